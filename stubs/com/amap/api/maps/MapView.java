// Stand-in for the AMap SDK: MapView, a plain view with no tiles: a plain ground with a grid, and each marker's
// picture (bottom centre on its point) placed in Web Mercator around the camera target at the camera zoom.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private static final int GRID_PX = 64;
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.markers.clear();
    }

    /** Pixel x, y of a point in a world of 256 * 2^zoom pixels. */
    private static double[] project(LatLng p, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        paint.setColor(Color.rgb(0xDD, 0xD8, 0xCF));
        for (int x = 0; x < getWidth(); x += GRID_PX) canvas.drawLine(x, 0, x, getHeight(), paint);
        for (int y = 0; y < getHeight(); y += GRID_PX) canvas.drawLine(0, y, getWidth(), y, paint);
        double[] center = project(map.target, map.zoom);
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null || marker.getIcon() == null) continue;
            double[] p = project(marker.getPosition(), map.zoom);
            Bitmap icon = marker.getIcon().getBitmap();
            float x = (float) (getWidth() / 2.0 + p[0] - center[0]) - icon.getWidth() / 2f;
            float y = (float) (getHeight() / 2.0 + p[1] - center[1]) - icon.getHeight();
            paint.setAlpha((int) (marker.getAlpha() * 255));
            canvas.drawBitmap(icon, x, y, paint);
            paint.setAlpha(255);
        }
    }
}
