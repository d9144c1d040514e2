// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which is not served: picks through the system picker / camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    Activity getActivity() {
        return activity;
    }

    /** The picked files of a picker result: the single data Uri, the clip items (up to maxSelectNum), or the camera file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Extra items are dropped silently, keeping the first ones up to the maxSelectNum of
            // the last forResult call, whereas the library's own screen stops the user at the
            // limit.
            for (int i = 0; i < clip.getItemCount() && result.size() < PictureSelectionModel.maxResults; i++) {
                add(result, clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            add(result, data.getData());
        } else if (data.getParcelableExtra("data") instanceof Bitmap && PictureSelectionModel.cameraDir != null) {
            File dir = PictureSelectionModel.cameraDir;
            dir.mkdirs();
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                LocalMedia media = new LocalMedia();
                media.setPath(file.getAbsolutePath());
                result.add(media);
            } catch (IOException e) {
                file.delete();
            }
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri == null) {
            return;
        }
        LocalMedia media = new LocalMedia();
        media.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        result.add(media);
    }
}
