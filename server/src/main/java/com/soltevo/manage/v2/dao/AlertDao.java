/*
 * Serves the alert REST API by reading, paging, updating and deleting alert rows, mapping between
 * the public uuid key and the internal numeric id. Listing runs a filtered and sorted id query,
 * loads each alert through the entity manager, wraps it in an AlertModel, then fills emails, event
 * types, severities and impacted resources with one batched IN query per child table. Lookups by
 * key resolve the uuid to an id first and turn an empty result into ResourceUnavailableException.
 * Updates change a loaded Alert field by field inside a transaction, applying only what the model
 * supplies. Grid filters and sorts reach SQL through the static attribute-to-column map.
 */
package com.soltevo.manage.v2.dao;

import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.datacenter.dao.MsgKey;
import com.soltevo.datacenter.util.DataCenterDaoUtil;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertEntityManager;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.entity.platform.script.ScriptEntityManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.manage.v2.model.AlertModel;
import com.soltevo.manage.v2.model.AlertResourceModel;
import com.soltevo.manage.v2.model.ResourceDetails;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.apache.commons.compress.utils.Sets;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

/**
 * Dao for alerts REST API.
 */
@Named("PublicAlertDao")
@RequestScoped
public class AlertDao extends OPMSpringDao{
    /**
     * Maps grid attributes to the SQL columns used for filtering and sorting; script attributes
     * point at the joined script table, and ENABLE points at the disabled flag column.
     */
    private static Map<AttributeType, SQLColumn> uiToDBMap = new HashMap<>();
    private static final Logger logger = LoggerFactory.getLogger(AlertDao.class);
    @Inject
    private AlertEntityManager alertEntityManager;

    @Inject
    private ScriptEntityManager scriptEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * The left outer join keeps alerts that have no script while still letting filters and sorts
     * use script uuid and name.
     */
    private static final String JOINS = " LEFT OUTER JOIN ocum.script ON ocum.alert.scriptId=ocum.script.id";
    private static final String GET_ALL_ALERTS = "SELECT ocum.alert.id FROM ocum.alert " + JOINS;
    private static final String COUNT_ALL_ALERTS = "SELECT COUNT(ocum.alert.id) FROM ocum.alert " + JOINS;

    /**
     * Each child query takes the whole page of alert ids in one named IN list, so a page costs one
     * query per child table rather than one per alert.
     */
    private static final String GET_ALL_IMPACTED_RESOURCES = "SELECT * FROM ocum.alertresourceobjects WHERE alert_id IN (:alertIds)";
    private static final String GET_ALL_RELATED_EVENTSEVERITIES = "SELECT * FROM ocum.alert_eventseverities WHERE alert_id IN (:alertIds)";
    private static final String GET_ALL_RELATED_EMAILADDRESSRECIPIENTS = "SELECT * FROM ocum.alert_emailaddressrecipients WHERE alert_id IN (:alertIds)";
    private static final String GET_ALL_RELATED_EVENT_TYPEVALUES = "SELECT * FROM ocum.alerteventtypevalues LEFT OUTER JOIN ocum.eventtypevalue ON alerteventtypevalues.eventTypeValue_id=eventtypevalue.id AND alert_id IN (:alertIds)";

    /**
     * These two statements translate between the internal id and the public uuid key used by the
     * REST layer.
     */
    private static final String GET_ALERT_UUID = "SELECT uuid FROM ocum.alert WHERE id = ?";
    private static final String GET_ALERT_ID_FROM_UUID = "SELECT id FROM ocum.alert WHERE uuid = ?";

    static
    {
        uiToDBMap.put(AttributeType.NAME, new SQLColumn("ocum.alert.name", String.class));
        uiToDBMap.put(AttributeType.KEY, new SQLColumn("ocum.alert.uuid", String.class));
        uiToDBMap.put(AttributeType.DESCRIPTION, new SQLColumn("ocum.alert.description", String.class));
        uiToDBMap.put(AttributeType.ENABLE, new SQLColumn("ocum.alert.disabled", Integer.class));
        uiToDBMap.put(AttributeType.SNMP_TRAP, new SQLColumn("ocum.alert.sendSnmpTrap", Integer.class));
        uiToDBMap.put(AttributeType.SCRIPT_KEY, new SQLColumn("ocum.script.uuid", String.class));
        uiToDBMap.put(AttributeType.SCRIPT_NAME, new SQLColumn("ocum.script.name", String.class));
        uiToDBMap.put(AttributeType.NOTIFICATION_DURATION, new SQLColumn("ocum.alert.repeatDuration", String.class));
        uiToDBMap.put(AttributeType.NOTIFICATION_FROM, new SQLColumn("ocum.alert.timeFrom", String.class));
        uiToDBMap.put(AttributeType.NOTIFICATION_TO, new SQLColumn("ocum.alert.timeTo", String.class));
    }

