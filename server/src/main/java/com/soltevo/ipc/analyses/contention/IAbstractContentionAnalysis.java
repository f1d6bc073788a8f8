/*
 * Declares the contract for a contention analysis: analyze turns a contending resource, a time and
 * lists of victim and candidate volumes into a list of results, persistResult turns one result
 * into events, and the remaining methods report stat properties, expose timing data and take a
 * time-series strategy.
 */
package com.soltevo.ipc.analyses.contention;

import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;
import com.soltevo.narwhal.util.PerfTrack;

import java.util.Date;
import java.util.List;

public interface IAbstractContentionAnalysis {

    /**
     * Analyze, determine extent, and produce results.
     *
     * @param contendingResource
     * @param time
     *
     * @return The result of performing the contention analysis
     */
    List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingResource,
            Date time, List<IpcTopologyNode> victimVolumes,
            List<IpcTopologyNode> candidateVolumes);

    /**
     * The parameter is named contendingResource but is a whole analysis result, such as one
     * element of the list that analyze returns.
     */
    public List<Event> persistResult(ContentionAnalysisResult contendingResource);

    /**
     * @return boolean
     */
    public boolean isPositiveImpact(StatType statField);

    /**
     * @param statField
     *
     * @return boolean
     */
    public boolean isStatCappedAt100(StatType statField);

    /**
     * @return PerfTrack
     */
    public PerfTrack getPerformanceData();

    /**
     * Accepts a strategy of any type argument, so callers need not match its generic type.
     */
    public void setTsaStrategy(ITsaStrategy<?> tsaManagementService);

}
