/*
 * Builds one autosupport XML table row of config-advisor metrics: whether events are enabled, the
 * installed framework and rules versions, how many distinct clusters have config-advisor events,
 * and, per resource type, how many distinct objects have open config-advisor events.
 * attachToAutosupport sets every mapped resource type's count to zero and fills the version fields
 * from CASecureManager. It then runs two JDBC queries whose callbacks write into the shared row
 * and counts maps, and copies the counts into the row through FIELDS_TO_RESOURCE_TYPES. The XML is
 * saved under the APP subsystem as BASIC content, and the section is left out of AIQ_DATASOURCE
 * autosupports only.
 */
package com.soltevo.ipc.services.asup.providers.applications;

import static com.soltevo.dfm.autosupport.XMLTables.FieldType.TEXT;
import static com.soltevo.dfm.autosupport.XMLTables.Qualification.WRITE;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.services.configadvisor.CASecureManager;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.stereotype.Service;

/**
 * Holds only injected collaborators; the row and counts maps are local to each attachToAutosupport
 * call, so separate calls never share partial results.
 */
@Service
class CAMetricsProvider implements ServerContextAutoSupportProvider {

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private XMLTables xmlTables;

    @Inject
    private CASecureManager caSecureManager;

    /**
     * Root element name passed to createXMLBuilder, paired with the namespace below to identify
     * this section's XML.
     */
    static final String XML_ROOT_ELEMENT = "ca-metrics";
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/ca-metrics/1.0";

    /**
     * Column alias for the resource type in the objects-at-risk query; the row handler reads the
     * column back by this same name, so the two must stay identical.
     */
    static final String RESOURCE_TYPE = "resource_type";
    /**
     * Column alias for the distinct-object count, read back by name in
     * getObjectsAtRiskRowCallbackHandler.
     */
    static final String NUMBER_IMPACTED = "number_impacted";

    // Field names with generic values
    private static final XMLTables.FieldInfo IS_CA_ENABLED_FIELD = //
            new XMLTables.FieldInfo("is-ca-enabled", "CA enabled", TEXT, WRITE);

    private static final XMLTables.FieldInfo FRAMEWORK_VERSION_FIELD = //
            new XMLTables.FieldInfo("framework-version", "Framework version", TEXT, WRITE);

    private static final XMLTables.FieldInfo RULES_VERSION_FIELD = //
            new XMLTables.FieldInfo("rules-version", "Rules version", TEXT, WRITE);

    // Fields for all the impact types
    private static final XMLTables.FieldInfo COUNT_SYSTEMS_IMPACTED_FIELD = //
            new XMLTables.FieldInfo("count-systems-impacted", "Number of systems impacted", TEXT, WRITE);

    /**
     * Every count field from here on has a resource type in FIELDS_TO_RESOURCE_TYPES, which is how
     * attachToAutosupport fills it; a new count field needs an entry there and in FIELDS, or it is
     * never put in the row.
     */
    private static final XMLTables.FieldInfo COUNT_AGREGATES_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-aggregates-at-risk", "Number of aggregates at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_BRIDGE_STACK_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-bridge-stack-connections-at-risk", "Number of bridge stack connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_CLUSTERS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-clusters-at-risk", "Number of clusters at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_CLUSTER_NODES_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-cluster-nodes-at-risk", "Number of cluster nodes at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_DISKS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-disks-at-risk", "Number of disks at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_FCP_PORTS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-fcp-ports-at-risk", "Number of FCP ports at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_INTER_NODE_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-inter-node-connections-at-risk", "Number of inter-node connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_INTER_SWITCH_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-inter-switch-connections-at-risk", "Number of inter-switch connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_METRO_CLUSTER_RELATIONSHIPS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-metro-cluster-relationships-at-risk", "Number of metro-cluster relationships at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_NETWORK_LIFS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-network-lifs-at-risk", "Number of network interfaces at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_NETWORK_PORTS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-network-ports-at-risk", "Number of network ports at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_NODE_BRIDGE_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-node-bridge-connections-at-risk", "Number of node-bridge connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_NODE_STACK_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-node-stack-connections-at-risk", "Number of node-stack connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_NODE_SWITCH_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-node-switch-connections-at-risk", "Number of node-switch connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_SNAP_MIRRORS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-snap-mirrors-at-risk", "Number of snap-mirrors at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_STORAGE_SHELVES_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-storage-shelves-at-risk", "Number of storage shelves at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_SWITCH_BRIDGE_CONNECTIONS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-switch-bridge-connections-at-risk", "Number of switch-bridge connections at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_VOLUMES_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-volumes-at-risk", "Number of volumes at risk", TEXT, WRITE);

    private static final XMLTables.FieldInfo COUNT_VSERVERS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-vservers-at-risk", "Number of SVMs at risk", TEXT, WRITE);

