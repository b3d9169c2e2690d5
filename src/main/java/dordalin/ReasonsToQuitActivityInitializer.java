/*
 * Type of the activity's component; the injector calls initReasonsToQuit once.
 */
package dordalin;

public interface ReasonsToQuitActivityInitializer {
	void initReasonsToQuit();
}
