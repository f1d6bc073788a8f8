/*
 * Shows the HA state of a node pair as a left column, with a one-line state reason above the pair
 * picture, and a node info table on the right. The injected singleton builds its layout once in
 * the constructor. updateHaDetailsPairs then pushes the same SfoPairDto into the reason builder,
 * the pair picture and the node table, and re-lays out the panel. A BusyMessageDecorator wrapped
 * around the panel serves the view's busy calls.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.propertybuilder.HaSummeryPropertyBuilder;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NodePairDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;

/**
 * HA details panel
 * 
 */
@Singleton
public class HaPairPanel extends Composite implements HaPairView
{
    /**
     * Matches the 450 by 230 pixel slot the details column gets in initializeUI.
     */
    private static final String SFO_DETAILS_PANEL_WIDTH = "450px";
    private static final String SFO_DETAILS_PANEL_HEIGHT = "230px";

    private HaPanel haPanel;

    private DetailsPanelBuilder sfoSummaryPanelBuilder;
    
    private BusyPresenter busyPresenter;
    
    private CommonImages commonImages;

    private StorageConstants storageConstants;

    private LayoutContainer sfoDetailsContainer;

    private LayoutContainer holderContainer;

    private NodeInfoPanel nodeInfoPanel;

    private LayoutContainer sfoReasonPanelHolder;

    /**
     * Constructor
     * 
     * @param haPanel Panel displaying the HA pair nodes
     * @param nodeInfoPanel Node status panel displays info in tabular format when selected node on hapanel
     * @param commonImages Common images bundle
     * @param storageConstants Constant strings for storage details page
     */
    @Inject
    public HaPairPanel(HaPanel haPanel, NodeInfoPanel nodeInfoPanel, CommonImages commonImages, StorageConstants storageConstants)
    {
        this.haPanel = haPanel;
        this.commonImages = commonImages;
        this.storageConstants = storageConstants;
        this.nodeInfoPanel = nodeInfoPanel;

        // The builder is created with an SfoPairDto holding two new references, and keeps it until
        // updateHaDetailsPairs calls setPojo.
        sfoSummaryPanelBuilder = new DetailsPanelBuilder(new SfoPairDto(new ManagedObjectReferenceDto(), new ManagedObjectReferenceDto()));
        sfoDetailsContainer = new LayoutContainer();
        busyPresenter = new BusyMessageDecorator(this);
        
        onEnsureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HA_DETAILS.toString());
        
