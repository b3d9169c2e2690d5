package callbacks;

/**
 * The exercise card that a list of choices reports to (see options.OptionsAdapter).
 */
public interface MultiChoiceCallbacks {
}
