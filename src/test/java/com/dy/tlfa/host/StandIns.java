/*
 * installMediaStore must run before any scan or trash/delete request, because MediaScanner and
 * answerMediaRequest both call MediaProvider's static steps. The two answer helpers read the last
 * request the ShadowActivity recorded. They must run after the app has made that request, and each
 * answers only that one.
 */
package com.dy.tlfa.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part for the stand-ins under Robolectric (test scope): registers the media provider stand-in,
 * routes MediaScannerConnection.scanFile to its scan step (use {@code @Config(shadows = StandIns.MediaScanner.class)}),
 * and plays the user answering the system's permission and media trash/delete requests.
 */
public final class StandIns {
    private StandIns() {
    }

    /** Registers the media provider stand-in for the "media" authority. */
    public static MediaProvider installMediaStore() {
        // The provider is created and registered under MediaStore.AUTHORITY, so resolver calls on
        // media URIs reach it.
        return Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    /** The system scanner: scanFile gives each file its row, then calls the listener with (path, uri) on the main looper. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                       MediaScannerConnection.OnScanCompletedListener callback) {
            // This replaces the real static method only in tests that list this class in their
            // shadows.
            MediaProvider.scanFile(context, paths, mimeTypes, callback);
        }
    }

    /**
     * The user answers the last trash/delete request the activity (or one of its fragments) started with
     * startIntentSenderForResult: with RESULT_OK the rows are trashed/deleted; the result reaches the requester.
     */
    public static void answerMediaRequest(Activity activity, int resultCode) {
        ShadowActivity.IntentSenderRequest req = shadowOf(activity).getLastIntentSenderRequest();
        // The saved intent inside the request's PendingIntent is what the provider uses to find
        // the rows to act on.
        Intent request = shadowOf(((RoboIntentSender) req.intentSender).getPendingIntent()).getSavedIntent();
        // Any other result code leaves the rows untouched and only reports back.
        if (resultCode == Activity.RESULT_OK) MediaProvider.confirmRequest(activity, request);
        // onActivityResult is protected, hence the reflective call. It gets the original request
        // code and no data intent.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onActivityResult",
                ClassParameter.from(int.class, req.requestCode), ClassParameter.from(int.class, resultCode),
                ClassParameter.from(Intent.class, null));
    }

    /** The user answers the last runtime-permission request: grant all (true) or deny all (false). */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        Application app = RuntimeEnvironment.getApplication();
        // Granting or denying at the application level makes later permission checks match the
        // answer just given.
        if (grant) shadowOf(app).grantPermissions(req.requestedPermissions);
        else shadowOf(app).denyPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
        // There is one result per requested permission, all granted or all denied together.
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, req.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // the system's delivery: clears the activity's "request in flight" mark, then onRequestPermissionsResult
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, req.requestCode), ClassParameter.from(Intent.class, answer));
    }
}
