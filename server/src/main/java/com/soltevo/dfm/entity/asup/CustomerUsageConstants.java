/*
 * Holds only static final constants: key strings whose values, with one exception, repeat their
 * own names, lowercase language codes, HTTP header and request-parameter names, URL path segments,
 * three lists of resource path segments, and an increment of one. No method in the class reads
 * them. The class is final and its constructor is private, so the values are reached only through
 * static references such as CustomerUsageConstants.SEARCH. Most keys in the lower half are built
 * from an object type and a verb part such as GET_ALL, GET_BY_KEY, POST, PATCH, PUT or DELETE.
 */
package com.soltevo.dfm.entity.asup;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Contains Customer Usage Constants
 */
public final class CustomerUsageConstants {
	
	/**
	 * The value equals the constant name. Every String here has a literal initializer, so it is a
	 * compile-time constant that javac copies into calling classes, and changing a value takes
	 * effect only after those callers are recompiled.
	 */
	public static final String NUMBER_OF_SUCCESSFUL_LOGONS = "NUMBER_OF_SUCCESSFUL_LOGONS";
	
	/**
	 * These are three language-suffixed forms of the key above, and each suffix is the upper-cased
	 * language code below. For example, "ja" upper-cased is JA, and NUMBER_OF_SUCCESSFUL_LOGONS +
	 * "_" + "JA" spells NUMBER_OF_SUCCESSFUL_LOGONS_JA exactly.
	 */
	public static final String NUMBER_OF_SUCCESSFUL_LOGONS_EN = "NUMBER_OF_SUCCESSFUL_LOGONS_EN";
	public static final String NUMBER_OF_SUCCESSFUL_LOGONS_JA = "NUMBER_OF_SUCCESSFUL_LOGONS_JA";
	public static final String NUMBER_OF_SUCCESSFUL_LOGONS_ZH = "NUMBER_OF_SUCCESSFUL_LOGONS_ZH";
	
	/**
	 * Lowercase two-letter ISO 639-1 codes. An Accept-Language value such as "zh-CN,zh;q=0.9"
	 * contains "zh" only as the primary subtag of a longer tag, so an exact equals against the
	 * whole header value would not match.
	 */
	public static final String LANGUAGE_ENGLISH = "en";
	public static final String LANGUAGE_JAPANESE = "ja";
	public static final String LANGUAGE_CHINESE = "zh";
	
	/**
	 * Page, connection and report keys, each spelled the same as its constant name.
	 */
	public static final String FIRST_VISITED_PAGE_EVENTS = "FIRST_VISITED_PAGE_EVENTS";
	public static final String WFA_CONNECTION = "WFA_CONNECTION";
	public static final String REPORT_LANDING_PAGE_VIEWS = "REPORT_LANDING_PAGE_VIEWS";
	public static final String NUMBER_OF_REPORT_SCHEDULES = "NUMBER_OF_REPORT_SCHEDULES";
	public static final String NUMBER_OF_SCHEDULED_REPORTS = "NUMBER_OF_SCHEDULED_REPORTS";
	public static final String NUMBER_OF_CUSTOM_REPORTS = "NUMBER_OF_CUSTOM_REPORTS";
	
	/**
	 * These two export keys have no format suffix, unlike the _PDF and _CSV keys further down.
	 * They are separate strings, so a count kept under one never appears under another.
	 */
	public static final String NUMBER_OF_HEALTH_EXPORTS = "NUMBER_OF_HEALTH_EXPORTS";
	public static final String NUMBER_OF_PERFORMANCE_EXPORTS = "NUMBER_OF_PERFORMANCE_EXPORTS";
	public static final String HEALTH_INVENTORY_VIEWS = "HEALTH_INVENTORY_VIEWS";
	public static final String PERFORMANCE_INVENTORY_VIEWS = "PERFORMANCE_INVENTORY_VIEWS";
	public static final String EVENT_INVENTORY_VIEWS = "EVENT_INVENTORY_VIEWS";
	/**
	 * Health and performance keys come in pairs, and performance also has a DETAILED
	 * troubleshooting key with no health counterpart.
	 */
	public static final String HEALTH_TROUBLESHOOTING_VIEWS = "HEALTH_TROUBLESHOOTING_VIEWS";
	public static final String PERFORMANCE_TROUBLESHOOTING_VIEWS = "PERFORMANCE_TROUBLESHOOTING_VIEWS";
	public static final String PERFORMANCE_DETAILED_TROUBLESHOOTING_VIEWS = "PERFORMANCE_DETAILED_TROUBLESHOOTING_VIEWS";
	public static final String EVENT_DETAILS_VIEWS = "EVENT_DETAILS_VIEWS";
	public static final String NUMBER_OF_ALERTS_SENT = "NUMBER_OF_ALERTS_SENT";	
	public static final String REPORTS_VIEWS = "REPORTS_VIEWS";
	
