/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.dy.tlfa.wcc.ui.gallery.list.ui;

public final class AlbumListHelper {
}
