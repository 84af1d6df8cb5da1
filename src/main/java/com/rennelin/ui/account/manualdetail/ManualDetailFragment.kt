/*
 * Shows a manual's help pages as a vertical stack of images chosen from the manual id and the app
 * language. The id arrives through the newInstance arguments and is read in onCreate, which also
 * injects the view model. The observer set up in initObservable then passes the language to
 * showDetailByID, which picks drawables and inflates one image row per drawable into
 * lnManualDetail.
 */
package com.rennelin.ui.account.manualdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import com.rennelin.RenneLinApplication
import com.rennelin.R
import com.rennelin.base.BaseBindingFragment
import com.rennelin.constant.Extra
import com.rennelin.constant.Language
import com.rennelin.constant.Manual
import com.rennelin.databinding.FragmentManualDetailBinding
import com.rennelin.utils.ext.observe
import java.util.Locale
import javax.inject.Inject

class ManualDetailFragment : BaseBindingFragment<FragmentManualDetailBinding>(FragmentManualDetailBinding::inflate) {

    @Inject
    lateinit var manualDetailViewModel: ManualDetailViewModel

    /**
     * This stays -99 when the fragment was created without arguments.
     */
    private var manualID = -99

    companion object {
        fun newInstance(manualID: Int): ManualDetailFragment {
            val bundle = Bundle()
            bundle.putInt(Extra.MANUAL_ID, manualID)
            val fragment = ManualDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // manualDetailViewModel is lateinit, so it has to be injected here before initObservable
        // reads it.
        RenneLinApplication.applicationComponents.inject(this)

        arguments?.let {
            manualID = it.getInt(Extra.MANUAL_ID, -99)
        }
    }

    override fun initObservable() {
        // Each emitted language string runs showDetailByID again with that value.
        observe(this, manualDetailViewModel.getAppLanguageLiveData()) {
            showDetailByID(it)
        }
    }

    fun showDetailByID(language: String) {
        val imageList: ArrayList<Int> = arrayListOf()

        // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale. Only
        // a value equal to Language.EN after lowercasing takes the first branch; any other string
        // takes the second.
        if (language.lowercase(Locale.ROOT) == Language.EN) {
            // This branch has no case for WHATS_ISTOCK or WHATS_ISTOCK_TICKET, so those ids show
            // no images in English. Any id that matches no case leaves imageList empty.
            when (manualID) {
                Manual.WHATS_MYSTOCK -> {
                    imageList.add(R.drawable.bg_manual_my_stock_eng)
                }
                Manual.WHATS_CREDIT -> {
                    imageList.add(R.drawable.bg_manual_shop_credit_eng)
                }
                Manual.WHATS_BOOST -> {
                    imageList.add(R.drawable.bg_manual_boost_th)
                }
                Manual.WHATS_INSTANT_AGENT -> {
                    imageList.add(R.drawable.bg_manual_instant_agent_eng)
                }
                Manual.WHATS_MENTIONMATCH -> {
                    imageList.add(R.drawable.bg_manual_mention_match_eng)
                }
            }
        } else {
            when (manualID) {
                Manual.WHATS_MYSTOCK -> {
                    imageList.add(R.drawable.bg_manual_my_stock)
                }
                Manual.WHATS_ISTOCK -> {
                    // Multi-page manuals add several drawables, which appear top to bottom in the
                    // order they are added.
                    imageList.add(R.drawable.manual_istock_1)
                    imageList.add(R.drawable.manual_istock_2)
                    imageList.add(R.drawable.manual_istock_3)
                }
                Manual.WHATS_CREDIT -> {
                    imageList.add(R.drawable.bg_manual_shop_credit_th)
                }
                Manual.WHATS_ISTOCK_TICKET -> {
                    imageList.add(R.drawable.manual_ticket_1)
                    imageList.add(R.drawable.manual_ticket_2)
                    imageList.add(R.drawable.manual_ticket_3)
                }
                Manual.WHATS_BOOST -> {
                    imageList.add(R.drawable.bg_manual_boost_th)
                }
                Manual.WHATS_INSTANT_AGENT -> {
                    imageList.add(R.drawable.bg_manual_instant_agent)
                }
                Manual.WHATS_MENTIONMATCH -> {
                    imageList.add(R.drawable.bg_manual_mention_match_th)
                }
            }
        }

        // Each drawable gets its own inflated row appended to lnManualDetail; an empty list adds
        // nothing.
        imageList.forEach {
            val childLayout = LayoutInflater.from(context).inflate(R.layout.item_manual_detail_image, binding.lnManualDetail, false)
            val imageView = childLayout.findViewById<ImageView>(R.id.ivDetail)

            imageView.setImageResource(it)
            binding.lnManualDetail.addView(childLayout)
        }
    }

    override fun initView() {
    }
}
