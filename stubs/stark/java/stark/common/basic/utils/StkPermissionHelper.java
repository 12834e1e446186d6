/*
 * Stand-in for the maker's framework stark.common, which no registry serves: its permission
 * request, handed on to utilcodex's PermissionUtils, which does that work.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions, showing the description first, and answers the callback: onGranted
 * when all are granted, onDenied otherwise.
 */
public class StkPermissionHelper {
    /** The framework's name for reading the device's pictures and videos. */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions)
                .explain((activity, denied, shouldRequest) -> {
                    if (mDesc != null) {
                        ToastUtils.showShort(mDesc);
                    }
                    shouldRequest.start(true);
                })
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        mCallback.onGranted();
                    }

                    @Override
                    public void onDenied() {
                        mCallback.onDenied();
                    }
                })
                .request();
    }

    public abstract static class ACallback {
        public void onGranted() {
        }

        public void onDenied() {
        }
    }
}
