/*
 * Shows a bottom sheet with a header image and title, two share targets and a cancel button, and
 * reports the chosen target to a ShareCallback after closing the sheet. The constructor stores the
 * image source and title first because initDialog reads them to fill the header; the setters
 * called later only change the stored fields, not the views already filled.
 */
package com.example.webmoudle.web.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.example.webmoudle.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SharePlatformBottom extends BottomSheetDialog {
    private View mMenuView;
    private LinearLayout wxChatLL, reEnterLl;
    private Button btn_cancel;
    private ShareCallback shareCallback;
    private String iconHead;
    private String title;
    private ImageView iconHeadIv;
    private TextView titleTv;

    public SharePlatformBottom(Context context, int theme, String iconHead, String title) {
        super(context, theme);
        setIconHead(iconHead);
        setTitle(title);
        initDialog(context);

    }

    /**
     * 初始化布局与事件
     */
    private void initDialog(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 拿到整体的视图
        mMenuView = inflater.inflate(R.layout.popwindow_select_share_plat, null);

        wxChatLL = mMenuView.findViewById(R.id.share_wx);
        reEnterLl = mMenuView.findViewById(R.id.share_re_enter);
        btn_cancel = mMenuView.findViewById(R.id.btnCancel);
        iconHeadIv = mMenuView.findViewById(R.id.icon_iv);
        titleTv = mMenuView.findViewById(R.id.title_tv);

        // 设置取消按钮点击事件
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
        wxChatLL.setOnClickListener(itemsOnClick);
        reEnterLl.setOnClickListener(itemsOnClick);
        // 将布局设置给 Dialog
        setContentView(mMenuView);

        // Runs after setContentView, loading iconHead into the header image through GlideUtils
        // with this dialog's own context.
        GlideUtils.loadImageViewLodingWithCircle(getContext(),iconHead,iconHeadIv);
        titleTv.setText(title);
    }

    public void setIconHead(String iconHead) {
        this.iconHead = iconHead;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence) instead of overriding it, so a String argument picks
     * this version, which neither sets a window title nor updates titleTv.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    // 为两个 Button 添加点击事件
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            // Any click on either row closes the sheet first, whether or not a callback is set.
            dismiss();
            if (v.getId() == R.id.share_wx) {
                if (shareCallback != null) {
                    shareCallback.sendFriend();
                }
            }

            // A separate if rather than else-if; the two ids differ, so at most one callback fires
            // per click.
            if (v.getId() == R.id.share_re_enter) {
                if (shareCallback != null) {
                    shareCallback.reEnter();
                }
            }

        }
    };


    public interface ShareCallback {
        /**
         * 分享微信聊天
         */
        void sendFriend();

        /**
         * 分享re企业
         */
        void reEnter();
    }
}
