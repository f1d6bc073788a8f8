package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.QosPolicyGroupAssociateObjectStat;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps the one row of a QoS policy group's volume or LUN stat query (objectCount, usedCapacity,
 * totalCapacity); the sums of no rows read as 0.
 */
public class QosPolicyGroupAssociateObjectStatRowMapper implements RowMapper<QosPolicyGroupAssociateObjectStat> {

    @Override
    public QosPolicyGroupAssociateObjectStat mapRow(ResultSet rs, int rowNum) throws SQLException {
        QosPolicyGroupAssociateObjectStat stat = new QosPolicyGroupAssociateObjectStat();
        stat.setObjectCount(rs.getLong("objectCount"));
        stat.setUsedCapacitySum(rs.getLong("usedCapacity"));
        stat.setTotalCapacitySum(rs.getLong("totalCapacity"));
        return stat;
    }
}