	/**
	 * These three keys match by name the SEARCH, FILTERS and OFFSET parameter names further down,
	 * but nothing in this class links them.
	 */
	public static final String NUMBER_OF_TIMES_REST_SEARCH_FEATURE_USED = "NUMBER_OF_TIMES_REST_SEARCH_FEATURE_USED";
	public static final String NUMBER_OF_TIMES_REST_FILTER_FEATURE_USED = "NUMBER_OF_TIMES_REST_FILTER_FEATURE_USED";
	public static final String NUMBER_OF_TIMES_REST_NEXT_PAGE_VIEWED = "NUMBER_OF_TIMES_REST_NEXT_PAGE_VIEWED";

	/**
	 * A single key with no count or verb part in its name.
	 */
	public static final String WORKLOAD_ANALYZER_USED = "WORKLOAD_ANALYZER_USED";	
	
	/**
	 * Step size of one: a count at 41 plus this gives 42. As an int compile-time constant, it is
	 * inlined into callers just like the Strings.
	 */
	public static final int INCREMENT_BY_ONE = 1;
	
	/**
	 * HTTP header names. "referer" is the HTTP standard's own spelling of that header, written
	 * here in lower case. Header names compare case-insensitively under HTTP, so "Referer" and
	 * "referer" name the same header.
	 */
	public static final String URL_REFERER = "referer";
	public static final String ACCEPT_LANGUAGE = "Accept-Language";

	/**
	 * Bare path segments with no slashes. "event" is a prefix of "events", so a startsWith test on
	 * EVENT_URL also accepts EVENTS_URL.
	 */
	public static final String EVENT_URL = "event";
	public static final String EVENTS_URL = "events";
	
	/**
	 * A hyphenated segment, spelled as it appears in a path rather than in the upper-case key
	 * style.
	 */
	public static final String INVENTORY_VIEWS_SCHEDULE_URL = "inventory-view-schedules";
	
	/**
	 * Guava's Lists.newArrayList returns an ordinary mutable ArrayList. Final fixes only the
	 * reference, so an add or remove through this field changes the one shared list for every
	 * reader. This list holds nine lowercase plural segments in the order shown.
	 */
	public static final List<String> OBJECT_URLS =  Lists.newArrayList("clusters", "nodes", "aggregates", "volumes", "ports", "svms", "luns", "namespaces", "interfaces");
	/**
	 * Four hyphenated segments in a shared mutable list, built the same way as OBJECT_URLS.
	 */
	public static final List<String> NEW_HEALTH_REPORTS_URLS =  Lists.newArrayList("capacity-utilization", "storage-summary", "relationships-transfer-status", "relationships-transfer-rate");
	/**
	 * Both entries, "volumes" and "luns", also occur in OBJECT_URLS, so a segment such as "luns"
	 * belongs to both lists at once.
	 */
	public static final List<String> WORKLOAD_URLS =  Lists.newArrayList("volumes", "luns");
	
	/**
	 * Request-parameter names, all lower case.
	 */
	public static final String OFFSET = "offset";
	public static final String SEARCH = "search";
	public static final String FILTERS = "filters";
	
