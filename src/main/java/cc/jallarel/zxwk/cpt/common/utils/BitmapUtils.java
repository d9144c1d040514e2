/*
 * Bitmap helpers: shrinking a bitmap by JPEG quality, turning a picked Uri into a file path,
 * decoding a file at reduced size, finding a MediaStore id for a path and its thumbnail, masking
 * rounded corners, and snapshotting a WebView or View. getImageId supplies the id that
 * getThumbnail needs. decodeSampledBitmap takes its first-pass factor from calculateInSampleSize.
 * The save methods write JPEG or Base64-decoded bytes under a folder on external storage, then
 * broadcast a media scan so the gallery sees the file. No method recycles a bitmap it is given.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.jallarel.zxwk.cpt.common.BaseApplication;

import com.tencent.smtt.sdk.WebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap工具类
 */
public class BitmapUtils {

    /**
     * Re-encodes as JPEG at lower quality until the encoded size is at most 100 KB or quality 0
     * has been tried, then decodes the bytes back into a new Bitmap.
     */
    public static Bitmap compressBitmap(Bitmap bitMap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        int options = 100;
        // The first pass at quality 100 repeats the encode above, and each later pass drops 10. So
        // at most 11 qualities, 100 down to 0, are tried, and the loop also stops once options
        // reaches -10. The size test counts whole kilobytes: 103,423 bytes counts as 100 and ends
        // the loop, while 103,424 counts as 101 and continues.
        while (os.toByteArray().length / 1024 > 100 && options >= 0) {
            os.reset();
            bitMap.compress(Bitmap.CompressFormat.JPEG, options, os);
            options -= 10;
        }

        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        // The result is a new bitmap decoded from the JPEG bytes. The input is left untouched, so
        // the caller ends up holding both.
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, null);
        return bitmap;
    }

    public static String getImagePath(Activity activity, Uri uri) {
        // Asks the resolver for the DATA column, which holds a file system path for media-store
        // rows.
        String[] filePathColum = {MediaStore.Images.Media.DATA};
        Cursor c = activity.getContentResolver().query(uri,
                filePathColum, null, null, null);
        if (c != null) {
            int columnIndex = c.getColumnIndex(filePathColum[0]);
            // A cursor with no rows, or without the column, gives null, which the check below
            // reports with a centered toast.
            String imagePath = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
            c.close();

            // The literal text "null" is treated the same as a real null.
            if (imagePath == null || imagePath.equals("null")) {
                Toast toast = Toast.makeText(activity, "不能发现图片",
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return null;
            }
            return imagePath;
        } else {
            // 判断当前Uri是否为文件的Uri
            File file = new File(uri.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(activity, "不能发现图片",
                        Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return null;
            }

            return file.getAbsolutePath();
        }
    }

    public static Bitmap decodeSampledBitmap(String imagePath, int needw, int needh) {

        // 只解析图片边沿，获取宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call allocates no pixels and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(imagePath, options);
        int oldwidth = options.outWidth;
        int oldheight = options.outHeight;
        int sampleSize = calculateInSampleSize(options);
        // 计算缩放比，并解析图片
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        // BitmapFactory rounds inSampleSize down to a power of two, so the decoded bitmap can be
        // larger than oldwidth / sampleSize. The rescale below fixes the final size.
        Bitmap bm = BitmapFactory.decodeFile(imagePath, options);

        // Null here means the file is missing or is not a decodable image.
        if (bm == null) {
            return null;
        }

        Bitmap tempBitmap = bm;

        // A zero in either requested dimension keeps the aspect ratio. For example, a 1600x1200
        // file gets sample size 3 and comes out 533x400. Otherwise the bitmap is stretched to
        // exactly needw x needh, whatever its ratio.
        if (needw == 0 || needh == 0) {
            bm = Bitmap.createScaledBitmap(tempBitmap, oldwidth / sampleSize,
                    oldheight / sampleSize, false);
        } else {
            bm = Bitmap.createScaledBitmap(tempBitmap, needw, needh, false);
        }
        // createScaledBitmap can return its source when the size already matches. The temporary is
        // therefore recycled only when a new bitmap was made; otherwise the returned bitmap itself
        // would be recycled.
        if (tempBitmap != bm) {
            tempBitmap.recycle();
        }

        return bm;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options) {
        int inSampleSize = 0;

        int height = options.outHeight;
        int width = options.outWidth;

        int max = 400;

        // When the longer side exceeds 400, the factor is the shorter side divided by 400, so a
        // 3000x4000 photo gets 7. When the longer side is at most 400, the division gives 0, or 1
        // at exactly 400.
        if (height > width) {
            inSampleSize = (height <= max) ? height / max : width / max;
        } else {
            inSampleSize = (width <= max) ? width / max : height / max;
        }
        // Zero is raised to 1 so small images decode at full size. The result is never below 1.
        if (inSampleSize == 0) {
            inSampleSize = 1;
        }
        return inSampleSize;
    }

    public static String getImageId(ContentResolver resolver, String filePath) {
        // 根据文件地址查询选择的图片
        Cursor cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + " = ?", new String[]{String.valueOf(filePath)},
                null);
        // A null cursor or no matching row means the path is not indexed in the external images
        // table, and null is returned.
        if (cursor == null || cursor.getCount() == 0) {

            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
        // If several rows share the path, only the first is used.
        cursor.moveToFirst();
        String imgId = cursor.getString(cursor
                .getColumnIndex(MediaStore.Images.Media._ID));
        cursor.close();
        if (null == imgId) {
            return null;
        }
        return imgId;
    }

    public static Bitmap getThumbnail(ContentResolver resolver, String imgId) {
        // The id must be a decimal number string. Anything else makes Long.parseLong throw
        // NumberFormatException.
        if (imgId == null || imgId.equals("")) {
            return null;
        }
        BitmapFactory.Options mOption = new BitmapFactory.Options();
        mOption.inDither = false; // Disable Dithering mode
        mOption.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // Asks the media store for its small MINI_KIND thumbnail. The call blocks while one is
        // generated if none exists, and it can return null.
        Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(resolver,
                Long.parseLong(imgId), MediaStore.Images.Thumbnails.MINI_KIND,
                mOption);

        return bitmap;
    }

    public static Bitmap toRoundBitmap(Bitmap bitmap, float cornerRadius) {

        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Only this colour's alpha matters, because the rounded rectangle drawn with it acts as a
        // mask.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // 去掉锯齿效果
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // 画圆角
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        // SRC_IN keeps source pixels only where the mask drawn before is opaque, so the corners
        // outside the rounded rectangle stay transparent. The mask has to be drawn first for this
        // to work.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * 利用Picture 来截取WebView快照
     */
    public static Bitmap captureWebViewPicture(WebView webview) {
        // capturePicture records the whole page content, not just the visible part.
        Picture picture = webview.capturePicture();
        int width = picture.getWidth();
        int height = picture.getHeight();
        Bitmap bitmap = null;
        // A page with no content gives a zero-sized picture, and null is returned, since
        // createBitmap rejects zero sizes.
        if (width > 0 && height > 0) {
            // RGB_565 uses two bytes per pixel and has no alpha, half the memory of ARGB_8888,
            // which matters for long pages.
            bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            picture.draw(canvas);
        }
        return bitmap;
    }

    /**
     * 基于content拉伸的快照
     */
    public static Bitmap captureWebViewLong(WebView webView) {
        float scale = webView.getScale();
        int width = webView.getWidth();
        // getContentHeight is in unscaled page units. Multiplying by the zoom and adding 0.5
        // rounds to pixels: content height 1000 at scale 2.5 gives 2500. The view must already be
        // laid out and loaded, because a zero width or height makes createBitmap throw.
        int height = (int) (webView.getContentHeight() * scale + 0.5);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas can = new Canvas(bitmap);
        webView.draw(can);
        return bitmap;
    }

    /**
     * 基于view截取快照.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = null;
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // UNSPECIFIED lets the view report its full wanted size rather than its on-screen bounds,
        // and that size sets the bitmap's dimensions.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            try {
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // Running out of memory here returns null instead of crashing.
                return bitmap;
            }
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
            view.draw(canvas);
        }
        return bitmap;
    }

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        // The folder sits at the external storage root. mkdir creates only that one level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "wangxin");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Millisecond timestamp names keep saves distinct unless two land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos;
        boolean result = false;
        try {
            fos = new FileOutputStream(file);
            // Quality 60 trades size for fidelity. The result is compress's own success flag. Any
            // IOException, including one caused by a folder that could not be created, returns
            // false.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The scan broadcast makes the media store index the new file so gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return result;
    }


    /**
     * 保存文件
     */
    public static boolean saveBase64ToGallery(String image) {
        // Expects a data URI such as data:image/png;base64, followed by the encoded bytes. The
        // text between the first slash and the first semicolon becomes the extension (.png), and
        // everything after the first comma is the payload. Input with no semicolon, or with the
        // semicolon before the slash, makes substring throw.
        if (!TextUtils.isEmpty(image)) {
            String imagNameExtension = image.substring(image.indexOf("/") + 1, image.indexOf(";"));
            imagNameExtension = "." + imagNameExtension;
            image = image.substring(image.indexOf(",") + 1);
            LogUtils.d("saveImageToGallery imag nameExtension:---->" + imagNameExtension);
            String path = Environment.getExternalStorageDirectory() + File.separator + "zxwk";
            LogUtils.d("saveImageToGallery", "path ： " + path);
            File file = new File(path);
            // The log labels 1 to 4 show which branch ran. Only a failed mkdir or empty input
            // returns false before writing.
            if (!file.exists()) {
                if (file.mkdir()) {
                    LogUtils.d("saveImageToGallery", "1 ");
                    return writeBase64File(image, file, imagNameExtension);
                } else {
                    LogUtils.d("saveImageToGallery", "2 ");
                    return false;
                }
            } else {
                LogUtils.d("saveImageToGallery", "3 ");
                return writeBase64File(image, file, imagNameExtension);
            }
        } else {
            LogUtils.d("saveImageToGallery", "4 ");
            return false;
        }
    }

    private static boolean writeBase64File(String imagStr, File dir, String imagNameExtension) {
        try {
            // The file name is the current time in milliseconds plus the extension taken from the
            // data URI. The decode that follows uses flag 0, Base64.DEFAULT. Malformed text throws
            // IllegalArgumentException, which the outer catch turns into false.
            String filename = System.currentTimeMillis() + imagNameExtension;
            File file = new File(dir, filename);

            //Base64解码
            byte[] imagByte = Base64.decode(imagStr, 0);
            for (int i = 0; i < imagByte.length; ++i) {
                if (imagByte[i] < 0) {// 调整异常数据
                    imagByte[i] += 256;
                }
            }
            FileOutputStream fos = new FileOutputStream(file.getAbsolutePath());
            try {
                fos.write(imagByte);
                fos.flush();
            } catch (IOException e) {
                // A failed write deletes the partial file before rethrowing, and the finally block
                // still closes the stream.
                file.delete();
                throw e;
            } finally {
                fos.close();
            }
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The application context sends the scan broadcast, so no Activity is needed.
            BaseApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            LogUtils.e(e, "保存图片出错");
            return false;
        }
    }

    @Nullable
    public static Bitmap decodeBase64(@NonNull String imageUrl) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Takes bare Base64 text. Returns null when decoding throws or when BitmapFactory
            // cannot read the bytes as an image.
            bitmapArray = Base64.decode(imageUrl, Base64.DEFAULT);
            for (int i = 0; i < bitmapArray.length; ++i) {
                if (bitmapArray[i] < 0) {// 调整异常数据
                    bitmapArray[i] += 256;
                }
            }
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            LogUtils.e(e, "Base64解码");
        }
        return bitmap;
    }

    public interface BitmapSaveCallback {
        void onSaved();

        void onError();
    }
}
