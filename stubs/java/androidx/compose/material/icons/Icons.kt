// Stand-in for the Icons holder of androidx.compose.material:material-icons-core, which is not
// on this build's classpath. Only the members the app calls are here.
package androidx.compose.material.icons

object Icons {
    object Outlined
}
