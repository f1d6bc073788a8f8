/*
 * Exposes noisy-volume ARW actions as JMX operations that each return a readable string. One
 * operation asks the event controller for an event on a given volume. The other two go through the
 * noisy analysis: one only reports noisy volume IDs that pass the enabled filter, and the other
 * runs the whole analysis and reports the events it returns. Both analysis operations catch any
 * exception and return its text instead of throwing.
 */
package com.soltevo.ipc.mbean.arw;

import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeNoisyAntiRansomwareFeatureEventTypeController;
import com.soltevo.ipc.analyses.arwanalysis.ArwNoisyAnalysis;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * MBean that provides ability to create ARW/security events related to noisy volumes.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=ArwFeatureNoisyVolume", description = "Creates a suggestion to disable ARW on a volume if it occurs more than once a week")
public class ArwNoisyManagement implements IArwNoisyManagement {

    @Inject
    private VolumeNoisyAntiRansomwareFeatureEventTypeController eventController;
    @Inject
    private ArwNoisyAnalysis arwAnalysis;

    /**
     * Generate Volume noisy with ARW feature event for a volume.
     *
     * @param volumeId ID of volume
     */
    @Override
    @ManagedOperation(description = "Generate Volume noisy with ARW feature event for a volume.")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "volumeId", description = "Id of volume") })
    public String generateVolumeNoisyArwFeatureEvent(long volumeId) {
        Event event = eventController.createEvent(volumeId);
        // The controller can return null when it declines to create an event, so null becomes a
        // message rather than a NullPointerException.
        if (event != null) {
            return event.toString();
        } else {
            return "Event is not generated, see logs for details.";
        }
    }

    @Override
    @ManagedOperation(description = "Trigger the noisy ARW volume analysis")
    public String triggerNoisyArwVolumeAnalysis() {
        try {
            // The order matters: noisy volumes are found first, then that ID set is narrowed by
            // getEnabledVolumes.
            Set<Long> objids = arwAnalysis.findNoisyVolumesInRange();
            Set<Long> enabledObjids = arwAnalysis.getEnabledVolumes(objids);
            return "Volumes found: " + enabledObjids.toString();
        } catch (Exception e) {
            return "Failed to trigger analysis due to exception " + e;
        }
    }

    @Override
    @ManagedOperation(description = "Trigger the noisy ARW volume analysis and event creation")
    public String triggerNoisyArwVolumeAnalysisAndEventCreation() {
        try {
            List<Event> events = arwAnalysis.invoke();
            // List.toString renders an empty result as "Events created: []".
            return "Events created: " + events.toString();
        } catch (Exception e) {
            // Any failure reaches the JMX caller as text made from the exception's toString.
            return "Failed to trigger analysis due to exception " + e;
        }
    }
}
