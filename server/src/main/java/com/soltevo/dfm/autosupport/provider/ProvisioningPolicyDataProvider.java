/*
 * Reports storage efficiency policies, with per-policy workload counts, as an XML table in
 * on-demand and scheduled AutoSupport messages. One SQL query left-joins each policy to its
 * workload mappings and groups by workload type and policy uuid. A policy therefore comes back
 * once per workload type it serves, or once with a null type if it has none. The row callback
 * folds these rows into one map per policy name in a shared filterMap. generateReportInformation
 * then adds one XML row per map after the header from FIELDS, and attachToAutosupport saves the
 * finished document under the APP subsystem.
 */
package com.soltevo.dfm.autosupport.provider;

import static java.lang.String.format;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.ipc.domain.resource.ElementType;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * This class will generate details of storage-efficiency-policy for AutoSupport bundle
 */
public class ProvisioningPolicyDataProvider implements ServerContextAutoSupportProvider {

    private static final SystemLogger logger = SystemLogger.getLogger(ProvisioningPolicyDataProvider.class);

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private XMLTables xmlTables;

    /**
     * Formats the create and update times, which are read as epoch-millisecond strings, using the
     * JVM default locale and time zone. The provider holds one instance, and every row callback
     * uses it.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Query alias for the number of mappings per workload type. It is only read back by processRow
     * and is not one of the FIELDS columns.
     */
    private static final String WORKLOAD_TYPE_COUNT_PER_SEP = "workload-type-count-per-sep";

