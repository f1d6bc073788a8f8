/*
 * Serves snapshot operations on a file share: listing, fetching, creating, deleting and restoring
 * snapshots, and creating a new file share from one. Every handler follows the same path. It looks
 * up the file share key in the coherence service, resolves the share's vserver (SVM) name, and
 * parses a ResourceKey in canonical form for a volume or snapshot uuid. It then makes one call to
 * SnapshotProvisionService with the cluster id, SVM name and share name. Read handlers return
 * DTOs. Mutating handlers return only the key of the job the service started, wrapped in a
 * JobCreateDto with status 200.
 */
package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareSnapshotCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareSnapshotListDto;
import com.soltevo.dfm.provision.rest.dto.v2.FileshareSnapshotRestoreDto;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotCreateDto;
import com.soltevo.dfm.provision.service.v2.IPerformanceServiceLevelProvisionService;
import com.soltevo.dfm.provision.service.v2.SnapshotProvisionService;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceElement;
import com.soltevo.ipc.services.coherence.ICoherenceService;
import com.soltevo.ocf.rest.core.resource.ContentEntityModel;
import com.soltevo.ocf.rest.core.resource.InventoryResources;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceUnavailableException;

import io.swagger.annotations.ApiParam;

import jakarta.inject.Inject;
import jakarta.validation.Valid;

import java.util.List;

import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Declared as requiring the policy-based storage management option; the controller keeps no state
 * besides its three injected services.
 */
@Controller
@RequiresOption(OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)
public class FileshareSnapshotsController {

    /**
     * Performs the snapshot work; each handler ends with exactly one call to it after its lookups
     * pass.
     */
    @Inject
    private SnapshotProvisionService snapshotProvisionService;

    /**
     * Supplies the cached file share element (cluster id and name) and the name of the vserver
     * mapped to it.
     */
    @Inject
    private ICoherenceService coherenceService;

    /**
     * Used only by createFileShareFromSnapshot, to reject a request whose storage service level
     * uuid does not resolve.
     */
    @Inject
    private IPerformanceServiceLevelProvisionService storageServiceLevelProvisionService;

