/*
 * Wraps the dialog_all_loadingmessage layout, exposing the single TextView tvMessage beneath a
 * RelativeLayout root. inflate builds the layout and then calls bind, which finds tvMessage by ID
 * and throws with the ID's resource name if it is absent, so a returned binding always holds the
 * text view.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogAllLoadingmessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvMessage;

    private DialogAllLoadingmessageBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllLoadingmessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllLoadingmessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is passed to bind;
        // when attachToParent is set, the root is attached below.
        View root = inflater.inflate(R.layout.dialog_all_loadingmessage, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllLoadingmessageBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout causes a ClassCastException here even though
            // tvMessage was found.
            return new DialogAllLoadingmessageBinding((RelativeLayout) rootView, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
