package com.zebra.jamesswinton.barcodeverifier.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zebra.jamesswinton.barcodeverifier.R;
import com.zebra.jamesswinton.barcodeverifier.databinding.LayoutCustomDialogBinding;

/**
 * Shows an AlertDialog with layout_custom_dialog as its view: a title coloured by its DialogType,
 * a message, and a button for each text given.
 */
public class CustomDialog {

    public enum DialogType {
        ERROR
    }

    public static void showCustomDialog(Context cx, DialogType dialogType, String title,
                                        String message, String positiveText,
                                        DialogInterface.OnClickListener positiveListener,
                                        String negativeText,
                                        DialogInterface.OnClickListener negativeListener,
                                        String neutralText,
                                        DialogInterface.OnClickListener neutralListener,
                                        boolean cancelable) {
        // Inflate Layout & Set Title + Message
        LayoutCustomDialogBinding dialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(cx), R.layout.layout_custom_dialog, null, false);
        dialogBinding.dialogTitle.setText(title);
        dialogBinding.dialogMessage.setText(message);

        // Set Look From Dialog Type
        if (dialogType == DialogType.ERROR) {
            dialogBinding.dialogTitle.setBackgroundColor(
                    ContextCompat.getColor(cx, R.color.dialog_error));
        }

        // Add A Button Per Given Text; A Null Listener Just Closes The Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(cx)
                .setView(dialogBinding.getRoot())
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralListener);
        }
        builder.show();
    }
}
