/*
 * Turns a Parcel back into ViewPager.SavedState, with a given class loader or with null, and makes
 * typed arrays of it, so the platform can rebuild a pager's saved state from a parcel.
 */
package androidx.viewpager.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for ViewPager.SavedState state. Both read paths go through the same constructor.
 */
final class SavedStateCreator implements Parcelable.ClassLoaderCreator<ViewPager.SavedState> {

    @Override
    public ViewPager.SavedState[] newArray(int size) {
        return new ViewPager.SavedState[size];
    }

    @Override
    public ViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ViewPager.SavedState(in, loader);
    }

    @Override
    public ViewPager.SavedState createFromParcel(Parcel in) {
        return new ViewPager.SavedState(in, null);
    }
}
