package com.soltevo.nwf.client.ui.layout.absolute;

import java.util.List;

import com.google.gwt.user.client.ui.AbsolutePanel;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.sencha.gxt.core.client.util.Point;

/**
 * Places widgets at given points (shifted by an offset), each with the items placed with it.
 *
 * @param <P> the type of the items
 */
public class AbsoluteLayoutPanel<P extends PlotItem> implements IsWidget {

    private final AbsolutePanel panel = new AbsolutePanel();

    private final Point offset;

    /**
     * @param items the items placed
     */
    public AbsoluteLayoutPanel(List<P> items) {
        this(items, new Point(0, 0));
    }

    /**
     * @param items the items placed
     * @param offset added to the point of every item
     */
    public AbsoluteLayoutPanel(List<P> items, Point offset) {
        this.offset = offset;
        panel.setStyleName("nwf-absolute-layout-panel");
        addPlotItems(items);
    }

    /**
     * Places more items.
     *
     * @param items the items
     */
    public void addPlotItems(List<? extends PlotItem> items) {
        for (PlotItem item : items) {
            if (item == null) {
                continue;
            }
            panel.add(item.getWidget(), offset.getX() + item.getPoint().getX(), offset.getY() + item.getPoint().getY());
            addPlotItems(item.getChildren());
        }
    }

    /**
     * Takes items placed before off the panel (with their children).
     *
     * @param items the items
     */
    public void removePlotItems(List<? extends PlotItem> items) {
        for (PlotItem item : items) {
            if (item == null) {
                continue;
            }
            panel.remove(item.getWidget());
            removePlotItems(item.getChildren());
        }
    }

    @Override
    public Widget asWidget() {
        return panel;
    }
}
