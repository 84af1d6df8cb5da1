/*
 * Binds the activity_topic_boost layout. inflate builds the view tree, and bind finds eleven
 * required children under the root by id, then wraps them with the root in a holder whose fields
 * are all final. Three of those children are included layouts, so bind passes each found view to
 * that include's own bind and stores the nested binding instead of the raw view. Lookups run in a
 * fixed order and stop at the first missing id, whose resource name goes into the thrown
 * exception. Callers reach views through the public fields and the root through getRoot.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;
import com.rennelin.utils.customview.TextView;

/** Builds a view binding for [com.rennelin.R.layout#activity_topic_boost]. Each public field in this class represents a view in said layout, and this class can be used to access them. */
public final class ActivityTopicBoostBinding implements ViewBinding {
  /** Entry root view for [ActivityTopicBoostBinding#inflate]. */
  @NonNull private final LinearLayout rootView;

  /** Bound view with ID activity_topic_boost:btn_recent. */
  @NonNull public final CardButtonView btnRecent;

  /** Bound view with ID activity_topic_boost:flContainer. */
  @NonNull public final FrameLayout flContainer;

  /** Bound view with ID activity_topic_boost:main_layout. */
  @NonNull public final LinearLayout mainLayout;

  /** Bound view with ID activity_topic_boost:nested_scroll_view. */
  @NonNull public final NestedScrollView nestedScrollView;

  /** Binding of the included view with ID activity_topic_boost:shimmer_boost_intelligent. */
  @NonNull public final ShimmerAutomateBoostIntelligentBinding shimmerBoostIntelligent;

  /** Binding of the included view with ID activity_topic_boost:shimmer_boost_schedule. */
  @NonNull public final ShimmerAutomateCustomBoostBinding shimmerBoostSchedule;

  /** Bound view with ID activity_topic_boost:toolbar. */
  @NonNull public final Toolbar toolbar;

  /** Bound view with ID activity_topic_boost:tv_info_intelligence_boost. */
  @NonNull public final TextView tvInfoIntelligenceBoost;

  /** Bound view with ID activity_topic_boost:tvToolbarTitle. */
  @NonNull public final TextView tvToolbarTitle;

  /** Bound view with ID activity_topic_boost:view_info_intelligence_boost. */
  @NonNull public final LinearLayout viewInfoIntelligenceBoost;

  /** Binding of the included view with ID activity_topic_boost:view_topic_boost. */
  @NonNull public final ViewTopicBoostBinding viewTopicBoost;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityTopicBoostBinding(@NonNull LinearLayout rootView,
      @NonNull CardButtonView btnRecent, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout mainLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull ShimmerAutomateBoostIntelligentBinding shimmerBoostIntelligent,
      @NonNull ShimmerAutomateCustomBoostBinding shimmerBoostSchedule, @NonNull Toolbar toolbar,
      @NonNull TextView tvInfoIntelligenceBoost, @NonNull TextView tvToolbarTitle,
      @NonNull LinearLayout viewInfoIntelligenceBoost,
      @NonNull ViewTopicBoostBinding viewTopicBoost) {
    // Each field is final and set once, so a binding keeps the views it was built with; binding a
    // different tree needs a new instance.
    this.rootView = rootView;
    this.btnRecent = btnRecent;
    this.flContainer = flContainer;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.shimmerBoostIntelligent = shimmerBoostIntelligent;
    this.shimmerBoostSchedule = shimmerBoostSchedule;
    this.toolbar = toolbar;
    this.tvInfoIntelligenceBoost = tvInfoIntelligenceBoost;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewInfoIntelligenceBoost = viewInfoIntelligenceBoost;
    this.viewTopicBoost = viewTopicBoost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTopicBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when a parent is given; the parent only
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_topic_boost, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so callers that attach must
      // pass a parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so lookups search the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBoostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block before the constructor runs and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_recent;
      CardButtonView btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        // For example, if btn_recent is absent, id stays R.id.btn_recent and no later lookup runs.
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_boost_intelligent;
      // Fetched as a plain View because it is an included layout; the nested bind casts and checks
      // its contents.
      View shimmerBoostIntelligent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBoostIntelligent == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the included layout lacks its required views,
      // before any later id here is checked.
      ShimmerAutomateBoostIntelligentBinding binding_shimmerBoostIntelligent = ShimmerAutomateBoostIntelligentBinding.bind(shimmerBoostIntelligent);

      id = R.id.shimmer_boost_schedule;
      View shimmerBoostSchedule = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBoostSchedule == null) {
        break missingId;
      }
      ShimmerAutomateCustomBoostBinding binding_shimmerBoostSchedule = ShimmerAutomateCustomBoostBinding.bind(shimmerBoostSchedule);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info_intelligence_boost;
      TextView tvInfoIntelligenceBoost = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoIntelligenceBoost == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_info_intelligence_boost;
      LinearLayout viewInfoIntelligenceBoost = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoIntelligenceBoost == null) {
        break missingId;
      }

      id = R.id.view_topic_boost;
      View viewTopicBoost = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicBoost == null) {
        break missingId;
      }
      ViewTopicBoostBinding binding_viewTopicBoost = ViewTopicBoostBinding.bind(viewTopicBoost);

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException rather than the named-id error.
      return new ActivityTopicBoostBinding((LinearLayout) rootView, btnRecent, flContainer,
          mainLayout, nestedScrollView, binding_shimmerBoostIntelligent,
          binding_shimmerBoostSchedule, toolbar, tvInfoIntelligenceBoost, tvToolbarTitle,
          viewInfoIntelligenceBoost, binding_viewTopicBoost);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces to callers as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
