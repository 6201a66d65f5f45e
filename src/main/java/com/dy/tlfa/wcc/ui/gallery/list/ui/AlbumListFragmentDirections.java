/*
 * Static factory for the album-list-to-detail action that returns a new action with photoPath
 * unset each time; the private constructor prevents instances.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui;

public class AlbumListFragmentDirections {
    private AlbumListFragmentDirections() {
    }

    public static AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail actionNavAlbumListToNavAlbumDetail() {
        return new AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail();
    }
}
