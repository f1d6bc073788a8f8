/*
 * Holds the text that documents the REST endpoints, as static string constants with no methods and
 * no shared state. Most operations have a one-line INFO summary and a longer NOTES body. List
 * endpoints often add an EXAMPLE_DESCRIPTION paired with an EXAMPLE_URL that shows the query
 * syntax the description explains. Longer bodies are HTML fragments, so breaks, bold headings,
 * tables and indents come from tags and &nbsp; entities, not from Java newlines or spaces. Further
 * groups hold operation identifiers (verb, subject, 'Using', HTTP method) and generic response
 * messages. Every value is joined only from literals, so each is a compile-time constant and can
 * serve where Java demands one, such as an annotation attribute.
 */
package com.soltevo.ocf.rest.core.apidocs;

/***
 * This class holds the descriptions of the REST APIs used by clients/users.
 */

public class APIsUsageDescriptions {

    /**
     * The only constructor is private, so no code outside this class can create an instance; every
     * member is static and is read as APIsUsageDescriptions.NAME.
     */
    private APIsUsageDescriptions() {
    }


    /**
     * Storage summary list group. INFO is the short title and NOTES the fuller sentence; both are
     * plain text with no markup, unlike the example strings after them.
     */
    public static final String STORAGE_SUMMARY_LIST_INFO =
            "Get storage summary data";
    /**
     * The notes speak of HA pairs while the example below speaks of clusters; both describe the
     * same storage-summary list path.
     */
    public static final String STORAGE_SUMMARY_LIST_NOTES =
            "Returns storage summary data of all the HA pairs.";
    /**
     * Opens with an <h4> heading so the example renders as its own section, and the closing
     * <br><br> leaves a blank line before the URL that is shown after it. Each later piece starts
     * with a space because + joins literals with no separator, so without it the words at the
     * joins would run together.
     */
    public static final String STORAGE_SUMMARY_LIST_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns a list of clusters for which the aggregate unused capacity is greater than 2 GB and"
                    + " for which the model name contains 'AFF8020'."
                    + " The result is sorted on HA pair name and is"
                    + " limited to only the first 20 records.<br><br>";
    /**
     * The query mirrors the description clause by clause. Two filter parameters both apply:
     * aggregateUnusedCapacity gt 2 is read as more than 2 GB, and ct on model is read as
     * 'contains'. max_records=20 with offset=0 gives the first 20 records, and order_by takes a
     * field name and then a direction. Spaces inside the values stay as literal text because the
     * string is shown, not sent.
     */
    public static final String STORAGE_SUMMARY_LIST_EXAMPLE_URL =
            "/api/ontap/clusters/storage-summary"
                    + "?filter=aggregateUnusedCapacity gt 2&filter=model ct AFF8020&max_records=20&offset=0&order_by=haPair desc <br>";

    
    /**
     * Single-item variant: the resource is picked by an id placed in the path, not by a filter, so
     * the URL carries no paging or ordering parameters.
     */
    public static final String STORAGE_SUMMARY_INDIVIDUAL_INFO =
            "Get storage summary data for specific cluster";
    /**
     * Describes the same data as the list notes above, narrowed to one cluster.
     */
    public static final String STORAGE_SUMMARY_INDIVIDUAL_NOTES =
    		"Returns storage summary data for a single cluster";
    /**
     * Single-item examples open with <br><br> instead of an <h4> heading, so after a blank line
     * they continue the notes text and do not start a new headed section.
     */
    public static final String STORAGE_SUMMARY_INDIVIDUAL_EXAMPLE_DESCRIPTION =
    		"<br><br>For example the following API returns storage summary data for which the cluster id is 2.<br>";
    /**
     * The 2 in the path is the cluster id the description above names; when one changes, change
     * the other so the text and URL still agree.
     */
    public static final String STORAGE_SUMMARY_INDIVIDUAL_EXAMPLE_URL =
    		"/api/ontap/clusters/2/storage-summary<br>";

    /**
     * Volume transfer status group; the list form covers every volume relationship, the individual
     * form one relationship picked by id.
     */
    public static final String VOLUME_TRANSFER_STATUS_LIST_INFO =
            "Get historical volume relationships transfer status";
    public static final String VOLUME_TRANSFER_STATUS_LIST_NOTES =
    		"Returns the ongoing and historical transfer information of all the volume relationships";
    /**
     * sw in the URL matches 'starts with' in this text. The separate query parameter is a
     * free-text search across the searchable fields, while each filter targets one named field.
     */
    public static final String VOLUME_TRANSFER_STATUS_LIST_EXAMPLE_DESCRIPTION =
    		"<h4>Example: </h4>The following API returns a list of volume relationships transfers for which the source SVM's name starts"
            + " with 'outlook_exchange_server' and for which any of the searchable fields contains 'data' in the name."
            + " The result is sorted on the source volume name and is limited to the first 20 records. <br><br>";
       /**
        * Two kinds of narrowing are combined: filter=sourceSVM sw ... on one field, and query=data
        * across fields. order_by=sourceVolume asc sorts on the source volume name, and
        * max_records=20 with offset=0 gives the first 20 records.
        */
       public static final String VOLUME_TRANSFER_STATUS_LIST_EXAMPLE_URL =
               "/api/ontap/volumes/historical-transfer-status"
            + "?filter=sourceSVM sw outlook_exchange_server&max_records=20&offset=0&order_by=sourceVolume asc&query=data <br>";

   
    /**
     * Singular wording here marks the single-relationship variant of the list group above.
     */
    public static final String VOLUME_TRANSFER_STATUS_INDIVIDUAL_INFO =
            "Get historical volume relationship transfer status";
    public static final String VOLUME_TRANSFER_STATUS_INDIVIDUAL_NOTES =
    		"Returns the ongoing and historical transfer information of the volume relationship";
    public static final String VOLUME_TRANSFER_STATUS_INDIVIDUAL_EXAMPLE_DESCRIPRION =
    		"<br><br>For example the following API returns a ongoing and historical transfer information for which the relationship id is 8240.<br>";

    /**
     * Uses the relationship id 8240 quoted in the description just above; the two values must
     * agree for the example to make sense.
     */
    public static final String VOLUME_TRANSFER_STATUS_INDIVIDUAL_EXAMPLE_URL =
    		"/api/ontap/volumes/8240/historical-transfer-status<br>";

    /**
     * Transfer rate group: only the list form is defined, with no single-item variant.
     */
    public static final String VOLUME_TRANSFER_RATE_LIST_INFO =
            "Get historical volume relationships transfer rate";
    /**
     * The notes fix the time window of the data at one week; the example below narrows further
     * with a 24-hour token.
     */
    public static final String VOLUME_TRANSFER_RATE_LIST_NOTES =
    		"Returns the information of data transfers in last one week by all the volume relationships";
    /**
     * Two conditions are described, a time window and a size threshold; the size is given in GB,
     * the unit the other capacity examples also use.
     */
    public static final String VOLUME_TRANSFER_RATE_LIST_EXAMPLE_DESCRIPTION =
    		"<h4>Example: </h4>The following API returns a list of volume transfers in last 24 hours and for which the total transfer size"
            + " is greater than 2 GB. The result is sorted on day and is limited to the first 20"
            + " records. <br><br>";
       /**
        * LAST_24h is a relative time token used as a filter value. totalTransferSize gt 2 is the
        * numeric condition, read as more than 2 GB. order_by=day asc gives the oldest day first.
        */
       public static final String VOLUME_TRANSFER_RATE_LIST_EXAMPLE_URL =  "/api/ontap/volumes/historical-transfer-status"
            + "?filter=endTime lt LAST_24h&filter=totalTransferSize gt 2&max_records=20&offset=0&order_by=day asc<br>";

    
    /**
     * Volume capacity and utilization group; INFO and NOTES hold the same sentence apart from the
     * verb.
     */
    public static final String VOLUME_CAPACITY_UTILIZATION_LIST_INFO =
            "Get capacity and utilization data of all the volumes";
    public static final String VOLUME_CAPACITY_UTILIZATION_LIST_NOTES =
    		"Returns capacity and utilization data of all the volumes";
    /**
     * Two conditions joined by 'and': an exact caching policy value and a committed quota
     * threshold in GB.
     */
    public static final String VOLUME_CAPACITY_UTILIZATION_LIST_EXAMPLE_DESCRIPTION =
    		"<h4>Example: </h4>The following API returns a list of volumes for which the caching policy is auto"
            + " and for which the quota committed capacity is greater than 1 GB. The result is sorted"
            + " on total data capacity and is limited to the first 20 records.<br><br>";
       /**
        * The operator is is used for the caching policy, where the description reads it as
        * equality with auto. quotaCommittedCapacity gt 1 means more than 1 GB.
        * order_by=totalDataCapacity asc lists the smallest totals first.
        */
       public static final String VOLUME_CAPACITY_UTILIZATION_LIST_EXAMPLE_URL = "/api/ontap/volumes/capacity-utilization"
            + "?filter=cachingPolicy is auto&filter=quotaCommittedCapacity gt 1&max_records=20&offset=0&order_by=totalDataCapacity asc<br>";

    
    /**
     * Single-volume variant of the group above, addressed by volume id in the path.
     */
    public static final String VOLUME_CAPACITY_UTILIZATION_INDIVIDUAL_INFO =
            "Get volume capacity utilization data for specific volume";
    public static final String VOLUME_CAPACITY_UTILIZATION_INDIVIDUAL_NOTES =
    		"Returns volume capacity utilization data of this volume";
    /**
     * Opens with <br><br> like the other single-item examples; the volume id 7220 named here is
     * reused in the URL below.
     */
    public static final String VOLUME_CAPACITY_UTILIZATION_INDIVIDUAL_EXAMPLE_DESCRIPTION =
    		"<br><br>For example the following API returns a volume capacity utilization data for which the volume id is 7220.<br>";
    public static final String VOLUME_CAPACITY_UTILIZATION_INDIVIDUAL_EXAMPLE_URL =
    		"/api/ontap/volumes/7220/capacity-utilization<br>";

    /**
     * Aggregate capacity and utilization group, built the same way as the volume group above.
     */
    public static final String AGGREGATE_CAPACITY_UTILIZATION_LIST_INFO =
            "Get capacity and utilization data of all the aggregates";
    public static final String AGGREGATE_CAPACITY_UTILIZATION_LIST_NOTES =
    		"Returns capacity and utilization data of all the aggregates";
    /**
     * aggregateState is matched exactly with eq against the value creating, and the external tier
     * usage threshold is stated in GB.
     */
    public static final String AGGREGATE_CAPACITY_UTILIZATION_LIST_EXAMPLE_DESCRIPTION =
    		"<h4>Example: </h4>The following API returns a list of aggregates for which the aggregate state is creating"
            + " and for which the external capacity tier space used is greater than 2 GB."
            + " The result is sorted on used data capacity and is limited to the first 20 records.<br><br>";
       /**
        * The URL is split over three literals only for source line length. The joins add no
        * characters, so the value is one continuous path and query:
        * ...capacity-utilization?filter=...&max_records=20&offset=0&order_by=usedDataCapacity
        * asc<br>.
        */
       public static final String AGGREGATE_CAPACITY_UTILIZATION_LIST_EXAMPLE_URL =
               "/api/ontap/aggregates/capacity-utilization"
            + "?filter=aggregateState eq creating&filter=externalCapacityTierSpaceUsed gt 2&max_records=20"
            + "&offset=0&order_by=usedDataCapacity asc<br>";

    
    /**
     * Single-aggregate variant; the id sits in the path, so no filter or paging parameters apply.
     */
    public static final String AGGREGATE_CAPACITY_UTILIZATION_INDIVIDUAL_INFO =
            "Get aggregate capacity utilization data for specific aggregate";
    public static final String AGGREGATE_CAPACITY_UTILIZATION_INDIVIDUAL_NOTES =
    		"Returns aggregate capacity utilization data of this aggregate";
    /**
     * The aggregate id 33015 named here appears again in the URL below; keep the two the same.
     */
    public static final String AGGREGATE_CAPACITY_UTILIZATION_INDIVIDUAL_EXAMPLE_DESCRIPTION =
    		"<br><br>For example the following API returns a aggregate capacity utilization data for which the aggregate id is 33015.<br>";

    public static final String AGGREGATE_CAPACITY_UTILIZATION_INDIVIDUAL_EXAMPLE_URL =
    		"/api/ontap/aggregates/33015/capacity-utilization<br>";

