/*
 * Renders one side of a MetroCluster replication view: a title row with a health icon, a local or
 * remote caption, the location, the name, a separator and state text, above or below a row of
 * node, NVRAM and aggregate status components. The constructor only stores dependencies and
 * injects the CSS. The widgets are built in onRender through initUi, so setIsLocalCluster has to
 * run before rendering. setMCClusterReplicationStatusSummaryDto has to run after it, because it
 * writes to widgets that initUi creates. Each summary update swaps the background style, decides
 * whether the aggregate shows, refills and truncates the labels, and sizes the state text.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterMode;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsMessages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.MCDataServer;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationStatusSummaryDto;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * Panel for one side of a MetroCluster pair: a title row plus node, NVRAM and aggregate
 * components. Local panels put the title above the components; remote panels put it below and make
 * the cluster name clickable.
 */
public class McReplicationClusterPanel extends BusyLayoutContainer implements McReplicationClusterView {

    /**
     * Placed between the name and the state text, and hidden on each update when the state text is
     * blank.
     */
    private static final String HORIZONTAL_SEPARATOR = " - ";
    /**
     * Location truncation limits come in two sets: the wider 30/15 pair is used only when no
     * cluster state text is shown, since the location can then take the room the state text would
     * use.
     */
    private static final int CLUSTER_LOCATION_ELLIPSE_START_WITHOUT_STATE_TEXT = 15;
    private static final int CLUSTER_LOCATION_MAX_LENGTH_WITHOUT_STATE_TEXT = 30;
    /**
     * The default location limits, used when state text is present; they are passed to
     * WidgetFactory as the maximum length and the ellipsis start.
     */
    private static final int CLUSTER_LOCATION_ELLIPSE_START = 10;
    private static final int CLUSTER_LOCATION_MAX_LENGTH = 20;
    /**
     * The name limit applies to the text after the parentheses are added, so "(x)" counts three
     * characters.
     */
    private static final int CLUSTER_NAME_ELLIPSE_START = 15;
    private static final int CLUSTER_NAME_MAX_LENGTH = 30;
    /**
     * Total title row width; the state text gets whatever is left after the other title widgets,
     * so this must match CONTAINER_WIDTH.
     */
    private static final int CONTAINER_WIDTH_INT = 488;
    /**
     * The same 488 in pixel form sizes both the title row and the component container. The state
     * text width is this value minus the rendered widths of the image and the type, name and
     * location labels; for example, 488 − (16 + 70 + 90 + 120) leaves 192.
     */
    private static final String CONTAINER_WIDTH = CONTAINER_WIDTH_INT + "px";
    /**
     * Outer panel width, 28px more than the content width of both inner rows.
     */
    private static final String CONTAINER_WIDTH_WITH_PADDING = "516px";

    private HorizontalPanel titleContainer;
    private Image clusterHealthImage;
    private Label clusterTypeLabel;
    private Label clusterLocationLabel;

    private Label clusterNameLabel;
    /**
     * Its visibility follows whether the current state text has non-blank content.
     */
    private Label seperator;
    /**
     * Its width is recomputed on every summary update from the space the other title widgets
     * leave.
     */
    private TruncatedText clusterStateText;
    private CommonImages commonImages;
    private MetroClusterMessages metroClusterMessages;
    private StorageObjectsDetailsMessages storageDetailsMessages;
    /**
     * Holds the three status components with filler divs between them; its background class is
     * replaced on every update.
     */
    private HTMLPanel clusterComponentContainer;
    private MetroClusterResource metroClusterResource;
    /**
     * Read during initUi, so setIsLocalCluster must be called before the panel is rendered or the
     * layout order and debug ids follow the remote branch.
     */
    private boolean isLocal;
    /**
     * The three components are set up in initUi: initUI first, then setShowCount(false), then
     * either setResourceType or initBlock.
     */
    @Inject
    private MetroClusterComponentWithStatus clusterNode;

    @Inject
    private MetroClusterComponentWithStatus nvram;
    @Inject
    private MetroClusterComponentWithStatus aggregate;

    /**
     * Attached to the name label only on the remote side; its target place is replaced on each
     * remote update.
     */
    private ClusterNameListener clusterNameListener;

