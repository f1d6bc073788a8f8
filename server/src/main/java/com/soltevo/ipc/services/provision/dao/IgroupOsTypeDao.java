/*
 * Reads the igroup OS types recorded for one cluster from netapp_model_view.igroup_os_type and
 * turns each row into an IgroupOsType through IgroupOsTypeRowMapper.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.resource.IgroupOsType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.IgroupOsTypeRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class IgroupOsTypeDao extends OPMSpringDao implements IOsTypeDao<IgroupOsType> {

    private static final String SQL_GET_IGROUP_OS_TYPE = "SELECT * FROM {0}.{1} WHERE clusterId =?";

    /**
     * The schema and table set here are later substituted into the {0}.{1} placeholders of the
     * query template, so changing them changes which table every call reads.
     */
    public IgroupOsTypeDao() {
        this.setSchema("netapp_model_view");
        this.setTableName("igroup_os_type");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.ipc.services.provision.dao.IOsTypeDao#getOsTypes(long)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<IgroupOsType> getOsTypes(long clusterId) {
        // MessageFormat fills in only the qualified table name; the cluster id stays a ? bind
        // parameter and is handed to the JdbcTemplate separately.
        String sql = MessageFormat.format(SQL_GET_IGROUP_OS_TYPE, schema, tableName);
        // Returns one element per matching row, so a cluster with no rows yields an empty list.
        return getJdbcTemplate().query(sql, new IgroupOsTypeRowMapper(""), new Object[] { clusterId });
    }
}
