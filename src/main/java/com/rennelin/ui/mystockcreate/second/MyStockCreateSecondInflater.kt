/*
 * Function object that inflates FragmentMystockcreateSecondBinding without a parent, for code that
 * expects a (LayoutInflater) -> binding function.
 */
package com.rennelin.ui.mystockcreate.second

import android.view.LayoutInflater

import com.rennelin.databinding.FragmentMystockcreateSecondBinding

internal object MyStockCreateSecondInflater : (LayoutInflater) -> FragmentMystockcreateSecondBinding {
    override fun invoke(p1: LayoutInflater): FragmentMystockcreateSecondBinding =
        FragmentMystockcreateSecondBinding.inflate(p1)
}
