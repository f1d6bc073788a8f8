/*
 * Turns a vserver's protocol settings into per-protocol service events. For each of CIFS, FCP,
 * iSCSI and NFS that the vserver's allowed protocols list contains, createEvents adds exactly one
 * spec. That spec is notConfigured when the protocol's enabled flag is null, and otherwise Up or
 * Down according to the flag. A protocol that is not allowed adds nothing, so the result holds
 * zero to four specs. The config and status event type names used by Value are all listed in
 * getHandledEventTypes, and the events carry no parameters.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverProtocolName;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Protocol state event type controller.
 * <p/>
 * This handles vserver protocol service state changes.
 */
@Named
@RequestScoped
public class ProtocolsStateEventTypeController extends EventTypeController {

    /**
     * Each protocol has two event types: "_service_status", which takes Up or Down, and
     * "_service_config", which takes notConfigured.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value CIFS_SERVICE_DOWN = new Value("vserver.cifs_service_status", "Down");
        public static final Value CIFS_SERVICE_UP = new Value("vserver.cifs_service_status", "Up");

        public static final Value CIFS_SERVICE_NOT_CONFIGURED =
                new Value("vserver.cifs_service_config", "notConfigured");

        public static final Value FC_SERVICE_DOWN = new Value("vserver.fc_service_status", "Down");
        public static final Value FC_SERVICE_UP = new Value("vserver.fc_service_status", "Up");
        public static final Value FC_SERVICE_NOT_CONFIGURED = new Value("vserver.fc_service_config", "notConfigured");

        public static final Value ISCSI_SERVICE_UP = new Value("vserver.iscsi_service_status", "Up");
        public static final Value ISCSI_SERVICE_DOWN = new Value("vserver.iscsi_service_status", "Down");
        public static final Value ISCSI_SERVICE_NOT_CONFIGURED =
                new Value("vserver.iscsi_service_config", "notConfigured");


        public static final Value NFS_SERVICE_DOWN = new Value("vserver.nfs_service_status", "Down");
        public static final Value NFS_SERVICE_UP = new Value("vserver.nfs_service_status", "Up");
        public static final Value NFS_SERVICE_NOT_CONFIGURED = new Value("vserver.nfs_service_config", "notConfigured");

        Value(String eventTypeName, String eventTypeValueName) {
            super(eventTypeName, eventTypeValueName);
        }

    }

    @Override
    public Set<String> getHandledEventTypes() {
        // These must match the event type names used by the Value constants above: eight names,
        // two per protocol. A new mutable set is returned on each call.
        return Sets.newHashSet(
                "vserver.cifs_service_config",
                "vserver.iscsi_service_config",
                "vserver.nfs_service_config",
                "vserver.fc_service_config",
                "vserver.cifs_service_status",
                "vserver.fc_service_status",
                "vserver.iscsi_service_status",
                "vserver.nfs_service_status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        // Empty because the specs carry only a source and a value, with no arguments.
        return Sets.newHashSet();
    }

    /**
     * Worked example: allowed protocols contain cifs and nfs, cifsEnabled is false and nfsEnabled
     * is null; the result is [CIFS_SERVICE_DOWN, NFS_SERVICE_NOT_CONFIGURED].
     */
    public List<EventSpec> createEvents(Vserver vserver) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Allowed protocols are compared as ONTAP strings, so the enum is converted with
        // toOntapValue before the lookup.
        if (vserver.getAllowedProtocols().contains(VserverProtocolName.CIFS.toOntapValue())) {
            // A null flag is reported as a config event rather than as a status event; the
            // three-way split is the same for each of the four protocols below.
            if (vserver.getCifsEnabled() == null) {
                eventSpecs.add(createEventSpecs(vserver, Value.CIFS_SERVICE_NOT_CONFIGURED));
            } else {
                eventSpecs.add(vserver.getCifsEnabled().booleanValue() ? createEventSpecs(vserver,
                        Value.CIFS_SERVICE_UP) : createEventSpecs(vserver, Value.CIFS_SERVICE_DOWN));
            }
        }
        if (vserver.getAllowedProtocols().contains(VserverProtocolName.FCP.toOntapValue())) {
            if (vserver.getFcpEnabled() == null) {
                eventSpecs.add(createEventSpecs(vserver, Value.FC_SERVICE_NOT_CONFIGURED));
            } else {
                eventSpecs.add(vserver.getFcpEnabled().booleanValue() ? createEventSpecs(vserver, Value.FC_SERVICE_UP)
                        : createEventSpecs(vserver, Value.FC_SERVICE_DOWN));
            }
        }
        if (vserver.getAllowedProtocols().contains(VserverProtocolName.ISCSI.toOntapValue())) {
            if (vserver.getIscsiEnabled() == null) {
                eventSpecs.add(createEventSpecs(vserver, Value.ISCSI_SERVICE_NOT_CONFIGURED));
            } else {
                eventSpecs.add(vserver.getIscsiEnabled().booleanValue() ? createEventSpecs(vserver,
                        Value.ISCSI_SERVICE_UP) : createEventSpecs(vserver, Value.ISCSI_SERVICE_DOWN));
            }
        }
        if (vserver.getAllowedProtocols().contains(VserverProtocolName.NFS.toOntapValue())) {
            if (vserver.getNfsEnabled() == null) {
                eventSpecs.add(createEventSpecs(vserver, Value.NFS_SERVICE_NOT_CONFIGURED));
            } else {
                eventSpecs.add(vserver.getNfsEnabled().booleanValue() ? createEventSpecs(vserver,
                        Value.NFS_SERVICE_UP) : createEventSpecs(vserver, Value.NFS_SERVICE_DOWN));
            }
        }
        return eventSpecs;
    }

    /**
     * Uses the vserver as the event source with the chosen value; every branch of createEvents
     * goes through here.
     */
    public EventSpec createEventSpecs(Vserver vserver, Value protoState) {
        return new EventSpec(vserver, protoState);
    }

}