	/**
	 * Capacity and relationship keys come in view, CSV and PDF forms. Each value equals its name
	 * letter for letter, so joining a base with "_CSV" or "_PDF" must reproduce these exact bases.
	 * For example, "NUMBER_OF_EVENT_EXPORTS" + "_PDF" gives the EVENT PDF key below.
	 */
	public static final String CAPACITY_INVENTORY_VIEWS = "CAPACITY_INVENTORY_VIEWS";
	public static final String RELATIONSHIP_INVENTORY_VIEWS = "RELATIONSHIP_INVENTORY_VIEWS";
	public static final String NUMBER_OF_CAPACITY_EXPORTS_CSV = "NUMBER_OF_CAPACITY_EXPORTS_CSV";
	public static final String NUMBER_OF_CAPACITY_EXPORTS_PDF = "NUMBER_OF_CAPACITY_EXPORTS_PDF";
	public static final String NUMBER_OF_RELATIONSIP_EXPORTS_CSV = "NUMBER_OF_RELATIONSIP_EXPORTS_CSV";
	public static final String NUMBER_OF_RELATIONSIP_EXPORTS_PDF = "NUMBER_OF_RELATIONSIP_EXPORTS_PDF";
	/**
	 * Health and performance also get PDF and CSV keys, which are separate from the unsuffixed
	 * NUMBER_OF_HEALTH_EXPORTS and NUMBER_OF_PERFORMANCE_EXPORTS above.
	 */
	public static final String NUMBER_OF_HEALTH_EXPORTS_PDF = "NUMBER_OF_HEALTH_EXPORTS_PDF";
	public static final String NUMBER_OF_HEALTH_EXPORTS_CSV = "NUMBER_OF_HEALTH_EXPORTS_CSV";
	public static final String NUMBER_OF_PERFORMANCE_EXPORTS_PDF = "NUMBER_OF_PERFORMANCE_EXPORTS_PDF";
	public static final String NUMBER_OF_PERFORMANCE_EXPORTS_CSV = "NUMBER_OF_PERFORMANCE_EXPORTS_CSV";
	public static final String NUMBER_OF_EVENT_EXPORTS_PDF = "NUMBER_OF_EVENT_EXPORTS_PDF";
	public static final String NUMBER_OF_EVENT_EXPORTS_CSV = "NUMBER_OF_EVENT_EXPORTS_CSV";
	
	public static final String SCHEDULED_REPORTS_PAGE_VIEWS = "SCHEDULED_REPORTS_PAGE_VIEWS";
	
	/**
	 * Written in camel case, unlike the all-lowercase OFFSET, SEARCH and FILTERS, so its exact
	 * casing is part of the parameter name.
	 */
	public static final String OBJECTTYPE_REQUEST_PARAM = "objectType";
	
	/**
	 * Keys from here on mostly follow RESOURCE_VERB, and each resource has only the verbs listed
	 * for it. ACCESS_ENDPOINTS has all five of GET_ALL, GET_BY_KEY, POST, PATCH and DELETE.
	 */
	public static final String ACCESS_ENDPOINTS_GET_ALL = "ACCESS_ENDPOINTS_GET_ALL";
	public static final String ACCESS_ENDPOINTS_GET_BY_KEY = "ACCESS_ENDPOINTS_GET_BY_KEY";
	public static final String ACCESS_ENDPOINTS_POST = "ACCESS_ENDPOINTS_POST";
	public static final String ACCESS_ENDPOINTS_PATCH = "ACCESS_ENDPOINTS_PATCH";
	public static final String ACCESS_ENDPOINTS_DELETE = "ACCESS_ENDPOINTS_DELETE";
	
	/**
	 * Active directories and their mappings each have GET_ALL, GET_BY_KEY and POST, with no PATCH
	 * or DELETE key.
	 */
	public static final String ACTIVE_DIRECTORIES_GET_ALL = "ACTIVE_DIRECTORIES_GET_ALL";
	public static final String ACTIVE_DIRECTORIES_GET_BY_KEY = "ACTIVE_DIRECTORIES_GET_BY_KEY";
	public static final String ACTIVE_DIRECTORIES_POST = "ACTIVE_DIRECTORIES_POST";
	
