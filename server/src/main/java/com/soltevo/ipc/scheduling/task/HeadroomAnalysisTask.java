/*
 * Static helper that forwards time, cluster id and historical flag to
 * AnalysisService.runHeadroomAnalysis; the private constructor blocks instantiation.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.ipc.analyses.common.AnalysisService;

public class HeadroomAnalysisTask {

    private HeadroomAnalysisTask() {
    }

    public static void execute(AnalysisService analysisService, long time, long clusterId, boolean isHistorical) {
        analysisService.runHeadroomAnalysis(time, clusterId, isHistorical);
    }

}
