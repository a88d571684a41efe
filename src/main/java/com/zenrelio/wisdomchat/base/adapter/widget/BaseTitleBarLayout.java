/*
 * Title bar view that inflates its child views into itself and exposes them through the
 * BaseTitleBarModel methods. Every constructor runs init, so bars created in code and bars
 * inflated from XML get the same children, a 50 dp title row, the main color background and a back
 * action on the left group. The setters only forward to the cached child views, so they need init
 * to have found each id in title_bar_layout. Setting a new left listener removes the default
 * finish behavior.
 */
package com.zenrelio.wisdomchat.base.adapter.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zenrelio.wisdomchat.base.adapter.model.BaseTitleBarModel;
import com.zenrelio.wisdomchat.base.adapter.utlis.ScreenUtil;
import com.example.basemoudle.R;

public class BaseTitleBarLayout extends LinearLayoutCompat implements BaseTitleBarModel{

    private RelativeLayout mTitleLayout;
    private TextView mTitle;
    private LinearLayout mLeftGroup;
    private LinearLayout mRightGroup;
    private ImageView mLeftIcon;
    private ImageView mRightIcon;
    private ImageView mSecret_icon;
    private TextView mRightTitle;
    private RelativeLayout rl_secret;
    private ImageView mIvDot;

    public BaseTitleBarLayout(Context context) {
        super(context);
        init();
    }

    public BaseTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseTitleBarLayout(Context context,
                              AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's views to this bar before findViewById
     * looks them up.
     */
    private void init() {
        inflate(getContext(), R.layout.title_bar_layout, this);
        mTitleLayout = findViewById(R.id.page_title_layout);
        mLeftGroup = findViewById(R.id.page_title_left_group);
        mRightGroup = findViewById(R.id.page_title_right_group);
        mTitle = findViewById(R.id.page_title);
        mRightTitle = findViewById(R.id.page_title_right_text);
        rl_secret = findViewById(R.id.rl_secret);
        mIvDot = findViewById(R.id.iv_dot);
        mLeftIcon = findViewById(R.id.page_title_left_icon);
        mRightIcon = findViewById(R.id.page_title_right_icon);
        mSecret_icon = findViewById(R.id.page_title_secret_icon);
        // The cast assumes page_title_layout is a direct child of this LinearLayoutCompat, so its
        // params have that type. The height is set in pixels converted from 50 dp.
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) mTitleLayout.getLayoutParams();
        layoutParams.height = ScreenUtil.getPxByDp(50F);
        mTitleLayout.setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.main_color));
        // The default left action finishes the hosting Activity. If the view's context is not an
        // Activity, such as a wrapped context, a tap does nothing.
        mLeftGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) getContext()).finish();
                } else if (context instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * Returns the cached title TextView, so callers can change more than the text that setTitle
     * sets.
     */
    public TextView getTitle(){
        return mTitle;
    }

    @Override
    public void setOnLeftClickListener(OnClickListener onClickListener){
        mLeftGroup.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnRightClickListener(OnClickListener onClickListener){
        mRightGroup.setOnClickListener(onClickListener);
    }

    @Override
    public void setOnRightSecretClickListener(OnClickListener onClickListener){
        mSecret_icon.setOnClickListener(onClickListener);
    }

    @Override
    public void setTitle(String title){
        mTitle.setText(title);
    }

    @Override
    public LinearLayout getLeftGroup(){
        return mLeftGroup;
    }

    @Override
    public LinearLayout getRightGroup(){
        return mRightGroup;
    }

    @Override
    public ImageView getLeftIcon(){
        return mLeftIcon;
    }

    @Override
    public void setLeftIcon(int drawableRes){
        mLeftIcon.setImageResource(drawableRes);
    }

    @Override
    public ImageView getRightIcon(){
        return mRightIcon;
    }

    @Override
    public void setRightIcon(int drawableRes){
        mRightIcon.setImageResource(drawableRes);
    }

    @Override
    public void setLeftVisible(int visible){
        mLeftGroup.setVisibility(visible);
    }

    @Override
    public void setTitleVisible(int visible){
        mTitle.setVisibility(visible);
    }

    @Override
    public void setRightVisible(int visible){
         mRightGroup.setVisibility(visible);
    }

    @Override
    public void setRightTitle(String title){
        mRightTitle.setText(title);
    }

    @Override
    public void setRl_secretVisible(int visible){
        rl_secret.setVisibility(visible);
    }

	 @Override
    public void setIv_dotVisible(int visible){
        mIvDot.setVisibility(visible);
    }

    @Override
    public void setRightSecretIcon(int drawableRes){
        mSecret_icon.setImageResource(drawableRes);
    }
}
