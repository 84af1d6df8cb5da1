/*
 * Binds the dialog_statistic_graph layout: a CardView holding a close icon, a line chart, a
 * progress bar, a RecyclerView and three text views. The inflate overloads inflate the layout
 * without attaching it and pass the root to bind. bind resolves the seven children in declaration
 * order, and the first one not found makes it throw. As a result, no instance with a missing view
 * can exist.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.rennelin.R;
import com.rennelin.utils.customview.TextView;

public final class DialogStatisticGraphBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Chart view from the MPAndroidChart library. The binding only holds the reference and applies
   * no data or styling here.
   */
  @NonNull
  public final LineChart lcViewAndClick;

  /**
   * The binding sets no visibility or state on this or any other view, so views appear as the
   * layout defines them.
   */
  @NonNull
  public final ProgressBar pbViewAndClick;

  @NonNull
  public final RecyclerView rcvBottomDetail;

  @NonNull
  public final TextView tvDateLenght;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogStatisticGraphBinding(@NonNull CardView rootView, @NonNull ImageView ivClose,
      @NonNull LineChart lcViewAndClick, @NonNull ProgressBar pbViewAndClick,
      @NonNull RecyclerView rcvBottomDetail, @NonNull TextView tvDateLenght,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lcViewAndClick = lcViewAndClick;
    this.pbViewAndClick = pbViewAndClick;
    this.rcvBottomDetail = rcvBottomDetail;
    this.tvDateLenght = tvDateLenght;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatisticGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true dereferences parent, so a null parent must come with false. The returned
   * binding's root is the CardView whether or not it was attached.
   */
  @NonNull
  public static DialogStatisticGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_statistic_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView cast is applied only in the return, after every lookup. A root of another type
   * therefore passes the id checks and then throws ClassCastException.
   */
  @NonNull
  public static DialogStatisticGraphBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lcViewAndClick;
      LineChart lcViewAndClick = ViewBindings.findChildViewById(rootView, id);
      if (lcViewAndClick == null) {
        break missingId;
      }

      id = R.id.pbViewAndClick;
      ProgressBar pbViewAndClick = ViewBindings.findChildViewById(rootView, id);
      if (pbViewAndClick == null) {
        break missingId;
      }

      id = R.id.rcvBottomDetail;
      RecyclerView rcvBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcvBottomDetail == null) {
        break missingId;
      }

      id = R.id.tvDateLenght;
      TextView tvDateLenght = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLenght == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStatisticGraphBinding((CardView) rootView, ivClose, lcViewAndClick,
          pbViewAndClick, rcvBottomDetail, tvDateLenght, tvSubtitle, tvTitle);
    }
    // id holds the lookup that failed. For instance, a missing progress bar leaves id as
    // R.id.pbViewAndClick, since ivClose and lcViewAndClick were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
