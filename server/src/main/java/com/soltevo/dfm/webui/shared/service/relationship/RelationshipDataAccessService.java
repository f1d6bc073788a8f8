/*
 * Declares the server calls the relationship screens make: looking up destination objects and the
 * input needed to initialize or edit SnapMirror relationships, listing WFA SnapMirror policies,
 * transfer schedules and aggregates to choose from, and running WFA workflows. Workflows can run
 * as one input returning a string, as a list returning WorkflowJobStatusInfo entries, as a chain
 * returning one string, or with tracking returning a JobStatusDto. Methods declaring
 * ServerErrorDetails or ObjectNotFoundException pass those failures back to the caller in place of
 * a result.
 */
package com.soltevo.dfm.webui.shared.service.relationship;

import com.google.gwt.user.client.rpc.RemoteService;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;
import com.soltevo.dfm.protect.wfa.dto.WorkflowJobStatusInfo;
import com.soltevo.dfm.webui.shared.dto.fas.OntapScheduleInfo;
import com.soltevo.dfm.webui.shared.dto.job.JobStatusDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaAggregateInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaSnapMirrorPolicyDto;
import com.soltevo.dfm.webui.shared.dto.protection.WfaTransferScheduleDto;
import com.soltevo.dfm.webui.shared.dto.relationship.EditRelationshipInfo;
import com.soltevo.dfm.webui.shared.dto.relationship.InitializeRelationshipInputDto;
import com.soltevo.dfm.webui.shared.rpc.ObjectNotFoundException;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;

import java.util.List;

/**
 * GWT View side RPC Service interface for accessing relationships service
 * 
 */
public interface RelationshipDataAccessService extends RemoteService {

	Long fetchDestinationObjectId(Long sourceObjectId);

	/**
	 * The async form names this list parameter sourceObjectIdList; GWT pairs parameters by
	 * position and type, so the name difference has no effect.
	 */
	List<InitializeRelationshipInputDto> fetchInitializeRelationshipInput(List<Long> sourceObjectId)
			throws ObjectNotFoundException;

	/**
	 * Method for Modify Relationship
	 * 
	 * @param objectId
	 * @param destinationName
	 * @param sourceName
	 * @param relationshipType
	 */
	EditRelationshipInfo fetchEditRelationshipInfo(List<Long> objectId, String destinationName, String sourceName,
			SnapMirrorRelationshipType relationshipType) throws ServerErrorDetails, ObjectNotFoundException;

	String executeWfaWorkflow(WfaWorkflowMapperInput wfaWorkflowInput) throws ServerErrorDetails;

	/**
	 * Overloads the single-input call; giving a list changes the result from one string to a list
	 * of WorkflowJobStatusInfo.
	 */
	List<WorkflowJobStatusInfo> executeWfaWorkflow(List<WfaWorkflowMapperInput> wfaWorkflowInputList)
			throws ServerErrorDetails;

	/**
	 * Unlike the list overload of executeWfaWorkflow, the chain form takes the whole list but
	 * answers with a single string.
	 */
	String executeWfaWorkflowChain(List<WfaWorkflowMapperInput> wfaWorkflowInputList) throws ServerErrorDetails;

	List<WfaSnapMirrorPolicyDto> getWfaSnapMirrorPolicies(String entityName, String destinationName,
			SnapMirrorRelationshipType relationshipType) throws ServerErrorDetails;

	List<WfaTransferScheduleDto> getWfaTransferSchedules(String entityName) throws ServerErrorDetails;

	/**
	 * The async getWfaAggregates takes the same arguments in the same order; GWT pairs them by
	 * position.
	 */
	List<WfaAggregateInfoDto> getWfaAggregates(String srcClusterName, String srcClusterNode,
			String destClusterName, String destSVMName, SnapMirrorRelationshipType relationshipType, Long capacityInMB)
			throws ServerErrorDetails;

	JobStatusDto executeWfaWorkflowWithTracking(WfaWorkflowMapperInput wfaWorkflowMapperInput)
			throws ServerErrorDetails;

	OntapScheduleInfo fetchOntapSchedule(Long scheduleId);

}
