package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.soltevo.nwf.client.ui.graph.tree.TreeLayoutCalculator;
import com.soltevo.nwf.client.ui.graph.tree.TreeNode;
import com.sencha.gxt.core.client.util.Point;
import com.sencha.gxt.core.client.util.Size;

/**
 * Layout calculator for relationship topology.
 */
public class TopologyTreeLayoutCalculator extends TreeLayoutCalculator {

    /**
     * The margins stay 0 until setMargins is called, which leaves the base layout unchanged.
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;

    /**
     * Sets the margins used to adjust x, y offsets of calculated vertex coordinates.
     *
     * @param top top margin.
     * @param right right margin
     * @param bottom bottom margin
     * @param left left margin
     */
    public void setMargins(int top, int right, int bottom, int left) {
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        this.marginLeft = left;
    }

    @Override
    public Size calculate(TreeNode root, Size nodeSize) {
        // let the base class perform the calculations.
        Size size = super.calculate(root, nodeSize);

        // apply offsets.
        return adjustOffsets(root, size);
    }

    /**
     * calculatedSize is changed in place and returned, so the base class's Size object grows by
     * the margins.
     */
    private Size adjustOffsets(TreeNode root, Size calculatedSize) {
        Size adjustSize = calculatedSize;

        // Shifting is skipped when there is no top or left offset; right and bottom margins only
        // enlarge the size.
        if (marginTop != 0 || marginLeft != 0) {
            adjustNodeOffset(root);
        }

        adjustSize.setWidth(calculatedSize.getWidth() + marginRight + marginLeft);
        adjustSize.setHeight(calculatedSize.getHeight() + marginBottom + marginTop);

        return adjustSize;
    }

    private void adjustNodeOffset(TreeNode node) {
        // Changes the Point that getCoordinates returns, so this only works if the base class
        // hands back its stored point instead of a copy.
        Point p = getCoordinates(node);

        p.setX(p.getX() + marginLeft);
        p.setY(p.getY() + marginTop);

        int childCount = node.getChildCount();

        for (int i = 0; i < childCount; i++) {
            TreeNode childNode = node.getChild(i);
            adjustNodeOffset(childNode);
        }
    }
}
