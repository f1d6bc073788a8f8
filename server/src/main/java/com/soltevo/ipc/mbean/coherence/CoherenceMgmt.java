/*
 * Exposes maintenance of coherence records as JMX operations, where each method turns operator
 * input into a call on one of three injected services and renders the outcome as readable text
 * rather than returning data objects. Methods that take an integer type id first convert it to an
 * ElementType and refuse anything outside SUPPORTED_OBJ_TYPES before any service is touched. Null
 * or empty service results become "not found" style messages. The change-record status and update
 * methods and the workload methods catch every exception and return its text, while the earlier
 * methods let exceptions reach the JMX caller.
 */
package com.soltevo.ipc.mbean.coherence;

import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.CoherenceObjectStatus;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ipc.services.coherence.IObjMappingService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

@Service
@ManagedResource(objectName = "OPMMgmt:service=CoherenceMgmt",
    description = "Provides ability to run various coherence functions")
public class CoherenceMgmt implements ICoherenceMgmt {
  /**
   * Whitelist of ten element types, checked after every int-to-ElementType conversion and wrapped
   * unmodifiable so the shared static set cannot be altered. Because it is a HashSet, the order in
   * which the rejection message lists the types is not fixed, and a null lookup result is simply
   * not contained.
   */
  private static final Set<ElementType> SUPPORTED_OBJ_TYPES =
      Collections.unmodifiableSet(Sets.newHashSet(ElementType.NETWORK_IP_SPACE,
          ElementType.NETWORK_LIF, ElementType.NETWORK_PORT, ElementType.VOLUME, ElementType.VSERVER,
          ElementType.LUN, ElementType.IGROUP, ElementType.FCP_LIF, ElementType.FCP_PORT,
          ElementType.AGGREGATE));

  /**
   * Backs every operation except getMappedObjectsInNetappModel and addAssignedWorkloadDao.
   */
  @Autowired
  private ICoherenceService coherenceService;
  /**
   * Used only by getMappedObjectsInNetappModel.
   */
  @Autowired
  private IObjMappingService objMappingService;
  /**
   * Used only by addAssignedWorkloadDao.
   */
  @Autowired
  private IWorkloadProvisionMappingService workloadProvisioningMappingService;

