package ai.talvivia.common.view

/**
 * Reads the width field of the view's style.
 */
val CodeInputView.styleValue get() = style.width
