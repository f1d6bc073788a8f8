/*
 * Menu action that, when clicked, fires the add-alert event matching its id on the shared
 * resource-action event bus. The id is compared, ignoring case, against five fixed detail-screen
 * names. For example, "volume_detail" fires VOLUME_DETAIL_RESOURCE_ACTIONS_ADD_ALERT, while an id
 * that matches none of them fires nothing.
 */
package com.soltevo.dfm.webui.client.storage.action;

import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAction;

public class ResourceAddAlertAction extends AbstractAddAction {
    private ResourceActionAlertEventBus resourceActionAlertEventBus;
    private String id;

    public ResourceAddAlertAction(final String name,
                                  final String id,
                                  final ResourceActionAlertEventBus resourceActionAlertEventBus) {
        // Only the id goes to the superclass; the display name is set afterwards on the inherited
        // name field.
        super(id);
        this.resourceActionAlertEventBus = resourceActionAlertEventBus;
        this.id = id;
        this.name = name;
    }

    @Override
    public void onAction() {
        // id must not be null, because equalsIgnoreCase is called on it. The first matching branch
        // wins, so at most one event fires per click.
        if (id.equalsIgnoreCase("CLUSTER_DETAIL")) {
            resourceActionAlertEventBus
                    .fireEvent(new OnCommandEvent<>(
                            OnCommandEvent.CLUSTER_DETAIL_RESOURCE_ACTIONS_ADD_ALERT));
        } else if (id.equalsIgnoreCase("VOLUME_DETAIL")) {
            resourceActionAlertEventBus
                    .fireEvent(new OnCommandEvent<>(
                            OnCommandEvent.VOLUME_DETAIL_RESOURCE_ACTIONS_ADD_ALERT));
        } else if (id.equalsIgnoreCase("VSERVER_DETAIL")) {
            resourceActionAlertEventBus
                    .fireEvent(new OnCommandEvent<>(
                            OnCommandEvent.VSERVER_DETAIL_RESOURCE_ACTIONS_ADD_ALERT));
        } else if (id.equalsIgnoreCase("AGGREGATE_DETAIL")) {
            resourceActionAlertEventBus
                    .fireEvent(new OnCommandEvent<>(
                            OnCommandEvent.AGGREGATE_DETAIL_RESOURCE_ACTIONS_ADD_ALERT));
        } else if (id.equalsIgnoreCase("CLUSTER_NODE_DETAILS")) {
            resourceActionAlertEventBus
                    .fireEvent(new OnCommandEvent<>(
                            OnCommandEvent.CLUSTER_NODE_DETAIL_RESOURCE_ACTIONS_ADD_ALERT));
        }
    }

}
