/*
 * Job task that makes sure a storage service's destination node has a member for a given root
 * member info and that this member is linked to the matching source member through the node's
 * incoming connection. The constructor keeps references to the node, the root member info and the
 * vserver, plus the volume short name and service name. execute resolves those references in its
 * transaction. It then creates the member and its connection member, or, if the member exists,
 * only replaces its volume when one was provisioned. Either way it publishes the connection member
 * as the task output.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class AddStorageServiceNodeMemberTask implements ProtectionTask {

    /**
     * Transient, so these injected services are excluded from Java serialization of the task.
     */
    @Inject
    private transient Session session;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient StorageServiceNodeMemberEntityManager nodeMemberEntityManager;

    /**
     * Entities are held as references and resolved again inside execute's transaction.
     */
    private DomainObjectReference<StorageServiceNode> destinationNodeRef;

    private DomainObjectReference<StorageServiceRootMemberInfo> rootMemberInfoRef;

    private String storageServiceName;

    private DomainObjectReference<Vserver> vserverRef; 

    private String volumeShortName;


    /**
     * Used only when no provisioned volume arrives, together with the vserver and short name, to
     * create the member.
     */
    @TaskInput
    private String volumeInstanceUuid;

    /**
     * May be null; its presence decides which create form is used and whether an existing member's
     * volume is replaced.
     */
    @TaskInput
    private DomainObjectReference<FlexVol> provisionedDestinationVolumeRef;

    @TaskOutput
    private DomainObjectReference<StorageServiceConnectionMember> connectionMemberRef;

    public AddStorageServiceNodeMemberTask(StorageServiceNode destinationNode,
                                           StorageServiceRootMemberInfo rootMemberInfo,
                                           Vserver vserver,
                                           String volumeName) {
        this.vserverRef = DomainObjectReference.forObject(vserver);
        this.volumeShortName = volumeName;
        this.destinationNodeRef = DomainObjectReference.forObject(destinationNode);
        this.rootMemberInfoRef = DomainObjectReference.forObject(rootMemberInfo);
        // The service name is read once here so getName and getDescription need no lookup; for a
        // service named svc1 the name is "storage-service.add-node-member(svc1)".
        this.storageServiceName = destinationNode.getStorageService().getName();
    }

    @Override
    public String getName() {
        return String.format("storage-service.add-node-member(%s)", this.storageServiceName);
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_STORAGE_SERVICE_ADD_NODE_MEMBER.localize(this.storageServiceName);
    }

    @Override
    @Transactional
    public void execute() {
        StorageServiceNode destinationNode = domainObjectEntityManager.findRequiredObjectByReference(destinationNodeRef);

        FlexVol destinationVolume = null;

        if (provisionedDestinationVolumeRef != null) {
            destinationVolume = domainObjectEntityManager.findRequiredObjectByReference(provisionedDestinationVolumeRef);
        }

        StorageServiceRootMemberInfo rootMemberInfo = domainObjectEntityManager.findRequiredObjectByReference(rootMemberInfoRef);
        // Finding an existing member first means a repeated run does not create a second member
        // for the same root member info.
        StorageServiceNodeMember destinationNodeMember = nodeMemberEntityManager.findByRootMemberInfo(destinationNode, rootMemberInfo);

        if(destinationNodeMember == null) {
            // The source member is the one for the same root member info on the incoming
            // connection's source node. Its root member info is reused, and it is later linked to
            // the new member.
            StorageServiceNodeMember sourceNodeMember = nodeMemberEntityManager.findByRootMemberInfo(destinationNode.getIncomingConnection().getSourceNode(), rootMemberInfo);
            if (destinationVolume == null) {
                // With no provisioned volume, the member is created from the vserver, short name
                // and instance uuid.
                Vserver targetVserver = domainObjectEntityManager.findRequiredObjectByReference(vserverRef);
                destinationNodeMember = StorageServiceNodeMember.create(sourceNodeMember.getRootMemberInfo(), destinationNode,
                                                                        targetVserver, volumeShortName, volumeInstanceUuid);
            } else {
                destinationNodeMember = StorageServiceNodeMember.create(sourceNodeMember.getRootMemberInfo(), destinationNode,
                                                                        destinationVolume);
            }
            // The member is saved before the connection member that refers to it.
            session.save(destinationNodeMember);
 
            session.save(StorageServiceConnectionMember.create(destinationNode.getIncomingConnection(), sourceNodeMember, destinationNodeMember));
        } else {
            // When the member already exists, only its volume is updated. If no volume was
            // provisioned, the existing volume is kept.
            if (destinationVolume != null) {
                destinationNodeMember.setVolume(destinationVolume);
            }
        }
 
        // In the update branch this relies on the existing member already having an incoming
        // connection member.
        this.connectionMemberRef = DomainObjectReference.forObject(destinationNodeMember.getIncomingConnectionMember());
    }

    @VisibleForTesting
    DomainObjectReference<StorageServiceConnectionMember> getConnectionMemberRef() {
        return connectionMemberRef;
    }

}
