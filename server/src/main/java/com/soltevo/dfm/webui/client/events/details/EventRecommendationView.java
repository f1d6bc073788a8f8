package com.soltevo.dfm.webui.client.events.details;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.common.VerticalSelectorPanel;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

public interface EventRecommendationView extends IsWidget, BusyPresenter {

    /**
     * Sets the busy state of the recommendation details panel while the selected recommendation loads.
     *
     * @param busy the boolean value of busy state of recommendation details panel
     */
    void showRecommendaionDetailsBusy(boolean busy);

    /**
     * Loads recommendations into Recommendation selector panel.
     *
     * @param recommendations list of recommendations to be displayed
     */
    void loadRecommendations(List<EventRecommendationEnum> recommendations);

    /**
     * Updates the given recommendation details view information in the recommendation details container panel.
     *
     * @param recommendationDetailsView instance of recommendation details view to be displayed
     */
    void updateRecommendationDetailsView(IsWidget recommendationDetailsView);

    /**
     * Adds the recommendation selection change handler to respond to selection from recommendation selector panel.
     *
     * @param recommendationChangeHandler the given recommendation change handler to be set
     */
    void addRecommendationChangeHandler(OnCommandEventHandler<Long> recommendationChangeHandler);

    /**
     * Removes the added recommendation selection change handler.
     */
    void removeRecommendationChangeHandler();

    /**
     * Gets the recommendation vertical selector panel which has displayed recommendation list.
     *
     * @return reference to recommendation selector panel
     */
    VerticalSelectorPanel getSelectorPanel();

    /**
     * Returns the widget content displayed as recommendation details.
     *
     * @return the details content panel
     */
    IsWidget getRecommendationDetailsPanelContainer();
}
