/*
 * Pairs each status constant with a fixed lowercase, hyphenated string, which getStringValue
 * returns. name() keeps the upper-case underscore form, so code that stores or parses one form
 * must not expect the other, e.g. IN_PROGRESS against "in-progress".
 */
package com.soltevo.transition.common.shared.cft.project;

/**
 * The status of a copy-free project within its state, with the text shown for each.
 */
public enum TransitionCFTProjectStatus {
    /**
     * The first four are generic; the rest name a step: the precheck, SVM creation and
     * configuration, the cabling check, or the rollback.
     */
    INITIATED("initiated"),
    IN_PROGRESS("in-progress"),
    SUCCESSFUL("successful"),
    FAILED("failed"),
    PRECHECK_SUCCESSFUL("precheck-successful"),
    PRECHECK_FAILED("precheck-failed"),
    SVM_CREATION_IN_PROGRESS("svm-creation-in-progress"),
    SVM_CREATION_FAILED("svm-creation-failed"),
    SVM_CONFIG_APPLY_IN_PROGRESS("svm-config-apply-in-progress"),
    SVM_CONFIG_APPLY_SUCCESSFUL("svm-config-apply-successful"),
    SVM_CONFIG_APPLY_FAILED("svm-config-apply-failed"),
    CABLING_VERIFY_IN_PROGRESS("cabling-verify-in-progress"),
    CABLING_VERIFY_SUCCESSFUL("cabling-verify-successful"),
    CABLING_VERIFY_FAILED("cabling-verify-failed"),
    ROLLBACK_INITIATED("rollback-initiated"),
    ROLLBACK_STEP_GENERATED("rollback-step-generated"),
    ROLLBACK_STEP_EXCECUTED_ON_CLUSTER("rollback-step-excecuted-on-cluster"),
    ROLLBACK_STEP_EXCECUTED_ON_7MODE("rollback-step-excecuted-on-7mode"),
    ROLLBACK_CABLING_DONE("rollback-cabling-done");

    /**
     * Set once per constant; the strings all differ, so a string maps back to exactly one status.
     */
    private final String stringValue;

    private TransitionCFTProjectStatus(final String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
