package com.soltevo.ipc.analyses.dynamicanalysis;

import com.google.common.collect.Lists;
import com.soltevo.ipc.analyses.common.AnalysisObject;
import com.soltevo.ipc.analyses.common.AnalysisThresholdResult;
import com.soltevo.ipc.analyses.common.IAnalysis;
import com.soltevo.ipc.analyses.contention.domain.results.ContentionAnalysisResult;
import com.soltevo.ipc.analyses.volume.VolumeAnalysis;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.narwhal.workload.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The VolumeDynamic policy runs the statistics through the DynAlert algorithm
 * and then perform phase2 and phase3 on the results and outputs root cause
 * events.
 */
@Service
public class DynamicAnalysis implements IAnalysis {
    private static final Logger LOG = LoggerFactory.getLogger(DynamicAnalysis.class);

    private VolumeAnalysis volumeAnalysis;

    private IClusterService clusterService;

    @Override
    public void init() {
    }

    /**
     * Monitor determines if there is anything of interest in newly collected
     * samples. First it filters and verifies the samples and then passes the
     * result to Volume DynAlert to look for specific shifts in the samples
     */
    @Override
    public <E extends Enum<E>> List<List<AnalysisThresholdResult>> monitor(final long time, final long clusterId,
            final List<Sample<E>> samples) {

        // An empty list returns early, so samples.get(0) below is never read on an empty list.
        if (samples.isEmpty()) {
            return Collections.emptyList();
        }

        // Only the first sample's enum class is checked; the whole batch is taken to share it, and
        // any other statistic type yields no results.
        if (samples.get(0).getEnumClass().equals(QosVolumeWorkloadStatisticType.class)) {

            // VSA clusters are skipped entirely and produce no threshold results.
            if (clusterService.isClusterVSA(clusterId)) {
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Skipping dynamicAnalysis.monitor() for VSA cluster {}", clusterId);
                }
                return Collections.emptyList();
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("Starting dynamicAnalysis.monitor() for cluster {} and statType {} at time {}", clusterId,
                        samples.get(0).getEnumClass().getName(), new Date(time));
            }

            // CheckStyle: suppress line Generics
            final List<Sample<QosVolumeWorkloadStatisticType>> qosVwSamples = Lists.newArrayList();
            // CheckStyle: resume line Generics
            for (final Sample<E> sample : samples) {
                // CheckStyle: suppress line Generics
                qosVwSamples.add((Sample<QosVolumeWorkloadStatisticType>) sample);
                // CheckStyle: resume line Generics
            }

            if (LOG.isDebugEnabled()) {
                LOG.debug("Completed dynamicAnalysis.monitor() for cluster {} at time {}", clusterId, new Date(time));
            }

            // All detection work is delegated to VolumeAnalysis; this class only filters by
            // statistic type and cluster kind.
            return volumeAnalysis.monitor(time, clusterId, qosVwSamples);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * This analysis reacts only to samples passed to monitor, so collection completion produces
     * nothing.
     */
    @Override
    public List<List<AnalysisThresholdResult>> collectionComplete(final long time, final long clusterId) {
        return Collections.emptyList();
    }

    /**
     * Determine whether to run Phase 2 and Phase 3 on each abnormality
     */
    @Override
    public List<ContentionAnalysisResult> rootCauseAction(final long time, final long clusterId,
            final List<AnalysisObject> analysisObjects) {
        return volumeAnalysis.rootCauseAction(time, clusterId, analysisObjects);
    }

    /**
     * Invoke the rootCause events generated.
     */
    @Override
    public List<Event> invokeResultActions(final long clusterId, final List<ContentionAnalysisResult> analysisResults) {
        return volumeAnalysis.invokeResultActions(clusterId, analysisResults);
    }

    /**
     * No statistics are derived here; a new mutable list is returned on each call.
     */
    @Override
    public <E extends Enum<E>> List<Sample<E>> generateStatistics(final long time, final long clusterId) {
        return new ArrayList<>();
    }

    @Override
    public void clear(final long time, final long clusterId) {
    }

    @Autowired
    public void setVolumeAnalysis(final VolumeAnalysis volumeAnalysis) {
        this.volumeAnalysis = volumeAnalysis;
    }

    @Autowired
    public void setClusterService(final IClusterService clusterService) {
        this.clusterService = clusterService;
    }
}
