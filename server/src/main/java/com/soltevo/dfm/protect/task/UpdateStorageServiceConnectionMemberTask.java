/*
 * Points a storage service connection member at a SnapMirror relationship inside a transaction.
 * Both references are task inputs; the constructor can supply the member, but the relationship
 * must arrive through the task input mechanism before execute runs. execute checks that both
 * references are present and loads both objects. It then replaces the description with one naming
 * the relationship and the storage service, and sets the relationship on the member.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Sets StorageServiceConnectionMember.relationship
 */
@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class UpdateStorageServiceConnectionMemberTask implements ProtectionRelationshipTask {

  @TaskInput
  private DomainObjectReference<StorageServiceConnectionMember> connectionMemberRef;

  @TaskInput
  private DomainObjectReference<SnapMirrorRelationship> relationshipRef;

  @Inject
  private transient DomainObjectEntityManager domainObjectEntityManager;

  /**
   * A generic description that getDescription returns until execute has loaded both objects.
   */
  private String description = MsgKey.TASK_DESCRIPTION_UPDATE_CONNECTION_MEMBER_NO_DETAIL.localize();

  public UpdateStorageServiceConnectionMemberTask() {
    super();
  }

  public UpdateStorageServiceConnectionMemberTask(StorageServiceConnectionMember connectionMember) {
    this();
    // A null member fails here with NullPointerException, instead of later in execute.
    Preconditions.checkNotNull(connectionMember);
    this.connectionMemberRef = DomainObjectReference.forObject(connectionMember);
  }

  @Override
  public String getName() {
    return "storage-service.update-connection-member";
  }

  @Transactional
  @Override
  public void execute() {
    // Both references are checked before any lookup, so a missing relationship input fails with
    // nothing changed.
    Preconditions.checkNotNull(connectionMemberRef);
    Preconditions.checkNotNull(relationshipRef);

    StorageServiceConnectionMember connectionMember =
        domainObjectEntityManager.findRequiredObjectByReference(connectionMemberRef);
    SnapMirrorRelationship relationship = domainObjectEntityManager.findRequiredObjectByReference(relationshipRef);

    // The description is replaced only after both lookups succeed; a failed lookup leaves the
    // generic text.
    description =
        MsgKey.TASK_DESCRIPTION_UPDATE_CONNECTION_MEMBER.localize(relationship.getFullName(), connectionMember
            .getConnection().getStorageService().getName());

    // The only change made: there is no explicit save call, and the relationship is set on the
    // entity that the entity manager returned within this transaction.
    connectionMember.setRelationship(relationship);
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public DomainObjectReference<SnapMirrorRelationship> getRelationshipRef() {
    return relationshipRef;
  }

}
