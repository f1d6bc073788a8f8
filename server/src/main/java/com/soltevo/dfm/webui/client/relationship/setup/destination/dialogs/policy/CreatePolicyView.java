package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy;

import com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.BaseCreationView;

/**
 *
 * Create new policy view interface.
 *
 */

public interface CreatePolicyView extends BaseCreationView
{
    /**
     * Sets the cluster name.
     * 
     * @param clusterName
     *            the name of the cluster
     */
    void setClusterName(String clusterName);

    /**
     * Sets the SVM name.
     * 
     * @param svmName
     *            the name of the SVM
     */
    void setSVMName(String svmName);

    /**
     * Gets priority enum.
     * 
     * @return transfer priority value
     */
    Priority getPriority();

    /**
     * Gets comments.
     * 
     * @return comments for this policy
     */
    String getComment();

    /**
     * Is valid name.
     * 
     * @return True if the name is valid, otherwise false.
     */
    boolean isValidName();

    /**
     * Is valid comment.
     * 
     * @return True if the comment is valid, otherwise false.
     */
    boolean isValidComment();

    /**
     * Enum for transfer priority values.
     * 
     */
    enum Priority
    {
        NORMAL, LOW
    }
}
