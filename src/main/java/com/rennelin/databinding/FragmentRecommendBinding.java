/*
 * Binds the fragment_recommend layout to typed view references. inflate expands the layout and
 * passes its root to bind. bind looks up six required child views by id and either builds an
 * immutable holder or throws naming the first id it could not find. Callers then reach the views
 * through the public final fields, and the root through getRoot, without further lookups.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TextView;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lnContain;

  @NonNull
  public final NetworkErrorView networkErrorView;

  /**
   * Found under R.id.progress_bar; the field name is that id converted to camel case.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final SwipeRefreshLayout slRecommend;

  @NonNull
  public final TextView tvRecommendEmpty;

  private FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lnContain, @NonNull NetworkErrorView networkErrorView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvRecommend,
      @NonNull SwipeRefreshLayout slRecommend, @NonNull TextView tvRecommendEmpty) {
    this.rootView = rootView;
    this.lnContain = lnContain;
    this.networkErrorView = networkErrorView;
    this.progressBar = progressBar;
    this.rcvRecommend = rcvRecommend;
    this.slRecommend = slRecommend;
    this.tvRecommendEmpty = tvRecommendEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params. The explicit addView below does any attaching, and bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still names the failed view. For
    // example, if lnContain and networkErrorView are found but progress_bar is not, the message
    // names progress_bar and the last three ids are never checked. The final cast also needs the
    // layout's root to be a RelativeLayout.
    missingId: {
      id = R.id.lnContain;
      LinearLayout lnContain = ViewBindings.findChildViewById(rootView, id);
      if (lnContain == null) {
        break missingId;
      }

      id = R.id.networkErrorView;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvRecommend;
      RecyclerView rcvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.slRecommend;
      SwipeRefreshLayout slRecommend = ViewBindings.findChildViewById(rootView, id);
      if (slRecommend == null) {
        break missingId;
      }

      id = R.id.tvRecommendEmpty;
      TextView tvRecommendEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendEmpty == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((RelativeLayout) rootView, lnContain, networkErrorView,
          progressBar, rcvRecommend, slRecommend, tvRecommendEmpty);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
