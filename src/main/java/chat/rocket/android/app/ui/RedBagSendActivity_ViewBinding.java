/*
 * Connects RedBagSendActivity's annotated fields to views found by id and routes taps on tv_send
 * and iv_back to its single onClick method, which tells them apart by id. unbind clears the fields
 * and listeners exactly once. Each findRequired lookup throws if the layout lacks the id or the
 * view has the wrong type.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class RedBagSendActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RedBagSendActivity target;

    /**
     * Holds the tv_send view so that unbind can remove its listener.
     */
    private View view7f0904a7;
    /**
     * Holds the iv_back view for the same reason.
     */
    private View view7f090248;

    @UiThread
    public RedBagSendActivity_ViewBinding(RedBagSendActivity target) {
        // Uses the window's decor view as the root, so it must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedBagSendActivity_ViewBinding(RedBagSendActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_groupNum = Utils.findRequiredViewAsType(source, R.id.tv_groupNum, "field 'tv_groupNum'", TextView.class);
        View view;
        // tv_send is looked up once and serves as both a bound field and a click source; castView
        // then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        view7f0904a7 = view;
        // Both listeners call target.onClick, and the debouncing wrapper drops clicks that follow
        // too quickly, so a fast double tap on send starts one payment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll_6'", LinearLayout.class);
        target.et_count = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", EditText.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.add_content = Utils.findRequiredViewAsType(source, R.id.add_content, "field 'add_content'", EditText.class);
        target.sb_b2c = Utils.findRequiredViewAsType(source, R.id.sb_b2c, "field 'sb_b2c'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RedBagSendActivity target = this.target;
        // Calling unbind a second time throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_groupNum = null;
        target.tv_send = null;
        target.ll_6 = null;
        target.et_count = null;
        target.et_money = null;
        target.add_content = null;
        target.sb_b2c = null;

        // Removes both listeners so the views stop referring to the activity after unbinding.
        view7f0904a7.setOnClickListener(null);
        view7f0904a7 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        super.unbind();
    }
}
