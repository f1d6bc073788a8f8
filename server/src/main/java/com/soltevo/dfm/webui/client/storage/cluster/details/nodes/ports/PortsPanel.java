/*
 * Shows the ports of a node and, unless the cluster has a single node, of its partner node, side
 * by side, each split into three columns for FCP, FCoE and Ethernet ports. The constructor builds
 * the fixed widget tree once. updateData then clears and refills the port columns and headings
 * from a PortsNodePairDto, and sizes each column from its port count. Headings combine the escaped
 * node name with a coloured up or down label built by getName. prepareToShow fixes the outer size,
 * layout defers a relayout of the whole panel, and busy state is handed to a BusyMessageDecorator
 * wrapped around this panel.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.PortsNodePairDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * Singleton under Guice, so every injection shares these widgets and each updateData call replaces
 * the previous contents rather than building a new panel.
 */
@Singleton
public class PortsPanel extends Composite implements PortsView {

    private static final String PORT_DETAILS_HEIGHT = "296px";

    private static final String PORT_DETAILS_WIDTH = "726px";

    private static final String PORTS_PER_NODE_WIDTH = "355px";

    /**
     * Pixel width of one port-type column; three columns take 354px, which fits inside the 355px
     * node width.
     */
    private static final int PORTS_PER_TYPE_ROW_WIDTH = 118;

    /**
     * Wraps this panel so setBusy and isBusy can show and report a busy message over it.
     */
    private BusyPresenter busyPresenter = new BusyMessageDecorator(this);

