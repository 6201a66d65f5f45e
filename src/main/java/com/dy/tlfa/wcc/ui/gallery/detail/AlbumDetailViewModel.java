/*
 * ViewModel subclass with no state, fields or methods of its own.
 */
package com.dy.tlfa.wcc.ui.gallery.detail;

import androidx.lifecycle.ViewModel;

public final class AlbumDetailViewModel extends ViewModel {

}
