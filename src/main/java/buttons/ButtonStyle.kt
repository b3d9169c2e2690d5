package buttons

/**
 * Kind of call-to-action a screen shows; each screen lists its own kinds (an enum implementing
 * this) and draws one button per kind.
 */
interface ButtonStyle
