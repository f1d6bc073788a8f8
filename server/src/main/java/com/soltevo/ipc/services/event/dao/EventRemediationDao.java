/*
 * Stores and reads event remediations with Spring JDBC. Each row in opm.event_remediation links an
 * event id to a JSON action plan and to obsolete, dismiss and hidden flags. The run state of a
 * remediation (job id, status, timestamps, failure reason) is kept in
 * opm.event_remediation_execution_info. Most reads go through event_remediation_view or
 * event_remediation_live_view. The paged grid query first counts the matching rows and then
 * fetches one page, using the same InventorySelectBuilder filters for both. Execution-info writes
 * run in REQUIRES_NEW transactions, so each commits on its own, apart from the caller's
 * transaction.
 */
package com.soltevo.ipc.services.event.dao;

import static com.soltevo.ipc.domain.event.EventRemediation.ActionType.SCHEDULABLE;
import static com.soltevo.ipc.domain.event.EventRemediation.EventRemediationStatus.IN_PROGRESS;
import static com.soltevo.ipc.domain.event.EventRemediation.EventRemediationStatus.SCHEDULED;
import static com.soltevo.ipc.domain.event.EventRemediation.EventRemediationStatus.WAITING;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.BaseRuntimeException;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.job.JobStatus;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventRemediation.EventRemediationStatus;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.services.aggregation.domain.PaginationMetaData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;
import com.soltevo.ipc.services.common.sql.SQLColumn;
import com.soltevo.ipc.services.event.dao.rowmappers.EventRemediationRowMapper;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Impl of the Event Remediation Dao
 * 
 */
@Repository
public class EventRemediationDao extends OPMSpringDao implements IEventRemediationDao {

	private static final Logger LOG = LoggerFactory.getLogger(EventRemediationDao.class);
	/**
	 * Largest number of rows sent in one JDBC batch by the list overload of
	 * persistEventRemediation. For example, 2500 remediations go out as batches of 1000, 1000 and
	 * 500.
	 */
	private static final int BATCH_SIZE = 1000;

	/**
	 * These SQL constants are assigned in the static block at the end of the class. Strings with
	 * {0}.{1} get the schema and table name from MessageFormat, so they must not contain single
	 * quotes, which MessageFormat treats as escape marks. Strings with %s get status or action
	 * values from String.format.
	 */
	private static final String SQL_INSERT_REMEDIATION;
	private static final String SQL_BATCH_INSERT_REMEDIATIONS;
	private static final String SQL_SET_OBSOLETE;
	private static final String SQL_SET_DISMISS;
	private static final String SQL_SET_DISMISS_ALL;
	/**
	 * Suffix added to SQL_SET_DISMISS_ALL to limit the dismiss to one cluster. It adds a second
	 * positional parameter after the event type.
	 */
	private static final String SQL_CLUSTER_ID_PARAM;

	private static final String SQL_SET_OBSOLETES;
	private static final String SQL_GET_BY_EVENT_ID;
	private static final String SQL_GET_LIVE_REM_BY_EVENT_ID;
	private static final String SQL_GET_BY_REMEDIATION_ID;
	private static final String SQL_GET_BY_JOB_ID;
	private static final String SQL_GET_ALL_COUNT;
	private static final String SQL_GET_BY_EVENT_IDS;
	private static final String SQL_GET_NON_OBSOLETED;
	private static final String SQL_GET_WATING_SCHEDULED;
	private static final String SQL_GET_BY_CLUSTER_ID;
	private static final String SQL_GET_COMPLETED_REMEDIATIONS_OF_NEW_EVENTS;
	private static final String SQL_GET_IN_PROGRESS_REMEDIATION_EVENT_IDS;
	private static final String SQL_GET_COMPLETED_REMEDIATIONS_BY_EVENT_IDS;
	private static final String SET_HIDDEN_FOR_EVENT_TYPES;
	private static final String PURGE_ORPHAN_REMEDIATIONS;
	private static final String SQL_GET_LIVE_REMEDIATIONS_BY_EVENTTYPE;
	/**
	 * Suffix added to SQL_GET_LIVE_REMEDIATIONS_BY_EVENTTYPE to add a cluster condition. The
	 * cluster id becomes the second positional parameter.
	 */
	private static final String SQL_AND_CLUSTER_ID;
	
	private static final String SQL_INSERT_SOLUTION_TO_EXECUTION_INFO;
	private static final String SQL_GET_BY_HIGHEST_PRIORITY_OLDEST_SCHEDULEDTIMESTAMP; 
	private static final String SQL_UPDATE_STATUS_COMPLETEDTIMESTAMP_IN_EXECUTION_INFO;
	private static final String SQL_UPDATE_FAILURE_REASON_IN_EXECUTION_INFO;
	private static final String SQL_UPDATE_STATUS_FAILURE_REASON_IN_EXECUTION_INFO;
	private static final String GET_SOLUTION_FOR_REMEDIATION;
	private static final String GET_FAILURE_REASON_FOR_REMEDIATION;
	private static final String SQL_INSERT_SCHEDULETIMESTAMP_IN_EXECUTION_INFO;
	private static final String SQL_GET_SCHEDULED_EVENT_REMEDIATION_IN_PROGRESS;
	private static final String SQL_UPDATE_IN_PROGRESS_JOBS;
	private static final String SQL_GET_PENDING_REMEDIATIONS;
	private static final String SQL_GET_ENABLED_SCRIPTID_FROM_ALERT;
	private static final String SQL_GET_ALERT_RESOURCE_OBJECT;

	/**
	 * View columns that the select builder searches with the free-text query string. The list is
	 * filled in the static block below.
	 */
	private static final List<String> SEARCH_COLUMNS = new ArrayList<>();
	/**
	 * Maps grid attribute types to event_remediation_live_view columns and their Java types, for
	 * filtering and sorting. More than one attribute can map to the same column.
	 */
	private static final Map<AttributeType, SQLColumn> UI_TO_DB_COLUMN_MAP;

