/*
 * Fetches one snap mirror relationship by its id column from ocum.snapmirrorrelationship through
 * the inherited JdbcTemplate, mapping it with a SnapMirrorRelationshipRowMapper built from
 * getTableType(). Unlike the netapp_model_view DAOs here, it reads the ocum schema and matches on
 * id rather than objid.
 */
package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirrorRelationship;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.protection.dao.rowmappers.SnapMirrorRelationshipRowMapper;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SnapMirrorRelationshipDao extends OPMSpringDao implements ISnapMirrorRelationshipDao {

    private static final Logger LOG = LoggerFactory.getLogger(SnapMirrorRelationshipDao.class);

    private static final String SQL_GET_SNAP_MIRROR_RELATIONSHIP_BY_ID = "SELECT * FROM {0}.{1} WHERE id = ?";

    public SnapMirrorRelationshipDao() {

        setSchema("ocum");
        setTableName("snapmirrorrelationship");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SnapMirrorRelationship getSnapMirrorRelationshipById(Long id) {

        SnapMirrorRelationship snapMirrorRelationship = null;
        String formattedSql = MessageFormat.format(SQL_GET_SNAP_MIRROR_RELATIONSHIP_BY_ID, schema, tableName);
        try {
            // No matching row makes queryForObject throw EmptyResultDataAccessException, which is
            // logged at debug level with the id and turned into a null return.
            snapMirrorRelationship = getJdbcTemplate().queryForObject(formattedSql,
                    new SnapMirrorRelationshipRowMapper(getTableType()), new Object[] { id });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No snap mirror relationship found by id {}.", id);
        }
        return snapMirrorRelationship;
    }

}
