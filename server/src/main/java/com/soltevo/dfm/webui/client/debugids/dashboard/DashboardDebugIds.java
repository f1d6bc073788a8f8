package com.soltevo.dfm.webui.client.debugids.dashboard;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Enum with all debug Ids regarding dashboard.
 */
@DebugId
public enum DashboardDebugIds {

    /**
     * ID of the Health summary chart events grid.
     */
    OC_DASHBOARD_EVENTS_GRID_PANEL,

    /**
     * ID of the Health summary chart events critical icon.
     */
    OC_DASHBOARD_EVENTS_CRITICAL_ICON,

    /**
     * ID of the Health summary chart events error icon.
     */
    OC_DASHBOARD_EVENTS_ERROR_ICON,

    /**
     * ID of the Health summary chart events warning icon.
     */
    OC_DASHBOARD_EVENTS_WARNING_ICON,

    /**
     * ID of the Health summary chart send us critical events hyperlink.
     */
    OC_DASHBOARD_EVENTS_CRITICAL_HYPERLINK,

    /**
     * ID of the Health summary chart send us error events hyperlink.
     */
    OC_DASHBOARD_EVENTS_ERROR_HYPERLINK,

    /**
     * ID of the Health summary chart send us warning events hyperlink.
     */
    OC_DASHBOARD_EVENTS_WARNING_HYPERLINK,

    /**
     * ID of the Health summary chart send us all events hyperlink.
     */
    OC_DASHBOARD_EVENTS_VIEW_ALL_EVENTS,

    /**
     * ID of the Health summary chart title.
     */
    OC_DASHBOARD_CHART_TITLE_LABEL,

    /**
     * ID of the Health summary chart sub title.
     */
    OC_DASHBOARD_CHART_SUB_TITLE_LABEL,

    /**
     * ID of the chart healthy legend label.
     */
    OC_DASHBOARD_CHART_LEGEND_HEALTHY,

    /**
     * ID of the chart at risk legend label.
     */
    OC_DASHBOARD_CHART_LEGEND_RISK,

    /**
     * ID of the chart incident legend label.
     */
    OC_DASHBOARD_CHART_LEGEND_INCIDENT,

    /**
     * ID of the chart legend color box.
     */
    OC_DASHBOARD_CHART_LEGEND_COLOR_BOX,
    
    /*
     * Chart re-structure debug enumerations
     */
    AVAILABILITY,
    CAPACITY,
    PROTECTION,
    PERFORMANCE,
    HEALTHY,
    RISK,
    INCIDENT,
    CHART,
    /**
     * These two ids belong to the health summary chart page and its main panel.
     */
    HEALTH_SUMMARY_CHART_PAGE,
    HEALTH_SUMMARY_CHART_PAGE_MAIN_PANEL,
    /**
     * The text and panel that show the dashboard total count.
     */
    DASHBOARD_TOTAL_COUNT_TEXT,
    DASHBOARD_TOTAL_COUNT_PANEL,

    /**
     * ID of the chart text.
     */
    OC_DASHBOARD_CHART_TEXT

}
