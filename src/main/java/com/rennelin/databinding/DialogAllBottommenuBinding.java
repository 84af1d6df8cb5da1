/*
 * Wraps the dialog_all_bottommenu layout, exposing its flContent container and its rcvMenu
 * RecyclerView. inflate creates the layout and passes its root to bind; bind looks up the two
 * children in turn and throws, naming the first missing ID, when either is absent. The root view
 * must be a RelativeLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

public final class DialogAllBottommenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout flContent;

    @NonNull
    public final RecyclerView rcvMenu;

    private DialogAllBottommenuBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout flContent, @NonNull RecyclerView rcvMenu) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.rcvMenu = rcvMenu;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllBottommenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and its root layout_* attributes have no
        // container to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllBottommenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the return value the inflated root, which bind
        // requires, while still deriving LayoutParams from parent when one is given.
        View root = inflater.inflate(R.layout.dialog_all_bottommenu, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAllBottommenuBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            id = R.id.flContent;
            LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.rcvMenu;
            RecyclerView rcvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rcvMenu == null) {
                break missingId;
            }

            // flContent is checked first, so if both views are absent the error names flContent;
            // if rcvMenu has the ID but is not a RecyclerView, the assignment above throws
            // ClassCastException instead.
            return new DialogAllBottommenuBinding((RelativeLayout) rootView, flContent, rcvMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
