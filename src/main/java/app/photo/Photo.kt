/*
 * Wraps one photo's id, which is the URI that Glide loads.
 */
package app.photo

class Photo(val photoId: String)
