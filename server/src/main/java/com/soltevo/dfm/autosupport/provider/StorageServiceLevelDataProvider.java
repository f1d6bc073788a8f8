/*
 * Builds an XML table of the performance service levels, one row per level, and hands it to an
 * AutoSupport message. attachToAutosupport calls generateReportInformation. That method first runs
 * six aggregate queries, each filling a map keyed by service level uuid: available and used IOPS,
 * available capacity, LUN and fileshare counts, and used capacity. It then runs the main query,
 * whose row handler merges those maps with the level's own columns and its conformance policy. The
 * handler writes into two instance fields that the report clears before each run and later turns
 * into XML rows. The main query must stay ordered by expected latency, because the handler folds
 * available capacity and IOPS into running sums over that order.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.resource.ElementType;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * attaches the report for the Performance Service Levels Definitions and
 * Conformance Policy Definitions to AutoSupport.
 *
 * The report contains information about the details of Performance
 * Service Level Definitions and details of Conformance Policy definitions.
 *
 */
public class StorageServiceLevelDataProvider implements ServerContextAutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceLevelDataProvider.class);
    /**
     * Runs the queries of the report; each call feeds its rows to a handler or mapper that fills a
     * map or the instance fields.
     */
    @Inject
    private JdbcTemplate jdbcTemplate;
    /**
     * Creates the XML builder, writes the table description from FIELDS and appends each row map
     * as a table row.
     */
    @Inject
    private XMLTables xmlTables;
    /**
     * Row values per level, keyed first by level uuid and then by column. The main row handler
     * fills it, reads it back to revise earlier rows, and generateReportInformation emits it after
     * the query ends. Being a HashMap, it returns rows in hash order, not in the query's latency
     * order.
     */
    private Map<String, Map<FieldInfo, String>> sslToRowPropertiesMap = new HashMap<String, Map<FieldInfo, String>>();
    /**
     * Levels in the order the main query returned them, which is ascending expected latency. The
     * handler walks this list backwards to find earlier levels that share the current latency. It
     * is cleared at the start of every report, so the walk never reaches into a previous run.
     */
    private List<StorageServiceLevelInfo> processedSSLs = Lists.newArrayList();
    /**
     * Turns the millisecond values read from the database into text in the JVM default time zone.
     * For example, 0 becomes 1970-01-01 00:00:00 when that zone is UTC. The same instance is
     * reused for every row of every report.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Label of the unaliased s.uuid column, which every query here selects and whose handler reads
     * it as the map key.
     */
    private static final String UUID = "uuid";
    /**
     * Label of the unaliased s.expectedLatency column of the main query. It is read both as a
     * float for the tie test and as a string for the report cell.
     */
    private static final String EXPECTED_LATENCY = "expectedLatency";

    /**
     * Each FieldInfo name is both the XML column and, where a query selects it, the SQL alias that
     * the handlers read back, so changing a name changes both ends together. Every column here is
     * declared as text and read-only.
     */
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_NAME =
            new FieldInfo("performance-service-level-name", "Performance Service Level name",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_UUID =
            new FieldInfo("performance-service-level-uuid", "Performance Service Level uuid",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_DESCRIPTION =
            new FieldInfo("performance-service-level-description", "Performance Service Level description",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_CREATE_TIME =
            new FieldInfo("performance-service-level-create-time", "Performance Service Level create time",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_UPDATE_TIME =
            new FieldInfo("performance-service-level-update-time", "Performance Service Level update time",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_SYSTEM_DEFINED =
            new FieldInfo("performance-service-level-system-defined", "Is Performance Service Level system defined ?",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_PER_TB =
            new FieldInfo("peak-iops-per-tb", "Peak IOPS per terabyte(TB)",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS_PER_TB =
            new FieldInfo("expected-iops-per-tb", "Expected IOPS per terbyte(TB)",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_ABSOLUTE_MIN_IOPS =
            new FieldInfo("absolute-min-iops", "Absolute minimum IOPS",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_EXPECTED_LATENCY =
            new FieldInfo("expected-latency", "Expected latency",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_ALLOCATION_POLICY =
            new FieldInfo("peak-iops-allocation-policy", "Peak IOPS allocation policy",
                          FieldType.TEXT, Qualification.READ);
    /**
     * These four capacity and IOPS values and the two counts below have no column in the main
     * query. They come from the separate per-level queries and are looked up by uuid in the main
     * handler.
     */
    private static final FieldInfo AVAILABLE_CAPACITY =
            new FieldInfo("available-capacity", "Available capacity",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo AVAILABLE_IOPS =
            new FieldInfo("available-iops", "Available iops",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo USED_IOPS =
            new FieldInfo("used-iops", "Used iops",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo USED_CAPACITY =
            new FieldInfo("used-capacity", "Used capacity",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo WORKLOAD_COUNT =
            new FieldInfo("workload-count", "Workload count",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo LUN_COUNT =
            new FieldInfo("lun-count", "Lun count",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo FILESHARE_COUNT =
            new FieldInfo("fileshare-count", "Fileshare count",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_NAME =
            new FieldInfo("conformance-policy-name", "Conformance Policy name",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_UUID =
            new FieldInfo("conformance-policy-uuid", "Conformance Policy uuid",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_DESCRIPTION =
            new FieldInfo("conformance-policy-description", "Conformance Policy description",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_CREATE_TIME =
            new FieldInfo("conformance-policy-create-time", "Conformance Policy create time",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_UPDATE_TIME =
            new FieldInfo("conformance-policy-update-time", "Conformance Policy update time",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_SYSTEM_DEFINED =
            new FieldInfo("conformance-policy-system-defined", "Is Conformance Policy system defined ?",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORAMANCE_POLICY_LATENCY_INCIDENT_THRESHOLD_PERCENT =
            new FieldInfo("latency-incident-threshold-percent", "Latency Incident threshold percent",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_LATENCY_RISK_THRESHOLD_PERCENT =
            new FieldInfo("latency-risk-threshold-percent", "Latency risk threshold percent",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_LATENCY_OBSERVATION_WINDOW =
            new FieldInfo("latency-observation-window", "Peak IOPS Allocation policy",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_IOPS_CAPACITY_STEP_IN_TB =
            new FieldInfo("iops-capacity-step-in-tb", "IOPS capacity step interabyte(TB)",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_IOPS_CAPACITY_BUFFER_IN_TB =
            new FieldInfo("iops-capacity-buffer-in-tb", "IOPS capcity buffer in terabyte(TB)",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_IOPS_INCIDENT_THRESHOLD_PERCENT =
            new FieldInfo("iops-incident-threshold-percent", "IOPS incident threshold percent",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_IOPS_RISK_THRESHOLD_PERCENT =
            new FieldInfo("iops-risk-threshold-percent", "IOPS risk threshold percent",
                          FieldType.TEXT, Qualification.READ);
    private static final FieldInfo CONFORMANCE_POLICY_IOPS_OBSERVATION_WINDOW =
            new FieldInfo("iops-observation-window", "IOPS observation window",
                          FieldType.TEXT, Qualification.READ);

    /**
     * Column order of the report table as passed to addTableInfo. Each row map supplies values
     * under these keys, so a new column must be listed here and also be put into the row map by
     * the main handler.
     */
    private static final List<FieldInfo> FIELDS = ImmutableList.of(PERFORMANCE_SERVICE_LEVEL_NAME,
                                                                   PERFORMANCE_SERVICE_LEVEL_UUID,
                                                                   PERFORMANCE_SERVICE_LEVEL_DESCRIPTION,
                                                                   AVAILABLE_CAPACITY,
                                                                   USED_CAPACITY,
                                                                   AVAILABLE_IOPS,
                                                                   USED_IOPS,
                                                                   WORKLOAD_COUNT,
                                                                   PERFORMANCE_SERVICE_LEVEL_CREATE_TIME,
                                                                   PERFORMANCE_SERVICE_LEVEL_UPDATE_TIME,
                                                                   PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_PER_TB,
                                                                   PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS_PER_TB,
                                                                   PERFORMANCE_SERVICE_LEVEL_ABSOLUTE_MIN_IOPS,
                                                                   PERFORMANCE_SERVICE_LEVEL_EXPECTED_LATENCY,
                                                                   PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_ALLOCATION_POLICY,
                                                                   PERFORMANCE_SERVICE_LEVEL_SYSTEM_DEFINED,
                                                                   CONFORMANCE_POLICY_NAME,
                                                                   CONFORMANCE_POLICY_UUID,
                                                                   CONFORMANCE_POLICY_DESCRIPTION,
                                                                   CONFORMANCE_POLICY_CREATE_TIME,
                                                                   CONFORMANCE_POLICY_UPDATE_TIME,
                                                                   CONFORAMANCE_POLICY_LATENCY_INCIDENT_THRESHOLD_PERCENT,
                                                                   CONFORMANCE_POLICY_LATENCY_RISK_THRESHOLD_PERCENT,
                                                                   CONFORMANCE_POLICY_LATENCY_OBSERVATION_WINDOW,
                                                                   CONFORMANCE_POLICY_IOPS_CAPACITY_STEP_IN_TB,
                                                                   CONFORMANCE_POLICY_IOPS_CAPACITY_BUFFER_IN_TB,
                                                                   CONFORMANCE_POLICY_IOPS_INCIDENT_THRESHOLD_PERCENT,
                                                                   CONFORMANCE_POLICY_IOPS_RISK_THRESHOLD_PERCENT,
                                                                   CONFORMANCE_POLICY_IOPS_OBSERVATION_WINDOW,
                                                                   CONFORMANCE_POLICY_SYSTEM_DEFINED,
                                                                   LUN_COUNT,
                                                                   FILESHARE_COUNT);
    /**
     * Namespace of the report root element, passed to createXMLBuilder together with
     * XML_ROOT_ELEMENT.
     */
    private static final String XML_NAMESPACE_URI =
            "http://support-search.example/ns/performance-service-level/1.0";
    private static final String XML_ROOT_ELEMENT = "performance-service-level-report";
    /**
     * The %s placeholders are filled in order: the service level and workload mapping tables come
     * from opm, volume and LUN from the inventory schema, and the conformance policy table from
     * opm. LEFT JOINs keep levels that have no workloads or no policy, which gives a workload
     * count of 0 and null policy columns. Grouping by uuid yields one row per level. The ascending
     * latency order is required by the running sums in getRowCallbackHandler. The CASE reduces
     * s.type to 1 or 0.
     */
    private static final String QUERY = String.format(
            "select s.name as '" + PERFORMANCE_SERVICE_LEVEL_NAME.getName() + "', "
            + "s.uuid , "
            + "s.description as '" + PERFORMANCE_SERVICE_LEVEL_DESCRIPTION.getName() + "', "
            + "CASE WHEN s.type=1 THEN 1 ELSE 0 END as '" + PERFORMANCE_SERVICE_LEVEL_SYSTEM_DEFINED.getName() + "', "
            + "s.createTime as '" + PERFORMANCE_SERVICE_LEVEL_CREATE_TIME.getName() + "', "
            + "s.updateTime as '" + PERFORMANCE_SERVICE_LEVEL_UPDATE_TIME.getName() + "', "
            + "s.peakIopsPerTB as '" + PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_PER_TB.getName() + "', "
            + "s.expectedIopsPerTB as '" + PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS_PER_TB.getName() + "', "
            + "s.absoluteMinIops as '" + PERFORMANCE_SERVICE_LEVEL_ABSOLUTE_MIN_IOPS.getName() + "', "
            + "s.expectedLatency , "
            + "s.peakIopsAllocationPolicy as '" + PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_ALLOCATION_POLICY.getName()
            + "', " + "COUNT(w.storageservicelevelid) as '" + WORKLOAD_COUNT.getName() + "', "
            + "c.name as '" + CONFORMANCE_POLICY_NAME.getName() + "', "
            + "c.uuid as '" + CONFORMANCE_POLICY_UUID.getName() + "', "
            + "c.description as '" + CONFORMANCE_POLICY_DESCRIPTION.getName() + "', "
            + "c.systemDefined as '" + CONFORMANCE_POLICY_SYSTEM_DEFINED.getName() +"', "
            + "c.createTime as '" + CONFORMANCE_POLICY_CREATE_TIME.getName() + "', "
            + "c.updateTime as '" + CONFORMANCE_POLICY_UPDATE_TIME.getName() + "', "
            + "c.latencyIncidentThresholdPercent as '" + CONFORAMANCE_POLICY_LATENCY_INCIDENT_THRESHOLD_PERCENT.getName() + "', "
            + "c.latencyRiskThresholdPercent as '" + CONFORMANCE_POLICY_LATENCY_RISK_THRESHOLD_PERCENT.getName() + "', "
            + "c.latencyObservationWindow as '" + CONFORMANCE_POLICY_LATENCY_OBSERVATION_WINDOW.getName() + "', "
            + "c.iopsCapacityStepInTB as '" + CONFORMANCE_POLICY_IOPS_CAPACITY_STEP_IN_TB.getName() + "', "
            + "c.iopsCapacityBufferInTB as '" + CONFORMANCE_POLICY_IOPS_CAPACITY_BUFFER_IN_TB.getName() + "', "
            + "c.iopsIncidentThresholdPercent as '" + CONFORMANCE_POLICY_IOPS_INCIDENT_THRESHOLD_PERCENT.getName() + "', "
            + "c.iopsRiskThresholdPercent as '" + CONFORMANCE_POLICY_IOPS_RISK_THRESHOLD_PERCENT.getName() + "', "
            + "c.iopsObservationWindow as '" + CONFORMANCE_POLICY_IOPS_OBSERVATION_WINDOW.getName()
            + "' from %s.storage_service_level s "
            + " LEFT JOIN %s.workload_provision_mapping w ON w.storageServiceLevelId = s.id "
            + "LEFT JOIN %s.volume v on v.objId = w.workloadId and w.workloadType = " + ElementType.VOLUME.getValue()
            + " LEFT JOIN %s.lun l on l.objId = w.workloadid and w.workloadType = " + ElementType.LUN.getValue()
            + " LEFT JOIN %s.conformance_policy c ON s.conformancePolicyUuid = c.uuid "
            + "group by s.uuid "
            + "order by expectedLatency ASC", "opm", "opm",
            DatabasePlatform.INVENTORY_SCHEMA, DatabasePlatform.INVENTORY_SCHEMA, "opm",
            "opm");
    /**
     * Counts the workload mapping rows of volume type per level. The inner join drops levels that
     * have no such rows, so the main handler falls back to 0 for them.
     */
    private static final String QUERY_FILESHARE_COUNT_PER_SSL = String.format("select s.uuid, count(workloadType) as '"  + FILESHARE_COUNT.getName() + "' "
            + "from %s.workload_provision_mapping w "
            + " join %s.storage_service_level s ON s.id = w.storageServiceLevelId "
            + "and w.workloadType =  " + ElementType.VOLUME.ordinal() + " "
            + "group by s.uuid, workloadType ", "opm", "opm");
    /**
     * Same shape as the fileshare count, but for mapping rows of LUN type; levels without any are
     * absent from the result.
     */
    private static final String QUERY_LUN_COUNT_PER_SSL = String.format("select s.uuid,  count(workloadType) as '"  + LUN_COUNT.getName() + "' "
            + "from %s.workload_provision_mapping w "
            + " join %s.storage_service_level s ON s.id = w.storageServiceLevelId "
            + " and w.workloadType = " + ElementType.LUN.ordinal() + " "
            + "group by s.uuid, workloadType", "opm", "opm");
    /**
     * Available IOPS per level. Each capability row of resource type 9 that prefers the level
     * contributes estIopsMax minus both budgeted figures, with nulls read as 0, and these are
     * summed. For example, rows 1000-(200+0) and 500-(100+50) give 1150. A level with no such rows
     * gets a null sum, which the handler reads as 0.
     */
    private static final String QUERY_IOPS_DETAILS = String.format(
            "SELECT s.uuid, SUM(estIopsMax - "
            + "(IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0))) AS '" + AVAILABLE_IOPS.getName() + "'"
            + " FROM %s.storage_service_level s "
            + "LEFT JOIN %s.resource_capability_stats r ON s.id = r.preferredStorageServiceLevelId "
            + " AND r.resourceType = 9 GROUP BY s.uuid ORDER BY s.expectedLatency ASC",
            "opm", "opm");
    /**
     * Used IOPS per level: the sum of budgeted IOPS when any mapping row has one, otherwise the
     * sum of average IOPS, otherwise 0. For example, all budgeted values null and averages of 40
     * and 60 give 100. The LEFT JOIN keeps levels without workloads, and these get 0.
     */
    private static final String QUERY_IOPS_USED = String.format(
            "select s.uuid, "
            + "coalesce(sum(w.budgetediops), sum(iopsAvg), 0) as '" + USED_IOPS.getName() + "'"
            + " from %s.storage_service_level s "
            + "LEFT JOIN %s.workload_provision_mapping w "
            + " on s.id = w.storageServicelevelId "
            + "group by s.id ", "opm", "opm");
    /**
     * Available capacity per level: the sizeAvail of each inventory aggregate linked through a
     * capability row of resource type 1, summed. The sum is null when no aggregate matches, and
     * the handler reads that as 0.
     */
    private static final String QUERY_AVAILABLE_CAPACITY_DETAILS = String.format(
            "SELECT s.uuid, SUM(a.sizeAvail) AS '" + AVAILABLE_CAPACITY.getName() + "' "
            + "FROM %s.storage_service_level s "
            + " LEFT JOIN %s.resource_capability_stats r ON s.id = "
            + "r.preferredStorageServiceLevelId AND r.resourceType = 1 LEFT JOIN %s.aggregate a ON r.resourceId = "
            + "a.objid GROUP BY s.uuid",
            "opm", "opm", DatabasePlatform.INVENTORY_SCHEMA);

    /**
     * Used capacity per level from the workload view, already coalesced to 0. Workloads whose
     * assigned uuid matches no level are grouped under a null uuid, a key that no level row looks
     * up.
     */
    private static final String QUERY_USED_CAPACITY = String.format(
              "SELECT s.name, s.uuid, "
            + "COALESCE(SUM(w.workloadCapacityUsed), 0) AS '" + USED_CAPACITY.getName() + "' "
            + "from %s.workload_view w LEFT JOIN %s.storage_service_level s ON w.assignedSslUuid = s.uuid "
            + " group by s.uuid",
            "opm", "opm");
    /**
     * Called for the AutoSupport types accepted by includeInAutoSupport. It saves the report under
     * the application subsystem as basic content.
     */
    @Override
    public void attachToAutosupport(final AutoSupportBuilder message) {
        XMLBuilder xmlBuilder = generateReportInformation();
        // The report is saved only when a builder came back. generateReportInformation returns the
        // builder from xmlTables whether or not any level rows were added.
        if (xmlBuilder != null) {
            logger.info("Create performance-service-level report.");
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
            logger.info("Successfully created performance-service-level report.");
        }
    }

    /**
     * Runs the queries in a fixed order. The six lookup queries come first, because the main
     * handler reads their maps while it processes each level. Then the main query runs, then the
     * collected rows are converted. Exceptions from the first three lookups and from the main
     * query are not caught here.
     */
    private XMLBuilder generateReportInformation() {
        // Creates the report root and namespace; the table description and all rows are added
        // beneath it.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        // Writes the column description from FIELDS before any row, so rows added later follow
        // that layout.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        // Clears state from a previous report. Without this, earlier levels would remain as rows
        // and would take part in the latency walk of the new run.
        sslToRowPropertiesMap.clear();
        processedSSLs.clear();

        logger.info("Generate provisioning report information");

        // Retrieve available iops for each ssl.
        Map<String, Float> sslToIopsMap = new HashMap<String, Float>();
        // Each lookup map holds only the levels its query returned; the main handler treats a
        // missing entry as 0.
        jdbcTemplate.query(QUERY_IOPS_DETAILS, getAvailableIopsRowbackhandler(sslToIopsMap));

        // Retrieve available capacity for each ssl.
        Map<String, Long> sslToAvailableCapacityMap = new HashMap<String, Long>();
        // The handler stores 0 for a level whose aggregate sum is null, so such a level is present
        // in the map with 0.
        jdbcTemplate.query(QUERY_AVAILABLE_CAPACITY_DETAILS, getAvailableCapacityRowHandler(sslToAvailableCapacityMap));

        // Retrieve Iops used for provisioned entities.
        Map<String, Float> sslToUsedIopsMap = new HashMap<String, Float>();
        // Used IOPS per level; the query already yields 0 for levels without workloads.
        jdbcTemplate.query(QUERY_IOPS_USED, getUsedIopsRowHandler(sslToUsedIopsMap));

        // Retrieve number of Luns provisioned for each ssl.
        final Map<String, Long> lunCountPerSslMap = new HashMap<String, Long>();
        try {
            // The list of results that query returns is discarded; mapRow is used only to fill the
            // map. If EmptyResultDataAccessException arises, it is only logged, and the map keeps
            // any entries already added.
            jdbcTemplate.query(QUERY_LUN_COUNT_PER_SSL, new RowMapper<Void>() {
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String uuid = rs.getString(UUID);
                    // The count arrives as text and is parsed as a long; a non-numeric value would
                    // throw NumberFormatException out of the report.
                    Long lunCount = Long.parseLong(rs.getString(LUN_COUNT.getName()));
                    lunCountPerSslMap.put(uuid, lunCount);
                    return null;
                }
            });
        } catch (EmptyResultDataAccessException e) {
            logger.debug("No lun per ssl found.");
        }

        // Retrieve number of Fileshare provisioned for each ssl.
        final Map<String, Long> fileshareCountPerSslMap = new HashMap<String, Long>();
        try {
            // Same pattern as the LUN lookup: counts for volume-type mappings, keyed by level
            // uuid.
            jdbcTemplate.query(QUERY_FILESHARE_COUNT_PER_SSL, new RowMapper<Void>() {
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String uuid = rs.getString(UUID);
                    Long fileshareCount = Long.parseLong(rs.getString(FILESHARE_COUNT.getName()));
                    fileshareCountPerSslMap.put(uuid, fileshareCount);
                    return null;
                }
            });
        } catch (EmptyResultDataAccessException e) {
            logger.debug("No fileshare per ssl found.");
        }

        // Retrieve used capacity for each ssl.
        final Map<String, Long> capacityUsedPerSslMap = new HashMap<String, Long>();
        try {
            // Same pattern again for used capacity; entries here come from the workload view
            // rather than the mapping table.
            jdbcTemplate.query(QUERY_USED_CAPACITY, new RowMapper<Void>() {
                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String uuid = rs.getString(UUID);
                    // COALESCE in the query makes this value non-null, so it is parsed without a
                    // default.
                    Long usedCapacity = Long.parseLong(rs.getString(USED_CAPACITY.getName()));
                    capacityUsedPerSslMap.put(uuid, usedCapacity);
                    return null;
                }
            });
        }catch (EmptyResultDataAccessException e) {
            logger.debug("No used capacity per ssl found.");
        }

        // Retrieve other information of PerformanceServiceLevel.
        jdbcTemplate.query(QUERY, getRowCallbackHandler(sslToIopsMap, sslToAvailableCapacityMap,
                sslToUsedIopsMap, lunCountPerSslMap, fileshareCountPerSslMap, capacityUsedPerSslMap));

        // Emits one table row per processed level, using the values as last revised by the
        // handler. Rows are added only after the query has finished, so revisions that later tied
        // rows made to earlier rows are included.
        for (Map.Entry<String, Map<FieldInfo, String>> sslToRowPropertyMap : sslToRowPropertiesMap.entrySet()) {
            xmlTables.addRow(xmlBuilder, sslToRowPropertyMap.getValue());
        }
        logger.info("Sucessfully generated provisioning report information");
        return xmlBuilder;
    }

    /**
     * Builds the handler for the main query. It closes over the six lookup maps and writes to
     * processedSSLs and sslToRowPropertiesMap, so it must run after the lookups and after those
     * fields were cleared.
     */
    private RowCallbackHandler getRowCallbackHandler(final Map<String, Float> sslToIopsMap,
                                                     final Map<String, Long> sslToAvailableCapacityMap,
                                                     final Map<String, Float> sslToUsedIopsMap,
                                                     final Map<String, Long> lunCountPerSslMap,
                                                     final Map<String, Long> fileshareCountPerSslMap,
                                                     final Map<String, Long> capacityUsedPerSslMap) {
        return new RowCallbackHandler() {
            // Running totals over all rows this handler has seen. A new handler is created for
            // each report, so both totals start at 0.
            private long capacityAvailableRSum;
            private float iopsAvailableRSum;
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // The uuid is the key into every lookup map and into sslToRowPropertiesMap.
                String assignedSslName = rs.getString(PERFORMANCE_SERVICE_LEVEL_NAME.getName());
                String assignedSslUuid = rs.getString(UUID);
                // Read as a float for the exact equality test against earlier levels; JDBC returns
                // 0.0 for a SQL null.
                float expectedLatency = rs.getFloat(EXPECTED_LATENCY);
                // Retrieve the associated available capacity from previously obtained map.
                long capacityAvailable = sslToAvailableCapacityMap.get(assignedSslUuid) == null
                                         ? 0 : sslToAvailableCapacityMap.get(assignedSslUuid);
                // Retrieve the associated available Iops from previously obtained map.
                float iopsAvailable = sslToIopsMap.get(assignedSslUuid) == null
                                       ? 0.0f : sslToIopsMap.get(assignedSslUuid);
                // Retrieve the associated Used Iops from previously obtained map.
                float iopsUsed = sslToUsedIopsMap.get(assignedSslUuid) == null
                                  ? 0.0f : sslToUsedIopsMap.get(assignedSslUuid);
                // This level is added to the totals before the tie walk, so tied earlier levels
                // receive a total that includes it. Worked example: latencies A=1 with capacity
                // 100, B=2 with 50 and C=2 with 30. A gets 100. B gets 150, because A's latency
                // differs and the walk stops at once. C gets 180, and the walk raises B to 180
                // before stopping at A.
                capacityAvailableRSum += capacityAvailable;
                iopsAvailableRSum += iopsAvailable;
                StorageServiceLevelInfo prevSSL;
                // Walks backwards from the most recent level. With ascending order, the levels
                // tied with the current one are contiguous at the end of the list, so the first
                // differing latency ends the walk.
                for (int idx = processedSSLs.size() - 1; idx >= 0; idx--) {
                    prevSSL = processedSSLs.get(idx);
                    /**
                     * Calculate running sum of available capacity and available iops for each ssl
                     * from each row and update the same for previous ssl which has the same expected
                     * latencyvalue, because it is sorted based on expectedLatency.
                     */
                    if (null == prevSSL || expectedLatency != prevSSL.getExpectedLatency()) {
                        break;
                    }
                    // Keeps the level object and its pending XML row in step with the new totals;
                    // updating only one would leave the report showing the smaller sum.
                    prevSSL.setAvailableCapacity(capacityAvailableRSum);
                    prevSSL.setAvailableIops(iopsAvailableRSum);
                    // The row is present because every level is put into sslToRowPropertiesMap in
                    // the same call that adds it to processedSSLs.
                    Map<FieldInfo, String> rowPropertyMap = sslToRowPropertiesMap.get(prevSSL.getUuid());
                    rowPropertyMap.put(AVAILABLE_CAPACITY, String.valueOf(capacityAvailableRSum));
                    rowPropertyMap.put(AVAILABLE_IOPS, String.valueOf(iopsAvailableRSum));
                }
                // Available figures are the cumulative totals, covering this level and every
                // earlier level of lower or equal latency; used IOPS is this level's own value.
                StorageServiceLevelInfo sslInfo = new StorageServiceLevelInfo(assignedSslName, assignedSslUuid)
                        .setAvailableCapacity(capacityAvailableRSum)
                        .setAvailableIops(iopsAvailableRSum)
                        .addUsedIops(iopsUsed)
                        .setExpectedLatency(expectedLatency);
                // Appended only after the walk, so the walk sees earlier levels and never the
                // current one.
                processedSSLs.add(sslInfo);
                Map<FieldInfo, String> rowProperties = Maps.newHashMap();
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_NAME, rs.getString(PERFORMANCE_SERVICE_LEVEL_NAME.getName()));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_UUID, rs.getString(UUID));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_DESCRIPTION, rs.getString(PERFORMANCE_SERVICE_LEVEL_DESCRIPTION.getName()));
                // The query's CASE yields only 1 or 0, so the cell is true or false and this
                // string is never null.
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_SYSTEM_DEFINED, rs.getString(PERFORMANCE_SERVICE_LEVEL_SYSTEM_DEFINED.getName()).equals("1") ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
                // Creation and update times are parsed as long millisecond values and formatted
                // with dateFormat. They are not null-checked, unlike the conformance times below,
                // which can be null when the policy join finds no match.
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_CREATE_TIME, dateFormat.format(Long.valueOf(rs.getString(PERFORMANCE_SERVICE_LEVEL_CREATE_TIME.getName()))));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_UPDATE_TIME, dateFormat.format(Long.valueOf(rs.getString(PERFORMANCE_SERVICE_LEVEL_UPDATE_TIME.getName()))));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_PER_TB, rs.getString(PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_PER_TB.getName()));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS_PER_TB, rs.getString(PERFORMANCE_SERVICE_LEVEL_EXPECTED_IOPS_PER_TB.getName()));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_ABSOLUTE_MIN_IOPS, rs.getString(PERFORMANCE_SERVICE_LEVEL_ABSOLUTE_MIN_IOPS.getName()));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_EXPECTED_LATENCY, rs.getString(EXPECTED_LATENCY));
                // Same running totals as sslInfo; later tied rows may overwrite these two cells
                // through the walk above.
                rowProperties.put(AVAILABLE_CAPACITY, String.valueOf(capacityAvailableRSum));
                rowProperties.put(AVAILABLE_IOPS, String.valueOf(iopsAvailableRSum));
                rowProperties.put(USED_IOPS, String.valueOf(iopsUsed));
                // A level absent from the used capacity lookup is reported as 0.
                rowProperties.put(USED_CAPACITY, String.valueOf(capacityUsedPerSslMap.get(assignedSslUuid) == null
                                                   ? "0" : capacityUsedPerSslMap.get(assignedSslUuid)));
                // LUN and fileshare counts default to 0, because their queries omit levels that
                // have no mappings of that type.
                rowProperties.put(LUN_COUNT, String.valueOf(lunCountPerSslMap.get(assignedSslUuid) == null
                                              ? 0 : lunCountPerSslMap.get(assignedSslUuid)));
                rowProperties.put(FILESHARE_COUNT, String.valueOf(fileshareCountPerSslMap.get(assignedSslUuid) == null
                                                    ? 0 : fileshareCountPerSslMap.get(assignedSslUuid)));
                // COUNT over the LEFT JOIN gives 0 for levels without workloads, and a null read
                // here also becomes "0".
                rowProperties.put(WORKLOAD_COUNT, rs.getString(WORKLOAD_COUNT.getName()) == null
                                                   ? "0" : rs.getString(WORKLOAD_COUNT.getName()));
                rowProperties.put(PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_ALLOCATION_POLICY, rs.getString(PERFORMANCE_SERVICE_LEVEL_PEAK_IOPS_ALLOCATION_POLICY.getName()));
                rowProperties.put(CONFORMANCE_POLICY_NAME, rs.getString(CONFORMANCE_POLICY_NAME.getName()));
                rowProperties.put(CONFORMANCE_POLICY_UUID, rs.getString(CONFORMANCE_POLICY_UUID.getName()));
                rowProperties.put(CONFORMANCE_POLICY_DESCRIPTION, rs.getString(CONFORMANCE_POLICY_DESCRIPTION.getName()));
                // "1".equals yields false for the null that appears when the level has no matching
                // conformance policy.
                rowProperties.put(CONFORMANCE_POLICY_SYSTEM_DEFINED, "1".equals(rs.getString(CONFORMANCE_POLICY_SYSTEM_DEFINED.getName())) ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
                // Null when no policy matched; otherwise formatted like the level's own times.
                rowProperties.put(CONFORMANCE_POLICY_CREATE_TIME, rs.getString(CONFORMANCE_POLICY_CREATE_TIME.getName()) == null
                                                   ? null : dateFormat.format(Long.valueOf(rs.getString(CONFORMANCE_POLICY_CREATE_TIME.getName()))));
                rowProperties.put(CONFORMANCE_POLICY_UPDATE_TIME, rs.getString(CONFORMANCE_POLICY_UPDATE_TIME.getName()) == null
                                                   ? null : dateFormat.format(Long.valueOf(rs.getString(CONFORMANCE_POLICY_UPDATE_TIME.getName()))));
                rowProperties.put(CONFORAMANCE_POLICY_LATENCY_INCIDENT_THRESHOLD_PERCENT, rs.getString(CONFORAMANCE_POLICY_LATENCY_INCIDENT_THRESHOLD_PERCENT.getName()));
                rowProperties.put(CONFORMANCE_POLICY_LATENCY_RISK_THRESHOLD_PERCENT, rs.getString(CONFORMANCE_POLICY_LATENCY_RISK_THRESHOLD_PERCENT.getName()));
                rowProperties.put(CONFORMANCE_POLICY_LATENCY_OBSERVATION_WINDOW, rs.getString(CONFORMANCE_POLICY_LATENCY_OBSERVATION_WINDOW.getName()));
                rowProperties.put(CONFORMANCE_POLICY_IOPS_CAPACITY_STEP_IN_TB, rs.getString(CONFORMANCE_POLICY_IOPS_CAPACITY_STEP_IN_TB.getName()));
                rowProperties.put(CONFORMANCE_POLICY_IOPS_CAPACITY_BUFFER_IN_TB, rs.getString(CONFORMANCE_POLICY_IOPS_CAPACITY_BUFFER_IN_TB.getName()));
                rowProperties.put(CONFORMANCE_POLICY_NAME, rs.getString(CONFORMANCE_POLICY_NAME.getName()));
                rowProperties.put(CONFORMANCE_POLICY_IOPS_RISK_THRESHOLD_PERCENT, rs.getString(CONFORMANCE_POLICY_IOPS_RISK_THRESHOLD_PERCENT.getName()));
                rowProperties.put(CONFORMANCE_POLICY_IOPS_OBSERVATION_WINDOW, rs.getString(CONFORMANCE_POLICY_IOPS_OBSERVATION_WINDOW.getName()));
                rowProperties.put(CONFORMANCE_POLICY_IOPS_INCIDENT_THRESHOLD_PERCENT, rs.getString(CONFORMANCE_POLICY_IOPS_INCIDENT_THRESHOLD_PERCENT.getName()));
                // One entry per level uuid; because the main query groups by uuid, no row replaces
                // another.
                sslToRowPropertiesMap.put(assignedSslUuid, rowProperties);
            }
        };
    }

    /**
     * Stores available IOPS per uuid. The value is parsed from its text form as a float.
     */
    private RowCallbackHandler getAvailableIopsRowbackhandler(final Map<String, Float> sslToIopsMap) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                String uuid = rs.getString(UUID);
                // A null sum, from a level without capability rows of type 9, becomes 0.
                Float iopsAvailable = Float.parseFloat(rs.getString(AVAILABLE_IOPS.getName()) == null
                                                       ? "0" : rs.getString(AVAILABLE_IOPS.getName()));
                sslToIopsMap.put(uuid, iopsAvailable);
            }
        };
    }

    /**
     * Stores available capacity per uuid, parsed from text as a long; a null sum becomes 0.
     */
    private RowCallbackHandler getAvailableCapacityRowHandler(final Map<String, Long> sslToAvailableCapacityMap) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                String uuid = rs.getString(UUID);
                Long availableCapacity = Long.parseLong(rs.getString(AVAILABLE_CAPACITY.getName()) == null
                                                        ? "0" : rs.getString(AVAILABLE_CAPACITY.getName()));
                sslToAvailableCapacityMap.put(uuid, availableCapacity);
            }
        };
    }

    /**
     * Stores used IOPS per uuid, parsed from text as a float; a null becomes 0, although the
     * query's COALESCE already supplies 0.
     */
    private RowCallbackHandler getUsedIopsRowHandler(final Map<String, Float> sslToUsedIopsMap) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                String uuid = rs.getString(UUID);
                Float usedIops = Float.parseFloat(rs.getString(USED_IOPS.getName()) == null
                                                  ? "0" : rs.getString(USED_IOPS.getName()));
                sslToUsedIopsMap.put(uuid, usedIops);
            }
        };
    }

    /**
     * The report is included only in on-demand and scheduled AutoSupports; any other type, or
     * null, returns false.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        return AutoSupportType.ON_DEMAND.equals(type)
               || AutoSupportType.SCHEDULED.equals(type);
    }
}
