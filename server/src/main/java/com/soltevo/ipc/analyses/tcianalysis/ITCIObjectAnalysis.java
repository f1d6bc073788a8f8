package com.soltevo.ipc.analyses.tcianalysis;

import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.narwhal.workload.Sample;

import java.util.List;

/**
 * Two-phase TCI analysis: monitoring flags candidate objects, and root-cause action confirms which
 * problems really occur.
 */
public interface ITCIObjectAnalysis {

    /**
     * Monitors objects of one type to find out if there are any potential risks of TCI problems.
     */
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long id,
            long startTime, List<Sample<E>> samples);

    /**
     * Determines which TCI problems, if any, are really occurring.
     */
    public List<List<TCIThresholdResult>> rootCauseAction(long clusterId, long startTime,
            List<AnalysisObject> originalTCIObjectSamples);

}
