/*
 * Holds fixed chart header attributes, each enum constant pairing an attribute key with its
 * default value. getAttributeNameValueMap walks values() in declaration order into a
 * LinkedHashMap, so callers get the attributes in the order the constants are listed here. Every
 * value is stored as a string, whether it looks numeric like "0" and "15" or like a colour such as
 * "FFFFFF".
 */
package com.soltevo.dfm.webui.server.chart;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common chart header configuration.
 */
public enum ChartHeaderCommonConfig {

    BORDER_COLOR("borderColor", "FFFFFF"),

    BORDER_THICKNESS("borderThickness", "0"),

    CANVAS_BORDER_COLOR("canvasBorderColor", "000000"),

    CANVAS_BORDER_THICKNESS("canvasBorderThickness", "1"),

    CANVAS_PADDING("canvasPadding", "0"),

    /**
     * We always need a small amount of margin on Right ---at the right edge of X-Axis.
     */
    CHART_RIGHT_MARGIN("chartRightMargin", "15"),

    CHART_LEFT_MARGIN("chartLeftMargin", "5"),

    CHART_TOP_MARGIN("chartTopMargin", "5"),

    CHART_BOTTOM_MARGIN("chartBottomMargin", "5"),

    CAPTION_PADDING("captionPadding", "5"),

    SHOW_VALUES("showValues", "0"),

    SHOW_NAMES("showNames", "1"),

    SHOW_LEGEND("showLegend", "1"),

    BG_COLOR("bgcolor", "FFFFFF"),

    ANIMATION("animation", "0"),

    SET_ADAPTIVE_Y_MIN("setAdaptiveYMin", "1"),

    LABEL_DISPLAY("labelDisplay", "WRAP"),

    BASE_FONT_SIZE("baseFontSize", "9"),

    ANCHOR_ALPHA("anchorAlpha", "1"),

    DIV_LINE_ALPHA("divLineAlpha", "0"),

    SHOW_BORDER("showBorder", "0"),

    SHOW_PLOT_BORDER("showPlotBorder", "0"),

    SHOW_ALTERNATE_HGRID_COLOR("showAlternateHGridColor", "0"),

    CANVAS_BORDER_ALPHA("canvasBorderAlpha", "0"),

    SHOW_TOOL_TIP("showToolTip", "1"),

    SHOW_SHADOW("showShadow", "0"),

    LEGEND_BORDER_THICKNESS("legendBorderThickness", "0"),

    LEGEND_SHADOW("legendShadow", "0"),

    LEGEND_BORDER_COLOR("legendBorderColor", "FFFFFF");
    /**
     * Key written into the header map, used verbatim and case-sensitive (for example "bgcolor").
     */
    private final String attributeName;

    private final String attributeValue;

    private ChartHeaderCommonConfig(String attributeName, String attributeValue) {
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * A new map is built on every call, so a caller may modify it without affecting other callers.
     * If two constants ever shared an attribute name, the later constant's value would overwrite
     * the earlier one in the map.
     */
    public static Map<String, String> getAttributeNameValueMap() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (ChartHeaderCommonConfig header : values()) {
            map.put(header.getAttributeName(), header.getAttributeValue());
        }
        return map;
    }

}
