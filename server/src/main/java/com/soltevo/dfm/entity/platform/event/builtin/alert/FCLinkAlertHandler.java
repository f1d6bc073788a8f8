/*
 * Supplies the FC link variant of the node-switch link alert handler. It answers the superclass's
 * createEventSpecForNodeSwithConnection hook by delegating to the injected FC link status event
 * type controller.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.MccNodeSwitchFcLinkStatusEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

/**
 * Handler for node-switch FC link alerts.
 *
 */
@Named
@RequestScoped
public class FCLinkAlertHandler extends NodeSwitchLinkAlertHandler {

    /**
     * MetroCluster FC port status event type controller
     */
    @Inject
    private MccNodeSwitchFcLinkStatusEventTypeController mccNodeSwitchFcLinkStatusEventTypeController;

    /* (non-Javadoc)
     * @see com.soltevo.dfm.entity.platform.event.builtin.alert.NodeSwitchLinkAlertHandler#createEventSpecForNodeSwithConnection(com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchConnection)
     */
    @Override
    EventSpec createEventSpecForNodeSwithConnection(NodeSwitchConnection nodeSwitchConnection) {
        // The connection is passed through unchanged, and building the spec is left entirely to
        // the controller.
        return mccNodeSwitchFcLinkStatusEventTypeController.createEventSpecForNodeSwitchConnection(nodeSwitchConnection);
    }

}