    /**
     * Last entry in both FIELDS and FIELDS_TO_RESOURCE_TYPES; the systems-impacted field is the
     * only count filled by its own query instead of the map.
     */
    private static final XMLTables.FieldInfo COUNT_SERVICE_PROCESSORS_AT_RISK_FIELD = //
            new XMLTables.FieldInfo("count-service-processors-at-risk", "Number of service processors at risk", TEXT, WRITE);

    // Fields used in this class
    static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(IS_CA_ENABLED_FIELD, FRAMEWORK_VERSION_FIELD, RULES_VERSION_FIELD,
            COUNT_SYSTEMS_IMPACTED_FIELD, COUNT_AGREGATES_AT_RISK_FIELD, COUNT_BRIDGE_STACK_CONNECTIONS_AT_RISK_FIELD, COUNT_CLUSTERS_AT_RISK_FIELD,
            COUNT_CLUSTER_NODES_AT_RISK_FIELD, COUNT_DISKS_AT_RISK_FIELD, COUNT_FCP_PORTS_AT_RISK_FIELD, COUNT_INTER_NODE_CONNECTIONS_AT_RISK_FIELD,
            COUNT_INTER_SWITCH_CONNECTIONS_AT_RISK_FIELD, COUNT_METRO_CLUSTER_RELATIONSHIPS_AT_RISK_FIELD, COUNT_NETWORK_LIFS_AT_RISK_FIELD,
            COUNT_NETWORK_PORTS_AT_RISK_FIELD, COUNT_NODE_BRIDGE_CONNECTIONS_AT_RISK_FIELD, COUNT_NODE_STACK_CONNECTIONS_AT_RISK_FIELD,
            COUNT_NODE_SWITCH_CONNECTIONS_AT_RISK_FIELD, COUNT_SNAP_MIRRORS_AT_RISK_FIELD, COUNT_STORAGE_SHELVES_AT_RISK_FIELD,
            COUNT_SWITCH_BRIDGE_CONNECTIONS_AT_RISK_FIELD, COUNT_VOLUMES_AT_RISK_FIELD, COUNT_VSERVERS_AT_RISK_FIELD,
            COUNT_SERVICE_PROCESSORS_AT_RISK_FIELD);

    // Queries
    private static final String SQL_COUNT_SYSTEMS_IMPACTED_QUERY = String.format(
            "SELECT COUNT(DISTINCT(e.cluster_id)) AS `%s` FROM" + " ocum.event e JOIN ocum.eventtypevalue v"
                    + " ON (e.value_id = v.id AND v.uniqueName LIKE 'configAdvisor%%')",
            COUNT_SYSTEMS_IMPACTED_FIELD.getName());

    /**
     * Counts distinct source ids per source resource type among events whose type unique name
     * starts with configAdvisor and whose state is NEW or ACKNOWLEDGED; the systems-impacted query
     * has no state filter. The doubled percent sign survives String.format as a single LIKE
     * wildcard.
     */
    private static final String SQL_COUNT_OBJECTS_AT_RISK_QUERY = String.format(
            "SELECT e.source_resourceType AS `%s`," + " COUNT(DISTINCT(e.source_id)) AS `%s` FROM" + " ocum.event e JOIN ocum.eventtypevalue v"
                    + " ON (e.value_id = v.id AND v.uniqueName LIKE 'configAdvisor%%') AND e.state IN ('NEW', 'ACKNOWLEDGED')" + " GROUP BY e.source_resourceType",
            RESOURCE_TYPE, NUMBER_IMPACTED);

