/*
 * Starts the image picker or the camera from an Activity or a Conductor Controller. Fixed request
 * codes let the result be told apart in onActivityResult. For the camera, it first creates an
 * empty JPEG file in the app's external pictures directory. It then exposes that file through a
 * FileProvider URI as the capture target and returns the File. The caller must keep the file to
 * read the photo when REQUEST_CODE_TAKE_PHOTO comes back.
 */
package com.evtetra.sportsbook.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.bluelinelabs.conductor.Controller;
import com.evtetra.sportsbook.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PhotoUtils {

    /**
     * These request codes are passed to startActivityForResult, and the caller's result handler
     * compares against them.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 3001;
    public static final int REQUEST_CODE_PICK_PHOTO = 3002;

    private static final String logTag = PhotoUtils.class.getSimpleName();

    /**
     * The private constructor blocks instantiation, since the class has only static members.
     */
    private PhotoUtils() {
    }

    public static void openGallery(Activity activity) {
        final Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(photoPickerIntent, activity.getString(R.string.select_picture)), REQUEST_CODE_PICK_PHOTO);
    }

    public static void openGallery(Controller controller) {
        final Intent photoPickerIntent = new Intent();
        photoPickerIntent.setType("image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Without an attached activity there is no title string, so nothing is started.
        if (controller.getActivity() != null) {
            controller.startActivityForResult(Intent.createChooser(photoPickerIntent, controller.getActivity().getString(R.string.select_picture)), REQUEST_CODE_PICK_PHOTO);
        }
    }

    public static File openCamera(Activity activity) {
        File photoFile = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can take the picture, nothing is started and null is returned. A failure to
        // create the file also leads to null.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {

            try {
                photoFile = createImageFile(activity);
            } catch (IOException ex) {
                Logger.e(logTag, "Unable to create file for storing captured image exception = " , ex);
            }
            if (photoFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                Uri photoURI = FileProvider.getUriForFile(activity, "com.evtetra.sportsbook.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                // Each app that can handle the capture intent is granted read and write access to
                // the URI, so the camera app can write the image into the file.
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                // The returned file stays empty until the camera app writes into it.
                activity.startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
            }
        } else {
            Logger.e(logTag, "Unable to startForResult camera because there is no app for it");
        }

        return photoFile;
    }

    public static File openCamera(Controller controller) {
        File photoFile = null;
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A missing activity and a missing camera app both take the else branch and log the same
        // message.
        if (controller.getActivity() != null && takePictureIntent.resolveActivity(controller.getActivity().getPackageManager()) != null) {
            try {
                photoFile = createImageFile(controller.getActivity());
            } catch (IOException ex) {
                Logger.e(logTag, "Unable to create file for storing captured image " , ex);
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(controller.getActivity(), "com.evtetra.sportsbook.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                Activity activity = controller.getActivity();
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The intent is started through the controller, so the result reaches the
                // controller's handler.
                controller.startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
            }
        } else {
            Logger.e(logTag, "Unable to startForResult camera because there is no app for it");
        }

        return photoFile;
    }

    private static File createImageFile(Activity activity) throws IOException {
        // The timestamp prefix names the file. createTempFile adds a unique part before ".jpg", so
        // photos taken in the same second get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // getExternalFilesDir is app-specific storage. It can return null when external storage is
        // unavailable, and createTempFile then uses the default temporary directory.
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }
}
