/*
 * Answers whether the cluster with the given id is SAN optimized by delegating to
 * ClusterEntityManager inside a read-only transaction, and holds no other logic or state.
 */
package com.soltevo.dfm.provision.service.v2;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named("AllSanArrayValidationServiceV2")
@RequestScoped
public class AllSanArrayValidationService {

  @Inject private ClusterEntityManager clusterEntityManager;

  @Transactional(readOnly = true)
  public boolean isAllSanArray(Long clusterId) {
    return clusterEntityManager.isSANOptimized(clusterId);
  }
}
