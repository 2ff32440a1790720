package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.screens.main.ScrollAnimatedRecyclerView;
import com.xgo.wallet.R;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ScrollAnimatedRecyclerView dashboardList;

  @NonNull
  public final AppCompatImageView detailsImage;

  @NonNull
  public final Group monowalletGroup;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView totalBalance;

  public DashboardFragmentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView avatar, @NonNull ScrollAnimatedRecyclerView dashboardList, @NonNull AppCompatImageView detailsImage, @NonNull Group monowalletGroup, @NonNull MotionLayout motionLayout, @NonNull TextView totalBalance) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dashboardList = dashboardList;
    this.detailsImage = detailsImage;
    this.monowalletGroup = monowalletGroup;
    this.motionLayout = motionLayout;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dashboardList;
      ScrollAnimatedRecyclerView dashboardList = ViewBindings.findChildViewById(rootView, id);
      if (dashboardList == null) {
        break missingId;
      }

      id = R.id.detailsImage;
      AppCompatImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsImage == null) {
        break missingId;
      }

      id = R.id.monowalletGroup;
      Group monowalletGroup = ViewBindings.findChildViewById(rootView, id);
      if (monowalletGroup == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      return new DashboardFragmentBinding((FrameLayout) rootView, avatar, dashboardList, detailsImage, monowalletGroup, motionLayout, totalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
