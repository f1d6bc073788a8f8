/*
 * Builds the input for resuming a failed WFA workflow job. One constructor takes only the resume
 * workflow's UUID and name. The other copies the failed request's source object, refresh cluster
 * list and id, and records the job id. It then works out the workflow to resume, the primary
 * cluster and the failed job type from the concrete class of the input it was given. Every
 * instance reports RESTART_WFA_WORKFLOW as its own request and always asks for a cluster refresh.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.job.JobType;

import java.util.ArrayList;
import java.util.List;

/**
 * Input for Resume operation. Captures information from the 'Failed' job and combines with info from the 'Resume'
 * workflow execution request.
 */
@RuntimeRetainedGwtCompatible
public class WfaJobResumeInput implements WfaWorkflowMapperInput {

    /**
     * Id of the failed job, supplied by the caller of the copying constructor rather than read
     * from the mapper input.
     */
    private String workflowJobId;

    private String resumeWorkflowUuid;

    private String resumeWorkflowName;

    private String sourceObjectName;

    private String infoMessage;

    private List<String> refreshClusterList;

    private Long sourceObjectId;

    private String primaryClusterName;

    /**
     * Set by the copying constructor only when copying another resume input, a create-relationship
     * input or a SnapMirror operation input; for other inputs it stays null.
     */
    private JobType failedJobType;

    private ResourceType sourceObjectResourceType;

    // default constructor for GWT
    WfaJobResumeInput() {
    }

    /** Constructor that takes as input workflow names and uuids for resume operation. */
    public WfaJobResumeInput(final String resumeWfUuid, final String resumeWfName) {
        // All failed-job fields, including refreshClusterList, stay null until their setters are
        // called.
        this.resumeWorkflowUuid = resumeWfUuid;
        this.resumeWorkflowName = resumeWfName;
    }

    /**
     * Accepts any WfaWorkflowMapperInput. mapperInput and its refresh list must be non-null,
     * because the list is copied with new ArrayList, which throws on null.
     */
    @SuppressWarnings("unchecked")
    public WfaJobResumeInput(final WfaWorkflowMapperInput mapperInput, final String jobId) {
        // get details of failed workflow
        this.sourceObjectName = mapperInput.getSourceObjectName();
        this.sourceObjectResourceType = mapperInput.getSourceResourceType();
        this.workflowJobId = jobId;
        // Copying the list means later changes to the source input's list do not show here, unlike
        // setRefreshClusterList, which keeps the reference it is given.
        this.refreshClusterList = new ArrayList<>(mapperInput.getRefreshClusterList());
        this.sourceObjectId = mapperInput.getSourceObjectId();
        // get details of resume workflow
        if (mapperInput instanceof WfaJobResumeInput) {
            WfaJobResumeInput jri = (WfaJobResumeInput) mapperInput;
            this.resumeWorkflowUuid = jri.getResumeWorkflowUuid();
            this.resumeWorkflowName = jri.getResumeWorkflowName();
            this.primaryClusterName = jri.getPrimaryClusterName();
            this.failedJobType = jri.getFailedJobType();
        } else {
            // For an original request, the workflow to resume is the one it ran, taken from its
            // own WfaRequestInfo.
            this.resumeWorkflowUuid = mapperInput.getWfaRequestInfo().getUuid();
            this.resumeWorkflowName = mapperInput.getWfaRequestInfo().getName();
            // For example, a failed create-relationship request resumes with its source cluster as
            // the primary cluster and PROTECTION_CONFIGURATION as the job type.
            if (mapperInput instanceof WfaCreateRelationshipWorkflowInput) {
                this.primaryClusterName = ((WfaCreateRelationshipWorkflowInput) mapperInput).getSourceCluster();
                this.failedJobType = JobType.PROTECTION_CONFIGURATION;
            } else if (mapperInput instanceof WfaSnapMirrorRelationshipOperationInput) {
                WfaSnapMirrorRelationshipOperationInput wmi = (WfaSnapMirrorRelationshipOperationInput) mapperInput;
                // getRelationshipInput must be non-null here, because its source cluster is read
                // directly.
                this.primaryClusterName = wmi.getRelationshipInput().getSourceCluster();
                this.failedJobType = JobType.PROTECTION_SNAPMIRROR_OPERATION;
            } else {
                // Any other input type overwrites the UUID and name just set with empty strings,
                // so the resume target is blank; failedJobType stays null.
                this.resumeWorkflowUuid = "";
                this.resumeWorkflowName = "";
                this.primaryClusterName = null;
            }
        }
    }

    public String getResumeWorkflowUuid() {
        return resumeWorkflowUuid;
    }

    public String getResumeWorkflowName() {
        return resumeWorkflowName;
    }

    @Override
    public String getSourceObjectName() {
        return sourceObjectName;
    }

    @Override
    public String getInfoMessage() {
        return infoMessage;
    }

    @Override
    public List<String> getRefreshClusterList() {
        return refreshClusterList;
    }

    /**
     * Returns true whatever the refresh list holds, including when it is empty.
     */
    @Override
    public boolean isClusterRefreshRequired() {
        return true;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }

    public void setSourceObjectName(String sourceObjectName) {
        this.sourceObjectName = sourceObjectName;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setRefreshClusterList(List<String> refreshClusterList) {
        this.refreshClusterList = refreshClusterList;
    }

    public String getWorkflowJobId() {
        return workflowJobId;
    }

    public void setWorkflowJobId(String workflowJobId) {
        this.workflowJobId = workflowJobId;
    }

    public void setResumeWorkflowUuid(String resumeWorkflowUuid) {
        this.resumeWorkflowUuid = resumeWorkflowUuid;
    }

    public void setResumeWorkflowName(String resumeWorkflowName) {
        this.resumeWorkflowName = resumeWorkflowName;
    }

    @Override
    public ResourceType getSourceResourceType() {
        return sourceObjectResourceType;
    }

    @Override
    public WfaRequestInfo getWfaRequestInfo() {
        // Identifies the restart request itself; the workflow actually resumed is held in
        // resumeWorkflowUuid and resumeWorkflowName.
        return WfaRequestInfo.RESTART_WFA_WORKFLOW;
    }

    @Override
    public Long getSourceObjectId() {
        return sourceObjectId;
    }

    public String getPrimaryClusterName() {
        return primaryClusterName;
    }

    public void setPrimaryClusterName(String primaryClusterName) {
        this.primaryClusterName = primaryClusterName;
    }

    public void setFailedJobType(JobType failedJobType) {
        this.failedJobType = failedJobType;
    }

    public JobType getFailedJobType() {
        return failedJobType;
    }

    /**
     * Returns the same field as getSourceResourceType.
     */
    public ResourceType getSourceObjectResourceType() {
        return sourceObjectResourceType;
    }

    public void setSourceObjectResourceType(ResourceType sourceObjectResourceType) {
        this.sourceObjectResourceType = sourceObjectResourceType;
    }

    public void setSourceObjectId(Long sourceObjectId) {
        this.sourceObjectId = sourceObjectId;
    }

}
