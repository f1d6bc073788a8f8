/*
 * Reads rows of the nvmf_fc_lif table through Spring's JDBC templates and returns them as
 * NvmfFcLif objects, sets, maps keyed by id or grouped by vserver, counts, or a Lif.Role. Each
 * method fills a SQL template with MessageFormat, with the schema in {0} and a table suffix in
 * {1}, then binds its arguments by position or by name. Object queries pass getTableType() as the
 * suffix and give the same value to NvmfFcLifRowMapper. The count and role queries pass an empty
 * suffix and so read the plain table. Single-object lookups turn a missing row into null, while
 * the role lookup lets that case propagate.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.NvmfFcLif;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.NvmfFcLifRowMapper;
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
public class NvmfFcLifDao extends OPMSpringDao implements INvmfFcLifDao {

    private static final Logger LOG = Logger.getLogger(NvmfFcLifDao.class);

    /**
     * {1} is the table suffix; objid is bound by position.
     */
    private static final String SQL_GET_NVMF_FC_LIF =
            "SELECT * " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE objid=?";

    private static final String SQL_GET_NVMF_FC_LIFs =
            "SELECT * " +
            "FROM {0}.nvmf_fc_lif{1}";

    private static final String SQL_GET_NVMF_FC_LIFsByIds =
            "SELECT * " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE objid IN (:objIds)";

    private static final String SQL_GET_NVMF_FC_LIFByResourceKey =
            "SELECT * " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE resourceKey=?";

    private static final String SQL_GET_NVMF_FC_LIFsByVserver =
            "SELECT * " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE vserverId=?";

    /**
     * :vserverIds expands into one placeholder per element of the bound list.
     */
    private static final String SQL_GET_NVMF_FC_LIFsByVservers =
            "SELECT * " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE vserverId IN (:vserverIds)";

    private static final String SQL_GET_NVMF_FC_LIFCountByCluster =
            "SELECT COUNT(*) " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE clusterId=?";

    private static final String SQL_GET_NVMF_FC_LIFCountByVserver =
            "SELECT COUNT(*) " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE vserverId=?";

    /**
     * Selects only the role column, so the lookup can read it as a single String.
     */
    private static final String SQL_GET_NVMF_FC_LIFRoleByPortName =
            "SELECT role " +
            "FROM {0}.nvmf_fc_lif{1} " +
            "WHERE portName=?";

    /**
     * Key extractor that getNvmfFcLifsByVservers uses to group LIFs by their owning vserver.
     */
    public static final Function<NvmfFcLif, Long> GET_VSERVER_ID = new Function<NvmfFcLif, Long>() {
        @Override
        public Long apply(final NvmfFcLif input) {
            return input.getVserverId();
        }
    };

    public NvmfFcLifDao() {
        this.setSchema("netapp_model_view");
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public NvmfFcLif getNvmfFcLif(final long objId) {
        NvmfFcLif nvmfFcLif = null;
        try {
            final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIF, schema, getTableType());
            // Zero rows raise EmptyResultDataAccessException, which is caught below so the method
            // returns null; several rows for one objid raise an exception that is not caught.
            nvmfFcLif = getJdbcTemplate().queryForObject(formattedSql, new NvmfFcLifRowMapper(this.getTableType()), objId);
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No NVMF_FC LIF found for objId: " + objId);
        }
        return nvmfFcLif;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<NvmfFcLif> getNvmfFcLifs() {
        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFs, schema, getTableType());
        // Unlike NodeDao's getNodes, there is no live-only switch here; the suffix always comes
        // from getTableType().
        final ArrayList<NvmfFcLif> nvmfFcLifs = (ArrayList<NvmfFcLif>) getJdbcTemplate().query(formattedSql, new NvmfFcLifRowMapper(getTableType()));
        return new HashSet<NvmfFcLif>(nvmfFcLifs);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, NvmfFcLif> getNvmfFcLifs(final Set<Long> ids) {
        Preconditions.checkArgument(null != ids);
        // Null and empty id sets fail with IllegalArgumentException before any SQL is built.
        Preconditions.checkArgument(!ids.isEmpty());
        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        final ArrayList<Long> idList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", idList);

        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFsByIds, schema, getTableType());
        final ArrayList<NvmfFcLif> nvmfFcLifs = (ArrayList<NvmfFcLif>) getNamedParameterJdbcTemplate()
                .query(formattedSql, parameters, new NvmfFcLifRowMapper(this.getTableType()));
        // Keyed by id; ids without a matching row are absent from the map.
        return ElementUtils.indexElementsById(nvmfFcLifs);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public NvmfFcLif getNvmfFcLifByResourceKey(final String resourceKey) {

        Preconditions.checkArgument(null != resourceKey, "Resource key cannot be null");
        // Rejects the empty string as well as null.
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        NvmfFcLif nvmfFcLif = null;
        try {
            final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFByResourceKey, schema, getTableType());
            // resourceKey is a bind parameter, so it is passed as a value and not spliced into the
            // SQL text.
            nvmfFcLif = getJdbcTemplate().queryForObject(formattedSql, new NvmfFcLifRowMapper(this.getTableType()), resourceKey);
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No NVMF_FC LIF found for resourceKey: " + resourceKey);
        }
        return nvmfFcLif;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<NvmfFcLif> getNvmfFcLifsByVserver(final long vserverId) {
        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFsByVserver, schema, getTableType());
        // Plain equality on vserverId with no join, so each LIF row appears once; the HashSet
        // merges rows only where NvmfFcLif.equals does.
        final ArrayList<NvmfFcLif> nvmfFcLifs = (ArrayList<NvmfFcLif>) getJdbcTemplate().query(formattedSql, new NvmfFcLifRowMapper(this.getTableType()), vserverId);

        return new HashSet<NvmfFcLif>(nvmfFcLifs);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<NvmfFcLif>> getNvmfFcLifsByVservers(final Set<Long> vserverIds) {
        Preconditions.checkArgument(null != vserverIds);
        // Same guard as the id lookup: the named IN list must hold at least one value.
        Preconditions.checkArgument(!vserverIds.isEmpty());
        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        final ArrayList<Long> vserverList = new ArrayList<Long>(vserverIds);
        parameters.addValue("vserverIds", vserverList);

        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFsByVservers, schema, getTableType());
        final ArrayList<NvmfFcLif> nvmfFcLifs = (ArrayList<NvmfFcLif>) getNamedParameterJdbcTemplate()
                .query(formattedSql, parameters, new NvmfFcLifRowMapper(this.getTableType()));

        // Groups the LIFs by GET_VSERVER_ID into the per-vserver sets of the result map.
        return IpcCollections.indexByFunction(nvmfFcLifs, GET_VSERVER_ID);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public long getNvmfFcLifCountByCluster(final long clusterId) {
        // TODO: Use getTableType() here for live performance tables
        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFCountByCluster, schema, "");

        // COUNT(*) returns one row even for an unknown cluster, which counts as 0; a null result
        // is also mapped to 0 below.
        Long count = getJdbcTemplate().queryForObject(formattedSql, Long.class, clusterId);

        if (null == count) {
            count = 0L;
        }

        return count;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public long getNvmfFcLifCountByVserver(final long vserverId) {
        // TODO: Use getTableType() here for live performance tables
        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFCountByVserver, schema, "");

        // Works like the cluster count but filters on vserverId, so a vserver with no LIFs gives
        // 0.
        Long count = getJdbcTemplate().queryForObject(formattedSql, Long.class, vserverId);

        if (null == count) {
            count = 0L;
        }

        return count;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Lif.Role getNvmfFcLifRoleByPortName(final String portName) {
        // TODO: Use getTableType() here for live performance tables
        final String formattedSql = MessageFormat.format(SQL_GET_NVMF_FC_LIFRoleByPortName, schema, "");

        // queryForObject throws EmptyResultDataAccessException for an unknown port name and
        // IncorrectResultSizeDataAccessException if several LIFs share it; neither is caught here.
        final String lifRole = getJdbcTemplate().queryForObject(formattedSql, String.class, portName);

        // The stored role text is turned into an enum value by Lif.Role.getByName; a null column
        // value is passed to it unchanged.
        return Lif.Role.getByName(lifRole);
    }

}
