/*
 * Serializable contract that exposes three strings for a workflow failure: a brief message, a
 * corrective action and fuller details.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/**
 *  Protection Workflow error details.
 */
@RuntimeRetainedGwtCompatible
public interface ProtectWorkflowErrorDetails extends Serializable {
    
    public String getErrorMessage();
    
    public String getCorrectiveAction();
    
    public String getErrorDetails();
    
}