    /**
     * Events list group; its URL and the export URL below use a different path prefix from the
     * storage endpoints above.
     */
    public static final String EVENTS_SUMMARY_LIST_INFO =
            "Get list of all events";
    public static final String EVENTS_SUMMARY_LIST_NOTES =
    		"Returns a list of all events";
    /**
     * Three conditions are described: impact level, state and a triggered-time window of 72 hours.
     * The closing sentence adds descending order and a limit of 20.
     */
    public static final String EVENTS_SUMMARY_LIST_EXAMPLE_DESCRIPTION =
    		"<h4>Example:</h4>"
                    + " The following API returns a list of events for which impact level is incident and"
                    + " state is new and triggered time is within last 72 hours. "
                    + "The result is sorted on trigerred time and is limited to only first 20 records.<br><br>";
    /**
     * Impact level and state are filter parameters, while the time window is its own
     * triggered_time parameter with the token LAST_72h. The value has no trailing <br>, so nothing
     * after it is pushed to a new line when rendered.
     */
    public static final String EVENTS_SUMMARY_LIST_EXAMPLE_URL =
    		"/apiprivate/management-server/events"
                    + "?filter=impactLevel eq Incident&filter=eventState eq NEW&max_records=20&offset=0&order_by=triggeredTime desc&triggered_time=LAST_72h";
    
    /**
     * Export variant of the events list: the same conditions, but the output is CSV instead of a
     * JSON-style list.
     */
    public static final String EVENTS_EXPORT_LIST_INFO =
            "Exports list of events to a CSV format";
    public static final String EVENTS_EXPORT_LIST_NOTES =
    		"Exports a list of all events to a CSV format.";
    /**
     * The first four pieces match the list example above word for word; only the opening says
     * 'exports ... in CSV format'.
     */
    public static final String EVENTS_EXPORT_LIST_EXAMPLE_DESCRIPTION =
    		"<h4>Example:</h4>"
                    + " The following API exports a list of events in CSV format"
                    + " for which impact level is incident and"
                    + " state is new and triggered time is within last 72 hours. "
                    + "The result is sorted on trigerred time and is limited to only first 20 records.<br><br>";
    /**
     * columns and labels are parallel lists matched by position, ten entries each. So
     * triggeredTime gets the header 'Triggered Time', eventSeverity gets 'Severity', and notes
     * gets 'Notes'. The + inside a label stands for a space, as in form-encoded query strings. To
     * keep the pairing, any new column needs its label at the same position. Here the time window
     * is passed as dateTimeRange, not triggered_time.
     */
    public static final String EVENTS_EXPORT_LIST_EXAMPLE_URL =
    		"/apiprivate/management-server/events"
                    + "?columns=triggeredTime,eventSeverity,eventState,impactLevel,impactArea,eventName,source,sourceType,assignedTo,notes&dateTimeRange=LAST_72h&filter=impactLevel eq Incident&filter=eventState eq NEW&labels=Triggered+Time,Severity,State,Impact+Level,Impact+Area,Name,Source,Source+Type,Assigned+To,Notes&max_records=-1&offset=0&order_by=triggeredTime desc";

    /**
     * Single-event detail group; the event is picked by id in the path.
     */
    public static final String EVENT_DETAIL_INFO =
            "Get all details of a single event";
    public static final String EVENT_DETAIL_NOTES =
    		"Returns details of a single event";
    public static final String EVENT_DETAIL_EXAMPLE_DESCRIPTION =
    		"<h4>Example:</h4> The following API returns all details of an event with id 431.<br><br>";
       /**
        * The event id 431 in the path is the one the description names; no filter, paging or time
        * window applies.
        */
       public static final String EVENT_DETAIL_EXAMPLE_URL = "/apiprivate/management-server/events/431";

    /**
     * Most remediation operations from here on have only an INFO and NOTES pair; only the list
     * operation adds an example pair.
     */
    public static final String EVENT_REMEDIATION_EXECUTE_INFO =
            "Perform event remediation";
    public static final String EVENT_REMEDIATION_EXECUTE_NOTES =
    		"Returns remediation job";

    public static final String EVENT_REMEDIATION_LIST_INFO =
            "Retrieve all the event remediations";
    /**
     * The notes are HTML: each section title is a <b> element followed by <br>, giving two
     * sections, search and filter/order. The blank source lines inside the concatenation are
     * ignored by the compiler and add nothing to the value.
     */
    public static final String EVENT_REMEDIATION_LIST_NOTES =
            "Request a list of all the event remediations. This API allows you to filter, sort and "
                    + "query the event remediations based on event remediation attributes. <br><br>"
                    
                    + " <b>Search or 'query'</b><br>"
                    + "A search or 'query' is issued on attributes using a 'contains' relationship. "
                    + "The list below contains the set of workload attributes that "
                    + "are eligible to be searched.<br>"
                  
                    + "<b>Filtering and Ordering</b><br>"
                    + "Filtering is accomplished using the event remediations attributes and their types which "
                    + "define the operators that can be utilized. Ordering is accomplished "
                    + "by selecting a particular event remediation attribute and the order direction (asc - ascending, "
                    + "desc - descending).";
    public static final String EVENT_REMEDIATION_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4> TBD <br><br>";
    public static final String EVENT_REMEDIATION_LIST_EXAMPLE_URL =
            "/api/private/event-remediations<br>";

    /**
     * Summary, dismiss, solution, failure reason and group actions follow, each as an INFO/NOTES
     * pair. Per their notes, solution and failure reason are looked up by remediation id.
     */
    public static final String EVENT_REMEDIATION_SUMMARY_INFO =
            "Retrieve event remediations summary";
    public static final String EVENT_REMEDIATION_SUMMARY_NOTES =
    		"Returns summary of event remediations";

    public static final String EVENT_REMEDIATION_DISMISS_INFO =
            "Dismiss event remediation";
    public static final String EVENT_REMEDIATION_DISMISS_NOTES =
    		"";

    public static final String EVENT_REMEDIATION_SOLUTION_INFO =
            "Retrive solution of event remediation action";
    /**
     * Solution and failure reason are built the same way and differ only in the noun.
     */
    public static final String EVENT_REMEDIATION_SOLUTION_NOTES =
    		"Returns solution of event remediation action based on the remediation id";

    public static final String EVENT_REMEDIATION_FAILURE_REASON_INFO =
            "Retrive failure reason of event remediation action";
    public static final String EVENT_REMEDIATION_FAILURE_REASON_NOTES =
    		"Returns failure reason of event remediation action based on the remediation id";

    public static final String EVENT_REMEDIATION_PUT_INFO =
            "Actions on event remediation groups";
    public static final String EVENT_REMEDIATION_PUT_NOTES =
    		"";

    /**
     * Trending covers all event groups at once, so it has no single-item variant and no example.
     */
    public static final String EVENT_TREND_SUMMARY_INFO =
            "Get event trending information for all the event groups";
    public static final String EVENT_TREND_SUMMARY_NOTES =
    		"Get event trending info for all the event groups";

    
    //Start Performance API documentation content 
    
    public static final String CLUSTER_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get performance information for all clusters.";
    /**
     * Performance inventory group. Names run X_PERFORMANCE_INVENTORY_LIST_INFO,
     * X_PERFORMANCE_LIST_NOTES (without INVENTORY), X_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION
     * and X_PERFORMANCE_INVENTORY_EXAMPLE_URL. Any lookup by name pattern has to drop INVENTORY
     * for the notes.
     */
    public static final String CLUSTER_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the clusters.";
    /**
     * Short single-condition example; the <h4> heading and closing <br><br> follow the same layout
     * as the earlier list examples.
     */
    public static final String CLUSTER_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the clusters whose status is critical.<br><br>";
    /**
     * One filter with eq on status and no paging or ordering parameters, so the URL shows only the
     * condition the text describes.
     */
    public static final String CLUSTER_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/clusters?filter=status eq critical";
    
    public static final String NODES_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get performance information for all nodes.";
    /**
     * Nodes follow the same naming pattern as clusters: LIST_NOTES without INVENTORY.
     */
    public static final String NODES_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the nodes.";
    public static final String NODES_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the nodes. The result is limited to the first 20 records.<br><br>";
    /**
     * The bare path with no parameters shows the list call in its simplest form.
     */
    public static final String NODES_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/nodes";
    
    
    public static final String AGGREGATES_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get performance information for all aggregates.";
    /**
     * Aggregate entry of the performance group; the text speaks of aggregates, the path uses the
     * plural resource name.
     */
    public static final String AGGREGATES_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the aggregates.";
    /**
     * The IOPS threshold is a plain count per second, not a capacity, so no GB reading applies to
     * it.
     */
    public static final String AGGREGATES_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all aggregates where input/output operations per second on aggregate are greater than 20. "
                    + " The result is limited to the first 20 records.<br><br>";
    /**
     * iops gt 20 compares a rate, unlike the capacity filters earlier where a number is read as
     * GB; what a numeric value means depends on the field.
     */
    public static final String AGGREGATES_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/aggregates?filter=iops gt 20";
    
    public static final String VOLUMES_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get performance information for all volumes.";
    public static final String VOLUMES_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the volumes.";
    /**
     * Volumes are selected through a property of their parent aggregate, the aggregate name.
     */
    public static final String VOLUMES_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the volumes of the aggregates where aggregate name contains aggr1. "
                    + " The result is limited to the first 20 records.<br><br>";
    /**
     * ct on aggregate means the aggregate name contains aggr1, matching 'contains' in the
     * description.
     */
    public static final String VOLUMES_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/volumes?filter=aggregate ct aggr1";
    
    public static final String PORTS_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get perfomance information for all Ports.";
    public static final String PORTS_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the ports.";
    /**
     * The port speed threshold is given in Mbps, another case where the unit comes from the field.
     */
    public static final String PORTS_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the ports whose speed is greater than 500 Mbps. "
                    + " The result is limited to the first 20 records.<br><br>";
    /**
     * speed gt 500 reads as more than 500 Mbps per the description above.
     */
    public static final String PORTS_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/ports?filter=speed gt 500";
   
    public static final String SVMS_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get perfomance information for all SVMs.";
    public static final String SVMS_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the SVMs.";
    /**
     * Available capacity is stated in GB, in line with the capacity filters earlier.
     */
    public static final String SVMS_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the SVMs whose available capacity is greater than 100 GB. "
                    + " The result is limited to the first 20 records.<br><br>";
    /**
     * availableCapacity gt 100 reads as more than 100 GB.
     */
    public static final String SVMS_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/svms?filter=availableCapacity gt 100";
   
   
    
    public static final String LUNS_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get performance information for all LUNs.";
    public static final String LUNS_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the LUNs.";
    /**
     * The double space after 'LUNs' in the literal shows as one space once the HTML is rendered,
     * since browsers collapse runs of spaces.
     */
    public static final String LUNS_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the LUNs  whose input/output operations per second is greater than 50. The result is limited to the first 20 records.<br><br>";
    /**
     * iops gt 50 is a rate threshold, compared the same way as the aggregate example.
     */
    public static final String LUNS_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/luns?filter=iops gt 50";
    
    
    public static final String LUNS_RELATIONSHIP_INVENTORY_LIST_INFO =
            "Get relationship information for all LUNs.";
    /**
     * Unlike the performance entries around it, this NOTES name keeps INVENTORY:
     * LUNS_RELATIONSHIP_INVENTORY_LIST_NOTES.
     */
    public static final String LUNS_RELATIONSHIP_INVENTORY_LIST_NOTES =
            "Get relationship information for all the LUNs.";
    public static final String LUNS_RELATIONSHIP_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the LUNs whose volume belong to the given consistency group. The result is limited to the first 20 records.<br><br>";
    /**
     * consistency_group is passed as its own query parameter, not inside a filter expression, so
     * it has no operator.
     */
    public static final String LUNS_RELATIONSHIP_INVENTORY_EXAMPLE_URL =
            "/api/ontap/luns?consistency_group=example";
   
    
    public static final String LIFS_PERFORMANCE_INVENTORY_LIST_INFO =
            "Get performance information for all LIFs.";
    /**
     * The LIF entry uses the same pattern; the path below uses the word interfaces, not lifs.
     */
    public static final String LIFS_PERFORMANCE_LIST_NOTES =
            "Get the performance information for all the LIFs.";
    /**
     * Latency is stated in ms/op, so the threshold 5 below is read in that unit.
     */
    public static final String LIFS_PERFORMANCE_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the LIFs whose Latency is greater than 5 ms/op. The result is limited to the first 20 records.<br><br>";
    /**
     * latency gt 5 reads as more than 5 ms/op; the path segment is interfaces.
     */
    public static final String LIFS_PERFORMANCE_INVENTORY_EXAMPLE_URL =
            "/api/ontap/interfaces?filter=latency gt 5";
    
    //Start Namespace API documentation content
    public static final String NAMESPACE_INVENTORY_LIST_INFO = "Get the performance and health information for all Namespaces";

    /**
     * Split over two literals; the trailing space after 'the' keeps it apart from 'Namespaces'
     * once + joins them.
     */
    public static final String NAMESPACE_LIST_NOTES = "Get the performance and health information for all the " +
            "Namespaces that are being monitored by an instance of Active IQ Unified Manager.";

