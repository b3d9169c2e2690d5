/*
 * Wraps a Boolean flow so collectors receive only true values.
 */
package app.checkin.subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

class SubstanceFreeBooleanFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> by flow.transform({ substanceFree ->
   if (substanceFree) {
       emit(substanceFree)
   }
})
