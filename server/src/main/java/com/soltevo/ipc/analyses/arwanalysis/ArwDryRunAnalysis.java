package com.soltevo.ipc.analyses.arwanalysis;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeSuitedForActiveAntiRansomwareDetectionEventTypeController;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArwDryRunAnalysis {

    private static final Logger LOG = LoggerFactory.getLogger(ArwDryRunAnalysis.class);

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private VolumeSuitedForActiveAntiRansomwareDetectionEventTypeController volumeSuitedForActiveAntiRansomwareController;

    @Autowired
    private OptionManager optionManager;

    /**
     * Trigger the Anti Ransomware Dry Run Analysis by cluster
     * Scan all Volumes in DryRun mode under the cluster, if the days being in dry run more than a configurable threshold, create Event
     * @param cluster
     * @param daysInDryRunThreshold threshold to trigger the event
     * @return a list of net-new events that will need to be emitted
     */
    public List<Event> triggerAnalysisByClusterWithAdjustableThreshold(Cluster cluster, int daysInDryRunThreshold) {
        // A null cluster, for example from a lookup by an unknown id, yields an empty list instead
        // of an exception.
        if (cluster == null) {
            LOG.debug("The cluster passed into the analysis method is null!");
            return Collections.emptyList();
        }
        List<Event> events = Lists.newArrayList();
        // The boolean argument is passed through as given; its meaning is decided by the volume
        // service, not here.
        Set<Volume> dryRunVols = volumeService.getVolumesInAntiRansomWareDryRunByClusterId(cluster.getObjId(), true);
        LOG.info("Anti-RansomWare Analysis: number of volumes to process = {} for cluster {}", dryRunVols.size(), cluster.getName());
        // Read once so every volume in this cluster is measured against the same instant. Each
        // cluster call takes its own reading.
        LocalDateTime now = LocalDateTime.now();
        for (Volume vol : dryRunVols) {
            Optional<java.time.LocalDateTime> dryRunStartTime = vol.getAntiRansomwareDryRunStartTime();
            // Volumes with no recorded dry-run start time are skipped, since no duration can be
            // computed for them.
            if (dryRunStartTime.isPresent()) {
                // Duration.toDays truncates, so 6 days 23 hours counts as 6 and does not meet a
                // threshold of 7.
                Duration diff = Duration.between(dryRunStartTime.get(), now);
                LOG.info("Anti-ransomware dry-run start time and now are {} and {}. Difference in days b/t start time and now is {}",
                        vol.getAntiRansomwareDryRunStartTime(), now, diff.toDays());
                // The comparison is inclusive: with a threshold of 7, a volume exactly 7 whole
                // days into dry run produces an event. A threshold of 0 or less matches every
                // volume that has a start time.
                if (diff.toDays() >= daysInDryRunThreshold) {
                    Event event = volumeSuitedForActiveAntiRansomwareController.createEvent(vol.getObjId());
                    events.add(event);
                }
            }
        }
        return events;
    }

    /**
     * Trigger Anti-RansomWare Dry Run Analysis by cluster id
     * @param clusterId
     * @param daysInDryRunThreshold
     * @return a list of net-new events that will need to be emitted
     */
    public List<Event> triggerAnalysisByClusterIdWithAdjustableThreshold(long clusterId, int daysInDryRunThreshold) {
        // No null check here; a null result is handled by the method called next.
        Cluster cluster = clusterService.getCluster(clusterId);
        return triggerAnalysisByClusterWithAdjustableThreshold(cluster, daysInDryRunThreshold);
    }

    /**
     * Trigger the Anti Ransomware Dry Run Analysis on all clusters
     * @param daysInDryRunThrehold threshold (number of days) to trigger the event
     * @return a list of net-new events that will need to be emitted
     */
    public List<Event> triggerAnalysisOnAllClustersWithAdjustableThreshold(int daysInDryRunThrehold) {
        Set<Cluster> clusters = clusterService.getClusters();
        if (clusters.isEmpty()) {
            return Collections.emptyList();
        }
        List<Event> allEvents = Lists.newArrayList();
        for (Cluster cluster : clusters) {
            List<Event> eventsByCluster = triggerAnalysisByClusterWithAdjustableThreshold(cluster, daysInDryRunThrehold);
            allEvents.addAll(eventsByCluster);
        }
        return allEvents;
    }

    public List<Event> triggerAnalysisOnAllClusters() {
        // The threshold is read from the option store on each call, so a changed option applies to
        // the next run.
        return triggerAnalysisOnAllClustersWithAdjustableThreshold(getArwDryrunVolumeNumDays());
    }

    private int getArwDryrunVolumeNumDays() {
		Option<Integer> option = optionManager.getOption(OptionName.ARW_DRYRUN_VOLUME_NUM_DAYS.getName());
		// The cast assumes the stored option value is an Integer; any other type fails with
		// ClassCastException.
		int numDays = (int) optionManager.getOptionValue(option);
		LOG.info("ARW_DRYRUN_VOLUME_NUM_DAYS = {}", numDays);
        return numDays;
	}

}
