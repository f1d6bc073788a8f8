package com.soltevo.dfm.webui.client.relationship.minimap;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionSourceNode;
import com.soltevo.dfm.webui.client.relationship.setup.model.ProtectionTopologyNode;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.EdgeComponent;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.EdgePath;
import com.soltevo.nwf.client.ui.graph.tree.TreeLayoutCalculator;
import com.soltevo.nwf.client.ui.layout.absolute.AbsoluteLayoutPanel;
import com.soltevo.nwf.client.ui.layout.absolute.PlotItem;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.util.Point;
import com.sencha.gxt.core.client.util.Size;

import java.util.ArrayList;
import java.util.List;

/*
 *MiniTopologyPanel for displaying mini topology tree for source/destination volume.
 */
public class MiniTopologyPanel implements MiniTopologyView {
  /*
   * Size of the spacing to be created between the boxes in the tree
   */
  private static final Size NODE_SPACING = new Size(80, 10);
  /**
   * Amount of spacing between the grid view panel and this panel
   */
  private static final int GRAPH_PANEL_Y_OFFSET = 5;
  /**
   * Amount of spacing between the grid view panel and this panel
   */
  private static final int GRAPH_PANEL_X_OFFSET = 5;
  /**
   * Vertical offset of the label from the the gradient rectangle of the nodes.
   */
  private static final int LABEL_Y_OFFSET_FROM_NODE = 0;
  /**
   * Horizontal offset of the label from the the gradient rectangle of the
   * nodes.
   */
  private static final int LABEL_X_OFFSET_FROM_NODE = 0;
  /**
   * Offset of the double edge the line displayed on the mirror
   */
  private static final int DOUBLE_EDGE_Y_OFFSET = -2;
  /** The factor by which the parents edge is to be moved */
  private static final int EDGE_OFFSET = 5;
  
  /**
   * Main panel to display the mini topology
   */
  private AbsoluteLayoutPanel<PlotItem> panel;
  
	/*
	 * List of plot items.
	 */
	private List<PlotItem> plotItems = new ArrayList<PlotItem>();
	
	/*
	 * List of all the edge components
	 */
	private List<EdgePath> edges = new ArrayList<EdgePath>();
	/**
	 * One entry per plotted node, added in the same depth-first order as the node plot items.
	 */
	private List<NodeWidget> nodeWidgetList = new ArrayList<NodeWidget>();

	/*
	 * Calculator object to find the panel size and node coordinates.
	 */
	private TreeLayoutCalculator calculator;

	/*
	 * Size of the mini topology panel.
	 */
	private Size panelSize;

	/*
	 * Size of the node rectangle without margin.
	 */
	private Size nodeSize;

	/*
	 * Margin to be accounted while drawing the edges.
	 */
	private int nodeMargin;

	/*
	 * Size of the node rectangle with margin.
	 */
	private Size nodeWidgetSize;

	/*
	 * Default constructor
	 */
	public MiniTopologyPanel() {
		// Re-creates the lists already set by the field initializers; the panel below is bound to
		// these instances.
		plotItems = new ArrayList<PlotItem>();
		edges = new ArrayList<EdgePath>();
		nodeWidgetList = new ArrayList<NodeWidget>();

		panel = new AbsoluteLayoutPanel<PlotItem>(plotItems, new Point(
				GRAPH_PANEL_X_OFFSET, GRAPH_PANEL_Y_OFFSET));
		calculator = new TreeLayoutCalculator();
		calculator.setSpacing(NODE_SPACING);
		
	}

	@Override
	public void initPanel(ProtectionSourceNode root, String currentNodeId,
			Size nodeSize, int nodeMargin) {
		this.nodeSize = nodeSize;
		this.nodeMargin = nodeMargin;
		// Margin is added on both sides, e.g. a 100x30 node with margin 4 gives a 108x38 widget.
		nodeWidgetSize = new Size(nodeSize.getWidth() + nodeMargin * 2,
				nodeSize.getHeight() + nodeMargin * 2);
		//Size of the treenode is the size of the main mini topology graph panel		
		panelSize = calculator.calculate(root, nodeWidgetSize);
		
		// Reserves index 0 for the edge component, which needs the edges gathered while plotting;
		// it is first so it draws beneath the nodes.
		plotItems.add(null);
		plotAllWidgets(root, currentNodeId);
		EdgeComponent edgeComponent = new EdgeComponent(panelSize.getWidth(),
				panelSize.getHeight(), edges, null);
		// edge component to be set as the very 1st plot item widget
		plotItems.set(0, new PlotItem(edgeComponent, new Point(0, 0)));

		// Adds the whole list, including the edge item at index 0, to the panel in one call.
		panel.addPlotItems(plotItems);
		panel.asWidget().setSize(panelSize.getWidth() + "px",
				panelSize.getHeight() + "px");
		// Debug id carries the current node id so each mini topology can be told apart.
		panel.asWidget().ensureDebugId(
				ProtectionDebugIds.PROTECTION_SETUP_MINI_TOPOLOGY_PANEL
							.toString()+ "-" + currentNodeId);
	}

	@Override
	public Size getPanelSize() {
		return panelSize;
	}

	@Override
	public Widget asWidget() {
		return panel.asWidget();
	}

