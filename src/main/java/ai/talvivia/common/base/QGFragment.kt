package ai.talvivia.common.base

import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Base fragment that disposes its subscriptions on destroy
 */
abstract class QGFragment: Fragment() {

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so subscriptions outlive view
        // recreation.
        disposables.dispose()
        super.onDestroy()
    }

}
