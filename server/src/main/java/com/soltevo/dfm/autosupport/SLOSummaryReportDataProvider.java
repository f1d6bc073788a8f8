/*
 * Builds the SLO summary section of an AutoSupport message as a one-row XML table, included only
 * in on-demand and scheduled messages. attachToAutosupport creates the builder, writes the FIELDS
 * header and runs one combined SQL query whose result row goes to a row callback. The callback
 * runs further per-service-level queries, derives adjusted capacity and IOPS figures from them,
 * copies the workload counts and adds the row. Per-level data is gathered in a map of
 * StorageServiceLevelInfo keyed by uuid; each of the capacity and IOPS calculations builds its own
 * map, filling available values before used values.
 */
package com.soltevo.dfm.autosupport;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.provision.StorageServiceLevelInfo;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.domain.resource.ElementType;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * AutoSupport data provider for the SLO summary report.
 *
 */
public class SLOSummaryReportDataProvider implements ServerContextAutoSupportProvider {

    private static final SystemLogger LOGGER = SystemLogger.getLogger(SLOSummaryReportDataProvider.class);

    /**
     * The namespace and root element name are passed to xmlTables.createXMLBuilder to open the
     * report document.
     */
    private static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/slo-summary-report/1.0";

    private static final String XML_ROOT_ELEMENT = "slo-summary-report";

    /**
     * Schema of the aggregate table that QUERY sums for the raw aggregate capacity.
     */
    private static final String SCHEMA_NETAPP_MODEL = "netapp_model";

    /**
     * Schema holding the workload, provisioning, service level and capability stats tables used by
     * every query here.
     */
    private static final String OPM_SCHEMA_NAME = "opm";

    private static final String TABLE_AGGREGATE = "aggregate";

    private static final String WORKLOAD_VIEW = "workload_view";

    private static final String WORKLOAD_PROVISION_MAPPING = "workload_provision_mapping";

    private static final String PROVISIONING_POLICY = "provisioning_policy";

    /**
     * Column labels of the per-SSL queries; the row mappers read results back by these same
     * strings, so a label and its read must change together.
     */
    private static final String AVAILABLE_CAPACITY_PER_SSL = "availableCapacityPerSsl";

    private static final String USED_CAPACITY_PER_SSL = "usedCapacityPerSsl";

    private static final String USED_IOPS_PER_SSL = "usedIopsPerSsl";

    /**
     * These are real storage_service_level column names, selected as s.uuid and s.name and read
     * back by the same strings.
     */
    private static final String SSL_UUID = "uuid";

    private static final String SSL_NAME = "name";

    private static final String EXPECTED_LATENCY = "expectedLatency";

    private static final String AVAILABLE_IOPS_PER_SSL = "availableIopsPerSsl";

    /**
     * Labels of QUERY_AGGREGATED_IOPS, also used as the keys of the map that
     * populateAggregateIopsDetails returns and adjustIopsDetails reads.
     */
    private static final String TOTAL_AGGREGATE_IOPS = "iopsTotal";

    private static final String USED_AGGREGATE_IOPS = "iopsUsed";

    private static final String AVAILABLE_AGGREGATE_IOPS = "iopsAavailable";

    /**
     * Runs the main query and the per-SSL queries; the per-SSL ones are issued from inside the
     * main query's row callback.
     */
    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private XMLTables xmlTables;

    /**
     * These three fields only label columns of QUERY; they are not in FIELDS, so they never reach
     * the report and serve as input to adjustCapacityDetails.
     */
    private static final FieldInfo TOTAL_AGGR_CAPACITY = new FieldInfo("total-aggr-capacity", "Total Aggregate Capacity",
            FieldType.TEXT, Qualification.READ);
    private static final FieldInfo AVAILABLE_AGGR_CAPACITY = new FieldInfo("available-aggr-capacity", "Available Aggregate Capacity",
            FieldType.TEXT, Qualification.READ);
    private static final FieldInfo USED_AGGR_CAPACITY = new FieldInfo("used-aggr-capacity", "Used Aggregate Capacity",
            FieldType.TEXT, Qualification.READ);

