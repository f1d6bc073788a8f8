package com.soltevo.dfm.webui.client.events.action;

import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.EventsLiveListView;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

import javax.inject.Inject;

/**
 * To assign events to another user.
 */
public class AssignEventToAnotherUserAction extends AbstractAction {

    /**
     * Field-injected, so setView and onAction may only be called after injection completes.
     */
    @Inject
    private AssignEventToAnotherUserActionPresenter assignEventToAnotherUserActionPresenter;

    /**
     * Constructor.
     * 
     * @param eventMessage
     */
    @Inject
    public AssignEventToAnotherUserAction(EventMessages eventMessage) {
        super(eventMessage.assignToAnotherUser(), "EVENTS_ACTION_ASSIGN");

    }

    /**
     * This should be setView() from Action interface.
     * 
     * @param eventView
     */
    public void setView(EventsLiveListView eventView) {
        // The view must be set before onAction, or the dialog presenter has no view to read.
        assignEventToAnotherUserActionPresenter.setView(eventView);
    }

    /**
     * Makes the popup dialog visible for assigning the selected Events to another user.
     */
    @Override
    public void onAction() {
        assignEventToAnotherUserActionPresenter.onAssignEventAction();
    }
}
