/*
 * Receives the outcome of DecodeImgThread: a ZXing Result on success, or a call with no arguments
 * on failure.
 */
package com.zenrelio.wisdomchat.base.adapter.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {
   void onImageDecodeSuccess(Result result);
   void onImageDecodeFailed();
}
