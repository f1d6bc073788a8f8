/*
 * Enables the events selected in the manage-events list through an asynchronous call to the
 * event-type-value service. The action id is fixed in the constructor. The service and messages
 * are injected through setters after construction, and the list view must be supplied through
 * setListView. onAction does nothing until both the list view and the service are set. On success
 * it shows a notification on the list and refreshes the grid.
 */
package com.soltevo.dfm.webui.client.events.manage.action;

import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsListView;
import com.soltevo.dfm.webui.client.events.manage.ManageEventsMessages;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.dfm.webui.shared.service.event.EventTypeValueDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.action.common.AbstractEnableAction;

import java.util.List;

/**
 * Enable the events in the grid
 */
@Singleton
public class EnableEventsAction extends AbstractEnableAction {

    // Local objects
    private ManageEventsListView listView;
    /**
     * Injected through setService after construction; onAction checks it for null before use.
     */
    private EventTypeValueDataAccessServiceAsync service;
    private ManageEventsMessages messages;

    /**
     * Default constructor using the enable action id
     */
    @Inject
    public EnableEventsAction() {
        // The action id is always the ENABLE constant's name.
        super(ManageEventsActionIds.ENABLE.toString());
    }

    /**
     * Setter for service
     * 
     * @param service Service
     */
    @Inject
    public void setService(EventTypeValueDataAccessServiceAsync service) {
        this.service = service;
    }

    /**
     * Setter for messages
     * 
     * @param messages Messages used
     */
    @Inject
    public void setMessages(ManageEventsMessages messages) {
        this.messages = messages;
    }

    /**
     * @see com.soltevo.nwf.client.userinterface.action.AbstractAction#onAction()
     */
    @Override
    public void onAction() {

        // Without a list view or a service the action silently does nothing; messages is not part
        // of this check.
        if (listView != null && service != null) {

            // Each selected id becomes a dto carrying only its object id; for example, selected
            // ids 4 and 9 send two dtos. An empty selection still sends an empty list.
            List<DomainObjectDto> dtoList = Lists.newArrayList();

            for (Long id : listView.getSelectedItemIds()) {
                dtoList.add(new EventTypeValueDto().withObjectId(id));
            }

            // Only onSuccess is overridden; failures go to the NwfAsyncCallback base class.
            service.enableEventTypeValues(dtoList, new NwfAsyncCallback<Void>() {

                /**
                 * @see NwfAsyncCallback#onSuccess(Object)
                 */
                public void onSuccess(Void result) {
                    // The message is shown before the grid is reloaded, so the refreshed rows
                    // reflect the newly enabled state.
                    listView.showSuccessMessage(messages.enabledEventsNotification());
                    listView.refreshGrid();
                }
            });
        }
    }

    public void setListView(ManageEventsListView manageEventsList) {
        listView = manageEventsList;
    }

}