    // Map from field to DB resource type
    static final ImmutableMap<XMLTables.FieldInfo, String> FIELDS_TO_RESOURCE_TYPES = new ImmutableMap.Builder<XMLTables.FieldInfo, String>()
            .put(COUNT_AGREGATES_AT_RISK_FIELD, ResourceType.AGGREGATE.toString())
            .put(COUNT_BRIDGE_STACK_CONNECTIONS_AT_RISK_FIELD, ResourceType.BRIDGE_STACK_CONNECTION.toString())
            .put(COUNT_CLUSTERS_AT_RISK_FIELD, ResourceType.CLUSTER.toString())
            .put(COUNT_CLUSTER_NODES_AT_RISK_FIELD, ResourceType.CLUSTER_NODE.toString()).put(COUNT_DISKS_AT_RISK_FIELD, ResourceType.DISK.toString())
            .put(COUNT_FCP_PORTS_AT_RISK_FIELD, ResourceType.FCP_PORT.toString())
            .put(COUNT_INTER_NODE_CONNECTIONS_AT_RISK_FIELD, ResourceType.INTER_NODE_CONNECTION.toString())
            .put(COUNT_INTER_SWITCH_CONNECTIONS_AT_RISK_FIELD, ResourceType.INTER_SWITCH_CONNECTION.toString())
            .put(COUNT_METRO_CLUSTER_RELATIONSHIPS_AT_RISK_FIELD, ResourceType.METRO_CLUSTER_RELATIONSHIP.toString())
            .put(COUNT_NETWORK_LIFS_AT_RISK_FIELD, ResourceType.NETWORK_LIF.toString()).put(COUNT_NETWORK_PORTS_AT_RISK_FIELD, ResourceType.NETWORK_PORT.toString())
            .put(COUNT_NODE_BRIDGE_CONNECTIONS_AT_RISK_FIELD, ResourceType.NODE_BRIDGE_CONNECTION.toString())
            .put(COUNT_NODE_STACK_CONNECTIONS_AT_RISK_FIELD, ResourceType.NODE_STACK_CONNECTION.toString())
            .put(COUNT_NODE_SWITCH_CONNECTIONS_AT_RISK_FIELD, ResourceType.NODE_SWITCH_CONNECTION.toString())
            .put(COUNT_SNAP_MIRRORS_AT_RISK_FIELD, ResourceType.SNAP_MIRROR.toString())
            .put(COUNT_STORAGE_SHELVES_AT_RISK_FIELD, ResourceType.STORAGE_SHELF.toString())
            .put(COUNT_SWITCH_BRIDGE_CONNECTIONS_AT_RISK_FIELD, ResourceType.SWITCH_BRIDGE_CONNECTION.toString()).put(COUNT_VOLUMES_AT_RISK_FIELD, ResourceType.VOLUME.toString())
            .put(COUNT_VSERVERS_AT_RISK_FIELD, ResourceType.VSERVER.toString()).put(COUNT_SERVICE_PROCESSORS_AT_RISK_FIELD, ResourceType.SERVICE_PROCESSOR.toString())
            .build();

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // Creates the section's builder; everything below is appended to it in order.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
        // Tags the section with the product UUID and the collection time in epoch milliseconds.
        xmlBuilder.a("ocum_uuid", DfmEnvironmentProperties.getProductUuid()).a("col_time_us", Long.toString(new DateTime().getMillis()));
        // Declares all FIELDS as the table's columns before the single row is added at the end.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        // Set up the different impact values. Start with 0 in the counts map.
        Map<String, Integer> counts = Maps.newHashMap();
        // Seeds a zero for each mapped type so a type with no matching events still reports "0";
        // without it counts.get in the copy loop returns null and toString throws
        // NullPointerException.
        for (String resourceType : FIELDS_TO_RESOURCE_TYPES.values()) {
            counts.put(resourceType, 0);
        }

        // Second update the map with the values from the query results
        Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
        // String.valueOf turns the boolean into "true" or "false" for the text field.
        row.put(IS_CA_ENABLED_FIELD, String.valueOf(caSecureManager.isAiqEventsEnabled()));
        row.put(FRAMEWORK_VERSION_FIELD, caSecureManager.getInstalledFrameworkVersion());
        row.put(RULES_VERSION_FIELD, caSecureManager.getInstalledRulesVersion());
        // A COUNT without GROUP BY yields exactly one row, so the handler runs once and stores the
        // count for that field as a string.
        jdbcTemplate.query(SQL_COUNT_SYSTEMS_IMPACTED_QUERY, getSystemsImpactedRowCallbackHandler(row));
        // Each returned row overwrites the zero for its type; a type the query returns but the map
        // lacks is stored in counts yet never copied to the row.
        jdbcTemplate.query(SQL_COUNT_OBJECTS_AT_RISK_QUERY, getObjectsAtRiskRowCallbackHandler(counts));

        // Now update the row with the information in the map
        for (Map.Entry<XMLTables.FieldInfo, String> entry : FIELDS_TO_RESOURCE_TYPES.entrySet()) {
            XMLTables.FieldInfo field = entry.getKey();
            String resourceType = entry.getValue();
            // Example: if the query returned only the DISK type with 4, the disks field gets "4"
            // and every other count field gets the seeded "0".
            row.put(field, counts.get(resourceType).toString());
        }
        // The section carries exactly this one row.
        xmlTables.addRow(xmlBuilder, row);
        // Saved as BASIC content under APP, unlike the troubleshooting data in the UM provider.
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    /**
     * Returns a handler that writes into the caller's row map, so the value is visible to
     * attachToAutosupport once jdbcTemplate.query returns.
     */
    private RowCallbackHandler getSystemsImpactedRowCallbackHandler(final Map<XMLTables.FieldInfo, String> row) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                // Reads by the hyphenated alias, which the query quotes in backticks so
                // MySQL-style SQL accepts the hyphens.
                row.put(COUNT_SYSTEMS_IMPACTED_FIELD, rs.getString(COUNT_SYSTEMS_IMPACTED_FIELD.getName()));
            }
        };
    }

    /**
     * Returns a handler that writes per-type counts into the caller's map, replacing seeded zeros.
     */
    private RowCallbackHandler getObjectsAtRiskRowCallbackHandler(final Map<String, Integer> counts) {
        return new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet rs) throws SQLException {
                String resourceType = rs.getString(RESOURCE_TYPE);
                String count = rs.getString(NUMBER_IMPACTED);
                // COUNT is never NULL, so the string parses; a second row for the same type would
                // replace the first, though GROUP BY gives one row per type.
                counts.put(resourceType, Integer.valueOf(count));
            }
        };
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every autosupport type except AIQ_DATASOURCE gets this section.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }
}
