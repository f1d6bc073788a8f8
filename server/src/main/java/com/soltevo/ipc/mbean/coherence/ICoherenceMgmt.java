/*
 * Declares the JMX-facing operations that CoherenceMgmt implements; each takes primitives or
 * strings and returns status text, so clients need no domain classes.
 */
package com.soltevo.ipc.mbean.coherence;

public interface ICoherenceMgmt {

  String createChangeRecordIfNotExist(long clusterId, String objName, int objType,
      String parentName);

  String createChangeRecord(long clusterId, String objName, int objType, String parentName);

  String addMapping(String srcObjKey, String destObjName, int destObjType);

  String getMappedObjectsInNetappModel(String srcObjKey, int srcObjType, int destObjType);

  String getMappedObjectNames(String srcObjKey, int destObjType);

  String getObject(String objKey, boolean includeParent);

  String getObjects(String name, int type);

  String deleteObject(String objKey);

  String deleteObjectCascade(String objKey);

  String deleteChangeRecords(long clusterId);

  String deleteCompletedChangeRecords(long clusterId);

  String renameObject(String objKey, String newName);

  String doesObjectExist(long clusterId, String objName, int objType, String parentName);

  String getChangeRecordStatus(long id);

  String updateChangeRecord(long id, String objkey, String status);

  String updateWorkloadSsl(String objkey, long sslId);

  /**
   * Assignment takes a primitive id; the matching unassign methods take only the key.
   */
  String updateWorkloadProvisioningPolicy(String objKey, long provPolicyId);
  
  String unassignWorkloadSsl(String objkey);

  String unassignWorkloadProvisioningPolicy(String objKey);
  
  String updateWorkloadSize(String objKey, long size);

  /**
   * The policy ID is a boxed Long, letting callers pass null, unlike the other primitive ids.
   */
  String addAssignedWorkloadDao(long clusterId, String workloadKey,
      long storageServiceLevelId, Long provPolicyId);
}
