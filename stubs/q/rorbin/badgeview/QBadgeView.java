// Stand-in for BadgeView: a red circle with the count, laid over the top right corner of the target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeNumber;
    private boolean exact;
    private int offsetX;
    private int offsetY;

    public QBadgeView(Context context) {
        super(context);
        circle.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        setVisibility(GONE);
    }

    /** Above 99 shows "99+" unless exact; 0 hides the badge. */
    @Override
    public Badge setBadgeNumber(int badgeNum) {
        this.badgeNumber = badgeNum;
        setVisibility(badgeNum == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    String badgeText() {
        return badgeNumber < 0 ? "" : !exact && badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    @Override
    public Badge setExactMode(boolean isExact) {
        this.exact = isExact;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float factor = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = (int) (offsetX * factor);
        this.offsetY = (int) (offsetY * factor);
        updateLayout();
        return this;
    }

    /** Puts the target and this badge together in a frame where the target stood. */
    @Override
    public Badge bindTarget(View targetView) {
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout frame = new FrameLayout(getContext());
            frame.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
            frame.addView(this);
        }
        updateLayout();
        return this;
    }

    private void updateLayout() {
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size * 3 / 2, size, Gravity.END | Gravity.TOP);
        params.setMargins(0, offsetY, offsetX, 0);
        setLayoutParams(params);
    }

    @Override
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        String label = badgeText();
        float width = Math.max(getHeight(), text.measureText(label) + radius);
        float left = getWidth() - width;
        canvas.drawRoundRect(left, 0, getWidth(), getHeight(), radius, radius, circle);
        canvas.drawText(label, left + width / 2, radius - (text.descent() + text.ascent()) / 2, text);
    }
}
