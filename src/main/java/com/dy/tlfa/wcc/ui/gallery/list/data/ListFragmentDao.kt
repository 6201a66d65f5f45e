/*
 * Reads this app's camera captures from MediaStore into MediaFile lists. queryAll scans the
 * generic files table for image or video rows whose path contains DYTCamera, while queryImage and
 * queryVideo scan their own tables with only the path filter and also read width and height. Each
 * query runs synchronously on the caller's thread. It turns every cursor row into a MediaFile with
 * a content URI built from the row ID, closes the cursor and posts the list to the shared
 * LiveData. Rows come oldest first by modification time.
 */
package com.dy.tlfa.wcc.ui.gallery.list.data

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dy.tlfa.wcc.ui.gallery.list.ui.MediaFile

/**
 * One LiveData is shared by all three queries. Each query fills its own new list and posts it,
 * so every returned LiveData is the same object and shows the rows of the latest query, while a
 * list already handed out keeps its rows.
 */
@Suppress("KDocMissingDocumentation", "REDUNDANT_VISIBILITY_MODIFIER")
class ListFragmentDao(application: Application) : IListFragment {

    /**
     * Application context, used only for its content resolver, so holding it does not keep an
     * activity alive.
     */
    private val mContext: Application = application
    /**
     * Only its value is set by the queries, so an observer attached to an earlier result also
     * receives later ones.
     */
    private var data = MutableLiveData<MutableList<MediaFile>>()

    /**
     * 加载查询数据
     */
    override fun queryAll(): LiveData<MutableList<MediaFile>> {
        // The files table holds every media type, so the selection below must narrow it to images
        // and videos.
        val URL: Uri = MediaStore.Files.getContentUri("external")
        val queryData: MutableList<MediaFile> = mutableListOf()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DURATION,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        // Matches paths containing DYTCamera with an image or video MEDIA_TYPE; the three values fill
        // the three ? placeholders in that order.
        val selectionArgs = arrayOf(
            "%DYTCamera%", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        // Ascending order puts the oldest capture first and the newest last.
        val orderBy = MediaStore.Files.FileColumns.DATE_MODIFIED + " ASC"
        // With MEDIA_TYPE_IMAGE 1 and MEDIA_TYPE_VIDEO 3 this binds to _data LIKE '%DYTCamera%'
        // AND (media_type=1 OR media_type=3). A row at /sdcard/DCIM/DYTCamera/a.mp4 with
        // media_type 3 passes, while the same path with media_type 0 does not. The parentheses
        // keep the OR from escaping the AND.
        val selection =
            "(" + MediaStore.Files.FileColumns.DATA + " LIKE ?  AND (" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?))"

        val contentResolver = mContext.contentResolver
        val cursor: Cursor? =
            contentResolver.query(URL, projection, selection, selectionArgs, orderBy)
        // A null cursor skips the loop, so observers receive an empty list rather than no update.
        if (cursor != null) {
            // Indexes are looked up once per query, before the loop, since they are the same for
            // every row.
            val id_index: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)

