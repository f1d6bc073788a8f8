package com.soltevo.dfm.webui.client.events.action;

import com.soltevo.dfm.webui.client.events.EventsLiveListView;
import com.soltevo.nwf.client.userinterface.action.common.AbstractMarkAsResolvedAction;

import javax.inject.Inject;

/**
 * An action that responds to a request to resolve a selected set of Events.
 */
public class ResolveEventsAction extends AbstractMarkAsResolvedAction {
    
    /**
     * Field-injected; setView and onAction rely on injection having finished.
     */
    @Inject
    private ResolveEventsActionPresenter resolveEventsActionPresenter;

    /**
     * Constructor.
     */
    @Inject
    public ResolveEventsAction() {
        super("EVENTS_ACTION_RESOLVE");
    }

    @Override
    public void onAction() {
        resolveEventsActionPresenter.onResolveEventAction();
    }
    
    /**
     * This should be setView() from Action interface.
     * @param eventListView
     */
    public void setView(EventsLiveListView eventListView) {
        // The view must be set before onAction, or the presenter reads a null view.
        resolveEventsActionPresenter.setView(eventListView);
    }

}
