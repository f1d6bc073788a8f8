/*
 * Draws a volume's protection topology as an absolutely positioned diagram: one volume widget per
 * tree node with its snapshot widget and name label, relationship edges between parent and child
 * volumes, and optional lag and transfer info boxes with arrows. initPanel drives it: it picks
 * layout margins, lets the tree layout calculator assign coordinates, then walks the tree
 * recursively to build plot items and edge paths. Afterwards it wraps all edges in one
 * EdgeComponent, which goes in the first plot-item slot. updateView and the threshold, highlight
 * and context-menu paths then act on the widget lists that this walk filled. Callbacks must be set
 * before initPanel, because widgets and menus capture them when they are built.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ContextMenuEvent;
import com.google.gwt.event.dom.client.ContextMenuHandler;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.relationship.rbac.RelationshipRbacConfigurations;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.VolumeProtectionGraphPanelView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotWidget;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotWidgetView;
import com.soltevo.dfm.webui.client.storage.volume.model.VolumeThresholdData;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.storage.OrdinalStatus;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.ui.infobox.InformationBox;
import com.soltevo.nwf.client.ui.label.CenterTruncatedLabel;
import com.soltevo.nwf.client.ui.layout.absolute.AbsoluteLayoutPanel;
import com.soltevo.nwf.client.ui.layout.absolute.PlotItem;
import com.sencha.gxt.core.client.GXT;
import com.sencha.gxt.core.client.util.Point;
import com.sencha.gxt.core.client.util.Size;
import com.sencha.gxt.widget.core.client.menu.Item;
import com.sencha.gxt.widget.core.client.menu.Menu;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Singleton
public class TopologyPanel implements TopologyView {

    /**
     * Names shorter than this many characters get the short-label x offset, so short labels sit
     * further right under the volume.
     */
    private static final int SHORT_VOLUME_NAME_LENGTH = 14;

    private static final int VOLUME_LABEL_X_OFFSET_FOR_SHORT_LABEL = 10;

    private static final int GRAPH_PANEL_Y_OFFSET = 0;

    private static final int GRAPH_PANEL_X_OFFSET = 50;

    /**
     * The name label goes five pixels below the bottom of the volume widget; the value depends on
     * VolumeWidget's height when this class is loaded.
     */
    private static final int VOLUME_LABEL_Y_OFFSET_FROM_VOLUME = VolumeWidget.getHeight() + 5;

    private static final int VOLUME_LABEL_X_OFFSET_FROM_VOLUME = -15;

    private VolumeConstants volumeConstants;

    private TopologyMessages topologyMessages;

    private PlaceController placeController;

    private RelationshipUtil relationshipUtils;

    private AbsoluteLayoutPanel<PlotItem> panel;

    /**
     * Backing list shared with the AbsoluteLayoutPanel. Slot 0 is kept for the edge component
     * while initPanel runs, and every other entry is appended during the tree walk.
     */
    private List<PlotItem> plotItems = new ArrayList<PlotItem>();

    private EdgeComponent edgeComponent;

    /**
     * Edge paths collected by addEdge during the walk, then handed to the EdgeComponent and
     * searched by highlightEdge.
     */
    private List<EdgePath> edges = new ArrayList<EdgePath>();

    /**
     * One widget per plotted node, in tree walk order; used to toggle capacity values and to
     * update thresholds by volume id.
     */
    private List<VolumeWidget> volumeWidgetList = new ArrayList<VolumeWidget>();

    private List<SnapshotWidget> snapshotWidgetList = new ArrayList<SnapshotWidget>();

    /**
     * Lag and transfer info boxes, kept apart so updateView can show or hide each kind on its own.
     */
    private List<InformationBox> lagStatusInfoBoxWidgetList = new ArrayList<InformationBox>();

    private List<InformationBox> transferInfoBoxWidgetList = new ArrayList<InformationBox>();

    /**
     * Short arrows are used when lag boxes are shown; the long ones reach past a hidden lag box to
     * the transfer box.
     */
    private List<Widget> arrowWidgetList = new ArrayList<Widget>();

    private List<Widget> longArrowWidgetList = new ArrayList<Widget>();

    private ChangedCallback<Long> edgeSelectionCallback;

    private ChangedCallback<VolumeWidgetView> editThresholdCallback;

    private ChangedCallback<SnapshotWidgetView> snapshotSelectionCallback;

    /**
     * Assigns x/y coordinates to each tree node. It has to run calculate before any getCoordinates
     * call.
     */
    private TopologyTreeLayoutCalculator calculator;

    /**
     * Size of the drawing area; 400 by 200 when empty, otherwise the size returned by the layout
     * calculator.
     */
    private Size panelSize;

    /**
     * Gaps between node columns and rows handed to the layout calculator.
     */
    private static final int NODE_WIDTH_SPACING = 120;

    private static final int NODE_HEIGHT_SPACING = 30;

    /**
     * Vertical step between the start points of sibling edges leaving the same parent, so fan-out
     * edges do not overlap at the source.
     */
    private static final int EDGE_OFFSET = 5;

    /**
     * Position of the snapshot widget relative to its volume widget's origin.
     */
    private static final int SNAPSHOT_WIDGET_X_OFFSET = 53;

    private static final int SNAPSHOT_WIDGET_Y_OFFSET = 66;

    private static final int EMPTY_PANEL_WIDTH = 400;

    private static final int EMPTY_PANEL_HEIGHT = 200;

    private static final int PANEL_MARGIN_TOP_SMALL = 20;

    /**
     * Larger margins leave room for info boxes drawn above, below or to the right of the volumes.
     */
    private static final int PANEL_MARGIN_TOP = 180;

    private static final int PANEL_MARGIN_BOTTOM = 180;

    private static final int PANEL_MARGIN_BOTTOM_SMALL = 60;

    private static final int PANEL_MARGIN_RIGHT = 380;

    private static final int PANEL_MARGIN_RIGHT_SMALL = 40;

    /**
     * Gaps between a volume and the nearest info box, for horizontal (cascade) edges and for
     * sloped (fan-out) edges.
     */
    private static final int INFO_BOX_Y_OFFSET_FROM_CASCADE_VOLUME = 15;

    private static final int INFO_BOX_Y_OFFSET_FROM_FANOUT_VOLUME = 30;

    private static final int INFO_BOX_X_OFFSET_FROM_CHILD_VOLUME = 12;

    private static final int INFO_BOX_Y_OFFSET_FROM_CHILD_VOLUME = 12;

    private static final int INFO_BOX_SPACING = 18;

    private static final int TRANSFER_BOX_HEIGHT = 70;

    private static final int TRANSFER_BOX_WIDTH = 170;

    private static final int LAG_STATUS_BOX_HEIGHT = 50;

    private static final int LAG_STATUS_BOX_WIDTH = 160;

    private static final int ARROW_WIDGET_WIDTH = 8;

    private static final int ARROW_WIDGET_HEIGHT = 42;

    /**
     * The long arrow is 68 pixels taller than the short one, exactly LAG_STATUS_BOX_HEIGHT plus
     * INFO_BOX_SPACING (50 + 18), so it spans the space a hidden lag box would fill.
     */
    private static final int LONG_ARROW_WIDGET_HEIGHT = 110;

    private static final int ARROW_WIDGET_SPACING = 5;

    /**
     * Shifts both ends of double-line edges up by two pixels relative to single edges.
     */
    private static final int DOUBLE_EDGE_Y_OFFSET = -2;

    private TopologyPanelResources clientBundle;

    private TopologyType topologyType;

    /**
     * Y coordinate of the root node; addInfoBoxWidgetAlongEdge uses it to decide whether boxes for
     * horizontal edges go above or below.
     */
    private int rootNodeY;

    /**
     * Rebuilt by createVolumeContextMenu for each volume during the walk, so after initPanel it
     * holds the menu of the last plotted volume.
     */
    private TopologyContextMenu volumeContextMenu;

    private ChangedCallback<ProtectionOperationInfo> protectionOperationCallback;

    /**
     * Menu for edges. It exists only when the view is not read-only, and
     * setProtectionActionsVisible(false) drops it.
     */
    private TopologyContextMenu relationshipContextMenu;

    /**
     * Present only on IE10, where it redraws the panel a short while after the window scrolls.
     */
    private Timer jigglePanelTimer;

    private static final int JIGGLE_TIMER_DELAY = 250;

    private HandlerRegistration windowScrollHandlerRegistration;

    private Window.ScrollHandler scrollHandler;

	/**
	 * Static, so the value is shared by all instances and read by plotAllWidgets when it decides
	 * whether to show the protect menu item.
	 */
	private static boolean isProtectionActionVisible;

    @Inject
    public TopologyPanel(TopologyMessages topologyMessages,
            TopologyPanelResources clientBundle, RelationshipUtil relationshipUtils,
            PlaceController placeController, VolumeConstants volumeConstants) {
        this.topologyMessages = topologyMessages;
        this.clientBundle = clientBundle;
        this.placeController = placeController;
        this.relationshipUtils = relationshipUtils;
        this.volumeConstants = volumeConstants;
        // Injects the CSS of the client bundle so style names such as volumeLabel resolve before
        // any widget uses them.
        clientBundle.style().ensureInjected();
        this.plotItems = new ArrayList<PlotItem>();
        this.panelSize = new Size(EMPTY_PANEL_WIDTH, EMPTY_PANEL_HEIGHT);
        this.edges = new ArrayList<EdgePath>();
        this.volumeWidgetList = new ArrayList<VolumeWidget>();
        // Plot-item points are relative to an origin 50 pixels in from the panel's left edge.
        panel = new AbsoluteLayoutPanel<PlotItem>(plotItems, new Point(GRAPH_PANEL_X_OFFSET, GRAPH_PANEL_Y_OFFSET));
        calculator = new TopologyTreeLayoutCalculator();
        panel.asWidget().ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_TOPOLOGY_PANEL.toString());
        // Wide topologies scroll horizontally inside the panel instead of widening the page.
        panel.asWidget().getElement().getStyle().setOverflowX(Style.Overflow.AUTO);
        // Menus are built here, before any initPanel call, so the edge menu already exists when
        // initPanel hands it to the EdgeComponent.
        initContextMenus();
        if (GXT.isIE10()) {
            // On IE10, jiggle the panel after window scrolls to force a redraw
            jigglePanelTimer = new Timer() {
                @Override
                public void run() {
                    jigglePanel();
                }
            };
            scrollHandler = new Window.ScrollHandler() {
                @Override
                public void onWindowScroll(Window.ScrollEvent event) {
                    // Scheduling a GWT Timer replaces a pending run, so a burst of scroll events
                    // leads to one jiggle 250 ms after the last event.
                    jigglePanelTimer.schedule(JIGGLE_TIMER_DELAY);
                }
            };
        }
    }

    @Override
    public void clearPanel() {
        // Items are removed from the layout panel before the backing lists are emptied; cleared
        // first, the panel would have nothing left to remove.
        panel.removePlotItems(plotItems);
        clearPanelData();
        panelSize = new Size(EMPTY_PANEL_WIDTH, EMPTY_PANEL_HEIGHT);
    }

    @Override
    public void initPanel(SimpleVertexDtoTreeNode root, Long currentVolumeId, TopologyType topologyType, String derivedStyle) {
        // Stored first because the info-box placement code and updateView branch on the topology
        // type.
        this.topologyType = topologyType;
        panel.removePlotItems(plotItems);
        clearPanelData();
        // Margins and spacing must be set before calculate, which uses them to produce the panel
        // size and node coordinates.
        setupLayoutCalculator(topologyType);
        this.panelSize = calculator.calculate(root, new Size(VolumeWidget.getWidth(), VolumeWidget.getHeight()));
        // Reserves index 0 for the edge component, which can only be built after the walk has
        // filled the edges list.
        plotItems.add(null);
        // Must be known before plotAllWidgets, because the along-edge info box code compares each
        // parent's y to it.
        rootNodeY = calculator.getCoordinates(root).getY();
        plotAllWidgets(root, currentVolumeId);
        // The edge selection callback is read now, so setEdgeSelectionCallback only affects later
        // initPanel calls.
        ChangedCallback<Long> selectionCallback = edgeSelectionCallback;
        this.edgeComponent = new EdgeComponent(panelSize.getWidth(), panelSize.getHeight(), edges,
                selectionCallback);
        // In a read-only view, or after protection actions were hidden, there is no relationship
        // menu and edges get no context menu.
        if (relationshipContextMenu != null) {
            edgeComponent.setEdgeContextMenu(relationshipContextMenu);
        }
        // Fills the reserved slot; the edge component covers the whole panel from origin 0,0 so
        // edge coordinates match the widget coordinates.
        plotItems.set(0, new PlotItem(edgeComponent, new Point(0, 0)));
        panel.addPlotItems(plotItems);
    }

    @Override
    public void setSnapshotSelectionCallback(ChangedCallback<SnapshotWidgetView> snapshotSelectionCallback) {
        this.snapshotSelectionCallback = snapshotSelectionCallback;
    }

    @Override
    public void setEditThresholdCallback(ChangedCallback<VolumeWidgetView> editThresholdCallback) {
        this.editThresholdCallback = editThresholdCallback;
    }

    @Override
    public void setEdgeSelectionCallback(ChangedCallback<Long> edgeSelectionCallback) {
        this.edgeSelectionCallback = edgeSelectionCallback;
    }

    @Override
    public Size getPanelSize() {
        return panelSize;
    }

    @Override
    public Widget asWidget() {
        return panel.asWidget();
    }

    @Override
    public void prepareToShow() {
        // The scroll handler exists only on IE10, so on other browsers this does nothing.
        if (scrollHandler != null) {
            // Removes an earlier registration first, so repeated show calls never leave two scroll
            // handlers attached.
            if (windowScrollHandlerRegistration != null) {
                windowScrollHandlerRegistration.removeHandler();
            }
            windowScrollHandlerRegistration = Window.addWindowScrollHandler(scrollHandler);
        }
    }

    @Override
    public void prepareToHide() {
        // Removes the scroll handler while hidden; prepareToShow registers it again.
        if (windowScrollHandlerRegistration != null) {
            windowScrollHandlerRegistration.removeHandler();
        }
    }

    @Override
    public Widget getView() {
        return asWidget();
    }
    
    @Override
    public void setProtectionActionsVisible(boolean show) {
    	// Writes the static flag through the instance; plotAllWidgets only reads it on the next
    	// initPanel, so protect items already built keep their state.
    	this.isProtectionActionVisible = show;
    	setRelationshipActionsVisible(show);
    }

	private void setRelationshipActionsVisible(boolean show) {
		if(relationshipContextMenu != null && !show) {
			// The relationship context menu is only dropped when protection actions are hidden;
	    	// it is not created here when they are visible.
	    	relationshipContextMenu = null;
	    }
	}

    @Override
    public void highlightEdge(Long relationshipId) {
        // A null id clears the selection. Otherwise the first path in the list with that id is
        // selected, which is the primary path because addEdge adds it before its second path.
        if (relationshipId != null) {
            for (EdgePath edgePath : edges) {
                if (edgePath.getId().equals(relationshipId)) {
                    edgeComponent.selectEdge(edgePath);
                    return;
                }
            }
        } else {
            edgeComponent.clearSelection();
        }

    }

    @Override
    public void updateVolumeCapacityThresholds(Long volumeId, String nearlyFullThreshold,
            String fullThreshold) {
        // Only the first widget with a matching volume id is updated. Thresholds arrive as percent
        // strings, for example "85" gives 0.85, and a non-numeric string makes parseDouble throw.
        for (VolumeWidget volWidget : volumeWidgetList) {
            if (volumeId.equals(volWidget.getVolumeId())) {
                volWidget.withWarningThresholdPercentage(Double.parseDouble(nearlyFullThreshold) / 100.00);
                volWidget.withErrorThresholdPercentage(Double.parseDouble(fullThreshold) / 100.00);
                volWidget.redraw();
                break;
            }
        }
    }

    @Override
    public void updateView(Set<VolumeProtectionGraphPanelView.ViewOption> selectedViewOptions) {
        // Capacity values and snapshot widgets are toggled for every topology type, including
        // single-node and other.
        if (selectedViewOptions.contains(VolumeProtectionGraphPanelView.ViewOption.CAPACITY)) {
            setCapacityValuesVisible(true);
        } else {
            setCapacityValuesVisible(false);
        }
        if (selectedViewOptions.contains(VolumeProtectionGraphPanelView.ViewOption.SNAPSHOT)) {
            setSnapshotsVisible(true);
        } else {
            setSnapshotsVisible(false);
        }
        // Lag and transfer boxes are only built for the remaining types, so for OTHER and
        // SINGLE_NODE these lists would be empty anyway.
        if (topologyType != TopologyType.OTHER && topologyType != TopologyType.SINGLE_NODE) {
            boolean isShowingLagInfo = false;
            boolean isShowingTransferInfo = false;
            if (selectedViewOptions.contains(VolumeProtectionGraphPanelView.ViewOption.LAG)) {
                setInfoBoxesVisible(lagStatusInfoBoxWidgetList, true);
                isShowingLagInfo = true;
            } else {
                setInfoBoxesVisible(lagStatusInfoBoxWidgetList, false);
            }
            if (selectedViewOptions.contains(VolumeProtectionGraphPanelView.ViewOption.LAST_SUCCESSFUL_TRANSFER)) {
                setInfoBoxesVisible(transferInfoBoxWidgetList, true);
                isShowingTransferInfo = true;
            } else {
                setInfoBoxesVisible(transferInfoBoxWidgetList, false);
            }
            // Arrows exist only for along-edge layouts. The lag box sits next to the edge, so the
            // short arrow is enough. With only transfer shown, the long arrow reaches over the
            // empty lag slot, and with neither shown, both arrows are hidden.
            if (TopologyUIUtil.renderInfoBoxAlongEdges(topologyType)) {
                if (isShowingLagInfo) {
                    setArrowWidgetsVisible(arrowWidgetList, true);
                    setArrowWidgetsVisible(longArrowWidgetList, false);
                } else if (isShowingTransferInfo) {
                    setArrowWidgetsVisible(arrowWidgetList, false);
                    setArrowWidgetsVisible(longArrowWidgetList, true);
                } else {
                    setArrowWidgetsVisible(arrowWidgetList, false);
                    setArrowWidgetsVisible(longArrowWidgetList, false);
                }
            }
        }
    }

    @Override
    public void setProtectionOperationCallback(
            ChangedCallback<ProtectionOperationInfo> callback) {
        protectionOperationCallback = callback;
    }

    private void setupLayoutCalculator(TopologyType topologyType) {
        // Cascade-only layouts put boxes above horizontal edges: the transfer box top ends up 168
        // pixels above the parent (30+50+18+70 with the cascade gap 15 gives 153), so a 180-pixel
        // top margin holds it.
        if (TopologyUIUtil.isCascadeOnly(topologyType)) {
            calculator.setMargins(PANEL_MARGIN_TOP, PANEL_MARGIN_RIGHT_SMALL,
                    PANEL_MARGIN_BOTTOM_SMALL, 0);
        } else if (TopologyUIUtil.isTwoNodeFanOutWithCascade(topologyType)) {
            calculator.setMargins(PANEL_MARGIN_TOP, PANEL_MARGIN_RIGHT_SMALL,
                    PANEL_MARGIN_BOTTOM, 0);
        } else if (TopologyUIUtil.renderInfoBoxAtVolumeRight(topologyType)) {
            calculator.setMargins(PANEL_MARGIN_TOP_SMALL, PANEL_MARGIN_RIGHT,
                    PANEL_MARGIN_BOTTOM_SMALL, 0);
        } else {
            calculator.setMargins(PANEL_MARGIN_TOP_SMALL, PANEL_MARGIN_RIGHT_SMALL,
                    PANEL_MARGIN_BOTTOM_SMALL, 0);
        }

        calculator.setSpacing(new Size(NODE_WIDTH_SPACING, NODE_HEIGHT_SPACING));
    }


    private void initContextMenus() {

        // In a read-only view no relationship menu is built, so relationshipContextMenu stays
        // null.
        if(!RelationshipRbacConfigurations.isReadOnlyView()){
        	relationshipContextMenu = new TopologyContextMenu();
        	relationshipContextMenu.ensureDebugId(TopologyDebugIds.RELATIONSHIP_CONTEXT_MENU.toString());
        	
        	// Each item passes its action type and the menu's current object id to
        	// protectionOperationCallback when selected; the icons are null, so these entries are
        	// text only.
        	createAndAddProtectionMenuItem(volumeConstants.edit(), ProtectionOperationType.EDIT_ACTION, null, null, TopologyDebugIds.RELATIONSHIP_EDIT_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.abort(), ProtectionOperationType.ABORT_ACTION, null, null, TopologyDebugIds.RELATIONSHIP_ABORT_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.quiesce(), ProtectionOperationType.QUIESCE_ACTION, null, null, TopologyDebugIds.RELATIONSHIP_QUIESCE_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.breakRelationship(), ProtectionOperationType.BREAK_ACTION, null, null, TopologyDebugIds.RELATIONSHIP_BREAK_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.remove(), ProtectionOperationType.REMOVE_ACTION, null, null, TopologyDebugIds.RELATIONSHIP_REMOVE_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.resume(), ProtectionOperationType.RESUME_ACTION, null, null,TopologyDebugIds.RELATIONSHIP_RESUME_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.resync(), ProtectionOperationType.RESYNC_ACTION, null, null,TopologyDebugIds.RELATIONSHIP_RESYNC_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.initialize(), ProtectionOperationType.INITIALIZE_ACTION, null, null,TopologyDebugIds.RELATIONSHIP_INITIALIZE_MENU_ITEM.toString(), relationshipContextMenu);
        	createAndAddProtectionMenuItem(volumeConstants.reverseResync(), ProtectionOperationType.REVERSE_RESYNC, null, null,TopologyDebugIds.RELATIONSHIP_REVERSE_RESYNC_MENU_ITEM.toString(), relationshipContextMenu);
        }

        // suppress the browser's default context menu on the panel
        panel.asWidget().addDomHandler(new ContextMenuHandler() {

            @Override
            public void onContextMenu(ContextMenuEvent event) {
                // Blocks the browser's own menu everywhere on the panel, including areas without a
                // widget, so only the topology menus appear on right-click.
                event.preventDefault();
                event.stopPropagation();
            }

        }, ContextMenuEvent.getType());
    }

    /**
     * Preorder walk: the node's volume plot item is added before its children are visited, while
     * edges from this node are added after every child subtree is done. Leaves instead get info
     * boxes at their right side.
     */
    private void plotAllWidgets(SimpleVertexDtoTreeNode parentNode, Long currentVolumeId) {
        VolumeWidget parentVolumeWidget = null;
        PlotItem volumeLabelPlotItem = null;
        List<PlotItem> plotItemChildrenList = new ArrayList<PlotItem>();
        // A vertex without a volume still takes a layout slot, but it gets a plain placeholder
        // widget with no snapshot, label, menu or edges of its own.
        VolumeSummaryDto volumeDto = parentNode.getVertexDto().getVolume();
        if (volumeDto != null) {
            Long volumeId = volumeDto.getId();
            boolean isCurrentVolume = volumeId.equals(currentVolumeId);

            // Capacity bars need both used and total bytes. Without them the widget is built with
            // zero capacity, zero thresholds, no threshold callback and the extra true flag.
            if (volumeDto.getDfBytesUsed() != null && volumeDto.getEffectiveDfBytesTotal() != null) {
                // Values are turned into BigInteger through their decimal strings, whatever
                // numeric type the dto uses.
                BigInteger usedCapacity = new BigInteger(volumeDto.getDfBytesUsed().toString());
                BigInteger totalCapacity = new BigInteger(volumeDto.getEffectiveDfBytesTotal()
                        .toString());
                VolumeThresholdData thresholdData = StorageUtils.constructVolumeThresholdDataPojo(volumeDto,
                		parentNode.getVertexDto().getThresholdOptions());
                // Thresholds come as percent strings and become fractions, for example "90" gives
                // 0.9.
                double warningThresholdPercentage = Double.parseDouble(thresholdData
                        .getNearlyFullThresholdPercent()) / 100.00;
                double criticalThresholdPercentage = Double.parseDouble(thresholdData
                        .getFullThresholdPercent()) / 100.00;

                parentVolumeWidget = new VolumeWidget(volumeId, usedCapacity, totalCapacity,
                        warningThresholdPercentage, criticalThresholdPercentage,
                        editThresholdCallback, topologyMessages, placeController, isCurrentVolume);
            } else {
                parentVolumeWidget = new VolumeWidget(volumeId, BigInteger.ZERO, BigInteger.ZERO,
                        0, 0, null, topologyMessages, placeController, isCurrentVolume, true);
            }

            // A missing snapshot count becomes an empty string, so the snapshot widget shows no
            // number rather than "null".
            String snapshotCount = volumeDto.getSnapshotCount() == null ? "" : volumeDto
                    .getSnapshotCount().toString();
            SnapshotWidget snapshotWidget = new SnapshotWidget(volumeId, volumeDto.getName(),
                    snapshotCount, snapshotSelectionCallback);
            snapshotWidgetList.add(snapshotWidget);
            PlotItem snapshotPlotItem = new PlotItem(snapshotWidget, new Point(
                    SNAPSHOT_WIDGET_X_OFFSET, SNAPSHOT_WIDGET_Y_OFFSET));
            plotItemChildrenList.add(snapshotPlotItem);

            // Label points are relative to the volume widget. Names under 14 characters start at x
            // 10 instead of -15, which keeps short labels close to the volume's center.
            Point volumeNamePoint = new Point(VOLUME_LABEL_X_OFFSET_FROM_VOLUME,
                    VOLUME_LABEL_Y_OFFSET_FROM_VOLUME);
            if (volumeDto.getName().length() < SHORT_VOLUME_NAME_LENGTH) {
                volumeNamePoint.setX(VOLUME_LABEL_X_OFFSET_FOR_SHORT_LABEL);
            }
            volumeLabelPlotItem = new PlotItem(getVolumeNameWidget(volumeDto), volumeNamePoint);

            // A new volume menu is built for every volume, which resets its current object id to
            // this volume.
            createVolumeContextMenu(volumeId);
            // The sync-source flag is copied onto the volume dto before the validity checks, which
            // take that dto.
            volumeDto.setIsSyncSnapMirroSource(parentNode.getVertexDto().isSyncSnapMirrorSource());
            boolean isRestoreActionValid = ProtectionOperationUIUtil.isRestoreActionValid(volumeDto);
            // The menu is attached only when protect or restore is valid; otherwise right-clicking
            // the volume shows no menu.
            if (volumeContextMenu != null
                    && (ProtectionOperationUIUtil.isProtectionActionValid(volumeDto) || isRestoreActionValid)) {
                // Both items are looked up by the enum name used as item id;
                // createVolumeContextMenu always adds both, so the lookups find them.
                ProtectionOperationMenuItem restoreMenuItem = (ProtectionOperationMenuItem) volumeContextMenu
                        .getItemByItemId(ProtectionOperationType.RESTORE_ACTION.name());
                ProtectionOperationMenuItem protectMenuItem = (ProtectionOperationMenuItem) volumeContextMenu
                        .getItemByItemId(ProtectionOperationType.PROTECT_ACTION.name());
                boolean isFlexGroupVolume = DerivedStyle.FLEXGROUP.toOntapValue().equalsIgnoreCase(
                        volumeDto.getDerivedStyle());
                if (isRestoreActionValid) {
                    restoreMenuItem.enable();
                } else {
                    restoreMenuItem.disable();
                }
                // Protect is hidden for FlexGroup volumes, and whenever protection actions have
                // been switched off.
                if (isProtectionActionVisible && !isFlexGroupVolume) {
                    protectMenuItem.show();
                } else {
                    protectMenuItem.hide();
                }
                parentVolumeWidget.setContextMenu(volumeContextMenu);
                // On right-click, the clicked volume's id is written into the menu, so the
                // selected action reports the right object.
                parentVolumeWidget
                        .setContextMenuClickCallback(new ChangedCallback<Long>() {
                            @Override
                            public void onChanged(Long volumeId) {
                                volumeContextMenu.setCurrentObjectId(volumeId);
                            }
                        });
            }
        } else {
            parentVolumeWidget = new VolumeWidget(topologyMessages);
        }

        volumeWidgetList.add(parentVolumeWidget);
        Point parentPoint = calculator.getCoordinates(parentNode);

        if (volumeLabelPlotItem != null) {
            plotItemChildrenList.add(volumeLabelPlotItem);
        }
        // The snapshot widget and name label are children of the volume's plot item, so their
        // points are offsets from the volume.
        plotItems.add(new PlotItem(parentVolumeWidget, parentPoint, plotItemChildrenList));

        int parentX = parentPoint.getX();
        int parentY = parentPoint.getY();

        int childCount = parentNode.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                SimpleVertexDtoTreeNode childNode = parentNode.getChild(i);
                plotAllWidgets(childNode, currentVolumeId);

            }

            // The middle child's edge gets offset 0, and siblings step outward from it by
            // EDGE_OFFSET. With three children (index 1 is the middle), child 0 starts 5 pixels
            // higher and child 2 five lower. With four, the middle is index 2 and the offsets are
            // -10, -5, 0 and +5.
            int middleChildindex = childCount / 2;

            SimpleVertexDtoTreeNode middChildNode = parentNode.getChild(middleChildindex);
            addEdge(middChildNode, parentX, parentY, 0);

            int j = middleChildindex - 1;
            int count = 1;
            while (j >= 0) {
                SimpleVertexDtoTreeNode upperChildNode = parentNode.getChild(j);
                addEdge(upperChildNode, parentX, parentY, -count);
                j--;
                count++;
            }
            int k = middleChildindex + 1;
            int count1 = 1;
            while (k < childCount) {
                SimpleVertexDtoTreeNode lowerChildNode = parentNode.getChild(k);
                addEdge(lowerChildNode, parentX, parentY, count1);
                k++;
                count1++;
            }
        } else {
            // Only leaves reach here; the method places boxes only for topology types that render
            // them at the volume's right.
            addInfoBoxWidgetAtNodeRight(plotItems,
                    parentNode.getVertexDto().getIncomingEdge(), parentX, parentY);
        }

    }

    private Widget getVolumeNameWidget(VolumeSummaryDto volumeDto) {
        // Name, SVM and cluster names are HTML-escaped before they go into the message that is
        // then marked as trusted tooltip HTML.
        Widget volumeLabel = new CenterTruncatedLabel(volumeDto.getName(), SafeHtmlUtils
                .fromTrustedString(topologyMessages.volumeLabelTooltip(SafeHtmlUtils.htmlEscape(volumeDto
                        .getName()), SafeHtmlUtils.htmlEscape(volumeDto.getVserver().getName()),
                        SafeHtmlUtils.htmlEscape(volumeDto.getCluster().getName())))).asWidget();
        volumeLabel.addStyleName(clientBundle.style().volumeLabel());
        return volumeLabel;
    }

    /**
     * Empties the lists without touching the layout panel; callers remove the plot items from the
     * panel first.
     */
    private void clearPanelData() {
        plotItems.clear();
        edges.clear();
        volumeWidgetList.clear();
        snapshotWidgetList.clear();
        lagStatusInfoBoxWidgetList.clear();
        transferInfoBoxWidgetList.clear();
        arrowWidgetList.clear();
        longArrowWidgetList.clear();
    }

    /*
     * Called for every child node to set the connection between the parent
     * and the child node
     */
    private void addEdge(SimpleVertexDtoTreeNode node, int parentX, int parentY, int count) {
        int nodeX = calculator.getCoordinates(node).getX();
        int nodeY = calculator.getCoordinates(node).getY();
        EdgeDto incomingEdge = node.getVertexDto().getIncomingEdge();
        EdgePath.EdgeType edgeType = null;

        // The derived relationship type decides the line style; a type outside these four cases
        // leaves edgeType null, so no edge is drawn, but info boxes are still added below.
        DerivedSnapMirrorRelationshipType relationshipType = incomingEdge.getRelationship()
                .getDerivedRelationshipTypeEnum();
        // set edge type based on relationship type. Otherwise no link between
        // src and dst
        if (relationshipType.isAsyncSnapMirrorRelationshipType()) {
            edgeType = EdgePath.EdgeType.DOUBLE_THICK;
        } else if (relationshipType.isSyncSnapMirrorRelationshipType()) {
            edgeType = EdgePath.EdgeType.DOUBLE_THICK_THIN;
        } else if (relationshipType == DerivedSnapMirrorRelationshipType.MIRROR_VAULT) {
            edgeType = EdgePath.EdgeType.DOUBLE_THIN;
        } else if (relationshipType == DerivedSnapMirrorRelationshipType.VAULT) {
            edgeType = EdgePath.EdgeType.SINGLE;
        }

        if (edgeType != null) {
            // A missing lag status is drawn as NORMAL.
            OrdinalStatus childLagStatus = getRelationshipLagStatus(incomingEdge);
            Long childRelationshipId = incomingEdge.getId();
            Long destinationVolumeId = incomingEdge.getDestinationVertex().getVolume().getObjectId();
            EdgePath edge;
            // Double-line edges start and end two pixels higher than single ones. Both kinds run
            // from the parent's right edge at mid height, shifted by count times 5, to the child's
            // left edge at mid height.
            if (edgeType == EdgePath.EdgeType.DOUBLE_THIN || edgeType == EdgePath.EdgeType.DOUBLE_THICK
                    || edgeType == EdgePath.EdgeType.DOUBLE_THICK_THIN) {
                edge = new EdgePath(parentX + VolumeWidget.getWidth(), parentY
                        + VolumeWidget.getHeight() / 2 + DOUBLE_EDGE_Y_OFFSET + count * EDGE_OFFSET,
                        nodeX, nodeY + VolumeWidget.getHeight() / 2 + DOUBLE_EDGE_Y_OFFSET,
                        childRelationshipId, destinationVolumeId, childLagStatus, edgeType);
            } else {
                edge = new EdgePath(parentX + VolumeWidget.getWidth(), parentY
                        + VolumeWidget.getHeight() / 2 + count * EDGE_OFFSET, nodeX, nodeY
                        + VolumeWidget.getHeight() / 2, childRelationshipId, destinationVolumeId,
                        childLagStatus, edgeType);
            }
            // The version, FlexGroup and sync flags are copied onto the path so the edge component
            // can use them per edge.
            edge.setNewerThanBPRelease(node.getVertexDto().getOntapVersion().isOntapVersionBpOrLater());
            edge.setFlexgroupVolume(DerivedStyle.FLEXGROUP.toOntapValue().equalsIgnoreCase(node.getVertexDto().getVolume().getDerivedStyle()));
            edge.setSyncSnapMirrorRelationship(node.getVertexDto().getIsSyncSnapMirrorDestination());
            edge.setNewerThanDBRelease(node.getVertexDto().getOntapVersion().isNewerThanDBRelease());
            edges.add(edge);
            // For async, sync and mirror-vault relationships also add the second edge
            if (relationshipType.isAsyncSnapMirrorRelationshipType()
                    || relationshipType.isSyncSnapMirrorRelationshipType()
                    || relationshipType == DerivedSnapMirrorRelationshipType.MIRROR_VAULT) {
                edge.getSecondPath().setNewerThanBPRelease(
                        node.getVertexDto().getOntapVersion().isOntapVersionBpOrLater());
                edge.getSecondPath()
                        .setFlexgroupVolume(DerivedStyle.FLEXGROUP.toOntapValue().equalsIgnoreCase(node.getVertexDto().getVolume().getDerivedStyle()));
                edge.getSecondPath().setSyncSnapMirrorRelationship(node.getVertexDto().getIsSyncSnapMirrorDestination());
                edge.getSecondPath().setNewerThanDBRelease(node.getVertexDto().getOntapVersion().isNewerThanDBRelease());
                edges.add(edge.getSecondPath());
            }
        }
        // Called even when no edge was drawn; it only adds boxes for along-edge topology types.
        addInfoBoxWidgetAlongEdge(plotItems, incomingEdge, parentX, parentY, nodeX, nodeY);
    }

    // For Cascade node on the extreme right
    private void addInfoBoxWidgetAtNodeRight(List<PlotItem> plotItems, EdgeDto incomingEdgeDto, int nodeX, int nodeY) {
        // The lag box starts at the volume's right edge and sits 10 pixels lower than the transfer
        // box. The transfer box follows 160 + 12 pixels further right, 12 pixels above the node's
        // y.
        if (TopologyUIUtil.renderInfoBoxAtVolumeRight(topologyType)) {
            InformationBox lagStatusBox = TopologyUIUtil.getLagInformationBox(topologyMessages,
                    clientBundle, relationshipUtils, incomingEdgeDto, LAG_STATUS_BOX_WIDTH,
                    LAG_STATUS_BOX_HEIGHT);
            InformationBox transferInfoBox = TopologyUIUtil.getTransferBox(topologyMessages, clientBundle,
            		incomingEdgeDto, TRANSFER_BOX_WIDTH, TRANSFER_BOX_HEIGHT);

            int lagStatusBoxX = nodeX + VolumeWidget.getWidth();
            int transferInfoBoxX = lagStatusBoxX + LAG_STATUS_BOX_WIDTH + INFO_BOX_X_OFFSET_FROM_CHILD_VOLUME;
            int transferInfoBoxY = nodeY - INFO_BOX_Y_OFFSET_FROM_CHILD_VOLUME;
            int lagStatusBoxY = transferInfoBoxY + 10;
            PlotItem lagStatusBoxItem = new PlotItem(lagStatusBox.asWidget(), new Point(
                    lagStatusBoxX, lagStatusBoxY));
            PlotItem transferInfoBoxItem = new PlotItem(transferInfoBox.asWidget(), new Point(
                    transferInfoBoxX, transferInfoBoxY));
            // Sync relationships get no transfer box: it is neither plotted nor tracked, so
            // updateView never toggles one.
            boolean isSyncMirror = incomingEdgeDto.getRelationship().getDerivedRelationshipTypeEnum() != null && incomingEdgeDto.getRelationship().getDerivedRelationshipTypeEnum().isSyncSnapMirrorRelationshipType();
            lagStatusInfoBoxWidgetList.add(lagStatusBox);
            if (!isSyncMirror) {
                transferInfoBoxWidgetList.add(transferInfoBox);
            }
            plotItems.add(lagStatusBoxItem);
            if (!isSyncMirror) {
                plotItems.add(transferInfoBoxItem);
            }
        }

    }

    private void addInfoBoxWidgetAlongEdge(List<PlotItem> plotItems, EdgeDto edgeDto, int parentX,
            int parentY, int childX, int childY) {
        if (TopologyUIUtil.renderInfoBoxAlongEdges(topologyType)) {
            InformationBox lagStatusBox = TopologyUIUtil.getLagInformationBox(topologyMessages,
                    clientBundle, relationshipUtils, edgeDto, LAG_STATUS_BOX_WIDTH,
                    LAG_STATUS_BOX_HEIGHT);
            InformationBox transferInfoBox = TopologyUIUtil.getTransferBox(topologyMessages, clientBundle,
                    edgeDto, TRANSFER_BOX_WIDTH, TRANSFER_BOX_HEIGHT);

            int lagStatusBoxX = 0;
            int lagStatusBoxY = 0;
            int transferInfoBoxX = 0;
            int transferInfoBoxY = 0;
            int arrowWidgetX = 0;
            int arrowWidgetY = 0;
            int longArrowWidgetY = 0;
            int middleX = 0;
            boolean aboveEdge = false;
            // Equal y means a horizontal cascade edge, whose midpoint spans from the parent's left
            // to the child's right edge. Boxes go above when the parent is at or above the root
            // row, otherwise below.
            if (parentY == childY) {
                middleX = parentX + (childX + VolumeWidget.getWidth() - parentX) / 2;
                if (parentY <= rootNodeY) {
                    aboveEdge = true;
                    // Above the edge, the boxes stack upward: lag box bottom 15 pixels over the
                    // parent, transfer box 18 pixels over that, and the arrow starts 5 pixels
                    // below the lag box.
                    lagStatusBoxY = parentY - INFO_BOX_Y_OFFSET_FROM_CASCADE_VOLUME - LAG_STATUS_BOX_HEIGHT;
                    transferInfoBoxY = lagStatusBoxY - INFO_BOX_SPACING - TRANSFER_BOX_HEIGHT;
                    arrowWidgetY = lagStatusBoxY + LAG_STATUS_BOX_HEIGHT + ARROW_WIDGET_SPACING;
                    // Moving the long arrow up by 68 gives it the same bottom as the short arrow
                    // (arrowY + 42 = longY + 110), so both point down to the edge from the same
                    // place.
                    longArrowWidgetY = arrowWidgetY - (LONG_ARROW_WIDGET_HEIGHT - ARROW_WIDGET_HEIGHT);
                } else {
                    // Below the edge, the boxes stack downward from the parent's bottom, and the
                    // arrow ends 5 pixels above the lag box.
                    lagStatusBoxY = parentY + VolumeWidget.getHeight() + INFO_BOX_Y_OFFSET_FROM_CASCADE_VOLUME;
                    transferInfoBoxY = lagStatusBoxY + LAG_STATUS_BOX_HEIGHT + INFO_BOX_SPACING;
                    arrowWidgetY = lagStatusBoxY - ARROW_WIDGET_HEIGHT - ARROW_WIDGET_SPACING;
                    // Below the edge both arrows share the same top, starting at the edge, and the
                    // long one reaches down to the transfer box.
                    longArrowWidgetY = arrowWidgetY;
                }
            } else {
                // For sloped edges the midpoint is halfway between the two left edges, and boxes
                // go above when the edge rises toward the child. For example parentX 100 and
                // childX 300 give middleX 200, lag box x 120, transfer box x 115 and arrow x 196.
                middleX = parentX + (childX - parentX) / 2;
                if (parentY > childY) {
                    aboveEdge = true;
                    lagStatusBoxY = parentY - INFO_BOX_Y_OFFSET_FROM_FANOUT_VOLUME
                            - LAG_STATUS_BOX_HEIGHT;
                    transferInfoBoxY = lagStatusBoxY - INFO_BOX_SPACING - TRANSFER_BOX_HEIGHT;
                    arrowWidgetY = lagStatusBoxY + LAG_STATUS_BOX_HEIGHT + ARROW_WIDGET_SPACING;
                    longArrowWidgetY = arrowWidgetY - (LONG_ARROW_WIDGET_HEIGHT - ARROW_WIDGET_HEIGHT);
                } else {
                    lagStatusBoxY = parentY + VolumeWidget.getHeight()
                            + INFO_BOX_Y_OFFSET_FROM_FANOUT_VOLUME;
                    transferInfoBoxY = lagStatusBoxY + LAG_STATUS_BOX_HEIGHT + INFO_BOX_SPACING;
                    arrowWidgetY = lagStatusBoxY - ARROW_WIDGET_HEIGHT - ARROW_WIDGET_SPACING;
                    longArrowWidgetY = arrowWidgetY;
                }

            }
            // Boxes and arrows are centered on middleX by subtracting half their widths.
            lagStatusBoxX = middleX - LAG_STATUS_BOX_WIDTH / 2;
            transferInfoBoxX = middleX - TRANSFER_BOX_WIDTH / 2;
            arrowWidgetX = middleX - ARROW_WIDGET_WIDTH / 2;
            // Boxes above the edge get up-pointing images and boxes below get down-pointing ones.
            Image arrowWidget = aboveEdge ? new Image(clientBundle.arrowUp()) : new Image(
                    clientBundle.arrowDown());
            Image longArrowWidget = aboveEdge ? new Image(clientBundle.longArrowUp())
                    : new Image(clientBundle.longArrowDown());

            PlotItem lagStatusBoxItem = new PlotItem(lagStatusBox.asWidget(), new Point(
                    lagStatusBoxX, lagStatusBoxY));
            PlotItem transferInfoBoxItem = new PlotItem(transferInfoBox.asWidget(), new Point(
                    transferInfoBoxX, transferInfoBoxY));
            PlotItem arrowWidgetItem = new PlotItem(arrowWidget, new Point(arrowWidgetX,
                    arrowWidgetY));
            PlotItem longArrowWidgetItem = new PlotItem(longArrowWidget, new Point(arrowWidgetX,
                    longArrowWidgetY));
            boolean isSyncMirror = edgeDto.getRelationship().getDerivedRelationshipTypeEnum() != null && edgeDto.getRelationship().getDerivedRelationshipTypeEnum().isSyncSnapMirrorRelationshipType();
            lagStatusInfoBoxWidgetList.add(lagStatusBox);
            if (!isSyncMirror) {
                transferInfoBoxWidgetList.add(transferInfoBox);
            }
            arrowWidgetList.add(arrowWidget);
            longArrowWidgetList.add(longArrowWidget);
            // Arrows are added before the boxes in the plot list; each edge adds both arrow kinds,
            // and updateView decides which one is visible.
            plotItems.add(longArrowWidgetItem);
            plotItems.add(arrowWidgetItem);
            plotItems.add(lagStatusBoxItem);
            if (!isSyncMirror) {
                plotItems.add(transferInfoBoxItem);
            }
        }
    }

    private OrdinalStatus getRelationshipLagStatus(EdgeDto edgeDto) {
        // Null lag status becomes NORMAL, so edges always carry a status.
        if (edgeDto.getLagStatus() == null) {
            return OrdinalStatus.NORMAL;
        }
        return edgeDto.getLagStatus();
    }

    private void setCapacityValuesVisible(boolean show) {
        for (VolumeWidget volumeWidget : volumeWidgetList) {
            // The widget's method takes a hide flag, so the show value is inverted.
            volumeWidget.hideCapacityValues(!show);
        }
    }

    private void setSnapshotsVisible(boolean show) {
        for (SnapshotWidget snapshotWidget : snapshotWidgetList) {
            snapshotWidget.setVisible(show);
        }
    }

    private void setInfoBoxesVisible(List<InformationBox> infoBoxList, boolean show) {
        for (InformationBox box : infoBoxList) {
            box.asWidget().setVisible(show);
        }
    }

    private void setArrowWidgetsVisible(List<Widget> arrowWidgetList, boolean show) {
        for (Widget arrow : arrowWidgetList) {
            arrow.setVisible(show);
        }
    }

    private void createAndAddProtectionMenuItem(String actionName, final ProtectionOperationType actionType,
            ImageResource normalImageResource, ImageResource hoverImageResource, String debugId, final TopologyContextMenu contextMenu) {
        // The handler reads protectionOperationCallback at selection time, so that callback must
        // be set before a user picks an item. The object id comes from whatever the menu holds at
        // that moment.
        final ProtectionOperationMenuItem actionItem = new ProtectionOperationMenuItem(actionName,
                actionType, normalImageResource, hoverImageResource, debugId);
        actionItem.addSelectionHandler(new SelectionHandler<Item>() {
            @Override
            public void onSelection(SelectionEvent<Item> event) {
                protectionOperationCallback.onChanged(new ProtectionOperationInfo(actionItem
                        .getActionType(), contextMenu.getCurrentObjectId()));
            }
        });
        contextMenu.add(actionItem);
    }

    /**
     * This overload adds no selection handler of its own: choosing an action goes through the
     * submenu items, which carry their own handlers.
     */
    private void createAndAddProtectionMenuItem(String actionName, final ProtectionOperationType actionType,
            ImageResource normalImageResource, ImageResource hoverImageResource, String debugId, Menu subMenu, final TopologyContextMenu contextMenu) {
        final ProtectionOperationMenuItem actionItem = new ProtectionOperationMenuItem(actionName,
                actionType, normalImageResource, hoverImageResource, debugId);
        contextMenu.add(actionItem);
        actionItem.setSubMenu(subMenu);
    }

    private Menu createProtectMenu(final TopologyContextMenu contextMenu) {
        // Both create actions report the id held by the given volume menu, which the volume
        // widget's right-click callback keeps current.
        final ProtectionOperationMenuItem createSnapMirrorActionItem = new ProtectionOperationMenuItem(volumeConstants
                .snapMirror(), ProtectionOperationType.CREATE_SNAPMIRROR_ACTION, null, null,
                TopologyDebugIds.VOLUME_CREATE_SNAPMIRROR_MENU_ITEM.toString());
        final ProtectionOperationMenuItem createSnapVaultActionItem = new ProtectionOperationMenuItem(volumeConstants
                .snapVault(), ProtectionOperationType.CREATE_SNAPVAULT_ACTION, null, null,
                TopologyDebugIds.VOLUME_CREATE_SNAPVAULT_MENU_ITEM.toString());
        createSnapMirrorActionItem.addSelectionHandler(new SelectionHandler<Item>() {
            @Override
            public void onSelection(SelectionEvent<Item> event) {
                protectionOperationCallback.onChanged(new ProtectionOperationInfo(
                        createSnapMirrorActionItem.getActionType(), contextMenu.getCurrentObjectId()));
            }
        });
        createSnapVaultActionItem.addSelectionHandler(new SelectionHandler<Item>() {
            @Override
            public void onSelection(SelectionEvent<Item> event) {
                protectionOperationCallback.onChanged(new ProtectionOperationInfo(
                        createSnapVaultActionItem.getActionType(), contextMenu.getCurrentObjectId()));
            }
        });

        Menu menu = new Menu();
        menu.add(createSnapMirrorActionItem);
        menu.add(createSnapVaultActionItem);
        return menu;
    }

    private void jigglePanel() {
        // find if there is any big shape beyond the panel boundary.
        final int scrollWidth = panel.asWidget().getElement().getScrollWidth();
        final int panelWidth = panel.asWidget().getOffsetWidth();
        if (scrollWidth > panelWidth) {
            int scrollLeft = panel.asWidget().getElement().getScrollLeft();
            // Nudges right when there is room, otherwise left. For example scrollWidth 1000, width
            // 600 and scrollLeft 400 give 400 + 600 = 1000, not below 1000, so it scrolls to 399
            // and back to 400.
            if (scrollLeft + panelWidth < scrollWidth) {
                panel.asWidget().getElement().setScrollLeft(scrollLeft + 1);
                panel.asWidget().getElement().setScrollLeft(scrollLeft);
            } else {
                panel.asWidget().getElement().setScrollLeft(scrollLeft - 1);
                panel.asWidget().getElement().setScrollLeft(scrollLeft);
            }
        }
    }

    private void createVolumeContextMenu(Long volumeId) {
        volumeContextMenu = new TopologyContextMenu();
        // The menu starts with this volume's id, and the volume widget's right-click callback
        // later sets it again.
        volumeContextMenu.setCurrentObjectId(volumeId);
        volumeContextMenu.ensureDebugId(TopologyDebugIds.VOLUME_CONTEXT_MENU.toString());
        OnCommandActionResources actionResource = OnCommandActionResources.INSTANCE;
        Menu protectSubMenu = createProtectMenu(volumeContextMenu);
        // Protect opens a submenu with the SnapMirror and SnapVault create actions. Restore
        // reports its action directly, and plotAllWidgets enables or disables it for each volume.
        createAndAddProtectionMenuItem(volumeConstants.protect(),
                ProtectionOperationType.PROTECT_ACTION, actionResource.protection(),
                actionResource.protectionHover(), TopologyDebugIds.VOLUME_PROTECT_MENU_ITEM.toString(), protectSubMenu, volumeContextMenu);
        createAndAddProtectionMenuItem(volumeConstants.restore(),
                ProtectionOperationType.RESTORE_ACTION, actionResource.restore(),
                actionResource.restoreHover(), TopologyDebugIds.VOLUME_RESTORE_MENU_ITEM.toString(), volumeContextMenu);

    }

}
