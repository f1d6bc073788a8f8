/*
 * Stores and queries change records in one relational table through Spring JDBC. Each record
 * tracks an object (name, key, type, parent name) within a cluster, its change type and status,
 * and an optional mapping to another object. Every method first fills the schema and table name
 * set by the constructor into a SQL template with MessageFormat. It then runs the statement
 * through the inherited JdbcTemplate, and CoherenceChangeRecordRowMapper turns the rows into
 * records. New records are inserted and their ids returned, and later calls update status, key,
 * name, parent or mapping by id. All reads except the lookup by id skip rows whose status is
 * FAILED.
 */
package com.soltevo.ipc.services.coherence.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordStatus;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with Database related to Coherence Change
 * Records. Please refer {@link CoherenceChangeRecord}
 *
 */
@Repository
public class CoherenceChangeRecordDao extends OPMSpringDao implements ICoherenceChangeRecordDao {

    /**
     * Used only to warn when a required argument is null; the method then does nothing and returns
     * null, an empty list or nothing.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CoherenceChangeRecordDao.class);

    /**
     * In every template {0} takes the schema and {1} the table name, and each ? is bound by
     * position in the order of the arguments passed to JdbcTemplate.
     */
    private static final String SQL_GET_CR_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";

    private static final String SQL_GET_CR_BY_OBJ_NAME = "SELECT * FROM {0}.{1} WHERE objName=? AND objType=?";

    private static final String SQL_GET_CR_BY_CLUSTER_OBJ_NAME = "SELECT * FROM {0}.{1} WHERE clusterId=? AND objName=? AND objType=?";

    private static final String SQL_GET_CR_BY_CLUSTER_OBJ_PARENT_NAME = "SELECT * FROM {0}.{1} WHERE clusterId=? AND objName=? AND objType=? AND parentName=?";

    /**
     * getChangeRecordByObjNamePrefix binds objName with a trailing %, so this matches every name
     * that starts with the given text.
     */
    private static final String SQL_GET_SAME_PREFIX_CR_BY_CLUSTER_OBJ_PARENT_NAME = "SELECT * FROM {0}.{1} WHERE clusterId=? AND objName LIKE ? AND objType=? AND parentName=? ";

    private static final String SQL_GET_CR_BY_OBJ_KEY = "SELECT * FROM {0}.{1} WHERE objKey=?";

    private static final String SQL_GET_CR_BY_TYPE_MAPPING = "SELECT * FROM {0}.{1} WHERE objType=?"
            + " AND isMappedObjInCoherence=? AND mappedObjType=? AND mappedId=?";

    /**
     * The bind order here is objType, parentName, clusterId, and getChangeRecordsForParent passes
     * its arguments in that order.
     */
    private static final String SQL_GET_CR_BY_PARENT = "SELECT * FROM {0}.{1} WHERE objType=? AND parentName=? AND clusterId=?";

    private static final String SQL_GET_CR_BY_CLUSTER = "SELECT * FROM {0}.{1} WHERE clusterId=?";

    /**
     * The leading AND is there because this is appended after a WHERE clause. MessageFormat turns
     * each doubled single quote into one, so the SQL sent reads status!='FAILED'. A single quote
     * here would instead start a quoted section and the quotes would be dropped.
     */
    private static final String SQL_EXCLUDE_FAILED = " AND status!=''FAILED''";

    /**
     * Keeps only the most recently updated match, so queryForObject sees at most one row instead
     * of failing when several records match.
     */
    private static final String SQL_ORDER_BY_UPDATE_TIME_DESC_LIMIT_1 = " ORDER BY updateTime DESC LIMIT 1";

    /**
     * Used by the addChangeRecord overload without objKey, which always binds status IN_PROGRESS.
     */
    private static final String SQL_INSERT_CR = "INSERT INTO {0}.{1} (clusterId,objName,objType,parentName,changeType,status) VALUES (?,?,?,?,?,?)";