    /**
     * The second piece ends with a space and the third starts with one, giving a double space that
     * rendering collapses to one.
     */
    public static final String NAMESPACE_INVENTORY_EXAMPLE_DESCRIPTION = "<h4>Example:</h4> The following API returns" +
            " all the namespaces whose state is space-error. " +
            " The result is limited to the first 20 records.<br><br>";
    /**
     * space-error is a state value that contains a hyphen, compared whole with eq.
     */
    public static final String NAMESPACE_INVENTORY_EXAMPLE_URL = "/api/ontap/namespaces?filter=state eq space-error";

     //Start QosPolicyGroup API documentation content
    public static final String QOSPOLICYGROUP_INVENTORY_LIST_INFO = "Get the information for all QoS Policy Groups";

    /**
     * QoS policy group notes, split with + in the same way as the namespace notes above.
     */
    public static final String QOSPOLICYGROUP_LIST_NOTES = "Get the information for all the QoS Policy Groups that are " +
            "being monitored by this instance of Active IQ Unified Manager.";

    /**
     * The example narrows by cluster, which the URL below expresses with a different filter
     * syntax.
     */
    public static final String QOSPOLICYGROUP_INVENTORY_EXAMPLE_DESCRIPTION = "<h4>Example:</h4> The following API returns" +
            " all the Qos Policy Groups on cluster 1. " +
            " The result is limited to the first 20 records.<br><br>";

    /**
     * This example uses another form: the path starts with /rest, not /api, and the field,
     * operator and value are separated by commas (clusterId,is,1), not spaces.
     */
    public static final String QOSPOLICYGROUP_INVENTORY_EXAMPLE_URL = "/rest/qospolicygroups"
            + "?filter=clusterId,is,1";

    /* Set of APIs for Top Performers */
    /* Performance data for clusters */
    public static final String TOP_N_CLUSTERS_INFO =
            "Get the top performing Clusters based on the selected performance metric.";
    /**
     * In every top-N group, INFO and NOTES hold identical text.
     */
    public static final String TOP_N_CLUSTERS_NOTES =
            "Get the top performing Clusters based on the selected performance metric.";
    /**
     * Top-N examples pair a dateTimeRange window with max_records=10 and an order_by on the
     * ranking metric; the direction picks the highest values (desc) or the lowest (asc).
     */
    public static final String TOP_N_CLUSTERS_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the clusters having the highest IOPS in the last 72 hours. "
                    + "The result is returned in descending order on IOPS and is limited to the first 10 records.<br><br>";
    public static final String TOP_N_CLUSTERS_EXAMPLE_URL =
            "/api/ontap/clusters/1066/nodes?dateTimeRange=LAST_72h&max_records=10&order_by=iops desc";

    /* Performance data for nodes */

    public static final String TOP_N_NODES_INFO =
            "Get the top performing Nodes based on the selected performance metric.";
    /**
     * Identical to TOP_N_NODES_INFO above, the same as the other top-N pairs.
     */
    public static final String TOP_N_NODES_NOTES =
            "Get the top performing Nodes based on the selected performance metric.";
    /**
     * usedHeadroom is named as the metric both here and in the URL below.
     */
    public static final String TOP_N_NODES_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the nodes having the highest usedHeadroom in the last 72 hours. "
                    + "The result is returned in descending order on usedHeadroom and is limited to the first 10 records.<br><br>";
    /**
     * order_by=usedHeadroom desc puts the largest values first, so max_records=10 keeps the ten
     * nodes with the highest used headroom in the 72-hour window.
     */
    public static final String TOP_N_NODES_EXAMPLE_URL =
            "/api/ontap/clusters/1066/nodes?dateTimeRange=LAST_72h&max_records=10&order_by=usedHeadroom desc";

    /* Performance data for SVMs */

    public static final String TOP_N_SVMS_INFO =
            "Get the top performing SVMs based on the selected performance metric.";
    public static final String TOP_N_SVMS_NOTES =
            "Get the top performing SVMs based on the selected performance metric.";
    /**
     * 'lowest latency' matches the asc direction in the URL below. Two pieces meet at 'latency ' +
     * ' and', giving a double space that rendering collapses.
     */
    public static final String TOP_N_SVMS_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the SVMs having lowest latency"
                    + " in last 72 hours. " + "The result is sorted on latency "
                    + " and is limited to the first 10 records.<br><br>";
    /**
     * latency asc puts the smallest latency first, so the first 10 records are the 10 lowest.
     */
    public static final String TOP_N_SVMS_EXAMPLE_URL =
            "/api/ontap/clusters/1066/svms?dateTimeRange=LAST_72h&max_records=10&order_by=latency asc";

    /* Performance data for Aggregates */

    public static final String TOP_N_AGGREGATES_INFO =
            "Get the top performing aggregates based on the selected performance metric.";
    public static final String TOP_N_AGGREGATES_NOTES =
            "Get the top performing aggregates based on the selected performance metric.";
    /**
     * 'highest utilization' matches the desc direction in the URL below.
     */
    public static final String TOP_N_AGGREGATES_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the aggregates having the highest utilization in the last 72 hours. "
                    + "The result is sorted on utilization "
                    + " and is limited to the first 10 records.<br><br>";
    /**
     * utilization desc with max_records=10 gives the ten most utilized aggregates in the last 72
     * hours.
     */
    public static final String TOP_N_AGGREGATES_EXAMPLE_URL =
            "/api/ontap/clusters/1066/aggregates?dateTimeRange=LAST_72h&max_records=10&order_by=utilization desc";

    /* Performance data for Volumes */

    public static final String TOP_N_VOLUMES_INFO =
            "Get the top performing volumes based on the selected performance metric.";
    public static final String TOP_N_VOLUMES_NOTES =
            "Get the top performing volumes based on the selected performance metric.";
    /**
     * 'lowest MBps' matches the asc direction in the URL; the metric is spelled mbps in lower case
     * in the query.
     */
    public static final String TOP_N_VOLUMES_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the volumes having lowest MBps in last 72 hours. "
                    + "The result is sorted on MBps "
                    + " and is limited to the first 10 records.<br><br>";
    /**
     * mbps asc sorts ascending, so the first ten records hold the lowest throughput.
     */
    public static final String TOP_N_VOLUMES_EXAMPLE_URL =
            "/api/ontap/clusters/1066/volumes?dateTimeRange=LAST_72h&max_records=10&order_by=mbps asc";

    /* Performance data for LUNs */

    public static final String TOP_N_LUNS_INFO =
            "Get the top performing LUNs based on the selected performance metric.";
    public static final String TOP_N_LUNS_NOTES =
            "Get the top performing LUNs based on the selected performance metric.";
    /**
     * The window here is 7 days, longer than the 72 hours the other top-N examples use.
     */
    public static final String TOP_N_LUNS_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the LUNs having lowest latency in last 7 days. "
                    + "The result is sorted on latency "
                    + " and is limited to the first 10 records.<br><br>";
    /**
     * LAST_168h is 168 hours, 7 × 24, which matches the 'last 7 days' in the description above.
     */
    public static final String TOP_N_LUNS_EXAMPLE_URL =
            "/api/ontap/clusters/1066/luns?dateTimeRange=LAST_168h&max_records=10&order_by=latency asc";

    /* Performance data for Workloads */

    public static final String TOP_N_WORKLOADS_INFO =
            "Get the top performing workloads based on the selected performance metric.";
    public static final String TOP_N_WORKLOADS_NOTES =
            "Get the top performing workloads based on the selected performance metric.";
    /**
     * The workloads example uses the shortest window of the top-N group, one hour.
     */
    public static final String TOP_N_WORKLOADS_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the workloads having lowest MBps in last 1 hour. "
                    + "The result is sorted on MBps "
                    + " and is limited to the first 10 records.<br><br>";
    /**
     * LAST_1h is the shortest window among the top-N URLs; the others use LAST_72h or LAST_168h.
     */
    public static final String TOP_N_WORKLOADS_EXAMPLE_URL =
            "/api/ontap/clusters/1066/workloads?dateTimeRange=LAST_1h&max_records=10&order_by=mbps asc";
    
    
	/**
	 * Get Individual Job detail
	 */
	public static final String JOB_REPORT_INDIVIDUAL_INFO = "Get all details about a job.";
	/**
	 * Job entries have INFO and NOTES only; the single-job form picks the job by its key.
	 */
	public static final String JOB_REPORT_INDIVIDUAL_NOTES = "Gets all details about the job specified by the key.";
	
	/**
	 * Get List of Job
	 */
	public static final String JOB_REPORT_LIST_INFO = "Get details about all jobs.";
	/**
	 * List form of the job group, with no example or filter description.
	 */
	public static final String JOB_REPORT_LIST_NOTES = "Gets details about all the jobs.";

	// tenant documentation
	public static final String TENANT_CREATE_INFO = "Create a new tenant";
	/**
	 * The create contract in these notes: name and status are required, status is Enabled or
	 * Disabled, and the response holds the new tenant's key.
	 */
	public static final String TENANT_CREATE_NOTES = "Create a new tenant with provided attributes. Required attributes to create a tenant are name and status. Status can be Enabled or Disabled. In response it'll created a key as a unique identifier of the tenant.";

	public static final String TENANT_LIST_INDIVIDUAL_INFO = "Get details about a tenant";
	/**
	 * Single-tenant lookup uses tenant_key, the same key name the update and remove notes below
	 * use.
	 */
	public static final String TENANT_LIST_INDIVIDUAL_NOTES = "Get details like name and status about a tenant specified by a tenant_key.";

	public static final String TENANT_LIST_INFO = "Get all the tenants";
	/**
	 * Lists tenants with no filter or paging description, unlike the file share and LUN lists
	 * further down.
	 */
	public static final String TENANT_LIST_NOTES = "Get list of all the tenants. Here We support tenant to create multitenancy. It's the logical grouping of resources and is used to support multi-tenancy";

	public static final String TENANT_UPDATE_INFO = "Update attributes of a tenant";
	/**
	 * Only status is named as updatable, with the same two values as on create.
	 */
	public static final String TENANT_UPDATE_NOTES = "Update attributes of a tenant specified by a tenant_key. User can update the status to Enabled or Disabled.";

	public static final String TENANT_REMOVE_INFO = "Remove a tenant";
	/**
	 * Per these notes, deleting a tenant also deletes every resource associated with it.
	 */
	public static final String TENANT_REMOVE_NOTES = "Delete a tenant specified by the tenant_key. If user is deleting a tenant, then all the resources associated with that perticular tenant will be deleted.";

	// active directory documentation
	public static final String ACTIVE_DIRECTORY_CREATE_INFO = "Create a new active directory for a SVM";
	/**
	 * Mandatory fields are given by their request names: svm_key, domain, dns, username and
	 * password. The notes call the call synchronous, so the response body is the created object
	 * rather than a job key.
	 */
	public static final String ACTIVE_DIRECTORY_CREATE_NOTES = "Create a new Active Directory for an SVM. Active directory is used to map CIFS on svm. Mandatory attributes for creating an active directory are svm_key, domain, dns, username, password for the active directory. This is a SYNC API i.e. the response contains the Active directory created.";

	public static final String ACTIVE_DIRECTORY_LIST_INDIVIDUAL_INFO = "Get details about an active directory";
	/**
	 * Single lookup uses active_directory_key, the same key name the update and remove notes use.
	 */
	public static final String ACTIVE_DIRECTORY_LIST_INDIVIDUAL_NOTES = "Get details about an active directory specified by the active_directory_key.";

	public static final String ACTIVE_DIRECTORY_LIST_INFO = "Get all the active directories";
	/**
	 * The list notes pair each field's meaning with its request name in parentheses, e.g. dns and
	 * domain.
	 */
	public static final String ACTIVE_DIRECTORY_LIST_NOTES = "Get list of all the active directories with the details like domain name or IP address of DNS server for the Active Directory (dns), Domain of the Active Directory (domain), svm_key.";

	/**
	 * Update and remove carry the same parenthetical in both INFO and NOTES, so changing their
	 * status means editing four strings together.
	 */
	public static final String ACTIVE_DIRECTORY_UPDATE_INFO = "Update properties of an active directory. (Not supported in this release, please use System Manager for this action)";
	public static final String ACTIVE_DIRECTORY_UPDATE_NOTES = "Update properties of an active directory specified by the active_directory_key. The new properties will be updated to all the file shares that supports CIFS protocol. (Not supported in this release, please use System Manager for this action)";

	public static final String ACTIVE_DIRECTORY_REMOVE_INFO = "Remove an active directory. (Not supported in this release, please use System Manager for this action)";
	public static final String ACTIVE_DIRECTORY_REMOVE_NOTES = "Remove an active directory specified by the active_directory_key (Not supported in this release, please use System Manager for this action)";

