/*
 * Connects LoginAccountActivity's layout to its annotated members: it looks up the password field
 * and sends clicks on the back icon to back() through a debouncing listener. unbind reverses this
 * and can run once, because a second call finds the target cleared and throws.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class LoginAccountActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held until unbind; null afterward, which marks the bindings as cleared.
     */
    private LoginAccountActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View view7f090248;

    @UiThread
    public LoginAccountActivity_ViewBinding(LoginAccountActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginAccountActivity_ViewBinding(LoginAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an EditText,
        // naming the field in the message.
        target.passwordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'passwordEt'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f090248 = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a quick double
        // tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        LoginAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the field and listener so neither the activity nor the view holds the other after
        // unbind.
        target.passwordEt = null;

        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        super.unbind();
    }
}
