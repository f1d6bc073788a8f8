/*
 * Reads CIFS share rows and turns each into a CifsShare through CifsShareRowMapper, either one
 * share by objid, many by objid, all for one volume, or grouped by volume for many volumes. Every
 * method fills a SQL template with MessageFormat, using the schema set in the constructor and the
 * suffix from getTableType, then runs it through the plain or named-parameter JDBC template.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.CifsShare;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.CifsShareRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class CifsShareDao extends OPMSpringDao implements ICifsShareDao {

	private static final Logger LOG = Logger.getLogger(CifsShareDao.class); 

	/**
	 * In each template {0} is the schema and {1} is the suffix from getTableType, so an empty
	 * suffix gives netapp_model_view.cifs_share; only the objid remains a JDBC bind value.
	 */
	private final static String SQL_GET_CIFS_SHARE = "SELECT * FROM {0}.cifs_share{1} WHERE objid=?";

	/**
	 * :objIds is a named parameter, and NamedParameterJdbcTemplate expands a collection into one
	 * placeholder per element, so ids {3, 7} become IN (?, ?).
	 */
	private static final String SQL_GET_CIFS_SHAREsByIds = "SELECT * FROM {0}.cifs_share{1} WHERE objid IN " +
	"(:objIds)";

	private static final String SQL_GET_CIFS_SHARES_BY_VOLUME_IDS = "SELECT * FROM {0}.cifs_share{1} WHERE volumeId IN " +
	"(:volumeIds)";

	private static final String SQL_GET_CIFS_SHAREsByVolume = "SELECT * FROM {0}.cifs_share{1} WHERE volumeId=?";

	/**
	 * Key extractor that getCifsSharesByVolumes passes to IpcCollections.indexByFunction to group
	 * shares under their volume id.
	 */
	public static final Function<CifsShare, Long> GET_VOLUME_ID =
		new Function<CifsShare, Long>() {
		@Override public Long apply(CifsShare input) {
			return input.getVolumeId();
		}
	};

	/**
	 * Every template's {0} resolves to this schema.
	 */
	public CifsShareDao() {
		this.setSchema("netapp_model_view");		
	}

	/**
	 * Returns null instead of throwing when no row has this objid, since queryForObject reports
	 * zero rows with EmptyResultDataAccessException; more than one row is not caught.
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")			
	public CifsShare getCifsShare(long objId) {
		CifsShare cifsShare = null;
		try {
			String formattedSql = MessageFormat.format(SQL_GET_CIFS_SHARE, this.schema,
					this.getTableType());		
			cifsShare =
				this.getJdbcTemplate()
				.queryForObject(formattedSql,
						new CifsShareRowMapper(),
						new Object[] { objId });
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No CIFS share found for objId: " + objId);
		}
		return cifsShare;
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")			
	public Map<Long, CifsShare> getCifsShares(Set<Long> objIds) {
		Preconditions.checkArgument(objIds != null);
		// Null or empty sets fail here with IllegalArgumentException, so no query with an empty IN
		// list is built.
		Preconditions.checkArgument(!objIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> objIdsList = new ArrayList<Long>(objIds);
		parameters.addValue("objIds", objIdsList); 

		String formattedSql = MessageFormat.format(SQL_GET_CIFS_SHAREsByIds, this.schema,
				this.getTableType());	

		ArrayList<CifsShare> cifsShares =
			(ArrayList) this.getNamedParameterJdbcTemplate().query(formattedSql,
					parameters, new CifsShareRowMapper());

		return ElementUtils.indexElementsById(cifsShares);
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")			
	public Map<Long, Set<CifsShare>> getCifsSharesByVolumes(Set<Long> volumeIds) {
		Preconditions.checkArgument(volumeIds != null);
		Preconditions.checkArgument(!volumeIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> objIdsList = new ArrayList<Long>(volumeIds);
		parameters.addValue("volumeIds", objIdsList); 

		String formattedSql = MessageFormat.format(SQL_GET_CIFS_SHARES_BY_VOLUME_IDS, this.schema,
				this.getTableType());	

		ArrayList<CifsShare> cifsShares =
			(ArrayList) this.getNamedParameterJdbcTemplate().query(formattedSql,
					parameters, new CifsShareRowMapper());

		// Groups the fetched rows into sets keyed by each share's volume id through GET_VOLUME_ID.
		return IpcCollections.indexByFunction(cifsShares, GET_VOLUME_ID);
	}


	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")			
	public Set<CifsShare> getCifsSharesByVolume(long volumeId) {
		// Unlike getCifsSharesByVolumes, this takes one id, checks no argument and binds it by
		// position; no matching rows give an empty set, not null.
		String formattedSql = MessageFormat.format(SQL_GET_CIFS_SHAREsByVolume, this.schema,
				this.getTableType());	
		ArrayList<CifsShare> cifsShares =
			(ArrayList<CifsShare>) this.getJdbcTemplate().query(formattedSql, 
					new CifsShareRowMapper(),
					new Object[] { volumeId });

		return new HashSet<CifsShare>(cifsShares);
	}

}
