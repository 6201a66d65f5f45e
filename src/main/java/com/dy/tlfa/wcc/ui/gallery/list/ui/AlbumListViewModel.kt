/*
 * Gives the album list UI media queries, file insertion and file deletion by forwarding each call
 * to an AlbumListRepository, so it holds no query or file logic of its own. Instances come from
 * provideFactory. That factory's anonymous AbstractSavedStateViewModelFactory gets a
 * SavedStateHandle from the owner's saved-state registry and passes it, with the captured
 * repository, into the constructor.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dy.tlfa.wcc.ui.gallery.list.data.AlbumListRepository

class AlbumListViewModel(
    repository: AlbumListRepository,
    handle: SavedStateHandle,
) : ViewModel() {
    private val albumListRepository: AlbumListRepository = repository
    var _data: LiveData<MutableList<MediaFile>>? = null
        private set
    private var data: LiveData<MutableList<MediaFile>>? = null
    /**
     * Each query returns the repository's LiveData unchanged, so observers see whatever the
     * repository emits and this class caches nothing.
     */
    fun queryImage(): LiveData<MutableList<MediaFile>> {
        return albumListRepository.queryImage()
    }

    fun queryVideo(): LiveData<MutableList<MediaFile>> {
        return albumListRepository.queryVideo()
    }

    fun queryAll(): LiveData<MutableList<MediaFile>> {
        return albumListRepository.queryAll()
    }

    /**
     * The Boolean comes straight from the repository, so its meaning for a partly failed batch is
     * decided there.
     */
    fun deleteFile(lists: Array<MediaFile>): Boolean {
        return albumListRepository.deleteFile(lists)
    }

    fun insertFile(filePath: MediaFile): Boolean {
        return albumListRepository.insertFile(filePath)
    }

    companion object {
        fun provideFactory(
            myRepository: AlbumListRepository,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle? = null
        ): AbstractSavedStateViewModelFactory {
            // The object captures myRepository, so every view model this factory creates shares
            // that one repository instance.
            return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                protected override fun <T : ViewModel> create(
                    key: String, modelClass: Class<T>, handle: SavedStateHandle
                ): T {
                    Log.e("SimpleViewModel", "create: --------:" + defaultArgs?.get("prams"))
                    // modelClass is ignored and an AlbumListViewModel is always built, so the
                    // unchecked cast to T holds only when that class is requested.
                    return AlbumListViewModel(myRepository, handle) as T
                }
            }
        }
    }
}
