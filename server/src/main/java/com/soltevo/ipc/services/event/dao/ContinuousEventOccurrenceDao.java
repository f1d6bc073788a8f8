/*
 * Reads and updates continuous performance event occurrences in the event table through Spring's
 * JdbcTemplate. Each event row is joined to its type value and type, so every row carries a
 * severity. Most queries append filters to one shared select-and-join string. Lists of event
 * types, stat types or occurrence ids are placed into an IN clause with MessageFormat before the
 * remaining values are bound as parameters. Each query builds a fresh row mapper from the injected
 * config service, so setConfigService must run before any read. Two methods fold stat-type join
 * rows into per-category maps of severities or of occurrences.
 */
package com.soltevo.ipc.services.event.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.common.util.StringUtil;
import com.soltevo.ipc.domain.common.StatCategory;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.StatTypeToElementTypeLevel;
import com.soltevo.ipc.domain.event.StatTypeToEventOccurrence;
import com.soltevo.ipc.domain.notification.Notification;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.event.EventUtils;
import com.soltevo.ipc.services.event.dao.rowmappers.ContinuousEventOccurrenceRowMapper;
import com.soltevo.ipc.services.event.dao.rowmappers.StatTypeContinuousEventOccurrenceRowMapper;
import com.soltevo.ipc.services.event.dao.rowmappers.StatTypeToElementTypeLevelRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

/**
 * Dao class for continuous performance event occurrences in the OPM.
 * 
 */
@Repository
public class ContinuousEventOccurrenceDao extends OPMSpringDao implements IContinuousEventOccurrenceDao {

    /** The logger. */
    private static final Logger LOG = LoggerFactory.getLogger(ContinuousEventOccurrenceDao.class);

    // Supplies the settings the row mappers need to build event occurrences
    private IConfigService configService;

    /** Internal name of the event types excluded from some period queries **/
    private static final String INTERNAL_NAME_FILTER = "\'configAdvisor\'";
    /**
     * Every query built on this head joins each event to its type value, which supplies the
     * severity column, and to the event type. The join conditions live in WHERE_CONDITION or in
     * the query itself.
     */
    public static final String SELECT_AND_FROM_CLAUSE = "SELECT e.*, etv.severity FROM ocum.event e, ocum.eventTypeValue etv, ocum.eventType et ";
    /**
     * Keeps performance events plus capacity events of only the capacity-imbalance and TCI
     * subtypes. The subtype ids are read from EventType when the class loads, so the SQL text is
     * fixed from then on.
     */
    public static final String WHERE_CONDITION = "WHERE e.value_id = etv.id AND etv.type_id=et.id and (e.impactArea=\"" + EventImpactArea.PERFORMANCE.name()
        + "\" OR (e.impactArea=\"" + EventImpactArea.CAPACITY.name() + "\" AND e.subType IN (" + EventType.CAPACITY_IMBALANCE.getDatabaseId() + ", "
        + EventType.TCI.getDatabaseId() + "))) ";
    /**
     * Each filter starts with AND and ends with a space, so it can follow WHERE_CONDITION or
     * another filter and be followed by more clauses.
     */
    public static final String WHERE_CONDITION_STATE_NOT_RESOLVED = "AND e.state != \"" + EventState.RESOLVED.name() + "\" ";
    public static final String WHERE_CONDITION_STATE_NOT_OBSOLETED = "AND e.state != \"" + EventState.OBSOLETE.name() + "\" ";

