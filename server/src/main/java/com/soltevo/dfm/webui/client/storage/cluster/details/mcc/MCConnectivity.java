package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivityStatus;
import com.soltevo.dfm.webui.shared.dto.fas.MCConnectivitySummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * A connector between clusters. With the events preview enabled, the link image is wrapped in an
 * alarm preview unless the status is OPTIMIZED. A style class on the container shows the status
 * colour.
 */
public class MCConnectivity extends BusyLayoutContainer implements MCConnectivityView {

    /**
     * Extra width added only in replication mode, to make room for the mirroring status next to
     * the connector.
     */
    private static final int MIRROR_UNAVAILABLE_WIDTH = 120;

    private MetroClusterResource metroClusterResource;

    private MetroClusterMessages metroClusterMessages;

    private HTMLPanel mcConnectivityContainer;

    private boolean disableEventsPreview;

    private LayoutContainer connectivityDivContainer;

    private MetroClusterComponentEventPreviewPanel eventStatusPreview;

    private Widget previewComponent;

    private HTMLPanel mcConnectivityLinkPanel;

    private String currentStyle;

    private MCConnectivityWidgetFactory mcConnectivityWidgetFactory;

    /**
     * Constructor for Class.
     * 
     * @param metroClusterResource {@link MetroClusterResource}
     * @param metroClusterMessages {@link MetroClusterMessages}
     * @param eventStatusPreview {@link MetroClusterComponentEventPreviewPanel}
     * @param mcConnectivityWidgetFactory {@link MCConnectivityWidgetFactory} factory class for {@link MCConnectivityWidget}
     */
    @Inject
    public MCConnectivity(MetroClusterResource metroClusterResource,
            MetroClusterMessages metroClusterMessages, MetroClusterComponentEventPreviewPanel eventStatusPreview,
            MCConnectivityWidgetFactory mcConnectivityWidgetFactory) {
        this.metroClusterResource = metroClusterResource;
        this.metroClusterMessages = metroClusterMessages;
        this.eventStatusPreview = eventStatusPreview;
        this.mcConnectivityWidgetFactory = mcConnectivityWidgetFactory;
        eventStatusPreview.setPreviewComponentStyle("metrocluster-intercluster-connect-preview-widget");
        eventStatusPreview.setResourceType(ResourceType.METRO_CLUSTER_RELATIONSHIP);
        this.metroClusterResource.style().ensureInjected();
    }

    /**
     * Flag provides control on whether to show Alarms associated with this component.
     * 
     * @param disableEventsPreview if true, its Alarm will not be shown (i.e. eventStatusPreview will
     *        not be enabled).
     * 
     */
    @Override
    public void setDisableEventsPreview(boolean disableEventsPreview) {
        // Takes effect only if it is called before initUI, which uses it to decide whether a
        // preview component is built; setConnectivitySummaryDto reads it again.
        this.disableEventsPreview = disableEventsPreview;
    }

    /**
     * Initializes the UI of this connectivity widget.
     * 
     * @param width The Width of the main container.
     * @param height The Height of the main container.
     * @param baseDebugId The base debug Id on which future debug Ids would be appended that elucidate the UI component.
     * @param isReplication Whether it is for replication.
     */
    @Override
    public void initUI(int width, int height, String baseDebugId, boolean isReplication) {
        mcConnectivityContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        mcConnectivityContainer.addStyleName(metroClusterResource.style()
                .mcInterClusterConnectivity());
        this.add(mcConnectivityContainer);

        mcConnectivityLinkPanel = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        mcConnectivityLinkPanel.addStyleName(metroClusterResource.style().mcConnectivityImage());
        mcConnectivityContainer.ensureDebugId(baseDebugId
                + MccDebugIds.INTER_CLUSTER_CONNECTIVITY_CONTAINER.toString());

        connectivityDivContainer = new LayoutContainer();
        connectivityDivContainer.setSize(width, height);

        // With the preview disabled, previewComponent stays null and the link panel is shown
        // directly. With it enabled, nothing is added here; setConnectivitySummaryDto fills the
        // container later.
        if (disableEventsPreview) {
            connectivityDivContainer.add(mcConnectivityLinkPanel);
        } else {
            previewComponent =
                    eventStatusPreview.getPreviewComponent(null, mcConnectivityLinkPanel, "",
                            HealthStatus.Normal);
            eventStatusPreview.setReplicationTab(isReplication);
        }

        mcConnectivityContainer.add(connectivityDivContainer);

        // The factory hands out the same two injected instances on every call, so the widget added
        // here is the one that setConnectivitySummaryDto later updates through getWidget.
        MCConnectivityWidget connectivityWidget = mcConnectivityWidgetFactory.getWidget(isReplication);
        connectivityWidget.setWidgetHeight(height);
        mcConnectivityContainer.add(connectivityWidget.asWidget());

        this.addStyleName(metroClusterResource.style().displayInline());

        // For the replication tab the container gets extra width to make room for
        // the mirroring status shown next to the connector.
        if (isReplication) {
            this.setSize(width + MIRROR_UNAVAILABLE_WIDTH, height);
        }
    }

