package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;

/**
 * 
 * Widget that shows Metro cluster connectivity.
 * 
 */
public interface MCConnectivityWidget extends IsWidget {

    /**
     * Sets the MCConnectivitySummaryDto data, the widget uses this to determine what to show.
     * 
     * @param mcConnectivitySummaryDto
     *            model.
     */
    void updateWidget(MCConnectivitySummaryDto mcConnectivitySummaryDto);

    /**
     * Sets the height for the main containing widget.
     * 
     * @param widgetHeight
     *            Height of the widget.
     */
    void setWidgetHeight(int widgetHeight);

}
