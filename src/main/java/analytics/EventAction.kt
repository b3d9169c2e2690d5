/*
 * A single operation with no arguments and no result, invoked through run.
 */
package analytics

interface EventAction {
    fun run()
}