	static {
		SEARCH_COLUMNS.add("clusterName");
		SEARCH_COLUMNS.add("description");
		SEARCH_COLUMNS.add("eventSourceFullName");
		UI_TO_DB_COLUMN_MAP = new HashMap<>();
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ID, new SQLColumn("id", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.DESCRIPTION, new SQLColumn("description", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.ACTION, new SQLColumn("action", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_REMEDIATION_STATUS, new SQLColumn("status", Integer.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER, new SQLColumn("clusterName", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.CLUSTER_ID, new SQLColumn("clusterId", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_ID, new SQLColumn("eventId", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SOURCE_ID, new SQLColumn("eventSourceId", Long.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SOURCE_FULL_NAME, new SQLColumn("eventSourceFullName", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_REMEDIATION_SOURCE_TYPE, new SQLColumn("eventSourceResourceType", String.class));
		// EVENT_REMEDIATION_SOURCE_TYPE and SOURCE_RESOURCE_TYPE both resolve to
		// eventSourceResourceType.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.SOURCE_RESOURCE_TYPE, new SQLColumn("eventSourceResourceType", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_TYPE_NAME, new SQLColumn("eventTypeName", String.class));
		// The timestamp columns are registered with type String, not a date type.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_REMEDIATION_COMPLETION_TIME, new SQLColumn("jobCompletedTimestamp", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_REMEDIATION_START_TIME, new SQLColumn("jobStartTimestamp", String.class));
		UI_TO_DB_COLUMN_MAP.put(AttributeType.EVENT_REMEDIATION_INITIATED_TIME, new SQLColumn("scheduledTimestamp", String.class));
		// DETECTED_TIME uses the same column as EVENT_REMEDIATION_START_TIME.
		UI_TO_DB_COLUMN_MAP.put(AttributeType.DETECTED_TIME, new SQLColumn("jobStartTimestamp", String.class));
	}

	/**
	 * Sets the inherited schema and tableName fields. The write statements fill their {0} and {1}
	 * placeholders from these two fields.
	 */
	EventRemediationDao() {
		setSchema("opm");
		setTableName("event_remediation");
	}

	@Override
	public long persistEventRemediation(EventRemediation eventRemediation) {
		// The insert always sets obsolete and dismiss to 0. The generated id of the new row is
		// read back from the KeyHolder after the update.
		String sql = MessageFormat.format(SQL_INSERT_REMEDIATION, schema, tableName);
		String actionPlanStr = eventRemediation.getActionPlan().toJsonString();
		LOG.debug(String.format("actionPlan: \"%s\", eventId: %s", actionPlanStr, eventRemediation.getEventId()));
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// The hidden flag is sent as the text "1" or "0" here, while the batch insert binds it as
		// a boolean.
		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("eventId", eventRemediation.getEventId())
				.addValue("actionPlan", actionPlanStr)
				.addValue("hidden", eventRemediation.isHidden() ? "1" : "0");
		getNamedParameterJdbcTemplate().update(sql, params, keyHolder);
		return keyHolder.getKey().longValue();
	}

	@Override
	public EventRemediation getEventRemediationByEventId(long eventId) {
		// Returns a non-obsolete row from event_remediation_view, or null when there is none.
		return getEventRemediationByEventId(eventId, false);
	}
	
	@Override
	public EventRemediation getLiveEventRemediationByEventId(long eventId) {
		// Reads from the live view, and this SQL adds no obsolete condition of its own.
		return getEventRemediationByEventId(eventId, true);
	}
	
	/**
	 * The SQL has no ORDER BY. When several rows match, the result is whichever row the database
	 * returns first, and null is returned when no row matches.
	 */
	private EventRemediation getEventRemediationByEventId(long eventId, boolean getLiveRemediationOnly) {
		String sql;
		if (getLiveRemediationOnly) {
			sql = SQL_GET_LIVE_REM_BY_EVENT_ID;
		} else {
			sql = SQL_GET_BY_EVENT_ID;
		}
		LOG.debug(MessageFormat.format("sql: {0}, eventId: {1}", sql, eventId));
		List<EventRemediation> remediationsList = getJdbcTemplate().query(sql, new EventRemediationRowMapper(), eventId);
		if (remediationsList.isEmpty()) {
			return null;
		}
		return remediationsList.get(0);
	}

	@Override
	public EventRemediation getEventRemediationById(long remediationId) {
		String sql = SQL_GET_BY_REMEDIATION_ID;
		LOG.debug(MessageFormat.format("sql: {0}, remediationId: {1}", sql, remediationId));
		List<EventRemediation> remediationsList = getJdbcTemplate().query(sql, new EventRemediationRowMapper(), remediationId);
		if (1 != remediationsList.size()) {
			LOG.warn(MessageFormat.format("Unexpected size of fetched list {0}", remediationsList.size()));
			return null;
		}
		return remediationsList.get(0);
	}

	@Override
	public void setObsolete(long remediationId) {
		String sql = MessageFormat.format(SQL_SET_OBSOLETE, schema, tableName);
		LOG.info(MessageFormat.format("sql: {0}, remediationId: {1},", sql, remediationId));
		getJdbcTemplate().update(sql, remediationId);
	}

	@Override
	public void setDismiss(long remediationId) {
		String sql = MessageFormat.format(SQL_SET_DISMISS, schema, tableName);
		LOG.info(MessageFormat.format("sql: {0}, remediationId: {1},", sql, remediationId));
		getJdbcTemplate().update(sql, remediationId);
	}

	@Override
	public int setDismiss(String eventType, Long clusterId) {
		// A null clusterId dismisses matching remediations on every cluster.
		if (null == clusterId) {
			String sql = MessageFormat.format(SQL_SET_DISMISS_ALL, schema, tableName);
			LOG.info(MessageFormat.format("sql: {0}, eventType: {1},", sql, eventType));
			return getJdbcTemplate().update(sql, eventType);
		}

		// The suffix is joined before formatting so that MessageFormat fills the whole statement.
		// The parameters are then bound in order: event type first, then cluster id.
		String sql = MessageFormat.format(SQL_SET_DISMISS_ALL + SQL_CLUSTER_ID_PARAM, schema, tableName);
		LOG.info(MessageFormat.format("sql: {0}, eventType: {1}, cluster id: {2}", sql, eventType, clusterId));
		return getJdbcTemplate().update(sql, eventType, clusterId);
	}

	@Override
	public PaginatedGridData<EventRemediation> getEventRemediations(Integer limit, Integer offset,
			List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts) {

		// Status filter values lose their single quotes before the builder sees them; see
		// normalizeFilters.
		List<FilterCriterion> normalizedFilters = normalizeFilters(filterCriteria);
		InventorySelectBuilder selectBuilder = getInventorySelectBuilder(normalizedFilters, searchQueryString, gridColumnSorts);

		// The count uses the same WHERE clause but runs before the limit is applied, so it covers
		// every matching row, not just one page.
		int totalCount = getEvenRemediationsCount(normalizedFilters, selectBuilder);
		LOG.debug(MessageFormat.format("totalCount: {0}", totalCount));

		int effectiveOffset = 0;
		// A null offset starts at the first row.
		if (null != offset) {
			effectiveOffset = offset;
		}		
		// A null limit or -1 means all rows: the limit becomes the total count. For example,
		// totalCount 37 with limit -1 and offset 0 fetches rows with LIMIT 37 OFFSET 0 and reports
		// one page.
		int effectiveLimit = totalCount;
		if (limit != null && -1 != limit ) {
			effectiveLimit = limit;
		}
		selectBuilder.limit(effectiveLimit, effectiveOffset);
		
		String sqlStr = selectBuilder.toParameterizedSql(normalizedFilters);
		Object[] arrayOfParams = selectBuilder.getParamArr();
		LOG.debug(MessageFormat.format("data sql: {0}", sqlStr));

		// The array of parameters is taken from the same builder, so its values follow the
		// placeholders of the WHERE clause built from the normalized filters.
		List<EventRemediation> erList = getJdbcTemplate().query(sqlStr, new EventRemediationRowMapper(), arrayOfParams);

		return convertToPaginatedGridData(erList, effectiveLimit, effectiveOffset, totalCount);
	}

	/**
	 * Get event remediations count
	 * 
	 * @param normalizedFilters filtered critera
	 * @param selectBuilder InventorySelectBuilder object will return the queries based on the input paramaters passed
	 * @return number of matching remediations, 0 if none
	 */
	private int getEvenRemediationsCount(List<FilterCriterion> normalizedFilters, InventorySelectBuilder selectBuilder) {
		// The count query runs against event_remediation_live_view, the same view the builder
		// selects from, so the count and the page agree on which rows match.
		String sql = SQL_GET_ALL_COUNT + selectBuilder.getParametrizedWhere(normalizedFilters);
		LOG.debug(MessageFormat.format("count sql: {0}", sql));
		return Unboxer.unbox(getJdbcTemplate().queryForObject(sql, Integer.class, selectBuilder.getParamArr()), 0);
	}
	
	/**
	 * This is used to convert all the received remediations to grid data display 
	 * 
	 * @param data result data from DB 
	 * @param limit limits no of remediations to be shown
	 * @param offset offset value on which record we need to fetch the records
	 * @param totalCount total count of remediations
	 * @return the remediations with their pagination metadata
	 */
	private PaginatedGridData<EventRemediation> convertToPaginatedGridData(List<EventRemediation> data, int limit, int offset, int totalCount) {
		// An empty page gives metadata 0, 0, 0 even when rows exist. For example, totalCount 20
		// with offset 40 fetches nothing and reports zero total.
		if(null == data || data.isEmpty()){
			PaginationMetaData pmd = new PaginationMetaData(0, 0, 0);
			return new PaginatedGridData<EventRemediation>(new ArrayList<EventRemediation>(), pmd);
		}

		int totalNumberOfPages = 1;
		int currentPage = 1;
		// For example, totalCount 20, limit 10 and offset 10 give 2 pages and page 2. An exact
		// multiple adds no page. A limit of 0 keeps one page.
		if (limit > 0) {
			totalNumberOfPages = (totalCount / limit) + (totalCount % limit == 0 ? 0 : 1);
			currentPage = (offset / limit) + 1;
		}
		PaginationMetaData pmd = new PaginationMetaData(totalCount, totalNumberOfPages, currentPage);
		return new PaginatedGridData<EventRemediation>(data, pmd);
	}

	@Override
	public void setObsolete(List<Long> remediationIds) {
		// Returning early avoids sending an empty list. NamedParameterJdbcTemplate expands the
		// list into the IN clause, and an empty list would produce "IN ()".
		if (remediationIds == null || remediationIds.isEmpty()) {
			return;
		}
		String sql = MessageFormat.format(SQL_SET_OBSOLETES, schema, tableName);
		LOG.info(MessageFormat.format("sql: {0}, remediationIds: {1},", sql, remediationIds.toString()));
		getNamedParameterJdbcTemplate().update(sql, new MapSqlParameterSource().addValue("ids", remediationIds));
	}

	@Override
	public void setFailedStatusFailureReasonByIds(List<Long> remediationIdsToBeFailed, String failureReason) {
		if (remediationIdsToBeFailed == null || remediationIdsToBeFailed.isEmpty()) {
			return;
		}
		// The FAILED status value is written into the statement text. The ids and the reason are
		// bound as named parameters, and the id list is expanded into IN (:ids).
		String sql = String.format(SQL_UPDATE_STATUS_FAILURE_REASON_IN_EXECUTION_INFO,
				EventRemediation.EventRemediationStatus.FAILED.getValue());
		LOG.info("sql: {}", sql);
		getNamedParameterJdbcTemplate().update(sql, new MapSqlParameterSource().addValue("ids", remediationIdsToBeFailed)
				.addValue("failureReason", failureReason));
	}
	
	@Override
	public List<EventRemediation> getEventRemediationsByEventIds(List<Long> eventIds) {
		// Returns every view row for the given events, obsolete ones included, because this SQL
		// has no obsolete condition.
		return getNamedParameterJdbcTemplate().query(SQL_GET_BY_EVENT_IDS,
				new MapSqlParameterSource().addValue("eventIds", eventIds), new EventRemediationRowMapper());
	}

	@Override
	public List<EventRemediation> getNonObsoletedEventRemediations() {
		// Keeps the rows whose obsolete value is anything other than 1.
		return getJdbcTemplate().query(SQL_GET_NON_OBSOLETED, new EventRemediationRowMapper());
	}

	@Override
	public List<EventRemediation> getWaitingScheduledEventRemediations() {
		// The WAITING and SCHEDULED values are put into the IN list as quoted literals.
		String sql = String.format(SQL_GET_WATING_SCHEDULED, WAITING.getValue(), SCHEDULED.getValue());
		return getJdbcTemplate().query(sql, new EventRemediationRowMapper());
	}
	
	@Override
	public List<Long> getNewEventsWithCompletedRemediation() {
		// Returns each NEW event whose latest remediation (the highest id for that event) is
		// COMPLETED or FAILED. For example, an event with remediations 10 COMPLETED and 12 WAITING
		// is left out, because its latest remediation, 12, is still waiting.
		return getJdbcTemplate().queryForList(SQL_GET_COMPLETED_REMEDIATIONS_OF_NEW_EVENTS, Long.class);
	}

	@Override
	public void persistEventRemediation(final List<EventRemediation> remediations) {
		if (remediations == null || remediations.isEmpty()) {
			return;
		}
		final String sql = MessageFormat.format(SQL_BATCH_INSERT_REMEDIATIONS, schema, tableName);
		// Lists.partition gives consecutive sublist views, each up to BATCH_SIZE long, in input
		// order.
		List<List<EventRemediation>> batchList = Lists.partition(remediations, BATCH_SIZE);
		// A failed batch does not stop the later ones; the first failure is thrown at the end.
		DataAccessException failure = null;
		for (final List<EventRemediation> batch : batchList) {
			try {
				getJdbcTemplate().batchUpdate(sql, new BatchPreparedStatementSetter() {

					@Override
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						// Spring calls setValues once for each index of the current batch. The
						// three bind positions match the ? placeholders in VALUES (?, ?, 0, 0, ?).
						EventRemediation rem = batch.get(i);
						int paramIndex = 1;
						ps.setLong(paramIndex++, rem.getEventId());
						ps.setString(paramIndex++, rem.getActionPlan().toJsonString());
						ps.setBoolean(paramIndex++, rem.isHidden());
					}

					@Override
					public int getBatchSize() {
						// Using the real size of the batch lets the last, shorter batch bind only
						// the rows it holds.
						return batch.size();
					}
				});
			} catch (DataAccessException e) {
				LOG.error("Exception while batch inserting event remediations", e);
				if (failure == null) {
					failure = e;
				}
			}
		}
		if (failure != null) {
			throw failure;
		}
	}

	@Override
	public List<EventRemediation> getEventRemediationsByClusterId(long clusterId) {
		// Returns every view row for the cluster, whatever its status or obsolete flag.
		return getJdbcTemplate().query(SQL_GET_BY_CLUSTER_ID, new EventRemediationRowMapper(), clusterId);
	}

	@Override
	public void setHidden(boolean hidden, List<String> eventTypeNames) {
		// An empty list is skipped because it would expand into an empty IN clause.
		if (eventTypeNames == null || eventTypeNames.isEmpty()) {
			return;
		}
		// MessageFormat leaves this statement as it is: it has no placeholders and no quotes, and
		// the schema and table are written into it directly.
		String sql = MessageFormat.format(SET_HIDDEN_FOR_EVENT_TYPES, schema, tableName);
		LOG.info(MessageFormat.format("sql: {0}, hidden: {1}, eventTypeNames: {2}", sql, hidden, eventTypeNames.toString()));
		getNamedParameterJdbcTemplate().update(sql,
				new MapSqlParameterSource()
						.addValue("hidden", hidden)
						.addValue("eventTypeNames", eventTypeNames));
	}

	/**
	 * Normalizing user input values to data model values for status filter
	 * eg: normalized values is EVENT_REMEDIATION_STATUS FilterCriterion for query.
	 * @param filterCriteria filters given by the caller
	 * @return the filters with single quotes removed from status values
	 */
	private List<FilterCriterion> normalizeFilters(List<FilterCriterion> filterCriteria) {
		List<FilterCriterion> newFilters = new ArrayList<FilterCriterion>(filterCriteria.size());
		for (FilterCriterion fc : filterCriteria) {
			if (fc.getAttribute().equals(AttributeType.EVENT_REMEDIATION_STATUS)) {
				fc.setValue(fc.getValue().replaceAll("'", ""));
			}
			newFilters.add(fc);
		}
		return newFilters;
	}

	private InventorySelectBuilder getInventorySelectBuilder(List<FilterCriterion> filterCriteria, String searchQueryString,
			List<GridColumnSort> gridColumnSorts) {
		// The builder needs the DataSource, and a JdbcTemplate without one ends the request with
		// BaseRuntimeException.
		DataSource dataSource = getJdbcTemplate().getDataSource();
		if (null == dataSource) {
			throw new BaseRuntimeException("Failed to retrieve DataSource", null, null);
		}
		// Both the grid data and the count read from event_remediation_live_view under the
		// configured schema. The column map and the search columns decide which UI attributes can
		// be filtered, sorted or searched.
		InventorySelectBuilder selectBuilder = new InventorySelectBuilder(schema + ".event_remediation_live_view")
				.setDataSource(dataSource)
				.setUiToColumnMap(UI_TO_DB_COLUMN_MAP)
				.setSearchableColumns(SEARCH_COLUMNS)
				.addWhereFilter(filterCriteria, searchQueryString, true)
				.addOrderBy(gridColumnSorts);
		
		return selectBuilder;
	}

	@Override
	public EventRemediation getEventRemediationByJobId(String jobId) {
		String sql = SQL_GET_BY_JOB_ID;
		LOG.info(MessageFormat.format("sql: {0}, jobId: {1}", sql, jobId));
		List<EventRemediation> remediationsList = getJdbcTemplate().query(sql, new EventRemediationRowMapper(), jobId);
		if (1 != remediationsList.size()) {
			LOG.warn(MessageFormat.format("Unexpected size of fetched list {0}", remediationsList.size()));
			return null;
		}
		return remediationsList.get(0);
	}

	@Override
	public void purgeOrphanEventRemediations() {
		getJdbcTemplate().update(PURGE_ORPHAN_REMEDIATIONS);
	}

	@Override
	public Map<Long, List<EventRemediation>> getCompletedRemediationsByEventIds(List<Long> eventIds) {
		// Returns an empty map for null or empty input, so the IN (:eventIds) queries below never
		// receive an empty list.
		if (eventIds == null || eventIds.isEmpty()) {
			return Collections.emptyMap();
		}

		// Get event remediations which are in-progress
		Set<Long> inProgressEventIds = Sets.newHashSet(getNamedParameterJdbcTemplate()
				.queryForList(SQL_GET_IN_PROGRESS_REMEDIATION_EVENT_IDS, 
						new MapSqlParameterSource().addValue("eventIds", eventIds), Long.class));

		// Leaves out events that still have an IN_PROGRESS remediation. For example, with eventIds
		// [1, 2, 3] where event 2 is in progress, only events 1 and 3 are queried.
		List<Long> filteredEventIds = eventIds
				.stream()
				.filter(id -> !inProgressEventIds.contains(id))
				.collect(Collectors.toList());

		// If every event is in progress, returning here avoids an empty IN list.
		if (filteredEventIds.isEmpty()) {
			return Collections.emptyMap();
		}

		// Groups the COMPLETED rows by event id. Because the query orders by id and groupingBy
		// keeps that order, each list runs from oldest to newest id. An event with no completed
		// remediation gets no key at all.
		return getNamedParameterJdbcTemplate().
				query(SQL_GET_COMPLETED_REMEDIATIONS_BY_EVENT_IDS,
				new MapSqlParameterSource().addValue("eventIds", filteredEventIds), new EventRemediationRowMapper())
				.stream()
				.collect(Collectors.groupingBy(EventRemediation::getEventId));
	}

	@Override
	public List<EventRemediation> getEventRemediationsByEventTypeClusterId(String eventType, Long clusterId) {
		String sql = null;
		List<EventRemediation> remediationsList = null;

		if (clusterId == null) {
			sql = SQL_GET_LIVE_REMEDIATIONS_BY_EVENTTYPE;
			LOG.info(MessageFormat.format("sql: {0}, eventType: {1}", sql, eventType));
			remediationsList = getJdbcTemplate().query(sql, new EventRemediationRowMapper(), eventType);
			LOG.info(MessageFormat.format("Found {0} remediations to perform by event type {1}", remediationsList.size(), eventType));
			return remediationsList;
		}
		
		sql = SQL_GET_LIVE_REMEDIATIONS_BY_EVENTTYPE + SQL_AND_CLUSTER_ID;
		LOG.info(MessageFormat.format("sql: {0}, eventType: {1}, clusterId: {2}", sql, eventType, String.valueOf(clusterId)));
		remediationsList = getJdbcTemplate().query(sql, new EventRemediationRowMapper(), eventType, clusterId);
		LOG.info(MessageFormat.format("Found {0} remediations to perform by event type {1} and cluster ID {2}", remediationsList.size(),
				eventType, String.valueOf(clusterId)));
		return remediationsList;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void setSolutionAndExecutionStartTime(long remediationId, String jobId) {
		// Upserts the execution-info row: status IN_PROGRESS, the job id and a start time of
		// NOW(). If an insert hits an existing unique key, such as a row left by
		// setScheduledTimestamp, that row gets the new job id, status and start time instead.
		String sql = String.format(SQL_INSERT_SOLUTION_TO_EXECUTION_INFO, IN_PROGRESS.getValue());

		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("remediationId", remediationId)
				.addValue("jobId", jobId);
		getNamedParameterJdbcTemplate().update(sql, params);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void setFailureReason(long remediationId, String failureReasonText) {
		// Changes only failureReason. The status and timestamps are left as they are.
		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("remediationId", remediationId)
				.addValue("failureReason", failureReasonText);
		getNamedParameterJdbcTemplate().update(SQL_UPDATE_FAILURE_REASON_IN_EXECUTION_INFO, params);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void setCompletionsStatus(long remediationId, boolean isFailed) {
		// Writes COMPLETED, or FAILED when isFailed is true, and stamps completedTimestamp. A
		// remediation with no execution-info row is not changed.
		EventRemediationStatus status = EventRemediationStatus.COMPLETED;
		if (isFailed) {
			status = EventRemediationStatus.FAILED;
		}
		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("remediationId", remediationId)
				.addValue("status", status.getValue());
		getNamedParameterJdbcTemplate().update(SQL_UPDATE_STATUS_COMPLETEDTIMESTAMP_IN_EXECUTION_INFO, params);
	}
	
	@Override
	public String getSolutionText(long remediationId) {
		// The left joins return one row per matching remediation_registry entry, and a null
		// solution when no entry matches. Spring's queryForObject throws when the remediation id
		// gives zero rows or more than one.
		return getJdbcTemplate().queryForObject(GET_SOLUTION_FOR_REMEDIATION, String.class, remediationId);
	}

	@Override
	public String getFailureReasonText(long remediationId) {
		// queryForObject throws unless exactly one execution-info row exists for the id. It
		// returns null when that row has no failure reason.
		return getJdbcTemplate().queryForObject(GET_FAILURE_REASON_FOR_REMEDIATION, String.class, remediationId);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void setScheduledTimestamp(long remediationId) {
		// A plain insert with status SCHEDULED, a NULL startTimestamp and scheduledTimestamp
		// NOW(). setSolutionAndExecutionStartTime later fills in the job and start time on the
		// same key.
		String sql = String.format(SQL_INSERT_SCHEDULETIMESTAMP_IN_EXECUTION_INFO, SCHEDULED.getValue());

		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("remediationId", remediationId);
		getNamedParameterJdbcTemplate().update(sql, params);
	}

	@Override
	public boolean isScheduledEventRemediationInProgressStatus(String schedulerGroup, Long clusterId) {
		// The SCHEDULABLE action and the IN_PROGRESS value are written into the text. The
		// positional arguments follow the placeholder order: clusterId first, then schedulerGroup.
		String sql = String.format(SQL_GET_SCHEDULED_EVENT_REMEDIATION_IN_PROGRESS, SCHEDULABLE, IN_PROGRESS.getValue());
		int count = getJdbcTemplate().queryForObject(sql , Integer.class, clusterId , schedulerGroup);
		return count  > 0 ;
	}

	@Override
	public List<EventRemediation> getOldestScheduledEventRemediations() {
		return getJdbcTemplate().query(SQL_GET_BY_HIGHEST_PRIORITY_OLDEST_SCHEDULEDTIMESTAMP, new EventRemediationRowMapper());
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW)
	public void updateInProgressJobs() {
		// Builds the failure text from the application's full name. Only jobs that did not succeed
		// receive this text.
		String failureReasonText = String.format("%s was restarted while resolving this management action. Check to see if the management action succeeded using System Manager or the ONTAP CLI.",
				BrandApplicationConstants.getApplicationFullName());
		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("failureReason", failureReasonText);
		// Closes every IN_PROGRESS execution row that has a job id: COMPLETED if its ocum.job
		// status is SUCCEEDED, otherwise FAILED with the reason. Rows whose job id has no ocum.job
		// row are skipped by the inner join.
		getNamedParameterJdbcTemplate().update(SQL_UPDATE_IN_PROGRESS_JOBS, params);
	}

	@Override
	public Map<Long, Long> getPendingRemediationsCountForEventTypeAndResource(String eventTypeName, Long clusterId, List<Long> resourceIds) {
		// The resourceIds list is expanded into IN (:resourceIds).
		SqlParameterSource params = new MapSqlParameterSource()
				.addValue("eventTypeName", eventTypeName)
				.addValue("clusterId", clusterId)
				.addValue("resourceIds", resourceIds);
		
		List<Map<String, Object>> resultList = getNamedParameterJdbcTemplate().queryForList(SQL_GET_PENDING_REMEDIATIONS, params);
		Map<Long, Long> map = Maps.newHashMap();
		// No matching rows give an empty, modifiable map.
		if (resultList == null || resultList.isEmpty()) {
			return map;
		}

		// GROUP BY eventSourceId keeps the keys unique, so toMap never sees a duplicate. The casts
		// expect the driver to return Long for both eventSourceId and COUNT(*). Resources with
		// nothing pending have no entry; for example, two WAITING rows on resource 9 give {9=2}.
		map = resultList.stream().collect(Collectors.toMap(e -> (Long) e.get("eventSourceId"), e -> e.get("count") == null ? 0L : (Long) e.get("count")));
		return map;
	}

	@Override
	public List<Long> getEnabledAlertScriptIds(String eventTypeName) {
		String sql = SQL_GET_ENABLED_SCRIPTID_FROM_ALERT;
		// Script ids of alerts that are not disabled and are tied to the event type. The subquery
		// compares with "=", so more than one eventtypevalue row with that uniqueName makes the
		// database raise an error.
		return getJdbcTemplate().queryForList(sql, Long.class, eventTypeName);
	}

	@Override
	public List<Long> getAlertResourceObjectIds(String eventTypeName) {
		String sql = SQL_GET_ALERT_RESOURCE_OBJECT;
		// Resource object ids of every alert tied to the event type, whether the alert is disabled
		// or not.
		return getJdbcTemplate().queryForList(sql, Long.class, eventTypeName);
	}

	static {
		// The single insert uses named parameters so that a KeyHolder can collect the new id. The
		// batch form below uses positional ? placeholders for BatchPreparedStatementSetter.
		SQL_INSERT_REMEDIATION = "INSERT INTO {0}.{1} (`eventId`, `actionPlan`, `obsolete`, `dismiss`, `hidden`) VALUES (:eventId, :actionPlan, 0, 0, :hidden)";
		SQL_BATCH_INSERT_REMEDIATIONS = "INSERT INTO {0}.{1} (`eventId`, `actionPlan`, `obsolete`, `dismiss`, `hidden`) VALUES (?, ?, 0, 0, ?)";
		SQL_SET_OBSOLETE = "UPDATE {0}.{1} SET obsolete=1, obsoleteTimestamp=NOW() WHERE id=?";
		SQL_SET_DISMISS = "UPDATE {0}.{1} SET dismiss=1, dismissTimestamp=NOW() WHERE id=?";
		// LEFT JOIN lets the update reach the event type's uniqueName. Rows with no event or no
		// type have a NULL uniqueName and never match.
		SQL_SET_DISMISS_ALL = "UPDATE {0}.{1} AS er LEFT JOIN ocum.event AS e ON er.eventId=e.id "
				+ "LEFT JOIN ocum.eventtypevalue AS evt ON e.value_id=evt.id SET er.dismiss=1 WHERE evt.uniqueName=?";
		SQL_CLUSTER_ID_PARAM = " AND e.cluster_id=?";
		SQL_SET_OBSOLETES = "UPDATE {0}.{1} SET obsolete=1, obsoleteTimestamp=NOW() WHERE id IN (:ids)";
		SQL_GET_BY_EVENT_ID = "SELECT * FROM opm.event_remediation_view WHERE eventId=? AND obsolete=0";
		SQL_GET_LIVE_REM_BY_EVENT_ID = "SELECT * FROM opm.event_remediation_live_view WHERE eventId=?";
		SQL_GET_BY_REMEDIATION_ID = "SELECT * FROM opm.event_remediation_view WHERE id=?";
		SQL_GET_BY_JOB_ID = "SELECT * FROM opm.event_remediation_view WHERE jobId=?";
		SQL_GET_ALL_COUNT = "SELECT COUNT(*) FROM opm.event_remediation_live_view";
		SQL_GET_BY_EVENT_IDS = "SELECT * FROM opm.event_remediation_view WHERE eventId IN (:eventIds)";
		SQL_GET_NON_OBSOLETED = "SELECT * FROM opm.event_remediation_view WHERE obsolete<>1";
		// The %s slots are filled with WAITING and SCHEDULED values as quoted strings.
		SQL_GET_WATING_SCHEDULED = "SELECT * FROM opm.event_remediation_view where status in ('%s','%s')";
		SQL_GET_BY_CLUSTER_ID = "SELECT * FROM opm.event_remediation_view WHERE clusterId=?";
		// The status values are joined in once when the class loads. The inner MAX(id) grouped by
		// eventId picks each NEW event's latest remediation.
		SQL_GET_COMPLETED_REMEDIATIONS_OF_NEW_EVENTS = "SELECT eventId FROM opm.event_remediation_view "
				+ "WHERE id IN (SELECT max(id) FROM opm.event_remediation_view WHERE eventState='NEW' GROUP BY eventId) "
				+ "AND status IN (" + EventRemediationStatus.COMPLETED.getValue() + "," + EventRemediationStatus.FAILED.getValue() + ")";
		SQL_GET_IN_PROGRESS_REMEDIATION_EVENT_IDS = "SELECT eventId FROM opm.event_remediation_view WHERE eventId IN (:eventIds) AND status=" + EventRemediationStatus.IN_PROGRESS.getValue();
		SQL_GET_COMPLETED_REMEDIATIONS_BY_EVENT_IDS = "SELECT * FROM opm.event_remediation_view WHERE eventId IN (:eventIds) AND status=" + EventRemediationStatus.COMPLETED.getValue() + " ORDER BY id";
		SET_HIDDEN_FOR_EVENT_TYPES = "update opm.event_remediation as er " 
				+ "left join ocum.event as e on er.eventId=e.id " 
				+ "left join ocum.eventtypevalue as evt ON e.value_id=evt.id "
				+ "SET er.hidden=:hidden where evt.uniqueName in (:eventTypeNames)";
		PURGE_ORPHAN_REMEDIATIONS = "DELETE opm.event_remediation FROM opm.event_remediation "
				+ "LEFT JOIN ocum.event ON opm.event_remediation.eventId=ocum.event.id WHERE ocum.event.id IS NULL";
		// Only WAITING rows qualify, and the event type is matched by eventTypeName.
		SQL_GET_LIVE_REMEDIATIONS_BY_EVENTTYPE = "SELECT * FROM opm.event_remediation_live_view WHERE status=" + EventRemediationStatus.WAITING.getValue() + " AND eventTypeName=?";
		SQL_AND_CLUSTER_ID = " AND clusterId=?";
		// The %s slot takes the IN_PROGRESS value. ON DUPLICATE KEY UPDATE turns a key clash into
		// an update of jobId, status and startTimestamp.
		SQL_INSERT_SOLUTION_TO_EXECUTION_INFO = "INSERT INTO opm.event_remediation_execution_info "
				+ "(`remediationId`, `jobId`, `status`, `startTimestamp`) "
				+ "VALUES (:remediationId, :jobId, '%s', NOW()) "
				+ "ON DUPLICATE KEY UPDATE jobId = VALUES(jobId), status = VALUES(status), startTimestamp = NOW()";
		SQL_UPDATE_STATUS_COMPLETEDTIMESTAMP_IN_EXECUTION_INFO = "UPDATE opm.event_remediation_execution_info "
				+ "SET status=:status, completedTimestamp=NOW() "
				+ "WHERE `remediationId`=:remediationId";
		SQL_UPDATE_FAILURE_REASON_IN_EXECUTION_INFO = "UPDATE opm.event_remediation_execution_info "
				+ "SET failureReason=:failureReason "
				+ "WHERE `remediationId`=:remediationId";
		// The %s slot takes the FAILED value, and :ids is expanded by NamedParameterJdbcTemplate.
		SQL_UPDATE_STATUS_FAILURE_REASON_IN_EXECUTION_INFO = "UPDATE opm.event_remediation_execution_info "
				+ "SET failureReason=:failureReason, status='%s' WHERE `remediationId` IN (:ids)";
		GET_SOLUTION_FOR_REMEDIATION = "SELECT rs.fixItSolution AS solution from opm.event_remediation as er " 
				+ "LEFT JOIN ocum.event AS e ON e.id=er.eventId " 
				+ "LEFT JOIN ocum.eventtypevalue as etv ON e.value_id=etv.id " 
				+ "LEFT JOIN opm.remediation_registry as rs ON rs.eventUniqueName=etv.uniqueName " 
				+ "WHERE er.id=?";
		GET_FAILURE_REASON_FOR_REMEDIATION = "SELECT failureReason from opm.event_remediation_execution_info "
				+ "WHERE remediationId=?";
		// Unlike the solution insert, this statement has no ON DUPLICATE KEY clause.
		SQL_INSERT_SCHEDULETIMESTAMP_IN_EXECUTION_INFO = "INSERT INTO opm.event_remediation_execution_info "
				+ "(`remediationId`, `startTimestamp`, `status`, `scheduledTimestamp`) "
				+ "VALUES (:remediationId, NULL, '%s', NOW())";
		SQL_GET_SCHEDULED_EVENT_REMEDIATION_IN_PROGRESS = "SELECT count(*) from opm.event_remediation_view where action='%s' and status='%s' and clusterId=? and schedulerGroup=? ";
		// An anti-join: erv1 is kept only when no erv2 in the same cluster, group and status ranks
		// before it. A row ranks before another by a lower schedulerPriority, then by an earlier
		// scheduledTimestamp at equal priority, then by a lower id. For example, rows (priority 2,
		// id 5), (priority 1, time t, id 6) and (priority 1, time t, id 4) keep only id 4.
		SQL_GET_BY_HIGHEST_PRIORITY_OLDEST_SCHEDULEDTIMESTAMP = String.format(
				"SELECT erv1.* FROM opm.event_remediation_view erv1 LEFT JOIN opm.event_remediation_view erv2 "
				+ "ON erv1.clusterId = erv2.clusterId AND erv1.schedulerGroup = erv2.schedulerGroup AND erv1.status = erv2.status "
				+ "AND (erv1.schedulerPriority > erv2.schedulerPriority OR (erv1.schedulerPriority = erv2.schedulerPriority AND erv1.scheduledTimestamp > erv2.scheduledTimestamp) "
				+ "OR (erv1.schedulerPriority = erv2.schedulerPriority AND erv1.scheduledTimestamp=erv2.scheduledTimestamp AND erv1.id>erv2.id)) "
				+ "WHERE erv2.id IS NULL AND erv1.action='%s' AND erv1.scheduledTimestamp IS NOT NULL AND erv1.status='%s' AND erv1.schedulerPriority IS NOT NULL ORDER BY erv1.clusterId", SCHEDULABLE, SCHEDULED.getValue());
		// The failureReason CASE has no ELSE, so succeeded jobs get a NULL reason. The status CASE
		// maps SUCCEEDED to COMPLETED and every other job status to FAILED.
		SQL_UPDATE_IN_PROGRESS_JOBS = "UPDATE opm.event_remediation_execution_info rem "
				+ "INNER JOIN ocum.job job ON (job.id = rem.jobid) " 
				+ "SET rem.failureReason= "
				+ "    CASE " 
				+ "        WHEN job.status !='" + JobStatus.SUCCEEDED.name() + "' " 
				+ "         THEN :failureReason " 
				+ "    END, " 
				+ " rem.status= " 
				+ "    CASE " 
				+ "        WHEN job.status='" + JobStatus.SUCCEEDED.name() + "' "  
				+ "         THEN " + EventRemediationStatus.COMPLETED.getValue() 
				+ "         ELSE " + EventRemediationStatus.FAILED.getValue() 
				+ "     END, "
				+ " rem.completedTimestamp=NOW() "
				+ " WHERE rem.status=" + EventRemediationStatus.IN_PROGRESS.getValue() + " AND rem.jobid IS NOT NULL";
		// Counts pending (IN_PROGRESS, SCHEDULED or WAITING) live remediations for each event
		// source of the given type and cluster.
		SQL_GET_PENDING_REMEDIATIONS = "SELECT count(*) AS count, eventSourceId "
				+ "FROM opm.event_remediation_live_view "
				+ "WHERE status IN ("+ IN_PROGRESS.getValue() + "," + SCHEDULED.getValue() +"," + WAITING.getValue() +")"
				+ " AND eventTypeName=:eventTypeName AND clusterId=:clusterId "
				+ "AND eventSourceId IN (:resourceIds) GROUP BY eventSourceId";
		// Nested subqueries go from the event type's uniqueName to its eventtypevalue id, then to
		// the alert ids linked to it, then to those alerts' script ids.
		SQL_GET_ENABLED_SCRIPTID_FROM_ALERT = "SELECT alert.scriptId FROM ocum.alert alert "
				+ "WHERE alert.disabled!=1 and alert.id in (SELECT aetv.alert_id FROM ocum.alerteventtypevalues aetv "
				+ "WHERE aetv.eventTypeValue_id = (SELECT etv.id from ocum.eventtypevalue etv where etv.uniqueName=?))";
		SQL_GET_ALERT_RESOURCE_OBJECT = "SELECT aro.resourceObject_id FROM ocum.alertresourceobjects aro "
				+ "WHERE aro.alert_id in (SELECT aetv.alert_id FROM ocum.alerteventtypevalues aetv "
				+ "WHERE aetv.eventTypeValue_id = (SELECT etv.id from ocum.eventtypevalue etv where etv.uniqueName=?))";
	}
}
