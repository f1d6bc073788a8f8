package com.soltevo.dfm.webui.client.relationship;

/**
 * Request parameter for relationship operations that carries
 * the confirmation flags.
 */

public interface ConfirmationResponse extends BaseRelationshipOperationInfo
{

    /**
     * a flag indicating whether to clear the check points
     */
    public void setClearCheckPoints(boolean checkPoints);
    
    
    /**
     * a flag indicating whether to clear the check points
     */
    public boolean getClearCheckPoints();
    
}
