/*
 * Holds the views of the overall statistics item: an expiry-duration row, a period date picker and
 * seven text fields for counts and units. The two inflate overloads inflate the layout and pass
 * the root to bind. bind checks the nine children one by one below the LinearLayout root and
 * throws on the first absent id. The holder only stores references, so filling values, wiring the
 * picker and reacting to clicks happen in whatever code owns the binding.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.StatisticPeriodDatePickerView;
import com.rennelin.utils.customview.TextView;

public final class ItemMystockoverallStatisticBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout lnExpireDuration;
    /**
     * Typed as the app's StatisticPeriodDatePickerView, so bind requires the view under
     * statisticDataPicker to be of that class.
     */
    @NonNull
    public final StatisticPeriodDatePickerView statisticDataPicker;
    @NonNull
    public final TextView tvCTR;
    @NonNull
    public final TextView tvClickPost;
    @NonNull
    public final TextView tvClickPostUnit;
    @NonNull
    public final TextView tvExpireDuration;
    @NonNull
    public final TextView tvSeePost;
    @NonNull
    public final TextView tvSeePostUnit;
    @NonNull
    public final TextView tvStatisticPost;

    private ItemMystockoverallStatisticBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout lnExpireDuration, @NonNull StatisticPeriodDatePickerView statisticDataPicker,
            @NonNull TextView tvCTR, @NonNull TextView tvClickPost, @NonNull TextView tvClickPostUnit,
            @NonNull TextView tvExpireDuration, @NonNull TextView tvSeePost, @NonNull TextView tvSeePostUnit,
            @NonNull TextView tvStatisticPost) {
        this.rootView = rootView;
        this.lnExpireDuration = lnExpireDuration;
        this.statisticDataPicker = statisticDataPicker;
        this.tvCTR = tvCTR;
        this.tvClickPost = tvClickPost;
        this.tvClickPostUnit = tvClickPostUnit;
        this.tvExpireDuration = tvExpireDuration;
        this.tvSeePost = tvSeePost;
        this.tvSeePostUnit = tvSeePostUnit;
        this.tvStatisticPost = tvStatisticPost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMystockoverallStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the item root's layout_ attributes are not turned into
        // layout parameters until a container assigns its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMystockoverallStatisticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always told not to attach. When attachToParent is true, the root is added
        // with addView afterwards, which needs a non-null parent. A null parent with false simply
        // returns an unattached root.
        View root = inflater.inflate(R.layout.item_mystockoverall_statistic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMystockoverallStatisticBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The nine lookups follow field declaration order, so when several children are
            // missing only the earliest one is reported. For a layout lacking both tvCTR and
            // tvSeePost, the message names tvCTR.
            id = R.id.lnExpireDuration;
            RelativeLayout lnExpireDuration = ViewBindings.findChildViewById(rootView, id);
            if (lnExpireDuration == null) {
                break missingId;
            }

            id = R.id.statisticDataPicker;
            // A view found under this id but of another class fails the implicit cast here with a
            // ClassCastException rather than reaching the missing-view path.
            StatisticPeriodDatePickerView statisticDataPicker = ViewBindings.findChildViewById(rootView, id);
            if (statisticDataPicker == null) {
                break missingId;
            }

            id = R.id.tvCTR;
            TextView tvCTR = ViewBindings.findChildViewById(rootView, id);
            if (tvCTR == null) {
                break missingId;
            }

            id = R.id.tvClickPost;
            TextView tvClickPost = ViewBindings.findChildViewById(rootView, id);
            if (tvClickPost == null) {
                break missingId;
            }

            id = R.id.tvClickPostUnit;
            TextView tvClickPostUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvClickPostUnit == null) {
                break missingId;
            }

            id = R.id.tvExpireDuration;
            TextView tvExpireDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireDuration == null) {
                break missingId;
            }

            id = R.id.tvSeePost;
            TextView tvSeePost = ViewBindings.findChildViewById(rootView, id);
            if (tvSeePost == null) {
                break missingId;
            }

            id = R.id.tvSeePostUnit;
            TextView tvSeePostUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSeePostUnit == null) {
                break missingId;
            }

            id = R.id.tvStatisticPost;
            TextView tvStatisticPost = ViewBindings.findChildViewById(rootView, id);
            if (tvStatisticPost == null) {
                break missingId;
            }

            return new ItemMystockoverallStatisticBinding((LinearLayout) rootView, lnExpireDuration,
                    statisticDataPicker, tvCTR, tvClickPost, tvClickPostUnit, tvExpireDuration, tvSeePost,
                    tvSeePostUnit, tvStatisticPost);
        }
        // Reached only through a break, so id holds the last id assigned before the failed lookup.
        // getResourceName turns it into the package:id/name text appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
