package com.dy.tlfa.wcc.ui.gallery.list.data;

import androidx.lifecycle.G_2;

import com.dy.tlfa.wcc.ui.gallery.list.ui.MediaFile;

/**
 * Contract for inserting, deleting and querying gallery media files.
 */
public interface IListFragment {

    boolean insertFile(MediaFile f);

    boolean deleteFile(MediaFile[] fs);

    G_2 queryImage();

    G_2 queryVideo();

    G_2 queryAll();
}