    /**
     * Takes the total count before the limit is set on the builder, so the count covers all
     * matching rows while the id query returns only the requested page. The page ids keep their
     * SQL order through getAlerts, and each load step fills the same models in place.
     */
    public PaginatedGridData<AlertModel> getResources(List<FilterCriterion> filters, GridColumnSort sort, int offset, int limit) {
        logger.debug("start of getResources");
        InventorySelectBuilder inventorySelectBuilder = getInventorySelectBuilder(filters, sort);
        Integer alertCount = countAlerts(inventorySelectBuilder, filters);
        inventorySelectBuilder.limit(limit, offset);
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(inventorySelectBuilder, filters);
        // With no filter the page query gets only the order-by text; otherwise the parametrized
        // where clause is passed through the util's validation before it is appended.
        String whereClauseSql = whereClause.isEmpty() ? inventorySelectBuilder.getOrderBys() : DataCenterDaoUtil.validateAndUpdateWhereClause(whereClause);
        List<Long> alertIds = getJdbcTemplate().queryForList(GET_ALL_ALERTS + whereClauseSql, Long.class, inventorySelectBuilder.getParamArr());
        List<Alert> alerts = getAlerts(alertIds);
        List<AlertModel> alertModelList = alerts.stream().map(alert->new AlertModel(alert)).collect(Collectors.toList());
        loadEmails(alertModelList);
        loadEventTypeValueList(alertModelList);
        loadEventSeverityList(alertModelList);
        findAllImpactedResources(alertModelList);
        logger.debug("end of getResources");
        return convertToPaginatedGridData(alertModelList, limit, offset, alertCount);
    }

    /**
     * Fetches each alert by id one at a time, keeping the order of the ids so the page order from
     * SQL is preserved.
     */
    private List<Alert> getAlerts(List<Long> alertIds){
        List<Alert> alerts = new ArrayList<>();
        for(Long alertId : alertIds){
           Alert alert =  alertEntityManager.findById(alertId);
           alerts.add(alert);
        }
        return alerts;
    }

    /**
     * Spring calls the handler with the cursor already on the first row, and the do/while walks
     * the remaining rows itself, so one invocation handles the whole result set; with no rows the
     * handler is never called.
     */
    private void loadEventSeverityList(List<AlertModel> alertModelList){
        List<Long> alertIds = alertModelList.stream().map(alertModel -> alertModel.getObjectId()).collect(Collectors.toList());
        if(alertIds == null || alertIds.isEmpty())
            return;
        Map<String, List<Long>> params= new HashMap<>();
        params.put("alertIds", alertIds);

        // Every row is compared against every model, so an alert id shared by several models would
        // add the severity to each of them.
        getNamedParameterJdbcTemplate().query(GET_ALL_RELATED_EVENTSEVERITIES, params, (RowCallbackHandler) rs -> {
            do{
                for(AlertModel model : alertModelList){
                    if(model.getObjectId().equals(rs.getLong("alert_id"))){
                        model.addEventSeverity(rs.getString("eventSeverity"));
                    }
                }
            }while (rs.next());

        });
    }