	// file share documentation
	public static final String FILE_SHARE_CREATE_INFO = "Create a new file share";
	/**
	 * The indentation in these notes is made with &nbsp; entities, because ordinary repeated
	 * spaces collapse to one when HTML is rendered. The number of entities sets the visible
	 * indent.
	 */
	public static final String FILE_SHARE_CREATE_NOTES = "Create a new file share on specified SVM/Aggregate. It handles both CIFS and NFS file share creation. "
			+ "Mandatory parameters for creating a File share are Name (name), Capacity of the file share in MB (capacity_in_mb), Mount point of the file share (mountpoint), "
			+ "Unique identifier of the performance service level (performance_service_level_uuid) and Unique identifier the Storage VM (svm_key). access_control and storage_efficiency_policy_uuid are the optional parameters for advanced usage. It is an Asynchronous API and returns Job Key. "
			+ "There are some special cases for a File share creation as below:<br> <br>&nbsp;&nbsp;&nbsp;&nbsp; - If no CIFS or NFS data LIFs are available for the specified SVM, then CIFS share cannot be created. User"
			+ " needs to create an access endpoint to set up the CIFS server on the SVM in this case. <br>&nbsp;&nbsp;&nbsp;&nbsp; - Users can create CIFS in 2 ways; 1. through Access Control List "
			+ "(acl), 2. through export policy with CIFS protocol as true.<br>For acl, active directory should be configured on svm. <br>&nbsp;&nbsp;&nbsp;&nbsp; - User can create an NFS using export policy with NFS3/NFS4 set to true. <br>&nbsp;&nbsp;&nbsp;&nbsp; - The default ACL created on ONTAP for 'everyone' is deleted after a CIFS share is created. To retain it, you must provide the ACL parameter in the input.";
	/**
	 * List INFO for file shares; the matching NOTES below holds the full search, filter and order
	 * guide.
	 */
	public static final String FILE_SHARE_LIST_INFO = "Get all the file shares";
	/**
	 * Layout used by the longer list notes: '&nbsp;&nbsp;&nbsp;o - ' starts a bullet, <b> marks a
	 * section title, and the filter table has four columns (attribute, type, operators, example).
	 * String attributes take sw, ct, eq, ne and numeric ones take gt and lt. Escaped quotes (\")
	 * in the literal become plain double quotes around the search word in the rendered text.
	 */
	public static final String FILE_SHARE_LIST_NOTES = "Get the list of all Files shares (CIFS and NFS) with the details like Capacity of the file share in MB, SVM on which the workload is "
			+ "hosted along with storage efficiency policy and performance service level used to provision. Users can search, sort, limit and filter the data based on fileshare attributes. <br><br> <b>Search or 'query'</b><br>A search or 'query' is issued on attributes using a 'contains' relationship. The list below contains the set of file share attributes that are eligible to be searched.<br>"
			+ "&nbsp;&nbsp;&nbsp;o - name <br>&nbsp;&nbsp;&nbsp;o - cluster <br>&nbsp;&nbsp;&nbsp;o - svm <br>&nbsp;&nbsp;&nbsp;o - assigned_performance_service_level <br>"
			+ "&nbsp;&nbsp;&nbsp;o - recommended_performance_service_level <br>&nbsp;&nbsp;&nbsp;o - assigned_storage_efficiency_policy <br><br>"
			+ "Example: <br>&nbsp;&nbsp;&nbsp; query=NetApp<br>Return any file share with \"NetApp\" in the file share name, cluster name, svm name, service level names or storage efficiency policy name. <br><br><b>Filtering and Ordering</b><br>Filtering is accomplished "
			+ "using the file share attributes and their types which define the operators that can be utilized. Ordering is accomplished "
			+ "by selecting a particular file share attribute and the order direction (asc - ascending, desc - descending).  Below are the attributes which can be filtered/ordered and their corresponding types with examples: <table class=\"fullwidth\"><tr> <td><b>File share "
			+ "Attribute</b></td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td> </tr><tr> <td>name</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=name eq Test"
			+ "</td> </tr><tr> <td>cluster</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=cluster eq cluster1</td> </tr><tr> <td>svm</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=svm eq svm101</td> </tr><tr> "
			+ "<td>capacity_total</td> <td>number</td> <td>gt, lt</td> <td>filter=capacity_total gt 1000</td> </tr><tr> <td>assigned_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td>"
			+ " <td>filter=assigned_performance_service_level eq Performance</td> </tr><tr> <td>recommended_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td> "
			+ "<td>filter=recommended_performance_service_level eq Performance</td> </tr><tr> <td>assigned_storage_efficiency_policy</td> <td>string</td> <td>sw, ct, eq, ne</td> "
			+ "<td>filter=assigned_storage_efficiency_policy eq Prime</td> </tr></table><br><br>"
			+ "Ordering Example:<br>&nbsp;&nbsp;&nbsp; order_by=svm asc<br>Order the file shares returned by the svm ascending.<br><br>";
	/**
	 * Describes one filter and a sort on svm; the URL below gives the direction.
	 */
	public static final String FILE_SHARE_LIST_EXAMPLE_DESCRIPTION = "<h4>Example:</h4> The following API returns a list of fileshares whose name contains js_fileshare and sort by svm<br>";
	/**
	 * order_by=svm desc sorts file shares by svm in descending order; ct on name means the name
	 * contains js_fileshare.
	 */
	public static final String FILE_SHARE_LIST_EXAMPLE_URL = "/api/storage-provider/file-shares?filter=name ct js_fileshare&order_by=svm desc <br>";

	public static final String FILE_SHARE_LIST_INDIVIDUAL_INFO = "Get configurations of a single file share";
	/**
	 * Per these notes, when a file share has several CIFS shares the response leaves out ACL
	 * information.
	 */
	public static final String FILE_SHARE_LIST_INDIVIDUAL_NOTES = "Get configurations of a single file share specified by the fileshare key. If there are multiple CIFS shares associated with the file share, no ACL information is provided.";

	public static final String FILE_SHARE_UPDATE_INFO = "Update attributes of a file share";
	/**
	 * Only one attribute may change per call, capacity may not shrink, and export policy and ACL
	 * values replace what is there rather than merge. A caller keeping an existing ACL must resend
	 * it.
	 */
	public static final String FILE_SHARE_UPDATE_NOTES = "Update attributes of a file share specified by the fileshare key. It allows to update only one attribute at a time. The attributes that can be updated are capacity_in_mb, operational_state,"
			+ " storage_efficiency_policy_uuid, performance_service_level_uuid, acl & export_policy. Capacity of a file share cannot be updated to lower value than the current size. The export policies and the ACLs on the file share are replaced with the input specified during each operation";

	public static final String FILE_SHARE_REMOVE_INFO = "Remove a file share";
	/**
	 * Removing a file share, per these notes, also removes the export policy, ACL and CIFS share
	 * tied to it.
	 */
	public static final String FILE_SHARE_REMOVE_NOTES = "Remove the file share specified by a fileshare key. If  a fileshare is deleted, all the resources like export policy, access control list, cifs share etc."
			+ " associated with that perticular fileshare will be deleted.";

	/**
	 * Clone creation is described in one INFO/NOTES pair keyed by fileshareKey.
	 */
	public static final String CLONE_CREATE_INFO = "Create a clone of file share";
	public static final String CLONE_CREATE_NOTES = "Create a clone of file share specified by the fileshareKey";

	/**
	 * Snapshot INFO strings are shared by the file share and LUN variants, while NOTES come in
	 * FILESHARE_ and LUN_ versions, each naming the key its path uses.
	 */
	public static final String SNAPSHOT_CREATE_INFO = "Create a new snapshot";
	public static final String FILESHARE_SNAPSHOT_CREATE_NOTES = "Create a new snapshot of file share specified by the fileshareKey";
	public static final String LUN_SNAPSHOT_CREATE_NOTES = "Create a new Snapshot of LUN specified by the lunKey";

	/**
	 * Creating a file share from a snapshot is keyed by snapshotKey, not by a file share or LUN
	 * key.
	 */
	public static final String SNAPSHOT_CREATE_FILE_SHARE_INFO = "Create a file share from the snapshot";
	public static final String SNAPSHOT_CREATE_FILE_SHARE_NOTES = "Create new file share from the snapshot specified by snapshotKey";

	public static final String SNAPSHOT_LIST_INFO = "Get all the snapshots";
	public static final String FILESHARE_SNAPSHOT_LIST_NOTES = "Get list of all the snapshots of file share specified by the fileshareKey";
	/**
	 * The LUN variant speaks of snapshots that contain the LUN's footprint, a condition the
	 * restore notes below depend on.
	 */
	public static final String LUN_SNAPSHOT_LIST_NOTES = "Get list of all the snapshots which contains footprint of LUN specified by the lunKey";

	public static final String SNAPSHOT_LIST_INDIVIDUAL_INFO = "Get all details about a snapshot";
	public static final String FILESHARE_SNAPSHOT_LIST_INDIVIDUAL_NOTES = "Get all details about a snapshot of file share specified by the fileshareKey";
	public static final String LUN_SNAPSHOT_LIST_INDIVIDUAL_NOTES = "Get all details about a snapshot of lun specified by the lunKey";

	public static final String SNAPSHOT_REMOVE_INFO = "Remove a snapshot";
	public static final String FILESHARE_SNAPSHOT_REMOVE_NOTES = "Remove a snapshot of file share specified by the fileshareKey";
	public static final String LUN_SNAPSHOT_REMOVE_NOTES = "Remove a snapshot of lun specified by the lunKey";

	/**
	 * Restore is the one snapshot operation where each variant has its own INFO, though both hold
	 * the same text.
	 */
	public static final String FILESHARE_SNAPSHOT_RESTORE_INFO = "Restore a snapshot";
	public static final String FILESHARE_SNAPSHOT_RESTORE_NOTES = "Restore a snapshot of file share specified by the fileshareKey. The existing data on file share will be overwritten by the Snapshot data";
	public static final String LUN_SNAPSHOT_RESTORE_INFO = "Restore a snapshot";
	/**
	 * Adds the footprint rule: only snapshots holding the LUN can restore it. Restoring overwrites
	 * the LUN's current data.
	 */
	public static final String LUN_SNAPSHOT_RESTORE_NOTES = "Restore a snapshot of lun specified by the lunKey. The existing data on the LUN will be overwritten by the Snapshot data. Only those snapshots which have LUN footprint can be used for restore";

	// consumption dashboard end points
	public static final String WORKLOAD_SUMMARY_INFO = "Gets workloads, capacity, and performance summary details.";
	/**
	 * Contains runs of ordinary spaces ('areas:      <br>' and the long run before 'in the
	 * datacenter'). In rendered HTML they collapse to one space, so only the <br> tags produce
	 * visible breaks.
	 */
	public static final String WORKLOAD_SUMMARY_NOTES = "The API provides a summary of the workloads provisioned through SLM, the brownfield workloads and capacity and "
			+ "performance(IOPS) statistics. This provides cumulative at-a-glance information about the workloads that conform to the performance service level, "
			+ "and the non-conforming workloads. This allows you to assess the used capacity, available-capacity, used-IOPS, available IOPS, and the number of workloads "
			+ "managed by each performance service level. The API is available to all the users of SLM, and the workloads displayed can be for any LUN, file share, "
			+ "or CIFS share. This API has the following two areas:      <br>Workloads overview: "
			+ "Provides an overview of the workloads provisioned by SLM.     <br>Datacenter overview: Provides an overview of the total, used, and available space and IOPS"
			+ "                            in the datacenter and also in terms of the assigned performance service levels.";

	// Start of service level APIs
	public static final String STORAGE_SERVICE_LEVEL_CREATE_INFO = "Create a new performance service level.";
	/**
	 * Performance service level group; its operation ids sit at the end of the group.
	 */
	public static final String STORAGE_SERVICE_LEVEL_CREATE_NOTES = "Creates a custom performance service level with the specified attributes.";

	public static final String STORAGE_SERVICE_LEVEL_LIST_INFO = "Get all performance service levels.";
	/**
	 * Notes say the list covers both system and user-defined levels, which the update and remove
	 * notes below treat differently.
	 */
	public static final String STORAGE_SERVICE_LEVEL_LIST_NOTES = "Lists both system and user defined performance service levels and retrieves the attributes of all the "
			+ "performance service levels. Performance service level is a description of the performance service objectives. It enables the storage provider "
			+ "to specify the performance and capacity objectives of the workload. Performance service level can be provisioned with fileshare or LUN.";

	public static final String STORAGE_SERVICE_LEVEL_UPDATE_INFO = "Update properties of a performance service level.";
	/**
	 * Only custom levels can be modified; system-defined levels are fixed.
	 */
	public static final String STORAGE_SERVICE_LEVEL_UPDATE_NOTES = "Modifies the attributes of the specified custom performance service level. System defined performance "
			+ "service level cannot be modified.";

	public static final String STORAGE_SERVICE_LEVEL_REMOVE_INFO = "Remove a performance service level.";
	/**
	 * Deletion is refused in two cases per these notes: the level is tied to a workload, or it is
	 * the only one left.
	 */
	public static final String STORAGE_SERVICE_LEVEL_REMOVE_NOTES = "Deletes the custom or user-defined Performance Service Level. "
			+ "You can not delete a Performance Service Level if it is associated with a workload, or if it is the only available Performance Service Level.";

