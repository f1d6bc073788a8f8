/*
 * Reads and writes per-resource capability statistics rows (IOPS seeds, measured and estimated
 * IOPS, budgeted IOPS and overprovisioning factors) in one database table through Spring's JDBC
 * templates. The constructor fixes the schema and table name, and each method fills them into its
 * SQL text with MessageFormat before running it. Reads map rows with
 * ResourceCapabilityStatsRowMapper. Bulk writes split the input into chunks of BATCH_SIZE and send
 * each chunk as one JDBC batch whose setter binds parameters in the exact order of the statement's
 * placeholders. Null or empty input returns early without touching the database.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.provision.ResourceCapabilityStats;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.dao.rowmappers.ResourceCapabilityStatsRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ResourceCapabilityStatsDao extends OPMSpringDao implements
		IResourceCapabilityStatsDao {

	private static final Logger LOG = LoggerFactory.getLogger(ResourceCapabilityStatsDao.class);

	/**
	 * {0} and {1} are replaced with the schema and table name set in the constructor; the same two
	 * placeholders appear in every SELECT, INSERT and DELETE text below.
	 */
	private static final String SQL_GET_ALL_RESOURCES_STATS = "SELECT * FROM {0}.{1}";

	private static final String SQL_GET_STATS_BY_RESOURCE_ID = "SELECT * FROM {0}.{1} WHERE resourceId=?";

	/**
	 * The named parameter :resourceId is bound to a list, which the named-parameter template
	 * expands into one placeholder per element, so one query covers the whole id set.
	 */
	private static final String SQL_GET_STATS_BY_RESOURCE_IDS = "SELECT * FROM {0}.{1} WHERE resourceId IN (:resourceId)";
	
	private static final String SQL_GET_STATS_BY_CLUSTER_ID = "SELECT * FROM {0}.{1} WHERE clusterId=?";

	/**
	 * Lists 19 columns but binds only 18 parameters, because lastSslUpdateTime is computed by the
	 * database as UNIX_TIMESTAMP()*1000, i.e. epoch milliseconds on the database clock; the stat
	 * time and measured IOPS columns are not set here.
	 */
	private static final String SQL_INSERT_RESOURCE_CAPABILITY = "INSERT INTO {0}.{1} "
			+ "(clusterId, resourceId, resourceType, iopsSeed, preferredStorageServiceLevelId, lastSslUpdateTime, "
			+ "estIops95th, estIopsAvg, estIopsMedian, estIopsMax, estIopsCustom, "
			+ "budgetedIops, maxBudgetedIops, budgetedNoSslIops, maxBudgetedNoSslIops, "
			+ "budgetedNonOverprovIops, maxBudgetedNonOverprovIops, expOverprovFactor, "
			+ "maxOverprovFactor) VALUES (?, ?, ?, ?, ?, UNIX_TIMESTAMP()*1000, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ,?)";

	private static final String SQL_DELETE_CLUSTER = "DELETE FROM {0}.{1} WHERE clusterId=?";

	private static final String SQL_DELETE_RESOURCE = "DELETE FROM {0}.{1} WHERE resourceId=?";

	/**
	 * Names its table directly instead of using {0}.{1}, so formatting with schema and tableName
	 * returns the text unchanged; the same holds for the other UPDATE statements below.
	 */
	private static final String SQL_UPDATE_CONFIG_AND_STATS_BY_RESOURCE = 
			"UPDATE opm.resource_capability_stats SET iopsSeed=?, preferredStorageServiceLevelId=?, "
					+ "lastSslUpdateTime=?, statStartTime=?, statEndTime=?, iops95th=?, iopsAvg=?, "
					+ "iopsMedian=?, iopsMax=?, iopsCustom=?, estIops95th=?, estIopsAvg=?, "
					+ "estIopsMedian=?, estIopsMax=?, estIopsCustom=?, budgetedIops=?, "
					+ "maxBudgetedIops=?, budgetedNoSslIops=?, maxBudgetedNoSslIops=?, "
					+ "budgetedNonOverprovIops=?, maxBudgetedNonOverprovIops=?, expOverprovFactor=?, "
					+ "maxOverprovFactor=? WHERE resourceId=?";

	/**
	 * Touches only the six budget and overprovisioning columns, leaving seed, service level and
	 * measured stats as they are.
	 */
	private static final String SQL_UPDATE_BUDGETED_IOPS_BY_RESOURCE = 
			"UPDATE opm.resource_capability_stats SET budgetedIops=?, maxBudgetedIops=?, "
					+ "budgetedNonOverprovIops=?, maxBudgetedNonOverprovIops=?, expOverprovFactor=?, "
					+ "maxOverprovFactor=? WHERE resourceId=?";

	/**
	 * Changes only the no-SSL budget pair and the two overprovisioning factors.
	 */
	private static final String SQL_UPDATE_BUDGETED_NO_SSL_IOPS_BY_RESOURCE = 
			"UPDATE opm.resource_capability_stats SET budgetedNoSslIops=?, maxBudgetedNoSslIops=?, "
					+ "expOverprovFactor=?, maxOverprovFactor=? WHERE resourceId=?";

	/**
	 * Stamps lastSslUpdateTime with the database time on every row it updates, even when the
	 * service level id is unchanged.
	 */
	private static final String SQL_UPDATE_CONFIG_BY_RESOURCE = 
			"UPDATE opm.resource_capability_stats SET iopsSeed=?, preferredStorageServiceLevelId=?, "
					+ "lastSslUpdateTime=UNIX_TIMESTAMP()*1000,budgetedIops=?, maxBudgetedIops=?, budgetedNoSslIops=?, "
					+ "maxBudgetedNoSslIops=?, budgetedNonOverprovIops=?, maxBudgetedNonOverprovIops=?, "
					+ "expOverprovFactor=?, maxOverprovFactor=? WHERE resourceId=?";

	/**
	 * Updates the preferred service level and stamps its update time; all other columns stay
	 * untouched.
	 */
	private static final String SQL_UPDATE_SSL_BY_RESOURCE = 
			"UPDATE opm.resource_capability_stats SET preferredStorageServiceLevelId=?, "
					+ "lastSslUpdateTime=UNIX_TIMESTAMP()*1000 WHERE resourceId=?";
	
	//{0}=schema, {1}=tablename
	private static final String SQL_GET_STATS_BY_PREF_SSL_ID_AND_TYPE = "SELECT * FROM {0}.{1} "
			+ "WHERE preferredStorageServiceLevelId=? AND resourceType=?";
	
	//{0}=schema, {1}=tablename
	private static final String SQL_GET_STATS_BY_RESOURCE_TYPE = "SELECT * FROM {0}.{1} "
			+ "WHERE resourceType=?";

	/**
	 * Upper bound on rows per JDBC batch; for example 2500 input rows go out as batches of 1000,
	 * 1000 and 500.
	 */
	private static final int BATCH_SIZE = 1000;

	/**
	 * The schema and table name set here are the values every MessageFormat call in this class
	 * substitutes for {0} and {1}.
	 */
	public ResourceCapabilityStatsDao() {
		setSchema("opm");
		setTableName("resource_capability_stats");
	}

	@Override
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public List<ResourceCapabilityStats> getStatsForAllResources() {
		// Loads every row of the table with no filter, so the result size grows with the table.
		String formattedSql = MessageFormat.format(SQL_GET_ALL_RESOURCES_STATS, schema, tableName);
		return getJdbcTemplate().query(formattedSql, new ResourceCapabilityStatsRowMapper());
	}

	@Override
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public ResourceCapabilityStats getStatsByResourceId(long resourceId) {
		String formattedSql = MessageFormat.format(SQL_GET_STATS_BY_RESOURCE_ID, schema, tableName);		

		try {
			// queryForObject throws EmptyResultDataAccessException when no row matches, which is
			// turned into a null return; more than one matching row still raises an exception.
			return getJdbcTemplate().queryForObject(formattedSql, 
					new ResourceCapabilityStatsRowMapper(), new Object[]{resourceId});
		} catch (EmptyResultDataAccessException e) {
			return null;
		}
	}

	@Override
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	@Transactional
	public void insertResources(long clusterId, List<ResourceCapabilityStats> rsrcCaps) {
		// An empty batch list would send no statements anyway; returning early also skips
		// formatting the SQL.
		if (rsrcCaps == null || rsrcCaps.isEmpty()) {
			return;
		}

		String formattedSql = MessageFormat.format(SQL_INSERT_RESOURCE_CAPABILITY, 
				schema, tableName);

		//Break into smaller batches
		List<List<ResourceCapabilityStats>> batchList = 
				Lists.partition(rsrcCaps, BATCH_SIZE);		
		// Each partition is a view of consecutive elements of rsrcCaps, so the list must not be
		// structurally modified while the loop runs.
		for (final List<ResourceCapabilityStats> batch : batchList) {
			try {
				// A failing batch is logged and rethrown, which ends the loop. Under @Transactional,
				// batches already sent roll back with it, if a transaction manager is in place.
				getJdbcTemplate().batchUpdate(formattedSql,
						new BatchPreparedStatementSetter() {
					// Spring calls this once per index from 0 to getBatchSize()-1; the parameter
					// order here must match the column order in SQL_INSERT_RESOURCE_CAPABILITY, or
					// values land in the wrong columns.
					public void setValues(PreparedStatement ps, int i) throws SQLException {
						ResourceCapabilityStats rc = batch.get(i);
						int paramIndex = 1;
						// Each row takes its cluster id from the stats object itself; the
						// clusterId argument of the method is used only in the error log.
						ps.setLong(paramIndex++, rc.getClusterId());
						RowMapperUtils.setLong(ps, paramIndex++, rc.getResourceId());
						RowMapperUtils.setShort(ps, paramIndex++, rc.getResourceTypeValue());
						RowMapperUtils.setLong(ps, paramIndex++, rc.getIopsSeed());
						RowMapperUtils.setLong(ps, paramIndex++, rc.getPreferredStorageServiceLevelId());
						//lastSslUpdateTime handled by SQL Stmt
						//stat times are not inserted
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIops95th());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsAvg());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsMedian());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsMax());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsCustom());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedIops());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedIops());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNoSslIops());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNoSslIops());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNonOverprovIops());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNonOverprovIops());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getExpOverprovFactor());
						RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxOverprovFactor());
					}

					// Tells Spring how many setValues calls make up this batch, which is the size
					// of the current partition, at most BATCH_SIZE.
					public int getBatchSize() {
						return batch.size();
					}
				});
			} catch (DataAccessException e) {
				// The cluster id goes into the placeholder, while the exception, passed as the
				// last argument, is logged with its stack trace.
				LOG.error("Exception while inserting cluster {} resource capabilities: ", clusterId, e);
				throw e;
			}
		}
	}

	@Override
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public void removeCluster(long clusterId) {
		// Deletes every row of the cluster; no rows matching is not an error, and the affected row
		// count is discarded.
		String formattedSql = MessageFormat.format(SQL_DELETE_CLUSTER, schema, tableName);
		getJdbcTemplate().update(formattedSql, new Object[]{clusterId});		
	}

	@Override
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public void removeResource(long resourceId) {
		// Removes the rows of one resource id; a missing id leaves the table unchanged without an
		// exception.
		String formattedSql = MessageFormat.format(SQL_DELETE_RESOURCE, schema, tableName);
		getJdbcTemplate().update(formattedSql, new Object[]{resourceId});
	}

	@Override
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	public List<ResourceCapabilityStats> getStatsByClusterId(long clusterId) {
		// Returns an empty list rather than null when the cluster has no rows.
		String formattedSql = MessageFormat.format(SQL_GET_STATS_BY_CLUSTER_ID, schema, tableName);
		return getJdbcTemplate().query(formattedSql, 
				new ResourceCapabilityStatsRowMapper(),
				new Object[]{clusterId});		
	}

	@Override
	@Transactional
	public void updateConfigByResourceId(List<ResourceCapabilityStats> rcsList) {
		if (rcsList == null || rcsList.isEmpty()) {
			return;
		}

		// Batches are built the same way as in insertResources, but here a failing batch
		// propagates without being logged in this method.
		String formattedSql = MessageFormat.format(SQL_UPDATE_CONFIG_BY_RESOURCE, 
				schema, tableName);

		//Break into smaller batches
		List<List<ResourceCapabilityStats>> rcsBatchList = 
				Lists.partition(rcsList, BATCH_SIZE);		
		for (final List<ResourceCapabilityStats> batch : rcsBatchList) {
			getJdbcTemplate().batchUpdate(formattedSql,
					new BatchPreparedStatementSetter() {
				// Binds the ten SET values first and the resource id last, matching the order of
				// the placeholders in SQL_UPDATE_CONFIG_BY_RESOURCE; a stats object whose id has
				// no row updates nothing.
				public void setValues(PreparedStatement ps, int i) throws SQLException {
					ResourceCapabilityStats rc = batch.get(i);
					int paramIndex = 1;
					RowMapperUtils.setLong(ps, paramIndex++, rc.getIopsSeed());
					RowMapperUtils.setLong(ps, paramIndex++, rc.getPreferredStorageServiceLevelId());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNoSslIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNoSslIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNonOverprovIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNonOverprovIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getExpOverprovFactor());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxOverprovFactor());
					//WHERE clause
					RowMapperUtils.setLong(ps, paramIndex++, rc.getResourceId());
				}

				public int getBatchSize() {
					return batch.size();
				}
			});
		}
	}

	@Override
	@Transactional
	public void updateSslByResourceId(List<ResourceCapabilityStats> rcsList) {
		if (rcsList == null || rcsList.isEmpty()) {
			return;
		}

		// The text carries no {0}/{1}, so the formatted SQL equals the constant.
		String formattedSql = MessageFormat.format(SQL_UPDATE_SSL_BY_RESOURCE, 
				schema, tableName);

		//Break into smaller batches
		List<List<ResourceCapabilityStats>> rcsBatchList = 
				Lists.partition(rcsList, BATCH_SIZE);		
		for (final List<ResourceCapabilityStats> batch : rcsBatchList) {
			getJdbcTemplate().batchUpdate(formattedSql,
					new BatchPreparedStatementSetter() {
				// Only two parameters per row: the new service level id, then the resource id for
				// the WHERE clause.
				public void setValues(PreparedStatement ps, int i) throws SQLException {
					ResourceCapabilityStats rc = batch.get(i);
					int paramIndex = 1;
					RowMapperUtils.setLong(ps, paramIndex++, rc.getPreferredStorageServiceLevelId());
					//WHERE clause
					RowMapperUtils.setLong(ps, paramIndex++, rc.getResourceId());
				}

				public int getBatchSize() {
					return batch.size();
				}
			});
		}
	}

	@Override
	@Transactional
	public void updateStatsByResourceId(List<ResourceCapabilityStats> rcsList) {
		if (rcsList == null || rcsList.isEmpty()) {
			return;
		}

		// Writes every stored column except clusterId, resourceId and resourceType, replacing both
		// the configuration and the measured and estimated statistics of each row.
		String formattedSql = MessageFormat.format(SQL_UPDATE_CONFIG_AND_STATS_BY_RESOURCE, 
				schema, tableName);

		//Break into smaller batches
		List<List<ResourceCapabilityStats>> rcsBatchList = 
				Lists.partition(rcsList, BATCH_SIZE);		
		for (final List<ResourceCapabilityStats> batch : rcsBatchList) {
			getJdbcTemplate().batchUpdate(formattedSql,
					new BatchPreparedStatementSetter() {
				public void setValues(PreparedStatement ps, int i) throws SQLException {
					ResourceCapabilityStats rc = batch.get(i);
					int paramIndex = 1;
					RowMapperUtils.setLong(ps, paramIndex++, rc.getIopsSeed());
					RowMapperUtils.setLong(ps, paramIndex++, rc.getPreferredStorageServiceLevelId());
					// The third and fifth parameters both take getStatEndTime(), so
					// lastSslUpdateTime and statEndTime receive the same value; statStartTime is
					// bound between them.
					RowMapperUtils.setLong(ps, paramIndex++, rc.getStatEndTime());
					RowMapperUtils.setLong(ps, paramIndex++, rc.getStatStartTime());
					RowMapperUtils.setLong(ps, paramIndex++, rc.getStatEndTime());
					// Measured IOPS values in the order 95th, average, median, max, custom,
					// followed by the estimated values in the same order.
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getIops95th());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getIopsAvg());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getIopsMedian());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getIopsMax());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getIopsCustom());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIops95th());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsAvg());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsMedian());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsMax());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getEstIopsCustom());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNoSslIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNoSslIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNonOverprovIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNonOverprovIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getExpOverprovFactor());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxOverprovFactor());
					//WHERE clause
					RowMapperUtils.setLong(ps, paramIndex++, rc.getResourceId());
				}

				public int getBatchSize() {
					return batch.size();
				}
			});
		}
	}

	/**
	 * Updates only the budgeted iops and overprovisioning factors for the
	 * objects passed, in batches.
	 * @param rcsList stats objects to update
	 */
	@Override
	public void updateBudgetedIopsByResourceId(List<ResourceCapabilityStats> rcsList) {
		if (rcsList == null || rcsList.isEmpty()) {
			return;
		}

		// Unlike the other update methods this one has no @Transactional annotation, so whether
		// its batches share one transaction depends on the caller.
		String formattedSql = MessageFormat.format(SQL_UPDATE_BUDGETED_IOPS_BY_RESOURCE, 
				schema, tableName);

		//Break into smaller batches
		List<List<ResourceCapabilityStats>> rcsBatchList = 
				Lists.partition(rcsList, BATCH_SIZE);		
		for (final List<ResourceCapabilityStats> batch : rcsBatchList) {
			getJdbcTemplate().batchUpdate(formattedSql,
					new BatchPreparedStatementSetter() {
				// Six float values followed by the resource id, matching the seven placeholders of
				// SQL_UPDATE_BUDGETED_IOPS_BY_RESOURCE.
				public void setValues(PreparedStatement ps, int i) throws SQLException {
					ResourceCapabilityStats rc = batch.get(i);
					int paramIndex = 1;
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNonOverprovIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNonOverprovIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getExpOverprovFactor());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxOverprovFactor());
					//WHERE clause
					RowMapperUtils.setLong(ps, paramIndex++, rc.getResourceId());
				}

				public int getBatchSize() {
					return batch.size();
				}
			});
		}
	}	

	/**
	 * Returns map of stats indexed by resource id (or empty map if none passed or found)
	 * @param resourceIds set of resource ids to get stats
	 * @return map of stat objects indexed by resource id
	 */
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})	
	@Override
	public Map<Long,ResourceCapabilityStats> getStatsByResourceIds(
			Set<Long> resourceIds) {

		//Don't query if no rsrcs
		if (resourceIds == null || resourceIds.isEmpty()) {
			// An empty IN () list is never sent to the database; callers get an empty map instead.
			return Collections.emptyMap();
		}

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		// Copying the set into a list gives the named-parameter expansion an ordered collection to
		// turn into placeholders; for ids {5, 9} the clause becomes IN (?, ?).
		ArrayList<Long> idList = new ArrayList<>(resourceIds);
		//Note the namedParam should match between the SQL stmt and the map
		parameters.addValue("resourceId", idList);

		// Only the table name is formatted in; the :resourceId name must stay the same as the key
		// added to parameters above.
		String formattedSql = MessageFormat.format(SQL_GET_STATS_BY_RESOURCE_IDS, schema, tableName);

		@SuppressWarnings("unchecked")
		ArrayList<ResourceCapabilityStats> stats =  
		(ArrayList<ResourceCapabilityStats>) getNamedParameterJdbcTemplate().query(
				formattedSql, parameters, new ResourceCapabilityStatsRowMapper());

		if (stats != null && !stats.isEmpty()) {
			// Guava's uniqueIndex builds an immutable map keyed by resource id and throws
			// IllegalArgumentException if two rows share an id; ids with no row are simply absent
			// from the map.
			return Maps.uniqueIndex(stats, (rcs) -> {return rcs.getResourceId();});
		} else {
			return Collections.emptyMap();
		}
	}

	/* (non-Javadoc)
	 * @see com.soltevo.ipc.services.provision.dao.IResourceCapabilityStatsDao#getStatsByPrefSslIdAndType(long, ElementType)
	 */
	@SuppressFBWarnings({"NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE"})
	@Override
	public List<ResourceCapabilityStats> getStatsByPrefSslIdAndType(long sslId,
			ElementType resourceType) {
		// A null type returns an empty list after logging, instead of failing when getValue() is
		// called below.
		if (resourceType == null) {
			LOG.error("Cannot find resource cap stats for sslId {}, resource type is null", sslId);
			return Collections.emptyList();
		}
		String formattedSql = MessageFormat.format(SQL_GET_STATS_BY_PREF_SSL_ID_AND_TYPE, 
				schema, tableName);
		// The element type is bound by its getValue() code, the same value insertResources stores
		// in resourceType.
		return getJdbcTemplate().query(formattedSql,
				new ResourceCapabilityStatsRowMapper(),
				new Object[]{sslId, resourceType.getValue()});
	}

	/* (non-Javadoc)
	 * @see com.soltevo.ipc.services.provision.dao.IResourceCapabilityStatsDao#updateBudgetedNoSslIopsByResourceId(java.util.List)
	 */
	@Override
	public void updateBudgetedNoSslIopsByResourceId(
			List<ResourceCapabilityStats> rcsList) {
		if (rcsList == null || rcsList.isEmpty()) {
			return;
		}

		// Formatting leaves this UPDATE text unchanged, since it has no {0}/{1} placeholders.
		String formattedSql = MessageFormat.format(SQL_UPDATE_BUDGETED_NO_SSL_IOPS_BY_RESOURCE, 
				schema, tableName);

		//Break into smaller batches
		List<List<ResourceCapabilityStats>> rcsBatchList = 
				Lists.partition(rcsList, BATCH_SIZE);		
		for (final List<ResourceCapabilityStats> batch : rcsBatchList) {
			getJdbcTemplate().batchUpdate(formattedSql,
					new BatchPreparedStatementSetter() {
				// Four float values, then the resource id; the
				// SQL_UPDATE_BUDGETED_NO_SSL_IOPS_BY_RESOURCE placeholders expect exactly this
				// order.
				public void setValues(PreparedStatement ps, int i) throws SQLException {
					ResourceCapabilityStats rc = batch.get(i);
					int paramIndex = 1;
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getBudgetedNoSslIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxBudgetedNoSslIops());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getExpOverprovFactor());
					RowMapperUtils.setFloat(ps, paramIndex++, rc.getMaxOverprovFactor());
					//WHERE clause
					RowMapperUtils.setLong(ps, paramIndex++, rc.getResourceId());
				}

				public int getBatchSize() {
					return batch.size();
				}
			});
		}		
	}

	/**
	 * Returns the stats of all resources of the given type (empty list if type is null).
	 */
	@Override
	public List<ResourceCapabilityStats> getStatsByResourceType(
			ElementType resourceType) {
		// A null type is logged and answered with an empty list, so callers cannot tell it apart
		// from a type with no rows.
		if (resourceType == null) {
			LOG.error("Resource type cannot be null");
			return Collections.emptyList();
		}
		String formattedSql = MessageFormat.format(SQL_GET_STATS_BY_RESOURCE_TYPE, 
				schema, tableName);
		// Filters on the stored type code from getValue(); an unknown code simply yields an empty
		// list.
		return getJdbcTemplate().query(formattedSql, 
				new ResourceCapabilityStatsRowMapper(), 
				new Object[] {resourceType.getValue()});
	}
}