    /**
     * Outer container that lays the node and partner node sections out left to right; it is the
     * widget handed to initComponent.
     */
    private LayoutContainer holderContainer = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));

    private Html nodeName;

    private Html partnerNodeName;

    /**
     * Holds the three port-type columns of the first node; it is emptied at the start of each
     * updateData.
     */
    private LayoutContainer nodePorts;

    private LayoutContainer partnerNodePorts;

    private LayoutContainer node;

    private LayoutContainer partnerNode;

    private OnCommandConstants constants;

    @Inject
    public PortsPanel(OnCommandConstants constants) {
        this.holderContainer.setStyleName("ports-panel-style");
        this.constants = constants;
        // In GXT RowData, values of 1 or less are fractions of the free space and larger values
        // are pixels, so RowData(1, 24) below means full width and 24px high, and RowData(1, 1)
        // fills what is left.
        this.node = new LayoutContainer(new RowLayout());
        this.node.setStyleName("ports-node-panel-style");
        LayoutContainer nodeNameContainer = new LayoutContainer();
        this.nodeName = new Html();
        this.nodeName.setStyleName("ports-node-pair-heading-text");
        this.nodePorts = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        this.nodePorts.setBorders(true);
        // Scrolls vertically when the columns, sized at 50px per port, grow taller than the space
        // left under the heading.
        this.nodePorts.setScrollMode(Style.Scroll.AUTOY);
        nodeNameContainer.setHeight(25);
        nodeNameContainer.add(this.nodeName, new RowData(1, 1));
        this.node.add(nodeNameContainer, new RowData(1, 24));
        this.node.add(this.nodePorts, new RowData(1, 1));
        this.node.setWidth(PORTS_PER_NODE_WIDTH);

        this.partnerNode = new LayoutContainer(new RowLayout());
        this.partnerNode.setStyleName("ports-node-panel-style");
        LayoutContainer partnerNodeNameContainer = new LayoutContainer(new RowLayout());
        this.partnerNodeName = new Html();
        this.partnerNodeName.setStyleName("ports-node-pair-heading-text");
        this.partnerNodePorts = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        this.partnerNodePorts.setBorders(true);
        this.partnerNodePorts.setScrollMode(Style.Scroll.AUTOY);
        partnerNodeNameContainer.add(this.partnerNodeName, new RowData(1, 1));
        this.partnerNode.add(partnerNodeNameContainer, new RowData(1, 24));
        this.partnerNode.add(this.partnerNodePorts, new RowData(1, 1));
        this.partnerNode.setWidth(PORT_DETAILS_WIDTH);
        this.partnerNode.setStyleAttribute("padding-left", "18px");
        // The node section is 360px wide and the partner section 377px, both at the full height of
        // the holder.
        this.holderContainer.add(this.node, new RowData(360, 1));
        this.holderContainer.add(this.partnerNode, new RowData(377, 1));

        // Makes holderContainer the widget this Composite renders.
        this.initComponent(this.holderContainer);
    }

    @Override
    public void updateData(PortsNodePairDto portsPairDto) {
        // Clearing both sections first keeps repeated calls from stacking old columns beside the
        // new ones.
        this.nodePorts.removeAll();
        this.partnerNodePorts.removeAll();

        this.nodeName.ensureDebugId(ClusterDebugIds.PORT_NODE1_NAME_STATE.toString());

        // getName escapes the node name and appends a coloured state label; the built result is
        // set as the heading's HTML.
        this.nodeName.setHtml(this.getName(portsPairDto.getNodeReferenceDto().getName(), portsPairDto.getNodeState())
                .toSafeHtml().asString());
        PortArrayPanel nodeFcPorts = new PortArrayPanel();
        PortArrayPanel nodeFcoePorts = new PortArrayPanel();
        PortArrayPanel nodeEthernetPorts = new PortArrayPanel();

        // Each column gets the ports of one type plus the node reference, the node state and a
        // debug id shared by all columns of the first node.
        nodeFcPorts.updatePorts(portsPairDto.getNodePortsSummaryDto().getFcpPorts(), PortSummaryDto.PortType.FCP,
                portsPairDto.getNodeReferenceDto(), portsPairDto.getNodeState(), ClusterDebugIds.PORT_TYPE_NODE1
                        .toString());
        nodeFcoePorts.updatePorts(portsPairDto.getNodePortsSummaryDto().getFcoePorts(), PortSummaryDto.PortType.FCOE,
                portsPairDto.getNodeReferenceDto(), portsPairDto.getNodeState(), ClusterDebugIds.PORT_TYPE_NODE1
                        .toString());
        nodeEthernetPorts.updatePorts(portsPairDto.getNodePortsSummaryDto().getEthernetPorts(),
                PortSummaryDto.PortType.ETHERNET,
                portsPairDto.getNodeReferenceDto(), portsPairDto.getNodeState(), ClusterDebugIds.PORT_TYPE_NODE1
                        .toString());
        // One RowData shared by all columns: 118px wide and full height.
        RowData layoutData = new RowData(PORTS_PER_TYPE_ROW_WIDTH, 1);
        this.nodePorts.add(nodeFcPorts, layoutData);
        this.nodePorts.add(nodeFcoePorts, layoutData);
        this.nodePorts.add(nodeEthernetPorts, layoutData);

        // These stay null for a single-node cluster; the second isSingleNodeCluster check below
        // keeps them from being sized in that case.
        PortArrayPanel partnerNodeFcPorts = null;
        PortArrayPanel partnerNodeFcoePorts = null;
        PortArrayPanel partnerNodeEthernetPorts = null;

        // Partner data is read only when the cluster has two nodes.
        if (!portsPairDto.isSingleNodeCluster()) {
            partnerNodeFcPorts = new PortArrayPanel();
            partnerNodeFcoePorts = new PortArrayPanel();
            partnerNodeEthernetPorts = new PortArrayPanel();

            partnerNodeFcPorts.updatePorts(portsPairDto.getPartnerNodePortsSummaryDto().getFcpPorts(),
                    PortSummaryDto.PortType.FCP,
                    portsPairDto.getPartnerNodeReferenceDto(), portsPairDto.getPartnerNodeState(),
                    ClusterDebugIds.PORT_TYPE_NODE2.toString());
            partnerNodeFcoePorts.updatePorts(portsPairDto.getPartnerNodePortsSummaryDto().getFcoePorts(),
                    PortSummaryDto.PortType.FCOE,
                    portsPairDto.getPartnerNodeReferenceDto(), portsPairDto.getPartnerNodeState(),
                    ClusterDebugIds.PORT_TYPE_NODE2.toString());
            partnerNodeEthernetPorts.updatePorts(portsPairDto.getPartnerNodePortsSummaryDto().getEthernetPorts(),
                    PortSummaryDto.PortType.ETHERNET, portsPairDto.getPartnerNodeReferenceDto(),
                    portsPairDto.getPartnerNodeState(),
                    ClusterDebugIds.PORT_TYPE_NODE2.toString());

            this.partnerNodePorts.add(partnerNodeFcPorts, layoutData);
            this.partnerNodePorts.add(partnerNodeFcoePorts, layoutData);
            this.partnerNodePorts.add(partnerNodeEthernetPorts, layoutData);
            this.partnerNodeName.setVisible(true);

            this.partnerNodeName.setHtml(this.getName(portsPairDto.getPartnerNodeReferenceDto().getName(),
                    portsPairDto.getPartnerNodeState()).toSafeHtml().asString());
            this.partnerNodeName.ensureDebugId(ClusterDebugIds.PORT_NODE2_NAME_STATE.toString());
            this.partnerNodePorts.setBorders(true);
            // Removing the single-node style undoes what an earlier single-node update may have
            // added, since the same panel is reused.
            this.holderContainer.removeStyleName("port-single-node");
        }
        else {
            // Single-node case: the partner columns stay empty, and the heading is hidden and the
            // border dropped so no empty box shows.
            this.partnerNodeName.setVisible(false);
            this.partnerNodePorts.setBorders(false);
            this.holderContainer.addStyleName("port-single-node");
        }
        // Relayout both sections so the newly added columns are rendered before the heights below
        // are set.
        this.node.layout(true);
        this.partnerNode.layout(true);
        // Heights are set after the layout passes, so the per-port height is the last size applied
        // to each column.
        this.setHeightsForPortArrayPanels(portsPairDto.getNodePortsSummaryDto().getFcpPorts(), nodeFcPorts);
        this.setHeightsForPortArrayPanels(portsPairDto.getNodePortsSummaryDto().getFcoePorts(), nodeFcoePorts);
        this.setHeightsForPortArrayPanels(portsPairDto.getNodePortsSummaryDto().getEthernetPorts(), nodeEthernetPorts);

        if (!portsPairDto.isSingleNodeCluster()) {
            this.setHeightsForPortArrayPanels(portsPairDto.getPartnerNodePortsSummaryDto().getFcpPorts(),
                    partnerNodeFcPorts);
            this.setHeightsForPortArrayPanels(portsPairDto.getPartnerNodePortsSummaryDto().getFcoePorts(),
                    partnerNodeFcoePorts);
            this.setHeightsForPortArrayPanels(portsPairDto.getPartnerNodePortsSummaryDto().getEthernetPorts(),
                    partnerNodeEthernetPorts);
        }
    }

    /**
     * For example, 4 ports give 200px; an empty list leaves the column at whatever height the
     * layout gave it.
     */
    private void setHeightsForPortArrayPanels(List<PortSummaryDto> ports, PortArrayPanel portsPanel) {
        if (!ports.isEmpty()) {
            // each port takes 50px of height
            portsPanel.setHeight(50 * ports.size());
        }
    }

    /**
     * Builds the heading: the escaped name and a space, then constants.up() in a green span when
     * isUp is true, or constants.down() in a red span otherwise, each label in parentheses.
     */
    private SafeHtmlBuilder getName(String name, Boolean isUp) {
        SafeHtmlBuilder htmlBuilder = new SafeHtmlBuilder();
        // Only the name is escaped; the span markup and labels are appended as prepared HTML.
        htmlBuilder.appendEscaped(name + " ");

        if (isUp) {
            htmlBuilder.append(SafeHtmlUtils.fromTrustedString("<span style='color:#7BB280'>(" + this.constants.up()
                    + ")</span>"));
        }
        else {
            htmlBuilder.append(SafeHtmlUtils.fromTrustedString("<span style='color:#DC5645'>(" + this.constants.down()
                    + ")</span>"));
        }

        return htmlBuilder;
    }

    @Override
    public void prepareToShow() {
        // Fixes the outer size at 726px wide and 296px high each time the view is about to be
        // shown.
        this.holderContainer.setHeight(PORT_DETAILS_HEIGHT);
        this.holderContainer.setWidth(PORT_DETAILS_WIDTH);
    }

    @Override
    public void prepareToHide() {
    }

    @Override
    public Widget getView() {
        return this.asWidget();
    }

    @Override
    public void setBusy(boolean isBusy) {
        // Hands the busy state to the decorator created with this panel.
        this.busyPresenter.setBusy(isBusy);
    }

    @Override
    public boolean isBusy() {
        return this.busyPresenter.isBusy();
    }

    @Override
    public void layout() {
        // Deferred so the relayout runs after the current event handling finishes, once pending
        // widget changes are in place.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

            @Override
            public void execute() {
                PortsPanel.this.holderContainer.layout(true);
            }
        });
    }
}
