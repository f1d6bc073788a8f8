/*
 * Builds an XML table of inventory view report export counts and adds it to every autosupport
 * message except AIQ datasource ones. One aggregate query, with the schema name filled in, returns
 * a row per report name that holds its CSV, PDF and Excel export counts. A row callback turns each
 * row into a field map, and XMLTables appends that map under the fixed root element and namespace,
 * after the table header built from FIELDS. The stored time range in hours is written as a phrase
 * only when it is one of six known values.
 */
package com.soltevo.dfm.autosupport.provider;

import static com.soltevo.dfm.autosupport.XMLTables.FieldType.TEXT;
import static com.soltevo.dfm.autosupport.XMLTables.Qualification.WRITE;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

public class InventoryViewReportProvider implements ServerContextAutoSupportProvider {


    @Inject
    private XMLTables xmlTables;

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    private static final FieldInfo REPORT_NAME_FIELD = new FieldInfo("report-name", "Report Name", TEXT, WRITE);
    private static final FieldInfo REPORT_OBJECT_TYPE_FIELD = new FieldInfo("report-object-type", "Report Object Type", TEXT, WRITE);
    private static final FieldInfo REPORT_TIME_RANGE_FIELD = new FieldInfo("report-duration", "Report Duration", TEXT, WRITE);
    private static final FieldInfo REPORT_EXPORT_CSV_COUNT_FIELD = new FieldInfo("report-export-csv-count", "Report Export CSV Count", TEXT, WRITE);
    private static final FieldInfo REPORT_EXPORT_PDF_COUNT_FIELD = new FieldInfo("report-export-pdf-count", "Report Export PDF Count", TEXT, WRITE);
    private static final FieldInfo REPORT_EXPORT_EXCEL_COUNT_FIELD = new FieldInfo("report-export-xlsx-count", "Report Export EXCEL Count", TEXT, WRITE);

    /**
     * The inner select keeps only rows with a nonzero export count. The outer select groups by
     * report name and uses MAX over CASE to spread the per-format counts into three columns,
     * giving 0 where a format has no row. For example, rows (A, CSV, 3) and (A, PDF, 5) become one
     * row for A with counts 3, 5 and 0. The %s takes the schema name.
     */
    @VisibleForTesting
    static final String QUERY = "SELECT exportView.reportName, exportView.reportObjectType, exportView.reportTimeRangeInHours, " +
                                "MAX(CASE WHEN exportView.reportType = 'CSV' THEN exportView.count ELSE 0 END) AS csvExportCount, " +
                                "MAX(CASE WHEN exportView.reportType = 'PDF' THEN exportView.count ELSE 0 END) AS pdfExportCount, " +
                                "MAX(CASE WHEN exportView.reportType = 'EXCEL' THEN exportView.count ELSE 0 END) AS xlsxExportCount " +
                                "FROM (SELECT id, reportName, reportObjectType, reportTimeRangeInHours, reportType, reportExportCount AS count FROM %s.inventoryViewReport" +
                                " WHERE reportExportCount != 0 GROUP BY id) exportView GROUP BY exportView.reportName";
    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "inventory-view-export-data";
    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://search.example/ns/inventory-view-export-data/1.0";
    /**
     * Column order of the table header written by addTableInfo, and the set of keys the row
     * callback fills.
     */
    @VisibleForTesting
    static final List<FieldInfo> FIELDS = ImmutableList.of(REPORT_NAME_FIELD, REPORT_OBJECT_TYPE_FIELD, REPORT_TIME_RANGE_FIELD, REPORT_EXPORT_CSV_COUNT_FIELD, REPORT_EXPORT_PDF_COUNT_FIELD, REPORT_EXPORT_EXCEL_COUNT_FIELD);
    /**
     * Labels returned by getTimeRangeInWords, one for each supported hour count.
     */
    @VisibleForTesting
    static final String LAST_1_YEAR = "Last 1 Year";
    @VisibleForTesting
    static final String LAST_1_MONTH = "Last 1 Month";
    @VisibleForTesting
    static final String LAST_1_WEEK = "Last 1 Week";
    @VisibleForTesting
    static final String LAST_72_HOURS = "Last 72 Hours";
    @VisibleForTesting
    static final String LAST_24_HOURS = "Last 24 Hours";
    @VisibleForTesting
    static final String LAST_1_HOUR = "Last 1 Hour";

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = getCsvReportExportData();
        // The XML is saved only when a builder came back.
        if (xmlBuilder != null) {
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }

    private XMLBuilder getCsvReportExportData() {

        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        // Rows stream through the callback as jdbcTemplate reads them, so the builder already
        // holds every row when it is returned. An empty result leaves only the header.
        jdbcTemplate.query(String.format(QUERY, databasePlatform.getSchemaName()), getRowCallbackHandler(xmlBuilder));
        return xmlBuilder;
    }

    private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {

        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // Need to wrap everything in a Map since writing the data requires it
                Map<FieldInfo, String> rowProperties = Maps.newHashMap();
                rowProperties.put(REPORT_NAME_FIELD, rs.getString("reportName"));
                rowProperties.put(REPORT_OBJECT_TYPE_FIELD, rs.getString("reportObjectType"));
                // getInt yields 0 for a SQL NULL range, and 0 maps to an empty phrase below.
                String timeRangeInWords = getTimeRangeInWords(rs.getInt("reportTimeRangeInHours"));
                // An unknown range leaves the duration field out of the map instead of writing an
                // empty value.
                if(!timeRangeInWords.isEmpty()) {
                    rowProperties.put(REPORT_TIME_RANGE_FIELD, timeRangeInWords);
                }
                // Counts are written as decimal strings because every field is declared as TEXT.
                rowProperties.put(REPORT_EXPORT_CSV_COUNT_FIELD, Integer.toString(rs.getInt("csvExportCount")));
                rowProperties.put(REPORT_EXPORT_PDF_COUNT_FIELD, Integer.toString(rs.getInt("pdfExportCount")));
                rowProperties.put(REPORT_EXPORT_EXCEL_COUNT_FIELD, Integer.toString(rs.getInt("xlsxExportCount")));
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
        };
    }

    /**
     * Maps an hour count to its label: 1, 24, 72, 168 (7 × 24), 744 (31 × 24) and 8760 (365 × 24).
     * Any other value, such as 48, gives an empty string and never null.
     */
    @VisibleForTesting
    String getTimeRangeInWords(int duration) {
        String durationInWords = null;
        switch (duration) {
            case 1:
                durationInWords = LAST_1_HOUR;
                break;
            case 24:
                durationInWords = LAST_24_HOURS;
                break;
            case 72:
                durationInWords = LAST_72_HOURS;
                break;
            case 168:
                durationInWords = LAST_1_WEEK;
                break;
            case 744:
                durationInWords = LAST_1_MONTH;
                break;
            case 8760:
                durationInWords = LAST_1_YEAR;
                break;
            default:
                durationInWords = "";
                break;
        }
        return durationInWords;
    }
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every type except AIQ_DATASOURCE includes this table.
        if (type != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }
}
