/*
 * Reads full inventory tables from the ocum schema. It returns one list of cluster software and
 * hardware component rows and one list of node hardware component rows, each built by its own row
 * mapper. Unlike the other DAOs here, neither query takes parameters. Neither result is
 * deduplicated, so both lists keep row order and any duplicate rows. Exceptions from the template
 * reach the caller unchanged.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.services.aggregation.dao.rowmapper.ClusterSoftwareAndHardwareComponentRowMapper;
import com.soltevo.ipc.services.aggregation.dao.rowmapper.NodeHardwareComponentRowMapper;
import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;
import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data access object for {@link com.soltevo.ipc.services.aggregation.domain.
 * ClusterSoftwareAndHardwareComponentData ClusterSoftwareAndHardwareComponentData} and
 * {@link com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData
 * NodeHardwareComponentData}.
 */
@Repository
public class SoftwareAndHardwareComponentDao extends OPMSpringDao implements
    ISoftwareAndHardwareComponentDao {

  /**
   * {0} is the only placeholder, and it is filled with the schema set in the constructor.
   */
  private static final String SQL_GET_CLUSTER_SOFTWARE_HARDWARE_INVENTORY =
      "SELECT * FROM {0}.clustersoftwareandhardwarecomponents";

  private static final String SQL_NODE_HARDWARE_INVENTORY =
      "SELECT * FROM {0}.nodehardwarecomponents";

  /**
   * Creates an instance of {@link SoftwareAndHardwareComponentDao} while initializing some schema
   * information used in queries.
   */
  public SoftwareAndHardwareComponentDao() {
    // With this schema, the first template formats to "SELECT * FROM
    // ocum.clustersoftwareandhardwarecomponents".
    this.setSchema("ocum");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<ClusterSoftwareAndHardwareComponentData> getClusterSoftwareAndHardwareComponentDetails() {
    String formattedSql = MessageFormat.format(SQL_GET_CLUSTER_SOFTWARE_HARDWARE_INVENTORY, schema);
    // Returns every row, and the list is empty when the table has no rows.
    return getJdbcTemplate().query(formattedSql, new ClusterSoftwareAndHardwareComponentRowMapper());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<NodeHardwareComponentData> getNodeHardwareComponentDetails() {
    String formattedSql = MessageFormat.format(SQL_NODE_HARDWARE_INVENTORY, schema);
    // Returns every node row unfiltered, one element per row.
    return getJdbcTemplate().query(formattedSql, new NodeHardwareComponentRowMapper());
  }

}
