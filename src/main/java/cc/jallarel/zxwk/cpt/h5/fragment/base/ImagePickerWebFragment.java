/*
 * Answers the web page's file-chooser requests with the PictureSelector library. The chrome
 * client's chooser callback shows an album-or-camera dialog. The dialog's choice opens the camera
 * or the gallery, and onActivityResult passes the first picked file's compressed path back to the
 * chrome client, or null when nothing came back. Cancelling the dialog also sends null, so the
 * page's chooser is answered rather than left waiting.
 */
package cc.jallarel.zxwk.cpt.h5.fragment.base;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.jallarel.zxwk.cpt.common.dialog.AlbumSelectDialog;
import cc.jallarel.zxwk.component.h5.weight.FileChooserChromeClient;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public abstract class ImagePickerWebFragment<T extends ViewDataBinding> extends BaseWebFragment<T>
        implements AlbumSelectDialog.OnAlbumChoiceListener, FileChooserChromeClient.ChooserListener {

    @Override
    public void onCamera(boolean isOnlyImage) {
        // A single pick is requested, and the image is compressed so the result has a compressed
        // path; cropping to 1:1 applies only when just images are allowed.
        PictureSelector.create(this)
                .openCamera(isOnlyImage ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .enableCrop(isOnlyImage)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .hideBottomControls(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onAlbum(boolean isOnlyImage) {
        // Same settings as onCamera, except that the gallery offers its own camera entry.
        PictureSelector.create(this)
                .openGallery(isOnlyImage ? PictureMimeType.ofImage() : PictureMimeType.ofAll())
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .enableCrop(isOnlyImage)
                .compress(true)
                .withAspectRatio(1, 1)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .hideBottomControls(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onCancel2() {
        // createWebChromeClient returns the cached client, so the null reaches the same client
        // that opened the chooser.
        createWebChromeClient().onFileSelected((String) null);
    }

    @Override
    public void onChooserToggled(boolean isOnlyImage) {
        AlbumSelectDialog.newInstance(isOnlyImage, false, "").show(getChildFragmentManager(), "AlbumSelectDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                // Only the first item is used; selectionMode 1 asks for a single pick.
                createWebChromeClient().onFileSelected(result.get(0).getCompressPath());
            } else {
                // A missing or empty result answers the page with null.
                createWebChromeClient().onFileSelected((String) null);
            }
        }
    }
}
