/*
 * Gives typed access to the items_topic_boost_list_schedule_date layout: a LinearLayout root, a
 * RecyclerView and an included child wrapped as a ViewScheduleDateBinding. bind looks up rcv_time
 * first, then view_schedule_date, and binds the second through ViewScheduleDateBinding.bind. It
 * either returns a complete instance or throws naming the first id that was missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemsTopicBoostListScheduleDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only finds this view; setting an adapter or layout manager is left to callers.
     */
    @NonNull
    public final RecyclerView rcvTime;

    /**
     * Nested binding for the view_schedule_date child, built by ViewScheduleDateBinding.bind
     * inside bind.
     */
    @NonNull
    public final ViewScheduleDateBinding viewScheduleDate;

    private ItemsTopicBoostListScheduleDateBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvTime, @NonNull ViewScheduleDateBinding viewScheduleDate) {
        this.rootView = rootView;
        this.rcvTime = rcvTime;
        this.viewScheduleDate = viewScheduleDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsTopicBoostListScheduleDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsTopicBoostListScheduleDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the LinearLayout root; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.items_topic_boost_list_schedule_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsTopicBoostListScheduleDateBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.rcv_time;
            // Checked first, so if both children are missing the error names rcv_time.
            RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
            if (rcvTime == null) {
                break missingId;
            }
            id = R.id.view_schedule_date;
            // Kept as a plain View, because at this step only its presence matters and the typed
            // wrapping happens in the next statement.
            View viewScheduleDate = ViewBindings.findChildViewById(rootView, id);
            if (viewScheduleDate == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded. The nested bind is the last step before
            // construction, so a failure there leaves no instance built.
            ViewScheduleDateBinding binding_viewScheduleDate = ViewScheduleDateBinding
                  .bind(viewScheduleDate);
            return new ItemsTopicBoostListScheduleDateBinding((LinearLayout) rootView, rcvTime,
                  binding_viewScheduleDate);
        }
        // id is R.id.rcv_time or R.id.view_schedule_date, whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
