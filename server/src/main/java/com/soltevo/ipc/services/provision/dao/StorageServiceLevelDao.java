/*
 * Reads and writes storage service level rows in one table, whose schema and name the constructor
 * sets and which every SQL template takes as {0} and {1} through MessageFormat. Single-row lookups
 * use queryForObject and turn an empty result into null. Create, modify and acknowledge each write
 * by UUID and then read the row back through getStoarageServiceLevelByUuid, so the caller gets
 * what is stored. Write failures of type DataAccessException are logged and rethrown as
 * ServiceDataAccessException, and the batch lookup by ids uses the named-parameter template so a
 * collection can fill an IN clause.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.StorageServiceLevelRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * StorageServiceLevelDao - {@link IStorageServiceLevelDao}
 */
@Repository
public class StorageServiceLevelDao extends OPMSpringDao implements IStorageServiceLevelDao {

    //The Log of this class.
    private static final Logger LOG = LoggerFactory.getLogger(StorageServiceLevelDao.class);

    /** {@link StorageServiceLevelDao#getAllStoarageServiceLevels()}<br>
            Retrieves all Service Levels. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_GET_ALL_STORAGE_SERVICE_LEVELS = "SELECT * FROM {0}.{1}";
    
    /** {@link StorageServiceLevelDao#getAllSystemDefinedSSLs()}<br>
            Retrieves all system defined Service Levels. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_GET_ALL_SYSTEM_DEFINED_SSLS = "SELECT * FROM {0}.{1} where type=" + StorageServiceLevel.SSLType.SYSTEM_DEFINED.getValue();

    /** {@link StorageServiceLevelDao#getStoarageServiceLevelById(long)}<br>
            Retrieves Service Level given ID.<b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_GET_STORAGE_SERVICE_LEVEL_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";

    /** {@link StorageServiceLevelDao#getStorageServiceLevelsByIds(Set)} 
     * Retrieves a set of Service Levels by IDs. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_GET_STORAGE_SERVICE_LEVELS_BY_IDS = "SELECT * FROM {0}.{1} WHERE id IN (:id)";

    /** {@link StorageServiceLevelDao#getStoarageServiceLevelByUuid(String)}<br>
            Retrieves Service Level given UUID. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_GET_STORAGE_SERVICE_LEVEL_BY_UUID = "SELECT * FROM {0}.{1} WHERE uuid=?";

    /** {@link StorageServiceLevelDao#getStoarageServiceLevelByName(String)}<br>
            Retrieves Service Level given name. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_GET_STORAGE_SERVICE_LEVEL_BY_NAME = "SELECT * FROM {0}.{1} WHERE name=?";

    /** {@link StorageServiceLevelDao#createStoarageServiceLevel(StorageServiceLevel)}<br>
            Inserts Service Level. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_INSERT_STORAGE_SERVICE_LEVEL = "INSERT INTO {0}.{1} (uuid, name, description, peakIopsPerTB, expectedIopsPerTB, absoluteMinIops, expectedLatency, peakIopsAllocationPolicy, conformancePolicyUuid, type, createTime, updateTime) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

    /** {@link StorageServiceLevelDao#updateStoarageServiceLevel(StorageServiceLevel)}<br>
            Updates Service Level. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_UPDATE_STORAGE_SERVICE_LEVEL = "UPDATE {0}.{1} SET name=?, description=?, peakIopsPerTB=?, expectedIopsPerTB=?, absoluteMinIops=?, expectedLatency=?, peakIopsAllocationPolicy=?, conformancePolicyUuid=?, updateTime=? WHERE uuid=?";

    /** {@link StorageServiceLevelDao#modifyStoarageServiceLevel(StorageServiceLevel)}<br>
            Update Storage Service Levels that are user defined <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_MODIFY_STORAGE_SERVICE_LEVEL = "UPDATE {0}.{1} SET name=?, description=?, peakIopsPerTB=?, expectedIopsPerTB=?, absoluteMinIops=?, expectedLatency=?, peakIopsAllocationPolicy=? WHERE uuid=?";
    
    /** {@link StorageServiceLevelDao#acknowledgeSysSuggestedStoarageServiceLevel(StorageServiceLevel)}<br>
            Update System suggested Storage Service Levels <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */    
    private static final String SQL_ACK_STORAGE_SERVICE_LEVEL = "UPDATE {0}.{1}" + 
    		" SET type= " + StorageServiceLevel.SSLType.USER_DEFINED.getValue() + 
    		" WHERE uuid=?";
    
