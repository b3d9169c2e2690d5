/*
 * Pairs each feature flag with the key it is read under and the boolean default registered for
 * that key when no fetched value exists.
 */
package feature.flags

/**
 * Keys must stay distinct, because defaults are built with associateBy and a repeated key keeps
 * only the last entry's default.
 */
enum class FeatureFlag(val key: String, val defaultValue: Boolean) {
    ALCOHOL_INSIGHTS("alcohol_insight_tab_is_visible", true),
    SOCO_SMOKELESS("soco_smokeless_is_enabled", true),
    CBT_PACING("daily_cbt_pacing_enabled", true),
    TOOLKIT_EXTENSION("craving_tools_extension_enabled", true),
    TOOLKIT_HOME_PROMPT("craving_tools_prompt_enabled", true),
    INTENTIONS("intentions_enabled", true),
    /**
     * Flags that default to false stay off until a fetched value enables them.
     */
    ANNOUNCEMENT("announcement_configuration", defaultValue = false),
    HISTORIC_CHECK_INS_HOME("home_historic_checkins_enabled", true),
    HISTORIC_CHECK_INS_INSIGHTS("insights_historic_checkins_enabled", true),
    POLYADDICTION("polyaddiction_enabled", defaultValue = false),
    TOOLTIP_PROFILE("tooltip_profile_enabled", defaultValue = false),
    CARE_UPDATE("care_update_enabled", true),
    CARE_UPDATE_ASSESSMENT("care_update_assessment_enabled", true),
    DIGITAL_ONBOARDING_ALCOHOL("digital_onboarding_alcohol_enabled", defaultValue = false),
    WAYFINDING_SPLASH("wf_splash_enabled", defaultValue = false),
    IS_CANNABIS_ENABLED("is_cannabis_enabled", defaultValue = false),

    ;
}
