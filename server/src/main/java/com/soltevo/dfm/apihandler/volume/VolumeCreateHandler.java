/*
 * Handles a volume-create request in one transaction by validating the input, choosing a
 * provisioning target and submitting a creation job. Each requested resource pool is resolved by
 * key, the optional feature flags get defaults, and compression without dedupe and sizes under 20
 * MB are rejected. ProvisioningService is then asked first for a target and then for a task graph
 * built against that target. The graph is wrapped in a Job that goes to JobEngine with a
 * task-failure listener and an abort completion listener, and the response carries the job id and
 * the chosen vserver's key.
 */
package com.soltevo.dfm.apihandler.volume;

import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.Size;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.volume.VolumeCreateRequest;
import com.soltevo.dfm.api.volume.VolumeCreateResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.provisioning.ProvisioningService;
import com.soltevo.dfm.protect.provisioning.ProvisioningTarget;

import jakarta.inject.Inject;

import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * XML ZAPI request - volume-create
 */
class VolumeCreateHandler implements APIHandler<VolumeCreateRequest, VolumeCreateResponse>
{
    // Minimum volume size in MB.
    private static final int MIN_VOL_SIZE_IN_MB = 20;

    @Inject
    private ProvisioningService provisioningService;

    @Inject
    private JobEngine jobEngine;

    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Spring wraps the whole method in a transaction; APIException is thrown without being
     * declared, so it is unchecked, and by default it rolls back any work done before it.
     */
    @Override
    @Transactional
    public VolumeCreateResponse handleRequest(VolumeCreateRequest request)
    {
        // Validate resource pools
        Set<ResourcePool> inputResourceKeys = Sets.newHashSet();
        for (ResourceKey resourceKey : request.getResourcePools()) {
             // An empty pool list leaves the set empty and passes it on unchanged to the
             // provisioning target lookup.
             ResourcePool resourcePool = keyedResourceEntityManager.findRequiredObjectByResourceKey(resourceKey);
            inputResourceKeys.add(resourcePool);
        }

        // Defaults - thin provision: ON
        //            autosize:       ON
        //            compression:    OFF
        //            dedupe:         OFF

        boolean thinProvisionEnabled =
                (request.isThinProvisionEnable() != null) ? request.isThinProvisionEnable() : true;
        boolean autosizeEnabled = (request.isAutosizeEnable() != null) ? request.isAutosizeEnable() : true;
        boolean compressionEnabled = (request.isCompressionEnable() != null) ? request.isCompressionEnable() : false;
        // The flag checks come before the size check, so a request with compression on and dedupe
        // left null fails on the dedupe rule even if its size is also too small.
        boolean dedupeEnabled = (request.isDedupeEnable() != null) ? request.isDedupeEnable() : false;

        // Volume compression requires volume dedup to be enabled.
        if (compressionEnabled && !dedupeEnabled) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.VOLUME_DEDUPE_NOT_ENABLED.localize());
        }

        // Check the minimum size requirement.
        Size size = APIHandlerUtils.stringToSize(request.getSize());
        // The limit is inclusive: exactly 20 MB passes and 19 MB is rejected. The check uses the
        // unit conversion before the size is turned into bytes.
        if (size.valueIn(Size.Unit.MB) < MIN_VOL_SIZE_IN_MB) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.VOLUME_MIN_SIZE.localize());
        }
        // Both provisioning calls below receive the size in bytes, as converted here.
        size = size.convertTo(Size.Unit.B);

        // Retrieve the provisioning targets from the selected resource pools.
        ProvisioningTarget targetResource =
                provisioningService.getProvisioningTarget(
                        request.getVolumeName(),
                        thinProvisionEnabled,
                        size,
                        inputResourceKeys,
                        request.getVserverResourceKey());

        // Provision a volume on the selected primary vserver.
        TaskGraph taskGraph =
                provisioningService.provisionDestinationVolume(
                        request.getVolumeName(),
                        size,
                        targetResource,
                        thinProvisionEnabled,
                        dedupeEnabled,
                        compressionEnabled,
                        autosizeEnabled);

        // Submit a job to create the volume.
        String jobName = String.format("Volume Create (name=%s)", request.getVolumeName());
        // The job name embeds the requested volume name, for example "Volume Create (name=vol1)".
        Job conformJob = new Job(jobName, JobType.VOLUME_CREATE, JobCategory.PUBLIC, taskGraph);
        // The job returned by submit is used from here on: its ID is registered with the abort
        // handler and returned. The locally built conformJob is not used again.
        Job job = jobEngine.submit(conformJob, jobTaskFailedListener);
        // This call comes after submit because it needs the submitted job's ID.
        jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);

        // Construct the response with the submitted job id and target vserver.
        return new VolumeCreateResponse()
                      .withJobId(job.getID().getRawID())
                      .withVserverResourceKey(targetResource.getVserver().getResourceKey());
    }
}
