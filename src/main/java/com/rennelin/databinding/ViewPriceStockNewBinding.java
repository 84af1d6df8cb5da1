/*
 * Binds the view_price_stock_new layout: a price row and a status row, each a LinearLayout, and
 * three text views, under a LinearLayout root. inflate builds the layout and passes its root to
 * bind, which looks up each child in order and returns a complete binding or throws naming the
 * first missing ID.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class ViewPriceStockNewBinding implements ViewBinding {
    public final LinearLayout lnPrice;
    public final LinearLayout lnStatus;
    /**
     * Private; getRoot exposes it with its LinearLayout type.
     */
    private final LinearLayout rootView;
    public final TextView tvFullPrice;
    public final TextView tvPrice;
    public final TextView tvStatus;

    private ViewPriceStockNewBinding(LinearLayout rootView, LinearLayout lnPrice, LinearLayout lnStatus, TextView tvFullPrice, TextView tvPrice, TextView tvStatus) {
        this.rootView = rootView;
        this.lnPrice = lnPrice;
        this.lnStatus = lnStatus;
        this.tvFullPrice = tvFullPrice;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewPriceStockNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPriceStockNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent; a
        // true attachToParent with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.view_price_stock_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPriceStockNewBinding bind(View rootView) {
        // Updated before each lookup. If lnPrice and lnStatus exist but tvFullPrice does not, the
        // exception reports tvFullPrice.
        int id = R.id.lnPrice;
        LinearLayout lnPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnPrice);
        if (lnPrice != null) {
            id = R.id.lnStatus;
            LinearLayout lnStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lnStatus);
            if (lnStatus != null) {
                id = R.id.tvFullPrice;
                TextView tvFullPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFullPrice);
                if (tvFullPrice != null) {
                    id = R.id.tvPrice;
                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPrice);
                    if (tvPrice != null) {
                        id = R.id.tvStatus;
                        TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus);
                        if (tvStatus != null) {
                            // Reached only when all five lookups returned non-null views.
                            return new ViewPriceStockNewBinding((LinearLayout) rootView, lnPrice, lnStatus, tvFullPrice, tvPrice, tvStatus);
                        }
                    }
                }
            }
        }
        // Only runs after a failed lookup; id then holds the ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
