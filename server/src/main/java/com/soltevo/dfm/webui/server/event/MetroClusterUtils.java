package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Predicate;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

/**
 * Helper for sorting MetroCluster connection events into local and remote sets.
 */
@Named
@RequestScoped
public class MetroClusterUtils {

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * This method is used to filter the events linked with the connections, and collects the events which are local to,
     * or remote to campus configuration based on the boolean parameter.
     *
     * @param events incoming list of all events.
     * @param filteredList list that receives the events passing the filter.
     * @param fetchLocal true if we want events local to MCC. false indicates that you want events remote to MCC
     */
    public void handleEventsForCampusConfiguration(List<Event> events, List<Event> filteredList , final boolean fetchLocal) {

        // Events of other categories always pass the filter, so they appear in both the local and
        // the remote results.
        Predicate<Event> filtered = new Predicate<Event>() {

            @Override
            public boolean apply(Event event) {
                /**
                 * node bridge link.
                 */
                if (event.getType().getEventTypeCategory() == EventTypeCategoryEnum.MCC_NODE_BRIDGE_LINK_AVAILABILITY_STATUS_TYPE) {
                    NodeBridgeConnection nodeBridgeLink = domainObjectEntityManager.findRequiredObjectByReference(event.getSource());
                    // A bridge-link event counts as local when its cluster owns the bridge.
                    // Otherwise it counts as remote.
                    if (event.getClusterId().equals(nodeBridgeLink.getBridge().getCluster().getObjectId())) {
                        return fetchLocal == true;
                    } else {
                        return fetchLocal == false;
                    }
                }
                /**
                 * node stack link.
                 */
                else if (event.getType().getEventTypeCategory() == EventTypeCategoryEnum.MCC_NODE_STACK_LINK_AVAILABILITY_STATUS_TYPE) {
                    NodeStackConnection nodeStackConnection = domainObjectEntityManager.findRequiredObjectByReference(event.getSource());
                    // A stack-link event is local exactly when the connection is locally attached.
                    if (nodeStackConnection.isLocalAttach()) {
                        return fetchLocal == true;
                    } else {
                        return fetchLocal == false;
                    }
                }
                return true;
            }
        };
        // Events that pass the filter are added to filteredList, and the caller supplies and owns
        // that list.
        CollectionUtils.filter(events, filteredList, filtered);
    }
}
