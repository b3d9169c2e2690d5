/*
 * Turns a trigger list into an Observable that emits each trigger in order. An empty list just
 * completes.
 */
package triggers

import co.talvivia.v2.quitgenius.model.user.UserTrigger
import io.reactivex.rxjava3.core.Observable

class WrapListResultMapper : (List<UserTrigger>) -> Observable<UserTrigger> {
    override fun invoke(t: List<UserTrigger>): Observable<UserTrigger> = Observable.fromIterable(t)
}
