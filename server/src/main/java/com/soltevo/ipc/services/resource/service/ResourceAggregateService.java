package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.ResourceAggregate;
import com.soltevo.ipc.services.resource.dao.IResourceAggregateDao;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class ResourceAggregateService.
 *
 */
@Service
public class ResourceAggregateService implements IResourceAggregateService {

  /** The resource aggregate dao. */
  private IResourceAggregateDao dao;

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IResourceAggregateService#getResourceAggrsByCluster(
   * long)
   */
  @Override
  public Set<ResourceAggregate> getResourceAggrsByCluster(long clusterId) {
    // Passes the cluster id straight to the DAO; this service adds no filtering or caching of its
    // own.
    return dao.getResourceAggrsByCluster(clusterId);
  }

  /**
   * Sets the dao.
   *
   * @param dao
   *          the new dao
   */
  @Autowired
  public void setDao(IResourceAggregateDao dao) {
    // Setter injection, so the DAO is null until Spring wires the bean, and any call made before
    // that throws NullPointerException.
    this.dao = dao;
  }

}
