/*
 * Builds the MySQL text and bind parameters for listing, counting and filtering continuous events.
 * The SQL constants hold fixed query heads, and buildFilterSearchQuery and getFilterCriteriaSql
 * produce the WHERE tail that goes after them. getColumnSortSql produces the ORDER BY tail, and
 * getColumn maps grid attributes to the columns both tails use. Values are mostly bound through
 * "?" placeholders, each added to the caller's params list in the same order its placeholder
 * appears in the text, so the list must be bound in order.
 */
package com.soltevo.ocum.event.dao;

import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.services.common.dao.FilterSortSearchDao;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.stereotype.Repository;

@Repository
public class EventInventoryDao extends FilterSortSearchDao {

	private static final Logger logger = LoggerFactory.getLogger(EventInventoryDao.class);

	/**
	 * Supplies the principal name for the ASSIGNED_TO filter; outside a request, as when a
	 * scheduler runs the filter, reading it raises BeanCreationException.
	 */
	@Inject
	private AuthorizationContext authContext;
	public static final String DEFAULT_EVENT_SORT = " ORDER BY "+" e.id";

	/**
	 * The join on eventTypeSourceTypes matches both the event type and the event's source resource
	 * type, giving each event one source-type display row.
	 */
	private static final String FROM_CLAUSE = "FROM event e " + 
			"INNER JOIN eventTypeValue etv ON e.value_id = etv.id " + 
			"INNER JOIN eventType et ON etv.type_id=et.id " +
			"INNER JOIN eventTypeSourceTypes etst ON etst.eventType_id=et.id "+
			"AND e.source_resourceType = etst.sourceType ";
	/**
	 * The LEFT JOIN keeps events that have no matching relationship row, so it widens the columns
	 * available without dropping events.
	 */
	private static final String FROM_SNAPMIRROR_CLAUSE = FROM_CLAUSE + "LEFT JOIN volumerelationshiplivelistdtoview sm ON e.source_id=sm.id ";
	/**
	 * Unlike FROM_CLAUSE, the source-type join does not check the event's resource type, so one
	 * event can join several etst rows; the distinct in EVENT_NOTES_SQL folds them back.
	 */
	private static final String FROM_NOTES_CLAUSE = "FROM event AS e "+ 
			"INNER JOIN eventTypeValue etv ON e.value_id = etv.id "+ 
			"INNER JOIN eventType et ON etv.type_id=et.id "+
			"INNER JOIN eventTypeSourceTypes etst ON etst.eventType_id=et.id ";
	/**
	 * {0} takes a comma-separated list of stat type integers, already joined by
	 * buildFilterSearchQuery.
	 */
	public static final String EVENT_STAT_TYPE_CLAUSE =  " e.id IN (SELECT distinct(occurrenceId) FROM opm.continuous_event_participant cep, " +
			"opm.continuous_event_participant_stats ceps WHERE cep.id=ceps.eventParticipantId AND ceps.statType IN ({0}))";
	
	private static final String WHERE_CLAUSE = "WHERE e.isContinuous = 1 ";

	private static final String ANNOTATION_FILTER_CLAUSE = " e.source_id IN (SELECT resource_id FROM AnnotationResourceObject " + 
			"INNER JOIN Annotation ON Annotation.id = AnnotationResourceObject.annotation_id " +
			"INNER JOIN AnnotationType ON AnnotationType.id = AnnotationResourceObject.annotationType_id " +
			"WHERE Annotation.name IN ({0}) AND AnnotationType.name={1})";
	
	private static final String EVENT_CATEGORY_TYPE_CLAUSE = " etv.type_id IN (select et.id from eventtype et, eventtypecategorycontainer etcc where et.parentCategory_id =  etcc.id AND etcc.name in ({0}))";
	
