/*
 * Type of the activity's component; the injector calls initStageDetail once.
 */
package dordalin;

public interface StageDetailActivityInitializer {
	void initStageDetail();
}
