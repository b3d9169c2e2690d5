/*
 * Type of the activity's component; the injector calls initQuitDatePreparation once.
 */
package dordalin;

public interface QuitDatePreparationActivityInitializer {
	void initQuitDatePreparation();
}
