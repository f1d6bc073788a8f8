/*
 * Fills the shared wizard context from a stored session that is looked up by the name the user
 * gave. That covers session fields, 7-Mode and cluster host details, and the volume pairs. It then
 * opens connections to whichever hosts are known and prints a summary. A lookup failure ends the
 * wizard, while connection failures are handed to the cluster error handler. The main menu always
 * follows.
 */
package com.soltevo.transition.setup.wizard.oldsession;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.container.ClusterInfo;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.dal.CmodeVolumeInfo;
import com.soltevo.transition.session.dal.FilerInfo;
import com.soltevo.transition.setup.wizard.util.CmodeVolumeStore;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractScreen;
import com.soltevo.transition.wizard.framework.AbstractWizard;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.util.Map;

/**
 * Screen that loads the session the user named into the wizard: its settings, systems and volume
 * pairs, with connections to its systems; then the main menu follows.
 */
public class ScreenExistingSession extends AbstractScreen {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public ScreenExistingSession(final AbstractWizard wizard) {
        super(wizard, DisplayItemId.SCREEN_EXISTING_SESSION_ID.getCode());
    }

    @Override
    public void execute() throws WizardException {
        // The name the user typed is used only for the lookup and the final message. The context's
        // session name comes from the loaded session.
        final String sessionName = CONTEXT.getuserProvidedSessionName();
        try {
            final TransitionSession session = TransitionSession.getTransitionSession(sessionName);
            CONTEXT.setSessionName(session.getSessionName());
            // Stores the enum constant's name in lower case, and that value is what the summary
            // message shows.
            CONTEXT.setSessionType(session.getType().name().toLowerCase());
            CONTEXT.setSessionState(session.getState().getValue());
            // A session with no status leaves the substate null instead of failing.
            CONTEXT.setSessionSubstate(session.getStatus() == null ? null : session.getStatus().getValue());
            CONTEXT.setScheduleName(session.getScheduleName());
            CONTEXT.setApplyConfig(session.isApplyConfig());
            final FilerInfo filer = session.getFilerInfo();
            // With no filer info, the 7-Mode fields keep their earlier values, and connect uses
            // whatever host is already there.
            if (filer != null) {
                CONTEXT.getInfo7Mode().setHostName(filer.getHostName());
                CONTEXT.getInfo7Mode().setVfilerName(filer.getVFilerName());
                CONTEXT.getInfo7Mode().setDataCopyIp(filer.getDataCopyIpAddress());
                CONTEXT.getInfo7Mode().setAlternateIp(filer.getAltIpAddress());
            }
            final ClusterInfo cluster = session.getClusterInfo();
            if (cluster != null) {
                CONTEXT.getInfoCMode().setHostName(cluster.getHostName());
                CONTEXT.getInfoCMode().setVserver(session.getVserverName());
                // Marks the cluster details as having come from the saved session.
                CONTEXT.getInfoCMode().setInfoSavedInSession(true);
            }
            // Each 7-Mode volume is recorded, even one with no cluster counterpart. A cluster
            // volume is attached only when it has a name, and it gets operation NOP.
            for (final Map.Entry<String, CmodeVolumeInfo> pair : session.getVolumeMap().entrySet()) {
                CONTEXT.getVolStore().add7ModeVolume(pair.getKey());
                final CmodeVolumeInfo cMode = pair.getValue();
                if (cMode != null && cMode.getVolumeName() != null) {
                    CONTEXT.getVolStore().setCModeVolume(pair.getKey(), new CmodeVolumeStore(cMode.getVolumeName(),
                            cMode.getAggregate(), null, null, CmodeVolumeStore.OPERATION.NOP));
                }
            }
        } catch (final TransitionException e) {
            // Any failure while loading becomes a wizard exit that keeps the original message and
            // cause.
            throw new WizardExitException(e.getMessage(), e);
        }
        // Runs only after the context is filled, because it reads the host names and the
        // vFiler/SVM names that were just set.
        connect();
        ConsoleUtil.printMessage(MessageType.INFO, MsgKey.SESSION_LOADED.localize(sessionName,
                CONTEXT.getSessionType(), CONTEXT.getSessionState()));
    }

    /** Connects to the session's systems; a system that cannot be reached is reported. */
    private static void connect() throws WizardException {
        final String host7Mode = CONTEXT.getInfo7Mode().getHostName();
        if (host7Mode != null) {
            try {
                // The 7-Mode runner is opened with the vFiler name, so it acts within that vFiler.
                CONTEXT.create7ModeZapiRunner(host7Mode, CONTEXT.getInfo7Mode().getVfilerName());
            } catch (final TransitionException e) {
                TransitionSetupWizardUtil.handleClusterModeException(host7Mode, e);
            }
        }
        final String cluster = CONTEXT.getInfoCMode().getHostName();
        if (cluster != null) {
            try {
                CONTEXT.createCModeZapiRunner(cluster, CONTEXT.getInfoCMode().getVserver());
            } catch (final TransitionException e) {
                TransitionSetupWizardUtil.handleClusterModeException(cluster, e);
            }
        }
    }

    @Override
    public int suggestNextDisplayItem() {
        // Always the main menu, whatever was loaded.
        return DisplayItemId.SCREEN_WIZARD_MAIN_MENU_ID.getCode();
    }
}
