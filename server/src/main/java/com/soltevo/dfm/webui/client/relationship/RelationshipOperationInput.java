package com.soltevo.dfm.webui.client.relationship;

import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class holds one requested relationship operation, and each WFA input is paired with the DTO
 * it was built from. Responses come back keyed by input, and getRelationshipDto maps them back to
 * the DTO they concern.
 */
public class RelationshipOperationInput {

    /**
     * Map from input to dto.
     * A combined data structure containing the WfaInput and the DTOs, used while processing the responses.
     */
    private Map<WfaSnapMirrorRelationshipOperationInput, ManagedObjectDto> relationshipInputToDtoMap = new HashMap<WfaSnapMirrorRelationshipOperationInput, ManagedObjectDto>();

    /**
     * Type of SnapMirror relationship operation requested.
     */
    private WfaRequestInfo requestType;

    /**
     * Constructor. Stores the request type.
     * 
     * @param requestInfo
     */
    RelationshipOperationInput(WfaRequestInfo requestInfo) {
        // This constructor is package-private and does not populate the map. It is used by the
        // other constructors and by the static factory before the map is set.
        this.requestType = requestInfo;
    }

    /**
     * Constructor. Builds the operation input for the relationship of the given edge.
     * 
     * @param edgeDto
     * @param requestInfo
     */
    public RelationshipOperationInput(EdgeDto edgeDto, WfaRequestInfo requestInfo) {
        this(requestInfo);
        // This constructor holds a single entry. Its DTO is the edge's relationship object, not
        // the edge itself.
        WfaSnapMirrorRelationshipOperationInput relationshipOperationInput = ProtectionOperationUIUtil.createRelationshipOperationInput(edgeDto, requestInfo);
        this.relationshipInputToDtoMap.put(relationshipOperationInput, edgeDto.getRelationship());
    }

    /**
     * Constructor. Builds the operation input for the incoming relationship of the given volume.
     * 
     * @param volumeSummaryDto
     * @param requestInfo
     */
    public RelationshipOperationInput(VolumeSummaryDto volumeSummaryDto, WfaRequestInfo requestInfo) {
        this(requestInfo);
        // The DTO stored here is the volume's incoming relationship. If that is null, the key maps
        // to null and getRelationshipDto cannot tell that case apart from a missing key.
        WfaSnapMirrorRelationshipOperationInput relationshipOperationInput = ProtectionOperationUIUtil.createRelationshipOperationInput(volumeSummaryDto, requestInfo);
        this.relationshipInputToDtoMap.put(relationshipOperationInput, volumeSummaryDto.getIncomingRelationship());
    }

    /**
     * Static factory method to convert a list of live list dtos into a RelationshipOperationInput object.
     * 
     * @param volumeRelationshipLiveListDtos
     * @param requestType
     * @return
     */
    public static RelationshipOperationInput createRelationshipOperationInput(List<VolumeRelationshipLiveListDto> volumeRelationshipLiveListDtos,
            WfaRequestInfo requestType) {
        RelationshipOperationInput relationshipOperationInput = new RelationshipOperationInput(requestType);
        // The map built here replaces the empty one from the constructor. Entries whose inputs are
        // equal collapse into one, so duplicate selections yield a single operation.
        Map<WfaSnapMirrorRelationshipOperationInput, ManagedObjectDto> relationshipInputToDfmDtoMapTemp = ProtectionOperationUIUtil
                .createRelationshipOperationInputToDtoMap(volumeRelationshipLiveListDtos,
                        requestType);
        // This stores the given map itself without copying it, so later changes to that map show
        // up here.
        relationshipOperationInput.setRelationshipInputToDtoMap(relationshipInputToDfmDtoMapTemp);
        return relationshipOperationInput;
    }

    public List<WfaWorkflowMapperInput> getRelationshipOperationInputs() {
        // This returns a new list, so callers can change it without touching the map. Its order
        // follows HashMap iteration, not the order of selection.
        return new ArrayList<WfaWorkflowMapperInput>(this.relationshipInputToDtoMap.keySet());
    }

    /**
     * Given a SnapMirrorRelationshipOperationInput object, return the dto corresponding to that object.
     * 
     * @param wfaRelationshipOperationInput
     * @return
     */
    public ManagedObjectDto getRelationshipDto(WfaSnapMirrorRelationshipOperationInput wfaRelationshipOperationInput) {
        // This returns null for an input not in the map. Lookup depends on the input type's equals
        // and hashCode, so the exact instance returned by getRelationshipOperationInputs, or an
        // equal one, must be passed.
        return relationshipInputToDtoMap.get(wfaRelationshipOperationInput);
    }

    /**
     * @return the requestType
     */
    public WfaRequestInfo getRequestType() {
        return requestType;
    }

    /**
     * @param relationshipOperationInputToDtoMap the relationshipOperationInputToDtoMap to set
     */
    protected void setRelationshipInputToDtoMap(
            Map<WfaSnapMirrorRelationshipOperationInput, ManagedObjectDto> relationshipOperationInputToDtoMap) {
        // This replaces the whole map. It does not merge, so entries added by the single-item
        // constructors are lost.
        this.relationshipInputToDtoMap = relationshipOperationInputToDtoMap;
    }
}
