/*
 * Binds the view_profile_activate layout: three IconCircleView status icons and a LinearLayout,
 * under a FrameLayout root. inflate builds the layout and passes its root to bind. bind resolves
 * the four children in order and throws with the resource name of the first one not found, so a
 * returned binding has no null fields.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.IconCircleView;

public final class ViewProfileActivateBinding implements ViewBinding {
    public final IconCircleView ivVerifyStatusEmail;
    public final IconCircleView ivVerifyStatusIdCard;
    public final IconCircleView ivVerifyStatusPhone;
    public final LinearLayout layoutActivate;
    /**
     * Private; getRoot returns it as a FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Called only from bind after all four children are resolved.
     */
    private ViewProfileActivateBinding(FrameLayout rootView, IconCircleView ivVerifyStatusEmail, IconCircleView ivVerifyStatusIdCard, IconCircleView ivVerifyStatusPhone, LinearLayout layoutActivate) {
        this.rootView = rootView;
        this.ivVerifyStatusEmail = ivVerifyStatusEmail;
        this.ivVerifyStatusIdCard = ivVerifyStatusIdCard;
        this.ivVerifyStatusPhone = ivVerifyStatusPhone;
        this.layoutActivate = layoutActivate;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ViewProfileActivateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProfileActivateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the inflated root rather than the parent;
        // attaching, when requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_profile_activate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewProfileActivateBinding bind(View rootView) {
        // Tracks the ID being looked up. If the email icon is found but the ID card icon is not,
        // id is R.id.iv_verify_status_id_card when the exception is built.
        int id = R.id.iv_verify_status_email;
        IconCircleView ivVerifyStatusEmail = (IconCircleView) ViewBindings.findChildViewById(rootView, R.id.iv_verify_status_email);
        if (ivVerifyStatusEmail != null) {
            id = R.id.iv_verify_status_id_card;
            IconCircleView ivVerifyStatusIdCard = (IconCircleView) ViewBindings.findChildViewById(rootView, R.id.iv_verify_status_id_card);
            if (ivVerifyStatusIdCard != null) {
                id = R.id.iv_verify_status_phone;
                IconCircleView ivVerifyStatusPhone = (IconCircleView) ViewBindings.findChildViewById(rootView, R.id.iv_verify_status_phone);
                if (ivVerifyStatusPhone != null) {
                    id = R.id.layout_activate;
                    LinearLayout layoutActivate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_activate);
                    if (layoutActivate != null) {
                        // Throws a ClassCastException if the layout root is not a FrameLayout.
                        return new ViewProfileActivateBinding((FrameLayout) rootView, ivVerifyStatusEmail, ivVerifyStatusIdCard, ivVerifyStatusPhone, layoutActivate);
                    }
                }
            }
        }
        // getResourceName yields the "package:id/entry" name of the missing view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
