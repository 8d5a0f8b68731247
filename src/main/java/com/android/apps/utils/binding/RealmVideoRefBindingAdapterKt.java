package com.android.apps.utils.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.apps.extensions.ExtensionsKt;
import com.android.apps.realm.model.RealmDownloadRef;
import com.android.apps.realm.model.RealmVideo;
import com.bumptech.glide.load.d.a.v;

import d.a.a.c_2;
import d.a.a.k;

import f.f.b.j;

import java.io.File;

public final class RealmVideoRefBindingAdapterKt {

    /**
     * Shows size and creation date only for FINISHED refs whose video uri names an existing file;
     * otherwise leaves the text unchanged in that branch.
     */
    public static final void fileInfo(TextView view, RealmDownloadRef ref) {
        j.b(view, "view");
        j.b(ref, "ref");
        // Any state other than FINISHED or ERROR clears the text so a reused view keeps no stale
        // info.
        if (ref.getRefState() == RealmDownloadRef.State.FINISHED) {
            RealmVideo video = ref.getVideo();
            if (video != null) {
            String uri = video.getUri();
                if (uri != null) {
                    File file = new File(uri);
                    // A missing file leaves the previous text in place instead of showing an
                    // error.
                    if (!(file.exists())) {
                        file = null;
                    }
                    File file2 = file;
                    if (file2 != null) {
                        Context context = view.getContext();
                        j.a(context, "view.context");
                        view.setText(ExtensionsKt.getReadableSize(file2, context) + ", " + ExtensionsKt.getReadableCreatedDate(file2));
                    }
                }
            }
        } else if (ref.getRefState() == RealmDownloadRef.State.ERROR) {
            view.setText("ERROR");
        } else {
            view.setText("");
        }
    }

    public static final void imageFromUri(ImageView view, String imageUrl) {
        j.b(view, "view");
        // A null URL skips loading and leaves whatever image the view already holds.
        if (imageUrl != null) {
            k request = c_2.a(view).a(imageUrl);
            request.a(com.bumptech.glide.load.d.c.c_2.d());
            // Corner radius is 5 converted by getPx, then cast to int.
            k roundedRequest = (k) request.a(new v((int) ExtensionsKt.getPx(5)));
            roundedRequest.a(view);
        }
    }

    public static final void visibleByCondition(View view, boolean predicate) {
        j.b(view, "view");
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(predicate ? View.VISIBLE : View.GONE);
    }

}
