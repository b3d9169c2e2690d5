/*
 * Answers each exception passed to a with whatever produceNewData returns.
 */
package app.throwing

import datastore.process.a_2
import datastore.process.b_2

class FunctionHandler<T>(val produceNewData: (a_2) -> T) : b_2<T> {
  override fun a(exception: a_2): T {
    return produceNewData(exception)
  }
}
