package com.soltevo.dfm.webui.shared.export;

/**
 * Request field names used for exporting object history charts.
 */
public final class ObjectHistoryChartServletFields
{

    // Field name constants
    public static final String OBJECT_ID = "object_id";

    /**
     * Together with OBJECT_ID and the other constants, these name the request parameters for a
     * chart export; renaming one changes the value the sender and reader must agree on.
     */
    public static final String OBJECT_TYPE = "object_type";

    public static final String CHART_NAME = "chart_name";

    public static final String CHART_PERIOD = "chart_period";

    public static final String EXPORT_TYPE = "export_type";

    private ObjectHistoryChartServletFields()
    {
    }
}
