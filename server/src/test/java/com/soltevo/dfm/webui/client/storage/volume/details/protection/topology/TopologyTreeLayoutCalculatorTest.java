/*
 * Checks the coordinates and overall size that TopologyTreeLayoutCalculator gives a four-node
 * tree: a source with two destinations, one of which has its own destination. Nodes measure 100 by
 * 50, with 10 of spacing each way.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.sencha.gxt.core.client.util.Point;
import com.sencha.gxt.core.client.util.Size;
import com.soltevo.nwf.client.ui.graph.tree.SimpleTreeNode;

/**
 * The protection topology is laid out left to right: a volume's destinations in the next column, a source in the
 * middle of its destinations, the whole shifted by the panel's margins.
 */
class TopologyTreeLayoutCalculatorTest {

    @Test
    void destinationsStandRightOfTheirSourceWithinTheMargins() {
        SimpleTreeNode source = new SimpleTreeNode();
        SimpleTreeNode mirror = new SimpleTreeNode();
        SimpleTreeNode mirrorOfMirror = new SimpleTreeNode();
        SimpleTreeNode vault = new SimpleTreeNode();
        source.addChild(mirror);
        source.addChild(vault);
        mirror.addChild(mirrorOfMirror);

        TopologyTreeLayoutCalculator calculator = new TopologyTreeLayoutCalculator();
        calculator.setSpacing(new Size(10, 10));
        calculator.setMargins(5, 3, 2, 7);
        // The expected numbers show the margins read top 5, right 3, bottom 2, left 7. The width
        // is 7 + 100 + 10 + 100 + 10 + 100 + 3 = 330 for three columns. The height is 5 + 50 + 10
        // + 50 + 2 = 117 for two rows. The source's top is 35 because the centres of mirror (5 +
        // 25 = 30) and vault (65 + 25 = 90) average 60, and 60 − 25 = 35.
        Size size = calculator.calculate(source, new Size(100, 50));

        assertEquals(330, size.getWidth());
        assertEquals(117, size.getHeight());
        assertPoint(7, 35, calculator.getCoordinates(source));
        assertPoint(117, 5, calculator.getCoordinates(mirror));
        assertPoint(227, 5, calculator.getCoordinates(mirrorOfMirror));
        assertPoint(117, 65, calculator.getCoordinates(vault));
    }

    private static void assertPoint(int x, int y, Point point) {
        assertEquals(x, point.getX(), "x");
        assertEquals(y, point.getY(), "y");
    }
}
