package app.player.ui;

import com.google.android.exoplayer2.Player;

/**
 * Empty class that only implements a_2.
 */
class PlayerAdapter implements Player.EventListener {
}
