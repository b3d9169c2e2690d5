/*
 * Process-wide holder for logging state: a concurrent registry, an initialized flag, a delegate
 * Logger that starts as NoOpTracker, and the current configuration. init stores the configuration
 * first, then runs the modules of four lists in order.
 */
package analytics

import df.a_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object Logging {
    val registry = ConcurrentHashMap<Any, Any?>()

    val initialized = AtomicBoolean(false)
    var delegate: Logger = NoOpTracker()

    var state = AtomicReference(a_2())

    // The root context is built by the caller but not handed to the modules
    fun dispatchAll(
        root: ye.a_2,
        modules: List<ye.b_2>,
    ) {
        for (module in modules) {
            module.c()
        }
    }

    /**
     * Each call overwrites state and runs every module again; initialized is not changed here.
     */
    fun init(config: a_2) {
        state.set(config)
        val root = ye.a_2(ye.d_2(config.a, config.b, config.c))
        dispatchAll(root, bf.c_2.f.e)
        dispatchAll(root, ne.b_2.f.e)
        dispatchAll(root, qe.a_2.f.e)
        dispatchAll(root, qf.a_2.f.e)
    }
}
