/*
 * Binds fragment_login, a ScrollView root whose twenty-eight named descendants become final
 * fields: buttons, text inputs with their TextInputLayouts, a CheckBox, a Facebook SDK
 * LoginButton, ImageViews, TextViews, a SwitchLanguage and nine LinearLayout containers. The
 * Button, EditText, TextView, TextInputLayout, NoticeView and SwitchLanguage types come from the
 * app's customview package, so each field's type must match the view class declared in the layout.
 * bind resolves all twenty-eight ids in field order and builds the instance only when each is
 * found; the first missing id is reported by resource name.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.EditText;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.SwitchLanguage;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's own customview Button, not android.widget.Button; the layout must declare
   * that class at this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnForgotpassword;

  /**
   * LoginButton comes from the Facebook Android SDK's login widget package.
   */
  @NonNull
  public final LoginButton btnLoginFacebook;

  @NonNull
  public final Button btnSignin;

  /**
   * One of the few fields typed with a stock android.widget class rather than a customview class.
   */
  @NonNull
  public final CheckBox cbRememberme;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final ImageView gg;

  @NonNull
  public final ImageView ivFacebookIcon;

  @NonNull
  public final ImageView ivGoogleIcon;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Seven LinearLayout fields follow; ids with underscores, such as ln_bottomContent, become
   * camelCase names like lnBottomContent.
   */
  @NonNull
  public final LinearLayout lnBottomContent;

  @NonNull
  public final LinearLayout lnContentSelectMatch;

  @NonNull
  public final LinearLayout lnLogo;

  @NonNull
  public final LinearLayout lnRegister;

  @NonNull
  public final LinearLayout lnTitleLogin;

  @NonNull
  public final LinearLayout lnToolbar;

  @NonNull
  public final LinearLayout lnTopContent;

  /**
   * NoticeView is an app customview type; this field is bound like any other child and gets no
   * extra setup here.
   */
  @NonNull
  public final NoticeView ntvUsername;

  @NonNull
  public final RelativeLayout rlCardView;

  /**
   * Typed LinearLayout despite the rl prefix, matching the lookup in bind; the same holds for
   * rlGoogleLogin.
   */
  @NonNull
  public final LinearLayout rlFacebookLogin;

  @NonNull
  public final LinearLayout rlGoogleLogin;

  @NonNull
  public final SwitchLanguage switchlanguageView;

  /**
   * TextInputLayout here is the app's customview class, not the Material Components one.
   */
  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlUsername;

  @NonNull
  public final TextView tvContinueWithFacebook;

  @NonNull
  public final TextView tvContinueWithGoogle;

  @NonNull
  public final TextView tvSignInWith;

  @NonNull
  public final TextView tvSignup;

  /**
   * Parameter order must match the argument list in bind's return; many neighbours share a type
   * (nine LinearLayouts, four TextViews, four ImageViews), so a swapped pair would compile and
   * bind fields to the wrong views.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnForgotpassword,
      @NonNull LoginButton btnLoginFacebook, @NonNull Button btnSignin,
      @NonNull CheckBox cbRememberme, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull ImageView gg, @NonNull ImageView ivFacebookIcon,
      @NonNull ImageView ivGoogleIcon, @NonNull ImageView ivLogo,
      @NonNull LinearLayout lnBottomContent, @NonNull LinearLayout lnContentSelectMatch,
      @NonNull LinearLayout lnLogo, @NonNull LinearLayout lnRegister,
      @NonNull LinearLayout lnTitleLogin, @NonNull LinearLayout lnToolbar,
      @NonNull LinearLayout lnTopContent, @NonNull NoticeView ntvUsername,
      @NonNull RelativeLayout rlCardView, @NonNull LinearLayout rlFacebookLogin,
      @NonNull LinearLayout rlGoogleLogin, @NonNull SwitchLanguage switchlanguageView,
      @NonNull TextInputLayout tlPassword, @NonNull TextInputLayout tlUsername,
      @NonNull TextView tvContinueWithFacebook, @NonNull TextView tvContinueWithGoogle,
      @NonNull TextView tvSignInWith, @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnForgotpassword = btnForgotpassword;
    this.btnLoginFacebook = btnLoginFacebook;
    this.btnSignin = btnSignin;
    this.cbRememberme = cbRememberme;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.gg = gg;
    this.ivFacebookIcon = ivFacebookIcon;
    this.ivGoogleIcon = ivGoogleIcon;
    this.ivLogo = ivLogo;
    this.lnBottomContent = lnBottomContent;
    this.lnContentSelectMatch = lnContentSelectMatch;
    this.lnLogo = lnLogo;
    this.lnRegister = lnRegister;
    this.lnTitleLogin = lnTitleLogin;
    this.lnToolbar = lnToolbar;
    this.lnTopContent = lnTopContent;
    this.ntvUsername = ntvUsername;
    this.rlCardView = rlCardView;
    this.rlFacebookLogin = rlFacebookLogin;
    this.rlGoogleLogin = rlGoogleLogin;
    this.switchlanguageView = switchlanguageView;
    this.tlPassword = tlPassword;
    this.tlUsername = tlUsername;
    this.tvContinueWithFacebook = tvContinueWithFacebook;
    this.tvContinueWithGoogle = tvContinueWithGoogle;
    this.tvSignInWith = tvSignInWith;
    this.tvSignup = tvSignup;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because an attached inflate returns parent and bind
    // must receive the ScrollView itself.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the code after it can still read the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null; later ids are not checked, so
      // fixing one missing view may reveal the next.
      id = R.id.btnForgotpassword;
      Button btnForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotpassword == null) {
        break missingId;
      }

      id = R.id.btnLoginFacebook;
      // findChildViewById is generic, so a view of another class at this id fails with
      // ClassCastException on assignment rather than returning null.
      LoginButton btnLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginFacebook == null) {
        break missingId;
      }

      id = R.id.btnSignin;
      Button btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.cbRememberme;
      CheckBox cbRememberme = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberme == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.gg;
      ImageView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.ivFacebookIcon;
      ImageView ivFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookIcon == null) {
        break missingId;
      }

      id = R.id.ivGoogleIcon;
      ImageView ivGoogleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The resource id keeps its underscore form, ln_bottomContent, while the field and local use
      // lnBottomContent.
      id = R.id.ln_bottomContent;
      LinearLayout lnBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (lnBottomContent == null) {
        break missingId;
      }

      id = R.id.lnContentSelectMatch;
      LinearLayout lnContentSelectMatch = ViewBindings.findChildViewById(rootView, id);
      if (lnContentSelectMatch == null) {
        break missingId;
      }

      id = R.id.ln_logo;
      LinearLayout lnLogo = ViewBindings.findChildViewById(rootView, id);
      if (lnLogo == null) {
        break missingId;
      }

      id = R.id.ln_register;
      LinearLayout lnRegister = ViewBindings.findChildViewById(rootView, id);
      if (lnRegister == null) {
        break missingId;
      }

      id = R.id.ln_title_login;
      LinearLayout lnTitleLogin = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleLogin == null) {
        break missingId;
      }

      id = R.id.lnToolbar;
      LinearLayout lnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lnToolbar == null) {
        break missingId;
      }

      id = R.id.ln_topContent;
      LinearLayout lnTopContent = ViewBindings.findChildViewById(rootView, id);
      if (lnTopContent == null) {
        break missingId;
      }

      id = R.id.ntvUsername;
      NoticeView ntvUsername = ViewBindings.findChildViewById(rootView, id);
      if (ntvUsername == null) {
        break missingId;
      }

      id = R.id.rlCardView;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.rlFacebookLogin;
      // Fetched as a LinearLayout, so the layout must declare a LinearLayout or subclass under
      // rlFacebookLogin despite the name.
      LinearLayout rlFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebookLogin == null) {
        break missingId;
      }

      id = R.id.rlGoogleLogin;
      LinearLayout rlGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogleLogin == null) {
        break missingId;
      }

      // SwitchLanguage is an app customview type bound without any setup here.
      id = R.id.switchlanguageView;
      SwitchLanguage switchlanguageView = ViewBindings.findChildViewById(rootView, id);
      if (switchlanguageView == null) {
        break missingId;
      }

      id = R.id.tlPassword;
      TextInputLayout tlPassword = ViewBindings.findChildViewById(rootView, id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.tlUsername;
      TextInputLayout tlUsername = ViewBindings.findChildViewById(rootView, id);
      if (tlUsername == null) {
        break missingId;
      }

      id = R.id.tvContinueWithFacebook;
      TextView tvContinueWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithFacebook == null) {
        break missingId;
      }

      id = R.id.tvContinueWithGoogle;
      TextView tvContinueWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueWithGoogle == null) {
        break missingId;
      }

      id = R.id.tvSignInWith;
      TextView tvSignInWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInWith == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the ScrollView cast throws
      // ClassCastException if rootView is another type.
      return new FragmentLoginBinding((ScrollView) rootView, btnForgotpassword, btnLoginFacebook,
          btnSignin, cbRememberme, edtPassword, edtUsername, gg, ivFacebookIcon, ivGoogleIcon,
          ivLogo, lnBottomContent, lnContentSelectMatch, lnLogo, lnRegister, lnTitleLogin, lnToolbar,
          lnTopContent, ntvUsername, rlCardView, rlFacebookLogin, rlGoogleLogin,
          switchlanguageView, tlPassword, tlUsername, tvContinueWithFacebook, tvContinueWithGoogle,
          tvSignInWith, tvSignup);
    }
    // Example: if every view through tvSignInWith is found but tvSignup is not, id is
    // R.id.tvSignup here and the message ends with id/tvSignup, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
