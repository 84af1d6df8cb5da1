/*
 * Gives typed access to the items_topic_boost_bottomsheet_schedule_date layout: a LinearLayout
 * root with one included child. That child is exposed as a ViewScheduleDateBinding rather than a
 * plain View. inflate feeds the root to bind, which finds view_schedule_date, passes it to
 * ViewScheduleDateBinding.bind, and throws naming the id if the child is absent.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class ItemsTopicBoostBottomsheetScheduleDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the nested binding for the view_schedule_date child; callers reach that child through
     * this object rather than through a raw view.
     */
    @NonNull
    public final ViewScheduleDateBinding viewScheduleDate;

    private ItemsTopicBoostBottomsheetScheduleDateBinding(@NonNull LinearLayout rootView,
            @NonNull ViewScheduleDateBinding viewScheduleDate) {
        this.rootView = rootView;
        this.viewScheduleDate = viewScheduleDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemsTopicBoostBottomsheetScheduleDateBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemsTopicBoostBottomsheetScheduleDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the LinearLayout root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.items_topic_boost_bottomsheet_schedule_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemsTopicBoostBottomsheetScheduleDateBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.view_schedule_date;
            // Looked up as a plain View because only its presence is checked here; the typed
            // wrapping is left to the nested bind below.
            View viewScheduleDate = ViewBindings.findChildViewById(rootView, id);
            if (viewScheduleDate == null) {
                break missingId;
            }
            // Runs only after the presence check, so a missing child is reported by this class
            // with its own id. Anything the nested bind throws passes straight to the caller.
            ViewScheduleDateBinding binding_viewScheduleDate = ViewScheduleDateBinding
                  .bind(viewScheduleDate);
            return new ItemsTopicBoostBottomsheetScheduleDateBinding((LinearLayout) rootView,
                  binding_viewScheduleDate);
        }
        // With a single lookup, id here is always R.id.view_schedule_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
