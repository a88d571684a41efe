// Stand-in for kongzue DialogV3: the back key was pressed while a dialog is open; true keeps the dialog open.
package com.kongzue.dialog.interfaces;

public interface OnBackClickListener {
    boolean onBackClick();
}
