/*
 * Maps one row of a QoS policy query to the model QOSPolicy, with policy columns under Q and the
 * owning cluster and SVM under C and V. Compared with the utilmodel mapper, it also reads the
 * minimum IOPS allocation and the shared flag. It attaches cluster and SVM references on every
 * row.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.QOSPolicy;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class QoSPolicyRowMapper implements RowMapper<QOSPolicy> {

  public static final String OBJID = "Q.OBJID";
  public static final String RESOURCE_KEY = "Q.RESOURCEKEY";
  public static final String UUID = "Q.UUID";
  public static final String POLICY_NAME = "Q.POLICYGROUP";
  public static final String MAX_THROUGHPUT = "Q.MAXTHROUGHPUT";
  public static final String MIN_THROUGHPUT = "Q.MINTHROUGHPUT";
  public static final String MIN_IOPS_ALLOCATION = "Q.minIOPsAllocation";
  public static final String IS_SHARED = "Q.ISSHARED";
  public static final String CLUSTERKEY = "C.RESOURCEKEY";
  public static final String CLUSTERUUID = "C.UUID";
  public static final String CLUSTERNAME = "C.NAME";
  public static final String SVMKEY = "V.RESOURCEKEY";
  public static final String SVMUUID = "V.UUID";
  public static final String SVMNAME = "V.NAME";

  @Override
  public QOSPolicy mapRow(ResultSet rs, int rowNum) throws SQLException {
    QOSPolicy qosPolicy = new QOSPolicy();
    qosPolicy.setId(rs.getInt(OBJID));
    qosPolicy.setKey(rs.getString(RESOURCE_KEY));
    qosPolicy.setUuid(rs.getString(UUID));
    qosPolicy.setName(rs.getString(POLICY_NAME));
    qosPolicy.setMaxThroughput(rs.getString(MAX_THROUGHPUT));
    qosPolicy.setMinThroughput(rs.getString(MIN_THROUGHPUT));
    // The minimum IOPS allocation is read as a string, and a NULL column arrives as null.
    qosPolicy.setAbsoluteMinIOPs(rs.getString(MIN_IOPS_ALLOCATION));
    // The shared flag stays null when the column is NULL instead of turning into false, so callers
    // can tell an unknown value from a false one.
    qosPolicy.setCapacityShared(rs.getObject(IS_SHARED) == null ? null : rs.getBoolean(IS_SHARED));
    // Both references are built unconditionally, so a policy without a joined cluster or SVM gets
    // a NestedObjectModel with all fields null, unlike the guarded references in QTreeRowMapper.
    qosPolicy.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
    qosPolicy.setSvm(new NestedObjectModel(rs.getString(SVMKEY), rs.getString(SVMUUID),rs.getString(SVMNAME)));
    return qosPolicy;
  }
}
