/*
 * Declares the synchronous volume lookups paired with VolumeDataAccessServiceAsync for the browser
 * client. Each method here has a counterpart there with the same arguments plus an AsyncCallback
 * whose type argument is this method's return type, so any signature change must be made in both.
 * Data is fetched by a volume id, an aggregate or volume reference, an svmId, or a list of object
 * ids.
 */
package com.soltevo.dfm.webui.shared.service.storage.volume;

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
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.service.HistoryType;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessService;

import java.util.List;
import java.util.Map;

public interface VolumeDataAccessService extends AggregationDataAccessService<VolumeAggregationDto> {

	/**
	 * Declares ObjectNotFoundException; the async form receives it through the callback's
	 * onFailure rather than as a thrown exception.
	 */
	public VolumeSummaryDto loadSummary(Long volumeId) throws ObjectNotFoundException;

	public VolumeAggregationDto loadVolumeClones(DomainObjectReferenceDto volume);

	/**
	 * Takes a primitive long id, so unlike the boxed Long ids elsewhere here a null id cannot be
	 * passed; the async form keeps the primitive.
	 */
	public List<VolumeHistoryDto> loadVolumeHistories(HistoryType historyType, long volId);

	public List<VolumeMoveHistoryDto> loadVolumeMoveHistories(long volId);
	
	public VolumeMoveHistoryDto loadLastVolumeMoveSummary(Long volId);

	public String getVolumeName(Long volId);
	
	/**
	 * The user name and password travel as ordinary parameters after the id; the async form takes
	 * them in the same order before its callback.
	 */
	public Map<String, String> getVolumeAttributesById(Long volId, String dfmUserName, String dfmUserPassword);

	public Boolean isConsistencyGroupVolume(Long volId);

	public String getVolumeSnapLockType(Long volId);
	
	public Boolean isSnapshotEnabled(Long volId);

	public ImpactedObjectsDto fetchSpaceVictimThinVolumes(
            DomainObjectReferenceDto parentSizeableEntityRef,
            int vollevel);

	public List<VolumeCapacityChartDto> getVolumeCapacityChartDtoByAggregate(
			DomainObjectReferenceDto aggrRef );

	public List<NameIdDto> getVolumesBySvm(Long svmId);

	public NfsCifsParentVolumeDto getNfsCifsParentVolumeDto(Long svmId);
	
	/**
	 * Takes a list of ids but returns a map keyed by Long, so an id repeated in the list yields
	 * only one entry.
	 */
	public Map<Long, DomainObjectDiscriminator> getDomainObjectDiscriminatorMap(
			List<Long> objectIdList);
}
