/*
 * Type of the activity's component; the injector calls initRateTrigger once.
 */
package dordalin;

public interface RateTriggerActivityInitializer {
	void initRateTrigger();
}