    /**
     * Sets the connectivity summary to the MCConnectivity widget.
     * 
     * @param mcConnectivitySummaryDto Connectivity summary DTO from the server. From this,
     * we determine what style and event summary to show for this widget.
     * @param peerClusterId The peerclusterId.
     * @param isReplication Whether it is for replication.
     */
    @Override
    public void setConnectivitySummaryDto(MCConnectivitySummaryDto mcConnectivitySummaryDto,
            long peerClusterId, boolean isReplication) {
        // The style is updated whether or not the preview is enabled. initUI must have run first,
        // because mcConnectivityContainer is created there.
        updateConnectorStyle(getConnectivityStyle(mcConnectivitySummaryDto));
        if (!disableEventsPreview) {
            eventStatusPreview
                    .setClusterReference(mcConnectivitySummaryDto.getCluster());
            eventStatusPreview.setPeerClusterId(peerClusterId);

            // The severity and title are updated only when the event summary and its health status
            // are both present; otherwise the previous values stay.
            if (mcConnectivitySummaryDto.getConnectivityEventSummaryDto() != null
                    && mcConnectivitySummaryDto.getConnectivityEventSummaryDto().getHealthStatus() != null) {
                
                eventStatusPreview.updateSeverityAndTitle(mcConnectivitySummaryDto
                        .getConnectivityEventSummaryDto().getHealthStatus(), getPreviewTitle(isReplication));
            }

            // The container is cleared and filled again on every update, so switching between
            // OPTIMIZED and other states never leaves two children in it.
            connectivityDivContainer.removeAll();
            if (MCConnectivityStatus.OPTIMIZED.equals(mcConnectivitySummaryDto
                    .getConnectivityStatus())) {
                // In the optimal state the link panel is detached from the preview and shown
                // plain, so no alarm popup is attached to it.
                eventStatusPreview.removeTargetWidget(mcConnectivityLinkPanel);
                connectivityDivContainer.add(mcConnectivityLinkPanel);
            } else {
                eventStatusPreview.setTargetWidget(mcConnectivityLinkPanel);
                connectivityDivContainer.add(previewComponent);
            }
            connectivityDivContainer.layout();
        }
        mcConnectivityWidgetFactory.getWidget(isReplication).updateWidget(mcConnectivitySummaryDto);
    }

    /**
     * Gets title to set in the preview tooltip.
     * 
     * @param isReplication true, if its replication and show "Mirroring unavailable".
     *        False, if its Connectivity tab and "Inter-cluster connectivity".
     * @return SafeHtml.
     */
    private SafeHtml getPreviewTitle(boolean isReplication) {

        if (isReplication) {
            return NwfSafeHtmlUtils.fromString(metroClusterMessages.mirroringUnavailable());
        }
        return NwfSafeHtmlUtils.fromString(metroClusterMessages.interClusterConnectivity());
    }

    /**
     * Sets the style for mccontainer.
     * 
     * @param style The style for connector.
     */
    @Override
    public void updateConnectorStyle(String style) {
        // Only the last status style is swapped out, so the base styles from initUI are kept. A
        // null style returned for an unmapped status is stored as the current style.
        if (currentStyle != null) {
            mcConnectivityContainer.removeStyleName(currentStyle);
        }
        currentStyle = style;
        if (currentStyle != null) {
            mcConnectivityContainer.addStyleName(currentStyle);
        }
    }

    /**
     * Gets the style for connectivity component depending on Connectivity status and
     * health severity. The style is then applied to mccontainer which shows the appropriate color 
     * depending on the style.
     * 
     * @param connectivitySummaryDto Metro cluster connectivity summary DTO.
     * @return The style to be set for display depending on the connectivity status and health severity.
     */
    private String getConnectivityStyle(MCConnectivitySummaryDto connectivitySummaryDto) {

        String connectivityStyle = null;
        // A null connectivity status throws a NullPointerException here, because a switch on an
        // enum calls ordinal(). Any status not listed leaves the style null.
        switch (connectivitySummaryDto.getConnectivityStatus()) {
        case OPTIMIZED:
            connectivityStyle = metroClusterResource.style().optimal();
            break;
        case RISK:
            connectivityStyle = metroClusterResource.style().risk();
            break;
        case IMPACTED:
            connectivityStyle = metroClusterResource.style().impacted();
            break;
        case FAILOVER:
            connectivityStyle = getFailoverConnectivityStyle(connectivitySummaryDto);
            break;
        default:
            break;
        }
        return connectivityStyle;
    }

    /**
     * Gets the style for connectivity status as FAILOVER depending on the health severity.
     * 
     * @param connectivitySummaryDto {@link MCConnectivitySummaryDto}
     * @return Style of the corresponding severity (critical, error or warning).
     */
    private String getFailoverConnectivityStyle(MCConnectivitySummaryDto connectivitySummaryDto) {
        String style = null;
        // This needs a non-null event summary and health status, unlike the guarded check in
        // setConnectivitySummaryDto; otherwise it throws a NullPointerException.
        switch (connectivitySummaryDto.getConnectivityEventSummaryDto().getHealthStatus()) {
        case Critical:
            style = metroClusterResource.style().failover_critical();
            break;
        case Error:
            style = metroClusterResource.style().failover_error();
            break;
        case Warning:
            style = metroClusterResource.style().failover_warning();
            break;
        default:
            // We do not show anything in case of other health severity.
            // hence not adding any style for them
            break;
        }

        return style;
    }

    @Override
    public void setConnectorWidth(String width) {
        connectivityDivContainer.setWidth(width);
    }

}
