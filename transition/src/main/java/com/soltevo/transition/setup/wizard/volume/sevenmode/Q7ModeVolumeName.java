/*
 * Offers the 7-Mode host's volumes that the session does not already hold and adds the chosen one
 * as a volume pair. beforeExecute builds the answer list from the session's volumes and the host's
 * volume listing. validateAnswer sends the add request to the tool's server and, only once it
 * succeeds, records the volume in the shared volume store.
 */
package com.soltevo.transition.setup.wizard.volume.sevenmode;

import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.transition.api.transition.TransitionSessionVolumePairAddRequest;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.GenericTransitionPropertiesEnum;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Asks a volume of the source vFiler that the session does not hold yet and adds it to the session
 * as a volume pair through the tool's server; a volume the server refuses is asked again.
 */
public class Q7ModeVolumeName extends AbstractQuestion {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    public Q7ModeVolumeName(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_7MVOLUME_VOLUME_PROMPT.getCode());
    }

    @Override
    public void beforeExecute() throws WizardException {
        final String system = CONTEXT.getInfo7Mode().getHostName();
        final List<String> names = new ArrayList<String>();
        try {
            // Volumes already in the session are left out of both the printed table and the valid
            // answers, so this question cannot add a volume twice.
            final Set<String> inSession = TransitionSession.getTransitionSession(CONTEXT.getSessionName())
                    .get7ModeVolumes();
            ConsoleUtil.printMessage(true, MsgKey.VOLUME_LIST.localize(system), false);
            for (final VolumeInfo volume : CONTEXT.getOutBound7ModeOps()
                    .fetch7mVolumesInfo(GenericTransitionPropertiesEnum.EXCLUDE_UNKNOWN_VOLUMES).values()) {
                if (!inSession.contains(volume.getName())) {
                    names.add(volume.getName());
                    // Left-aligned columns: name padded to 30 characters, state padded to 10, then
                    // the containing aggregate. For example, vol1 is followed by 26 spaces.
                    ConsoleUtil.printMessage(String.format("  %-30s %-10s %s", volume.getName(), volume.getState(),
                            volume.getContainingAggregate()));
                }
            }
        } catch (final TransitionException e) {
            // After a failure, the list holds whatever was collected before it, and the code below
            // still runs.
            TransitionSetupWizardUtil.handleTCException(e);
        }
        if (names.isEmpty()) {
            ConsoleUtil.printMessage(MessageType.INFO, MsgKey.NO_VOLUME_LEFT.localize(system));
        }
        // An empty list is set as well, after the no-volume message.
        setValidAnswers(names);
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_7MODE_VOLUME.localize();
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_7MODE_VOLUME_HELP.localize();
    }

    @Override
    public boolean validateAnswer(final String ans) throws WizardException {
        try {
            // The pair is added on the server from the session name, the 7-Mode volume name and
            // the standalone flag only; no cluster volume is given here.
            CONTEXT.getTransitionZapiRunner().executeZapi(new TransitionSessionVolumePairAddRequest()
                    .withSessionName(CONTEXT.getSessionName()).withVolumeName7Mode(ans)
                    .withTransitionAsStandalone(CONTEXT.isStandaloneSesssion()));
        } catch (final TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
            // False asks the question again and leaves the store unchanged.
            return false;
        }
        // Reached only after the server accepted the pair, so the local store follows the session.
        CONTEXT.getVolStore().add7ModeVolume(ans);
        ConsoleUtil.printMessage(MessageType.INFO, MsgKey.VOLUME_ADDED.localize(ans, CONTEXT.getSessionName()));
        return true;
    }
}
