/*
 * Declares a single initialize callback that takes no arguments and returns nothing.
 */
package talvobex;

public interface DiaryInitializer {
	void initialize();
}
