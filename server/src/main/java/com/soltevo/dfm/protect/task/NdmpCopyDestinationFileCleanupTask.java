/*
 * Deletes the restore_symboltable file that NDMP single-file restore leaves on the destination
 * volume. The file is removed in the target directory and in each directory on the way to it. When
 * the factory reports REST support for the cluster, paths are built from an empty base; otherwise
 * they start at /vol/<volume name>.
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

import java.util.Arrays;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * This task cleans up the file created for NDMP SFSR at destination
 *
 */
@SpecifiesTaskType(TaskType.PROTECT_RESTORE_NDMP_UTILITY)
public class NdmpCopyDestinationFileCleanupTask extends AbstractRestoreEventTypeTask {

    private static final String RESTORE_SYMBOLTABLE_FILE = "restore_symboltable";

    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    private DomainObjectReference<ManagedVolume> destinationVolumeRef;
    private String symbolTableFileDirectoryPath;

    public NdmpCopyDestinationFileCleanupTask(RestoreTaskBuilder.RestoreRequest restoreRequest) {
        super(restoreRequest);
        this.destinationVolumeRef = DomainObjectReference.forObject(restoreRequest.getDestinationVolume());
        this.symbolTableFileDirectoryPath = restoreRequest.getDestinationDirectoryPathForSfsr();
    }

    @Override
    public String getName() {
        // The stored directory path has no guaranteed leading slash, so one is added for display
        // here and in getDescription.
        return String.format("restore.ndmp-destination-file-cleanup(dir=%s)", "/" + symbolTableFileDirectoryPath);
    }

    @Override
    @Transactional
    public void execute() {
        ManagedVolume destinationVolume = domainObjectEntityManager.findRequiredObjectByReference(destinationVolumeRef);
        StringBuilder symbolTableFilePath;
        if (ontapOutboundServiceFactory.isRestSupported(new ClusterInfo(destinationVolume.getCluster()))) {
            symbolTableFilePath = new StringBuilder();
        }
        else {
            symbolTableFilePath = new StringBuilder(String.format("/vol/%s", destinationVolume.getName()));
        }
        // String.split drops trailing empty strings but keeps a leading one. So "a/b" gives [a,
        // b], "/a" gives ["", a], "" gives [""], and "/" gives an empty list.
        List<String> pathList = Arrays.asList(symbolTableFileDirectoryPath.split("/"));
        IOntapFileService ontapFileService = (IOntapFileService) ontapOutboundServiceFactory
            .getServiceByType(ServiceType.FILE_SERVICE, new ClusterInfo(destinationVolume.getCluster()));
        // An empty list only comes from a path made entirely of slashes. In that case only the
        // file at the base path is deleted.
        if (pathList.isEmpty()) {
            ontapFileService.deleteDataONTAPFile(destinationVolume,
                String.format("%s/%s", symbolTableFilePath.toString(), RESTORE_SYMBOLTABLE_FILE));
        }
        // Delete the symbol table file in every directory along the path
        for (String directory : pathList) {
            // An empty segment adds nothing, so the file at the current prefix is deleted again.
            // Example: without REST, on volume vol1 with "a/b", the deletes are
            // /vol/vol1/a/restore_symboltable and then /vol/vol1/a/b/restore_symboltable. With
            // REST and "/a", they are /restore_symboltable and then /a/restore_symboltable.
            if (!directory.isEmpty()) {
                symbolTableFilePath.append('/');
                symbolTableFilePath.append(directory);
            }

            ontapFileService.deleteDataONTAPFile(destinationVolume,
                String.format("%s/%s", symbolTableFilePath.toString(), RESTORE_SYMBOLTABLE_FILE));

        }
    }

    @Override
    public String getDescription() {
        return MsgKey.TASK_DESCRIPTION_NDMP_COPY_DESTINATION_FILE_CLEANUP.localize("/" + symbolTableFileDirectoryPath);
    }

}
