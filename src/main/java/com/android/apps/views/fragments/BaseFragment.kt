/*
 * Inflates getLayoutId without attaching it to the container. Once the view exists, initialize
 * runs initialVariable, initialViewComponent and load in that order, so every hook can use the
 * fragment's view.
 */
package com.android.apps.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * Overriding this replaces the whole sequence unless super is called.
     */
    open fun initialize() {
        initialVariable()
        initialViewComponent()
        load()
    }

    open fun initialVariable() {}

    open fun initialViewComponent() {}

    open fun load() {}

    // Returns true when the page did not consume the back press, so the activity handles it.
    open fun onBackPressed(): Boolean = true
}
