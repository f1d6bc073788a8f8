/*
 * Shows the serial number and model of the two nodes of an Sfo pair, stacked in a fixed-size panel
 * that scrolls vertically. The constructor builds two columns of the same shape once: a name
 * label, a details panel from a DetailsPanelBuilder, and a "not found" box. setSfoPairPojo binds a
 * pair's node DTOs into those builders. For each node it shows either the details or the not-found
 * message, depending on whether the node is up, and it hides the second column for a single-node
 * cluster. Each call overwrites what the previous call displayed.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.WrappedLabelPropertyBuilder;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;

public class NodeInfoPanel extends Composite {
    /**
     * The holder is 30px wider than each node column, which leaves room for padding and the
     * vertical scrollbar. Its height is fixed, so once both columns exceed 250px the AUTOY scroll
     * mode lets the content scroll.
     */
    private static final String NODE_INFO_PANEL_WIDTH = "280px";
    private static final String NODE_INFO_CONTAINER_WIDTH = "250px";
    private static final String NODE_INFO_PANEL_HEIGHT = "250px";

    /**
     * There is one builder per node, and each renders the ClusterNodeDto most recently passed to
     * its setPojo.
     */
    private DetailsPanelBuilder sfoNodeInfoBuilderForNode2;
    private DetailsPanelBuilder sfoNodeInfoBuilderForNode1;
    private OnCommandMessages onCommandMessages;

    /**
     * These fields are kept so that setSfoPairPojo can toggle visibility and text after
     * construction.
     */
    LayoutContainer node1Panel;
    LayoutContainer node2Panel;
    Widget widget1;
    Widget widget2;
    LayoutContainer nodeInfoNotFoundForNode1;
    LayoutContainer nodeInfoNotFoundForNode2;
    Label nodeInfoNotFoundLabelForNode1;
    Label nodeInfoNotFoundLabelForNode2;
    Label node1Name;
    Label node2Name;

    @Inject
    public NodeInfoPanel(OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages) {
        this.onCommandMessages = onCommandMessages;

        // The vertical RowLayout places node 1's column above node 2's, and AUTOY adds only a
        // vertical scrollbar.
        LayoutContainer holderPanel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        holderPanel.setHeight(NODE_INFO_PANEL_HEIGHT);
        holderPanel.setWidth(NODE_INFO_PANEL_WIDTH);
        holderPanel.setStyleName("separator-style");
        holderPanel.setStyleAttribute("padding", "0px 5px 5px 0px");
        holderPanel.setScrollMode(Style.Scroll.AUTOY);

        // The builder starts bound to a fresh ClusterNodeDto, and setSfoPairPojo later replaces it
        // with real node data. Node 2's builder is created first but its column is added second.
        sfoNodeInfoBuilderForNode2 = new DetailsPanelBuilder(new ClusterNodeDto());
        sfoNodeInfoBuilderForNode2.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_INFO_NODE2.toString());
        sfoNodeInfoBuilderForNode2.addPropertyBuilder(onCommandConstants.serialNumber(),
                new WrappedLabelPropertyBuilder<ClusterNodeDto>("serialNumber"));
        sfoNodeInfoBuilderForNode2.addPropertyBuilder(onCommandConstants.model(),
                new WrappedLabelPropertyBuilder<ClusterNodeDto>("model"));
        sfoNodeInfoBuilderForNode2.setNameWidth(0.33f);
        sfoNodeInfoBuilderForNode2.setMargins(new Margins(0, 5, 0, 4));

        sfoNodeInfoBuilderForNode1 = new DetailsPanelBuilder(new ClusterNodeDto());
        sfoNodeInfoBuilderForNode1.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_INFO_NODE1.toString());
        sfoNodeInfoBuilderForNode1.addPropertyBuilder(onCommandConstants.serialNumber(),
                new WrappedLabelPropertyBuilder<ClusterNodeDto>("serialNumber"));
        sfoNodeInfoBuilderForNode1.addPropertyBuilder(onCommandConstants.model(),
                new WrappedLabelPropertyBuilder<ClusterNodeDto>("model"));
        sfoNodeInfoBuilderForNode1.setNameWidth(0.33f);
        sfoNodeInfoBuilderForNode1.setMargins(new Margins(0, 5, 0, 4));

        node1Name = new Label();
        node1Name.setTagName("div");
        node1Name.setStyleName("node-name-style");
        node1Name.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_INFO_BUILDER_NODE1_NAME.toString());

        node1Panel = new LayoutContainer(new RowLayout());
        node1Panel.setWidth(NODE_INFO_CONTAINER_WIDTH);
        node1Panel.setStyleAttribute("padding-right", "5px");
        // In GXT, RowData(1, -1) gives the label the full column width and lets its height follow
        // its content.
        node1Panel.add(node1Name, new RowData(1, -1));

        widget1 = sfoNodeInfoBuilderForNode1.getDetailsPanel();
        node1Panel.add(widget1, new RowData(1, -1));

        nodeInfoNotFoundForNode1 = new LayoutContainer(new RowLayout());
        // This RowData instance is also passed for node 2's not-found box, so changing its margins
        // shifts both boxes.
        final RowData rowData = new RowData();
        rowData.setMargins(new Margins(0, 0, 0, 5));
        nodeInfoNotFoundLabelForNode1 = new Label();
        nodeInfoNotFoundLabelForNode1.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_INFO_NOT_FOUND_NODE1
                .toString());
        // The not-found box has a fixed height of 80px, whatever the length of its message.
        nodeInfoNotFoundForNode1.setHeight(80);
        nodeInfoNotFoundForNode1.add(nodeInfoNotFoundLabelForNode1);
        nodeInfoNotFoundForNode1.setStyleName("node-info-panel-style");
        node1Panel.add(nodeInfoNotFoundForNode1, rowData);

        node2Name = new Label();
        node2Name.setTagName("div");
        node2Name.setStyleName("node-name-style");
        node2Name.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_INFO_BUILDER_NODE2_NAME.toString());

        node2Panel = new LayoutContainer(new RowLayout());
        node2Panel.setWidth(NODE_INFO_CONTAINER_WIDTH);
        node2Panel.setStyleAttribute("padding-right", "5px");
        node2Panel.add(node2Name, new RowData(1, -1));

        widget2 = sfoNodeInfoBuilderForNode2.getDetailsPanel();
        node2Panel.add(widget2, new RowData(1, -1));

        nodeInfoNotFoundForNode2 = new LayoutContainer(new RowLayout());
        nodeInfoNotFoundLabelForNode2 = new Label();
        nodeInfoNotFoundLabelForNode2.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_INFO_NOT_FOUND_NODE2
                .toString());
        nodeInfoNotFoundForNode2.setHeight(80);
        nodeInfoNotFoundForNode2.add(nodeInfoNotFoundLabelForNode2);
        nodeInfoNotFoundForNode2.setStyleName("node-info-panel-style");
        node2Panel.add(nodeInfoNotFoundForNode2, rowData);

        // Both columns are indented 10px on the left, and node 2 gets a 15px top margin to
        // separate it from node 1.
        RowData rd1 = new RowData();
        rd1.setMargins(new Margins(0, 0, 0, 10));
        holderPanel.add(node1Panel, rd1);
        RowData rd2 = new RowData();
        rd2.setMargins(new Margins(15, 0, 0, 10));
        holderPanel.add(node2Panel, rd2);

        // The holder becomes this Composite's single component, so it must be fully assembled
        // before this call.
        initComponent(holderPanel);
    }

    /**
     * sfoPairDto and its getNode() must be non-null. getPartnerNode() is dereferenced only when
     * the pair is not a single-node cluster.
     */
    public void setSfoPairPojo(final SfoPairDto sfoPairDto) {
        sfoNodeInfoBuilderForNode1.setPojo(sfoPairDto.getNode());
        WidgetFactory.setLabelWithCenterTruncatedText(node1Name, 42, 19, sfoPairDto.getNode().getFullName());
        // Exactly one of the details and not-found views is visible for node 1. When the node is
        // up, the details show; when it is down, the not-found box shows.
        LayoutContainer.setVisible(widget1.getElement(), sfoPairDto.getNode().getIsUp());
        LayoutContainer.setVisible(nodeInfoNotFoundForNode1.getElement(), !sfoPairDto.getNode().getIsUp());
        // The message is built only for a down node, so an up node's hidden label keeps any
        // earlier text. The name is HTML-escaped before it goes into the message, so a name
        // containing "<b>" appears as literal text, while the message's own markup still renders
        // once the result is marked trusted.
        if (!sfoPairDto.getNode().getIsUp()) {
            nodeInfoNotFoundLabelForNode1.setHtml(SafeHtmlUtils.fromTrustedString(
                    onCommandMessages.nodeInfoNotAvailable(SafeHtmlUtils.htmlEscape(sfoPairDto.getNode()
                            .getFullName()))).asString());
        }
        if (sfoPairDto.isSingleNodeCluster()) {
            // Only the column is hidden. Node 2's builder keeps whatever DTO it was last given.
            node2Panel.setVisible(false);
        } else {
            LayoutContainer.setVisible(nodeInfoNotFoundForNode2.getElement(), !sfoPairDto.getPartnerNode()
                    .getIsUp());
            // The column is re-shown here because an earlier single-node call may have hidden it.
            node2Panel.setVisible(true);
            sfoNodeInfoBuilderForNode2.setPojo(sfoPairDto.getPartnerNode());
            WidgetFactory.setLabelWithCenterTruncatedText(node2Name, 42, 19, sfoPairDto.getPartnerNode()
                    .getFullName());
            LayoutContainer.setVisible(widget2.getElement(), sfoPairDto.getPartnerNode().getIsUp());
            LayoutContainer.setVisible(nodeInfoNotFoundForNode2.getElement(), !sfoPairDto
                    .getPartnerNode().getIsUp());
            // As with node 1, the partner's message is rebuilt only when that node is down, using
            // its escaped full name.
            if (!sfoPairDto.getPartnerNode().getIsUp()) {
                nodeInfoNotFoundLabelForNode2.setHtml(SafeHtmlUtils.fromTrustedString(
                        onCommandMessages.nodeInfoNotAvailable(SafeHtmlUtils.htmlEscape(sfoPairDto
                                .getPartnerNode().getFullName()))).asString());
            }
        }
    }
}
