/*
 * Wraps the dialog_all_singleoption layout: a title, a body text, an icon and one CardButtonView
 * action under a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which can also be used on a view inflated elsewhere. bind checks btnPositive, iv_icon, tvBody
 * and tvTitle in that order, throwing with the first missing ID's resource name, so a returned
 * binding has all four children. The root must be a ConstraintLayout or the final cast fails.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

public final class DialogAllSingleoptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardButtonView btnPositive;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvTitle;

    private DialogAllSingleoptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardButtonView btnPositive, @NonNull ImageView ivIcon,
            @NonNull TextView tvBody, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.ivIcon = ivIcon;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllSingleoptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllSingleoptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the inflated root itself, which is what bind
        // expects, while parent, if present, still shapes its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_all_singleoption, parent, false);
        // attachToParent must only be true with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllSingleoptionBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.btnPositive;
            CardButtonView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // This ID uses an underscore name while the others do not; the constant must match the
            // ID in the layout XML exactly, or the lookup returns null and the binding throws.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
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

            // The root is cast unchecked, so a layout whose top element is not a ConstraintLayout
            // throws ClassCastException after all four lookups succeed.
            return new DialogAllSingleoptionBinding((ConstraintLayout) rootView, btnPositive, ivIcon,
                tvBody, tvTitle);
        }
        // getResourceName turns the numeric id into a readable name and itself throws
        // Resources.NotFoundException for an id unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