	/**
	 * FOUND_ROWS() returns the total that the previous SQL_CALC_FOUND_ROWS query on the same
	 * connection would have matched without its LIMIT, so it must run right after one of the
	 * listing queries.
	 */
	public static final String EVENT_COUNT_SQL = "SELECT FOUND_ROWS() as count";
	public static final String EVENT_NOTES_SQL = "SELECT SQL_CALC_FOUND_ROWS distinct e.id " + FROM_NOTES_CLAUSE + WHERE_CLAUSE;
	public static final String EVENT_SQL = "SELECT SQL_CALC_FOUND_ROWS distinct e.id " + FROM_CLAUSE + WHERE_CLAUSE;
	public static final String EVENT_SNAPMIRROR_SQL = "SELECT SQL_CALC_FOUND_ROWS distinct e.id " + FROM_SNAPMIRROR_CLAUSE + WHERE_CLAUSE;
	/**
	 * Unions events from the participant's continuous-event rows with events raised directly on
	 * the source object, keeping only non-maintenance ones within a millisecond window ({1}–{2}
	 * and {5}–{6}). The doubled quotes around PERFORMANCE are MessageFormat escapes that become
	 * single quotes after formatting.
	 */
	public static final String EVENT_TIMELINE_SQL = "SELECT allEvent.eventId AS eventId, allEvent.eventTimestamp AS eventTimestamp " +
			"FROM (SELECT e.id AS eventId, e.eventTimestamp AS eventTimestamp " +
			"FROM opm.continuous_event_participant cep " +
			"INNER JOIN  ocum.event e ON (e.id = cep.occurrenceId) " +
			" INNER JOIN  ocum.eventtypevalue etv ON (e.value_id = etv.id) " +
			" WHERE e.isContinuous = 1 AND e.maintenance = 0 AND cep.participantId = {0} AND unix_timestamp(e.eventTimestamp) * 1000 BETWEEN {1} AND {2} AND (cep.subPolicyId is null " +
			"OR (cep.subPolicyId is not null AND isTriggered = 1)) " +
			"AND (cep.thresholdAnalysisRole = 1 OR cep.contentionAnalysisRole = 1) " +
			"UNION ALL " +
			" SELECT e.id AS eventId, e.eventTimestamp AS eventTimestamp " +
			"FROM  ocum.event e INNER JOIN ocum.eventtypevalue etv ON (e.value_id = etv.id) " +
			"WHERE e.isContinuous = 1 AND e.maintenance = 0 AND e.source_id = {3} AND e.source_resourceType = {4} AND " +
			"unix_timestamp(e.eventTimestamp) * 1000 BETWEEN {5} AND {6} AND e.impactArea != ''PERFORMANCE'' AND etv.impactLevel < 3) " +
			"allEvent ORDER BY allEvent.eventTimestamp ASC";
	
	/**
	 * Uses the aliases e and etv, so the surrounding query must define both; {0} and {1} match the
	 * policy group on LUNs and on volumes, and only NEW or ACKNOWLEDGED warning events are kept.
	 */
	private static final String QOS_POLICY_GROUP_FILTER_CLAUSE = "source_id IN (SELECT  distinct objid "
			+ "FROM  netapp_model.lun  WHERE qosPolicyGroupId={0} "
			+ "UNION ALL "
			+ "SELECT  distinct objid "
			+ "FROM  netapp_model.volume  WHERE qosPolicyGroupId={1}"
			+ ") AND state IN (\"" + EventState.NEW.name()
			+ "\", \"" + EventState.ACKNOWLEDGED.name() + "\") "
			+ "AND isContinuous=1 AND e.maintenance=0 AND e.value_id = etv.id "
			+ "AND etv.uniqueName IN (\"qos-lun-max-iops-warning-threshold-breached\", "
			+ "\"qos-lun-max-mbps-warning-threshold-breached\","			
			+ "\"qos-volume-max-iops/tb-warning-threshold-breached\","
			+ "\"qos-volume-max-iops-warning-threshold-breached\","
			+"\"qos-volume-max-iops-blocksize-per-tb-warning\","
			+"\"qos-volume-max-mbps-warning-threshold-breached\")";
	public static final String EVENT_IDS_BY_QOS_POLICY_GROUP_SQL = "SELECT distinct e.id "
			+ "from ocum.event e, ocum.eventTypeValue etv WHERE "
			+ QOS_POLICY_GROUP_FILTER_CLAUSE;

