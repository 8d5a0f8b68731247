package app.player.ui;

import android.util.Log;

import com.google.android.exoplayer2.Player;

/**
 * Runnable that checks the owner's player once per run and nudges playback if it sits in
 * STATE_BUFFERING while playback is wanted.
 */
class BufferingStuckFixer implements Runnable {

    final PlayerHolder owner;

    BufferingStuckFixer(PlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Player may not exist yet or may already be released; do nothing then.
        if (null == owner.player) return;
        // While playback is wanted, seek back slightly to get it moving again
        if (owner.player.getPlaybackState() == Player.STATE_BUFFERING && owner.player.getPlayWhenReady()) {
            Log.e("zaq", "Player.STATE_BUFFERING stuck issue");
            // Seeks 500 ms back, clamped at 0 so positions under 500 never go negative: 1200 seeks
            // to 700, 300 seeks to 0.
            owner.player.seekTo(owner.player.getContentPosition() > 500L
                    ? owner.player.getContentPosition() - 500L : 0L);
        }
    }
}
