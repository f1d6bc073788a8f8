/*
 * Collects the media-type strings for request and response bodies, most of them vendor types of
 * the form application/vnd.<vendor>.<area>.hal+json, plus a few generic types, export types and a
 * charset suffix. Each is a public static final String literal, so each is a compile-time constant
 * that can go into annotation attributes as well as ordinary code. Nothing here is computed or
 * changed at runtime; the class only holds these values.
 */
package com.soltevo.ocf.rest.core;

/**
 * Constants holder only; the private constructor below keeps it from being instantiated, and since
 * no constructor is reachable from outside it cannot be subclassed either.
 */
public class NetAppMediaType {

    private NetAppMediaType() {
        //empty constructor
    }

    /**
     * Media types compare by their text, so renaming a constant is harmless, but editing a value
     * changes what any peer must send or accept; values ending in +hal+json carry the JSON
     * structured-syntax suffix, so a generic JSON reader can still parse them.
     */
    public static final String OBJECT_SUMMARY = "application/vnd.netapp.object.summary.hal+json";

    public static final String OBJECT_STATISTIC_SUMMARY = "application/vnd.netapp.object.statistic.hal+json";

    public static final String OBJECT_STATISTIC_FORECAST = "application/vnd.netapp.object.statistic.forecast.hal+json";

    public static final String OBJECT_SCHEMA = "application/vnd.netapp.object.schema.hal+json";

    public static final String OBJECT_STATISTIC_QOS_BREAKDOWN = "application/vnd.netapp.object.statistic.qos.breakdown.hal+json";

    public static final String OBJECT_INVENTORY = "application/vnd.netapp.object.inventory.hal+json";

    public static final String OBJECT_BP = "application/vnd.netapp.object.blackout.period.hal+json";

    public static final String FEEDBACK = "application/vnd.netapp.feedback.hal+json";

    public static final String OBJECT_CONFIG = "application/vnd.netapp.object.config.hal+json";

    public static final String OBJECT_PERFORMANCE_SCHEMA = "application/vnd.netapp.object.perf.schema.hal+json";

    public static final String OBJECT_PERFORMANCE_DATA = "application/vnd.netapp.object.perf.data.hal+json";

    /**
     * Name and value differ here: the value ends in managed-objects, not count, and only the value
     * matters to anything comparing media types.
     */
    public static final String OBJECT_COUNT = "application/vnd.netapp.object.managed-objects.hal+json";

    public static final String OBJECT_POLICY = "application/vnd.netapp.object.policy.hal+json";

    public static final String OBJECT_POLICY_CONFIG = "application/vnd.netapp.object.policy.config.hal+json";

    public static final String OBJECT_POLICY_MAPPING = "application/vnd.netapp.object.policy.mapping.hal+json";

    public static final String OBJECT_POLICY_NOTIFICATION = "application/vnd.netapp.object.policy.notification.hal+json";

    public static final String OBJECT_POLICY_NOTIFICATION_CONFIG = "application/vnd.netapp.object.policy.notification.config.hal+json";

    public static final String OBJECT_EVENT_SUMMARY = "application/vnd.netapp.object.event.summary.hal+json";

    public static final String OBJECT_EVENT_TREND_SUMMARY = "application/vnd.netapp.object.event.trend.summary.hal+json";

    public static final String OBJECT_EVENT_STATE_CHANGE = "application/vnd.netapp.object.event.statechange.hal+json";

    public static final String OBJECT_EVENT_ASSIGN = "application/vnd.netapp.object.event.assign.hal+json";

    public static final String OBJECT_EVENT_ADD_NOTE = "application/vnd.netapp.object.event.addnote.hal+json";

    /**
     * Unlike its neighbours this value sits under object.inventory.event rather than object.event,
     * and OBJECT_INVENTORY_EVENT_INCLUDE_SUBCOMPONENT_EXPORT_CSV shares that same prefix.
     */
    public static final String OBJECT_EVENT_INCLUDE_SUBCOMPONENT = "application/vnd.netapp.object.inventory.event.include-subcomponent.hal+json";

    public static final String OBJECT_EVENT_DETAILS = "application/vnd.netapp.object.event.details.hal+json";

    public static final String OBJECT_TROUBLESHOOT_ANALYSIS_SUMMARY = "application/vnd.netapp.object.troubleshoot.analysis.hal+json";

    public static final String OBJECT_THRESHOLDS = "application/vnd.netapp.object.thresholds.hal+json";

    public static final String OBJECT_DOMAIN_INFO = "application/vnd.netapp.object.domain.info.hal+json";

    public static final String OBJECT_QOS_POLICY_INFO = "application/vnd.netapp.object.qos.policy.info.hal+json";

