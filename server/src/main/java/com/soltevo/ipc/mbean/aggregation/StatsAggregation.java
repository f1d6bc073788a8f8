/*
 * Exposes storage-element aggregation queries and shadow-table maintenance as JMX operations, and
 * returns every result, including input errors, as display text rather than throwing. The main
 * operation turns the operator's text inputs into a time window, filter criteria and column sorts.
 * It then picks a branch by relationship key: relationship keys share one generic per-element
 * path, while the SVM, volume, node and cluster inventory keys each call their own service method
 * and table renderer. Each branch builds a header of request details, elapsed time and pagination
 * metadata, then appends a TableBuilder table of the returned page. The maintenance operation
 * parses a reference time and hands it to the task scheduler; both operations share the one date
 * parser field.
 */
package com.soltevo.ipc.mbean.aggregation;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.scheduling.OpmTaskScheduler;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.ClusterInventoryData;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.NodeInventoryData;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.aggregation.domain.SVMInventoryData;
import com.soltevo.ipc.services.aggregation.domain.VolumeInventoryData;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationService;
import com.soltevo.ipc.services.aggregation.utils.AggregationConstants;
import com.soltevo.narwhal.util.TimeTrack;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Registered both as a Spring service and as a JMX MBean, so the two public managed operations can
 * be invoked from a JMX console with plain string and number arguments.
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=StatsAggregationMgmt", description = "Provides ability to run "
        + "various aggregation functions for various storage element(s) performance data for Performance Explorer (P.E) "
        + "Grids and Object Inventory Grids.")
public class StatsAggregation implements IStatsAggregation
{
    private static final Logger logger = Logger.getLogger(StatsAggregation.class);

    /**
     * Shared by the fetch and maintenance operations to parse operator-entered times; the pattern
     * needs a date, a space and a 24-hour time with seconds, and SimpleDateFormat is lenient by
     * default, so out-of-range fields roll over instead of failing.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.getDefault());

    /**
     * Each constant's value is identical to its name so that the operator's text matches a switch
     * label exactly; Java string switches need compile-time constants and compare
     * case-sensitively, so a stray space or lower-case letter falls to the default branch.
     */
    private static final String SVM__SVMS_IN_SAME_CLUSTER_AVG         = "SVM__SVMS_IN_SAME_CLUSTER_AVG";
    private static final String SVM__VOLUMES_OF_SVM_AVG               = "SVM__VOLUMES_OF_SVM_AVG";
    private static final String SVM__LIFS_OF_SVM_AVG                  = "SVM__LIFS_OF_SVM_AVG";
    /**
     * Unlike the other SVM keys, this one is routed to the SVM inventory query, which takes no
     * root object or time window.
     */
    private static final String SVM__ALL_SVMS                         = "SVM__ALL_SVMS";

    private static final String VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG = "VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG";
    private static final String VOLUME__SVM_WITH_THIS_VOLUME_AVG = "VOLUME__SVM_WITH_THIS_VOLUME_AVG";
    private static final String VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG = "VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG";
    private static final String VOLUME__LUNS_IN_THIS_VOLUME_AVG = "VOLUME__LUNS_IN_THIS_VOLUME_AVG";
    /**
     * Routed to the volume inventory query rather than the per-element relationship path used by
     * the other volume keys.
     */
    private static final String VOLUME__ALL_VOLUMES             = "VOLUME__ALL_VOLUMES";

    private static final String LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG = "LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG";
    private static final String LUN__LUNS_IN_SAME_VOLUME_AVG      =     "LUN__LUNS_IN_SAME_VOLUME_AVG";

    /**
     * NODE__ALL_NODES takes the node inventory branch; the other node keys take the generic
     * relationship path.
     */
    private static final String NODE__ALL_NODES                       = "NODE__ALL_NODES";
    private static final String NODE__NODES_ON_SAME_CLUSTER           = "NODE__NODES_ON_SAME_CLUSTER";
    private static final String NODE__AGGREGATES_OF_THE_NODE          = "NODE__AGGREGATES_OF_THE_NODE";
    private static final String NODE__PORTS_OF_THE_NODE               = "NODE__PORTS_OF_THE_NODE";

    /**
     * The only cluster key, and it is served by the cluster inventory query.
     */
    private static final String CLUSTER__ALL_CLUSTERS                 = "CLUSTER__ALL_CLUSTERS";

    private static final String AGGREGATE__AGGREGATES_ON_SAME_CLUSTER = "AGGREGATE__AGGREGATES_ON_SAME_CLUSTER";
    private static final String AGGREGATE__NODE_OF_THIS_AGGREGATE     = "AGGREGATE__NODE_OF_THIS_AGGREGATE";
    private static final String AGGREGATE__AGGREGATES_ON_SAME_NODE = "AGGREGATE__AGGREGATES_ON_SAME_NODE";
    private static final String AGGREGATE__VOLUMES_ON_SAME_AGGREGATE = "AGGREGATE__VOLUMES_ON_SAME_AGGREGATE";

