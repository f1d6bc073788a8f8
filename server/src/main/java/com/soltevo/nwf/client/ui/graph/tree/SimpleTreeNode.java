package com.soltevo.nwf.client.ui.graph.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node holding its children in the order added.
 */
public class SimpleTreeNode implements TreeNode {

    private final List<TreeNode> children = new ArrayList<TreeNode>();

    /**
     * @param child a child added last
     */
    public void addChild(TreeNode child) {
        children.add(child);
    }

    @Override
    public int getChildCount() {
        return children.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <N extends TreeNode> N getChild(int index) {
        return (N) children.get(index);
    }
}
