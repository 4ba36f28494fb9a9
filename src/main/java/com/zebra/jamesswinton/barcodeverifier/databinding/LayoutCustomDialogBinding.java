/*
 * Holds the title and message text views of layout_custom_dialog, which CustomDialog fills and
 * colours; LayoutCustomDialogBindingImpl finds both by id in the root and passes them in.
 */
package com.zebra.jamesswinton.barcodeverifier.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_custom_dialog.xml: its bound views.
 */
public abstract class LayoutCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  protected LayoutCustomDialogBinding(View root, TextView dialogMessage, TextView dialogTitle) {
    super(root);
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }
}
