/*
 * Builds an ExoPlayer for a PlayerView, loads a list of URI strings as one playlist from a chosen
 * item, and starts playback at once. As the player's listener it follows playback state: while
 * buffering or ready, a check on the main thread hands control to BufferingStuckFixer every three
 * seconds, and any other state or release stops it. release must be the last call, since it drops
 * the player.
 */
package app.player.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the player of a PlayerView, playing a list of files as one playlist, and runs
 * BufferingStuckFixer while playback goes on.
 */
public class PlayerHolder extends PlayerAdapter {
    static final long STUCK_CHECK_INTERVAL_MS = 3000L;

    SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BufferingStuckFixer stuckFixer = new BufferingStuckFixer(this);
    private final Runnable stuckCheck = new Runnable() {
        @Override
        public void run() {
            stuckFixer.run();
            // Reposting itself keeps the check running every interval until removeCallbacks stops
            // it.
            handler.postDelayed(this, STUCK_CHECK_INTERVAL_MS);
        }
    };

    public PlayerHolder(Context context, PlayerView playerView, String[] uris, int startIndex) {
        List<MediaItem> items = new ArrayList<>();
        for (String uri : uris) {
            items.add(MediaItem.fromUri(Uri.parse(uri)));
        }
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(this);
        playerView.setPlayer(player);
        player.setMediaItems(items, startIndex, 0L);
        player.setPlayWhenReady(true);
        player.prepare();
    }

    /// The check runs until playback ends or fails.
    @Override
    public void onPlaybackStateChanged(int state) {
        // Removing first keeps at most one check pending, however many state changes arrive.
        handler.removeCallbacks(stuckCheck);
        if (state == Player.STATE_BUFFERING || state == Player.STATE_READY) {
            handler.postDelayed(stuckCheck, STUCK_CHECK_INTERVAL_MS);
        }
    }

    public void release() {
        handler.removeCallbacks(stuckCheck);
        player.release();
        player = null;
    }
}
