/*
 * Binds the dialog_all_report layout: a title, a reason text field and a positive button under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind, or bind can wrap
 * an existing view. bind resolves btnPositive, edtReason and tvTitle in that order and throws on
 * the first one missing, so a returned binding has all three views.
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
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class DialogAllReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final EditText edtReason;

    @NonNull
    public final TextView tvTitle;

    private DialogAllReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPositive,
            @NonNull EditText edtReason, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.edtReason = edtReason;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so no parent supplies LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the dialog root rather than parent, keeping bind's
        // argument the correct view; attaching is done manually.
        View root = inflater.inflate(R.layout.dialog_all_report, parent, false);
        // parent must not be null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllReportBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnPositive;
            // The generic lookup casts to the assigned type, so an element with this ID that is
            // not the custom Button throws ClassCastException instead of the missing-view
            // exception below.
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.edtReason;
            EditText edtReason = ViewBindings.findChildViewById(rootView, id);
            if (edtReason == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAllReportBinding((ConstraintLayout) rootView, btnPositive, edtReason,
                tvTitle);
        }
        // id still holds the ID whose lookup returned null; for example, with edtReason absent,
        // the message names edtReason even though btnPositive was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