            //path
            val data_index: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val mime_type_index: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
            //size
            val size_index: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            val media_index: Int =
                cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val duration_index: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)
            Log.e("TAG", "query image view count is : -------" + cursor.count)
            // moveToNext starts before the first row, so an empty result never enters the loop.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(id_index)
                val mime_type: String = cursor.getString(mime_type_index)
                var uri: Uri
                // The files-table ID is reused in a type-specific URI: a row with ID 42 and MIME
                // video/mp4 becomes the video URI ending in /42, and anything else, such as
                // image/jpeg, becomes the images URI.
                uri = if (mime_type.startsWith("video")) {
                    ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), id
                    )
                } else {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), id
                    )
                }
                val path: String = cursor.getString(data_index)
                val size: Long = cursor.getLong(size_index)
                val displayName: String = cursor.getString(media_index)
                val duration: Long = cursor.getLong(duration_index)
                // Width and height are passed as 0 here because this projection does not request
                // them.
                val mediaFile = MediaFile(
                    uri, displayName, path, mime_type, false,false, 0, 0, size,
                    duration, 0
                )
                queryData.add(mediaFile)
            }
            Log.e("TAG", "loadingImageVideoList: ----:" + queryData.size)
        }
        // Closed only after all rows are copied into MediaFile objects, so the list stays usable
        // after the cursor is gone.
        if (cursor != null) {
            cursor.close()
        }
        // setValue must run on the main thread. Observers get this query's own list.
        data.value = queryData
        return data
    }

    override fun queryImage(): LiveData<MutableList<MediaFile>> {
        val URL: Uri
        // MediaStore.VOLUME_EXTERNAL exists only from Q, so older releases pass the same name,
        // external, as a literal.
        URL = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.getContentUri("external")
        }
        val queryData: MutableList<MediaFile> = mutableListOf()
        // On releases before Q the conditional yields null and filterNotNull drops it, leaving
        // eight columns instead of nine.
        val projection: Array<String> =
            arrayOf(
                MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.WIDTH,
                MediaStore.Images.ImageColumns.HEIGHT,
                // Images have a duration column only from Android Q.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.ImageColumns.DURATION
                else null,
                MediaStore.Images.ImageColumns.DATE_MODIFIED
            ).filterNotNull().toTypedArray()
        val selectionArgs: Array<String> = arrayOf("%DYTCamera%")
        val orderBy: String = MediaStore.Images.ImageColumns.DATE_MODIFIED + " ASC"
        // Unlike queryAll there is no MEDIA_TYPE test; the images table itself limits rows to
        // images.
        val selection: String = "(" + MediaStore.Images.ImageColumns.DATA + " LIKE ?)"
        val contentResolver: ContentResolver = mContext.contentResolver
        val cursor: Cursor? =
            contentResolver.query(URL, projection, selection, selectionArgs, orderBy)
        // A null cursor leaves queryData empty, which is still posted below.
        if (cursor != null) {
            val id_index: Int = cursor.getColumnIndex(MediaStore.Images.Media._ID)

            //path
            val data_index: Int =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val mime_type_index: Int =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
            //size
            val size_index: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
            val media_index: Int =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val width_index: Int =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH)

            //photo height
            val height_index: Int =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT)
            // Before Q the column was not requested, so getColumnIndex returns -1 here.
            val duration_index: Int =
                cursor.getColumnIndex(MediaStore.Images.ImageColumns.DURATION)
            Log.e("TAG", "onCreateView: -------" + cursor.count)
            while (cursor.moveToNext()) {
                val id: Long = cursor.getLong(id_index)
                val mime_type: String = cursor.getString(mime_type_index)
                var uri: Uri
                // Same MIME branch as queryAll; only a type starting with video switches to the
                // video URI.
                uri = if (mime_type.startsWith("video")) {
                    ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        ), id
                    )
                } else {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        ), id
                    )
                }
                val path: String = cursor.getString(data_index)
                // Unlike queryAll, real pixel dimensions are read from the row.
                val width: Int = cursor.getInt(width_index)
                val height: Int = cursor.getInt(height_index)
                val size: Long = cursor.getLong(size_index)
                val displayName: String = cursor.getString(media_index)
                // Guards the pre-Q case: index -1 gives duration 0 instead of reading a missing
                // column.
                val duration: Long = if (duration_index < 0) 0 else cursor.getLong(duration_index)
                val mediaFile = MediaFile(
                    uri,
                    displayName,
                    path,
                    mime_type,
                    false,
                    false,
                    width,
                    height,
                    size,
                    duration,
                    0
                )
                queryData.add(mediaFile)
            }
        }
        if (cursor != null) {
            cursor.close()
        }
        // Posting here replaces whatever list queryAll or queryVideo left in the shared LiveData.
        data.value = queryData
        return data
    }

    override fun queryVideo(): LiveData<MutableList<MediaFile>> {
        // Same version split as queryImage, applied to the video table.
        val URL: Uri = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Video.Media.getContentUri("external")
        }
        val queryData: MutableList<MediaFile> = mutableListOf()
        // Video tables have DURATION on every release, so no column needs filtering out.
        val projection: Array<String> =
            arrayOf(
                MediaStore.Video.Media._ID, MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.MIME_TYPE, MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.WIDTH,
                MediaStore.Video.VideoColumns.HEIGHT, MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.DATE_MODIFIED
            )
        val selectionArgs: Array<String> = arrayOf("%DYTCamera%")
        val orderBy =
            MediaStore.Video.VideoColumns.DATE_MODIFIED + " ASC"
        // The path filter alone suffices because the video table holds only videos.
        val selection =
            "(" + MediaStore.Video.VideoColumns.DATA + " LIKE ?)"
        val contentResolver = mContext.contentResolver
        val cursor: Cursor? =
            contentResolver.query(URL, projection, selection, selectionArgs, orderBy)
        // A null cursor leaves queryData empty, which is still posted below.
        if (cursor != null) {
            val id_index = cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID)

            //path
            val data_index: Int = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)
            val mime_type_index: Int =
                cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)
            //size
            val size_index: Int = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
            val media_index: Int =
                cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)
            //width
            val width_index: Int = cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH)

            //height
            val height_index: Int = cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT)
            // Video duration in MediaStore is in milliseconds.
            val duration_index: Int = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
            while (cursor.moveToNext()) {
                val id: Long = cursor.getLong(id_index)
                val mime_type: String = cursor.getString(mime_type_index)
                var uri: Uri
                uri = if (mime_type.startsWith("video")) {
                    ContentUris.withAppendedId(
                        MediaStore.Video.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        ), id
                    )
                } else {
                    ContentUris.withAppendedId(
                        MediaStore.Images.Media.getContentUri(
                            MediaStore.VOLUME_EXTERNAL
                        ), id
                    )
                }
                val path: String = cursor.getString(data_index)
                val width: Int = cursor.getInt(width_index)
                val height: Int = cursor.getInt(height_index)
                val size: Long = cursor.getLong(size_index)
                val displayName: String = cursor.getString(media_index)
                val duration: Long = cursor.getLong(duration_index)
                val mediaFile = MediaFile(
                    uri,
                    displayName,
                    path,
                    mime_type,
                    false,
                    false,
                    width,
                    height,
                    size,
                    duration,
                    0
                )
                queryData.add(mediaFile)
            }
        }
        if (cursor != null) {
            cursor.close()
        }
        // As in queryImage, this replaces the previous query's list for every observer.
        data.value = queryData
        return data
    }

    /**
     * 批量删除
     */
    override fun deleteFile(lists: Array<MediaFile>): Boolean {
        return true
    }

    /**
     * 插入文件
     */
    override fun insertFile(filePath: MediaFile): Boolean {
        return true
    }
}
