/*
 * Shows one MetroCluster side, local or remote, as a title row plus a topology area whose card
 * layout holds fabric, glowworm and campus views. The constructor builds the three cards, and
 * onRender builds the title row and stacks it according to isLocal, so setIsLocalCluster must come
 * before rendering. Each setMCClusterStatusSummary call needs the panel rendered, because it uses
 * the title widgets. It strips the previous refresh's styles, fills in health, type, location,
 * name and state, then picks the card by the summary's runtime type and hands the summary to that
 * view.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CardLayout;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterCampusBridgeStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterFabricStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterGlowwormStatusSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.MCClusterStatusSummaryDto;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * This class represents a local or remote cluster and include information about cluster state. In case of Fabric
 * Metro cluster, it loads the MetroClusterFabricPanel to represent the fabric components, whereas for Glow Worm Metro
 * cluster, it loads the MetroClusterGlowwormView.
 * 
 */
public class MetroClusterPanel extends BusyLayoutContainer implements MCConnectivityClusterView {

    /**
     * Sits between the cluster name and the state text, and is hidden whenever the state text is
     * blank.
     */
    private static final String HORIZONTAL_SEPARATOR = " - ";
    /**
     * Name and location limits go to WidgetFactory.setLabelWithCenterTruncatedText as the maximum
     * length and the ellipsis start position.
     */
    private static final int CLUSTER_NAME_ELLIPSE_START = 25;
    private static final int CLUSTER_LOCATION_ELLIPSE_START = 30;
    private static final int CLUSTER_NAME_MAX_LENGTH = 50;
    private static final int CLUSTER_LOCATION_MAX_LENGTH = 60;
    /**
     * The state text gets whatever this width leaves after the other title widgets; for example,
     * widths of 16, 120, 200 and 150 leave 890 - 486 = 404 pixels.
     */
    private static final int CONTAINER_WIDTH_WITHOUT_PADDING = 890;
    private static final String CONTAINER_WIDTH = "930px";

    private HorizontalPanel titleContainer;
    private Image clusterHealthImage;
    private Label clusterTypeLabel;
    private Label clusterLocationLabel;
    private ActionLabel clusterNameLabel;
    private Label seperator;
    private TruncatedText clusterStateText;
    private CommonImages commonImages;
    private MetroClusterMessages metroClusterMessages;
    private LayoutContainer clusterComponentContainer;
    private MetroClusterResource metroClusterResource;
    /**
     * Set by setIsLocalCluster and read in initUI, updateDebugId and setMCClusterStatusSummary, so
     * it decides layout order, debug ids, styles and click handling.
     */
    private boolean isLocal;
    private MetroClusterFabricPanel mccFabricPanel;
    private MetroClusterGlowwormPanel mccGlowwormPanel;
    private MetroClusterCampusPanel mccCampusPanel;
    private LayoutContainer mccFabricViewContainer;
    private LayoutContainer mccGlowwormViewContainer;
    private LayoutContainer mccCampusViewContainer;
    /**
     * Only one of the three view containers is shown at a time; setMCClusterStatusSummary switches
     * between them with setActiveItem.
     */
    private CardLayout layout;

    private ClusterNameListener clusterNameListener;

