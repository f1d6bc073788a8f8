package com.soltevo.dfm.webui.client.events.action;

import com.soltevo.dfm.webui.client.events.EventAssignDialogPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * To assign the events to another user.
 */
public class AssignEventToAnotherUserActionPresenter {
    private EventAssignDialogPresenter eventAssignDialogPresenter;

    /**
     * Sets the dialog presenter and initializes its button model.
     * 
     * @param eventAssignDialog
     */
    @Inject
    public void setEventAssignDialogPresenter(EventAssignDialogPresenter eventAssignDialog) {
        // The button model is set up once, as soon as the dialog presenter is injected.
        eventAssignDialogPresenter = eventAssignDialog;
        eventAssignDialogPresenter.initButtonModel();
    }

    /**
     * To pass the view.
     */
    public void setView(EventActionView eventView) {
        eventAssignDialogPresenter.setView(eventView);
    }

    /**
     * Called from the AssignEventToAnotherUserAction, this method makes the popup dialog visible for
     * assign the events to another user.
     */
    public void onAssignEventAction() {
        // Any earlier result message is hidden before the dialog opens.
        eventAssignDialogPresenter.getEventView().hideResult();
        List<String> disabledActionIds = eventAssignDialogPresenter.getEventDisabledActionIds();
        String assignee = null;
        // With exactly one event selected and re-assign disabled, the current assignee prefills
        // the dialog; otherwise it opens blank.
        if (eventAssignDialogPresenter.getEventSelectedItemIds().size() == 1
                && disabledActionIds.contains("EVENT_RE_ASSIGN")) {
            assignee = eventAssignDialogPresenter.getEventView().getAssignedUserName();
        }
        // Passing null resets the dialog with no preset assignee.
        eventAssignDialogPresenter.resetDialog(assignee);
        eventAssignDialogPresenter.getEventAssignDialogView().show();
    }
}
