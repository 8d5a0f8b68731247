/*
 * Inflates the layout from getLayoutId, then calls initializeVariable and then
 * initializeViewComponent, so views can be found in the second hook. It can also hold back the
 * first back press.
 */
package com.android.apps.views.activities

import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.android.apps.extensions.toast

abstract class BaseActivity : AppCompatActivity() {
    private var lastBackPressedAt = 0L

    open val enablePressAgainToExit: Boolean = false

    abstract fun getLayoutId(): Int

    open fun initializeVariable() {}

    protected open fun initializeViewComponent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initializeVariable()
        initializeViewComponent()
    }

    // With press-again-to-exit on, the first back press only asks for a second one within
    // PRESS_AGAIN_INTERVAL_MS.
    override fun onBackPressed() {
        val now = SystemClock.uptimeMillis()
        // For example, presses at 1000 and 2500 ms exit. With presses at 1000 and 3500, the second
        // only restarts the wait, since 2500 exceeds 2000.
        if (enablePressAgainToExit && (lastBackPressedAt == 0L || now - lastBackPressedAt > PRESS_AGAIN_INTERVAL_MS)) {
            lastBackPressedAt = now
            toast("Press back again to exit")
            return
        }
        super.onBackPressed()
    }

    companion object {
        const val PRESS_AGAIN_INTERVAL_MS = 2000L
    }
}