	public static final String STORAGE_SERVICE_LEVEL_LIST_INDIVIDUAL_INFO = "Get all details about a performance service level.";
	/**
	 * Single-level lookup, with no filter or example strings.
	 */
	public static final String STORAGE_SERVICE_LEVEL_LIST_INDIVIDUAL_NOTES = "Retrieves the attributes of the specified performance service level.";

	public static final String PGP_STORAGE_SERVICE_LEVEL_LIST_INFO = "Get all PGP performance service levels.";
	/**
	 * The PGP levels are added as a set, not created one by one; the list and add notes end with
	 * the same two sentences, which keep them system-defined and fixed.
	 */
	public static final String PGP_STORAGE_SERVICE_LEVEL_LIST_NOTES = "Retrieves the attributes of all PGP performance service levels. PGP (Performance "
			+ "Guarantee Program) performance service levels are designed to guarantee performance of a workload if it is assigned. By default, these PGP performance"
			+ " service levels are not enabled and can be added through REST API. These PGP performance service levels are system defined and cannot modfied or deleted.";

	public static final String PGP_STORAGE_SERVICE_LEVEL_CREATE_INFO = "Add all PGP performance service levels.";
	/**
	 * Shares its closing sentences with PGP_STORAGE_SERVICE_LEVEL_LIST_NOTES above, so wording
	 * changes there usually apply here too.
	 */
	public static final String PGP_STORAGE_SERVICE_LEVEL_CREATE_NOTES = "Adds all PGP performance service levels. By default, these PGP performance "
			+ "service levels are not enabled and can be added through REST API. These PGP performance service levels are system defined and cannot modfied or deleted.";

	/**
	 * The OBJECT constant is a plain identifier; the ids after it are built as verb, subject,
	 * 'Using', then the HTTP method in upper case, so a change of method changes the id.
	 */
	public static final String PERFORMANCE_SERVICE_LEVEL_OBJECT = "performanceServiceLevelObject";
	public static final String PERFORMANCE_SERVICE_LEVEL_GET = "getPerformanceServiceLevelUsingGET";
	public static final String PERFORMANCE_SERVICE_LEVEL_GET_ALL = "getAllPerformanceServiceLevelsUsingGET";
	public static final String PERFORMANCE_SERVICE_LEVEL_CREATE = "createPerformanceServiceLevelUsingPOST";
	/**
	 * The service level update id ends in PUT, while the schedule and snapshot policy update ids
	 * below end in PATCH.
	 */
	public static final String PERFORMANCE_SERVICE_LEVEL_UPDATE = "updatePerformanceServiceLevelUsingPUT";
	public static final String PERFORMANCE_SERVICE_LEVEL_DELETE = "deletePerformanceServiceLevelUsingDELETE";
	/**
	 * PGP ids put 'All' and 'PGP' before the subject, the same way the plain GET_ALL id does.
	 */
	public static final String PERFORMANCE_SERVICE_LEVEL_PGP_GET_ALL = "getAllPGPPerformanceServiceLevelsUsingGET";
	public static final String PERFORMANCE_SERVICE_LEVEL_PGP_ADD_ALL = "addPGPPerformanceServiceLKevelsUsingPOST";
	//End of PSL API's

	// Start of Schedule APIs
	public static final String SCHEDULE_CREATE_INFO = "Create a new schedule.";
	/**
	 * Three blocks, separated by blank source lines: general points, a cron table and interval
	 * rules. Cron lists combine as a cross product: hours [12,17] with minutes [30,45] gives 2 × 2
	 * = 4 runs (12:30, 12:45, 17:30, 17:45). A left-out field means every value, so minutes
	 * [0,20,40] alone runs every 20 minutes. Intervals: PT6H3000M20S has 3000 minutes = 50 hours,
	 * plus 6 gives PT56H20S; P30W is 30 × 7 = 210 days, so P210D.
	 */
	public static final String SCHEDULE_CREATE_NOTES = "Creates a custom schedule with the specified attributes. <br><br> <b>Few points :- </b><br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Schedule is created at data center level and not at cluster level. <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Schedule is created at cluster level only when a workload is created/updated with the associated Snapshot policy. <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- If a schedule is already available on cluster with same name and value then it will be reused else a new schedule will be created.  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Application will generate a schedule description similar to ONTAP.  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Both cron and interval types of schedules can be created.  <br><br><br>"

			+ "<b>Some examples for schedule creation :- </b><br>Schedule can be created with unique name at data center level. <br>"
			+ "In order to create cron type schedule, user has to provide proper cron details to have monthly, weekly, daily, hourly or minute level schedule. "
			+ "Minutes parameter is a mandatory. Below are some examples illustrating the cron details for diifferent types of schedule. <br>"
			+ "<table style=\" table-layout: fixed; width: 100% \"> <tr> <td><b>Objective</b></td> <td><b>Cron Detail</b></td> <td><b>Notes</b></td></tr>"
			+ "<tr><td>Every 20 minute</td><td>\"cron\" : {\"minutes\":[0,20,40]}</td><td> Schedule should run per 20 mins on every hour, day, week and month. Since no specific month, week, day or hour is mentioned so these have not been provided in request body.</td></tr>"
			+ "<tr><td>Hourly at 30th minute</td><td>\"cron\" : {\"minutes\":[30]}</td><td> Schedule should run every hour at 30th minute on every hour, day, week and month. Since no specific month, week, day or hour is mentioned so these have not been provided in request body.</td></tr>"
			+ "<tr><td>Daily at 12:30 noon and 5:30 evening</td><td>\"cron\" : {\"hours\":[12,17], \"minutes\":[30]}</td><td> Schedule should run at 12:30 noon and 5:30 evening every month, week and day. Since no specific month, week or day mentioned so these have not been provided in request body.</td></tr>"
			+ "<tr><td>Daily at 12:30, 12:45 noon and 5:30, 5:45 evening</td><td>\"cron\" : {\"hours\":[12,17], \"minutes\":[30,45]}</td><td> if hours={12,17} and minutes={30,45} then schedule will be triggered at {12,17} * {30,45}. So effectively at 4 times in a day at 12:30, 12:45, 17:30 and 17:45</td></tr>"
			+ "<tr><td>Daily 2 times at 12:30 noon and 5:45 evening</td><td><div><table><tr>\"cron\" : {\"hours\":[12], \"minutes\":[30]}</tr><tr>\"cron\" : {\"hours\":[17], \"minutes\":[45]}</tr></table></div></td><td> 2 different schedules will have to be created. </td></tr></table><br><br>"

			+ "In order to create interval type schedule, user has to provide proper interval details in ISO8601 format. Few points :- <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Interval value can be in format of PnDTnHnMnS (Days, Hours, Minutes, Seconds)  or PnW "
			+ "Only Weeks (here n is a positive integer)<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; e.g. P2DT6H30M20S, P2D, PT6H30M, PT20S, P3W <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- if interval is of time format PnDTnHnMnS then minutes >= 60 are converted to hour, similarly seconds >= 60 are converted to minute. <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; e.g if user input for interval = PT6H3000M20S then value is internally converted to PT56H20S <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- if interval is of week format PnW then week is converted to days.  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; e.g. if user input for interval = P30W then value is internally converted to P210D <br><br><br>";

	public static final String SCHEDULE_LIST_INFO = "Get all schedules.";
	/**
	 * Lists both system and user-defined schedules, the split the update and remove notes below
	 * rely on.
	 */
	public static final String SCHEDULE_LIST_NOTES = "Lists both system and user-defined schedules. Schedule enables the storage provider to specify the"
			+ " execution of a cron operation at a particular time. If attached to a Snapshot policy, then generates the Snapshot at a particular time.";

	public static final String SCHEDULE_UPDATE_INFO = "Update properties of a schedule.";
	/**
	 * Two limits on change: system-defined schedules, and schedules reached from a workload
	 * through a snapshot policy.
	 */
	public static final String SCHEDULE_UPDATE_NOTES = "Modifies the attributes of the specified custom schedule. System defined schedule cannot be modified. "
			+ "Also a schedule can not be modified if it is mapped to a snapshot policy which is applied to a workload.";

	public static final String SCHEDULE_REMOVE_INFO = "Remove a schedule.";
	/**
	 * Deletion has the same two limits as update, stated in the same words.
	 */
	public static final String SCHEDULE_REMOVE_NOTES = "Deletes the attributes of the specified schedule. System defined schedule cannot be deleted. "
			+ "Also a schedule can not be deleted if it is mapped to a snapshot policy which is applied to a workload.";

	public static final String SCHEDULE_LIST_INDIVIDUAL_INFO = "Get all details about a schedule.";
	/**
	 * Single-schedule lookup, with no example strings.
	 */
	public static final String SCHEDULE_LIST_INDIVIDUAL_NOTES = "Retrieves the attributes of the specified schedule.";

	/**
	 * Schedule ids spell the subject in lower case ('schedule') and end the update id in PATCH,
	 * unlike the service level ids above, which capitalise and use PUT.
	 */
	public static final String SCHEDULE_OBJECT = "scheduleObject";
	public static final String SCHEDULE_GET = "getscheduleUsingGET";
	public static final String SCHEDULE_GET_ALL = "getAllschedulesUsingGET";
	public static final String SCHEDULE_CREATE = "createscheduleUsingPOST";
	public static final String SCHEDULE_UPDATE = "updatescheduleUsingPATCH";
	public static final String SCHEDULE_DELETE = "deletescheduleUsingDELETE";
	// End of Schedule APIs

	public static final String ACCESS_ENDPOINT_CREATE_INFO = "Create a new access endpoint for an svm, file share or lun";
	/**
	 * Two request layouts: network LIF (protocols, IP, netmask, owner key) and FCP LIF (protocol
	 * and owner key only). For SAN on a LUN, FCP always yields two LIFs, while iSCSI yields two
	 * only when both ip_address and ha_ip_address are given, otherwise one on the matching node.
	 * The second LIF is named from the first with _Partner appended, so LIF1 gives LIF1_Partner,
	 * and the job returns both keys.
	 */
	public static final String ACCESS_ENDPOINT_CREATE_NOTES = "Create a new access endpoint (LIF) on specified SVM/LUN/File share. User can create Network LIF (CIFS, NFS, iSCSI) or FCP LIF (FCP). It is an asynchronous API and returns job key. The job GET call provides the key of newly created LIF. <br><br> <b>Network LIF creation</b><br>Mandatory parameters :- <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Data protocols (data_protocols) can be NAS protocols (CIFS and/or NFS) or SAN protocol (iSCSI) <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- IP Address (ip_address) <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Netmask (netmask) <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Unique identifier of SVM/Lun/File Share/ (svm_key/lun_key/fileshare_key)  <br>"
			+ "Optional parameters :-  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- HA IP Address (ha_ip_address) refers to the LIF on partner node which can be provided for iSCSI LIF creation for a LUN. Not applicable to LIF creation for SVM or File share.  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Name (name) if not provided then auto generated. If HA IP Address provided, then refers to the primary LIF.  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Gateway (gateway) is used to create route.  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- VLAN (vlan) if not provided, then best available physical port is used  <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- MTU (mtu) can be provided only if VLAN is provided. It is used to create new broadcast domain or modify the existing one.  <br><br>"

			+ "<b>FCP LIF creation</b><br>Mandatory parameters :-<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Data protocols (data_protocols) can only be FCP protocol<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Unique identifier of SVM/Lun (svm_key/lun_key)<br>"
			+ "Optional parameters :-<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Name (name) if not provided then auto generated.<br><br><br>"

			+ "<b>Special behaviour for SAN (iSCSI / FCP) LIF creation for LUN :- </b><br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- The FCP request for LUN will always create two LIFs. One at LUN's home node and other at partner node. <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- In the case of Network LIF (iSCSI), user can provide the Ip address or the HA IP Address, or both values.<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; If both IP Address and HA IP Address are provided then it will always create two LIFs  and HA IP Address will be assigned to partner LIF.<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp; If IP Address or HA IP Address is provided then it will create LIF in the respective home node or partner node.<br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- If user provides name then it will be assigned to first LIF. The second LIF's name is derived from first LIF's name. <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;E.g. if primary LIF's name is \"LIF1\" then second LIF's name will be \"LIF1_Partner\". <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Job response will provide two keys. The \"accessEndPointKey\" will refer to first LIF and \"accessEndPointHAKey\" will refer to second LIF on partner node. <br>"
			+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;- Both LIFs will have same SVM, Netmask and gateway. VLAN and MTU will be assigned to the respective LIFs on home node and partner node.";

