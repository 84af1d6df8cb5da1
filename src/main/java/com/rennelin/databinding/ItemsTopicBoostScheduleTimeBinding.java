/*
 * Gives typed access to the items_topic_boost_schedule_time layout: a FrameLayout root holding a
 * CardButtonView and a TextView. inflate hands the root to bind. bind finds btn_remove and then
 * tv_time, and throws naming the first id it could not find, so a returned instance always has
 * both fields set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class ItemsTopicBoostScheduleTimeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id in bind; attaching any click handling is left to callers.
     */
    @NonNull
    public final CardButtonView btnRemove;

    @NonNull
    public final TextView tvTime;

    private ItemsTopicBoostScheduleTimeBinding(@NonNull FrameLayout rootView,
            @NonNull CardButtonView btnRemove, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsTopicBoostScheduleTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsTopicBoostScheduleTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the FrameLayout root. When attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.items_topic_boost_schedule_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsTopicBoostScheduleTimeBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // btn_remove is looked up first, so if both children are missing the error names it
            // rather than tv_time.
            id = R.id.btn_remove;
            CardButtonView btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException at the cast.
            return new ItemsTopicBoostScheduleTimeBinding((FrameLayout) rootView, btnRemove, tvTime);
        }
        // id holds whichever of the two lookups broke out of the block, and its full resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
