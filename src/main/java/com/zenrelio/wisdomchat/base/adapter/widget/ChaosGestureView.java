package com.zenrelio.wisdomchat.base.adapter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码。
 * 设置模式（clearCache 之后）：画两遍相同的图案后保存到 GestureSp 并回调；
 * 验证模式（clearCacheLogin 之后）：与保存的图案相同时回调，不同时提示重画。
 * 图案至少连接 4 个点。
 */
public class ChaosGestureView extends View {
    /**
     * 回调的 stateFlag：设置成功
     */
    public static final int STATE_REGISTER = 101;
    /**
     * 回调的 stateFlag：验证成功
     */
    public static final int STATE_LOGIN = 100;
    private static final int MIN_POINTS = 4;

    public interface GestureCallBack {
        void gestureVerifySuccessListener(int stateFlag, List<GestureBean> data, boolean success);
    }

    /**
     * 九宫格里的一个点，x 为列、y 为行
     */
    public static class GestureBean {
        private final int x;
        private final int y;

        public GestureBean(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        int index() {
            return y * 3 + x;
        }
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<GestureBean> selected = new ArrayList<>();
    private GestureCallBack gestureCallBack;
    private boolean loginMode;
    private String firstPassword;
    private float touchX = -1;
    private float touchY = -1;

    public ChaosGestureView(Context context) {
        this(context, null);
    }

    public ChaosGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaosGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4);
        linePaint.setStrokeWidth(8);
        linePaint.setColor(Color.parseColor("#3A7AF2"));
    }

    public void setGestureCallBack(GestureCallBack gestureCallBack) {
        this.gestureCallBack = gestureCallBack;
    }

    /**
     * 进入设置模式，丢掉画了一半的图案
     */
    public void clearCache() {
        loginMode = false;
        firstPassword = null;
        reset();
    }

    /**
     * 进入验证模式
     */
    public void clearCacheLogin() {
        loginMode = true;
        firstPassword = null;
        reset();
    }

    private void reset() {
        selected.clear();
        touchX = -1;
        touchY = -1;
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int column) {
        return (getWidth() - cell() * 3) / 2 + cell() * (column + 0.5f);
    }

    private float centerY(int row) {
        return (getHeight() - cell() * 3) / 2 + cell() * (row + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cell() / 4;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                circlePaint.setColor(isSelected(column, row) ? Color.parseColor("#3A7AF2") : Color.LTGRAY);
                canvas.drawCircle(centerX(column), centerY(row), radius, circlePaint);
            }
        }
        for (int i = 1; i < selected.size(); i++) {
            GestureBean from = selected.get(i - 1);
            GestureBean to = selected.get(i);
            canvas.drawLine(centerX(from.x), centerY(from.y), centerX(to.x), centerY(to.y), linePaint);
        }
        if (!selected.isEmpty() && touchX >= 0) {
            GestureBean last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last.x), centerY(last.y), touchX, touchY, linePaint);
        }
    }

    private boolean isSelected(int column, int row) {
        for (GestureBean bean : selected) {
            if (bean.x == column && bean.y == row) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                addPoint(touchX, touchY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touchX = -1;
                onGestureFinished();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addPoint(float x, float y) {
        float radius = cell() / 3;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                if (!isSelected(column, row) && Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
                    selected.add(new GestureBean(column, row));
                }
            }
        }
    }

    private static String toPassword(List<GestureBean> beans) {
        StringBuilder builder = new StringBuilder();
        for (GestureBean bean : beans) {
            builder.append(bean.index());
        }
        return builder.toString();
    }

    private void onGestureFinished() {
        List<GestureBean> data = new ArrayList<>(selected);
        String password = toPassword(data);
        reset();
        if (data.isEmpty()) {
            return;
        }
        if (data.size() < MIN_POINTS) {
            ToastUtil.show("至少连接" + MIN_POINTS + "个点，请重新绘制");
            return;
        }
        if (loginMode) {
            if (password.equals(GestureSp.getInstance().getGesturePassword())) {
                notifySuccess(STATE_LOGIN, data);
            } else {
                ToastUtil.show("手势密码错误，请重新绘制");
            }
        } else if (firstPassword == null) {
            firstPassword = password;
            ToastUtil.show("请再次绘制手势密码");
        } else if (firstPassword.equals(password)) {
            GestureSp.getInstance().putGesturePassword(password);
            firstPassword = null;
            notifySuccess(STATE_REGISTER, data);
        } else {
            firstPassword = null;
            ToastUtil.show("两次绘制的手势不一致，请重新设置");
        }
    }

    private void notifySuccess(int stateFlag, List<GestureBean> data) {
        if (gestureCallBack != null) {
            gestureCallBack.gestureVerifySuccessListener(stateFlag, data, true);
        }
    }
}
