/*
 * Throws the exception passed to a back out, so a never returns.
 */
package app.throwing

import datastore.process.a_2
import datastore.process.b_2

class SneakyThrower<T> : b_2<T> {
    override fun a(exception: a_2): T {
        throw exception
    }
}
