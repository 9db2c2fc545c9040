// Stand-in for the billing library r6: a purchase state, never paid (n() == 2).
package r6

open class a_2 {
    open fun n() = 0
}
