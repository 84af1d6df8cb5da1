/*
 * Gives typed access to fragment_mystock_tab_overview_new, where eight overview sections and a
 * shimmer placeholder are included layouts, each exposed as its own binding. The only raw view is
 * the SwipeRefreshLayout. The flow matches the other layout bindings: inflate produces the root,
 * bind resolves each child by id and binds nested includes, and a private constructor stores the
 * results. A missing id stops the lookups and throws an exception naming that id.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;

/**
 * Holds nine nested binding objects and one view, all final and set once by bind through the
 * constructor.
 */
public final class FragmentMystockTabOverviewNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Nested binding for the included view with id lnOverviewCloseDeal; its inner views are
     * reached through this object.
     */
    @NonNull
    public final ViewMystockoverviewNewClosedDealBinding lnOverviewCloseDeal;

    @NonNull
    public final ViewMystockoverviewNewCreditBinding lnOverviewCredit;

    @NonNull
    public final ViewMystockoverviewNewHelperBinding lnOverviewHelper;

    @NonNull
    public final ViewMystockoverviewNewRequirementBinding lnOverviewRequirement;

    @NonNull
    public final ViewMystockoverviewNewStatisticBinding lnOverviewStatistic;

    @NonNull
    public final ViewMystockoverviewNewStatusBinding lnOverviewStatus;

    @NonNull
    public final ViewMystockoverviewNewTopProjectBinding lnOverviewTopProject;

    @NonNull
    public final ViewMystockoverviewNewTopZoneBinding lnOverviewTopZone;

    /**
     * Nested binding for the shimmer placeholder include with id smOverview, stored alongside the
     * real content bindings.
     */
    @NonNull
    public final ShimmerMystockOverviewBinding smOverview;

    /**
     * The only field held as a plain widget; bind looks it up typed as SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout swMyStockOverView;

    /**
     * Private, so instances exist only after bind has found and bound every include, which keeps
     * every field non-null.
     */
    private FragmentMystockTabOverviewNewBinding(@NonNull FrameLayout rootView,
            @NonNull ViewMystockoverviewNewClosedDealBinding lnOverviewCloseDeal,
            @NonNull ViewMystockoverviewNewCreditBinding lnOverviewCredit,
            @NonNull ViewMystockoverviewNewHelperBinding lnOverviewHelper,
            @NonNull ViewMystockoverviewNewRequirementBinding lnOverviewRequirement,
            @NonNull ViewMystockoverviewNewStatisticBinding lnOverviewStatistic,
            @NonNull ViewMystockoverviewNewStatusBinding lnOverviewStatus,
            @NonNull ViewMystockoverviewNewTopProjectBinding lnOverviewTopProject,
            @NonNull ViewMystockoverviewNewTopZoneBinding lnOverviewTopZone,
            @NonNull ShimmerMystockOverviewBinding smOverview,
            @NonNull SwipeRefreshLayout swMyStockOverView) {
        this.rootView = rootView;
        this.lnOverviewCloseDeal = lnOverviewCloseDeal;
        this.lnOverviewCredit = lnOverviewCredit;
        this.lnOverviewHelper = lnOverviewHelper;
        this.lnOverviewRequirement = lnOverviewRequirement;
        this.lnOverviewStatistic = lnOverviewStatistic;
        this.lnOverviewStatus = lnOverviewStatus;
        this.lnOverviewTopProject = lnOverviewTopProject;
        this.lnOverviewTopZone = lnOverviewTopZone;
        this.smOverview = smOverview;
        this.swMyStockOverView = swMyStockOverView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not applied until the caller adds
     * it to a container.
     */
    @NonNull
    public static FragmentMystockTabOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMystockTabOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false, so the returned view is the layout root that bind
        // needs, not the parent. Attaching, when requested, is done by the addView call that
        // follows.
        View root = inflater.inflate(R.layout.fragment_mystock_tab_overview_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first missing include in declaration order. For example, if lnOverviewHelper is
     * absent, the close-deal and credit bindings already built are discarded, and the exception
     * names lnOverviewHelper.
     */
    @NonNull
    public static FragmentMystockTabOverviewNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.lnOverviewCloseDeal;
            View lnOverviewCloseDeal = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewCloseDeal == null) {
                break missingId;
            }
            // Each nested bind does its own lookups inside the include, so a missing inner view
            // throws from that class before the remaining outer ids here are checked.
            ViewMystockoverviewNewClosedDealBinding binding_lnOverviewCloseDeal = ViewMystockoverviewNewClosedDealBinding.bind(lnOverviewCloseDeal);

            id = R.id.lnOverviewCredit;
            View lnOverviewCredit = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewCredit == null) {
                break missingId;
            }
            ViewMystockoverviewNewCreditBinding binding_lnOverviewCredit = ViewMystockoverviewNewCreditBinding.bind(lnOverviewCredit);

            id = R.id.lnOverviewHelper;
            View lnOverviewHelper = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewHelper == null) {
                break missingId;
            }
            ViewMystockoverviewNewHelperBinding binding_lnOverviewHelper = ViewMystockoverviewNewHelperBinding.bind(lnOverviewHelper);

            id = R.id.lnOverviewRequirement;
            View lnOverviewRequirement = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewRequirement == null) {
                break missingId;
            }
            ViewMystockoverviewNewRequirementBinding binding_lnOverviewRequirement = ViewMystockoverviewNewRequirementBinding.bind(lnOverviewRequirement);

            id = R.id.lnOverviewStatistic;
            View lnOverviewStatistic = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewStatistic == null) {
                break missingId;
            }
            ViewMystockoverviewNewStatisticBinding binding_lnOverviewStatistic = ViewMystockoverviewNewStatisticBinding.bind(lnOverviewStatistic);

            id = R.id.lnOverviewStatus;
            View lnOverviewStatus = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewStatus == null) {
                break missingId;
            }
            ViewMystockoverviewNewStatusBinding binding_lnOverviewStatus = ViewMystockoverviewNewStatusBinding.bind(lnOverviewStatus);

            id = R.id.lnOverviewTopProject;
            View lnOverviewTopProject = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewTopProject == null) {
                break missingId;
            }
            ViewMystockoverviewNewTopProjectBinding binding_lnOverviewTopProject = ViewMystockoverviewNewTopProjectBinding.bind(lnOverviewTopProject);

            id = R.id.lnOverviewTopZone;
            View lnOverviewTopZone = ViewBindings.findChildViewById(rootView, id);
            if (lnOverviewTopZone == null) {
                break missingId;
            }
            ViewMystockoverviewNewTopZoneBinding binding_lnOverviewTopZone = ViewMystockoverviewNewTopZoneBinding.bind(lnOverviewTopZone);

            id = R.id.smOverview;
            View smOverview = ViewBindings.findChildViewById(rootView, id);
            if (smOverview == null) {
                break missingId;
            }
            // The shimmer include is bound like the section includes, so its inner views are
            // reachable the same way as the real content.
            ShimmerMystockOverviewBinding binding_smOverview = ShimmerMystockOverviewBinding.bind(smOverview);

            id = R.id.swMyStockOverView;
            // Only this lookup is typed to a concrete widget; the nine before it return plain
            // Views that are then wrapped.
            SwipeRefreshLayout swMyStockOverView = ViewBindings.findChildViewById(rootView, id);
            if (swMyStockOverView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only at this point. A root of another type passes
            // all lookups and then fails with a ClassCastException.
            return new FragmentMystockTabOverviewNewBinding((FrameLayout) rootView,
                    binding_lnOverviewCloseDeal, binding_lnOverviewCredit, binding_lnOverviewHelper,
                    binding_lnOverviewRequirement, binding_lnOverviewStatistic,
                    binding_lnOverviewStatus, binding_lnOverviewTopProject,
                    binding_lnOverviewTopZone, binding_smOverview, swMyStockOverView);
        }
        // Reached only through a break, with id still set to the failing lookup. getResourceName
        // turns it into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
