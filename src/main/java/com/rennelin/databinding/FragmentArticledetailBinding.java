/*
 * Binds the fragment_articledetail layout by either inflating it or taking an already inflated
 * tree, looking up nineteen child views by ID, and exposing them as final fields next to a private
 * root RelativeLayout. Both inflate overloads end in bind, which is the only caller of the private
 * constructor, so every instance holds a full set of non-null views. If any lookup finds nothing,
 * construction stops and a NullPointerException names the ID that was missing.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.NetworkErrorView;
import com.rennelin.utils.customview.TextView;
import com.rennelin.utils.customview.ViewedView;

public final class FragmentArticledetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same tree the other fields were
   * found in, cast to RelativeLayout by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvUserImage;

  /**
   * EditText here is the project's own customview class, not the android.widget one, so the view
   * with ID edtComment must be of that class or a subclass, or the typed assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final LinearLayout lnCommentAmount;

  @NonNull
  public final LinearLayout lnContentSelectMatch;

  @NonNull
  public final LinearLayout lnRelate;

  @NonNull
  public final NetworkErrorView networkErrorView;

  @NonNull
  public final NestedScrollView nsvArticleDetail;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RecyclerView rcvRelate;

  /**
   * The TextView fields use the project's customview TextView, so the same type rule as for
   * edtComment applies to each of them.
   */
  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLastEdited;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewedView viewedView;

  @NonNull
  public final WebView wvContent;

  private FragmentArticledetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvUserImage, @NonNull EditText edtComment, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivUserImage, @NonNull LinearLayout lnCommentAmount,
      @NonNull LinearLayout lnContentSelectMatch, @NonNull LinearLayout lnRelate,
      @NonNull NetworkErrorView networkErrorView, @NonNull NestedScrollView nsvArticleDetail,
      @NonNull RecyclerView rcvComment, @NonNull RecyclerView rcvRelate,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCommentAmount, @NonNull TextView tvDate,
      @NonNull TextView tvLastEdited, @NonNull TextView tvSendComment, @NonNull TextView tvUserName,
      @NonNull ViewedView viewedView, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.cvUserImage = cvUserImage;
    this.edtComment = edtComment;
    this.ivAuthor = ivAuthor;
    this.ivUserImage = ivUserImage;
    this.lnCommentAmount = lnCommentAmount;
    this.lnContentSelectMatch = lnContentSelectMatch;
    this.lnRelate = lnRelate;
    this.networkErrorView = networkErrorView;
    this.nsvArticleDetail = nsvArticleDetail;
    this.rcvComment = rcvComment;
    this.rcvRelate = rcvRelate;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentAmount = tvCommentAmount;
    this.tvDate = tvDate;
    this.tvLastEdited = tvLastEdited;
    this.tvSendComment = tvSendComment;
    this.tvUserName = tvUserName;
    this.viewedView = viewedView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticledetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root gets no layout params
    // from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticledetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the false
    // flag defers attaching so bind receives the bare root either way; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_articledetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticledetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, and id is set
    // before every lookup so that after a break it still holds the ID that came back null; because
    // lookups run in field order, only the first missing view is reported.
    missingId: {
      id = R.id.cvUserImage;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing matches; the result is cast to the local's declared type.
      CardView cvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (cvUserImage == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.lnCommentAmount;
      LinearLayout lnCommentAmount = ViewBindings.findChildViewById(rootView, id);
      if (lnCommentAmount == null) {
        break missingId;
      }

      id = R.id.lnContentSelectMatch;
      LinearLayout lnContentSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContentSelectMatch == null) {
        break missingId;
      }

      id = R.id.lnRelate;
      LinearLayout lnRelate = ViewBindings.findChildViewById(rootView, id);
      if (lnRelate == null) {
        break missingId;
      }

      id = R.id.networkErrorView;
      NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.nsvArticleDetail;
      NestedScrollView nsvArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvArticleDetail == null) {
        break missingId;
      }

      id = R.id.rcvComment;
      RecyclerView rcvComment = ViewBindings.findChildViewById(rootView, id);
      if (rcvComment == null) {
        break missingId;
      }

      id = R.id.rcvRelate;
      RecyclerView rcvRelate = ViewBindings.findChildViewById(rootView, id);
      if (rcvRelate == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvCommentAmount;
      TextView tvCommentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLastEdited;
      TextView tvLastEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEdited == null) {
        break missingId;
      }

      id = R.id.tvSendComment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewedView;
      ViewedView viewedView = ViewBindings.findChildViewById(rootView, id);
      if (viewedView == null) {
        break missingId;
      }

      id = R.id.wvContent;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException, after every lookup has already succeeded.
      return new FragmentArticledetailBinding((RelativeLayout) rootView, cvUserImage, edtComment,
          ivAuthor, ivUserImage, lnCommentAmount, lnContentSelectMatch, lnRelate, networkErrorView,
          nsvArticleDetail, rcvComment, rcvRelate, tvAuthorName, tvCommentAmount, tvDate,
          tvLastEdited, tvSendComment, tvUserName, viewedView, wvContent);
    }
    // Example: if the layout lacks tvDate, the checks stop there with id equal to R.id.tvDate,
    // getResourceName turns it into a name of the form package:id/tvDate, and the exception
    // message ends with that name. Reusing the label's name for this local is legal because labels
    // and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
