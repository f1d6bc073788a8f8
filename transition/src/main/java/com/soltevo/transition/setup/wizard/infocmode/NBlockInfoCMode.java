/*
 * Decides, after the cluster information block, whether the wizard must go on to the 7-Mode LUG
 * CIFS access question. It checks only for an existing session with no known vserver. In that case
 * it builds a cluster runner for the hostname held by the credential block and tests the 7-Mode
 * and clustered systems through CommonVerificationUtils. A positive test yields that question's
 * id; otherwise the result stays -1.
 */
package com.soltevo.transition.setup.wizard.infocmode;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.CommonVerificationUtils;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.apache.commons.lang.StringUtils;

public class NBlockInfoCMode implements AbstractNavigator {
    private static final transient WizardContext CONTEXT = WizardContext.getContext();
    private final BlockInfoCMode blockInfoCMode;

    public NBlockInfoCMode(BlockInfoCMode blockInfoCMode) {
        this.blockInfoCMode = blockInfoCMode;
    }

    @Override
    public int suggestNextDisplayItem() throws WizardException {
        int nextDisplayItem = -1;
        // A blank session name means a new session, and no check is made for it.
        if (StringUtils.isNotBlank(CONTEXT.getSessionName())) {
            try {
                // if vserver name is blank, meaning mgmt IP address entered by the user is
                // not a vserver
                if (StringUtils.isEmpty(CONTEXT.getInfoCMode().getVserver())) {
                    OnTapGeneric7ModeOps generic7ModeOps = CONTEXT.getOutBound7ModeOps();
                    // The runner is created with a null vserver before the clustered ops are
                    // fetched from the context.
                    CONTEXT.createCModeZapiRunner(blockInfoCMode.getCredCModeBlock().getCredInfo().getHostName(), null);
                    OnTapGenericCModeOps genericCModeOps = CONTEXT.getOutBoundCModeOps();
                    // check if 7-Mode cifs is configured on SN0 cluster
                    if (CommonVerificationUtils.isSN0ClusterAnd7ModeCifsConfigured(generic7ModeOps, genericCModeOps)) {
                        nextDisplayItem = DisplayItemId.QUESTION_7MODE_LUG_CIFS_ACCESS.getCode();
                    }
                }
            } catch (CredentialBankException e) {
                // Both kinds of failure go to the 7-Mode handlers, keyed by the 7-Mode hostname
                // from the context.
                TransitionSetupWizardUtil.handle7ModeCredException(CONTEXT.getInfo7Mode().getHostName(), e);
            } catch (ZapiExecutionException e) {
                TransitionSetupWizardUtil.handle7ModeException(CONTEXT.getInfo7Mode().getHostName(), e);
            }
        }
        return nextDisplayItem;
    }
}