    /**
     * The two workload types leave out the object segment that the other values carry after the
     * vendor prefix.
     */
    public static final String OBJECT_WORKLOAD_PERFORMANCE_SUMMARY = "application/vnd.netapp.workload.performance.summary.hal+json";

    public static final String OBJECT_WORKLOAD_IOPS_SUMMARY = "application/vnd.netapp.workload.iops.summary.hal+json";

    public static final String OBJECT_HEALTH_METRICS = "application/vnd.netapp.object.health-metrics.hal+json";

    public static final String OBJECT_FAVORITES = "application/vnd.netapp.object.favorites.hal+json";

    /**
     * The only +xml value here; the other suffixed types end in +json, +csv or +pdf.
     */
    public static final String STORAGE_OBJECT_LIST = "application/vnd.netapp.storage.object.list+xml";

    public static final String SYSTEM_INFO = "application/vnd.netapp.system.info.hal+json";

    public static final String TEST_TYPE_HAL_JSON = "application/vnd.netapp.test.hal+json";

    /**
     * Generic types without a vendor segment; application/hal+json is the plain HAL type that the
     * vnd. values above specialise.
     */
    public static final String CONTENT_TYPE_HAL_JSON = "application/hal+json";

    public static final String CONTENT_TYPE_JSON = "application/json";

    /**
     * The wildcard range, which in an Accept header matches any media type.
     */
    public static final String CONTENT_TYPE_ANY = "*/*";

    public static final String CONTENT_TYPE_TEXT_CSV = "text/csv";

    /**
     * Carries a v1 segment, the only version-marked value in this class.
     */
    public static final String CONTENT_TYPE_VND_NETAPP_V1_HAL = "application/vnd.netapp.v1.hal+json";

    public static final String CONTENT_TYPE_VND_NETAPP_DATASOURCE_MAINTENANCE_WINDOW_HAL = "application/vnd.netapp.datasource.maintenance-window.hal+json";

    /**
     * These export types keep the application top-level type and end in .csv or .pdf inside the
     * subtype rather than as a + suffix, so they differ in form from the text/...+csv and ...+pdf
     * types further down; a peer must use whichever exact string applies.
     */
    public static final String OBJECT_INVENTORY_EXPORT_CSV = "application/vnd.netapp.object.inventory.export.csv";

    public static final String OBJECT_INVENTORY_EVENT_INCLUDE_SUBCOMPONENT_EXPORT_CSV = "application/vnd.netapp.object.inventory.event.include-subcomponent.export.csv";

    public static final String OBJECT_INVENTORY_EXPORT_PDF = "application/vnd.netapp.object.inventory.export.pdf";

    /**
     * From here the constants come in groups of four per view: a schema type and an inventory type
     * in HAL JSON, then a text/...+csv and an application/...+pdf form of that inventory. Adding a
     * view means adding all four with the same infix, e.g. capacity gives object.schema.capacity,
     * object.inventory.capacity, ...capacity+csv and ...capacity+pdf.
     */
    public static final String OBJECT_SCHEMA_HEALTH = "application/vnd.netapp.object.schema.health.hal+json";
    public static final String OBJECT_INVENTORY_HEALTH = "application/vnd.netapp.object.inventory.health.hal+json";
    public static final String OBJECT_INVENTORY_HEALTH_CSV = "text/vnd.netapp.object.inventory.health+csv";
    public static final String OBJECT_INVENTORY_HEALTH_PDF = "application/vnd.netapp.object.inventory.health+pdf";

    public static final String OBJECT_SCHEMA_SECURITY = "application/vnd.netapp.object.schema.security.hal+json";
    public static final String OBJECT_INVENTORY_SECURITY = "application/vnd.netapp.object.inventory.security.hal+json";
    public static final String OBJECT_INVENTORY_SECURITY_CSV = "text/vnd.netapp.object.inventory.security+csv";
    public static final String OBJECT_INVENTORY_SECURITY_PDF = "application/vnd.netapp.object.inventory.security+pdf";

    public static final String OBJECT_SCHEMA_PROTECTION = "application/vnd.netapp.object.schema.protection.hal+json";
    public static final String OBJECT_INVENTORY_PROTECTION = "application/vnd.netapp.object.inventory.protection.hal+json";
    public static final String OBJECT_INVENTORY_PROTECTION_CSV = "text/vnd.netapp.object.inventory.protection+csv";
    public static final String OBJECT_INVENTORY_PROTECTION_PDF = "application/vnd.netapp.object.inventory.protection+pdf";

