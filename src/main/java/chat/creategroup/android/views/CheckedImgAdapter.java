package chat.creategroup.android.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;

import java.util.List;

/**
 * The avatars of the members picked so far, in the strip above the list.
 */
public class CheckedImgAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<User> mUsers;

    public CheckedImgAdapter(Context context, List<User> users) {
        mContext = context;
        mUsers = users;
    }

    @Override
    public int getCount() {
        return mUsers.size();
    }

    @Override
    public User getItem(int position) {
        return mUsers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView avatar = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        int size = Util.DensityUtil.dip2px(mContext, 36);
        avatar.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        GlideUtils.loadImageViewLoding(mContext, getItem(position).getAvatar(), avatar, R.mipmap.icon_moren, R.mipmap.icon_moren);
        return avatar;
    }
}
