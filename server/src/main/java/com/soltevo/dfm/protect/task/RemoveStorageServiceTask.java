/*
 * Deletes one storage service and its related database entries in a transaction. Between
 * construction and execution the task keeps only a named reference, whose full name also feeds the
 * task name and description.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceEntityManager;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROTECT_STORAGE_SERVICE_UTILITY)
public class RemoveStorageServiceTask implements ProtectionTask
{

    private static final SystemLogger logger = SystemLogger.getLogger(RemoveStorageServiceTask.class);

    @Inject
    private transient StorageServiceEntityManager storageServiceEntityManager;

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    /**
     * The full name is read from the reference, so getName and getDescription work without loading
     * the entity.
     */
    private NamedResourceReference<StorageService> storageServiceRef;

    public RemoveStorageServiceTask(final StorageService storageService)
    {
        Preconditions.checkNotNull(storageService);
        this.storageServiceRef = NamedResourceReference.forObject(storageService);
    }

    @Override
    public String getName()
    {
        // For a service whose full name is svc, this yields StorageService.delete(name = 'svc').
        return String.format("StorageService.delete(name = '%s')", this.storageServiceRef.getFullName());
    }

    @Override
    public String getDescription()
    {
        return MsgKey.TASK_DESCRIPTION_STORAGE_SERVICE_REMOVE.localize(
                this.storageServiceRef.getFullName());
    }

    @Override
    @Transactional
    public void execute()
    {
        // Reloaded from the reference inside the transaction so that the delete acts on the
        // current entity.
        final StorageService storageService =
                domainObjectEntityManager.findRequiredObjectByReference(this.storageServiceRef);

        storageServiceEntityManager.deleteStorageService(storageService);
        // The name comes from the object loaded before the delete.
        logger.debug("Storage service '%s' and related databases entries were removed", storageService.getName());
    }
}
