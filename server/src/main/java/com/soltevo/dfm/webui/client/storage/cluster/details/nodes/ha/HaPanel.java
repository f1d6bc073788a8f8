/*
 * Draws a high-availability pair as a GXT composite: two node images with bold name labels above
 * them, an interconnect link between them and a row of disk images below. The constructor builds
 * the fixed widget tree once and gives the widgets debug ids. Each updateData call relabels the
 * nodes, picks CSS class names from the injected HaPairImageStyleInterface by node and pair
 * status, and rebuilds the disk row from scratch. A single-node pair hides the right column and
 * the link. SfoImageStyleDetail is a nested implementation of the style interface that returns
 * fixed class names.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.fas.FailoverState;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterNodeDto;
import com.soltevo.dfm.webui.shared.dto.fas.SfoPairDto;

public class HaPanel extends Composite {

	private static final String EMPTY_SPACE = " ";
	/**
	 * Column widths in pixels, shared by the node row and the disk row so the columns line up: 152
	 * + 56 + 152 = 360, which equals DEFAULT_WIDTH.
	 */
	private static final int INTERLINK_WIDTH = 56;
	private static final int NODE_WIDTH = 152;
	/**
	 * Single space used both as the label text for a node with no name and as the style name that
	 * replaces a status class set by an earlier update.
	 */
	private static final String SPACE = " ";
	private static final int DEFAULT_WIDTH = 360;
	private static final int DEFAULT_HEIGHT = 133;

    
    private LayoutContainer leftNode;
    private LayoutContainer leftNodeImage;
    private LayoutContainer rightNode;
    private LayoutContainer rightNodeImage;
    private HorizontalPanel leftNodeNameContainer;
    private HorizontalPanel rightNodeNameContainer;
    private Html interconnectLink;
    /**
     * Supplies every node, interconnect, disk and not-possible class name; it is read on each
     * update, so replacing it affects only later updates.
     */
    private HaPairImageStyleInterface sfoImageStyle;
    
    // Debug Id variables.
    private String baseDebugId;
    
    /**
     * Root widget handed to initComponent; a vertical layout with the node row above the disk row.
     */
    private LayoutContainer panelWithDisks;
    /**
     * Emptied and refilled on every updateData call, in both the single-node and the pair branch.
     */
    private LayoutContainer diskPanel ;
    private LayoutContainer leftNodeLinkImage ;
    private LayoutContainer rightNodeLinkImage;
    
    /**
     * Holds an 18px spacer and then the link; hidden for a single-node cluster.
     */
    private LayoutContainer interConnctLinkWithPaddding;
    /**
     * One instance is reused: it is re-added to diskPanel after each removeAll, and it carries the
     * take-over-not-possible style.
     */
    private LayoutContainer middlePanelBetweenDisk;

    /**
     * baseDebugId must be set before ensureDebugIds, and initUI must run first because
     * ensureDebugIds uses the widgets that initUI creates.
     */
    @Inject
    public HaPanel(HaPairImageStyleInterface sfoImageStyle) {
	
	this.sfoImageStyle = sfoImageStyle;
	baseDebugId = ClusterDebugIds.CLUSTER_DETAILS_HA.toString();

	initUI();
	ensureDebugIds();

	
    }

    private void initUI() {
	panelWithDisks = new LayoutContainer(new RowLayout());
	initComponent(panelWithDisks);
	leftNode = new LayoutContainer(new RowLayout());
	leftNodeNameContainer = new HorizontalPanel();
	leftNodeNameContainer.setWidth(NODE_WIDTH);
	leftNodeImage = new LayoutContainer();
	leftNodeLinkImage = new LayoutContainer();
	
	rightNode = new LayoutContainer(new RowLayout());
	rightNodeNameContainer = new HorizontalPanel();
	rightNodeNameContainer.setWidth(NODE_WIDTH);
	rightNodeImage = new LayoutContainer();
	rightNodeLinkImage = new LayoutContainer();
	
	interConnctLinkWithPaddding = new LayoutContainer(new RowLayout());

	interconnectLink = new Html();
	// Runs last, because it adds the widgets created above into the layout tree.
	initLayout(DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Builds the widget tree; width and height only size the root panel. In RowData, a value of 1
     * asks for the full share of the space, while larger values are pixels.
     */
    private void initLayout(int width, int height) {
	LayoutContainer innerHolderPanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
	diskPanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
	middlePanelBetweenDisk = new LayoutContainer();
	// set panel size
	panelWithDisks.setSize(width, height);
	
	// add spacer and interconnect link to the interconnect panel
	interConnctLinkWithPaddding.add(new LayoutContainer(), new RowData(1, 18));
	interConnctLinkWithPaddding.add(interconnectLink, new RowData(1, 40));
	
	// add components to node's row layout panel
	leftNode.add(leftNodeNameContainer, new RowData(1, 1));
	// Each node column stacks its name, a 43px node image and a 5px storage line under it.
	leftNode.add(leftNodeImage, new RowData(1, 43));
	leftNode.add(leftNodeLinkImage, new RowData(1, 5));
	
	leftNodeNameContainer.setLayout(new RowLayout());
	
	rightNode.add(rightNodeNameContainer, new RowData(1, 1));
	rightNode.add(rightNodeImage, new RowData(1, 43));
	rightNode.add(rightNodeLinkImage, new RowData(1, 5));
	
	rightNodeNameContainer.setLayout(new RowLayout());

	// Horizontal top row: left node 152px, link 56px, right node 152px.
	innerHolderPanel.add(leftNode, new RowData(NODE_WIDTH, 1));
	innerHolderPanel.add(interConnctLinkWithPaddding, new RowData(INTERLINK_WIDTH, 1));
	innerHolderPanel.add(rightNode, new RowData(NODE_WIDTH, 1));
	
	// The top row takes 68px and the disk row 70px of the root height.
	panelWithDisks.add(innerHolderPanel, new RowData(1.0, 68.0));
	panelWithDisks.add(diskPanel, new RowData(1.0, 70.0));

    }

    
    @SuppressWarnings("deprecation")
    private void ensureDebugIds() {
	// Ids take the form base + "_" + constant; the middle disk panel's id below has no base
	// prefix.
	String leftNodeDebugId = baseDebugId + "_" + ClusterDebugIds.NODE1;
	String rightNodeDebugId = baseDebugId + "_" + ClusterDebugIds.NODE2;
	
	leftNodeImage.ensureDebugId(leftNodeDebugId);
	rightNodeImage.ensureDebugId(rightNodeDebugId);
	
	interconnectLink.ensureDebugId(baseDebugId + "_" + ClusterDebugIds.INTERCONNECT_LINK);
	
	middlePanelBetweenDisk.ensureDebugId(ClusterDebugIds.MIDDLE_PANEL_BETWEEN_NODE_DISKS.toString());
    }

    /**
     * Update all data elements.
     * 
     * @param sfoPairDto
     *        - the HA pair; its partner node is not used for a single-node cluster
     */
    public void updateData(SfoPairDto sfoPairDto) {
	// Clears the old labels so that repeated updates do not stack names; layout(true) forces the
	// emptied containers to redraw.
	leftNodeNameContainer.removeAll();
	rightNodeNameContainer.removeAll();
	leftNodeNameContainer.layout(true);
	rightNodeNameContainer.layout(true);
	
	ClusterNodeDto node1Data = sfoPairDto.getNode();

	// A null name shows as a single space.
	String nodeName = SPACE;
	if (node1Data.getName() != null) {
	    nodeName = node1Data.getName();
	}

	Label leftNodeName = new Label();
	WidgetFactory.setLabelWithCenterTruncatedText(leftNodeName, 20, 10, nodeName);
	leftNodeName.ensureDebugId(baseDebugId + "_" + ClusterDebugIds.NODE1_NAME);
	leftNodeName.addStyleName("font-bold");
	leftNodeNameContainer.add(leftNodeName);
	leftNodeNameContainer.layout(true);
	// Single-node branch: only the left node is styled, and the disk row holds one column without
	// the middle panel. The disk row's style is reset to a space to clear any takeover box class
	// from an earlier pair update.
	if (sfoPairDto.isSingleNodeCluster()) {
	    rightNode.setVisible(false);
	    interConnctLinkWithPaddding.setVisible(false);

	    updateNodeStyle(node1Data, leftNodeImage,sfoPairDto.getStatusEnum());
	    updateStyleForLinksBelowNode(sfoPairDto);
	    
	    diskPanel.removeAll();
	    diskPanel.setStyleName(SPACE);
	    diskPanel.add(createDiskPanel(sfoPairDto.getNode(),sfoPairDto.getStatusEnum()),new RowData(NODE_WIDTH, 1));
	} else {
	    // Shows the right column and link again in case an earlier call hid them for a single-node
	    // cluster.
	    rightNode.setVisible(true);
	    interConnctLinkWithPaddding.setVisible(true);
	    
	    // This branch reads the partner's name, so it needs a non-null partner node.
	    ClusterNodeDto node2Data  = sfoPairDto.getPartnerNode();
	    nodeName = SPACE;
	    if (node2Data.getName() != null) {
		nodeName = node2Data.getName();
	    }
	    Label rightNodeName = new Label();
	    WidgetFactory.setLabelWithCenterTruncatedText(rightNodeName, 20, 10, nodeName);
	    rightNodeName.ensureDebugId(baseDebugId + "_" + ClusterDebugIds.NODE2_NAME);
	    rightNodeName.addStyleName("font-bold");
	    rightNodeNameContainer.add(rightNodeName);
	    rightNodeNameContainer.layout(true);
	    updateStylesForNode(sfoPairDto);
	    updateStyleForLinksBelowNode(sfoPairDto);
	    updateDiskPanel(sfoPairDto);
	
	    // Only TAKE_OVER_NOT_POSSIBLE marks the gap between the disk columns; any other status
	    // clears it.
	    if(sfoPairDto.getStatusEnum().equals(SfoPairDto.Status.TAKE_OVER_NOT_POSSIBLE))
	    {
		middlePanelBetweenDisk.setStyleName(sfoImageStyle.getHaNotPossibleCss());
	    }else {
		middlePanelBetweenDisk.setStyleName(SPACE);
	    }
	    
	    // The interconnect shows as an error only for TAKE_OVER_FAILED; every other status shows
	    // it as normal.
	    if(sfoPairDto.getStatusEnum().equals(SfoPairDto.Status.TAKE_OVER_FAILED))
	    {
		interconnectLink.setStyleName(sfoImageStyle.getInterconnectErrorCss());
	    }else{
		interconnectLink.setStyleName(sfoImageStyle.getInterconnectNormalCss());
	    }
	}

	
    }

    
    /**
     * Left line: green when node 1 is up; no line when it is down during TAKE_OVER; otherwise red.
     * Right line, set only when a partner exists: red when it is down, yellow when it is up during
     * TAKE_OVER, otherwise green. Example: node 1 down and node 2 up under TAKE_OVER gives no left
     * line and a yellow right line.
     */
    private void updateStyleForLinksBelowNode(SfoPairDto sfoPairDto) {
	ClusterNodeDto node1Data = sfoPairDto.getNode();
	ClusterNodeDto node2Data  = sfoPairDto.getPartnerNode();
     
	if(node1Data.getIsUp()){
	    leftNodeLinkImage.setStyleName("green_node_storage_line");    
	}else if (sfoPairDto.getStatusEnum().equals(SfoPairDto.Status.TAKE_OVER)){
	    leftNodeLinkImage.setStyleName(SPACE);
	}else {
	    leftNodeLinkImage.setStyleName("red_node_storage_line");
	}
	
	if(node2Data != null){
	    if(!node2Data.getIsUp()){
		rightNodeLinkImage.setStyleName("red_node_storage_line");
	    }else if (sfoPairDto.getStatusEnum().equals(SfoPairDto.Status.TAKE_OVER)){
		rightNodeLinkImage.setStyleName("yellow_node_storage_line"); 
	    }
	    else{
		 rightNodeLinkImage.setStyleName("green_node_storage_line");   
	    }
	    
	}
	
	

	
    }

    /**
     * For any status other than PARTIAL_GIVE_BACK, builds three columns with the same widths as
     * the top row. setStyleName replaces the class list, so the background-position classes added
     * during a partial giveback do not carry over.
     */
    private void updateDiskPanel(SfoPairDto sfoData) {
  	diskPanel.removeAll();
  	
  	if(sfoData.getStatusEnum().equals(SfoPairDto.Status.PARTIAL_GIVE_BACK)){
  	   
  	    createDiskPanelForPartialGiveback(sfoData);
  	}
  	else {
  		diskPanel.add(createDiskPanel(sfoData.getNode(),sfoData.getStatusEnum()),new RowData(NODE_WIDTH, 1));
  		diskPanel.add(middlePanelBetweenDisk,new RowData(INTERLINK_WIDTH,1));
  		diskPanel.add(createDiskPanel(sfoData.getPartnerNode(),sfoData.getStatusEnum()),new RowData(NODE_WIDTH, 1));
  		
  		if(sfoData.getStatusEnum().equals(SfoPairDto.Status.TAKE_OVER)){
  		    
  		    diskPanel.setStyleName("takeover-success-box");
  		}else{
  		    diskPanel.setStyleName(SPACE);
  		}
  	    }
      }
    
    /**
     * The node whose takeover state is GIVEBACK_PARTIAL_CONNECTED keeps normal disks in its own
     * column (153px wide), and the other column shows split disks. If node 1 is connected, normal
     * disks go on the left and the split on the right with background-position-23-0; otherwise the
     * layout is mirrored with background-position-73-0.
     */
    private void createDiskPanelForPartialGiveback(SfoPairDto sfoData){
	
	diskPanel.setStyleName("partial-takeover-box");
	
	if(sfoData.getNode().getTakeoverStateEnum().equals(FailoverState.GIVEBACK_PARTIAL_CONNECTED)){
	    
	    diskPanel.add(createDisksNormalForPartialGiveBack(sfoData.getNode().getName()),new RowData(NODE_WIDTH+1, 1));
	    diskPanel.add(middlePanelBetweenDisk,new RowData(INTERLINK_WIDTH,1));
	    diskPanel.add(createSplitDiskForPartialGiveBack(true,sfoData.getNode().getName(),sfoData.getPartnerNode().getName()),new RowData(NODE_WIDTH, 1));
	    diskPanel.addStyleName("background-position-23-0");
	}else{
	   
	    diskPanel.add(createSplitDiskForPartialGiveBack(false,sfoData.getNode().getName(),sfoData.getPartnerNode().getName()),new RowData(NODE_WIDTH, 1));
	    diskPanel.add(middlePanelBetweenDisk,new RowData(INTERLINK_WIDTH,1));
	    diskPanel.add(createDisksNormalForPartialGiveBack(sfoData.getPartnerNode().getName()),new RowData(NODE_WIDTH+1, 1));
	    diskPanel.addStyleName("background-position-73-0");
	}
	
    }
    
    /**
     * Lays out two 35px disk halves around a 30px gap, 100px in all. When node 1 is giving back,
     * the split sits in the partner's column: the two class names are swapped between the halves,
     * there is no left margin, and the ids carry node2Name. Otherwise the row gets a 58px left
     * margin and the ids carry node1Name. In both cases the PART1 id goes on the half that is
     * styled part1.
     */
    private LayoutContainer createSplitDiskForPartialGiveBack(boolean isNode1GivingBack,String node1Name,String node2Name){
	LayoutContainer diskImagePanelWithLink = new LayoutContainer(new RowLayout());
	LayoutContainer storageLinkImage = new LayoutContainer();
	storageLinkImage.setStyleName("green_node_storage_line");
	LayoutContainer diskImagePanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
	
	LayoutContainer diskPartilImagePart1 = new LayoutContainer();
	LayoutContainer diskPartilImagePart2 = new LayoutContainer();
	
	diskImagePanel.add(diskPartilImagePart1,new RowData(35,1));
	diskImagePanel.add(new LayoutContainer(),new RowData(30,1));
	diskImagePanel.add(diskPartilImagePart2,new RowData(35,1));
	    
	
	// A 5px storage line with a 2px left margin, the same as in the other disk column builders.
	diskImagePanelWithLink.add(storageLinkImage, new RowData(1, 5, new Margins(0, 0, 0, 2)));
	if(isNode1GivingBack){
	    diskPartilImagePart2.setStyleName("partial-disk-image-part1");
	    diskPartilImagePart1.setStyleName("partial-disk-image-part2");
	    diskImagePanelWithLink.add(diskImagePanel, new RowData(1, 1));
	    diskPartilImagePart2.ensureDebugId(node2Name + "_"+"PART1_" + ClusterDebugIds.NODE_DISKS);
	    diskPartilImagePart1.ensureDebugId(node2Name + "_"+"PART2_" + ClusterDebugIds.NODE_DISKS);
	}else{
	    diskPartilImagePart1.setStyleName("partial-disk-image-part1");
	    diskPartilImagePart2.setStyleName("partial-disk-image-part2");
	    diskImagePanelWithLink.add(diskImagePanel, new RowData(1, 1, new Margins(0,0,0,58)));
	    diskPartilImagePart1.ensureDebugId(node1Name + "_"+"PART1_" + ClusterDebugIds.NODE_DISKS);
	    diskPartilImagePart2.ensureDebugId(node1Name + "_"+"PART2_" + ClusterDebugIds.NODE_DISKS);
	}

	return diskImagePanelWithLink;
    }
    
    /**
     * Always a green line over normal disks, whatever the node's state.
     */
    private LayoutContainer createDisksNormalForPartialGiveBack(String nodeName){
	LayoutContainer diskImagePanelWithLink = new LayoutContainer(new RowLayout());
	LayoutContainer storageLinkImage = new LayoutContainer();
	LayoutContainer diskImagePanel = new LayoutContainer();
	
	storageLinkImage.setStyleName("green_node_storage_line");
	diskImagePanel.setStyleName(sfoImageStyle.getDiskNormalCss());
	diskImagePanel.ensureDebugId(nodeName + "_" + ClusterDebugIds.NODE_DISKS);
	
	diskImagePanelWithLink.add(storageLinkImage, new RowData(1, 5, new Margins(0, 0, 0, 2)));
	diskImagePanelWithLink.add(diskImagePanel, new RowData(1, 1));
	
	return diskImagePanelWithLink;
    }
      /**
       * The order of checks matters: a node in TAKEOVER state or with an environment issue gets a
       * yellow line and warning disks even if it is down. Otherwise a down node gets no line and
       * warning disks under TAKE_OVER, or a red line and error disks under any other status.
       * Example: a node that is down, under pair status TAKE_OVER, with no env issue, gets a blank
       * line and warning disks.
       */
      private LayoutContainer createDiskPanel(ClusterNodeDto clusterNodeDto,SfoPairDto.Status status){
	
	 
	LayoutContainer diskImagePanelWithLink = new LayoutContainer(new RowLayout());
	LayoutContainer storageLinkImage = new LayoutContainer();
	LayoutContainer diskImagePanel = new LayoutContainer();
	
	if (clusterNodeDto.getTakeoverStateEnum() == FailoverState.TAKEOVER|| clusterNodeDto.hasEnvIssue()){
	    
	    storageLinkImage.setStyleName("yellow_node_storage_line");
	    diskImagePanel.setStyleName(sfoImageStyle.getDiskWarningCss());
	}else if (!clusterNodeDto.getIsUp()) {
	    if(SfoPairDto.Status.TAKE_OVER == status){
		storageLinkImage.setStyleName(SPACE);
		diskImagePanel.setStyleName(sfoImageStyle.getDiskWarningCss());
	    }else{
        	storageLinkImage.setStyleName("red_node_storage_line");
        	diskImagePanel.setStyleName(sfoImageStyle.getDiskErrorCss());
	    }
	}
	else {
	    storageLinkImage.setStyleName("green_node_storage_line");
	    diskImagePanel.setStyleName(sfoImageStyle.getDiskNormalCss());
	}
	// The id embeds the node name; by Java string concatenation, a null name becomes "null".
	diskImagePanel.ensureDebugId(clusterNodeDto.getName() + "_" + ClusterDebugIds.NODE_DISKS);
	
	diskImagePanelWithLink.add(storageLinkImage, new RowData(1, 5, new Margins(0, 0, 0, 2)));
	diskImagePanelWithLink.add(diskImagePanel, new RowData(1, 1));
	
	return diskImagePanelWithLink;
	
    }

    /**
     * Both node images are styled against the same pair status.
     */
    private void updateStylesForNode(SfoPairDto sfoData) {
	ClusterNodeDto node1Data = sfoData.getNode();
	ClusterNodeDto node2Data  = sfoData.getPartnerNode();
	updateNodeStyle(node1Data, leftNodeImage,sfoData.getStatusEnum());
	updateNodeStyle(node2Data, rightNodeImage,sfoData.getStatusEnum());
    }

    /**
     * The first class set here is overwritten in every branch. A down node gets
     * error-without-connector under TAKE_OVER and plain error otherwise. An up node in TAKEOVER
     * state or with an env issue gets a warning; any other node gets normal.
     */
    private void updateNodeStyle(ClusterNodeDto nodeData, LayoutContainer node,SfoPairDto.Status status) {
	node.setStyleName(sfoImageStyle.getNodeNormalCss());
	if (!nodeData.getIsUp()) {
	    if(status.equals(SfoPairDto.Status.TAKE_OVER)){
		node.setStyleName(sfoImageStyle.getNodeErrorWithOutConnectorCss());}
	    else {
		node.setStyleName(sfoImageStyle.getNodeErrorCss());}
	  
	} else if (nodeData.getIsUp()
		&& (nodeData.getTakeoverStateEnum() == FailoverState.TAKEOVER || nodeData.hasEnvIssue())) {
	    node.setStyleName(sfoImageStyle.getNodeWarningCss());
	} 
	else {
	    node.setStyleName(sfoImageStyle.getNodeNormalCss());
	}
    }

    
    /**
     * Widgets already styled keep their classes until the next updateData call.
     */
    public void setSfoImageStyle(HaPairImageStyleInterface imageStyle) {
	this.sfoImageStyle = imageStyle;
    }
    
    /**
     * Returns one fixed CSS class name per state asked for by the style interface.
     */
    public static class SfoImageStyleDetail implements HaPairImageStyleInterface {

	@Override
	public String getNodeErrorCss() {
	    return "node-error";
	}

	@Override
	public String getNodeWarningCss() {
	    return "node-warning";
	}

	@Override
	public String getNodeNormalCss() {
	    return "node-normal";
	}

	@Override
	public String getNodeErrorWithOutConnectorCss(){
	    return "node-error-no-connector";
	}
	@Override
	public String getInterconnectNormalCss() {
	    return "interconnect-normal";
	}

	@Override
	public String getInterconnectErrorCss() {
	    return "interconnect-error";
	}

	

	@Override
	public String getDiskNormalCss() {
	    return "disk-normal-image";
	}
	
	@Override
	public String getDiskWarningCss() {
	    return "disk-warning-image";
	}
	
	@Override
	public String getDiskErrorCss() {
	    return "disk-error-image";
	}
	@Override
	public String getHaNotPossibleCss(){
	    return "ha-not-possible";
	}
    }

   
}