    /**
     * Loads the full list of event type values for event-capable resource types at critical, error
     * and warning severity once, then matches each row's eventTypeValue_id against it. Ids not in
     * that list are dropped silently.
     */
    private void loadEventTypeValueList(List<AlertModel> alertModelList){
        List<Long> alertIds = alertModelList.stream().map(alertModel -> alertModel.getObjectId()).collect(Collectors.toList());
        if(alertIds == null || alertIds.isEmpty())
            return;

        Map<String, List<Long>> params= new HashMap<>();
        params.put("alertIds", alertIds);
        List<EventTypeValue<?>> allEventTypeValueList = eventEntityManager.findEventTypeValuesForSourceTypesExcludeUpgrade(ResourceType.getEventCapableResourceTypes(), Sets.newHashSet(EventSeverity.critical, EventSeverity.error, EventSeverity.warning));
        getNamedParameterJdbcTemplate().query(GET_ALL_RELATED_EVENT_TYPEVALUES, params, (RowCallbackHandler) rs -> {
            do{
                for(AlertModel model : alertModelList){
                    Long eventTypeValueId = rs.getLong("eventTypeValue_id");
                    if(model.getObjectId().equals(rs.getLong("alert_id")) && eventTypeValueId != null) {
                        Optional<EventTypeValue<?>> matchingEventTypeValue = allEventTypeValueList.stream().filter(eventTypeValue -> eventTypeValue.getObjectId().equals(eventTypeValueId)).findFirst();
                        if(matchingEventTypeValue.isPresent())
                            model.addEventTypeValue(matchingEventTypeValue.get());
                    }
                }
            }while (rs.next());

        });
    }

    /**
     * Same one-pass cursor pattern as the severity loader, appending each emailAddress row to the
     * model whose id matches alert_id.
     */
    private void loadEmails(List<AlertModel> alertModelList){
        List<Long> alertIds = alertModelList.stream().map(alertModel -> alertModel.getObjectId()).collect(Collectors.toList());
        if(alertIds == null || alertIds.isEmpty())
            return;
        Map<String, List<Long>> params= new HashMap<>();
        params.put("alertIds", alertIds);

        getNamedParameterJdbcTemplate().query(GET_ALL_RELATED_EMAILADDRESSRECIPIENTS, params, (RowCallbackHandler) rs -> {
            do{
                for(AlertModel model : alertModelList){
                    if(model.getObjectId().equals(rs.getLong("alert_id"))){
                        model.addEmailAddress(rs.getString("emailAddress"));
                    }
                }
            }while (rs.next());

        });
    }

    /**
     * Builds an AlertResourceModel per matching row from the alert id plus the resource object id
     * and type columns.
     */
    private void findAllImpactedResources(List<AlertModel> alertModelList){
       List<Long> alertIds = alertModelList.stream().map(alertModel -> alertModel.getObjectId()).collect(Collectors.toList());
       if(alertIds == null || alertIds.isEmpty()){
            return;
       }
        Map<String, List<Long>> params= new HashMap<>();
        params.put("alertIds", alertIds);

        getNamedParameterJdbcTemplate().query(GET_ALL_IMPACTED_RESOURCES, params, (RowCallbackHandler) rs -> {
            do{
                for(AlertModel model : alertModelList){
                    if(model.getObjectId().equals(rs.getLong("alert_id"))){
                        model.addAlertResourceModel(new AlertResourceModel(model.getObjectId(),
                                rs.getLong("resourceObject_id"),
                                rs.getString("resourceObject_type")));
                    }
                }
            }while (rs.next());

        });
    }

    /**
     * Runs the count with the same where clause and bound parameters as the page query, so both
     * see the same filter; a null count is unboxed to 0.
     */
    private Integer countAlerts(InventorySelectBuilder inventorySelectBuilder, List<FilterCriterion> filters) {
        String whereClause = DataCenterDaoUtil.getParametrizedWhere(inventorySelectBuilder, filters);
        return Unboxer.unbox(getJdbcTemplate().queryForObject(COUNT_ALL_ALERTS + whereClause, Integer.class,
                inventorySelectBuilder.getParamArr()), 0);
    }

