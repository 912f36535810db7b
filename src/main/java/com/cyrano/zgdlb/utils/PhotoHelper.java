/*
 * Lets an Activity take an avatar photo with the camera or pick one through a gallery chooser,
 * crop it with UCrop into one fixed cache file, and report the outcome to a listener. Each select
 * method launches an activity with its own request code. The host Activity must pass its
 * onActivityResult calls to this class's onActivityResult, which sends camera and album results to
 * startCrop and the crop result or error to the listener. The camera path saves the capture Uri in
 * imageUri, and onActivityResult falls back on it when the returned intent has no data. Every crop
 * is written to ROOT_DIR/avatar.jpeg. The constructor creates that file up front, and copyNewImage
 * later copies it under another name.
 */
package com.cyrano.zgdlb.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class PhotoHelper
{
    private static final String TAG = "PhotoHelper";

    /**
     * Read once when the class loads, and every cache path below is built from it.
     */
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 头像缓存文件夹名称
     */
    public static final String ICON_CACHE = "/fhfx/icon_cache/";

    /**
     * Worked out once, when the class loads. It resolves to <external
     * storage>/com.cyrano.zgdlb/fhfx/icon_cache/, because ICON_CACHE already starts and ends with a
     * separator.
     */
    public static final String ROOT_DIR = EXTERNAL_STORAGE_PATH + File.separator + "com.cyrano.zgdlb" + ICON_CACHE;

    /**
     * 头像缓存文件名称
     */
    public static final String IMAGE_FILE_NAME = "avatar.jpeg";

    /**
     * onActivityResult tells results apart by these codes and tests them before
     * UCrop.REQUEST_CROP, so a code equal to that one would send a crop result down a pick branch.
     */
    public static final int REQUEST_SELECT_PICTURE_FROM_ALBUM = 1;
    public static final int REQUEST_SELECT_PICTURE_FROM_CAMERA = 2;
    /**
     * Stays null until setPhotoHelperListener is called, and crop results that arrive while it is
     * null are dropped.
     */
    private PhotoHelperListener listener;

    private final Activity activity;

    /**
     * Set by selectImageFromCamera and read back in onActivityResult, so a camera result can only
     * use it while the same instance is still alive.
     */
    private Uri imageUri;

    /**
     * Creates the crop destination file, together with any missing folders through FileUtils,
     * before any crop writes into it.
     */
    public PhotoHelper(Activity activity)
    {
        this.activity = activity;
        File file = new File(ROOT_DIR, IMAGE_FILE_NAME);
        if (!file.exists())
        {
            FileUtils.createOrExistsFile(file);
        }
    }


    /**
     * 拍照选取头像
     */
    public void selectImageFromCamera()
    {
        LogUtils.e(TAG, "selectImageFromCamera: ");
        // The millisecond timestamp in the name gives each capture its own file under the external
        // storage temp folder.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // The folder is created first so the camera app has an existing directory to write the
        // capture into.
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        imageUri = getFileUriBySysVersion(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The read grant lets the receiving camera app access the content Uri passed as
        // EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加permission
        // The camera app writes the full-size image to this Uri. When the result intent carries no
        // data, onActivityResult crops from the saved imageUri instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, REQUEST_SELECT_PICTURE_FROM_CAMERA);

    }

    /**
     * 从相册选取头像
     */
    public void selectImageFromAlbum()
    {
        LogUtils.e(TAG, "selectImageFromAlbum: ");
        Intent getAlbum = new Intent();
        getAlbum.setType("image/*");
        getAlbum.setAction(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to images that can be opened as a stream, and the
        // chooser lets the user pick which app supplies the image.
        getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(getAlbum, "Select Picture"),
                REQUEST_SELECT_PICTURE_FROM_ALBUM);
    }

    /**
     * On API 24 and above, a FileProvider content Uri is built with the authority package name +
     * ".provider", and getUriForFile throws if no provider is declared with that authority. On
     * older versions, a MediaStore Uri is tried first, then a plain file Uri.
     */
    private Uri getFileUriBySysVersion(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity,
                    activity.getApplication().getPackageName() + ".provider", file);
        } else {
            uri = getImageContentUri(activity, file.getPath());
            if (uri == null) {
                uri = Uri.fromFile(file);
            }
        }
        return uri;
    }
    public static Uri getImageContentUri(Context context, String imagePath) {
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{imagePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed on both branches before returning.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (new File(imagePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imagePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
    /**
     * Every crop overwrites ROOT_DIR/avatar.jpeg. The frame is fixed at 16:9 and the result is
     * capped at 450 by 450, so a full-width result comes out at about 450 x 253.
     */
    public void startCrop(Uri selectedUri) {
        UCrop uCrop = UCrop.of(selectedUri, Uri.fromFile(new File(ROOT_DIR, IMAGE_FILE_NAME))).withAspectRatio(16, 9).withMaxResultSize(450, 450);
        // Launches UCropActivity with UCrop.REQUEST_CROP, so the cropped result returns through
        // onActivityResult.
        uCrop.start(activity);
    }

    /**
     * Must receive the host Activity's onActivityResult arguments unchanged. Pick results start a
     * crop, and the crop result is then passed to the listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        LogUtils.d(TAG, "onActivityResult: requestCode:" + requestCode + ",resultCode:" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PICTURE_FROM_CAMERA) {
                // Uses the Uri returned in the intent when there is one, and otherwise the
                // EXTRA_OUTPUT Uri saved in imageUri.
                if (intent != null) {
                    Uri selectedUri = intent.getData();
                    if (selectedUri != null) {
                        LogUtils.i(TAG, "selectedUri:" + selectedUri);
                        startCrop(selectedUri);
                    } else {
                        LogUtils.e(TAG, "onActivityResult 错误:不能获得选择的图片");

                        startCrop(imageUri);
                    }
                } else {
                    startCrop(imageUri);
                }

            } else if (requestCode == REQUEST_SELECT_PICTURE_FROM_ALBUM) {
                Uri selectedUri = intent.getData();
                if (selectedUri != null) {
                    LogUtils.i(TAG, "selectedUri:" + selectedUri);
                    startCrop(selectedUri);
                } else {
                    LogUtils.e(TAG, "onActivityResult 错误:不能获得选择的图片");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // A finished crop is reported to the listener with UCrop's output Uri.
                handleCropResult(intent);
            }else if (resultCode == UCrop.RESULT_ERROR) {
                Log.e("hjp",   UCrop.getError(intent).getMessage().toString());
            }
        }
        // Checked outside the RESULT_OK block because UCrop reports a failed crop with its own
        // RESULT_ERROR result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(intent);
        }
    }

    private void handleCropResult(Intent result)
    {
        // The output Uri here is the avatar file Uri that startCrop passed to UCrop.
        final Uri resultUri = UCrop.getOutput(result);
        if (listener != null)
        {
            listener.handleCropResult(resultUri);
        }
    }

    private void handleCropError(Intent result)
    {
        final Throwable cropError = UCrop.getError(result);
        if (listener != null)
        {
            listener.handleCropError(cropError);
        }
    }

    /**
     * 基础裁剪配置：1:1 比例，最大 400x400
     *
     * @param uCrop - ucrop builder instance
     *
     * @return - ucrop builder instance
     */
    private UCrop basisConfig(@NonNull UCrop uCrop)
    {
        uCrop = uCrop
                .useSourceImageAspectRatio()
                .withAspectRatio(1,1)
                .withMaxResultSize(400,400);

        return uCrop;
    }

    /**
     * 裁剪配置
     *
     * @param uCrop Ucorp cropping tool object
     *
     * @return Cut the tool configuration object
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop)
    {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);


        options.setCompressionQuality(100);
        options.setAllowedGestures(
                UCropActivity.NONE,
                UCropActivity.NONE,
                UCropActivity.ALL);
        options.setMaxScaleMultiplier(5);
        options.setShowCropFrame(true);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        return uCrop.withOptions(options);
    }


    /**
     * 复制图片
     *
     * @param newName 复制后图片名称
     *
     * @return boolean;   true:成功， false:失败
     */
    public boolean copyNewImage(String newName)
    {
        boolean isSuccess = true;
        FileOutputStream fos = null;
        FileInputStream fis = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        File newFile;
        // 源文件
        File oldFile = new File(ROOT_DIR, IMAGE_FILE_NAME);
        if (oldFile.exists())
        {
            // 源文件存在时处理
            if (oldFile.isFile())
            {
                // 处理源文件
                newFile = new File(ROOT_DIR, newName);
                if (!newFile.exists())
                {
                    try
                    {
                        newFile.createNewFile();  //创建文件
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                // 复制文件
                try
                {
                    // 输入流
                    fis = new FileInputStream(oldFile);
                    // 输出流
                    fos = new FileOutputStream(newFile);
                    // 获得传输通道channel
                    inChannel = fis.getChannel();
                    outChannel = fos.getChannel();
                    // 将inChannel的内容复制到outChannel
                    outChannel.transferFrom(inChannel, 0, inChannel.size());

                    LogUtils.d(TAG, "copyNewImage 成功");

                } catch (FileNotFoundException fnfe)
                {
                    isSuccess = false;
                    fnfe.printStackTrace();
                } catch (IOException ioe)
                {
                    isSuccess = false;
                    ioe.printStackTrace();
                } finally
                {
                     // 关闭流
                    try
                    {
                        if (null != fos)
                            fos.close();
                        if (null != fis)
                            fis.close();
                        if (null != outChannel)
                            outChannel.close();
                        if (null != inChannel)
                            inChannel.close();
                    } catch (IOException ioe)
                    {
                        ioe.printStackTrace();
                    }
                }
            } else
            {
                isSuccess = false;
                LogUtils.d(TAG, "复制文件失败，源文件:" + oldFile.getAbsolutePath() + "不是一个文件！");
            }
        } else
        {
            isSuccess = false;
            LogUtils.d(TAG, "源文件不存在:" + oldFile.getAbsolutePath());
        }

        return isSuccess;
    }


    /**
     * 设置裁剪结果回调
     */
    public void setPhotoHelperListener(PhotoHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Called from onActivityResult, once for each crop success or crop error.
     */
    public interface PhotoHelperListener
    {
        /**
         * Ucrop裁剪成功的回调
         *
         * @param resultUri Cropped image uri
         */
        void handleCropResult(@NonNull Uri resultUri);

        /**
         * Ucrop裁剪失败的回调
         *
         * @param cropError Cropping error
         */
        void handleCropError(Throwable cropError);
    }
}
