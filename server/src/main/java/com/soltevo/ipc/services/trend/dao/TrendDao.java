/*
 * Reads and writes trend rows in one table through Spring JDBC, using JdbcTemplate where each
 * value binds once by position and NamedParameterJdbcTemplate where a list must expand into an IN
 * clause or a value is reused. Every SQL template carries {0}.{1} placeholders that each method
 * fills with MessageFormat from the schema and table set in the constructor. Writes go out as
 * upsert batches; reads return trends keyed by stat type, or pick one trend or up to five clusters
 * by a shared days-to-full ranking rule.
 */
package com.soltevo.ipc.services.trend.dao;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.trend.Trend;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.trend.dao.rowmappers.TrendRowMapper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class TrendDao extends OPMSpringDao implements ITrendDao {
    private static final Logger LOG = LoggerFactory.getLogger(TrendDao.class);

    /**
     * Upper bound on trends sent in one JDBC batch: 2,500 trends go out as batches of 1,000, 1,000
     * and 500.
     */
    private static final int BATCH_SIZE = 1000;

    /**
     * The nine placeholders follow the column list, and setValues in saveTrend must bind them in
     * that order. On a collision with an existing unique key, that row's updateTime, slope,
     * intercept, buffer and daysToFull are overwritten and its other columns kept. MessageFormat
     * treats single quotes as escapes, so any SQL literal added to these templates needs its
     * quotes doubled.
     */
    private static final String SQL_INSERT_TREND = "INSERT INTO {0}.{1} "
            + "(clusterId, objId, objType, statType, updateTime, slope, intercept, buffer, daysToFull) "
            + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?) ON DUPLICATE KEY UPDATE updateTime=VALUES(updateTime), slope=VALUES(slope), "
            + "intercept=VALUES(intercept), buffer=VALUES(buffer), daysToFull=VALUES(daysToFull)";

    private static final String SQL_GET_TREND_BY_OBJ_ID = "SELECT * FROM {0}.{1} WHERE objId=?";

    /**
     * NamedParameterJdbcTemplate expands the :objIds list into one placeholder per element, which
     * a positional ? could not do.
     */
    private static final String SQL_GET_TREND_BY_OBJ_IDS = "SELECT * FROM {0}.{1} WHERE objId IN (:objIds)";

    private static final String SQL_GET_TREND_BY_OBJ_ID_AND_STAT_TYPES = "SELECT * FROM {0}.{1} "
            + "WHERE objId=:objectId AND statType IN (:statTypes)";
    
    private static final String SQL_GET_TREND_BY_OBJ_IDS_AND_STAT_TYPES = "SELECT * FROM {0}.{1} "
            + "WHERE objId IN (:objIds) AND statType IN (:statTypes)";

    /**
     * The subquery picks the smallest non-negative daysToFull in scope, falling back to the
     * largest value when none is non-negative: 12, 3 and -1 yield 3; -5 and -2 yield -2. The outer
     * query returns the in-scope rows with that value, and ORDER BY objId LIMIT 1 keeps the lowest
     * objId on ties. With no rows in scope the subquery is NULL, the equality matches nothing and
     * the result is empty. Each named parameter appears twice but binds from one value.
     */
    private static final String SQL_GET_MIN_DAYS_TO_FULL_BY_OBJ_IDS_AND_STAT_TYPE =
            "SELECT * FROM {0}.{1} WHERE daysToFull=(SELECT "
            + "COALESCE(MIN(CASE when daysToFull>=0 THEN daysToFull END), MAX(daysToFull)) "
            + "FROM {0}.{1} WHERE objId IN (:objIds) AND statType=:statisticType) "
            + "AND objId IN (:objIds) AND statType=:statisticType ORDER BY objId LIMIT 1";

    /**
     * Same ranking scoped by object type and stat type; its four positional placeholders need both
     * values passed twice, subquery pair first.
     */
    private static final String SQL_GET_MIN_DAYS_TO_FULL_BY_OBJ_TYPE_AND_STAT_TYPE =
            "SELECT * FROM {0}.{1} WHERE daysToFull=(SELECT "
            + "COALESCE(MIN(CASE when daysToFull>=0 THEN daysToFull END), MAX(daysToFull)) "
            + "FROM {0}.{1} WHERE objType=? AND statType=?) "
            + "AND objType=? AND statType=? ORDER BY objId LIMIT 1";

    /**
     * Same ranking also scoped by cluster, with six placeholders: clusterId, objType, statType,
     * then the same three again.
     */
    private static final String SQL_GET_MIN_DAYS_TO_FULL_BY_CLUSTER_ID_AND_OBJ_TYPE_AND_STAT_TYPE =
            "SELECT * FROM {0}.{1} WHERE daysToFull=(SELECT "
            + "COALESCE(MIN(CASE when daysToFull>=0 THEN daysToFull END), MAX(daysToFull)) AS daysToFull "
            + "FROM {0}.{1} WHERE clusterId=? AND objType=? AND statType=?) "
            + "AND clusterId=? AND objType=? AND statType=? ORDER BY objId LIMIT 1";
    
    /**
     * Ranks clusters by their per-cluster value of the same rule and returns at most five IDs. The
     * inner join drops trend rows whose clusterId has no row in the joined cluster view, whose
     * schema is written here rather than taken from the schema setting. Non-negative values sort
     * first, then ascending, so 7, -3, 2 and -1 come out as 2, 7, -3, -1.
     */
    private static final String SQL_GET_5_CLUSTERS_WITH_MIN_DAYS_BY_OBJ_TYPE_AND_STAT_TYPE =
            "SELECT trend.clusterId,  COALESCE(MIN(CASE when trend.daysToFull>=0 THEN trend.daysToFull END), "
            + "MAX(trend.daysToFull)) as daysToFullMin FROM {0}.{1} trend INNER JOIN netapp_model_view.cluster "
            + "cluster ON trend.clusterId = cluster.objid WHERE trend.objType=? AND trend.statType=? GROUP BY clusterId "
            + "ORDER BY (daysToFullMin>=0) DESC, daysToFullMin ASC limit 5";

    private static final String SQL_DELETE_TREND_BY_CLUSTER = "DELETE FROM {0}.{1} WHERE clusterId=?";

    public TrendDao() {
        super();
        setSchema("opm");
        setTableName("trend");
    }

    @Override
    public void saveTrend(List<Trend> trends) {
        if (null == trends || trends.isEmpty()) {
            return;
        }

        String formattedSql = MessageFormat.format(SQL_INSERT_TREND, schema, tableName);

        List<List<Trend>> batchList = Lists.partition(trends, BATCH_SIZE);
        for (final List<Trend> batch : batchList) {
            // A DataAccessException is caught per batch and only logged, so later batches still
            // run and the method returns normally; callers cannot learn from here which trends
            // were written.
            try {
                getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {
                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        // i runs from 0 to getBatchSize() - 1 and indexes the current slice, not
                        // the whole list.
                        Trend trend = batch.get(i);
                        int paramIndex = 1;
                        // Binding order must match SQL_INSERT_TREND's column list; the objType and
                        // statType int codes are narrowed to short by the cast.
                        ps.setLong(paramIndex++, trend.getClusterId());
                        ps.setLong(paramIndex++, trend.getObjId());
                        ps.setShort(paramIndex++, (short) trend.getObjType().getValue());
                        ps.setShort(paramIndex++, (short) trend.getStatType().toInt());
                        ps.setLong(paramIndex++, trend.getUpdateTime());
                        ps.setFloat(paramIndex++, trend.getSlope());
                        ps.setFloat(paramIndex++, trend.getIntercept());
                        ps.setFloat(paramIndex++, trend.getBuffer());
                        ps.setLong(paramIndex++, trend.getDaysToFull());
                    }

                    @Override
                    public int getBatchSize() {
                        return batch.size();
                    }
                });
            } catch (DataAccessException e) {
                LOG.error("Exception while batch inserting trends", e);
            }
        }
    }

    @Override
    public Map<StatType, Trend> getTrend(long objId, StatType... statType) {
        List<Trend> trends;
        // An empty stat type array means all stat types, so the plain objId query runs instead of
        // binding an empty IN list.
        if (0 == statType.length) {
            String formattedSql = MessageFormat.format(SQL_GET_TREND_BY_OBJ_ID, schema, tableName);
            trends = getJdbcTemplate().query(formattedSql, new TrendRowMapper(), objId);
        } else {
            List<Integer> statTypeInts = Arrays.stream(statType)
                    .map(s -> s.toInt())
                    .collect(Collectors.toList());
            MapSqlParameterSource parameters = new MapSqlParameterSource();
            parameters.addValue("objectId", objId);
            parameters.addValue("statTypes", statTypeInts);

            String formattedSql =
                    MessageFormat.format(SQL_GET_TREND_BY_OBJ_ID_AND_STAT_TYPES, schema, tableName);
            trends = getNamedParameterJdbcTemplate().query(formattedSql, parameters,
                    new TrendRowMapper());
        }

        // Keys each trend by stat type; an object with no rows gives an empty map, and two rows
        // with the same stat type make Collectors.toMap throw IllegalStateException.
        return trends.stream().collect(Collectors.toMap(Trend::getStatType, Function.identity()));

    }

    @Override
    public Map<Long, Map<StatType, Trend>> getTrends(List<Long> objIds, StatType... statType) {
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        String formattedSql;
        if (0 == statType.length) {
            parameters.addValue("objIds", objIds);
            formattedSql = MessageFormat.format(SQL_GET_TREND_BY_OBJ_IDS, schema, tableName);
        } else {
            List<Integer> statTypeInts = Arrays.stream(statType)
                    .map(s -> s.toInt())
                    .collect(Collectors.toList());
            parameters.addValue("objIds", objIds);
            parameters.addValue("statTypes", statTypeInts);
            formattedSql =
                    MessageFormat.format(SQL_GET_TREND_BY_OBJ_IDS_AND_STAT_TYPES, schema, tableName);
        }
        List<Trend> trends = getNamedParameterJdbcTemplate().query(formattedSql, parameters,
                new TrendRowMapper());

        // Groups by objId, then by stat type; IDs with no stored trends are absent from the outer
        // map, and duplicate stat types within one object throw IllegalStateException.
        return trends.stream().collect(
                Collectors.groupingBy(Trend::getObjId,
                        Collectors.toMap(Trend::getStatType, Function.identity())));
    }

    @Override
    public Trend getMinDaysToFull(List<Long> objIds, StatType statType) {

        // Invalid input is logged and answered with null instead of an exception, the same null
        // returned when no trend matches.
        if (objIds == null || objIds.isEmpty()) {
            LOG.error("objIds cannot be null or empty");
            return null;
        }

        if (statType == null) {
            LOG.error("statType cannot be null.");
            return null;
        }

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("objIds", objIds);
        parameters.addValue("statisticType", statType.toInt());

        String formattedSql = MessageFormat.format(SQL_GET_MIN_DAYS_TO_FULL_BY_OBJ_IDS_AND_STAT_TYPE,
                schema, tableName);

        try {
            // queryForObject requires exactly one row; LIMIT 1 caps it at one, and zero rows raise
            // EmptyResultDataAccessException, turned into null below.
            return getNamedParameterJdbcTemplate().queryForObject(formattedSql, parameters,
                    new TrendRowMapper());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @Override
    public Trend getMinDaysToFull(ElementType objType, StatType statType) {
        if (objType == null) {
            LOG.error("objType cannot be null.");
            return null;
        }

        if (statType == null) {
            LOG.error("statType cannot be null.");
            return null;
        }

        String formattedSql = MessageFormat.format(
                SQL_GET_MIN_DAYS_TO_FULL_BY_OBJ_TYPE_AND_STAT_TYPE, schema, tableName);
        try {
            return getJdbcTemplate().queryForObject(formattedSql, new TrendRowMapper(),
                    objType.getValue(), statType.toInt(), objType.getValue(), statType.toInt());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }

    @Override
    public Trend getMinDaysToFull(long clusterId, ElementType objType, StatType statType) {
        if (objType == null) {
            LOG.error("objType cannot be null.");
            return null;
        }

        if (statType == null) {
            LOG.error("statType cannot be null.");
            return null;
        }

        String formattedSql = MessageFormat.format(
                SQL_GET_MIN_DAYS_TO_FULL_BY_CLUSTER_ID_AND_OBJ_TYPE_AND_STAT_TYPE, schema,
                tableName);
        try {
            return getJdbcTemplate().queryForObject(formattedSql, new TrendRowMapper(), clusterId,
                    objType.getValue(), statType.toInt(), clusterId, objType.getValue(),
                    statType.toInt());
        } catch (EmptyResultDataAccessException e) {
            return null;
        }
    }
    
    /**
     * Fetches up to 5 cluster IDs whose days to full (DTF) for the given object
     * type and statistic type is the smallest.
     *
     * Per cluster, the smallest non-negative DTF is used; a cluster with only
     * negative DTFs uses its largest DTF instead. Clusters with a non-negative
     * value come first, each group ordered ascending.
     */
    @Override
    public List<Long> get5ClusterIdsWithMinDaysToFull(ElementType objType, StatType statType) {
        // Unlike the getMinDaysToFull methods, invalid input yields an empty list rather than
        // null.
        if (objType == null) {
            LOG.error("objType cannot be null.");
            return Collections.emptyList();
        }

        if (statType == null) {
            LOG.error("statType cannot be null.");
            return Collections.emptyList();
        }
        
        final List<Long> clusterIdList = new ArrayList<>();
        String formattedSql = MessageFormat.format(
                SQL_GET_5_CLUSTERS_WITH_MIN_DAYS_BY_OBJ_TYPE_AND_STAT_TYPE, schema, tableName);
        
        // The row mapper is used only for its side effect: each row's clusterId is appended to
        // clusterIdList in rank order, and the list of nulls the query returns is discarded.
        getJdbcTemplate().query(formattedSql, 
                new RowMapper<Void>() {
                    @Override
                    public Void mapRow(ResultSet rs, int rowNum) throws SQLException {
                        clusterIdList.add(RowMapperUtils.getLong(rs, "clusterId"));
                        return null;
                    }
                },
                objType.getValue(), statType.toInt());
        
        return clusterIdList;
    }

    @Override
    public void removeTrends(long clusterId) {
        String formattedSql = MessageFormat.format(SQL_DELETE_TREND_BY_CLUSTER, schema, tableName);
        // The affected row count returned by update is discarded.
        getJdbcTemplate().update(formattedSql, clusterId);
    }

}
