/*
 * Abstract base for QoS contention analyses, registered as a prototype-scoped Spring bean so each
 * lookup gets its own instance. The constructor installs the strategy and copies its stat time
 * period; subclasses supply the analysis itself and the per-stat knowledge of impact direction and
 * 100 caps. Successful results are turned into events by a helper that Spring injects through a
 * setter after construction. That injection must happen before persistResult is called with a
 * SUCCESS result.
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
import com.soltevo.ipc.services.analysis.common.IpcTsaStrategy;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.narwhal.contention.core.CoreContentionAnalysis;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public abstract class AbstractContentionAnalysisQos extends CoreContentionAnalysis<
	IpcQosContentionAnalysisStrategy,
		StatType, IpcContentionGroup, IpcContendingInfo,
    IpcCoreContentionResults, ElementType,IpcContentionAnalysisResource,
    IpcContentionAnalysisStatistic, IpcStatResults, IpcContentionAnalysisTopology,
    IpcContentionAnalysisSourceType, IpcContentionAnalysisTrend, IpcContentionAnalysisTrendType,
    IpcWorkloadInfo, IpcTopologyNode>
		implements IAbstractContentionAnalysis {

	/**
	 * Set only by the autowired setter. persistResult dereferences it for SUCCESS results, so a
	 * missing injection fails there, not at construction.
	 */
	private ContentionAnalysisEventHelper contentionEventHelper;
	
	public static final String BEAN_ID = "qosContentionAnalysis";

	/**
	 * Number of contention types, taken from the MAX constant of
	 * ContentionAnalysisWLContenderType.
	 */
	@SuppressWarnings("checkstyle:MagicNumber")
	protected static final int MAX_CONTENTION_TYPES = ContentionAnalysisWLContenderType.MAX.toInt();


	// IO limits for ongoing contention analysis and event generation 
	@SuppressWarnings("checkstyle:MagicNumber")
	protected static final float MIN_CURR_IO = 0.05f;
	protected static final float MIN_FORECAST_IO = 0.05f;

	// minimum utilization for ongoing contention analysis and event generation
	@SuppressWarnings("checkstyle:MagicNumber")
	protected static final float MIN_CURR_UTILIZATION = 2;
	/**
	 * Utilization floors are 2, while the IO floors above are 0.05.
	 */
	@SuppressWarnings("checkstyle:MagicNumber")
	protected static final float MIN_FORECAST_UTILIZATION = 2;

	/**
	 * Public and filled by its autowired setter; nothing in this class reads it.
	 */
	public IpcTsaStrategy tsaStrategy;
	
	public AbstractContentionAnalysisQos(IpcQosContentionAnalysisStrategy strategy) {
		setStrategy(strategy);
		// setStrategy runs first so the strategy is in place before its period is read. This class
		// reads the period only here, so a later change in the strategy's value is not picked up.
		setStatTimePeriod(strategy.getStatTimePeriodMS());
	}

	/**
	 * Subclasses analyze one victim starting at the given time against the current bully and
	 * target nodes.
	 */
	@Override
	abstract public List<ContentionAnalysisResult> analyze(
			IpcContentionAnalysisResource victimCurrent,
			Date victimStartTime, List<IpcTopologyNode> allBullyCurrent,
			List<IpcTopologyNode> allTargetCurrent );

	@Override
	public List<Event> persistResult(ContentionAnalysisResult result) {// TODO could be data service method
		// A null result or any code other than SUCCESS gives an empty immutable list, so no events
		// are created. For example, a failed analysis yields an empty list without calling the
		// helper.
		return result != null && result.getResultCode() == IpcContentionAnalysisResultCode.SUCCESS ? contentionEventHelper.createEvent(result) : Collections.emptyList();
	}

	/* Stat specific knowledge */

	@Override
	abstract public boolean isPositiveImpact(StatType type);

	@Override
	abstract public boolean isStatCappedAt100(StatType type);

	@Autowired
	public void setContentionEventHelper(ContentionAnalysisEventHelper contentionEventHelper) {
		this.contentionEventHelper = contentionEventHelper;
	}
	
	@Autowired
	public void setIpcTsaStrategy(IpcTsaStrategy strat){
		tsaStrategy = strat;
	}


}
