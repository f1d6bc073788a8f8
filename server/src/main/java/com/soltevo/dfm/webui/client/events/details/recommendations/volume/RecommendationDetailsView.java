package com.soltevo.dfm.webui.client.events.details.recommendations.volume;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * View for a recommendation details panel.
 */
public interface RecommendationDetailsView extends BusyPresenter, IsWidget {

    /**
     * Sets the recommendation message.
     *
     * @param recommendationMessage recommendation message
     */
    void setRecommendationMessage(SafeHtml recommendationMessage);

}
