/*
 * Static helpers that push download, image and visibility state into Android views. fileInfo
 * writes a finished download's file size and date into a TextView, writes "ERROR" for a failed
 * one, and clears the text in any other state. imageFromUri loads a URL through Glide with a
 * cross-fade and rounded corners. visibleByCondition maps a boolean to a visibility value.
 */
package com.android.apps.utils.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.apps.extensions.ExtensionsKt;
import com.android.apps.realm.model.RealmDownloadRef;
import com.android.apps.realm.model.RealmVideo;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class RealmVideoRefBindingAdapterKt {

    public static final void fileInfo(TextView view, RealmDownloadRef ref) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(ref, "ref");
        // In the FINISHED state the text is set only when the video, its URI and the file all
        // exist. If any of these is missing, the view keeps its previous text.
        if (ref.getRefState() == RealmDownloadRef.State.FINISHED) {
            RealmVideo video = ref.getVideo();
            if (video != null) {
            String uri = video.getUri();
                if (uri != null) {
                    File file = new File(uri);
                    if (file.exists()) {
                        Context context = view.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
                        // Shows the size, a comma and a space, then the date, both formatted by
                        // the extension helpers.
                        view.setText(ExtensionsKt.getReadableSize(file, context) + ", " + ExtensionsKt.getReadableCreatedDate(file));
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
        Intrinsics.checkParameterIsNotNull(view, "view");
        // A null URL skips the load, so the view keeps its current image.
        if (imageUrl != null) {
            RequestBuilder request = Glide.with(view).load(imageUrl);
            request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            // The corner radius is getPx(5) truncated to an int.
            RequestBuilder roundedRequest = (RequestBuilder) request.transform(new RoundedCorners((int) ExtensionsKt.getPx(5)));
            roundedRequest.into(view);
        }
    }

    public static final void visibleByCondition(View view, boolean predicate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // GONE also removes the view from the layout, not just from sight.
        view.setVisibility(predicate ? View.VISIBLE : View.GONE);
    }

}
