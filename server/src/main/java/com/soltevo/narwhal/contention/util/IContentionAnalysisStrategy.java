package com.soltevo.narwhal.contention.util;

import com.soltevo.narwhal.contention.domain.IContendingInfo;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisResource;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisTopology;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisTrend;
import com.soltevo.narwhal.contention.domain.IContentionGroup;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;
import com.soltevo.narwhal.contention.domain.IWorkloadInfo;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.util.PerfTrack;

import java.util.Date;
import java.util.List;

/**
 * What the contention analysis needs from the system it analyses: its resources, topologies,
 * statistics and trends, and the settings of the time series analysis. The type parameters are
 * those of {@link com.soltevo.narwhal.contention.core.CoreContentionAnalysis}.
 */
public interface IContentionAnalysisStrategy<C extends Comparable<C>, CG extends IContentionGroup<C>,
        CI extends IContendingInfo<CI, CR, C, R, DT, ST, SR, S, TT, WI>,
        CR extends ICoreContentionResults<CR, C, R, DT, CI, ST, SR, S, TT, WI>, DT extends Enum<DT>,
        R extends IContentionAnalysisResource<DT>, S extends IContentionAnalysisStatistic<ST>,
        SR extends IStatResults<SR, S, C, ST>, T extends IContentionAnalysisTopology<DT>, ST extends Enum<ST>,
        TR extends IContentionAnalysisTrend, TT extends Enum<TT>, WI extends IWorkloadInfo<SR, S, C, ST>,
        ITN extends ITopologyNode<DT>> {

    /** The trend of the given type of the resource. */
    TR getTrendObj(R elementIdentifier, TT type);

    /** The fewest days of statistics the time series analysis runs on. */
    int getTsaMinNumberOfDays();

    /** The period of the time series analysis, in statistic intervals. */
    int getLPPeriod();

    /** The interval between two statistics, in milliseconds. */
    int getStatTimePeriodMS();

    /** The number of points the time series analysis wants. */
    int getDesiredNumberOfPoints();

    /** The window, in minutes, whose highest value stands for the window in the analysed series. */
    int getTsaTimeWindowToAvgInMin();

    /** Sets the detailed types of the resources of the topology. */
    void determineDetailedType(T topo);

    /** Sets the detailed type of the resource. */
    void determineDetailedType(R ident);

    R retrieveElement(Long id);

    /** The resource without its details. */
    R retrieveThinElement(Long id);

    /** The resource that stands for the workload no monitor sees. */
    R createUnmonitoredWorkloadElement();

    /** The I/O topology below the root resource. */
    T retrieveIOTopology(Long rootId);

    /** The topology as text, for the debug log. */
    String topologyDump(T topo);

    /** The share points (volumes and the like) the container holds; thin ones without details. */
    List<R> retrieveSharePointsByContainerId(Long containerId, boolean thinElement);

    /** The array LUNs the array exposes. */
    List<R> retrieveAllExposedArrayLUNsOnArray(Long arrayId);

    /** The source type of the statistics that correlate the element with workloads of those types. */
    ST retrieveCorrelatedStatsConsistentSourceType(Long elementId, List<DT> wlTypes, Date end);

    /** The statistics of the workload on the element, of the source type, in the time range. */
    List<S> retrieveCorrelatedStats(Long workloadId, Long elementId, ST type, Date begin, Date end);

    /** The statistics of the workloads on the element, of the source type, in the time range. */
    List<S> retrieveCorrelatedStats(Long elementId, List<Long> workloadIds, ST type, Date begin, Date end);

    /** The statistics of the unmonitored workload on the element in the time range. */
    List<S> retrieveUnmonitoredApplicationCorrelatedStats(Long elementId, Date begin, Date end);

    /** The largest change of the dynamic range taken as normal. */
    float getMaxRangeChange();

    CR createCoreContentionResults(R victim, Date victimStartTime, Date threadsafeDateReference, TR victimTrend);

    long getUnmonitoredWorkloadId();

    String getUnmonitoredWorkloadName();

    CG createContentionGroup();

    /** A copy of the timings the strategy has taken. */
    PerfTrack getPerformanceData();

    void clearPerfData();

    /** True when the statistic of the trend type is judged against a static threshold. */
    boolean isStaticThreshold(TT trendType, SR statResults);

    /** The id of the topology node that is unique across its types. */
    long getUniqueId(ITN topologyNode);

    /** True when a higher value of the statistic is better. */
    boolean isPositiveImpact(C statType);

    /** True when the statistic is a percentage that cannot pass 100. */
    boolean isStatCappedAt100(C statType);
}