    /**
     * Metro-cluster types sit under the relationship segment, as do the transfer-rate and
     * transfer-status groups below.
     */
    public static final String OBJECT_SCHEMA_METRO_CLUSTER_PROTECTION = "application/vnd.netapp.object.schema.relationship.metroclusters.hal+json";
    public static final String OBJECT_INVENTORY_METRO_CLUSTER_PROTECTION = "application/vnd.netapp.object.inventory.relationship.metroclusters.hal+json";
    public static final String OBJECT_INVENTORY_METRO_CLUSTER_PROTECTION_CSV = "text/vnd.netapp.object.inventory.relationship.metroclusters+csv";
    public static final String OBJECT_INVENTORY_METRO_CLUSTER_PROTECTION_PDF = "application/vnd.netapp.object.inventory.relationship.metroclusters+pdf";

    /**
     * Anti-ransomware types extend the security segment with an antiransomwarestate infix rather
     * than starting a segment of their own.
     */
    public static final String OBJECT_SCHEMA_SECURITY_ANTI_RANSOMWARE = "application/vnd.netapp.object.schema.security.antiransomwarestate.hal+json";
    public static final String OBJECT_INVENTORY_SECURITY_ANTI_RANSOMWARE = "application/vnd.netapp.object.inventory.security.antiransomwarestate.hal+json";
    public static final String OBJECT_INVENTORY_SECURITY_ANTI_RANSOMWARE_CSV = "text/vnd.netapp.object.inventory.security.antiransomwarestate+csv";
    public static final String OBJECT_INVENTORY_SECURITY_ANTI_RANSOMWARE_PDF = "application/vnd.netapp.object.inventory.security.antiransomwarestate+pdf";

    public static final String OBJECT_SCHEMA_PERFORMANCE = "application/vnd.netapp.object.schema.performance.hal+json";
    public static final String OBJECT_INVENTORY_PERFORMANCE = "application/vnd.netapp.object.inventory.performance.hal+json";
    public static final String OBJECT_INVENTORY_PERFORMANCE_CSV = "text/vnd.netapp.object.inventory.performance+csv";
    public static final String OBJECT_INVENTORY_PERFORMANCE_PDF = "application/vnd.netapp.object.inventory.performance+pdf";

    public static final String OBJECT_SCHEMA_CAPACITY = "application/vnd.netapp.object.schema.capacity.hal+json";
    public static final String OBJECT_INVENTORY_CAPACITY= "application/vnd.netapp.object.inventory.capacity.hal+json";
    public static final String OBJECT_INVENTORY_CAPACITY_CSV = "text/vnd.netapp.object.inventory.capacity+csv";
    public static final String OBJECT_INVENTORY_CAPACITY_PDF = "application/vnd.netapp.object.inventory.capacity+pdf";

    public static final String OBJECT_SCHEMA_RELATIONSHIP = "application/vnd.netapp.object.schema.relationship.hal+json";
    public static final String OBJECT_INVENTORY_RELATIONSHIP = "application/vnd.netapp.object.inventory.relationship.hal+json";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_CSV = "text/vnd.netapp.object.inventory.relationship+csv";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_PDF = "application/vnd.netapp.object.inventory.relationship+pdf";

    public static final String OBJECT_SCHEMA_RELATIONSHIP_TRANSFER_RATE = "application/vnd.netapp.object.schema.relationship.transferrate.hal+json";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_TRANSFER_RATE = "application/vnd.netapp.object.inventory.relationship.transferrate.hal+json";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_TRANSFER_RATE_CSV = "text/vnd.netapp.object.inventory.relationship.transferrate+csv";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_TRANSFER_RATE_PDF = "application/vnd.netapp.object.inventory.relationship.transferrate+pdf";

    public static final String OBJECT_SCHEMA_RELATIONSHIP_TRANSFER_STATUS = "application/vnd.netapp.object.schema.relationship.transferstatus.hal+json";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_TRANSFER_STATUS = "application/vnd.netapp.object.inventory.relationship.transferstatus.hal+json";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_TRANSFER_STATUS_CSV = "text/vnd.netapp.object.inventory.relationship.transferstatus+csv";
    public static final String OBJECT_INVENTORY_RELATIONSHIP_TRANSFER_STATUS_PDF = "application/vnd.netapp.object.inventory.relationship.transferstatus+pdf";

    // some MIME types
    public static final String OBJECT_STATS_EXPORT_CSV = "application/vnd.netapp.object.stats.export.csv";
    /**
     * The standard registered type for .xlsx spreadsheet workbooks.
     */
    public static final String MS_EXCEL = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    /**
     * Types for X.509 CA certificates and PEM-encoded files; both use the unregistered x- prefix
     * rather than vnd.
     */
    public static final String PKI_X509_CERT = "application/x-x509-ca-cert";
    public static final String PKI_PEM_FILE = "application/x-pem-file";

    /**
     * Not a media type but a parameter suffix, with its leading semicolon and space, meant for
     * concatenation: CONTENT_TYPE_JSON + CHARSET_UTF_8 yields "application/json; charset=UTF-8".
     */
    public static final String CHARSET_UTF_8 = "; charset=UTF-8";
}