    private static final String SQL_INSERT_CR_KEY = "INSERT INTO {0}.{1} (clusterId,objName,objKey,objType,parentName,changeType,status) VALUES (?,?,?,?,?,?,?)";

    private static final String SQL_UPDATE_CR_OBJ_STATUS = "UPDATE {0}.{1} SET objKey=?, status=? WHERE id=?";

    private static final String SQL_UPDATE_CR_STATUS = "UPDATE {0}.{1} SET status=? WHERE id=?";

    private static final String SQL_UPDATE_CR_CHANGE_TYPE_STATUS = "UPDATE {0}.{1} SET changeType=?, status=? WHERE id=?";

    private static final String SQL_UPDATE_CR_MAPPING = "UPDATE {0}.{1} SET isMappedObjInCoherence=?, mappedObjType=?, mappedId=? WHERE id=?";

    private static final String SQL_UPDATE_CR_OBJ_NAME = "UPDATE {0}.{1} SET objName=? WHERE id=?";

    /**
     * Renames the parent of every record of one type in a cluster, not just a single row.
     */
    private static final String SQL_UPDATE_CR_PARENT_NAME = "UPDATE {0}.{1} SET parentName=? WHERE clusterId=? AND objType=? AND parentName=?";

    /**
     * Marks a record as deleted and succeeded and drops its mapping. The flag is reset to 1 with a
     * null type and id, the same reset that SQL_REMOVE_CR_MAPPING_TO_OBJ applies.
     */
    private static final String SQL_REMOVE_CR_OBJ_AND_MAPPING = "UPDATE {0}.{1} SET changeType=''DELETED'', status=''SUCCEEDED'',"
            + " isMappedObjInCoherence=1, mappedObjType=NULL, mappedId=NULL WHERE id=?";

    /**
     * Clears the mapping on every row that points at the given object, where flag, type and id
     * must all match.
     */
    private static final String SQL_REMOVE_CR_MAPPING_TO_OBJ = "UPDATE {0}.{1} SET isMappedObjInCoherence=1, "
            + "mappedObjType=NULL, mappedId=NULL WHERE isMappedObjInCoherence=? AND mappedObjType=? AND mappedId=?";

    private static final String SQL_DELETE_CR_BY_CLUSTER = "DELETE FROM {0}.{1} WHERE clusterId=?";

    private static final String SQL_DELETE_FAILED_CR_BY_CLUSTER = "DELETE FROM {0}.{1} WHERE status=''FAILED'' AND clusterId=?";

    /**
     * :ids is a named parameter, and NamedParameterJdbcTemplate expands the bound collection into
     * one placeholder per element; for example {4, 9} gives id IN (?, ?).
     */
    private static final String SQL_DELETE_CR_BY_IDS = "DELETE FROM {0}.{1} WHERE id IN (:ids)";

