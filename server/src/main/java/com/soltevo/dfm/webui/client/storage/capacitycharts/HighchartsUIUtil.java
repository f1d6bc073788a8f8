/*
 * Builds the GXT layouts that frame the Highcharts capacity charts on storage pages, and provides
 * JSNI helpers that map values to axis pixels and draw rectangles. The details-page builders stack
 * four rows in a vertical RowLayout: a title row sized from the object type, a three-pixel
 * separator, a right-aligned legend and the chart. Titles and the no-data message read labels from
 * onCommandConstants, so the static injectors must have run before any of those builders is
 * called. Otherwise the label lookup throws a NullPointerException.
 */
package com.soltevo.dfm.webui.client.storage.capacitycharts;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.util.ThreePixelSeparator;

import org.moxieapps.gwt.highcharts.client.ToolTip;

public class HighchartsUIUtil {
	
    /**
     * Each constant's name becomes a debug id, so tests can find the title and the no-data
     * message.
     */
    @DebugId
    private enum DebugIds {
        
        CAPACITY_HEADER_PANEL_TITLE,
        CAPACITY_CHART_NO_DATA_TO_DISPLAY;
    }

    /**
     * Filled in by the static injection setters below and shared by every caller, because the
     * class is never instantiated.
     */
    private static OnCommandConstants onCommandConstants;
    private static StorageImages storageImages;
    
    /**
     * Pixel height of the title row and of each row added to it.
     */
    private final static int CAPACITY_PANEL_CHART_TITLE_HEIGHT = 22;     
    private final static int CAPACITY_LEGEND_PANEL_HEIGHT = 20 ;
    
    /**
     * Passed as the topPadding argument of getNoChartPanel. The preview padding is smaller than
     * the details padding.
     */
    public final static String NO_CHART_TOP_PADDING_FOR_PREVIEW = "60px";
    public final static String NO_CHART_TOP_PADDING_FOR_DETAILS = "135px";
    
    final static String ARIAL_FONT_FAMILY_NAME = "Arial";
    
    @Inject
    public static void setOnCommandConstants(final OnCommandConstants onCommandConstants) {
    
        HighchartsUIUtil.onCommandConstants = onCommandConstants;
    }
    
    @Inject
    public static void setStorageImages(final StorageImages storageImages) {

        HighchartsUIUtil.storageImages = storageImages;
    }
    
    public static StorageImages getStorageImages() {
    
        return storageImages;
    }
    
    private HighchartsUIUtil() {

        // Static class, no instantiation allowed
    }
    
    /**
     * Delegates with no selection tool. For INFINITE_VOLUME the title still takes only its reduced
     * 0.24 share of the row, and nothing fills the rest.
     */
    public static LayoutContainer getSpaceBreakoutPanelWithLegendAndChartForDetailsPage(final Widget chartLegend,
                                                                                        final Widget capacityChart,
                                                                                        final HighchartsCapacityChart.ObjectType objectType) {

        return getSpaceBreakoutPanelForDetailsPage(chartLegend, capacityChart, null, objectType);
    }
    
    /**
     * Returns a new shared tooltip with HTML content, so hovering shows every series at that point
     * in one box. It has no crosshairs or shadow, 9px Arial text and a 1px blue border on white.
     */
    public static ToolTip getChartTooltip() {

        ToolTip toolTip = new ToolTip();
        toolTip.setBorderWidth(1).setUseHTML(true).setShadow(false).setOption("/style/fontWeight", "normal")
                .setOption("/style/font-family", "Arial").setOption("/style/font-size", "9px")
                .setOption("/style/fontStyle", "normal")
                .setOption("/style/color", ColorCodes.CAPACITY_CHART_OUTLINE_COLOR.getValue()).setShared(true)
                .setCrosshairs(false).setBackgroundColor(ColorCodes.WHITE.getValue())
                .setBorderColor(ColorCodes.TOOLTIP_BLUE_COLOR.getValue());
        return toolTip;
    }
    
