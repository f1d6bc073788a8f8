/*
 * Adds an XML table to every autosupport message except AIQ datasource ones, listing each
 * inventory view with its category, style and number of CSV, PDF and Excel schedules.
 * attachToAutosupport creates the builder with the fixed root element and namespace, then writes
 * the header from FIELDS. It runs QUERY with the schema name filled in, lets the row callback
 * append one row per result into the same builder, and saves the XML only after the query has
 * returned.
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

public class InventoryViewScheduleDetailsProvider implements ServerContextAutoSupportProvider {

    @Inject
    private XMLTables xmlTables;

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    private static final FieldInfo INVENTORY_VIEW_NAME = new FieldInfo("inventory-view-name", "Inventory View Name", TEXT, WRITE);
    private static final FieldInfo CATEGORY = new FieldInfo("inventory-view-category", "Root View Name", TEXT, WRITE);
    private static final FieldInfo TYPE = new FieldInfo("inventory-view-type", "Type", TEXT, WRITE);

    private static final FieldInfo NUMBER_OF_CSV_SCHEDULES = new FieldInfo("number-of-csv-schedules", "Number of CSV Schedules", TEXT, WRITE);
    private static final FieldInfo NUMBER_OF_PDF_SCHEDULES = new FieldInfo("number-of-pdf-schedules", "Number of PDF Schedules", TEXT, WRITE);
    private static final FieldInfo NUMBER_OF_EXCEL_SCHEDULES = new FieldInfo("number-of-excel-schedules", "Number of EXCEL Schedules", TEXT, WRITE);

    @VisibleForTesting
    static final List<FieldInfo> FIELDS = ImmutableList.of(INVENTORY_VIEW_NAME, CATEGORY, TYPE, NUMBER_OF_CSV_SCHEDULES,
                                                           NUMBER_OF_PDF_SCHEDULES, NUMBER_OF_EXCEL_SCHEDULES);
    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "inventory-view-schedule-data";
    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://search.example/ns/inventory-view-schedule-data/1.0";

    static final String NOT_MAPPED = "NOT_MAPPED";
    
    /**
     * Each count is a correlated subquery over the schedules of the current view for one format.
     * The LEFT JOIN keeps views that have no schedules, whose counts come back as 0, and GROUP BY
     * inventoryview.id folds the joined rows back to one row per view. A view with two CSV
     * schedules and one PDF schedule gives 2, 1 and 0.
     */
    @VisibleForTesting
    static final String QUERY = "SELECT inventoryview.name as name, inventoryview.category as category, inventoryview.style as style, "
                                + "(SELECT COUNT(*) FROM %s.inventoryviewschedule where inventoryview.id = inventoryviewschedule.viewId "
                                + "and inventoryviewschedule.format='CSV') as csvCount, (SELECT COUNT(*) FROM %s.inventoryviewschedule "
                                + "where inventoryview.id = inventoryviewschedule.viewId and inventoryviewschedule.format='PDF') as pdfCount, "
                                + "(SELECT COUNT(*) FROM %s.inventoryviewschedule where inventoryview.id = inventoryviewschedule.viewId "
                                + "and inventoryviewschedule.format='EXCEL') as excelCount FROM %s.inventoryview "
                                + " LEFT JOIN %s.inventoryviewschedule  on inventoryview.id = inventoryviewschedule.viewId GROUP BY inventoryview.id";
    
    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        final XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // All five %s placeholders take the same schema name, in order.
        jdbcTemplate.query(String.format(QUERY, databasePlatform.getSchemaName(), databasePlatform.getSchemaName(), 
                                            databasePlatform.getSchemaName(), databasePlatform.getSchemaName(), databasePlatform.getSchemaName()), 
                                            getRowCallbackHandler(xmlBuilder));
        // Saved even when no view exists, which gives a table with a header and no rows.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {

        return new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // Need to wrap everything in a Map since writing the data requires it
                Map<FieldInfo, String> rowProperties = Maps.newHashMap();
                rowProperties.put(INVENTORY_VIEW_NAME, rs.getString("name"));
                rowProperties.put(CATEGORY, rs.getString("category"));
                // The style column is written under the Type field.
                rowProperties.put(TYPE, rs.getString("style"));
                // Counts are read as strings, so they go into the TEXT fields without conversion.
                rowProperties.put(NUMBER_OF_CSV_SCHEDULES, rs.getString("csvCount"));
                rowProperties.put(NUMBER_OF_PDF_SCHEDULES, rs.getString("pdfCount"));
                rowProperties.put(NUMBER_OF_EXCEL_SCHEDULES, rs.getString("excelCount"));

                // Rows are appended in the order the database returns them, since the query has no
                // ORDER BY.
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
        };
        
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
