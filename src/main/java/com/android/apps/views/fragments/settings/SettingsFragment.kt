/*
 * Settings page whose two rows are wired in the view hook after inflation: one shares the app link
 * through the host activity, the other opens the instruction screen.
 */
package com.android.apps.views.fragments.settings

import awesome.ui.settingview.view.SettingView
import com.android.apps.R
import com.android.apps.extensions.shareAppLink
import com.android.apps.views.activities.instruction.InstructionActivity
import com.android.apps.views.fragments.BaseFragment

class SettingsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_settings

    override fun initialViewComponent() {
        super.initialViewComponent()
        // view and activity are set here, because the hook runs from onViewCreated while the
        // fragment is attached.
        view!!.findViewById<SettingView>(R.id.setting_share_app).setOnClickListener { _ ->
            activity!!.shareAppLink()
        }
        view!!.findViewById<SettingView>(R.id.setting_how_to_use).setOnClickListener { _ ->
            (InstructionActivity.Companion).start(context!!)
        }
    }
}