    /**
     * Capacity and IOPS report values are computed in Java from the per-SSL queries, not read
     * straight from QUERY.
     */
    private static final FieldInfo TOTAL_CAPACITY = new FieldInfo("total-capacity", "Total Capacity", FieldType.TEXT,
            Qualification.READ);
    private static final FieldInfo AVAILABLE_CAPACITY = new FieldInfo("available-capacity", "Available Capacity", FieldType.TEXT,
            Qualification.READ);
    private static final FieldInfo USED_CAPACITY = new FieldInfo("used-capacity", "Used Capacity", FieldType.TEXT,
            Qualification.READ);

    private static final FieldInfo TOTAL_IOPS = new FieldInfo("total-iops", "Total IOPS", FieldType.TEXT,
            Qualification.READ);
    private static final FieldInfo AVAILABLE_IOPS = new FieldInfo("available-iops", "Available IOPS", FieldType.TEXT,
            Qualification.READ);
    private static final FieldInfo USED_IOPS = new FieldInfo("used-iops", "Used IOPS", FieldType.TEXT,
            Qualification.READ);

    /**
     * Each workload count field's name is also a column label of QUERY, so processRow can copy the
     * value by name as a string.
     */
    private static final FieldInfo TOTAL_WORKLOADS = new FieldInfo("total-workload-count", "Total Workloads", FieldType.TEXT,
            Qualification.READ);
    private static final FieldInfo PSL_MANAGED_WORKLOAD = new FieldInfo("psl-managed-workload-count", "Workloads managed by Performance Service Levels",
            FieldType.TEXT, Qualification.READ);
    private static final FieldInfo PSL_UNMANAGED_WORKLOAD = new FieldInfo("psl-unmanaged-workload-count", "Workloads managed without Performance Service Levels",
            FieldType.TEXT, Qualification.READ);
    private static final FieldInfo SEP_MANAGED_WORKLOAD = new FieldInfo("sep-managed-workload-count", "Workloads managed by Storage Efficiency Policy",
            FieldType.TEXT, Qualification.READ);
    private static final FieldInfo SEP_UNMANAGED_WORKLOAD = new FieldInfo("sep-unmanaged-workload-count", "Workloads managed without Storage Efficiency Policy",
            FieldType.TEXT, Qualification.READ);
    private static final FieldInfo NON_CONFORMANT_WORKLOAD_COUNT = new FieldInfo("non-conformant-workload-count", "Non-Conformant Workloads",
            FieldType.TEXT, Qualification.READ);

    private static final FieldInfo CONFORMANT_WORKLOAD_COUNT = new FieldInfo("conformant-workload-count", "Conformant Workloads", FieldType.TEXT,
            Qualification.READ);

    private static final FieldInfo LUN_COUNT = new FieldInfo("lun-count", "LUN count", FieldType.TEXT,
            Qualification.READ);
    private static final FieldInfo FILESHARE_COUNT = new FieldInfo("fileshare-count", "Fileshare count", FieldType.TEXT,
            Qualification.READ);

    /**
     * Header order handed to addTableInfo; it holds all 15 fields that processRow puts into the
     * row map.
     */
    private static final List<FieldInfo> FIELDS = ImmutableList.of(TOTAL_CAPACITY,
                                                                   AVAILABLE_CAPACITY,
                                                                   USED_CAPACITY,
                                                                   TOTAL_IOPS,
                                                                   AVAILABLE_IOPS,
                                                                   USED_IOPS,
                                                                   TOTAL_WORKLOADS,
                                                                   PSL_MANAGED_WORKLOAD,
                                                                   PSL_UNMANAGED_WORKLOAD,
                                                                   SEP_MANAGED_WORKLOAD,
                                                                   SEP_UNMANAGED_WORKLOAD,
                                                                   CONFORMANT_WORKLOAD_COUNT,
                                                                   NON_CONFORMANT_WORKLOAD_COUNT,
                                                                   LUN_COUNT,
                                                                   FILESHARE_COUNT   
                                                                   );

