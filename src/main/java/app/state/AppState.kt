/*
 * Holds one process-wide photo selection, null until something sets it.
 */
package app.state

import app.photo.Photo

object AppState {
    var selectedPhoto: Photo? = null
}