    /**
     * These are the values filled into {0} and {1}, so SQL_GET_CR_BY_ID becomes SELECT * FROM
     * opm.coherence_change_record WHERE id=?.
     */
    public CoherenceChangeRecordDao() {
        this.setSchema("opm");
        this.setTableName("coherence_change_record");
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public CoherenceChangeRecord getChangeRecord(long id) {
        String sql = MessageFormat.format(SQL_GET_CR_BY_ID, schema, tableName);
        // queryForObject needs exactly one row. When no row exists it raises
        // EmptyResultDataAccessException, which is turned into null for callers.
        try {
            return getJdbcTemplate().queryForObject(sql, new CoherenceChangeRecordRowMapper(), id);
        } catch (EmptyResultDataAccessException ignored) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public List<CoherenceChangeRecord> getChangeRecords(String objName, ElementType objType) {
        // On null input this returns null rather than an empty list, unlike the mapping and parent
        // lookups.
        if (objName == null || objType == null) {
            LOG.warn("getChangeRecords: objName and objType cannot be null.");
            return null;
        }

        String sql = MessageFormat.format(SQL_GET_CR_BY_OBJ_NAME + SQL_EXCLUDE_FAILED, schema, tableName);
        // objType is bound by its numeric value, which the row mapper reads back with getInt. The
        // result holds every non-failed record with this name and type across all clusters.
        return getJdbcTemplate().query(sql, new CoherenceChangeRecordRowMapper(), objName, objType.getValue());
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public CoherenceChangeRecord getChangeRecord(long clusterId, String objName, ElementType objType) {
        if (objName == null || objType == null) {
            LOG.warn("getChangeRecord: objName and objType cannot be null.");
            return null;
        }

        // Several records can exist for one object; this returns the newest non-failed one by
        // updateTime, or null if there is none.
        String sql = MessageFormat.format(SQL_GET_CR_BY_CLUSTER_OBJ_NAME + SQL_EXCLUDE_FAILED + SQL_ORDER_BY_UPDATE_TIME_DESC_LIMIT_1,
                schema, tableName);
        try {
            return getJdbcTemplate().queryForObject(sql, new CoherenceChangeRecordRowMapper(), clusterId, objName, objType.getValue());
        } catch (EmptyResultDataAccessException ignored) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public CoherenceChangeRecord getChangeRecord(long clusterId, String objName, ElementType objType, String parentName) {
        if (objName == null || objType == null || parentName == null) {
            LOG.warn("getChangeRecord: objName, objType and parentName cannot be null.");
            return null;
        }

        // Works like the three-argument lookup but also requires an exact match on the parent
        // name.
        String sql = MessageFormat.format(
                SQL_GET_CR_BY_CLUSTER_OBJ_PARENT_NAME + SQL_EXCLUDE_FAILED + SQL_ORDER_BY_UPDATE_TIME_DESC_LIMIT_1, schema, tableName);
        try {
            return getJdbcTemplate().queryForObject(sql, new CoherenceChangeRecordRowMapper(), clusterId, objName, objType.getValue(),
                    parentName);
        } catch (EmptyResultDataAccessException ignored) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public CoherenceChangeRecord getChangeRecordByObjNamePrefix(long clusterId, String objName, ElementType objType,
            String parentName) {
        if (objName == null || objType == null || parentName == null) {
            LOG.warn("getChangeRecord: objName, objType and parentName cannot be null.");
            return null;
        }

        String sql = MessageFormat.format(
                SQL_GET_SAME_PREFIX_CR_BY_CLUSTER_OBJ_PARENT_NAME + SQL_EXCLUDE_FAILED + SQL_ORDER_BY_UPDATE_TIME_DESC_LIMIT_1, schema, tableName);
        try {
            // For example, "vol" becomes "vol%" and matches "vol", "vol1" or "volume". Any % or _
            // already in objName also acts as a LIKE wildcard.
            String prefix = objName + "%";
            return getJdbcTemplate().queryForObject(sql, new CoherenceChangeRecordRowMapper(), clusterId, prefix, objType.getValue(),
                    parentName);
        } catch (EmptyResultDataAccessException ignored) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public List<CoherenceChangeRecord> getChangeRecords(long clusterId) {
        String sql = MessageFormat.format(SQL_GET_CR_BY_CLUSTER + SQL_EXCLUDE_FAILED, schema, tableName);
        // Returns every non-failed record of the cluster, or an empty list if there are none.
        return getJdbcTemplate().query(sql, new CoherenceChangeRecordRowMapper(), clusterId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")

    public CoherenceChangeRecord getChangeRecord(String objKey) {
        if (objKey == null) {
            LOG.warn("getChangeRecord: objKey cannot be null.");
            return null;
        }

        // Returns the latest non-failed record with this key, searched across all clusters.
        String sql = MessageFormat.format(SQL_GET_CR_BY_OBJ_KEY + SQL_EXCLUDE_FAILED + SQL_ORDER_BY_UPDATE_TIME_DESC_LIMIT_1, schema,
                tableName);
        try {
            return getJdbcTemplate().queryForObject(sql, new CoherenceChangeRecordRowMapper(), objKey);
        } catch (EmptyResultDataAccessException ignored) {
            return null;
        }
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public List<CoherenceChangeRecord> getChangeRecords(ElementType objType, boolean isMappedObjInCoherence, ElementType mappedObjType,
            long mappedId) {
        if (objType == null || mappedObjType == null) {
            LOG.warn("getChangeRecords: objType and mappedObjType cannot be null.");
            // Null types give an empty list here, not null.
            return Collections.emptyList();
        }
        String sql = MessageFormat.format(SQL_GET_CR_BY_TYPE_MAPPING + SQL_EXCLUDE_FAILED, schema, tableName);
        // The boolean flag is bound as given and compared with the stored isMappedObjInCoherence
        // column.
        return getJdbcTemplate().query(sql, new CoherenceChangeRecordRowMapper(), objType.getValue(), isMappedObjInCoherence,
                mappedObjType.getValue(), mappedId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public List<CoherenceChangeRecord> getChangeRecordsForParent(long clusterId, ElementType objType, String parentName) {
        if (objType == null) {
            LOG.warn("getChangeRecords: objType");
            return Collections.emptyList();
        }

        String sql = MessageFormat.format(SQL_GET_CR_BY_PARENT + SQL_EXCLUDE_FAILED, schema, tableName);
        // parentName is not checked. A null binds SQL NULL, and parentName=NULL matches no row, so
        // the result is an empty list.
        return getJdbcTemplate().query(sql, new CoherenceChangeRecordRowMapper(), objType.getValue(), parentName,
                clusterId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public Long addChangeRecord(long clusterId, String objName, ElementType objType, String parentName, ChangeRecordType changeType) {
        if (objName == null || objType == null || parentName == null || changeType == null) {
            LOG.warn("addChangeRecord: objName, objType, parentName and changeType cannot be null.");
            return null;
        }

        String sql = MessageFormat.format(SQL_INSERT_CR, schema, tableName);
        // A new record always starts as IN_PROGRESS. Change type and status are stored by enum
        // name, and the row mapper reads them back with getByName.
        getJdbcTemplate().update(sql, clusterId, objName, objType.getValue(), parentName, changeType.name(), ChangeRecordStatus.IN_PROGRESS.name());
        // The new id is read through the inherited getLastInsertedId after the insert, so these
        // two calls must stay in this order.
        return getLastInsertedId();
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public Long addChangeRecord(long clusterId, String objName, String objKey, ElementType objType, String parentName,
            ChangeRecordType changeType, ChangeRecordStatus status) {
        if (objName == null || objKey == null || objType == null || parentName == null || changeType == null || status == null) {
            LOG.warn("addChangeRecord: objName, objKey, objType, parentName, changeType and status cannot be null.");
            return null;
        }

        String sql = MessageFormat.format(SQL_INSERT_CR_KEY, schema, tableName);
        // Unlike the other overload, the caller chooses the status and supplies objKey, and every
        // field is required.
        getJdbcTemplate().update(sql, clusterId, objName, objKey, objType.getValue(), parentName, changeType.name(), status.name());
        return getLastInsertedId();
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecord(long changeRecordId, String objKey, ChangeRecordStatus status) {
        if (objKey == null || status == null) {
            LOG.warn("updateChangeRecord: objKey and status cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_UPDATE_CR_OBJ_STATUS, schema, tableName);
        // Sets key and status together by id. An unknown id updates no row and raises no error.
        getJdbcTemplate().update(sql, objKey, status.name(), changeRecordId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecord(long changeRecordId, ChangeRecordStatus status) {
        if (status == null) {
            LOG.warn("updateChangeRecord: status cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_UPDATE_CR_STATUS, schema, tableName);
        getJdbcTemplate().update(sql, status.name(), changeRecordId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecord(long changeRecordId, ChangeRecordType changeType, ChangeRecordStatus status) {
        if (changeType == null || status == null) {
            LOG.warn("updateChangeRecord: changeType and status cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_UPDATE_CR_CHANGE_TYPE_STATUS, schema, tableName);
        getJdbcTemplate().update(sql, changeType.name(), status.name(), changeRecordId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecord(long changeRecordId, boolean isMappedObjInCoherence, ElementType mappedObjType, long mappedId) {
        if (mappedObjType == null) {
            LOG.warn("updateChangeRecord: mappedObjType cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_UPDATE_CR_MAPPING, schema, tableName);
        // mappedId is a primitive, so every mapping update writes a concrete id. Only
        // SQL_REMOVE_CR_OBJ_AND_MAPPING and SQL_REMOVE_CR_MAPPING_TO_OBJ set it back to NULL.
        getJdbcTemplate().update(sql, isMappedObjInCoherence, mappedObjType.getValue(), mappedId, changeRecordId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecord(long changeRecordId, String objName) {
        if (objName == null) {
            LOG.warn("updateChangeRecord: objName cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_UPDATE_CR_OBJ_NAME, schema, tableName);
        // Changes only objName; key, type and parent stay as they were.
        getJdbcTemplate().update(sql, objName, changeRecordId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecordToDeleted(long changeRecordId) {
        String sql = MessageFormat.format(SQL_REMOVE_CR_OBJ_AND_MAPPING, schema, tableName);
        // No null check is needed because the only argument is a primitive id. The row stays in
        // the table as a DELETED record.
        getJdbcTemplate().update(sql, changeRecordId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void updateChangeRecordParentName(long clusterId, ElementType objType, String currentParentName, String newParentName) {
        if (objType == null || currentParentName == null || newParentName == null) {
            LOG.warn("updateChangeRecordParentName: objType, currentParentName and newParentName cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_UPDATE_CR_PARENT_NAME, schema, tableName);
        // The bind order is the new name first, then cluster, type and current name, matching
        // SQL_UPDATE_CR_PARENT_NAME.
        getJdbcTemplate().update(sql, newParentName, clusterId, objType.getValue(), currentParentName);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void removeMappingToObj(boolean isMappedObjInCoherence, ElementType mappedObjType, long mappedId) {
        if (mappedObjType == null) {
            LOG.warn("removeMappingToObj: mappedObjType cannot be null.");
            return;
        }

        String sql = MessageFormat.format(SQL_REMOVE_CR_MAPPING_TO_OBJ, schema, tableName);
        // Affects every matching record in every cluster, because the statement has no clusterId
        // filter.
        getJdbcTemplate().update(sql, isMappedObjInCoherence, mappedObjType.getValue(), mappedId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void deleteChangeRecords(long clusterId) {
        String sql = MessageFormat.format(SQL_DELETE_CR_BY_CLUSTER, schema, tableName);
        // Removes all records of the cluster, failed ones included; deleteFailedChangeRecords
        // removes only the FAILED ones.
        getJdbcTemplate().update(sql, clusterId);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void deleteChangeRecords(Set<Long> recordIds) {
        String sql = MessageFormat.format(SQL_DELETE_CR_BY_IDS, schema, tableName);
        MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("ids", recordIds);
        // Uses the named-parameter template because the plain JdbcTemplate does not expand a
        // collection into the IN list.
        getNamedParameterJdbcTemplate().update(sql, parameters);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE", justification = "")
    public void deleteFailedChangeRecords(long clusterId) {
        String sql = MessageFormat.format(SQL_DELETE_FAILED_CR_BY_CLUSTER, schema, tableName);
        // Targets only FAILED rows, which no lookup returns except getChangeRecord by id.
        getJdbcTemplate().update(sql, clusterId);
    }

}
