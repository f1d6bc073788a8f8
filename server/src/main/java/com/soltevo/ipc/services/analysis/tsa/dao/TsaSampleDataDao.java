/*
 * Stores each object's time series in MySQL as JSON text compressed by the database itself. Writes
 * go through batched UPDATE or INSERT statements, and reads uncompress the blob and map it back
 * via TsaSampleDataRowMapper. Table recreation builds an empty copy and swaps it in by rename.
 * Read and delete by object set use the inherited named-parameter template so a Set can be bound
 * to an IN list.
 */
package com.soltevo.ipc.services.analysis.tsa.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.analysis.forecast.service.TsaMemory;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class TsaSampleDataDao extends OPMSpringDao implements ITsaSampleDataDao {

	private static final Logger LOG = LoggerFactory.getLogger(TsaSampleDataDao.class);

	/**
	 * compress() runs in MySQL on the JSON text, and lastUpdateTime is stamped in epoch
	 * milliseconds from the database clock.
	 */
	private static final String SQL_INSERT_TSA_SAMPLE_DATA = "INSERT INTO opm.tsa_sample_data(clusterId,objId,objType,timeSeriesData,lastUpdateTime) VALUES (?,?,?,compress(?),unix_timestamp() * 1000) ";
	private static final String SQL_UPDATE_TSA_SAMPLE_DATA = "Update opm.tsa_sample_data set timeSeriesData = compress(?), lastUpdateTime = unix_timestamp() * 1000 where clusterId = ? and objId = ? and objType = ?";
	/**
	 * The alias keeps the column label timeSeriesData, which the row mapper reads after uncompress
	 * restores the JSON.
	 */
	private static final String SQL_SELECT_TSA_SAMPLE_DATA = "select clusterId,objId,objType,uncompress(timeSeriesData) as timeSeriesData from opm.tsa_sample_data where clusterid = :clusterId and objid in (:objIds) and objType = :objType";

	private static final String SQL_CREATE_TSA_SAMPLE_DATA_TMP = "CREATE TABLE opm.tsa_sample_data_tmp like opm.tsa_sample_data";
	/**
	 * The objType enum column allows just one value. The primary key makes each cluster, object
	 * and type triple unique.
	 */
	private static final String SQL_CREATE_TSA_SAMPLE_DATA = "CREATE TABLE IF NOT EXISTS opm.tsa_sample_data( "
			+ "clusterId bigint NOT NULL, objId bigint NOT NULL,"
			+ " objType enum('QOS_VOLUME_WORKLOAD') NOT NULL, timeSeriesData blob, lastUpdateTime bigint, PRIMARY KEY (clusterId,objId,objType ))";
	/**
	 * Both renames happen in one statement, so a table named tsa_sample_data exists throughout.
	 * After the drop, the net result is an empty table with the same structure.
	 */
	private static final String SQL_CREATE_TSA_SAMPLE_DATA_RENAME = "RENAME TABLE opm.tsa_sample_data TO opm.old_tsa_sample_data, opm.tsa_sample_data_tmp TO opm.tsa_sample_data";
	private static final String SQL_DROP_TSA_SAMPLE_DATA_OLD = "DROP TABLE if exists opm.old_tsa_sample_data";

	private static final String SQL_DELETE_TSA_SAMPLE_DATA_BY_CLUSTER = "delete from opm.tsa_sample_data where clusterId = ?";
	private static final String SQL_DELETE_TSA_SAMPLE_DATA_BY_CLUSTER_OBJECTS = "delete from opm.tsa_sample_data where clusterId = :clusterId and objId in (:objIds) and objType = :objType";

	@Autowired
	@Qualifier("rewriteBatchOffJdbcTemplate")
	private JdbcTemplate jdbcTemplate;

	@Override
	@Transactional
	public int[][] batchUpdateSampleTimeSeries(final List<TsaSampleData> tsaSampleData, int batchSize,
			TsaMemory.TsaObjectType objectType) {

		// Objects marked OLD already have a row, so UPDATE is used. Every other type is inserted,
		// and an insert of an existing key violates the primary key.
		if (objectType == TsaMemory.TsaObjectType.OLD) {
			// The result has one int array per chunk of batchSize items, each holding that chunk's
			// row counts.
			return jdbcTemplate.batchUpdate(SQL_UPDATE_TSA_SAMPLE_DATA, tsaSampleData, batchSize,
					(ps, argument) -> {

						// Placeholders are filled in the order the UPDATE lists them: data first,
						// then the three key columns.
						int count = 0;
						ps.setString(++count, TsaSampleDataRowMapper
								.convertToJson(argument.getTimeSeriesData()));
						ps.setLong(++count, argument.getClusterId());
						ps.setLong(++count, argument.getObjId());
						ps.setString(++count, argument.getObjType());

					});
		} else {
			return jdbcTemplate.batchUpdate(SQL_INSERT_TSA_SAMPLE_DATA, tsaSampleData, batchSize,
					(ps, argument) -> {

						int count = 0;
						ps.setLong(++count, argument.getClusterId());
						ps.setLong(++count, argument.getObjId());
						ps.setString(++count, argument.getObjType());
						ps.setString(++count, TsaSampleDataRowMapper
								.convertToJson(argument.getTimeSeriesData()));
					});
		}

	}

	@Override
	@Transactional(readOnly = true)
	public List<TsaSampleData> getSampleTimeSeries(long clusterId, Set<Long> objectIds, String objType) {

		List<TsaSampleData> tsaSampleData = new ArrayList<TsaSampleData>();
		// Both checks throw IllegalArgumentException. An empty set would otherwise expand into an
		// empty IN list.
		Preconditions.checkArgument(objectIds != null);
		Preconditions.checkArgument(!objectIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		// The named-parameter template expands the set into one placeholder per id.
		parameters.addValue("objIds", objectIds);
		parameters.addValue("clusterId", clusterId);
		parameters.addValue("objType", objType);

		tsaSampleData = getNamedParameterJdbcTemplate().query(SQL_SELECT_TSA_SAMPLE_DATA, parameters,
				new TsaSampleDataRowMapper());
		return tsaSampleData;
	}

	@Override
	@Transactional
	public void recreateSampleTimeSeriesTable() {

		// Any failure is logged at info level and swallowed, so callers never see an exception,
		// and the steps after the failing one do not run.
		try {
			jdbcTemplate.execute(SQL_CREATE_TSA_SAMPLE_DATA);
			jdbcTemplate.execute(SQL_CREATE_TSA_SAMPLE_DATA_TMP);
			jdbcTemplate.execute(SQL_CREATE_TSA_SAMPLE_DATA_RENAME);
			jdbcTemplate.execute(SQL_DROP_TSA_SAMPLE_DATA_OLD);
		} catch (Exception e) {
			LOG.info("exception while recreating sample histogram table {} ", e);
		}
	}

	@Override
	@Transactional
	public void deleteSampleTimeSeriesByCluster(long clusterId) {
		try {
			// Errors are logged and not rethrown, so a failed delete is invisible to the caller.
			jdbcTemplate.update(SQL_DELETE_TSA_SAMPLE_DATA_BY_CLUSTER, clusterId);
		} catch (Exception e) {
			LOG.info("exception while deleting sample histogram for clusterId {} {} ", clusterId, e);
		}
	}
	
	@Override
	@Transactional
	public void deleteSampleTimeSeriesByClusterAndObjects(long clusterId, Set<Long> objectIds, ElementType objectType) {
		try {

			MapSqlParameterSource parameters = new MapSqlParameterSource();
			parameters.addValue("objIds", objectIds);
			parameters.addValue("clusterId", clusterId);
			// The enum constant's name is the value compared against the objType column.
			parameters.addValue("objType", objectType.name());

			getNamedParameterJdbcTemplate().update(SQL_DELETE_TSA_SAMPLE_DATA_BY_CLUSTER_OBJECTS, parameters);

		} catch (Exception e) {
			LOG.info("exception while deleting sample histogram for clusterId {} {} {} {} ", clusterId, objectIds,
					objectType, e);
		}
	}
}
