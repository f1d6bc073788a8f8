/*
 * A Spring repository that reads and writes threshold policies and their thresholds through SQL
 * built from column and table enums, with {0} in each template filled with the schema by
 * MessageFormat before execution. Policy queries join the policy table to the threshold table, and
 * ThresholdPolicyExtractor folds the joined rows into a map keyed by policy id; the single-policy
 * lookups rely on that keying. The paged listing wraps a filtered, sorted and limited policy
 * subquery in a join, so paging counts policies rather than joined rows.
 * getTotalCountOfActivePolicies shares buildFilterSearchQuery with it so the page and the count
 * use the same conditions. Hiding stamps a delete time that getPolicyIdsByDeleteTime later queries
 * by cutoff.
 */
package com.soltevo.ipc.services.threshold.dao;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.ObjectThresholdData;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.common.dao.FilterSortSearchDao;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdColumn;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdPolicyColumn;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdPolicyRowMapper;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdTable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * The schema field set in the constructor, together with getJdbcTemplate, getLastInsertedId,
 * getFilterCriteriaSql, getColumnSortSql and isSqlInjectionAttempt, all come from
 * FilterSortSearchDao.
 */
@Repository
public class ThresholdPolicyDao extends FilterSortSearchDao implements IThresholdPolicyDao {
    private static final Logger logger = Logger.getLogger(ThresholdPolicyDao.class);
    /**
     * Policy columns are given explicit aliases while every threshold column comes through t.*, so
     * the extractor reads policy fields by alias. A column that exists in both tables is therefore
     * still reachable for the policy side.
     */
    private static final String SQL_SELECT_COLUMNS_CLAUSE = "SELECT  tp." + ThresholdPolicyColumn.ID.getName() + " as "
            + ThresholdPolicyColumn.ID.getAlias() + ",tp." + ThresholdPolicyColumn.NAME.getName() + " as "
            + ThresholdPolicyColumn.NAME.getAlias() + ",tp." + ThresholdPolicyColumn.DESCRIPTION.getName() + " as "
            + ThresholdPolicyColumn.DESCRIPTION.getAlias() + ",tp." + ThresholdPolicyColumn.ENABLED.getName() + " as "
            + ThresholdPolicyColumn.ENABLED.getAlias() + ",tp." + ThresholdPolicyColumn.ELEMENT_TYPE.getName() + " as "
            + ThresholdPolicyColumn.ELEMENT_TYPE.getAlias() + ",tp." + ThresholdPolicyColumn.HIDDEN.getName() + " as "
            + ThresholdPolicyColumn.HIDDEN.getAlias() + ",tp." + ThresholdPolicyColumn.TYPE.getName() + " as "
            + ThresholdPolicyColumn.TYPE.getAlias() + ", t.*";
    /**
     * This is an unclosed inner query for the paged listing of visible user-defined policies. The
     * caller opens the parenthesis before it, adds filters, sort and LIMIT, then closes it and
     * appends LEFT_OUTER_JOIN_CLAUSE.
     */
    private static final String SQL_STAR_POLICIES_CLAUSE = "SELECT * FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName()
            + "=false" + " AND tp." + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.USER_DEFINED.getId();
    /**
     * This is the TCI counterpart of the clause above. It selects hidden policies of TCI type for
     * the paged listing.
     */
    private static final String SQL_TCI_POLICIES_CLAUSE = "SELECT * FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName()
            + "=true AND tp." + ThresholdPolicyColumn.TYPE.getName() + "= " + PolicyType.TCI.getId();
    /**
     * The leading " tp" aliases the closed subquery, so the ON condition and the outer select's
     * tp.* references resolve against the paged policy rows.
     */
    private static final String LEFT_OUTER_JOIN_CLAUSE = " tp  LEFT OUTER JOIN  {0}."
            + ThresholdTable.THRESHOLD.getValue() + " t" + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t."
            + ThresholdColumn.POLICY_ID.getName();

