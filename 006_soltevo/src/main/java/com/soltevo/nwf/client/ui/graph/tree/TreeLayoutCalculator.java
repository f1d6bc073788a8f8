package com.soltevo.nwf.client.ui.graph.tree;

import java.util.HashMap;
import java.util.Map;

import com.sencha.gxt.core.client.util.Point;
import com.sencha.gxt.core.client.util.Size;

/**
 * Lays a tree out from left to right: each level of the tree is a column, the leaves stand one under the other in the
 * order of the tree, and a parent stands in the middle of its children. All nodes have one size.
 */
public class TreeLayoutCalculator {

    private int spacing;

    private final Map<TreeNode, Point> coordinates = new HashMap<TreeNode, Point>();

    private Size nodeSize;

    private int nextLeafY;

    private int maxDepth;

    /**
     * @param spacing the space between two nodes (across and down), in pixels
     */
    public void setSpacing(int spacing) {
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
        this.nodeSize = nodeSize;
        coordinates.clear();
        nextLeafY = 0;
        maxDepth = 0;
        place(root, 0);
        int width = (maxDepth + 1) * (nodeSize.getWidth() + spacing) - spacing;
        int height = Math.max(nodeSize.getHeight(), nextLeafY - spacing);
        return new Size(width, height);
    }

    private int place(TreeNode node, int depth) {
        maxDepth = Math.max(maxDepth, depth);
        int x = depth * (nodeSize.getWidth() + spacing);
        int y;
        if (node.getChildCount() == 0) {
            y = nextLeafY;
            nextLeafY += nodeSize.getHeight() + spacing;
        } else {
            int firstY = 0;
            int lastY = 0;
            for (int i = 0; i < node.getChildCount(); i++) {
                int childY = place(node.getChild(i), depth + 1);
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
}
