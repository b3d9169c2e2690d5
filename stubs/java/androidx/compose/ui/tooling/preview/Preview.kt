// Stand-in for @Preview of androidx.compose.ui:ui-tooling-preview, which is not on this build's
// classpath: a marker for composables that the IDE shows as previews; it changes nothing at run time.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
