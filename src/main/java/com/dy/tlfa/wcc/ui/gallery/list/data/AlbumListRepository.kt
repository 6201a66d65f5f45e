/*
 * Passes every gallery query, delete and insert straight to one ListFragmentDao, and keeps a
 * single repository per process through its companion object.
 */
package com.dy.tlfa.wcc.ui.gallery.list.data

import androidx.lifecycle.LiveData
import com.dy.tlfa.wcc.ui.gallery.list.ui.MediaFile

@Suppress("KDocMissingDocumentation", "REDUNDANT_VISIBILITY_MODIFIER")
class AlbumListRepository private constructor(private val listFragmentDao: ListFragmentDao) {

    /**
     * 加载查询数据
     */
    fun queryAll(): LiveData<MutableList<MediaFile>> {
        // Returns the dao's shared LiveData, not a new one per call.
        return listFragmentDao.queryAll()
    }

    fun queryImage(): LiveData<MutableList<MediaFile>> {
        return listFragmentDao.queryImage()
    }

    fun queryVideo(): LiveData<MutableList<MediaFile>> {
        return listFragmentDao.queryVideo()
    }

    /**
     * 批量删除
     */
    fun deleteFile(lists: Array<MediaFile>): Boolean {
        return listFragmentDao.deleteFile(lists)
    }

    /**
     * insert file
     */
    fun insertFile(filePath: MediaFile): Boolean {
        return listFragmentDao.insertFile(filePath)
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: AlbumListRepository? = null

        /**
         * Double-checked locking: the volatile field is read without a lock first, then again
         * inside it so two threads cannot both construct one. A dao passed after the first call is
         * ignored.
         */
        fun getInstance(listDao: ListFragmentDao): AlbumListRepository {
            return instance ?: synchronized(this) {
                instance ?: AlbumListRepository(listDao).also { instance = it }
            }
        }
    }
}
