/*
 * Starts a forced acquisition of one storage object, either a cluster, a vserver or a volume, and
 * records the resulting job ID and the object's full name as task outputs. The object is fixed at
 * construction in one of two ways: as a reference to a known resource, or as a full name plus a
 * resource type. At run time execute resolves the object through the matching entity manager and
 * hands it to the acquisition service according to its resource type. The name and description use
 * the reference's full name when a reference was given, and otherwise the stored name.
 */
package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.collector.ForceAcquisitionService;
import com.soltevo.dfm.common.Identifier;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.NamedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskOutput;
import com.soltevo.dfm.protect.MsgKey;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Force acquisition for any {@link NamedResource} (determined by {@code namedResourceRef}
 * or by full name and resource type)
 */
@SpecifiesTaskType(TaskType.MONITOR_DISCOVER)
public class StorageObjectRefreshTask implements Task {

    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private transient NamedResourceEntityManager namedResourceEntityManager;

    @Inject
    private transient ForceAcquisitionService forceAcquisitionService;

    //ID of the force acquisition job
    @TaskOutput
    private Identifier<Job> jobId;

    //Full name of the object being refreshed
    @TaskOutput
    private String objectName;

    /**
     * Set only by the resource constructor; when non-null it takes precedence over objectName both
     * in naming and in execute.
     */
    private NamedResourceReference<NamedResource> namedResourceRef;

    /**
     * Set only by the name-based constructor, and used only together with objectName to look the
     * object up by full name.
     */
    private ResourceType objectResourceType;

    public StorageObjectRefreshTask(NamedResource namedResource) {
        this.namedResourceRef = NamedResourceReference.forObject(namedResource);
    }

    /**
     * Leaves namedResourceRef null, so execute looks the object up by this name and type instead
     * of by reference.
     */
    public StorageObjectRefreshTask(String objectFullName, ResourceType resourceType) {
        this.objectName = objectFullName;
        this.objectResourceType = resourceType;
    }

    @Override
    public String getName() {
        return String.format("refresh.storageobject(%s)", namedResourceRef != null ? namedResourceRef.getFullName() : objectName);
    }

    public String getDescription() {
        // The job ID part is an empty string until execute has stored jobId, so a description
        // taken before execution names no job.
        return MsgKey.TASK_DESCRIPTION_REFRESH_STORAGE_OBJECT.localize(namedResourceRef != null ? namedResourceRef.getFullName() : objectName, jobId == null ? "" : jobId.toString());
    }

    @Transactional
    public void execute() {
        NamedResource namedResource;
        if (this.namedResourceRef != null) {
            // Copies the reference's full name into the output field, so both construction paths
            // report objectName once the task has run.
            this.objectName = namedResourceRef.getFullName();
            namedResource = domainObjectEntityManager.findRequiredObjectByReference(namedResourceRef);
        } else {
            namedResource = namedResourceEntityManager.findObjectByFullName(this.objectName, this.objectResourceType);
        }
        // Only clusters, vservers and volumes can be refreshed; any other resource type ends the
        // task with IllegalStateException. Each case casts to the concrete type so the matching
        // refresh overload is chosen, and the returned job's ID becomes the task output.
        switch (namedResource.getResourceKey().getResourceType()) {
        case CLUSTER:
            jobId = forceAcquisitionService.refresh((Cluster)namedResource).getID();
            break;
        case VSERVER:
            jobId = forceAcquisitionService.refresh((Vserver)namedResource).getID();
            break;
        case VOLUME:
            jobId = forceAcquisitionService.refresh((Volume)namedResource).getID();
            break;
        default:
            throw new IllegalStateException();
        }
    }
    
    /**
     * Package-private accessors for the outputs; jobId is null until execute sets it, and so is
     * objectName for the resource constructor.
     */
    Identifier<Job> getJobId() {
        return jobId;
    }
    
    String getObjectName() {
        return this.objectName;
    }
}
