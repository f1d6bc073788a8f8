package com.soltevo.dfm.webui.client.events.action;

import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.EventsLiveListView;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

import javax.inject.Inject;

/**
 * To assign the event to current user.
 */
public class AssignEventToMeAction extends AbstractAction {

    /**
     * Field-injected; the presenter exists only after injection, not during the constructor.
     */
    @Inject
    private AssignEventToMeActionPresenter assignEventToMeActionPresenter;

    /**
     * Constructor.
     * 
     * @param eventMessages
     */
    @Inject
    public AssignEventToMeAction(EventMessages eventMessages) {
        super(eventMessages.assignToMe(), "EVENTS_ACTION_ASSIGN_TO_ME");

    }

    /**
     * This should be setView() from Action interface.
     * 
     * @param eventsLiveListView
     */
    public void setView(EventsLiveListView eventsLiveListView) {
        // Must be called before onAction so the presenter can read the selection.
        assignEventToMeActionPresenter.setView(eventsLiveListView);
    }

    /**
     * Assigns the selected events to the current user.
     */
    @Override
    public void onAction() {
        assignEventToMeActionPresenter.onAssignEventToMeAction();
    }
}