        // A horizontal row layout places the details column and the node table side by side.
        holderContainer = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        // The holder becomes the composite's content before initializeUI fills it.
        initComponent(holderContainer);
        initializeUI();
    }

    private void initializeUI()
    {
        sfoDetailsContainer.setLayout(new RowLayout());
        sfoDetailsContainer.setSize(SFO_DETAILS_PANEL_WIDTH, SFO_DETAILS_PANEL_HEIGHT);

        sfoSummaryPanelBuilder.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_HA_SUMMARY_BUILDER.toString());
        sfoSummaryPanelBuilder.addPropertyBuilderWithoutLabel(new HaSummeryPropertyBuilder("haState", "reason",
                commonImages));
        sfoSummaryPanelBuilder.setNameWidth(2.0f);
        haPanel.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODES_PANEL.toString());
        /* this is to position the sfo panel in the center of the main panel */
        LayoutContainer sfoPanelHolder = new LayoutContainer(new CenterLayout());
        // RowData(1, 1) asks for full width and height, and the CenterLayout centers the pair
        // picture within that space.
        sfoPanelHolder.add(haPanel, new RowData(1, 1));

        Widget widget = sfoSummaryPanelBuilder.getDetailsPanel();
        widget.setWidth(SFO_DETAILS_PANEL_WIDTH);
        TableData td = new TableData(Style.HorizontalAlignment.CENTER, Style.VerticalAlignment.MIDDLE);
        td.setHeight("30px");
        td.setWidth("100%");
        HorizontalPanel sfoReasonPanel = new HorizontalPanel();
        sfoReasonPanel.setHeight("30px");
        sfoReasonPanel.setWidth(SFO_DETAILS_PANEL_WIDTH);
        sfoReasonPanel.setHorizontalAlign(Style.HorizontalAlignment.CENTER);
        sfoReasonPanel.add(widget, td);

        sfoReasonPanelHolder = new LayoutContainer(new CenterLayout());
        sfoReasonPanelHolder.add(sfoReasonPanel, new RowData(1, 1));
        sfoReasonPanelHolder.setHeight("30px");
        // A height of -1 lets the 30 pixel reason strip keep its own height. The picture holder
        // below takes the rest, with a 10 pixel top margin.
        sfoDetailsContainer.add(sfoReasonPanelHolder, new RowData(1, -1));
        sfoDetailsContainer.add(sfoPanelHolder, new RowData(1, 1, new Margins(10, 0, 0, 0)));

        holderContainer.setHeight(240);
        // RowData values above 1 are pixels, so the column is fixed at 450 by 230 with 20 pixel
        // side margins. The node table is 280 wide and fills the full height.
        holderContainer.add(sfoDetailsContainer, new RowData(450, 230, new Margins(0, 20, 0, 20)));
        holderContainer.add(nodeInfoPanel, new RowData(280, 1, new Margins(30, 0, 10, 5)));
    }

    @Override
    public void prepareToShow()
    {
        // Grows the panel to 290 pixels and forces a deep re-layout of the holder so the children
        // are sized to the new height.
        setHeight(290);
        holderContainer.layout(true);
    }

    @Override
    public void prepareToHide()
    {
    }

    @Override
    public Widget getView()
    {
        return this.asWidget();
    }

    @Override
    public void updateHaDetailsPairs(SfoPairDto sfoPairDto, NodePairDto nodePair)
    {
        // A single node cluster hides the reason strip and pads the picture on the left. The else
        // branch undoes both, so the one singleton can switch between cluster kinds.
        if(nodePair.isSingleNodeCluster())
        {
            sfoReasonPanelHolder.setVisible(false);
            haPanel.addStyleName("left-padding-90");
        }
        else 
        {
            haPanel.removeStyleName("left-padding-90");
            sfoReasonPanelHolder.setVisible(true);
        }
        // Runs before the three consumers receive the dto, because it fills the reason in place
        // and all of them should show the filled text.
        updateNodeReasonForNormalState(sfoPairDto);
        haPanel.updateData(sfoPairDto);
        sfoSummaryPanelBuilder.setPojo(sfoPairDto);
        nodeInfoPanel.setSfoPairPojo(sfoPairDto);
        sfoDetailsContainer.setWidth(SFO_DETAILS_PANEL_WIDTH);
        // The deep layout applies the new visibility, padding and width.
        holderContainer.layout(true);
    }

    /**
     * Only a NORMAL state with a null or empty reason is filled, using the message built from the
     * node and partner names. Any other state, or a reason already present, is kept.
     */
    private void updateNodeReasonForNormalState(SfoPairDto sfoPairDto)
    {
        if (sfoPairDto.getHaState() == HaState.NORMAL && isEmpty(sfoPairDto.getHaStateReason()))
        {
            sfoPairDto.setHaStateReason(storageConstants.haStateNormalMessage(sfoPairDto.getNode().getName(), sfoPairDto
                    .getPartnerNode().getName()));
        }
    }

    private boolean isEmpty(String sfoStateErrorReason)
    {
        return sfoStateErrorReason == null || sfoStateErrorReason.isEmpty();
    }

    @Override
    public void setBusy(boolean isBusy)
    {
        // The busy state lives in the decorator created in the constructor, and both busy methods
        // delegate to it.
        busyPresenter.setBusy(isBusy);
    }

    @Override
    public boolean isBusy()
    {
        return busyPresenter.isBusy();
    }
}