    /**
     * The LEFT OUTER JOIN keeps visible user-defined policies that have no thresholds yet; their
     * threshold columns come back as NULL.
     */
    private static final String SQL_SELECT_ALL_POLICIES = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp  LEFT OUTER JOIN  {0}."
            + ThresholdTable.THRESHOLD.getValue() + " t" + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t."
            + ThresholdColumn.POLICY_ID.getName() + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=false"
            + " AND tp." + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.USER_DEFINED.getId();

    /**
     * This query and the TCI, capacity-imbalance and QoS queries below use an inner JOIN, so a
     * policy with no threshold rows is not returned at all.
     */
    private static final String SQL_SELECT_ALL_CONFORMANCE_POLICIES = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp JOIN  {0}." + ThresholdTable.THRESHOLD.getValue() + " t"
            + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t." + ThresholdColumn.POLICY_ID.getName()
            + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=true" + " AND tp."
            + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.CONFORMANCE.getId();

    private static final String SQL_SELECT_ALL_TCI_POLICIES = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp JOIN  {0}." + ThresholdTable.THRESHOLD.getValue() + " t"
            + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t." + ThresholdColumn.POLICY_ID.getName()
            + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=true" + " AND tp."
            + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.TCI.getId();

    /**
     * The "deleteTime is null" condition excludes policies hidden through hidePolicy, which is the
     * only place in this class that sets a delete time.
     */
    private static final String SQL_SELECT_ACTIVE_CAPCACITY_IMBALANCE_POLICY = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp JOIN  {0}." + ThresholdTable.THRESHOLD.getValue() + " t"
            + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t." + ThresholdColumn.POLICY_ID.getName()
            + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=true" + " AND tp."
            + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.CAPACITY_IMBALANCE.getId() + " AND tp."
            + ThresholdPolicyColumn.DELETE_TIME.getName() + " is null";

    private static final String SQL_SELECT_ALL_QOS_POLICIES = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp JOIN  {0}." + ThresholdTable.THRESHOLD.getValue() + " t"
            + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t." + ThresholdColumn.POLICY_ID.getName()
            + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=true" + " AND tp."
            + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.QOS.getId() + " AND tp."
            + ThresholdPolicyColumn.DELETE_TIME.getName() + " is null";

