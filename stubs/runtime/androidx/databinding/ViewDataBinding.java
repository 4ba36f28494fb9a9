/*
 * Stand-in for androidx.databinding's ViewDataBinding (the data binding runtime, which the
 * registry here does not serve): the base of the generated binding classes, holding the root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
  private final View mRoot;

  protected ViewDataBinding(View root) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
