/*
 * Declares the mcc.intercluster.iplink.status event type, tied to the
 * INTER_CLUSTER_BROKEN_CONNECTION_ALERT alert. It supplies the type name, the alert it follows,
 * and the mapping of an inter-cluster link status onto "up" or "down" through getEventTypeValue.
 * Everything else comes from the inherited base controller.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccInterClusterConnectionProcessor;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Set;

/**
 * This class will manage  event generation for mcc.intercluster.iplink.status event type.
 */
@Named
@RequestScoped
public class MccInterClusterIpLinkStatusEventTypeController extends AbstractInterClusterConnectionEventTypeController<MccInterClusterIpLinkStatusEventTypeController.IpLinkStatusValue> {

    /**
     * Two values, "up" and "down", for the event type returned by getHandledEventTypes; the
     * private constructor stops other values from being created.
     */
    public static class IpLinkStatusValue extends AbstractInterClusterConnectionEventTypeController.InterClusterConnectionEventTypeValue {

        private IpLinkStatusValue(String name) {
            super("mcc.intercluster.iplink.status", name);
        }

        public static final MccInterClusterIpLinkStatusEventTypeController.IpLinkStatusValue IP_LINKS_UP = new MccInterClusterIpLinkStatusEventTypeController.IpLinkStatusValue("up");
        public static final MccInterClusterIpLinkStatusEventTypeController.IpLinkStatusValue IP_LINKS_DOWN = new MccInterClusterIpLinkStatusEventTypeController.IpLinkStatusValue("down");
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.intercluster.iplink.status");
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.INTER_CLUSTER_BROKEN_CONNECTION_ALERT);
    }

    @Override
    protected MccInterClusterIpLinkStatusEventTypeController.IpLinkStatusValue getEventTypeValue(MccInterClusterConnectionProcessor.InterClusterLinkStatus linkstatus) {
        // UP gives IP_LINKS_UP; every other status, and null too, gives IP_LINKS_DOWN, since the
        // test is a plain reference comparison against UP.
        return linkstatus == MccInterClusterConnectionProcessor.InterClusterLinkStatus.UP ? IpLinkStatusValue.IP_LINKS_UP : IpLinkStatusValue.IP_LINKS_DOWN;
    }
}
