package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCObjectInterconnectSeverityCountDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The connection line between two MetroCluster components (node to switch, switch to bridge, ...),
 * coloured by the health of the connection. Unless the event preview is disabled before
 * {@link #initUI()}, the line opens the alarm preview of the connection's events.
 */
public class ConnectionContainerWithStatus extends Composite {

    private final MetroClusterResource metroClusterResource;

    private final MetroClusterComponentEventPreviewPanel eventStatusPreview;

    private final HTMLPanel container = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);

    private HTMLPanel connectionLine;

    private boolean disableEventPreview;

    private String connectionStyle;

    @Inject
    public ConnectionContainerWithStatus(MetroClusterResource metroClusterResource,
            MetroClusterComponentEventPreviewPanel eventStatusPreview) {
        this.metroClusterResource = metroClusterResource;
        this.eventStatusPreview = eventStatusPreview;
        this.metroClusterResource.style().ensureInjected();
        initWidget(container);
    }

    /**
     * @param disableEventPreview true: the line opens no alarm preview (must be set before initUI)
     */
    public void disableEventPreview(boolean disableEventPreview) {
        this.disableEventPreview = disableEventPreview;
    }

    /**
     * Builds the connection line, wrapped in the event preview unless it is disabled.
     */
    public void initUI() {
        container.clear();
        container.addStyleName(metroClusterResource.style().connection());
        connectionLine = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        connectionLine.addStyleName(metroClusterResource.style().mcConnectivityLineDiv());
        if (disableEventPreview) {
            container.add(connectionLine);
        } else {
            Widget previewComponent = eventStatusPreview.getPreviewComponent(null, connectionLine, "",
                    HealthStatus.Normal);
            container.add(previewComponent);
        }
        setConnectionHealthStatus(HealthStatus.Normal);
    }

    /**
     * Sets the style of the line.
     * 
     * @param style the style of the connection state
     * @param replaceStatusStyle true: the given style replaces the style of the last state; false: it is
     *        added to it
     */
    public void setConnectionStyle(String style, boolean replaceStatusStyle) {
        if (replaceStatusStyle && connectionStyle != null) {
            container.removeStyleName(connectionStyle);
        }
        connectionStyle = style;
        container.addStyleName(style);
    }

    /**
     * Colours the line by a health status: critical, error, warning, else normal.
     */
    public void setConnectionHealthStatus(HealthStatus healthStatus) {
        setConnectionStyle(getHealthStyle(healthStatus), true);
    }

    /**
     * Shows the health of the connections counted in the severity count of the given cluster, and points
     * the event preview at that cluster.
     */
    public void setConnectionSeverityCountDto(MCObjectInterconnectSeverityCountDto severityCountDto,
            MCClusterStatusSummaryDto clusterStatusSummaryDto) {
        HealthStatus healthStatus = severityCountDto == null ? null : severityCountDto.getHealthStatus();
        setConnectionHealthStatus(healthStatus);
        if (!disableEventPreview && severityCountDto != null) {
            if (severityCountDto.getEventSourceType() != null) {
                eventStatusPreview.setClusterReference(new DomainObjectReferenceDto(clusterStatusSummaryDto.getId(),
                        severityCountDto.getEventSourceType().getEntityType()));
            }
            if (healthStatus != null) {
                eventStatusPreview.updateSeverityAndTitle(healthStatus,
                        NwfSafeHtmlUtils.fromString(clusterStatusSummaryDto.getName()));
            }
        }
    }

    private String getHealthStyle(HealthStatus healthStatus) {
        if (healthStatus == null) {
            return metroClusterResource.style().normal();
        }
        switch (healthStatus) {
        case Critical:
            return metroClusterResource.style().critical();
        case Error:
            return metroClusterResource.style().error();
        case Warning:
            return metroClusterResource.style().warning();
        default:
            return metroClusterResource.style().normal();
        }
    }
}
