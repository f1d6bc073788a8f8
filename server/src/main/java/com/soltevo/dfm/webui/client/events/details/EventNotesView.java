package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * The notes view driven by EventNotesPresenter; being a BusyPresenter lets async calls show a busy
 * state on it while they run.
 */
public interface EventNotesView extends IsWidget, BusyPresenter {

    /**
     * Method to set the event for which notes are to be shown.
     *
     * @param event The event for which notes are to be shown.
     */
    void refreshNotes(EventDto event);

    /**
     * @return the text to be added as a note.
     */
    String getNotesText();

    /**
     * <p>
     * Part of the UI contract of this class
     * </p>
     * <p>
     * Called when a note is added successfully
     * </p>
     */
    void handleAddNoteSuccess();

    /**
     * <p>
     * Part of the UI contract of this class
     * </p>
     * <p>
     * Called when a note fails to be added.
     * </p>
     *
     * @param errorMessage the message to be displayed to user indicating failure
     */
    void handleAddNoteFailure(String errorMessage);

    /**
     * Sets the selection listener which is called when the add note button is pressed.
     *
     * @param selectionListener The selection listener
     */
    void setSelectionListener(SelectionListener<ButtonEvent> selectionListener);

}
