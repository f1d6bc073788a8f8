/*
 * Creates a destination directory on ONTAP storage for a restore. The constructor keeps only a
 * reference to the destination volume and the directory path. execute, inside a transaction, loads
 * the volume by that reference, gets the file service for the volume's cluster and creates the
 * directory with 0755 permissions. The name and description show the path reformatted by
 * getDestinationDirectoryName.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * The {@linkplain com.soltevo.dfm.job.Task task} responsible to create a directory on an ONTAP
 * storage.
 */
@SpecifiesTaskType(TaskType.PROTECT_CREATE_DESTINATION_DIRECTORY)
public class OntapCreateDirectoryTask extends AbstractRestoreEventTypeTask implements ProtectionTask {

    /**
     * Octal mode string passed to createDirectory: read, write and execute for the owner; read and
     * execute for the group and others.
     */
    private static final String DIRECTORY_PERMISSIONS = "0755";

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Kept as a reference rather than the entity, and resolved again each time execute runs.
     */
    private DomainObjectReference<ManagedVolume> destinationVolumeRef;
    private String destinationDirectory;

    public OntapCreateDirectoryTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        this.destinationVolumeRef = DomainObjectReference.forObject(restoreRequest.getDestinationVolume());
        this.destinationDirectory = restoreRequest.getDestinationDirectoryPathForSfsr();
    }

    @Override
    public String getName() {
        return String.format("restore.create-directory (dir=%s)", getDestinationDirectoryName());
    }

    @Override
    @Transactional
    public void execute() {
        // The volume is loaded inside the transaction so that its cluster can be read to select
        // the file service.
        final ManagedVolume destinationVolume =
                domainObjectEntityManager.findRequiredObjectByReference(destinationVolumeRef);
        final IOntapFileService ontapFileService =
                ontapOutboundServiceFactory.getServiceByType(ServiceType.FILE_SERVICE,
                                                             new ClusterInfo(destinationVolume.getCluster()));
        // The path goes to createDirectory exactly as stored. The trimmed form built below is used
        // only for display.
        ontapFileService.createDirectory(destinationVolume, destinationDirectory, DIRECTORY_PERMISSIONS);
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_FILE_CREATE_DIRECTORY.localize(getDestinationDirectoryName());
    }

    // Leading slash added, trailing character of the stored path dropped
    private String getDestinationDirectoryName() {
        // For example, a stored "vol/dir/" gives "/vol/dir" and an empty path gives "/". A
        // one-character path such as "a" also gives "/".
        return "/" + (destinationDirectory.isEmpty() ?
                "" : destinationDirectory.substring(0, destinationDirectory.length() - 1));
    }
}
