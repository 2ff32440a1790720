/*
 * Binds receive_fragment: a LinearLayout root and 36 child views. These include an AppBarLayout, a
 * TabLayout, the app's ReceiveAddressTextView, and groups of TextViews, Buttons, ImageViews,
 * ProgressBars and LinearLayout containers. inflate loads the layout and passes it to bind, which
 * resolves each child in the order the fields are declared and throws as soon as one is missing.
 * The private constructor is reached only from bind, so every public field of a constructed
 * instance refers to a view found under that root.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivetix.wallet.screens.receive.ReceiveAddressTextView;
import com.xgo.wallet.R;

public final class ReceiveFragmentBinding implements ViewBinding {
  /**
   * The root is stored apart from the children and reachable only through getRoot, which returns
   * it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView network;

  @NonNull
  public final TextView networkNameView;

  @NonNull
  public final TextView networkDescription;

  @NonNull
  public final TextView networkDescriptionView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ReceiveAddressTextView addressView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Button copyAddressButton;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final LinearLayout qrCodeView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView addressQrImage;

  @NonNull
  public final Button showAddressQr;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView allAddresses;

  @NonNull
  public final Button newButton;

  @NonNull
  public final ProgressBar newButtonProgress;

  @NonNull
  public final LinearLayout paymentIdContainer;

  @NonNull
  public final TextView paymentIdTitleView;

  @NonNull
  public final TextView paymentIdWarningView;

  @NonNull
  public final TextView cryptoPaymentIdName;

  @NonNull
  public final LinearLayout walletIdContainer;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView userId;

  @NonNull
  public final Button userIdQrButton;

  @NonNull
  public final Button userIdShareButton;

  @NonNull
  public final LinearLayout walletIdBlock;

  @NonNull
  public final TextView walletId;

  @NonNull
  public final Button walletIdQrButton;

  @NonNull
  public final Button walletIdShareButton;

  /**
   * Parameters follow the field order and the lookup order in bind, and the call at the end of
   * bind must keep that order. Many neighbours share a type, so a swap would still compile, for
   * example putting copyButton into copyAddressButton.
   */
  private ReceiveFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull TextView title, @NonNull TextView network, @NonNull TextView networkNameView, @NonNull TextView networkDescription, @NonNull TextView networkDescriptionView, @NonNull TabLayout tabLayout, @NonNull ProgressBar loadingView, @NonNull LinearLayout addressContainer, @NonNull TextView addressLabel, @NonNull ReceiveAddressTextView addressView, @NonNull TextView address, @NonNull Button copyAddressButton, @NonNull Button copyButton, @NonNull LinearLayout qrCodeView, @NonNull ImageView qrCode, @NonNull ImageView addressQrImage, @NonNull Button showAddressQr, @NonNull ProgressBar progress, @NonNull Button share, @NonNull TextView allAddresses, @NonNull Button newButton, @NonNull ProgressBar newButtonProgress, @NonNull LinearLayout paymentIdContainer, @NonNull TextView paymentIdTitleView, @NonNull TextView paymentIdWarningView, @NonNull TextView cryptoPaymentIdName, @NonNull LinearLayout walletIdContainer, @NonNull TextView email, @NonNull TextView userId, @NonNull Button userIdQrButton, @NonNull Button userIdShareButton, @NonNull LinearLayout walletIdBlock, @NonNull TextView walletId, @NonNull Button walletIdQrButton, @NonNull Button walletIdShareButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.title = title;
    this.network = network;
    this.networkNameView = networkNameView;
    this.networkDescription = networkDescription;
    this.networkDescriptionView = networkDescriptionView;
    this.tabLayout = tabLayout;
    this.loadingView = loadingView;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.addressView = addressView;
    this.address = address;
    this.copyAddressButton = copyAddressButton;
    this.copyButton = copyButton;
    this.qrCodeView = qrCodeView;
    this.qrCode = qrCode;
    this.addressQrImage = addressQrImage;
    this.showAddressQr = showAddressQr;
    this.progress = progress;
    this.share = share;
    this.allAddresses = allAddresses;
    this.newButton = newButton;
    this.newButtonProgress = newButtonProgress;
    this.paymentIdContainer = paymentIdContainer;
    this.paymentIdTitleView = paymentIdTitleView;
    this.paymentIdWarningView = paymentIdWarningView;
    this.cryptoPaymentIdName = cryptoPaymentIdName;
    this.walletIdContainer = walletIdContainer;
    this.email = email;
    this.userId = userId;
    this.userIdQrButton = userIdQrButton;
    this.userIdShareButton = userIdShareButton;
    this.walletIdBlock = walletIdBlock;
    this.walletId = walletId;
    this.walletIdQrButton = walletIdQrButton;
    this.walletIdShareButton = walletIdShareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the inflater never attaches. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.receive_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets all 36 lookups share one failure exit. Each break skips past the
    // constructor call to the error path, with id still holding the resource that was searched
    // last.
    missingId: {
      // This is the first lookup: if the app bar is missing, no other child is searched and the
      // message names appBarLayout.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.network;
      TextView network = ViewBindings.findChildViewById(rootView, id);
      if (network == null) {
        break missingId;
      }

      id = R.id.networkNameView;
      TextView networkNameView = ViewBindings.findChildViewById(rootView, id);
      if (networkNameView == null) {
        break missingId;
      }

      id = R.id.networkDescription;
      TextView networkDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkDescription == null) {
        break missingId;
      }

      id = R.id.networkDescriptionView;
      TextView networkDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (networkDescriptionView == null) {
        break missingId;
      }

      // tabLayout must be a TabLayout from the Material library. A view of another class under
      // this id fails the implicit cast on assignment with ClassCastException.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // loadingView, progress and newButtonProgress are three separate ProgressBars under distinct
      // ids, and each must be present for bind to succeed.
      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      // addressView is requested as ReceiveAddressTextView. If the view under this id is a plain
      // TextView, the cast on assignment throws ClassCastException rather than reaching the
      // missing-view path.
      id = R.id.addressView;
      ReceiveAddressTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The two copy buttons are looked up separately, so a layout that defines only one of them
      // makes bind throw for the other.
      id = R.id.copyAddressButton;
      Button copyAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (copyAddressButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.qrCodeView;
      LinearLayout qrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      // addressQrImage and qrCode are both ImageViews under different ids. Their order only
      // decides which missing id is reported first.
      id = R.id.addressQrImage;
      ImageView addressQrImage = ViewBindings.findChildViewById(rootView, id);
      if (addressQrImage == null) {
        break missingId;
      }

      id = R.id.showAddressQr;
      Button showAddressQr = ViewBindings.findChildViewById(rootView, id);
      if (showAddressQr == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.allAddresses;
      TextView allAddresses = ViewBindings.findChildViewById(rootView, id);
      if (allAddresses == null) {
        break missingId;
      }

      // newButton and newButtonProgress are independent lookups; finding the button says nothing
      // about whether its ProgressBar exists.
      id = R.id.newButton;
      Button newButton = ViewBindings.findChildViewById(rootView, id);
      if (newButton == null) {
        break missingId;
      }

      id = R.id.newButtonProgress;
      ProgressBar newButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (newButtonProgress == null) {
        break missingId;
      }

      // The containers paymentIdContainer, walletIdContainer and walletIdBlock are required like
      // any leaf view. Their own children are still looked up from rootView, not from the
      // container.
      id = R.id.paymentIdContainer;
      LinearLayout paymentIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdContainer == null) {
        break missingId;
      }

      id = R.id.paymentIdTitleView;
      TextView paymentIdTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdTitleView == null) {
        break missingId;
      }

      id = R.id.paymentIdWarningView;
      TextView paymentIdWarningView = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdWarningView == null) {
        break missingId;
      }

      id = R.id.cryptoPaymentIdName;
      TextView cryptoPaymentIdName = ViewBindings.findChildViewById(rootView, id);
      if (cryptoPaymentIdName == null) {
        break missingId;
      }

      id = R.id.walletIdContainer;
      LinearLayout walletIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletIdContainer == null) {
        break missingId;
      }

      // Only the first missing view is ever reported. If the layout lacked both email and
      // walletId, the message would name email, because it is searched first and the break ends
      // the block.
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userIdQrButton;
      Button userIdQrButton = ViewBindings.findChildViewById(rootView, id);
      if (userIdQrButton == null) {
        break missingId;
      }

      id = R.id.userIdShareButton;
      Button userIdShareButton = ViewBindings.findChildViewById(rootView, id);
      if (userIdShareButton == null) {
        break missingId;
      }

      id = R.id.walletIdBlock;
      LinearLayout walletIdBlock = ViewBindings.findChildViewById(rootView, id);
      if (walletIdBlock == null) {
        break missingId;
      }

      id = R.id.walletId;
      TextView walletId = ViewBindings.findChildViewById(rootView, id);
      if (walletId == null) {
        break missingId;
      }

      // These are the last two lookups; reaching the return below means all 36 children were
      // found.
      id = R.id.walletIdQrButton;
      Button walletIdQrButton = ViewBindings.findChildViewById(rootView, id);
      if (walletIdQrButton == null) {
        break missingId;
      }

      id = R.id.walletIdShareButton;
      Button walletIdShareButton = ViewBindings.findChildViewById(rootView, id);
      if (walletIdShareButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup passed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ReceiveFragmentBinding((LinearLayout) rootView, appBarLayout, title, network, networkNameView, networkDescription, networkDescriptionView, tabLayout, loadingView, addressContainer, addressLabel, addressView, address, copyAddressButton, copyButton, qrCodeView, qrCode, addressQrImage, showAddressQr, progress, share, allAddresses, newButton, newButtonProgress, paymentIdContainer, paymentIdTitleView, paymentIdWarningView, cryptoPaymentIdName, walletIdContainer, email, userId, userIdQrButton, userIdShareButton, walletIdBlock, walletId, walletIdQrButton, walletIdShareButton);
    }
    // Runs only after a break. getResourceName turns the failing integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
