/*
 * Shows a six-digit code as six TextViews and runs a repeating per-minute visual cycle on each
 * digit, driven by a time in milliseconds that the caller supplies. The time is reduced modulo
 * 60000 and placed in a window: 0–3 s fades the digit in, 3–50 s keeps it visible and restores it
 * if fully hidden, 50–55 s runs a colour change, 58–60 s fades it out, and 55–58 s does nothing.
 * Three animator arrays, one slot per digit, are built during construction and reused on every
 * call. Each call only starts the animation for the window its time falls in, so the cycle
 * advances only as often as setNumberResource is called.
 */
package com.zenrelio.wisdomchat.base.adapter.widget.view;

import android.animation.AnimatorInflater;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.basemoudle.R;

/**
 * 显示6位动态数字的布局，按每分钟的周期执行变色、渐隐和渐显动画
 */

public class DynamicLayoutView extends LinearLayout {

    /**
     * One TextView per digit, filled by position from the inflated row, so index i shows character
     * i of the code.
     */
    private TextView[] mChildrenTextViews;

    /**
     * Required code length: setNumberResource ignores strings of any other length, and all
     * animator arrays are sized by it.
     */
    private static int CHILD_NUMBER = 6;

    private LinearLayout mLinearLayoutDynamic;

    /**
     * Per-digit fade animators. They have no target and change alpha only through the update
     * listeners added in executeAnimator.
     */
    private ValueAnimator[] valueAnimatorsLowAlpha;
    private ValueAnimator[] valueAnimatorsHighAlpha;
    /**
     * Per-digit colour animators loaded from a resource; their target is set to the digit view
     * right before each start.
     */
    private ObjectAnimator[] objectAnimators;
    private static final long INTERVAL_MILLISECOND = 60 * 1000;//一个周期,1s是1000
    private static final long INTERVAL_MILLISECOND_SMALL = 50 * 1000;//第50秒开始变色
    private static final long INTERVAL_MILLISECOND_EF = 55 * 1000;//第55秒变色结束
    private static final long INTERVAL_MILLISECOND_EF_END = 58 * 1000;//第58秒开始渐隐
    private static final long INTERVAL_MILLISECOND_EF_END_HIGH = 3 * 1000;//3秒内逐渐出现
    private static final long INTERVAL_SECONDS = 60;//1分钟执行一次
    /**
     * Kept from construction and passed to executeAnimator, which itself reads resources through
     * getContext and getResources.
     */
    private Context context;

    public DynamicLayoutView(Context context) {
        super(context);
        init(context,null,0);
    }

