/*
 * Binds the row_main layout, a FrameLayout root with a description TextView, a name TextView, an
 * ImageView and a RatingBar, and exposes each child as a final field for filling in one row. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and hand the
 * root to bind. Bind resolves the four children by id before it constructs the binding.
 */
package mods.mcpe.scp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mods.mcpe.scp.R;

public final class RowMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addonDescription;

  @NonNull
  public final ImageView addonImage;

  @NonNull
  public final TextView addonName;

  @NonNull
  public final RatingBar addonRating;

  private RowMainBinding(@NonNull FrameLayout rootView, @NonNull TextView addonDescription,
      @NonNull ImageView addonImage, @NonNull TextView addonName, @NonNull RatingBar addonRating) {
    this.rootView = rootView;
    this.addonDescription = addonDescription;
    this.addonImage = addonImage;
    this.addonName = addonName;
    this.addonRating = addonRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens through addView rather than through the inflater, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.row_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, reported if that view is missing.
    int id;
    // The lookups run in the order description, image, name, rating. The first null breaks out
    // here, and the value left in id names that view in the exception.
    missingId: {
      id = R.id.addon_description;
      TextView addonDescription = ViewBindings.findChildViewById(rootView, id);
      if (addonDescription == null) {
        break missingId;
      }

      id = R.id.addon_image;
      ImageView addonImage = ViewBindings.findChildViewById(rootView, id);
      if (addonImage == null) {
        break missingId;
      }

      id = R.id.addon_name;
      TextView addonName = ViewBindings.findChildViewById(rootView, id);
      if (addonName == null) {
        break missingId;
      }

      id = R.id.addon_rating;
      RatingBar addonRating = ViewBindings.findChildViewById(rootView, id);
      if (addonRating == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, and the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new RowMainBinding((FrameLayout) rootView, addonDescription, addonImage, addonName,
          addonRating);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
