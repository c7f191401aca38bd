// Stand-in for the EasyPhotos photo picker (com.huantansheng.easyphotos, not served): start(requestCode)
// hands on to the system picker (ACTION_GET_CONTENT, image/*) through a headless fragment; the picked
// image (a file URI as it is, other URIs copied into the cache) comes back to the activity's
// onActivityResult(requestCode, RESULT_OK, data) with the photos under RESULT_PHOTOS.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    private static final String TAG = "easyphotos.picker";

    /**
     * The isShowCamera, useWidth and imageEngine arguments are ignored in this stub. EasyPhotos
     * applies them to the album it opens.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    public static class AlbumBuilder {
        private final FragmentActivity activity;

        AlbumBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        /**
         * The flag is ignored here. In EasyPhotos it shows or hides the album's puzzle menu.
         */
        public AlbumBuilder setPuzzleMenu(boolean show) {
            return this;
        }

        /**
         * This flag is ignored here as well. In EasyPhotos it shows or hides the album's clean
         * menu.
         */
        public AlbumBuilder setCleanMenu(boolean show) {
            return this;
        }

        /**
         * At most one photo comes back, because only data.getData() is read. EasyPhotos can return
         * several photos when its count allows.
         */
        public void start(int requestCode) {
            PickerFragment fragment = new PickerFragment();
            Bundle args = new Bundle();
            args.putInt("requestCode", requestCode);
            fragment.setArguments(args);
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            fragment.startActivityForResult(pick, requestCode);
        }
    }

    public static class PickerFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            FragmentActivity activity = requireActivity();
            activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            Intent result = null;
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(data.getData(), path(activity, data.getData())));
                result = new Intent().putParcelableArrayListExtra(RESULT_PHOTOS, photos);
            }
            int code = requireArguments().getInt("requestCode");
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, code, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static String path(Activity activity, Uri uri) {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                return uri.getPath();
            }
            File dir = new File(activity.getCacheDir(), "easyphotos");
            File file = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment());
            dir.mkdirs();
            try (InputStream in = activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in != null) in.transferTo(out);
            } catch (IOException e) {
                return null;
            }
            return file.getPath();
        }
    }
}
