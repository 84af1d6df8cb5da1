/*
 * Gives typed access to the items_topic_boost_list_total_credit layout: a LinearLayout root with
 * two CardButtonViews, an ImageView, an inner LinearLayout and two TextViews. inflate creates the
 * view tree and hands it to bind. bind looks up the six children in a fixed order and stops at the
 * first one missing, reporting its resource name. When every child is found, they all go into
 * final fields through the private constructor.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemsTopicBoostListTotalCreditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardButtonView btnGuide;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout layoutEngagement;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView tvPerday;

    @NonNull
    public final CardButtonView viewEngagement;

    /**
     * Only bind calls this, once all six lookups have returned a view, so every public field is
     * non-null. The argument order must match the order of the fields passed from bind.
     */
    private ItemsTopicBoostListTotalCreditBinding(@NonNull LinearLayout rootView,
            @NonNull CardButtonView btnGuide, @NonNull ImageView ivIcon,
            @NonNull LinearLayout layoutEngagement, @NonNull TextView name,
            @NonNull TextView tvPerday, @NonNull CardButtonView viewEngagement) {
        this.rootView = rootView;
        this.btnGuide = btnGuide;
        this.ivIcon = ivIcon;
        this.layoutEngagement = layoutEngagement;
        this.name = name;
        this.tvPerday = tvPerday;
        this.viewEngagement = viewEngagement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsTopicBoostListTotalCreditBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent, so the layout attributes of its root are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsTopicBoostListTotalCreditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so inflate returns the LinearLayout that bind expects; a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.items_topic_boost_list_total_credit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsTopicBoostListTotalCreditBinding bind(@NonNull View rootView) {

        // Tracks the id being looked up, so the throw below names the exact child that was absent.
        int id;
        missingId: {
            id = R.id.btn_guide;
            // Lookups run in order btn_guide, iv_icon, layout_engagement, name, tv_perday,
            // view_engagement. Only the first missing one is reported; for example, if iv_icon and
            // tv_perday are both absent, the error names iv_icon.
            CardButtonView btnGuide = ViewBindings.findChildViewById(rootView, id);
            if (btnGuide == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.layout_engagement;
            LinearLayout layoutEngagement = ViewBindings.findChildViewById(rootView, id);
            if (layoutEngagement == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.tv_perday;
            TextView tvPerday = ViewBindings.findChildViewById(rootView, id);
            if (tvPerday == null) {
                break missingId;
            }
            id = R.id.view_engagement;
            CardButtonView viewEngagement = ViewBindings.findChildViewById(rootView, id);
            if (viewEngagement == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemsTopicBoostListTotalCreditBinding((LinearLayout) rootView, btnGuide,
                    ivIcon, layoutEngagement, name, tvPerday, viewEngagement);
        }
        // Turns the leftover id into a full resource name, so the message shows which of the six
        // views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
