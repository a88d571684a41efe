// Stand-in for the zxing scanner library's scan screen (route /capture/Capture): the user picks a picture, zxing core reads the code in it, and the text goes back as the "codedContent" result extra and to the app's QrCodeUtils.qrCodeJump.
package com.google.zxing.client.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

@Route(path = "/capture/Capture")
public class CaptureScanActivity extends AppCompatActivity {

    public static final String CODED_CONTENT = "codedContent";
    private static final int PICK_IMAGE = 0x5c;

    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra("zxingConfig");
        config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        TextView album = new TextView(this);
        album.setGravity(Gravity.CENTER);
        album.setText("从相册选择二维码");
        album.setOnClickListener(v -> pickImage());
        setContentView(album);
        if (savedInstanceState == null && config.showAlbum) {
            pickImage();
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        String text = bitmap == null ? null : decode(bitmap, config.decodeBarCode);
        if (text == null) {
            Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        handOn(text);
        finish();
    }

    /**
     * The app's QrCodeUtils.qrCodeJump takes every scan, with the "shouldNotHandle" and "homeScan" extras the
     * callers put in; it is found by name so that this library does not depend on the app's sources.
     */
    private void handOn(String text) {
        try {
            Class<?> utils = Class.forName("com.example.messagemoudle.utils.QrCodeUtils");
            Object companion = utils.getField("Companion").get(null);
            Method jump = companion.getClass().getMethod("qrCodeJump", android.content.Context.class, String.class,
                    boolean.class, boolean.class, boolean.class);
            jump.invoke(companion, this, text, true, getIntent().getBooleanExtra("shouldNotHandle", false),
                    getIntent().getBooleanExtra("homeScan", false));
        } catch (ReflectiveOperationException e) {
            // without the app's handler the result extra is all there is
        }
    }

    /** The text of the QR code (or, if allowed, bar code) in the picture; null if there is none. */
    static String decode(Bitmap bitmap, boolean barCodes) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Set<BarcodeFormat> formats = barCodes ? EnumSet.allOf(BarcodeFormat.class) : EnumSet.of(BarcodeFormat.QR_CODE);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
