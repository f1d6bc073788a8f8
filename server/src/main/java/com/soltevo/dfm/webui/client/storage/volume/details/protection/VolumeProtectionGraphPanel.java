/*
 * Shows a volume's protection topology. A header toolbar holds four view-option checkboxes and a
 * legend toolbar, and both sit above a row-layout container that holds the topology view and, for
 * topologies with more than one node, a relationship grid. Guice runs the constructor first and
 * then the injected initPanel, which builds the checkboxes, toolbars and container;
 * updateProtectionTopology relies on those being present. Each topology update clears the
 * container, takes a fresh grid from the provider and enables, disables or forces the lag and
 * last-transfer checkboxes by topology type, keeping the user's earlier choices in two flags.
 * Checkbox changes are forwarded to the view-option callback, and updateLegends rebuilds the
 * legend toolbar from a set of relationship types.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.toolbar.FillToolItem;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship.VolumeRelationshipsGrid;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship.VolumeRelationshipsView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotsDialogView;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.SimpleVertexDtoTreeNode;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyType;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyUIUtil;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyView;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Graph panel in Protection.
 */
@Singleton
public class VolumeProtectionGraphPanel extends ContentPanel implements VolumeProtectionGraphPanelView
{
    /** Fixed height volume relationship list grid. */
    private static final int RELATIONSHIP_GRID_HEIGHT = 158;

    private VolumeDetailsLabels detailsLabel;
    private ProtectionClientBundle clientBundle;
    /**
     * Called by every checkbox's change listener with the option that changed; the listener calls
     * it unguarded, so it has to be set before any checkbox changes.
     */
    private ChangedCallback<ViewOption> callback;
    /**
     * Attached to each grid created in updateProtectionTopology; setting it later does not reach
     * the grid already built, only the one made on the next update.
     */
    private ChangedCallback<EdgeDto> relationshipGridSelectionChangedCallback;

    /**
     * Wraps this panel in a BusyMessageDecorator so that busy messages are shown over the panel
     * itself.
     */
    private BusyPresenterHasUniqueId busyPresenter;

    /** Checkbox for enabling/disabling the display of capacity information in the graph. */
    private CheckBox capacity;

    /** Checkbox for enabling/disabling the display of lag information in the graph. */
    private CheckBox lag;

    /** Checkbox for enabling/disabling the display of snapshot information in the graph. */
    private CheckBox snapshot;

    /**
     * Checkbox for enabling/disabling the display of last successful transfer information in the graph.
     */
    private CheckBox lastTransfer;

    /**
     * Keeps track of whether lag was selected even when not available, so if it then becomes available, it can
     * be restored to the previous value.
     */
    private boolean lagWasSelected;

    /**
     * Keeps track of whether last transfer was selected even when not available, so if it then becomes
     * available, it can be restored to the previous value.
     */
    private boolean lastTransferWasSelected;

    /**
     * The container injected into initPanel, given a RowLayout there; it is not set before
     * initPanel runs, so updateProtectionTopology depends on initPanel having run first.
     */
    private LayoutContainer content;

    /**
     * Replaced by a new provider instance on each topology update, even for a single-node topology
     * where it is never added to the content.
     */
    private VolumeRelationshipsGrid relationshipGrid;

    /**
     * Supplies a new grid instance for every topology update, so no grid is reused between
     * topologies.
     */
    private Provider<VolumeRelationshipsGrid> relationshipGridProvider;

    /**
     * One instance for the panel's lifetime; it is re-initialised with each new root node instead
     * of being recreated.
     */
    private TopologyView topologyView;

    /** Async mirror normal label. */
    private Label asyncMirrorNormalLabel;

    /** Vault normal label. */
    private Label vaultNormalLabel;

    /** Async mirror vault normal label. */
    private Label asyncMirrorVaultNormalLabel;

    /** Sync mirror normal label. */
    private Label syncMirrorNormalLabel;

    /** Legend toolbar. */
    private ToolBar legendToolbar;

    /** Snapshots dialog that allows viewing snapshots of a volume. */
    @Inject
    SnapshotsDialogView snapshotsDialog;

