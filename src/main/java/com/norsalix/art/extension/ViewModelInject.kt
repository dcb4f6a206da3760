package com.norsalix.art.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixvonix.lib.BillingViewModel

/** The purchase state that a screen's fragments share: the billing view model of its activity. */
fun getViewModelByInject(fragment: Fragment): BillingViewModel =
    ViewModelProvider(fragment.requireActivity())[BillingViewModel::class.java]
