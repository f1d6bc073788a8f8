package com.soltevo.nwf.client.ui.layout.absolute;

import java.util.ArrayList;
import java.util.List;

import com.google.gwt.user.client.ui.Widget;
import com.sencha.gxt.core.client.util.Point;

/**
 * A widget placed at a point of an {@link AbsoluteLayoutPanel}, with the items placed with it (e.g. its label).
 */
public class PlotItem {

    private final Widget widget;

    private final Point point;

    private final List<PlotItem> children;

    /**
     * @param widget the widget
     * @param point where its top left corner is placed
     */
    public PlotItem(Widget widget, Point point) {
        this(widget, point, new ArrayList<PlotItem>());
    }

    /**
     * @param widget the widget
     * @param point where its top left corner is placed
     * @param children the items placed with it
     */
    public PlotItem(Widget widget, Point point, List<PlotItem> children) {
        this.widget = widget;
        this.point = point;
        this.children = children;
    }

    public Widget getWidget() {
        return widget;
    }

    public Point getPoint() {
        return point;
    }

    public List<PlotItem> getChildren() {
        return children;
    }
}
