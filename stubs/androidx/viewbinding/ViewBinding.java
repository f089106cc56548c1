// Stand-in for androidx.viewbinding.ViewBinding, which the registries don't serve: only the member that the bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
