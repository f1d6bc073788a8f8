/*
 * Turns EMS events received through REST into stored events and obsoletes the existing events they
 * replace. getHandledEventTypes exposes a fixed set of EMS event type names. handleEvents works
 * through the list in order within one transaction. For each event it saves the event with a
 * description and corrective action, then asks EventEntityManager which existing events the new
 * one obsoletes.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.ems.event.EmsEvent;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EmsRestEventTypeController extends EventTypeController {

	private static final SystemLogger logger = SystemLogger.getLogger(EmsRestEventTypeController.class);
	
	@Inject private EventEntityManager eventEntityManager;
    @Inject private ConversionService conversionService;
    
    // ONTAP EMS event types handled by this controller
    private static final Set<String> HANDLED_EVENT_TYPES = Sets.newHashSet(
        "aggregate.arl-netra-ca-check",
        "node.objstore-interclusterlif-status",
        "aggregate.wafl-ca-latency-threshold",
        "node.objstore-host-resolvability",
        "node.cloud-aws-metadataConn-status",
        "node.cloud-aws-iamcreds-status",
        "node.cloud-aws-iamrole-status",
        "node.qos-monitor-memory-status",
        "qosMonitorMemoryAbated",
        "nvme.namespace.status",
        "nvme.namespace.space",
        "nvme.namespace",
        "flexgroup.constituent.space.status",
        "flexgroup.constituent.inodes.status",
        "volume.logical.space.status",
        "volume.wafl-autoSize-status",
        "lun.destroy",
        "vserver.nblade-cifs-status",
        "vserver.nblade-vscan-status",
        "node.nblade-nfsv4-pool-exhaust",
        "vserver.cifs-shadowcopy-failure",
        "cluster.fabricpool-nearly-full",
        "node.object-store-signature-mismatch",
        "aggregate.arl-gb-netra-ca-check-failed",
        "cluster.nvmf-graceperiod-status",
        "volume.wafl-quota-qtree-status",
        "volume.wafl-readdir-status",
        "wafl.ca.resync.complete",
        "san.access.scsi.command.maximum.transfer.length.status",
        "active.active.san.state.status",
        "fcp.port.command.threshold.status",
        "cluster.passwd.changed",
        "anti.ransomware.svm.state",
        "anti.ransomware.volume.state",
        "anti.ransomware.analytics.high.entropy",
        "anti.ransomware.analytics.ext.report",
        "anti.ransomware.analytics.probability",
        "anti.ransomware.analytics.suspect",
        "callhome.arw.activity.seen",
        "snapmirror.mediator.added",
        "snapmirror.mediator.removed",
        "snapmirror.mediator.status"
    );

    /**
     * The two arguments stored on every event created here.
     */
    public static final EventParameter<String> EMS_EVENT_DESCRIPTION_PARAM = EventParameter.create("eventDescription", String.class);
    public static final EventParameter<String> EMS_EVENT_CORRECTIVE_ACTION_PARAM = EventParameter.create("correctiveAction", String.class);
	
	@Override
	public Set<String> getHandledEventTypes() {
		return HANDLED_EVENT_TYPES;
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of (
        		EMS_EVENT_DESCRIPTION_PARAM, 
        		EMS_EVENT_CORRECTIVE_ACTION_PARAM
		);
	}
	
	/**
	 * For each event, create an event
	 * After creation, if any event is to be obsoleted, obsolete it
	 */
	@Transactional
	public void handleEvents(List<EmsEvent> clientEvents) {
		// Each event is saved before its obsolete lookup, and that lookup is keyed on the saved
		// event. The impact area comes from the event value's type.
		for (EmsEvent emsEvent : clientEvents) {
			// The impact area is taken from the event's type
            Event newEvent = eventEntityManager.createAndSaveEvent(
            					emsEvent.getEventSource(), 
            					emsEvent.getEventTypeValue().getType().getImpactArea(), 
            					emsEvent.getEventTypeValue(), 
            					emsEvent.getEventTime(), 
                                EMS_EVENT_DESCRIPTION_PARAM.createArgument(conversionService, emsEvent.getEventDesc()), 
                                EMS_EVENT_CORRECTIVE_ACTION_PARAM.createArgument(conversionService, emsEvent.getCorrectiveAction()));
            // A null result means no event was saved, so there is nothing to obsolete for it.
            if (newEvent == null) {
                continue;
            }
            // Candidates come from EventEntityManager. The filter then drops any whose value's
            // unique name is cluster-passwd-changed, so those events stay active.
            List<Event> eventsToObsolete = eventEntityManager.findEventsToObsolete(newEvent);
            // cluster-passwd-changed events are never obsoleted
            eventsToObsolete = eventsToObsolete.stream()
                    .filter(event -> !"cluster-passwd-changed".equals(event.getValue().getUniqueName()))
                    .collect(Collectors.toList());
            // Skips the obsolete call and the debug log when the filter leaves nothing.
            if(!eventsToObsolete.isEmpty()) {
                eventEntityManager.obsoleteEvents(newEvent, eventsToObsolete);
                logger.debug("%d number of events obsoleted by %s", eventsToObsolete.size(), newEvent);
            }
            
		}
	}

}
