/*
 * Pairs each message category constant with a human-readable title. The titles group manual steps
 * by transition phase, along with gaps, limitations, prechecks, rollback steps and assessment
 * notes.
 */
package com.soltevo.transition.common.shared.utils;

public enum MessageTags {
    CBT_MANUAL_STEPS_PRE_START("7-Mode Transition Tool Manual Steps Before Starting Baseline"),

    CBT_MANUAL_STEPS_POST_START("7-Mode Transition Tool Manual Steps After Starting Baseline"),

    CBT_MANUAL_STEPS_PRE_PRECUTOVER(
            "7-Mode Transition Tool Manual Steps Before Configuration Transition (Pre-Cutover)"),

    CBT_MANUAL_STEPS_POST_PRECUTOVER(
            "7-Mode Transition Tool Manual Steps After Configuration Transition (Pre-Cutover)"),

    CBT_MANUAL_STEPS_POST_CUTOVER(
            "7-Mode Transition Tool Manual Steps After Transition Complete (Cutover)"),

    CBT_MANUAL_STEPS_PRE_CUTOVER("7-Mode Transition Tool Manual Steps Before Transition Complete (Cutover)"),

    CBT_CONFIG_TRANSITION_GAP("7-Mode Transition Tool Configuration Transition Gap"),

    CBT_LIMITATION("7-Mode Transition Tool Limitation"),

    CBT_SPECIFIC("7-Mode Transition Tool Specific"),

    CBT_SPECIFIC_PRECHECK("7-Mode Transition Tool CBT Specific Precheck"),

    SECURITY("Security"),

    CDOT_FEATURE_GAP("Feature parity gap between 7-Mode and clustered Data ONTAP"),

    CDOT_TRANSITION_LIMITATION("Limitation with configuration for Transition"),

    METROCLUSTER_SOSB(
            "7-Mode Transition Tool Manual Step after Pre-Cutover & Cutover for remote site of MetroCluster"),

    SAN_SERVICE("7-Mode Transition Tool SAN service creation for FC and iSCSI"),

    SNAPMGR_PRECHECK("SnapDrive and SnapManager warning precheck messages"),

    CFT_REVERT_STEP("Copy-Free Transition Rollback Step"),

    APT_NOT_ASSESSED("Resource is not ready for assessment"),

    APT_RTM_SAN("Recommended Transition Methodology - SAN"),

    APT_RTM_OTHERS("Recommended Transition Methodology - Others");

    /**
     * Display title, separate from the inherited name(), which still returns the constant
     * identifier such as CBT_SPECIFIC.
     */
    private String name;

    private MessageTags(String name) {
        this.name = name;
    }

    /**
     * Constants are shared singletons, so a title set here is seen everywhere that constant is
     * used for the rest of the run.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the title, for example "Security" for SECURITY, not the identifier.
     */
    public String getName() {
        return this.name;
    }

}
