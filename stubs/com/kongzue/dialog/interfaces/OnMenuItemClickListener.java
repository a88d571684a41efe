// Stand-in for kongzue DialogV3: a BottomMenu entry was picked.
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {
    void onClick(String text, int index);
}
