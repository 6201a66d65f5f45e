/*
 * Navigation action from the album list to album detail that carries an optional photoPath string.
 * The arguments live in a map, so an unset photoPath differs from a set one: getPhotoPath then
 * returns null, while getArguments supplies the string "1". equals, hashCode and toString derive
 * from the path and the fixed action ID.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;
import com.dy.tlfa.wcc.R;

public class AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail implements NavDirections {
    private final HashMap arguments;

    AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail() {
        this.arguments = new HashMap();
    }

    public AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail setPhotoPath(String photoPath) {
        // Rejecting null keeps the map from ever storing a null photoPath, so the key being
        // present always matches getPhotoPath() being non-null.
        if (photoPath == null) {
            throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("photoPath", photoPath);
            return this;
        }
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_album_list_to_nav_album_detail;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("photoPath")) {
            __result.putString("photoPath", (String)this.arguments.get("photoPath"));
        } else {
            // Fills in the default when photoPath is unset, so the returned Bundle always contains
            // a photoPath entry.
            __result.putString("photoPath", "1");
        }

        return __result;
    }

    public String getPhotoPath() {
        return (String)this.arguments.get("photoPath");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail that = (AlbumListFragmentDirections$ActionNavAlbumListToNavAlbumDetail)object;
            // Two actions differ if only one has photoPath set, before any path values are
            // compared.
            if (this.arguments.containsKey("photoPath") != that.arguments.containsKey("photoPath")) {
                return false;
            } else {
                if (this.getPhotoPath() != null) {
                    if (!this.getPhotoPath().equals(that.getPhotoPath())) {
                        return false;
                    }
                } else if (that.getPhotoPath() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no path set, result becomes 31*1+0=31, then the next step gives 31*31 plus the
        // action ID, that is 961 plus the action ID.
        result = 31 * result + (this.getPhotoPath() != null ? this.getPhotoPath().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavAlbumListToNavAlbumDetail(actionId=" + this.getActionId() + "){photoPath=" + this.getPhotoPath() + "}";
    }
}