    public static LayoutContainer getSpaceBreakoutPanelForDetailsPage(final Widget chartLegend,
                                                                       final Widget capacityChart,
                                                                       final Widget capacityChartSelectionTool,
                                                                       final HighchartsCapacityChart.ObjectType objectType) {

        // An unlisted object type yields an empty width string, which is then applied to both the
        // title row and the main panel.
        final String headerPanelWidth = getHeaderPanelWidth(objectType);
        final LayoutContainer titleContainer = getChartTitleContainer(headerPanelWidth);
        final Html titleWidget = getChartTitle(objectType);
        double width = 1;
        // In a RowLayout, RowData widths of 1 or less are fractions of the row. For a 425px
        // INFINITE_VOLUME panel, the title gets 0.24 × 425 = 102px, although the widget itself is
        // set to 80px.
        if (objectType == HighchartsCapacityChart.ObjectType.INFINITE_VOLUME) { // leave room for the selection tool
            titleWidget.setWidth(80);
            width = 0.24;
        }
        titleContainer.add(titleWidget, new RowData(width, CAPACITY_PANEL_CHART_TITLE_HEIGHT));
        // The selection tool gets 0.74 × 425 ≈ 314px with a 5px right margin. It is added only for
        // INFINITE_VOLUME when a tool is supplied, so a null tool leaves that part of the row
        // empty.
        if (objectType == HighchartsCapacityChart.ObjectType.INFINITE_VOLUME && capacityChartSelectionTool != null) {
            titleContainer.add(capacityChartSelectionTool, new RowData(0.74, CAPACITY_PANEL_CHART_TITLE_HEIGHT,
                    new Margins(0, 5, 0, 0)));
        }
        // Wraps the raw legend widget in a full-width table so it sits at the right edge.
        final HorizontalPanel legendPanel = getLegendContainerForSpaceBreakoutChart(chartLegend);
        legendPanel.setHeight(CAPACITY_LEGEND_PANEL_HEIGHT);
        
        final LayoutContainer mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.setWidth(headerPanelWidth);
        mainPanel.setStyleAttribute("margin-bottom", "10px");
        
        // A height of -1 lets each row keep its own height instead of being sized by the layout.
        // The order of the adds fixes the order of the rows from top to bottom.
        mainPanel.add(titleContainer, new RowData(1, -1));
        mainPanel.add(new ThreePixelSeparator());
        mainPanel.add(legendPanel, new RowData(1, -1));
        mainPanel.add(capacityChart, new RowData(1, -1));
        
        return mainPanel;
    }
    
    /**
     * Builds the details page panel from an already prepared legend panel: title, separator, legend and chart.
     * 
     * @param legendPanel
     * @param capacityChart
     * @param objectType
     * @return
     */
    public static LayoutContainer getSpaceBreakoutPanelForDetailsPage(final LayoutContainer legendPanel,
                                                                       final Widget capacityChart,
                                                                       final HighchartsCapacityChart.ObjectType objectType) {

        // Unlike the overload above, this one uses the given legend container as is, without the
        // right-aligned wrapper. Its title always fills the whole row, even for INFINITE_VOLUME.
        final String headerPanelWidth = getHeaderPanelWidth(objectType);
        
        final LayoutContainer mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.setWidth(headerPanelWidth);
        mainPanel.setStyleAttribute("margin-bottom", "10px");
        
        mainPanel.add(getSpaceBreakoutTitlePanel(headerPanelWidth, objectType), new RowData(1, -1));
        mainPanel.add(new ThreePixelSeparator());
        
        // This changes the caller's container, and the legend row is fixed at 20px.
        legendPanel.setHeight(CAPACITY_LEGEND_PANEL_HEIGHT);
        mainPanel.add(legendPanel, new RowData(1, -1));
        
        mainPanel.add(capacityChart, new RowData(1, -1));
        
        return mainPanel;
    }
    
    public static LayoutContainer getSpaceBreakoutTitlePanel(final String headerPanelWidth,
                                                              final HighchartsCapacityChart.ObjectType objectType) {

        final LayoutContainer titleContainer = getChartTitleContainer(headerPanelWidth);
        titleContainer.add(getChartTitle(objectType), new RowData(1, CAPACITY_PANEL_CHART_TITLE_HEIGHT));
        return titleContainer;
    }
    
