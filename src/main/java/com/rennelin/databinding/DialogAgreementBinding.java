/*
 * Binds the dialog_agreement layout: a title, a WebView, a language picker, accept, decline and
 * close controls, and the LinearLayout groups that hold them. inflate builds the layout and hands
 * its root to bind, while bind can also be called on a view inflated elsewhere. bind looks up all
 * ten children by ID in the order the fields are declared, stops at the first one not found and
 * throws with that ID's resource name, so a returned binding never has a null field. The root is
 * cast to RelativeLayout and kept for getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.bindingcustomview.LanguagePickerView;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.TextView;

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardButtonView btnAccept;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final CardButtonView btnDecline;

    @NonNull
    public final LinearLayout cstContent;

    @NonNull
    public final LanguagePickerView languagePicker;

    @NonNull
    public final LinearLayout lnButton;

    /**
     * lnButtonActive and lnButtonInActive are both required children; this binding only stores
     * them and never changes their visibility.
     */
    @NonNull
    public final LinearLayout lnButtonActive;

    @NonNull
    public final LinearLayout lnButtonInActive;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView wvAgreement;

    private DialogAgreementBinding(@NonNull RelativeLayout rootView,
            @NonNull CardButtonView btnAccept, @NonNull Button btnClose,
            @NonNull CardButtonView btnDecline, @NonNull LinearLayout cstContent,
            @NonNull LanguagePickerView languagePicker, @NonNull LinearLayout lnButton,
            @NonNull LinearLayout lnButtonActive, @NonNull LinearLayout lnButtonInActive,
            @NonNull TextView tvTitle, @NonNull WebView wvAgreement) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnClose = btnClose;
        this.btnDecline = btnDecline;
        this.cstContent = cstContent;
        this.languagePicker = languagePicker;
        this.lnButton = lnButton;
        this.lnButtonActive = lnButtonActive;
        this.lnButtonInActive = lnButtonInActive;
        this.tvTitle = tvTitle;
        this.wvAgreement = wvAgreement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout_* attributes on the dialog's XML root are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false still applies the parent's LayoutParams
        // but returns the dialog root itself, which bind needs; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        // attachToParent may be true only when parent is non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Because the lookups run in field order, when several views are missing the error reports
        // the earliest of them, from btnAccept through wvAgreement.
        missingId: {
            id = R.id.btnAccept;
            // findChildViewById returns its result as whatever type the assignment asks for, so if
            // the view with this ID is not a CardButtonView, a ClassCastException is thrown here
            // rather than the missing-view error.
            CardButtonView btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            CardButtonView btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.cstContent;
            LinearLayout cstContent = ViewBindings.findChildViewById(rootView, id);
            if (cstContent == null) {
                break missingId;
            }

            id = R.id.languagePicker;
            LanguagePickerView languagePicker = ViewBindings.findChildViewById(rootView, id);
            if (languagePicker == null) {
                break missingId;
            }

            id = R.id.lnButton;
            LinearLayout lnButton = ViewBindings.findChildViewById(rootView, id);
            if (lnButton == null) {
                break missingId;
            }

            id = R.id.lnButtonActive;
            LinearLayout lnButtonActive = ViewBindings.findChildViewById(rootView, id);
            if (lnButtonActive == null) {
                break missingId;
            }

            id = R.id.lnButtonInActive;
            LinearLayout lnButtonInActive = ViewBindings.findChildViewById(rootView, id);
            if (lnButtonInActive == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wvAgreement;
            WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (wvAgreement == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // RelativeLayout fails here with ClassCastException, after all ten lookups have
            // succeeded.
            return new DialogAgreementBinding((RelativeLayout) rootView, btnAccept, btnClose,
                btnDecline, cstContent, languagePicker, lnButton, lnButtonActive, lnButtonInActive,
                tvTitle, wvAgreement);
        }
        // Converts the numeric id into its resource name to make the message readable;
        // getResourceName itself throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
