package ai.talvivia.common.view

/**
 * Reads the width field of the view's style.
 */
val CodeInputView.styleValue get() = style.symbolViewStyle.width

/**
 * How many digits the code has.
 */
val CodeInputView.length get() = style.codeLength
