package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Widget used to represent MetroCluster link state.
 * 
 */
public interface MCConnectivityView extends IsWidget, BusyPresenter {

    /**
     * Sets the connectivity summary to the MCConnectivity widget.
     * 
     * @param mcConnectivitySummaryDto
     *            MC connectivity summary DTO.
     * @param peerClusterId
     *            The peerclusterId.
     * @param isReplication
     *            Whether it is for replication tab.
     */
    void setConnectivitySummaryDto(MCConnectivitySummaryDto mcConnectivitySummaryDto, long peerClusterId,
            boolean isReplication);

    /**
     * Initializes the UI.
     * 
     * @param width
     *            Width of the connector.
     * @param height
     *            Height of the connector.
     * @param baseDebugId
     *            The baseDebugId that can be used to uniquely identify the widget.
     * @param isReplication
     *            Whether it is used in replication tab.
     */
    void initUI(int width, int height, String baseDebugId, boolean isReplication);

    /**
     * This flag controls whether the alarms associated with this connectivity or not. If set to true,
     * the alarms will not be shown (i.e. eventstatuspreview will not be activated) and false vice versa.
     * 
     * @param disableEventsPreview
     *            Whether to turn off alarms associated with this connectivity or not.
     */
    void setDisableEventsPreview(boolean disableEventsPreview);

    /**
     * Sets the style for connector.
     * 
     * @param style
     *            The style corresponding to a health status i.e Optimized, Risk, etc.
     */
    void updateConnectorStyle(String style);

    /**
     * Sets the width for connectivity component.
     * 
     * @param width
     *            The width of connectivity component.
     */
    void setConnectorWidth(String width);

}
