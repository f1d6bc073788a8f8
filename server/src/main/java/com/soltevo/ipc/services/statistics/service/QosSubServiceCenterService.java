/*
 * Subtracts the wait and service time of sub service centers from the matching parent QoS workload
 * resource detail samples, changing the caller's sample lists in place. The entry point groups the
 * caller's map keys by workload id and picks details whose resource key contains a service center
 * name. For each one it loads the sub service centers of that resource, the sub details for the
 * same workload, and their samples over the same window. It then pairs parent and child samples by
 * exact timestamp and floors each reduced total at zero. The list and all-centers variants repeat
 * this once per name on the same map.
 */
package com.soltevo.ipc.services.statistics.service;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.stats.QosWorkloadResourceDetailStatisticType;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.util.IpcCollections;
import com.soltevo.ipc.services.util.StatisticUtils;
import com.soltevo.narwhal.workload.Sample;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service handles the calculations related to updating parent qos workload resource detail samples by
 * subtracting the stats of their leaf (sub children) service centers.
 */
@Service
public class QosSubServiceCenterService implements IQosSubServiceCenterService {
    private static final Logger logger = Logger.getLogger(QosSubServiceCenterService.class);

    /**
     * The all-centers entry point checks these in array order, as substrings of resource keys.
     * Because "DELAY_CENTER_DISK_IO_" ends with an underscore, it matches any key that contains
     * that prefix.
     */
    private static final String[] IMPORTANT_SERVICE_CENTERS =
            {"DELAY_CENTER_NETWORK", "CPU_nblade",
                    "DELAY_CENTER_QOS_LIMIT", "DELAY_CENTER_CLUSTER_INTERCONNECT",
                    "CPU_dblade", "DELAY_CENTER_DISK_IO_", "DELAY_CENTER_WAFL_SUSP_CP"};
    public static final String CPU_DBLADE = "CPU_dblade";

    /**
     * Set through the autowired setter below rather than by field injection. It supplies the sub
     * service centers of a parent resource id.
     */
    private IQosServiceCenterService qosServiceCenterService;
    @Autowired
    private IQosWorkloadResourceDetailService qosWorkloadResourceDetailService;
    @Autowired
    private IQosWorkloadResourceDetailStatService qosWorkloadResourceDetailStatService;

    /**
     * Key function passed to IpcCollections.indexByFunction so that resource details can be
     * grouped by their workload id.
     */
    public static final Function<QosWorkloadResourceDetail, Long> GET_WORKLOAD_IDS_FROM_WORKLOAD_RESOURCE_DETAILS =
            new Function<QosWorkloadResourceDetail, Long>() {
                @Override
                public Long apply(QosWorkloadResourceDetail input) {
                    return input.getWorkloadId();
                }
            };

    /**
     * Orders two samples by timestamp only. It returns -1 when sample1 is older, 1 when it is
     * newer, and 0 only when both times are exactly equal, so no tolerance is applied. Example:
     * times 1000 and 1500 give a difference of -500 and a result of -1.
     */
    private static int compareAcceptableSampleRange(final Sample sample1,
                                                    final Sample sample2) {

        Long sample1Time = sample1.getTime();
        Long sample2Time = sample2.getTime();

        Long timeDiff = sample1Time - sample2Time;
        logger.debug(MessageFormat.format("sample 1 ( {0} : {1} ) and sample 2 ( {2} : {3} ) performance sample time difference: {4} ms",
                sample1.getClass().getName(), sample1.getId(), sample2.getClass().getName(), sample2.getId(), timeDiff));

        if (Math.abs(timeDiff) == 0) {
            return 0;
        } else if (timeDiff < 0) {
            return -1;
        } else {
            return 1;
        }
    }


