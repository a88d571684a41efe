/*
 * Binds member rows for choosing group members. Each SortModel wraps a friend record that supplies
 * a check state, a display name with an optional remark, an avatar and a department. Members the
 * user may toggle show their own check state. Members that cannot be toggled are drawn as checked.
 */
package chat.rocket.android.app.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.R;

/**
 * 创建群选择成员和的成员适配器
 */
public class MyGroupCreateMemberAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {

    /**
     * Controls whether the checkbox is shown at all. It defaults to true and is set only through
     * the two-argument constructor, so it stays fixed for the adapter's lifetime.
     */
    private boolean isShowChecked = true;

    public MyGroupCreateMemberAdapter(int layoutId) {
        super(layoutId);
    }

    public MyGroupCreateMemberAdapter(int layoutId, boolean isShowChecked) {
        super(layoutId);
        this.isShowChecked = isShowChecked;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SortModel item) {
        // getData() must hold an IMMyFriendsRes.ValueBean, or the cast throws ClassCastException.
        IMMyFriendsRes.ValueBean data = (IMMyFriendsRes.ValueBean) item.getData();
        // R here is the XPopup library's R class, so this checkbox id is resolved from that
        // library. The other ids and drawables are referenced through the app's own R.
        CheckBox chkShow = helper.getView(R.id.checkbox);
        chkShow.setVisibility(isShowChecked ? View.VISIBLE: View.GONE);
        // Toggleable members mirror isIscheck both in the checked state and in a round selected or
        // unselected icon at the start side.
        if (data.isCanClick()){
            helper.setChecked(R.id.checkbox, data.isIscheck());
            Drawable drawable = null;
            if (data.isIscheck()){
               drawable = mContext.getResources().getDrawable(com.renvanex.aq.mobilecenter.R.mipmap.chk_round_selected);
            }else {
                drawable = mContext.getResources().getDrawable(com.renvanex.aq.mobilecenter.R.mipmap.chk_round_unselected);
            }
            // The round icon replaces the default button drawable at the relative start position
            // with its intrinsic bounds, so it follows RTL layouts.
            chkShow.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }else{
            // A member that cannot be toggled is always shown checked with the selected icon.
            helper.setChecked(R.id.checkbox, true);
            Drawable drawable = null;
            if (data.isCanClick()){
                drawable = mContext.getResources().getDrawable(com.renvanex.aq.mobilecenter.R.mipmap.chk_round_unselected);
            }else {
                drawable = mContext.getResources().getDrawable(com.renvanex.aq.mobilecenter.R.mipmap.chk_round_selected);
            }
            chkShow.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }

        // If a remark exists it follows the nickname in parentheses. For example, nickname "Li"
        // with remark "PM" gives "Li(PM)", and an empty remark gives "Li".
        helper.setText(com.renvanex.aq.mobilecenter.R.id.adapter_colleage_employee_name,
                TextUtils.isEmpty(data.getRemark()) ? data.getNickname() :
                        String.format("%s(%s)", data.getNickname(), data.getRemark()));
        ImageView imageView = helper.getView(com.renvanex.aq.mobilecenter.R.id.adapter_colleage_employee_img);
        GlideUtils.loadImageViewCorner(mContext, UIUtil.getHeadIconByNumId(data.getNumId()), imageView, 20);
        helper.setText(com.renvanex.aq.mobilecenter.R.id.adapter_colleage_departmen_name, data.getDepartmentName());
    }
}
