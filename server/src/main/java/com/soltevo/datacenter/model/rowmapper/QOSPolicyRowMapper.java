/*
 * Maps a row with unprefixed QoS policy columns to the utilmodel QOSPolicy. It carries only
 * identity, policy group name and throughput limits, with no cluster or SVM reference.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.utilmodel.QOSPolicy;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class QOSPolicyRowMapper implements RowMapper<QOSPolicy> {

  public static final String UUID = "UUID";
  public static final String OBJID = "OBJID";
  public static final String RESOURCE_KEY = "RESOURCEKEY";
  public static final String POLICY_NAME = "POLICYGROUP";
  public static final String MAX_THROUGHPUT = "MAXTHROUGHPUT";
  public static final String MIN_THROUGHPUT = "MINTHROUGHPUT";

  @Override
  public QOSPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
    QOSPolicy qosPolicy = new QOSPolicy();
    qosPolicy.setId(rs.getInt(OBJID));
    qosPolicy.setUuid(rs.getString(UUID));
    qosPolicy.setResourceKey(rs.getString(RESOURCE_KEY));
    qosPolicy.setQosPolicyName(rs.getString(POLICY_NAME));
    // Both throughput limits are read as strings, so whatever text the database holds is passed on
    // without numeric parsing.
    qosPolicy.setMaxThroughputIops(rs.getString(MAX_THROUGHPUT));
    qosPolicy.setMinThroughputIops(rs.getString(MIN_THROUGHPUT));
    return qosPolicy;
  }
}
