/*
 * Client-side asynchronous counterpart of VolumeProtectionDataAccessService. Each call returns at
 * once and delivers its result to the trailing AsyncCallback, whose type argument matches the
 * synchronous return type. Unlike the synchronous side, it does not extend RemoteService and
 * declares no exceptions. ObjectNotFoundException, ServerErrorDetails and InvalidInputException
 * from the synchronous methods reach callers through onFailure. The PathType enum is not
 * redeclared here but referenced from the synchronous interface, and the methods appear in a
 * different order; GWT pairs them by name and parameters, not position.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.google.gwt.user.client.rpc.AsyncCallback;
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

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VolumeProtectionDataAccessServiceAsync {

	public void loadSummary(Long volumeId,
			AsyncCallback<VolumeProtectionSummaryDto> callback);

	public void loadVolumeSnapshotScheduleInfo(Long volumeId,
			AsyncCallback<VolumeSnapshotSchedulesInfoDto> callback);

	public void loadSnapMirrorPolicyInfo(Long policyId, boolean isSync,
			AsyncCallback<SnapMirrorPolicyInfo> callback);

	/**
	 * The synchronous method declares ObjectNotFoundException, so onFailure here must be ready for
	 * a missing policy.
	 */
	public void loadSnapMirrorPolicyRules(Long policyId,
			AsyncCallback<SnapMirrorPolicyInfo> callback);

	public void loadProtectionRootVertexDto(Long volumeId,
			AsyncCallback<VertexDto> callback);

	public void loadSnapshotInfos(Long volumeId,
			AsyncCallback<List<SnapshotInfoDto>> callback);

	/**
	 * Argument order is source volume id, then current volume id, as on the synchronous side; a
	 * ServerErrorDetails failure arrives in onFailure.
	 */
	public void loadNewerThanCommonSnapshotInfos(Long sourceVolumeId,
			Long currVoumeId, AsyncCallback<List<SnapshotInfoDto>> callback);

	public void fetchTopologyVolumes(Long volumeId,
			AsyncCallback<List<VolumeRestoreDto>> callback);

	/**
	 * isDirectory is boxed and last here but primitive and first in restoreToNewLocation.
	 * InvalidInputException from either restore arrives in onFailure, and the String result
	 * arrives in onSuccess.
	 */
	public void restoreToOrigLocation(Long volumeId,
			SnapshotInfoDto snapshotInfo, String overwrite,
			List<SnapshotBrowserItemDto> filesInfo,
			Boolean isDirectory,AsyncCallback<String> callback);

	/**
	 * The callback type names the enum through the synchronous interface, so moving or renaming
	 * PathType there breaks this declaration.
	 */
	public void getSnapshotPathType(Long volumeId, String name, String uuid,
			String path, AsyncCallback<VolumeProtectionDataAccessService.PathType> callback);

	public void loadVolumesForProtectionSetup(List<Long> volumeIds,
			AsyncCallback<List<ProtectionSetupVolumeInput>> callback);

	public void loadRelationships(List<Long> volumeIds,
			AsyncCallback<List<VolumeRelationshipLiveListDto>> callback);

	public void loadReverseResyncInfoByRelationshipIds(List<Long> relationshipIds,
			AsyncCallback<List<ReverseResyncInfo>> callback);

	/**
	 * Takes the same volume id and name list as deleteSnapshots. Each call is a separate
	 * asynchronous request, so if the space check must finish before deletion, issue
	 * deleteSnapshots from this callback's onSuccess.
	 */
	public void getSnapshotsReclaimableSpace(Long volId, List<String> reclaimSnapshotNames,
			AsyncCallback<VolumeSnapshotsReclaimableSpaceDto> callback);

	public void deleteSnapshots(Long volId, List<String> reclaimSnapshotNames,
			AsyncCallback<Map<String, String>> callback);

	public void restoreToNewLocation(boolean isDirectory, Long volumeId,
			 SnapshotInfoDto snapshotInfo, String overwrite,
			List<SnapshotBrowserItemDto> filesInfo,
			String newVolName, boolean newVolumeIsDP, AsyncCallback<String> callback);

	/**
	 * The callback map is keyed by volume id, so repeated ids in volumeIdList collapse into one
	 * entry.
	 */
	public void fetchSnapshotPolicyLabelsForVolumes(List<Long> volumeIdList, boolean retrieveVaultLabels,
			AsyncCallback<Map<Long, Set<String>>> callback);

	public void fetchSnapshotLabels(Set<Long> volumeIds,
			AsyncCallback<List<SnapshotLabelItemDto>> callback);

	/**
	 * InvalidInputException from parsing arrives in onFailure, whereas validateVolumeDirPath
	 * reports through its String result.
	 */
	public void parseVolumeDirPathConsideringSupportabilityMatrix(boolean applyVFilerContext,
				boolean isVolumeFlexClone, String volumePath, AsyncCallback<ParsedVolumePathDto> callback);

	public void validateVolumeDirPath(Long aggregateId, String volumePath, AsyncCallback<String> callback);

	public void getProtectionRolePreviewInfo(Long volId, AsyncCallback<ProtectionRolePreviewBubbleDto> callback);

	/**
	 * One Boolean covers every id in volIds; the callback fires once, not per volume.
	 */
	public void hasSyncMirrorRelationships(List<Long> volIds, AsyncCallback<Boolean> asyncCallback);
}
