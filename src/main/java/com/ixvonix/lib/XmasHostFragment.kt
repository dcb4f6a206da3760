/*
 * Hosts a fragment chosen by class name. onCreateView inflates a FrameLayout root, and
 * onViewCreated builds the named class through its no-argument constructor and adds it to
 * fl_container. Lookup or construction failures are printed to stderr, leaving the container
 * empty.
 */
package com.ixvonix.lib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class XmasHostFragment : BaseFragment() {
    override fun setUpViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = MultiTypeHandler.inflate(inflater, container).root as FrameLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Reflection here means a missing class fails at runtime and is caught below, not at
            // build time.
            val fragmentClass = Class.forName("com.norsalix.art.activity.fragment.XmasFragment")
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fl_container,
                    fragmentClass.getDeclaredConstructor().newInstance() as Fragment
                )
                .commit()
        } catch (e: Exception) {
            e.printStackTrace(System.err)
        }
    }
}
