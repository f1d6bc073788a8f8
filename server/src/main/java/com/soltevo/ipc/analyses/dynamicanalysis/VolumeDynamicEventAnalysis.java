/*
 * Runs dynamic analysis for a set of volumes at one time. It maps the volumes to their QoS
 * workloads, fetches the workloads' performance samples and passes them to volume monitoring. It
 * then runs resource determination (phase 2) and root-cause analysis (phase 3) on the results.
 * Each stage's output is recorded in the returned EventAnalysisDetail. When persisting is
 * requested, it also creates events, marks the cluster's events obsolete and sends notifications.
 */
package com.soltevo.ipc.analyses.dynamicanalysis;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.util.AnalysisProcessUtils;
import com.soltevo.ipc.analyses.volume.EventAnalysisDetail;
import com.soltevo.ipc.analyses.volume.VolumeAnalysis;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.notification.service.INotificationService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.narwhal.contention.workloadresource.WorkloadResourceAnalysisResult;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.ocum.event.service.IPerformanceEventService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VolumeDynamicEventAnalysis {

    private VolumeAnalysis volumeAnalysis;

    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    @Autowired
    private INotificationService notificationService;

    @Autowired
    private IPerformanceEventService perfEventService;

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH", justification = "Invalid findbug error saying clusterId is deferenced when it may be null but its not dereferenced here or in rootCausePhase3")
    public EventAnalysisDetail runAnalysis(final Set<Volume> allVolumes, final Date time,
            final boolean persistResults) {
        EventAnalysisDetail eventAnalysisDetail = new EventAnalysisDetail();

        // The cluster id comes only from the first volume in the set's iteration order and is used
        // for every volume; an empty set leaves it null.
        Long clusterId = null;
        if (allVolumes.iterator().hasNext()) {
            clusterId = allVolumes.iterator().next().getClusterId();
        }

        List<Sample<QosVolumeWorkloadStatisticType>> workloadSamples = Lists.newArrayList();
        // Keyed by volume id, so a repeated id keeps only the later volume, and its key set drives
        // the workload lookup.
        Map<Long, Volume> volumeIdToObjMap = Maps.newHashMapWithExpectedSize(allVolumes.size());

        for (Volume volume : allVolumes) {
            volumeIdToObjMap.put(volume.getObjId(), volume);
        }
        Map<Long, QosVolumeWorkload> volumeIdToWorkloadMap =
                qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(volumeIdToObjMap.keySet());
        Map<Long, Long> volumeWkldIdToAggrIdMap = Maps.newHashMapWithExpectedSize(allVolumes.size());

        for (Volume volume : allVolumes) {
            QosVolumeWorkload wkld = volumeIdToWorkloadMap.get(volume.getObjId());
            if (wkld != null) {
                volumeWkldIdToAggrIdMap.put(wkld.getObjId(), volume.getAggregateId());
            }
        }

        // Samples are requested by workload id; volumes with no workload returned by the lookup
        // contribute no samples.
        Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> volumeWorkloadStats =
                qosVolumeWorkloadStatService.getPerformanceSamples(clusterId,
                        ElementUtils.getElementObjIds(volumeIdToWorkloadMap.values()), time, 1);
        // Per-workload sample lists are flattened into one list, since monitoring takes a single
        // list.
        for (List<Sample<QosVolumeWorkloadStatisticType>> samples : volumeWorkloadStats.values()) {
            workloadSamples.addAll(samples);
        }

        List<List<AnalysisThresholdResult>> dynamicThresholdResultList = null;

        // Monitoring runs only when a cluster id was found; otherwise the result list and the
        // analysis objects below both stay null.
        if (clusterId != null) {
            dynamicThresholdResultList = volumeAnalysis.monitor(time.getTime(), clusterId, workloadSamples);
        }

        List<AnalysisObject> analysisObjects = null;
        List<DynamicThresholdResult> dynamicThresholdResults = Lists.newArrayList();

        if (!(dynamicThresholdResultList == null || dynamicThresholdResultList.isEmpty())) {

            // Convert to analysis objects
            analysisObjects = AnalysisProcessUtils.createAnalysisObjects(time.getTime(), dynamicThresholdResultList);

            for (List<AnalysisThresholdResult> dynamicResultList : dynamicThresholdResultList) {
                // Each inner list is classified by its first element alone; a list whose first
                // result is DYNAMIC is cast element by element to DynamicThresholdResult.
                if (!dynamicResultList.isEmpty()
                        && dynamicResultList.get(0).getResultType().equals(AnalysisThresholdResult.ResultType.DYNAMIC)) {

                    for (final AnalysisThresholdResult result : dynamicResultList) {
                        dynamicThresholdResults.add((DynamicThresholdResult) result);
                    }
                }
            }
        }

        // Set even when nothing was found, so callers get an empty list rather than null.
        eventAnalysisDetail.setAbnormalVolumes(dynamicThresholdResults);

        // Phase 2 receives analysisObjects, which is still null when monitoring produced no
        // results.
        List<WorkloadResourceAnalysisResult<QosWorkloadResourceDetailStatisticType, ElementType>> phase2Results =
                volumeAnalysis.determineResource(analysisObjects);
        eventAnalysisDetail.setVolumeResourceAnalysisRslts(phase2Results);

        // Phase 3 consumes the phase-2 results, so it must run after determineResource.
        List<ContentionAnalysisResult> phase3Results =
                volumeAnalysis.rootCausePhase3(time, clusterId, analysisObjects, phase2Results);
        eventAnalysisDetail.setContentionAnalysisResult(phase3Results);

        if (persistResults) {
            // Events are built from the phase-3 results first; the cluster's events are then
            // marked obsolete using the analysis time, and only the new list is sent for
            // notification.
            List<Event> eventList = volumeAnalysis.invokeResultActions(clusterId, phase3Results);
            perfEventService.updateEventsToObsolete(clusterId, time.getTime());
            notificationService.processEventNotification(eventList, true);
        }
        return eventAnalysisDetail;
    }

    @Autowired
    public void setVolumeAnalysis(final VolumeAnalysis volumeAnalysis) {
        this.volumeAnalysis = volumeAnalysis;
    }

    @Autowired
    public void setQosVolumeWorkloadService(final IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosVolumeWorkloadStatService(final IQosVolumeWorkloadStatService qosVolumeWorkloadStatService) {
        this.qosVolumeWorkloadStatService = qosVolumeWorkloadStatService;
    }
}
