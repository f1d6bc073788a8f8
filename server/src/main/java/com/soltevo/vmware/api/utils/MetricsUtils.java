/*
 * Null-tolerant helpers for metric values: summing two optional values, rounding latency to a
 * decimal scale, and rounding IOPS to a whole number.
 */
package com.soltevo.vmware.api.utils;

import java.util.Objects;

import org.apache.commons.math3.util.Precision;

public class MetricsUtils {

    private MetricsUtils() {}

    /**
     * Adds when both are present, otherwise returns whichever is non-null, and null only when both
     * are null.
     */
    public static Double getMetricsTotal(Double metric1, Double metric2){
        Double total = null;

        if (Objects.nonNull(metric1) && Objects.nonNull(metric2)) {
            total = (metric1) + (metric2);
        } else if (Objects.nonNull(metric1)) {
            total = metric1;
        } else if (Objects.nonNull(metric2)) {
            total = metric2;
        }
        return total;
    }

    public static Double roundLatency(Double latency, int scale) {
        return Objects.nonNull(latency) ? Precision.round(latency, scale) : null;
    }

    public static Long roundIops(Double iops) {
        // Math.round rounds halves up, so 2.5 gives 3.
        return Objects.nonNull(iops) ? Math.round(iops) : null;
    }
}
