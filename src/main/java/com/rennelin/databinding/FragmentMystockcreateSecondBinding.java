/*
 * Gives typed access to the views of the fragment_mystockcreate_second layout so that callers do
 * not look them up by ID themselves. Control runs one way: either inflate overload builds the view
 * tree, bind looks up each required descendant by ID, and the private constructor stores the
 * results in public final fields. bind stops at the first ID it cannot find and throws a
 * NullPointerException naming that ID, so an instance exists only when every listed view was
 * found. The layout root is the only view not looked up: bind casts it to RelativeLayout and
 * stores it both as the root and as lnMainView.
 */
package com.rennelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennelin.R;
import com.rennelin.utils.customview.Button;
import com.rennelin.utils.customview.InputSelectWithTitle;
import com.rennelin.utils.customview.InputTypingWithTitle;
import com.rennelin.utils.customview.NoticeView;
import com.rennelin.utils.customview.TextInputLayout;
import com.rennelin.utils.customview.TextView;

/**
 * Holds one reference per required view. All fields are final and set once in the constructor, so
 * the binding never changes which view it points to, even if views are later removed from the
 * layout. It does not hold or add listeners; callers wire behavior through the public fields.
 */
public final class FragmentMystockcreateSecondBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; lnMainView refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the resource ID action_map, so the snake_case ID and the camelCase field differ in
   * spelling.
   */
  @NonNull
  public final FrameLayout actionMap;

  /**
   * Typed as the app's own Button from utils.customview, not android.widget.Button, so only that
   * class's API is available here; the same holds for the TextView and TextInputLayout fields
   * below.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnEditPhotoSequence;

  /**
   * Despite the btn prefix this is a TextView, bound from the ID btn_translate; it is the view to
   * use for click handling on that control.
   */
  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final CheckBox cbAllowDuplex;

  @NonNull
  public final CheckBox cbAllowForeignQuota;

  @NonNull
  public final CheckBox cbAllowPentHouse;

  @NonNull
  public final CheckBox cbAllowPet;

  @NonNull
  public final CardView cvFragmentEmptyMap;

  @NonNull
  public final CardView cvFragmentHideMap;

  @NonNull
  public final CardView cvFragmentMap;

  @NonNull
  public final LinearLayout flFacility;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final LinearLayout flMatterPort;

  @NonNull
  public final LinearLayout flPropertyInfo;

  @NonNull
  public final FrameLayout flShadow;

  @NonNull
  public final LinearLayout flTiktok;

  @NonNull
  public final LinearLayout flTransit;

  @NonNull
  public final LinearLayout flUsageArea;

  @NonNull
  public final LinearLayout flYoutube;

  @NonNull
  public final InputTypingWithTitle inputArea;

  @NonNull
  public final InputSelectWithTitle inputBathRoom;

  @NonNull
  public final InputSelectWithTitle inputBedRoom;

  @NonNull
  public final InputSelectWithTitle inputDetailEN;

  @NonNull
  public final InputSelectWithTitle inputDetailTH;

  @NonNull
  public final InputSelectWithTitle inputFloor;

  @NonNull
  public final InputTypingWithTitle inputLandNgan;

  @NonNull
  public final InputTypingWithTitle inputLandRai;

  @NonNull
  public final InputTypingWithTitle inputLandWa;

  @NonNull
  public final InputSelectWithTitle inputLocation;

  @NonNull
  public final InputSelectWithTitle inputMatterPort;

  @NonNull
  public final InputSelectWithTitle inputProjectName;

  /**
   * A NoticeView bound from inputProjectNameRecomend; the field keeps the ID's spelling exactly,
   * so renaming one requires renaming the other.
   */
  @NonNull
  public final NoticeView inputProjectNameRecomend;

  @NonNull
  public final InputTypingWithTitle inputRoom;

  @NonNull
  public final InputSelectWithTitle inputTiktok;

  @NonNull
  public final InputSelectWithTitle inputTitleEN;

  @NonNull
  public final InputSelectWithTitle inputTitleTH;

  @NonNull
  public final InputSelectWithTitle inputTransit;

  @NonNull
  public final InputSelectWithTitle inputUniversity;

  @NonNull
  public final InputTypingWithTitle inputUsefulArea;

  @NonNull
  public final InputSelectWithTitle inputYoutube;

  /**
   * A RelativeLayout although its name starts with ln like the LinearLayout fields; check the
   * declared type rather than the prefix.
   */
  @NonNull
  public final RelativeLayout lnButtonNext;

  @NonNull
  public final LinearLayout lnDuplex;

  /**
   * Held as a TextView, not a layout, even though its prefix matches the LinearLayout fields such
   * as lnEnglish.
   */
  @NonNull
  public final TextView lnEN;

  @NonNull
  public final LinearLayout lnEnglish;

  @NonNull
  public final LinearLayout lnInputEN;

  @NonNull
  public final LinearLayout lnInputTH;

  @NonNull
  public final LinearLayout lnLandArea;

  @NonNull
  public final LinearLayout lnLanguage;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for it,
   * because the ID lookup only searches below the root.
   */
  @NonNull
  public final RelativeLayout lnMainView;

  @NonNull
  public final LinearLayout lnMapData;

  @NonNull
  public final LinearLayout lnMapSelector;

  @NonNull
  public final LinearLayout lnPentHouse;

  @NonNull
  public final LinearLayout lnStep;

  /**
   * Like lnEN, this is a TextView; lnThai is the separate LinearLayout.
   */
  @NonNull
  public final TextView lnTH;

  @NonNull
  public final LinearLayout lnThai;

  @NonNull
  public final LinearLayout lnTimer;

  /**
   * One of two ProgressBar fields; this one and progressBarCreate2 are distinct views with their
   * own IDs.
   */
  @NonNull
  public final ProgressBar loadingTranslate;

  @NonNull
  public final NestedScrollView nsvInput;

  @NonNull
  public final ProgressBar progressBarCreate2;

  /**
   * The binding only locates this RecyclerView; it sets no adapter or layout manager, so callers
   * must supply both before items appear.
   */
  @NonNull
  public final RecyclerView rcvPhoto;

  /**
   * A LinearLayout despite the rl prefix.
   */
  @NonNull
  public final LinearLayout rlForeignQuota;

  /**
   * Bound from swt_show_map; the binding reads no checked state, so the switch starts as the
   * layout defines it.
   */
  @NonNull
  public final SwitchCompat swtShowMap;

  /**
   * The three TextInputLayout fields are separate views from the InputTypingWithTitle fields
   * inputLandNgan, inputLandRai and inputLandWa; each pair has its own ID and both must exist.
   */
  @NonNull
  public final TextInputLayout tlLandNgan;

  @NonNull
  public final TextInputLayout tlLandRai;

  @NonNull
  public final TextInputLayout tlLandWa;

  @NonNull
  public final TextView tvAllowDuplex;

  @NonNull
  public final TextView tvAllowForeignQuota;

  @NonNull
  public final TextView tvAllowPentHouse;

  @NonNull
  public final TextView tvAllowPetTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvPhotoTitle;

  private FragmentMystockcreateSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionMap, @NonNull Button btnBack, @NonNull Button btnContinue,
      @NonNull Button btnEditPhotoSequence, @NonNull TextView btnTranslate,
      @NonNull CheckBox cbAllowDuplex, @NonNull CheckBox cbAllowForeignQuota,
      @NonNull CheckBox cbAllowPentHouse, @NonNull CheckBox cbAllowPet,
      @NonNull CardView cvFragmentEmptyMap, @NonNull CardView cvFragmentHideMap,
      @NonNull CardView cvFragmentMap, @NonNull LinearLayout flFacility, @NonNull FrameLayout flMap,
      @NonNull LinearLayout flMatterPort, @NonNull LinearLayout flPropertyInfo,
      @NonNull FrameLayout flShadow, @NonNull LinearLayout flTiktok, @NonNull LinearLayout flTransit,
      @NonNull LinearLayout flUsageArea, @NonNull LinearLayout flYoutube,
      @NonNull InputTypingWithTitle inputArea, @NonNull InputSelectWithTitle inputBathRoom,
      @NonNull InputSelectWithTitle inputBedRoom, @NonNull InputSelectWithTitle inputDetailEN,
      @NonNull InputSelectWithTitle inputDetailTH, @NonNull InputSelectWithTitle inputFloor,
      @NonNull InputTypingWithTitle inputLandNgan, @NonNull InputTypingWithTitle inputLandRai,
      @NonNull InputTypingWithTitle inputLandWa, @NonNull InputSelectWithTitle inputLocation,
      @NonNull InputSelectWithTitle inputMatterPort, @NonNull InputSelectWithTitle inputProjectName,
      @NonNull NoticeView inputProjectNameRecomend, @NonNull InputTypingWithTitle inputRoom,
      @NonNull InputSelectWithTitle inputTiktok, @NonNull InputSelectWithTitle inputTitleEN,
      @NonNull InputSelectWithTitle inputTitleTH, @NonNull InputSelectWithTitle inputTransit,
      @NonNull InputSelectWithTitle inputUniversity, @NonNull InputTypingWithTitle inputUsefulArea,
      @NonNull InputSelectWithTitle inputYoutube, @NonNull RelativeLayout lnButtonNext,
      @NonNull LinearLayout lnDuplex, @NonNull TextView lnEN, @NonNull LinearLayout lnEnglish,
      @NonNull LinearLayout lnInputEN, @NonNull LinearLayout lnInputTH,
      @NonNull LinearLayout lnLandArea, @NonNull LinearLayout lnLanguage,
      @NonNull RelativeLayout lnMainView, @NonNull LinearLayout lnMapData,
      @NonNull LinearLayout lnMapSelector, @NonNull LinearLayout lnPentHouse,
      @NonNull LinearLayout lnStep, @NonNull TextView lnTH, @NonNull LinearLayout lnThai,
      @NonNull LinearLayout lnTimer, @NonNull ProgressBar loadingTranslate,
      @NonNull NestedScrollView nsvInput, @NonNull ProgressBar progressBarCreate2,
      @NonNull RecyclerView rcvPhoto, @NonNull LinearLayout rlForeignQuota,
      @NonNull SwitchCompat swtShowMap, @NonNull TextInputLayout tlLandNgan,
      @NonNull TextInputLayout tlLandRai, @NonNull TextInputLayout tlLandWa,
      @NonNull TextView tvAllowDuplex, @NonNull TextView tvAllowForeignQuota,
      @NonNull TextView tvAllowPentHouse, @NonNull TextView tvAllowPetTitle,
      @NonNull TextView tvCountdown, @NonNull TextView tvPhotoTitle) {
    // Plain assignments in field order; a null passed here would be stored as is, which bind's
    // checks keep from happening.
    this.rootView = rootView;
    this.actionMap = actionMap;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnEditPhotoSequence = btnEditPhotoSequence;
    this.btnTranslate = btnTranslate;
    this.cbAllowDuplex = cbAllowDuplex;
    this.cbAllowForeignQuota = cbAllowForeignQuota;
    this.cbAllowPentHouse = cbAllowPentHouse;
    this.cbAllowPet = cbAllowPet;
    this.cvFragmentEmptyMap = cvFragmentEmptyMap;
    this.cvFragmentHideMap = cvFragmentHideMap;
    this.cvFragmentMap = cvFragmentMap;
    this.flFacility = flFacility;
    this.flMap = flMap;
    this.flMatterPort = flMatterPort;
    this.flPropertyInfo = flPropertyInfo;
    this.flShadow = flShadow;
    this.flTiktok = flTiktok;
    this.flTransit = flTransit;
    this.flUsageArea = flUsageArea;
    this.flYoutube = flYoutube;
    this.inputArea = inputArea;
    this.inputBathRoom = inputBathRoom;
    this.inputBedRoom = inputBedRoom;
    this.inputDetailEN = inputDetailEN;
    this.inputDetailTH = inputDetailTH;
    this.inputFloor = inputFloor;
    this.inputLandNgan = inputLandNgan;
    this.inputLandRai = inputLandRai;
    this.inputLandWa = inputLandWa;
    this.inputLocation = inputLocation;
    this.inputMatterPort = inputMatterPort;
    this.inputProjectName = inputProjectName;
    this.inputProjectNameRecomend = inputProjectNameRecomend;
    this.inputRoom = inputRoom;
    this.inputTiktok = inputTiktok;
    this.inputTitleEN = inputTitleEN;
    this.inputTitleTH = inputTitleTH;
    this.inputTransit = inputTransit;
    this.inputUniversity = inputUniversity;
    this.inputUsefulArea = inputUsefulArea;
    this.inputYoutube = inputYoutube;
    this.lnButtonNext = lnButtonNext;
    this.lnDuplex = lnDuplex;
    this.lnEN = lnEN;
    this.lnEnglish = lnEnglish;
    this.lnInputEN = lnInputEN;
    this.lnInputTH = lnInputTH;
    this.lnLandArea = lnLandArea;
    this.lnLanguage = lnLanguage;
    this.lnMainView = lnMainView;
    this.lnMapData = lnMapData;
    this.lnMapSelector = lnMapSelector;
    this.lnPentHouse = lnPentHouse;
    this.lnStep = lnStep;
    this.lnTH = lnTH;
    this.lnThai = lnThai;
    this.lnTimer = lnTimer;
    this.loadingTranslate = loadingTranslate;
    this.nsvInput = nsvInput;
    this.progressBarCreate2 = progressBarCreate2;
    this.rcvPhoto = rcvPhoto;
    this.rlForeignQuota = rlForeignQuota;
    this.swtShowMap = swtShowMap;
    this.tlLandNgan = tlLandNgan;
    this.tlLandRai = tlLandRai;
    this.tlLandWa = tlLandWa;
    this.tvAllowDuplex = tvAllowDuplex;
    this.tvAllowForeignQuota = tvAllowForeignQuota;
    this.tvAllowPentHouse = tvAllowPentHouse;
    this.tvAllowPetTitle = tvAllowPetTitle;
    this.tvCountdown = tvCountdown;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root without a cast. The returned view is the same one stored as lnMainView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that creates a detached tree. With a null parent the inflater cannot
   * build layout params for the root from a parent, so the caller must attach it somewhere, for
   * example by returning getRoot from onCreateView.
   */
  @NonNull
  public static FragmentMystockcreateSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only matters when attachToParent is true or when it is used to build layout params
   * for the root during inflation. Passing true with a null parent fails with a
   * NullPointerException at addView, before bind runs.
   */
  @NonNull
  public static FragmentMystockcreateSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent; that root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_mystockcreate_second, parent, false);
    // Attaches by hand only after inflation, giving the same end result as letting the inflater
    // attach while keeping the layout root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Missing views surface here: bind throws instead of returning a partial binding, so a layout
    // lacking any listed ID fails at inflation time.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout, or the casts at lnMainView and the constructor call
   * throw ClassCastException. Every other listed ID must exist somewhere below the root, or a
   * NullPointerException is thrown naming the first missing one in the order checked.
   */
  @NonNull
  public static FragmentMystockcreateSecondBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block used as a single exit for failures: each break skips the remaining lookups and
    // the constructor call and falls through to the error message after the block.
    missingId: {
      id = R.id.action_map;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // Its result type is inferred from the local variable, so a view with the right ID but a
      // different class throws ClassCastException here rather than taking the null path.
      FrameLayout actionMap = ViewBindings.findChildViewById(rootView, id);
      if (actionMap == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnEditPhotoSequence;
      Button btnEditPhotoSequence = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhotoSequence == null) {
        break missingId;
      }

      // The ID is btn_translate while the field is btnTranslate; a renamed ID in the layout XML
      // must be renamed here as well.
      id = R.id.btn_translate;
      TextView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.cbAllowDuplex;
      CheckBox cbAllowDuplex = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowDuplex == null) {
        break missingId;
      }

      id = R.id.cbAllowForeignQuota;
      CheckBox cbAllowForeignQuota = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowForeignQuota == null) {
        break missingId;
      }

      id = R.id.cbAllowPentHouse;
      CheckBox cbAllowPentHouse = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowPentHouse == null) {
        break missingId;
      }

      id = R.id.cbAllowPet;
      CheckBox cbAllowPet = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowPet == null) {
        break missingId;
      }

      id = R.id.cvFragmentEmptyMap;
      CardView cvFragmentEmptyMap = ViewBindings.findChildViewById(rootView, id);
      if (cvFragmentEmptyMap == null) {
        break missingId;
      }

      id = R.id.cvFragmentHideMap;
      CardView cvFragmentHideMap = ViewBindings.findChildViewById(rootView, id);
      if (cvFragmentHideMap == null) {
        break missingId;
      }

      id = R.id.cvFragmentMap;
      CardView cvFragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (cvFragmentMap == null) {
        break missingId;
      }

      id = R.id.flFacility;
      LinearLayout flFacility = ViewBindings.findChildViewById(rootView, id);
      if (flFacility == null) {
        break missingId;
      }

      id = R.id.flMap;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.flMatterPort;
      LinearLayout flMatterPort = ViewBindings.findChildViewById(rootView, id);
      if (flMatterPort == null) {
        break missingId;
      }

      id = R.id.flPropertyInfo;
      LinearLayout flPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (flPropertyInfo == null) {
        break missingId;
      }

      id = R.id.flShadow;
      FrameLayout flShadow = ViewBindings.findChildViewById(rootView, id);
      if (flShadow == null) {
        break missingId;
      }

      id = R.id.flTiktok;
      LinearLayout flTiktok = ViewBindings.findChildViewById(rootView, id);
      if (flTiktok == null) {
        break missingId;
      }

      id = R.id.flTransit;
      LinearLayout flTransit = ViewBindings.findChildViewById(rootView, id);
      if (flTransit == null) {
        break missingId;
      }

      id = R.id.flUsageArea;
      LinearLayout flUsageArea = ViewBindings.findChildViewById(rootView, id);
      if (flUsageArea == null) {
        break missingId;
      }

      id = R.id.flYoutube;
      LinearLayout flYoutube = ViewBindings.findChildViewById(rootView, id);
      if (flYoutube == null) {
        break missingId;
      }

      // The input fields use two custom classes, InputTypingWithTitle and InputSelectWithTitle;
      // each lookup's declared type must match the class used in the layout for that ID.
      id = R.id.inputArea;
      InputTypingWithTitle inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.inputBathRoom;
      InputSelectWithTitle inputBathRoom = ViewBindings.findChildViewById(rootView, id);
      if (inputBathRoom == null) {
        break missingId;
      }

      id = R.id.inputBedRoom;
      InputSelectWithTitle inputBedRoom = ViewBindings.findChildViewById(rootView, id);
      if (inputBedRoom == null) {
        break missingId;
      }

      id = R.id.inputDetailEN;
      InputSelectWithTitle inputDetailEN = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailEN == null) {
        break missingId;
      }

      id = R.id.inputDetailTH;
      InputSelectWithTitle inputDetailTH = ViewBindings.findChildViewById(rootView, id);
      if (inputDetailTH == null) {
        break missingId;
      }

      id = R.id.inputFloor;
      InputSelectWithTitle inputFloor = ViewBindings.findChildViewById(rootView, id);
      if (inputFloor == null) {
        break missingId;
      }

      // Three separate lookups; if inputLandNgan is absent, inputLandRai and inputLandWa are never
      // looked up, because the break leaves the block at once.
      id = R.id.inputLandNgan;
      InputTypingWithTitle inputLandNgan = ViewBindings.findChildViewById(rootView, id);
      if (inputLandNgan == null) {
        break missingId;
      }

      id = R.id.inputLandRai;
      InputTypingWithTitle inputLandRai = ViewBindings.findChildViewById(rootView, id);
      if (inputLandRai == null) {
        break missingId;
      }

      id = R.id.inputLandWa;
      InputTypingWithTitle inputLandWa = ViewBindings.findChildViewById(rootView, id);
      if (inputLandWa == null) {
        break missingId;
      }

      id = R.id.inputLocation;
      InputSelectWithTitle inputLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputLocation == null) {
        break missingId;
      }

      id = R.id.inputMatterPort;
      InputSelectWithTitle inputMatterPort = ViewBindings.findChildViewById(rootView, id);
      if (inputMatterPort == null) {
        break missingId;
      }

      id = R.id.inputProjectName;
      InputSelectWithTitle inputProjectName = ViewBindings.findChildViewById(rootView, id);
      if (inputProjectName == null) {
        break missingId;
      }

      // Order decides which ID is reported. If both inputProjectNameRecomend and inputRoom were
      // missing, the error names only inputProjectNameRecomend, since it is checked first and the
      // break prevents the later check.
      id = R.id.inputProjectNameRecomend;
      NoticeView inputProjectNameRecomend = ViewBindings.findChildViewById(rootView, id);
      if (inputProjectNameRecomend == null) {
        break missingId;
      }

      id = R.id.inputRoom;
      InputTypingWithTitle inputRoom = ViewBindings.findChildViewById(rootView, id);
      if (inputRoom == null) {
        break missingId;
      }

      id = R.id.inputTiktok;
      InputSelectWithTitle inputTiktok = ViewBindings.findChildViewById(rootView, id);
      if (inputTiktok == null) {
        break missingId;
      }

      id = R.id.inputTitleEN;
      InputSelectWithTitle inputTitleEN = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleEN == null) {
        break missingId;
      }

      id = R.id.inputTitleTH;
      InputSelectWithTitle inputTitleTH = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleTH == null) {
        break missingId;
      }

      id = R.id.inputTransit;
      InputSelectWithTitle inputTransit = ViewBindings.findChildViewById(rootView, id);
      if (inputTransit == null) {
        break missingId;
      }

      id = R.id.inputUniversity;
      InputSelectWithTitle inputUniversity = ViewBindings.findChildViewById(rootView, id);
      if (inputUniversity == null) {
        break missingId;
      }

      id = R.id.inputUsefulArea;
      InputTypingWithTitle inputUsefulArea = ViewBindings.findChildViewById(rootView, id);
      if (inputUsefulArea == null) {
        break missingId;
      }

      id = R.id.inputYoutube;
      InputSelectWithTitle inputYoutube = ViewBindings.findChildViewById(rootView, id);
      if (inputYoutube == null) {
        break missingId;
      }

      id = R.id.lnButtonNext;
      RelativeLayout lnButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonNext == null) {
        break missingId;
      }

      id = R.id.lnDuplex;
      LinearLayout lnDuplex = ViewBindings.findChildViewById(rootView, id);
      if (lnDuplex == null) {
        break missingId;
      }

      id = R.id.lnEN;
      TextView lnEN = ViewBindings.findChildViewById(rootView, id);
      if (lnEN == null) {
        break missingId;
      }

      id = R.id.lnEnglish;
      LinearLayout lnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lnEnglish == null) {
        break missingId;
      }

      id = R.id.lnInputEN;
      LinearLayout lnInputEN = ViewBindings.findChildViewById(rootView, id);
      if (lnInputEN == null) {
        break missingId;
      }

      id = R.id.lnInputTH;
      LinearLayout lnInputTH = ViewBindings.findChildViewById(rootView, id);
      if (lnInputTH == null) {
        break missingId;
      }

      id = R.id.lnLandArea;
      LinearLayout lnLandArea = ViewBindings.findChildViewById(rootView, id);
      if (lnLandArea == null) {
        break missingId;
      }

      id = R.id.lnLanguage;
      LinearLayout lnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lnLanguage == null) {
        break missingId;
      }

      // No lookup and no break: the root view itself becomes lnMainView, since findChildViewById
      // does not match the root. If the root is not a RelativeLayout, this cast throws
      // ClassCastException, not the missing-view NullPointerException.
      RelativeLayout lnMainView = (RelativeLayout) rootView;

      // ID ln_map_data, field lnMapData; the snake_case ID must stay in step with the layout file.
      id = R.id.ln_map_data;
      LinearLayout lnMapData = ViewBindings.findChildViewById(rootView, id);
      if (lnMapData == null) {
        break missingId;
      }

      id = R.id.lnMapSelector;
      LinearLayout lnMapSelector = ViewBindings.findChildViewById(rootView, id);
      if (lnMapSelector == null) {
        break missingId;
      }

      id = R.id.lnPentHouse;
      LinearLayout lnPentHouse = ViewBindings.findChildViewById(rootView, id);
      if (lnPentHouse == null) {
        break missingId;
      }

      id = R.id.lnStep;
      LinearLayout lnStep = ViewBindings.findChildViewById(rootView, id);
      if (lnStep == null) {
        break missingId;
      }

      id = R.id.lnTH;
      TextView lnTH = ViewBindings.findChildViewById(rootView, id);
      if (lnTH == null) {
        break missingId;
      }

      id = R.id.lnThai;
      LinearLayout lnThai = ViewBindings.findChildViewById(rootView, id);
      if (lnThai == null) {
        break missingId;
      }

      // ID ln_timer, field lnTimer; tvCountdown is a separate lookup later on and is not found
      // through this layout.
      id = R.id.ln_timer;
      LinearLayout lnTimer = ViewBindings.findChildViewById(rootView, id);
      if (lnTimer == null) {
        break missingId;
      }

      id = R.id.loadingTranslate;
      ProgressBar loadingTranslate = ViewBindings.findChildViewById(rootView, id);
      if (loadingTranslate == null) {
        break missingId;
      }

      id = R.id.nsvInput;
      NestedScrollView nsvInput = ViewBindings.findChildViewById(rootView, id);
      if (nsvInput == null) {
        break missingId;
      }

      id = R.id.progressBarCreate2;
      ProgressBar progressBarCreate2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCreate2 == null) {
        break missingId;
      }

      id = R.id.rcvPhoto;
      RecyclerView rcvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rcvPhoto == null) {
        break missingId;
      }

      id = R.id.rlForeignQuota;
      LinearLayout rlForeignQuota = ViewBindings.findChildViewById(rootView, id);
      if (rlForeignQuota == null) {
        break missingId;
      }

      // ID swt_show_map; the switch must really be a SwitchCompat in the layout, or the inferred
      // cast on this assignment fails.
      id = R.id.swt_show_map;
      SwitchCompat swtShowMap = ViewBindings.findChildViewById(rootView, id);
      if (swtShowMap == null) {
        break missingId;
      }

      // The three TextInputLayout lookups follow the three land InputTypingWithTitle lookups; both
      // groups are required, so a layout that drops either set cannot be bound.
      id = R.id.tlLandNgan;
      TextInputLayout tlLandNgan = ViewBindings.findChildViewById(rootView, id);
      if (tlLandNgan == null) {
        break missingId;
      }

      id = R.id.tlLandRai;
      TextInputLayout tlLandRai = ViewBindings.findChildViewById(rootView, id);
      if (tlLandRai == null) {
        break missingId;
      }

      id = R.id.tlLandWa;
      TextInputLayout tlLandWa = ViewBindings.findChildViewById(rootView, id);
      if (tlLandWa == null) {
        break missingId;
      }

      id = R.id.tvAllowDuplex;
      TextView tvAllowDuplex = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowDuplex == null) {
        break missingId;
      }

      id = R.id.tvAllowForeignQuota;
      TextView tvAllowForeignQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowForeignQuota == null) {
        break missingId;
      }

      id = R.id.tvAllowPentHouse;
      TextView tvAllowPentHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowPentHouse == null) {
        break missingId;
      }

      id = R.id.tvAllowPetTitle;
      TextView tvAllowPetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowPetTitle == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The last check: only when this succeeds does control reach the constructor, so every
      // earlier local is known to be non-null there.
      id = R.id.tvPhotoTitle;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first parameter; it is the same object as
      // lnMainView. Argument order must match the constructor's parameter list exactly, because
      // many parameters share a type and the compiler would not catch two swapped LinearLayout or
      // TextView arguments.
      return new FragmentMystockcreateSecondBinding((RelativeLayout) rootView, actionMap, btnBack,
          btnContinue, btnEditPhotoSequence, btnTranslate, cbAllowDuplex, cbAllowForeignQuota,
          cbAllowPentHouse, cbAllowPet, cvFragmentEmptyMap, cvFragmentHideMap, cvFragmentMap,
          flFacility, flMap, flMatterPort, flPropertyInfo, flShadow, flTiktok, flTransit,
          flUsageArea, flYoutube, inputArea, inputBathRoom, inputBedRoom, inputDetailEN,
          inputDetailTH, inputFloor, inputLandNgan, inputLandRai, inputLandWa, inputLocation,
          inputMatterPort, inputProjectName, inputProjectNameRecomend, inputRoom, inputTiktok,
          inputTitleEN, inputTitleTH, inputTransit, inputUniversity, inputUsefulArea, inputYoutube,
          lnButtonNext, lnDuplex, lnEN, lnEnglish, lnInputEN, lnInputTH, lnLandArea, lnLanguage,
          lnMainView, lnMapData, lnMapSelector, lnPentHouse, lnStep, lnTH, lnThai, lnTimer,
          loadingTranslate, nsvInput, progressBarCreate2, rcvPhoto, rlForeignQuota, swtShowMap,
          tlLandNgan, tlLandRai, tlLandWa, tvAllowDuplex, tvAllowForeignQuota, tvAllowPentHouse,
          tvAllowPetTitle, tvCountdown, tvPhotoTitle);
    }
    // Reached only through a break. getResourceName turns the stored ID into its full name, for
    // example a failed btnContinue lookup yields a name ending in id/btnContinue, so the message
    // points at the XML entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name; nothing is caught here, so the
    // exception passes to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
