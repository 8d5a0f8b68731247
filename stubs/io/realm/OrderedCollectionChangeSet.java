// Stand-in for Realm's io.realm.OrderedCollectionChangeSet: what changed in a RealmResults between
// two refreshes. Deletion ranges use the old indices; insertion and change ranges the new ones.
// An element that moved (its sort key changed) counts as deleted and inserted, as in Realm.
package io.realm;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OrderedCollectionChangeSet {
    private final Range[] deletions;
    private final Range[] insertions;
    private final Range[] changes;

    private OrderedCollectionChangeSet(Range[] deletions, Range[] insertions, Range[] changes) {
        this.deletions = deletions;
        this.insertions = insertions;
        this.changes = changes;
    }

    public Range[] getDeletionRanges() {
        return deletions;
    }

    public Range[] getInsertionRanges() {
        return insertions;
    }

    public Range[] getChangeRanges() {
        return changes;
    }

    boolean isEmpty() {
        return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
    }

    public static class Range {
        public final int startIndex;
        public final int length;

        Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    /**
     * Compares two versions of a list. oldStates/newStates hold, per element (by identity), the
     * snapshot of its field values used to detect changed elements.
     */
    static OrderedCollectionChangeSet compute(List<?> oldList, Map<Object, List<Object>> oldStates,
                                              List<?> newList, Map<Object, List<Object>> newStates) {
        Map<Object, Integer> oldIndexOf = new IdentityHashMap<>();
        for (int i = 0; i < oldList.size(); i++) {
            oldIndexOf.put(oldList.get(i), i);
        }
        // Elements present in both lists, in new order, with their old index.
        List<Integer> commonNewIndex = new ArrayList<>();
        List<Integer> commonOldIndex = new ArrayList<>();
        for (int j = 0; j < newList.size(); j++) {
            Integer i = oldIndexOf.get(newList.get(j));
            if (i != null) {
                commonNewIndex.add(j);
                commonOldIndex.add(i);
            }
        }
        // The longest run that kept its relative order stays in place; the other common
        // elements moved, and are reported as deleted and inserted.
        boolean[] keptOld = new boolean[oldList.size()];
        boolean[] keptNew = new boolean[newList.size()];
        for (int k : longestIncreasing(commonOldIndex)) {
            keptOld[commonOldIndex.get(k)] = true;
            keptNew[commonNewIndex.get(k)] = true;
        }
        List<Integer> deleted = new ArrayList<>();
        for (int i = 0; i < oldList.size(); i++) {
            if (!keptOld[i]) {
                deleted.add(i);
            }
        }
        List<Integer> inserted = new ArrayList<>();
        List<Integer> changed = new ArrayList<>();
        for (int j = 0; j < newList.size(); j++) {
            Object element = newList.get(j);
            if (!keptNew[j]) {
                inserted.add(j);
            } else if (!Objects.equals(oldStates.get(element), newStates.get(element))) {
                changed.add(j);
            }
        }
        return new OrderedCollectionChangeSet(toRanges(deleted), toRanges(inserted), toRanges(changed));
    }

    /** Positions in values of one longest strictly increasing subsequence, in ascending order. */
    private static List<Integer> longestIncreasing(List<Integer> values) {
        int n = values.size();
        int[] length = new int[n];
        int[] previous = new int[n];
        int best = -1;
        for (int i = 0; i < n; i++) {
            length[i] = 1;
            previous[i] = -1;
            for (int j = 0; j < i; j++) {
                if (values.get(j) < values.get(i) && length[j] + 1 > length[i]) {
                    length[i] = length[j] + 1;
                    previous[i] = j;
                }
            }
            if (best < 0 || length[i] > length[best]) {
                best = i;
            }
        }
        List<Integer> positions = new ArrayList<>();
        for (int i = best; i >= 0; i = previous[i]) {
            positions.add(0, i);
        }
        return positions;
    }

    /** Merges ascending indices into ranges of contiguous indices. */
    private static Range[] toRanges(List<Integer> indices) {
        List<Range> ranges = new ArrayList<>();
        int k = 0;
        while (k < indices.size()) {
            int start = indices.get(k);
            int length = 1;
            while (k + length < indices.size() && indices.get(k + length) == start + length) {
                length++;
            }
            ranges.add(new Range(start, length));
            k += length;
        }
        return ranges.toArray(new Range[0]);
    }
}
