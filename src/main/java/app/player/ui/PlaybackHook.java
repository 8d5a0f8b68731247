/*
 * Declares an empty public interface with no methods or constants.
 */
package app.player.ui;

public interface PlaybackHook {
}
