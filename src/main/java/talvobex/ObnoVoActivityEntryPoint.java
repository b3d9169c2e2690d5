/*
 * Lets the activity's generated component inject the ObnoVo activity.
 */
package talvobex;

public interface ObnoVoActivityEntryPoint {
    void injectObnoVoActivity();
}