	public static final String ACCESS_ENDPOINT_LIST_INFO = "Get all the access endpoints for an svm, file share or lun";
	/**
	 * The key the caller gives picks the protocol family: svm_key returns LIFs of every protocol,
	 * fileshare_key only NAS (CIFS, NFS), lun_key only SAN (iSCSI, FCP).
	 */
	public static final String ACCESS_ENDPOINT_LIST_NOTES = "Get list of all the access endpoints for an svm, file share or lun. Access endpoint is the generic term for cluster LIFs. This API provides all type of LIFs i.e. Network LIF (CIFS, NFS, iSCSI) and FCP LIF(FCP). Network LIFs are provided with the attributes like ip_address/netmask/gateways etc and FCP LIFs are provided with the attributes like wwpn. User can provide svm_key/fileshare_key/lun_key to filter out the LIFs. If user provides svm_key, then all types of LIFs for SAN & NAS (i.e. CIFS, NFS, ISCSI, FCP protocols) will be filtered. If fileshare_key is provided, then all LIFs with NAS protocols (i.e. CIFS, NFS) will be filtered. And if lun_key is provided, then all LIFs with SAN protocol (i.e. iSCSI & FCP) will be filtered.";

	public static final String ACCESS_ENDPOINT_LIST_INDIVIDUAL_INFO = "Get all details about an access endpoint";
	/**
	 * The second literal starts with two spaces; HTML rendering collapses them to one.
	 */
	public static final String ACCESS_ENDPOINT_LIST_INDIVIDUAL_NOTES = "Get details about an access endpoint specified by the key."
			+ "  It will provide the details like ip_address/netmask/data_protocols etc for the LIF key given.";

	public static final String ACCESS_ENDPOINT_UPDATE_INFO = "Update attributes of an access endpoint";
	/**
	 * Only ip_address and gateway are named as updatable.
	 */
	public static final String ACCESS_ENDPOINT_UPDATE_NOTES = "Update attributes of an access endpoint specified by the key. User can update the ip_address and gateway of that particular LIF.";

	public static final String ACCESS_ENDPOINT_REMOVE_INFO = "Remove an access endpoint";
	/**
	 * Removal acts on the single LIF named by the key; for a LUN pair, each LIF has its own key.
	 */
	public static final String ACCESS_ENDPOINT_REMOVE_NOTES = "Delete the access endpoint specified by a key. It will remove the LIF from the cluster for the corresponding key given by the user.";

	// datasource documentation

	public static final String DATASOURCE_CREATE_INFO = "Add a ONTAP Cluster as datasource";
	/**
	 * Datasource entries are INFO/NOTES pairs only; create, list, single get, delete and update
	 * each have one pair.
	 */
	public static final String DATASOURCE_CREATE_NOTES = "Add a ONTAP Cluster as datasource and begin monitoring of the ONTAP Cluster storage objects";

	public static final String DATASOURCE_LIST_INFO = "Get all datasources";
	public static final String DATASOURCE_LIST_NOTES = "Get all monitored datasources";

	public static final String DATASOURCE_LIST_INDIVIDUAL_INFO = "Get all details about a datasource";
	public static final String DATASOURCE_LIST_INDIVIDUAL_NOTES = "Get all details about a monitored datasource";

	public static final String DATASOURCE_DELETE_INFO = "Delete a datasource";
	public static final String DATASOURCE_DELETE_NOTES = "Delete a ONTAP Cluster that was added as datasource";

	public static final String DATASOURCE_UPDATE_INFO = "Update a datasource";
	public static final String DATASOURCE_UPDATE_NOTES = "Update a ONTAP Cluster that was added as datasource";

	// LUN's documentation
	public static final String LUN_CREATE_INFO = "Create a new LUN";
	/**
	 * The notes set precedence: a given volume_key makes svm_key and aggregate_key ignored and
	 * resizes that volume; without it, a new volume is made to hold the LUN. lun_maps allows
	 * mapping in the same request.
	 */
	public static final String LUN_CREATE_NOTES = "Create a new LUN on a specified SVM/volume. Mandatory parameters for creating a LUN are "
			+ "Name (name), Capacity of the LUN in MB (capacity_in_mb), Unique identifier of the performance service level (performance_service_level_uuid), "
			+ "Operating system (os_type) and either unique identifier of the Storage VM (svm_key) or unique identifier of the volume (volume_key). This will create a volume to hold the LUN automatically. "
			+ "A LUN can also be created on an existing volume by providing the volume_key in the request, as long as the volume is not a File share. If volume is given, any of the "
			+ "svm_key, aggregate_key mentioned in the request will be ignored and volume will be resized automatically as per requirement. Lun mapping also can be done "
			+ "in the same request if the iGroups are given as a part of lun_maps. Optional parameters for advanced usage are Aggregate key (aggregate_key) and "
			+ "unique identifier of storage efficiency policy (storage_efficiency_policy_uuid).";

	public static final String LUN_LIST_INFO = "Get all the LUNs";
	/**
	 * Same layout as the file share list notes, with volume added to the searchable and filterable
	 * attributes and path in place of name. The path example puts a slash-separated value straight
	 * into a filter.
	 */
	public static final String LUN_LIST_NOTES = "Get the list of all LUNs with the details like Name, Capacity of the LUN in MB, Cluster on which the lun is hosted, details of storage efficiency policy"
			+ " assigned, details of performance service level policy assigned etc. Users can search, sort, limit and filter the data based on LUN attributes. <br><br> <b>Search or 'query'</b><br>"
			+ "A search or 'query' is issued on attributes using a 'contains' relationship. The list below contains the set of lun attributes that are eligible to be searched.<br>"
			+ "&nbsp;&nbsp;&nbsp;o - path <br>&nbsp;&nbsp;&nbsp;o - cluster <br>&nbsp;&nbsp;&nbsp;o - svm <br>&nbsp;&nbsp;&nbsp;o - volume "
			+ "<br>&nbsp;&nbsp;&nbsp;o - assigned_performance_service_level <br>&nbsp;&nbsp;&nbsp;o - recommended_performance_service_level <br>&nbsp;&nbsp;&nbsp;o - assigned_storage_efficiency_policy <br><br>"
			+ "Example: <br>&nbsp;&nbsp;&nbsp; query=NetApp<br>Return any lun with \"NetApp\" in the lun path, cluster name, svm name, volume name, service level names or storage efficiency policy name. <br><br><b>Filtering and Ordering</b><br>Filtering is accomplished using the lun attributes "
			+ "and their types which define the operators that can be utilized. Ordering is accomplished by selecting a particular lun attribute and the order direction (asc - ascending, desc - descending). "
			+ " Below are the attributes which can be filtered/ordered and thier corresponding types with examples:"
			+ "<table class=\"fullwidth\"><tr> <td><b>LUN Attribute</b></td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td> </tr>"
			+ "<tr> <td>path</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=path eq /vol/oracle_vol/ora_lun</td> </tr>"
			+ "<tr> <td>cluster</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=cluster eq cluster1</td> </tr>"
			+ "<tr> <td>svm</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=svm eq svm101</td> </tr>"
			+ "<tr> <td>volume</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=volume eq marketingVol</td> </tr>"
			+ "<tr> <td>capacity_total</td> <td>number</td> <td>gt, lt</td> <td>filter=capacity_total gt 1000</td> </tr>"
			+ "<tr> <td>assigned_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=assigned_performance_service_level eq Performance</td> </tr>"
			+ "<tr> <td>recommended_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=recommended_performance_service_level eq Performance</td> </tr>"
			+ "<tr> <td>assigned_storage_efficiency_policy</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=assigned_storage_efficiency_policy eq Prime</td> </tr></table><br><br>"
			+ "Ordering Example:<br>&nbsp;&nbsp;&nbsp; order_by=svm asc<br>Order the luns returned by the svm ascending.<br><br>";
	/**
	 * Describes one contains-filter on path and a sort on svm; the URL below gives the direction.
	 */
	public static final String LUN_LIST_EXAMPLE_DESCRIPTION = "<h4>Example:</h4> The following API returns a list of luns whose path contains js_lun and sort by svm. <br><br>";
	/**
	 * ct on path selects LUNs whose path contains js_lun; order_by=svm desc sorts descending.
	 */
	public static final String LUN_LIST_EXAMPLE_URL = "/api/storage-provider/luns?filter=path ct js_lun&order_by=svm desc <br>";

	public static final String LUN_LIST_INDIVIDUAL_INFO = "Get all details about a LUN";
	/**
	 * Single-LUN notes list the same fields as the list notes, for the LUN named by its key.
	 */
	public static final String LUN_LIST_INDIVIDUAL_NOTES = "Get all details like Name, Capacity of the LUN in MB, Cluster on which the lun is hosted, details of storage efficiency policy"
			+ " assigned, details of performance service level policy assigned etc. about a LUN specified by a lun key";

	public static final String LUN_UPDATE_INFO = "Update properties of a LUN";
	/**
	 * lun_maps replaces the whole mapping. If two iGroups are mapped and a call sends one, only
	 * that one stays mapped, so appending means resending the existing mappings plus the new one.
	 */
	public static final String LUN_UPDATE_NOTES = "Update properties of a LUN specified by the lunKey. Lun PATCH allows to update only one parameter at a time. Capacity is not "
			+ "allowed to lower than the existing value. In case of multiple LUNs if storage_efficiency_policy_uuid is getting updated, then the space settings will be applicable to the container volume as well. "
			+ "For lun_maps, since it's a list, what's given as part of lun_maps list will have the mapping on ONTAP i.e. if user wants to append another iGroup to the LUN, then user needs to send the existing mappings as well otherwise existing iGroup(s) will be unmapped.";

	public static final String LUN_REMOVE_INFO = "Remove a LUN";
	/**
	 * Per these notes the LUN is removed but its volume keeps its size.
	 */
	public static final String LUN_REMOVE_NOTES = "Remove a LUN specified by the lunKey. This operation deletes the LUN in a volume, however the volume is not shrinked.";

	// ****** Workload Documentation ********** //
	public static final String WORKLOAD_LIST_INFO = "Retrieve all the workloads";
	/**
	 * Adds type and conformance_status to the filter table used by the file share and LUN lists.
	 * conformance_status ne CONFORMING shows ne picking every value except one.
	 */
	public static final String WORKLOAD_LIST_NOTES = "Request a list of all the workloads. The workloads displayed can be for LUN or file share(NFS, CIFS). This API allows you to filter, sort and "
			+ "query the workloads based on workload attributes. <br><br> <b>Search or 'query'</b><br>A search or 'query' is issued on attributes using a 'contains' relationship. The list below contains the set of workload attributes that "
			+ "are eligible to be searched.<br>&nbsp;&nbsp;&nbsp;o - name <br>&nbsp;&nbsp;&nbsp;o - cluster <br>&nbsp;&nbsp;&nbsp;o - svm <br>&nbsp;&nbsp;&nbsp;o - volume <br>&nbsp;&nbsp;&nbsp;o - assigned_performance_service_level <br>"
			+ "&nbsp;&nbsp;&nbsp;o - recommended_performance_service_level <br>&nbsp;&nbsp;&nbsp;o - assigned_storage_efficiency_policy <br><br>"
			+ "Example: <br>&nbsp;&nbsp;&nbsp; query=NetApp<br>Return any workload with \"NetApp\" in the workload "
			+ "name, cluster name, svm name, volume name, service level names or storage efficiency policy name. <br><br><b>Filtering and Ordering</b><br>Filtering is accomplished using the workloads attributes "
			+ "and their types which define the operators that can be utilized. Ordering is accomplished by selecting a particular workload attribute and the order direction (asc - ascending, desc - descending).  "
			+ "Below are the attributes which can be filtered/ordered and thier corresponding types with examples:<table class=\"fullwidth\"><tr> <td><b>Workload Attribute</b></td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td> </tr>"
			+ "<tr> <td>name</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=name eq Test</td> </tr>"
			+ "<tr> <td>type</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=type eq LUN</td> </tr>"
			+ "<tr> <td>conformance_status</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=conformance_status ne CONFORMING</td> </tr>"
			+ "<tr> <td>cluster</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=cluster eq cluster1</td> </tr>"
			+ "<tr> <td>svm</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=svm eq svm101</td> </tr>"
			+ "<tr> <td>volume</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=volume eq marketingVol</td> </tr>"
			+ "<tr> <td>assigned_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=assigned_performance_service_level eq Performance</td> </tr>"
			+ "<tr> <td>recommended_performance_service_level</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=recommended_performance_service_level eq Performance</td> </tr>"
			+ "<tr> <td>assigned_storage_efficiency_policy</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=assigned_storage_efficiency_policy eq Prime</td> </tr>"
			+ "<tr> <td>capacity_total</td> <td>number</td> <td>gt, lt</td> <td>filter=capacity_total gt 1000</td> </tr></table><br><br>"
			+ "Ordering Example:<br>&nbsp;&nbsp;&nbsp; order_by=conformance_status asc<br>Order the workloads returned by the conformance status ascending.<br><br>";
	/**
	 * The single-quoted name in the description matches the ct value in the URL below.
	 */
	public static final String WORKLOAD_LIST_EXAMPLE_DESCRIPTION = "<h4>Example:</h4> The following API returns a list of workloads whose name contains 'mission-critical'<br><br>";
	/**
	 * Includes paging (max_records=20, offset=0) and orders by conformance_status descending, as
	 * well as filtering on the name.
	 */
	public static final String WORKLOAD_LIST_EXAMPLE_URL = "/api/storage-provider/workloads?filter=name ct mission-critical&max_records=20&offset=0&order_by=conformance_status desc <br>";

