/*
 * Runs the cluster details screen. It opens with the cluster information block, whose navigator
 * may route to the 7-Mode CIFS access question. Before the block runs, the credential block is
 * told whether to ask for a hostname, depending on whether the context already knows a vserver.
 * Afterwards the host and admin name are copied into the shared wizard context and the next screen
 * is chosen. A yes to the question deletes the session, resets the context, and returns to the
 * wizard main menu or exits. Otherwise the wizard goes to vserver selection or the setup main menu
 * after creating a matching cluster runner.
 */
package com.soltevo.transition.setup.wizard.infocmode;

import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.InfoCMode;
import com.soltevo.transition.setup.wizard.util.SiteType;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItem;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.SimpleNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import org.apache.commons.lang.StringUtils;

public class ScreenInfoCMode extends AbstractScreen {

    private static final transient WizardContext CONTEXT = WizardContext.getContext();
    /**
     * Handed to BlockInfoCMode; afterExecute copies its hostname and admin name into the context.
     */
    private final transient InfoCMode infoCMode;
    private final transient BlockInfoCMode blockInfoCMode;
    private QLugCifsAccess7Mode lugCifsAccess7ModeQuestion;

    public ScreenInfoCMode(AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_INFO_CMODE_ID.getCode());
        setHomeNavigator(new SimpleNavigator(DisplayItemId.BLOCK_INFO_CMODE_ID.getCode()));
        infoCMode = new InfoCMode();
        blockInfoCMode = new BlockInfoCMode(this, infoCMode);
        // Enables the management LIF check here, so a node address entered on this screen may be
        // replaced by the cluster management LIF address.
        blockInfoCMode.getCredCModeBlock().setRequiredClusterMgmtLif(true);
        addDisplayItem(blockInfoCMode, new NBlockInfoCMode(blockInfoCMode));
        // Created with the block as its parent but added to this screen; it is reached when the
        // navigator returns its id.
        lugCifsAccess7ModeQuestion = new QLugCifsAccess7Mode(blockInfoCMode);
        addDisplayItem(lugCifsAccess7ModeQuestion);
    }

    @Override
    public void beforeExecute() {
        // Any session type other than primary or secondary leaves the site type unchanged;
        // getSessionType must not be null at this point.
        if (CONTEXT.getSessionType().equals("primary")) {
            blockInfoCMode.setSiteType(SiteType.PRIMARY);
        } else if (CONTEXT.getSessionType().equals("secondary")) {
            blockInfoCMode.setSiteType(SiteType.SECONDARY);
        }
    }

    @Override
    public void beforeDisplayItemExecute(AbstractDisplayItem abstractDisplayItem) {
        // Applies only before the cluster information block; a known vserver means the hostname
        // comes from the context and is not asked.
        if (abstractDisplayItem.getDisplayItemId() == blockInfoCMode.getDisplayItemId()) {
            // Ask user for hostname if vserver name is blank, meaning mgmt IP address entered by the user is not
            // a vserver.
            if (StringUtils.isBlank(CONTEXT.getInfoCMode().getVserver())) {
                blockInfoCMode.getCredCModeBlock().setAskHostname(true);
            } else {
                blockInfoCMode.getCredCModeBlock().getCredInfo().setHostName(CONTEXT.getInfoCMode().getHostName());
                blockInfoCMode.getCredCModeBlock().setAskHostname(false);
            }
        }
    }

    public String getTitle() {
        return MsgKey.SCREEN_CMODE_INFO_HEADER.localize();
    }

    @Override
    public void afterExecute() throws WizardException {
        // if user cannot continue with the current session, do not load
        // values to context as they will not be needed.
        if (lugCifsAccess7ModeQuestion.canContinueWithSession()) {
            CONTEXT.getInfoCMode().setHostName(infoCMode.getHostName());
            CONTEXT.getInfoCMode().setAdminName(infoCMode.getAdminName());
            // A blank session name marks a new session, so the info is flagged as not yet saved.
            if (StringUtils.isBlank(CONTEXT.getSessionName())) {
                // over ride if new session is being created.
                CONTEXT.getInfoCMode().setInfoSavedInSession(false);
            } else {
                CONTEXT.getInfoCMode().setInfoSavedInSession(true);
            }
        }
    }

    @Override
    public int suggestNextDisplayItem() throws WizardException {
        // Stays -1 when the session can continue, a vserver is known, volumes or LIFs are present,
        // and the setup menu is not active.
        int nextDisplayItem = -1;
        try {
            // the session is deleted if the user cannot continue with it
            if (lugCifsAccess7ModeQuestion.canContinueWithSession()) {

                // go to vserver selection if no vserver is known, or if
                // the storage has no cmode volumes and no LIFs
                if (StringUtils.isBlank(CONTEXT.getInfoCMode().getVserver())
                        || (CONTEXT.getVolStore().noCModeVolumesPresent() && CONTEXT.getStoreInfoLIF()
                                .getSessionLifsList().isEmpty())) {
                    // The runner has no vserver because one is still to be chosen on the next
                    // screen.
                    CONTEXT.createCModeZapiRunner(CONTEXT.getInfoCMode().getHostName(), null);
                    nextDisplayItem = DisplayItemId.SCREEN_CMODE_VSERVER_ID.getCode();
                } else if (CONTEXT.isSetupMenuActivated()) {
                    // create the zapi runner for the vserver.
                    CONTEXT.createCModeZapiRunner(CONTEXT.getInfoCMode().getHostName(), CONTEXT.getInfoCMode()
                            .getVserver());
                    // The runner created just above is bound to the known vserver before the setup
                    // menu opens.
                    nextDisplayItem = DisplayItemId.SCREEN_SETUP_MAIN_MENU_ID.getCode();
                }
            } else {
                try {
                    // A yes to the CIFS question removes the stored session and clears the context
                    // before leaving the screen.
                    TransitionSession session = TransitionSession.getTransitionSession(CONTEXT.getSessionName());
                    session.deleteTransitionSession();
                    CONTEXT.resetContext();
                } catch (TransitionException e) {
                    throw new WizardExitException(e.getMessage(), e);
                }
                // Without the wizard menu there is no screen to return to, so the wizard exits.
                if (!CONTEXT.isWizardMenuActivated()) {
                    throw new WizardExitException();
                }
                nextDisplayItem = DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();

            }
        } catch (CredentialBankException e) {
            throw new WizardExitException(e.getMessage(), e);
        } catch (ZapiExecutionException e) {
            throw new WizardExitException(e.getMessage(), e);
        }
        return nextDisplayItem;
    }

}
