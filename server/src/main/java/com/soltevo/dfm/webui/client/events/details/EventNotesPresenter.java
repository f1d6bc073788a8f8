package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.service.event.EventDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import javax.inject.Inject;

/**
 * Presenter class to controls the {@link EventNotesView}.
 */
@Singleton
public class EventNotesPresenter {

    private EventDataAccessServiceAsync dataAccessService;
    private EventNotesView eventNotesView;
    private EventDto eventDto;

    /**
     * Creates a instance of the presenter and injects its dependencies.
     *
     * @param eventNotesView The view for this presenter
     */
    @Inject
    public EventNotesPresenter(final EventNotesView eventNotesView) {
        this.eventNotesView = eventNotesView;
    }

    /**
     * Sets the data access service for communicating with the server.
     *
     * @param dataAccessService The data access service.
     */
    @Inject
    public void setDataAccessService(final EventDataAccessServiceAsync dataAccessService) {
        this.dataAccessService = dataAccessService;
    }

    /**
     * Assigns the event whose notes are shown by this presenter. New notes
     * are added to this event.
     *
     * @param eventDto The event for which the notes are to be shown.
     */
    public void updateEventNotes(final EventDto eventDto) {
        // The event is stored here because addNotes posts to it; calling addNotes before this
        // method fails on a null event.
        this.eventDto = eventDto;
        eventNotesView.refreshNotes(eventDto);
    }

    /**
     * Initializes the presenter and sets up any required listeners.
     */
    public void init() {

        // This sets a listener on the view, so it should run only once; the view removes older
        // listeners, so calling it again replaces rather than adds.
        eventNotesView.setSelectionListener(new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(final ButtonEvent event) {
                addNotes();
            }
        });
    }

    /**
     * Adds a new note.
     */
    protected void addNotes() {
        UiEventLogger.logWidgetInvoked("Event Notes", UiEventLogger.getId(eventNotesView));
        // The view serves as both the busy indicator and the error handler for the call, so errors
        // go through the view rather than this callback.
        dataAccessService.addNote(eventDto.getId(), eventNotesView.getNotesText(),
                new NwfAsyncCallback<Void>(eventNotesView, eventNotesView) {
                    @Override
                    public void onSuccess(final Void result) {
                        // Only success is handled here; failures are left to the NwfAsyncCallback
                        // base, which was given the view.
                        eventNotesView.handleAddNoteSuccess();
                    }
                });
    }

    /**
     * Log metrics information.
     *
     * @param subSystem  subSystem name.
     * @param eventGroup event group name.
     * @param type       type of the event.
     */
    @VisibleForTesting
    void logMetricsEventLogger(final String subSystem, final String eventGroup, final String type) {
        // A thin wrapper around the static logger, so tests can observe or replace the call.
        MetricsEventLogger.logEvent(subSystem, eventGroup, type);
    }

}
