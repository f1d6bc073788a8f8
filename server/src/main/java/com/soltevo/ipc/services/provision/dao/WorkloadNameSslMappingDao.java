/*
 * Loads every row of opm.workload_name_ssl_mapping, with no filter or ordering, and maps each row
 * through WorkloadNameSslMappingRowMapper; the schema and table names set in the constructor fill
 * the {0} and {1} placeholders.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.WorkloadNameSslMapping;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.provision.dao.rowmappers.WorkloadNameSslMappingRowMapper;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class WorkloadNameSslMappingDao extends OPMSpringDao implements IWorkloadNameSslMappingDao {

    private static final String SQL_GET_ALL_MAPPINGS = "SELECT * FROM {0}.{1}";

    public WorkloadNameSslMappingDao() {
        setSchema("opm");
        setTableName("workload_name_ssl_mapping");
    }

    @Override
    public List<WorkloadNameSslMapping> getAllMappings() {
        String formattedSql = MessageFormat.format(SQL_GET_ALL_MAPPINGS, schema, tableName);
        // An empty table gives an empty list.
        return getJdbcTemplate().query(formattedSql, new WorkloadNameSslMappingRowMapper());
    }
}
