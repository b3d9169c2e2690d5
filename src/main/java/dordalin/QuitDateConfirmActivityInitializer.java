/*
 * Type of the activity's component; the injector calls initQuitDateConfirm once.
 */
package dordalin;

public interface QuitDateConfirmActivityInitializer {
	void initQuitDateConfirm();
}
