/*
 * Assembles the context menu of resource actions for one storage object. It holds an add-alert
 * entry when the role check allows it, a thresholds entry for aggregates, volumes and Vservers,
 * and a rediscover entry for clusters, followed by any actions registered through addAction. The
 * built-in entries report clicks on the injected ResourceActionAlertEventBus. Each
 * getAsContextMenu call builds a new menu and a new map from each registered action to its menu
 * item, which getLocalMenuItem then reads. Actions must therefore be added before the menu is
 * built for their items to appear.
 */
package com.soltevo.dfm.webui.client.storage.action;

import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.action.eventbus.ResourceActionAlertEventBus;
import com.soltevo.dfm.webui.client.alerts.messages.AlertsMessages;
import com.soltevo.dfm.webui.client.alerts.view.AlertDebugIds;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.rbac.HasRoleBasedAccess;
import com.soltevo.dfm.webui.client.storage.action.rbac.ResourceActionRbacConfiguration;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceActionsMenu implements
        HasRoleBasedAccess<ResourceActionRbacConfiguration> {

    @Inject
    private ResourceActionAlertEventBus resourceActionAlertEventBus;
    @Inject
    OnCommandConstants onCommandConstants;
    @Inject
    private AlertsMessages alertsMessages;

    /**
     * Actions added by addAction, kept in insertion order and with duplicates allowed; they are
     * appended after the built-in entries.
     */
    private List<AbstractAction> localActions = Lists.newArrayList();
    /**
     * Replaced on every getAsContextMenu call, so it only reflects the latest menu; it is null
     * until the first call.
     */
    private Map<AbstractAction, MenuItem> actionToMenuItemMap;

    public Menu getAsContextMenu(final String objectId,
                                 final StorageObjectTypeDiscriminator objectType) {

        final Menu contextActionMenu = new Menu();

        // The same role check also decides, in addThresholdAsContextMenu, whether the thresholds
        // entry is labelled for viewing or for editing.
        if (ResourceActionRbacConfiguration.isAlertContextMenuRoleAccessible()) {
            addAlertAsContextMenu(contextActionMenu, objectId);
        }

        if (StorageObjectTypeDiscriminator.Aggregate.equals(objectType)
                || StorageObjectTypeDiscriminator.Volume.equals(objectType)
                || StorageObjectTypeDiscriminator.Vserver.equals(objectType)
                ) {
            addThresholdAsContextMenu(contextActionMenu, objectId);
        }

        if (StorageObjectTypeDiscriminator.Cluster.equals(objectType)) {
            addReDiscoverAsContextMenu(contextActionMenu, objectId);
        }

        // A fresh map drops the items of any earlier menu. An action registered twice adds two
        // items to the menu, but only the later item is kept here.
        actionToMenuItemMap = new HashMap<>();

        for (AbstractAction action : localActions) {
            {
                MenuItem item = action.getNewMenuItem();
                contextActionMenu.add(item);
                actionToMenuItemMap.put(action, item);
            }
        }

        return contextActionMenu;
    }

    /**
     * Returns null before any menu has been built, or for an action that was not registered when
     * the latest menu was built.
     */
    public MenuItem getLocalMenuItem(AbstractAction localAction) {
        MenuItem menuItem = null;

        if (actionToMenuItemMap != null) {
            menuItem = actionToMenuItemMap.get(localAction);
        }

        return menuItem;
    }

    private Menu addAlertAsContextMenu(Menu contextActionMenu, String objectId) {
        final AbstractAction addAlertAction = new ResourceAddAlertAction(
                this.alertsMessages.addAlert(), objectId,
                resourceActionAlertEventBus);

        addAlertAction.setEnabled(true);

        MenuItem addAlert = addAlertAction.getNewMenuItem();
        addAlert.setVisible(true);
        // The debug id is the object id followed by the add-alert constant, so entries for
        // different objects get distinct ids.
        addAlert.ensureDebugId(objectId
                + AlertDebugIds._RESOURCE_ACTIONS_ADD_ALLERT_MENU.toString());
        contextActionMenu.add(addAlert);

        return contextActionMenu;
    }

    private Menu addThresholdAsContextMenu(Menu contextActionMenu,
                                           String objectId) {
        // The label is "view thresholds" when the alert role check fails and "edit thresholds"
        // otherwise. The object id becomes the action id, which ResourceThresholdAction only acts
        // on for VOLUME_DETAIL and AGGREGATE_DETAIL.
        final AbstractAction editThresholdAction = new ResourceThresholdAction(
                !ResourceActionRbacConfiguration
                        .isAlertContextMenuRoleAccessible() ? this.onCommandConstants
                        .viewThresholds() : this.onCommandConstants
                        .editThresholds(),
                objectId,
                resourceActionAlertEventBus
        );

        editThresholdAction.setEnabled(true);

        MenuItem editThreshold = editThresholdAction.getNewMenuItem();
        // The item id repeats the chosen label, and the debug id below uses the same role test to
        // pick its view or edit constant.
        editThreshold
                .setItemId(!ResourceActionRbacConfiguration
                        .isAlertContextMenuRoleAccessible() ? this.onCommandConstants
                        .viewThresholds() : this.onCommandConstants
                        .editThresholds());
        editThreshold.setVisible(true);
        editThreshold.ensureDebugId(objectId
                + (!ResourceActionRbacConfiguration
                        .isAlertContextMenuRoleAccessible() ? AggregateDetailsDebugIds._OC_AGGREGATE_DETAILS_VIEW_THRESHOLD_BUTTON
                        .toString()
                        : AggregateDetailsDebugIds._OC_AGGREGATE_DETAILS_EDIT_THRESHOLD_BUTTON
                                .toString()));

        contextActionMenu.add(editThreshold);

        return contextActionMenu;
    }

    private Menu addReDiscoverAsContextMenu(Menu contextActionMenu,
            String objectId) {
        // Uses the rediscover label as both the name and the id; a click fires
        // CLUSTER_REDISCOVER_CLICKED without carrying any object id.
        final AbstractAction rediscoverAction = new AbstractAction(
                this.onCommandConstants.rediscoverCluster(),
                this.onCommandConstants.rediscoverCluster()) {

            @Override
            public void onAction() {
                resourceActionAlertEventBus
                        .fireEvent(new OnCommandEvent<>(
                                OnCommandEvent.CLUSTER_REDISCOVER_CLICKED));
            }
        };

        MenuItem rediscoverCluster = rediscoverAction.getNewMenuItem();
        rediscoverCluster.setVisible(true);
        // Enabled on the menu item itself, whereas the other entries call setEnabled on their
        // action.
        rediscoverCluster.setEnabled(true);
        rediscoverCluster.ensureDebugId(objectId
                + ClusterDebugIds.CLUSTER_ACTION_REDISCOVER_BUTTON.toString());

        contextActionMenu.add(rediscoverCluster);

        return contextActionMenu;
    }

    /**
     * Only affects menus built by later getAsContextMenu calls.
     */
    public void addAction(AbstractAction action) {
        this.localActions.add(action);
    }

}
