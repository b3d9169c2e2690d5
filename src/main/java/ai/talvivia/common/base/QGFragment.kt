package ai.talvivia.common.base

import androidx.fragment.app.Fragment
import cq.b_2

/**
 * Base fragment that disposes its subscriptions on destroy
 */
abstract class QGFragment: Fragment() {

    val disposables = b_2()

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so subscriptions outlive view
        // recreation.
        disposables.d()
        super.onDestroy()
    }

}