	public static final String ACTIVE_DIRECTORIES_MAPPINGS_GET_ALL = "ACTIVE_DIRECTORIES_MAPPINGS_GET_ALL";
	public static final String ACTIVE_DIRECTORIES_MAPPINGS_GET_BY_KEY = "ACTIVE_DIRECTORIES_MAPPINGS_GET_BY_KEY";
	public static final String ACTIVE_DIRECTORIES_MAPPINGS_POST = "ACTIVE_DIRECTORIES_MAPPINGS_POST";
	
	/**
	 * These groups have read keys only: GET_ALL and GET_BY_KEY.
	 */
	public static final String AGGREGATE_CAPABILITIES_GET_ALL = "AGGREGATE_CAPABILITIES_GET_ALL";
	public static final String AGGREGATE_CAPABILITIES_GET_BY_KEY = "AGGREGATE_CAPABILITIES_GET_BY_KEY";

	public static final String AGGREGATES_GET_ALL = "AGGREGATES_GET_ALL";
	public static final String AGGREGATES_GET_BY_KEY = "AGGREGATES_GET_BY_KEY";

	public static final String CLUSTERS_GET_ALL = "CLUSTERS_GET_ALL";
	public static final String CLUSTERS_GET_BY_KEY = "CLUSTERS_GET_BY_KEY";
	
	/**
	 * File shares, igroups and LUNs each carry the full five-verb set, like ACCESS_ENDPOINTS.
	 */
	public static final String FILE_SHARES_GET_ALL = "FILE_SHARES_GET_ALL";
	public static final String FILE_SHARES_GET_BY_KEY = "FILE_SHARES_GET_BY_KEY";
	public static final String FILE_SHARES_POST = "FILE_SHARES_POST";
	public static final String FILE_SHARES_PATCH = "FILE_SHARES_PATCH";
	public static final String FILE_SHARES_DELETE = "FILE_SHARES_DELETE";
	
	public static final String IGROUPS_GET_ALL = "IGROUPS_GET_ALL";
	public static final String IGROUPS_GET_BY_KEY = "IGROUPS_GET_BY_KEY";
	public static final String IGROUPS_POST = "IGROUPS_POST";
	public static final String IGROUPS_PATCH = "IGROUPS_PATCH";
	public static final String IGROUPS_DELETE = "IGROUPS_DELETE";
	
	public static final String LUNS_GET_ALL = "LUNS_GET_ALL";
	public static final String LUNS_GET_BY_KEY = "LUNS_GET_BY_KEY";
	public static final String LUNS_POST = "LUNS_POST";
	public static final String LUNS_PATCH = "LUNS_PATCH";
	public static final String LUNS_DELETE = "LUNS_DELETE" ;
	
	/**
	 * The read-only pairs continue through CIFS shares, events and jobs.
	 */
	public static final String VOLUMES_GET_ALL = "VOLUMES_GET_ALL";
	public static final String VOLUMES_GET_BY_KEY = "VOLUMES_GET_BY_KEY";
	
	public static final String NODES_GET_ALL = "NODES_GET_ALL";
	public static final String NODES_GET_BY_KEY = "NODES_GET_BY_KEY";
	
	public static final String QTREES_GET_ALL = "QTREES_GET_ALL";
	public static final String QTREES_GET_BY_KEY = "QTREES_GET_BY_KEY";
	
	public static final String EXPORT_POLICIES_GET_ALL = "EXPORT_POLICIES_GET_ALL";
	public static final String EXPORT_POLICIES_GET_BY_KEY = "EXPORT_POLICIES_GET_BY_KEY";
	
	public static final String QOS_POLICIES_GET_ALL = "QOS_POLICIES_GET_ALL";
	public static final String QOS_POLICIES_GET_BY_KEY = "QOS_POLICIES_GET_BY_KEY";
	
	public static final String CIFS_SHARES_GET_ALL = "CIFS_SHARES_GET_ALL";
	public static final String CIFS_SHARES_GET_BY_KEY = "CIFS_SHARES_GET_BY_KEY";
	
	public static final String EVENTS_GET_ALL = "EVENTS_GET_ALL";
	public static final String EVENTS_GET_BY_KEY = "EVENTS_GET_BY_KEY";
	
