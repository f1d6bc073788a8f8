package com.soltevo.ipc.mbean.arw;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.SvmArwActivationCandidateEventController;
import com.soltevo.dfm.entity.platform.event.builtin.SvmArwCandidateEventController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeArwCandidateEventController;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeSuitedForActiveAntiRansomwareDetectionEventTypeController;
import com.soltevo.ipc.analyses.arwanalysis.ArwDryRunAnalysis;
import com.soltevo.ipc.analyses.arwanalysis.SvmDryRunRecommndationAnalysis;
import com.soltevo.ipc.analyses.arwanalysis.VolumeDryRunRecommndationAnalysis;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Implementation that provides ability to create ARW/security events related to dry-run volumes.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ArwManagement", description = "Provides ability to create ARW/security events related to dry-run volumes.")
public class ArwManagement implements IArwManagement {

    /**
     * Each of these fields is injected by the container, and every operation assumes its
     * collaborator is present.
     */
    @Inject
    private VolumeSuitedForActiveAntiRansomwareDetectionEventTypeController volumeSuitedForActiveAntiRansomwareDetectionController;
    @Inject
    private ArwDryRunAnalysis arwDryRunAnalysis;

    @Inject
    private SvmArwCandidateEventController svmArwCandidateEventController;
    @Inject
    private SvmDryRunRecommndationAnalysis svmDryRunRecommndationAnalysis;
    @Inject
    private SvmArwActivationCandidateEventController svmArwActivationCandidateEventController;
    @Inject
    private VolumeArwCandidateEventController volumeArwCandidateEventController;