    private static String getHeaderPanelWidth(final HighchartsCapacityChart.ObjectType objectType) {

        String headerPanelWidth = "";
        // Returns 448px for AGGREGATE, 425px for the three volume kinds and 435px for CLUSTER and
        // VSERVER. Any other type, or null, gives an empty string because equals is called on the
        // constant.
        if (HighchartsCapacityChart.ObjectType.AGGREGATE.equals(objectType)) {
            
            headerPanelWidth = "448px";
            
        } else if (HighchartsCapacityChart.ObjectType.VOLUME.equals(objectType)
                || HighchartsCapacityChart.ObjectType.INFINITE_VOLUME.equals(objectType)
                || HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType)) {
            headerPanelWidth = "425px";
        } else if (HighchartsCapacityChart.ObjectType.CLUSTER.equals(objectType)
                || HighchartsCapacityChart.ObjectType.VSERVER.equals(objectType)) {
            headerPanelWidth = "435px";
        }
        return headerPanelWidth;
    }
    
    private static Html getChartTitle(final HighchartsCapacityChart.ObjectType objectType) {

        final Html titleWidget;
        // Only VOLUME and VOLUME_WITH_UNUSABLE_CAPACITY are titled with the physical-capacity
        // label. Every other type, null included, gets the plain capacity label.
        if (!HighchartsCapacityChart.ObjectType.VOLUME.equals(objectType)
                && !HighchartsCapacityChart.ObjectType.VOLUME_WITH_UNUSABLE_CAPACITY.equals(objectType)) {
            titleWidget = new Html(onCommandConstants.capacity());
        } else {
            titleWidget = new Html(onCommandConstants.physicalCapacity());
        }
        // Every title gets the same debug id, so a page with several charts has repeated ids.
        titleWidget.ensureDebugId(DebugIds.CAPACITY_HEADER_PANEL_TITLE.toString());
        titleWidget.addStyleName("any-panel-header-title-style");
        titleWidget.setStyleAttribute("padding-top", "3px");
        return titleWidget;
    }
    
    private static LayoutContainer getChartTitleContainer(final String headerPanelWidth) {

        // The horizontal orientation places title and selection tool side by side, and the fixed
        // height matches the RowData heights used when they are added.
        final LayoutContainer titleContainer = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        titleContainer.setHeight(CAPACITY_PANEL_CHART_TITLE_HEIGHT);
        titleContainer.setWidth(headerPanelWidth);
        titleContainer.addStyleName("space-breakout-header-panel-margin");
        
        return titleContainer;
    }
    
    public static HorizontalPanel getLegendContainerForSpaceBreakoutChart(final Widget legendWidget) {

        // One-cell table at 100% width. The cell's right and middle alignment pushes the legend to
        // the right edge and centres it vertically in the 2px-padded row.
        final HorizontalPanel legendContainer = new HorizontalPanel();
        legendContainer.setTableWidth("100%");
        legendContainer.setStyleAttribute("padding", "2px 0px 2px 0px");
        final TableData td = new TableData();
        td.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        td.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        legendContainer.add(legendWidget, td);
        return legendContainer;
    }
    
    /**
     * topPadding is a CSS length, normally one of the two NO_CHART_TOP_PADDING constants, and is
     * applied as padding-top on the centred text.
     */
    public static Widget getNoChartPanel(final String topPadding) {

        final Html noChartMessagePanel = new Html(onCommandConstants.noDataFound());
        noChartMessagePanel.setStyleAttribute("text-align", "center");
        noChartMessagePanel.addStyleName("chart-empty-text");
        noChartMessagePanel.setStyleAttribute("padding-top", topPadding);
        noChartMessagePanel.ensureDebugId(DebugIds.CAPACITY_CHART_NO_DATA_TO_DISPLAY.toString());
        return noChartMessagePanel;
    }
    
    /**
     * Reads the axis pixel length through the axis object's getAttribute. The JavaScript value is
     * returned to Java as a double.
     */
    public static native double getAxisLen(JavaScriptObject axis) /*-{
        var len = axis.getAttribute("len");
        return len;
    }-*/;
    
    /**
     * Maps a data value to a pixel position: axisLen × value / (max − min) + pos. For example, len
     * 200, min 0, max 100, value 25 and pos 40 give 200 × 0.25 + 40 = 90. The value is not shifted
     * by min. If max equals min, the division yields Infinity or NaN.
     */
    public static native double translate(JavaScriptObject axis, double unmappedValue)
    /*-{var axisLen=@com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil::getAxisLen(Lcom/google/gwt/core/client/JavaScriptObject;)(axis);
    var len=axis.getAttribute("max")-axis.getAttribute("min") ;
    var t=unmappedValue/len;
    var plotFrom=axis.getAttribute("pos");
    return axisLen*t+plotFrom;
    }-*/;
    
    /**
     * Draws and adds a rectangle with the Highcharts renderer object referenced as renderer, with
     * r as its corner radius. It is filled with color, stroked 1px in border at zIndex 0, and the
     * returned element can be updated or removed later.
     */
    public static native JavaScriptObject renderRectangle(String color, int x, int y, int width, int height, int r, String border)
    /*-{
    var myrect=renderer.rect(x,y,width,height,r)
    .attr({
        fill:color,
        stroke:border,
        'stroke-width':1,
        zIndex:0,
        visibility:'visible',
        'shape-rendering':'auto',
        'text-rendering':'geometricPrecision'
      })
    .add();
     return myrect;
    }-*/;
}
