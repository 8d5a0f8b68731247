package app.player.ui;

import d.d.b.a.m.a.a_2;

/**
 * Empty class that only implements a_2.
 */
class PlayerAdapter implements a_2 {
}
