package com.dy.tlfa.wcc.ui.gallery.list.ui

import Q.g_2
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.G_2
import androidx.lifecycle.S_2
import androidx.lifecycle.a_2
import androidx.lifecycle.c0_2
import com.dy.tlfa.wcc.ui.gallery.list.data.AlbumListRepository

/**
 * Thin wrapper: every query and file call forwards straight to the repository, so its results and
 * failures are the repository's own.
 */
class AlbumListViewModel(
    repository: AlbumListRepository,
    handle: S_2,
) : c0_2() {
    private val albumListRepository: AlbumListRepository = repository
    var _data: G_2? = null
        private set
    private var data: G_2? = null
    fun queryImage(): G_2 {
        return albumListRepository.queryImage()
    }

    fun queryVideo(): G_2 {
        return albumListRepository.queryVideo()
    }

    fun queryAll(): G_2 {
        return albumListRepository.queryAll()
    }

    fun deleteFile(lists: Array<MediaFile>): Boolean {
        return albumListRepository.deleteFile(lists)
    }

    fun insertFile(filePath: MediaFile): Boolean {
        return albumListRepository.insertFile(filePath)
    }

    companion object {
        /**
         * The repository is captured once here and shared by every view model this factory
         * creates.
         */
        fun provideFactory(
            myRepository: AlbumListRepository,
            owner: g_2,
            defaultArgs: Bundle? = null
        ): a_2 {
            return object : a_2(owner, defaultArgs) {
                protected override fun <T : c0_2?> create(
                    key: String, modelClass: Class<T>, handle: S_2
                ): T {
                    // Prints "null" when no default arguments were passed or the "prams" entry is
                    // absent.
                    Log.e("SimpleViewModel", "create: --------:" + defaultArgs?.get("prams"))
                    // The unchecked cast holds only when the requested model class is
                    // AlbumListViewModel.
                    return AlbumListViewModel(myRepository, handle) as T
                }
            }
        }
    }
}
