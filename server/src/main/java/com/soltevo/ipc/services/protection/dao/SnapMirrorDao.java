/*
 * Reads snap mirror rows from netapp_model_view.snap_mirror, either all of them or one by objid,
 * using the inherited JdbcTemplate. Both reads format {0}.{1} with the schema and table the
 * constructor sets, and pass the inherited getTableType() value into each SnapMirrorRowMapper they
 * build.
 */
package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirror;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.protection.dao.rowmappers.SnapMirrorRowMapper;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SnapMirrorDao extends OPMSpringDao implements ISnapMirrorDao {

    private static final Logger LOG = LoggerFactory.getLogger(SnapMirrorDao.class);

    private static final String SQL_GET_ALL_SNAP_MIRRORS = "SELECT * FROM {0}.{1}";
    private static final String SQL_SNAP_MIRROR_BY_ID = "SELECT * FROM {0}.{1} WHERE objid = ?";

    public SnapMirrorDao() {

        setSchema("netapp_model_view");
        setTableName("snap_mirror");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SnapMirror> getAllSnapMirrors() {

        List<SnapMirror> snapMirrors = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_SNAP_MIRRORS, schema, tableName);
        try {
            // Runs with no bind parameters; JdbcTemplate.query returns an empty list when the
            // table has no rows.
            snapMirrors = getJdbcTemplate().query(formattedSql, new SnapMirrorRowMapper(getTableType()));
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No snap mirrors found.");
        }
        return snapMirrors;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SnapMirror getSnapMirror(Long id) {

        SnapMirror snapMirror = null;
        String formattedSql = MessageFormat.format(SQL_SNAP_MIRROR_BY_ID, schema, tableName);
        try {
            // Zero matches give EmptyResultDataAccessException and a null return. A null id binds
            // SQL NULL, and objid = NULL matches no row, so that also returns null.
            snapMirror = getJdbcTemplate().queryForObject(formattedSql, new SnapMirrorRowMapper(getTableType()),
                    new Object[] { id });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No snap mirror found.");
        }
        return snapMirror;
    }
}
