/*
 * Exposes two component listings by returning the autowired DAO's lists unchanged: one per cluster
 * covering software and hardware, and one per node covering hardware. Neither method takes
 * arguments, so no filtering or selection happens at this level.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;
import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;
import com.soltevo.ipc.services.resource.dao.ISoftwareAndHardwareComponentDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class SoftwareAndHardwareComponentService.
 *
 */
@Service
public class SoftwareAndHardwareComponentService implements ISoftwareAndHardwareComponentService {

  /** The component dao. */
  @Autowired
  private ISoftwareAndHardwareComponentDao componentDao;

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.ISoftwareAndHardwareComponentService#
   * getClusterSoftwareAndHardwareComponentDetails()
   */
  @Override
  public List<ClusterSoftwareAndHardwareComponentData> getClusterSoftwareAndHardwareComponentDetails() {
    // The list is handed back as the DAO built it; this service neither copies, sorts nor filters
    // it.
    return componentDao.getClusterSoftwareAndHardwareComponentDetails();
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.ISoftwareAndHardwareComponentService#
   * getNodeHardwareComponentDetails()
   */
  @Override
  public List<NodeHardwareComponentData> getNodeHardwareComponentDetails() {
    // Same pass-through for the per-node hardware listing, so any ordering or content rules come
    // from the DAO.
    return componentDao.getNodeHardwareComponentDetails();
  }

}
