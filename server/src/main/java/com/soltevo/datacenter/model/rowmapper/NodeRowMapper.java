/*
 * Maps one row of a node query to a Node, reading the node's own columns under the N prefix, its
 * cluster under C, one partner node under PN and the used headroom under P. The query must return
 * each label below exactly as written, because every value is fetched by label rather than
 * position. Each call builds a fresh Node, so the mapper keeps no state between rows and one
 * instance can serve many queries.
 */
package com.soltevo.datacenter.model.rowmapper;

import com.soltevo.datacenter.model.Ha;
import com.soltevo.datacenter.model.Node;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import org.springframework.jdbc.core.RowMapper;

public class NodeRowMapper implements RowMapper<Node> {

  /**
   * Column labels that the query has to produce. The prefixes tell apart several joined tables
   * whose columns share names such as NAME, UUID and RESOURCEKEY.
   */
  public static final String NAME = "N.NAME";
  public static final String UUID = "N.UUID";
  public static final String OBJID = "N.OBJID";
  public static final String CLUSTER_ID = "N.CLUSTERID";
  public static final String RESOURCE_KEY = "N.RESOURCEKEY";
  public static final String LOCATION = "N.LOCATION";
  public static final String MODEL = "N.MODEL";
  public static final String SERIAL_NUMBER = "N.SERIALNUMBER";
  public static final String UPTIME = "N.UPTIME";
  public static final String SYSTEMID = "N.SYSTEMID";
  public static final String ISNODEHEALTHY = "N.ISNODEHEALTHY";
  public static final String VERSION = "N.VERSION";
  public static final String VERSION_GEN = "N.VERSIONGENERATION";
  public static final String VERSION_MAJOR = "N.VERSIONMAJOR";
  public static final String VERSION_MINOR = "N.VERSIONMINOR";
  public static final String CLUSTERKEY = "C.RESOURCEKEY";
  public static final String CLUSTERUUID = "C.UUID";
  public static final String CLUSTERNAME = "C.NAME";
  public static final String PARTNERNODEKEY = "PN.RESOURCEKEY";
  public static final String PARTNERNODEUUID = "PN.UUID";
  public static final String PARTNERNODENAME = "PN.NAME";
  public static final String HEADROOM_USED = "P.usedHeadroom";

  @Override
  public Node mapRow(ResultSet rs, int rowNum) throws SQLException {
    Node node = new Node();
    node.setResourceKey(rs.getString(RESOURCE_KEY));
    // getInt and getBoolean return 0 or false when the column is NULL, so the numeric fields and
    // the health flag cannot show that a value is absent.
    node.setId(rs.getInt(OBJID));
    node.setClusterId(rs.getInt(CLUSTER_ID));
    node.setUuid(rs.getString(UUID));
    node.setName(rs.getString(NAME));
    node.setLocation(rs.getString(LOCATION));
    node.setModel(rs.getString(MODEL));
    node.setSerialNumber(rs.getString(SERIAL_NUMBER));
    node.setUptime(rs.getInt(UPTIME));
    node.setVersion(rs.getString(VERSION));
    node.setVersionGeneration(rs.getInt(VERSION_GEN));
    node.setVersionMajor(rs.getInt(VERSION_MAJOR));
    node.setVersionMinor(rs.getInt(VERSION_MINOR));
    node.setSystemid(rs.getString(SYSTEMID));
    node.setHealth(rs.getBoolean(ISNODEHEALTHY));
    // Checking getObject first keeps a NULL headroom as null rather than 0.0, which getFloat alone
    // would return.
    node.setPerformanceCapacityUsed(rs.getObject(HEADROOM_USED) == null ? null : rs.getFloat(HEADROOM_USED));
    // The cluster reference is built even when every C column is NULL, giving a NestedObjectModel
    // whose fields are all null.
    node.setCluster(new NestedObjectModel(rs.getString(CLUSTERKEY), rs.getString(CLUSTERUUID), rs.getString(CLUSTERNAME)));
    NestedObjectModel parterNode = new NestedObjectModel(rs.getString(PARTNERNODEKEY), rs.getString(PARTNERNODEUUID), rs.getString(PARTNERNODENAME));
    Ha ha = new Ha();
    // Arrays.asList gives a fixed-size list with the single partner, so code that later tries to
    // add partners to it gets UnsupportedOperationException.
    ha.setPartners(Arrays.asList(parterNode));
    node.setHa(ha);
    return node;
  }
}
