package com.soltevo.transition.common.constants;

/**
 * Where the copy-free transition mounts the cluster volumes in the SVM's namespace (the value of the project
 * property target-volume-mount-policy).
 */
public enum VolumeMountPolicy {
    RETAIN_7MODE_JUNCTION_PATHS("retain-7mode-junction-paths", "Retain 7-Mode junction paths",
            "Each volume is mounted at its 7-Mode path, /vol/<7-Mode volume name>."),
    MOUNT_USING_7MODE_VOLUME_NAMES("mount-using-7mode-volume-names", "Mount using 7-Mode volume names",
            "Each volume is mounted at /<7-Mode volume name>."),
    MOUNT_USING_CLUSTER_VOLUME_NAMES("mount-using-cluster-volume-names", "Mount using cluster volume names",
            "Each volume is mounted at /<cluster volume name>.");

    private final String policyValue;

    private final String summary;

    private final String description;

    VolumeMountPolicy(final String policyValue, final String summary, final String description) {
        this.policyValue = policyValue;
        this.summary = summary;
        this.description = description;
    }

    public String getPolicyValue() {
        return policyValue;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    /**
     * @return the policy of that value as a project stores it; the default policy, retaining the
     *         7-Mode junction paths, for a value of no policy (none stored)
     */
    public static VolumeMountPolicy getMountPolicyByValue(final String policyValue) {
        for (final VolumeMountPolicy policy : values()) {
            if (policy.policyValue.equals(policyValue)) {
                return policy;
            }
        }
        return RETAIN_7MODE_JUNCTION_PATHS;
    }
}