    //Networkports
    private static final String NETWORKPORT__NODE_THAT_PORT_IS_ON = "NETWORKPORT__NODE_THAT_PORT_IS_ON";
    /**
     * Port keys, like the other relationship keys, map one-to-one onto
     * AggregationElementRelationship constants of the same name.
     */
    private static final String NETWORKPORT__PORTS_ON_THE_SAME_NODE = "NETWORKPORT__PORTS_ON_THE_SAME_NODE";
    private static final String NETWORKPORT__LIFS_ON_THE_SAME_PORT = "NETWORKPORT__LIFS_ON_THE_SAME_PORT";

    //FCPPORTS
    private static final String FCPPORT__NODE_THAT_PORT_IS_ON = "FCPPORT__NODE_THAT_PORT_IS_ON";
    private static final String FCPPORT__PORTS_ON_THE_SAME_NODE = "FCPPORT__PORTS_ON_THE_SAME_NODE";
    private static final String FCPPORT__LIFS_ON_THE_SAME_PORT = "FCPPORT__LIFS_ON_THE_SAME_PORT";

    /**
     * Source of all grid data; every fetch branch ends in one call on this service.
     */
    @Autowired
    private IElementAggregationService elementAggregationService;

    /**
     * Used only by the maintenance operation to run the shadow-table periodic tasks on demand.
     */
    @Autowired
    private OpmTaskScheduler ts;