    private static final FieldInfo NAME = new XMLTables.FieldInfo("name", "Storage Efficiency Policy name",
            XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo UUID =
            new XMLTables.FieldInfo("uuid", "Storage Efficiency Policy uuid",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo DESCRIPTION =
            new XMLTables.FieldInfo("description", "Storage Efficiency Policy description",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo CREATE_TIME =
            new XMLTables.FieldInfo("create-time", "Storage Efficiency Policy create time",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo UPDATE_TIME =
            new XMLTables.FieldInfo("update-time", "Storage Efficiency Policy update time",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo SPACE_THIN_PROVISIONED =
            new XMLTables.FieldInfo("space-thin-provisioned", "Is space thin provisioned ?",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo DEDUPLICATION =
            new XMLTables.FieldInfo("deduplication", "Deduplication",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo COMPRESSION =
            new XMLTables.FieldInfo("compression", "Compression",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo SYSTEM_DEFINED =
            new XMLTables.FieldInfo("system-defined", "Is Storage Efficiency Policy system defined ?",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    /**
     * Supplies only the query alias for the type column. It is not in FIELDS, so it never appears
     * as a report column.
     */
    private static final FieldInfo WORKLOAD_TYPE =
            new XMLTables.FieldInfo("workload-type", "Workload type",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo TOTAL_LUN_COUNT_PER_SEP =
            new XMLTables.FieldInfo("total-lun-count-per-sep", "LUN Count", XMLTables.FieldType.TEXT,
                    XMLTables.Qualification.READ);

    private static final FieldInfo TOTAL_FILESHARE_COUNT_PER_SEP =
            new XMLTables.FieldInfo("total-fileshare-count-per-sep", "Fileshare Count",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    private static final FieldInfo TOTAL_WORKLOAD_COUNT_PER_SEP =
            new XMLTables.FieldInfo("total-workload-count-per-sep", "Total workload Count",
                    XMLTables.FieldType.TEXT, XMLTables.Qualification.READ);

    /**
     * Header column order. Rows add their values through these same constants.
     */
    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(NAME, UUID,
            DESCRIPTION, TOTAL_LUN_COUNT_PER_SEP, TOTAL_FILESHARE_COUNT_PER_SEP, TOTAL_WORKLOAD_COUNT_PER_SEP,
            CREATE_TIME, UPDATE_TIME,
            SPACE_THIN_PROVISIONED, DEDUPLICATION, COMPRESSION, SYSTEM_DEFINED);

    private static final String XML_NAMESPACE_URI = "http://asup_search.netacom/ns/storage-efficiency-policy/1.0";

    private static final String XML_ROOT_ELEMENT = "storage-efficiency-policy-report";

    /**
     * Both %s placeholders become opm, the schema holding both tables. The aliases reuse the
     * FieldInfo names so processRow can read columns by field name. count(workloadType) counts
     * only non-null types, so a policy with no mappings yields one row with count 0 and a null
     * type.
     */
    private static final String QUERY = format(
            "select " + "workloadType" + " AS '" + WORKLOAD_TYPE.getName() + "' ," + "count("
                    + "workloadType" + ")" + " AS '"
                    + WORKLOAD_TYPE_COUNT_PER_SEP + "' ," + "p.name"
                    + " AS '" + NAME.getName() + "' ,"
                    + "p.uuid" + " AS '" + UUID.getName() + "' ,"
                    + "p.description" + " AS '" + DESCRIPTION.getName() + "' ,"
                    + "p.deduplication" + " AS '" + DEDUPLICATION.getName() + "' ,"
                    + "p.compression" + " AS '" + COMPRESSION.getName() + "' ,"
                    + "p.createtime" + " as '" + CREATE_TIME.getName() + "' ,"
                    + "p.updatetime" + " as '" + UPDATE_TIME.getName() + "' ,"
                    + "p.spacethinprovisioned" + " as '" + SPACE_THIN_PROVISIONED.getName() + "' ,"
                    + "p.systemdefined" + " as '" + SYSTEM_DEFINED.getName() + "'"
                    + " from %s." + "provisioning_policy" + " as p "
                    + "LEFT JOIN %s." + "workload_provision_mapping" + " as w "
                    + "ON p.id" + " = " + "w.provisioningPolicyId" + " "
                    + " GROUP BY " + "workloadType" + ", " + "p.uuid",
            "opm", "opm");

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // Starts empty. The row callback fills it keyed by policy name, and its values become the
        // report rows.
        Map<String, Map<FieldInfo, String>> filterMap = new HashMap<>();
        XMLBuilder xmlBuilder = generateReportInformation(filterMap);

        // Saves and logs only when a builder came back.
        if (xmlBuilder != null) {
            logger.info("Create storage-efficiency-policy report.");
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
            logger.info("Successfully created storage-efficiency-policy report.");
        }
    }

    /**
     * Given a filterMap,generate all report information
     * 
     * @param filterMap storage-efficiency-policy report map data
     * @return XMLBuilder report XML builder data
     */

    private XMLBuilder generateReportInformation(final Map<String, Map<FieldInfo, String>> filterMap) {

        logger.info("Fetching storage efficiency policy details.");

        // The header is added before the query runs, so the table and its columns are written even
        // when no policy exists.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);

        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // jdbcTemplate.query calls the handler once per result row, and all of this finishes
        // before the loop below reads filterMap.
        jdbcTemplate.query(QUERY, getRowCallbackHandler(filterMap));

        // Rows come out in HashMap iteration order, so report row order follows neither policy
        // name nor query order.
        filterMap.entrySet().forEach(enty -> {
            xmlTables.addRow(xmlBuilder, enty.getValue());
        });

        logger.info("Successfully fetched storage efficiency policy details.");

        return xmlBuilder;
    }

    /**
     * Given a filterMap,fiter the result set and create rowcallbackhandler
     * 
     * @param filterMap storage-efficiency-policy report map data
     * @return RowCallbackHandler that fills the filterMap, keyed by policy name
     */
    private RowCallbackHandler getRowCallbackHandler(final Map<String, Map<FieldInfo, String>> filterMap) {
        return new RowCallbackHandler() {

            @Override
            public void processRow(final ResultSet rs) throws SQLException {

                // The first row seen for a policy name builds its full map; later rows with that
                // name only update the counters. Rows are merged by name, while the query groups
                // by uuid.
                if (CollectionUtils.isEmpty(filterMap.get(rs.getString(NAME.getName())))) {

                    Map<FieldInfo, String> rowProperties = Maps.newHashMap();

                    rowProperties.put(NAME, rs.getString(NAME.getName()));
                    rowProperties.put(UUID, rs.getString(UUID.getName()));
                    rowProperties.put(DESCRIPTION, rs.getString(DESCRIPTION.getName()));
                    rowProperties.put(SYSTEM_DEFINED, rs.getString(SYSTEM_DEFINED.getName()));
                    // Time columns are parsed as epoch-millisecond longs and then formatted. For
                    // example, 0 becomes 1970-01-01 00:00:00 when the default zone is UTC.
                    rowProperties.put(CREATE_TIME, dateFormat.format(Long.valueOf(rs.getString(CREATE_TIME.getName()))));
                    rowProperties.put(UPDATE_TIME, dateFormat.format(Long.valueOf(rs.getString(UPDATE_TIME.getName()))));
                    // Flag columns become the strings true or false, and only the string 1 gives
                    // true.
                    rowProperties.put(SPACE_THIN_PROVISIONED, rs.getString(SPACE_THIN_PROVISIONED.getName()).equals("1")
                            ? Boolean.TRUE.toString()
                            : Boolean.FALSE.toString());
                    rowProperties.put(DEDUPLICATION, rs.getString(DEDUPLICATION.getName()));
                    rowProperties.put(COMPRESSION, rs.getString(COMPRESSION.getName()));
                    rowProperties.put(SYSTEM_DEFINED, rs.getString(SYSTEM_DEFINED.getName()).equals("1")
                            ? Boolean.TRUE.toString()
                            : Boolean.FALSE.toString());
                    // A null count string counts as 0.
                    long tempWorkloadCountPerSEP =
                            rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP) == null ? 0 : Long.parseLong(rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP));
                    long workloadCount = 0L;

                    // Both per-type counters start at 0 so a later row for the same policy can add
                    // to them.
                    rowProperties.put(TOTAL_LUN_COUNT_PER_SEP, "0");
                    rowProperties.put(TOTAL_FILESHARE_COUNT_PER_SEP, "0");

                    // The count goes to the LUN or fileshare column when the type column equals
                    // that ElementType's value. getInt returns 0 for a null type. For example, a
                    // first row with the LUN value and count 3 gives LUN 3, fileshare 0 and total
                    // 3.
                    if (rs.getInt(WORKLOAD_TYPE.getName()) == ElementType.LUN.getValue()) {
                        rowProperties.put(TOTAL_LUN_COUNT_PER_SEP, rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP));
                    }
                    if (rs.getInt(WORKLOAD_TYPE.getName()) == ElementType.VOLUME.getValue()) {
                        rowProperties.put(TOTAL_FILESHARE_COUNT_PER_SEP, rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP));
                    }

                    // The total starts from this row's count whatever its type, including types
                    // that match neither column.
                    workloadCount += tempWorkloadCountPerSEP;

                    rowProperties.put(TOTAL_WORKLOAD_COUNT_PER_SEP, String.valueOf(workloadCount));

                    // Stored under the policy name, which decides later rows' branch.
                    filterMap.put(rs.getString(NAME.getName()), rowProperties);

                } else {
                    // For a later row of a known name, the stored total is read, the matching
                    // per-type counter is increased by this row's count, and that updated counter
                    // is then added to the total.
                    Map<FieldInfo, String> existingRowPropertyMap =
                            filterMap.get(rs.getString(NAME.getName()));
                    long workloadCount =
                            Long.parseLong(existingRowPropertyMap.get(TOTAL_WORKLOAD_COUNT_PER_SEP) == null ? "0" : existingRowPropertyMap.get(TOTAL_WORKLOAD_COUNT_PER_SEP));

                    // In this branch the type column is compared with ElementType ordinals.
                    if (rs.getInt(WORKLOAD_TYPE.getName()) == ElementType.LUN.ordinal()) {
                        long updatedLUNcount =
                                Long.parseLong(existingRowPropertyMap.get(TOTAL_LUN_COUNT_PER_SEP) == null ? "0" : existingRowPropertyMap.get(TOTAL_LUN_COUNT_PER_SEP))
                                        + Long.parseLong(rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP) == null ? "0" : rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP));

                        existingRowPropertyMap.put(TOTAL_LUN_COUNT_PER_SEP, String.valueOf(updatedLUNcount));
                        workloadCount += updatedLUNcount;
                    }

                    if (rs.getInt(WORKLOAD_TYPE.getName()) == ElementType.VOLUME.ordinal()) {
                        long updatedFilesharecount =
                                Long.parseLong(existingRowPropertyMap.get(TOTAL_FILESHARE_COUNT_PER_SEP) == null ? "0" : existingRowPropertyMap.get(TOTAL_FILESHARE_COUNT_PER_SEP))
                                        + Long.parseLong(rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP) == null ? "0" : rs.getString(WORKLOAD_TYPE_COUNT_PER_SEP));

                        existingRowPropertyMap.put(TOTAL_FILESHARE_COUNT_PER_SEP, String.valueOf(updatedFilesharecount));
                        workloadCount += updatedFilesharecount;
                    }

                    // Writes the recomputed total back into the same map, which filterMap still
                    // holds.
                    existingRowPropertyMap.put(TOTAL_WORKLOAD_COUNT_PER_SEP, String.valueOf(workloadCount));

                }
            }
        };
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only on-demand and scheduled AutoSupports carry this report.
        return AutoSupportType.ON_DEMAND.equals(type)
                || AutoSupportType.SCHEDULED.equals(type);

    }
}
