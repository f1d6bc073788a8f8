/*
 * Client-side GWT RPC form of VolumeDataAccessService. Each method returns void and hands its
 * result to the trailing AsyncCallback, whose type argument must equal the synchronous method's
 * return type. Calls return at once, and results or declared exceptions arrive later in onSuccess
 * or onFailure, so nothing after the call may rely on the result. The methods are listed in a
 * different order from the synchronous interface; GWT pairs them by name and parameters, not by
 * position.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsCifsParentVolumeDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.storage.ImpactedObjectsDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeMoveHistoryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.HistoryType;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

import java.util.List;
import java.util.Map;

public interface VolumeDataAccessServiceAsync extends AggregationDataAccessServiceAsync<VolumeAggregationDto> {

	/**
	 * A missing volume, declared as ObjectNotFoundException on the synchronous loadSummary,
	 * arrives here in onFailure.
	 */
	public void loadSummary(Long volumeId, AsyncCallback<VolumeSummaryDto> callback);
	
	public void loadVolumeHistories(HistoryType historyType, long volId, AsyncCallback<List<VolumeHistoryDto>> callback);

	public void loadVolumeClones(DomainObjectReferenceDto volume,AsyncCallback<VolumeAggregationDto> callback);

	public void loadVolumeMoveHistories(long volId, AsyncCallback<List<VolumeMoveHistoryDto>> callback);

	public void loadLastVolumeMoveSummary(Long volId, AsyncCallback<VolumeMoveHistoryDto> callback);

	void getVolumeName(Long volId, AsyncCallback<String> callback);
	
	/**
	 * Parameter order is id, user name, password, then callback, matching the synchronous method
	 * exactly.
	 */
	void getVolumeAttributesById(Long volId, String dfmUserName, String dfmUserPassword, AsyncCallback<Map<String, String>> callback); 

	/**
	 * The result type is boxed Boolean, so onSuccess can receive null as well as true or false.
	 */
	public void isConsistencyGroupVolume(Long volId, AsyncCallback<Boolean> callback);

	void getVolumeSnapLockType(Long volId, AsyncCallback<String> callback);
	
	void isSnapshotEnabled(Long volId, AsyncCallback<Boolean> callback);

	/**
	 * vollevel stays a primitive int, as in the synchronous signature, so it cannot be null.
	 */
	public void fetchSpaceVictimThinVolumes(
			DomainObjectReferenceDto parentSizeableEntityRef,
			int vollevel, AsyncCallback<ImpactedObjectsDto> callback);

	public void getVolumeCapacityChartDtoByAggregate(
			DomainObjectReferenceDto aggrRef,
			AsyncCallback<List<VolumeCapacityChartDto>> callback);

	public void getVolumesBySvm(Long svmId, AsyncCallback<List<NameIdDto>> callback);
	
	public void getNfsCifsParentVolumeDto(Long svmId, AsyncCallback<NfsCifsParentVolumeDto> callback);
	
	/**
	 * The callback receives a map keyed by Long, so duplicate ids in objectIdList produce one
	 * entry each.
	 */
	public void getDomainObjectDiscriminatorMap(List<Long> objectIdList, AsyncCallback<Map<Long, DomainObjectDiscriminator>> callback);

}
