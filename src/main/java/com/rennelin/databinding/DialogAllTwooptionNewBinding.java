/*
 * Binds the dialog_all_twooption_new layout: a title, a body and negative and positive
 * CardButtonView actions under a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind, and bind may also wrap an already inflated view. bind resolves btnNegative,
 * btnPositive, tvBody and tvTitle in that order and throws with the resource name of the first one
 * absent, so every field of a returned binding is non-null.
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
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogAllTwooptionNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardButtonView btnNegative;

    @NonNull
    public final CardButtonView btnPositive;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvTitle;

    private DialogAllTwooptionNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardButtonView btnNegative, @NonNull CardButtonView btnPositive,
            @NonNull TextView tvBody, @NonNull TextView tvTitle) {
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
    public static DialogAllTwooptionNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_* attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllTwooptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflated root as the return value for bind, while a given
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_all_twooption_new, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllTwooptionNewBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnNegative;
            // The generic lookup casts to CardButtonView; a view with this ID but of another type,
            // such as the custom Button used by the older two-option layout, throws
            // ClassCastException here.
            CardButtonView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            CardButtonView btnPositive = ViewBindings.findChildViewById(rootView, id);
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

            // The root cast is unchecked and happens only after all four lookups succeed, so a
            // wrong root type surfaces as ClassCastException here.
            return new DialogAllTwooptionNewBinding((ConstraintLayout) rootView, btnNegative,
                btnPositive, tvBody, tvTitle);
        }
        // Reached only by a break, with id left at the first lookup that returned null; for
        // example, a missing tvBody yields a message naming tvBody.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
