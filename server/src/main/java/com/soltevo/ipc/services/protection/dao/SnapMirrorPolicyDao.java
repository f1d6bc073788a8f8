/*
 * Looks up one snap mirror policy by objid in netapp_model_view.snap_mirror_policy via the
 * inherited JdbcTemplate, mapping the row with a SnapMirrorPolicyRowMapper built from
 * getTableType().
 */
package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicy;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.protection.dao.rowmappers.SnapMirrorPolicyRowMapper;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SnapMirrorPolicyDao extends OPMSpringDao implements ISnapMirrorPolicyDao {

    private static final Logger LOG = LoggerFactory.getLogger(SnapMirrorPolicyDao.class);

    private static final String SQL_GET_SNAP_MIRROR_POLICY_BY_ID = "SELECT * FROM {0}.{1} WHERE objid = ?";

    public SnapMirrorPolicyDao() {

        setSchema("netapp_model_view");
        setTableName("snap_mirror_policy");
    }

    @Override
    public SnapMirrorPolicy getSnapMirrorPolicyById(Long id) {

        SnapMirrorPolicy snapMirrorPolicy = null;
        String formattedSql = MessageFormat.format(SQL_GET_SNAP_MIRROR_POLICY_BY_ID, schema, tableName);
        try {
            // When no row has this objid, queryForObject throws EmptyResultDataAccessException,
            // which is logged at debug level with the id and yields null. Two or more matching
            // rows raise an exception that is not caught here.
            snapMirrorPolicy = getJdbcTemplate().queryForObject(formattedSql,
                    new SnapMirrorPolicyRowMapper(getTableType()), new Object[] { id });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No snap mirror policy found by id {}.", id);
        }
        return snapMirrorPolicy;
    }

}
