/*
 * Opens the create-alert flow from the events grid, prefilled from the first selected event when
 * one exists. setViewHandler must be called first, or onAction does nothing. With a selection, it
 * builds a resource object from the event's source and an alert that holds the event's value and
 * that resource. It then initializes the alert presenter with a one-item resource list and hands
 * it the alert as the selected-events model. With no selection, it initializes the presenter with
 * only the false flag.
 */
package com.soltevo.dfm.webui.client.events.action;

import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.events.EventsGridPanelHandler;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;
import com.soltevo.nwf.client.userinterface.action.common.AbstractAddAlertAction;

import java.util.ArrayList;
import java.util.List;

public class AddEventsAlertAction extends AbstractAddAlertAction {

    @Inject
    CreateAlertPresenter alertPresenter;
    EventsGridPanelHandler viewHandler;

    @Inject
    public AddEventsAlertAction() {
        super("ADD_ALERT");
    }

    public void setViewHandler(EventsGridPanelHandler viewHandler) {
        this.viewHandler = viewHandler;
    }

    @Override
    public void onAction() {
        // Without a handler there is nowhere to read a selection from, so the action is ignored.
        if (viewHandler != null) {
            EventDto associatedEventAlert = viewHandler.getFirstSelectedItem();
            if (associatedEventAlert != null) {
                // The cast restores the concrete type after the chained with-calls.
                AlertResourceObjectDto alertResourceObjectDto =
                        (AlertResourceObjectDto) new AlertResourceObjectDto().withFullName(
                                associatedEventAlert.getSourceFullName()).withType(
                                associatedEventAlert.getSource().getObjectType()).withObjectId(
                                associatedEventAlert.getSource().getObjectId());
                AlertDto alertDto =
                        new AlertDto().withEventTypeValues(
                                Sets.newHashSet(new EventTypeValueDto[]{associatedEventAlert.getValue()})).withAlertResourceObjects(
                                Sets.newHashSet(new AlertResourceObjectDto[]{alertResourceObjectDto}));
                List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
                // The resource type is set on the same instance the alert's set already holds, so
                // the list and the alert see the same object.
                alertResourceObjectDto.setResourceType(associatedEventAlert.getSourceResourceType());
                selectedResourceList.add(alertResourceObjectDto);
                alertPresenter.initialize(false, selectedResourceList, null);
                alertPresenter.setSelectedEventsModel(alertDto);
            } else {
                alertPresenter.initialize(false);
            }
        }

    }

}
