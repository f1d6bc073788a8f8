/*
 * Reads and updates event rows for a REST layer: it builds one SELECT over the event table joined
 * to its type tables, the cluster, vserver and node views and the annotation tables, and maps UI
 * filter and sort attributes to column names through uiToDBMap. A list request runs
 * convertEnumFilters and appends an internal IS_CONTINUOUS = 1 filter. It then builds an
 * InventorySelectBuilder whose per-query column map gets the history columns chosen by the
 * HISTORY_STATE filter value, counts the matches, fetches one page, drops repeated ids and fills
 * each condition message from EventEntityManager. A single event is fetched by uuid over the same
 * joins, and no rows is reported as ResourceUnavailableException. updateEvent writes a changed
 * assignee with a direct UPDATE and passes acknowledge and resolve changes to EventEntityManager.
 */
package com.soltevo.manage.v2.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.datacenter.dao.MsgKey;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationManualResourceMappingEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.manage.v2.model.EventModel;
import com.soltevo.manage.v2.rowmapper.EventRowMapper;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Request-scoped bean that runs its SQL through the JDBC template from OPMSpringDao; the
 * constructor points it at the event table, and all SQL text is built in the private query helpers
 * below.
 */
@Named("PublicEventDao")
@RequestScoped
public class EventDao extends OPMSpringDao {

    private static final Logger logger = LoggerFactory.getLogger(EventDao.class);
    public static final String NEW = "NEW";
    public static final String ACKNOWLEDGED = "ACKNOWLEDGED";
    public static final String RESOLVED = "RESOLVED";
    public static final String OBSOLETE = "OBSOLETE";
    /**
     * MessageFormat pattern: {0} takes the table name, and each doubled single quote becomes one
     * literal quote, so the formatted SQL reads state in ('NEW', 'ACKNOWLEDGED'); single quotes
     * would instead be read by MessageFormat as quoting and dropped.
     */
    public static final String ASSIGN_EVENT_UPDATE_QUERY = "UPDATE {0} SET assignedTo=?, assignedTimestamp=now() " +
            "WHERE id=? AND state in (''" + NEW + "'', ''"+ ACKNOWLEDGED+ "'')";

    /**
     * The base columns, shared by every instance (the REST controller keeps one) and never changed
     * after the static block. Each query copies it and adds its HISTORY_* entries to its own copy.
     */
    private static Map<AttributeType, SQLColumn> uiToDBMap = new HashMap<>();

    /**
     * Loads Event entities by id to supply condition messages, and carries out the acknowledge and
     * resolve changes requested through updateEvent.
     */
    @Inject
    EventEntityManager entityManager;

    @Inject
    AnnotationEntityManager annotationEntityManager;

    @Inject
    AnnotationManualResourceMappingEntityManager resourceMappingEntityManager;

    static {
        // Keys are the attributes callers filter and sort on; each value is the SQL column
        // expression, with its Java type, that the builder writes in the attribute's place.
        uiToDBMap.put(AttributeType.EVENT_ID, new SQLColumn("event.id", Integer.class));
        uiToDBMap.put(AttributeType.KEY, new SQLColumn("event.uuid", String.class));
        uiToDBMap.put(AttributeType.NAME, new SQLColumn("eventDisplayName", String.class));

        uiToDBMap.put(AttributeType.CLUSTER_KEY, new SQLColumn("cluster.resourceKey", String.class));
        uiToDBMap.put(AttributeType.WORKLOAD_CLUSTER_UUID, new SQLColumn("cluster.uuid", String.class));
        uiToDBMap.put(AttributeType.WORKLOAD_CLUSTER_NAME, new SQLColumn("cluster.name", String.class));
        uiToDBMap.put(AttributeType.SVM_KEY, new SQLColumn("vserver.resourceKey", String.class));
        uiToDBMap.put(AttributeType.WORKLOAD_SVM_UUID, new SQLColumn("vserver.uuid", String.class));
        uiToDBMap.put(AttributeType.WORKLOAD_SVM_NAME, new SQLColumn("vserver.name", String.class));
        uiToDBMap.put(AttributeType.NODE_KEY, new SQLColumn("node.resourceKey", String.class));
        uiToDBMap.put(AttributeType.NODE_UUID, new SQLColumn("node.uuid", String.class));
        uiToDBMap.put(AttributeType.NODE_NAME, new SQLColumn("node.name", String.class));

        // Severity filter values reach this column as numeric strings, because convertEnumFilters
        // rewrites them before the builder sees them.
        uiToDBMap.put(AttributeType.SEVERITY, new SQLColumn("severity", String.class));
        uiToDBMap.put(AttributeType.CURRENT_STATE, new SQLColumn("event.state", String.class));
        uiToDBMap.put(AttributeType.IMPACT_AREA_DOTTED, new SQLColumn("event.impactArea", String.class));
        uiToDBMap.put(AttributeType.IMPACT_LEVEL_DOTTED, new SQLColumn("impactLevel", String.class));
        uiToDBMap.put(AttributeType.IMPACT_RESOURCE_TYPE, new SQLColumn("event.source_resourceType", String.class));
        uiToDBMap.put(AttributeType.ASSIGNED_USER, new SQLColumn("event.assignedTo", String.class));

        uiToDBMap.put(AttributeType.GROUP, new SQLColumn("eventtypevalue.eventGroup", String.class));
        uiToDBMap.put(AttributeType.ORIGIN, new SQLColumn("eventtypevalue.eventOrigin", String.class));

        // Used by the IS_CONTINUOUS = 1 filter that getResources appends; convertEnumFilters
        // throws when a caller sends this attribute itself.
        uiToDBMap.put(AttributeType.IS_CONTINUOUS, new SQLColumn("iscontinuous", Integer.class));
        // The only HISTORY_* attribute in the base map, since its column is the same for every
        // state; the HISTORY_STATE, HISTORY_TIMESTAMP and HISTORY_USER columns depend on the state
        // and are added per query.
        uiToDBMap.put(AttributeType.HISTORY_CAUSE, new SQLColumn("event.obsoleteCause", String.class));
    }