    /**
     * Parses the text inputs first, then dispatches on the relationship key; any parse error or
     * unknown key is returned as a message string, so callers must read the text to tell success
     * from failure.
     */
    @Override
    @ManagedOperation(description = "Fetch Aggregated Data for P.E Grid OR Object Inventory Grids")
    @ManagedOperationParameters(
            {
                    @ManagedOperationParameter(name = "rootObjId", description = "ObjId of the root object type.."
                            + " for example : objId of an SVM OR objId of a Volume etc..<b> Note :  For Object Inventory Objects this value should be 0 </b>"),

                    @ManagedOperationParameter(name = "objectRelationshipType", description = "Choose Object Relationship Type: <br/><br/> "
                            + " /*<b> Relationship Types For SVM Root Object Type </b>*/ <br/><br/> "
                            + " SVM__SVMS_IN_SAME_CLUSTER_AVG<br/> <b> SVM__VOLUMES_OF_SVM_AVG </b> <i>(For: P.E Grid Volumes of an SVM)</i><br/>  "
                            + " SVM__LIFS_OF_SVM_AVG<br/><b> SVM__ALL_SVMS </b><br/><br/>"
                            + "/*<b>Relationship Types For Node Root Object Type </b>*/ <br/><br/>"
                            + " <b> NODE__NODES_ON_SAME_CLUSTER </b><br/> "
                            + " <b> NODE__AGGREGATES_OF_THE_NODE </b><br/> "
                            + " <b> NODE__PORTS_OF_THE_NODE </b><br/> "
                            + " NODE__ALL_NODES <br/><br/>"
                            + "/*<b>Relationship Types For VOLUME Root Object Type </b>*/ <br/><br/>"
                            + " <b> VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG </b><br/> "
                            + " <b> VOLUME__SVM_WITH_THIS_VOLUME_AVG </b><br/> "
                            + " <b> VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG </b><br/> "
                            + " <b> VOLUME__LUNS_IN_THIS_VOLUME_AVG </b><br/>"
                            + " <b> VOLUME__ALL_VOLUMES </b> <i>(For: Object Inventory Grid for VOLUMES)</i><br/><br/> "
                            + " /*<b> Relationship Types for LUN </b>*/<br/><br/> "
                            + " <b>LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG</b><br/>"
                            + " <b>LUN__LUNS_IN_SAME_VOLUME_AVG</b><br/>"
                            + " LUN__ALL_LUNS <br/><br/>"
                            + "/*<b>Relationship Types For CLUSTER Root Object Type </b>*/ <br/><br/>"
                            + "<b> CLUSTER__ALL_CLUSTERS </b><br/><br/>"
                            + " /*<b> Relationship Types for Port </b>*/<br/><br/> "
                            + " <b>NETWORKPORT__NODE_THAT_PORT_IS_ON</b><br/>"
                            + " <b>NETWORKPORT__PORTS_ON_THE_SAME_NODE</b><br/>"
                            + " <b>NETWORKPORT__LIFS_ON_THE_SAME_PORT</b><br/>"
                            + " <b>FCPPORT__NODE_THAT_PORT_IS_ON</b><br/>"
                            + " <b>FCPPORT__PORTS_ON_THE_SAME_NODE</b><br/>"
                            + " <b>FCPPORT__LIFS_ON_THE_SAME_PORT</b><br/><br/>"
                            + "/*<b>Relationship Types For Aggregate Root Object Type </b>*/ <br/><br/>"
                            + " <b> AGGREGATE__AGGREGATES_ON_SAME_CLUSTER </b><br/> "
                            + " <b> AGGREGATE__NODE_OF_THIS_AGGREGATE </b><br/> "
                            + " <b> AGGREGATE__AGGREGATES_ON_SAME_NODE </b><br/> "
                            + " <b> AGGREGATE__VOLUMES_ON_SAME_AGGREGATE </b><br/><br/> "),

                    @ManagedOperationParameter(name = "startTimeStr", description = "Specify the startTime in Date format "
                            + "(YYYY-MM-DD HH:MM:SS)." + "<b> Note : For object inventory leave this field empty </b>"),

                    @ManagedOperationParameter(name = "endTimeStr", description = "Specify the endTime in Date format "
                            + "(YYYY-MM-DD HH:MM:SS). <b> Note: for object inventory leave this field empty </b>"),

                    @ManagedOperationParameter(name = "filterCriteria", description = "Specify comma separated POV in the following "
                            + "format- " + "P,O,V;P,O,V;P,O,V; ...  <b> Even for a single filter please append semicolon at the end, For example "
                            + "- latency,GREATER_THAN,5000; Please Specify attribute names for properties, "
                            + "operator must be GREATER_THAN, LESS_THAN for numbers and CONTAINS, STARTS_WITH for strings."
                            + "  Note :  For P.E grid objectRelationshipTypes alone, please specify OBJECT NAME as the property to filter "
                            + "on say text based storage element column like Volume.  </b>"),

                    @ManagedOperationParameter(name = "searchString", description = "Specify a grid value to quickly search for. "
                            + "<b> Note :  Currently per requirement only text based columns are searchable </b> "),

                    @ManagedOperationParameter(name = "gridColumnSorts", description = "Specify which attribute to sort on in the following "
                            + "format :  columnName,desc;attribute,desc;..."
                            + "<b>Note: If you are specifying just a single sort as well please end it with a semicolon, for example: latency,desc;</b>"
                            + "<br/><b>After running this mbean for the first time (which saves the aggregated data in the shadow table with default "
                            + "sort order),  you can identify a shadow table name, starting with prefix s_ in the opm database. Specifically object "
                            + "inventory shadow tables begin with prefix s_ similar  to other shadow tables but end with _periodic keyword  </b>"),
                    @ManagedOperationParameter(name = "limit", description = "Pagination Limit"),
                    @ManagedOperationParameter(name = "offset", description = "Pagination Offset <b> Note : Say you want records after the "
                            + "25th record, then you should specify 25 here </b> ")
            })
    public String fetchAggregatedDataForObjectRelationshipType(
            Long rootObjId,
            String objectRelationshipType,
            String startTimeStr,
            String endTimeStr,
            String filterCriteria,
            String searchString,
            String gridColumnSorts,
            Integer limit,
            Integer offset)
    {
        // Without a usable pair of time strings, the window ends at the moment of the call and
        // reaches back by the constant below.
        long endTime = System.currentTimeMillis(); // default
        long startTime = endTime - AggregationConstants.LAST_72_HOURS; // Last 72 hours
        // Both strings must be non-empty for either to be used; if only one is supplied it is
        // ignored and the default window stays in effect, without any message.
        if (startTimeStr != null && !startTimeStr.isEmpty() && endTimeStr != null && !endTimeStr.isEmpty())
        {
            try
            {
                // Both values are parsed before either is assigned, so a parse failure on the end
                // time leaves the defaults untouched, and the method returns anyway.
                Date start = dateFormat.parse(startTimeStr);
                Date end = dateFormat.parse(endTimeStr);

                // Equal start and end times pass this check; only an end strictly before the start
                // is rejected.
                if (end.before(start))
                {
                    return "startTime specified is after the endTime. Correct this and retry";
                }

                // Converted to epoch milliseconds so every branch below works with the same long
                // values.
                startTime = start.getTime();
                endTime = end.getTime();
            } catch (ParseException e)
            {
                // The same text is logged with the stack trace and returned, so the JMX caller
                // sees the reason without reading the server log.
                StringBuilder errorMsg = new StringBuilder(
                        "Date parse exception." +

                        " Check the format of " +
                        "startTime and endTime that was entered as an input to " +
                        "fetchAggregatedDataForObjectRelationshipType mbean");

                logger.error(errorMsg, e);
                return errorMsg.toString();
            }
        }

        // A null list is what reaches the service when no filter or sort text is given.
        List<FilterCriterion> filterCriteriaList = null;
        List<GridColumnSort> gridColumnSortList = null;

        if (filterCriteria != null && !filterCriteria.isEmpty())
        {
            // Can still return null if the text is malformed, which the service then receives
            // exactly as if no filters were given.
            filterCriteriaList = parseFilterCriteria(filterCriteria);
        }

        if (gridColumnSorts != null && !gridColumnSorts.isEmpty())
        {
            // Unlike filter parsing, a malformed sort string is not caught here and its exception
            // propagates out of the operation.
            gridColumnSortList = parseGridColumnSorts(gridColumnSorts);
        }

        // A null root id skips every branch and ends at the generic input-check message; inventory
        // keys also need a non-null id even though they never pass it to the service.
        if (rootObjId != null)
        {
            // The first mark is taken before the service call; each branch marks again after
            // fetching, and the total is read as milliseconds for the header.
            TimeTrack time = new TimeTrack();
            time.mark();

            // A null relationship key makes the String switch throw NullPointerException rather
            // than reach the default branch.
            switch (objectRelationshipType)
            {

                // Every relationship key goes through createAggregatedElementDataTable with its
                // matching enum constant; only the enum value differs between these cases.
                case SVM__VOLUMES_OF_SVM_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.SVM__VOLUMES_OF_SVM_AVG);

                case SVM__SVMS_IN_SAME_CLUSTER_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.SVM__SVMS_IN_SAME_CLUSTER_AVG);

                case SVM__LIFS_OF_SVM_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.SVM__LIFS_OF_SVM_AVG);

