package com.rennelin.base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Create a delegate for [ViewBinding] in the [Fragment] holding the binding.
 * @param viewBindingFactory [ViewBinding] factory used to instantiate the binding class
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> {
    // This fragment owns the binding, and the factory turns its root View into T.
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}
