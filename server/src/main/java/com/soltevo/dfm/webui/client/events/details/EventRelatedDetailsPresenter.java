package com.soltevo.dfm.webui.client.events.details;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;

public interface EventRelatedDetailsPresenter {

    /**
     * Gets the view associated with this presenter.
     *
     * @return the view associated with this presenter
     */
    EventRelatedDetailsView getView();

    /**
     * Loads the details of the given event.
     *
     * @param event the event for which the details has to be retrieved
     */
    void load(EventDto event);
}
