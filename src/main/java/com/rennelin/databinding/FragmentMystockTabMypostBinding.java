/*
 * Gives typed access to the views of the fragment_mystock_tab_mypost layout, so callers do not
 * need to look up each child by id. Both inflate overloads end in bind. bind resolves every
 * required child below the root and builds an instance only when all of them are found. Two
 * children, layout_group and lnSearch, are included layouts, and each is wrapped in its own
 * binding class instead of being held as a raw view. Every field is final and set once in the
 * private constructor, and the root is cast to FrameLayout.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.SpinerButtonView;
import com.rennelin.utils.customview.TextView;

/**
 * One instance matches one inflated copy of the layout. Implementing ViewBinding lets generic
 * fragment or adapter code reach the root through getRoot without knowing this class.
 */
public final class FragmentMystockTabMypostBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * This is the app's own TextView from utils.customview, not android.widget.TextView. If the
     * layout element has another class, bind throws a ClassCastException when it assigns the
     * lookup result.
     */
    @NonNull
    public final TextView btnNoDataPostedStatus;

    @NonNull
    public final CardView cvHeader;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivNoDataPostedStatus;

    @NonNull
    public final ImageView ivSort;

    /**
     * Nested binding for the included layout with id layout_group. Views inside that include are
     * reached through this object rather than through fields here.
     */
    @NonNull
    public final ViewGroupBinding layoutGroup;

    @NonNull
    public final LinearLayout lnContent;

    @NonNull
    public final LinearLayout lnExportMyStock;

    @NonNull
    public final LinearLayout lnFilter;

    @NonNull
    public final LinearLayout lnFilterAndSorting;

    @NonNull
    public final LinearLayout lnGroup;

    @NonNull
    public final LinearLayout lnHeader;

    @NonNull
    public final LinearLayout lnListView;

    @NonNull
    public final LinearLayout lnNoDataPosted;

    /**
     * Despite the ln prefix, this is a nested ViewSearchMystockBinding built from the included
     * view with id lnSearch, not a LinearLayout.
     */
    @NonNull
    public final ViewSearchMystockBinding lnSearch;

    @NonNull
    public final LinearLayout lnSearchFilter;

    @NonNull
    public final LinearLayout lnSort;

    @NonNull
    public final LinearLayout lnStatus;

    @NonNull
    public final ProgressBar loadingFetch;

    @NonNull
    public final ProgressBar progressBarMyStock;

    @NonNull
    public final RecyclerView rcvMyStock;

    /**
     * A SpinerButtonView from the app's bindingcustomview package, so the lookup in bind is typed
     * to that class.
     */
    @NonNull
    public final SpinerButtonView sbvStatus;

    @NonNull
    public final LinearLayout smMystockList;

    @NonNull
    public final SwipeRefreshLayout swMyStock;

    @NonNull
    public final TextView tvNoDataPostedStatus;

    /**
     * Typed only as View, so no cast beyond View is needed and any widget class with this id is
     * accepted.
     */
    @NonNull
    public final View viewEmpty;

    @NonNull
    public final View viewStatus;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after
     * every lookup has succeeded. That is why every field can be marked NonNull.
     */
    private FragmentMystockTabMypostBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnNoDataPostedStatus, @NonNull CardView cvHeader,
            @NonNull ImageView ivFilter, @NonNull ImageView ivNoDataPostedStatus,
            @NonNull ImageView ivSort, @NonNull ViewGroupBinding layoutGroup,
            @NonNull LinearLayout lnContent, @NonNull LinearLayout lnExportMyStock,
            @NonNull LinearLayout lnFilter, @NonNull LinearLayout lnFilterAndSorting,
            @NonNull LinearLayout lnGroup, @NonNull LinearLayout lnHeader,
            @NonNull LinearLayout lnListView, @NonNull LinearLayout lnNoDataPosted,
            @NonNull ViewSearchMystockBinding lnSearch, @NonNull LinearLayout lnSearchFilter,
            @NonNull LinearLayout lnSort, @NonNull LinearLayout lnStatus,
            @NonNull ProgressBar loadingFetch, @NonNull ProgressBar progressBarMyStock,
            @NonNull RecyclerView rcvMyStock, @NonNull SpinerButtonView sbvStatus,
            @NonNull LinearLayout smMystockList, @NonNull SwipeRefreshLayout swMyStock,
            @NonNull TextView tvNoDataPostedStatus, @NonNull View viewEmpty, @NonNull View viewStatus
            ) {
        this.rootView = rootView;
        this.btnNoDataPostedStatus = btnNoDataPostedStatus;
        this.cvHeader = cvHeader;
        this.ivFilter = ivFilter;
        this.ivNoDataPostedStatus = ivNoDataPostedStatus;
        this.ivSort = ivSort;
        this.layoutGroup = layoutGroup;
        this.lnContent = lnContent;
        this.lnExportMyStock = lnExportMyStock;
        this.lnFilter = lnFilter;
        this.lnFilterAndSorting = lnFilterAndSorting;
        this.lnGroup = lnGroup;
        this.lnHeader = lnHeader;
        this.lnListView = lnListView;
        this.lnNoDataPosted = lnNoDataPosted;
        this.lnSearch = lnSearch;
        this.lnSearchFilter = lnSearchFilter;
        this.lnSort = lnSort;
        this.lnStatus = lnStatus;
        this.loadingFetch = loadingFetch;
        this.progressBarMyStock = progressBarMyStock;
        this.rcvMyStock = rcvMyStock;
        this.sbvStatus = sbvStatus;
        this.smMystockList = smMystockList;
        this.swMyStock = swMyStock;
        this.tvNoDataPostedStatus = tvNoDataPostedStatus;
        this.viewEmpty = viewEmpty;
        this.viewStatus = viewStatus;
    }

    /**
     * Returns the same FrameLayout that bind received; the binding holds no other root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes get no parent LayoutParams. The
     * caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentMystockTabMypostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMystockTabMypostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams can be generated, while attach is always false
        // here. LayoutInflater.inflate with attach set to true returns the parent instead of the
        // layout root, and bind needs the layout root.
        View root = inflater.inflate(R.layout.fragment_mystock_tab_mypost, parent, false);
        // Attaching happens after inflation, before bind runs. The lookups then search the new
        // root, not the whole parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view whose descendants carry all the required ids, not only one
     * produced by inflate. The lookups check each id in declaration order, so the order of the
     * blocks decides which missing id is reported first.
     */
    @NonNull
    public static FragmentMystockTabMypostBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // A labeled block lets every failed lookup jump to the single error path after it. Normal
        // completion returns from inside the block.
        missingId: {
            id = R.id.btnNoDataPostedStatus;
            // ViewBindings.findChildViewById searches below rootView and returns null when nothing
            // matches. The generic result is cast to the declared local type at this assignment.
            TextView btnNoDataPostedStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnNoDataPostedStatus == null) {
                break missingId;
            }

            id = R.id.cvHeader;
            CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
            if (cvHeader == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivNoDataPostedStatus;
            ImageView ivNoDataPostedStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataPostedStatus == null) {
                break missingId;
            }

            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            // An included layout is first found as a plain View, because its binding class, not
            // this one, knows its inner views.
            id = R.id.layout_group;
            View layoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup == null) {
                break missingId;
            }
            // ViewGroupBinding.bind runs its own lookups inside the include and can throw its own
            // missing-view exception before the remaining ids here are checked.
            ViewGroupBinding binding_layoutGroup = ViewGroupBinding.bind(layoutGroup);

            id = R.id.lnContent;
            LinearLayout lnContent = ViewBindings.findChildViewById(rootView, id);
            if (lnContent == null) {
                break missingId;
            }

            id = R.id.lnExportMyStock;
            LinearLayout lnExportMyStock = ViewBindings.findChildViewById(rootView, id);
            if (lnExportMyStock == null) {
                break missingId;
            }

            id = R.id.lnFilter;
            LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
            if (lnFilter == null) {
                break missingId;
            }

            id = R.id.lnFilterAndSorting;
            LinearLayout lnFilterAndSorting = ViewBindings.findChildViewById(rootView, id);
            if (lnFilterAndSorting == null) {
                break missingId;
            }

            id = R.id.lnGroup;
            LinearLayout lnGroup = ViewBindings.findChildViewById(rootView, id);
            if (lnGroup == null) {
                break missingId;
            }

            id = R.id.lnHeader;
            LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
            if (lnHeader == null) {
                break missingId;
            }

            id = R.id.lnListView;
            LinearLayout lnListView = ViewBindings.findChildViewById(rootView, id);
            if (lnListView == null) {
                break missingId;
            }

            id = R.id.lnNoDataPosted;
            LinearLayout lnNoDataPosted = ViewBindings.findChildViewById(rootView, id);
            if (lnNoDataPosted == null) {
                break missingId;
            }

            id = R.id.lnSearch;
            View lnSearch = ViewBindings.findChildViewById(rootView, id);
            if (lnSearch == null) {
                break missingId;
            }
            // Same pattern as layout_group: the included search view is wrapped in
            // ViewSearchMystockBinding, and any failure inside it surfaces from that class.
            ViewSearchMystockBinding binding_lnSearch = ViewSearchMystockBinding.bind(lnSearch);

            id = R.id.lnSearchFilter;
            LinearLayout lnSearchFilter = ViewBindings.findChildViewById(rootView, id);
            if (lnSearchFilter == null) {
                break missingId;
            }

            id = R.id.lnSort;
            LinearLayout lnSort = ViewBindings.findChildViewById(rootView, id);
            if (lnSort == null) {
                break missingId;
            }

            id = R.id.lnStatus;
            LinearLayout lnStatus = ViewBindings.findChildViewById(rootView, id);
            if (lnStatus == null) {
                break missingId;
            }

            // The resource id is loading_fetch in snake case, while the local and field name is
            // loadingFetch.
            id = R.id.loading_fetch;
            ProgressBar loadingFetch = ViewBindings.findChildViewById(rootView, id);
            if (loadingFetch == null) {
                break missingId;
            }

            id = R.id.progressBarMyStock;
            ProgressBar progressBarMyStock = ViewBindings.findChildViewById(rootView, id);
            if (progressBarMyStock == null) {
                break missingId;
            }

            id = R.id.rcvMyStock;
            RecyclerView rcvMyStock = ViewBindings.findChildViewById(rootView, id);
            if (rcvMyStock == null) {
                break missingId;
            }

            id = R.id.sbvStatus;
            SpinerButtonView sbvStatus = ViewBindings.findChildViewById(rootView, id);
            if (sbvStatus == null) {
                break missingId;
            }

            id = R.id.smMystockList;
            LinearLayout smMystockList = ViewBindings.findChildViewById(rootView, id);
            if (smMystockList == null) {
                break missingId;
            }

            id = R.id.swMyStock;
            SwipeRefreshLayout swMyStock = ViewBindings.findChildViewById(rootView, id);
            if (swMyStock == null) {
                break missingId;
            }

            id = R.id.tvNoDataPostedStatus;
            TextView tvNoDataPostedStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataPostedStatus == null) {
                break missingId;
            }

            id = R.id.viewEmpty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.viewStatus;
            View viewStatus = ViewBindings.findChildViewById(rootView, id);
            if (viewStatus == null) {
                break missingId;
            }

            // The FrameLayout cast is applied only after all lookups succeed. A root of another
            // type therefore passes every lookup and then fails here with a ClassCastException.
            return new FragmentMystockTabMypostBinding((FrameLayout) rootView, btnNoDataPostedStatus,
                    cvHeader, ivFilter, ivNoDataPostedStatus, ivSort, binding_layoutGroup,
                    lnContent, lnExportMyStock, lnFilter, lnFilterAndSorting, lnGroup, lnHeader,
                    lnListView, lnNoDataPosted, binding_lnSearch, lnSearchFilter, lnSort, lnStatus,
                    loadingFetch, progressBarMyStock, rcvMyStock, sbvStatus, smMystockList, swMyStock,
                    tvNoDataPostedStatus, viewEmpty, viewStatus);
        }
        // Reached only by a break, so id still holds the lookup that failed. For example, if
        // cvHeader is absent, id is R.id.cvHeader, and getResourceName yields a package:type/entry
        // name ending in id/cvHeader.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is named, because ids after it are never checked. Lookups
        // that already succeeded and nested bindings already built are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
