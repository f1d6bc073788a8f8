/*
 * Counts the export policies of one vserver in the view schema with a single count query.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;

import org.springframework.stereotype.Repository;

/**
 * Export policy specific DAO implementation.
 */
@Repository
public class ExportPolicyDao extends OPMSpringDao implements IExportPolicyDao {

    private static final String SQL_GET_EXPORT_POLICY_COUNT_BY_VSERVERID = "SELECT count(*) FROM {0}.export_policy WHERE vserverId=?";

    public ExportPolicyDao() {
        schema = "netapp_model_view";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public long getExportPolicyCountByVserverId(long vserverId) {
        // The template has no {1}, so MessageFormat ignores the empty second argument.
        String formattedSql = MessageFormat.format(SQL_GET_EXPORT_POLICY_COUNT_BY_VSERVERID, schema, "");
        // count(*) always yields one non-null row, so unboxing the Long result to long does not
        // meet null.
        return getJdbcTemplate().queryForObject(formattedSql, Long.class, new Object[] { vserverId });
    }
}
