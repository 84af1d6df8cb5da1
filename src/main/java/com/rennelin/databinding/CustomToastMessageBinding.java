/*
 * Gives code direct fields for the icon, title, description and button card of the
 * custom_toast_message layout, so callers need no ID lookups of their own. inflate builds the
 * layout and passes its root to bind, and bind can also wrap a view that was inflated elsewhere.
 * bind resolves the children by ID in a fixed order and throws at the first one it cannot find, so
 * every public field of a returned binding is non-null. The root must be a RelativeLayout, and it
 * also fills the toastContainer field.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class CustomToastMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivToast;

    @NonNull
    public final CardButtonView layoutToast;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child, so a change made through either field shows in both.
     */
    @NonNull
    public final RelativeLayout toastContainer;

    @NonNull
    public final TextView tvToastDescription;

    @NonNull
    public final TextView tvToastTitle;

    private CustomToastMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToast,
            @NonNull CardButtonView layoutToast, @NonNull RelativeLayout toastContainer,
            @NonNull TextView tvToastDescription, @NonNull TextView tvToastTitle) {
        this.rootView = rootView;
        this.ivToast = ivToast;
        this.layoutToast = layoutToast;
        this.toastContainer = toastContainer;
        this.tvToastDescription = tvToastDescription;
        this.tvToastTitle = tvToastTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build LayoutParams, so
        // the layout_* attributes on the XML root do not take effect here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams from the parent while
        // still returning the inflated root, not the parent, which is the view bind expects; the
        // view is attached by hand below.
        View root = inflater.inflate(R.layout.custom_toast_message, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastMessageBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_toast;
            ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
            if (ivToast == null) {
                break missingId;
            }

            id = R.id.layout_toast;
            CardButtonView layoutToast = ViewBindings.findChildViewById(rootView, id);
            if (layoutToast == null) {
                break missingId;
            }

            RelativeLayout toastContainer = (RelativeLayout) rootView;

            id = R.id.tv_toast_description;
            TextView tvToastDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvToastDescription == null) {
                break missingId;
            }

            id = R.id.tv_toast_title;
            TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToastTitle == null) {
                break missingId;
            }

            return new CustomToastMessageBinding((RelativeLayout) rootView, ivToast, layoutToast,
                toastContainer, tvToastDescription, tvToastTitle);
        }
        // Control reaches this point only through a break, and id still holds the last ID tried,
        // so the message names the first absent view; for example, a layout without tv_toast_title
        // fails here after the three earlier lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
