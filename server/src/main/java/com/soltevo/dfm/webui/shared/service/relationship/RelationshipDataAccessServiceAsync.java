/*
 * Callback form of RelationshipDataAccessService that GWT binds to it: each method has the
 * synchronous method's parameters in the same order, followed by an AsyncCallback typed with the
 * synchronous return type. The checked exceptions declared on the synchronous side are not
 * declared here; they reach the caller through the callback's failure path.
 */
package com.soltevo.dfm.webui.shared.service.relationship;

import com.google.gwt.user.client.rpc.AsyncCallback;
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

import java.util.List;

/**
 * The Asynchronous interface of the {@link RelationshipDataAccessService}.
 * See {@link RelationshipDataAccessService} for API documentation.
 * 
 */
public interface RelationshipDataAccessServiceAsync {

	void fetchDestinationObjectId(Long sourceObjectId, AsyncCallback<Long> callback);

	/**
	 * The parameter name differs from the synchronous sourceObjectId, which is harmless because
	 * pairing is by position and type.
	 */
	void fetchInitializeRelationshipInput(List<Long> sourceObjectIdList,
			AsyncCallback<List<InitializeRelationshipInputDto>> callback);

	void fetchEditRelationshipInfo(List<Long> objectId, String destinationName, String sourceName,
			SnapMirrorRelationshipType relationshipType, AsyncCallback<EditRelationshipInfo> callback);

	void executeWfaWorkflow(WfaWorkflowMapperInput wfaWorkflowInput, AsyncCallback<String> callback);

	/**
	 * Both executeWfaWorkflow overloads share a name, so each callback type must match its own
	 * synchronous return: String for one input, a list of WorkflowJobStatusInfo for a list.
	 */
	void executeWfaWorkflow(List<WfaWorkflowMapperInput> wfaWorkflowInputList,
			AsyncCallback<List<WorkflowJobStatusInfo>> callback);

	void executeWfaWorkflowChain(List<WfaWorkflowMapperInput> wfaWorkflowInputList, AsyncCallback<String> callback);

	void getWfaSnapMirrorPolicies(String entityName, String destinationName,
			SnapMirrorRelationshipType relationshipType, AsyncCallback<List<WfaSnapMirrorPolicyDto>> callback);

	void getWfaTransferSchedules(String entityName, AsyncCallback<List<WfaTransferScheduleDto>> callback);

	/**
	 * GWT matches arguments by position to the synchronous method, so the order is the same:
	 * source cluster and node, then destination cluster and vserver.
	 */
	void getWfaAggregates(String srcClusterName, String srcClusterNode, String destClusterName, String destSVMName,
			SnapMirrorRelationshipType relationshipType, Long capacityInMB,
			AsyncCallback<List<WfaAggregateInfoDto>> callback);

	/**
	 * Tracked execution delivers a JobStatusDto rather than the plain string that
	 * executeWfaWorkflow returns.
	 */
	void executeWfaWorkflowWithTracking(WfaWorkflowMapperInput wfaWorkflowMapperInput,
			AsyncCallback<JobStatusDto> callback);

	void fetchOntapSchedule(Long scheduleId, AsyncCallback<OntapScheduleInfo> callback);

}
