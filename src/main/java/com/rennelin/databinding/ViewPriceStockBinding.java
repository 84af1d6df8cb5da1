/*
 * Binds the view_price_stock layout: three card views, a price row and two text views under a
 * LinearLayout root. inflate builds the layout and passes its root to bind; bind can also be
 * called on a tree inflated elsewhere. Lookups run in field order, and the first missing ID stops
 * the chain and is reported in the exception, so a returned binding has every field set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewPriceStockBinding implements ViewBinding {
    public final CardView cvRentalShortTerm1;
    public final CardView cvRentalShortTerm3;
    public final CardView cvRentalShortTerm6;
    public final LinearLayout lnPrice;
    private final LinearLayout rootView;
    public final TextView tvFullPrice;
    public final TextView tvPrice;

    /**
     * Private; bind constructs the binding only after all six children are found.
     */
    private ViewPriceStockBinding(LinearLayout rootView, CardView cvRentalShortTerm1, CardView cvRentalShortTerm3, CardView cvRentalShortTerm6, LinearLayout lnPrice, TextView tvFullPrice, TextView tvPrice) {
        this.rootView = rootView;
        this.cvRentalShortTerm1 = cvRentalShortTerm1;
        this.cvRentalShortTerm3 = cvRentalShortTerm3;
        this.cvRentalShortTerm6 = cvRentalShortTerm6;
        this.lnPrice = lnPrice;
        this.tvFullPrice = tvFullPrice;
        this.tvPrice = tvPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPriceStockBinding inflate(LayoutInflater inflater) {
        // The null parent means nothing is attached and no container supplies layout params.
        return inflate(inflater, null, false);
    }

    public static ViewPriceStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.view_price_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPriceStockBinding bind(View rootView) {
        // Holds the ID currently being looked up. For example, if cvRentalShortTerm1 and
        // cvRentalShortTerm3 are found but cvRentalShortTerm6 is not, id is
        // R.id.cvRentalShortTerm6 when the chain stops.
        int id = R.id.cvRentalShortTerm1;
        CardView cvRentalShortTerm1 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvRentalShortTerm1);
        if (cvRentalShortTerm1 != null) {
            id = R.id.cvRentalShortTerm3;
            CardView cvRentalShortTerm3 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvRentalShortTerm3);
            if (cvRentalShortTerm3 != null) {
                id = R.id.cvRentalShortTerm6;
                CardView cvRentalShortTerm6 = (CardView) ViewBindings.findChildViewById(rootView, R.id.cvRentalShortTerm6);
                if (cvRentalShortTerm6 != null) {
                    id = R.id.lnPrice;
                    LinearLayout lnPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnPrice);
                    if (lnPrice != null) {
                        id = R.id.tvFullPrice;
                        TextView tvFullPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFullPrice);
                        if (tvFullPrice != null) {
                            id = R.id.tvPrice;
                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                            if (tvPrice != null) {
                                // The layout root must be a LinearLayout for this cast to succeed.
                                return new ViewPriceStockBinding((LinearLayout) rootView, cvRentalShortTerm1, cvRentalShortTerm3, cvRentalShortTerm6, lnPrice, tvFullPrice, tvPrice);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the ID that failed into its readable "package:id/entry" name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
