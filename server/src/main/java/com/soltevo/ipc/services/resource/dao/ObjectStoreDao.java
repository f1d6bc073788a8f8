/*
 * Looks up object store configuration and its mapping to aggregates in the netapp_model_view
 * schema. Every query names its tables with {0} for the schema and {1} for the suffix from
 * getTableType(), and MessageFormat fills both before the SQL runs. The first two lookups bind
 * positional parameters through the plain JDBC template. The aggregate filter uses named
 * parameters so that a whole list of ids can be bound to one IN clause.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ObjectStore;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.ObjectStoreRowMapper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * JDBC-Template based DAO for {@link com.soltevo.ipc.domain.resource.ObjectStore}
 *
 */
@Repository
public class ObjectStoreDao extends OPMSpringDao implements IObjectStoreDao {


	private static final Logger LOG = Logger.getLogger(ObjectStoreDao.class);

	private static final String SQL_GET_OBJECTSTORE =
			"SELECT * FROM {0}.objectstore_config{1} WHERE objid=?";

	/**
	 * The subquery finds every object store mapped to the aggregate in the mapping table, and the
	 * outer query returns their config rows.
	 */
	private static final String SQL_GET_OBJECTSTORES_FOR_AGGREGATE =
			"SELECT * FROM {0}.objectstore_config{1} " +
					"    WHERE objid IN (SELECT objectstoreId from {0}.aggregate_objectstore_config_mapping{1} WHERE aggregateId=?)";

	/**
	 * An aggregate is returned only when its mapped object store's providerType also appears in
	 * objectstore_space_detail. Without DISTINCT, an aggregate id can appear more than once if
	 * several rows match.
	 */
	private static final String SQL_GET_AGGREGATES =
			"SELECT aggr_ob_mapping.aggregateId " +
					"FROM {0}.objectstore_space_detail{1} ob_detail, {0}.objectstore_config{1} ob_config, " +
					"{0}.aggregate_objectstore_config_mapping{1} aggr_ob_mapping " +
					"WHERE aggr_ob_mapping.objectstoreid = ob_config.objid " +
					"AND ob_config.providerType = ob_detail.providerType " +
					"AND aggr_ob_mapping.aggregateId IN (:aggregateIds) AND aggr_ob_mapping.clusterId=:clusterId"
			;
	
	public ObjectStoreDao() {
		this.setSchema("netapp_model_view");
	}

	@Override
	public ObjectStore getObjectStoreById(long id) {
		ObjectStore os = null;
		try {
			// queryForObject throws EmptyResultDataAccessException when no row matches, which
			// becomes a null return. More than one row still throws
			// IncorrectResultSizeDataAccessException.
			final String formattedSql = MessageFormat.format(SQL_GET_OBJECTSTORE, schema, getTableType());
			os = getJdbcTemplate().queryForObject(formattedSql,
					new ObjectStoreRowMapper(),
					id);
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No ObjectStore found for id: " + id);
		}
		return os;
	}

	@Override
	public Set<ObjectStore> getObjectStoresForAggregate(long aggregateId) {
		final String formattedSql = MessageFormat.format(SQL_GET_OBJECTSTORES_FOR_AGGREGATE, schema, getTableType());
		ArrayList<ObjectStore> oss = (ArrayList<ObjectStore>)getJdbcTemplate().query(formattedSql,
				new ObjectStoreRowMapper(),
				aggregateId);
		// Copying into a HashSet removes entries that are equal under ObjectStore's equals.
		return new HashSet<>(oss);
	}

	@Override
	public List<Long> getAggregatesOnLicensedStorage(List<Long> aggregateIds, long clusterId) {
		final String formattedSql = MessageFormat.format(SQL_GET_AGGREGATES, schema, getTableType());
		MapSqlParameterSource parameters = new MapSqlParameterSource();
		// The named-parameter template expands the aggregateIds list into one placeholder per
		// element inside IN (:aggregateIds).
		parameters.addValue("aggregateIds", aggregateIds).addValue("clusterId", clusterId);
		List<Long> licensedAggregateIds = (List<Long>) getNamedParameterJdbcTemplate().queryForList(formattedSql, parameters, Long.class);
		return licensedAggregateIds;
	}
}
