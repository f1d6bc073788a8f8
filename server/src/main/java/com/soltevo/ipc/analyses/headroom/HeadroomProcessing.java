/*
 * Computes headroom statistics for one cluster at one time. It loads the historical headroom
 * resources and gives each one a seed IOPS value, taken from capability stats or from a per-type
 * default. It adds the node's local user ops sample to each resource's stat map, runs the headroom
 * engine over the whole list, and persists the aggregate and node results through the headroom
 * stat service. The samples returned by those inserts are what the method returns. monitor,
 * collectionComplete, rootCauseAction and invokeResultActions return new empty lists, and init and
 * clear do nothing. All six services arrive through the autowired setters and must be set before
 * generateStatistics runs.
 */
package com.soltevo.ipc.analyses.headroom;

import com.google.common.collect.Sets;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.IAnalysis;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.currentheadroomcoordinator.CurrentHeadroom;
import com.soltevo.ipc.common.util.TimeTracker;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalResource;
import com.soltevo.ipc.domain.headroom.HeadroomHistoricalSample;
import com.soltevo.ipc.domain.headroom.HeadroomResource;
import com.soltevo.ipc.domain.headroom.NodeHeadroomHistoricalResource;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.services.provision.service.IAggregateSeedValueAnalysis;
import com.soltevo.ipc.services.provision.service.INodeSeedValueAnalysis;
import com.soltevo.ipc.services.provision.service.IResourceCapabilityStatsService;
import com.soltevo.ipc.services.resource.service.IResourceAggregateService;
import com.soltevo.ipc.services.statistics.headroom.service.IHeadroomStatService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HeadroomProcessing implements IAnalysis {

  private static final Logger LOG = LoggerFactory.getLogger(HeadroomProcessing.class);

  /**
   * Each service is injected by its setter below, and generateStatistics uses all of them with no
   * null checks.
   */
  private IHeadroomStatService headroomService;
  private INodeStatService nodeStatService;
  private IResourceCapabilityStatsService resourceCapStatService;
  private IResourceAggregateService resourceAggrService;
  private IAggregateSeedValueAnalysis aggrSeedAnalysis;
  private INodeSeedValueAnalysis nodeSeedAnalysis;

  @Override
  public void init() {

  }

  @Override
  public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(long time, long clusterId, List<Sample<E>> samples) {
    return new ArrayList<List<AnalysisThresholdResult>>();
  }

  @Override
  public <E extends Enum<E>> List<Sample<E>> generateStatistics(long time, long clusterId) {
    TimeTracker tt = new TimeTracker("Headroom engine stats generation for cluster : " + clusterId);
    tt.start();

    List<HeadroomHistoricalResource> mergedResourceList = headroomService.getHistoricalStats(clusterId, time);
    tt.mark("Retrieved stats from service");

    CurrentHeadroom headroom = new CurrentHeadroom();
    tt.mark("Providing stats to headroom engine");

    Long nodeTotalOpsSum = nodeStatService.getTotalOpsSum(clusterId, time);

    Set<ResourceAggregate> resourceAggrSet = this.resourceAggrService.getResourceAggrsByCluster(clusterId);
    // Collectors.toMap throws IllegalStateException if two aggregates in the cluster share an
    // objId.
    Map<Long, ResourceAggregate> resourceIdToObjMap =
      resourceAggrSet.stream().collect(Collectors.toMap(ResourceAggregate::getObjId, Function.identity()));

    // The first pass builds the ids for the two batched lookups. A NODE entry goes into both sets
    // under its own id. Any other entry is resolved through its aggregate to that aggregate's
    // aggregateId, and contributes nothing if no aggregate matches.
    Set<Long> resourceIds = Sets.newHashSet();
    Set<Long> nodeIds = Sets.newHashSet();
    mergedResourceList.forEach(r -> {
      if (r.getType() == HeadroomHistoricalResource.HHRType.NODE) {
        nodeIds.add(r.getId());
        resourceIds.add(r.getId());
      } else {
        ResourceAggregate ra = resourceIdToObjMap.get(r.getId());
        if (ra != null) {
          resourceIds.add(ra.getAggregateId());
        }
      }
    });

    // The result is keyed by node id for nodes and by aggregateId for other resources, which
    // matches how the second pass reads it.
    Map<Long, ResourceCapabilityStats> resrcCapStats = resourceCapStatService.getStatsByResourceIds(resourceIds);

    Date date = new Date(time);
    // The same Date is passed as both start and end, so the query asks only about the instant
    // time, and only for LOCAL_USER_OPS.
    Map<Long, List<Sample<NodeStatisticType>>> nodeLocalOpsStats = this.nodeStatService.getPerformanceSamples(
      clusterId,
      nodeIds,
      date,
      date,
      new NodeStatisticType[]{NodeStatisticType.LOCAL_USER_OPS});

    // The second pass mutates each resource in place. It sets the seed IOPS first, then tries to
    // inject the local ops value.
    mergedResourceList.forEach(r -> {
      long objId = r.getId();
      ResourceCapabilityStats resrcStat;
      if (r instanceof NodeHeadroomHistoricalResource) {
        resrcStat = resrcCapStats.get(objId);
      } else {
        ResourceAggregate ra = resourceIdToObjMap.get(objId);
        if (ra == null) {
          resrcStat = null;
        } else {
          resrcStat = resrcCapStats.get(ra.getAggregateId());
        }
      }
      // A missing stat or missing seed falls back in this order. A node with a processor count
      // gets the per-processor default. Otherwise the aggregate-type default is used if an
      // aggregate is found under this id. Failing both, the generic default is used. A node
      // without a processor count takes the aggregate lookup by its own id.
      if (resrcStat == null || resrcStat.getIopsSeed() == null) {
        LOG.warn("No resource stat or seed IOPS for {} ID {}, using default seed IOPS", r.getClass(), objId);
        if (r instanceof NodeHeadroomHistoricalResource &&
          ((NodeHeadroomHistoricalResource) r).getNumProcessors() != null) {
          r.setSeedIops(this.nodeSeedAnalysis.getDefaultSeedIops(((NodeHeadroomHistoricalResource) r).getNumProcessors().intValue()));
        } else {
          ResourceAggregate ra = resourceIdToObjMap.get(objId);
          if (ra == null) {
            LOG.warn("Cannot find the resource aggregate object for ID {}, using default seed IOPS", objId);
            r.setSeedIops(this.aggrSeedAnalysis.getDefaultSeedIops());
          } else {
            r.setSeedIops(this.aggrSeedAnalysis.getDefaultSeedIops(ra.getResourceAggregateType()));
          }
        }
      } else {
        r.setSeedIops(resrcStat.getIopsSeed());
      }

      // Each early return below skips only the local ops injection, because the seed IOPS has
      // already been set at this point.
      List<Sample<NodeStatisticType>> nodeStats = nodeLocalOpsStats.get(objId);
      if (nodeStats == null || nodeStats.isEmpty()) {
        return;
      }

      // Only the first returned sample is read.
      Float nodeLocalOps = nodeStats.get(0).getStatistic(NodeStatisticType.LOCAL_USER_OPS);
      if (nodeLocalOps == null) {
        return;
      }

      HeadroomHistoricalSample sample = r.getSample();
      if (sample == null) {
        return;
      }

      Map<String, float[]> sampleMap = sample.getStatMap();
      if (sampleMap == null) {
        return;
      }

      // The value is stored as a one-element array under the enum name, and Map.put replaces any
      // entry already present under that key.
      sampleMap.put(NodeStatisticType.LOCAL_USER_OPS.name(), new float[]{nodeLocalOps});
    });

    // The engine's result is grouped by resource type. A null map, or a missing type, means
    // nothing is persisted for that type.
    Map<HeadroomResource.Type, List<HeadroomResource>> resourceMap = headroom.runHeadroomEngine(mergedResourceList, nodeTotalOpsSum);

    tt.mark("Retrieved stats from headroom engine");

    List<Sample<E>> mergedHeadroomResourceStatsList = new ArrayList<>();
    tt.mark("Persisting headroom engine stats in the database");

    // The returned list holds the aggregate samples first, followed by the node samples.
    if (resourceMap != null) {
      List<HeadroomResource> aggResourceList = resourceMap.get(HeadroomResource.Type.AGGREGATE);
      if (aggResourceList != null) {
        List<Sample<E>> aggrStatSamples = headroomService.insertAggrStats(clusterId, aggResourceList);
        mergedHeadroomResourceStatsList.addAll(aggrStatSamples);
      }

      List<HeadroomResource> nodeResourceList = resourceMap.get(HeadroomResource.Type.NODE);
      if (nodeResourceList != null) {
        List<Sample<E>> nodeStatSamples = headroomService.insertNodeStats(clusterId, nodeResourceList);
        mergedHeadroomResourceStatsList.addAll(nodeStatSamples);
      }
    }

    tt.mark("Finished persisting headroom engine stats in the database");
    tt.dumpResults(true);
    tt.stop();
    return mergedHeadroomResourceStatsList;
  }

  @Override
  public List<List<AnalysisThresholdResult>> collectionComplete(long time, long clusterId) {
    // Headroom Analysis does not participate in the Collection Complete work flow.
    LOG.error("Headroom Analysis does not support Collection Complete at this time.");
    return new ArrayList<List<AnalysisThresholdResult>>();
  }

  @Override
  public List<ContentionAnalysisResult> rootCauseAction(long time, long clusterId, List<AnalysisObject> analysisObjects) {
    // Headroom Analysis does not participate in the Root Cause Action work flow.
    LOG.error("Headroom Analysis does not support Root Cause Action  at this time.");
    return new ArrayList<ContentionAnalysisResult>();
  }

  @Override
  public List<Event> invokeResultActions(long clusterId, List<ContentionAnalysisResult> analysisResults) {
    // Headroom Analysis does not participate in the Invoke Result Actions work flow.
    LOG.error("Headroom Analysis does not support Invoke Result Actions at this time.");
    return new ArrayList<Event>();
  }

  @Override
  public void clear(long time, long clusterId) {

  }

  @Autowired
  public void setHeadroomService(IHeadroomStatService headroomService) {
    this.headroomService = headroomService;
  }

  @Autowired
  public void setNodeStatService(INodeStatService nodeStatService) {
    this.nodeStatService = nodeStatService;
  }

  @Autowired
  public void setResourceCapabilityStatsService(IResourceCapabilityStatsService resourceCapStatService) {
    this.resourceCapStatService = resourceCapStatService;
  }

  @Autowired
  public void setResourceAggregateService(IResourceAggregateService resourceAggrService) {
    this.resourceAggrService = resourceAggrService;
  }

  @Autowired
  public void setAggregateSeedValueAnalysis(IAggregateSeedValueAnalysis aggrSeedAnalysis) {
    this.aggrSeedAnalysis = aggrSeedAnalysis;
  }

  @Autowired
  public void setNodeSeedValueAnalysis(INodeSeedValueAnalysis nodeSeedAnalysis) {
    this.nodeSeedAnalysis = nodeSeedAnalysis;
  }

}
