/*
 * Persists histogram rows in table opm.sample_histogram, keyed by cluster id, object id and object
 * type. Writes go through a batched UPDATE or INSERT, chosen by the caller's object type; each row
 * carries three compressed serialized histograms and their JSON summaries. Reads decompress the
 * blobs and rebuild SampleHistogram objects through SampleHistogramRowMapper. The class can also
 * empty the table with a create, clone, rename and drop sequence, and it deletes rows by cluster
 * or by cluster and object set. Those last three operations log their failures instead of
 * throwing.
 */
package com.soltevo.ipc.services.samples.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.service.BrownFieldHistograms;
import com.soltevo.ipc.services.samples.bean.SampleHistogram;
import com.soltevo.ipc.services.samples.rowmappers.SampleHistogramRowMapper;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.SQLException;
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

@RequestScoped
@Named
public class SampleHistogramDao extends OPMSpringDao implements ISampleHistogramDao{
	private static final Logger LOG = LoggerFactory.getLogger(SampleHistogramDao.class);
      
      
      
	  /**
	   * Nine placeholders, with the key columns first. The three histogram strings pass through
	   * compress() on the way in. The database sets lastUpdateTime as whole seconds times 1000, so
	   * the value is in milliseconds but always ends in 000.
	   */
	  private static final String SQL_INSERT_SAMPLE_HISTOGRAM = "INSERT INTO opm.sample_histogram (clusterId,objId,objType,iopsDetails,iopsHistogram, latencyDetails, latencyHistogram, capDetails,capHistogram,lastUpdateTime) VALUES (?,?,?,?, compress(?),?, compress(?), ?,compress(?),unix_timestamp() * 1000) ";
	  
	  /**
	   * Binds the same nine values as the insert, but in a different order: the six data columns
	   * first, then the key columns in the WHERE clause. A row that does not exist is not created.
	   */
	  private static final String SQL_UPDATE_SAMPLE_HISTOGRAM = "Update opm.sample_histogram set iopsDetails = ? , iopsHistogram = compress(?) , latencyDetails = ? , latencyHistogram = compress(?) , capDetails = ?, capHistogram= compress(?), lastUpdateTime = unix_timestamp() * 1000 where clusterId = ? and objId = ? and objType = ?";
	  
	 /**
	  * uncompress() reverses the compress() applied on write, and the aliases keep the column
	  * names the row mapper expects. The named-parameter template expands :objIds into one
	  * placeholder per id.
	  */
	 private static final String SQL_SELECT_SAMPLE_HISTOGRAM = "select clusterId,objId,objType,iopsDetails,uncompress(iopsHistogram) as iopsHistogram, latencyDetails, uncompress(latencyHistogram) as latencyHistogram, capDetails,uncompress(capHistogram) as capHistogram from opm.sample_histogram where clusterid = :clusterId and objid in (:objIds) and objType = :objType";
	 
	 /**
	  * LIKE copies the column definitions and primary key but no rows, which gives an empty table
	  * of the same shape.
	  */
	 private static final String SQL_CREATE_SAMPLE_HISTOGRAM_TMP = "CREATE TABLE opm.sample_histogram_tmp like opm.sample_histogram";
	 /**
	  * objType accepts only 'VOLUME' or 'LUN', so every string bound to it must be exactly one of
	  * these values.
	  */
	 private static final String SQL_CREATE_SAMPLE_HISTOGRAM = "CREATE TABLE IF NOT EXISTS opm.sample_histogram ( clusterId bigint NOT NULL, objId bigint NOT NULL, objType enum('VOLUME', 'LUN') NOT NULL, iopsDetails JSON, iopsHistogram blob, latencyDetails JSON, latencyHistogram blob, capDetails JSON, capHistogram blob, lastUpdateTime bigint, PRIMARY KEY (clusterId,objId,objType ))";
	 /**
	  * One RENAME statement swaps both names at once, so there is never a moment without a table
	  * named opm.sample_histogram.
	  */
	 private static final String SQL_CREATE_SAMPLE_HISTOGRAM_RENAME = "RENAME TABLE opm.sample_histogram TO opm.old_sample_histogram, opm.sample_histogram_tmp TO opm.sample_histogram";
	 private static final String SQL_DROP_SAMPLE_HISTOGRAM_OLD = "DROP TABLE if exists opm.old_sample_histogram";
	 private static final String SQL_DELETE_SAMPLE_HISTOGRAM_BY_CLUSTER = "delete from opm.sample_histogram where clusterId = ?";
	 private static final String SQL_DELETE_SAMPLE_HISTOGRAM_BY_CLUSTER_OBJECTS ="delete from opm.sample_histogram where clusterId = :clusterId and objId in (:objIds) and objType = :objType";
	