    @Autowired
    public void setQosServiceCenterService(final IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    /**
     * For every detail in the map whose resource key contains serviceCenterName, subtracts the
     * time-matched samples of its sub service center details from that detail's own list in
     * workloadResourceDetailSampleMap. Details with no sub service centers keep their samples
     * unchanged. Nothing is returned; the effect is entirely on the map's lists.
     */
    @Override
    public void updateParentQoSWorkloadResourceDetailSamplesWithILP(
            final Map<QosWorkloadResourceDetail,
                    List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailSampleMap,
            final Date startTime, final Date endTime, final String serviceCenterName) {
        // Sub details are looked up per workload, so each set here holds the details of one
        // workload id.
        Map<Long, Set<QosWorkloadResourceDetail>> workloadIdToWorkloadResourceDetail =
                IpcCollections.indexByFunction(workloadResourceDetailSampleMap.keySet(),
                        GET_WORKLOAD_IDS_FROM_WORKLOAD_RESOURCE_DETAILS);

        for (Map.Entry<Long, Set<QosWorkloadResourceDetail>> entry : workloadIdToWorkloadResourceDetail.entrySet()) {
            Long workloadId = entry.getKey();
            Set<QosWorkloadResourceDetail> workloadResourceDetails = entry.getValue();

            for (QosWorkloadResourceDetail workloadResourceDetail : workloadResourceDetails) {
                // This is a substring test, not an equality test. A key such as one containing
                // "CPU_dblade" anywhere qualifies.
                if (workloadResourceDetail.getResourceKey()
                        .contains(serviceCenterName)) {
                    // The lookup uses the parent detail's resource id. A null or empty result
                    // means there is nothing to subtract for this detail.
                    Set<QosServiceCenter> subQosServiceCenters =
                            qosServiceCenterService.getSubQosServiceCentersByParentResourceId(workloadResourceDetail
                                    .getResourceId());
                    Set<Long> subQosServiceCenterIds = null;
                    if (subQosServiceCenters == null || subQosServiceCenters.isEmpty()) {
                        // no sub service centers for this resource
                        continue;
                    }
                    // The object ids are collected so that a single query can fetch this
                    // workload's details across all of its sub service centers.
                    subQosServiceCenterIds =
                            Sets.newHashSetWithExpectedSize(subQosServiceCenters.size());
                    for (QosServiceCenter subQosServiceCenter : subQosServiceCenters) {
                        subQosServiceCenterIds.add(subQosServiceCenter.getObjId());
                    }


                    Set<QosWorkloadResourceDetail> subServiceCentersQosWorkloadResourceDetails =
                            qosWorkloadResourceDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenters(
                                    workloadId, subQosServiceCenterIds);

                    // Child samples are read over the same startTime to endTime window as the
                    // parent's, with ALL_CHANGES and an empty statistic type array.
                    Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
                            subQosWorkloadResourceDetailsToSamplesMap =
                            qosWorkloadResourceDetailStatService.getPerformanceSamples(
                                    subServiceCentersQosWorkloadResourceDetails, startTime, endTime, false,
                                    StatisticUtils.StatStartTimeType.ALL_CHANGES,
                                    new QosWorkloadResourceDetailStatisticType[] {});

                    // The parent's sample list is modified here. Later sub details, and later
                    // names in the list variants, subtract from values that have already been
                    // reduced.
                    runSampleQosWorkloadResourceDetailStatsUpdate(workloadResourceDetail,
                            workloadResourceDetailSampleMap, subQosWorkloadResourceDetailsToSamplesMap);
                }
            }
        }
    }

    /**
     * For each sub detail, walks its samples and the parent's samples like a merge, subtracting
     * only at equal timestamps. Sub details with null or empty lists are skipped. The same parent
     * list is reused for every sub detail, so several children sharing a timestamp are subtracted
     * one after another.
     */
    private void runSampleQosWorkloadResourceDetailStatsUpdate(
            QosWorkloadResourceDetail workloadResourceDetail,
            final Map<QosWorkloadResourceDetail,
                    List<Sample<QosWorkloadResourceDetailStatisticType>>> workloadResourceDetailSampleMap,
            final Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> subQosWorkloadResourceDetailsToSamplesMap) {

        List<Sample<QosWorkloadResourceDetailStatisticType>> parentQosWorkloadResourceDetailSamples =
                workloadResourceDetailSampleMap
                        .get(workloadResourceDetail);

        for (Map.Entry<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>> entry : subQosWorkloadResourceDetailsToSamplesMap
                .entrySet()) {
            List<Sample<QosWorkloadResourceDetailStatisticType>> subQosWorkloadResourceDetailSamples =
                    entry.getValue();
            if (subQosWorkloadResourceDetailSamples == null || subQosWorkloadResourceDetailSamples.isEmpty()) {
                // no samples for this sub resource, skip it
                continue;
            }
            // Both positions restart at zero for each sub detail, so every child list is compared
            // against the whole parent list.
            int numOfparentSamples = parentQosWorkloadResourceDetailSamples.size();
            int numOfChildSamples = subQosWorkloadResourceDetailSamples.size();
            int parentSamplePosition = 0;
            int childSamplePosition = 0;
            // walks both sample lists in step, assuming each is ordered by time, oldest to newest
            while (parentSamplePosition < numOfparentSamples) {
                Sample<QosWorkloadResourceDetailStatisticType> parentSample =
                        parentQosWorkloadResourceDetailSamples.get(parentSamplePosition);
                Sample<QosWorkloadResourceDetailStatisticType> subServiceSample =
                        (childSamplePosition < numOfChildSamples) ? subQosWorkloadResourceDetailSamples
                                .get(childSamplePosition) : null;
                //there are no more sub service samples. This service (parent workload node) hasn't called any sub services after a certain point
                if (subServiceSample == null) {
                    break;
                }

                // The comparison is child minus parent. A negative result means the child is
                // older, so the child position advances; a positive result means the parent is
                // older, so the parent position advances. Trace: with parent times 100, 200, 300
                // and child times 200, 300, the first comparison gives +1 and moves the parent to
                // 200. The next two pairs are equal and both get updated.
                int sampleComparison = compareAcceptableSampleRange(subServiceSample, parentSample);
                if (sampleComparison < 0) {
                    childSamplePosition++;
                    continue;
                } else if (sampleComparison > 0) {
                    parentSamplePosition++;
                    continue;
                }
                //passed the filter..update sample
                updateSampleQosWorkloadResourceDetailStats(parentSample, subServiceSample);
                parentSamplePosition++;
                childSamplePosition++;
            }
        }
    }

    /**
     * Writes parent minus child for TOTAL_WAIT_TIME and TOTAL_SERVICE_TIME back into the parent
     * sample. A null argument throws IllegalArgumentException through Preconditions. A pair whose
     * timestamps differ is logged and left unchanged.
     */
    private void updateSampleQosWorkloadResourceDetailStats(
            Sample<QosWorkloadResourceDetailStatisticType> parentSample,
            Sample<QosWorkloadResourceDetailStatisticType> subServiceSample) {

        Preconditions.checkArgument(parentSample != null);
        Preconditions.checkArgument(subServiceSample != null);
        if (compareAcceptableSampleRange(parentSample, subServiceSample) != 0) {
            logger.info(
                    "The workload sample and the workload_detail samples are not within an acceptable time range. " +
                            "Stats will not be updated");
            return;
        }

        Float parentWorkloadDetailWaitTime =
                parentSample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
        Float parentWorkloadDetailSvcTime =
                parentSample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);

        Float subServiceWorkloadDetailWaitTime =
                subServiceSample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME);
        Float subServiceWorkloadDetailSvcTime =
                subServiceSample.getStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME);


        // A negative or NaN difference is stored as 0.0f. For example, 5.0 minus 7.5 gives -2.5
        // and stores 0.0, while 10.0 minus 4.0 stores 6.0. NaN appears when either operand is NaN.
        parentWorkloadDetailWaitTime = parentWorkloadDetailWaitTime - subServiceWorkloadDetailWaitTime;
        if (parentWorkloadDetailWaitTime.isNaN() || parentWorkloadDetailWaitTime < 0) {
            //set to 0
            parentSample.setStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME, 0.0f);
        } else {
            parentSample.setStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_WAIT_TIME,
                    parentWorkloadDetailWaitTime);

        }

        // Service time follows the same floor-at-zero rule, independently of the wait time result.
        parentWorkloadDetailSvcTime = parentWorkloadDetailSvcTime - subServiceWorkloadDetailSvcTime;

        if (parentWorkloadDetailSvcTime.isNaN() || parentWorkloadDetailSvcTime < 0) {
            //set to 0
            parentSample.setStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME, 0.0f);
        } else {
            parentSample.setStatistic(QosWorkloadResourceDetailStatisticType.TOTAL_SERVICE_TIME,
                    parentWorkloadDetailSvcTime);
        }

    }

    /**
     * Runs the single-name variant for each name in list order on the same map. A detail whose key
     * contains several of the names is processed once per matching name and is reduced again each
     * time.
     */
    @Override
    public void updateParentQoSWorkloadResourceDetailSamplesWithILP(
            Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
                    workloadResourceDetailSampleMap, Date startTime, Date endTime, List<String> serviceCenterNames) {
        for (String serviceCenterName : serviceCenterNames) {
            updateParentQoSWorkloadResourceDetailSamplesWithILP(workloadResourceDetailSampleMap, startTime, endTime,
                    serviceCenterName);
        }
    }

    /**
     * Copies IMPORTANT_SERVICE_CENTERS into a list so the list variant can process every entry in
     * array order.
     */
    @Override
    public void updateParentQoSWorkloadResourceDetailSamplesWithILPForAllServiceCenters(
            Map<QosWorkloadResourceDetail, List<Sample<QosWorkloadResourceDetailStatisticType>>>
                    workloadResourceDetailSampleMap, Date startTime, Date endTime) {
        List<String> serviceCenterNames = new ArrayList<>();
        for (String serviceCenterName : IMPORTANT_SERVICE_CENTERS) {
            serviceCenterNames.add(serviceCenterName);
        }
        updateParentQoSWorkloadResourceDetailSamplesWithILP(workloadResourceDetailSampleMap, startTime, endTime,
                serviceCenterNames);
    }
}
