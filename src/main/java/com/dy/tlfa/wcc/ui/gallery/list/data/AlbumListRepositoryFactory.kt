/*
 * Holds a ListFragmentDao while adding nothing to plain NewInstanceFactory view-model creation.
 */
package com.dy.tlfa.wcc.ui.gallery.list.data

import androidx.lifecycle.ViewModelProvider

@Suppress("KDocMissingDocumentation", "REDUNDANT_VISIBILITY_MODIFIER")
class AlbumListRepositoryFactory(val listFragmentDao: ListFragmentDao) : ViewModelProvider.NewInstanceFactory() {

}
