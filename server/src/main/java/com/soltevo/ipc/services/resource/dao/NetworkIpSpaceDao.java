/*
 * Looks up network IP space rows in the unsuffixed network_ip_space table by cluster and name, by
 * object id, or by resource key. The table is qualified with the schema set in the constructor,
 * and each row is mapped by a NetworkIpSpaceRowMapper built with an empty suffix. The two
 * single-row lookups log at debug level and return null when no row matches, and the name lookup
 * returns the mapped list as the template produced it.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.NetworkIpSpace;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetworkIpSpaceRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * DAO for network IpSpaces.
 */
@Repository
public class NetworkIpSpaceDao  extends OPMSpringDao implements INetworkIpSpaceDao {
	
	private static final Logger LOG = LoggerFactory.getLogger(NetworkIpSpaceDao.class);
	
	private static final String SQL_GET_LIVE_NETWORK_IP_SPACES_BY_NAME = "SELECT * FROM {0}.network_ip_space WHERE clusterId=? AND name=?";
	private static final String SQL_GET_LIVE_NETWORK_IP_SPACE = "SELECT * FROM {0}.network_ip_space WHERE objid=?";
	private static final String SQL_GET_LIVE_NETWORK_IP_SPACE_BY_KEY = "SELECT * FROM {0}.network_ip_space WHERE resourcekey=?";

	public NetworkIpSpaceDao() {
		setSchema("netapp_model_view");
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" )
	public List<NetworkIpSpace> getLiveNetworkIpSpacesByName(long clusterId, String name) {
		
		// Only the name is checked, so an empty name is allowed; clusterId and then name fill the
		// two ? in order.
		Preconditions.checkArgument(name != null, "Name cannot be null");
		
		// Each template here has only {0}, so the schema is the one argument.
		final String formattedSql = MessageFormat.format(SQL_GET_LIVE_NETWORK_IP_SPACES_BY_NAME, schema);
		final List<NetworkIpSpace> networkIpSpaces = getJdbcTemplate().query(formattedSql, new NetworkIpSpaceRowMapper(""), clusterId, name);
		
		return networkIpSpaces;
	}	
	
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" )
	public NetworkIpSpace getLiveNetworkIpSpace(long objId) {

		NetworkIpSpace ipSpace = null;
		try {
			final String formattedSql = MessageFormat.format(SQL_GET_LIVE_NETWORK_IP_SPACE, schema);
			// Zero rows raise EmptyResultDataAccessException, which the catch turns into a null
			// return; more than one row raises a different exception that is not caught.
			ipSpace = getJdbcTemplate().queryForObject(formattedSql, new NetworkIpSpaceRowMapper(""), objId);
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No network IpSpace found for objId: {}", objId);
		}
		return ipSpace;
	}	
	
	@Override
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public NetworkIpSpace getLiveNetworkIpSpaceByKey(final String key) {
		NetworkIpSpace ipSpace = null;
		try {
			// The key is not checked, so a null key is bound as SQL NULL, which = never matches,
			// and the lookup returns null through the catch.
			final String formattedSql = MessageFormat.format(SQL_GET_LIVE_NETWORK_IP_SPACE_BY_KEY, schema);
			ipSpace = getJdbcTemplate().queryForObject(formattedSql, new NetworkIpSpaceRowMapper(""), key);
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No network IpSpace found for key: {}", key);
		}
		return ipSpace;
	}
}