    /**
     * The select builder is given schema + "." + tableName, so these two values form the table
     * name it works on.
     */
    public EventDao() {
        setSchema("");
        setTableName("event");
    }

    /**
     * Changes the caller's list: severity values are rewritten in place and an IS_CONTINUOUS
     * filter is appended, so the list must be non-null and modifiable, as add on an immutable list
     * throws. History filter and sort errors are thrown from getInventorySelectBuilder before any
     * SQL runs.
     */
    public PaginatedGridData<EventModel> getResources(List<FilterCriterion> filters, GridColumnSort sort,
                                                      int offset, int limit) {

        // Must run before the internal IS_CONTINUOUS filter is appended, because
        // convertEnumFilters throws on that attribute.
        convertEnumFilters(filters);
        FilterCriterion isContinuous = new FilterCriterion(AttributeType.IS_CONTINUOUS, SQLOperator.EQUAL, "1");
        filters.add(isContinuous);
        InventorySelectBuilder selectBuilder = getInventorySelectBuilder(filters, sort);
        // Counted before limit() is set on the builder, so eventCount is the total number of
        // matches rather than the size of the requested page.
        int eventCount = getEventsCount(selectBuilder, filters);
        selectBuilder.limit(limit, offset);

        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, filters);
        // An empty where string falls back to the builder's ORDER BY text, so the page still comes
        // back in sort order.
        String whereClauseSql = whereClause.isEmpty() ? selectBuilder.getOrderBys() : whereClause;
        List<EventModel> eventModelList = getJdbcTemplate()
                .query(getAllQuery() + whereClauseSql, new EventRowMapper(), selectBuilder.getParamArr());

        // The outer joins to annotation rows can return one event more than once. The first row
        // for each id is kept, in query order.
        Map<Long, EventModel> idsMap = eventModelList.stream()
                .collect(Collectors.toMap(em -> em.getObjectId().longValue(), Function.identity(),
                        (first, second) -> first, LinkedHashMap::new));
        // Page order survives because LinkedHashMap keeps insertion order: rows with ids 7, 7, 3
        // become models 7 and 3. A page can therefore hold fewer models than limit when an event
        // repeats within it.
        eventModelList = new ArrayList<>(idsMap.values());

        // Condition messages are not in the SELECT list; one batch lookup over all kept ids
        // fetches them, and null entries or events whose id is not in idsMap are skipped.
        List<Event> events = entityManager.findEventsById(idsMap.keySet());
        events.forEach(event -> {
            if (event == null) {
                return;
            }
            EventModel em = idsMap.get(event.getObjectId());
            if (em != null) {
                em.setConditionMessage(event.getConditionMessage());
            }
        });