    public DynamicLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs,0);
    }

    public DynamicLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs,defStyle);
    }

    /**
     * Runs from every constructor. It inflates the digit row into this view, collects its children
     * as TextViews, then builds the animators, so the arrays exist before any setNumberResource
     * call.
     */
    public void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        mChildrenTextViews=new TextView[CHILD_NUMBER];
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_password, this, true);
        mLinearLayoutDynamic = findViewById(R.id.home_lyt_password);
        for (int i = 0; i <mLinearLayoutDynamic.getChildCount() ; i++) {
            mChildrenTextViews[i]= (TextView) mLinearLayoutDynamic.getChildAt(i);
        }
        initObjectAnimators();
    }
    /**
     * Sets each digit and starts whichever animation matches startAnimatorTime. A null or empty
     * string, or one whose length is not 6, leaves the view unchanged; a time of -1 matches no
     * window, so the digits change with no animation.
     */
    public void setNumberResource(String strNumberOfConversionResource,long startAnimatorTime){
        if (mChildrenTextViews==null){
            return;
        }
        if (TextUtils.isEmpty(strNumberOfConversionResource)){
            return;
        }
        if (CHILD_NUMBER!=strNumberOfConversionResource.length()){
            return;
        }
        char[] chars = strNumberOfConversionResource.toCharArray();
        for (int i=0;i<chars.length;i++){
            char c = chars[i];
            mChildrenTextViews[i].setText(c+"");
            executeAnimator(context, mChildrenTextViews[i],startAnimatorTime,i);
        }
    }
    /**
     * Joins the trimmed text of each digit and skips blank ones, so the result can be shorter than
     * 6 characters, and it is empty before any digits are set.
     */
    public String getNumberResource(){
        if (mChildrenTextViews==null){
            return null;
        }
        StringBuilder resourceOfStringBuilder=new StringBuilder();
        for (int i=0;i<mChildrenTextViews.length;i++){
            String strOfTextView = mChildrenTextViews[i].getText().toString().trim();
            if (!TextUtils.isEmpty(strOfTextView)){
                resourceOfStringBuilder.append(strOfTextView);
            }
        }
        return resourceOfStringBuilder.toString();
    }

    /**
     * 初始化动画
     */
    public void initObjectAnimators() {
        // Alpha runs from 0 to 100 and the listeners divide it by 100, so 100 means fully opaque.
        // The fade-out lasts 60000 − 58000 = 2000 ms to fill the last two seconds; the colour
        // change lasts 60000 − 55000 = 5000 ms to fill 50–55 s.
        valueAnimatorsLowAlpha =new ValueAnimator[CHILD_NUMBER];
        valueAnimatorsHighAlpha =new ValueAnimator[CHILD_NUMBER];
        objectAnimators =new ObjectAnimator[CHILD_NUMBER];
        for (int i=0;i<CHILD_NUMBER;i++){
            //设置渐隐
            PropertyValuesHolder alphaGone = PropertyValuesHolder.ofFloat("alpha", 100, 0);
            valueAnimatorsLowAlpha[i] = ValueAnimator.ofPropertyValuesHolder(alphaGone);
            valueAnimatorsLowAlpha[i].setDuration(INTERVAL_MILLISECOND- INTERVAL_MILLISECOND_EF_END);

            //渐显
            PropertyValuesHolder alphaVagueshow = PropertyValuesHolder.ofFloat("alpha", 0, 100);
            valueAnimatorsHighAlpha[i] = ValueAnimator.ofPropertyValuesHolder(alphaVagueshow);
            valueAnimatorsHighAlpha[i].setDuration(INTERVAL_MILLISECOND_EF_END_HIGH);//延长显现,持续3s
            //变色动画
            objectAnimators[i] = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.objectanimator_value);
            // ArgbEvaluator makes the loaded animator interpolate its values as packed ARGB
            // colours rather than plain integers.
            objectAnimators[i] .setEvaluator(new ArgbEvaluator());//添加渐变效果
            objectAnimators[i].setDuration(INTERVAL_MILLISECOND- INTERVAL_MILLISECOND_EF);
        }

    }

    /**
     * 动画集合的执行
     */
    public void executeAnimator(Context context, TextView textView,long startTime,int index){


        // A slot is rebuilt only if it is empty; unlike initObjectAnimators, these rebuilt
        // animators use a linear interpolator. The isRunning checks below keep a repeated call in
        // the same window from restarting an animation already in progress.
        if (valueAnimatorsLowAlpha[index]==null){
            //设置渐隐
            PropertyValuesHolder alphaGone = PropertyValuesHolder.ofFloat("alpha", 100, 0);
            valueAnimatorsLowAlpha[index] = ValueAnimator.ofPropertyValuesHolder(alphaGone);
            valueAnimatorsLowAlpha[index].setInterpolator(new LinearInterpolator());
            valueAnimatorsLowAlpha[index].setDuration(INTERVAL_MILLISECOND- INTERVAL_MILLISECOND_EF_END);
        }
        if (valueAnimatorsHighAlpha[index]==null){
            //渐显
            PropertyValuesHolder alphaVagueshow = PropertyValuesHolder.ofFloat("alpha", 0, 100);
            valueAnimatorsHighAlpha[index] = ValueAnimator.ofPropertyValuesHolder(alphaVagueshow);
            valueAnimatorsHighAlpha[index].setInterpolator(new LinearInterpolator());
            valueAnimatorsHighAlpha[index].setDuration(INTERVAL_MILLISECOND_EF_END_HIGH);//延长显现,持续3s
        }

        if (objectAnimators[index]==null){
            //变色动画
            objectAnimators[index] = (ObjectAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.objectanimator_value);
            objectAnimators[index].setInterpolator(new LinearInterpolator());
            objectAnimators[index] .setEvaluator(new ArgbEvaluator());//添加渐变效果
            objectAnimators[index].setDuration(INTERVAL_MILLISECOND- INTERVAL_MILLISECOND_EF);
        }

        //开启第50秒开始执行的变色动画
        if (objectAnimators[index]!=null&&(!objectAnimators[index].isRunning())&&getArgbStartAnimatorTime(startTime)!=-1){
            // The colour change always starts from its beginning, whatever the offset inside 50–55
            // s; only the fade animators seek to the current offset.
            objectAnimators[index].setTarget(textView);
            objectAnimators[index].start();
        }
        //开启第58秒开始的渐隐动画
        if (valueAnimatorsLowAlpha[index]!=null&&(!valueAnimatorsLowAlpha[index].isRunning())&&getAlphaLowStartAnimatorTime(startTime)!=-1){
            // The same animator is reused on every call, so listeners are cleared first; otherwise
            // one more listener would stack up per call.
            valueAnimatorsLowAlpha[index].removeAllUpdateListeners();
            valueAnimatorsLowAlpha[index].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                //添加渐隐方法
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    textView.setAlpha(alpha / 100f);
                }
            });
            // Seeking before start makes the fade join the clock. At 59000 ms into the minute the
            // offset is 1000, so the fade begins halfway through its 2000 ms.
            valueAnimatorsLowAlpha[index].setCurrentPlayTime(getAlphaLowStartAnimatorTime(startTime));
            valueAnimatorsLowAlpha[index].start();
        }
        ///0-3秒显现动画
        if (getAlphaHighStartAnimatorTime(startTime)!=-1){
            // Each visible phase starts by setting the digit to the release_dynamic_text_color
            // resource.
            textView.setTextColor(getResources().getColor(R.color.release_dynamic_text_color));
            if (valueAnimatorsHighAlpha[index]!=null&&(!valueAnimatorsHighAlpha[index].isRunning())){
                valueAnimatorsHighAlpha[index].removeAllUpdateListeners();
                valueAnimatorsHighAlpha[index].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float alpha = (float) animation.getAnimatedValue();
                        textView.setAlpha(alpha / 100f);
                    }
                });
                // For example, 1500 ms into the minute seeks the 3000 ms fade-in to its midpoint.
                valueAnimatorsHighAlpha[index].setCurrentPlayTime(getAlphaHighStartAnimatorTime(startTime));
                valueAnimatorsHighAlpha[index].start();
            }
        }
        //3-50秒内若已隐藏则重新显现
        if (getAlphaHideStartAnimatorTime(startTime)!=-1){
            textView.setTextColor(getResources().getColor(R.color.release_dynamic_text_color));
            // The fade-out ends at exactly zero. A digit that skipped the fade-in window, for
            // example when one call falls at 59 s and the next at 5 s, comes back with a full 3000
            // ms fade-in from the start.
            if (textView.getAlpha()==0){
                if (valueAnimatorsHighAlpha[index]!=null&&(!valueAnimatorsHighAlpha[index].isRunning())){
                    valueAnimatorsHighAlpha[index].removeAllUpdateListeners();
                    valueAnimatorsHighAlpha[index].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float alpha = (float) animation.getAnimatedValue();
                            textView.setAlpha(alpha / 100f);
                        }
                    });
                    valueAnimatorsHighAlpha[index].start();
                }
            }
        }

    }

    /**
     * 取第一次开始执行的时间，前面内容不用管，毫秒换成秒需乘1000
     */
    private long getArgbStartAnimatorTime(long startAnimatorTime) {
        // The four helpers share one pattern. -1 means no time; otherwise the time is reduced to
        // its position within a 60000 ms minute, and the helper returns the offset into its
        // window, or -1 outside it. Example: 172000 % 60000 = 52000, which is inside 50000–55000,
        // so this returns 2000.
        if (startAnimatorTime!=-1){
            long readTime = startAnimatorTime % (INTERVAL_SECONDS * 1000);
            if (readTime >= INTERVAL_MILLISECOND_SMALL && readTime < INTERVAL_MILLISECOND_EF) {
                return readTime - INTERVAL_MILLISECOND_SMALL;
            }
        }
        return -1;
    }


    /**
     * 取第一次开始执行的时间，前面内容不用管，毫秒换成秒需乘1000
     */
    private long getAlphaLowStartAnimatorTime(long startAnimatorTime) {
        if (startAnimatorTime!=-1){
            long readTime = startAnimatorTime % (INTERVAL_SECONDS * 1000);
            // Positions 58000–59999 give offsets 0–1999, within the 2000 ms fade-out.
            if (readTime >= INTERVAL_MILLISECOND_EF_END && readTime < INTERVAL_MILLISECOND) {
                return Math.abs(readTime- INTERVAL_MILLISECOND_EF_END);
            }
        }
        return -1;
    }



    /**
     * 取第一次开始执行的时间，前面内容不管，毫秒换成秒需乘1000
     */
    private long getAlphaHighStartAnimatorTime(long startAnimatorTime) {
        if (startAnimatorTime!=-1){
            long readTime = startAnimatorTime % (INTERVAL_SECONDS * 1000);
            // A negative time other than -1 leaves a negative remainder, which fails every
            // window's lower bound and maps to -1.
            if (readTime >= 0 && readTime < INTERVAL_MILLISECOND_EF_END_HIGH) {
                return Math.abs(readTime-0);
            }
        }
        return -1;
    }


    /**
     * 取第一次开始执行的时间，前面内容不管，毫秒换成秒需乘1000
     */
    private long getAlphaHideStartAnimatorTime(long startAnimatorTime) {
        if (startAnimatorTime!=-1){
            long readTime = startAnimatorTime % (INTERVAL_SECONDS * 1000);
            // Returns the position in the minute itself rather than an offset; the caller only
            // compares it with -1.
            if (readTime >= INTERVAL_MILLISECOND_EF_END_HIGH && readTime < INTERVAL_MILLISECOND_SMALL) {
                return Math.abs(readTime-0);
            }
        }
        return -1;
    }
}
