/*
 * Binds the dialog_all_twooption layout: a title, a body and negative and positive buttons of the
 * custom Button type, under a ConstraintLayout root. inflate creates the layout and calls bind;
 * bind finds the four children by ID in order and throws, naming the first missing one. A returned
 * binding therefore always has all four views set.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class DialogAllTwooptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvTitle;

    private DialogAllTwooptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull TextView tvBody,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllTwooptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllTwooptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means the inflated root, not parent, is returned and bound;
        // attaching is done below when requested.
        View root = inflater.inflate(R.layout.dialog_all_twooption, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllTwooptionBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnNegative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            // The same btnNegative and btnPositive IDs are bound as CardButtonView in the
            // twooption_new binding; here each must be the custom Button, or the generic lookup
            // throws ClassCastException at this assignment.
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Lookup order is btnNegative, btnPositive, tvBody, tvTitle, so with both buttons
            // missing the error names btnNegative.
            return new DialogAllTwooptionBinding((ConstraintLayout) rootView, btnNegative,
                btnPositive, tvBody, tvTitle);
        }
        // id holds the failing ID at this point, because each step sets id before its lookup and
        // no step after a failed lookup runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
