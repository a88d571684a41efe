/*
 * Shows the details of a received red packet: header values come from the launching intent, and
 * the list of users who grabbed it is loaded in pages of 20 through the injected presenter, which
 * answers through onLoadedRedBageUserListResult. The page field is shared by the first timed
 * request, pull-to-refresh, load-more and the result callback. Refresh sets it back to 1, and the
 * callback moves it on only after a full page arrives. Once the views are set up, a dialog is
 * shown first when role is 1, and the optional SVGA effect plays only after that dialog is closed.
 */
package chat.rocket.android.app.ui;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.app.adapter.RedBagReceiveUserAdapter;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes;
import chat.rocket.android.app.iView.IRedBagGetView;
import chat.rocket.android.app.presentation.RedBagReceivePresenter;
import chat.rocket.android.util.RxTimer;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.kongzue.dialog.v3.CustomDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Of the IRedBagGetView callbacks, only the user-list success callback does any work; the others
 * are left empty.
 */
public class RedBagReceiveDetailActivity extends BaseActivity implements IRedBagGetView {
    /**
     * Set by AndroidInjection.inject at the top of initView, so it must not be used before that
     * call.
     */
    @Inject
    RedBagReceivePresenter presenter;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout refreshview;
    @BindView(R.id.tv_from_user)
    TextView tv_from_user;
    @BindView(R.id.tv_get_money)
    TextView tv_get_money;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_red_bag_detail)
    TextView tv_red_bag_detail;
    @BindView(R.id.tv_redbag_content)
    TextView tv_redbag_content;
    @BindView(R.id.swipe_target)
    RecyclerView rv_get_bag_list;
    @BindView(R.id.svgImg)
    SVGAImageView svgImg;
    private RedBagReceiveUserAdapter adapter;
    private String orderId;
    private double totalCount;
    /**
     * Zero, which is also the value when the extra is missing, means this user grabbed nothing.
     */
    private float getCount;
    private int bagNum;
    private int used_count;
    private String clickName;
    private String clickNameIcon;
    private String content;
    /**
     * A 1-based page number; it is advanced only when a response holds at least 20 entries.
     */
    private int page = 1;
    /**
     * A value of 1 puts the dialog_ceo dialog in front of the effect animation.
     */
    private int role;
    /**
     * 0 means no animation; 1 to 5 pick an asset in showSVGA, and no other value may be passed.
     */
    private int effect;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_redbagdetail);
    }

    @Override
    protected void initView() {
        // Must run before anything touches presenter, including the delayed request below.
        AndroidInjection.inject(this);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        totalCount = intent.getDoubleExtra("totalCount", 0);
        getCount = intent.getFloatExtra("getCount", 0);
        bagNum = intent.getIntExtra("bagNum", 0);
        effect = intent.getIntExtra("effect", 0);
        role = intent.getIntExtra("role", 0);
        clickName = intent.getStringExtra("clickName");
        clickNameIcon = intent.getStringExtra("clickNameIcon");
        content = intent.getStringExtra("content");

        if (!TextUtils.isEmpty(content)) {
            tv_redbag_content.setText(content);
        }
        tv_from_user.setText(clickName + " 发来的红包");
        // With no grabbed amount, the failure text replaces the money value and the tip line is
        // hidden.
        if (getCount!=0){
            // For example, getCount 1.5 is shown as "1.5元".
            tv_get_money.setText(getCount + "元");
        }else {
            tv_get_money.setText("没有抢到红包");
            tv_tip.setVisibility(View.GONE);
        }

        // The first page is requested from the timer callback 500 ms later with page still 1, so
        // the adapter and refresh listeners set up below are already in place by then.
        new RxTimer().timer(500, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                presenter.getRedBagReceiveUsers(orderId, page, 20);
            }
        });
        GlideUtils.loadImageViewLodingWithCircle(this, clickNameIcon, iv_avatar, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
        adapter = new RedBagReceiveUserAdapter(R.layout.adapter_redbag_user);
        rv_get_bag_list.setLayoutManager(new LinearLayoutManager(this));
        rv_get_bag_list.setAdapter(adapter);
        refreshview.setRefreshHeader(new MaterialHeader(this));
        refreshview.setRefreshFooter(new ClassicsFooter(this));
        refreshview.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the callback replace the list instead of appending to it.
                page = 1;
                presenter.getRedBagReceiveUsers(orderId, page, 20);

            }
        });
        refreshview.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Reuses the current page, which the callback has already moved past the last full
                // page.
                presenter.getRedBagReceiveUsers(orderId, page, 20);
            }
        });
        // For role 1 the animation waits until the dialog's close button is tapped; for any other
        // role it starts at once.
        if (role== 1){
            CustomDialog.show(this, R.layout.dialog_ceo, new CustomDialog.OnBindView() {
                @Override
                public void onBind(CustomDialog dialog, View v) {
                    v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.doDismiss();
                            showSVGA();
                        }
                    });

                }
            });
        }else {
            showSVGA();
        }
    }

    /**
     * Maps effect to an asset by index effect-1, so effect 3 loads "hongbao_3.svga". Zero returns
     * before anything is parsed.
     */
    private void showSVGA() {
        if (effect==0){
            return;
        }
        List<String>mp4Url=new ArrayList<>();
        mp4Url.add("fuzi_1.svga");
        mp4Url.add("fudai_2.svga");
        mp4Url.add("hongbao_3.svga");
        mp4Url.add("jinli_4.svga");
        mp4Url.add("wushis_5.svga");
        SVGAParser parser = new SVGAParser(this);
        // Parsing completes through the callback, and playback is limited to one loop. A parse
        // error leaves the view unchanged.
        parser.parse(mp4Url.get(effect-1), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                svgImg.setImageDrawable(drawable);
                svgImg.setLoops(1);
                svgImg.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        // Hides the image when the single loop ends, so the finished frame does not stay over the
        // page.
        svgImg.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                svgImg.setVisibility(View.GONE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.bag_red));
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onTicketSuccess() {

    }


    @Override
    public void onFail() {

    }

    /**
     * Rewrites the summary line, then replaces or appends the list depending on page. For example,
     * a first response of 20 users replaces the list and sets page to 2. A later response of 7
     * users is appended and turns load-more off.
     */
    @Override
    public void onLoadedRedBageUserListResult(RedBagGetUsrRes redBagGetUsrRes) {
        // The grabbed count comes from the server's total, not from the size of the list received
        // so far.
        used_count = redBagGetUsrRes.getData().getTotal();
        StringBuffer sb = new StringBuffer();
        // For example, bagNum 10, totalCount 50.0 and total 3 give "10个红包共50.0元   已抢3个".
        sb.append(bagNum).append("个红包共").append(totalCount).append("元   已抢").append(used_count).append("个");
        tv_red_bag_detail.setText(sb.toString());
        // Page 1 covers both the first load and a refresh, so both replace the list and turn
        // load-more back on.
        if (page==1){
            refreshview.finishRefresh();
        adapter.setNewData(redBagGetUsrRes.getData().getData());
            refreshview.setEnableLoadMore(true);
        }else {
            adapter.addData(redBagGetUsrRes.getData().getData());
            refreshview.finishLoadMore();
        }
        // The threshold matches the page size of 20 sent in every request; a shorter page is taken
        // as the end of the list.
        if (redBagGetUsrRes.getData().getData().size()>=20){
            page++;
        }else {
            refreshview.setEnableLoadMore(false);
        }
        Log.i("redBagGetUsrRes",redBagGetUsrRes.toString());
    }

    @Override
    public void onLoadedRedBageUserListResultResultFailed() {

    }
}
