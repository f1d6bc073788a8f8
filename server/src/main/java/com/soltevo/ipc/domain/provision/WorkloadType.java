/*
 * Enumerates workload kinds with fixed integer codes and maps each one to a localized label from
 * the common resource bundle.
 */
package com.soltevo.ipc.domain.provision;

import com.soltevo.ipc.common.util.LoadBundle;

public enum WorkloadType {
    FILE_SHARE(0), LUN(1), UNKNOWN(2);

    private int value;

    private static final String COMMON_BUNDLE = "i18n/common/common";
    private static final String WORKLOAD_TYPE_PREFIX = "WORKLOAD_TYPE_";

    private WorkloadType(int value) {
        this.value = value;
    }

    /**
     * Linear scan of all constants; a code with no match, such as 7, gives UNKNOWN, the same
     * result as code 2.
     */
    public static WorkloadType fromIntValue(int value) {
        for (WorkloadType workloadType : WorkloadType.values()) {
            if (workloadType.getValue() == value) {
                return workloadType;
            }
        }
        return WorkloadType.UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getDisplayString() {
        // Builds the key from the constant name, so LUN looks up WORKLOAD_TYPE_LUN.
        return LoadBundle.getBundleValue(COMMON_BUNDLE, WORKLOAD_TYPE_PREFIX + this.toString());
    }
}
