/*
 * Reads the LUN OS types recorded for one cluster from netapp_model_view.lun_os_type and turns
 * each row into a LunOsType through LunOsTypeRowMapper.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.resource.LunOsType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.LunOsTypeRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LunOsTypeDao extends OPMSpringDao implements IOsTypeDao<LunOsType> {

    private static final String SQL_GET_LUN_OS_TYPE = "SELECT * FROM {0}.{1} WHERE clusterId =?";

    /**
     * The schema and table set here fill the {0}.{1} placeholders of the query template on every
     * call.
     */
    public LunOsTypeDao() {
        this.setSchema("netapp_model_view");
        this.setTableName("lun_os_type");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.ipc.services.provision.dao.IOsTypeDao#getOsTypes(long)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<LunOsType> getOsTypes(long clusterId) {
        // Only the table name is formatted into the SQL; the cluster id is passed as a ? bind
        // parameter.
        String sql = MessageFormat.format(SQL_GET_LUN_OS_TYPE, schema, tableName);
        // Yields one element per matching row, or an empty list when the cluster has none.
        return getJdbcTemplate().query(sql, new LunOsTypeRowMapper(""), new Object[] { clusterId });
    }

}
