/*
 * Renders a mixed colleague list in which each MultiColleagueNewItem's type picks both its row
 * layout and how its payload is cast and bound. The constructor registers every type-to-layout
 * pair before any row is drawn, and convert then switches on the holder's view type. The three IM
 * shortcut types share one layout with a rounded placeholder avatar and a string label.
 * Departments show a name, letter headers show text, and employees show name, avatar and
 * department.
 */
package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.ImageUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiColleagueNewAdapter extends BaseMultiItemQuickAdapter<MultiColleagueNewItem, BaseViewHolder> {

    /**
     * Context supplied by the caller and used for resources and image loading; it shadows the
     * library's own mContext field.
     */
    private Context mContext;

    public MultiColleagueNewAdapter(Context context, List data) {
        super(data);
        this.mContext = context;
        // 绑定 layout 对应item
        addItemType(MultiColleagueNewItem.IM_MYDEPARTMENT, R.layout.colleague_adapter_user);
        addItemType(MultiColleagueNewItem.IM_MYGROUPS, R.layout.colleague_adapter_user);
        addItemType(MultiColleagueNewItem.IM_MYHELPER, R.layout.colleague_adapter_user);
        addItemType(MultiColleagueNewItem.DEPARTMENT, R.layout.adapter_colleage_department);
        addItemType(MultiColleagueNewItem.TEXT, R.layout.adapter_colleage_div);
        addItemType(MultiColleagueNewItem.EMPLOYEE, R.layout.adapter_colleage_employee);
        // TEXT_DIV gets the search layout but has no case in convert, so such rows keep the layout
        // as inflated with nothing bound.
        addItemType(MultiColleagueNewItem.TEXT_DIV, R.layout.layout_main_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiColleagueNewItem item) {
        switch (helper.getItemViewType()) {
            case MultiColleagueNewItem.IM_MYDEPARTMENT:
            case MultiColleagueNewItem.IM_MYGROUPS:
            case MultiColleagueNewItem.IM_MYHELPER:
                ImageView imageView = helper.getView(R.id.adapter_user_img);
                // The placeholder is decoded and rounded with radius 15 on every bind of these
                // three types, not cached.
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.im_placeholder_avatar_b);
                bitmap = ImageUtils.getRoundRectBitmap(bitmap, 15);
                imageView.setImageBitmap(bitmap);
                helper.setText(R.id.adapter_user_text, (String) item.getData());
                break;
            case MultiColleagueNewItem.DEPARTMENT:
                // Each cast assumes the item was built with the payload class that matches its
                // itemType; a mismatch throws ClassCastException here.
                DepartmeantRes.ValueBean bean = (DepartmeantRes.ValueBean) item.getData();
                helper.setText(R.id.adapter_colleage_depart_name, bean.getDepartmentName());
                break;
            case MultiColleagueNewItem.TEXT:
                helper.setText(R.id.adapter_colleage_div, (String) item.getData());
                break;
            case MultiColleagueNewItem.EMPLOYEE:

                IMMyFriendsRes.ValueBean valueBean = (IMMyFriendsRes.ValueBean) item.getData();
                // Appends the remark in parentheses when present: nickname Li with remark Boss
                // gives Li(Boss), while a null or empty remark leaves just Li.
                helper.setText(R.id.adapter_colleage_employee_name, TextUtils.isEmpty(valueBean.getRemark()) ? valueBean.getNickname() : String.format("%s(%s)", valueBean.getNickname(), valueBean.getRemark()));
                ImageView iv = helper.getView(R.id.adapter_colleage_employee_img);
                // The avatar URL is derived from the member's numId and drawn with a corner radius
                // of 20.
                GlideUtils.loadImageViewCorner(mContext, UIUtil.getHeadIconByNumId(valueBean.getNumId()), iv, 20);
                helper.setText(R.id.adapter_colleage_departmen_name, valueBean.getDepartmentName());
                break;
        }
    }
}