	/*
	 * Recursively plot widget for all the nodes in the topology.
	 */
	private void plotAllWidgets(ProtectionTopologyNode parentNode, String currentNodeId) {

	  List<PlotItem> plotItemChildrenList = new ArrayList<PlotItem>();
	  String nodeId = parentNode.getId();
		 // Only the node whose id equals currentNodeId is drawn highlighted; a null node id would
		 // throw here.
		 NodeWidget parentNodeWidget = new NodeWidget(nodeSize, nodeMargin, nodeId.equals(currentNodeId));
		 // Label sits inside the margin so it lines up with the drawn rectangle.
		 Point nodeNamePoint = new Point(LABEL_X_OFFSET_FROM_NODE + nodeMargin , LABEL_Y_OFFSET_FROM_NODE + nodeMargin);
		 PlotItem nodeLabelPlotItem = new PlotItem(getNodeNameWidget(parentNode), nodeNamePoint);
		 plotItemChildrenList.add(nodeLabelPlotItem);
		 nodeWidgetList.add(parentNodeWidget);
	   Point parentPoint = calculator.getCoordinates(parentNode);
	   plotItems.add(new PlotItem(parentNodeWidget, parentPoint, plotItemChildrenList));
		 
		int childCount = parentNode.getChildCount();
		if (childCount > 0) {
			int parentX = parentPoint.getX();
			int parentY = parentPoint.getY();

			// Process child nodes recursively for plotting all the node widgets
			for (int i = 0; i < childCount; i++) {
				ProtectionTopologyNode childNode = (ProtectionTopologyNode) parentNode.getChild(i);
				// Children are plotted before edges are added, depth first, so plotItems holds a
				// parent before its subtree.
				plotAllWidgets(childNode, currentNodeId);
			}

			/* Adds edges to the particular parent node to all its child nodes 
			 * based on the edges type of middle child node
			 */
			int middleChildindex = childCount / 2;
			ProtectionTopologyNode middChildNode = (ProtectionTopologyNode) parentNode
					.getChild(middleChildindex);

			// The middle child gets offset 0; others fan out by EDGE_OFFSET per step, e.g. with 3
			// children the start points shift by -5, 0 and +5.
			addEdge(middChildNode, parentX, parentY, nodeWidgetSize.getWidth(),
					nodeWidgetSize.getHeight(), 0);
			int count = 1;
			//Adds edges to child nodes above the middle child node
			for (int j = middleChildindex - 1; j >= 0; j--, count++) {
				ProtectionTopologyNode upperChildNode = (ProtectionTopologyNode) parentNode.getChild(j);
				addEdge(upperChildNode, parentX, parentY,
						nodeWidgetSize.getWidth(), nodeWidgetSize.getHeight(),
						-count);
			}

			count = 1;
			//Adds edges to child nodes below the middle child node
			for (int k = middleChildindex + 1; k < childCount; k++, count++) {
				ProtectionTopologyNode lowerChildNode = (ProtectionTopologyNode) parentNode.getChild(k);
				addEdge(lowerChildNode, parentX, parentY,
						nodeWidgetSize.getWidth(), nodeWidgetSize.getHeight(),
						count);
			}
		}
	}

	/*
	 * Returns label widget for displaying the node name
	 */
	private Widget getNodeNameWidget(ProtectionTopologyNode node) {

		LayoutContainer labelContainer = new LayoutContainer(new CenterLayout());
		labelContainer.setWidth(nodeSize.getWidth());
		labelContainer.setHeight(nodeSize.getHeight());

		Label nameLabel = new Label(
				NwfSafeHtmlUtils.htmlEscape(node.getName()));
		nameLabel.setTitle(node.getName());
		labelContainer.add(nameLabel);

		return labelContainer;
	}

	/*
	 * Add edge line between parent node and child nodes.
	 */
	private void addEdge(ProtectionTopologyNode node, int parentX,
			int parentY, int parentWidth, int parentHeight, int count) {
		// Coordinates come from the calculator, so calculate must have run on the tree before any
		// edge is added.
		int nodeX = calculator.getCoordinates(node).getX();
		int nodeY = calculator.getCoordinates(node).getY();

		// Edge style follows the child node type; any other type stays a single line.
		EdgePath.EdgeType edgeType = EdgePath.EdgeType.SINGLE;

		ProtectionTopologyNode.NodeType nodeType = node.getType();
		if (nodeType == ProtectionTopologyNode.NodeType.SYNC_MIRROR) {
			edgeType = EdgePath.EdgeType.DOUBLE_THICK_THIN;
		} else if (nodeType == ProtectionTopologyNode.NodeType.MIRROR) {
			edgeType = EdgePath.EdgeType.DOUBLE_THICK;
		} else if (nodeType == ProtectionTopologyNode.NodeType.MIRROR_VAULT) {
			edgeType = EdgePath.EdgeType.DOUBLE_THIN;
		}

		EdgePath edge;

		if (edgeType == EdgePath.EdgeType.DOUBLE_THIN ||
		    edgeType == EdgePath.EdgeType.DOUBLE_THICK ||
		    edgeType == EdgePath.EdgeType.DOUBLE_THICK_THIN) {
			// Double edges are lifted by DOUBLE_EDGE_Y_OFFSET and add their second path too, so
			// both lines get drawn.
			edge = new NodeConnection(parentX + parentWidth, parentY
					+ parentHeight / 2 + DOUBLE_EDGE_Y_OFFSET + count
					* EDGE_OFFSET, nodeX, nodeY + parentHeight / 2
					+ DOUBLE_EDGE_Y_OFFSET, edgeType);
			edges.add(edge.getSecondPath());
		} else {
			// Edges start at the parent's right edge, mid-height, and end at the child's left
			// edge; the child height is taken as the parent height since all widgets share one
			// size.
			edge = new NodeConnection(parentX + parentWidth, parentY
					+ parentHeight / 2 + count * EDGE_OFFSET, nodeX, nodeY
					+ parentHeight / 2, edgeType);
		}
		edges.add(edge);
	}
}
