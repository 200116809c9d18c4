package com.telvilor.jztq.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageUtils {
    /**
     * Downloads the image off the main thread and sets it on the view; a failed load leaves the
     * view as it was.
     */
    public static void setImageHeader(Context context, String url, ImageView imageView) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    new Handler(Looper.getMainLooper()).post(() -> imageView.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                LogUtil.e("ImageUtils", "图片加载失败: " + e.getMessage());
            }
        }).start();
    }
}
