// Stand-in for the host's media provider (the system MediaStore behind the "media" authority), which Robolectric
// does not have: one SQLite table of files seen through the files, images and video collections; insert, query,
// update, delete and openFile; empty thumbnail tables; the trash/delete requests that MediaStore.createTrashRequest/createDeleteRequest
// send; and the media scan step (scanFile). Tests and the start example register it; the app does not know it.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    /** Action of the intent a trash/delete request's PendingIntent starts (the system's confirmation screen). */
    public static final String ACTION_REQUEST = "com.android.providers.media.action.REQUEST";
    private static final String EXTRA_METHOD = "method";
    private static final String EXTRA_URIS = "uris";
    private static final String TABLE = "files";
    private static int requestCount;
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The helper has no database name, so the table lives in memory and its rows are lost with
        // the provider, whereas the system store keeps its rows on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                        + " mime_type TEXT, media_type INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                        + " duration INTEGER DEFAULT 0, width INTEGER DEFAULT 0, height INTEGER DEFAULT 0,"
                        + " date_added INTEGER, date_modified INTEGER, is_trashed INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** media_type of a collection path (content://media/VOLUME/images|video|audio/media[/ID], .../file[/ID]); -1 for files. */
    private static int collectionType(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String kind = seg.size() > 1 ? seg.get(1) : "";
        boolean media = seg.size() > 2 && "media".equals(seg.get(2));
        if ("file".equals(kind)) return -1;
        if ("images".equals(kind) && media) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if ("video".equals(kind) && media) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if ("audio".equals(kind) && media) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        // Other collections, such as downloads, throw here, although the system provider serves
        // them.
        throw new IllegalArgumentException("Unknown media uri " + uri);
    }

    private static String rowId(Uri uri) {
        List<String> seg = uri.getPathSegments();
        int at = collectionType(uri) == -1 ? 2 : 3;
        return seg.size() > at ? seg.get(at) : null;
    }

    /** The uri's own scope (collection type, row id) ANDed with the caller's selection; args are collected in order. */
    private static String where(Uri uri, String selection, String[] selectionArgs, boolean withTrashed, List<String> args) {
        StringBuilder w = new StringBuilder(withTrashed ? "1" : "is_trashed=0");
        int type = collectionType(uri);
        if (type != -1) {
            w.append(" AND media_type=?");
            args.add(String.valueOf(type));
        }
        String id = rowId(uri);
        if (id != null) {
            w.append(" AND _id=?");
            args.add(id);
        }
        if (selection != null && !selection.isEmpty()) {
            w.append(" AND (").append(selection).append(')');
            if (selectionArgs != null) java.util.Collections.addAll(args, selectionArgs);
        }
        return w.toString();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // .../images|video/thumbnails: a media store with no cached thumbnails (readers fall back to the file)
        if (uri.getPathSegments().contains("thumbnails")) return new MatrixCursor(projection != null ? projection : new String[0]);
        List<String> args = new ArrayList<>();
        // Trashed rows are always left out, because nothing here reads the QUERY_ARG_MATCH_TRASHED
        // argument of a Bundle query. The system provider uses that argument to include trashed
        // rows or to list only them.
        String w = where(uri, selection, selectionArgs, false, args);
        return helper.getReadableDatabase().query(TABLE, projection, w, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            // A collection uri gives null here, whereas the system provider answers it with the
            // collection's vnd.android.cursor.dir type.
            return rowId(uri) != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No file is created and no path is assigned, so a row without _data has no file and
        // openFile on it fails. The system provider gives an inserted item a file under its
        // relative path and handles IS_PENDING.
        ContentValues v = new ContentValues(values);
        String path = v.getAsString("_data");
        File file = path == null ? null : new File(path);
        if (!v.containsKey("_display_name") && file != null) v.put("_display_name", file.getName());
        if (!v.containsKey("mime_type")) v.put("mime_type", mimeOf(v.getAsString("_display_name")));
        int type = collectionType(uri);
        if (!v.containsKey("media_type")) v.put("media_type", type != -1 ? type : mediaTypeOf(v.getAsString("mime_type")));
        long now = System.currentTimeMillis() / 1000;
        if (!v.containsKey("date_added")) v.put("date_added", now);
        if (!v.containsKey("date_modified")) v.put("date_modified", file != null && file.exists() ? file.lastModified() / 1000 : now);
        if (!v.containsKey("_size") && file != null) v.put("_size", file.length());
        long id = helper.getWritableDatabase().insert(TABLE, null, v);
        if (id == -1) return null;
        notifyChange(uri);
        return ContentUris.withAppendedId(collectionUri(uri.getPathSegments().get(0), v.getAsInteger("media_type")), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String w = where(uri, selection, selectionArgs, true, args);
        int n = helper.getWritableDatabase().update(TABLE, values, w, args.toArray(new String[0]));
        if (n > 0) notifyChange(uri);
        return n;
    }

    /** Removes the rows and, as the system provider does, the files they name. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String w = where(uri, selection, selectionArgs, true, args);
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] a = args.toArray(new String[0]);
        try (Cursor c = db.query(TABLE, new String[]{"_data"}, w, a, null, null, null)) {
            while (c.moveToNext()) {
                if (c.getString(0) != null) new File(c.getString(0)).delete();
            }
        }
        int n = db.delete(TABLE, w, a);
        if (n > 0) notifyChange(uri);
        return n;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        if (rowId(uri) != null) {
            try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
                if (c.moveToFirst()) path = c.getString(0);
            }
        }
        if (path == null) throw new FileNotFoundException("No media file for " + uri);
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /** Answers the trash/delete requests of MediaStore.createTrashRequest/createDeleteRequest with a PendingIntent. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!MediaStore.CREATE_TRASH_REQUEST_CALL.equals(method) && !MediaStore.CREATE_DELETE_REQUEST_CALL.equals(method)) {
            return super.call(method, arg, extras);
        }
        ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        Intent intent = new Intent(ACTION_REQUEST)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(EXTRA_METHOD, method)
                .putParcelableArrayListExtra(EXTRA_URIS, uris)
                .putExtra(MediaStore.EXTRA_CONTENT_VALUES, (ContentValues) extras.getParcelable(MediaStore.EXTRA_CONTENT_VALUES));
        Bundle result = new Bundle();
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), ++requestCount, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        return result;
    }

    /**
     * What the system does when the user accepts a request sent by one of the PendingIntents above: trashed rows
     * leave later queries (or come back, for an untrash request); deleted rows and their files are gone.
     */
    public static void confirmRequest(Context context, Intent request) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList<Uri> uris = request.getParcelableArrayListExtra(EXTRA_URIS);
        boolean trash = MediaStore.CREATE_TRASH_REQUEST_CALL.equals(request.getStringExtra(EXTRA_METHOD));
        ContentValues values = request.getParcelableExtra(MediaStore.EXTRA_CONTENT_VALUES);
        for (Uri uri : uris) {
            if (trash) resolver.update(uri, values, null, null);
            else resolver.delete(uri, null, null);
        }
    }

    /**
     * The media scan step (what MediaScannerConnection.scanFile asks the system for): each existing file gets its row
     * (a new one, or the row already naming that path, refreshed), then the listener gets (path, uri) on the main
     * thread; a missing file gets a null uri.
     */
    public static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                MediaScannerConnection.OnScanCompletedListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Each file is scanned at once on the calling thread, whereas the platform's
        // MediaScannerConnection.scanFile scans in the background and calls the listener from that
        // background thread.
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            Uri uri = scanOne(context.getContentResolver(), path, mimeTypes != null && i < mimeTypes.length ? mimeTypes[i] : null);
            if (listener != null) main.post(() -> listener.onScanCompleted(path, uri));
        }
    }

    private static Uri scanOne(ContentResolver resolver, String path, String mimeType) {
        File file = new File(path);
        if (!file.isFile()) return null;
        String mime = mimeType != null ? mimeType : mimeOf(file.getName());
        int type = mediaTypeOf(mime);
        ContentValues v = new ContentValues();
        v.put("mime_type", mime);
        v.put("media_type", type);
        v.put("_size", file.length());
        v.put("date_modified", file.lastModified() / 1000);
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            v.put("width", Math.max(o.outWidth, 0));
            v.put("height", Math.max(o.outHeight, 0));
        } else if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            try (MediaMetadataRetriever r = new MediaMetadataRetriever()) {
                r.setDataSource(path);
                String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) v.put("duration", Long.parseLong(d));
            } catch (Exception e) {
                // unreadable stream: the duration stays unknown, as the system scanner leaves it
            }
        }
        Uri files = MediaStore.Files.getContentUri("external");
        long id = -1;
        try (Cursor c = resolver.query(files, new String[]{"_id"}, "_data=?", new String[]{path}, null)) {
            if (c != null && c.moveToFirst()) id = c.getLong(0);
        }
        if (id != -1) {
            resolver.update(ContentUris.withAppendedId(files, id), v, null, null);
        } else {
            v.put("_data", path);
            Uri inserted = resolver.insert(files, v);
            if (inserted == null) return null;
            id = ContentUris.parseId(inserted);
        }
        return ContentUris.withAppendedId(collectionUri("external", type), id);
    }

    private static Uri collectionUri(String volume, int mediaType) {
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) return MediaStore.Images.Media.getContentUri(volume);
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) return MediaStore.Video.Media.getContentUri(volume);
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) return MediaStore.Audio.Media.getContentUri(volume);
        return MediaStore.Files.getContentUri(volume);
    }

    private static String mimeOf(String name) {
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        // Only these four extensions get a type; any other name gives null and media type none,
        // whereas the system provider knows the common extensions.
        return null;
    }

    private static int mediaTypeOf(String mime) {
        if (mime == null) return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        if (mime.startsWith("image/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (mime.startsWith("video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (mime.startsWith("audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