                // The inventory branches pass only filters, search, sorts and paging; rootObjId
                // and the time window appear in the header text but do not shape the query.
                case SVM__ALL_SVMS:

                    // For Object Inventory Grids
                    PaginatedGridData<SVMInventoryData> paginatedGridData = elementAggregationService
                    .getSVMInventoryData(filterCriteriaList, searchString, gridColumnSortList, limit, offset);

                    // Marked straight after the service returns, so the reported time covers
                    // parsing plus the fetch but not table rendering.
                    time.mark();
                    long runTime = time.getTotalTime();

                    // Below one second the value is shown in milliseconds; otherwise integer
                    // division truncates, so 999 gives "999 millisecs" and 2500 gives "2 seconds".
                    String runTimeStr = (runTime < 1000) ? (runTime + " millisecs") : (runTime / 1000 + " seconds");

                    StringBuilder resultSb = new StringBuilder("Requested for fetching Aggregated stats for object relationship : ")
                    .append(objectRelationshipType).append(" for root Object Id: ").append(rootObjId).append(" between time ")
                    .append(new Date(startTime).toString()).append(" and ").append(new Date(endTime).toString())
                    .append("\n\n").append("Time taken to compute and/or fetch aggregated data for ")
                    .append(objectRelationshipType).append(" for the above specified time range = ").append(runTimeStr);

                    // Pagination metadata is wrapped in bold tags because the JMX console renders
                    // the returned text as HTML.
                    resultSb.append("\n\n<b>").append(paginatedGridData.getPaginationMetaData()).append("</b>\n\n");
                    resultSb.append("\n");

                    // The header builder is passed on so the table is appended after it and the
                    // combined text is returned.
                    return createAggregatedSvmDataTable(paginatedGridData.getPaginatedElementData(), resultSb);

                // Same shape as the SVM branch, but uses the volume inventory query and the volume
                // table layout.
                case VOLUME__ALL_VOLUMES:

                	// For Object Inventory Grids
                    PaginatedGridData<VolumeInventoryData> paginatedVolumeData = elementAggregationService.getVolumeData(filterCriteriaList, searchString, gridColumnSortList, limit, offset);

                    time.mark();
                    runTime = time.getTotalTime();

                    runTimeStr = (runTime < 1000) ? (runTime + " millisecs") : (runTime / 1000 + " seconds");

                    resultSb = new StringBuilder("Requested for fetching Aggregated stats for object relationship : ")
                    .append(objectRelationshipType).append(" for root Object Id: ").append(rootObjId).append(" between time ")
                    .append(new Date(startTime).toString()).append(" and ").append(new Date(endTime).toString())
                    .append("\n\n").append("Time taken to compute and/or fetch aggregated data for ")
                    .append(objectRelationshipType).append(" for the above specified time range = ").append(runTimeStr);

                    resultSb.append("\n\n<b>").append(paginatedVolumeData.getPaginationMetaData()).append("</b>\n\n");
                    resultSb.append("\n");

                    return createAggregatedVolumeDataTable(paginatedVolumeData.getPaginatedElementData(), resultSb);

