/*
 * Creates QR code bitmaps and puts a white rounded background behind a logo bitmap. generateQrCode
 * hands the content, size and optional logo straight to zxing's CodeCreator. addBg allocates an
 * ARGB_8888 bitmap that is larger than the logo by the padding on every side. It fills that bitmap
 * with a white rounded rectangle through drawRoundRectBg, then draws the logo inset by the
 * padding.
 */
package com.example.webmoudle.web.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.google.zxing.client.android.encode.CodeCreator

class QrCodeUtils {
    companion object {
        /**
         * 生成二维码
         */
        fun generateQrCode(
            content: String,
            width: Int,
            height: Int,
            logo: Bitmap?
        ): Bitmap {
            return CodeCreator.createQRCode(
                content,
                width,
                height,
                logo
            )
        }

        /**
         * 添加背景，默认背景色为白色
         * @param logo 要加背景的Logo
         * @param padding 内边距
         * @param radius 圆角弧度
         */
        fun addBg(logo: Bitmap, padding: Int, radius: Float): Bitmap? {
            // Inside run, this is the logo, and each return exits addBg itself because run is
            // inline.
            return logo.run {
                val width = this.width
                val height = this.height
                // A logo with zero width or height is returned as is, with no background added.
                if (width == 0 || height == 0) {
                    return logo
                }
                // Example: a 100x80 logo with padding 10 gives a 120x100 background.
                val bg = Bitmap.createBitmap(
                    width + 2 * padding, height + 2 * padding,
                    Bitmap.Config.ARGB_8888
                )
                try {

                    val canvas = Canvas(bg)
                    // The width and height land in the parameters named logoHeight and logoWidth.
                    // Because both starts are 0, the right edge becomes bg.width and the bottom
                    // edge bg.height, so the whole bitmap is covered.
                    drawRoundRectBg(
                        canvas, 0f, 0f, bg.width, bg.height,
                        radius
                    )
                    // The logo is drawn at (padding, padding) with no Paint, leaving a white band
                    // of the padding width around it. The corners outside the rounded rectangle
                    // stay transparent.
                    canvas.drawBitmap(
                        this, padding.toFloat(), padding.toFloat(),
                        null
                    )
                    canvas.save()
                    canvas.restore()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while drawing makes addBg return null, which is why its return
                    // type is nullable.
                    return null
                }
                return bg
            }
        }

        /**
         * 给二维码Logo添加一个圆角矩形的白色背景,默认为白色
         */
        private fun drawRoundRectBg(
            canvas: Canvas,
            startX: Float,
            startY: Float,
            logoHeight: Int,
            logoWidth: Int,
            radius: Float
        ) {
            val paint = Paint()
            paint.color = Color.WHITE
            canvas.drawRoundRect(
                startX,
                startY,
                startY + logoHeight, startX + logoWidth,
                radius, radius,
                paint
            )
        }

    }
}