    /**
     * Lists every snapshot of the share bound from the path variable "key". There is no paging, so
     * the reported total equals the list size, e.g. three snapshots give a count of 3 and no
     * links.
     */
    public ResponseEntity<InventoryResources<FileshareSnapshotListDto>> getAllSnapshots(@ApiParam(value = "Unique identifier of the file share", required = true) @PathVariable("key") String fileshareKey) {
        CoherenceElement coherenceFileshare = coherenceService.getObject(fileshareKey);
        if (coherenceFileshare == null) {
            // An unknown share key is reported as not found, while a known share without a vserver
            // mapping below is treated as an internal error.
            throw new ObjectNotFoundException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey));
        }

        String svmName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
        if (svmName == null) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(fileshareKey));
        }

        // The volume uuid comes from the "uuid" property of the share's own key, not from the
        // cached element.
        ResourceKey fileshareResourceKey = ResourceKey.fromCanonicalForm(fileshareKey);
        String volumeUuid = fileshareResourceKey.getProperty("uuid");

        List<FileshareSnapshotListDto> snapshotListDtos = this.snapshotProvisionService
                .getAllSnapshots(coherenceFileshare.getClusterId(), svmName, fileshareKey,
                        volumeUuid, coherenceFileshare.getName());

        InventoryResources<FileshareSnapshotListDto> resources = new InventoryResources<>(snapshotListDtos,
                snapshotListDtos.size(),
                new Link[]{});

        return new ResponseEntity<>(resources, HttpStatus.OK);
    }

    /**
     * Starts snapshot creation as a job and returns its key at once, so the caller must follow the
     * job to learn the outcome. Lookup failures here raise ResourceUnavailableException tagged
     * with "key" rather than the not-found and internal errors used by the read handlers.
     */
    public ResponseEntity<ContentEntityModel<JobCreateDto>> createSnapshot(@ApiParam(value = "Unique identifier of the file share", required = true)
                                                                               @PathVariable("fileshare_key") String fileshareKey,
                                                                           @ApiParam(value = "Snapshot object that needs to be created", required = true) @Valid @RequestBody SnapshotCreateDto snapshotObject) throws BaseException {

        CoherenceElement coherenceFileshare = coherenceService.getObject(fileshareKey);
        if (coherenceFileshare == null) {
            throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
        }

        String svmName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
        if (svmName == null) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(fileshareKey), "key");
        }

        ResourceKey fileshareResourceKey = ResourceKey.fromCanonicalForm(fileshareKey);
        String volumeUuid = fileshareResourceKey.getProperty("uuid");

        // Only the name is taken from the request body; the cluster, vserver and volume all come
        // from the share lookups above.
        String jobKey = this.snapshotProvisionService.createSnapshot(coherenceFileshare.getClusterId(), svmName, volumeUuid, coherenceFileshare.getName(), snapshotObject.getName());

        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));

        return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
    }

    /**
     * Fetches one snapshot. Unlike the other snapshot handlers, it passes the snapshot key to the
     * service unparsed, together with the share key.
     */
    public ResponseEntity<ContentEntityModel<FileshareSnapshotListDto>> getSnapshot(@ApiParam(value = "Unique identifier of the file share", required = true)
                                                                                        @PathVariable("fileshare_key") String fileshareKey,
                                                                                    @ApiParam(value = "Unique identifier of the snapshot", required = true)
                                                                                        @PathVariable("key") String snapshotKey) {

        CoherenceElement coherenceFileshare = coherenceService.getObject(fileshareKey);
        if (coherenceFileshare == null) {
            throw new ObjectNotFoundException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey));
        }

        String svmName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
        if (svmName == null) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(fileshareKey));
        }

        FileshareSnapshotListDto snapshotListDto = snapshotProvisionService.
                getSnapshot(coherenceFileshare.getClusterId(),
                        svmName, fileshareKey, coherenceFileshare.getName(), snapshotKey);

        // A null result is reported as an internal error rather than not found, with a message
        // that carries no key.
        if (snapshotListDto == null) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SNAPSHOT_DETAILS.localize());
        }

        ContentEntityModel<FileshareSnapshotListDto> resource = ContentEntityModel.of(snapshotListDto);
        return new ResponseEntity<>(resource, HttpStatus.OK);
    }

    /**
     * Checks run in this order: share exists, snapshot key present, vserver name found. The first
     * failure stops the request before any job is started.
     */
    public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteSnapshot(@ApiParam(value = "Unique identifier of the file share", required = true) @PathVariable("fileshare_key") String fileshareKey,
                                                                           @ApiParam(value = "Unique identifier of the snapshot", required = true) @PathVariable("key") String snapshotKey) throws BaseException {

        CoherenceElement coherenceFileshare = coherenceService.getObject(fileshareKey);
        if (coherenceFileshare == null) {
            throw new ResourceUnavailableException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey), "key");
        }

        if (snapshotKey == null) {
            throw new ResourceUnavailableException(MsgKey.SNAPSHOT_KEY_NOT_FOUND.localize(snapshotKey), "key");
        }

        String svmName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
        if (svmName == null) {
            throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(fileshareKey), "key");
        }

        // Only the "snapshot_uuid" property of the snapshot key is passed on; the service
        // identifies the snapshot by this uuid plus the share's cluster, vserver and name.
        ResourceKey snapshotResourceKey = ResourceKey.fromCanonicalForm(snapshotKey);
        String snapshotUuid = snapshotResourceKey.getProperty("snapshot_uuid");

        String jobKey = this.snapshotProvisionService.deleteSnapshot(coherenceFileshare.getClusterId(), svmName, coherenceFileshare.getName(), snapshotUuid);
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
    }

    /**
     * Reverts the share to a snapshot as a job. The snapshot key arrives in the request body
     * rather than in the path.
     */
    public ResponseEntity<ContentEntityModel<JobCreateDto>> restoreSnapshot(@ApiParam(value = "Unique identifier of the file share", required = true) @PathVariable("fileshareKey") String fileshareKey,
                                                                            @ApiParam(value = "Snapshot object that needs to be restored", required = true) @Valid @RequestBody FileshareSnapshotRestoreDto snapshotObject) {
        CoherenceElement coherenceFileshare = coherenceService.getObject(fileshareKey);
        if (coherenceFileshare == null) {
            throw new ObjectNotFoundException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey));
        }

        String svmName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
        if (svmName == null) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(fileshareKey));
        }

        ResourceKey snapshotResourceKey = ResourceKey.fromCanonicalForm(snapshotObject.getSnapshotKey());
        String snapshotUuid = snapshotResourceKey.getProperty("snapshot_uuid");

        // A key that parses but has no snapshot_uuid property is rejected as not found before the
        // service is called.
        if (snapshotUuid == null) {
            throw new ObjectNotFoundException(MsgKey.SNAPSHOT_KEY_NOT_FOUND.localize(snapshotObject.getSnapshotKey()));
        }

        String jobKey = this.snapshotProvisionService.restoreSnapshot(coherenceFileshare.getClusterId(), svmName, coherenceFileshare.getName(), snapshotUuid);
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
    }

    /**
     * Creates a new file share from a snapshot of an existing one. Validation runs share, vserver,
     * snapshot uuid, then storage service level, and any failure throws before a job exists.
     */
    public ResponseEntity<ContentEntityModel<JobCreateDto>> createFileShareFromSnapshot(@ApiParam(value = "Unique identifier of the file share", required = true) @PathVariable("fileshareKey") String fileshareKey,
                                                                                        @ApiParam(value = "Unique identifier of the snapshot", required = true) @PathVariable("snapshotKey") String snapshotKey,
                                                                                        @ApiParam(value = "File share object that needs to be created", required = true) @Valid @RequestBody FileshareSnapshotCreateDto fileshareObject) {

        CoherenceElement coherenceFileshare = coherenceService.getObject(fileshareKey);
        if (coherenceFileshare == null) {
            throw new ObjectNotFoundException(MsgKey.FILE_SHARE_KEY_NOT_FOUND.localize(fileshareKey));
        }

        String svmName = coherenceService.getMappedObjectName(fileshareKey, ElementType.VSERVER);
        if (svmName == null) {
            throw new InternalErrorException(MsgKey.UNABLE_TO_FIND_SVM_NAME.localize(fileshareKey));
        }

        ResourceKey snapshotResourceKey = ResourceKey.fromCanonicalForm(snapshotKey);
        String snapshotUuid = snapshotResourceKey.getProperty("snapshot_uuid");

        if (snapshotUuid == null) {
            throw new ObjectNotFoundException(MsgKey.SNAPSHOT_KEY_NOT_FOUND.localize(snapshotKey));
        }

        String storageServiceLevelUuid = fileshareObject.getStorageServiceLevelUuid();
        // The service level uuid is checked for existence here; the same uuid is then passed on
        // unchanged for the new share.
        if (this.storageServiceLevelProvisionService.getStorageServiceLevelByUuid(storageServiceLevelUuid) == null) {
            throw new ObjectNotFoundException(MsgKey.STORAGE_SERVICE_LEVEL_NOT_FOUND.localize(storageServiceLevelUuid));
        }

        // The new share's name, mountpoint, export policy and snapshot policy come from the
        // request body. The cluster, vserver and source volume come from the existing share.
        String jobKey = this.snapshotProvisionService.createFileshareFromSnapshot(coherenceFileshare.getClusterId(),
                svmName,
                coherenceFileshare.getName(),
                snapshotUuid,
                fileshareObject.getName(),
                fileshareObject.getMountpoint(),
                fileshareObject.getExportPolicy(),
                fileshareObject.getSnapshotPolicy(),
                storageServiceLevelUuid);
        ContentEntityModel<JobCreateDto> jobCreateDto = ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));
        return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
    }
}