	public static final String JOBS_GET_ALL = "JOBS_GET_ALL";
	public static final String JOBS_GET_BY_KEY = "JOBS_GET_BY_KEY";
	
	/**
	 * A bare GET with no GET_ALL or GET_BY_KEY pair.
	 */
	public static final String SYSTEM_GET = "SYSTEM_GET";
	
	/**
	 * Backup settings use bare GET, PATCH and PUT rather than GET_ALL and GET_BY_KEY, and
	 * BACKUP_FILE_INFO carries no verb part at all.
	 */
	public static final String BACKUP_SETTINGS_GET = "BACKUP_SETTINGS_GET";
	public static final String BACKUP_SETTINGS_PATCH = "BACKUP_SETTINGS_PATCH";
	public static final String BACKUP_SETTINGS_PUT = "BACKUP_SETTINGS_PUT";
	public static final String BACKUP_FILE_INFO = "BACKUP_FILE_INFO";

	public static final String DATASOURCE_CERTIFICATE_GET = "DATASOURCE_CERTIFICATE_GET";
	
	/**
	 * Users, datasources, gateways and SVMs list their five verbs in a different order from the
	 * groups above. Each key is an independent field, so the order of the lines has no effect.
	 */
	public static final String USERS_GET_ALL = "USERS_GET_ALL";
	public static final String USERS_POST = "USERS_POST";
	public static final String USERS_PATCH = "USERS_PATCH";
	public static final String USERS_GET_BY_KEY = "USERS_GET_BY_KEY";
	public static final String USERS_DELETE = "USERS_DELETE" ;

	public static final String DATASOURCE_GET_ALL = "DATASOURCE_GET_ALL";
	public static final String DATASOURCE_POST = "DATASOURCE_POST";
	public static final String DATASOURCE_PATCH = "DATASOURCE_PATCH";
	public static final String DATASOURCE_GET_BY_KEY = "DATASOURCE_GET_BY_KEY";
	public static final String DATASOURCE_DELETE = "DATASOURCE_DELETE";

	public static final String GATEWAYS_GET_ALL = "GATEWAYS_GET_ALL";
	public static final String GATEWAYS_POST = "GATEWAYS_POST";
	public static final String GATEWAYS_PATCH = "GATEWAYS_PATCH";
	public static final String GATEWAYS_GET_BY_KEY = "GATEWAYS_GET_BY_KEY";
	public static final String GATEWAYS_DELETE = "GATEWAYS_DELETE";
	
	/**
	 * A read-only pair.
	 */
	public static final String LICENSE_GET_ALL = "LICENSE_GET_ALL";
	public static final String LICENSE_GET_BY_KEY = "LICENSE_GET_BY_KEY";
	
	/**
	 * Has no GET, POST or other verb form beside it.
	 */
	public static final String WORKLOADS_BULK_ASSIGN = "WORKLOADS_BULK_ASSIGN";
	
	/**
	 * Six verb keys plus two _WITH_PGP_POLICIES variants. The variants are distinct strings, so
	 * counts under plain GET_ALL or POST and under the matching variant never merge.
	 */
	public static final String STORAGE_SERVICE_LEVELS_GET_ALL = "STORAGE_SERVICE_LEVELS_GET_ALL";
	public static final String STORAGE_SERVICE_LEVELS_GET_BY_KEY = "STORAGE_SERVICE_LEVELS_GET_BY_KEY";
	public static final String STORAGE_SERVICE_LEVELS_POST = "STORAGE_SERVICE_LEVELS_POST";
	public static final String STORAGE_SERVICE_LEVELS_PATCH = "STORAGE_SERVICE_LEVELS_PATCH";
	public static final String STORAGE_SERVICE_LEVELS_PUT = "STORAGE_SERVICE_LEVELS_PUT";
	public static final String STORAGE_SERVICE_LEVELS_DELETE = "STORAGE_SERVICE_LEVELS_DELETE";
	public static final String STORAGE_SERVICE_LEVELS_GET_ALL_WITH_PGP_POLICIES = "STORAGE_SERVICE_LEVELS_GET_ALL_WITH_PGP_POLICIES";
	public static final String STORAGE_SERVICE_LEVELS_POST_WITH_PGP_POLICIES = "STORAGE_SERVICE_LEVELS_POST_WITH_PGP_POLICIES";
	
