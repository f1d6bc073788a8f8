/*
 * Shows one fixed label, the mirroring-unavailable message, and only toggles its visibility from
 * the connectivity summary.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.Label;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivityStatus;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;

/**
 * Shows "mirroring unavailable" next to the replication connector unless the connection is optimal.
 */
public class ConnectivityWidgetForReplicationPanel extends Composite implements ConnectivityWidgetForReplicationTab {

    private final Label mirroringLabel = new Label();

    @Inject
    public ConnectivityWidgetForReplicationPanel(MetroClusterMessages metroClusterMessages) {
        mirroringLabel.setText(metroClusterMessages.mirroringUnavailable());
        // Hidden until a summary makes it visible.
        mirroringLabel.setVisible(false);
        initWidget(mirroringLabel);
    }

    @Override
    public void updateWidget(MCConnectivitySummaryDto mcConnectivitySummaryDto) {
        // Visible only for a non-null summary whose status is not OPTIMIZED. A null status counts
        // as not optimized, since equals is called on the constant.
        mirroringLabel.setVisible(mcConnectivitySummaryDto != null
                && !MCConnectivityStatus.OPTIMIZED.equals(mcConnectivitySummaryDto.getConnectivityStatus()));
    }

    @Override
    public void setWidgetHeight(int widgetHeight) {
        mirroringLabel.setHeight(widgetHeight + "px");
    }
}