    /**
     * Cross-joins single-row aggregate subqueries, so the result has one row with columns labelled
     * by FieldInfo names. Capacity sums skip root aggregates; sums over no rows come back NULL,
     * which processRow maps to 0. PSL-managed workloads are those with an assigned SSL uuid,
     * SEP-managed ones are provision mappings joined to a policy with workload type VOLUME or LUN,
     * and each unmanaged count is total minus managed. Conformance is matched by enum ordinal, so
     * reordering ConformanceStatus changes the counts. The format arguments fill the %s slots
     * strictly by position: 12 labels, then schema and table pairs.
     */
    private static final String QUERY = String.format("select capacity.total as '%s', "
            + " capacity.used as '%s', "
            + " capacity.available as '%s', workload.total_count as '%s', "
            + " psl_managed_workload.managed_count as '%s', "
            + " (workload.total_count - psl_managed_workload.managed_count) as '%s', "
            + " sep_managed_workload.managed_count as '%s', "
            + " (workload.total_count - sep_managed_workload.managed_count) as '%s', "
            + " non_conformant_workload.non_conformant_count as '%s', "
            + " conformant_workload.conformant_count as '%s', "
            + " fileshare_count.count as '%s', "
            + " lun_count.count as '%s' "
            + "from  (select sum(aggr.sizeTotal) as total, sum(aggr.sizeUsed) as used, "
            + "sum(aggr.sizeAvail) as available from %s.%s aggr where isRootAggregate =0) as capacity, "
            + "(select count(workloadKey) as total_count from %s.%s) as workload, "
            + "(select count(workloadKey) as managed_count from %s.%s where assignedSslUuid is not null) as psl_managed_workload, "
            + "(select count(workloadKey) as managed_count from %s.%s as w join %s.%s as p on w.provisioningPolicyId = p.id "
            + "and w.workloadType in (" 
                                     + ElementType.VOLUME.getValue() +", "
                                     + ElementType.LUN.getValue() + ")"
            + " and w.provisioningPolicyId is not null) as sep_managed_workload, "
            + "(select count(IF(conformanceStatus=" + WorkloadView.ConformanceStatus.NON_CONFORMING_ERROR.ordinal() + ", 1, NULL)) as non_conformant_count from %s.%s) as non_conformant_workload, "
            + "(select count(IF(conformanceStatus=" + WorkloadView.ConformanceStatus.CONFORMING.ordinal() + ", 1, NULL)) as conformant_count from %s.%s) as conformant_workload, "
            + "(select count(workloadType) as count from %s.%s where workloadType = " + ElementType.VOLUME.getValue() + ") as fileshare_count, "
            + "(select count(workloadType) as count from %s.%s where workloadType = " + ElementType.LUN.getValue() + ") as lun_count;",
            TOTAL_AGGR_CAPACITY.getName(),
            USED_AGGR_CAPACITY.getName(),
            AVAILABLE_AGGR_CAPACITY.getName(),
            TOTAL_WORKLOADS.getName(),
            PSL_MANAGED_WORKLOAD.getName(),
            PSL_UNMANAGED_WORKLOAD.getName(),
            SEP_MANAGED_WORKLOAD.getName(),
            SEP_UNMANAGED_WORKLOAD.getName(),
            NON_CONFORMANT_WORKLOAD_COUNT.getName(),
            CONFORMANT_WORKLOAD_COUNT.getName(),
            FILESHARE_COUNT.getName(),
            LUN_COUNT.getName(),
            SCHEMA_NETAPP_MODEL,
            TABLE_AGGREGATE,
            OPM_SCHEMA_NAME,
            WORKLOAD_VIEW,
            OPM_SCHEMA_NAME,
            WORKLOAD_VIEW,
            OPM_SCHEMA_NAME,
            WORKLOAD_PROVISION_MAPPING,
            OPM_SCHEMA_NAME,
            PROVISIONING_POLICY,
            OPM_SCHEMA_NAME,
            WORKLOAD_VIEW,
            OPM_SCHEMA_NAME,
            WORKLOAD_VIEW,
            OPM_SCHEMA_NAME,
            WORKLOAD_PROVISION_MAPPING,
            OPM_SCHEMA_NAME,
            WORKLOAD_PROVISION_MAPPING);

