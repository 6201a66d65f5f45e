package com.dy.tlfa.wcc.ui.gallery.list.ui

import androidx.lifecycle.c0_2
import androidx.lifecycle.f0_2

import com.dy.tlfa.wcc.ui.gallery.list.data.AlbumListRepository

class AlbumListFactory(private val albumListRepository: AlbumListRepository) : f0_2 {
    override fun <T : c0_2> create(modelClass: Class<T>): T {
        super.create(modelClass)
        throw NullPointerException()
    }
}
