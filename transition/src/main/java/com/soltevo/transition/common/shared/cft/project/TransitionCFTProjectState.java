package com.soltevo.transition.common.shared.cft.project;

/**
 * The life-cycle states of a copy-free project, in their order, with the text shown for each.
 */
public enum TransitionCFTProjectState {
    PLANNING("planning"),
    SVM_PROVISION("svm-provision"),
    EXPORT("export"),
    CABLING("cabling"),
    IMPORT("import"),
    PRE_COMMIT("pre-commit"),
    COMMIT("commit"),
    COMMITTED("committed"),
    REVERT("revert"),
    REVERTED("reverted");

    private final String stringValue;

    private TransitionCFTProjectState(final String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