  /**
   * The service decides whether a record gets made; this method only validates the type and
   * formats the status the service returns.
   */
  @Override
  @ManagedOperation(description =
      "Creates a coherence change record if it doesn't exist in coherence or netapp_model table.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
      @ManagedOperationParameter(name = "objName", description = "object name"),
      @ManagedOperationParameter(name = "objType", description =
          "object type, refer to ElementType.java or opm.element_type_definition table for values"),
      @ManagedOperationParameter(name = "parentName", description = "parent object name")})
  public String createChangeRecordIfNotExist(long clusterId, String objName, int objType,
      String parentName) {
    // getByTypeId maps the raw JMX integer to an ElementType, and whatever it yields is checked
    // against the whitelist on the next line.
    final ElementType objectType = ElementType.getByTypeId(objType);
    // An unsupported type short-circuits with a message listing the allowed set, so no service
    // call happens.
    if (!SUPPORTED_OBJ_TYPES.contains(objectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    final CoherenceObjectStatus status = coherenceService.createChangeRecordIfNotExist(clusterId,
        objName, objectType, parentName);
    // A null status carries no detail, so the operator is pointed at the log.
    if (status == null) {
      return new StringBuilder("Got NULL for cluster ").append(clusterId).append(", object ")
          .append(objName).append(" and type ").append(objectType).append(", check log for errors.")
          .toString();
    }

    // For cluster 7, object vol1 and record ID 42 this builds "Got <status> status and record ID
    // 42 for cluster 7, object vol1 and type <type>"; the record-ID clause is left out when the ID
    // is null.
    final StringBuilder sb =
        new StringBuilder("Got ").append(status.getObjStatus()).append(" status");
    if (status.getChangeRecordId() != null) {
      sb.append(" and record ID ").append(status.getChangeRecordId());
    }
    sb.append(" for cluster ").append(clusterId).append(", object ").append(objName)
        .append(" and type ").append(objectType);
    return sb.toString();
  }

  /**
   * Only the destination type is validated, since the source is identified by its resource key
   * alone.
   */
  @Override
  @ManagedOperation(description =
      "Adds a mapping from the source object to the destination object in the coherence table.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "srcObjKey", description = "source object resource key"),
      @ManagedOperationParameter(name = "destObjName", description = "destination object name"),
      @ManagedOperationParameter(name = "destObjType", description =
          "destination object type, refer to ElementType.java or opm.element_type_definition table for values")})
  public String addMapping(String srcObjKey, String destObjName, int destObjType) {
    final ElementType destObjectType = ElementType.getByTypeId(destObjType);
    if (!SUPPORTED_OBJ_TYPES.contains(destObjectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    // The service's boolean only chooses between "Added" and "Couldn't add"; exceptions are not
    // caught here.
    final boolean isAdded = coherenceService.addMapping(srcObjKey, destObjName, destObjectType);
    return new StringBuilder(isAdded ? "Added" : "Couldn't add").append(" mapping from source key ")
        .append(srcObjKey).append(" to destination name ").append(destObjName).append(" and type ")
        .append(destObjectType).toString();
  }

  /**
   * Unlike getMappedObjectNames, this goes through objMappingService and needs both a source and a
   * destination type.
   */
  @Override
  @ManagedOperation(
      description = "Gets the destination objects mapped to a source object in mega table.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "srcObjKey", description = "source object resource key"),
      @ManagedOperationParameter(name = "srcObjType", description =
          "source object type, refer to ElementType.java or opm.element_type_definition table for values"),
      @ManagedOperationParameter(name = "destObjType", description =
          "destination object type, refer to ElementType.java or opm.element_type_definition table for values")})
  public String getMappedObjectsInNetappModel(String srcObjKey, int srcObjType, int destObjType) {
    final ElementType srcObjectType = ElementType.getByTypeId(srcObjType);
    if (!SUPPORTED_OBJ_TYPES.contains(srcObjectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }
    // The destination check runs only after the source type passes, and both failures give the
    // same generic message, so the text does not say which id was bad.
    final ElementType destObjectType = ElementType.getByTypeId(destObjType);
    if (!SUPPORTED_OBJ_TYPES.contains(destObjectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    final List<IElement> destObjs =
        objMappingService.getMappedObjects(srcObjKey, srcObjectType, destObjectType);
    final StringBuilder sb = new StringBuilder("Destination ").append(destObjectType)
        .append(" objects for source key ").append(srcObjKey).append(" and type ")
        .append(srcObjectType);
    // Null and empty lists are treated alike.
    if (destObjs == null || destObjs.isEmpty()) {
      sb.append(" not found");
    } else {
      sb.append(":\n");
      // Each element becomes a bracketed ID, name and type entry followed by a comma and newline,
      // including after the last one, so two matches give two lines that each end in "], ".
      destObjs.stream().forEach(o -> sb.append("[ID ").append(o.getObjId()).append(", name ")
          .append(o.getName()).append(", type ").append(o.getElementType()).append("], \n"));
    }
    return sb.toString();
  }

  /**
   * Queries the coherence service rather than objMappingService and returns only names, printed
   * through the set's own toString.
   */
  @Override
  @ManagedOperation(description =
      "Gets the name of the destination objects mapped to a source object in coherence and/or MEGA tables.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "srcObjKey", description = "source object resource key"),
      @ManagedOperationParameter(name = "destObjType", description =
          "destination object type, refer to ElementType.java or opm.element_type_definition table for values")})
  public String getMappedObjectNames(String srcObjKey, int destObjType) {
    final ElementType destObjectType = ElementType.getByTypeId(destObjType);
    if (!SUPPORTED_OBJ_TYPES.contains(destObjectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    final Set<String> destObjNames =
        coherenceService.getMappedObjectNames(srcObjKey, destObjectType);
    final StringBuilder sb = new StringBuilder("Destination ").append(destObjectType)
        .append(" object names for source key ").append(srcObjKey);
    // Null and empty sets both produce the "not found" suffix.
    if (destObjNames == null || destObjNames.isEmpty()) {
      sb.append(" not found");
    } else {
      sb.append(":\n").append(destObjNames);
    }
    return sb.toString();
  }

  /**
   * This method makes no check of its own, so the confirmation text is returned whenever the
   * service call returns normally and does not prove that the key existed; an exception propagates
   * to the JMX caller.
   */
  @Override
  @ManagedOperation(description =
      "Deletes an object, its mapping to another object, and mappings of other objects to it from the system.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "objKey", description = "object resource key")})
  public String deleteObject(String objKey) {
    coherenceService.deleteObject(objKey);
    return new StringBuilder("Deleted object key ").append(objKey).toString();
  }

  /**
   * Same pattern as deleteObject; the service alone decides how far the cascade reaches.
   */
  @Override
  @ManagedOperation(description =
      "Similar to deleteObject(), in addition deletes all the mapped object(s) except the last destination object(s).")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "objKey", description = "object resource key")})
  public String deleteObjectCascade(String objKey) {
    coherenceService.deleteObjectCascade(objKey);
    return new StringBuilder("Cascade deleted object key ").append(objKey).toString();
  }

  /**
   * The confirmation is unconditional once the service returns.
   */
  @Override
  @ManagedOperation(description = "Deletes all coherence change records of a cluster.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "clusterId", description = "cluster ID")})
  public String deleteChangeRecords(long clusterId) {
    coherenceService.deleteChangeRecords(clusterId);
    return new StringBuilder("Deleted all coherence change records for cluster ").append(clusterId)
        .toString();
  }

  /**
   * The service decides which records count as completed; this wrapper only echoes the cluster ID.
   */
  @Override
  @ManagedOperation(description =
      "Deletes the coherence change records of a cluster that already exist in MEGA tables.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "clusterId", description = "cluster ID")})
  public String deleteCompletedChangeRecords(long clusterId) {
    coherenceService.deleteCompletedChangeRecords(clusterId);
    return new StringBuilder("Deleted the completed coherence change records for cluster ")
        .append(clusterId).toString();
  }

  /**
   * includeParent chooses between two service lookups rather than post-processing one result.
   */
  @Override
  @ManagedOperation(description =
      "Gets an object for a given resource key. Search the coherence first and then MEGA tables.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "objKey", description = "object resource key"),
      @ManagedOperationParameter(name = "includeParent", description =
          "true to include parent name in the return object")})
  public String getObject(String objKey, boolean includeParent) {
    // A found object is printed through its own toString, so the output format is defined by
    // CoherenceElement.
    final CoherenceElement obj = includeParent ? coherenceService.getObjectWithParent(objKey)
        : coherenceService.getObject(objKey);
    if (obj == null) {
      return new StringBuilder("No object found for obj key ").append(objKey).toString();
    }
    return obj.toString();
  }

  /**
   * Validates the type, then prints the whole matching list through its toString, or "Nothing
   * found" when the list is null or empty.
   */
  @Override
  @ManagedOperation(
      description = "Gets the objects matching the given object name and type.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "name", description = "object name"),
      @ManagedOperationParameter(name = "type", description =
          "object type, refer to ElementType.java or opm.element_type_definition table for values")})
  public String getObjects(String name, int type) {
    final ElementType objectType = ElementType.getByTypeId(type);
    if (!SUPPORTED_OBJ_TYPES.contains(objectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    final List<CoherenceElement> objects = coherenceService.getObjects(name, objectType);
    final StringBuilder sb;
    if (objects == null || objects.isEmpty()) {
      sb = new StringBuilder("Nothing found for name ").append(name).append(" type ")
          .append(objectType);
    } else {
      sb = new StringBuilder("Matching objects for name ").append(name).append(" type ")
          .append(objectType).append(": ").append(objects);
    }
    return sb.toString();
  }

  /**
   * The service returns a change-record ID on success; null is the only failure signal read here,
   * and any exception still propagates.
   */
  @Override
  @ManagedOperation(description = "Renames an object.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "objKey", description = "object resource key"),
      @ManagedOperationParameter(name = "newName", description = "new object name")})
  public String renameObject(String objKey, String newName) {
    final Long crId = coherenceService.renameObject(objKey, newName);
    final StringBuilder sb;
    if (crId == null) {
      sb = new StringBuilder("Couldn't rename object for objKey ").append(objKey);
    } else {
      sb = new StringBuilder("Object with objKey ").append(objKey).append(" is renamed to ")
          .append(newName).append(" with record id ").append(crId);

    }
    return sb.toString();
  }

  /**
   * The label uses objectType.name() rather than toString, giving text such as "<name> vol1
   * doesn't exist".
   */
  @Override
  @ManagedOperation(
      description = "Checks if an object exists in coherence or netapp_model.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
      @ManagedOperationParameter(name = "objName", description = "object name"),
      @ManagedOperationParameter(name = "objType", description =
          "object type, refer to ElementType.java or opm.element_type_definition table for values"),
      @ManagedOperationParameter(name = "parentName", description = "parent object name")})
  public String doesObjectExist(long clusterId, String objName, int objType, String parentName) {
    final ElementType objectType = ElementType.getByTypeId(objType);
    if (!SUPPORTED_OBJ_TYPES.contains(objectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    // The parent name is passed through as given, so the service judges how it narrows the lookup.
    final boolean exist = coherenceService.doesObjectExist(clusterId, objName, objectType,
        parentName);
    return new StringBuilder(objectType.name()).append(" ").append(objName)
        .append(exist ? " exists" : " doesn't exist").toString();
  }

  /**
   * Unlike createChangeRecordIfNotExist, this asks the service for a record directly and reports
   * only the returned record ID, with null read as failure.
   */
  @Override
  @ManagedOperation(
      description = "Creates a coherence change record.")
  @ManagedOperationParameters({
      @ManagedOperationParameter(name = "clusterId", description = "cluster ID"),
      @ManagedOperationParameter(name = "objName", description = "object name"),
      @ManagedOperationParameter(name = "objType", description =
          "object type, refer to ElementType.java or opm.element_type_definition table for values"),
      @ManagedOperationParameter(name = "parentName", description = "parent object name")})
  public String createChangeRecord(long clusterId, String objName, int objType, String parentName) {
    final ElementType objectType = ElementType.getByTypeId(objType);
    if (!SUPPORTED_OBJ_TYPES.contains(objectType)) {
      return new StringBuilder("Only the following object types are supported: ")
          .append(SUPPORTED_OBJ_TYPES).toString();
    }

    final Long crId = coherenceService.createChangeRecord(clusterId, objName, objectType,
        parentName);
    final StringBuilder sb;
    if (crId == null) {
      sb = new StringBuilder("Couldn't create record for ").append(objectType.name()).append(" ")
          .append(objName);
    } else {
      sb =
          new StringBuilder("Coherence record for ").append(objectType.name()).append(" ")
              .append(objName).append(" is created, record id is ").append(crId);
    }
    return sb.toString();
  }

  /**
   * Any exception inside the try, whether from the lookup or from rendering the status, is
   * returned as its text instead of propagating to the JMX client.
   */
  @Override
  @ManagedOperation(description = "Get coherence change record status")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "id",
      description = "change recored id")})
  public String getChangeRecordStatus(long id) {
    try {
      final CoherenceChangeRecord.ChangeRecordStatus cr = coherenceService.getChangeRecordStatus(id);
      return cr.toString();
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * The status text is converted by ChangeRecordStatus.getByName, and the parameter description
   * lists IN_PROGRESS, SUCCEEDED and FAILED. "Done" only means the service call returned; an
   * exception from the conversion or the update comes back as its toString.
   */
  @Override
  @ManagedOperation(description = "update change record")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "id",
      description = "change recored id"),
      @ManagedOperationParameter(name = "objKey", description = "obj key"),
      @ManagedOperationParameter(name = "status",
          description = "One of IN_PROGRESS, SUCCEEDED, FAILED")})
  public String updateChangeRecord(long id, String objkey, String status) {
    try {
      CoherenceChangeRecord.ChangeRecordStatus crs =
          CoherenceChangeRecord.ChangeRecordStatus.getByName(status);
      coherenceService.updateChangeRecord(id, objkey, crs);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * The primitive sslId is boxed for the service call; unassignWorkloadSsl uses the same call with
   * null.
   */
  @Override
  @ManagedOperation(description = "Update SSL for a workload")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "objKey",
      description = "workload obj key"),
      @ManagedOperationParameter(name = "sslId", description = "ssl id")})
  public String updateWorkloadSsl(String objkey, long sslId) {
    try {
      coherenceService.updateWorkloadSsl(objkey, sslId);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * Same pattern as updateWorkloadSsl, with unassignWorkloadProvisioningPolicy passing null to the
   * same service method.
   */
  @Override
  @ManagedOperation(description = "Update provisioning policy for a workload")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "objKey",
      description = "workload obj key"),
      @ManagedOperationParameter(name = "provPolicyId", description = "provisioning policy id")})
  public String updateWorkloadProvisioningPolicy(String objKey, long provPolicyId) {
    try {
      coherenceService.updateWorkloadProvisioningPolicy(objKey, provPolicyId);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * Unassignment reuses the update call with null in place of an ID, so the service must tell the
   * two cases apart.
   */
  @Override
  @ManagedOperation(description = "Unassign SSL for a workload")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "objKey",
      description = "workload obj key")})
  public String unassignWorkloadSsl(String objkey) {
    try {
      coherenceService.updateWorkloadSsl(objkey, null);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * Mirrors unassignWorkloadSsl, clearing the policy by passing null.
   */
  @Override
  @ManagedOperation(description = "Unassign provisioning policy for a workload")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "objKey",
      description = "workload obj key")})
  public String unassignWorkloadProvisioningPolicy(String objKey) {
    try {
      coherenceService.updateWorkloadProvisioningPolicy(objKey, null);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * The size is passed through unchanged, with no range or sign check here.
   */
  @Override
  @ManagedOperation(description = "Update allocated size for a workload")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "objKey",
      description = "workload obj key"),
      @ManagedOperationParameter(name = "size", description = "size")})
  public String updateWorkloadSize(String objKey, long size) {
    try {
      coherenceService.updateWorkloadSize(objKey, size);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }

  /**
   * provPolicyId is a boxed Long, so a JMX client may send null for it, while the other IDs are
   * primitives and must be supplied.
   */
  @Override
  @ManagedOperation(description = "Add assigned workload into DB")
  @ManagedOperationParameters({@ManagedOperationParameter(name = "clusterId",
      description = "cluster ID"),
      @ManagedOperationParameter(name = "workloadKey", description = "workload key"),
      @ManagedOperationParameter(name = "storageServiceLevelId",
          description = "storage service level ID"),
      @ManagedOperationParameter(name = "provPolicyId",
          description = "provisioning policy ID")})
  public String addAssignedWorkloadDao(long clusterId, String workloadKey,
      long storageServiceLevelId, Long provPolicyId) {
    try {
      workloadProvisioningMappingService.addAssignedWorkload(clusterId, workloadKey,
          storageServiceLevelId, provPolicyId);
      return "Done";
    } catch (Exception e) {
      return e.toString();
    }
  }
}