    /**
     * Base for most queries below, so anything appended to it must begin with AND.
     */
    public static final String SQL_ALL_TABLES_JOIN = SELECT_AND_FROM_CLAUSE + WHERE_CONDITION;
    public static final String SQL_GET_SELECT_TABLE_COUNT = "SELECT COUNT(*) from ocum.event ";
    public static final String SQL_ALL_TABLES_JOIN_COUNT = "SELECT COUNT(DISTINCT e.id) FROM ocum.event e";
    /**
     * Bound with a single id; getOccurrence keeps only the first row returned.
     */
    private static final String SQL_GET_OCCURENCE = SQL_ALL_TABLES_JOIN + " AND e.id=? order by e.targetType, e.targetId, e.eventTimestamp";
    /**
     * Both time bounds apply to lastObservedTime and are bound as numbers. Unlike the continuous
     * queries, this one keeps non-continuous and maintenance rows but drops resolved ones.
     */
    private static final String SQL_GET_OCCURENCEsByTargetAndLastObservedTime = SQL_ALL_TABLES_JOIN + WHERE_CONDITION_STATE_NOT_RESOLVED
        + "AND e.subType=? AND e.targetType=? AND e.targetId=? AND e.lastObservedTime BETWEEN ? AND ? order by e.lastObservedTime";
    /**
     * Overlap test: an occurrence matches when it was last seen at or after the start and began at
     * or before the end. With a window of 100 to 200, one that began at 50 and was last seen at
     * 150 matches, while one last seen at 90 does not.
     */
    private static final String SQL_GET_CONTINUOUS_OCCURENCES_BY_TARGET = SQL_ALL_TABLES_JOIN
        + "AND e.subType=? AND e.targetType=? AND e.targetId=? AND e.lastObservedTime >= ? AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 order by e.eventTimestamp";
    /**
     * Writes its own join instead of using WHERE_CONDITION, so the impact area is a bound
     * parameter. It drops resolved and obsolete rows and matches etv.severity against a
     * notification level value.
     */
    private static final String SQL_GET_OCCURENCEsByPolicyAndLastObservedTime = SELECT_AND_FROM_CLAUSE
        + "WHERE e.value_id = etv.id AND etv.type_id=et.id and e.impactArea=? " + WHERE_CONDITION_STATE_NOT_RESOLVED
        + WHERE_CONDITION_STATE_NOT_OBSOLETED + "AND e.subType=? AND e.cluster_id=? AND e.thresholdPolicyId=? AND etv.severity=? AND e.lastObservedTime "
        + "BETWEEN ? AND ? order by e.lastObservedTime";
    /**
     * Same overlap test as the by-target query, keyed by cluster, threshold policy and severity
     * instead of by target.
     */
    private static final String SQL_GET_CONTINUOUS_OCCURENCES_BY_POLICY = SQL_ALL_TABLES_JOIN
        + "AND e.subType=? AND e.cluster_id=? AND e.thresholdPolicyId=? AND etv.severity=? "
        + "AND e.lastObservedTime >= ? AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 " + "order by e.eventTimestamp";
    /**
     * Changes only lastObservedTime; every other column of the row is left as stored.
     */
    private static final String SQL_UPDATE_OCCURENCE_LAST_OBSERVED_TIME = "UPDATE ocum.event SET lastObservedTime=? WHERE id=?";
    private static final String SQL_GET_SPECIFIC_OCCURENCES = SQL_ALL_TABLES_JOIN + "AND e.subType=? AND e.targetType=? AND e.targetId=?";
    /**
     * Has no time filter: returns every continuous, non-maintenance occurrence, grouped by target
     * and then by start time.
     */
    private static final String SQL_GET_CLASS_OCCURENCES = SQL_ALL_TABLES_JOIN + "AND e.isContinuous=1 AND e.maintenance=0 order by e.targetType, "
        + "e.targetId, e.eventTimestamp";
    /**
     * {0} is replaced with a comma-separated subtype list before execution. Its only caller
     * returns early on an empty list, so the IN clause is never formatted empty.
     */
    private static final String SQL_GET_CLASS_OCCURENCES_BY_E_TYPE = SQL_ALL_TABLES_JOIN + "AND e.subType in ({0}) AND e.isContinuous=1 AND e.maintenance=0 "
        + "order by e.targetType, e.targetId, e.eventTimestamp";
    /**
     * Overlap window over all targets that also excludes event type values whose internal name
     * matches INTERNAL_NAME_FILTER.
     */
    private static final String SQL_GET_CLASS_OCCURENCES_OVER_PERIOD = SQL_ALL_TABLES_JOIN + "AND e.lastObservedTime >=? AND e.eventTimestamp <=? AND "
        + "e.isContinuous=1 AND e.maintenance=0 AND etv.internalName != \"" + INTERNAL_NAME_FILTER
        + "\" order by e.targetType, e.targetId, e.eventTimestamp";
    /**
     * Both bounds apply to eventTimestamp, so this selects occurrences that began inside the range
     * rather than those that overlap it.
     */
    private static final String SQL_GET_SPECIFIC_TIME_PERIOD_OCCURENCES = SQL_ALL_TABLES_JOIN
        + "AND e.subType=? AND e.targetType=? AND e.targetId=? AND e.isContinuous=1 AND e.maintenance=0 "
        + "AND e.eventTimestamp >=? AND e.eventTimestamp<=? order by e.eventTimestamp";
    /**
     * {0} takes a comma-separated list of occurrence ids built by getOccurrencesByParticipantIds.
     */
    private static final String SQL_GET_OCCURENCEsByOccids = SQL_ALL_TABLES_JOIN + "AND e.id in ({0}) ORDER BY e.targetType, e.targetId, e.eventTimestamp";
    /**
     * Overlap window for one target. The ByTypes variant below adds a subtype IN list in {0}.
     */
    private static final String SQL_GET_OCCURENCEsOverPeriod = SQL_ALL_TABLES_JOIN + "AND e.targetType=? AND e.targetId=? AND e.lastObservedTime >= ? "
        + "AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 order by e.eventTimestamp";
    private static final String SQL_GET_OCCURENCEsOverPeriodByTypes = SQL_ALL_TABLES_JOIN + "AND e.targetType=? AND e.targetId=? AND e.lastObservedTime >= ? "
        + "AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 AND e.subType in ({0}) order by e.eventTimestamp";
    /**
     * Overlap window across all targets with no subtype filter and no internal-name exclusion.
     */
    private static final String SQL_GET_OCCURENCEsOverPeriodNoTarget = SQL_ALL_TABLES_JOIN + "AND e.lastObservedTime >= ? "
        + "AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 ORDER BY e.targetType, e.targetId, e.eventTimestamp";
    /**
     * Differs from the no-types variant in two ways: it restricts subtypes via {0}, and it also
     * applies the internal-name exclusion.
     */
    private static final String SQL_GET_OCCURENCEsOverPeriodNoTargetByTypes = SQL_ALL_TABLES_JOIN + "AND e.lastObservedTime >= ? "
        + "AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 AND e.subType in ({0}) AND etv.internalName != \"" + INTERNAL_NAME_FILTER
        + "\" ORDER BY e.targetType, e.targetId, e.eventTimestamp";
    /**
     * MessageFormat writes the stat type into {0} and the participant type into {1}. The nested
     * selects find occurrences with at least one participant of that type carrying that stat. The
     * three placeholders are cluster id, start and end.
     */
    private static final String SQL_GET_OCCURENCEsByStatType = SQL_ALL_TABLES_JOIN + "AND e.id IN (SELECT distinct(occurrenceId) FROM "
        + "opm.continuous_event_participant WHERE id IN (SELECT eventParticipantId FROM opm.continuous_event_participant_stats WHERE statType = {0}) AND "
        + "participantType = {1}) AND e.isContinuous=1 AND e.maintenance=0 AND e.cluster_id=? AND e.lastObservedTime>=? AND e.eventTimestamp<=? ORDER BY e.eventTimestamp";
    /**
     * Same nesting without a participant-type filter: an occurrence matches if any of its
     * participants has any of the stat types listed in {0}.
     */
    private static final String SQL_GET_OCCURENCEsByStatTypes = SQL_ALL_TABLES_JOIN
        + "AND e.id IN (SELECT distinct(occurrenceId) FROM opm.continuous_event_participant WHERE id IN (SELECT eventParticipantId FROM "
        + "opm.continuous_event_participant_stats WHERE statType in ({0}))) AND e.isContinuous=1 AND e.maintenance=0 AND e.lastObservedTime>=? AND e.eventTimestamp<=? ORDER BY e.eventTimestamp";
    /**
     * Overlap window restricted to one cluster; bound values are cluster id, start and end.
     */
    private static final String SQL_GET_OCCURENCES_BY_CLUSTER = SQL_ALL_TABLES_JOIN
        + "AND e.cluster_id=? AND e.lastObservedTime>=? AND e.eventTimestamp <=? AND e.isContinuous=1 AND e.maintenance=0 ORDER BY e.eventTimestamp";
    /**
     * Shared head of the stat-type joins. It selects the stat type alongside each event row and
     * ends with AND, so a participant filter or the common conditions must follow it.
     */
    private static final String SQL_GET_STAT_TYPE_OCCURENCES_COMMON_SELECT = "SELECT distinct ceps.statType," + "e.*, etv.severity "
        + "FROM ocum.event e, ocum.eventTypeValue etv, ocum.eventType et," + "opm.continuous_event_participant cep, opm.continuous_event_participant_stats ceps "
        + "WHERE e.value_id = etv.id AND etv.type_id=et.id " + "AND ";
    /**
     * Links stats to participants and participants to occurrences, then keeps continuous,
     * non-maintenance rows in the cluster that overlap the window. A participant is kept only when
     * it has no sub-policy or was triggered under one, and only when it has a threshold or
     * contention analysis role. Rows are ordered by stat type, and the three placeholders are
     * cluster id, start and end.
     */
    private static final String SQL_GET_STAT_TYPE_AND_OCCURENCES_COMMON_CONDITIONS = " cep.id = ceps.eventParticipantId AND e.id = cep.occurrenceId "
        + "AND e.isContinuous=1 AND e.maintenance=0 AND e.cluster_id = ? AND e.lastObservedTime >=? AND e.eventTimestamp <=? AND "
        + "(cep.subPolicyId is null OR (cep.subPolicyId is not null AND cep.isTriggered=1)) AND "
        + "(cep.thresholdAnalysisRole=1 OR cep.contentionAnalysisRole=1) ORDER BY ceps.statType";
    /**
     * The participant id and type are bound first, then the three common values. The literal AND
     * before the common conditions relies on those conditions starting with a space.
     */
    private static final String SQL_GET_STAT_TYPE_AND_OCCURENCES_BY_ELEMENT = SQL_GET_STAT_TYPE_OCCURENCES_COMMON_SELECT + "cep.participantId = ? "
        + "AND cep.participantType= ? " + "AND" + SQL_GET_STAT_TYPE_AND_OCCURENCES_COMMON_CONDITIONS;
    /**
     * Filters on participant type only, so one type value precedes the cluster and window values.
     */
    private static final String SQL_GET_STAT_TYPE_AND_OCCURENCES_BY_ELEMENT_TYPE = SQL_GET_STAT_TYPE_OCCURENCES_COMMON_SELECT
        + "cep.participantType= ? " + "AND" + SQL_GET_STAT_TYPE_AND_OCCURENCES_COMMON_CONDITIONS;
    /**
     * With no participant filter, the head's trailing AND joins straight onto the common
     * conditions.
     */
    private static final String SQL_GET_STAT_TYPE_AND_OCCURENCES_BY_CLUSTER = SQL_GET_STAT_TYPE_OCCURENCES_COMMON_SELECT
        + SQL_GET_STAT_TYPE_AND_OCCURENCES_COMMON_CONDITIONS;
    /**
     * Returns distinct stat type, participant type and severity triples instead of whole events.
     * The common conditions supply the cluster and window placeholders.
     */
    private static final String SQL_GET_STAT_TYPE_ELEMENT_TYPE_LEVEL = "SELECT distinct ceps.statType , cep.participantType, etv.severity "
        + "FROM ocum.event e, ocum.eventTypeValue etv, ocum.eventType et, "
        + "opm.continuous_event_participant cep, opm.continuous_event_participant_stats ceps " + "WHERE e.value_id = etv.id AND etv.type_id=et.id "
        + "AND " + SQL_GET_STAT_TYPE_AND_OCCURENCES_COMMON_CONDITIONS;
    /**
     * Deletes only rows whose impact area is PERFORMANCE, so the capacity rows that
     * WHERE_CONDITION also reads stay in place.
     */
    private static final String SQL_DELETE_ALL = "DELETE from ocum.event where impactArea='PERFORMANCE'";

