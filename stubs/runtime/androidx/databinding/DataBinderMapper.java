/*
 * Stand-in for androidx.databinding's DataBinderMapper (the data binding runtime, which the
 * registry here does not serve): maps a layout and its root view to a binding. As it stands it
 * knows no layout; a module's mapper overrides what it knows.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  public int getLayoutId(String tag) {
    return 0;
  }

  public String convertBrIdToString(int id) {
    return null;
  }

  /** The mappers this one hands on, for layouts of the libraries it uses. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
