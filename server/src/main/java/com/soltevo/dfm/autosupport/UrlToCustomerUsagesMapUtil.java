/*
 * Turns a request signature into a fixed usage label: the signature is path segments joined by
 * underscores, ending in an uppercase HTTP method. A static initializer fills one HashMap with
 * every signature-to-label pair when the class is first initialized. getCustomerUsageString then
 * does a single exact-match lookup, and getApiUsageMap exposes that same map. Signatures that
 * address one item carry the literal segment "key" just before the method, so collection calls and
 * single-item calls on the same path get different labels.
 */
package com.soltevo.dfm.autosupport;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UrlToCustomerUsagesMapUtil {

    /**
     * Separator placed between every pair of segments. Segments keep their own hyphens, as in
     * "export-policies" or "management-server", so only this character marks a boundary between
     * segments.
     */
    public static final String UNDERSCORE = "_";

    /**
     * Literal segment that single-item entries insert before the method. For example,
     * "datacenter_storage_volumes_key_GET" and "datacenter_storage_volumes_GET" differ only by it,
     * which is how the two lookups stay apart.
     */
    public static final String KEY = "key";

    /**
     * Method names are compared with exact String equality in the map, so a caller passing "get"
     * or "Get" instead of "GET" finds no label and receives null.
     */
    private static final String GET_METHOD = "GET";

    private static final String POST_METHOD = "POST";

    /**
     * PATCH appears only in single-item keys, apart from the backup-settings entry, which has no
     * item segment at all.
     */
    private static final String PATCH_METHOD = "PATCH";

    private static final String DELETE_METHOD = "DELETE";

    /**
     * Written only by the static block below. Class initialization finishes before any thread can
     * call a static method, so every entry is visible by the first lookup. All 81 keys put below
     * differ, so no put overwrites another; putting an existing key again would silently replace
     * its label.
     */
    private static final Map<String, String> API_USAGE_MAP = new HashMap<>();
    static {
        // Collection read: "datacenter_storage_volumes_GET" maps to "VOLUMES_GET_ALL". Every entry
        // below builds its key the same way, appending segments and separators into a new
        // StringBuilder and converting it to a String once.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("volumes")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "VOLUMES_GET_ALL");

        // Same path with KEY before the method: "datacenter_storage_volumes_key_GET" gives
        // "VOLUMES_GET_BY_KEY". The keyed form always has one more segment than the collection
        // form, so the two keys can never be equal.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("volumes")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "VOLUMES_GET_BY_KEY");

        // Aggregates follow the same GET_ALL / GET_BY_KEY pairing:
        // "datacenter_storage_aggregates_GET" gives "AGGREGATES_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("aggregates")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "AGGREGATES_GET_ALL");

        // Keyed aggregates read: "datacenter_storage_aggregates_key_GET" gives
        // "AGGREGATES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("aggregates")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "AGGREGATES_GET_BY_KEY");

        // Storage area again, third segment "luns": "datacenter_storage_luns_GET" gives
        // "LUNS_GET_ALL". Only GET entries exist for this path, so any other method returns null.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("luns")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "LUNS_GET_ALL");

        // "datacenter_storage_luns_key_GET" gives "LUNS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("luns")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "LUNS_GET_BY_KEY");

        // "datacenter_storage_qtrees_GET" gives "QTREES_GET_ALL"; like luns, qtrees have read
        // entries only.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("qtrees")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "QTREES_GET_ALL");

        // "datacenter_storage_qtrees_key_GET" gives "QTREES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("qtrees")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "QTREES_GET_BY_KEY");

        // "qos" and "policies" are appended as two separate segments, so the key is
        // "datacenter_storage_qos_policies_GET", with an underscore between them rather than a
        // hyphen.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("qos")
                .append(UNDERSCORE)
                .append("policies")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "QOS_POLICIES_GET_ALL");

        // Keyed form of the four-segment path: "datacenter_storage_qos_policies_key_GET" gives
        // "QOS_POLICIES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("storage")
                .append(UNDERSCORE)
                .append("qos")
                .append(UNDERSCORE)
                .append("policies")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "QOS_POLICIES_GET_BY_KEY");

        // The second segment is "cluster" and the third is "clusters"; both are kept exactly,
        // giving "datacenter_cluster_clusters_GET" and the label "CLUSTERS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("cluster")
                .append(UNDERSCORE)
                .append("clusters")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "CLUSTERS_GET_ALL");

        // "datacenter_cluster_clusters_key_GET" gives "CLUSTERS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("cluster")
                .append(UNDERSCORE)
                .append("clusters")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "CLUSTERS_GET_BY_KEY");

        // Nodes sit under the same "cluster" segment: "datacenter_cluster_nodes_GET" gives
        // "NODES_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("cluster")
                .append(UNDERSCORE)
                .append("nodes")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "NODES_GET_ALL");

        // "datacenter_cluster_nodes_key_GET" gives "NODES_GET_BY_KEY". The deeper indentation of
        // this builder chain has no effect on the key.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("nodes")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "NODES_GET_BY_KEY");

        // Protocol keys begin with "datacenter_protocols". This one resolves
        // "datacenter_protocols_cifs_shares_GET" to "CIFS_SHARES_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("cifs")
                .append(UNDERSCORE)
                .append("shares")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "CIFS_SHARES_GET_ALL");

        // "datacenter_protocols_cifs_shares_key_GET" gives "CIFS_SHARES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("cifs")
                .append(UNDERSCORE)
                .append("shares")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "CIFS_SHARES_GET_BY_KEY");

        // The hyphen in "export-policies" stays inside the segment, so the key is
        // "datacenter_protocols_nfs_export-policies_GET". A caller writing "export_policies" would
        // find no entry.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("nfs")
                .append(UNDERSCORE)
                .append("export-policies")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "EXPORT_POLICIES_GET_ALL");

        // "datacenter_protocols_nfs_export-policies_key_GET" gives "EXPORT_POLICIES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("nfs")
                .append(UNDERSCORE)
                .append("export-policies")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "EXPORT_POLICIES_GET_BY_KEY");

        // Igroups are one of three paths with the full five-entry set (list, read one, create,
        // update, delete); the svms and users paths are the other two.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("san")
                .append(UNDERSCORE)
                .append("igroups")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "IGROUPS_GET_ALL");

        // "datacenter_protocols_san_igroups_key_GET" gives "IGROUPS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("san")
                .append(UNDERSCORE)
                .append("igroups")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "IGROUPS_GET_BY_KEY");

        // Creation targets the collection, so POST carries no KEY segment:
        // "datacenter_protocols_san_igroups_POST" gives "IGROUPS_POST".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("san")
                .append(UNDERSCORE)
                .append("igroups")
                .append(UNDERSCORE)
                .append(POST_METHOD)
                .toString(),
                "IGROUPS_POST");

        // PATCH is keyed like a single-item GET: "datacenter_protocols_san_igroups_key_PATCH"
        // gives "IGROUPS_PATCH". The label carries no BY_KEY suffix even though the key contains
        // KEY.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("san")
                .append(UNDERSCORE)
                .append("igroups")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(PATCH_METHOD)
                .toString(),
                "IGROUPS_PATCH");

        // "datacenter_protocols_san_igroups_key_DELETE" gives "IGROUPS_DELETE". A DELETE key
        // without the KEY segment has no entry.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("protocols")
                .append(UNDERSCORE)
                .append("san")
                .append(UNDERSCORE)
                .append("igroups")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(DELETE_METHOD)
                .toString(),
                "IGROUPS_DELETE");

        // Svms repeat the igroups pattern under "datacenter_svm": "datacenter_svm_svms_GET" gives
        // "SVMS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("svm")
                .append(UNDERSCORE)
                .append("svms")
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "SVMS_GET_ALL");

        // "datacenter_svm_svms_key_GET" gives "SVMS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("svm")
                .append(UNDERSCORE)
                .append("svms")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(GET_METHOD)
                .toString(),
                "SVMS_GET_BY_KEY");

        // Collection-level create, no KEY: "datacenter_svm_svms_POST" gives "SVMS_POST".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("svm")
                .append(UNDERSCORE)
                .append("svms")
                .append(UNDERSCORE)
                .append(POST_METHOD)
                .toString(),
                "SVMS_POST");

        // "datacenter_svm_svms_key_PATCH" gives "SVMS_PATCH".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("svm")
                        .append(UNDERSCORE)
                        .append("svms")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(PATCH_METHOD)
                        .toString(),
                "SVMS_PATCH");

        // "datacenter_svm_svms_key_DELETE" gives "SVMS_DELETE".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                .append(UNDERSCORE)
                .append("svm")
                .append(UNDERSCORE)
                .append("svms")
                .append(UNDERSCORE)
                .append(KEY)
                .append(UNDERSCORE)
                .append(DELETE_METHOD)
                .toString(),
                "SVMS_DELETE");

        // A different first segment with only two segments before the method:
        // "management-server_events_GET" gives "EVENTS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("management-server")
                        .append(UNDERSCORE)
                        .append("events")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "EVENTS_GET_ALL");

        // "management-server_events_key_GET" gives "EVENTS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("management-server")
                        .append(UNDERSCORE)
                        .append("events")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "EVENTS_GET_BY_KEY");

        // Jobs have read entries only: "management-server_jobs_GET" gives "JOBS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("management-server")
                        .append(UNDERSCORE)
                        .append("jobs")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "JOBS_GET_ALL");

        // "management-server_jobs_key_GET" gives "JOBS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("management-server")
                        .append(UNDERSCORE)
                        .append("jobs")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "JOBS_GET_BY_KEY");

        // The users path under "security" has the full five-entry set; "security_users_GET" gives
        // "USERS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("security")
                        .append(UNDERSCORE)
                        .append("users")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "USERS_GET_ALL");

        // "security_users_key_GET" gives "USERS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("security")
                        .append(UNDERSCORE)
                        .append("users")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "USERS_GET_BY_KEY");

        // Create without KEY: "security_users_POST" gives "USERS_POST".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("security")
                        .append(UNDERSCORE)
                        .append("users")
                        .append(UNDERSCORE)
                        .append(POST_METHOD)
                        .toString(),
                "USERS_POST");

        // "security_users_key_PATCH" gives "USERS_PATCH".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("security")
                        .append(UNDERSCORE)
                        .append("users")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(PATCH_METHOD)
                        .toString(),
                "USERS_PATCH");

        // "security_users_key_DELETE" gives "USERS_DELETE", while "security_users_DELETE" finds
        // nothing.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("security")
                        .append(UNDERSCORE)
                        .append("users")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(DELETE_METHOD)
                        .toString(),
                "USERS_DELETE");

        // Backup settings have no collection/item split: both GET and PATCH use the bare path
        // "admin_backup-settings". Their labels end in the method alone, without ALL or BY_KEY.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("backup-settings")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "BACKUP_SETTINGS_GET");

        // Unlike every other PATCH entry, this one has no KEY segment:
        // "admin_backup-settings_PATCH" gives "BACKUP_SETTINGS_PATCH".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("backup-settings")
                        .append(UNDERSCORE)
                        .append(PATCH_METHOD)
                        .toString(),
                "BACKUP_SETTINGS_PATCH");

        // Only GET is registered for this path, and its label "BACKUP_FILE_INFO" contains no
        // method name.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("backup-file-info")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "BACKUP_FILE_INFO");

        // A single GET entry: "admin_datasource-certificate_GET" gives
        // "DATASOURCE_CERTIFICATE_GET".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("datasource-certificate")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "DATASOURCE_CERTIFICATE_GET");

        // The shortest path in the map, a single segment: "gateways_GET" gives "GATEWAYS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("gateways")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "GATEWAYS_GET_ALL");

        // "gateways_key_GET" gives "GATEWAYS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("gateways")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "GATEWAYS_GET_BY_KEY");

        // "gateways_key_PATCH" gives "GATEWAYS_PATCH".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("gateways")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(PATCH_METHOD)
                        .toString(),
                "GATEWAYS_PATCH");

        // "gateways_key_DELETE" gives "GATEWAYS_DELETE".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("gateways")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(DELETE_METHOD)
                        .toString(),
                "GATEWAYS_DELETE");

        // Unlike the other POST entries, this one places KEY before the method. Only
        // "gateways_key_POST" resolves to "GATEWAYS_POST"; a plain "gateways_POST" has no entry
        // and yields null.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("gateways")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(POST_METHOD)
                        .toString(),
                "GATEWAYS_POST");

        // These keys sit under "admin_datasources_clusters", but their labels start with
        // DATASOURCE. Labels are not derived from paths, so a lookup must use the path form, here
        // "admin_datasources_clusters_GET".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("datasources")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "DATASOURCE_GET_ALL");

        // "admin_datasources_clusters_key_GET" gives "DATASOURCE_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("datasources")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "DATASOURCE_GET_BY_KEY");

        // Collection-level create: "admin_datasources_clusters_POST" gives "DATASOURCE_POST".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("datasources")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append(POST_METHOD)
                        .toString(),
                "DATASOURCE_POST");

        // "admin_datasources_clusters_key_PATCH" gives "DATASOURCE_PATCH".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("datasources")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(PATCH_METHOD)
                        .toString(),
                "DATASOURCE_PATCH");

        // "admin_datasources_clusters_key_DELETE" gives "DATASOURCE_DELETE".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("admin")
                        .append(UNDERSCORE)
                        .append("datasources")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(DELETE_METHOD)
                        .toString(),
                "DATASOURCE_DELETE");

        // Four segments before the method: "datacenter_cluster_licensing_licenses_GET" gives
        // "LICENSE_GET_ALL". The label is singular although the segment is plural.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("licensing")
                        .append(UNDERSCORE)
                        .append("licenses")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "LICENSE_GET_ALL");

        // "datacenter_cluster_licensing_licenses_key_GET" gives "LICENSE_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("licensing")
                        .append(UNDERSCORE)
                        .append("licenses")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "LICENSE_GET_BY_KEY");

        // Network entries use "datacenter_network" followed by two segments:
        // "datacenter_network_ethernet_ports_GET" gives "ETHERNET_PORTS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ethernet")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "ETHERNET_PORTS_GET_ALL");

        // "datacenter_network_ethernet_ports_key_GET" gives "ETHERNET_PORTS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ethernet")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "ETHERNET_PORTS_GET_BY_KEY");

        // "fc" appears under both ports and interfaces, so the fourth segment tells them apart:
        // "datacenter_network_fc_ports_GET" gives "FC_PORTS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_PORTS_GET_ALL");

        // "datacenter_network_fc_ports_key_GET" gives "FC_PORTS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_PORTS_GET_BY_KEY");

        // "datacenter_network_ip_interfaces_GET" gives "IP_INTERFACES_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ip")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "IP_INTERFACES_GET_ALL");

        // "datacenter_network_ip_interfaces_key_GET" gives "IP_INTERFACES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ip")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "IP_INTERFACES_GET_BY_KEY");

        // Same third segment as the fc ports entries, but with "interfaces":
        // "datacenter_network_fc_interfaces_GET" gives "FC_INTERFACES_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_INTERFACES_GET_ALL");

        // "datacenter_network_fc_interfaces_key_GET" gives "FC_INTERFACES_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_INTERFACES_GET_BY_KEY");

        // Analytics entries add "analytics" as its own segment after the collection name and carry
        // no KEY: "datacenter_cluster_nodes_analytics_GET" gives "NODES_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("nodes")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "NODES_ANALYTICS_GET_ALL");

        // No UNDERSCORE is appended between KEY and "metrics", so the built key is
        // "datacenter_cluster_nodes_keymetrics_GET". A caller must produce exactly that spelling
        // to get "NODES_METRICS_GET_BY_KEY"; every metrics entry below is joined the same way.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("nodes")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "NODES_METRICS_GET_BY_KEY");

        // "datacenter_cluster_clusters_analytics_GET" gives "CLUSTERS_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "CLUSTERS_ANALYTICS_GET_ALL");

        // Built as "datacenter_cluster_clusters_keymetrics_GET", which maps to
        // "CLUSTERS_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("cluster")
                        .append(UNDERSCORE)
                        .append("clusters")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "CLUSTERS_METRICS_GET_BY_KEY");

        // "datacenter_storage_volumes_analytics_GET" gives "VOLUMES_ANALYTICS_GET_ALL". It stays
        // distinct from "datacenter_storage_volumes_GET" because of the extra segment.
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("storage")
                        .append(UNDERSCORE)
                        .append("volumes")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "VOLUMES_ANALYTICS_GET_ALL");

        // Built as "datacenter_storage_volumes_keymetrics_GET", which maps to
        // "VOLUMES_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("storage")
                        .append(UNDERSCORE)
                        .append("volumes")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "VOLUMES_METRICS_GET_BY_KEY");

        // "datacenter_storage_luns_analytics_GET" gives "LUNS_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("storage")
                        .append(UNDERSCORE)
                        .append("luns")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "LUNS_ANALYTICS_GET_ALL");

        // Built as "datacenter_storage_luns_keymetrics_GET", which maps to
        // "LUNS_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("storage")
                        .append(UNDERSCORE)
                        .append("luns")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "LUNS_METRICS_GET_BY_KEY");

        // "datacenter_svm_svms_analytics_GET" gives "SVMS_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("svm")
                        .append(UNDERSCORE)
                        .append("svms")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "SVMS_ANALYTICS_GET_ALL");

        // Built as "datacenter_svm_svms_keymetrics_GET", which maps to "SVMS_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("svm")
                        .append(UNDERSCORE)
                        .append("svms")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "SVMS_METRICS_GET_BY_KEY");

        // "datacenter_storage_aggregates_analytics_GET" gives "AGGREGATES_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("storage")
                        .append(UNDERSCORE)
                        .append("aggregates")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "AGGREGATES_ANALYTICS_GET_ALL");

        // Built as "datacenter_storage_aggregates_keymetrics_GET", which maps to
        // "AGGREGATES_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("storage")
                        .append(UNDERSCORE)
                        .append("aggregates")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "AGGREGATES_METRICS_GET_BY_KEY");

        // Five segments before the method: "datacenter_network_ethernet_ports_analytics_GET" gives
        // "ETHERNET_PORTS_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ethernet")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "ETHERNET_PORTS_ANALYTICS_GET_ALL");

        // Built as "datacenter_network_ethernet_ports_keymetrics_GET", which maps to
        // "ETHERNET_PORTS_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ethernet")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "ETHERNET_PORTS_METRICS_GET_BY_KEY");

        // "datacenter_network_fc_ports_analytics_GET" gives "FC_PORTS_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_PORTS_ANALYTICS_GET_ALL");

        // Built as "datacenter_network_fc_ports_keymetrics_GET", which maps to
        // "FC_PORTS_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("ports")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_PORTS_METRICS_GET_BY_KEY");

        // "datacenter_network_ip_interfaces_analytics_GET" gives
        // "IP_INTERFACES_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ip")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "IP_INTERFACES_ANALYTICS_GET_ALL");

        // Built as "datacenter_network_ip_interfaces_keymetrics_GET", which maps to
        // "IP_INTERFACES_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("ip")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "IP_INTERFACES_METRICS_GET_BY_KEY");

        // "datacenter_network_fc_interfaces_analytics_GET" gives
        // "FC_INTERFACES_ANALYTICS_GET_ALL".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append("analytics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_INTERFACES_ANALYTICS_GET_ALL");

        // The last entry, built as "datacenter_network_fc_interfaces_keymetrics_GET", which maps
        // to "FC_INTERFACES_METRICS_GET_BY_KEY".
        API_USAGE_MAP.put(
                (new StringBuilder()).append("datacenter")
                        .append(UNDERSCORE)
                        .append("network")
                        .append(UNDERSCORE)
                        .append("fc")
                        .append(UNDERSCORE)
                        .append("interfaces")
                        .append(UNDERSCORE)
                        .append(KEY)
                        .append("metrics")
                        .append(UNDERSCORE)
                        .append(GET_METHOD)
                        .toString(),
                "FC_INTERFACES_METRICS_GET_BY_KEY");
    }

    /**
     * Private so the class cannot be instantiated; all state and behaviour are static.
     */
    private UrlToCustomerUsagesMapUtil() {
    }

    /**
     * Returns the map instance itself, not a copy, so any put or remove made through it changes
     * what getCustomerUsageString returns for every caller.
     */
    public static Map<String, String> getApiUsageMap() {
        return API_USAGE_MAP;
    }

    /**
     * Returns the label only on an exact key match. It returns null both for a null urlKey and for
     * an unmatched key, so a null result does not say which case occurred. Example:
     * "security_users_key_DELETE" gives "USERS_DELETE", but "security_users_DELETE" gives null.
     */
    public static String getCustomerUsageString(String urlKey) {
        // The null check returns before any lookup. Since no null key is ever stored, a HashMap
        // lookup of null would also give null, so the guard does not change the result.
        return (Objects.isNull(urlKey)) ? null : getApiUsageMap().get(urlKey);
    }

}
