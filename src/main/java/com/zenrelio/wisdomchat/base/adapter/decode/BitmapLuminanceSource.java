/*
 * Converts an Android Bitmap into the one-byte-per-pixel grayscale buffer that ZXing's
 * LuminanceSource reads. The buffer is computed once in the constructor, and both getRow and
 * getMatrix serve from it.
 */
package com.zenrelio.wisdomchat.base.adapter.decode;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {
   private byte[] bitmapPixels;
   public BitmapLuminanceSource(Bitmap bitmap) {
      super(bitmap.getWidth(), bitmap.getHeight());

      int[] pixels = new int[bitmap.getWidth()*bitmap.getHeight()];
      bitmapPixels = new byte[bitmap.getWidth()*bitmap.getHeight()];
      bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
      for (int i = 0; i < pixels.length; i++) {
         // Green is weighted twice, (R + 2G + B) / 4. For example, R=200, G=100, B=40 gives 110.
         // Alpha is ignored, and results above 127 wrap to negative byte values.
         bitmapPixels[i] = (byte) ((((pixels[i] >> 16) & 0xff) + 2 * ((pixels[i] >> 8) & 0xff) + (pixels[i] & 0xff)) / 4);
      }
   }

   @Override
   public byte[] getMatrix() {
      // Returns the internal array itself, not a copy, laid out row by row with width bytes per
      // row.
      return bitmapPixels;
   }

   @Override
   public byte[] getRow(int y, byte[] row) {
      // Copies row y, starting at index y * width. The caller's row array must already hold at
      // least width bytes.
      System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
      return row;
   }
}
