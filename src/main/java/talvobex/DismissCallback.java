/*
 * A Kotlin function object that Kotlin code can call as () -> Unit; invoke finishes the held
 * activity and returns Unit.INSTANCE, as Function0<Unit> requires.
 */
package talvobex;

import co.talvivia.v2.quitgenius.view.diary.ObnoVoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the rate dialog on the diary closes: the diary screen closes with it.
 */
public final class DismissCallback implements Function0<Unit> {

	public final ObnoVoActivity activity;

	public DismissCallback(ObnoVoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Unit invoke() {
		activity.finish();
		return Unit.INSTANCE;
	}
}
