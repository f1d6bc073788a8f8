package com.soltevo.dfm.webui.shared.chart.data.qtree;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Contains fields specific to meta data about QTree chart objects
 */
public enum QTreeChartMetaData {

    QTREE_CAPACITY_USED("qtree_capacity_used", "QTree Capacity Used"), QTREE_CAPACITY_USED_VS_TOTAL(
            "qtree_capacity_used_vs_total", "QTree Capacity Used Vs Total"), QTREE_CAPACITY_USED_PERCENTAGE(
            "qtree_capacity_used_percentage", "QTree Capacity Used Percentage");
    /**
     * The following field holds a short name with underscore, used to identify the chart.
     */
    private final String chartName;

    /**
     * The following field holds a readable name for humans.
     */
    private final String chartTitle;

    QTreeChartMetaData(final String chartName, final String chartTitle) {
        this.chartName = chartName;
        this.chartTitle = chartTitle;
    }

    public String getChartName() {
        return chartName;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    /**
     * Names follow declaration order, so the list is stable for display; a new list is built on
     * each call.
     */
    public static List<String> getQTreeChartNameList() {
        final List<String> chartList = new LinkedList<String>();
        for (QTreeChartMetaData metaData : QTreeChartMetaData.values()) {
            chartList.add(metaData.getChartName());
        }
        return chartList;
    }

    /**
     * A HashMap keeps no order, so callers needing the chart order should use the name list. Chart
     * names are unique, so no entry is overwritten.
     */
    public static Map<String, String> getQTreeChartNameToTitleMap() {
        final Map<String, String> nameToTitleMap = new HashMap<String, String>();

        for (QTreeChartMetaData metaData : QTreeChartMetaData.values()) {
            // Maps the short name to its title, e.g. "qtree_capacity_used" to "QTree Capacity
            // Used".
            nameToTitleMap.put(metaData.getChartName(), metaData.getChartTitle());
        }

        return nameToTitleMap;
    }

}
