package com.soltevo.dfm.provision.rest.controller.v2;

import com.soltevo.common.exception.BaseException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.app.common.fbac.RequiresOption;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.dfm.provision.rest.dto.v2.JobCreateDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunSnapshotListDto;
import com.soltevo.dfm.provision.rest.dto.v2.LunSnapshotRestoreDto;
import com.soltevo.dfm.provision.rest.dto.v2.SnapshotCreateDto;
import com.soltevo.dfm.provision.rest.util.LunUtil;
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

import org.springframework.hateoas.Link;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Every endpoint in this class requires the policy-based storage management option to be enabled.
 */
@Controller
@RequiresOption(value = OptionName.POLICY_BASED_STORAGE_MANAGEMENT_ENABLED)

public class LunSnapshotsControlller {

	/**
	 * The snapshot service starts the provisioning jobs; the coherence service resolves the LUN
	 * and the elements mapped to it.
	 */
	@Inject
	private SnapshotProvisionService snapshotProvisionService;

	@Inject
	private ICoherenceService coherenceService;

	/**
	 * Returns the list of snapshots for a LUN.
	 *
	 * @param lunKey Unique identifier for the lun.
	 *
	 * @return HTTP Response Entity.
	 */

	public ResponseEntity<InventoryResources<LunSnapshotListDto>> getAllSnapshots(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("key") String lunKey) {

		// TODO: Implement later

		InventoryResources<LunSnapshotListDto> resources = new InventoryResources<LunSnapshotListDto>(null, 0,
				new Link[0]);

		// The list is always empty and the status is always OK, whatever LUN key is passed.
		return new ResponseEntity<InventoryResources<LunSnapshotListDto>>(resources, HttpStatus.OK);
	}

	/**
	 * Creates a new LUN snapshot
	 *
	 * @param lunKey         Unique identifier for the lun.
	 *
	 * @param snapshotObject Snapshot to be created for the lun.
	 *
	 * @return Async job reference.
	 */

	public ResponseEntity<ContentEntityModel<JobCreateDto>> createSnapshot(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("lun_key") String lunKey,
			@ApiParam(value = "Snapshot object that needs to be created", required = true) @Valid @RequestBody SnapshotCreateDto snapshotObject)
			throws BaseException {

		// Get LUN from coherence
		CoherenceElement coherenceLun = coherenceService.getObject(lunKey);
		// Every lookup below is keyed on the LUN, so an unknown LUN key ends the request here,
		// before any job is started.
		if (coherenceLun == null) {
			throw new ResourceUnavailableException(MsgKey.LUN_KEY_NOT_FOUND.localize(lunKey), "key");
		}

		// Get SVM from coherence
		String svmName = coherenceService.getMappedObjectName(lunKey, ElementType.VSERVER);
		// The SVM name is taken from the LUN's mapping to a VSERVER element, so a LUN that has no
		// SVM mapping is rejected as unavailable.
		if (svmName == null) {
			throw new ResourceUnavailableException(MsgKey.UNABLE_TO_FIND_SVM_FOR_LUN.localize(lunKey), "key");
		}

		// Get volume from coherence
		String volumeKey = coherenceService.getMappedObjectKey(lunKey, ElementType.VOLUME);
		// Unlike the LUN and SVM checks, this message is built from the LUN's cluster id rather
		// than the LUN key.
		if (volumeKey == null) {
			throw new ResourceUnavailableException(MsgKey.VOLUME_KEY_NOT_FOUND.localize(coherenceLun.getClusterId()),
					"key");
		}
		// The volume key is parsed from its canonical form only to pull out its "uuid" property;
		// the snapshot job is addressed by volume UUID, not by the coherence key.
		ResourceKey volumeResourceKey = ResourceKey.fromCanonicalForm(volumeKey);
		String volumeUuid = volumeResourceKey.getProperty("uuid");

		// Both the volume key and the volume name are looked up from the LUN mapping; a key
		// without a name means the mapping is only half present, so this is reported as an
		// internal error rather than as a missing resource.
		String volumeName = coherenceService.getMappedObjectName(lunKey, ElementType.VOLUME);
		if (volumeName == null) {
			throw new RuntimeException("Internal error. Inconsistent coherence state.");
		}
		
		// Get the LUN name
		String lunName = LunUtil.getLunNameFromLunPath(coherenceLun.getName());

		// Start the snapshot creation job
		String jobKey = snapshotProvisionService.createSnapshot(coherenceLun.getClusterId(), svmName, volumeUuid,
				volumeName, lunName, snapshotObject.getName());

		// Marshal the response object
		ContentEntityModel<JobCreateDto> jobCreateDto = 
				ContentEntityModel.of(new JobCreateDto().withJobKey(jobKey));

		// The snapshot is created asynchronously; the response carries only the job key returned
		// by the service, and the caller has to follow that job for the outcome.
		return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
	}

	/**
	 * Returns the snapshot for a LUN with the provided key.
	 *
	 * @param lunKey      Unique identifier for the LUN.
	 *
	 * @param snapshotKey Unique identifier for the snapshot.
	 *
	 * @return Snapshot object for the provided LUN.
	 */

	public ResponseEntity<ContentEntityModel<LunSnapshotListDto>> getSnapshot(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("lun_key") String lunKey,
			@ApiParam(value = "Unique identifier of the snapshot", required = true) @PathVariable("key") String snapshotKey) {

		// TODO: Implement later

		ContentEntityModel<LunSnapshotListDto> resource = ContentEntityModel
				.of((LunSnapshotListDto) null);

		// The body always wraps a null snapshot, whatever keys are passed.
		return new ResponseEntity<ContentEntityModel<LunSnapshotListDto>>(resource, HttpStatus.OK);
	}

	/**
	 * Delete a LUN snapshot.
	 *
	 * @param lunKey      Unique identifier for the LUN.
	 *
	 * @param snapshotKey Unique identifier for the snapshot.
	 *
	 * @return Async job reference.
	 */

	public ResponseEntity<ContentEntityModel<JobCreateDto>> deleteSnapshot(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("lun_key") String lunKey,
			@ApiParam(value = "Unique identifier of the snapshot", required = true) @PathVariable("snapshot_key") String snapshotKey)
			throws BaseException {

		// TODO: Implement later

		ContentEntityModel<JobCreateDto> jobCreateDto = 
				ContentEntityModel.of(new JobCreateDto().withJobKey(null));

		// The job key is always null here, so there is no job to follow.
		return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);

	}

	/**
	 * Restore LUN from a snapshot.
	 *
	 * @param lunKey         Unique identifier for the LUN
	 *
	 * @param snapshotObject Snapshot object to be restored.
	 *
	 * @return Async job reference.
	 */

	public ResponseEntity<ContentEntityModel<JobCreateDto>> restoreSnapshot(
			@ApiParam(value = "Unique identifier of the LUN", required = true) @PathVariable("lunKey") String lunKey,
			@ApiParam(value = "Snapshot object that needs to be restored", required = true) @Valid @RequestBody LunSnapshotRestoreDto snapshotObject) {

		// TODO: Implement later

		ContentEntityModel<JobCreateDto> jobCreateDto = 
				ContentEntityModel.of(new JobCreateDto().withJobKey(null));

		// As with delete, the returned job key is always null.
		return new ResponseEntity<>(jobCreateDto, HttpStatus.OK);
	}
}
