/*
 * Connects RedBagReceiveDetailActivity's annotated fields to views found by id under a root view,
 * and routes taps on iv_back to its back method. unbind undoes all of this exactly once. Each
 * findRequired lookup throws if the id is missing from the layout or the view has the wrong type,
 * so the layout must contain every bound id.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagReceiveDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RedBagReceiveDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view7f090248;

    @UiThread
    public RedBagReceiveDetailActivity_ViewBinding(RedBagReceiveDetailActivity target) {
        // Uses the window's decor view as the root, so it only works after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedBagReceiveDetailActivity_ViewBinding(RedBagReceiveDetailActivity target, View source) {
        // Binds the base activity's views before this class binds its own.
        super(target, source);

        this.target = target;

        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.refreshview = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_layout, "field 'refreshview'", SmartRefreshLayout.class);
        target.tv_from_user = Utils.findRequiredViewAsType(source, R.id.tv_from_user, "field 'tv_from_user'", TextView.class);
        target.tv_get_money = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tv_get_money'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_red_bag_detail = Utils.findRequiredViewAsType(source, R.id.tv_red_bag_detail, "field 'tv_red_bag_detail'", TextView.class);
        target.tv_redbag_content = Utils.findRequiredViewAsType(source, R.id.tv_redbag_content, "field 'tv_redbag_content'", TextView.class);
        target.rv_get_bag_list = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rv_get_bag_list'", RecyclerView.class);
        target.svgImg = Utils.findRequiredViewAsType(source, R.id.svgImg, "field 'svgImg'", SVGAImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f090248 = view;
        // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so one
        // tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        RedBagReceiveDetailActivity target = this.target;
        // Clearing target first means a second unbind call throws here instead of touching fields
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.refreshview = null;
        target.tv_from_user = null;
        target.tv_get_money = null;
        target.tv_tip = null;
        target.tv_red_bag_detail = null;
        target.tv_redbag_content = null;
        target.rv_get_bag_list = null;
        target.svgImg = null;

        // Removes the listener so the back view no longer holds a reference to the activity.
        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        super.unbind();
    }
}
