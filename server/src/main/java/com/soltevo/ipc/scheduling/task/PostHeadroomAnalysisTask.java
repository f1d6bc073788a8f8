/*
 * Static helper that forwards time, cluster id and historical flag to
 * AnalysisService.performanceCollectionCompleteAnalyses; the private constructor blocks
 * instantiation.
 */
package com.soltevo.ipc.scheduling.task;

import com.soltevo.ipc.analyses.common.AnalysisService;

public class PostHeadroomAnalysisTask {

    private PostHeadroomAnalysisTask() {
    }

    public static void execute(AnalysisService analysisService, long time, long clusterId, boolean isHistorical) {
        analysisService.performanceCollectionCompleteAnalyses(time, clusterId, isHistorical);
    }

}
