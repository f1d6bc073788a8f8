/*
 * Runs a write-throughput contention analysis for a QoS volume workload's nvlog transfer, using
 * average write bytes per second for the resource, the workload stats and the ordering. analyze
 * drives the inherited core steps in order (initContention, retrieveContentionData,
 * analyzeContentionData), then reorders the workloads and sets the conclusion. Those last steps
 * run only while the result code is SUCCESS. orderWorkload uses sortWorkloadIntoDriverVictimOther
 * to bucket each workload by contender type, ranks each bucket by threshold state, and writes the
 * workloads back in bucket order. The constructor links this instance to its strategy so the
 * strategy can call back into it.
 */
package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Lists;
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
import com.soltevo.narwhal.contention.domain.ContentionAnalysisStatResultsType;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisWLContenderType;
import com.soltevo.narwhal.contention.domain.IContentionAnalysisStatistic;
import com.soltevo.narwhal.contention.domain.ICoreContentionResults;
import com.soltevo.narwhal.contention.domain.IStatResults;
import com.soltevo.narwhal.tsa.tsaServices.ITsaStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;

@Service
@Scope("prototype")
public class NvlogTransferDCContentionAnalysisQos extends CoreContentionAnalysis<IpcNvlogTransferDCContentionAnalysisStrategy, StatType, IpcContentionGroup, IpcContendingInfo,
    IpcCoreContentionResults, ElementType, IpcContentionAnalysisResource, IpcContentionAnalysisStatistic, IpcStatResults, IpcContentionAnalysisTopology,
    IpcContentionAnalysisSourceType, IpcContentionAnalysisTrend, IpcContentionAnalysisTrendType, IpcWorkloadInfo, IpcTopologyNode>
    implements IAbstractContentionAnalysis {

  public static final String BEAN_ID = "nvlogTransferDCContentionAnalysisQos";

  private static final Logger LOG = LoggerFactory.getLogger(NvlogTransferDCContentionAnalysisQos.class);

  /**
   * One stat serves as both the resource contention stat and the workload stat in analyze, and as
   * the sort key in orderWorkload.
   */
  private static final StatType WORKLOAD_CONTENTION_STAT_TYPE = StatType.AVG_WRITE_BYTES_PS;

  /**
   * Size of the bucket array in orderWorkload, which is indexed by each contender type's toInt
   * value.
   */
  private static final int MAX_CONTENTION_TYPES = ContentionAnalysisWLContenderType.MAX.toInt();

  /**
   * Current write-rate minimum passed to ContentionAnalysisUtils.isInsignificant when deciding
   * whether a workload is insignificant.
   */
  private static final float MIN_CURR_WRITE_DATAPS = 0.05f;

  /**
   * Forecast write-rate minimum for the first insignificance test; the second test replaces it
   * with Float.MAX_VALUE.
   */
  private static final float MIN_FORECAST_WRITE_DATAPS = 0.05f;

  private ContentionAnalysisEventHelper contentionEventHelper;

  /**
   * Held as IpcTsaStrategy and cast to ITsaStrategy when handed to the base class in analyze.
   */
  private IpcTsaStrategy tsaStrategy;

  /**
   * Spring will take care of injections.
   * 
   * @param caStrategy
   *          The strategy bean for qos contention.
   */
  @Autowired
  public NvlogTransferDCContentionAnalysisQos(IpcNvlogTransferDCContentionAnalysisStrategy caStrategy) {
    // Set strategy.
    setStrategy(caStrategy);

    // Set stat time period.
    setStatTimePeriod(caStrategy.getStatTimePeriodMS());

    // Now set this object as the caller of the analysis.
    caStrategy.setContentionAnalysisQos(this);
  }

  /**
   * Always returns a one-element list. The code is FAILED if initContention returns null or any
   * step throws; otherwise it is copied from the contending info.
   */
  @Override
  public List<ContentionAnalysisResult> analyze(IpcContentionAnalysisResource contendingNode, Date time, List<IpcTopologyNode> triggerVolumes, List<IpcTopologyNode> workloadsToAnalyze) {
    ContentionAnalysisResult result = new ContentionAnalysisResult();
    List<ElementType> wkldTypes = Collections.singletonList(ElementType.QOS_VOLUME_WORKLOAD);
    List<StatType> contentionStatTypes = Collections.singletonList(WORKLOAD_CONTENTION_STAT_TYPE);
    List<StatType> wkldStatTypes = Collections.singletonList(WORKLOAD_CONTENTION_STAT_TYPE);

    try {
      // Starts with an empty list and uses the same time for both the start and the end of the
      // window.
      IpcCoreContentionResults coreResult = initContention(contendingNode, Lists.newArrayList(), wkldTypes, IpcContentionAnalysisTrendType.DISK_UTILIZATION, contentionStatTypes, wkldStatTypes, time,
          time);

      if (coreResult == null) {
        LOG.error("ERROR: No Contention Analysis results, bailing");
        result.setResultCode(IpcContentionAnalysisResultCode.FAILED);

        return Collections.singletonList(result);
      }

      // Set workload objects on core results.
      retrieveContentionData(coreResult, workloadsToAnalyze);

      // Add to return result early (even if failed or not yet complete).
      result.setCoreResult(coreResult);

      // Set return code here.
      result.setResultCode(coreResult.getContendingInfo().getResultCode());

      // A non-success result is returned with its core result still attached, skipping analysis,
      // ordering and the conclusion.
      if (result.getResultCode() != IpcContentionAnalysisResultCode.SUCCESS) {
        return Collections.singletonList(result);
      }

      // Set TSA.
      setTsaStrategy((ITsaStrategy) tsaStrategy);

      // Now call analyzeContentionData.
      analyzeContentionData(result.getCoreResult(), Lists.newArrayList(), false);

      // Order the workloads
      orderWorkload(result.getCoreResult());

      // Now finally determine the conclusion.
      ContentionAnalysisUtils.determineConclusion(result);
    } catch (Exception e) {
      // If a later step throws, the core result set earlier stays on the result, but the code
      // becomes FAILED.
      LOG.error("Caught exception in nvlog transfer contention analysis", e);
      result.setResultCode(IpcContentionAnalysisResultCode.FAILED);
    }

    return Collections.singletonList(result);
  }

  @Override
  public boolean isPositiveImpact(StatType statType) {
    // Only the write-byte rate counts as a stat whose rise is a positive impact.
    return statType == StatType.AVG_WRITE_BYTES_PS;
  }

  @Override
  public boolean isStatCappedAt100(StatType statType) {
    // Not capped at 100.
    return false;
  }

  @Override
  public List<Event> persistResult(ContentionAnalysisResult result) {
    // Null or unsuccessful results produce no events.
    if ((result != null) && (result.getResultCode() == IpcContentionAnalysisResultCode.SUCCESS)) {
      return contentionEventHelper.createEvent(result);
    }

    return Collections.emptyList();
  }

  /**
   * Returns the name of the sort field used for the last non-empty bucket, or null. It returns
   * null and leaves the workload order untouched when there are no workloads or no resource
   * statistics. analyze ignores the returned value.
   */
  private String orderWorkload(ICoreContentionResults result) {
    List<ICoreContentionResults>[] dovList = new ArrayList[MAX_CONTENTION_TYPES];
    List<ICoreContentionResults> tempList = new ArrayList<ICoreContentionResults>();
    List<ICoreContentionResults> tOrderedDovList = new ArrayList<ICoreContentionResults>();
    Iterator<ICoreContentionResults> iter = null;
    ContentionAnalysisStatResultsType field = null;
    List<StatType> orderStat = Collections.singletonList(WORKLOAD_CONTENTION_STAT_TYPE);
    ContentionAnalysisThresholdState wrStateComp;

    if (result.getContendingInfo().getNumOfWorkLoadObjects() == 0) {
      return null;
    }

    iter = result.getContendingInfo().getWorkLoadObjects().iterator();

    // Sort the workloads into driver, victim, other and insignificant lists.
    if (result.getContendingInfo().getCsList().size() > 0) {

      // Only the first entry of the statistic list supplies the resource-level write rate for the
      // insignificance tests.
      IContentionAnalysisStatistic resourceContentionAnalysisStats = (IContentionAnalysisStatistic) result.getContendingInfo().getCsList().get(0);

      Float resourceStat = resourceContentionAnalysisStats.getAvgWriteBytesPS();

      // These four buckets are filled in here.
      dovList[ContentionAnalysisWLContenderType.DRIVER.toInt()] = Lists.newArrayList();

      dovList[ContentionAnalysisWLContenderType.VICTIM.toInt()] = Lists.newArrayList();

      dovList[ContentionAnalysisWLContenderType.OTHER.toInt()] = Lists.newArrayList();
      // Add another list "insignificant" and sort workloads into this list if insignificance criteria is met
      dovList[ContentionAnalysisWLContenderType.INSIGNIFICANT.toInt()] = Lists.newArrayList();
      // Each workload is tagged with exactly one contender type and appended to that bucket.
      while (iter.hasNext()) {
        ICoreContentionResults wlresult = iter.next();
        sortWorkloadIntoDriverVictimOther(wlresult, dovList, resourceStat);

      }
      // Now order each list by threshold state, highest first, and quick sort within each state by dynamic range change if available,
      // otherwise by current value.

      for (int dovIndex = 0; dovIndex < MAX_CONTENTION_TYPES; dovIndex++) {
        if (dovList[dovIndex].isEmpty()) {
          continue;
        }
        // The first workload of a bucket decides the sort key for the whole bucket: dynamic range
        // change if it has a dynamic state, else the current value.
        IStatResults statR = dovList[dovIndex].get(0).getWorkLoadInfo().getStatResults(orderStat.get(0));
        if (((statR != null) && (statR.getDynState() != null))) {
          field = ContentionAnalysisStatResultsType.DYNAMIC_RANGE_CHANGE;
        } else {
          field = ContentionAnalysisStatResultsType.CURRENT_STATISTIC_VALUE;
        }

        // Walks states from ABNORMAL_CRITICAL down to UNKNOWN, so higher states come first. For
        // example, for workloads A (critical), B (normal) and C (critical), A and C sorted by the
        // field come first, then B.
        wrStateComp = ContentionAnalysisThresholdState.ABNORMAL_CRITICAL;
        tOrderedDovList.clear();
        int i = wrStateComp.toInt();
        for (i = wrStateComp.toInt(); i >= ContentionAnalysisThresholdState.UNKNOWN.toInt(); i--) {

          iter = dovList[dovIndex].iterator();
          while (iter.hasNext()) {
            ICoreContentionResults wlresult = iter.next();

            IpcStatResults sr = (IpcStatResults) wlresult.getWorkLoadInfo().getStatResults(orderStat.get(0));
            // Insignificant workloads are never pulled into a state group, so they stay in the
            // bucket for the append below.
            if (sr.stateEqualsThresholdStateInt(i) && (!wlresult.getWorkLoadInfo().getContType().equals(ContentionAnalysisWLContenderType.INSIGNIFICANT))) {
              tempList.add(wlresult);
              // Removing matched workloads keeps them from matching again in a lower state.
              // Whatever is left over is appended unsorted after the ranked groups.
              iter.remove();
            }

          }
          // Each state group is sorted on its own before being appended, so the sort never mixes
          // states.
          ContentionAnalysisUtils.quickSort(tempList, 0, tempList.size() - 1, orderStat, field);
          tOrderedDovList.addAll(tempList);
          tempList.clear();
        }

        tOrderedDovList.addAll(dovList[dovIndex]);
        dovList[dovIndex].clear();
        dovList[dovIndex].addAll(tOrderedDovList);
      }
      // Rebuilt below in contender-type index order, bucket by bucket.
      result.getContendingInfo().removeAllWorkLoadObjects();

      // Populate the final ordered workload
      for (int dovIndex = 0; dovIndex < MAX_CONTENTION_TYPES; dovIndex++) {
        iter = dovList[dovIndex].iterator();
        while (iter.hasNext()) {
          result.getContendingInfo().addWorkLoadObject(iter.next());
        }
      }
      // Reflects only the last bucket that was processed, because field is overwritten per bucket.
      return (field == null) ? null : field.value();
    }
    return null;
  }

  /**
   * Defaults to OTHER. INSIGNIFICANT is set when both the current and forecast minima test fails.
   * Otherwise, with a dynamic state, DRIVER is set on a positive range change, and INSIGNIFICANT
   * is set when the current-only test fails.
   */
  private void sortWorkloadIntoDriverVictimOther(ICoreContentionResults wlresult, List<ICoreContentionResults>[] dovList, Float resourceStat) {
    IStatResults srWriteDataPs;

    srWriteDataPs = wlresult.getWorkLoadInfo().getStatResults(WORKLOAD_CONTENTION_STAT_TYPE);

    wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.OTHER);

    // The last argument is passed as true to both insignificance checks.
    if (ContentionAnalysisUtils.isInsignificant(srWriteDataPs, resourceStat, MIN_CURR_WRITE_DATAPS, MIN_FORECAST_WRITE_DATAPS, true)) {
      wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);
    }
    else {

      if (srWriteDataPs != null && srWriteDataPs.getDynState() != null) {
        if (ContentionAnalysisUtils.positiveImpact(srWriteDataPs.getDynamicRangeChange())) {
          wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.DRIVER);

        } else if (ContentionAnalysisUtils.isInsignificant(srWriteDataPs, resourceStat, MIN_CURR_WRITE_DATAPS, Float.MAX_VALUE, true)) {
          wlresult.getWorkLoadInfo().setContType(ContentionAnalysisWLContenderType.INSIGNIFICANT);

        }
      }
    }
    // The bucket slot is the contender type's toInt value, matching the indexes prepared in
    // orderWorkload.
    dovList[wlresult.getWorkLoadInfo().getContType().toInt()].add(wlresult);

  }

  /**
   * Setter-injected helper used by persistResult to build events.
   */
  @Autowired
  public void setContentionEventHelper(ContentionAnalysisEventHelper contentionEventHelper) {
    this.contentionEventHelper = contentionEventHelper;
  }

  /**
   * Setter-injected TSA strategy that analyze passes to the base class before
   * analyzeContentionData.
   */
  @Autowired
  public void setIpcTsaStrategy(IpcTsaStrategy tsaStrategy) {
    this.tsaStrategy = tsaStrategy;
  }

}
