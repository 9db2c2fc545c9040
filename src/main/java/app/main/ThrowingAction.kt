/*
 * Rethrows any error wrapped in an IllegalArgumentException, and a null error becomes a null
 * cause.
 */
package app.main

object ThrowingAction : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        throw IllegalArgumentException(error)
    }
}
