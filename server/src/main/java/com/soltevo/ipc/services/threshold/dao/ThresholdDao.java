/*
 * Reads and writes rows of the threshold table through the JdbcTemplate inherited from
 * OPMSpringDao. Each method fills the {0} placeholder of one SQL constant with the schema set in
 * the constructor, using MessageFormat, then binds values as ? parameters. The one exception is
 * getThresholdIdsByPolicyIds, whose id list is joined into the SQL text. Reads map rows with
 * ThresholdRowMapper, and insertThreshold reads the new key back through getLastInsertedId after
 * the insert.
 */
package com.soltevo.ipc.services.threshold.dao;

import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdColumn;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdRowMapper;
import com.soltevo.ipc.services.threshold.dao.rowmappers.ThresholdTable;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ThresholdDao extends OPMSpringDao implements IThresholdDao {
    /**
     * Selects every column of every row; getThresholdList and getThresholdListById both use it.
     */
    private static final String SQL_SELECT_ALL_THRESHOLDS = "SELECT * FROM {0}." + ThresholdTable.THRESHOLD.getValue();

    private static final String SQL_SELECT_THRESHOLD_BY_ID = "SELECT * FROM {0}." + ThresholdTable.THRESHOLD.getValue()
            + " WHERE " + ThresholdColumn.ID.getName() + "=?";

    /**
     * Names its eleven columns explicitly instead of using *, so per-policy reads hand the row
     * mapper only these columns.
     */
    private static final String SQL_SELECT_THRESHOLDS_BY_POLICY = "SELECT " + ThresholdColumn.ID.getName() + ", "
            + ThresholdColumn.POLICY_ID.getName() + ", " + ThresholdColumn.NAME.getName() + ", "
            + ThresholdColumn.ELEMENT_TYPE.getName() + ", " + ThresholdColumn.TYPE.getName() + ", "
            + ThresholdColumn.STAT_TYPE.getName() + ", " + ThresholdColumn.OPERATION.getName() + ", "
            + ThresholdColumn.SEVERITY_LEVEL.getName() + ", " + ThresholdColumn.SERVERITY_VALUE.getName() + ", "
            + ThresholdColumn.DURATION.getName() + ", " + ThresholdColumn.BREACH_PERCENT.getName() + " FROM {0}."
            + ThresholdTable.THRESHOLD.getValue() + " WHERE " + ThresholdColumn.POLICY_ID.getName() + "=?";

    /**
     * Ten placeholders in this order: policy id, name, element type, type, stat type, operation,
     * duration, severity level, severity value, breach percent. The parameter array in
     * insertThreshold must follow this order, which differs from the SELECT above because duration
     * comes before the two severity columns here.
     */
    private static final String SQL_INSERT_THRESHOLD = "INSERT INTO {0}." + ThresholdTable.THRESHOLD.getValue() + " ("
            + ThresholdColumn.POLICY_ID.getName() + ", " + ThresholdColumn.NAME.getName() + ", "
            + ThresholdColumn.ELEMENT_TYPE.getName() + "," + ThresholdColumn.TYPE.getName() + ", "
            + ThresholdColumn.STAT_TYPE.getName() + ", " + ThresholdColumn.OPERATION.getName() + ","
            + ThresholdColumn.DURATION.getName() + ", " + ThresholdColumn.SEVERITY_LEVEL.getName() + ", "
            + ThresholdColumn.SERVERITY_VALUE.getName() + ", " + ThresholdColumn.BREACH_PERCENT.getName()
            + ") VALUES (?,?,?,?,?,?,?,?,?,?)";

    /**
     * Only name, severity level, severity value, duration and breach percent can change; policy,
     * element type, type, stat type and operation keep their inserted values. Parameters bind in
     * that order, with the id last.
     */
    private static final String SQL_UPDATE_THRESHOLD = "UPDATE {0}." + ThresholdTable.THRESHOLD.getValue() + " SET "
            + ThresholdColumn.NAME.getName() + "=?," + ThresholdColumn.SEVERITY_LEVEL.getName() + "="
            + "?," + ThresholdColumn.SERVERITY_VALUE.getName() + "=?," + ThresholdColumn.DURATION.getName() + "=?,"
            + ThresholdColumn.BREACH_PERCENT.getName() + "=? WHERE " + ThresholdColumn.ID.getName() + "=?";

    /**
     * Builds the same statement text as SQL_UPDATE_THRESHOLD, so both update methods write the
     * same five columns.
     */
    private static final String SQL_UPDATE_TCI_THRESHOLD = "UPDATE {0}." + ThresholdTable.THRESHOLD.getValue()
            + " SET " + ThresholdColumn.NAME.getName() + "=?," + ThresholdColumn.SEVERITY_LEVEL.getName()
            + "=?," + ThresholdColumn.SERVERITY_VALUE.getName() + "=?," + ThresholdColumn.DURATION.getName()
            + "=?," + ThresholdColumn.BREACH_PERCENT.getName() + "=? WHERE " + ThresholdColumn.ID.getName()
            + "=?";

    private static final String SQL_DELETE_THRESHOLD = "DELETE FROM {0}." + ThresholdTable.THRESHOLD.getValue()
            + " WHERE " + ThresholdColumn.ID.getName() + "=?";

    /**
     * {1} receives a comma-joined id list spliced into the text rather than bound as parameters;
     * for example, ids [3, 8] give IN (3,8).
     */
    private static final String SQL_THRESHOLD_IDS_BY_POLICY_IDS = "SELECT " + ThresholdColumn.ID.getName()
            + " FROM {0}." + ThresholdTable.THRESHOLD.getValue() + " WHERE " + ThresholdColumn.POLICY_ID.getName()
            + " in ({1})";
    
    /**
     * A breach percent below 100 marks a threshold for a breach-rate check. Rows at 100 or above
     * are not returned, and neither are rows with a NULL breach percent, because an SQL comparison
     * with NULL is not true.
     */
    private static final String SQL_SELECT_THRESHOLD_NEED_CONFORMING = "SELECT * FROM {0}."
            + ThresholdTable.THRESHOLD.getValue() + " WHERE " + ThresholdColumn.BREACH_PERCENT.getName()
            + " < 100";

    /**
     * Every statement here is aimed at this schema through the {0} placeholder.
     */
    public ThresholdDao() {
        this.schema = "opm";
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Threshold> getThresholdList() {
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_THRESHOLDS, this.schema);
        // Copies the query result into a new ArrayList, so the caller owns the returned list.
        return new ArrayList<>(this.getJdbcTemplate().query(formattedSql,
                new ThresholdRowMapper()));
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long,List<Threshold>> getThresholdListById() {
        String formattedSql = MessageFormat.format(SQL_SELECT_ALL_THRESHOLDS, this.schema);
        List<Threshold> thresholds = new ArrayList<>(
                this.getJdbcTemplate().query(formattedSql, new ThresholdRowMapper()));
        Map<Long, List<Threshold>> thrMap = new HashMap<>();
        // The isEmpty check only skips the loop; an empty table still returns an empty map, never
        // null.
        if (!thresholds.isEmpty()) {
            // group thresholds by their policy id
            thresholds.forEach(t -> {
                // Null mapped rows are skipped. For example, thresholds 1 and 2 of policy 9 and
                // threshold 3 of policy 4 give {9=[1, 2], 4=[3]}, in HashMap order.
                if (t != null) {
                    thrMap.computeIfAbsent(t.getPolicyId(), k -> new ArrayList<>()).add(t);
                }
            });
        }
        return thrMap;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Threshold> getThresholdListByPolicy(long policyId) {
        // The policy id is bound as a parameter; a policy with no thresholds yields an empty list.
        Object[] parameters = new Object[] { policyId };
        String formattedSql = MessageFormat.format(SQL_SELECT_THRESHOLDS_BY_POLICY, this.schema);
        return new ArrayList<>(this.getJdbcTemplate().query(formattedSql,
                new ThresholdRowMapper(), parameters));
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Threshold> getThresholdNeedBreachRateCheck() {
        String formattedSql = MessageFormat.format(SQL_SELECT_THRESHOLD_NEED_CONFORMING, this.schema);
        return new ArrayList<>(this.getJdbcTemplate().query(formattedSql,
                new ThresholdRowMapper()));
    }
    
    /**
     * Element type, type, stat type, operation and severity level are dereferenced while the
     * parameters are built, so each must be set, or a NullPointerException is thrown before any
     * SQL runs.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Threshold insertThreshold(Threshold threshold) {
        // @formatter:off
        Object[] parameters = new Object[] { threshold.getPolicyId(), threshold.getName(),
                threshold.getElementType().getValue(), threshold.getType().getValue(),
                threshold.getStatType().toInt(),
                threshold.getOperation().getValue(), threshold.getDuration(),
                threshold.getSeverityLevel().getNotificationLevelValue(), threshold.getSeverityValue(),
                threshold.getBreachPercent()
        };
        // @formatter:on
        String formattedSql = MessageFormat.format(SQL_INSERT_THRESHOLD, this.schema);
        this.getJdbcTemplate().update(formattedSql, parameters);
        // Must follow the insert so that it reads that row's key. The id is set on the passed
        // object, which is then returned as is rather than copied.
        threshold.setId(getLastInsertedId());
        return threshold;
    }

    /**
     * Returns the argument without re-reading the row, and the update count is ignored, so an id
     * with no row updates zero rows without any error. Severity level must be non-null.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Threshold updateThreshold(Threshold threshold) {
        // @formatter:off
        Object[] parameters = new Object[] {
                threshold.getName(),
                threshold.getSeverityLevel().getNotificationLevelValue(),
                threshold.getSeverityValue(),
                threshold.getDuration(),
                threshold.getBreachPercent(),
                threshold.getId() };
        // @formatter:on
        String formattedSql = MessageFormat.format(SQL_UPDATE_THRESHOLD, this.schema);
        this.getJdbcTemplate().update(formattedSql, parameters);
        return threshold;
    }

    /**
     * Binds the same six values in the same order as updateThreshold.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Threshold updateTCIThreshold(Threshold threshold) {
        // @formatter:off
        Object[] parameters = new Object[] { threshold.getName(),
                threshold.getSeverityLevel().getNotificationLevelValue(), threshold.getSeverityValue(),
                threshold.getDuration(), threshold.getBreachPercent(), threshold.getId() };
        // @formatter:on
        String formattedSql = MessageFormat.format(SQL_UPDATE_TCI_THRESHOLD, this.schema);
        this.getJdbcTemplate().update(formattedSql, parameters);
        return threshold;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void deleteThreshold(long thresholdId) {
        Object[] parameters = new Object[] { thresholdId };
        String formattedSql = MessageFormat.format(SQL_DELETE_THRESHOLD, this.schema);
        // An id with no row deletes nothing, and no error is raised here.
        this.getJdbcTemplate().update(formattedSql, parameters);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Threshold> getThresholdById(long thresholdId) {
        Object[] parameters = new Object[] { thresholdId };
        String formattedSql = MessageFormat.format(SQL_SELECT_THRESHOLD_BY_ID, this.schema);
        // Returns the JdbcTemplate list directly, without copying it; no match gives an empty
        // list, so callers test for empty rather than null.
        return this.getJdbcTemplate().query(formattedSql,
                new ThresholdRowMapper(), parameters);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<Long> getThresholdIdsByPolicyIds(List<Long> policyIds) {
        // Null or empty input returns an immutable empty list before any SQL is built, which also
        // keeps an empty IN () clause out of the statement.
        if (policyIds == null || policyIds.isEmpty()) {
            return Collections.emptyList();
        }
        // Each Long is written with its plain toString, so [3, 8] becomes "3,8", with no grouping
        // separators.
        String idsStr = StringUtils.join(policyIds, ",");
        String formattedSql = MessageFormat.format(SQL_THRESHOLD_IDS_BY_POLICY_IDS, this.schema, idsStr);
        // queryForList with Long.class expects exactly one column per row, which the select
        // provides.
        return this.getJdbcTemplate().queryForList(formattedSql, Long.class);
    }
}
