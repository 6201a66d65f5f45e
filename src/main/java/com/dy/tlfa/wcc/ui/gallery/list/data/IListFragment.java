/*
 * Contract for adding and deleting MediaFile entries and for querying images, videos or all
 * entries as LiveData.
 */
package com.dy.tlfa.wcc.ui.gallery.list.data;

import androidx.lifecycle.LiveData;

import com.dy.tlfa.wcc.ui.gallery.list.ui.MediaFile;

public interface IListFragment {

    boolean insertFile(MediaFile f);

    boolean deleteFile(MediaFile[] fs);

    LiveData queryImage();

    LiveData queryVideo();

    LiveData queryAll();
}
