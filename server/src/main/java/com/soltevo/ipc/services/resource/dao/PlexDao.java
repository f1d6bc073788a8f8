/*
 * Reads plex rows from the plex table of the netapp_model_view schema: one by id or resource key,
 * all of them, or those for given ids or aggregates. The single-row lookups use queryForObject and
 * return null when no row matches. The collection lookups return sets or maps built from the
 * mapped rows. The two multi-id lookups bind a set as a named list parameter for an IN clause, and
 * they reject a null or empty set first. GET_AGGREGATE_ID supplies each plex's aggregate id as the
 * key when results are indexed per aggregate.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.Plex;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.PlexRowMapper;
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

/**
 * JDBC-Template based DAO for {@link Plex}
 *
 */
@Repository
public class PlexDao extends OPMSpringDao implements IPlexDao {

	private static final Logger LOG = Logger.getLogger(PlexDao.class);
	
	private static final String SQL_GET_PLEX = "SELECT * FROM {0}.plex WHERE objid=?";
    private static final String SQL_GET_PLEXs = "SELECT * FROM {0}.plex";
    private static final String SQL_GET_PLEXsByIds = "SELECT * FROM {0}.plex WHERE objid IN (:objIds)";

    private static final String SQL_GET_PLEXByResourceKey = "SELECT * FROM {0}.plex WHERE resourceKey=?";
    private static final String SQL_GET_PLEXsByAggregate = "SELECT * FROM {0}.plex WHERE aggregateId=?";
    private static final String SQL_GET_PLEXsByAggregates = "SELECT * FROM {0}.plex WHERE aggregateId IN (:aggregateIds)";

	
    /**
     * Guava Function handed to IpcCollections.indexByFunction in getPlexsByAggregates to key each
     * plex by its aggregate id.
     */
    public static final Function<Plex, Long> GET_AGGREGATE_ID = new Function<Plex, Long>() {
        @Override
        public Long apply(Plex input) {
            return input.getAggregateId();
        }
    };
	public PlexDao() {
		this.schema = "netapp_model_view";
	}

	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Plex getPlex(long objId) {
		Plex plex = null;
		try {

			final String formattedSql = MessageFormat.format(SQL_GET_PLEX, schema);
			// A missing row surfaces as EmptyResultDataAccessException and is turned into a null
			// return. Several rows with the same objid would still throw.
			plex = getJdbcTemplate().queryForObject(formattedSql, new PlexRowMapper(), objId);

		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No plex found for objId: " + objId);
		}
		return plex;
	}


    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Plex> getPlexs() {
 
        final String formattedSql = MessageFormat.format(SQL_GET_PLEXs, schema);
        ArrayList<Plex> plexs =
                (ArrayList<Plex>) getJdbcTemplate()
                        .query(formattedSql,
                                new PlexRowMapper());

        // Returned as a set, so rows equal under Plex's equals appear once.
        return new HashSet<Plex>(plexs);
    }

    /**
     * Loads a collection of plexes by their object ids
     * @param ids Set of objsect ids, must be non-null and non-empty
     * @return Unique map containing plexs
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Plex> getPlexs(Set<Long> ids) {
        // A null or empty set throws IllegalArgumentException, so the IN (:objIds) clause always
        // receives at least one value.
        Preconditions.checkArgument(ids != null);
        Preconditions.checkArgument(!ids.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        // The set's values are copied into a list bound as :objIds, which the named-parameter
        // template expands into one placeholder per id.
        ArrayList<Long> idList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", idList);

        final String formattedSql = MessageFormat.format(SQL_GET_PLEXsByIds, schema);
        ArrayList<Plex> plexs =
                (ArrayList<Plex>) getNamedParameterJdbcTemplate()
                        .query(formattedSql, parameters,
                                new PlexRowMapper());
        // The row list is converted into the Long-keyed map that callers receive.
        return ElementUtils.<Plex>indexElementsById(plexs);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Plex getPlexByResourceKey(String resourceKey) {
        // A null or empty key throws IllegalArgumentException with these messages, before any SQL
        // is built.
        Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        Plex plex = null;
        try {
            final String formattedSql = MessageFormat.format(SQL_GET_PLEXByResourceKey, schema);
            plex = getJdbcTemplate().queryForObject(
                    formattedSql,
                    new PlexRowMapper(),
                    resourceKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No plex found for resourceKey: " + resourceKey);
        }
        return plex;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Plex> getPlexsByAggregate(long aggregateId) {
        // Positional variant for a single aggregate, and its result is returned as a set.
        final String formattedSql = MessageFormat.format(SQL_GET_PLEXsByAggregate, schema);
        ArrayList<Plex> plexs =
                (ArrayList<Plex>) getJdbcTemplate()
                        .query(formattedSql,
                                new PlexRowMapper(),
                                aggregateId);

        return new HashSet<Plex>(plexs);


    }
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<Plex>> getPlexsByAggregates(Set<Long> aggregateIds) {

        // Same guard as getPlexs(Set): a null or empty set throws IllegalArgumentException,
        // keeping the IN list non-empty.
        Preconditions.checkArgument(aggregateIds != null);
        Preconditions.checkArgument(!aggregateIds.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> aggregateList = new ArrayList<Long>(aggregateIds);
        parameters.addValue("aggregateIds", aggregateList);

        final String formattedSql = MessageFormat.format(SQL_GET_PLEXsByAggregates, schema);
        ArrayList<Plex> plexs =
                (ArrayList<Plex>) getNamedParameterJdbcTemplate()
                        .query(formattedSql, parameters,
                    new PlexRowMapper());
        
        // Each plex is indexed under the aggregate id that GET_AGGREGATE_ID returns, matching the
        // Map of Long to Set of Plex result type.
        return  IpcCollections.indexByFunction(plexs, GET_AGGREGATE_ID);


    }

}