	 /**
	  * Used for batch writes, DDL and the delete by cluster. Reads and the delete by objects go
	  * through the base class's named-parameter template instead.
	  */
	 @Autowired
	 @Qualifier("rewriteBatchOffJdbcTemplate")
	 private JdbcTemplate jdbcTemplate;
      
  
  

 /**
  * Both branches hand the whole list to Spring's batch API, which splits it into chunks of
  * batchSize. For example, 250 items with a batchSize of 100 give three inner arrays holding 100,
  * 100 and 50 counts. Each metric's queue is written twice: once as a JSON summary built from
  * CounterDetail values and once as a serialized string.
  */
 @Override
 @Transactional
 public int[][] batchUpdateSampleHistogram(List<SampleHistogram> sampleHistograms,final int batchSize, BrownFieldHistograms.ObjectType objectType) {
	// OLD rows are expected to exist already and are updated. Any other type is inserted, and an
	// insert whose key is already present fails.
	if (objectType == BrownFieldHistograms.ObjectType.OLD) {
		return jdbcTemplate.batchUpdate(SQL_UPDATE_SAMPLE_HISTOGRAM, sampleHistograms, batchSize,
				(PreparedStatement ps, SampleHistogram argument) -> {
					int count = 0;
					ps.setString(++count, SampleHistogramRowMapper
							.convertToJson(SampleHistogramRowMapper.convertToCounterDetails(argument.getIopsHistogram())));
					ps.setString(++count, BrownFieldHistograms.serializeHistogram(argument.getIopsHistogram()));
					ps.setString(++count, SampleHistogramRowMapper
							.convertToJson(SampleHistogramRowMapper.convertToCounterDetails(argument.getLatencyHistogram())));
					ps.setString(++count, BrownFieldHistograms.serializeHistogram(argument.getLatencyHistogram()));
					ps.setString(++count, SampleHistogramRowMapper
							.convertToJson(SampleHistogramRowMapper.convertToCounterDetails(argument.getCapHistogram())));
					ps.setString(++count, BrownFieldHistograms.serializeHistogram(argument.getCapHistogram()));
					// The key values take positions 7 to 9, after the six data values, to match
					// the WHERE clause.
					ps.setLong(++count, argument.getClusterId());
					ps.setLong(++count, argument.getObjId());
					ps.setString(++count, argument.getObjType());
				});
	} else {
		return jdbcTemplate.batchUpdate(SQL_INSERT_SAMPLE_HISTOGRAM, sampleHistograms, batchSize,
				(PreparedStatement ps, SampleHistogram argument) -> {
					int count = 0;
					// Here the key values take positions 1 to 3, matching the INSERT column order.
					ps.setLong(++count, argument.getClusterId());
					ps.setLong(++count, argument.getObjId());
					ps.setString(++count, argument.getObjType());
					ps.setString(++count, SampleHistogramRowMapper
							.convertToJson(SampleHistogramRowMapper.convertToCounterDetails(argument.getIopsHistogram())));
					ps.setString(++count, BrownFieldHistograms.serializeHistogram(argument.getIopsHistogram()));
					ps.setString(++count, SampleHistogramRowMapper
							.convertToJson(SampleHistogramRowMapper.convertToCounterDetails(argument.getLatencyHistogram())));
					ps.setString(++count, BrownFieldHistograms.serializeHistogram(argument.getLatencyHistogram()));
					ps.setString(++count, SampleHistogramRowMapper
							.convertToJson(SampleHistogramRowMapper.convertToCounterDetails(argument.getCapHistogram())));
					ps.setString(++count, BrownFieldHistograms.serializeHistogram(argument.getCapHistogram()));
				});
	}
	
	
  }

@Transactional(readOnly=true)
@Override 
public List<SampleHistogram> getSampleHistogram(long clusterId, Set<Long> objIds,String objType){
	// A null or empty id set is rejected with IllegalArgumentException before any SQL runs,
	// because it could not form a valid IN list.
	Preconditions.checkArgument(objIds != null);
	Preconditions.checkArgument(!objIds.isEmpty());
	MapSqlParameterSource parameters = new MapSqlParameterSource();
	
	// The set is copied into a list, which the named-parameter template expands into the IN
	// clause.
	ArrayList<Long> idList = new ArrayList<Long>(objIds);
	parameters.addValue("objIds", idList);
	parameters.addValue("clusterId", clusterId);
	parameters.addValue("objType", objType);
	
	// Only ids that have a row come back, so the result can be shorter than objIds, and its order
	// follows the database.
	List<SampleHistogram> sampleHistograms =  getNamedParameterJdbcTemplate().query(
	 			SQL_SELECT_SAMPLE_HISTOGRAM, parameters,  new SampleHistogramRowMapper());
	LOG.debug("sample size {} ",sampleHistograms.size());
	return sampleHistograms;
	
}


/**
 * Empties the table by swapping in a fresh copy. The steps run in order: ensure the table exists,
 * clone its shape, swap the names, then drop the old table. The first step that throws stops the
 * rest, and the exception is only logged at info level. For example, if opm.sample_histogram_tmp
 * already exists, the clone step fails and the table keeps its rows.
 */
@Transactional
@Override
public void recreateSampleHistogramTable() {
	try {
	 jdbcTemplate.execute(SQL_CREATE_SAMPLE_HISTOGRAM);
	 jdbcTemplate.execute(SQL_CREATE_SAMPLE_HISTOGRAM_TMP);
	 jdbcTemplate.execute(SQL_CREATE_SAMPLE_HISTOGRAM_RENAME);
	 // Because the drop comes last, the old data stays reachable as opm.old_sample_histogram until
	 // the swap has succeeded.
	 jdbcTemplate.execute(SQL_DROP_SAMPLE_HISTOGRAM_OLD);
	}catch(Exception e) {
		LOG.info("exception while recreating sample histogram table {} ",e);
	}
	 
}


/**
 * Removes the cluster's rows for every object type. Failures are logged and not rethrown, so the
 * caller cannot tell a failed delete from a successful one.
 */
@Transactional
@Override
public void deleteSampleHistogramByCluster(long clusterId) {
	try {
	 jdbcTemplate.update(SQL_DELETE_SAMPLE_HISTOGRAM_BY_CLUSTER,clusterId);
	}catch(Exception e) {
		LOG.info("exception while deleting sample histogram for clusterId {} {} ",clusterId,e);
	}
}

@Transactional
@Override
public void deleteSampleHistogramByClusterAndObjects(long clusterId, Set<Long> objectIds,ElementType objectType) {
	try {
			
	MapSqlParameterSource parameters = new MapSqlParameterSource();
	
	// A null set throws here, and the catch below only logs it.
	ArrayList<Long> idList = new ArrayList<Long>(objectIds);
	parameters.addValue("objIds", idList);
	parameters.addValue("clusterId", clusterId);
	// The enum constant's name is stored as objType, so rows match only for constants named VOLUME
	// or LUN, the two values the column allows.
	parameters.addValue("objType", objectType.name());
	
	 getNamedParameterJdbcTemplate()
	 .update(SQL_DELETE_SAMPLE_HISTOGRAM_BY_CLUSTER_OBJECTS,
	   parameters);
	}catch(Exception e) {
		LOG.info("exception while deleting sample histogram for clusterId {} {} {} {} ",clusterId,objectIds,objectType,e);
	}
	
}


}
