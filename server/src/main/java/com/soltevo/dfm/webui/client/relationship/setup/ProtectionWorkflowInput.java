/*
 * Holds the workflow mapper inputs gathered from the user for creating a protection relationship.
 * The list reference is stored and returned as given, with no copying.
 */
package com.soltevo.dfm.webui.client.relationship.setup;

import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.util.List;

/**
 * Representation wrapper of user input for workflow for CreateProtectionRelationship.
 */
public class ProtectionWorkflowInput {

    /**
     * Null when built with the no-argument constructor until a list is set.
     */
    private List<WfaWorkflowMapperInput> workflows;

    public ProtectionWorkflowInput() {
    }

    public ProtectionWorkflowInput(final List<WfaWorkflowMapperInput> workflows) {
        this.workflows = workflows;
    }

    public List<WfaWorkflowMapperInput> getWorkflows() {
        return workflows;
    }

    public void setWorkflows(final List<WfaWorkflowMapperInput> workflows) {
        this.workflows = workflows;
    }

}
