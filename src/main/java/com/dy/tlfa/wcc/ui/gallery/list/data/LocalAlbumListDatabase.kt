/*
 * Keeps one lazily built instance of an empty class per process; getInstance creates it under a
 * lock on first use and returns it afterwards.
 */
package com.dy.tlfa.wcc.ui.gallery.list.data

@Suppress("KDocMissingDocumentation", "REDUNDANT_VISIBILITY_MODIFIER")
class LocalAlbumListDatabase private constructor() {

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: LocalAlbumListDatabase? = null

        fun getInstance(): LocalAlbumListDatabase {
            return instance ?: synchronized(this) {
                instance ?: LocalAlbumListDatabase().also { instance = it }
            }
        }
    }
}
