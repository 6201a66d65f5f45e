/*
 * Holds an AlbumListRepository for ViewModelProvider; create runs the interface's default create,
 * then throws NullPointerException rather than returning.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dy.tlfa.wcc.ui.gallery.list.data.AlbumListRepository

class AlbumListFactory(private val albumListRepository: AlbumListRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        super.create(modelClass)
        throw NullPointerException()
    }
}
