/*
 * Exposes QoS workload-to-node relationships as a Spring service by forwarding each call to
 * IQosWorkloadNodeRelationshipDao with its arguments unchanged and returning the DAO's result as
 * is. Null, empty and missing-id behaviour is therefore whatever the DAO does. The DAO arrives
 * through the setter marked IoC and must be set before any lookup.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.QosWorkloadNodeRelationship;
import com.soltevo.ipc.services.resource.dao.IQosWorkloadNodeRelationshipDao;

import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QosWorkloadNodeRelationshipService implements IQosWorkloadNodeRelationshipService {

   private IQosWorkloadNodeRelationshipDao qosWorkloadNodeRelationshipDao;

   @Override
   public QosWorkloadNodeRelationship getQosWorkloadNodeRelationship(long objId) {
      // Looks up one relationship by its own object id, not by workload or node.
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationship(objId);
   }

   @Override
   public Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsForCluster(long clusterId) {
       return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationshipsForCluster(clusterId);
   }

   @Override
   public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationships(Set<Long> ids) {
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationships(ids);
   }

   @Override
   public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadId(long workloadId) {
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationshipsByWorkloadId(workloadId);
   }

   @Override
   public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWorkloadIds(Set<Long> volumeWorkloadIds) {
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationshipsByWorkloadIds(volumeWorkloadIds);
   }

   @Override
   public Map<Long, QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByNodeId(long nodeId) {
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationshipsByNodeId(nodeId);
   }

   @Override
   public Set<QosWorkloadNodeRelationship> getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(long workloadId, long nodeId) {
      // Returns a set, so the DAO may yield more than one relationship for a single workload and
      // node pair.
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationshipsByWkldIdAndNodeId(workloadId, nodeId);
   }

   @Override
   public Map<Long, Long> getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(Set<Long> workloadIds, long nodeId) {
      // Unlike the other batch lookups, the result maps ids to ids rather than to relationship
      // objects; the keys and values are whatever the DAO defines.
      return qosWorkloadNodeRelationshipDao.getQosWorkloadNodeRelationshipsByWkldIdsAndNodeId(workloadIds, nodeId);
   }

   // IoC
   @Autowired
   public void setQosWorkloadNodeRelationshipDao(IQosWorkloadNodeRelationshipDao qosWorkloadNodeRelationshipDao) {
      this.qosWorkloadNodeRelationshipDao = qosWorkloadNodeRelationshipDao;
   }
}