	/**
	 * Each part that is added begins with " AND ", so the result must follow a query head that
	 * already has a WHERE, such as EVENT_SQL.
	 */
	public StringBuilder buildFilterSearchQuery(List<FilterCriterion> filterCriteria, 
			String searchQueryString, List<StatType> statTypes,
			List<Object> params) {
		StringBuilder query = new StringBuilder();
		if (filterCriteria != null && !filterCriteria.isEmpty()) {
			query.append(" AND ");
			query.append(getFilterCriteriaSql(filterCriteria, params));
		}
		if (statTypes != null && !statTypes.isEmpty()) {
			StringBuilder sb = new StringBuilder();
			// The stat types are joined into one string before formatting, so MessageFormat
			// inserts plain text; for example int values 1 and 3 give "ceps.statType IN (1,3)".
			for (int i = 0; i < statTypes.size(); i++) {
				sb.append(statTypes.get(i).toInt());
				if (i < statTypes.size() - 1) {
					sb.append(",");
				}
			}
			query.append(" AND ");
			String sql = MessageFormat.format(EVENT_STAT_TYPE_CLAUSE, sb.toString());
			query.append(sql);
		}
		// Search text is appended only when isSqlInjectionAttempt returns false; otherwise the
		// search term is left out and the other filters still apply.
		if (searchQueryString != null && !searchQueryString.isEmpty() && !isSqlInjectionAttempt(searchQueryString)) {
			query.append(" AND ");
			// Escaping "_" makes LIKE treat it literally, and single quotes are removed; "vol_1"
			// becomes "vol\_1" and is bound as "%vol\_1%".
			String sqlSafeValue = searchQueryString.replace("_", "\\_");
			sqlSafeValue = sqlSafeValue.replaceAll("'", "");
			addSearchQueryWithParams(sqlSafeValue, query, params);
		}
		return query;
	}

	/**
	 * Returns null for a null or empty list; otherwise it returns the criteria joined by AND, plus
	 * "e.maintenance = 0" when no criterion targets the maintenance column.
	 */
	public String getFilterCriteriaSql(List<FilterCriterion> filterCriteria, List<Object> params) {
		final StringBuilder filterQuery = new StringBuilder("");
		if (filterCriteria != null && !filterCriteria.isEmpty()) {
			boolean isMaintenanceFilterProvided = false;
			for (int i = 0; i < filterCriteria.size(); i++) {
				FilterCriterion filter = filterCriteria.get(i);
				String columnName = this.getColumn(filter.getAttribute());
				SQLOperator operator = filter.getOperator();

				if (columnName != null
						&& columnName.equals(getColumn(AttributeType.MAINTENANCE_MODE))) {
					isMaintenanceFilterProvided = true;
				}
				
				if (filter.getAttribute() == AttributeType.ASSIGNED_TO) {
					String currentUser = null;
					// Several assignee statuses can be given in one value separated by "|", and
					// they are ORed inside one parenthesised group; for example "TO_ME|UNASSIGNED"
					// gives " (cond1 OR cond2) ".
					List<String> filterValues = Arrays.asList(filter.getValue().split("\\|"));
					
					filterQuery.append(" (");
					for (int valueIndex = 0; valueIndex < filterValues.size(); valueIndex++) 
					{
						String filterValue = filterValues.get(valueIndex);
						EventDto.EventAssignedStatus assignedStatus = null;
						currentUser = null;
						try {
							currentUser = authContext.getPrincipalName();
							// A value that names no EventAssignedStatus constant makes valueOf
							// throw IllegalArgumentException, which is not caught here.
							assignedStatus = EventDto.EventAssignedStatus.valueOf(filterValue);
						} catch (BeanCreationException ex) {
							logger.debug("Assigned to filter invoked by scheduler and filter value: {}", filterValue);
						}
						
						// Without a principal, the raw filter value is used as the user name and
						// compared as TO_ME. currentUser is reset for each value, so every value
						// gets this treatment.
						if (currentUser == null) {  
							// filtering getting called from scheduler
							currentUser = filterValue;
							assignedStatus = EventDto.EventAssignedStatus.TO_ME;
						}
						
						// UNASSIGNED turns equality into a null test on the column, and TO_OTHERS
						// flips EQUAL and NOT_EQUAL, so EQUAL TO_OTHERS matches events whose
						// assignee differs from the current user.
						switch (assignedStatus) {
							case UNASSIGNED:
								currentUser = null;
								if (operator.equals(SQLOperator.EQUAL)) {
									operator = SQLOperator.IS_NULL;
								} 
								else if (operator.equals(SQLOperator.NOT_EQUAL)) {
									operator = SQLOperator.IS_NOT_NULL;
								}
								break;
							case TO_OTHERS:
								if (operator.equals(SQLOperator.EQUAL)) {
									operator = SQLOperator.NOT_EQUAL;
								} 
								else if (operator.equals(SQLOperator.NOT_EQUAL)) {
									operator = SQLOperator.EQUAL;
								}
								break;
								
							default:
								break;
						}
						
						String sql = operator.getRawSql();
						
						params.add(currentUser);
						
						// The operator's raw SQL is a MessageFormat pattern filled with the column
						// and a placeholder; the currentUser added just above is the value bound
						// to that placeholder.
						filterQuery.append(MessageFormat.format(sql, columnName, "?"));
			
						if (valueIndex < filterValues.size() - 1) {
							filterQuery.append(" OR ");
						}
						else {
							filterQuery.append(") ");
						}
					}
				}
				
				else if(filter.getAttribute()==AttributeType.ANNOTATION_NAME) {
					String value = filter.getValue();
					// Comma-separated annotation names become an IN list of placeholders; "a,b"
					// gives "Annotation.name IN (?,?) AND AnnotationType.name='data-priority'".
					String sqlVal=this.getParamSQLForValue(value,params);					
					String sql = MessageFormat.format(ANNOTATION_FILTER_CLAUSE, sqlVal, "'data-priority'");
					filterQuery.append(sql);
				}
				
				else if(filter.getAttribute()==AttributeType.EVENT_CATEGORY_TYPE) {
					// Single quotes are stripped before the category names are split into
					// placeholders.
					String value = filter.getValue().replaceAll("'", "");
					String sqlVal= this.getParamSQLForValue(value, params);
					
					String sql = MessageFormat.format(EVENT_CATEGORY_TYPE_CLAUSE, sqlVal);
					filterQuery.append(sql);
				}
				else if (filter.getAttribute() == AttributeType.QOS_POLICY_GROUP_ID) {
					String value = filter.getValue();
					// the clause matches the policy group on both LUNs and volumes
					params.add(value);
					params.add(value);
					String sql = MessageFormat.format(QOS_POLICY_GROUP_FILTER_CLAUSE, "?", "?");
					filterQuery.append(sql);
				}
				else {
					// All other attributes use the generic builder from FilterSortSearchDao, which
					// also adds its own parameters to params.
					filterQuery.append(this.getFilterSQL(filter, params));
				}

				// Separators go only between criteria, so there is no trailing AND.
				if (i < filterCriteria.size() - 1) {
					filterQuery.append(" AND ");
				}
			}

			/* adding default filter on maintenance filter when not specified */
			if (!isMaintenanceFilterProvided) {
				filterQuery.append(" AND ");
				filterQuery.append(" " + this.getColumn(AttributeType.MAINTENANCE_MODE) + " = 0");
			}
			
			return filterQuery.toString();
		}

		return null;
	}

