/*
 * Binds the fragment_articlesearch layout, a search field, a RelativeLayout, a progress bar, a
 * list and a text view, to final fields under a private RelativeLayout root. inflate creates the
 * tree and hands it to bind, which looks up all five views by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.TextView;

public final class FragmentArticlesearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the project's customview EditText, so the view with this ID must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final EditText edtSearchArticle;

  @NonNull
  public final RelativeLayout flSearchArticle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvArticle;

  @NonNull
  public final TextView tvEmptyChat;

  /**
   * Reachable only from bind, which has null-checked every argument beforehand.
   */
  private FragmentArticlesearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearchArticle, @NonNull RelativeLayout flSearchArticle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rcvArticle,
      @NonNull TextView tvEmptyChat) {
    this.rootView = rootView;
    this.edtSearchArticle = edtSearchArticle;
    this.flSearchArticle = flSearchArticle;
    this.progressBar = progressBar;
    this.rcvArticle = rcvArticle;
    this.tvEmptyChat = tvEmptyChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays manual; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_articlesearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing, for
    // example R.id.progressBar if only the progress bar is absent.
    missingId: {
      id = R.id.edtSearchArticle;
      EditText edtSearchArticle = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchArticle == null) {
        break missingId;
      }

      id = R.id.flSearchArticle;
      RelativeLayout flSearchArticle = ViewBindings.findChildViewById(rootView, id);
      if (flSearchArticle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvArticle;
      RecyclerView rcvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rcvArticle == null) {
        break missingId;
      }

      id = R.id.tvEmptyChat;
      TextView tvEmptyChat = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyChat == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentArticlesearchBinding((RelativeLayout) rootView, edtSearchArticle,
          flSearchArticle, progressBar, rcvArticle, tvEmptyChat);
    }
    // Converts the failing numeric ID into its resource name so that the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
