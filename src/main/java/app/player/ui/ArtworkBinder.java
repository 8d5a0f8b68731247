package app.player.ui;

import android.widget.ImageView;

/**
 * Single-method contract for putting artwork into an ImageView.
 */
public interface ArtworkBinder {
    /**
     * Load in image.
     *
     * @param target image view to load the image in
     */
    void bindImage(final ImageView target);
}
