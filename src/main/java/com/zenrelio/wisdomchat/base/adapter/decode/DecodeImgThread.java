/*
 * Decodes a barcode or QR code from an image file or a Bitmap on its own thread. run() shrinks the
 * source to about 600×800, wraps it in a BitmapLuminanceSource and a HybridBinarizer, and asks
 * ZXing's MultiFormatReader for 1D, QR or Data Matrix symbols. The callback is invoked on this
 * worker thread, not the UI thread, so callers must switch threads before touching views.
 */
package com.zenrelio.wisdomchat.base.adapter.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

public class DecodeImgThread extends Thread {
   private DecodeImgCallback callback;
   private String imgPath;
   private Bitmap insertBitmap;

   public DecodeImgThread(String imgPath, DecodeImgCallback callback) {
      this.imgPath = imgPath;
      this.callback = callback;
   }

   public DecodeImgThread(Bitmap insertBitmap, DecodeImgCallback callback) {
      this.insertBitmap = insertBitmap;
      this.callback = callback;
   }

   @Override
   public void run() {
      super.run();
      // With no source or no callback, run() returns without calling anything, so a caller waiting
      // for a result hears nothing.
      if ((insertBitmap == null && TextUtils.isEmpty(imgPath)) || callback == null) {
         return;
      }
      // A non-empty path takes precedence. File input is downsampled by powers of two, while a
      // Bitmap is rescaled with ImageUtils.scale.
      Bitmap decodeBitmap = !TextUtils.isEmpty(imgPath)
              ? getBitmap(imgPath, 600, 800)
              : ImageUtils.scale(insertBitmap, 600, 800);
      MultiFormatReader multiFormatReader = new MultiFormatReader();

      // 解码的参数
      Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
      // 可以解析的编码类型

      Vector<BarcodeFormat> decodeFormats = new Vector<>();
      decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
      decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
      decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);

      // 设置解析配置参数
      hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);

      // 设置hints
      multiFormatReader.setHints(hints);

      // 开始对图像资源解码
      Result rawResult = null;
      try {
         // decodeWithState throws when no symbol is found. A null bitmap from getBitmap also fails
         // here, inside the try, so every failure ends with rawResult null and a call to
         // onImageDecodeFailed.
         rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(decodeBitmap))));
         Log.i("解析结果",rawResult.getText());
      } catch (Exception e) {
         e.printStackTrace();
      }
      if (rawResult != null) {
         callback.onImageDecodeSuccess(rawResult);
      } else {
         callback.onImageDecodeFailed();
      }
   }

   private static Bitmap getBitmap(String imgPath, int width, int height) {
      // 新建inJustDecodeBounds设置为true来获取图片尺寸
      BitmapFactory.Options options = new BitmapFactory.Options();
      // 设置了此属性一定要记得将值设置为false
      options.inJustDecodeBounds = true;
      // This first decode only fills outWidth and outHeight. inJustDecodeBounds must be reset
      // before the second decode, or that decode would return no pixels.
      BitmapFactory.decodeFile(imgPath, options);
      int inSampleSize = calculateInSampleSize(options, width, height);
      options.inJustDecodeBounds = false;
      options.inSampleSize = inSampleSize;
      return BitmapFactory.decodeFile(imgPath, options);
   }

   // 计算在哪个范围
   private static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
      // 首先获取原图的宽高
      int height = options.outHeight;
      int width = options.outWidth;
      int inSampleSize = 1;
      // Halves both sides while each half stays at least the requested size. For 3000×4000 against
      // 600×800: 1500×2000 gives 2, 750×1000 gives 4, and 375 fails, so the result is 4 and the
      // bitmap comes out about 750×1000. If the bounds read failed and outWidth is -1, the loop
      // never runs and 1 is returned.
      while ((width >>= 1) >= reqWidth && (height >>= 1) >= reqHeight) {
         inSampleSize <<= 1;
      }
      return inSampleSize;

   }
}
