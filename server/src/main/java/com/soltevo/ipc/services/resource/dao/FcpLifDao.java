/*
 * Reads FC LIFs through one WHERE template. Each lookup passes fcpLifsWhere a table suffix, a
 * condition with ? placeholders and its values, or passes fcpLifsIn an id column and an id set,
 * and rows are mapped by a FcpLifRowMapper built for the same suffix. Single-LIF lookups keep the
 * first row through first, so no match gives null, and set lookups copy the list into a HashSet.
 * Counts and the role-by-port lookup use fixed templates on the unsuffixed fcp_lif table.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.FcpLifRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO of the inventory's FC LIFs. The template takes the schema as {0}, the table suffix as {1} ("" the live
 * table, getTableType() the table that also holds deleted objects) and the condition as {2}.
 */
@Repository
public class FcpLifDao extends OPMSpringDao implements IFcpLifDao {

    private static final Logger LOG = Logger.getLogger(FcpLifDao.class);

    /**
     * The condition is spliced into the SQL text, so only literal conditions from this class go
     * in, and values travel as bound parameters.
     */
    private static final String SQL_GET_FCP_LIFS_WHERE = "SELECT * FROM {0}.fcp_lif{1} WHERE {2}";
    /**
     * {1} is a column name; this count and the role query read the unsuffixed fcp_lif table
     * whatever getTableType returns.
     */
    private static final String SQL_GET_FCP_LIF_COUNT = "SELECT COUNT(*) FROM {0}.fcp_lif WHERE {1}=?";
    private static final String SQL_GET_FCP_LIF_ROLE_BY_PORT_NAME = "SELECT role FROM {0}.fcp_lif WHERE portName=?";

    public FcpLifDao() {
        setSchema("netapp_model_view");
    }

    @Override
    public FcpLif getFcpLif(long lifId) {
        // An id that matches no row gives null rather than an exception.
        return first(fcpLifsWhere(getTableType(), "objid=?", lifId));
    }

    @Override
    public Set<FcpLif> getFcpLifs() {
        // The always-true condition lets the all-rows read reuse the WHERE template.
        return new HashSet<FcpLif>(fcpLifsWhere(getTableType(), "1=1"));
    }

    @Override
    public Map<Long, FcpLif> getFcpLifs(Set<Long> lifIds) {
        // Ids with no row are absent from the map.
        return ElementUtils.indexElementsById(fcpLifsIn("objid", lifIds));
    }

    @Override
    public FcpLif getFcpLifByResourceKey(String resourceKey) {
        Preconditions.checkArgument(resourceKey != null && !resourceKey.isEmpty(), "Resource key cannot be empty");
        return first(fcpLifsWhere(getTableType(), "resourceKey=?", resourceKey));
    }

    @Override
    public Set<FcpLif> getFcpLifsByVserver(long vserverId) {
        return new HashSet<FcpLif>(fcpLifsWhere(getTableType(), "vserverId=?", vserverId));
    }

    @Override
    public Set<FcpLif> getFcpLifsByCluster(long clusterId) {
        return new HashSet<FcpLif>(fcpLifsWhere(getTableType(), "clusterId=?", clusterId));
    }

    @Override
    public Map<Long, Set<FcpLif>> getFcpLifsByVservers(Set<Long> vserverIds) {
        // Same IN query on vserverId, grouped by each LIF's vserver id.
        return IpcCollections.indexByFunction(fcpLifsIn("vserverId", vserverIds), FcpLif::getVserverId);
    }

    @Override
    public long getFcpLifCountByCluster(long clusterId) {
        return count("clusterId", clusterId);
    }

    @Override
    public long getFcpLifCountByVserver(long vserverId) {
        return count("vserverId", vserverId);
    }

    @Override
    public Lif.Role getFcpLifRoleByPortName(String portName) {
        // Only the first returned role is used; with no ORDER BY, which row comes first is up to
        // the database when several LIFs share the port name.
        List<String> roles = getJdbcTemplate().queryForList(MessageFormat.format(SQL_GET_FCP_LIF_ROLE_BY_PORT_NAME, schema),
                String.class, portName);
        return roles.isEmpty() ? null : Lif.Role.getByName(roles.get(0));
    }

    @Override
    public List<FcpLif> getLiveFcpLifByName(long clusterId, String name) {
        // The "" suffix restricts this lookup and the next one to the live table and its mapper.
        return fcpLifsWhere("", "clusterId=? AND name=?", clusterId, name);
    }

    @Override
    public List<FcpLif> getFcpLifByCurrentPortId(long currentPortId) {
        return fcpLifsWhere("", "currentPortId=?", currentPortId);
    }

    /**
     * Passing tableType to the row mapper keeps the mapping in step with the table queried.
     */
    private List<FcpLif> fcpLifsWhere(String tableType, String condition, Object... arguments) {
        return getJdbcTemplate().query(MessageFormat.format(SQL_GET_FCP_LIFS_WHERE, schema, tableType, condition),
                new FcpLifRowMapper(tableType), arguments);
    }

    /** the LIFs whose column holds one of the ids; the ids are bound into an IN clause, so there must be some */
    private List<FcpLif> fcpLifsIn(String column, Set<Long> ids) {
        // An empty set would expand to IN (), so it is rejected along with null.
        Preconditions.checkArgument(ids != null && !ids.isEmpty());
        return getNamedParameterJdbcTemplate().query(
                MessageFormat.format(SQL_GET_FCP_LIFS_WHERE, schema, getTableType(), column + " IN (:ids)"),
                new MapSqlParameterSource("ids", new ArrayList<Long>(ids)), new FcpLifRowMapper(getTableType()));
    }

    private long count(String column, long id) {
        Long count = getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_FCP_LIF_COUNT, schema, column), Long.class, id);
        // A null result from the count query is read as zero.
        return count == null ? 0L : count;
    }

    /**
     * An empty list gives null and a debug log; otherwise the first row is returned, with no
     * ordering applied.
     */
    private static FcpLif first(List<FcpLif> fcpLifs) {
        if (fcpLifs.isEmpty()) {
            LOG.debug("No FC LIF found");
            return null;
        }
        return fcpLifs.get(0);
    }
}
