package com.soltevo.nwf.client.ui.graph.tree;

import java.util.HashMap;
import java.util.Map;

import com.extjs.gxt.ui.client.data.TreeModel;
import com.sencha.gxt.core.client.util.Point;
import com.sencha.gxt.core.client.util.Size;

/**
 * Lays a tree out from left to right: each level of the tree is a column, the leaves stand one under the other in the
 * order of the tree, and a parent stands in the middle of its children. All nodes have one size.
 */
public class TreeLayoutCalculator {

    private Size spacing = new Size(0, 0);

    private final Map<Object, Point> coordinates = new HashMap<Object, Point>();

    private Size nodeSize;

    private int nextLeafY;

    private int maxDepth;

    /**
     * @param spacing the space between two nodes: across (width) and down (height), in pixels
     */
    public void setSpacing(Size spacing) {
        this.spacing = spacing;
    }

    /**
     * Computes the place of every node.
     *
     * @param root the root
     * @param nodeSize the size of a node
     * @return the size of the whole tree
     */
    public Size calculate(TreeNode root, Size nodeSize) {
        return calculateTree(root, nodeSize);
    }

    /**
     * Computes the place of every node of a tree of GXT tree models.
     *
     * @param root the root
     * @param nodeSize the size of a node
     * @return the size of the whole tree
     */
    public Size calculate(TreeModel root, Size nodeSize) {
        return calculateTree(root, nodeSize);
    }

    private Size calculateTree(Object root, Size nodeSize) {
        this.nodeSize = nodeSize;
        coordinates.clear();
        nextLeafY = 0;
        maxDepth = 0;
        place(root, 0);
        int width = (maxDepth + 1) * (nodeSize.getWidth() + spacing.getWidth()) - spacing.getWidth();
        int height = Math.max(nodeSize.getHeight(), nextLeafY - spacing.getHeight());
        return new Size(width, height);
    }

    private int place(Object node, int depth) {
        maxDepth = Math.max(maxDepth, depth);
        int x = depth * (nodeSize.getWidth() + spacing.getWidth());
        int y;
        int childCount = getChildCount(node);
        if (childCount == 0) {
            y = nextLeafY;
            nextLeafY += nodeSize.getHeight() + spacing.getHeight();
        } else {
            int firstY = 0;
            int lastY = 0;
            for (int i = 0; i < childCount; i++) {
                int childY = place(getChild(node, i), depth + 1);
                if (i == 0) {
                    firstY = childY;
                }
                lastY = childY;
            }
            y = (firstY + lastY) / 2;
        }
        coordinates.put(node, new Point(x, y));
        return y;
    }

    /**
     * @param node a node of the tree last calculated
     * @return its top left corner (the stored point: changing it moves the node), or null for another node
     */
    public Point getCoordinates(TreeNode node) {
        return coordinates.get(node);
    }

    /**
     * @param node a node of the tree of tree models last calculated
     * @return its top left corner (the stored point: changing it moves the node), or null for another node
     */
    public Point getCoordinates(TreeModel node) {
        return coordinates.get(node);
    }

    private static int getChildCount(Object node) {
        return node instanceof TreeNode ? ((TreeNode) node).getChildCount() : ((TreeModel) node).getChildCount();
    }

    private static Object getChild(Object node, int index) {
        return node instanceof TreeNode ? ((TreeNode) node).getChild(index) : ((TreeModel) node).getChild(index);
    }
}