    /** {@link StorageServiceLevelDao#deleteStorageServiceLevelById(long)}<br>
            Deletes Service Level given ID. <b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_DELETE_STORAGE_SERVICE_LEVEL_BY_ID = "DELETE FROM {0}.{1} WHERE id=?";

    /** {@link StorageServiceLevelDao#deleteStorageServiceLevelUuid(String)}<br>
            Deletes Service Level given UUID.<b>{0}</b>: Schema Name, <b>{1}</b>: Table Name. */
    private static final String SQL_DELETE_STORAGE_SERVICE_LEVEL_BY_UUID = "DELETE FROM {0}.{1} WHERE uuid=?";

    /**
     * StorageServiceLevelDao - Default Constructor
     * Constructor which sets the schema and table name.
     */
    public StorageServiceLevelDao() {
        // Each query method formats its SQL from these two values, so changing them retargets
        // every statement in this class at once.
        setSchema("opm");
        setTableName("storage_service_level");
    }


    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<StorageServiceLevel> getAllStoarageServiceLevels() {
    	List<StorageServiceLevel> storageServiceLevels = null;
        // With the constructor's values this becomes "SELECT * FROM opm.storage_service_level"; no
        // user input is placed into the text here.
        String formattedSql = MessageFormat.format(SQL_GET_ALL_STORAGE_SERVICE_LEVELS, schema, tableName);
        try {
        	// The cast makes the null the bind-argument array, so no parameters are bound; each
        	// row is turned into a StorageServiceLevel by StorageServiceLevelRowMapper.
        	storageServiceLevels = getJdbcTemplate().query(formattedSql, new StorageServiceLevelRowMapper(), (Object[]) null);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No performance service levels found");
        }
        // Null is returned only when the catch block ran; otherwise this is whatever list the
        // template produced.
        return storageServiceLevels;
    }
    
    
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public List<StorageServiceLevel> getAllSystemDefinedSSLs() {
    	List<StorageServiceLevel> storageServiceLevels = null;
        // The type filter is already fixed in the SQL constant from
        // SSLType.SYSTEM_DEFINED.getValue(), so only schema and table are filled in and nothing is
        // bound.
        String formattedSql = MessageFormat.format(SQL_GET_ALL_SYSTEM_DEFINED_SSLS, schema, tableName);
        try {
        	storageServiceLevels = getJdbcTemplate().query(formattedSql, new StorageServiceLevelRowMapper(), (Object[]) null);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No performance service levels found");
        }
        return storageServiceLevels;
    }


    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public StorageServiceLevel getStoarageServiceLevelById(long id) {
        StorageServiceLevel storageServiceLevel = null;
        String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVEL_BY_ID, schema, tableName);
        try {
            // queryForObject needs exactly one row: zero rows raise
            // EmptyResultDataAccessException, caught below, while more than one row raises a size
            // exception that is not caught and reaches the caller.
            storageServiceLevel = getJdbcTemplate().queryForObject(formattedSql, new StorageServiceLevelRowMapper(), new Object[] {id});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No performance service level found with ID=" + id);
        }
        // Null here means no row had this id.
        return storageServiceLevel;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public StorageServiceLevel getStoarageServiceLevelByUuid(String uuid) {
        StorageServiceLevel storageServiceLevel = null;
        String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVEL_BY_UUID, schema, tableName);
        try {
            // Same single-row rule as the id lookup; this method is also the read-back step for
            // create, modify and acknowledge.
            storageServiceLevel = getJdbcTemplate().queryForObject(formattedSql, new StorageServiceLevelRowMapper(), new Object[] {uuid});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No performance service level found with UUID=" + uuid);
        }
        return storageServiceLevel;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public StorageServiceLevel getStoarageServiceLevelByName(String name) {
        StorageServiceLevel storageServiceLevel = null;
        String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVEL_BY_NAME, schema, tableName);
        try {
            // If several rows share the name, the result-size exception propagates instead of null
            // being returned.
            storageServiceLevel = getJdbcTemplate().queryForObject(formattedSql, new StorageServiceLevelRowMapper(), new Object[] {name});
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No performance service level found with name=" + name);
        }
        return storageServiceLevel;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public StorageServiceLevel createStoarageServiceLevel(StorageServiceLevel storageServiceLevel) throws ServiceDataAccessException {
        // A null input returns null before any SQL is formatted or run.
        if (null == storageServiceLevel) {
            return null;
        }
        String formattedSql = MessageFormat.format(SQL_INSERT_STORAGE_SERVICE_LEVEL, schema, tableName);
        // A fresh random UUID is generated here, so any UUID already on the input object is
        // ignored; the same value is inserted and then used to read the row back.
        String uuid = UUID.randomUUID().toString();
        try {
            // Argument order must match the column list of SQL_INSERT_STORAGE_SERVICE_LEVEL, with
            // uuid first and the two timestamps last. The allocation policy and type must be
            // non-null, because name() and getValue() are called on them and a
            // NullPointerException there is not wrapped by the catch.
            getJdbcTemplate().update(
            		formattedSql,
                    new Object[] {
                            uuid,
                            storageServiceLevel.getName(),
                            storageServiceLevel.getDescription(),
                            storageServiceLevel.getPeakIopsPerTb(),
                            storageServiceLevel.getExpectedIopsPerTb(),
                            storageServiceLevel.getAbsoluteMinIops(),
                            storageServiceLevel.getExpectedLatency(),
                            storageServiceLevel.getPeakIopsAllocationPolicy().name(),
                            storageServiceLevel.getConformancePolicyUuid(),
                            storageServiceLevel.getType().getValue(),
                            System.currentTimeMillis(),			
                            System.currentTimeMillis()});	//Set the current time in Epoch time format with ms accuracy.
        } catch (DataAccessException e) {
            // The DataAccessException is logged and kept as the cause, so callers deal with one
            // checked type while the database error stays inspectable.
            LOG.error("Exception while inserting performance service level.", e);
            throw new ServiceDataAccessException("Failed to create performance service level.", e);
        }
        // Reading back by the generated UUID returns the stored row, including columns the insert
        // did not set, such as id.
        StorageServiceLevel created = getStoarageServiceLevelByUuid(uuid);
        return created;
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public String updateStoarageServiceLevel(StorageServiceLevel storageServiceLevel) throws ServiceDataAccessException {
        if (null == storageServiceLevel) {
            return null;
        }
        // Unlike modify, this statement also sets conformancePolicyUuid and updateTime, and it
        // leaves type and createTime unchanged.
        String formattedSql = MessageFormat.format(SQL_UPDATE_STORAGE_SERVICE_LEVEL, schema, tableName);
        try {
            // Values follow the SET list in order, with the UUID last for the WHERE clause. If no
            // row has that UUID, zero rows change and no error is raised.
            getJdbcTemplate().update(formattedSql,
                    new Object[] {
                            storageServiceLevel.getName(),
                            storageServiceLevel.getDescription(),                           
                            storageServiceLevel.getPeakIopsPerTb(),
                            storageServiceLevel.getExpectedIopsPerTb(),
                            storageServiceLevel.getAbsoluteMinIops(),
                            storageServiceLevel.getExpectedLatency(),
                            storageServiceLevel.getPeakIopsAllocationPolicy().name(),
                            storageServiceLevel.getConformancePolicyUuid(),
                            System.currentTimeMillis(),			//Set the current time in Epoch time format with ms accuracy.
                            storageServiceLevel.getUuid()});
        } catch (DataAccessException e) {
            LOG.error("Exception while updating performance service level.", e);
            throw new ServiceDataAccessException("Failed to update performance service level.", e);
        }
        // The caller's UUID is returned whether or not a row matched, because the update count is
        // not checked.
        return storageServiceLevel.getUuid();
    }

    /**
     * Modifies an existing Storage Service Level
     * @param sslToUpdate Storage Service Level to be modified
     * @return updated Storage Service Level
     * @throws ServiceDataAccessException 
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public StorageServiceLevel modifyStoarageServiceLevel(StorageServiceLevel sslToUpdate) {
        // A null input returns null before any SQL runs.
        if (null == sslToUpdate) {
            return null;
        }
        // This statement writes only the seven descriptive fields, matching by UUID alone, so
        // conformancePolicyUuid, type and updateTime keep their stored values.
        String formattedSql = MessageFormat.format(SQL_MODIFY_STORAGE_SERVICE_LEVEL, schema, tableName);
        try {
            getJdbcTemplate().update(formattedSql,
                    new Object[] {
                            sslToUpdate.getName(),
                            sslToUpdate.getDescription(),
                            sslToUpdate.getPeakIopsPerTb(),
                            sslToUpdate.getExpectedIopsPerTb(),
                            sslToUpdate.getAbsoluteMinIops(),
                            sslToUpdate.getExpectedLatency(),
                            sslToUpdate.getPeakIopsAllocationPolicy().name(),
                            sslToUpdate.getUuid()});
        } catch (DataAccessException e) {
            LOG.error("Exception while updating performance service level.", e);
            throw new ServiceDataAccessException("Failed to update performance service level.", e);
        }
        // The returned object is the stored row after the update, or null if no row has that UUID.
        StorageServiceLevel updated = getStoarageServiceLevelByUuid(sslToUpdate.getUuid());
        return updated;
    }
    
    
    /**
     * Acknowledges an existing system suggested Storage Service Level
     * @param sslToUpdate Storage Service Level to be acknowledged
     * @return updated Storage Service Level
     * @throws ServiceDataAccessException 
     */
    @Override
    public StorageServiceLevel acknowledgeSysSuggestedStoarageServiceLevel(StorageServiceLevel sslToUpdate) {
        if (null == sslToUpdate) {
            return null;
        }
        
        // Only SYSTEM_SUGGESTED levels pass; any other type is logged and answered with null, and
        // the database is not touched.
        if (sslToUpdate.getType() != StorageServiceLevel.SSLType.SYSTEM_SUGGESTED) {
        	LOG.error("Only system suggested storage service level can be acknowledged, but got {}",
        			sslToUpdate);
            return null;
        }        
        
        // The new type is the USER_DEFINED value fixed into the SQL constant, so the UUID is the
        // only bound value.
        String formattedSql = MessageFormat.format(SQL_ACK_STORAGE_SERVICE_LEVEL, schema, tableName);
        try {
            getJdbcTemplate().update(formattedSql,
                    new Object[] {                           
                            sslToUpdate.getUuid()});
        } catch (DataAccessException e) {
            LOG.error("Exception while acknowledging performance service level.", e);
            throw new ServiceDataAccessException("Failed to acknowledge performance service level.", e);
        }
        // Read back so the caller sees the row with its type now changed to USER_DEFINED.
        StorageServiceLevel updated = getStoarageServiceLevelByUuid(sslToUpdate.getUuid());
        return updated;
    }
    
    

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void deleteStorageServiceLevelById(long id) throws ServiceDataAccessException {
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_STORAGE_SERVICE_LEVEL_BY_ID, schema, tableName);
            // Deleting an id that does not exist affects zero rows and is not reported.
            getJdbcTemplate().update(formattedSql, new Object[] {id});
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting performance service level.", e);
            throw new ServiceDataAccessException("Failed to delete performance service level.", e);
        }
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public void deleteStorageServiceLevelUuid(String uuid) throws ServiceDataAccessException {
        // A null or empty UUID returns quietly with no delete attempted.
        if (null == uuid || uuid.isEmpty()) {
            return;
        }
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_STORAGE_SERVICE_LEVEL_BY_UUID, schema, tableName);
            // As with delete by id, a UUID that matches nothing deletes zero rows without an
            // error.
            getJdbcTemplate().update(formattedSql, new Object[] {uuid});
        } catch (DataAccessException e) {
            LOG.error("Exception while deleting performance service level.", e);
            throw new ServiceDataAccessException("Failed to delete performance service level.", e);
        }
    }


    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    @Override
    public Map<Long, StorageServiceLevel> getStorageServiceLevelsByIds(Set<Long> storageServiceLevelIds) {
        // A null or empty set skips the query and yields an empty map, so no SQL is ever sent with
        // an empty IN list.
        if (null != storageServiceLevelIds && !storageServiceLevelIds.isEmpty()) {
            MapSqlParameterSource parameters = new MapSqlParameterSource();
            // The named-parameter template expands the list into one placeholder per element, for
            // example ids {3, 7} give "id IN (?, ?)".
            ArrayList<Long> idList = new ArrayList<Long>(storageServiceLevelIds);
            parameters.addValue("id", idList);
            String formattedSql = MessageFormat.format(SQL_GET_STORAGE_SERVICE_LEVELS_BY_IDS, schema, tableName);
            List<StorageServiceLevel> ssls = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new StorageServiceLevelRowMapper());
            // Rows come back keyed by id, and ids with no row are simply missing: asking for {3,
            // 7} when only 3 is stored gives a map holding just 3. uniqueIndex throws
            // IllegalArgumentException if two rows share an id.
            return Maps.uniqueIndex(ssls, ssl -> ssl.getId());
        }
        // The same empty-map result covers both the null and the empty input.
        return Collections.emptyMap();
    }
}
