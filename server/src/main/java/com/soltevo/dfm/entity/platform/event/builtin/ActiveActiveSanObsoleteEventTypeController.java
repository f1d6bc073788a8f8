/*
 * Runs a daily background check that closes SAN breach events whose cause has cleared. The check
 * starts on startup and skips its first run. Each later run loads the live transfer-length breach
 * events on LUNs and the error and warning command threshold breach events on FCP targets. It asks
 * the event manager whether each source's issue is solved, and for each solved one saves a
 * normal-status event on the same source.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.joda.time.Duration;
import org.springframework.scheduling.TaskScheduler;

@Named
@RequestScoped
public class ActiveActiveSanObsoleteEventTypeController {

    public static final String EMS_MESSAGE_SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_BREACH = "scsiblade.illegal.xfer.len";
    public static final String EMS_LUN_SERIAL_NUMBER_FIELD = "LUNSerialNumber";
    public static final String EMS_FCP_PORT_NAME_FIELD = "portname";
    public static final String EMS_MESSAGE_FCP_PORT_COMMAND_ERROR_THRESHOLD_BREACH = "scsitarget.fct.port.full";
    public static final String EMS_MESSAGE_FCP_PORT_COMMAND_WARNING_THRESHOLD_BREACH = "scsitarget.fct.port.thresh";

    /**
     * Normal value emitted for a LUN whose transfer-length breach is reported solved.
     */
    public static final EventTypeValueSpec SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_NORMAL =
            new EventTypeValueSpec("san.access.scsi.command.maximum.transfer.length.status", "sanAccessScsiCommandMaximumTransferLengthAllOK");
    /**
     * Normal value emitted for an FCP target; it clears both the error and the warning threshold
     * breaches.
     */
    public static final EventTypeValueSpec FCP_PORT_COMMAND_THRESHOLD_NORMAL =
            new EventTypeValueSpec("fcp.port.command.threshold.status", "fcpPortCommandThresholdAllOk");

    /**
     * Interval between checks, also used as the scheduling period in milliseconds.
     */
    private static final Duration CHECK_ACTIVE_ACTIVE_SAN_EVENT_OBSOLETE_DURATION = Duration.standardDays(1);

    @Inject
    private LunEntityManager lunEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private FcpTargetEntityManager fcpTargetEntityManager;

    @Inject
    private TaskScheduler scheduler;

    /**
     * Static, so the flag is shared by every instance of this class rather than held per bean.
     */
    private static boolean firstTime = true;

    @OnStartup
    void checkLunMaximumTransferLengthBreachEvent() {
        // Spring's scheduleAtFixedRate with only a period runs the task at once and then every
        // period. The firstTime flag turns that immediate run into a no-op, so the first real
        // check comes one day after startup.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                //The first run, right after startup, is skipped
                if (!firstTime) {
                    List<EventSpec> eventSpecs = obsoleteSanAccessScsiCommandMaximumTransferLengthBreachEventIfRequired();
                    // Saving is skipped when nothing resolved, so an empty batch is never sent to
                    // the event manager.
                    if (!eventSpecs.isEmpty()) {
                        eventEntityManager.createAndSaveEvents(eventSpecs);
                    }

                    eventSpecs = obsoleteFcpPortCommandThresholdBreachEventIfRequired();
                    if (!eventSpecs.isEmpty()) {
                        eventEntityManager.createAndSaveEvents(eventSpecs);
                    }
                }

                // Cleared after every run, so only the very first execution is skipped.
                firstTime = false;
            }
        }, CHECK_ACTIVE_ACTIVE_SAN_EVENT_OBSOLETE_DURATION.getMillis()
        );
    }

    /**
     * Finds the LUN for each live breach event by the event source's object id. Each LUN whose
     * issue is solved yields one normal spec, and nothing is saved here.
     */
    List<EventSpec> obsoleteSanAccessScsiCommandMaximumTransferLengthBreachEventIfRequired() {
        List<Event> liveEvents = eventEntityManager.findEventsOfEventTypeValuesByUniqueNames(Collections.singletonList("san.access.scsi.command.maximum.transfer.length.breach"));
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (Event e : liveEvents) {
            LUN sourceLun = lunEntityManager.findLUNByObjId(e.getSource().getObjectId());
            if (eventEntityManager.isTransferLengthBreachIssueSolved(sourceLun)) {
                eventSpecs.add(new EventSpec(sourceLun, SAN_ACCESS_SCSI_COMMAND_MAXIMUM_TRANSFER_LENGTH_NORMAL));
            }
        }

        return eventSpecs;
    }

    /**
     * Looks up the FCP target by the event's source full name, so error and warning breaches on
     * one target each add a normal spec.
     */
    List<EventSpec> obsoleteFcpPortCommandThresholdBreachEventIfRequired() {
        List<Event> liveEvents = eventEntityManager.findEventsOfEventTypeValuesByUniqueNames(
                Collections.unmodifiableList(Arrays.asList("fcp.port.command.error.threshold.breach", "fcp.port.command.warning.threshold.breach")));
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (Event e : liveEvents) {
            FcpTarget sourceFcpTarget = fcpTargetEntityManager.findByFullName(e.getSourceFullName());
            if (eventEntityManager.isFcpPortCommandThresholdBreachIssueSolved(sourceFcpTarget)) {
                eventSpecs.add(new EventSpec(sourceFcpTarget, FCP_PORT_COMMAND_THRESHOLD_NORMAL));
            }
        }

        return eventSpecs;
    }

}
