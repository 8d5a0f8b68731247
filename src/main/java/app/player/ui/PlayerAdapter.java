package app.player.ui;

import com.google.android.exoplayer2.Player;

/**
 * Empty class that only implements Player.EventListener.
 */
class PlayerAdapter implements Player.EventListener {
}
