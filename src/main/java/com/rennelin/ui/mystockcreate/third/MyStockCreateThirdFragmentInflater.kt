/*
 * Singleton function that inflates the third create step's view binding, usable wherever a
 * (LayoutInflater) -> binding factory is expected.
 */
package com.rennelin.ui.mystockcreate.third

import android.view.LayoutInflater

import com.rennelin.databinding.FragmentMystockcreateThirdBinding

internal object MyStockCreateThirdFragmentInflater : (LayoutInflater) -> FragmentMystockcreateThirdBinding {
    override fun invoke(inflater: LayoutInflater): FragmentMystockcreateThirdBinding {
        return FragmentMystockcreateThirdBinding.inflate(inflater)
    }
}
