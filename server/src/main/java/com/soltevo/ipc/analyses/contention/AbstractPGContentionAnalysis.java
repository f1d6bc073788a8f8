/*
 * Fixes the generic core contention analysis to the Ipc resource, statistic, result and topology
 * types, and leaves the analysis itself to subclasses. The constructor stores the strategy and
 * copies its statistics time period into the base class. Spring injects the event helper through a
 * setter after construction. persistResult turns only successful results into events. Prototype
 * scope gives each lookup a fresh instance, so the strategy and time period set here belong to
 * that one instance.
 */
package com.soltevo.ipc.analyses.contention;

import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTopology;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionAnalysisResultCode;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionGroup;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.analyses.event.ContentionAnalysisEventHelper;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.core.CoreContentionAnalysis;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

/**
 *
 * Abstract base for contention analyses that are driven by an IpcPGContentionAnalysisStrategy.
 */

@Service
@Scope("prototype")
public abstract class AbstractPGContentionAnalysis extends CoreContentionAnalysis<IpcPGContentionAnalysisStrategy,
        StatType,
        IpcContentionGroup,
        IpcContendingInfo,
        IpcCoreContentionResults,
        ElementType,
        IpcContentionAnalysisResource,
        IpcContentionAnalysisStatistic,
        IpcStatResults,
        IpcContentionAnalysisTopology,
        IpcContentionAnalysisSourceType,
        IpcContentionAnalysisTrend,
        IpcContentionAnalysisTrendType,
        IpcWorkloadInfo,
        IpcTopologyNode>
    
      implements IAbstractContentionAnalysis {

    public final static String BEAN_ID = "qosContentionAnalysis";

    /**
     * Set only by the setter below, so it stays null until Spring injection has run; persistResult
     * relies on it for any successful result.
     */
    private ContentionAnalysisEventHelper contentionEventHelper;

    /**
     * Protected thresholds for subclasses; none of them is read in this class.
     */
    protected static final int MAX_CONTENTION_TYPES = ContentionAnalysisWLContenderType.MAX.toInt();
    protected static final float MIN_CURR_IO = 0.05F;
    protected static final float MIN_FORECAST_IO = 0.05F;
    protected static final float MIN_CURR_UTILIZATION = 2.0F;
    protected static final float MIN_FORECAST_UTILIZATION = 2.0F;

    /**
     * setStrategy runs before the time period is read, so a null strategy is stored and then fails
     * with a NullPointerException on the next line.
     */
    public AbstractPGContentionAnalysis(IpcPGContentionAnalysisStrategy contentionAnalysisStrategy) {
        super();
        this.setStrategy(contentionAnalysisStrategy);
        this.setStatTimePeriod(contentionAnalysisStrategy.getStatTimePeriodMS());
    }

    /**
     * Subclasses compute one result for the contending node at the given time, seeded by the
     * trigger volumes.
     */
    public abstract ContentionAnalysisResult analyze(IpcContentionAnalysisResource contendingNode,
                                                     Date time,
                                                     List<IpcTopologyNode> triggerVolumes);

    @Override
    public List<Event> persistResult(ContentionAnalysisResult result) {

        // Null results and any code other than SUCCESS yield an empty list, so the helper is only
        // ever called with successful results.
        if (null == result || result.getResultCode() != IpcContentionAnalysisResultCode.SUCCESS) {
            return Collections.emptyList();
        }

        return contentionEventHelper.createEvent(result);
    }

    @Override
    public abstract boolean isPositiveImpact(StatType statType);

    @Override
    public abstract boolean isStatCappedAt100(StatType statType);
    
    /**
     * Setter injection keeps the constructor limited to the strategy argument.
     */
    @Autowired
    public void setContentionEventHelper(ContentionAnalysisEventHelper contentionEventHelper) {
        this.contentionEventHelper = contentionEventHelper;
    }

}
