/*
 * Lists the shared MediaStore images and videos whose file path contains a fixed marker, shows
 * them in a one-column RecyclerView, and deletes the items the user selected. Three loaders query
 * the provider for images only, videos only, or both. Each one clears and refills the same
 * listData object. loading() picks a loader from a tab number, stores that number in selectTab and
 * asks the adapter to refresh. Deletion collects the selected items and takes a different route
 * per API level: a system trash or delete request that reports back to onActivityResult with code
 * 101, or direct provider and file deletes on older releases.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.dy.tlfa.wcc.databinding.FragmentAlbumListBinding
import com.dy.tlfa.wcc.ui.gallery.detail.DetailCompanyClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPaletteClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPreviewClickRouter
import com.dy.tlfa.wcc.ui.gallery.detail.DetailPreviewPaletteClickRouter

import java.io.File

import kotlinx.coroutines.launch

class AlbumListFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window hits
     * the !! and throws.
     */
    private var mBinding: FragmentAlbumListBinding? = null
    private val binding get() = mBinding!!

    private lateinit var viewModel: AlbumListViewModel
    private lateinit var adapterGalleryList: AdapterGalleryList
    /**
     * Filled by the loaders, which call clear() and add() on this instance instead of replacing
     * it. The selected flag on each entry is what onDeleteClick reads.
     */
    val listData = ArrayList<MediaFile>()

    private val TAG = "AlbumListFragment"

    /**
     * Tab number used by loading(): 1 is videos, 2 is images plus videos, and any other value is
     * images. It starts at 2 to match the load done in onCreateView.
     */
    private var selectTab = 2

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentAlbumListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Only the all-media button is handled here directly. The image, video, delete and back
        // views get router objects built with the number 1 and this fragment.
        binding.btGalleryToolsImage.setOnClickListener(DetailCompanyClickRouter(1, this))
        binding.btGalleryToolsVideo.setOnClickListener(DetailPreviewClickRouter(1, this))
        binding.btGalleryToolsAllMedia.setOnClickListener { onAllMediaTabClick(it) }
        binding.btGalleryToolsDelete.setOnClickListener(DetailPreviewPaletteClickRouter(1, this))
        binding.ivGalleryBack.setOnClickListener(DetailPaletteClickRouter(1, this))

        // Runs synchronously, so listData already holds rows when the adapter is built below. It
        // must run before loading() is used, because loading() calls the lateinit adapter.
        loadingImageVideoList()

        adapterGalleryList = AdapterGalleryList(requireActivity(), listData)
        adapterGalleryList.setOnItemClickCallback(object : AdapterGalleryList.OnItemClickCallback {
            override fun onItemClickCall(position: Int, selected: Boolean) {

                // The bounds check drops positions outside the current list, such as -1, instead
                // of throwing.
                if (position >= 0 && position < listData.size) {
                    listData.get(position).selected = selected
                }

            }

        })
        // A span count of 1 with vertical orientation gives a single column.
        var layoutManager = GridLayoutManager(requireContext(), 1)
        layoutManager.setOrientation(GridLayoutManager.VERTICAL)
        binding.rvGalleryList.layoutManager = layoutManager
        binding.rvGalleryList.adapter = adapterGalleryList

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun onAllMediaTabClick(view: View) {
        loading(2)
    }

    companion object {
    /**
     * These static entry points take the fragment as a parameter. Tab 0 falls into the images
     * branch of loading().
     */
    @JvmStatic
    fun onImageTabClick(f: AlbumListFragment, view: View) {
        f.loading(0)
    }

    @JvmStatic
    fun onVideoTabClick(f: AlbumListFragment, view: View) {
        f.loading(1)
    }

    /**
     * with(f) runs the body against the fragment, so TAG, listData, deleteFile and loading below
     * resolve to f's members.
     */
    @JvmStatic
    fun onDeleteClick(f: AlbumListFragment, view: View) = with(f) {
        Log.e(TAG, "delete ----       btGalleryToolsDelete----------------------", )
        if (listData.size > 0) {
            val deleteList = ArrayList<MediaFile>()
            listData.forEachIndexed { _index, mediaFile ->
                if (mediaFile.selected) {
                    deleteList.add(mediaFile)
                    Log.d(TAG, "select file index is :$_index ")
                }
            }
            Log.d(TAG, "delete file list size is : ${deleteList.size}")
            if (deleteList.size > 0) {
                // deleteFile may only have opened a system dialog or the settings screen at this
                // point. A -1 result is only logged.
                val result = deleteFile(deleteList)
                if (result == -1) {
                    Log.d(TAG, "delete file failed!")
                }
                // Reloads right away even when the deletion is still waiting for the user.
                // Confirmed requests trigger another reload in onActivityResult.
                loading(selectTab)
            }
        }
    }

    @JvmStatic
    fun onBackClick(f: AlbumListFragment, view: View) {
        f.requireActivity().finish()
    }
    }

    /**
     * Deletes the given items by the route the running API level allows. It returns 0 from the API
     * 30 and 31+ routes; the caller only treats -1 as failure.
     */
    private fun deleteFile(deleteList: List<MediaFile>): Int {
        var result = 0
        // R is 30, so this branch runs on API 31 and newer.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {//指定api大于31，则申请
            val manager = MediaStore.canManageMedia(requireActivity())
            Log.d(TAG, "api version 31, canManageMedia is $manager")
            // Without media-management access, the only action is opening the settings screen with
            // request code 102. Nothing is deleted on this call, so the user has to press delete
            // again after granting access.
            if (!manager) {
                val intent = Intent(Settings.ACTION_REQUEST_MANAGE_MEDIA)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                requireActivity().startActivityForResult(intent, 102)
            } else {
                val uri = arrayListOf<Uri>()
                for (index in deleteList.indices) {
                    uri.add(deleteList[index].uri)
                }
                // Uses each item's content URI, which the loaders built from its MediaStore id.
                // Passing true asks for the items to be trashed once the user confirms the system
                // dialog, and the outcome returns to onActivityResult as 101.
                val intent = MediaStore.createTrashRequest(requireContext().contentResolver, uri, true)
                try {
                    startIntentSenderForResult(intent.intentSender, 101,
                            null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(TAG, "target api above 31 , call startIntentSenderForResult() exception !")
                    // The exception is rethrown unchecked, so it propagates out through
                    // onDeleteClick.
                    throw RuntimeException(e)
                }
            }
        } else {
            Log.d(TAG, "debug: delete begin android 11")
            // Q is 29 and the outer check already excluded 31+, so this branch runs on API 30
            // only.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {// 大于29，小于31
                val failedFiles = ArrayList<MediaFile>()
                val uriList: MutableList<Uri> = ArrayList<Uri>()
                for (index in deleteList.indices) {
                    // The match is on the file path, so only the selected row is removed. Names
                    // that pass neither check give -1.
                    val delete: Int = if (deleteList[index].name.endsWith("png")
                            || deleteList[index].name.endsWith("jpg")) {
                        val dRet = requireContext().contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Images.Media.DATA + "=?", arrayOf(deleteList[index].path))
                        Log.d(TAG, "delete image result:$dRet")
                        dRet
                    } else if (deleteList[index].name.endsWith("mp4")) {
                        val dRet = requireContext().contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Video.Media.DATA + "=?", arrayOf(deleteList[index].path))
                        Log.d(TAG, "delete video result:$dRet")
                        dRet
                    } else {
                        -1
                    }
                    // A return of zero rows and the -1 for other names both put the item in
                    // failedFiles.
                    if (delete <= 0) {
                        failedFiles.add(deleteList[index])
                    }
                }
                //failFile 使用删除请求
                if (failedFiles.size > 0) {
                    for (index in failedFiles.indices) {
                        uriList.add(failedFiles.get(index).uri)
                    }
                    if (uriList.size == 1){
                        uriList.add(uriList[0])
                    }
                    // The failed URIs go to a system confirmation dialog. Approval comes back to
                    // onActivityResult with code 101.
                    val deleteRequest = MediaStore.createDeleteRequest(requireContext().contentResolver,uriList)
                    try {
                        startIntentSenderForResult(deleteRequest.intentSender, 101,
                                null, 0, 0, 0, null)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e(TAG, "target api above 31 , call startIntentSenderForResult() exception !")
                        throw RuntimeException(e)
                    }
                    return 0
                } else {
                    // Every file was removed through the provider without a dialog, so the list is
                    // reloaded here.
                    loading(selectTab)
                    return 0
                }
            } else {
                // Below API 30, names that pass neither image check are deleted from the video
                // collection and images from the images collection, both by file path. When the
                // provider removes nothing, the file on disk is deleted directly.
                Log.d(TAG, "debug: delete begin below android 11")
                for (index in deleteList.indices) {
                    var delRet = 0
                    if (!deleteList[index].name.endsWith("png")
                            && !deleteList[index].name.endsWith("jpg")) {
                        delRet = requireContext().contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Video.Media.DATA + "=?", arrayOf(deleteList[index].path))
                        Log.d(TAG, "delete video result: ----$delRet")
                        // A result of 0 means the provider matched no row for that path. A failed
                        // File.delete returns -1 immediately, and later items in deleteList are
                        // then not processed.
                        if (delRet == 0) {
                            val file: File = File(deleteList[index].path)
                            if (file.exists()) {
                                Log.d(TAG, "delete video file exists:")
                                if (!file.delete()) {
                                    return -1
                                }
                            }

                        }
                    } else {
                        delRet = requireContext().contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                MediaStore.Images.Media.DATA + "=?", arrayOf(deleteList[index].path))
                        Log.d(TAG, "delete jpg photo result:$delRet")
                        if (delRet == 0) {
                            val file: File = File(deleteList[index].path)
                            if (file.exists()) {
                                Log.d(TAG, "delete photo file exists:")
                                if (!file.delete()) {
                                    return -1
                                }
                            }
                        }
                    }
                }
                return -1
            }
        }
        return result
    }

    /**
     * Code 101 covers both the trash request and the delete request. Only RESULT_OK reloads, so a
     * cancelled dialog leaves the list unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult: $requestCode , resultCode is : $resultCode")
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                loading(selectTab)
                adapterGalleryList.notifyDelete()
            }
        }
        // Code 102 comes from the media-management settings screen and is only logged here.
        if (requestCode == 102) {
            Log.d(TAG, "onActivityResult: -----requestCode 102, resultCode is :$resultCode")
        }
    }

    /**
     * For example, loading(1) sets selectTab to 1 and runs the video query, while loading(0) or
     * loading(5) both run the image query. Later delete refreshes reuse the stored number.
     */
    private fun loading(tabType: Int) {
        selectTab = tabType
        when (tabType) {
            1 -> {
                loadingVideoList()
            }
            2 -> {
                loadingImageVideoList()
            }
            else -> {
                loadingImageList()
            }
        }
        adapterGalleryList.notifyDelete()
    }

    @Synchronized
    fun loadingImageList() {
        // lifecycleScope dispatches on Main.immediate, and this block has no suspension point.
        // When called on the main thread, it therefore finishes before launch returns and before
        // loading() notifies the adapter.
        lifecycleScope.launch {
            // VOLUME_EXTERNAL exists from API 29. Older releases use the literal volume name.
            val loc: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Images.Media.getContentUri("external")
            }
            listData.clear()
            // Images have a duration column only from Android Q.
            val columns = arrayOf(
                    MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.DURATION else null,
                    MediaStore.Images.Media.DATE_MODIFIED
            ).filterNotNull().toTypedArray()
            // The % on both sides makes the LIKE match any DATA path that contains the marker
            // anywhere. The selection built below reads "(_data LIKE ?)".
            val argument = arrayOf("%NightVisionTNV256I%")
            // Sorted by date added, newest first. A null cursor leaves listData empty.
            val cursor: Cursor? = requireContext().contentResolver.query(
                    loc, columns, "(" + MediaStore.Images.Media.DATA + " LIKE ?)", argument,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            Log.e("TAG", "initListener: --------columnCount--" + cursor?.count)
            if (cursor != null) {
                val index_ID = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                val index_DATA = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                val index_MINE = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                val index_SIZE = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                val index_NAME = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                val index_WIDTH = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
                val index_HEIGHT = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
                // On releases before Q, the projection has no duration column, so this index is -1
                // and the entry gets 0L.
                val index_DURATION = cursor.getColumnIndex(MediaStore.Images.Media.DURATION)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(index_ID)
                    var mimeType = cursor.getString(index_MINE)
                    val baseUri = if (mimeType.endsWith("mp4")){
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    }else {
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    }
                    val imageUri = ContentUris.withAppendedId(baseUri, id)
                    val path = cursor.getString(index_DATA)
                    // Only this loader reads width and height. The other two loaders pass 0 for
                    // both.
                    val width = cursor.getInt(index_WIDTH)
                    val height = cursor.getInt(index_HEIGHT)
                    val mFile = MediaFile(
                            imageUri, cursor.getString(index_NAME), path, mimeType, false,false,
                            width, height, cursor.getLong(index_SIZE),
                            if (index_DURATION < 0) 0L else cursor.getLong(index_DURATION), 0
                    )
                    listData.add(mFile)
                }
            }
            cursor?.close()
            Log.d(TAG, "initListener: ----222-----" + System.currentTimeMillis())
        }
    }

    @Synchronized
    fun loadingVideoList(){
            // The Files table holds images and videos together, so the media type is filtered in
            // the selection.
            val loc: Uri =  MediaStore.Files.getContentUri("external")
            listData.clear()
            val columns = arrayOf(
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DURATION, MediaStore.Files.FileColumns.DATE_MODIFIED
        )
            // Arguments bind in order to the placeholders below. The built selection reads "(_data
            // LIKE ?  AND (media_type=?))", with media_type bound to MEDIA_TYPE_VIDEO.
            val argument = arrayOf("%NightVisionTNV256I%",MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        val selection: String = ("(" + MediaStore.Files.FileColumns.DATA
            + " LIKE ? " + " AND " + "(" + MediaStore.Files.FileColumns.MEDIA_TYPE
            + "=?" + "))" )

            val cursor: Cursor? = requireContext().contentResolver.query(
                    loc, columns,selection , argument,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
            if (cursor != null){
                val index_ID = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val index_DATA = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val index_MINE = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val index_SIZE = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                val index_NAME = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val index_DURATION = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(index_ID)
                    var mimeType = cursor.getString(index_MINE)
                    // A Files _id is the same id used by the per-type collections, so a type such
                    // as "video/mp4" gives a valid Video URI.
                    val baseUri = if (mimeType.startsWith("video")){
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    }else {
                        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    }
                    val imageUri = ContentUris.withAppendedId(baseUri, id)
                    val path = cursor.getString(index_DATA)
                    val mFile = MediaFile(
                        imageUri, cursor.getString(index_NAME), path, mimeType, false,false,
                        0, 0, cursor.getLong(index_SIZE), cursor.getLong(index_DURATION),0
                    )
                   listData.add(mFile)
                }
                Log.d(TAG, "loadingImageVideoList: ----:${listData.size}" )
                }
            cursor?.close()
    }

    @Synchronized
    private fun loadingImageVideoList() {
        val loc: Uri = MediaStore.Files.getContentUri("external")
        listData.clear()
        val columns = arrayOf(
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DURATION, MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        // The placeholders bind as the marker, then the image type, then the video type. The
        // selection reads "(_data LIKE ?  AND (media_type=? OR media_type=?) )".
        val argument = arrayOf("%NightVisionTNV256I%",
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
        val selection: String = ("(" + MediaStore.Files.FileColumns.DATA
                + " LIKE ? " + " AND " + "(" + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=?" + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) )" )

        val cursor: Cursor? = requireContext().contentResolver.query(
                loc, columns, selection, argument,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        if (cursor != null){
            Log.e(TAG, "loadingImageVideoList: ------" + cursor.count)
            // The Images column constants share their names with the Files columns, such as _id
            // and _data, so these indexes resolve against the Files projection.
            val index_ID = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            val index_DATA = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val index_MINE = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
            val index_SIZE = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
            val index_NAME = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
            val index_DURATION = cursor.getColumnIndex(MediaStore.Images.Media.DURATION)
            while (cursor.moveToNext()) {

                val id = cursor.getLong(index_ID)
                var mimeType = cursor.getString(index_MINE)
                val baseUri = if (mimeType.startsWith("video")){
                    MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }else {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                }
                val imageUri = ContentUris.withAppendedId(baseUri, id)
                val path = cursor.getString(index_DATA)
                val mFile = MediaFile(
                        imageUri, cursor.getString(index_NAME), path, mimeType, false,false, 0, 0,
                        cursor.getLong(index_SIZE), cursor.getLong(index_DURATION),0
                )
               listData.add(mFile)
            }
        }
        // With an empty result the loop never runs, and listData stays cleared.
        cursor?.close()
    }

}
