package com.soltevo.nwf.client.ui.graph.tree;

/**
 * A node of a tree drawn by a {@link TreeLayoutCalculator}.
 */
public interface TreeNode {

    /**
     * @return the number of children
     */
    int getChildCount();

    /**
     * @param index the position of a child
     * @return the child (of the node type of the tree)
     */
    <N extends TreeNode> N getChild(int index);
}
