/*
 * Lists volume-level relationships and starts control operations on single SnapMirror
 * relationships. getInventory adds a fixed object-type filter to the caller's filters, runs the
 * inherited query and re-wraps each row as a VolumeRelationshipInventory. The five operation
 * methods share one path: look up the relationship by UUID, build the matching workflow input from
 * its clusters, SVM, volume, name and id, then submit it through the injected workflow service and
 * return the job id it gives back. getRelationshipUuidList turns a comma-separated UUID string
 * into a list.
 */
package com.soltevo.ipc.ui.server.rest.service.relationship;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.protect.wfa.WfaDataAccessService;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.VolumeDetails;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipAbortInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipBreakInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipQuiesceInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipRemoveInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipResumeInput;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;
import com.soltevo.dfm.webui.shared.util.ExceptionConversion;
import com.soltevo.ipc.ui.server.rest.relationship.data.RelationshipInventory;
import com.soltevo.ipc.ui.server.rest.relationship.data.VolumeRelationshipInventory;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Named
@RequestScoped
public class VolumeRelationshipDetailsService extends RelationshipDetailsService {

    /**
     * Submits the built operation inputs, and the value its executeWorkflow returns is passed to
     * callers as the job id.
     */
    @Inject
    private WfaDataAccessService wfaDataAccessService;

    private static final String FILTER_CRITERIA = "relationship_object_type=" + "volume";
    @Override
    public InventoryResources<VolumeRelationshipInventory> getInventory(int offset, int limit, String searchQuery,
                                                                        SortParameter sort, List<FilterParameter> filters, Map<String, String> dynamicParametersMap) {
        // A supplied filter list is changed in place by the next line, so callers must pass a
        // modifiable list; a null list is replaced with a fresh one.
        List<FilterParameter> filterParameters = (filters != null) ? filters : new ArrayList<FilterParameter>();
        filterParameters.add(FilterParameter.buildFilterParameter(FILTER_CRITERIA));
        final InventoryResources<? extends RelationshipInventory> relationshipInventories = super.getInventory(offset, limit, searchQuery, sort, filterParameters, dynamicParametersMap);

        Collection<VolumeRelationshipInventory> inventories = relationshipInventories.getContent().stream().
                map(relationshipInventory -> new VolumeRelationshipInventory(relationshipInventory.getRelationshipData())).collect(Collectors.toList());

        // The total count is the parent's count after the volume filter was applied, so it counts
        // only volume relationships.
        return new InventoryResources<VolumeRelationshipInventory>(inventories, relationshipInventories.getTotalCount());
    }

    /**
     * The five public operations differ only in the request type, which selects the input class in
     * createCommonRelationshipOperationInput.
     */
    public String abortRelationship(String uuid) throws ServerErrorDetails {
        return executeRelationshipOperation(uuid, WfaRequestInfo.ABORT_SNAPMIRROR_RELATIONSHIP);
    }

    public String quiesceRelationship(String uuid) throws ServerErrorDetails {
        return executeRelationshipOperation(uuid, WfaRequestInfo.QUIESCE_SNAPMIRROR_RELATIONSHIP);
    }

    public String breakRelationship(String uuid) throws ServerErrorDetails {
        return executeRelationshipOperation(uuid, WfaRequestInfo.BREAK_SNAPMIRROR_RELATIONSHIP);
    }

    public String removeRelationship(String uuid) throws ServerErrorDetails {
        return executeRelationshipOperation(uuid, WfaRequestInfo.REMOVE_SNAPMIRROR_RELATIONSHIP);
    }

    public String resumeRelationship(String uuid) throws ServerErrorDetails {
        return executeRelationshipOperation(uuid, WfaRequestInfo.RESUME_SNAPMIRROR_RELATIONSHIP);
    }

    private String executeRelationshipOperation(String relationshipUuid, WfaRequestInfo requestInfo) throws ServerErrorDetails {

        SnapMirrorRelationship relationship = relationshipPlatformService.fetchSnapMirrorRelationshipByUUID(relationshipUuid);
        // If the lookup returns null, these getter calls throw a NullPointerException here, before
        // the try block, so that exception is not converted to ServerErrorDetails.
        WfaSnapMirrorRelationshipInput wfaSnapMirrorRelationshipInput= createCommonRelationshipOperationInput(requestInfo,relationship.getSourceClusterName(),relationship.getDestinationCluster().getName(),relationship.getDestinationVserver().getName(),relationship.getDestinationVolume().getName(),relationship.getName(),relationship.getObjectId());
        WfaSnapMirrorRelationshipOperationInput wfaSnapMirrorRelationshipOperationInput = new WfaSnapMirrorRelationshipOperationInput(wfaSnapMirrorRelationshipInput);
        String jobId;
        try {
             jobId= wfaDataAccessService.executeWorkflow(wfaSnapMirrorRelationshipOperationInput);
        } catch(ProtectionWorkflowExecutionException ex) {
            throw ExceptionConversion.convertFromProtectionException(ex);
        } catch (Exception e) {

            // Any other failure from the workflow call, checked or unchecked, is wrapped so that
            // it reaches callers as ServerErrorDetails.
            throw new ServerErrorDetails(e);
        }
        return jobId;
    }
    private WfaSnapMirrorRelationshipInput createCommonRelationshipOperationInput(WfaRequestInfo requestType, String sourceCluster,
                                                                                  String destinationCluster, String destinationSvm, String destinationVolume,
                                                                                  String relationshipName, Long relationshipId)
    {
        // All five request types share this destination volume description; only the remove input
        // also takes the source cluster name.
        VolumeDetails destinationVolumeDetails = new VolumeDetails(destinationCluster, destinationSvm, destinationVolume);

        switch(requestType) {
            case ABORT_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipAbortInput(destinationVolumeDetails, relationshipId, relationshipName);
            case BREAK_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipBreakInput(destinationVolumeDetails, relationshipId, relationshipName);
            case QUIESCE_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipQuiesceInput(destinationVolumeDetails, relationshipId, relationshipName);
            case REMOVE_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipRemoveInput(destinationVolumeDetails, sourceCluster, relationshipId, relationshipName);
            case RESUME_SNAPMIRROR_RELATIONSHIP:
                return new WfaSnapMirrorRelationshipResumeInput(destinationVolumeDetails, relationshipId, relationshipName);
            // Any other request type yields null, which executeRelationshipOperation still wraps
            // and submits.
            default:
                return null;
        }
    }
    /**
     * Splitting "a,b" gives [a, b]; String.split drops trailing empty strings, so "a," gives [a],
     * while ",a" keeps a leading empty entry. The result is a fixed-size list backed by the array.
     */
    public List<String> getRelationshipUuidList(String relationshipUuids) throws ParseException {
        if(relationshipUuids!=null && !relationshipUuids.isEmpty()) {
            final String[] uuids = relationshipUuids.split(",");
            return Arrays.asList(uuids);
        }
        // Null or empty input fails here, with error offset 0.
        throw new ParseException("Unable to parse id value = "+relationshipUuids,0);
    }
}