    /**
     * Constructor.
     */
    public ContinuousEventOccurrenceDao() {
        super();
        // Names the event table and its schema in the fields inherited from the base DAO.
        this.setTableName("event");
        this.schema = "ocum";
    }

    /**
     * Persists only the occurrence's lastObservedTime, keyed by its id. The update count is
     * ignored, so an id with no row changes nothing and raises no error.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void updateOccurrenceLastObservedTime(final EventOccurrence occurrence) {
        getJdbcTemplate().update(SQL_UPDATE_OCCURENCE_LAST_OBSERVED_TIME,
            new Object[] { Long.valueOf(occurrence.getLastObservedTime()), Long.valueOf(occurrence.getId()) });
    }

    /**
     * Gets the occurrences by target and last observed time.
     * 
     * @param eventType
     *            the Type of event to get
     * @param targetType
     *            the target type
     * @param targetId
     *            the target id
     * @param startTime
     *            the start time
     * @param endTime
     *            the end time
     * @return a list of event occurrences
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventOccurrence> getOccurrencesByTargetAndLastObservedTime(final EventType eventType, final EventTargetType targetType, final long targetId,
        final long startTime, final long endTime) {
        // Subtype, target type and target id are bound as database integers. The two window bounds
        // are bound as numbers against lastObservedTime.
        return getJdbcTemplate().query(SQL_GET_OCCURENCEsByTargetAndLastObservedTime, newRowMapperInstance(), Integer.valueOf(eventType.getDatabaseId()),
            Integer.valueOf(targetType.getValue()), Long.valueOf(targetId), Long.valueOf(startTime), Long.valueOf(endTime));
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventOccurrence> getContinuousOccurrencesByTarget(final EventType eventType, final EventTargetType targetType, final long targetId,
        final long startTime, final long endTime) {
        // The start is bound as a number against lastObservedTime. The end is formatted as a
        // date-time string for the eventTimestamp comparison.
        return getJdbcTemplate().query(SQL_GET_CONTINUOUS_OCCURENCES_BY_TARGET, newRowMapperInstance(), Integer.valueOf(eventType.getDatabaseId()),
            Integer.valueOf(targetType.getValue()), Long.valueOf(targetId), Long.valueOf(startTime), getTimeString(endTime));
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventOccurrence> getOccurrencesByPolicyAndLastObservedTime(final EventType eventType, final long clusterId, final long policyId,
        final Notification.Level notificationLevel, final long startTime, final long endTime, final EventImpactArea impactArea) {
        // The impact area is bound by name as the first value because this query does not use
        // WHERE_CONDITION. The cast requires the list JdbcTemplate returns to be an ArrayList.
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occList = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_OCCURENCEsByPolicyAndLastObservedTime,
            newRowMapperInstance(), impactArea.name(), Integer.valueOf(eventType.getDatabaseId()), Long.valueOf(clusterId), Long.valueOf(policyId),
            Integer.valueOf(notificationLevel.getNotificationLevelValue()), Long.valueOf(startTime), Long.valueOf(endTime));
        return occList;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<EventOccurrence> getContinuousOccurrencesByPolicy(final EventType eventType, final long clusterId, final long policyId,
        final Notification.Level notificationLevel, final long startTime, final long endTime) {
        // Values follow the placeholder order: subtype, cluster, policy, severity level, numeric
        // start, then formatted end.
        return getJdbcTemplate().query(SQL_GET_CONTINUOUS_OCCURENCES_BY_POLICY, newRowMapperInstance(), Integer.valueOf(eventType.getDatabaseId()),
            Long.valueOf(clusterId), Long.valueOf(policyId), Integer.valueOf(notificationLevel.getNotificationLevelValue()), Long.valueOf(startTime),
            getTimeString(endTime));
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrences(final long startTime, final long endTime) {
        // Overlap query over every target that leaves out the type values filtered by internal
        // name.
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrences = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_CLASS_OCCURENCES_OVER_PERIOD,
            newRowMapperInstance(), Long.valueOf(startTime), getTimeString(endTime));
        return occurrences;
    }

    /**
     * @param type
     * @param targetType
     * @param targetId
     * @param rangeStartTime
     * @param rangeEndTime
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrences(EventType type, EventTargetType targetType, long targetId, long rangeStartTime, long rangeEndTime) {
        // Both bounds are formatted as date-time strings because both are compared with
        // eventTimestamp.
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrences = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_SPECIFIC_TIME_PERIOD_OCCURENCES,
            newRowMapperInstance(), Integer.valueOf(type.getDatabaseId()), Integer.valueOf(targetType.getValue()), Long.valueOf(targetId),
            getTimeString(rangeStartTime), getTimeString(rangeEndTime));
        return occurrences;

    }

    /**
     * @param targetType
     * @param targetId
     * @param periodStartTime
     * @param periodEndTime
     * @param eventTypes
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrencesByTarget(EventTargetType targetType, long targetId, long periodStartTime, long periodEndTime,
        EventType... eventTypes) {
        String formattedSql;
        // No event types means no subtype filter here, unlike getOccurrences(EventType...), which
        // returns an empty list in that case.
        if (eventTypes.length == 0) {
            formattedSql = SQL_GET_OCCURENCEsOverPeriod;
        }
        else {
            String commaSeparatedString = EventUtils.eventTypesToCommaSeparatedString(eventTypes);
            // MessageFormat places the list into {0} while the other values stay bound parameters;
            // a list of 3,5 yields subType in (3,5).
            formattedSql = MessageFormat.format(SQL_GET_OCCURENCEsOverPeriodByTypes, commaSeparatedString);
        }
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> results = (ArrayList<EventOccurrence>) getJdbcTemplate().query(formattedSql, newRowMapperInstance(),
            Integer.valueOf(targetType.getValue()), Long.valueOf(targetId), Long.valueOf(periodStartTime), getTimeString(periodEndTime));
        return results;
    }

    /**
     * @param periodStartTime
     * @param periodEndTime
     * @param eventTypes
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrences(long periodStartTime, long periodEndTime, EventType... eventTypes) {
        String formattedSql;
        // Empty types select the plain overlap query. The typed query below also excludes the
        // internal-name type values, so the two branches differ in more than the subtype filter.
        if (eventTypes.length == 0) {
            formattedSql = SQL_GET_OCCURENCEsOverPeriodNoTarget;
        }
        else {
            String commaSeparatedString = EventUtils.eventTypesToCommaSeparatedString(eventTypes);
            formattedSql = MessageFormat.format(SQL_GET_OCCURENCEsOverPeriodNoTargetByTypes, commaSeparatedString);
        }
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> results = (ArrayList<EventOccurrence>) getJdbcTemplate().query(formattedSql, newRowMapperInstance(),
            Long.valueOf(periodStartTime), getTimeString(periodEndTime));
        return results;
    }

    /**
     * @param periodStartTime
     * @param periodEndTime
     * @param clusterId
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrencesByCluser(long periodStartTime, long periodEndTime, long clusterId) {
        // The cluster id is autoboxed and bound first, followed by the numeric start and the
        // formatted end.
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> results = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_OCCURENCES_BY_CLUSTER, newRowMapperInstance(),
            clusterId, Long.valueOf(periodStartTime), getTimeString(periodEndTime));
        return results;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrences() {
        // Takes no parameters, so it reads every continuous, non-maintenance occurrence in the
        // table.
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrences = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_CLASS_OCCURENCES, newRowMapperInstance());
        return occurrences;
    }

    /**
     * @param eventTypes
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrences(final EventType... eventTypes) {
        ArrayList<EventOccurrence> occurrences;
        // With no types there is nothing to match, so this returns a new empty list without
        // querying.
        if (eventTypes.length == 0) {
            return new ArrayList<EventOccurrence>();
        }
        else {
            String commaSeparatedString = EventUtils.eventTypesToCommaSeparatedString(eventTypes);
            String formattedSql = MessageFormat.format(SQL_GET_CLASS_OCCURENCES_BY_E_TYPE, commaSeparatedString);
            @SuppressWarnings("unchecked")
            ArrayList<EventOccurrence> occurrencesTemp = (ArrayList<EventOccurrence>) getJdbcTemplate().query(formattedSql, newRowMapperInstance());
            occurrences = occurrencesTemp;
        }
        return occurrences;

    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrencesByParticipantAndStatType(long clusterId, ElementType partType, StatType statType, long starttime,
        long endtime) {
        ArrayList<EventOccurrence> occurrences = null;
        // The stat type and participant type numbers are written into the SQL text. Only the
        // cluster id and the two times are bound as parameters, in that order.
        String formattedSql = MessageFormat.format(SQL_GET_OCCURENCEsByStatType, statType.toInt(), partType.getValue());
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrencesTemp = (ArrayList<EventOccurrence>) getJdbcTemplate().query(formattedSql, newRowMapperInstance(), clusterId,
            starttime, endtime);
        occurrences = occurrencesTemp;
        return occurrences;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrencesByStatTypes(long starttime, long endtime, StatType... statType) {
        ArrayList<EventOccurrence> occurrences = null;
        ArrayList<String> statTypeStrings = new ArrayList<String>();
        // Each stat type becomes its integer code as text, so codes 2 and 7 become the strings "2"
        // and "7" before StringUtil joins them for the IN clause.
        for (StatType s : statType) {
            statTypeStrings.add(Integer.toString(s.toInt()));
        }
        String formattedSql = MessageFormat.format(SQL_GET_OCCURENCEsByStatTypes, StringUtil.getCommaSeparatedString(statTypeStrings));
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrencesTemp = (ArrayList<EventOccurrence>) getJdbcTemplate().query(formattedSql, newRowMapperInstance(), starttime,
            getTimeString(endtime));
        occurrences = occurrencesTemp;
        return occurrences;
    }

    /**
     * This method will return the highest NotificationLevel associated with a StatTypeCategory. For
     * multipleElementType the highest NotificationLevel for each ElementType will be saved.
     * 
     * @param clusterId
     * @param startTime
     * @param endTime
     * @return LinkedHashMap<StatCategory, LinkedHashMap<ElementType, NotificationLevel>>
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<StatCategory, Map<ElementType, Notification.Level>> getSeverityLevelByStatCategory(final long clusterId, final long startTime,
        final long endTime) {
        // A LinkedHashMap keeps categories in the order their first row arrives.
        Map<StatCategory, Map<ElementType, Notification.Level>> selMap = new LinkedHashMap<StatCategory, Map<ElementType, Notification.Level>>();
        @SuppressWarnings("unchecked")
        ArrayList<StatTypeToElementTypeLevel> entryList = (ArrayList<StatTypeToElementTypeLevel>) getJdbcTemplate().query(SQL_GET_STAT_TYPE_ELEMENT_TYPE_LEVEL,
            newStatCategoryToEventTypeAndLevelRowMapperInstance(), clusterId, startTime, getTimeString(endTime));
        // Folds the rows into the highest level for each pair of category and element type,
        // comparing levels by enum ordinal.
        for (StatTypeToElementTypeLevel entry : entryList) {
            Map<ElementType, Notification.Level> elMap = selMap.get((entry.getStatType().statCategory()));
            if (elMap != null) {
                if (elMap.containsKey(entry.getElementType())) {
                    Notification.Level l = elMap.get(entry.getElementType());
                    // Only a strictly higher ordinal replaces the stored level; an equal one keeps
                    // the first. Removing before putting moves that element type to the end of the
                    // inner map's order. Example: with element types A then B stored, a later row
                    // raising A's level leaves the order B, A.
                    if (entry.getLevel().ordinal() > l.ordinal()) {
                        elMap.remove(entry.getElementType());
                        elMap.put(entry.getElementType(), entry.getLevel());
                    }
                }
                else {
                    elMap.put(entry.getElementType(), entry.getLevel());
                }
            }
            else {
                // The first row for a category starts its inner map with that row's element type
                // and level.
                elMap = new LinkedHashMap<ElementType, Notification.Level>();
                elMap.put(entry.getElementType(), entry.getLevel());
                selMap.put(entry.getStatType().statCategory(), elMap);
            }
        }
        return selMap;
    }

    /**
     * This method will return a map of StatCategory to a List of EventOccurrence associated with it.
     * 
     * @param clusterId
     * @param partType
     * @param partId
     * @param startTime
     * @param endTime
     * @return LinkedHashMap<StatCategory, List<EventOccurrence>>
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<StatCategory, List<EventOccurrence>> getOccurrencesByStatCategory(final long clusterId, final ElementType partType,
                                                                                 final Long partId, final long startTime, final long endTime) {

        ArrayList<StatTypeToEventOccurrence> sto;
        // Chooses one of three queries. Both arguments null selects the whole cluster, a null id
        // alone selects a participant type, and both given select one participant.
        if (partType == null && partId == null) {
            sto = (ArrayList<StatTypeToEventOccurrence>) getJdbcTemplate().query(SQL_GET_STAT_TYPE_AND_OCCURENCES_BY_CLUSTER,
                newStatTypeToEOCRowMapperInstance(), clusterId, startTime, getTimeString(endTime));
        } else if (partId == null) {
            // The participant type is bound ahead of the cluster id and the window.
            sto = (ArrayList<StatTypeToEventOccurrence>) getJdbcTemplate().query(SQL_GET_STAT_TYPE_AND_OCCURENCES_BY_ELEMENT_TYPE,
                newStatTypeToEOCRowMapperInstance(), partType.getValue(), clusterId, startTime, getTimeString(endTime));
        } else {
            // An id without a type has no matching query, so the method logs a warning and returns
            // an immutable empty map.
            if (partType == null) {
                LOG.warn("getOccurrencesByStatCategory doesn't handle null partType but non-null partId query, " +
                    "returning an empty map.");
                return Collections.emptyMap();
            }
            sto = (ArrayList<StatTypeToEventOccurrence>) getJdbcTemplate().query(SQL_GET_STAT_TYPE_AND_OCCURENCES_BY_ELEMENT,
                newStatTypeToEOCRowMapperInstance(), partId, partType.getValue(), clusterId, startTime, getTimeString(endTime));
        }
        // A single occurrence can appear under several stat types of one category. A LinkedHashSet
        // per category keeps it once, as judged by EventOccurrence's equals, in first-seen order.
        Map<StatCategory, LinkedHashSet<EventOccurrence>> map = Maps.newLinkedHashMap();

        Iterator<StatTypeToEventOccurrence> iter = sto.iterator();
        while (iter.hasNext()) {
            StatTypeToEventOccurrence s = iter.next();
            LinkedHashSet<EventOccurrence> eoSet = map.get(s.getStatType().statCategory());
            if (eoSet == null) {
                eoSet = Sets.newLinkedHashSet();
            }
            eoSet.add(s.getOccurrence());
            // Putting an existing key back leaves its position in the LinkedHashMap unchanged, so
            // category order follows the first stat type seen.
            map.put(s.getStatType().statCategory(), eoSet);
        }
        // Copies each set into a list to fit the declared return type, keeping both category order
        // and occurrence order.
        Map<StatCategory, List<EventOccurrence>> statCategoryToListMap = Maps.newLinkedHashMap();
        for (Map.Entry<StatCategory, LinkedHashSet<EventOccurrence>> entry : map.entrySet()) {
            statCategoryToListMap.put(entry.getKey(), Lists.newArrayList(entry.getValue()));
        }
        return statCategoryToListMap;
    }

    /**
     * Creates a new instance of RowMapper for stat types paired with event occurrences.
     * 
     * @return the row mapper
     */
    protected RowMapper<StatTypeToEventOccurrence> newStatTypeToEOCRowMapperInstance() {
        // Reads the in-progress cycle count and stat period from config on each call, so every
        // query sees the current settings.
        return new StatTypeContinuousEventOccurrenceRowMapper(configService.getInProgressCycleCount(), configService.getStatTimePeriodInMins());
    }

