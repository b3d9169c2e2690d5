/*
 * Lets the generated component inject the ObnoVo entries activity.
 */
package talvobex;

public interface ObnoVoEntriesEntryPoint {
    void injectObnoVoEntriesActivity();
}