	/**
	 * The same six verbs as STORAGE_SERVICE_LEVELS, including PUT, but without the PGP variants.
	 */
	public static final String PROVISIONING_POLICIES_GET_ALL = "PROVISIONING_POLICIES_GET_ALL";
	public static final String PROVISIONING_POLICIES_GET_BY_KEY = "PROVISIONING_POLICIES_GET_BY_KEY";
	public static final String PROVISIONING_POLICIES_POST = "PROVISIONING_POLICIES_POST";
	public static final String PROVISIONING_POLICIES_PATCH = "PROVISIONING_POLICIES_PATCH";
	public static final String PROVISIONING_POLICIES_PUT = "PROVISIONING_POLICIES_PUT";
	public static final String PROVISIONING_POLICIES_DELETE = "PROVISIONING_POLICIES_DELETE";
	
	/**
	 * SVMs have the same five verbs as users and gateways, in the same order.
	 */
	public static final String SVMS_GET_ALL = "SVMS_GET_ALL";
	public static final String SVMS_POST = "SVMS_POST";
	public static final String SVMS_PATCH = "SVMS_PATCH";
	public static final String SVMS_GET_BY_KEY = "SVMS_GET_BY_KEY";
	public static final String SVMS_DELETE = "SVMS_DELETE";
	
	/**
	 * Ports and interfaces have read keys only.
	 */
	public static final String ETHERNET_PORTS_GET_ALL = "ETHERNET_PORTS_GET_ALL";
	public static final String ETHERNET_PORTS_GET_BY_KEY = "ETHERNET_PORTS_GET_BY_KEY";

	public static final String FC_PORTS_GET_ALL = "FC_PORTS_GET_ALL";
	public static final String FC_PORTS_GET_BY_KEY = "FC_PORTS_GET_BY_KEY";
	
	public static final String FC_INTERFACES_GET_ALL = "FC_INTERFACES_GET_ALL";
	public static final String FC_INTERFACES_GET_BY_KEY = "FC_INTERFACES_GET_BY_KEY";
	
	public static final String IP_INTERFACES_GET_ALL = "IP_INTERFACES_GET_ALL";
	public static final String IP_INTERFACES_GET_BY_KEY = "IP_INTERFACES_GET_BY_KEY";
	
	/**
	 * Unlike its neighbours, this value, "WORKLOADS", does not repeat the constant name, so a
	 * lookup by the text "WORKLOADS_GET_ALL" would not find it.
	 */
	public static final String WORKLOADS_GET_ALL = "WORKLOADS";
	public static final String WORKLOADS_SUMMARY = "WORKLOADS_SUMMARY";
	
	/**
	 * Single-item GET, PERFORM and DISMISS keys, plus _ALL forms of the last two. There is no
	 * GET_ALL in this group.
	 */
	public static final String EVENT_REMEDIATIONS_GET = "EVENT_REMEDIATIONS_GET";
	public static final String EVENT_REMEDIATIONS_PERFORM = "EVENT_REMEDIATIONS_PERFORM";
	public static final String EVENT_REMEDIATIONS_DISMISS = "EVENT_REMEDIATIONS_DISMISS";
	public static final String EVENT_REMEDIATIONS_PERFORM_ALL = "EVENT_REMEDIATIONS_PERFORM_ALL";
	public static final String EVENT_REMEDIATIONS_DISMISS_ALL = "EVENT_REMEDIATIONS_DISMISS_ALL";

	/**
	 * vCenter has PUT but no PATCH key.
	 */
	public static final String VCENTER_GET_ALL = "VCENTER_GET_ALL";
	public static final String VCENTER_POST = "VCENTER_POST";
	public static final String VCENTER_PUT = "VCENTER_PUT";
	public static final String VCENTER_DELETE = "VCENTER_DELETE";
	public static final String VCENTER_GET_BY_KEY = "VCENTER_GET_BY_KEY";
	
