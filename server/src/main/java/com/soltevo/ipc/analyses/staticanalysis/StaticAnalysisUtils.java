/*
 * Returns the first result in a list flagged primary, or null when the list is null, empty or has
 * no primary result.
 */
package com.soltevo.ipc.analyses.staticanalysis;

import com.soltevo.ipc.analyses.staticthreshold.StaticThresholdResult;

import java.util.List;

public final class StaticAnalysisUtils {
    private StaticAnalysisUtils() {
        // Static only
    }

    public static StaticThresholdResult findPrimaryResult(List<StaticThresholdResult> resultList) {
        if (resultList == null || resultList.isEmpty()) {
            return null;
        }

        for (StaticThresholdResult result : resultList) {
            if (result.isPrimary()) {
                return result;
            }
        }
        return null;
    }
}