    /**
     * Query to get TCI policies for given statType elementType
     */
    private static final String SQL_SELECT_TCI_POLICIES_BY_STATTYPE_ELEMENTTYPE =
            SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}." + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp JOIN  {0}."
                    + ThresholdTable.THRESHOLD.getValue() + " t" + " ON tp." + ThresholdPolicyColumn.ID.getName()
                    + "= t." + ThresholdColumn.POLICY_ID.getName() + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName()
                    + "=true" + " AND tp." + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.TCI.getId()
                    + " and  t.elementType=?" + " and t.statType IN ({1})";

    /**
     * The id filter sits in the ON clause of an inner join, which has the same effect as a WHERE
     * for an inner join. There is no hidden or type filter, so a policy of any type is found, but
     * only if it has at least one threshold.
     */
    private static final String SQL_SELECT_THRESHOLD_POLICY_BY_POLICYID = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp  INNER JOIN  {0}."
            + ThresholdTable.THRESHOLD.getValue() + " t" + " ON tp." + ThresholdPolicyColumn.ID.getName() + "=?"
            + " AND tp." + ThresholdPolicyColumn.ID.getName() + "= t." + ThresholdColumn.POLICY_ID.getName()
            + " ORDER BY  tp." + ThresholdPolicyColumn.ID.getName() + ", t." + ThresholdColumn.ID.getName();

    private static final String SQL_SELECT_THRESHOLD_POLICY_BY_POLICYNAME = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp  INNER JOIN  {0}."
            + ThresholdTable.THRESHOLD.getValue() + " t" + " ON tp." + ThresholdPolicyColumn.NAME.getName() + "=?"
            + " AND tp." + ThresholdPolicyColumn.ID.getName() + "= t." + ThresholdColumn.POLICY_ID.getName()
            + " ORDER BY  tp." + ThresholdPolicyColumn.ID.getName() + ", t." + ThresholdColumn.ID.getName();

    /**
     * This query matches the all-policies query plus an element-type parameter, so it returns
     * visible user-defined policies of one element type, including ones without thresholds.
     */
    private static final String SQL_SELECT_POLICIES_BY_ELEMENT = SQL_SELECT_COLUMNS_CLAUSE + " FROM {0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp  LEFT OUTER JOIN  {0}."
            + ThresholdTable.THRESHOLD.getValue() + " t" + " ON tp." + ThresholdPolicyColumn.ID.getName() + "= t."
            + ThresholdColumn.POLICY_ID.getName() + " WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=false"
            + " AND tp." + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.USER_DEFINED.getId() + " AND tp."
            + ThresholdPolicyColumn.ELEMENT_TYPE.getName() + "=?" + " ORDER BY  tp." + ThresholdPolicyColumn.ID.getName()
            + ", t." + ThresholdColumn.ID.getName();

    /**
     * The id is not inserted; insertPolicy reads it back afterwards with getLastInsertedId.
     */
    private static final String SQL_INSERT_POLICY = "INSERT INTO {0}." + ThresholdTable.THRESHOLD_POLICY.getValue()
            + " (" + ThresholdPolicyColumn.NAME.getName() + ", " + ThresholdPolicyColumn.DESCRIPTION.getName() + ", "
            + ThresholdPolicyColumn.ENABLED.getName() + "," + ThresholdPolicyColumn.ELEMENT_TYPE.getName() + ", "
            + ThresholdPolicyColumn.HIDDEN.getName() + ", " + ThresholdPolicyColumn.TYPE.getName()
            + ") VALUES (?,?,?,?,?,?)";

    private static final String SQL_UPDATE_POLICY = "UPDATE {0}." + ThresholdTable.THRESHOLD_POLICY.getValue()
            + " SET " + ThresholdPolicyColumn.NAME.getName() + "=?," + ThresholdPolicyColumn.DESCRIPTION.getName()
            + "=?" + " WHERE " + ThresholdPolicyColumn.ID.getName() + "=?";

    private static final String SQL_UPDATE_TCI_POLICY = "UPDATE {0}." + ThresholdTable.THRESHOLD_POLICY.getValue()
            + " SET " + ThresholdPolicyColumn.ENABLED.getName() + "=? WHERE " + ThresholdPolicyColumn.ID.getName()
            + "=?";

    /**
     * There is no id condition here, so a single call flips the enabled flag on every QoS-type
     * row, hidden ones included.
     */
    private static final String SQL_ENABLE_QOS_POLICY = "UPDATE {0}." + ThresholdTable.THRESHOLD_POLICY.getValue()
            + " SET " + ThresholdPolicyColumn.ENABLED.getName() + "=? WHERE " + ThresholdPolicyColumn.TYPE.getName()
            + "=" + PolicyType.QOS.getId();

    /**
     * Hiding is a soft delete: the row stays, hidden becomes true, and deleteTime receives the
     * epoch-millisecond value that getPolicyIdsByDeleteTime compares against.
     */
    private static final String SQL_HIDE_POLICY = "UPDATE {0}." + ThresholdTable.THRESHOLD_POLICY.getValue() + " SET "
            + ThresholdPolicyColumn.HIDDEN.getName() + "=true, " + "deleteTime=?  WHERE "
            + ThresholdPolicyColumn.ID.getName() + "=?";

    private static final String SQL_DELETE_POLICY = "DELETE FROM {0}." + ThresholdTable.THRESHOLD_POLICY.getValue()
            + " WHERE " + ThresholdPolicyColumn.ID.getName() + "=?";

    /**
     * These conditions must match SQL_STAR_POLICIES_CLAUSE and SQL_TCI_POLICIES_CLAUSE, so the
     * count stays consistent with the paged listing built from those clauses.
     */
    private static final String GET_ALL_POLICIES_COUNT = "SELECT COUNT(*) from " + "{0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName()
            + "=false" + " AND tp." + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.USER_DEFINED.getId();
    private static final String GET_ALL_TCI_POLICIES_COUNT = "SELECT COUNT(*) from " + "{0}."
            + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp WHERE tp." + ThresholdPolicyColumn.HIDDEN.getName()
            + "=true" + " AND tp." + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.TCI.getId();
    /**
     * This query returns bare policy rows, without threshold columns, for objects whose mapping
     * has no endTime. The mapping's elementType must also equal the policy's elementType.
     */
    private static final String SQL_SELECT_POLICY_BY_MAPPINGS = "SELECT tp.* from " + "{0}."
            + ThresholdTable.THRESHOLD_POLICY + " tp" + " INNER JOIN " + "{0}."
            + "threshold_policy_mapping  tpm ON tp.id=tpm.policyId AND tp.elementType=tpm.elementType"
            + " WHERE tpm.endTime IS NULL AND tpm.objectId=? and tp.type=?";

    /**
     * Ordering by policy id and then threshold id places each policy's joined rows next to each
     * other, in a stable order.
     */
    public static final String DEFAULT_SORT =
            " ORDER BY  tp." + ThresholdPolicyColumn.ID.getName() + ", t." + ThresholdColumn.ID.getName();

    public static final String DEFAULT_POLICY_SORT = " ORDER BY  tp." + ThresholdPolicyColumn.ID.getName();

    private static final String GET_ACTIVE_POLICIES_NAMES =
            "SELECT  " + "tp." + ThresholdPolicyColumn.NAME.getName() + " from " + "{0}."
                    + ThresholdTable.THRESHOLD_POLICY.getValue() + " tp WHERE" + " tp."
                    + ThresholdPolicyColumn.HIDDEN.getName() + "=false" + " AND tp."
                    + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.USER_DEFINED.getId();

    /**
     * This query uses implicit joins across policy, threshold and mapping, adding the mapping's
     * time window and object id to each row. {1} is a literal, comma-separated list of stat-type
     * numbers.
     */
    private static final String SQL_GET_OBJECT_THRESHOLDS = SQL_SELECT_COLUMNS_CLAUSE
            + ", tpm.startTime, tpm.endTime, tpm.objectId" + " FROM {0}.threshold_policy tp, {0}.threshold t,"
            + " {0}.threshold_policy_mapping tpm WHERE tp." + ThresholdPolicyColumn.ID.getName() + "= t."
            + ThresholdColumn.POLICY_ID.getName() + " AND tpm.policyId=tp." + ThresholdPolicyColumn.ID.getName()
            + " AND tp." + ThresholdPolicyColumn.HIDDEN.getName() + "=false" + " AND tp."
            + ThresholdPolicyColumn.TYPE.getName() + "=" + PolicyType.USER_DEFINED.getId()
            + " AND tpm.objectId=? AND tpm.elementType=?" + " "
            + " AND t." + ThresholdColumn.STAT_TYPE.getName() + " IN ({1})"
            + " AND tpm.endTime IS null ORDER BY tpm.startTime, t." + ThresholdColumn.TYPE.getName();

    /**
     * Rows whose deleteTime is NULL never satisfy the "<" comparison, so only policies stamped by
     * hidePolicy before the cutoff are returned.
     */
    private static final String SQL_GET_POLICY_IDS_BY_TIME = "SELECT " + ThresholdPolicyColumn.ID.getName() + " FROM "
            + "{0}." + ThresholdTable.THRESHOLD_POLICY.getValue() + " WHERE "
            + ThresholdPolicyColumn.DELETE_TIME.getName() + "<?";

    /**
     * The schema "opm" is what replaces {0} in every template above.
     */
    public ThresholdPolicyDao() {
        schema = "opm";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getAllActiveThresholdPolicies() {
        // DEFAULT_SORT is appended before formatting; it contains no placeholders or quotes, so
        // MessageFormat leaves it unchanged.
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_POLICIES + DEFAULT_SORT, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor());
        return new ArrayList<>(thresholdPolicyMap.values());
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getAllActiveTCIPolicies() {
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_TCI_POLICIES + DEFAULT_SORT, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor());
        return new ArrayList<>(thresholdPolicyMap.values());
    }

    @Override
    public ThresholdPolicy getCapacityImbalancePolicy() {
        // Capacity imbalance is read as a single policy, but the query can match several rows. The
        // method returns whichever value the extractor's map yields first, and null when nothing
        // matches.
        String formattedSql = MessageFormat.format(SQL_SELECT_ACTIVE_CAPCACITY_IMBALANCE_POLICY + DEFAULT_SORT, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor());
        if (null != thresholdPolicyMap && !thresholdPolicyMap.isEmpty()) {
            return thresholdPolicyMap.values().iterator().next();
        }

        return null;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getAllActiveConformancePolicies() {
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_CONFORMANCE_POLICIES + DEFAULT_SORT, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor());
        return new ArrayList<>(thresholdPolicyMap.values());
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getAllActiveQosPolicies() {
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_QOS_POLICIES + DEFAULT_SORT, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor());
        return new ArrayList<>(thresholdPolicyMap.values());
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getTCIPoliciesByStatTypeAndElementType(ElementType elementType, StatType[] statType) {

        Object[] parameters = { elementType.getValue() };
        List<Integer> statTypeList = Lists.newArrayList();
        for (StatType st : statType) {
            statTypeList.add(st.toInt());
        }
        // Stat types are joined into a String before formatting, so MessageFormat inserts them
        // verbatim. For example, stat types whose toInt values are 3 and 7 become "3,7", giving
        // "t.statType IN (3,7)". A numeric argument would instead be formatted with locale
        // grouping, such as 1,000.
        String statypeString = StringUtils.join(statTypeList, ",");
        String formattedSql = MessageFormat.format(SQL_SELECT_TCI_POLICIES_BY_STATTYPE_ELEMENTTYPE + DEFAULT_SORT,
                schema, statypeString);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor(), parameters);
        return new ArrayList<>(thresholdPolicyMap.values());
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ThresholdPolicy insertPolicy(ThresholdPolicy policy) {
        Object[] parameters = { policy.getName(), policy.getDescription(), policy.isEnabled(),
                policy.getElementType().getValue(), policy.isHidden(), policy.getPolicyType().getId() };
        String formattedSql = MessageFormat.format(SQL_INSERT_POLICY, schema);
        getJdbcTemplate().update(formattedSql, parameters);
        // The generated id is read back immediately after the update, on the same template. It is
        // set on the caller's object, and that same object is returned.
        policy.setId(getLastInsertedId());

        return policy;
    }

    /**
     * method to enable/disable capacity imbalance/QOS policy
     * @param policyId, enables/disable flag
     */
    @Override
    public void enablePolicy(Long policyId, boolean enable) {
        // This builds a throwaway policy carrying only an id and a flag. It is enough because
        // updateTCIPolicy reads nothing but isEnabled and getId.
        ThresholdPolicy policy = new ThresholdPolicy();
        policy.setId(policyId);
        policy.setIsEnabled(enable);
        updateTCIPolicy(policy);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ThresholdPolicy updatePolicy(ThresholdPolicy policy) {
        Object[] parameters = { policy.getName(), policy.getDescription(), policy.getId() };
        String formattedSql = MessageFormat.format(SQL_UPDATE_POLICY, schema);
        getJdbcTemplate().update(formattedSql, parameters);

        return policy;
    }

    /**
     * method to update capacity imbalance/QOS policy
     * @param policy
     * @return
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ThresholdPolicy updateTCIPolicy(ThresholdPolicy policy) {
        Object[] parameters = { policy.isEnabled(), policy.getId() };
        String formattedSql = MessageFormat.format(SQL_UPDATE_TCI_POLICY, schema);
        getJdbcTemplate().update(formattedSql, parameters);

        return policy;
    }
    
    /**
     * method to enable/disable all QOS policies
     * @param isEnabled
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void enableQosPolicies(boolean isEnabled) {
        String formattedSql = MessageFormat.format(SQL_ENABLE_QOS_POLICY, schema);
        // The boolean fills the only placeholder in the statement; the affected row count is
        // discarded.
        getJdbcTemplate().update(formattedSql, new Object[] {isEnabled});
    }

    /**
     * method to delete policy by Id
     * @param policyId
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deletePolicy(long policyId) {
        Object[] parameters = { policyId };
        String formattedSql = MessageFormat.format(SQL_DELETE_POLICY, schema);
        getJdbcTemplate().update(formattedSql, parameters);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ThresholdPolicy getThresholdPolicyByPolicyId(long policyId) {
        ThresholdPolicy policy = null;
        Object[] parameters = { policyId };
        String formattedSql = MessageFormat.format(SQL_SELECT_THRESHOLD_POLICY_BY_POLICYID, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor(), parameters);
        // The extractor's map is keyed by policy id, so the lookup returns null when the inner
        // join produced no rows, either because the id is unknown or because the policy has no
        // thresholds.
        if (thresholdPolicyMap != null) {
            policy = thresholdPolicyMap.get(policyId);
        }
        return policy;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public ThresholdPolicy getPolicyByName(String policyName) {
        Object[] parameters = { policyName };
        String formattedSql = MessageFormat.format(SQL_SELECT_THRESHOLD_POLICY_BY_POLICYNAME, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor(), parameters);
        // Names are not constrained unique by the query; if several policies share the name, the
        // first value in the map's iteration order is returned.
        if (thresholdPolicyMap != null && !thresholdPolicyMap.isEmpty()) {
            List<ThresholdPolicy> list = new ArrayList<>(thresholdPolicyMap.values());
            return list.get(0);
        }
        return null;

    }

    /**
     * method to hide a policy Instead of removing a policy set the hidden flag to true
     * @param policyId
     * @return the number of updated rows
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int hidePolicy(long policyId) {
        // The delete time is the current time in epoch milliseconds. The return value is the
        // update count, so 0 means no policy had that id.
        long deleteTime = new Date().getTime();
        Object[] parameters = { deleteTime, policyId };
        String formattedSql = MessageFormat.format(SQL_HIDE_POLICY, schema);
        return getJdbcTemplate().update(formattedSql, parameters);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getThresholdPoliciesByElementType(ElementType elementType) {
        List<ThresholdPolicy> policies = new ArrayList<>();
        Object[] parameters = { elementType.getValue() };
        String formattedSql = MessageFormat.format(SQL_SELECT_POLICIES_BY_ELEMENT, schema);
        Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(formattedSql,
                new ThresholdPolicyExtractor(), parameters);
        if (thresholdPolicyMap != null) {
            policies = new ArrayList<>(thresholdPolicyMap.values());
        }

        return policies;
    }

    /**
     * This method return policy information for given object based on objectId and policyType.
     * policy information is come from policy mapping of given objectId
     * @param objectId
     * @param policyType
     * @return list of {@link ThresholdPolicy}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getPolicyInfoByObjectId(long objectId, PolicyType policyType) {
        String formattedSql = MessageFormat.format(SQL_SELECT_POLICY_BY_MAPPINGS, schema);
        return getJdbcTemplate().query(formattedSql, new ThresholdPolicyRowMapper(),
                new Object[] { objectId, policyType.getId() });
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<String> getAllOtherActivePolicyNames(Long excludePolicyId) {
        StringBuilder sb = new StringBuilder(GET_ACTIVE_POLICIES_NAMES);
        // The excluded id is concatenated into the SQL text before formatting; with null, every
        // visible user-defined policy name is returned.
        if (excludePolicyId != null) {
            sb.append(" AND tp." + ThresholdPolicyColumn.ID.getName() + "!=" + excludePolicyId);
        }
        String formattedSql = MessageFormat.format(sb.toString(), schema);
        return getJdbcTemplate().queryForList(formattedSql, String.class);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ThresholdPolicy> getAllActiveThresholdPolicies(PolicyType policyType,
            List<FilterCriterion> filterCriteria, String searchQueryString, List<GridColumnSort> gridColumnSorts,
            Integer limit, Integer offset) {
        String formattedSql;
        if (policyType == PolicyType.TCI) {
            // Only the head of the statement is run through MessageFormat. Filter SQL appended
            // later may contain quoted literals such as ',' in CONCAT_WS, and MessageFormat would
            // treat single quotes as escape characters.
            formattedSql = MessageFormat.format(SQL_SELECT_COLUMNS_CLAUSE + " FROM (" + SQL_TCI_POLICIES_CLAUSE,
                    schema);
        } else {
            formattedSql = MessageFormat.format(SQL_SELECT_COLUMNS_CLAUSE + " FROM (" + SQL_STAR_POLICIES_CLAUSE,
                    schema);
        }
        StringBuilder selectQuery = new StringBuilder(formattedSql);
        // The " AND " joins the filter text to the clause's existing WHERE conditions;
        // buildFilterSearchQuery itself never starts with a connector.
        if ((filterCriteria != null && !filterCriteria.isEmpty()) || StringUtils.isNotEmpty(searchQueryString)) {
            selectQuery.append(" AND ");
        }
        // params collects the values for every "?" in filter order and then search order, which
        // must match the order of the placeholders in the appended SQL.
        List<Object> params = new ArrayList<Object>();
        selectQuery.append(buildFilterSearchQuery(filterCriteria, searchQueryString, params).toString());

        if (gridColumnSorts != null && !gridColumnSorts.isEmpty()) {
            selectQuery.append(getColumnSortSql(gridColumnSorts));
        } else {
            selectQuery.append(DEFAULT_POLICY_SORT);
        }

        // The MySQL form LIMIT offset, count is used. For example, offset 20 and limit 10 append "
        // LIMIT 20, 10", selecting policies 21 to 30 inside the subquery before they are joined to
        // their thresholds. Paging is applied only when both values are given.
        if (limit != null && offset != null) {
            selectQuery.append(" LIMIT ").append(offset).append(", ").append(limit);
        }
        // The join clause is formatted on its own so the schema is filled without passing the
        // filter text through MessageFormat.
        String formattedLeftJoinSql = MessageFormat.format(LEFT_OUTER_JOIN_CLAUSE, schema);
        selectQuery.append(")").append(formattedLeftJoinSql);
        String queryToExecute = selectQuery.toString();
        logger.debug(MessageFormat.format("get threshold policies query = {0} ", queryToExecute));
        // A DataAccessException is logged and turned into an empty list, so callers cannot tell a
        // failure from an empty page.
        try {
            Map<Long, ThresholdPolicy> thresholdPolicyMap = getJdbcTemplate().query(queryToExecute,
                    new ThresholdPolicyExtractor(), params.toArray());
            return new ArrayList<>(thresholdPolicyMap.values());

        } catch (DataAccessException e) {
            logger.error(
                    MessageFormat.format("Threshold policy data retrieval with query : {0} failed. ", formattedSql),
                    e);
        }

        return Collections.emptyList();
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getTotalCountOfActivePolicies(PolicyType policyType, List<FilterCriterion> filterCriteria,
            String searchQueryString) {
        List<Object> params = new ArrayList<Object>();
        StringBuilder queryFilter = buildFilterSearchQuery(filterCriteria, searchQueryString, params);

        String formattedSql;
        if (policyType == PolicyType.TCI) {
            formattedSql = MessageFormat.format(GET_ALL_TCI_POLICIES_COUNT, schema);
        } else {
            formattedSql = MessageFormat.format(GET_ALL_POLICIES_COUNT, schema);
        }
        StringBuilder query = new StringBuilder(formattedSql);
        if ((filterCriteria != null && !filterCriteria.isEmpty()) || StringUtils.isNotEmpty(searchQueryString)) {
            query.append(" AND ");
        }
        query.append(queryFilter.toString());
        logger.debug(MessageFormat.format("Get count from threshold_policy table = {0} ", query.toString()));
        try {
            // The count applies the same filter and search conditions as the listing, without sort
            // or LIMIT. On a DataAccessException it falls through to return 0.
            return getJdbcTemplate().queryForObject(query.toString(), Integer.class, params.toArray());
        } catch (DataAccessException e) {
            logger.error(MessageFormat.format(
                    "Error occured during fetching" + " number of threshold policy count: {0} failed. ",
                    formattedSql), e);
        }
        return 0;
    }

    /**
     * Gets the column.
     *
     * @param type
     *            the type
     * @return the column
     */
    @Override
    protected String getColumn(AttributeType type) {
        // Only the name and description attributes map to columns. Every other AttributeType
        // yields null, which the base class's filter and sort helpers receive as the column.
        switch (type) {
        case POLICY_NAME:
            return "tp." + ThresholdPolicyColumn.NAME.getName();
        case POLICY_DESCRIPTION:
            return "tp." + ThresholdPolicyColumn.DESCRIPTION.getName();
        default:
            return null;
        }
    }

    public StringBuilder buildFilterSearchQuery(List<FilterCriterion> filterCriteria, String searchQueryString,
            List<Object> params) {

        StringBuilder query = new StringBuilder();

        if (filterCriteria != null && !filterCriteria.isEmpty()) {
            query.append(getFilterCriteriaSql(filterCriteria, params));
        }
        // A search string is used only when isSqlInjectionAttempt returns false; otherwise no
        // search condition and no parameter are added.
        if (StringUtils.isNotEmpty(searchQueryString) && !isSqlInjectionAttempt(searchQueryString)) {
            query.append(query.length() > 0 ? " AND " : "");
            // The name and description are joined with CONCAT_WS, which skips NULL arguments in
            // MySQL. A policy with no description can therefore still match on its name alone.
            query.append(" CONCAT_WS").append("(',',").append(getColumn(AttributeType.POLICY_NAME)).append(',').append(
                    getColumn(AttributeType.POLICY_DESCRIPTION)).append(')').append(" LIKE ").append("?");
            // The term is wrapped for a substring match. For example, "cpu" becomes the parameter
            // "%cpu%", which matches any name or description containing cpu.
            params.add("%" + searchQueryString + "%");
        }

        return query;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ObjectThresholdData> getObjectThresholds(long objectId, ElementType elemType, StatType[] statTypeArray,
            long fromTime, long toTime) {
        ElementType tempType = elemType;
        // Mapping rows are matched by a generic element type. Network and FCP ports are looked up
        // as PORT, and network and FCP LIFs as LIF, while every other type is used as given.
        if ((elemType == ElementType.NETWORK_PORT) || (elemType == ElementType.FCP_PORT)) {
            tempType = ElementType.PORT;
        } else if ((elemType == ElementType.NETWORK_LIF) || (elemType == ElementType.FCP_LIF)) {
            tempType = ElementType.LIF;
        }
        Object[] parameters = { objectId, tempType.getValue() };
        List<Integer> statTypesList = Lists.newArrayList();
        for (StatType st : statTypeArray) {
            statTypesList.add(st.toInt());
        }
        String statTypes = StringUtils.join(statTypesList, ",");
        // Stat types are joined into a String first, as in getTCIPoliciesByStatTypeAndElementType,
        // so the IN list is inserted without locale grouping. Only mappings with no endTime are
        // matched.
        String formattedSql = MessageFormat.format(SQL_GET_OBJECT_THRESHOLDS, schema, statTypes);
        List<ObjectThresholdData> objectThresholds = getJdbcTemplate().query(formattedSql,
                new ObjectThresholdExtractor(), parameters);
        if (objectThresholds == null || objectThresholds.isEmpty()) {
            logger.debug(MessageFormat.format("No thresholds found for object id: {0}", objectId));
        }
        return objectThresholds;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Long> getPolicyIdsByDeleteTime(Date time) {
        String formattedSql = MessageFormat.format(SQL_GET_POLICY_IDS_BY_TIME, schema);
        // The Date is passed as epoch milliseconds, the same unit hidePolicy stores in deleteTime.
        return getJdbcTemplate().queryForList(formattedSql, Long.class, new Object[] { time.getTime() });
    }

}
