/*
 * Wraps the inflated ic_addon layout, whose root is a LinearLayout. Both inflate overloads lead
 * into bind, which only checks and casts the root, since no child views are exposed.
 */
package mods.mcpe.scp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mods.mcpe.scp.R;

public final class IcAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IcAddonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to supply layout params, and attachment is done by addView below,
    // so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ic_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcAddonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcAddonBinding((LinearLayout) rootView);
  }
}
