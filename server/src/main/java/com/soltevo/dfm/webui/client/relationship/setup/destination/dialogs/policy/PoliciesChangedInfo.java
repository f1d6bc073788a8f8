package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy;

import com.soltevo.dfm.webui.client.relationship.setup.destination.DestinationInputChangedInfo;
import com.soltevo.dfm.webui.client.relationship.setup.destination.ProtectionDestinationPageView;

/**
 * Notice sent to the destination page when the policies list changes, holding the name of the
 * policy that was just created.
 */
public class PoliciesChangedInfo extends DestinationInputChangedInfo
{
    private final String newPolicyName;

    /**
     * @param inputPage
     *            parent input page
     * @param newPolicyName
     *            The name of the policy just created
     */
    public PoliciesChangedInfo(ProtectionDestinationPageView inputPage, String newPolicyName)
    {
        // The action id is fixed to POLICIES_LIST_CHANGED, so the page can tell this notice apart
        // from other input changes.
        super(inputPage, ProtectionDestinationPageView.DestinationPageActionId.POLICIES_LIST_CHANGED);
        this.newPolicyName = newPolicyName;
    }

    /**
     * @return the name of the policy just created
     */
    public String getNewPolicyName()
    {
        return newPolicyName;
    }
}