	/**
	 * String.split never returns null, and an empty value still yields one element, so at least
	 * one "?" is produced and bound to an empty string; the last comma is removed after the loop.
	 */
	private String getParamSQLForValue(String value,List<Object> params) {
		String[] values = value.split(",");
		StringBuilder builder = new StringBuilder();
		  if (Objects.nonNull(values) && values.length > 0) {
		      for (int i = 0; i < values.length; i++) {	        
		        builder.append("?,");
		        params.add(values[i]);
		        }	      
		      builder.deleteCharAt(builder.length() -1).toString();
		      }
		  return builder.toString();
	}
	
	public void addSearchQueryWithParams(String searchQueryString, StringBuilder query, List<Object> params) {
		// CONCAT_WS joins nine columns with commas and skips NULL columns, so a single LIKE
		// matches the term in any of them, or across a comma boundary between two of them.
		query.append(" CONCAT_WS").append("(',',") //$NON-NLS-1$
		.append("etst.sourceTypeDisplayName").append(',') //$NON-NLS-1$
		.append("etv.eventDisplayName").append(',') //$NON-NLS-1$
		.append("etv.eventOrigin").append(',') //$NON-NLS-1$
		.append("e.source_fullname").append(',') //$NON-NLS-1$
		.append("e.impactArea").append(',') //$NON-NLS-1$
		.append("e.state").append(',') //$NON-NLS-1$
		.append("e.resolvedBy").append(',') //$NON-NLS-1$
		.append("e.acknowledgedBy").append(',') //$NON-NLS-1$
		.append("e.assignedTo").append(')') //$NON-NLS-1$
		.append(" LIKE ") //$NON-NLS-1$
		.append("?"); //$NON-NLS-1$
		params.add("%" + searchQueryString + "%");

	}
	