    /**
     * Sums inventory aggregate free space per service level through resource_capability_stats rows
     * of resourceType 1. The LEFT JOINs keep levels without resources; their NULL sum is read as 0
     * by getLong. Rows are ordered by ascending expected latency, which the running sum in
     * getAvailableCapacityForSSLs relies on.
     */
    private static final String QUERY_AVAILABLE_CAPACITY_PER_SSL = String.format("SELECT s.%1$s, s.%2$s, s.%3$s, SUM(a.sizeAvail) AS '%4$s' FROM %5$s.storage_service_level s " +
        " LEFT JOIN %6$s.resource_capability_stats r ON s.id = r.preferredStorageServiceLevelId AND r.resourceType = %7$s " +
        "LEFT JOIN %8$s.aggregate a ON r.resourceId = a.objid " + 
        "GROUP BY s.%9$s ORDER BY s.%10$s ASC",
        SSL_UUID,
        SSL_NAME,
        EXPECTED_LATENCY,
        AVAILABLE_CAPACITY_PER_SSL,
        OPM_SCHEMA_NAME,
        OPM_SCHEMA_NAME,
        1,
        DatabasePlatform.INVENTORY_SCHEMA,
        SSL_UUID,
        EXPECTED_LATENCY);
    
    /**
     * Sums used workload capacity per service level; workloads without an assigned level fall into
     * a group whose uuid and name are NULL, and COALESCE turns an empty sum into 0.
     */
    private static final String QUERY_USED_CAPACITY_PER_SSL = String.format("SELECT s.%1$s, s.%2$s, "
            + "COALESCE(SUM(w.workloadCapacityUsed), 0) AS '%3$s' from %4$s.workload_view w LEFT JOIN  "
            + "%5$s.storage_service_level s ON w.assignedSslUuid = s.uuid GROUP BY s.%6$s",
            SSL_NAME,
            SSL_UUID,
            USED_CAPACITY_PER_SSL,
            OPM_SCHEMA_NAME,
            OPM_SCHEMA_NAME,
            SSL_UUID);

    /**
     * Per level, COALESCE picks the sum of budgeted IOPS when any workload in the group has one,
     * else the sum of average IOPS, else 0; the choice is made for the whole group, not per
     * workload.
     */
    private static final String QUERY_USED_IOPS_PER_SSL = String.format("SELECT s.%1$s, s.%2$s, "
            + "COALESCE(SUM(w.%3$s), SUM(w.%4$s), 0) AS '%5$s' from %6$s.workload_view w LEFT JOIN  "
            + "%7$s.storage_service_level s ON w.assignedSslUuid = s.uuid GROUP BY s.%8$s",
            SSL_NAME,
            SSL_UUID,
            "iopsBudgeted",
            "iopsAvg",
            USED_IOPS_PER_SSL,
            OPM_SCHEMA_NAME,
            OPM_SCHEMA_NAME,
            SSL_UUID);

    /**
     * Per level, sums maximum estimated IOPS minus budgeted IOPS (NULL budgets count as 0) over
     * capability stats rows of resourceType 9, ordered by latency for the running sum in
     * getAvailableIopsPerSsl.
     */
    private static final String QUERY_AVAILABLE_IOPS_PER_SSL = String.format("SELECT s.%1$s, s.%2$s, s.%3$s, SUM(" + 
            "estIopsMax - (IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0))) AS '%4$s' FROM %5$s.storage_service_level s " +
            "LEFT JOIN %6$s.resource_capability_stats r ON s.id = r.preferredStorageServiceLevelId " + 
            " AND r.resourceType = 9 " + 
            "GROUP BY s.%7$s ORDER BY s.%8$s ASC",
            SSL_UUID,
            SSL_NAME,
            EXPECTED_LATENCY,
            AVAILABLE_IOPS_PER_SSL,
            OPM_SCHEMA_NAME,
            OPM_SCHEMA_NAME,
            SSL_UUID,
            EXPECTED_LATENCY);


