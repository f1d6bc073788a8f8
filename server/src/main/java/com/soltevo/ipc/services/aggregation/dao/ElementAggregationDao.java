package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.AggregationElementDataRowMapper;
import com.soltevo.ipc.services.aggregation.domain.AggregatedElementData;
import com.soltevo.ipc.services.aggregation.domain.AggregationElementRelationship;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.interfaces.IElementAggregationDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationConstants;
import com.soltevo.ipc.services.common.dao.ParameterizedFilterSortSearchDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ElementAggregationDao extends BaseAggregationDao implements IElementAggregationDao {

    private static final Logger logger = LoggerFactory.getLogger(ElementAggregationDao.class);

    public static final String AGGR_ELEMENT_DATA_TABLE_CREATE = "CREATE TABLE opm.{0}( "
            + "objid BIGINT(20) NOT NULL DEFAULT '0', "
            + "elementName VARCHAR(255) DEFAULT NULL, "
            + "elementResourceKey VARCHAR(512) DEFAULT NULL,  "
            + "latency FLOAT DEFAULT NULL, "
            + "ops FLOAT DEFAULT NULL, "
            + "data FLOAT DEFAULT NULL, "
            + "PRIMARY KEY (objid), "
            + "KEY element_name(elementName), "
            + "KEY latency_key (latency), "
            + "KEY ops_key (ops), "
            + "KEY data_key (DATA) "
            + ")ENGINE=INNODB DEFAULT CHARSET=utf8";

    public static final String SQL_CREATE_TABLE_WITH_HEADROOM_COLUMNS = "CREATE TABLE opm.{0}( "
            + "objid BIGINT(20) NOT NULL DEFAULT '0', "
            + "elementName VARCHAR(255) DEFAULT NULL, "
            + "elementResourceKey VARCHAR(512) DEFAULT NULL,  "
            + "latency FLOAT DEFAULT NULL, "
            + "ops FLOAT DEFAULT NULL, "
            + "data FLOAT DEFAULT NULL, "
            + "usedHeadroom FLOAT DEFAULT NULL, "
            + "PRIMARY KEY (objid), "
            + "KEY element_name(elementName), "
            + "KEY latency_key (latency), "
            + "KEY ops_key (ops), "
            + "KEY data_key (DATA), "
            + "KEY used_headroom_key (usedHeadroom) "
            + ")ENGINE=INNODB DEFAULT CHARSET=utf8";

    private static final String DEFAULT_SORT = " ORDER BY elementName";

    /**
     * Raises eventSeverity only when the stored value is lower, because {1} fills both the SET
     * value and the WHERE guard. A create event therefore never lowers a row's severity; lowering
     * is done by UPDATE_SEVERITY_FOR_OBJECT.
     */
    private static final String UPDATE_SEVERITY = "UPDATE opm.{0} SET eventSeverity = {1} " +
            "WHERE objid = {2} AND eventSeverity < {1}";

    /**
     * {1} is the key column name from getResourceKeyColumnName and is built into the text. The
     * severity and the resource key are bound as parameters, in that order.
     */
    private static final String UPDATE_SEVERITY_FOR_OBJECT = "UPDATE opm.{0} SET eventSeverity = ? " +
            "WHERE {1} = ?";

    /**
     * Counts rows whose stored severity equals the given severity ordinal for one objid. A result
     * above zero means this severity is the one currently recorded for the object.
     */
    private static final String COUNT_FOR_SEVERITY_QUERY = "SELECT count(*) FROM opm.{0} " +
            "WHERE eventSeverity = {1} AND objid = {2}";

    /**
     * Upper limit on queued severity updates before they are sent. For example, 95 objects go out
     * as batches of 40, 40 and 15.
     */
    private static final int DEFAULT_MAX_BATCH_SIZE = 40;

    /**
     * Get the Aggregate Element data shadow table's column name by AttributeType
     * 
     * @param attType the AttributeType to sort/filter by
     * @return the column name corresponding to the AttributeType
     */
    @Override
    public String getColumn(AttributeType attType) {
        // All element name types sort and filter on the same elementName column. Attribute types
        // not listed return null.
        switch (attType) {
            case VOLUME:
            case SVM:
            case AGGREGATE:
            case LUN:
            case NAMESPACE:
            case PORT:
            case NODE:
            case LIF:
            case CLUSTER:
                return "elementName";
            case MBPS:
                return "data";
            case LATENCY:
                return "latency";
            case IOPS:
                return "ops";
            case USED_HEADROOM:
                return "usedHeadroom";
            default:
                return null;
        }
    }

    /**
     * Implement the getDefaultSort() method from BaseAggregationDao.
     * Default sort on elementName
     * 
     * @return the default sorting string for this object
     */
    @Override
    protected String getDefaultSort() {
        return DEFAULT_SORT;
    }

    /**
     * Fetch from a pre-aggregated shadow table
     * 
     * @param clusterAggregateTableName the name of the shadow table
     * @param params filter criteria
     * @param searchQuery search query to sort/filter by
     * @param sortAttributes attributes to sort when retrieving data
     * @param limit return result limit
     * @param offset pagination offset
     * @return the list of aggregated element data or empty list if no records found.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public List<AggregatedElementData> fetchFromShadowTable(final String clusterAggregateTableName, 
            final List<FilterCriterion> params, final String searchQuery, 
            final List<GridColumnSort> sortAttributes, final Integer limit, final Integer offset) {
        final String sql = MessageFormat.format("SELECT * from opm.{0}", clusterAggregateTableName);
        final ParameterizedFilterSortSearchDao.QueryAndParams statementData = buildQueryAndParams(params, searchQuery, sortAttributes, limit, offset);
        // Prefixes the SELECT so that the filter, sort and limit clauses built above apply to the
        // shadow table.
        final StringBuilder queryBuilder = statementData.getParameterizedSQLQuery().insert(0, sql);
        final Object[] lastParameters = statementData.getParameters().toArray();
        logger.debug("Fetch directly from shadow table {} with query: {}", clusterAggregateTableName, queryBuilder);
        try {
            return this.getJdbcTemplate().query(queryBuilder.toString(), new AggregationElementDataRowMapper(), lastParameters);
        }
        catch (DataAccessException ex) {
            logger.error("Fetch directly from shadow table {} with query: {} failed.", clusterAggregateTableName, queryBuilder, ex);
        }
        // Reached only after a data access failure. An empty list looks the same to callers as
        // having no rows.
        return Collections.emptyList();
    }

    /**
     * Fetch aggregated data for relationships with a time range supported by a relationship.
     *  
     * @param element IElement to get the aggregated data for
     * @param relation AggregationElementRelationship for fetching aggregatedData
     * @param startTime start time to get the data for
     * @param endTime end time to get the data for
     * @param actualEndTime actual endTime to be used to calculate average
     * @return the list of aggregated element data or empty list if no record found.
     */
    @Override
    public List<AggregatedElementData> fetchAggregatedDataForRelationship(final IElement element, final AggregationElementRelationship relation, final long startTime, final long endTime, final long actualEndTime) {
        // Passes null for every filter, search, sort and paging argument, so the relationship
        // query is used without added clauses.
        return fetchAggregatedDataForRelationship(element, relation, startTime, endTime, actualEndTime, null, null, null, null, null);
    }

    /**
     * Fetch aggregated data for relationships.
     *  
     * @param element IElement to get the aggregated data for
     * @param relation AggregationElementRelationship for fetching aggregatedData
     * @param params filter criteria
     * @param searchQuery search query to sort/filter by
     * @param sortAttributes attributes to sort when retrieving data
     * @param limit return result limit
     * @param offset pagination offset
     * @return the list of aggregated element data or empty list if no records found.
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public List<AggregatedElementData> fetchAggregatedDataForRelationship(final IElement element, final AggregationElementRelationship relation, final long startTime, final long endTime, final long actualEndTime, final List<FilterCriterion> params, final String searchQuery, final List<GridColumnSort> sortAttributes, final Integer limit, final Integer offset) {
        final StringBuilder sql = new StringBuilder(128);
        final List<Object> aggParamList = new ArrayList<>();
        // Each element type has its own query builder. The builder appends its bound values to
        // aggParamList in the order of its placeholders.
        switch (element.getElementType()) {
            case VOLUME:
                sql.append(VolumeAggregationQueryBuilder.getAggregatedVolumeRelationshipSql((Volume)element, relation, startTime, endTime, actualEndTime, this, aggParamList));
                break;

            case VSERVER:
                sql.append(VserverAggregationQueryBuilder.getAggregatedVserverRelationshipSql((Vserver) element, relation, startTime, endTime, actualEndTime, this, aggParamList));
                break;

            case LUN:
                sql.append(LunAggregationQueryBuilder.getAggregatedLunRelationshipSql((Lun) element, relation, startTime, endTime, actualEndTime, this, aggParamList));
                break;

            case NAMESPACE:
                sql.append(NamespaceAggregationQueryBuilder.getAggregatedNamespaceRelationshipSql((Namespace) element, relation, startTime, endTime, actualEndTime, this, aggParamList));
                break;

            case AGGREGATE:
                sql.append(AggregateAggregationQueryBuilder.getAggregatedAggregateRelationshipSql((Aggregate) element, relation, startTime, endTime, actualEndTime,this,aggParamList));
                break;

            case CLUSTER_NODE:
                sql.append(NodeAggregationQueryBuilder.getAggregatedNodeRelationshipSql((Node) element, relation, startTime, endTime, actualEndTime,this,aggParamList));
                break;

            case FCP_PORT:
                sql.append(FcpPortAggregationQueryBuilder.getAggregatedFcpPortRelationshipSql((FcpPort) element, relation, startTime, endTime, actualEndTime,this,aggParamList));
                break;

            case NETWORK_PORT:
                sql.append(NetworkPortAggregationQueryBuilder.getAggregatedNetworkPortRelationshipSql((NetworkPort) element, relation, startTime, endTime, actualEndTime,this,aggParamList));
                break;

            case CLUSTER:
                sql.append(ClusterAggregationQueryBuilder.getAggregatedClusterRelationshipSql((Cluster) element, relation, startTime, endTime, actualEndTime,this,aggParamList));
                break;

            // All four LIF element types share one builder and are cast to Lif.
            case FCP_LIF :
            case NETWORK_LIF :
            case NVMF_FC_LIF :
            case LIF :
                sql.append(LifAggregationQueryBuilder.getLifAggregateRelationshipSql((Lif) element, relation, startTime, endTime, actualEndTime,this,aggParamList));
                break;    

            default:
                logger.error("fetchAggregatedDataForRelationship for relation {} unsupported elementType: {}", relation, element.getElementType());
                return Collections.emptyList();
        }
        // StringBuilder.append(null) writes the literal text "null", so a builder that returned
        // null shows up here as "null" rather than as an empty string.
        if (sql.length() <= 0 || sql.toString().equals("null")) {
            logger.error("Error building aggregation query for AggregationElementRelationship = {}", relation.toString());
            return Collections.emptyList();
        }
        // Filter, search, sort and paging clauses are appended after the relationship query.
        final ParameterizedFilterSortSearchDao.QueryAndParams statementData = buildQueryAndParams(params, searchQuery, sortAttributes, limit, offset);
        sql.append(statementData.getParameterizedSQLQuery());
        // Builder parameters come first and filter parameters follow, matching the order of the
        // placeholders in the combined SQL text.
        aggParamList.addAll(statementData.getParameters());
        final Object[] lastParameters = aggParamList.toArray();
        logger.debug("fetchAggregatedDataForRelationship query for relation {} was {}", relation, sql);
        try {
            return this.getJdbcTemplate().query(sql.toString(), new AggregationElementDataRowMapper(), lastParameters);
        }
        catch (DataAccessException ex) {
            logger.error("fetchAggregatedDataForRelationship for relation {} query: {} failed. {} ", relation, sql, ex);
            // Callers get an empty list both on failure and when no rows match.
            return Collections.emptyList();
        }
    }

    /**
     * Get the CREATE TABLE SQL statement for the aggregation shadow table.
     * 
     * We use the same create table SQL for all the element relationship types except
     * a few, which get the variant with the usedHeadroom column.
     * 
     * @param elemRelationshipType AggregationElementRelationship for which we are creating
     *                             the shadow table
     * @return CREATE TABLE SQL statement for the aggregation shadow table
     */
    @Override
    public String getCreateTableSQL(AggregationElementRelationship elemRelationshipType) {
        return getCreateTableStaticSQL(elemRelationshipType);
    }

    /**
     * Get the CREATE TABLE SQL statement for the aggregation shadow table.
     * 
     * We use the same create table SQL for all the element relationship types except
     * a few, which get the variant with the usedHeadroom column.
     * 
     * @param elemRelationshipType AggregationElementRelationship for which we are creating
     *                             the shadow table
     * @return CREATE TABLE SQL statement for the aggregation shadow table
     */
    public static String getCreateTableStaticSQL(AggregationElementRelationship elemRelationshipType) {
        // These relationships create the table variant that has the usedHeadroom column. Sorting
        // by USED_HEADROOM needs that column, so only these relationship tables support it.
        if ((elemRelationshipType == AggregationElementRelationship.NODE__NODES_ON_SAME_CLUSTER)||
                (elemRelationshipType == AggregationElementRelationship.AGGREGATE__AGGREGATES_ON_SAME_CLUSTER)||
                (elemRelationshipType == AggregationElementRelationship.CLUSTER__NODES_ON_CLUSTER)||
                (elemRelationshipType == AggregationElementRelationship.CLUSTER__AGGREGATES_ON_CLUSTER)||
                (elemRelationshipType == AggregationElementRelationship.FCPPORT__NODE_THAT_PORT_IS_ON)||
                (elemRelationshipType == AggregationElementRelationship.AGGREGATE__NODE_OF_THIS_AGGREGATE)||
                (elemRelationshipType == AggregationElementRelationship.NETWORKPORT__NODE_THAT_PORT_IS_ON)||
                (elemRelationshipType == AggregationElementRelationship.AGGREGATE__AGGREGATES_ON_SAME_NODE)||
                (elemRelationshipType == AggregationElementRelationship.NODE__AGGREGATES_OF_THE_NODE) || 
                (elemRelationshipType == AggregationElementRelationship.VOLUME__AGGREGATE_OF_THIS_VOLUME_AVG)) {
            return SQL_CREATE_TABLE_WITH_HEADROOM_COLUMNS;
        }
        else {
            return AGGR_ELEMENT_DATA_TABLE_CREATE;
        }
    }

    /**
     * Update the event severity when an event is created
     * 
     * Called when a health event is created so we can update the eventSeverity column
     * 
     * @param clearAndActiveEvents the collection of events to process
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public boolean updateEventSeverityOnHealthEventCreate(final Collection<Event> clearAndActiveEvents) {
        String shadowTableName = null;
        final List<String> batchUpdateList = new ArrayList<>();
        for (final Event event : clearAndActiveEvents) {
            // Only non-performance events with severity WARNING or greater update the
            // shadow table eventSeverity; performance events are ignored.
            if (!event.getImpactArea().equals(EventImpactArea.PERFORMANCE)
                    && event.getValue().getSeverity().isMoreSevereOrEqualTo(EventSeverity.warning)) {
                // Resource types with no shadow table map to null and are skipped.
                shadowTableName = AggregationConstants.RESOURCE_TYPE_TO_SHADOW_TABLE_NAME.get(event.getSourceResourceType());
                if (shadowTableName != null) {
                    // Integer.toString and Long.toString stop MessageFormat from formatting
                    // numbers with locale grouping. For example, objid 1234567 would otherwise
                    // become "1,234,567" in the SQL.
                    batchUpdateList.add(MessageFormat.format(UPDATE_SEVERITY, shadowTableName
                            , Integer.toString(event.getValue().getSeverity().ordinal())
                            , Long.toString(event.getSource().getObjectId())));
                }
            }
        }
        // Nothing is sent when no event qualified, and the method still reports success.
        if (!batchUpdateList.isEmpty()) {
            final String[] sqls = batchUpdateList.toArray(new String[batchUpdateList.size()]);
            try {
                this.getJdbcTemplate().batchUpdate(sqls);
            }
            catch (DataAccessException ex) {
                logger.error("Unable to update event severity due to data access error; ", ex);
                return false;
            }
        } 
        // true also covers the case where no statement was executed.
        return true;
    }

    /**
     * Refresh the event severity when an event is obsoleted or resolved
     * 
     * Called when a health event is removed so we can update the eventSeverity column
     * 
     * @param clearAndActiveEvents the collection of events to process
     */
    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public boolean refreshEventSeverityOnEventObsoleteAndResolve(final Collection<Event> clearAndActiveEvents) {
        final List<String> batchUpdateList = new ArrayList<>();
        final List<Object[]> batchUpdateArgs = new ArrayList<>();
        Integer maxSeverity = null;
        final Map<String, Event> objectEventMap = new HashMap<>();
        //initially collect all events with same resource key and find the event with highest severity among them
        for (final Event event : clearAndActiveEvents) {
            String objResourceKey = event.getSourceResourceKey().toString();
            if (!objectEventMap.containsKey(objResourceKey)) {
                objectEventMap.put(objResourceKey, event);
            } else {
                Event e = objectEventMap.get(objResourceKey);
                if (event.getValue().getSeverity().ordinal() > e.getValue().getSeverity().ordinal()) {
                    objectEventMap.put(objResourceKey, event);
                }
            }
        }
        int objectCount = objectEventMap.size();
        // The batch target shrinks as objects are consumed. With 95 objects the target is 40, then
        // 55 remain so it stays 40, then 15 remain so it becomes 15. It is never 0 unless the map
        // is empty, in which case the loop does not run.
        int maxBatchSize = objectCount > DEFAULT_MAX_BATCH_SIZE ? DEFAULT_MAX_BATCH_SIZE : objectCount;
        for (Map.Entry<String, Event> entry : objectEventMap.entrySet()) {
            Event event = entry.getValue();
            String objResourceKey = entry.getKey();
            String shadowTableName = AggregationConstants.RESOURCE_TYPE_TO_SHADOW_TABLE_NAME.get(event.getSourceResourceType());
            String resourceKeyName = getResourceKeyColumnName(event.getSourceResourceType());
            // The recorded severity is recalculated only if this event's severity is the one
            // currently stored for the object. Otherwise another severity already defines the row,
            // and the object is left unchanged.
            if (shadowTableName != null && isEventDefineHighestSeverity(event, shadowTableName)) {
                try {
                    maxSeverity = this.getJdbcTemplate().queryForObject(
                            buildEventSeverityForObject(objResourceKey,event.getSourceResourceType().name()),
                            Integer.class);
                } catch (DataAccessException ex) {
                    logger.error("Unable to update event severity due to data access error; ", ex);
                    // Returns on the first query failure. Batches already executed stay applied,
                    // and queued updates are dropped.
                    return false;
                }
                batchUpdateList.add(MessageFormat.format(UPDATE_SEVERITY_FOR_OBJECT, shadowTableName
                        , resourceKeyName));
                // A null maximum severity is written as 0. Arguments are paired with
                // batchUpdateList by index, so both lists must always grow and be cleared
                // together.
                batchUpdateArgs.add(new Object[] {(maxSeverity == null ? 0 : maxSeverity), objResourceKey});
                // A flush happens only on an exact size match. Objects skipped by the check above
                // keep the list short of the target, so leftovers are sent after the loop.
                if (batchUpdateList.size() == maxBatchSize) {
                    try {
                        executeSeverityBatch(batchUpdateList, batchUpdateArgs);
                    } catch (DataAccessException ex) {
                        logger.error("Unable to update event severity due to data access error; ", ex);
                        return false;
                    }
                    //handle remaining objects
                    objectCount -= batchUpdateList.size();
                    maxBatchSize = objectCount > DEFAULT_MAX_BATCH_SIZE ? DEFAULT_MAX_BATCH_SIZE : objectCount;
                    batchUpdateList.clear();
                    batchUpdateArgs.clear();
                }
            }
        }
        // flush updates left over when some objects were skipped
        if (!batchUpdateList.isEmpty()) {
            try {
                executeSeverityBatch(batchUpdateList, batchUpdateArgs);
            } catch (DataAccessException ex) {
                logger.error("Unable to update event severity due to data access error; ", ex);
                return false;
            }
        }
        return true;
    }

    /**
     * Execute the pending severity updates, batching the statements that share the same SQL text
     *
     * @param sqls the SQL statements, one per update
     * @param args the bound arguments, one array per update
     */
    private void executeSeverityBatch(final List<String> sqls, final List<Object[]> args) {
        // LinkedHashMap keeps statements in the order they were first seen. Updates that share the
        // same SQL text, meaning the same table and key column, go out as one parameterized batch.
        // Each distinct text gets its own batch.
        final Map<String, List<Object[]>> grouped = new LinkedHashMap<>();
        for (int i = 0; i < sqls.size(); i++) {
            List<Object[]> group = grouped.get(sqls.get(i));
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(sqls.get(i), group);
            }
            group.add(args.get(i));
        }
        for (Map.Entry<String, List<Object[]>> entry : grouped.entrySet()) {
            this.getJdbcTemplate().batchUpdate(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Get resource key column name by using  resource type. 
     * According to resource type return one of the possible column names
     * 
     * @param resourceType of the resource processed
     * @return Resource key name for given resource type
     */
    private String getResourceKeyColumnName(ResourceType resourceType){
        // Volume, node and vserver shadow tables key rows by elementResourceKey, while the other
        // listed types use resourceKey. Types not listed return null.
        switch (resourceType) {
        case VOLUME:
        case CLUSTER_NODE:
        case VSERVER: {
            return "elementResourceKey";
        }
        case AGGREGATE:
        case CLUSTER:
        case FCP_PORT:
        case NETWORK_PORT:
        case LUN:
        case NAMESPACE:
        case FCP_LIF: 
        case NVMF_FC_LIF:
        case NETWORK_LIF: {
            return "resourceKey";
        }
        default:
            return null;
        }
    }
    
    /**
     * Check if event's severity define highest severity for given resource
     * 
     * @param event which will be processed
     * @param shadowTableName the shadow table to check
     * @return true if the shadow table row of the event's source has the event's severity
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    private boolean isEventDefineHighestSeverity(final Event event, final String shadowTableName) {
        try {
            // count(*) always returns one row, so unboxing the Integer into int gets a value.
            final int count = this.getJdbcTemplate().queryForObject(
                    MessageFormat.format(COUNT_FOR_SEVERITY_QUERY, shadowTableName,
                            event.getValue().getSeverity().ordinal(), Long.toString(event.getSource().getObjectId())),
                    Integer.class);
            return count > 0;
        } catch (DataAccessException ex) {
            logger.error("Unable to get event severity due to data access error; ", ex);
            // A failure is treated as "not the highest", so that object is skipped rather than
            // stopping the whole run.
            return false;
        }
    }
}