	// ***** Licensing API ******//
	public static final String LICENSE_LIST_INFO = "Get all the licenses.";
	public static final String LICENSE_LIST_NOTES = "Lists all the licenses.<br>";
	/**
	 * The license group adds SUMMARY constants next to INFO and NOTES: LICENSE_LIST_SUMMARY here,
	 * LICENSE_CREATE_UPDATE_SUMMARY shared by create and update, and LICENSE_DELETE_SUMMARY for
	 * delete.
	 */
	public static final String LICENSE_LIST_SUMMARY = "Product comes with 'SLO_INBUILT' license inserted in applicable product deployments. Inbuilt license is active for 90 days duration with capacity limit of 200TB. On exceeding the 90 days duration "
			+ "or expiry (out of compliance), users are requested to purchase a license for further operations. <br>If the licensed capacity limit exceeds, users are expected to purchase higher capacity (perpetual) or term licenses and add to the system or "
			+ "delete the clusters until compliance with capacity terms; otherwise users will not be able to add additional clusters. If the license expires, users are expected to purchase higher capacity (perpetual) or term licenses and add to the system "
			+ "otherwise users will not be able to provision any workloads and manage clusters."
			+ "The 'SLO_INBUILT' license is not visible when system has user provided license. If the user deletes purchased license, it falls back to 'SLO_INBUILT' license.<br><br>"
			+ "Note: Users are requested to keep the purchased license copies safe. They will be helpful when the application's data is lost. License package enum list will not have the 'SLO_INBUILT' type as that is dynamic and inbuilt licenses cannot be modified or inserted by the user. Inbuilt license is available only on applicable product deployments.<br>";

	public static final String LICENSE_LIST_INDIVIDUAL_INFO = "Get all the details about a license.";
	/**
	 * Licenses are picked by UUID, not by a key as most other resources are.
	 */
	public static final String LICENSE_LIST_INDIVIDUAL_NOTES = "Gets all the details about the license specified by the UUID.";

	public static final String LICENSE_CREATE_INFO = "Add a license.";
	public static final String LICENSE_CREATE_NOTES = "Adds a license and access all the product features.<br>";
	/**
	 * Java escapes apply once, at compile time: \\\" in the source becomes the two characters \"
	 * in the value, and \" alone becomes ". The rendered example therefore shows the data with
	 * plain quotes, then each quote preceded by a backslash, then that processed text set as the
	 * value of a data field.
	 */
	public static final String LICENSE_CREATE_UPDATE_SUMMARY = "Users can use GUI or APIs to manage license. Currently, only one license (type can be 'eval', 'capacity' or 'multi') is supported by the product. Users are recommended to use the UI to manage the license. If the users are managing license through APIs, "
			+ "then users are requested to pre-process the license data as they have special characters in it. Users should pre-fix the escape character \"\\\" wherever ' \" ' is available. For example,<br><br>"
			+ "License data : {\"statusResp\":\"*******\"}. <br> Processed data looks as below, {\\\"statusResp\\\":\\\"*******\\\"}. <br> Request body of the API for above data - { \"data\" : \"{\\\"statusResp\\\":\\\"*******\\\"}\"}<br>";

	public static final String LICENSE_UPDATE_INFO = "Update a license.";
	public static final String LICENSE_UPDATE_NOTES = "Updates a license and compliants with capacity usage.<br>";

	public static final String LICENSE_DELETE_INFO = "Delete a license.";
	public static final String LICENSE_DELETE_NOTES = "Deletes the license specified by the UUID.<br>";
	/**
	 * States the fallback after deletion, which LICENSE_LIST_SUMMARY above also describes.
	 */
	public static final String LICENSE_DELETE_SUMMARY = "After deleting a user provided license, license falls back to the 'SLO_INBUILT' license, if it is available.";

	// ****** APIs related to backup setting ****** //
	public static final String BACKUP_SETTING_LIST_INFO = "Gets the settings configured for the scheduled backups.";
	/**
	 * Backup times are in server time zone per these notes, and the retention count set here
	 * limits how many files the file-info call below can list.
	 */
	public static final String BACKUP_SETTING_LIST_NOTES = "Gets the settings configured for the scheduled backups. The backup is a scheduled operation and these settings provide the details like whether the schedule is enabled or disabled, "
			+ "the frequency of the backup scheduled daily or weekly, the time of the backup, and also the specifies the maximum number of backup files that should be retained in the application. "
			+ "The time of the backup is in server time zone.";

	public static final String BACKUP_SETTING_PUT_INFO = "Updates the settings configured for the scheduled backups.";
	/**
	 * Covers the same settings as the get notes: enabled state, frequency, time and retention
	 * count.
	 */
	public static final String BACKUP_SETTING_PUT_NOTES = "Updates the settings configured for the scheduled backups. The backup is a scheduled operation and updating these settings modifies the backup schedule. The backup schedule can be enabled or disabled and also configured to a specific frequency, time and rentention count by updating these settings. The time of the backup must be in server time zone.";

	/**
	 * Here the INFO role is held by BACKUP_FILE_INFO_LIST, not by a name ending in _INFO; its
	 * partner is BACKUP_FILE_INFO_NOTES.
	 */
	public static final String BACKUP_FILE_INFO_LIST = "Gets information of all the backup files in the application.";
	public static final String BACKUP_FILE_INFO_NOTES = "Gets information of all the backup files in the application. The backup is a scheduled operation and the maximum number of backup files that can exist in the application is governed by the retention count configured in the backup schedule settings.";

	// ******** Storage Efficiency Policy ******** //
	public static final String PROVISIONING_POLICY_CREATE_INFO = "Create a new storage efficiency policy.";
	/**
	 * Names in this group say PROVISIONING_POLICY while the text and the operation ids below say
	 * storage efficiency policy, so search for both when changing this feature.
	 */
	public static final String PROVISIONING_POLICY_CREATE_NOTES = "Creates a custom storage efficiency policy with the specified attributes.";

	public static final String PROVISIONING_POLICY_LIST_INDIVIDUAL_INFO = "Get all details about a storage efficiency policy.";
	public static final String PROVISIONING_POLICY_LIST_INDIVIDUAL_NOTES = "Retrieves the attributes of the specified storage efficiency policy.";

	public static final String PROVISIONING_POLICY_LIST_INFO = "Get all the storage efficiency policy.";
	/**
	 * Notes cover both system and user-defined policies, the split the update and remove notes
	 * rely on.
	 */
	public static final String PROVISIONING_POLICY_LIST_NOTES = "Lists all the system and user defined storage efficiency policies and retrieves the attributes of all the storage efficiency policies. "
			+ "Storage efficiency policy is used to provision a workload. The storage efficiency policy manages the storage space and efficiency for fileshare or LUN.";

	public static final String PROVISIONING_POLICY_UPDATE_INFO = "Update properties of a storage efficiency policy.";
	/**
	 * Two limits on change: system-defined policies, and policies tied to any workload.
	 */
	public static final String PROVISIONING_POLICY_UPDATE_NOTES = "Modifies the attributes of the specified custom storage efficiency policy. System defined storage efficiency policy cannot be modified. "
			+ "If storage efficiency policy is associated with any workload, then it cannot be modified.";

	public static final String PROVISIONING_POLICY_REMOVE_INFO = "Remove a storage efficiency policy.";
	/**
	 * Deletion is refused when the policy is tied to a workload or is the only one left, the same
	 * rule as for service levels.
	 */
	public static final String PROVISIONING_POLICY_REMOVE_NOTES = "Deletes the custom or user-defined Storage Efficiency Policy. You can not delete a Storage Efficiency Policy if it is associated with a workload, "
			+ "or if it is the only available Storage Efficiency Policy.";
	// End of storage efficiency policy

	// Snapshot Policy
	public static final String SNAPSHOT_POLICY_CREATE_INFO = "Create a new snapshot policy.";
	/**
	 * Snapshot policy group, built like the storage efficiency policy group above.
	 */
	public static final String SNAPSHOT_POLICY_CREATE_NOTES = "Creates a custom snapshot policy with the specified attributes.";

	public static final String SNAPSHOT_POLICY_LIST_INDIVIDUAL_INFO = "Get all details about a snapshot policy.";
	public static final String SNAPSHOT_POLICY_LIST_INDIVIDUAL_NOTES = "Retrieves the attributes of the specified snapshot policy.";

	public static final String SNAPSHOT_POLICY_LIST_INFO = "Get all the snapshot policies.";
	/**
	 * Snapshot policies set snapshot objectives at provisioning, for file shares or LUNs.
	 */
	public static final String SNAPSHOT_POLICY_LIST_NOTES = "Lists all the system and user defined snapshot policies and retrieves the attributes of all the snapshot policies. "
			+ "Snapshot policy is used to set Snapshot objectives while provisioning a workload. The snapshot policy manages snapshot configurations for fileshare or LUN.";

	public static final String SNAPSHOT_POLICY_UPDATE_INFO = "Update properties of a snapshot policy.";
	/**
	 * Same two limits on change as the storage efficiency policies: system-defined, or tied to a
	 * workload.
	 */
	public static final String SNAPSHOT_POLICY_UPDATE_NOTES = "Modifies the attributes of the specified custom snapshot policy. System defined snapshot policy cannot be modified. "
			+ "If snapshot policy is associated with any workload, then it cannot be modified.";

	public static final String SNAPSHOT_POLICY_REMOVE_INFO = "Remove a snapshot policy.";
	/**
	 * Deletion has the same two limits as update.
	 */
	public static final String SNAPSHOT_POLICY_REMOVE_NOTES = "Deletes the specified custom snapshot policy. System defined snapshot policy cannot be deleted. "
			+ "If snapshot policy is associated with any workload, then it cannot be deleted.";

	/*** Endpoint Names ***/
	// Snapshot Policy
	public static final String SNAPSHOT_POLICY_OBJECT = "snapshotPolicyObject";
	/**
	 * Snapshot policy ids end the update in PATCH while the storage efficiency ids below end in
	 * PUT. GET_ALL uses the plural subject with no 'All' prefix, unlike the service level GET_ALL
	 * id.
	 */
	public static final String SNAPSHOT_POLICY_GET = "getSnapshotPolicyUsingGET";
	public static final String SNAPSHOT_POLICY_GET_ALL = "getSnapshotPoliciesUsingGET";
	public static final String SNAPSHOT_POLICY_CREATE = "createSnapshotPolicyUsingPOST";
	public static final String SNAPSHOT_POLICY_UPDATE = "updateSnapshotPolicyUsingPATCH";
	public static final String SNAPSHOT_POLICY_DELETE = "deleteSnapshotPolicyUsingDELETE";
	// Storage Efficiency Policy
	public static final String STORAGE_EFFICIENCY_POLICY_OBJECT = "storageEfficiencyPolicyObject";
	/**
	 * These storage efficiency ids cover the feature whose text sits under the PROVISIONING_POLICY
	 * names above.
	 */
	public static final String STORAGE_EFFICIENCY_POLICY_GET = "getStorageEfficiencyPolicyUsingGET";
	public static final String STORAGE_EFFICIENCY_POLICY_GET_ALL = "getStorageEfficiencyPoliciesUsingGET";
	public static final String STORAGE_EFFICIENCY_POLICY_CREATE = "createStorageEfficiencyPolicyUsingPOST";
	public static final String STORAGE_EFFICIENCY_POLICY_UPDATE = "updateStorageEfficiencyPolicyUsingPUT";
	public static final String STORAGE_EFFICIENCY_POLICY_DELETE = "deleteStorageEfficiencyPolicyUsingDELETE";

	//////// APIs related to Conformance Policy ///////////
	public static final String CONFORMANCE_POLICY_CREATE_INFO = "Create a new conformance policy";
	/**
	 * Conformance policy entries are INFO/NOTES pairs only; single get uses the UUID, while update
	 * and remove name the conformance policy key.
	 */
	public static final String CONFORMANCE_POLICY_CREATE_NOTES = "Create a new conformance policy with provided properties";

	public static final String CONFORMANCE_POLICY_LIST_INDIVIDUAL_INFO = "Get all details about a conformance policy";
	public static final String CONFORMANCE_POLICY_LIST_INDIVIDUAL_NOTES = "Get all details about a conformance policy specified by the UUID";

	public static final String CONFORMANCE_POLICY_LIST_INFO = "Get all the conformance policy";
	public static final String CONFORMANCE_POLICY_LIST_NOTES = "Get list of all the conformance policy";

	public static final String CONFORMANCE_POLICY_UPDATE_INFO = "Update properties of a conformance policy";
	public static final String CONFORMANCE_POLICY_UPDATE_NOTES = "Update properties of a conformance policy specified by the conformance policy key.";

	public static final String CONFORMANCE_POLICY_REMOVE_INFO = "Remove a conformance policy";
	public static final String CONFORMANCE_POLICY_REMOVE_NOTES = "Remove a conformance policy specified by the conformance policy key";

