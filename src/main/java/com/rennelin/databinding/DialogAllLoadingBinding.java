/*
 * Binds the dialog_all_loading layout, whose only exposed view is its ConstraintLayout root, so
 * bind does no child lookups. inflate creates the layout and passes its root to bind.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennelin.R;

public final class DialogAllLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private DialogAllLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no LayoutParams are built for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_all_loading, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard; without it, a null root
        // would pass the cast and give a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogAllLoadingBinding((ConstraintLayout) rootView);
    }
}