    /**
     * Creates a new instance of RowMapper for stat types paired with element type and level.
     * 
     * @return the row mapper
     */
    protected RowMapper<StatTypeToElementTypeLevel> newStatCategoryToEventTypeAndLevelRowMapperInstance() {
        return new StatTypeToElementTypeLevelRowMapper();
    }

    /**
     * Gets the occurrence with the specified id.
     * 
     * @param id
     *            id of the occurrence to get
     * @return the occurrence
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public EventOccurrence getOccurrence(final long id) {
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrences = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_OCCURENCE, newRowMapperInstance(),
            Long.valueOf(id));
        // Returns the first mapped row, or null when no occurrence has that id.
        if (!occurrences.isEmpty()) {
            return occurrences.get(0);
        }
        return null;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrences(final EventType type, final EventTargetType targetType, final long targetId) {
        // Has no time or continuity filter, so resolved, maintenance and non-continuous
        // occurrences of that subtype and target are all returned.
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrences = (ArrayList<EventOccurrence>) getJdbcTemplate().query(SQL_GET_SPECIFIC_OCCURENCES, newRowMapperInstance(),
            Integer.valueOf(type.getDatabaseId()), Integer.valueOf(targetType.getValue()), Long.valueOf(targetId));
        return occurrences;
    }

    /**
     *
     * @param participantList
     * @return list with eventOccurrences
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ArrayList<EventOccurrence> getOccurrencesByParticipantIds(final List<EventParticipant> participantList) {
        ArrayList<EventOccurrence> results = new ArrayList<EventOccurrence>();
        // Returns early on null or empty input, which also keeps an empty IN list out of the SQL.
        if ((participantList == null) || (participantList.isEmpty())) {
            return results;
        }
        StringBuilder occIdList = new StringBuilder();
        // Appends every occurrence id except the last with a trailing comma, then the last one
        // alone. Ids 7, 7 and 9 give 7,7,9, and the IN clause still matches occurrence 7 just
        // once.
        for (int i = 0; i < participantList.size() - 1; i++) {
            occIdList.append(participantList.get(i).getOccurrenceId() + ",");
        }
        if (!participantList.isEmpty()) {
            occIdList.append(participantList.get(participantList.size() - 1).getOccurrenceId());
        }
        String formattedSql = MessageFormat.format(SQL_GET_OCCURENCEsByOccids, occIdList.toString());
        @SuppressWarnings("unchecked")
        ArrayList<EventOccurrence> occurrencesTemp = (ArrayList<EventOccurrence>) getJdbcTemplate().query(formattedSql, newRowMapperInstance());
        results = occurrencesTemp;
        return results;
    }

    @Override
    public void deleteByIds(final List<Long> ids) {
        // Passes id as the key column to the base DAO's delete.
        super.deleteByIds(ids, "id");
    }

    /**
     * Remove all performance records from the table
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteAll() {
        // Runs as a plain statement with no parameters; no update count is returned.
        getJdbcTemplate().execute(SQL_DELETE_ALL);
    }

    /**
     * Creates a new instance of RowMapper for EventOccurrences.
     *
     * @return the row mapper
     */
    protected RowMapper<EventOccurrence> newRowMapperInstance() {
        // A new mapper is built for each query from config, so configService must already be
        // injected; with it unset, this call throws a NullPointerException.
        return new ContinuousEventOccurrenceRowMapper(configService.getInProgressCycleCount(), configService.getStatTimePeriodInMins());
    }

    @Autowired
    public void setConfigService(final IConfigService configService) {
        // The service is stored before the log line, so the log reflects the same service the row
        // mappers will read.
        this.configService = configService;
        LOG.info("Config Service, A Continuous Dynamic Event is configured to be {} or more contiguous Events in a row.",
            configService.getContinuousEventCount());
    }

    private String getTimeString(final long longTime) {
        // Renders a millisecond time as a yyyy-MM-dd HH:mm:ss.SSS string through DateUtil. Most
        // eventTimestamp bounds in this class are passed through it.
        return DateUtil.formatDateTime(longTime, "yyyy-MM-dd HH:mm:ss.SSS");
    }
}
