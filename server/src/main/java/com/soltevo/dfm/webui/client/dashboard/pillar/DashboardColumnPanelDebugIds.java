/*
 * Suffixes appended to a base debug id to build element ids through ensureDebugId, so that
 * elements of the dashboard column and bucket panels can be found by id. The listing widget builds
 * its own ids from the literals "_dateTime" and "_detailAnchor" rather than from these constants.
 * Those literals must therefore be changed together with DEBUG_ID_OF_DATE_TIME and
 * DEBUG_ID_OF_OCCURRENCE_ANCHOR.
 */
package com.soltevo.dfm.webui.client.dashboard.pillar;

public class DashboardColumnPanelDebugIds {
    public static final String DEBUG_ID_SEPARATOR = "_";
    // debug ids related to column panel
    public static final String DEBUG_ID_OF_COLUMN_WIDGET = "_widget";
    public static final String DEBUG_ID_OF_COLUMN_TITLE = "_title";
    public static final String DEBUG_ID_OF_VIEW_ALL_ANCHOR = "_viewAllAnchor";
    public static final String DEBUG_ID_OF_INCIDENTS_HEADER_ANCHOR = "_incidentsHeaderAnchor";
    public static final String DEBUG_ID_OF_RISKS_HEADER_ANCHOR = "_risksHeaderAnchor";

    // debug ids related to bucket panels
    public static final String DEBUG_ID_OF_BUCKET_TITLE = "_bucketTitle";
    public static final String DEBUG_ID_OF_BUCKET_PANEL = "_bucketPanel";
    public static final String DEBUG_ID_OF_NUM_OCCURRENCES_PANEL = "_numOccurrencesPanel";
    public static final String DEBUG_ID_OF_DATE_TIME = "_dateTime";
    public static final String DEBUG_ID_OF_OCCURRENCE_ANCHOR = "_detailAnchor";
    public static final String DEBUG_ID_OF_OCCURRENCE_LISTING_PANEL = "_occurrence_panel";
    public static final String DEBUG_ID_OF_TOTAL = "_total";
    public static final String DEBUG_ID_OF_PANEL_1 = "_panel_1";
    public static final String DEBUG_ID_OF_PANEL_2 = "_panel_2";
    public static final String DEBUG_ID_OF_PANEL_3 = "_panel_3";

    /**
     * The private constructor keeps this constants holder from being instantiated.
     */
    private DashboardColumnPanelDebugIds() {
    }
}