	/**
	 * VM adds VM_TOPOLOGY alongside its GET_ALL and GET_BY_KEY keys.
	 */
	public static final String VM_GET_ALL = "VM_GET_ALL";
	public static final String VM_GET_BY_KEY = "VM_GET_BY_KEY";
	public static final String VM_TOPOLOGY = "VM_TOPOLOGY";
	
	/**
	 * Eight keys form a two-by-four grid: SUCCESSFUL and UNSUCCESSFUL, each across COLLECT_RUNS,
	 * RULES_RUNS, DARK_SITE_RULES_UPLOADS and OPEN_SITE_RULES_DOWNLOADS. The lines pair by
	 * position, so the first and the fifth differ only by the UN prefix.
	 */
	public static final String NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS = "NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS";
	public static final String NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS = "NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS";
	public static final String NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS = "NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS";
	public static final String NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS = "NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS";
	public static final String NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS = "NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS";
	public static final String NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS = "NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS";
	public static final String NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS = "NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS";
	public static final String NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS = "NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS";
	
	/**
	 * Ten object types, each with an ANALYTICS_GET_ALL key and a METRICS_GET_BY_KEY key. These use
	 * different middle words from the plain GET_ALL and GET_BY_KEY keys above, so they count
	 * separately.
	 */
	public static final String NODES_ANALYTICS_GET_ALL = "NODES_ANALYTICS_GET_ALL";
	public static final String NODES_METRICS_GET_BY_KEY = "NODES_METRICS_GET_BY_KEY";
	public static final String VOLUMES_ANALYTICS_GET_ALL = "VOLUMES_ANALYTICS_GET_ALL";
	public static final String VOLUMES_METRICS_GET_BY_KEY = "VOLUMES_METRICS_GET_BY_KEY";
	public static final String CLUSTERS_ANALYTICS_GET_ALL = "CLUSTERS_ANALYTICS_GET_ALL";
	public static final String CLUSTERS_METRICS_GET_BY_KEY = "CLUSTERS_METRICS_GET_BY_KEY";
	public static final String LUNS_ANALYTICS_GET_ALL = "LUNS_ANALYTICS_GET_ALL";
	public static final String LUNS_METRICS_GET_BY_KEY = "LUNS_METRICS_GET_BY_KEY";
	public static final String SVMS_ANALYTICS_GET_ALL = "SVMS_ANALYTICS_GET_ALL";
	public static final String SVMS_METRICS_GET_BY_KEY = "SVMS_METRICS_GET_BY_KEY";
	public static final String AGGREGATES_ANALYTICS_GET_ALL = "AGGREGATES_ANALYTICS_GET_ALL";
	public static final String AGGREGATES_METRICS_GET_BY_KEY = "AGGREGATES_METRICS_GET_BY_KEY";
	public static final String ETHERNET_PORTS_ANALYTICS_GET_ALL = "ETHERNET_PORTS_ANALYTICS_GET_ALL";
	public static final String ETHERNET_PORTS_METRICS_GET_BY_KEY = "ETHERNET_PORTS_METRICS_GET_BY_KEY";
	public static final String FC_PORTS_ANALYTICS_GET_ALL = "FC_PORTS_ANALYTICS_GET_ALL";
	public static final String FC_PORTS_METRICS_GET_BY_KEY = "FC_PORTS_METRICS_GET_BY_KEY";
	public static final String FC_INTERFACES_ANALYTICS_GET_ALL = "FC_INTERFACES_ANALYTICS_GET_ALL";
	public static final String FC_INTERFACES_METRICS_GET_BY_KEY = "FC_INTERFACES_METRICS_GET_BY_KEY";
	public static final String IP_INTERFACES_ANALYTICS_GET_ALL = "IP_INTERFACES_ANALYTICS_GET_ALL";
	public static final String IP_INTERFACES_METRICS_GET_BY_KEY = "IP_INTERFACES_METRICS_GET_BY_KEY";
	
	/**
	 * Together with the final class, this private constructor allows no instances and no
	 * subclasses.
	 */
	private CustomerUsageConstants() {
		
	}
}