    /**
     * Both "was selected" flags start true to match the checkboxes' default checked state, so lag
     * and last transfer come back checked the first time they are re-enabled; the grid fetched
     * here has no selection callback until the first update replaces it.
     */
    @Inject
    public VolumeProtectionGraphPanel(VolumeDetailsLabels detailsLabel, ProtectionClientBundle clientBundle,
            Provider<VolumeRelationshipsGrid> relationshipGridProvider, TopologyView topologyView)
    {
        this.detailsLabel = detailsLabel;
        this.clientBundle = clientBundle;

        this.relationshipGridProvider = relationshipGridProvider;
        this.relationshipGrid = this.relationshipGridProvider.get();

        this.topologyView = topologyView;

        lagWasSelected = true;
        lastTransferWasSelected = true;

        busyPresenter = new BusyMessageDecorator(this);

        setAutoHeight(true);
        setAutoWidth(true);
        setBorders(false);
        setHeaderVisible(false);
        setBodyBorder(false);

        ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_GRAPH_PANEL.toString());
    }

    @Override
    public TopologyView getTopologyView()
    {
        return topologyView;
    }

    @Override
    public Widget asWidget()
    {
        return this;
    }

    @Override
    public boolean isViewOptionSelected(ViewOption option)
    {
        // Reads the live checkbox value, so a disabled box reports its forced value: true under an
        // OTHER topology, false for a single node. Any option outside these four gives false.
        switch(option)
        {
            case CAPACITY:
                return capacity.getValue();
            case LAG:
                return lag.getValue();
            case SNAPSHOT:
                return snapshot.getValue();
            case LAST_SUCCESSFUL_TRANSFER:
                return lastTransfer.getValue();
            default:
                return false;
        }
    }

    @Override
    public void setViewOptionChangedCallback(ChangedCallback<ViewOption> callback)
    {
        this.callback = callback;
    }

    @Override
    public void setRelationshipGridChangedCallback(ChangedCallback<EdgeDto> callback)
    {
        this.relationshipGridSelectionChangedCallback = callback;
    }

    @Override
    public void updateProtectionTopology(VertexDto rootVertexDto, Long selectedVolumeId)
    {
        // Drops the previous topology widget and grid before rebuilding; without this, each update
        // would stack another copy below the last one.
        content.removeAll();

        relationshipGrid = this.relationshipGridProvider.get();
        // The new grid needs the callback here, because the grid from the previous update is
        // discarded along with its callback.
        relationshipGrid.setSelectionChangedCallback(relationshipGridSelectionChangedCallback);

        SimpleVertexDtoTreeNode rootNode = SimpleVertexDtoTreeNode.createTreeNode(rootVertexDto);

        // The topology type decides whether the grid is shown and how the lag and last-transfer
        // checkboxes are set below.
        TopologyType topologyType = SimpleVertexDtoTreeNode.getTopologyType(rootNode);

        // Passes the root volume's derived style, or an empty string when the root vertex has no
        // volume.
        topologyView.initPanel(rootNode, selectedVolumeId, topologyType,
                rootVertexDto.getVolume() != null ? rootVertexDto.getVolume().getDerivedStyle() : "");
        // In GXT RowData, -1 keeps the widget's own width, and the height is taken from the
        // topology view's panel size.
        content.add(topologyView.asWidget(), new RowData(-1, topologyView.getPanelSize().getHeight()));

        EdgeDto selectedVolumeIncomingEdge = null;
        if(topologyType != TopologyType.SINGLE_NODE)
        {
            // Only looked up when there is more than one node; the selected volume id is expected
            // to be in the tree.
            VertexDto selectedVolume = rootNode.findNodeByVolumeId(selectedVolumeId).getVertexDto();

            selectedVolumeIncomingEdge = selectedVolume.getIncomingEdge();

            // The edge id is null when the selected volume has no incoming edge, and this null is
            // passed on to the grid.
            Long edgeId = selectedVolumeIncomingEdge != null ? selectedVolumeIncomingEdge.getId() : null;
            relationshipGrid.updateGrid(rootVertexDto, edgeId);
            // Width 1 is 100% in RowData, and the height is the fixed pixel constant, with 8-pixel
            // side margins and a 9-pixel bottom margin.
            content.add(relationshipGrid, new RowData(1, RELATIONSHIP_GRID_HEIGHT, new Margins(0, 8, 9, 8)));
        }

        // Lag and last transfer options depend on the topology: forced on for OTHER, forced off for a
        // single node, last transfer off for a two-node sync mirror; otherwise the previous selections
        // are restored.
        if(topologyType == TopologyType.OTHER)
        {
            // The value is saved only while the box is enabled, because a disabled box holds a
            // forced value and not the user's choice. Example: the user unchecks lag in a plain
            // two-node topology; a switch to OTHER saves false and forces true, and a later switch
            // back finds lag disabled, enables it and restores false.
            if(lag.isEnabled())
            {
                lagWasSelected = lag.getValue();
            }
            lag.setValue(true);
            lag.disable();

            if(lastTransfer.isEnabled())
            {
                lastTransferWasSelected = lastTransfer.getValue();
            }
            lastTransfer.setValue(true);
            lastTransfer.disable();
        }
        else if(topologyType == TopologyType.SINGLE_NODE)
        {
            // Same saving rule as above, but a single node has no relationships, so both options
            // are forced off.
            if(lag.isEnabled())
            {
                lagWasSelected = lag.getValue();
            }
            lag.setValue(false);
            lag.disable();

            if(lastTransfer.isEnabled())
            {
                lastTransferWasSelected = lastTransfer.getValue();
            }
            lastTransfer.setValue(false);
            lastTransfer.disable();
        }
        // For sync mirror, disable last transfer
        else if(topologyType == TopologyType.TWO_NODE && selectedVolumeIncomingEdge != null
                && selectedVolumeIncomingEdge.getRelationship() != null
                && selectedVolumeIncomingEdge.getRelationship().getDerivedRelationshipTypeEnum() != null
                && selectedVolumeIncomingEdge.getRelationship().getDerivedRelationshipTypeEnum().isSyncSnapMirrorRelationshipType())
        {
            // In a two-node sync mirror, lag is restored from the saved choice only if it was
            // disabled; if it is already enabled, its current value stays. Last transfer is saved
            // and forced off.
            if(!lag.isEnabled())
            {
                lag.enable();
                lag.setValue(lagWasSelected);
            }
            if(lastTransfer.isEnabled())
            {
                lastTransferWasSelected = lastTransfer.getValue();
            }
            lastTransfer.setValue(false);
            lastTransfer.disable();
        }
        else
        {
            // Each box is re-enabled with its saved choice only if it was disabled; an enabled box
            // keeps whatever the user currently has.
            if(!lag.isEnabled())
            {
                lag.enable();
                lag.setValue(lagWasSelected);
            }
            if(!lastTransfer.isEnabled())
            {
                lastTransfer.enable();
                lastTransfer.setValue(lastTransferWasSelected);
            }
        }
        // Lays the panel out again so the rebuilt RowLayout children and the new checkbox states
        // take effect.
        this.layout();
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenter()
    {
        return busyPresenter;
    }

    @Override
    public VolumeRelationshipsView getVolumeRelationshipsView()
    {
        // Returns the grid made by the most recent update, or the constructor's grid before any
        // update has run.
        return this.relationshipGrid;
    }

    @Override
    public void highlightRelationship(Long relationshipId)
    {
        topologyView.highlightEdge(relationshipId);
    }

    @Override
    public SnapshotsDialogView getSnapshotsDialogView()
    {
        return snapshotsDialog;
    }

    /**
     * Guice calls this injected method after construction, with the container injected; all four
     * checkboxes start checked.
     */
    @Inject
    public void initPanel(LayoutContainer container)
    {
        capacity = createViewOptionCheckBox(ViewOption.CAPACITY, SafeHtmlUtils.fromSafeConstant(detailsLabel.capacity()), true);
        lag = createViewOptionCheckBox(ViewOption.LAG,
                SafeHtmlUtils.fromSafeConstant(detailsLabel.graphViewOptionLag()), true);
        snapshot = createViewOptionCheckBox(ViewOption.SNAPSHOT,
                SafeHtmlUtils.fromSafeConstant(detailsLabel.graphViewOptionSnapshot()), true);
        lastTransfer = createViewOptionCheckBox(ViewOption.LAST_SUCCESSFUL_TRANSFER,
                SafeHtmlUtils.fromSafeConstant(detailsLabel.graphViewOptionLastSuccessfulTransfer()), true);

        Label title = new Label(detailsLabel.graphViewTitle());
        title.addStyleName("protection-graph-panel-header-title");
        title.addStyleName("header-panel-title");

        // Stacks the selection header above the legend toolbar as the panel's top component.
        VerticalPanel verticalPanel = new VerticalPanel();

        // Top tool bar
        ToolBar selectHeader = new ToolBar();
        selectHeader.setEnableOverflow(false);
        selectHeader.addStyleName("protection-graph-panel-header");
        selectHeader.add(title);
        selectHeader.add(capacity);
        selectHeader.add(lag);
        selectHeader.add(snapshot);
        selectHeader.add(lastTransfer);
        // Takes up the remaining header width after the title and checkboxes.
        selectHeader.add(new FillToolItem());
        selectHeader.setBorders(false);

        // Legend toolbar
        legendToolbar = new ToolBar();
        legendToolbar.setEnableOverflow(false);
        legendToolbar.addStyleName("protection-graph-panel-header");

        // The four relationship legend labels are built once and reused by updateLegends; they are
        // not added here, so the legend toolbar stays empty until updateLegends runs.
        asyncMirrorNormalLabel = TopologyUIUtil.getLegendItem(clientBundle.asyncMirrorNormal(), NwfSafeHtmlUtils
                .fromString(detailsLabel.asynchronousReplicationMirror()).asString());
        vaultNormalLabel = TopologyUIUtil.getLegendItem(clientBundle.vaultNormal(), NwfSafeHtmlUtils.fromString(
                detailsLabel.asynchronousReplicationVault()).asString());
        asyncMirrorVaultNormalLabel = TopologyUIUtil.getLegendItem(clientBundle.asyncMirrorVaultNormal(),
                NwfSafeHtmlUtils.fromString(detailsLabel.asynchronousReplicationMirrorVault()).asString());
        syncMirrorNormalLabel = TopologyUIUtil.getLegendItem(clientBundle.syncMirrorNormal(), NwfSafeHtmlUtils.fromString(
                detailsLabel.synchronousReplication()).asString());
        legendToolbar.setBorders(false);

        verticalPanel.add(selectHeader);
        verticalPanel.add(legendToolbar);

        this.setTopComponent(verticalPanel);

        container.setLayout(new RowLayout());

        content = container;
        // At first only the topology view is added; the grid is added only by
        // updateProtectionTopology.
        content.add(topologyView.asWidget(), new RowData(-1, topologyView.getPanelSize().getHeight()));
        add(content);
    }

    /**
     * The listener reads the callback field when the event fires, not when the box is made, so a
     * callback set after initPanel still receives changes.
     */
    private CheckBox createViewOptionCheckBox(final ViewOption option, SafeHtml boxLabel,
            boolean defaultCheckedState)
    {
        CheckBox box = new CheckBox();
        box.setValue(defaultCheckedState);
        box.addListener(Events.Change, new Listener<FieldEvent>()
        {
            @Override
            public void handleEvent(FieldEvent event)
            {
                callback.onChanged(option);
            }
        });
        box.setBoxLabel(boxLabel.asString());
        box.ensureDebugId("protection-graph-panel-viewoption-" + option);
        return box;
    }

    @Override
    public void updateLegends(Set<DerivedSnapMirrorRelationshipType> derivedSnapMirrorRelationshipTypes)
    {
        // The set collapses duplicates, so several async types add the async label once; the
        // labels are added after warning and error in hash-set order, not input order, and a type
        // that matches none of the four checks adds no label.
        Set<Label> legends = new HashSet<>();

        // Add legend based on the types of relationships
        for(DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType : derivedSnapMirrorRelationshipTypes)
        {
            if(derivedSnapMirrorRelationshipType.isAsyncSnapMirrorRelationshipType())
            {
                legends.add(asyncMirrorNormalLabel);
            }
            else if(derivedSnapMirrorRelationshipType.isSyncSnapMirrorRelationshipType())
            {
                legends.add(syncMirrorNormalLabel);
            }
            else if(derivedSnapMirrorRelationshipType.equals(DerivedSnapMirrorRelationshipType.VAULT))
            {
                legends.add(vaultNormalLabel);
            }
            else if(derivedSnapMirrorRelationshipType.equals(DerivedSnapMirrorRelationshipType.MIRROR_VAULT))
            {
                legends.add(asyncMirrorVaultNormalLabel);
            }
        }

        // Clears the old items so that warning and error come first and only the labels for the
        // current types follow.
        legendToolbar.removeAll();
        // Add warning and error
        legendToolbar.add(TopologyUIUtil.getLegendItem(clientBundle.warningLegend(), NwfSafeHtmlUtils.fromString(
                detailsLabel.warning()).asString()));
        legendToolbar.add(TopologyUIUtil.getLegendItem(clientBundle.errorLegend(), NwfSafeHtmlUtils.fromString(
                detailsLabel.error()).asString()));

        for(Label legend : legends)
        {
            legendToolbar.add(legend);
        }
    }
}
