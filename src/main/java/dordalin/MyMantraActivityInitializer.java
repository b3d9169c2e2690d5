/*
 * Type of the activity's component; the injector calls initMyMantra once.
 */
package dordalin;

public interface MyMantraActivityInitializer {
	void initMyMantra();
}