    /**
     * Needs a data source from the JDBC template and throws BaseRuntimeException without one. The
     * schema and tableName fields come from the parent dao.
     */
    private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, GridColumnSort gridColumnSort)
    {
        DataSource dataSource = getJdbcTemplate().getDataSource();
        if (null == dataSource) {
            throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
        }

        List<GridColumnSort> gridColumnSorts = new ArrayList<GridColumnSort>();
        // A caller-supplied sort gets an ascending key sort appended as a tie-breaker unless it
        // already sorts on key, so rows with equal values keep a fixed order across pages.
        if(gridColumnSort != null) {
            gridColumnSorts.add(gridColumnSort);
            if(!gridColumnSort.getColumnName().equals(AttributeType.KEY)){
                gridColumnSorts.add(new GridColumnSort(AttributeType.KEY, SortOrder.ASC));
            }
        }
        else{
            //if sorting is not specified sort by key
            gridColumnSorts.add(new GridColumnSort(AttributeType.KEY, SortOrder.DESC));
        }
        InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + "." + tableName)
                .setDataSource(dataSource)
                .setUiToColumnMap(uiToDBMap)
                .addWhereFilter(filterCriteria, null, Boolean.TRUE)
                .addOrderBy(gridColumnSorts);
        return selectBuilder;
    }

    /**
     * For non-empty data the page count rounds up and the current page is derived from the offset.
     * Example: totalCount 45, limit 20 gives 2 full pages plus 1 for the remainder, so 3 pages;
     * offset 40 gives page 40/20+1 = 3. A limit of 0 or less reports one page, page 1.
     */
    private PaginatedGridData<AlertModel> convertToPaginatedGridData(List<AlertModel> data, int limit, int offset, int totalCount)
    {
        if(null != data && !data.isEmpty()) {
            int totalNumberOfPages = 1;
            int currentPage = 1;
            if(limit > 0) {
                totalNumberOfPages = (totalCount/limit) + (totalCount%limit == 0 ? 0 : 1);
                currentPage = (offset/limit) + 1;
            }

            PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
            return new PaginatedGridData<AlertModel>(data, pmd);
        } else {
            logger.debug("No record found.");
            // An empty page still reports the total count but sets pages and current page to 0.
            PaginationMetaData pmd = new PaginationMetaData(totalCount, 0, 0);
            return new PaginatedGridData<AlertModel>(new ArrayList<AlertModel>(), pmd);
        }
    }

    /**
     * Resolves the uuid to an id, loads the alert and runs the same four child loaders as listing
     * with a one-element list; an unknown key becomes ResourceUnavailableException.
     */
    public AlertModel getResourcesByUUID(String alertKey) throws ResourceUnavailableException{
        try{
            logger.debug("start of getResourceByUUID");
            Long alertId = getJdbcTemplate().queryForObject(GET_ALERT_ID_FROM_UUID, Long.class, new Object[]{alertKey});
            Alert alert = alertEntityManager.findById(alertId);
            AlertModel model = new AlertModel(alert);
            loadEmails(Arrays.asList(model));
            loadEventTypeValueList(Arrays.asList(model));
            loadEventSeverityList(Arrays.asList(model));
            findAllImpactedResources(Arrays.asList(model));
            logger.debug("end of getResourceByUUID");
            return model;

        }
        catch(EmptyResultDataAccessException ex){
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }

    /**
     * Resolves the key to an id and deletes the loaded entity through the entity manager; an
     * unknown key raises ResourceUnavailableException before any delete.
     */
    public void deleteByKey(String alertKey) throws ResourceUnavailableException{
       try{
           Long alertId = getJdbcTemplate().queryForObject(GET_ALERT_ID_FROM_UUID, Long.class, new Object[]{alertKey});
           Alert alert = alertEntityManager.findById(alertId);
           alertEntityManager.delete(alert);
       }
       catch(EmptyResultDataAccessException ex){
           throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }

    /**
     * Unlike the key lookups, an unknown id here lets Spring's EmptyResultDataAccessException
     * propagate to the caller.
     */
    @Transactional(readOnly=true)
    public String getAlertUUID(Long id){
        logger.debug("start of getAlertUUID");
        String uuid = getJdbcTemplate().queryForObject(GET_ALERT_UUID, String.class, new Object[]{id});
        logger.debug("end of getAlertUUID");
        return uuid;
    }

    /**
     * Applies a partial update: most fields change only when the model supplies them, so null
     * means leave as is. A BaseRuntimeException, such as a duplicate name or an invalid event
     * type, marks the transaction for rollback.
     */
    @Transactional(rollbackFor = BaseRuntimeException.class)
    public void modifyAlerts(String alertKey, AlertModel alertModel, List<AlertResourceObject> resourceObjects) throws ResourceUnavailableException{
        try{
            Long alertId = getJdbcTemplate().queryForObject(GET_ALERT_ID_FROM_UUID, Long.class, new Object[]{alertKey});
            Alert alert = alertEntityManager.findById(alertId);
            // A name already used by a different alert is rejected; renaming an alert to its own
            // current name passes the check.
            if(alertModel.getName() != null){
                Alert existingAlert = alertEntityManager.findByName(alertModel.getName());
                if(existingAlert != null && !existingAlert.getObjectId().equals(alert.getObjectId())){    //null check as existing alert might not be found in the DB
                    throw new BaseRuntimeException("An alert exist with the same name", null, null);
                }
                alert.setName(alertModel.getName());
            }
            if(alertModel.getDescription() != null){
                alert.setDescription(alertModel.getDescription());
            }
            if(alertModel.getEmailAddressList() != null){
                // A supplied email list replaces the whole recipient set, and turning it into a
                // set drops duplicate addresses.
                alert.setEmailAddressRecipients(new HashSet<>(alertModel.getEmailAddressList()));
            }
            if(alertModel.getEnabled() != null){
                alert.setDisabled(!alertModel.getEnabled());
            }
            // Event fields are touched only when the eventsToUpdate flag is set; within it an
            // empty severity list clears the severities, while a null list leaves them unchanged.
            if(alertModel.getEventsToUpdate()) {
                if (alertModel.getEventSeverityList() != null) {
                    if (alertModel.getEventSeverityList().isEmpty()) {
                        alert.setEventSeverities(Collections.emptyList());
                    } else
                        alert.setEventSeverities(alertModel.getEventSeverityList().stream().map(eventSeverity -> eventSeverity.toString()).collect(Collectors.toList()));
                }
                if (alertModel.getEventTypePrettyNames() != null) {
                    // Unknown or duplicate pretty names make getEventTypeList throw, which rolls
                    // the whole update back.
                    Set<EventTypeValue<?>> eventTypeValueSet = getEventTypeList(alertModel.getEventTypePrettyNames());
                    alert.setEventTypeValues(eventTypeValueSet);
                }
            }

            // When resourceToUpdate is set, a null resource type list clears the types to an empty
            // list, and the include and exclude filters are overwritten even with null.
            if(alertModel.getResourceToUpdate()) {
                alert.setResourceTypes(alertModel.getResourceType() != null ?
                        alertModel.getResourceType().stream()
                                .map(resourceType -> ResourceType.fromCanonicalForm(resourceType))
                                .collect(Collectors.toList()) : Collections.emptyList());
                alert.setExcludeFilter(alertModel.getExcludeFilter());
                alert.setIncludeFilter(alertModel.getIncludeFilter());

                // Resource objects are replaced as a whole, removing all existing links before
                // adding the new ones; a null list keeps the current links.
                if (resourceObjects != null) {
                    alertEntityManager.removeAllResourceObjects(alert);
                    alertEntityManager.addAllResourceObject(alert, resourceObjects);
                }
            }
                // These notification times and the repeat duration are written on every call, so a
                // model that omits them sets them to whatever its getters return, including null.
                alert.setTimeFromDurationSinceMidnightUTC(alertModel.getTimeFrom());
                alert.setTimeToDurationSinceMidnightUTC(alertModel.getTimeTo());
                alert.setRepeatDuration(alertModel.getRepeatDuration());

            if(alertModel.getSnmpEnalbed() != null){
                alert.setSendSnmpTrap(alertModel.getSnmpEnalbed());
            }

            // A script model with a non-empty name attaches the script found by that name; a
            // script model with a null or empty name detaches the script, and no script model
            // leaves it unchanged.
            if(alertModel.getScriptModel() != null){
                if(alertModel.getScriptModel().getName() != null && !alertModel.getScriptModel().getName().isEmpty()){
                    Script script = scriptEntityManager.findScriptByName(alertModel.getScriptModel().getName());
                    alert.setScript(script);
                }
                else{
                    alert.setScript(null);
                }
            }
            logger.debug("end of modifyAlert");
        }
        catch(EmptyResultDataAccessException ex){
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }

    /**
     * Matches each name case-insensitively against the event type values for event-capable
     * resource types at critical, error and warning severity, taking the first match. The size
     * check fails on an unknown name and also when two names hit the same value: ["Disk Full",
     * "disk full"] both resolve to one value, giving set size 1 against list size 2, so it throws.
     */
    public Set<EventTypeValue<?>> getEventTypeList(List<String> eventTypePrettyNames) throws BaseRuntimeException {
        Set<EventTypeValue<?>> eventTypeValueSet = new HashSet<>();
        List<EventTypeValue<?>> allEventTypeValueList = eventEntityManager.findEventTypeValuesForSourceTypesExcludeUpgrade(ResourceType.getEventCapableResourceTypes(), Sets.newHashSet(EventSeverity.critical, EventSeverity.error, EventSeverity.warning));
        for (String eventTypePrettyName : eventTypePrettyNames) {
            Optional<EventTypeValue<?>> eventTypeValue = allEventTypeValueList.stream().filter(eventTypeValueInstance -> eventTypeValueInstance.getPrettyName().equalsIgnoreCase(eventTypePrettyName)).findFirst();
            if (eventTypeValue.isPresent()) {
                eventTypeValueSet.add(eventTypeValue.get());
            }
        }
        if (eventTypePrettyNames.size() != eventTypeValueSet.size()) {
            throw new BaseRuntimeException("Invalid event type specified", null, null);
        }
        return eventTypeValueSet;
    }

    /**
     * Returns the internal id for a uuid, or ResourceUnavailableException when no alert has that
     * key.
     */
    public Long getObjectIdFromKey(String alertKey) throws ResourceUnavailableException{
        try{
            return getJdbcTemplate().queryForObject(GET_ALERT_ID_FROM_UUID, Long.class, new Object[]{alertKey});
        }
        catch(EmptyResultDataAccessException ex){
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }

    /**
     * Keys the map by the value's own pretty name rather than the caller's spelling, so a
     * lowercase input comes back under the stored casing; invalid names make getEventTypeList
     * throw.
     */
    public Map<String,Long> getEventIDs(List<String> eventDisplayNames){
        Set<EventTypeValue<?>> eventTypeValueList = getEventTypeList(eventDisplayNames);
        Map<String, Long> eventIDNameMap = new HashMap<>();
        for(EventTypeValue<?> eventTypeValue : eventTypeValueList){
            eventIDNameMap.put(eventTypeValue.getPrettyName(), eventTypeValue.getObjectId());
        }

        return eventIDNameMap;
    }

    /**
     * Unlike getEventTypeList, this lookup passes no severity set, so the result is not narrowed
     * to critical, error and warning.
     */
    public List<EventTypeValue<?>> getEventTypeBySourceType(Set<ResourceType> supportedResourceType){
        return eventEntityManager.findEventTypeValuesForSourceTypesExcludeUpgrade(supportedResourceType);
    }
    /**
     * The table and column names come from ResourceDetails and go straight into the SQL text,
     * while the id is bound as a parameter. No row gives ResourceUnavailableException; more than
     * one row makes queryForObject throw a different Spring exception that is not caught.
     */
    public String getResourceKeyFromObjId(Long objid, ResourceDetails details) throws ResourceUnavailableException {
        try{
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("SELECT ");
            sqlBuilder.append(details.getKeyColumn());
            sqlBuilder.append(" FROM ");
            sqlBuilder.append(details.getResourceTable());
            sqlBuilder.append(" WHERE ");
            sqlBuilder.append(details.getObjidColumn());
            sqlBuilder.append("=?");
            return getJdbcTemplate().queryForObject(sqlBuilder.toString(), String.class, new Object[]{objid});
        }
        catch(EmptyResultDataAccessException ex){
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }
    /**
     * Mirror of getResourceKeyFromObjId: selects the id column where the key column equals the
     * bound key, with the same handling of a missing row.
     */
    public Long getObjIdFromResourceKey(String key, ResourceDetails details) throws ResourceUnavailableException {
        try{
            StringBuilder sqlBuilder = new StringBuilder();
            sqlBuilder.append("SELECT ");
            sqlBuilder.append(details.getObjidColumn());
            sqlBuilder.append(" FROM ");
            sqlBuilder.append(details.getResourceTable());
            sqlBuilder.append(" WHERE ");
            sqlBuilder.append(details.getKeyColumn());
            sqlBuilder.append("=?");
            return getJdbcTemplate().queryForObject(sqlBuilder.toString(), Long.class, new Object[]{key});
        }
        catch(EmptyResultDataAccessException ex){
            throw new ResourceUnavailableException(MsgKey.ENTRY_DOESNOT_EXIST.localize(), "key");
        }
    }
}
