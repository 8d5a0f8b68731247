/*
 * Plays a list of file paths taken from its intent. start packs the index and the paths as extras,
 * and the view hook hands them to a PlayerHolder bound to the layout's player view. Destroying the
 * activity releases the player.
 */
package com.android.apps.views.activities.player

import android.content.Context
import android.content.Intent
import app.player.ui.PlayerHolder
import com.android.apps.R
import com.android.apps.views.activities.BaseActivity
import com.google.android.exoplayer2.ui.PlayerView

class PlayerActivity : BaseActivity() {
    lateinit var playerHolder: PlayerHolder
        private set

    override fun getLayoutId(): Int = R.layout.activity_player

    override fun initializeViewComponent() {
        // Missing extras fall back to an empty playlist and index 0.
        playerHolder = PlayerHolder(this, findViewById<PlayerView>(R.id.player_view),
            intent.getStringArrayExtra(EXTRA_URIS) ?: emptyArray(), intent.getIntExtra(EXTRA_INDEX, 0))
    }

    override fun onDestroy() {
        // Relies on the holder being set in onCreate's view hook.
        playerHolder.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_INDEX = "index"
        private const val EXTRA_URIS = "uris"

        // Plays the files at the given paths as one playlist, from the one at index.
        fun start(context: Context, index: Int, vararg uris: String) {
            context.startActivity(Intent(context, PlayerActivity::class.java)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_URIS, uris))
        }
    }
}