        // The metadata carries the total from getEventsCount; the other two arguments are passed
        // as 0.
        return new PaginatedGridData<>(eventModelList, new PaginationMetaData(eventCount, 0, 0));
    }

    /**
     * Throws on IS_CONTINUOUS so only the internal filter can set it, and turns each severity
     * filter value from a name into the number the query compares. The value is lower-cased before
     * EventSeverity.valueOf, so an unknown name makes valueOf throw IllegalArgumentException and a
     * null value throws NullPointerException.
     */
    private void convertEnumFilters(List<FilterCriterion> filters) {
        for (FilterCriterion filter : filters) {
            AttributeType aType = filter.getAttribute();
            if (aType.equals(AttributeType.IS_CONTINUOUS)){
                throw new DfmCoreServerException("Unsupported 'filter' parameter", aType.getDisplayName());
            }
            if (aType.equals(AttributeType.SEVERITY)){
                // Event severity case insensitive
                EventSeverity severity = EventSeverity.valueOf(filter.getValue().toLowerCase());
                // The compared value is the SNMP trap id minus one: a severity whose
                // getSnmpTrapEnumId() is 4 is matched as "3".
                filter.setValue(String.valueOf(severity.getSnmpTrapEnumId() - 1));
            }
        }
    }

    /**
     * Binds the uuid as a parameter, returns the first mapped row and fills its condition message
     * from the Event entity when one is found; otherwise the message stays as the row mapper left
     * it.
     */
    public EventModel getResourceByUUID(String eventUUID) throws ResourceUnavailableException {
        StringBuilder sqlBuilder = new StringBuilder();
        EventModel eventModel = null;
        try {
            sqlBuilder.append(getAllQuery());
            sqlBuilder.append(" WHERE ocum.event.uuid = ?");
            // No rows is turned into ResourceUnavailableException. Several rows, for example from
            // several annotation joins, are allowed and the first one is used.
            List<EventModel> eventModels = getJdbcTemplate().query(sqlBuilder.toString(), new EventRowMapper(), eventUUID);
            if (eventModels.isEmpty()) {
                // Throwing Spring's EmptyResultDataAccessException with expected size 1 sends the
                // empty case into the catch below, so callers get ResourceUnavailableException.
                throw new EmptyResultDataAccessException(1);
            }
            eventModel = eventModels.get(0);

            Event event = entityManager.findEventById(eventModel.getObjectId().longValue());
            if (event != null) {
                eventModel.setConditionMessage(event.getConditionMessage());
            }
        } catch (EmptyResultDataAccessException ex) {
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
        return eventModel;
    }

    /**
     * Shares the FROM clause with getAllQuery so a WHERE naming joined columns, such as cluster,
     * node or event type, works for both; the clause ends in a space so the where text is appended
     * directly. COUNT(event.id) counts joined rows, so an event repeated by the annotation joins
     * adds one per row.
     */
    private String countAllQuery() {
        StringBuilder sqlQuery = new StringBuilder();
        sqlQuery.append("SELECT COUNT(ocum.event.id) FROM ");
        sqlQuery.append(getFromClause());
        return sqlQuery.toString();
    }

    /**
     * Joins "SELECT ", the column list, "FROM " and the join chain; the column list and the join
     * chain each end in a space, which lets callers append a WHERE or ORDER BY directly.
     */
    private String getAllQuery() {
        StringBuilder sqlQuery = new StringBuilder();
        sqlQuery.append("SELECT ");
        sqlQuery.append(getSelectClause());
        sqlQuery.append("FROM ");
        sqlQuery.append(getFromClause());

        return sqlQuery.toString();
    }

    /**
     * Each fragment carries its own trailing ", " and the last one a single space, so a column
     * added in the middle needs the comma and one added at the end must take over the space.
     * Columns from the cluster, node, vserver and annotation tables come back null when the outer
     * joins find no match.
     */
    private String getSelectClause() {
        StringBuilder sqlQuery = new StringBuilder();

        sqlQuery.append("ocum.event.id, ");
        sqlQuery.append("ocum.event.uuid, ");
        sqlQuery.append("ocum.event.source_type, ");
        sqlQuery.append("ocum.event.source_id, ");
        sqlQuery.append("ocum.eventtypevalue.eventDisplayName, ");
        sqlQuery.append("ocum.event.eventTimestamp, ");
        sqlQuery.append("ocum.eventtypevalue.severity, ");
        sqlQuery.append("ocum.event.impactArea, ");
        sqlQuery.append("ocum.eventtypevalue.impactLevel, ");
        sqlQuery.append("ocum.event.source_fullName, ");
        sqlQuery.append("ocum.event.state, ");
        sqlQuery.append("ocum.event.lastObservedTime, ");
        sqlQuery.append("ocum.event.acknowledgedBy, ");
        sqlQuery.append("ocum.event.acknowledgedTimestamp, ");
        sqlQuery.append("ocum.event.assignedTo, ");
        sqlQuery.append("ocum.event.assignedTimestamp, ");
        sqlQuery.append("ocum.event.resolvedBy, ");
        sqlQuery.append("ocum.event.resolvedTimestamp, ");
        sqlQuery.append("ocum.event.source_resourceType, ");
        // UUID is derived from the lif, port, export policy, disk and lun/lun_mapping resource keys
        sqlQuery.append(getSourceResourceUuidClause());
        sqlQuery.append("ocum.eventtypevalue.id, ");
        sqlQuery.append("ocum.eventtypevalue.uniqueName, ");
        sqlQuery.append("ocum.eventtypevalue.internalName, ");
        sqlQuery.append("ocum.eventtypevalue.eventDisplayName, ");
        sqlQuery.append("ocum.eventtypevalue.eventGroup, ");
        sqlQuery.append("ocum.eventtypevalue.eventOrigin, ");
        sqlQuery.append("ocum.eventtypevalue.isEventGenerationEnabled, ");
        sqlQuery.append("ocum.eventtypevalue.objType, ");
        sqlQuery.append("ocum.event.obsoleteTimestamp, ");
        sqlQuery.append("ocum.event.obsoleteCause, ");
        sqlQuery.append("netapp_model_view.cluster.uuid, ");
        sqlQuery.append("netapp_model_view.cluster.resourceKey, ");
        sqlQuery.append("netapp_model_view.cluster.name, ");
        sqlQuery.append("netapp_model_view.node.uuid, ");
        sqlQuery.append("netapp_model_view.node.resourceKey, ");
        sqlQuery.append("netapp_model_view.node.name, ");
        sqlQuery.append("netapp_model_view.vserver.uuid, ");
        sqlQuery.append("netapp_model_view.vserver.resourceKey, ");
        sqlQuery.append("netapp_model_view.vserver.name, ");
        sqlQuery.append("ocum.event.notesCount as notesCount, " );
        // These annotation names are why one event can come back in several rows; see the
        // annotation joins in getFromClause.
        sqlQuery.append("ocum_view.annotation.name, " );
        sqlQuery.append("ocum_view.annotationtype.name " );

        return sqlQuery.toString();
    }

    /**
     * The three inner joins drop any event whose value_id has no eventtypevalue row, whose type
     * has no eventType row, or whose source_resourceType is not listed for that type in
     * eventTypeSourceTypes. The outer joins keep events that have no cluster, vserver, node or
     * annotation.
     */
    private String getFromClause() {
        StringBuilder sqlQuery = new StringBuilder();
        sqlQuery.append("ocum.event ");
        sqlQuery.append("INNER JOIN ocum.eventtypevalue ON ocum.event.value_id=ocum.eventtypevalue.id ");
        sqlQuery.append("INNER JOIN ocum.eventType ON ocum.eventtypevalue.type_id=ocum.eventType.id ");
        sqlQuery.append("INNER JOIN ocum.eventTypeSourceTypes ON ocum.eventTypeSourceTypes.eventType_id=ocum.eventType.id AND ocum.event.source_resourceType = ocum.eventTypeSourceTypes.sourceType ");
        sqlQuery.append("LEFT OUTER JOIN netapp_model_view.cluster ON ocum.event.cluster_id=netapp_model_view.cluster.objid ");
        sqlQuery.append("LEFT OUTER JOIN netapp_model_view.vserver ON ocum.event.vserver_id=netapp_model_view.vserver.objid ");
        sqlQuery.append("LEFT OUTER JOIN netapp_model_view.node ON ocum.event.clusterNode_id=netapp_model_view.node.objid ");
        // Joined on the event's source_id, so a source resource with three annotation rows yields
        // three rows for the same event; getResources and getResourceByUUID both cope with that.
        sqlQuery.append("LEFT OUTER JOIN ocum.AnnotationResourceObject ON ocum.event.source_id=ocum.AnnotationResourceObject.resource_id ");
        sqlQuery.append("LEFT OUTER JOIN ocum_view.annotationtype ON ocum.AnnotationResourceObject.annotationtype_id=ocum_view.annotationtype.id " );
        sqlQuery.append("LEFT OUTER JOIN ocum_view.annotation ON ocum.AnnotationResourceObject.annotation_id=ocum_view.annotation.id " );

        return sqlQuery.toString();
    }

    /**
     * Yields source_resourceUuid per source type: lif types strip everything up to the last
     * ",lif_uuid=" in the resource key; ports, export policies and disks look the id up in their
     * own view by resourceKey; lun_mapping joins the lun uuid and igroup uuid with "/"; every
     * other type strips up to the last ",uuid=". REGEXP_REPLACE returns the key unchanged when the
     * pattern does not match.
     */
    private String getSourceResourceUuidClause(){
        StringBuilder sqlQuery = new StringBuilder();
        sqlQuery.append("CASE ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'network_lif' THEN (REGEXP_REPLACE(ocum.event.source_resourceKey, '^.*,lif_uuid=', '')) ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'network_port' THEN (SELECT restUuid FROM netapp_model_view.network_port nmv_np WHERE nmv_np.resourceKey LIKE ocum.event.source_resourceKey) ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'fcp_lif' THEN (REGEXP_REPLACE(ocum.event.source_resourceKey, '^.*,lif_uuid=', '')) ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'fcp_port' THEN (SELECT restUuid FROM netapp_model_view.fcp_port nmv_fp WHERE nmv_fp.resourceKey LIKE ocum.event.source_resourceKey) ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'export_policy' THEN (SELECT policyId FROM netapp_model_view.export_policy nmv_ep WHERE nmv_ep.resourceKey LIKE ocum.event.source_resourceKey) ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'disk' THEN (SELECT uid FROM netapp_model_view.disk nmv_d WHERE nmv_d.resourceKey LIKE ocum.event.source_resourceKey) ");
        sqlQuery.append("WHEN ocum.event.source_resourceType = 'lun_mapping' THEN CONCAT((SELECT uuid FROM netapp_model_view.lun nmv_l WHERE nmv_l.objid IN (SELECT lunId FROM netapp_model_view.lun_map nmv_lm WHERE nmv_lm.resourceKey LIKE ocum.event.source_resourceKey)),'/',(SELECT uuid FROM netapp_model_view.igroup nmv_ig WHERE nmv_ig.objid IN (SELECT igroupId FROM netapp_model_view.lun_map nmv_lm WHERE nmv_lm.resourceKey LIKE ocum.event.source_resourceKey))) ");
        // Example: a key "cluster_key=c1,uuid=abc" becomes "abc", because the greedy ^.* consumes
        // everything up to the last ",uuid=".
        sqlQuery.append("ELSE REGEXP_REPLACE(ocum.event.source_resourceKey, '^.*,uuid=', '') ");
        // Ends in ", " because getSelectClause appends more columns right after it.
        sqlQuery.append("END AS source_resourceUuid, ");
        return sqlQuery.toString();
    }

    /**
     * Throws BaseRuntimeException when the template has no DataSource. A caller's sort is followed
     * by KEY ascending as a tie-breaker unless KEY is already the sort, so rows with equal sort
     * values keep one order from page to page; with no sort, the default is EVENT_ID descending.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, GridColumnSort gridColumnSort) {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }
        List<GridColumnSort> gridColumnSorts = new ArrayList<>();
        if(gridColumnSort != null) {
            gridColumnSorts.add(gridColumnSort);

            if (!gridColumnSort.getColumnName().equals(AttributeType.KEY)) {
                gridColumnSorts.add(new GridColumnSort(AttributeType.KEY, SortOrder.ASC));
            }
        } else {
            gridColumnSorts.add(new GridColumnSort(AttributeType.EVENT_ID, SortOrder.DESC));
        }

        // This runs the history filter checks and, as a side effect, fills this query's copy of
        // uiToDBMap before the builder reads the map.
        Map<AttributeType, SQLColumn> columns = new HashMap<>(uiToDBMap);
        List<FilterCriterion> updatedFilters = updateFilterMap(filterCriteria, gridColumnSort, columns);

        // The builder gets the per-query map and the rewritten filters, in which each
        // HISTORY_STATE check has become an IS NULL or IS NOT NULL test, not the caller's list.
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(columns)
                .addWhereFilter(updatedFilters, null, true)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    /**
     * Filters are rewritten again by updateFilterMap with a null sort, so no sort checks run, and
     * the result matches the list the builder holds; the map copy it fills is discarded because
     * the builder already has its own. Parameters come from selectBuilder, and 0 is passed to
     * Unboxer.unbox as the fallback for a null count.
     */
    public Integer getEventsCount(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {

        String whereClause = DataCenterDaoUtil.getParametrizedWhere(selectBuilder, updateFilterMap(filterCriteria, null, new HashMap<>(uiToDBMap)));
        return Unboxer.unbox(getJdbcTemplate().queryForObject(countAllQuery() + whereClause, Integer.class, selectBuilder.getParamArr()),0);

    }

    /**
     * Turns history filters into column filters for the chosen state and adds the matching
     * entries to the given copy of uiToDBMap. A null list is treated as empty.
     */
    private List<FilterCriterion> updateFilterMap(List<FilterCriterion> filterCriteria, GridColumnSort sortParameter,
            Map<AttributeType, SQLColumn> uiToDBMap) {

        // The state comes from the first HISTORY_STATE filter and decides the column for every
        // history attribute; it is read before the loop because the history filters can come in
        // any order.
        List<FilterCriterion> updatedFilters = new ArrayList<>();
        String stateValue = validateAndGetState(filterCriteria);

        // A null list becomes an empty one, so the loop runs zero times instead of throwing; the
        // sort check below still runs.
        filterCriteria = Optional.ofNullable(filterCriteria).orElse(Arrays.asList());
        for (FilterCriterion filter : filterCriteria) {
            // Update the filters to handle the 'eventHistory' filter
            if (filter.getAttribute().equals(AttributeType.HISTORY_STATE)) {
                SQLOperator previousOperator = filter.getOperator();
                // EQUAL asks for events that ever reached the state, any other operator for events
                // that never did: with state ACKNOWLEDGED and EQUAL the filter becomes
                // event.acknowledgedTimestamp IS NOT NULL, whatever the event's current state. A
                // second HISTORY_STATE filter is tested against the first one's column.
                SQLOperator operator = SQLOperator.EQUAL.equals(previousOperator) ? SQLOperator.IS_NOT_NULL: SQLOperator.IS_NULL;
                updatedFilters.add(new FilterCriterion(filter.getAttribute(),operator, "NULL"));
                setStateColumnToDBMap(stateValue, uiToDBMap);
            } else if (filter.getAttribute().equals(AttributeType.HISTORY_TIMESTAMP)) {
                // The caller's comparison is kept and only the column follows the state, e.g. NEW
                // compares eventTimestamp and RESOLVED compares event.resolvedTimestamp.
                updatedFilters.add(filter);
                setTimestampColumnToDBMap(stateValue, uiToDBMap);
            } else if (filter.getAttribute().equals(AttributeType.HISTORY_USER)) {
                updatedFilters.add(filter);
                // NEW and OBSOLETE have no user column, so setUserColumnToDBMap throws
                // ERROR_MESSAGE_INVALID_STATE for them; RESOLVED filters on resolvedBy and
                // ACKNOWLEDGED on acknowledgedBy.
                setUserColumnToDBMap(stateValue, filter.getAttribute(), MsgKey.ERROR_MESSAGE_INVALID_STATE, uiToDBMap);
            } else if (filter.getAttribute().equals(AttributeType.HISTORY_CAUSE)) {
                // The cause column is already in the base map, so the only rule here is that the
                // state filter must be OBSOLETE.
                if (!stateValue.equals(OBSOLETE)) {
                    throw new InputParseException(MsgKey.ERROR_MESSAGE_INVALID_CAUSE.localize(
                            filter.getAttribute().getDisplayNameKey(),
                            stateValue.toLowerCase()),
                            filter.getAttribute().getDisplayNameKey());
                }
                updatedFilters.add(filter);
            } else {
                updatedFilters.add(filter);
            }
        }

        // Runs after the loop because the sort checks look for the HISTORY_STATE entry that a
        // state filter puts into the map.
        validateSortParameter(stateValue, sortParameter, uiToDBMap);

        return updatedFilters;
    }

    /**
     * Sorting on HISTORY_STATE is always refused. Sorting on HISTORY_TIMESTAMP, HISTORY_USER or
     * HISTORY_CAUSE needs a state filter whose value is one of the four state constants, since
     * only those put HISTORY_STATE into the map; a value such as "new" in lower case passes the
     * null check but fails containsKey. Any other sort column passes through unchanged.
     */
    private void validateSortParameter(String stateValue, GridColumnSort sortParameter,
            Map<AttributeType, SQLColumn> uiToDBMap) {
        // Update the sorting order to handle the 'eventHistory' based sorting
        if (sortParameter != null) {
            // Disabling sorting on state filter
            if (AttributeType.HISTORY_STATE.equals(sortParameter.getColumnName())) {
                throw new InputParseException(MsgKey.ERROR_MESSAGE_INVALID_SORT.localize(
                        AttributeType.HISTORY_STATE.getDisplayNameKey()),
                        AttributeType.HISTORY_STATE.getDisplayNameKey());
            } else {
                AttributeType attributeName = sortParameter.getColumnName();
                if (AttributeType.HISTORY_TIMESTAMP.equals(attributeName)) {
                    validateStateValueForHistoryAttributesSort(stateValue, attributeName);

                    // The 'HISTORY_STATE' column is required before adding the 'HISTORY_TIMESTAMP' sorting column to uiToDBMap.
                    if (!uiToDBMap.containsKey(AttributeType.HISTORY_STATE)) {
                        throw new InputParseException(MsgKey.ERROR_MESSAGE_SORT_WITHOUTSTATE
                                .localize(attributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey()),
                                attributeName.getDisplayNameKey());
                    } else {
                        // Adds the timestamp column for the sort even when no HISTORY_TIMESTAMP
                        // filter was given.
                        setTimestampColumnToDBMap(stateValue, uiToDBMap);
                    }
                } else if (AttributeType.HISTORY_USER.equals(attributeName)) {
                    validateStateValueForHistoryAttributesSort(stateValue, attributeName);

                    // The 'HISTORY_STATE' column is required before adding the 'HISTORY_USER' sorting column to uiToDBMap.
                    if (!uiToDBMap.containsKey(AttributeType.HISTORY_STATE)) {
                        throw new InputParseException(MsgKey.ERROR_MESSAGE_SORT_WITHOUTSTATE
                                .localize(attributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey()),
                                attributeName.getDisplayNameKey());
                    } else {
                        // Passing ERROR_MESSAGE_INVALID_SORT_COMBINATION makes a NEW or OBSOLETE
                        // state report a bad sort combination rather than a bad filter.
                        setUserColumnToDBMap(stateValue, attributeName, MsgKey.ERROR_MESSAGE_INVALID_SORT_COMBINATION, uiToDBMap);
                    }
                } else if (AttributeType.HISTORY_CAUSE.equals(attributeName)) {
                    validateStateValueForHistoryAttributesSort(stateValue, attributeName);

                    // The 'HISTORY_STATE' column is required before adding the 'HISTORY_CAUSE' sorting column to uiToDBMap.
                    if (!uiToDBMap.containsKey(AttributeType.HISTORY_STATE)) {
                        throw new InputParseException(MsgKey.ERROR_MESSAGE_SORT_WITHOUTSTATE
                                .localize(attributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey()),
                                attributeName.getDisplayNameKey());
                    } else if (!stateValue.equals(OBSOLETE)) {
                        // Only OBSOLETE events carry a cause; nothing is added to the map because
                        // HISTORY_CAUSE is already in the base map.
                        throw new InputParseException(MsgKey.ERROR_MESSAGE_INVALID_SORT_COMBINATION.localize(
                                attributeName.getDisplayNameKey(),
                                AttributeType.HISTORY_STATE.getDisplayNameKey(),
                                stateValue.toLowerCase()),
                                attributeName.getDisplayNameKey());
                    }
                }
            }
        }
    }

    /**
     * Each state maps to the timestamp set when an event enters it. A value outside the four
     * constants matches no case and adds nothing, which later makes a history sort fail its
     * containsKey check.
     */
    private void setStateColumnToDBMap(String stateValue, Map<AttributeType, SQLColumn> uiToDBMap) {
        // Map the history state column based on the state filter.

        switch (stateValue) {
            case NEW:
                uiToDBMap.put(AttributeType.HISTORY_STATE, new SQLColumn("eventTimestamp", String.class));
                break;
            case ACKNOWLEDGED:
                uiToDBMap.put(AttributeType.HISTORY_STATE, new SQLColumn("event.acknowledgedTimestamp", String.class));
                break;
            case OBSOLETE:
                uiToDBMap.put(AttributeType.HISTORY_STATE, new SQLColumn("event.obsoleteTimestamp", String.class));
                break;
            case RESOLVED:
                uiToDBMap.put(AttributeType.HISTORY_STATE, new SQLColumn("event.resolvedTimestamp", String.class));
                break;
        }
    }

    /**
     * Uses the same column as setStateColumnToDBMap for each state: the state filter tests that
     * timestamp for null, while a timestamp filter or sort compares its value.
     */
    private void setTimestampColumnToDBMap(String stateValue, Map<AttributeType, SQLColumn> uiToDBMap) {
        // Map the history timestamp column based on the state filter.

        switch (stateValue) {
            case NEW:
                uiToDBMap.put(AttributeType.HISTORY_TIMESTAMP, new SQLColumn("eventTimestamp", String.class));
                break;
            case ACKNOWLEDGED:
                uiToDBMap.put(AttributeType.HISTORY_TIMESTAMP, new SQLColumn("event.acknowledgedTimestamp", String.class));
                break;
            case OBSOLETE:
                uiToDBMap.put(AttributeType.HISTORY_TIMESTAMP, new SQLColumn("event.obsoleteTimestamp", String.class));
                break;
            case RESOLVED:
                uiToDBMap.put(AttributeType.HISTORY_TIMESTAMP, new SQLColumn("event.resolvedTimestamp", String.class));
                break;
        }
    }

    /**
     * The caller picks the message key, one for the filter path and one for the sort path. NEW and
     * OBSOLETE log the text at debug level and throw; a state outside the four constants adds no
     * column and throws nothing.
     */
    private void setUserColumnToDBMap(String stateValue, AttributeType attributeName, MsgKey message,
            Map<AttributeType, SQLColumn> uiToDBMap) {
        // Map the history user column based on the state filter.

        switch (stateValue) {
            case NEW:
            case OBSOLETE:
                logger.debug(message.localize(attributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey(), stateValue.toLowerCase()));
                throw new InputParseException(message.localize(attributeName.getDisplayNameKey(),
                        AttributeType.HISTORY_STATE.getDisplayNameKey(),
                        stateValue.toLowerCase()),
                        attributeName
                                .getDisplayNameKey());
            case RESOLVED:
                uiToDBMap.put(AttributeType.HISTORY_USER, new SQLColumn("event.resolvedBy", String.class));
                break;
            case ACKNOWLEDGED:
                uiToDBMap.put(AttributeType.HISTORY_USER, new SQLColumn("event.acknowledgedBy", String.class));
                break;
        }
    }

    /**
     * Returns the raw value of the first HISTORY_STATE filter, or null when the list is null or
     * holds none; the value itself is not checked, and the later switch statements match it
     * case-sensitively.
     */
    private String validateAndGetState(List<FilterCriterion> filterCriteria) {
        if (filterCriteria == null) {
            return null;
        }

        Optional<FilterCriterion> result = filterCriteria
                .stream()
                .filter(filter -> filter.getAttribute().equals(AttributeType.HISTORY_STATE))
                .findFirst();

        return result.isPresent() ? result.get().getValue() : null;
    }

    /**
     * Rejects a history sort when no HISTORY_STATE filter supplied a state.
     */
    private void validateStateValueForHistoryAttributesSort(String stateValue, AttributeType attributeName) {
        if (stateValue == null) {
            throw new InputParseException(MsgKey.ERROR_MESSAGE_SORT_WITHOUTSTATE
                    .localize(attributeName.getDisplayNameKey(), AttributeType.HISTORY_STATE.getDisplayNameKey()),
                    attributeName.getDisplayNameKey());
        }
    }

    /**
     * Update status, acknowledgeBy, resolvedBy, assignedTo
     * @param existingEvent pre-Update event's status, acknowledgeBy, resolvedBy, assignedTo
     * @param updatedFields Updated status, acknowledgeBy, resolvedBy, assignedTo from request
     * @throws ResourceUnavailableException
     * @throws InvalidInputException
     */
    public void updateEvent(EventModel existingEvent, EventModel updatedFields) throws ResourceUnavailableException,
            InvalidInputException {
        // A null existing event is reported as missing, while a null update is a no-op. The
        // assignee is written first, so the UPDATE's state condition tests the state the event had
        // before this call, not an acknowledge or resolve requested in the same call.
        if (existingEvent == null) {
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }

        if (updatedFields == null) {
            return;
        }

        // If assignedUser is not null and assignedUser changes, then update Event assignedTo
        if (updatedFields.getAssignedUser() != null
                && !updatedFields.getAssignedUser().equals(existingEvent.getAssignedUser())) {
            //assignedTimestamp should be handled here
             // We have a direct SQL implementation to set property on the Event.
            String formattedSql = MessageFormat.format(ASSIGN_EVENT_UPDATE_QUERY, "ocum.event");
            // Binds the new assignee, then the event id. The returned row count is not checked, so
            // an event outside NEW and ACKNOWLEDGED keeps its assignee without an error.
            getJdbcTemplate().update(formattedSql, updatedFields.getAssignedUser(), existingEvent.getObjectId());
        }

        // Only a change into ACKNOWLEDGED or RESOLVED acts; NEW, OBSOLETE or any other string
        // matches no case and is ignored, and matching is case-sensitive against the constants.
        if (updatedFields.getState() != null && !updatedFields.getState().equals(existingEvent.getState())) {
            switch (updatedFields.getState()) {
                case ACKNOWLEDGED:
                    // The acting user comes from updatedFields.getAcknowledgedBy(), the single id
                    // is passed as a one-element list of long, and the returned count is unused.
                    entityManager.acknowledgeEventsAndReturnCount(updatedFields.getAcknowledgedBy(), Arrays.asList(existingEvent.getObjectId().longValue()));
                    break;
                case RESOLVED:
                    // Same pattern for resolving, with the acting user taken from
                    // updatedFields.getResolvedBy() and the returned count unused.
                    entityManager.resolveEventsAndReturnCount(updatedFields.getResolvedBy(), Arrays.asList(existingEvent.getObjectId().longValue()));
                    break;
            }
        }
    }
}
