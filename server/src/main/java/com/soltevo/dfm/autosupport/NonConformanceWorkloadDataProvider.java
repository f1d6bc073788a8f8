/*
 * Queries the workload view for rows whose conformanceStatus is 2 and writes them as an XML table
 * into the AutoSupport message under the APP subsystem with BASIC content. attachToAutosupport
 * builds the document through generateWorkloadReportInformation. That method first declares the
 * table columns from FIELDS, then streams each result row through a RowCallbackHandler that adds
 * one table row. The FieldInfo constants tie these steps together: their names serve as the SQL
 * column aliases, the keys of each row map and the declared columns. A new field must therefore be
 * added to the query, FIELDS and processRow together.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

public class NonConformanceWorkloadDataProvider implements ServerContextAutoSupportProvider {

  private final static SystemLogger LOGGER = SystemLogger.getLogger(NonConformanceWorkloadDataProvider.class);
  /**
   * The root element name and this namespace URI are handed to createXMLBuilder to start the
   * report document.
   */
  private final static String XML_NAMESPACE_URI =
      "http://asup_search.soltevo.com/ns/non-conformance-workload-report/1.0";
  private final static String XML_ROOT_ELEMENT = "non-conformance-workload-report";

  @Inject
  private JdbcTemplate jdbcTemplate;
  @Inject
  private XMLTables xmlTables;

  /**
   * Each FieldInfo pairs a name, used as SQL alias and row-map key, with a display label, a type
   * and a qualification. Every field here is TEXT and READ, so latency figures are carried as
   * strings.
   */
  private static final XMLTables.FieldInfo WORKLOAD_NAME =
      new XMLTables.FieldInfo("workload-name", "Workload Name", FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo WORKLOAD_KEY =
      new XMLTables.FieldInfo("workload-key", "Workload Key", FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo NON_CONFORMING_DATA =
      new XMLTables.FieldInfo("non-conforming-data", "Non-Conforming Data", FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo LATENCY_95TH =
      new XMLTables.FieldInfo("latency-95th", "Latency 95th Percentile", FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo LATENCY_AVERAGE =
      new XMLTables.FieldInfo("latency-average", "Latency Average", FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo LATENCY_MEDIAN =
      new XMLTables.FieldInfo("latency-median", "Latency Median", FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo LATENCY_MAX =
      new XMLTables.FieldInfo("latency-max", "Latency Max", FieldType.TEXT, Qualification.READ);

  private static final XMLTables.FieldInfo ASSIGNED_PSL_NAME =
      new XMLTables.FieldInfo("assigned-performance-service-level-name", "Assigned Performance Service Level Name",
          FieldType.TEXT, Qualification.READ);
  private static final XMLTables.FieldInfo ASSIGNED_PSL_UUID =
      new XMLTables.FieldInfo("assigned-performance-service-level-uuid", "Assigned Performance Service Level UUID",
          FieldType.TEXT, Qualification.READ);

  /**
   * Column order given to addTableInfo. It differs from the SELECT order, which does not matter
   * because rows are read by alias, not by position.
   */
  private static final List<XMLTables.FieldInfo> FIELDS =
      ImmutableList.of(WORKLOAD_NAME, WORKLOAD_KEY, NON_CONFORMING_DATA, ASSIGNED_PSL_NAME, ASSIGNED_PSL_UUID,
          LATENCY_95TH, LATENCY_AVERAGE, LATENCY_MEDIAN, LATENCY_MAX);

  /**
   * Every column is aliased to a FieldInfo name, e.g. wp.workloadName becomes 'workload-name', and
   * the final %s takes the schema name opm, giving opm.workload_view. The string is formatted
   * once, when the class loads.
   */
  private final static String QUERY = String.format(
      "select wp.workloadName as '%s', wp.workloadKey as '%s', wp.nonConformingData as '%s', "
          + "wp.assignedSslName as '%s', wp.assignedSslUuid as '%s', wp.latency95th as '%s', "
          + "wp.latencyAvg as '%s', wp.latencyMedian as '%s', wp.latencyMax as '%s' "
          + "from %s.workload_view wp where conformanceStatus=2",
      WORKLOAD_NAME.getName(), WORKLOAD_KEY.getName(), NON_CONFORMING_DATA.getName(), ASSIGNED_PSL_NAME.getName(),
      ASSIGNED_PSL_UUID.getName(), LATENCY_95TH.getName(), LATENCY_AVERAGE.getName(), LATENCY_MEDIAN.getName(),
      LATENCY_MAX.getName(), "opm");

  @Override
  public void attachToAutosupport(AutoSupportBuilder message) {
    XMLBuilder xmlBuilder = generateWorkloadReportInformation();
    if (xmlBuilder != null) {
      LOGGER.info("Create non-conformance workload report.");
      message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
      LOGGER.info("Successfully created non-conformance workload report.");
    }
  }

  @Override
  public boolean includeInAutoSupport(AutoSupportType type) {
    // Only on-demand and scheduled AutoSupports carry this report; every other type skips it.
    return (type == AutoSupportType.ON_DEMAND || type == AutoSupportType.SCHEDULED);
  }

  private XMLBuilder generateWorkloadReportInformation() {
    XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
    // Column info is added before the query runs, so it is in place before any row reaches addRow.
    xmlTables.addTableInfo(xmlBuilder, FIELDS);
    LOGGER.info("Generate non-conformance workload report information");
    // JdbcTemplate invokes the handler once per result row. With no matching rows the report holds
    // only the column info. A database failure surfaces from JdbcTemplate as a DataAccessException
    // and leaves attachToAutosupport without saving anything.
    jdbcTemplate.query(QUERY, getRowCallbackHandler(xmlBuilder));
    LOGGER.info("Sucessfully generated non-conformance workload report information");
    return xmlBuilder;
  }

  private RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {
    return new RowCallbackHandler() {
      @Override
      public void processRow(ResultSet rs) throws SQLException {
        // A fresh map per row. getString returns null for SQL NULL, so entries may hold null
        // values.
        Map<FieldInfo, String> rowProperties = Maps.newHashMap();
        rowProperties.put(WORKLOAD_NAME, rs.getString(WORKLOAD_NAME.getName()));
        rowProperties.put(WORKLOAD_KEY, rs.getString(WORKLOAD_KEY.getName()));
        rowProperties.put(NON_CONFORMING_DATA, rs.getString(NON_CONFORMING_DATA.getName()));
        rowProperties.put(ASSIGNED_PSL_NAME, rs.getString(ASSIGNED_PSL_NAME.getName()));
        rowProperties.put(ASSIGNED_PSL_UUID, rs.getString(ASSIGNED_PSL_UUID.getName()));
        rowProperties.put(LATENCY_95TH, rs.getString(LATENCY_95TH.getName()));
        rowProperties.put(LATENCY_AVERAGE, rs.getString(LATENCY_AVERAGE.getName()));
        rowProperties.put(LATENCY_MEDIAN, rs.getString(LATENCY_MEDIAN.getName()));
        rowProperties.put(LATENCY_MAX, rs.getString(LATENCY_MAX.getName()));
        xmlTables.addRow(xmlBuilder, rowProperties);
      }
    };
  }
}
