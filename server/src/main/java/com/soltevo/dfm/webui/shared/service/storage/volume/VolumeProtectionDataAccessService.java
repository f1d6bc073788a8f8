/*
 * Declares the synchronous GWT RPC contract, extending RemoteService, for a volume's protection
 * data: summaries, snapshot schedules and lists, mirror policies, protection topology,
 * relationships, and snapshot restore and deletion. It also owns the PathType enum, which both
 * this interface and VolumeProtectionDataAccessServiceAsync use for snapshot path lookups. Every
 * method has a same-named counterpart in the async interface with an AsyncCallback appended, so
 * signatures must change together.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.webui.shared.dto.protection.ProtectionRolePreviewBubbleDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapMirrorPolicyInfo;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotLabelItemDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeSnapshotSchedulesInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.dfm.webui.shared.dto.relationship.ReverseResyncInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.ParsedVolumePathDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeProtectionSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotsReclaimableSpaceDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;
import com.soltevo.dfm.webui.shared.validation.InvalidInputException;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VolumeProtectionDataAccessService extends RemoteService {
	
	/**
	 * Result of getSnapshotPathType; a failed lookup comes back as ERROR rather than as an
	 * exception, so callers must test for it, and any added constant adds a case for clients to
	 * handle.
	 */
	public enum PathType {
		DIRECTORY, 
		FILE,
		ERROR;
	}

	/**
	 * Unlike VolumeDataAccessService.loadSummary, this one declares no checked exception and
	 * returns the protection summary rather than the volume summary.
	 */
	public VolumeProtectionSummaryDto loadSummary(Long volumeId);

	public VolumeSnapshotSchedulesInfoDto loadVolumeSnapshotScheduleInfo(Long volumeId);

	public SnapMirrorPolicyInfo loadSnapMirrorPolicyInfo(Long policyId, boolean isSync);

	/**
	 * Declares ObjectNotFoundException, while loadSnapMirrorPolicyInfo for a policy id declares
	 * none.
	 */
	public SnapMirrorPolicyInfo loadSnapMirrorPolicyRules(Long policyId)
			throws ObjectNotFoundException;

	public VertexDto loadProtectionRootVertexDto(Long volumeId);

	public List<SnapshotInfoDto> loadSnapshotInfos(Long volumeId);

	/**
	 * Takes the source volume id first and the current volume id second; a ServerErrorDetails
	 * failure reaches async callers through onFailure.
	 */
	public List<SnapshotInfoDto> loadNewerThanCommonSnapshotInfos(Long sourceVolumeId,  Long currVoumeId) throws ServerErrorDetails;

	public List<VolumeRestoreDto> fetchTopologyVolumes(Long volumeId);

	/**
	 * Here overwrite is a String and isDirectory a boxed Boolean placed last, while
	 * restoreToNewLocation takes isDirectory as a primitive first argument. Keep these orders when
	 * editing either interface, since the async forms repeat them.
	 */
	public String restoreToOrigLocation(Long volumeId, SnapshotInfoDto snapshotInfo,
			String overwrite, List<SnapshotBrowserItemDto> filesInfo, 
			Boolean isDirectory) throws InvalidInputException;	

	public String restoreToNewLocation(boolean isDirectory, Long volumeId, SnapshotInfoDto snapshotInfo,
			String overwrite, List<SnapshotBrowserItemDto> filesInfo, String newVolName, boolean newVolumeIsDP) throws InvalidInputException;

	/**
	 * The snapshot is identified by both name and uuid, together with a path inside the volume
	 * given by volumeId.
	 */
	public PathType getSnapshotPathType(Long volumeId, String name, String uuid,
                                        String path);

	public List<ProtectionSetupVolumeInput> loadVolumesForProtectionSetup(
			List<Long> volumeIds);

	public List<VolumeRelationshipLiveListDto> loadRelationships(List<Long> volumeIds) 
			throws ObjectNotFoundException;

	public List<ReverseResyncInfo> loadReverseResyncInfoByRelationshipIds(List<Long> relationshipIds) 
			throws ObjectNotFoundException;

	/**
	 * Takes the same volume id and snapshot name list as deleteSnapshots, so a selection checked
	 * for reclaimable space can be passed unchanged to deletion.
	 */
	public VolumeSnapshotsReclaimableSpaceDto getSnapshotsReclaimableSpace(Long volId,
			List<String> reclaimSnapshotNames);

	/**
	 * Reports its outcome as a String-to-String map instead of throwing.
	 */
	public Map<String, String> deleteSnapshots(Long volId,
			List<String> reclaimSnapshotNames);

	/**
	 * The result is keyed by Long, so a volume id repeated in volumeIdList yields a single entry.
	 */
	public Map<Long, Set<String>> fetchSnapshotPolicyLabelsForVolumes(
			List<Long> volumeIdList, boolean retrieveVaultLabels);

	public List<SnapshotLabelItemDto> fetchSnapshotLabels(
			Set<Long> volumeIds);

	/**
	 * Reports its outcome as a String instead of throwing, unlike
	 * parseVolumeDirPathConsideringSupportabilityMatrix, which declares InvalidInputException.
	 */
	public String validateVolumeDirPath(Long aggregateId, String volumePath);

	public ProtectionRolePreviewBubbleDto getProtectionRolePreviewInfo(Long volId);

	/**
	 * Answers a single Boolean for the whole id list rather than one value per volume.
	 */
	public Boolean hasSyncMirrorRelationships(List<Long> volIds);

	public ParsedVolumePathDto parseVolumeDirPathConsideringSupportabilityMatrix(
			boolean applyVFilerContext, boolean isVolumeFlexClone, String volumePath) throws InvalidInputException;
}
