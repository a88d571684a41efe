/*
 * Renders a department list in which each MultiMyDepartmentItem's type selects one of four layouts
 * and how its payload is cast. The constructor maps parent titles, child departments, members and
 * the helper entry to layouts, with members and the helper sharing the employee layout. convert
 * switches on the view type, binding text for departments and a name plus rounded avatar for
 * people.
 */
package com.renvanex.aq.mobilecenter.view.adapter.colleague;

import android.content.Context;
import android.widget.ImageView;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MultiMyDepartmentAdapter extends BaseMultiItemQuickAdapter<MultiMyDepartmentItem, BaseViewHolder> {

    private Context mContext;

    public MultiMyDepartmentAdapter(Context context, List data) {
        super(data);
        this.mContext = context;
        // 绑定 layout 对应item
        addItemType(MultiMyDepartmentItem.DEPARTMENT_PARENT, R.layout.adapter_my_department_title);
        addItemType(MultiMyDepartmentItem.DEPARTMENT_CHILD, R.layout.adapter_colleage_department);
        addItemType(MultiMyDepartmentItem.DEPARTMENT_MEMBER, R.layout.adapter_colleage_employee);
        addItemType(MultiMyDepartmentItem.MY_HELPER, R.layout.adapter_colleage_employee);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiMyDepartmentItem item) {
        switch (helper.getItemViewType()){
            case MultiMyDepartmentItem.DEPARTMENT_PARENT:
                helper.setText(R.id.adapter_colleage_depart_name, (String) item.getData());
                break;
            case MultiMyDepartmentItem.DEPARTMENT_CHILD:
                DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean bean=(DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean)item.getData();
                // Appends the child count in parentheses, e.g. name Sales with count 12 becomes
                // Sales (12).
                helper.setText(R.id.adapter_colleage_depart_name, bean.getDepartmentName()+String.format(" (%s)",bean.getCount()));
                break;
            case MultiMyDepartmentItem.DEPARTMENT_MEMBER:
                // The cast assumes the payload class matches the item type; a mismatch throws
                // ClassCastException.
                DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean beanMember=(DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean)item.getData();
                helper.setText(R.id.adapter_colleage_employee_name, beanMember.getNickname());
                ImageView iv = helper.getView(R.id.adapter_colleage_employee_img);
                GlideUtils.loadImageViewCorner(mContext,UIUtil.getHeadIconByNumId(beanMember.getNumId()), iv, 20);
                // The department-name slot receives the member's department id, not a name.
                helper.setText(R.id.adapter_colleage_departmen_name, beanMember.getDepartmentId());
                break;
            // Helper rows reuse the employee layout but bind no department text, so that view
            // keeps the layout's default content.
            case MultiMyDepartmentItem.MY_HELPER:
                IMHelperRes.ValueBean res=(IMHelperRes.ValueBean)item.getData();
                helper.setText(R.id.adapter_colleage_employee_name, res.getNickname());
                ImageView iv2 = helper.getView(R.id.adapter_colleage_employee_img);
                GlideUtils.loadImageViewCorner(mContext,UIUtil.getHeadIconByNumId(res.getNumid()), iv2, 20);
                break;


        }
    }
}
