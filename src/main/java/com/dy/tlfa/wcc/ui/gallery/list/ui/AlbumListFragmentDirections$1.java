/*
 * Empty package-private class with no members or behaviour.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui;

class AlbumListFragmentDirections$1 {
}
