// Stand-in for androidx.viewbinding.ViewBindings, which the registries don't serve: only the member that the bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (rootView instanceof ViewGroup) {
      ViewGroup rootViewGroup = (ViewGroup) rootView;
      for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
        T view = rootViewGroup.getChildAt(i).findViewById(id);
        if (view != null) {
          return view;
        }
      }
    }
    return null;
  }
}