    /**
     * Totals over every resourceType 9 row, giving a single row; with no matching rows each sum is
     * NULL and getFloat reads it as 0.
     */
    private static final String QUERY_AGGREGATED_IOPS = String.format("SELECT SUM(estIopsMax) AS %1$s, " +
            " SUM(IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0)) AS %2$s, " +
            "SUM(estIopsMax - (IFNULL(budgetedNoSslIops, 0) + IFNULL(budgetedIops, 0))) AS %3$s " +
            "FROM %4$s.resource_capability_stats  WHERE resourceType = 9",
            TOTAL_AGGREGATE_IOPS,
            USED_AGGREGATE_IOPS,
            AVAILABLE_AGGREGATE_IOPS,
            OPM_SCHEMA_NAME);

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Builds the whole report synchronously, so all SQL queries run before the XML is saved.
        XMLBuilder xmlBuilder = generateCapacityWorkloadInformation();
        if (xmlBuilder != null) {
            LOGGER.info("Create slo summary report.");
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
            LOGGER.info("Successfully created slo summary report.");
        } 
    }

    /**
     * Only on-demand and scheduled AutoSupport messages carry this report; any other type returns
     * false.
     */
    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        return(type == AutoSupportType.ON_DEMAND || type == AutoSupportType.SCHEDULED);
    }

    private XMLBuilder generateCapacityWorkloadInformation() {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        // The header must be written before any row, since processRow appends its row to this same
        // builder.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        LOGGER.info("Generate slo summary report information");
        // QUERY yields a single row, so the callback, and with it every per-SSL query, runs once
        // per report.
        jdbcTemplate.query(QUERY, getRowCallbackHandler(xmlBuilder));
        LOGGER.info("Sucessfully generated slo summary report information");
        return xmlBuilder;
    }

    /**
     * Returns a callback bound to the builder; each processed row becomes one XML row built from a
     * fresh map.
     */
    private  RowCallbackHandler getRowCallbackHandler(final XMLBuilder xmlBuilder) {
        return new RowCallbackHandler() {

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                Map<FieldInfo, String> rowProperties = Maps.newHashMap();
                // The capacity sums can be NULL when no non-root aggregate exists; the null check
                // maps that to 0 before parsing.
                long totalAggregateCapacity = Long.parseLong(rs.getString(TOTAL_AGGR_CAPACITY.getName()) == null ? "0" :
                        rs.getString(TOTAL_AGGR_CAPACITY.getName()));
                long usedAggregateCapacity = Long.parseLong(rs.getString(USED_AGGR_CAPACITY.getName()) == null ? "0" :
                        rs.getString(USED_AGGR_CAPACITY.getName()));
                // Puts total, used and available capacity into the map; it issues its own two
                // queries.
                calculateCapacityDetails(totalAggregateCapacity, usedAggregateCapacity, rowProperties);
                // Puts total, used and available IOPS; it issues three more queries, independent
                // of the capacity ones.
                calculateIopsDetails(rowProperties);
                // The counts are stored as the raw column strings, unlike the capacity and IOPS
                // values built with String.valueOf.
                rowProperties.put(TOTAL_WORKLOADS, rs.getString(TOTAL_WORKLOADS.getName()));
                rowProperties.put(PSL_MANAGED_WORKLOAD, rs.getString(PSL_MANAGED_WORKLOAD.getName()));
                rowProperties.put(PSL_UNMANAGED_WORKLOAD, rs.getString(PSL_UNMANAGED_WORKLOAD.getName()));
                rowProperties.put(SEP_MANAGED_WORKLOAD, rs.getString(SEP_MANAGED_WORKLOAD.getName()));
                rowProperties.put(SEP_UNMANAGED_WORKLOAD, rs.getString(SEP_UNMANAGED_WORKLOAD.getName()));
                rowProperties.put(CONFORMANT_WORKLOAD_COUNT, rs.getString(CONFORMANT_WORKLOAD_COUNT.getName()));
                rowProperties.put(NON_CONFORMANT_WORKLOAD_COUNT, rs.getString(NON_CONFORMANT_WORKLOAD_COUNT.getName()));
                rowProperties.put(LUN_COUNT, rs.getString(LUN_COUNT.getName()));
                rowProperties.put(FILESHARE_COUNT, rs.getString(FILESHARE_COUNT.getName()));
                // Adds the row only after all 15 fields are set, so the row matches the FIELDS
                // header.
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
        };
    }

    /**
     * Uses a map of its own; the available pass creates the entries with latency, and the used
     * pass then adds used capacity to the same objects by uuid.
     */
    private void calculateCapacityDetails(long totalAggregateCapacity, long usedAggregateCapacity, 
            Map<FieldInfo, String> rowProperties) {
        Map<String, StorageServiceLevelInfo> sslInfoMap = Maps.newHashMap();
        // Must run before the used pass so used capacity lands on entries that already hold
        // latency and available values.
        getAvailableCapacityForSSLs(sslInfoMap);
        // Adds entries of its own for levels with workloads but no entry yet, including a
        // null-uuid entry for workloads without a level.
        getUsedCapacityPerSsl(sslInfoMap);
        adjustCapacityDetails(totalAggregateCapacity, usedAggregateCapacity, sslInfoMap, rowProperties);
    }

    /**
     * Same two-pass pattern as calculateCapacityDetails, but for IOPS, with its own map so the two
     * calculations share no state.
     */
    private void calculateIopsDetails(Map<FieldInfo, String> rowProperties) {
        Map<String, StorageServiceLevelInfo> sslInfoMap = Maps.newHashMap();
        getAvailableIopsPerSsl(sslInfoMap);
        getUsedIopsPerSsl(sslInfoMap);
        // The aggregate totals come from their own query; only the per-SSL used IOPS are taken
        // from the map.
        adjustIopsDetails(populateAggregateIopsDetails(), sslInfoMap, rowProperties);
    }

    /**
     * Gives each level a cumulative available capacity: its own free space plus that of all levels
     * with lower latency, and levels sharing a latency all get the same value. Example, latencies
     * 1, 2, 2 with free space 10, 5, 3: first gets 10, second 15, then the third raises the
     * running sum to 18 and updates the second to 18 as well.
     */
    public void getAvailableCapacityForSSLs(final Map<String, StorageServiceLevelInfo> sslInfoMap) {
        // Levels in query order, which is latency order, so equal-latency levels sit together at
        // the end of the list when the loop below walks back.
        final List<StorageServiceLevelInfo> processedSSLs = Lists.newArrayList();
        try {
            jdbcTemplate.query(QUERY_AVAILABLE_CAPACITY_PER_SSL, new RowMapper<Void>() {
                //Capacity available in SSLs that are to the left of the current SSL in the traversal of SSL list ordered by latency
                private long capacityAvailableRSum;

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    // Read by column label; the SELECT aliases nothing but the sum, so the plain
                    // column names work.
                    String assignedSsUuid = rs.getString(SSL_UUID);
                    String assignedSslName = rs.getString(SSL_NAME);
                    float expectedLatency = rs.getFloat(EXPECTED_LATENCY);
                    // A level with no capacity stats has a NULL sum, read here as 0, so it still
                    // gets an entry holding the running sum so far.
                    long capacityAvailable = rs.getLong(AVAILABLE_CAPACITY_PER_SSL);
                    capacityAvailableRSum += capacityAvailable;

                    //Adjust the totalAvailable for already created nodes for SSL to the right if current node at same latency
                    boolean adjustTotalAvailable = false;
                    // Walks backward from the newest level and stops at the first one whose
                    // latency differs; the ascending order means no earlier entry can share the
                    // latency.
                    for (int idx = processedSSLs.size()-1; idx >= 0 && (adjustTotalAvailable == false); idx--) {
                        StorageServiceLevelInfo prevSSL = processedSSLs.get(idx);
                        // Exact float comparison is enough since both values come from the same
                        // latency column.
                        if ((null != prevSSL) && (expectedLatency == prevSSL.getExpectedLatency())) {
                            prevSSL.setAvailableCapacity(capacityAvailableRSum);
                        } else {
                            adjustTotalAvailable = true;
                        }
                    }
                    // The new level starts with the running sum, which already includes every
                    // equal-latency level before it.
                    StorageServiceLevelInfo sslInfo = new StorageServiceLevelInfo(assignedSslName, assignedSsUuid).
                            setAvailableCapacity(capacityAvailableRSum).setExpectedLatency(expectedLatency);
                    // A later row with the same uuid would replace the entry, but GROUP BY uuid
                    // gives one row per level.
                    sslInfoMap.put(sslInfo.getUuid(), sslInfo);
                    processedSSLs.add(sslInfo);
                    return null;
                }
            });
        } catch(EmptyResultDataAccessException e) {
            // Failures of this kind only leave the map partly filled; the report goes on with what
            // was found.
            LOGGER.debug("No capacity data found for individual performance service level.");
        }
    }

    /**
     * Adds each level's used capacity to the entry from the available pass, or to a new entry when
     * none exists.
     */
    private void getUsedCapacityPerSsl(final Map<String, StorageServiceLevelInfo> sslInfoMap) {
        try {
            jdbcTemplate.query(QUERY_USED_CAPACITY_PER_SSL, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    // For workloads without a level this is null; HashMap accepts a null key, so
                    // their capacity still counts in the used total.
                    String assignedSslUuid = rs.getString(SSL_UUID);
                    String assignedSslName = rs.getString(SSL_NAME);
                    long capacityUsed = rs.getLong(USED_CAPACITY_PER_SSL);
                    StorageServiceLevelInfo storageServiceLevelInfo = sslInfoMap.get(assignedSslUuid);
                    if(storageServiceLevelInfo == null) {
                        storageServiceLevelInfo = new StorageServiceLevelInfo(assignedSslName, assignedSslUuid);
                    }
                    // Adds rather than sets, so a level keeps any used value already recorded on
                    // its entry.
                    storageServiceLevelInfo.addUsedCapacity(capacityUsed);
                    sslInfoMap.put(assignedSslUuid, storageServiceLevelInfo);
                    return null;
                }
            });
        } catch(EmptyResultDataAccessException e) {
            LOGGER.debug("No data found.");
        }
    }
    
    /**
     * Same cumulative running-sum scheme as getAvailableCapacityForSSLs, applied to available IOPS
     * and kept in float.
     */
    private void getAvailableIopsPerSsl(final Map<String, StorageServiceLevelInfo> sslInfoMap) {
        final List<StorageServiceLevelInfo> processedSSLs = Lists.newArrayList();
        try {
            jdbcTemplate.query(QUERY_AVAILABLE_IOPS_PER_SSL, new RowMapper<Void>() {
               
                // Running total of available IOPS over all rows seen so far, in ascending latency
                // order; it lives for one query because the mapper is created per call.
                private float iopsAvailableRSum;

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String assignedSslUuid = rs.getString(SSL_UUID);
                    String assignedSslName = rs.getString(SSL_NAME);
                    float expectedLatency = rs.getFloat(EXPECTED_LATENCY);
                    // Can be negative when budgeted IOPS exceed the estimated maximum, and that
                    // lowers the running sum.
                    float iopsAvailable = rs.getFloat(AVAILABLE_IOPS_PER_SSL);
                    iopsAvailableRSum += iopsAvailable;

                    //Adjust the iopsAvailableRSum for already created nodes for SSL to the right if current node has same latency
                    boolean adjustTotalAvailable = false;
                    // Same backward walk as in the capacity pass: only the trailing levels with
                    // the current latency are raised to the new sum.
                    for (int idx = processedSSLs.size()-1; idx >= 0 && (adjustTotalAvailable == false); idx--) {
                        StorageServiceLevelInfo prevSSL = processedSSLs.get(idx);
                        if ((null != prevSSL) && (expectedLatency == prevSSL.getExpectedLatency())) {
                            prevSSL.setAvailableIops(iopsAvailableRSum);
                        } else {
                            adjustTotalAvailable = true;
                        }
                    }

                    // setAvailableIops returns the object, which allows chaining the latency onto
                    // the new entry.
                    StorageServiceLevelInfo sslInfo = new StorageServiceLevelInfo(assignedSslName, assignedSslUuid)
                            .setAvailableIops(iopsAvailableRSum).setExpectedLatency(expectedLatency);
                    sslInfoMap.put(sslInfo.getUuid(), sslInfo);
                    processedSSLs.add(sslInfo);
                    return null;
                }
            });
        } catch(EmptyResultDataAccessException e) {
            LOGGER.debug("No IOPS data found for individual performance service level.");
        } 
    }

    /**
     * Adds each level's used IOPS to its entry, creating one when none exists; workloads without a
     * level collect under a null uuid key.
     */
    private void getUsedIopsPerSsl(final Map<String, StorageServiceLevelInfo> sslInfoMap) {
        try {
            jdbcTemplate.query(QUERY_USED_IOPS_PER_SSL, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    String assignedSslUuid = rs.getString(SSL_UUID);
                    String assignedSslName = rs.getString(SSL_NAME);
                    // A group with no IOPS data yields 0 thanks to the COALESCE in the query.
                    float usedIops = rs.getFloat(USED_IOPS_PER_SSL);
                    StorageServiceLevelInfo storageServiceLevelInfo = sslInfoMap.get(assignedSslUuid);
                    if(storageServiceLevelInfo == null) {
                        storageServiceLevelInfo = new StorageServiceLevelInfo(assignedSslName, assignedSslUuid);
                    }
                    storageServiceLevelInfo.addUsedIops(usedIops);
                    sslInfoMap.put(assignedSslUuid, storageServiceLevelInfo);
                    return null;
                }
            });
        } catch(EmptyResultDataAccessException e) {
            LOGGER.debug("No data found.");
        }
    }

    /**
     * Returns total, used and available IOPS over all resourceType 9 stats, keyed by the query
     * labels; only the total is read by adjustIopsDetails.
     */
    private Map<String, Float> populateAggregateIopsDetails() {
        final Map<String, Float> aggregateIopsMap = new HashMap<>();
        try {
            jdbcTemplate.query(QUERY_AGGREGATED_IOPS, new RowMapper<Void>() {

                @Override
                public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                    // The query returns one row, so each key is written once.
                    aggregateIopsMap.put(TOTAL_AGGREGATE_IOPS, rs.getFloat(TOTAL_AGGREGATE_IOPS));
                    aggregateIopsMap.put(USED_AGGREGATE_IOPS, rs.getFloat(USED_AGGREGATE_IOPS));
                    aggregateIopsMap.put(AVAILABLE_AGGREGATE_IOPS, rs.getFloat(AVAILABLE_AGGREGATE_IOPS));
                    return null;
                }
            });
        } catch(EmptyResultDataAccessException e) {
            LOGGER.debug("No data found.");
        }
        // The map stays empty only if the query throws the caught exception.
        return aggregateIopsMap;
    }

    /**
     * Used capacity is the sum of used workload capacity across all levels, including workloads
     * without a level. When the aggregates report more used space than that, the excess is treated
     * as taken by other data and removed from the total. Example: total 1000, aggregate used 400,
     * workload used 300 gives excess 100, total 900, used 300, available 600.
     */
    private void adjustCapacityDetails(long totalAggregateCapacity, long usedAggregateCapacity, 
            Map<String, StorageServiceLevelInfo> sslInfoMap, Map<FieldInfo, String> rowProperties) {
        long capacityUsed = 0L;
        long totalCapacity = totalAggregateCapacity;

        // Per-level available capacity is not read here; only used capacity feeds the totals.
        for(Map.Entry<String, StorageServiceLevelInfo> entry : sslInfoMap.entrySet()) {
            StorageServiceLevelInfo sslInfo = entry.getValue();
            capacityUsed += sslInfo.getUsedCapacity();
        }

        // When workload usage is equal or larger, total stays at the raw aggregate size and
        // available becomes total minus workload usage.
        if(usedAggregateCapacity > capacityUsed) {
            long usedOther = usedAggregateCapacity - capacityUsed;
            totalCapacity = totalAggregateCapacity - usedOther;

        }

        // Values are stored as decimal strings because every report field is FieldType.TEXT.
        rowProperties.put(TOTAL_CAPACITY, String.valueOf(totalCapacity));
        rowProperties.put(USED_CAPACITY, String.valueOf(capacityUsed));
        rowProperties.put(AVAILABLE_CAPACITY, String.valueOf(totalCapacity - capacityUsed));
    }

    /**
     * Total comes from the aggregate stats, used is the sum of per-level used IOPS, and available
     * is their difference. Example: total 5000 and used levels 1200 and 300 give used 1500.0 and
     * available 3500.0.
     */
    private void adjustIopsDetails(Map<String, Float> aggregateIopsMap, Map<String, StorageServiceLevelInfo> sslInfoMap,
            Map<FieldInfo, String> rowProperties) {
        float iopsUsed = 0;
        // Sums every entry, including the null-uuid one for workloads without a level.
        for(Map.Entry<String, StorageServiceLevelInfo> entry : sslInfoMap.entrySet()) {
            StorageServiceLevelInfo sslInfo = entry.getValue();
            iopsUsed += sslInfo.getUsedIops();
        }

        rowProperties.put(TOTAL_IOPS, String.valueOf(aggregateIopsMap.get(TOTAL_AGGREGATE_IOPS)));
        rowProperties.put(USED_IOPS, String.valueOf(iopsUsed));
        // Available is recomputed from the total rather than taken from the query's own available
        // column.
        rowProperties.put(AVAILABLE_IOPS, String.valueOf(aggregateIopsMap.get(TOTAL_AGGREGATE_IOPS) - iopsUsed));
    }

}
