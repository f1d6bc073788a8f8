/*
 * Declares the mcc.intercluster.all.links.status event type, tied to the CLUSTER_SEVERED_ALL_LINKS
 * alert. This class supplies three things: the type name, the alert it follows, and the mapping
 * from an inter-cluster link status to its "up" or "down" value through getEventTypeValue.
 * Building the event itself is left to the inherited base controller.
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
 * This class will manage  event generation for mcc.intercluster.all.links.status event type.
 */
@Named
@RequestScoped
public class MccInterClusterAllLinkStatusEventTypeController extends AbstractInterClusterConnectionEventTypeController<MccInterClusterAllLinkStatusEventTypeController.AllLinksStatusValue> {

    /**
     * Two values, "up" and "down", under the event type name returned by getHandledEventTypes; the
     * private constructor keeps any other value from being created.
     */
    public static class AllLinksStatusValue extends AbstractInterClusterConnectionEventTypeController.InterClusterConnectionEventTypeValue {

        private AllLinksStatusValue(String name) {
            super("mcc.intercluster.all.links.status", name);
        }

        public static final MccInterClusterAllLinkStatusEventTypeController.AllLinksStatusValue ALL_LINKS_UP = new MccInterClusterAllLinkStatusEventTypeController.AllLinksStatusValue("up");
        public static final MccInterClusterAllLinkStatusEventTypeController.AllLinksStatusValue ALL_LINKS_DOWN = new MccInterClusterAllLinkStatusEventTypeController.AllLinksStatusValue("down");

    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.intercluster.all.links.status");
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(OntapAlertId.CLUSTER_SEVERED_ALL_LINKS);
    }

    @Override
    protected AllLinksStatusValue getEventTypeValue(MccInterClusterConnectionProcessor.InterClusterLinkStatus linkStatus) {
        // Only UP maps to ALL_LINKS_UP; any other status yields ALL_LINKS_DOWN, null included,
        // because the check is a reference comparison against UP.
        return linkStatus == MccInterClusterConnectionProcessor.InterClusterLinkStatus.UP ? AllLinksStatusValue.ALL_LINKS_UP : AllLinksStatusValue.ALL_LINKS_DOWN;
    }
}