    @Inject
    private VolumeDryRunRecommndationAnalysis volumeDryRunRecommndationAnalysis;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Generate Volume suited for Active Anti Ransomware Detection Event.
     *
     * @param volumeId ID of volume
     * @return The event in string format, or a message if no event was generated
     */
    @Override
    @ManagedOperation(description = "Generate Volume Suited for Active Anti Ransomware Detection Event.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "volumeId", description = "Id of volume") })
    public String generateVolumeSuitedForActiveAntiRansomwareDetectionEvent(long volumeId) {
        // The controller may return null instead of an event. That case is turned into a message
        // so the JMX caller always gets a string back.
        Event event = volumeSuitedForActiveAntiRansomwareDetectionController.createEvent(volumeId);
        if (event != null) {
            return event.toString();
        } else {
            return "Event is null, thus not generated, see logs for details.";
        }
    }

    /**
     * Trigger Analysis for Event Volume suited for Active Anti Ransomware Detection By Cluster ID
     *
     * @param clusterId ID of Cluster
     * @param daysInDryRunThreshold Threshold numbers of days a volume is in dry run
     */
    @Override
    @ManagedOperation(description = "Trigger Analysis for Event Volume suited for Active Anti Ransomware Detection By Cluster ID.")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "clusterId", description = "Id of Cluster"),
            @ManagedOperationParameter(name = "daysInDryRunThreshold", description = "Threshold number of days a volume is in dry-run")})
    public String triggerAnalysisForEventVolumeSuitedForArwDetectionByClusterIdWithAdjThreshold(long clusterId, int daysInDryRunThreshold) {
        // The reply depends on what the analysis returns. An empty list yields the "conditions not
        // met" text, and null entries inside the list are reported one by one rather than skipped.
        List<Event> events = arwDryRunAnalysis.triggerAnalysisByClusterIdWithAdjustableThreshold(clusterId, daysInDryRunThreshold);
        if (events.isEmpty()) {
            return "Analysis does not trigger event generation - thus no event is generated, because trigger conditions are not met.";
        } else {
            String msg = "Events: ";
            for (Event event : events) {
                if (event != null) {
                    // Each event is followed by ", ", so a non-empty reply always ends with a
                    // trailing separator. Two events give "Events: e1, e2, ".
                    msg = msg + event.toString() + ", ";
                } else {
                    msg += "Event is null, thus not generated: see logs for details, ";
                }
            }
            return msg;

        }
    }


    /**
     * Trigger Analysis for Event Volume suited for Active Anti Ransomware Detection On All Clusters in UM
     *
     * @param daysInDryRunThreshold Threshold numbers of days a volume is in dry run
     */
    @Override
    @ManagedOperation(description = "Trigger Analysis for Event Volume suited for Active Anti Ransomware Detection On All Clusters in UM.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "daysInDryRunThreshold", description = "Threshold numbers of days a volume is in dry run") })
    public String triggerAnalysisForEventVolumeSuitedForArwDetectionOnAllClustersWithAdjThreshold(int daysInDryRunThreshold) {
        // The threshold is passed through unchanged. No range check is made here, so zero or
        // negative values reach the analysis as given.
        List<Event> events = arwDryRunAnalysis.triggerAnalysisOnAllClustersWithAdjustableThreshold(daysInDryRunThreshold);
        if (events.isEmpty()) {
            return "Analysis does not trigger event generation - thus no event is generated, because trigger conditions are not met.";
        } else {
            String msg = "Events: ";
            for (Event event : events) {
                if (event != null) {
                    msg = msg + event.toString() + ", ";
                } else {
                    msg += "Event is null, thus not generated: see logs for details, ";
                }
            }
            return msg;

        }
    }

    @Override
    @ManagedOperation(description = "Trigger Analysis for Event Volume suited for Active Anti Ransomware Detection On All Clusters in UM.")
    public String triggerAnalysisForEventVolumeSuitedForActiveAntiRansomwareDetectionOnAllClusters() {
        // This variant takes no threshold, so the analysis is left to use its own setting. The
        // reply is built the same way as in the adjustable-threshold variants above.
        List<Event> events = arwDryRunAnalysis.triggerAnalysisOnAllClusters();
        if (events.isEmpty()) {
            return "Analysis does not trigger event generation - thus no event is generated, because trigger conditions are not met.";
        } else {
            String msg = "Events: ";
            for (Event event : events) {
                if (event != null) {
                    msg = msg + event.toString() + ", ";
                } else {
                    msg += "Event is null, thus not generated: see logs for details, ";
                }
            }
            return msg;
        }
    }

    /**
     * Obsolete Volume suited for Active Anti Ransomware Detection Event.
     *
     * @param clusterId ID of Cluster
     * @return The number of obsoleted events in string format
     */
    @Override
    @ManagedOperation(description = "Obsolete Volume suited for Active Anti Ransomware Detection Event.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "clusterId", description = "Id of cluster") })
    public String obsoleteVolumeSuitedForActiveAntiRansomwareDetectionEvent(long clusterId) {
        // Only events of this one unique name are obsoleted, and only for the cluster passed in;
        // the volume-level candidate events created elsewhere in this class are left alone.
        final Set<String> eventTypeValueUniqueNames = Set.of("um-arw-volume-state-to-active");
        final List<Event> eventsToObsolete = eventEntityManager.findEventsForClusterByEventUniqueNamesOrderedBySeverity(
                eventTypeValueUniqueNames, clusterId);
        // The list is passed even when it is empty, so the emptiness check below only picks the
        // reply text. The count it reports is the size of the list that was found, not a count
        // confirmed by the obsolete call.
        eventEntityManager.obsoleteEvents(null, eventsToObsolete);
        if (eventsToObsolete.isEmpty()) {
            return "No relevant events in this cluster to obsolete";
        } else {
            return "Obsolete " + eventsToObsolete.size() + " event(s)";
        }
    }

    /**
     * generate event "SVM is suggested for evaluating Anti Ransomware Detection
     * 
     * @param svmId - The ID of the SVM
     * @return The event in string format
     */
    @Override
    @ManagedOperation(description = "Generate SVM is suggested for evaluating Anti Ransomware Detection Event.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "svmId", description = "Id of SVM") })
    public String generateSvmSuggestedForAntiRansomwareDetectionEvent(long svmId) {
        // Unlike the suited-for-active operation, this one has no null check. A null from the
        // controller surfaces as an exception to the JMX caller instead of a message.
        Event event = svmArwCandidateEventController.createEvent(svmId);
        return event.toString();
    }

    /**
     * generate event "Volume is suggested for evaluating Anti Ransomware Detection
     * 
     * @param volumeId - The ID of the Volume
     * @return The event in string format
     */
    @Override
    @ManagedOperation(description = "Generate Volume is suggested for evaluating Anti Ransomware Detection Event.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "volumeId", description = "Id of volume") })
    public String generateVolumeSuggestedForAntiRansomwareDetectionEvent(long volumeId) {
        // There is no null check here either, so a missing event propagates as an exception.
        Event event = volumeArwCandidateEventController.createEvent(volumeId);
        return event.toString();
    }

    /**
     * generate event "SVM is suggested for enabling Anti Ransomware Detection
     * 
     * @param svmId - The ID of the SVM
     * @return The event in string format
     */
    @Override
    @ManagedOperation(description = "Generate SVM is suggested for enabling Anti Ransomware Detection Event.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "svmId", description = "Id of SVM") })
    public String generateSvmSuggestedForEnablingAntiRansomwareDetectionEvent(long svmId) {
        // The same applies here: a null event is not turned into a message.
        Event event = svmArwActivationCandidateEventController.createEvent(svmId);
        return event.toString();
    }

    /**
     * Run analysis for event "SVM is suggested for evaluating Anti Ransomware Detection
     * 
     * @param clusterId - The ID of the Cluster
     * @return The result of the operation in string format
     */
    @Override
    @ManagedOperation(description = "Run Analysis for 'SVM is suggested for evaluating Anti Ransomware Detection' Event")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "clusterId", description = "Id of cluster") })
    public String runAnalysisForSvmSuggestedForAntiRansomwareDetectionEvent(long clusterId) {
        // Any exception from this analysis reaches the JMX caller. "Done" only means that the call
        // returned normally.
        svmDryRunRecommndationAnalysis.analyseForCluster(clusterId);
        return "Done";
    }

    /**
     * Run analysis for event "Volume is suggested for evaluating Anti Ransomware Detection
     * 
     * @param clusterId - The ID of the Cluster
     * @return The result of the operation in string format
     */
    @Override
    @ManagedOperation(description = "Run Analysis for 'Volume is suggested for evaluating Anti Ransomware Detection' Event")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "clusterId", description = "Id of cluster") })
    public String runAnalysisForVolumeSuggestedForAntiRansomwareDetectionEvent(long clusterId) {
        try {
            // Exceptions here are caught and returned as text, so the JMX client sees the failure
            // in the reply instead of as an operation error.
            volumeDryRunRecommndationAnalysis.analyseForCluster(clusterId);
            return "Done";
        } catch (Exception e) {
            return "Failed to trigger analysis due to exception " + e;
        }
    }
}
