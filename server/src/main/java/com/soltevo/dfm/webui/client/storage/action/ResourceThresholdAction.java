/*
 * Menu action that, when clicked, fires the edit-thresholds event for its id on the
 * resource-action event bus. Like ResourceAddAlertAction, it gives the superclass only the id and
 * sets the name field itself.
 */
package com.soltevo.dfm.webui.client.storage.action;

import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEditAction;

public class ResourceThresholdAction extends AbstractEditAction {
    private ResourceActionAlertEventBus resourceActionAlertEventBus;
    private String id;

    public ResourceThresholdAction(final String name,
                                   final String id,
                                   final ResourceActionAlertEventBus resourceActionAlertEventBus
    ) {
        super(id);
        this.resourceActionAlertEventBus = resourceActionAlertEventBus;
        this.id = id;
        this.name = name;
    }

    @Override
    public void onAction() {
        // Only VOLUME_DETAIL and AGGREGATE_DETAIL, compared ignoring case, fire an event; any
        // other id leaves the click without effect.
        if (id.equalsIgnoreCase("VOLUME_DETAIL")) {
            resourceActionAlertEventBus.fireEvent(new OnCommandEvent<>(
                    OnCommandEvent.VOLUME_DETAIL_RESOURCE_ACTIONS_EDIT_THRESHOLDS
            ));
        } else if (id.equalsIgnoreCase("AGGREGATE_DETAIL")) {
            resourceActionAlertEventBus.fireEvent(new OnCommandEvent<>(
                    OnCommandEvent.AGGREGATE_DETAIL_RESOURCE_ACTIONS_EDIT_THRESHOLDS
            ));
        }
    }
}
