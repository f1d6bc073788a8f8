/*
 * Reads and updates rows of the ocum.protection_buckets table, keyed by uuid, through the
 * inherited JdbcTemplate, turning rows into ProtectionBuckets with ProtectionBucketsRowMapper.
 * Each SQL constant has {0}.{1} filled with the schema and table the constructor sets.
 * modifyProtectionBucket writes the given object's fields and then calls
 * getProtectionBucketByUuid, so callers get the row as stored after the update.
 */
package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.ProtectionBuckets;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.protection.dao.rowmappers.ProtectionBucketsRowMapper;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class ProtectionBucketsDao extends OPMSpringDao implements IProtectionBucketsDao {

    private static final Logger LOG = LoggerFactory.getLogger(ProtectionBucketsDao.class);

    private static final String SQL_GET_ALL_PROTECTION_BUCKETS = "SELECT * FROM {0}.{1}";

    private static final String SQL_GET_PROTECTION_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid = ?";

    /**
     * The six ? placeholders are bound in the order name, description, minRange, maxRange,
     * protectionMetricType, uuid, and the argument array in modifyProtectionBucket must keep that
     * order.
     */
    private static final String SQL_MODIFY_PROTETCION_BUCKET = "UPDATE {0}.{1} " + "SET name=?, description=?, "
            + "minRange=?, maxRange=?, protectionMetricType=? " + "WHERE uuid=?";

    public ProtectionBucketsDao() {

        setSchema("ocum");
        setTableName("protection_buckets");
    }

    @Override
    public ProtectionBuckets getProtectionBucketByUuid(String uuid) {

        ProtectionBuckets protectionBucket = null;
        String formattedSql = MessageFormat.format(SQL_GET_PROTECTION_BY_UUID, schema, tableName);
        try {
            // No match makes queryForObject throw EmptyResultDataAccessException, which is logged
            // at error level and turned into a null return.
            protectionBucket = getJdbcTemplate().queryForObject(formattedSql, new ProtectionBucketsRowMapper(),
                    new Object[] { uuid });
        } catch (EmptyResultDataAccessException e) {
            LOG.error("No volume protection buckets found with UUID=" + uuid);
        }
        return protectionBucket;
    }

    @Override
    public List<ProtectionBuckets> getAllProtectionBuckets() {

        List<ProtectionBuckets> protectionBuckets = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_PROTECTION_BUCKETS, schema, tableName);
        try {
            // The null array means no bind parameters; with no rows, query returns an empty list.
            protectionBuckets = getJdbcTemplate().query(formattedSql, new ProtectionBucketsRowMapper(),
                    (Object[]) null);
        } catch (EmptyResultDataAccessException e) {
            LOG.error("No volume protection buckets found");
        }
        return protectionBuckets;
    }

    @Override
    public ProtectionBuckets modifyProtectionBucket(ProtectionBuckets protectionBucketToUpdate) {

        // A null bucket returns null without running any SQL.
        if (null == protectionBucketToUpdate) {
            return null;
        }
        String formattedSql = MessageFormat.format(SQL_MODIFY_PROTETCION_BUCKET, schema, tableName);

        try {
            getJdbcTemplate().update(formattedSql, new Object[] { protectionBucketToUpdate.getName(),
                    protectionBucketToUpdate.getDescription(), protectionBucketToUpdate.getMinRange(),
                    protectionBucketToUpdate.getMaxRange(), protectionBucketToUpdate.getProtectionMetricType(),
                    protectionBucketToUpdate.getUuid() });
        } catch (DataAccessException e) {
            LOG.error("Exception while updating protection buckets.", e);
            throw new ServiceDataAccessException("Failed to update protection buckets.", e);
        }
        // If no row has this uuid, the update changes nothing and this read returns null, so a
        // missing bucket shows up as null rather than as an exception.
        return getProtectionBucketByUuid(protectionBucketToUpdate.getUuid());
    }
}