    /**
     * The three cards are built here rather than at render, so that the card layout already holds
     * the fabric, glowworm and campus containers, in that order, before any card is chosen.
     */
    @Inject
    MetroClusterPanel(MetroClusterResource metroClusterResource, CommonImages commonImages,
            MetroClusterMessages metroClusterMessages, ClusterNameListener clusterNameListener,
            MetroClusterFabricPanel metroClusterFabricPanel, MetroClusterGlowwormPanel metroClusterGlowwormPanel,
            MetroClusterCampusPanel metroClusterCampusPanel) {
        this.metroClusterResource = metroClusterResource;
        this.commonImages = commonImages;
        this.metroClusterMessages = metroClusterMessages;
        this.clusterNameListener = clusterNameListener;
        this.mccFabricPanel = metroClusterFabricPanel;
        this.mccGlowwormPanel = metroClusterGlowwormPanel;
        this.mccCampusPanel = metroClusterCampusPanel;

        // The CSS resource is injected before its class names are first used, so those names match
        // styles that are actually present on the page.
        metroClusterResource.style().ensureInjected();
        layout = new CardLayout();
        clusterComponentContainer = new LayoutContainer(layout);

        mccFabricViewContainer = new LayoutContainer(new RowLayout());
        mccFabricViewContainer.add(mccFabricPanel);
        mccFabricViewContainer.setStylePrimaryName(metroClusterResource.style().componentPanel());

        mccGlowwormViewContainer = new LayoutContainer(new RowLayout());
        mccGlowwormViewContainer.add(mccGlowwormPanel);
        mccGlowwormViewContainer.setStylePrimaryName(metroClusterResource.style().componentPanel());

        mccCampusViewContainer = new LayoutContainer(new RowLayout());
        mccCampusViewContainer.add(mccCampusPanel);
        mccCampusViewContainer.setStylePrimaryName(metroClusterResource.style().componentPanel());

        clusterComponentContainer.add(mccFabricViewContainer);
        clusterComponentContainer.add(mccGlowwormViewContainer);
        clusterComponentContainer.add(mccCampusViewContainer);
    }

    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        // The title widgets exist only after this call, so setMCClusterStatusSummary cannot run
        // before the panel renders.
        initUI();
    }

    private void initUI() {
        setLayout(new RowLayout());

        // One alignment spec is shared by the title cells, left and vertically centred; the
        // separator is added without it.
        TableData data = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        titleContainer = new HorizontalPanel();

        titleContainer.setWidth(CONTAINER_WIDTH);
        titleContainer.setTableHeight("100%");
        titleContainer.addStyleName(metroClusterResource.style().metroClusterPanelTitle());
        clusterHealthImage = new Image();
        titleContainer.add(clusterHealthImage, data);

        clusterTypeLabel = new Label(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        clusterTypeLabel.addStyleName("header-panel-title");
        clusterTypeLabel.addStyleName(metroClusterResource.style().clusterType());
        titleContainer.add(clusterTypeLabel, data);

        clusterLocationLabel = new Label(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        clusterLocationLabel.addStyleName("header-panel-title");
        titleContainer.add(clusterLocationLabel, data);

        clusterNameLabel = new ActionLabel(SafeHtmlUtils.EMPTY_SAFE_HTML.asString());
        clusterNameLabel.addStyleName("white-space-no-wrap");
        titleContainer.add(clusterNameLabel, data);

        seperator = new Label(SafeHtmlUtils.htmlEscape(HORIZONTAL_SEPARATOR));
        seperator.addStyleName(metroClusterResource.style().clusterNameStateSeperator());
        titleContainer.add(seperator);

        clusterStateText = new TruncatedText(SafeHtmlUtils.EMPTY_SAFE_HTML);
        titleContainer.add(clusterStateText, data);

        clusterComponentContainer.addStyleName(metroClusterResource.style().componentPanel());

        // A local cluster shows its title above the topology and a remote one below it; only the
        // remote name label gets the click listener that navigates to that cluster.
        if (isLocal) {
            add(titleContainer);
            add(clusterComponentContainer);
        } else {
            add(clusterComponentContainer);
            add(titleContainer);
            clusterNameLabel.addListener(Events.OnClick, clusterNameListener);
        }

        // Runs after every tagged widget has been created, since it calls ensureDebugId on each of
        // them.
        updateDebugId();

        setWidth(CONTAINER_WIDTH);
    }

    /**
     * Update the debugids for this panel and its topology views, based on whether the cluster is local or remote
     */
    private void updateDebugId() {
        // The prefix is chosen by isLocal and handed to all three topology views, which build
        // their own child ids from it.
        String baseDebugId = null;
        if (isLocal) {
            clusterComponentContainer.ensureDebugId(MccDebugIds.LOCAL_CLUSTER_PANEL.toString());
            baseDebugId = MccDebugIds.LOCAL_CLUSTER_.toString();
        } else {
            clusterComponentContainer.ensureDebugId(MccDebugIds.REMOTE_CLUSTER_PANEL.toString());
            baseDebugId = MccDebugIds.REMOTE_CLUSTER_.toString();
        }

        mccCampusPanel.setBaseDebugId(baseDebugId);
        mccGlowwormPanel.setBaseDebugId(baseDebugId);
        mccFabricPanel.setBaseDebugId(baseDebugId);

        titleContainer.ensureDebugId(baseDebugId + MccDebugIds.TITLE_CONTAINER.toString());
        clusterHealthImage.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_STATUS_IMAGE.toString());
        clusterLocationLabel.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_TYPE_PANEL.toString());
        clusterNameLabel.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_NAME_LABEL.toString());
        clusterTypeLabel.ensureDebugId(baseDebugId + MccDebugIds.CLUSTER_TYPE.toString());
    }

    @Override
    public void setIsLocalCluster(boolean isLocalCluster) {
        this.isLocal = isLocalCluster;
        // Adds the local or remote style to the whole panel; isLocal also has to be set before
        // rendering, because initUI reads it.
        if (isLocalCluster) {
            addStyleName(metroClusterResource.style().local());
        } else {
            addStyleName(metroClusterResource.style().remote());
        }
    }

    @Override
    public void setMCClusterStatusSummary(final MCClusterStatusSummaryDto mcClusterStatusSummaryDto) {

        // A null location is shown as empty text, and both texts are HTML-escaped; a name such as
        // c1 becomes (c1).
        String clusterLocation = mcClusterStatusSummaryDto.getLocation();
        String clusterLocationLabelText =
            new SafeHtmlBuilder().appendEscaped(clusterLocation == null ? "" : clusterLocation).toSafeHtml()
                .asString();
        String clusterNameLabelText =
            new SafeHtmlBuilder().appendEscaped("(")
                .appendEscaped(mcClusterStatusSummaryDto.getName()).appendEscaped(")")
                .toSafeHtml().asString();

        // The styles from the previous refresh are removed first so that classes do not pile up
        // over repeated refreshes; the background is then picked from locality, data server and
        // MCC mode.
        clearClusterComponentContainerStyle();
        clusterComponentContainer.addStyleName(MetroClusterUtils.getBackgroundStyle(isLocal, metroClusterResource,
            mcClusterStatusSummaryDto.getDataServer(), mcClusterStatusSummaryDto.getClusterMccMode()));

        // For a remote cluster, the listener gets the details place for this cluster's id and the
        // plain-text style is dropped so the name reads as a link; a local name keeps the
        // plain-text style.
        if (!isLocal) {
            clusterNameListener.setClusterDetailsPlace(DetailsPageNavigationUtils
                .getClusterDetailsPlace(mcClusterStatusSummaryDto.getId()));
            clusterNameLabel.removeStyleName(metroClusterResource.style().normalTextStyle());
        } else {
            clusterNameLabel.addStyleName(metroClusterResource.style().normalTextStyle());
        }

        clusterHealthImage.setResource(StorageUtils.getHealthStatusImageResource(mcClusterStatusSummaryDto
            .getHealthStatus(), commonImages));
        clusterTypeLabel.setHtml(new SafeHtmlBuilder().appendEscaped(
            isLocal ? metroClusterMessages.localClusterMessage() : metroClusterMessages.remoteClusterMessage())
            .toSafeHtml().asString());
        // The state text is built from the MCC mode, this cluster's name and its DR partner's
        // name.
        SafeHtml clusterStateLabelText =
            MetroClusterUtils.getClusterState(mcClusterStatusSummaryDto.getClusterMccMode(), metroClusterMessages,
                mcClusterStatusSummaryDto.getName(), mcClusterStatusSummaryDto.getMccDrPartnerCluster().getName());

        WidgetFactory.setLabelWithCenterTruncatedText(clusterLocationLabel, CLUSTER_LOCATION_MAX_LENGTH,
            CLUSTER_LOCATION_ELLIPSE_START, clusterLocationLabelText);
        WidgetFactory.setLabelWithCenterTruncatedText(clusterNameLabel, CLUSTER_NAME_MAX_LENGTH,
            CLUSTER_NAME_ELLIPSE_START, clusterNameLabelText);

        // The state text takes the width left over after the health image, type, name and location
        // labels, so it must be set after those labels have been filled.
        clusterStateText.setWidth(CONTAINER_WIDTH_WITHOUT_PADDING
            - (clusterHealthImage.getWidth() + clusterTypeLabel.getWidth() + clusterNameLabel.getWidth() + clusterLocationLabel
                .getWidth()));
        clusterStateText.setHTML(clusterStateLabelText);
        // Trimming means that a state text made only of whitespace also hides the separator.
        seperator.setVisible(!clusterStateLabelText.asString().trim().isEmpty());

        // Glowworm and campus summaries are matched by type, and anything else is cast to a fabric
        // summary, so only those three summary types are expected here.
        if (mcClusterStatusSummaryDto instanceof MCClusterGlowwormStatusSummaryDto) {
            layout.setActiveItem(mccGlowwormViewContainer);
            mccGlowwormPanel.setMCClusterStatusSummary((MCClusterGlowwormStatusSummaryDto) mcClusterStatusSummaryDto);
            // Only the glowworm and campus cards add a width style, and
            // clearClusterComponentContainerStyle removes it again on the next refresh.
            clusterComponentContainer.addStyleName(metroClusterResource.style().glowWormComponentPanelWidth());
        } else if (mcClusterStatusSummaryDto instanceof MCClusterCampusBridgeStatusSummaryDto) {
            layout.setActiveItem(mccCampusViewContainer);
            mccCampusPanel
                .setMCClusterStatusSummary((MCClusterCampusBridgeStatusSummaryDto) mcClusterStatusSummaryDto);
            clusterComponentContainer.addStyleName(metroClusterResource.style().campusComponentPanelWidth());
        } else {
            layout.setActiveItem(mccFabricViewContainer);
            mccFabricPanel.setMCClusterStatusSummary((MCClusterFabricStatusSummaryDto) mcClusterStatusSummaryDto);
        }
    }

    /**
     * Removes every background, border and width class that setMCClusterStatusSummary may have
     * added, plus the hover class on the name label.
     */
    private void clearClusterComponentContainerStyle() {
        // Clean up when the data is refreshed
        clusterComponentContainer.removeStyleName(metroClusterResource.style().activeBackground());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().nonActiveBackground());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().unavailableBackground());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().unavailableBorder());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().glowWormComponentPanelWidth());
        clusterComponentContainer.removeStyleName(metroClusterResource.style().campusComponentPanelWidth());
        clusterNameLabel.removeStyleName("action-label-hover");
    }
}