	/**
	 * Returns null for a null or empty list; otherwise it returns " ORDER BY col ORDER,..." with
	 * the trailing comma removed.
	 */
	public String getColumnSortSql(List<GridColumnSort> columnSorts) {
		final StringBuilder gridColumnSortQuery = new StringBuilder();
		if (columnSorts != null && !columnSorts.isEmpty()) {
			gridColumnSortQuery.append(" ORDER BY ");
			for (GridColumnSort sortItem : columnSorts) {
				// A source resource type sort orders by the source type display name, not by the
				// raw resource type column.
				if (sortItem.getColumnName().equals(AttributeType.SOURCE_RESOURCE_TYPE)) {
					gridColumnSortQuery.append(getColumn(AttributeType.SOURCE_TYPE)).append(' ');
				} else {
					String colName = getColumn(sortItem.getColumnName());
					// An attribute with no mapped column stops the query with
					// DfmCoreServerException instead of producing an invalid ORDER BY.
					if (colName == null) {
						logger.error(MessageFormat.format(
								"OrderBy: Could not find matching attribute to column for attribute: {0}", sortItem.getColumnName().getId()));
						throw new DfmCoreServerException("Unsupported 'sort' parameter", sortItem.getColumnName().getId());
					} else {
						gridColumnSortQuery.append(colName).append(' ');
					}
				}
				/*
				 * Days outstanding sorts on the event timestamp, so the opposite sorting type is appended.
				 */
				if (sortItem.getColumnName().equals(AttributeType.DAYS_OUTSTANDING)) {
					gridColumnSortQuery.append(SortOrder.getOppositeOrder(sortItem.getColumnSortType()).toString()).append(',');					
				}else {
					gridColumnSortQuery.append(sortItem.getColumnSortType().toString()).append(',');
				}
			}
			gridColumnSortQuery.deleteCharAt(gridColumnSortQuery.length() - 1);
			return gridColumnSortQuery.toString();
		}
		return null;
	}
	
	/**
	 * A null type throws NullPointerException from the switch; unmapped attributes return null,
	 * which getFilterCriteriaSql tolerates and getColumnSortSql rejects.
	 */
	public String getColumn(AttributeType type) {
		switch (type) {
		case DAYS_OUTSTANDING:
		case TRIGGERED_TIME:
			return "e.eventTimestamp";
		case EVENT_SEVERITY:
			return "etv.severity";
		case EVENT_STATE:
			return "e.state";
		case IMPACT_LEVEL:
			return "etv.impactLevel";
		case IMPACT_AREA:
			return "e.impactArea";
		case EVENT_NAME:
			return "etv.eventDisplayName";
		case SOURCE:
			return "e.source_fullname";
		case SOURCE_RESOURCE_TYPE:
			return "e.source_resourcetype";
		case SOURCE_TYPE:
			return "etst.sourceTypeDisplayName";
		case ASSIGNED_TO:
			return "e.assignedTo";
		case ASSIGNED_TIME:
			return "e.assignedTimestamp";
		// "notescount" has no table alias, so sorting on NOTES needs a column or alias of that
		// name in the query's select list.
		case NOTES:
			return "notescount";
		case ACKNOWLEDGED_BY:
			return "e.acknowledgedBy";
		case ACKNOWLEDGED_TIME:
			return "e.acknowledgedTimestamp";
		case RESOLVED_BY:
			return "e.resolvedBy";
		case RESOLVED_TIME:
			return "e.resolvedTimestamp";
		case OBSOLETED_TIME:
			return "e.obsoleteTimestamp";
		case EVENT_ID:
		case ID:
			return "e.id";
		case SOURCE_ID:
			return "e.source_id";
		case CLUSTER_ID:
			return "e.cluster_id";
		case EVENT_TYPE:
			return "etv.uniqueName";
		case EVENT_GROUP:
			return "etv.eventGroup";
		case EVENT_ORIGIN:
			return "etv.eventOrigin";
		case MAINTENANCE_MODE:
			return "e.maintenance";
		case MITIGATION_ACTION:
			return "etv.mitigationAction";
		default:
			return null;
		}

	}
	
}
