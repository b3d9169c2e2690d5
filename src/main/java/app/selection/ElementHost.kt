/*
 * A Modifier element that exposes the TimedElement it carries.
 */
package app.selection

import b2.Modifier

interface ElementHost : Modifier.Element {
    val element: TimedElement
}
