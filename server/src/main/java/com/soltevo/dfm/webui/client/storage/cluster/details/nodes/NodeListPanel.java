/*
 * Builds the left-hand list of node pairs for the node details view and marks one pair as
 * selected. The constructor puts a prompt label and a vertical selector, which shares the cluster
 * details event bus, into a white row-layout container. It also wraps that container in a busy
 * decorator, which setBusy and isBusy delegate to. Each call to updateAndSelectNodePair removes
 * the previous rows, builds one row per pair with a severity icon and one or two truncated node
 * names, selects the requested pair and schedules a deferred relayout. Single-node clusters hide
 * the whole list instead.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.VerticalSelectorPanel;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsEventBus;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/* This is left panel for the node details view.
 * This class creates a list of all the HA pairs on the selected cluster.
 */

@Singleton
public class NodeListPanel extends Composite implements NodeListView
{
    /**
     * Holds one clickable row per pair, keyed by the id of the pair's first node; its focus,
     * selected and default styles are set once in the constructor.
     */
    private VerticalSelectorPanel pairSelector;
    private LayoutContainer       leftPanel;
    /**
     * Wraps leftPanel, so the busy state set and read through this view covers the label and the
     * whole list.
     */
    private BusyPresenter         leftPanelBusyDecorator;
    private OnCommandConstants  onCommandConstants;

    @Inject
    public NodeListPanel(ClusterDetailsEventBus eventBus, OnCommandConstants onCommandConstants)
    {
        pairSelector = new VerticalSelectorPanel(eventBus);
        leftPanel = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        leftPanel.addStyleName("bg-white");
        this.onCommandConstants = onCommandConstants;

        pairSelector.setOnFocusStyle("ha-pair-focused");
        pairSelector.setSelectedStyle("ha-pair-selected");
        pairSelector.setDefaultStyle("node-pair-selector-style");
        // leftPanel becomes the widget this composite renders; the busy decorator is then created
        // on that same container, and initUi fills it.
        initComponent(leftPanel);
        leftPanelBusyDecorator = new BusyMessageDecorator(leftPanel);
        initUi();
    }

