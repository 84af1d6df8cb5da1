/*
 * Gives typed access to the views of the items_rent_price layout: a CardView root, a title row, a
 * TextRepeal price field and three TextViews, each held in a final field. Both inflate overloads
 * end in bind. bind looks up every child by id in a fixed order and either returns a fully filled
 * instance or throws naming the first id it could not find. The constructor is private, so bind is
 * the only way to get an instance.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.TextRepeal;
import com.rennelin.utils.customview.TextView;

public final class ItemsRentPriceBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout cardTitle;

    @NonNull
    public final TextRepeal topicRentRepealFullPrice;

    @NonNull
    public final TextView tvTopicRentPrice;

    @NonNull
    public final TextView tvTopicRentPriceTitle;

    @NonNull
    public final TextView tvTopicRentPriceTitleUnit;

    /**
     * Only bind calls this, and only after all five lookups returned a view, so none of the public
     * fields is ever null.
     */
    private ItemsRentPriceBinding(@NonNull CardView rootView, @NonNull LinearLayout cardTitle,
            @NonNull TextRepeal topicRentRepealFullPrice, @NonNull TextView tvTopicRentPrice,
            @NonNull TextView tvTopicRentPriceTitle, @NonNull TextView tvTopicRentPriceTitleUnit) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.topicRentRepealFullPrice = topicRentRepealFullPrice;
        this.tvTopicRentPrice = tvTopicRentPrice;
        this.tvTopicRentPriceTitle = tvTopicRentPriceTitle;
        this.tvTopicRentPriceTitleUnit = tvTopicRentPriceTitleUnit;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsRentPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params of the root are not resolved against any
        // container, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsRentPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false and attaches by hand below, because an attaching inflate returns the
        // parent, while bind needs the CardView at the layout root.
        View root = inflater.inflate(R.layout.items_rent_price, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsRentPriceBinding bind(@NonNull View rootView) {

        // Holds the id of the latest lookup, so after a break it names the missing view. For
        // example, if card_title is found but topic_rent_repeal_full_price is not, id stays at
        // R.id.topic_rent_repeal_full_price.
        int id;
        missingId: {
            id = R.id.card_title;
            LinearLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }
            id = R.id.topic_rent_repeal_full_price;
            TextRepeal topicRentRepealFullPrice = ViewBindings.findChildViewById(rootView, id);
            if (topicRentRepealFullPrice == null) {
                break missingId;
            }
            id = R.id.tv_topic_rent_price;
            TextView tvTopicRentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicRentPrice == null) {
                break missingId;
            }
            id = R.id.tv_topic_rent_price_title;
            TextView tvTopicRentPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicRentPriceTitle == null) {
                break missingId;
            }
            id = R.id.tv_topic_rent_price_title_unit;
            TextView tvTopicRentPriceTitleUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicRentPriceTitleUnit == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // layout root is not a CardView.
            return new ItemsRentPriceBinding((CardView) rootView, cardTitle,
                    topicRentRepealFullPrice, tvTopicRentPrice, tvTopicRentPriceTitle,
                    tvTopicRentPriceTitleUnit);
        }
        // Turns the id into a name such as "com.rennelin:id/card_title" so the error names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
