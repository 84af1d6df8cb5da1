/*
 * Gives typed access to the views of the view_package_selected layout: a coin image, a bonus row
 * and six text views. Callers obtain an instance through inflate, which creates the layout and
 * passes its root to bind, or by calling bind on a tree they already inflated. bind looks up each
 * child by ID in a fixed order and either returns a binding with every field set or throws, so a
 * constructed binding never holds a null view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewPackageSelectedBinding implements ViewBinding {
    public final ImageView ivCoin;
    public final LinearLayout lnBonus;
    /**
     * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    private final LinearLayout rootView;
    public final TextView tvBonus;
    public final TextView tvBonusPercent;
    public final TextView tvCoinAmount;
    public final TextView tvPackageTotal;
    public final TextView tvTotalPrice;
    public final TextView tvVatTotal;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ViewPackageSelectedBinding(LinearLayout rootView, ImageView ivCoin, LinearLayout lnBonus, TextView tvBonus, TextView tvBonusPercent, TextView tvCoinAmount, TextView tvPackageTotal, TextView tvTotalPrice, TextView tvVatTotal) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.lnBonus = lnBonus;
        this.tvBonus = tvBonus;
        this.tvBonusPercent = tvBonusPercent;
        this.tvCoinAmount = tvCoinAmount;
        this.tvPackageTotal = tvPackageTotal;
        this.tvTotalPrice = tvTotalPrice;
        this.tvVatTotal = tvVatTotal;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPackageSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPackageSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the inflated root rather
        // than the parent, so bind gets the right view while a given parent still supplies layout
        // params. A true attachToParent therefore needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_package_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPackageSelectedBinding bind(View rootView) {
        // id always holds the ID of the lookup about to run, so when the chain stops it names the
        // first view not found. For example, if ivCoin is found but lnBonus is not, id ends as
        // R.id.lnBonus.
        int id = R.id.ivCoin;
        ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCoin);
        if (ivCoin != null) {
            id = R.id.lnBonus;
            LinearLayout lnBonus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnBonus);
            if (lnBonus != null) {
                id = R.id.tvBonus;
                TextView tvBonus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBonus);
                if (tvBonus != null) {
                    id = R.id.tvBonusPercent;
                    TextView tvBonusPercent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBonusPercent);
                    if (tvBonusPercent != null) {
                        id = R.id.tvCoinAmount;
                        TextView tvCoinAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCoinAmount);
                        if (tvCoinAmount != null) {
                            id = R.id.tv_package_total;
                            TextView tvPackageTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_package_total);
                            if (tvPackageTotal != null) {
                                id = R.id.tv_total_price;
                                TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_price);
                                if (tvTotalPrice != null) {
                                    id = R.id.tv_vat_total;
                                    TextView tvVatTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_vat_total);
                                    if (tvVatTotal != null) {
                                        // The cast needs the layout root to be a LinearLayout,
                                        // just as each cast above needs its child to be of the
                                        // cast type; otherwise a ClassCastException is thrown.
                                        return new ViewPackageSelectedBinding((LinearLayout) rootView, ivCoin, lnBonus, tvBonus, tvBonusPercent, tvCoinAmount, tvPackageTotal, tvTotalPrice, tvVatTotal);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // "package:id/entry" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