    private void initUi()
    {
        LabelField nodesLabel = new LabelField(onCommandConstants.selectNodePairToView());
        nodesLabel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HA_NODE_NAME.toString());
        nodesLabel.setStyleName("ha-pair-label-style");

        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_LEFT_PANEL.toString());
        leftPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_LEFT_PANEL.toString());
       
        // In the GXT row layout, -1 keeps the label's own width and 34 is a height in pixels; the
        // selector below gets 1, meaning all of the remaining width and height.
        leftPanel.add(nodesLabel, new RowData(-1, 34));
        leftPanel.add(pairSelector, new RowData(1, 1));
    }
    
    /**
     * This API updates the node pair list and selects the particular node pair.
     * @param nodePairList
     * @param nodePair
     */
    @Override
    public void updateAndSelectNodePair(List<NodeDetailsForNavigationPanelDto> nodePairList, NodePairDto nodePair)
    {
        // A single-node cluster has no pairs to choose between, so the list is hidden and its old
        // rows stay as they were; the deferred relayout at the end still runs.
        if(nodePair.isSingleNodeCluster())
        {
            leftPanel.setVisible(false);
        }
        else
        {
            leftPanel.setVisible(true);
            // Rows from the previous call are removed first, so calling this again with the same
            // list does not duplicate rows.
            pairSelector.removeAll();

            for (int sfoIndex = 0; sfoIndex < nodePairList.size(); sfoIndex++)
            {
                // Each row is 180 by 50 pixels: a 25-pixel severity column on the left, then a
                // name column that takes the rest, holding up to two 158-pixel name entries inside
                // a 44-pixel-high container.
                LayoutContainer selector = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
                LayoutContainer nameContainer = new LayoutContainer(new RowLayout());
                nameContainer.setHeight("44px");

                ManagedObjectReferenceDto node1 = nodePairList.get(sfoIndex).getNodeReferenceDto();
                String node1Name = node1.getName();
                Label node1NameLabel = new Label();
                node1NameLabel.setTagName("div");
                WidgetFactory.setLabelWithCenterTruncatedText(node1NameLabel, 24, 10, node1Name);
                // The debug id includes the node's name, so two name labels share an id only if
                // their node names repeat.
                node1NameLabel.ensureDebugId(ClusterDebugIds.PAIR_SELECTOR_NODE + "_" + node1Name);
                nameContainer.add(getNameWithEpsilonContainer(node1NameLabel), new RowData(158, -1,
                                new Margins(4, 4, 4, 0)));

                ManagedObjectReferenceDto partnerNode = nodePairList.get(sfoIndex).getPartnerNodeReferenceDto();
                // A pair without a partner node shows a single name and gets an extra style for
                // non-HA rows.
                if (null != partnerNode)
                {
                    String node2Name = nodePairList.get(sfoIndex).getPartnerNodeReferenceDto().getName();
                    Label node2NameLabel = new Label();
                    node2NameLabel.setTagName("div");
                    WidgetFactory.setLabelWithCenterTruncatedText(node2NameLabel, 24, 10, node2Name);
                    node2NameLabel.ensureDebugId(ClusterDebugIds.PAIR_SELECTOR_NODE + "_" + node2Name);
                    nameContainer.add(getNameWithEpsilonContainer(node2NameLabel), new RowData(158, -1,
                                    new Margins(4, 4, 4, 0)));
                } 
                else
                {
                    nameContainer.addStyleName("node-pair-selector-non-ha");
                }
                nameContainer.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_PAIR_SELECTOR_NAME.toString());

                // severity widget
                LayoutContainer errorState = new LayoutContainer(new CenterLayout());
                // The first node's id is appended, so each row's severity container gets its own
                // debug id.
                errorState.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_PAIR_SELECTOR_ERROR_STATE.toString()
                    + nodePairList.get(sfoIndex).getNodeReferenceDto().getId());
                // The icon reflects the pair's highest event severity as supplied in its list
                // entry.
                errorState.add(getStatusIconPanel(nodePairList.get(sfoIndex).getMaxEventSeverity()));
                selector.add(errorState, new RowData(25, 50, new Margins(0, 4, 0, 5)));
                selector.add(nameContainer, new RowData(1, 50, new Margins(1, 0, 0, 0)));
                selector.setHeight("50px");
                selector.setWidth("180px");
                // Rows are registered under the first node's id, and the selection step after the
                // loop looks the row up by that same id, so the selected pair's node id must be
                // one of them.
                pairSelector.addSelector(selector, nodePairList.get(sfoIndex).getNodeReferenceDto().getId(),
                        ClusterDebugIds.CLUSTER_DETAILS_HA_PAIR_SELECTOR.toString());
            }

            // Select the selected node pair
            pairSelector.getSelector(nodePair.getNodeReferenceDto().getId()).setSelected(true);
        } 
        // Layout is deferred until the browser has finished the current event, so the new rows are
        // attached before the containers measure them; the outer panel is laid out first, then the
        // selector.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
        {
            @Override
            public void execute()
            {
                leftPanel.layout(true);
                pairSelector.layout(true);
            }
        });
    }
    
    /**
     * Returns a 15-pixel square carrying the icon style for critical, error or warning; other
     * severities set none of these three styles. The argument must not be null, because a switch
     * on a null enum throws a NullPointerException.
     */
    public LayoutContainer getStatusIconPanel(EventSeverity eventSeverity)
    {
        LayoutContainer statusIconPanel = new LayoutContainer(new CenterLayout());
        statusIconPanel.setHeight("15px");
        statusIconPanel.setWidth("15px");

        String statusStyle = "";
        switch(eventSeverity)
        {
            case critical:
                statusStyle = "critical-12X12";
                break;

            case error:
                statusStyle = "error-12X12";
                break;

            case warning:
                statusStyle = "warning-12X12";
                break;
        }
        statusIconPanel.setStyleName(statusStyle);
        return statusIconPanel;
    }
    
    /**
     * The view contract requires these hooks, but this panel needs no work before being shown or
     * hidden.
     */
    @Override
    public void prepareToShow()
    {
    }

    @Override
    public void prepareToHide()
    {
    }

    @Override
    public Widget getView()
    {
        // The composite itself is the view; the widget it renders is leftPanel.
        return this;
    }

    @Override
    public void setBusy(boolean isBusy)
    {
        leftPanelBusyDecorator.setBusy(isBusy);
    }

    @Override
    public boolean isBusy()
    {
        return leftPanelBusyDecorator.isBusy();
    }
    
    /**
     * Wraps a name label in a single zero-spacing cell that aligns it left and centres it
     * vertically.
     */
    private HorizontalPanel getNameWithEpsilonContainer(Label nodeNameLabel)
    {
        HorizontalPanel nodeName = new HorizontalPanel();
        nodeName.setSpacing(0);
        TableData td = new TableData(Style.HorizontalAlignment.LEFT, Style.VerticalAlignment.MIDDLE);
        nodeName.add(nodeNameLabel, td);

        return nodeName;
    }
}
