/*
 * Binds the fragment_tutorail layout's views to typed final fields under a RelativeLayout root.
 * These are two CardButtonViews, the LinearLayout indicator, four CardViews indicator1 through
 * indicator4, two more CardViews and a ViewPager. inflate builds the layout and then calls bind.
 * bind resolves each required id in a fixed order and, on the first one missing, throws a
 * NullPointerException naming it.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennelin.R;
import com.rennelin.utils.bindingcustomview.CardButtonView;

public final class FragmentTutorailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButtonView cardButtonBack;

  @NonNull
  public final CardButtonView cardButtonNext;

  /**
   * indicator and indicator1 to indicator4 are each looked up from rootView on their own, so bind
   * does not check that the four CardViews sit inside indicator.
   */
  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final CardView indicator1;

  @NonNull
  public final CardView indicator2;

  @NonNull
  public final CardView indicator3;

  @NonNull
  public final CardView indicator4;

  @NonNull
  public final RelativeLayout rlBottomIndicator;

  @NonNull
  public final CardView tvBackBtn;

  @NonNull
  public final CardView tvNextBtn;

  @NonNull
  public final ViewPager vpTutorial;

  /**
   * Private; bind has already null-checked every argument, so the constructor only stores them.
   */
  private FragmentTutorailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardButtonView cardButtonBack, @NonNull CardButtonView cardButtonNext,
      @NonNull LinearLayout indicator, @NonNull CardView indicator1, @NonNull CardView indicator2,
      @NonNull CardView indicator3, @NonNull CardView indicator4,
      @NonNull RelativeLayout rlBottomIndicator, @NonNull CardView tvBackBtn,
      @NonNull CardView tvNextBtn, @NonNull ViewPager vpTutorial) {
    this.rootView = rootView;
    this.cardButtonBack = cardButtonBack;
    this.cardButtonNext = cardButtonNext;
    this.indicator = indicator;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.rlBottomIndicator = rlBottomIndicator;
    this.tvBackBtn = tvBackBtn;
    this.tvNextBtn = tvNextBtn;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, typed as RelativeLayout by bind's cast.
    return rootView;
  }

  @NonNull
  public static FragmentTutorailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. attachToRoot stays false so inflate returns the layout
    // root rather than parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_tutorail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each null lookup breaks out with id still set to the id just tried, which the
    // code after the block reports.
    missingId: {
      id = R.id.card_button_back;
      CardButtonView cardButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonBack == null) {
        break missingId;
      }

      id = R.id.card_button_next;
      CardButtonView cardButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonNext == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Example: if indicator_3 is absent, id is R.id.indicator_3 at the break, the lookups from
      // indicator_4 onward never run, and the message names indicator_3.
      id = R.id.indicator_1;
      CardView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      CardView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      CardView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator_4;
      CardView indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.rlBottomIndicator;
      RelativeLayout rlBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomIndicator == null) {
        break missingId;
      }

      id = R.id.tvBackBtn;
      CardView tvBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBtn == null) {
        break missingId;
      }

      id = R.id.tvNextBtn;
      CardView tvNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtn == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentTutorailBinding((RelativeLayout) rootView, cardButtonBack, cardButtonNext,
          indicator, indicator1, indicator2, indicator3, indicator4, rlBottomIndicator, tvBackBtn,
          tvNextBtn, vpTutorial);
    }
    // Turns the failing id into its full resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