                case NODE__NODES_ON_SAME_CLUSTER:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.NODE__NODES_ON_SAME_CLUSTER);

                case NODE__AGGREGATES_OF_THE_NODE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.NODE__AGGREGATES_OF_THE_NODE);

                case NODE__PORTS_OF_THE_NODE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.NODE__PORTS_OF_THE_NODE);

                // Same shape as the other inventory branches, except that after the metadata it
                // appends no extra newline before the table.
                case NODE__ALL_NODES:

                	// For Object Inventory Grids
                    PaginatedGridData<NodeInventoryData> nodePaginatedGridData = elementAggregationService.getNodeInventoryData(filterCriteriaList, searchString, gridColumnSortList, limit, offset);

                    time.mark();
                    runTime = time.getTotalTime();

                    runTimeStr = (runTime < 1000) ? (runTime + " millisecs") : (runTime / 1000 + " seconds");

                    resultSb = new StringBuilder("Requested for fetching Aggregated stats for object relationship : ")
                    .append(objectRelationshipType).append(" for root Object Id: ").append(rootObjId).append(" between time ")
                    .append(new Date(startTime).toString()).append(" and ").append(new Date(endTime).toString())
                    .append("\n\n").append("Time taken to compute and/or fetch aggregated data for ")
                    .append(objectRelationshipType).append(" for the above specified time range = ").append(runTimeStr);

                    resultSb.append("\n\n<b>").append(nodePaginatedGridData.getPaginationMetaData()).append("</b>\n\n");

                    return createAggregatedNodeDataTable(nodePaginatedGridData.getPaginatedElementData(), resultSb);

                case VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG);

                case VOLUME__SVM_WITH_THIS_VOLUME_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.VOLUME__SVM_WITH_THIS_VOLUME_AVG);

                case VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.VOLUME__VOLUMES_ON_SAME_AGGREGATE_AVG);

                case VOLUME__LUNS_IN_THIS_VOLUME_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.VOLUME__LUNS_IN_THIS_VOLUME_AVG);

                case LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.LUN__VOLUME_THAT_CONTAINS_THIS_LUN_AVG);

                case LUN__LUNS_IN_SAME_VOLUME_AVG:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.LUN__LUNS_IN_SAME_VOLUME_AVG);

                // Uses the cluster inventory query and the cluster table layout, whose columns
                // differ from those of the element-based tables.
                case CLUSTER__ALL_CLUSTERS:

                	// For Object Inventory Grids
                    PaginatedGridData<ClusterInventoryData> clusterPaginatedGridData = elementAggregationService.getClusterInventoryData(filterCriteriaList, searchString, gridColumnSortList, limit, offset);

                    time.mark();
                    runTime = time.getTotalTime();

                    runTimeStr = (runTime < 1000) ? (runTime + " millisecs") : (runTime / 1000 + " seconds");

                    resultSb = new StringBuilder("Requested for fetching Aggregated stats for object relationship : ")
                    .append(objectRelationshipType).append(" for root Object Id: ").append(rootObjId).append(" between time ")
                    .append(new Date(startTime).toString()).append(" and ").append(new Date(endTime).toString())
                    .append("\n\n").append("Time taken to compute and/or fetch aggregated data for ")
                    .append(objectRelationshipType)
                    .append(" for the above specified time range = ").append(runTimeStr);

                    resultSb.append("\n\n<b>").append(clusterPaginatedGridData.getPaginationMetaData()).append("</b>\n\n");
                    resultSb.append("\n");

                    return createAggregatedClusterDataTable(clusterPaginatedGridData.getPaginatedElementData(), resultSb);

                case AGGREGATE__AGGREGATES_ON_SAME_CLUSTER:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.AGGREGATE__AGGREGATES_ON_SAME_CLUSTER);

                case AGGREGATE__NODE_OF_THIS_AGGREGATE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.AGGREGATE__NODE_OF_THIS_AGGREGATE);

                case AGGREGATE__AGGREGATES_ON_SAME_NODE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.AGGREGATE__AGGREGATES_ON_SAME_NODE);

                case AGGREGATE__VOLUMES_ON_SAME_AGGREGATE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.AGGREGATE__VOLUMES_ON_SAME_AGGREGATE);

                    //Networkports
                case NETWORKPORT__NODE_THAT_PORT_IS_ON:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.NETWORKPORT__NODE_THAT_PORT_IS_ON);

                case NETWORKPORT__PORTS_ON_THE_SAME_NODE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.NETWORKPORT__PORTS_ON_THE_SAME_NODE);

                case NETWORKPORT__LIFS_ON_THE_SAME_PORT:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.NETWORKPORT__LIFS_ON_THE_SAME_PORT);

                    // FCPports
                case FCPPORT__NODE_THAT_PORT_IS_ON:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.FCPPORT__NODE_THAT_PORT_IS_ON);

                case FCPPORT__PORTS_ON_THE_SAME_NODE:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.FCPPORT__PORTS_ON_THE_SAME_NODE);

                case FCPPORT__LIFS_ON_THE_SAME_PORT:
                    return createAggregatedElementDataTable(rootObjId, startTime, endTime, filterCriteriaList, searchString,
                            gridColumnSortList, limit, offset, time, AggregationElementRelationship.FCPPORT__LIFS_ON_THE_SAME_PORT);

                // Reached for any key not listed above, including correct names with extra
                // whitespace or different case.
                default:
                    return "Object Relationship Type " + objectRelationshipType + " not supported yet" + " " +
                            "or Check for typos or unwanted leading and/or trailing whitespaces";
            }
        }

        // Only reached when rootObjId is null, since every switch branch returns.
        return "Please check the input values to the mbean";
    }

    /**
     * Lists the ids of every AttributeType value in declaration order, each followed by a line
     * break; these ids are the names accepted in filter and sort input.
     */
    @Override
    @ManagedOperation(description = "Get attribute names")
    public String getAttributeNames() {
    	StringBuilder sb = new StringBuilder();

    	for (AttributeType type : AttributeType.values())
    	{
    		sb.append(type.getId()).append("<br/>");
    	}

    	return sb.toString();
    }

    /**
     * Parses the supplied time and passes it to the scheduler as the reference "now" for shadow
     * maintenance, so expiry can be tested by giving a later time.
     */
    @Override
    @ManagedOperation(description = "Run Periodic Refresh & Shadow Pruning Tasks for P.E Grid shadow tables as well as "
            + "Periodic Refresh the perpetual shadow tables for object inventory grids upon each inventory collection"
            + " (simulate an inventory collection by invoking Shadow Maintainance Tasks at a  future time).")
    @ManagedOperationParameters(
            {
                @ManagedOperationParameter(name = "currentTime", description = "Specify the currentTime in Date format (YYYY-MM-DD HH:MM:SS)."
                        + " Invoke ElementDataAggregation Periodic Maintainance Tasks for Shadow tables."
                        + "This would be the time used in reference with expiry time on shadow tables for periodic purge "
                        + "related activities" +
                        " <b> Note : Specify a future time (currently greater than 12 hours from a specific P.E Grid's shadow "
                        + "table creation time per requirement to see the self destruct of P.E grid shadow tables aka purging "
                        + "in action. However the time specified doesnt matter for object inventory shadow tables because if one exists "
                        + "then they will be truncated or a table will be created  and aggregated Stats will be refreshed </b>)"),

            })
    public String invokePeriodicRefreshAndShadowPeriodicMaintainanceTasks(String currentTime) {
        StringBuilder sb = new StringBuilder("Invoking ElementDataAggregation Periodic Maintainance Tasks for Shadow tables "
                + "with current refernce time = " + currentTime);
        // Logged before parsing, so even an unparseable time leaves a record of the attempt.
        logger.info(sb.toString());

        try {
            // The parsed value is epoch milliseconds in the server's default time zone, because
            // the shared parser uses default settings.
            ts.invokeElementDataAggregationShadowPeriodicTasks(0L, dateFormat.parse(currentTime).getTime()); // 0 is the interval time for
                                                        // scheduling; nothing is scheduled from this mbean.
        }
        catch (ParseException e)
        {
            // Returns the parse error text instead of throwing, matching the fetch operation's
            // style.
            return "Check the date format specifed and retry. " + e.getMessage();
        }
        // Appended straight onto the logged message with no separator, so the returned text is the
        // request line followed by the completion note.
        return sb.append("Invoked ElementDataAggregation Periodic Maintainance Tasks for Shadow tables." +
                " Check shadow tables as well as the shadow trail table in the OPM db and " +
                " ocumserver.log for progress & statuses of these periodic tasks").toString();
    }


    /**
     * Turns "attribute,order;attribute,order;" text into GridColumnSort objects, keeping the input
     * order, which sets sort priority.
     */
    private List<GridColumnSort> parseGridColumnSorts(String gridColumnSorts)
    {
        // String.split drops trailing empty strings, so "latency,desc;" gives one entry and
        // "latency,desc;ops,asc;" gives two.
        String[] gridColumnSortArray = gridColumnSorts.split(";");
        List<GridColumnSort> gridColumnsSortList = new ArrayList<>();

        for (String columnSort : gridColumnSortArray)
        {
            // An entry without a comma has no index 1, so the ArrayIndexOutOfBoundsException below
            // leaves this method uncaught.
            String[] columnSortSplit = columnSort.split(",");
            // Only a case-insensitive "asc" gives ascending order; "desc", typos or any other word
            // all become DESC.
            gridColumnsSortList.add(new GridColumnSort(AttributeType.getAttributeType(columnSortSplit[0]),
                    columnSortSplit[1].toUpperCase().equals("ASC") ? SortOrder.ASC : SortOrder.DESC));
        }

        return gridColumnsSortList;
    }


    /**
     * Turns "property,operator,value;" text into FilterCriterion objects; any failure discards the
     * whole list rather than keeping the entries parsed so far.
     */
    private List<FilterCriterion> parseFilterCriteria(String filterCriteria)
    {
        logger.info(MessageFormat.format("Input Filter Criteria : {0}", filterCriteria));

        try
        {
            // As with sorts, the trailing semicolon yields no empty entry, so
            // "latency,GREATER_THAN,5000;" is one criterion.
            String[] filterCriterionArray = filterCriteria.split(";");
            List<FilterCriterion> filterCriterionList = new ArrayList<>();

            for (String filterCriterion : filterCriterionArray)
            {
                // Splitting on every comma means a value that itself contains a comma keeps only
                // its first part, and parts beyond the third are ignored.
                String[] filterAttributes = filterCriterion.split(",");

                for (int i = 0; i < filterAttributes.length; i++)
                {
                    // Each split part is logged with its index, which helps trace how an
                    // operator's text was divided.
                    logger.info(MessageFormat.format("filterAttributes[{0} ] = {1}", i, filterAttributes[i]));
                }

                // Attribute id and operator name are resolved through their enum lookups; an entry
                // with fewer than three parts fails on index access and lands in the catch below.
                FilterCriterion filterCriterionObj = new FilterCriterion(AttributeType.getAttributeType(filterAttributes[0])
                        , SQLOperator.getSQLOperator(filterAttributes[1]),
                        filterAttributes[2]);
                filterCriterionList.add(filterCriterionObj);
            }

            logger.info(MessageFormat.format("Processed Filter Criteria = {0}", filterCriterionList.toString()));
            return filterCriterionList;
        }

        catch (Exception e)
        {
            // Only the raw input is logged, not the exception, and null is returned so the fetch
            // continues as if no filters were given.
            logger.error(MessageFormat
                    .format("Check the Input Filter Criteria. The filter input was : {0}", filterCriteria));
            return null;
        }
    }

    /**
     * Shared by every relationship key: fetches one page of per-element aggregates for the root
     * object and window, then formats the same header and a six-column table.
     */
    private String createAggregatedElementDataTable(Long rootObjId, long startTime, long endTime,
            List<FilterCriterion> filterCriteriaList, String searchString, List<GridColumnSort> gridColumnSortList,
            Integer limit, Integer offset, TimeTrack time, AggregationElementRelationship objectRelationshipType) {
        // The window bounds are passed through DateUtil.trimToHour for the query, while the
        // untrimmed endTime is also passed as the final argument; the header shows the untrimmed
        // values.
        PaginatedGridData<AggregatedElementData> paginatedGridData = elementAggregationService.
                getAggregatedElementDataForRelationship(rootObjId, objectRelationshipType, DateUtil.trimToHour(startTime),
                        DateUtil.trimToHour(endTime), filterCriteriaList, searchString, gridColumnSortList, limit, offset, endTime);

        // This second mark closes the timing started in the caller, so the reported time includes
        // input parsing as well as the fetch.
        time.mark();
        long runTime = time.getTotalTime();

        String runTimeStr = (runTime < 1000) ? (runTime + " millisecs") : (runTime / 1000 + " seconds");

        // The enum constant is appended through its toString, so the header names the relationship
        // as the enum renders it.
        StringBuilder resultSb = new StringBuilder("Requested for fetching Aggregated stats for object relationship : ")
        .append(objectRelationshipType).append(" for root Object Id: ").append(rootObjId).append(" between time ")
        .append(new Date(startTime).toString()).append(" and ").append(new Date(endTime).toString())
        .append("\n\n").append("Time taken to compute and/or fetch aggregated data for ")
        .append(objectRelationshipType).append(" for the above specified time range = ").append(runTimeStr);

        resultSb.append("\n\n<b>").append(paginatedGridData.getPaginationMetaData()).append("</b>\n\n");
        resultSb.append("\n");

        // Headers and row values are positional; adding a column means adding it at the same
        // position in both addHeader and addRow.
        TableBuilder tableBuilder = TableBuilder.getInstance();
        tableBuilder.addHeader("ObjId", "ElementName", "ElementResourceKey", "Latency", "Ops", "Throughput");
        for (AggregatedElementData d : paginatedGridData.getPaginatedElementData())
        {
            // The Throughput column is filled from getData(), as in the volume and SVM tables.
            tableBuilder.addRow(d.getObjid(), d.getElementName(), d.getElementResourceKey(), d.getLatency(), d.getOps(), d
                    .getData());
        }
        resultSb.append(tableBuilder.getTable());
        resultSb.append("\n");
        return resultSb.toString();
    }


   /**
    * Appends a 23-column volume inventory table to the supplied header text and returns the whole
    * string; an empty list still yields the header row.
    */
   private String createAggregatedVolumeDataTable(List<VolumeInventoryData> aggregatedVolumeData, StringBuilder resultSb) {
        TableBuilder tableBuilder = TableBuilder.getInstance();
     tableBuilder.addHeader("ObjId", "EventSeverity", "ElementName", "ElementResourceKey", "Latency", "Ops", "Throughput", "FreeCapacity", "TotalCapacity",
                "ClusterId", "ClusterName", "ClusterResourceKey", "NodeId", "NodeName", "NodeResourceKey"
                ,"SvmId", "SvmName", "SvmResourceKey", "AggregateId", "AggregateName", "AggregateResourceKey","ThresholdPolicyId","ThresholdPolicyName");
        for (VolumeInventoryData d : aggregatedVolumeData)
        {
      // Values follow the header order exactly, with Throughput taken from getData().
      tableBuilder.addRow(d.getObjid(), d.getEventSeverityType(), d.getElementName(), d.getElementResourceKey(), d.getLatency(), d.getOps(), d.getData()
      ,d.getFreeCapacity(), d.getTotalCapacity(), d.getClusterId(), d.getClusterName(), d.getClusterResourceKey(), d.getNodeId(), d.getNodeName()
      , d.getNodeResourceKey(), d.getSvmId(), d.getSvmName(), d.getSvmResourceKey(), d.getAggregateId(), d.getAggregateName()
      , d.getAggregateResourceKey(), d.getThresholdPolicyId(), d.getThresholdPolicyName());
      }

        resultSb.append(tableBuilder.getTable());
        resultSb.append("\n");

        return resultSb.toString();
    }

    /**
     * Uses upper-case spaced headers, unlike the other tables, and reads throughput and threshold
     * policy fields through their String-returning getters.
     */
    private String createAggregatedNodeDataTable(List<NodeInventoryData> aggregatedNodeData, StringBuilder resultSb) {
        TableBuilder tableBuilder = TableBuilder.getInstance();
        tableBuilder.addHeader("OBJ ID", "EVENT SEVERITY", "NODE NAME", "NODE RESOURCE KEY", "LATENCY", "OPS", "THROUGHPUT",
                "NODE UTILIZATION","FREE CAPACITY", "TOTAL CAPACITY","CLUSTER ID", "CLUSTER NAME", "CLUSTER RESOURCE KEY",
                "THRESHOLD POLICY ID", "THRESHOLD POLICY NAME");
        for (NodeInventoryData d : aggregatedNodeData)
        {
            // Fifteen values, one per header, in header order.
            tableBuilder.addRow(d.getObjid(), d.getEventSeverity(), d.getElementName(), d.getElementResourceKey(), d.getLatency(), d.getOps(), d.getThroughput(),
                    d.getNodeUtilization(), d.getFreeCapacity(), d.getTotalCapacity(), d.getClusterId(), d.getClusterName(),
                    d.getClusterResourceKey(),d.getThresholdPolicyIdStr(), d.getThresholdPolicyNameStr());
        }

        resultSb.append(tableBuilder.getTable());
        resultSb.append("\n");

        return resultSb.toString();
    }

    /**
     * Eleven columns; name and resource key come from getName and getResourceKey rather than the
     * element getters used elsewhere.
     */
    private String createAggregatedClusterDataTable(List<ClusterInventoryData> aggregatedClusterData, StringBuilder resultSb) {
        TableBuilder tableBuilder = TableBuilder.getInstance();
        tableBuilder.addHeader("ObjId", "EventSeverity", "ElementName", "ElementResourceKey", "ManagementIp", "Version", "NodeCount", "Ops",
                "Throughput", "FreeCapacity", "TotalCapacity");
        for (ClusterInventoryData d : aggregatedClusterData)
        {
            tableBuilder.addRow(d.getObjid(), d.getEventSeverityType(), d.getName(), d.getResourceKey(), d.getManagementIp(), d.getVersion(),
                    d.getNodeCount(), d.getOps(), d.getThroughput(), d.getFreeCapacity(), d.getTotalCapacity());
        }

        resultSb.append(tableBuilder.getTable());
        resultSb.append("\n");

        return resultSb.toString();
    }

    /**
     * Fourteen columns in the same order as the volume table up to the cluster fields, then the
     * threshold policy pair.
     */
    private String createAggregatedSvmDataTable(List<SVMInventoryData> aggregatedSVMData, StringBuilder resultSb) {
        TableBuilder tableBuilder = TableBuilder.getInstance();
        tableBuilder.addHeader("ObjId", "EventSeverity", "ElementName", "ElementResourceKey", "Latency", "Ops", "Throughput", "FreeCapacity", "TotalCapacity",
                "ClusterId", "ClusterName", "ClusterResourceKey", "ThresholdPolicyId", "ThresholdPolicyName");
        for (SVMInventoryData d : aggregatedSVMData)
        {
            // Throughput is taken from getData(), keeping the column meaning consistent with the
            // volume and element tables.
            tableBuilder.addRow(d.getObjid(), d.getEventSeverityType(), d.getElementName(), d.getElementResourceKey(), d.getLatency(), d.getOps(),
                    d.getData(), d.getFreeCapacity(), d.getTotalCapacity(), d.getClusterId(), d.getClusterName(),
                    d.getClusterResourceKey(),d.getThresholdPolicyId(), d.getThresholdPolicyName());
        }

        resultSb.append(tableBuilder.getTable());
        resultSb.append("\n");

        return resultSb.toString();
    }


}