	//////// APIs related to iGroup ////////////////

	public static final String IGROUP_CREATE_INFO = "Create a new initiator group";
	/**
	 * Lists the allowed os_type and type values; the same lists appear again in IGROUP_LIST_NOTES
	 * below, so keep both in step.
	 */
	public static final String IGROUP_CREATE_NOTES = "Create a new initiator group. To create an iGroup, mandatory attributes "
			+ "are name, svm_key, os_type, type . initiators attribute is optional for advanced usage. Allowed values for "
			+ "operating system (os_type) are aix,default,hpux,hyper_v,linux,netware,openvms,solaris,vmware,windows and xen. "
			+ "Allowed values for Type(type) of the initiator group are fcp,iscsi and mixed.";

	/**
	 * A one-word label, not a description sentence like its neighbours.
	 */
	public static final String IGROIP_TAGS = "Igroups";

	public static final String IGROUP_LIST_INFO = "Get all the initiator groups";
	/**
	 * The filter table here has one row, os_type, with the same four columns as the larger tables
	 * above.
	 */
	public static final String IGROUP_LIST_NOTES = "Get the list of all the initiator groups specified by the svm_key. It will have the details "
			+ "like Name of the initiator groups, operating system of the initiator group (allowed values are aix,default,hpux,"
			+ "hyper_v,linux,netware,openvms,solaris,vmware,windows and xen), type of the initiator group (allowed values are "
			+ "fcp,iscsi and mixed).<br><br><b>Filtering</b><br>Filtering is accomplished "
			+ "using the iGroup attributes and their types which define the operators that can be utilized. Below are the attributes"
			+ " which can be filtered and thier corresponding types with examples:<table class=\"fullwidth\"><tr> <td><b>iGroup Attribute</b>"
			+ "</td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td>"
			+ " </tr><tr> <td>os_type</td> <td>string</td> <td>sw, ct, eq, ne</td> <td>filter=os_type eq WINDOWS</td>"
			+ " </tr></table><br>";

	public static final String IGROUP_LIST_INDIVIDUAL_INFO = "Get all details about an initiator group";
	/**
	 * Single iGroup lookup by the igroup key.
	 */
	public static final String IGROUP_LIST_INDIVIDUAL_NOTES = "Get all details like svm_key, os_type and type etc about an initiator group specified by the igroup key.";

	public static final String IGROUP_UPDATE_INFO = "Update attributes of a initiator group";
	/**
	 * Initiators, name and os_type are the updatable attributes named here; type is not among
	 * them.
	 */
	public static final String IGROUP_UPDATE_NOTES = "Update attributes of an initiator group specified by the igroup key. User can update list of initiators belonging to this group, "
			+ "name of the initiator group  and operating system of the initiator group.";

	public static final String IGROUP_REMOVE_INFO = "Remove a initiator group";
	/**
	 * Deletion is refused while the iGroup is mapped to a LUN.
	 */
	public static final String IGROUP_REMOVE_NOTES = "Remove an initiator group specified by the igroup key. User can't delete an iGroup if it is mapped to a LUN.";

	///////////////////////////////////// SVMs ///////////////////////////////////

	public static final String SVM_LIST_INFO = "Get configuration information for all SVMs";
	/**
	 * Boolean attributes take only eq with true or false. name and cluster also take only eq here,
	 * unlike the string attributes in the workload table, which also take sw, ct and ne.
	 */
	public static final String SVM_LIST_NOTES =
		"Get the information of all data SVMs for a provided cluster_key. Information includes the key and name of all the data SVMs,"
			+ " cluster to which it belongs, list of aggregates assigned to a StorageVM along with allowed protocol details.<br><br><b>Filtering</b><br>Filtering is accomplished "
			+ "using the SVM attributes and their types which define the operators that can be utilized. Below are the attributes "
			+ "which can be filtered and their corresponding types with examples:<table class=\"fullwidth\"><tr> <td><b>SVM Attribute</b>"
			+ "</td> <td><b>Type</b></td> <td><b>Supported Operator(s)</b></td> <td><b>Example</b></td>"
			+ " </tr><tr> <td>cifs_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=cifs_enabled eq true</td>"
			+ " </tr><tr> <td>fcp_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=fcp_enabled eq true</td>"
			+ " </tr><tr> <td>iscsi_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=iscsi_enabled eq true</td>"
			+ " </tr><tr> <td>nfs_enabled</td> <td>boolean</td> <td>eq</td> <td>filter=nfs_enabled eq true</td>"
			+ " </tr><tr> <td>name</td> <td>string</td> <td>eq</td> <td>filter=name eq svm_name</td>"
			+ " </tr><tr> <td>cluster</td> <td>string</td> <td>eq</td> <td>filter=cluster eq cluster_name</td>"
			+ " </tr></table><br>";

	public static final String SVM_LIST_INDIVIDUAL_INFO = "Get configuration information about an SVM";
	/**
	 * Single-SVM lookup by svmKey, limited to data SVMs like the list.
	 */
	public static final String SVM_LIST_INDIVIDUAL_NOTES = "Get configuration information about a data SVM specified by the svmKey.";

	public static final String SVM_CREATE_INFO = "Create a new SVM";
	/**
	 * The notes make root_volume_aggregate_key optional or required depending on the cluster's
	 * software version.
	 */
	public static final String SVM_CREATE_NOTES = "Create a new data SVM with provided attributes. Mandatory attributes for creating an SVM are "
			+ "name and cluster_key. The attribute root_volume_aggregate_key is optional for ONTAP 9.2 and later but mandatory for ONTAP 9.1" ;

	public static final String SVM_UPDATE_INFO = "Update attributes of an SVM";
	/**
	 * Aggregates and allowed protocols are the updatable fields named here.
	 */
	public static final String SVM_UPDATE_NOTES = "Update attributes of an SVM specified by the svmKey. List of aggregates and allowed protocols can be updated with svms PATCH.";

	public static final String SVM_REMOVE_INFO = "Remove an SVM";
	/**
	 * Deleting an SVM, per these notes, also deletes its volumes, LIFs and routes.
	 */
	public static final String SVM_REMOVE_NOTES = "Delete an SVM specified by the svmKey. It'll delete all the volumes, LIFs and the routes associated with the SVM.";

	///////////////////////////////////// Volumes //////////////////////////////

	public static final String VOLUME_LIST_INFO = "Get configuration information for all volumes";
	/**
	 * INFO and NOTES hold the same sentence for the volume list.
	 */
	public static final String VOLUME_LIST_NOTES = "Get configuration information for all volumes";

	public static final String VOLUME_LIST_INDIVIDUAL_INFO = "Get configuration information about a volume";
	public static final String VOLUME_LIST_INDIVIDUAL_NOTES = "Get configuration information about a volume specified by the aggregateKey";
	///////////////////////////////////// Aggregates //////////////////////////////
	public static final String AGGREGATE_LIST_INFO = "Get configuration information for all non-root aggregates";
	/**
	 * Root aggregates are excluded from both the list and the single lookup, as each notes string
	 * says.
	 */
	public static final String AGGREGATE_LIST_NOTES ="Get configuration of all non-root aggregates. Root aggregate configuration is not available here. Users can get the details "
			+ "like cluster to which the aggregate belongs, name of the aggregate, current state and type of the aggregate. "
			+ "Users can also filter the aggregates for a provided cluster_key.";

	public static final String AGGREGATE_LIST_INDIVIDUAL_INFO = "Get configuration information about a non-root aggregate";
	/**
	 * The two spaces after the first sentence collapse to one when rendered.
	 */
	public static final String AGGREGATE_LIST_INDIVIDUAL_NOTES = "Get configuration of a non-root aggregate specified by the aggregateKey.  Root aggregate configuration is not available here.";

	///////////////////////////// Nodes //////////////////////////////
	public static final String NODE_LIST_INFO = "Get configuration information for all nodes";
	/**
	 * Node lists are narrowed by cluster_key; single nodes are picked by nodeKey.
	 */
	public static final String NODE_LIST_NOTES = "Get configuration information for all nodes specified by the cluster_key";

	public static final String NODE_LIST_INDIVIDUAL_INFO = "Get configuration information for a node";
	public static final String NODE_LIST_INDIVIDUAL_NOTES = "Get configuration information for a node specified by the nodeKey";

	///////////////////////////// Clusters /////////////////////////////////
	public static final String CLUSTER_LIST_INFO = "Get configuration information for all clusters";
	/**
	 * The cluster list can be narrowed by name.
	 */
	public static final String CLUSTER_LIST_NOTES = "Get configuration of all clusters. It gets the attributes like key and name of all the clusters. Users can also filter the cluster based on name.";

	public static final String CLUSTER_LIST_INDIVIDUAL_INFO = "Get configuration information for a cluster";
	public static final String CLUSTER_LIST_INDIVIDUAL_NOTES = "Get configuration of a cluster specified by the clusterKey";

	// *** Responses ***

	public static final String SUCCESS_RESPONSE = "Successfully retrieved list";
	/**
	 * Failure message texts; their names match the standard HTTP statuses Bad Request, Not Found
	 * and Internal Server Error.
	 */
	public static final String BAD_REQUEST = "Invalid request";
	public static final String RESOURCE_NOT_FOUND = "The resource you are trying to reach is not found";
	public static final String INTERNAL_SERVER_ERROR = "Internal server error. Failed to get the response from server";

	/////////////////////////////// Volume Relationships /////////////////////////////
	public static final String VOLUME_RELATIONSHIP_LIST_INFO = " ";
	public static final String VOLUME_RELATIONSHIP_LIST_NOTES = " ";
	public static final String VOLUME_RELATIONSHIP_LIST_EXAMPLE_DESCRIPTION = " ";
	public static final String VOLUME_RELATIONSHIP_LIST_EXAMPLE_URL = "/api/volumes/";

	  //Start Config API documentation content
    
    public static final String NFS_HEALTH_INVENTORY_LIST_INFO =
            "Get the information about all the NFS exports.";
    /**
     * Config group, named like the performance group: INVENTORY_LIST_INFO, LIST_NOTES,
     * INVENTORY_EXAMPLE_DESCRIPTION and INVENTORY_EXAMPLE_URL.
     */
    public static final String NFS_HEALTH_LIST_NOTES =
            "Get the information about all the NFS exports.";
    public static final String NFS_HEALTH_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the NFS exports whose status is error.<br><br>";
    /**
     * status eq error selects exports whose status is exactly error.
     */
    public static final String NFS_HEALTH_INVENTORY_EXAMPLE_URL =
            "/api/ontap/nfsexports?filter=status eq error";
    
    public static final String QTREE_CAPACITY_INVENTORY_LIST_INFO =
            "Get the capacity information for all the qtrees.";
    /**
     * INFO and NOTES hold the same sentence for qtree capacity.
     */
    public static final String QTREE_CAPACITY_LIST_NOTES =
            "Get the capacity information for all the qtrees.";
    public static final String QTREE_CAPACITY_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:</h4>"
                    + " The following API returns all the qtrees whose status is Ok.<br><br>";
    public static final String QTREE_CAPACITY_INVENTORY_EXAMPLE_URL =
            "/api/ontap/clusters?filter=status eq ok";
    
    /**
     * The data-center capacity summaries carry only INFO and NOTES, with no example pair.
     */
    public static final String PERF_CAPACITY_SUMMARY_INFO =
            "Get the performance capacity information.";
    public static final String PERF_CAPACITY_SUMMARY_NOTES =
            "Get the performance capacity information for a data center";
    
    /**
     * Same shape as the performance capacity summary above, for cloud capacity.
     */
    public static final String CLOUD_CAPACITY_SUMMARY_INFO =
            "Get the cloud capacity information.";
    public static final String CLOUD_CAPACITY_SUMMARY_NOTES =
            "Get the cloud capacity information for a data center";
    
    public static final String CIFS_HEALTH_INVENTORY_LIST_INFO =
            "Retrieves the information about all the CIFS Shares.";
    public static final String CIFS_HEALTH_LIST_NOTES =
            "Retrieves the information about all the CIFS Shares.";
    /**
     * The whole example sentence sits inside the <h4> element, so it renders in heading style.
     */
    public static final String CIFS_HEALTH_INVENTORY_EXAMPLE_DESCRIPTION =
            "<h4>Example:" +
  			"The following API retrieves the CIFS shares, for which, " +
  			"an error is returned in status.</h4> .<br><br>";
    /**
     * Same filter form as the NFS example: status eq error.
     */
    public static final String CIFS_HEALTH_INVENTORY_EXAMPLE_URL =
            "/api/ontap/cifsshares?filter=status eq error";
    
    public static final String WORKLOAD_IOPS_SUMMARY_INFO =
            "Get the Workload IOPS information.";
    /**
     * Workload IOPS summary for a data center, shaped like the two capacity summaries above.
     */
    public static final String WORKLOAD_IOPS_SUMMARY_NOTES =
            "Get the Workload IOPS information for a data center";
}
