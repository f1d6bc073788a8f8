/*
 * Writes a single label naming the state of the inter-cluster connection as optimal, at risk,
 * impacted or down, using text from the messages bundle. The label carries a fixed debug id built
 * from the ISL id.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Label;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;

/**
 * Shows the connectivity status (optimal, at risk, impacted, down) of the inter-cluster connection.
 */
public class ConnectivityWidgetForConnectivityPanel extends Composite implements ConnectivityWidgetForConnectivityTab {

    private final MetroClusterMessages metroClusterMessages;

    private final Label statusLabel = new Label();

    @Inject
    public ConnectivityWidgetForConnectivityPanel(MetroClusterMessages metroClusterMessages) {
        this.metroClusterMessages = metroClusterMessages;
        initWidget(statusLabel);
        statusLabel.ensureDebugId(MCConnectivityDebudIds.ISL.toString() + "_STATUS");
    }

    @Override
    public void updateWidget(MCConnectivitySummaryDto mcConnectivitySummaryDto) {
        // Starts empty, so a null summary, a null status or any other status value clears the
        // label rather than keeping the old text.
        String text = "";
        if (mcConnectivitySummaryDto != null && mcConnectivitySummaryDto.getConnectivityStatus() != null) {
            switch (mcConnectivitySummaryDto.getConnectivityStatus()) {
            case OPTIMIZED:
                text = metroClusterMessages.optimal();
                break;
            case RISK:
                text = metroClusterMessages.atRisk();
                break;
            case IMPACTED:
                text = metroClusterMessages.impacted();
                break;
            // A failover status is shown as down.
            case FAILOVER:
                text = metroClusterMessages.down();
                break;
            default:
                break;
            }
        }
        statusLabel.setText(text);
    }

    @Override
    public void setWidgetHeight(int widgetHeight) {
        // The height is given in pixels, so 20 becomes "20px".
        statusLabel.setHeight(widgetHeight + "px");
    }
}