    @Inject
    public McReplicationClusterPanel(MetroClusterResource metroClusterResource, CommonImages commonImages,
            MetroClusterMessages metroClusterMessages, StorageObjectsDetailsMessages storageDetailsMessages,
            ClusterNameListener clusterNameListener) {
        // Only dependencies are stored here; no widgets exist until the panel is rendered.
        this.commonImages = commonImages;
        this.metroClusterMessages = metroClusterMessages;
        this.storageDetailsMessages = storageDetailsMessages;
        this.metroClusterResource = metroClusterResource;
        this.clusterNameListener = clusterNameListener;
        // Inject the CSS
        metroClusterResource.style().ensureInjected();

    }

    @Override
    protected void onRender(Element parent, int index) {
        // The superclass renders the container element first, so the widgets added by initUi have
        // a parent to attach to.
        super.onRender(parent, index);
        initUi();
    }

    private void initUi() {
        setLayout(new RowLayout());
        // Alignment for the data panel
        TableData data = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        // The title row spans the full 488px content width, and its cells are aligned left and
        // middle through the shared TableData.
        titleContainer = new HorizontalPanel();
        titleContainer.setWidth(CONTAINER_WIDTH);
        titleContainer.setTableHeight("100%");
        titleContainer.addStyleName(metroClusterResource.style().metroClusterPanelTitle());

        // STATUS ICON
        clusterHealthImage = new Image();
        // Starts empty; its image resource comes from the health status on each update.
        titleContainer.add(clusterHealthImage, data);
        // ClusterType
        clusterTypeLabel = new Label(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        clusterTypeLabel.addStyleName("header-panel-title");

        clusterTypeLabel.addStyleName(metroClusterResource.style().clusterType());
        titleContainer.add(clusterTypeLabel, data);

        // cluster location label
        clusterLocationLabel = new Label(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        clusterLocationLabel.addStyleName("header-panel-title");
        titleContainer.add(clusterLocationLabel, data);

        // cluster name Label
        clusterNameLabel = new ActionLabel(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        // Keeps the name on one line, so its measured width is a single-row width when the state
        // text is sized.
        clusterNameLabel.addStyleName("white-space-no-wrap");
        titleContainer.add(clusterNameLabel, data);
        seperator = new Label(SafeHtmlUtils.htmlEscape(HORIZONTAL_SEPARATOR));
        seperator.addStyleName(metroClusterResource.style().clusterNameStateSeperator());
        // Added without the TableData its sibling widgets use.
        titleContainer.add((Widget) seperator);
        // cluster state text
        clusterStateText = new TruncatedText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        titleContainer.add(clusterStateText, data);

        // CLUSTER COMPONENTS
        clusterComponentContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        // The primary style is set first, then the replication-specific class is added on top of
        // it.
        clusterComponentContainer.setStylePrimaryName(metroClusterResource.style().componentPanel());
        clusterComponentContainer.addStyleName(metroClusterResource.style().replicationComponentPanel());

        // Cluster node component
        clusterNode.initUI();
        clusterNode.setShowCount(false);
        clusterNode.setResourceType(ResourceType.CLUSTER_NODE);
        clusterComponentContainer.add(clusterNode);
        // Filler divs separate the node, NVRAM and aggregate components using the shared filler
        // style.
        HTMLPanel fillerDiv = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        fillerDiv.setStyleName(metroClusterResource.style().replicationPanelFillerStyle());
        clusterComponentContainer.add(fillerDiv);

        // NVRAM component
        nvram.initUI();
        nvram.setShowCount(false);
        // NVRAM has no resource type here; it is configured through initBlock with the NVRAM
        // message for both text arguments and the nvram style.
        nvram.initBlock(storageDetailsMessages.nvram(), storageDetailsMessages.nvram(), metroClusterResource.style()
                .nvram());
        clusterComponentContainer.add(nvram);

        // Filler component
        HTMLPanel fillerDiv2 = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        fillerDiv2.setStyleName(metroClusterResource.style().replicationPanelFillerStyle());
        clusterComponentContainer.add(fillerDiv2);

        // Aggregate component
        aggregate.initUI();
        aggregate.setShowCount(false);
        aggregate.setResourceType(ResourceType.AGGREGATE);
        // Hidden until a status summary shows it; the remote side shows it only in switchover or
        // partial switchover with a LOCAL data server.
        aggregate.asWidget().setVisible(false);
        clusterComponentContainer.add(aggregate);

        // For Local Cluster:
        if (isLocal) {
            // Under RowLayout, the order of adds sets the vertical order: local panels show the
            // title first.
            this.add(titleContainer);
            this.add(clusterComponentContainer);
        }
        // For Remote cluster:
        else {
            // Remote panels show the components first and the title underneath.
            this.add(clusterComponentContainer);
            this.add(titleContainer);
            // Only the remote cluster name navigates; the listener's target place is set on each
            // summary update.
            clusterNameLabel.addListener(Events.OnClick, clusterNameListener);
        }

        // Runs after every widget exists and isLocal is known, since both the widgets and the
        // prefix are needed here.
        updateDebugId();
        // The outer panel is wider than the two inner rows, which stay at the 488px content width.
        setWidth(CONTAINER_WIDTH_WITH_PADDING);
        clusterComponentContainer.setWidth(CONTAINER_WIDTH);
    }

    /**
     * Debug ids are prefixed by LOCAL_CLUSTER_ or REMOTE_CLUSTER_ so both panels on one page get
     * distinct ids.
     */
    private void updateDebugId() {
        // Always replaced by one of the two branches below.
        String baseDebugId = null;

        if (isLocal) {
            baseDebugId = MccDebugIds.LOCAL_CLUSTER_.toString();
        } else {
            baseDebugId = MccDebugIds.REMOTE_CLUSTER_.toString();
        }

        clusterComponentContainer.ensureDebugId(baseDebugId);
        // Each child id is the side prefix followed by the component's own id; GWT prefixes debug
        // ids with gwt-debug- when it applies them.
        clusterNode.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_NODE_COMPONENT_CONTAINER.toString());
        nvram.ensureDebugId(baseDebugId + MccDebugIds.NVRAM_COMPONENT_CONTAINER.toString());
        aggregate.ensureDebugId(baseDebugId + MccDebugIds.AGGREGATE_COMPONENT_CONTAINER.toString());
        titleContainer.ensureDebugId(baseDebugId + MccDebugIds.TITLE_CONTAINER.toString());
        clusterHealthImage.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_STATUS_IMAGE.toString());
        clusterLocationLabel.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_TYPE_PANEL.toString());
        clusterNameLabel.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_NAME_LABEL.toString());
        clusterTypeLabel.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_TYPE.toString());
    }

    @Override
    public void setIsLocalCluster(boolean isLocalCluster) {
        // Besides storing the flag for initUi and later updates, this tags the panel with the
        // local or remote style class.
        isLocal = isLocalCluster;
        if (isLocal) {
            this.addStyleName(metroClusterResource.style().local());
        } else {
            this.addStyleName(metroClusterResource.style().remote());
        }
    }

    @Override
    public void setMCClusterReplicationStatusSummaryDto(final MCReplicationStatusSummaryDto statusSummaryDto) {

        // The name is escaped and wrapped in parentheses, so a cluster named siteA is shown as
        // (siteA).
        String clusterNameLabelText = new SafeHtmlBuilder().appendEscaped("(").appendEscaped(statusSummaryDto.getName())
                .appendEscaped(")").toSafeHtml().asString();
        // A null location is shown as an empty label rather than failing in the escaper.
        String clusterLocationLabelText = new SafeHtmlBuilder().appendEscaped(
                statusSummaryDto.getLocation() == null ? "" : statusSummaryDto.getLocation()).toSafeHtml().asString();

        // Background styles are cleared first so switching between active, non-active and
        // unavailable states never leaves two backgrounds on the container.
        clearClusterComponentContainerStyle();
        // The background class depends on the side, the data server and the MetroCluster mode
        // together, and is computed in MetroClusterUtils.
        clusterComponentContainer.addStyleName(MetroClusterUtils.getBackgroundStyle(isLocal, metroClusterResource,
                statusSummaryDto.getDataServer(), statusSummaryDto.getMccModeEnum()));

        if (!isLocal) {
            // Clicking the remote name navigates to the details page of the cluster with this
            // summary's id.
            clusterNameListener.setClusterDetailsPlace(DetailsPageNavigationUtils.getClusterDetailsPlace(
                    statusSummaryDto.getId()));
            // Removing the normal text style lets the remote name keep the ActionLabel link look;
            // the local branch adds it instead.
            clusterNameLabel.removeStyleName(metroClusterResource.style().normalTextStyle());
            // Reset to hidden on every update so a remote panel that leaves switchover drops the
            // aggregate component again.
            aggregate.asWidget().setVisible(false);

            // For example, a remote side in SWITCHOVER with a LOCAL data server shows its
            // aggregate, while in NORMAL mode it stays hidden.
            if ((statusSummaryDto.getMccModeEnum() == MetroClusterMode.SWITCHOVER)
                    || (statusSummaryDto.getMccModeEnum() == MetroClusterMode.PARTIAL_SWITCHOVER)) {
                if (statusSummaryDto.getDataServer() == MCDataServer.LOCAL) {
                    aggregate.asWidget().setVisible(true);
                    // The aggregate counts are filled only when the aggregate is shown.
                    aggregate.setSeverityCountDto(statusSummaryDto.getAggregateStatus(), statusSummaryDto.getId(),
                            statusSummaryDto.getName());
                }
            }
        }

        else {
            // The local side always shows its aggregate and renders its name as plain text.
            clusterNameLabel.addStyleName(metroClusterResource.style().normalTextStyle());
            aggregate.asWidget().setVisible(true);
            aggregate.setSeverityCountDto(statusSummaryDto.getAggregateStatus(), statusSummaryDto.getId(),
                    statusSummaryDto.getName());
        }

        // The icon is chosen from the health status through StorageUtils using the shared image
        // bundle.
        clusterHealthImage.setResource(StorageUtils.getHealthStatusImageResource(statusSummaryDto.getHealthStatus(),
                commonImages));
        // The caption is escaped before being set as HTML and depends only on the side.
        clusterTypeLabel.setHtml(new SafeHtmlBuilder().appendEscaped(
                isLocal ? metroClusterMessages.localClusterMessage() : metroClusterMessages.remoteClusterMessage())
                .toSafeHtml().asString());
        // The state text is built from the mode and from both this cluster's name and its DR
        // partner's name, so the summary must carry a partner cluster.
        SafeHtml clusterStateLabelText = MetroClusterUtils.getClusterState(statusSummaryDto.getMccModeEnum(),
                metroClusterMessages, statusSummaryDto.getName(), statusSummaryDto.getMccDrPartnerCluster().getName());
        clusterStateText.setHTML(clusterStateLabelText);

        // cluster name label
        WidgetFactory.setLabelWithCenterTruncatedText(clusterNameLabel, CLUSTER_NAME_MAX_LENGTH,
                CLUSTER_NAME_ELLIPSE_START, clusterNameLabelText);

        // cluster location label
        if (!clusterStateLabelText.asString().trim().isEmpty()) {
            // State text present uses the 20/10 limits, and blank state text uses 30/15. The
            // labels are filled before the state text width is computed below, so the subtraction
            // uses their new widths.
            WidgetFactory.setLabelWithCenterTruncatedText(clusterLocationLabel, CLUSTER_LOCATION_MAX_LENGTH,
                    CLUSTER_LOCATION_ELLIPSE_START, clusterLocationLabelText);
        } else {
            WidgetFactory.setLabelWithCenterTruncatedText(clusterLocationLabel,
                    CLUSTER_LOCATION_MAX_LENGTH_WITHOUT_STATE_TEXT,
                    CLUSTER_LOCATION_ELLIPSE_START_WITHOUT_STATE_TEXT, clusterLocationLabelText);
        }

        // Cluster state label

        clusterStateText.setWidth(CONTAINER_WIDTH_INT
                - (clusterHealthImage.getWidth() + clusterTypeLabel.getWidth() + clusterNameLabel.getWidth() + clusterLocationLabel
                        .getWidth()));
        // Uses the same blank check as the location limits, so the separator and the narrower
        // location limits appear together.
        seperator.setVisible(!clusterStateLabelText.asString().trim().isEmpty());
        // Node and NVRAM counts are refreshed on every update for both sides, unlike the
        // aggregate.
        clusterNode.setSeverityCountDto(statusSummaryDto.getNodeStatus(), statusSummaryDto.getId(),
                statusSummaryDto.getName());
        nvram.setSeverityCountDto(statusSummaryDto.getNvramStatus(), statusSummaryDto.getId(), statusSummaryDto
                .getName());
    }

    /**
     * All four background and border classes are removed, along with the name's hover class,
     * before the new background is added.
     */
    private void clearClusterComponentContainerStyle() {
        clusterComponentContainer.removeStyleName(metroClusterResource.style().activeBackground());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().nonActiveBackground());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().unavailableBackground());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().unavailableBorder());
        clusterNameLabel.removeStyleName("action-label-hover");
    }

}
