/*
 * Persists capacity tier analysis rows into the capacity_tier_analysis table of the configured
 * schema, and reads back volume ids from the newest snapshot. Every SQL string holds a {0}
 * placeholder that MessageFormat fills with the inherited schema field, which the constructor sets
 * to opm. A single record goes through one update followed by a last-inserted-id lookup. A list is
 * split into partitions that commitBatchPartition writes as JDBC batches, binding the same ten
 * columns in the same order as the single insert. Failures are logged and rethrown as
 * DataAccessException.
 */
package com.soltevo.ipc.services.analysis.capacitytier.dao;

import com.google.common.collect.Lists;
import com.soltevo.ipc.domain.analysis.capacitytier.CapacityTierAnalysisData;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class CapacityTierAnalysisDao extends OPMSpringDao implements ICapacityTierAnalysisDao {

    private static final Logger LOG = LoggerFactory.getLogger(CapacityTierAnalysisDao.class);

    /**
     * This column order fixes parameter positions 1 to 10 for both the Object array in the single
     * insert and the setters in commitBatchPartition, so adding a column means updating both. The
     * id column is absent, so its value comes from the table.
     */
    private static final String SQL_INSERT_CAPACITY_TIER_ANALYSIS_DATA =
        "INSERT INTO {0}.capacity_tier_analysis " +
            " (timestamp, objectId, objectName, resourceKey, resourceType, cloudRecommendation, recommendationData, coldData, coldDataPercent, zombie) " +
            " VALUES (?,?,?,?,?,?,?,?,?,?)";
    /**
     * The subquery takes the newest timestamp across all resource types, not only volumes, so if
     * the newest snapshot holds no volume rows the result is empty. ElementType.VOLUME.getValue()
     * is concatenated into the text as a literal.
     */
    private static final String SQL_GET_LATEST_COLD_DATA_VOLUMES =
        "SELECT objectId FROM {0}.capacity_tier_analysis WHERE resourceType=" + ElementType.VOLUME.getValue() +
            " AND coldDataPercent>0 AND timestamp=(SELECT MAX(timestamp) FROM {0}.capacity_tier_analysis)";

    /**
     * Partition size for list inserts: 1,234 records become batches of 500, 500 and 234.
     */
    private static final int DEFAULT_BATCH_SIZE = 500;

    /**
     * schema must be set before any query is built, since every SQL string is formatted with it.
     */
    public CapacityTierAnalysisDao() {
        schema = "opm";
    }

    @Override
    @Transactional
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public CapacityTierAnalysisData insertCapacityTierAnalysisData(CapacityTierAnalysisData capacityTierAnalysisData) {
        // Enums are stored as their integer value and their name, which
        // CapacityTierAnalysisRowMapper turns back via ElementType.getByTypeId and
        // CloudRecommendationType.getByName.
        final Object[] parameters = new Object[] {
            capacityTierAnalysisData.getTimestamp(), capacityTierAnalysisData.getObjectId(), capacityTierAnalysisData.getObjectName(),
            capacityTierAnalysisData.getResourceKey(), capacityTierAnalysisData.getResourceType().getValue(),
            capacityTierAnalysisData.getCloudRecommendationType().name(), capacityTierAnalysisData.getRecommendationData(),
            capacityTierAnalysisData.getColdData(), capacityTierAnalysisData.getColdDataPercent(), capacityTierAnalysisData.getZombie()
        };
        final String formattedSql = MessageFormat.format(SQL_INSERT_CAPACITY_TIER_ANALYSIS_DATA, schema);
        // A failed insert is logged and rethrown to the caller.
        try {
            getJdbcTemplate().update(formattedSql, parameters);
        } catch (DataAccessException ex) {
            LOG.error("Exception occurred while inserting into capacity_tier_analysis table: " + ex.getMessage());
            throw ex;
        }

        // The id is read only after a successful insert.
        capacityTierAnalysisData.setId(getLastInsertedId());
        return capacityTierAnalysisData;
    }

    /**
     * Writes one partition as a single JDBC batch; a failure is logged and rethrown, so the
     * remaining partitions are not attempted.
     */
    @Transactional
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void commitBatchPartition(String formattedSql, List<CapacityTierAnalysisData> batch) {
        try {
            // batchUpdate calls setValues once for each index from 0 to getBatchSize() - 1, so i
            // addresses the partition directly.
            getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {
                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        CapacityTierAnalysisData batchCapacityTier = batch.get(i);
                        if (batchCapacityTier != null) {
                            ps.setLong(1, batchCapacityTier.getTimestamp());
                            ps.setLong(2, batchCapacityTier.getObjectId());
                            ps.setString(3, batchCapacityTier.getObjectName());
                            ps.setString(4, batchCapacityTier.getResourceKey());
                            ps.setInt(5, batchCapacityTier.getResourceType().getValue());
                            ps.setString(6, batchCapacityTier.getCloudRecommendationType().name());
                            ps.setString(7, batchCapacityTier.getRecommendationData());
                            // A null coldData or coldDataPercent is written as SQL NULL, and the
                            // row mapper reads these two columns back as nullable Long.
                            if (batchCapacityTier.getColdData() != null) {
                                ps.setLong(8, batchCapacityTier.getColdData());
                            } else {
                                ps.setNull(8, Types.INTEGER);
                            }
                            if (batchCapacityTier.getColdDataPercent() != null) {
                                ps.setLong(9, batchCapacityTier.getColdDataPercent());
                            } else {
                                ps.setNull(9, Types.INTEGER);
                            }
                            ps.setBoolean(10, batchCapacityTier.getZombie());
                        }
                    }

                    @Override
                    public int getBatchSize() {
                        return batch.size();
                    }
                });
        } catch (DataAccessException e) {
            LOG.error("Exception while inserting capacity tier info data into opm.capacity_tier_analysis", e);
            throw e;
        }
    }

    @Override
    public void insertCapacityTierAnalysisDataList(List<CapacityTierAnalysisData> capacityTierAnalysisDataList) {
        // A null or empty list returns without formatting SQL or touching the database.
        if (((capacityTierAnalysisDataList == null) || capacityTierAnalysisDataList.isEmpty())) {
            return;
        }
        final String formattedSql = MessageFormat.format(SQL_INSERT_CAPACITY_TIER_ANALYSIS_DATA, schema);
        // split the list into partitions of DEFAULT_BATCH_SIZE, each committed as one batch
        final List<List<CapacityTierAnalysisData>> batchLists = Lists.partition(capacityTierAnalysisDataList, DEFAULT_BATCH_SIZE);
        for (List<CapacityTierAnalysisData> batch : batchLists) {
            commitBatchPartition(formattedSql, batch);
        }
    }

    @Override
    public Set<Long> getLatestColdDataVolumes() {
        String formattedSql = MessageFormat.format(SQL_GET_LATEST_COLD_DATA_VOLUMES, schema);
        // queryForList returns one objectId per matching row, and copying into a HashSet drops
        // repeats, so two rows for volume 7 in the latest snapshot yield one entry.
        return new HashSet<>(getJdbcTemplate().queryForList(formattedSql, Long.class));
    }
}
