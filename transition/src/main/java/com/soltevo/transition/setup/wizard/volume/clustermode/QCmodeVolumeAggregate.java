/*
 * Asks, one volume per pass, the aggregate for the cluster volume of each 7-Mode volume whose
 * entry in the shared volume store is still null, and repeats itself until none is left.
 * beforeExecute picks the volume and offers the SVM's aggregates as the valid answers.
 * validateAnswer saves the pair on the session and then in the store. suggestNextDisplayItem loops
 * back to this question while a null entry remains.
 */
package com.soltevo.transition.setup.wizard.volume.clustermode;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;
import com.soltevo.transition.common.util.MessageType;
import com.soltevo.transition.common.util.ontap.OnTapWaflCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.setup.wizard.util.CmodeVolumeStore;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.TransitionSetupWizardUtil;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Asks, for each 7-Mode volume of the session without its cluster volume, the aggregate of the
 * cluster volume (named as the 7-Mode volume) and saves the pair in the session; a pair the tool
 * refuses is asked again. It is asked once per volume.
 */
public class QCmodeVolumeAggregate extends AbstractQuestion {

    private static final WizardContext CONTEXT = WizardContext.getContext();

    /**
     * Volume asked about in this pass. It is null when none is left, and then execute skips the
     * prompt.
     */
    private String volumeName7Mode;

    public QCmodeVolumeAggregate(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_CMODE_MODIFY_VOLUME_AGGREGATES.getCode());
    }

    /** The next 7-Mode volume without its cluster volume, or null. */
    private static String nextVolume() {
        // Returns the first entry whose value is null, so volumes are asked in the map's iteration
        // order. Entries that already hold a store are passed over.
        for (final Map.Entry<String, CmodeVolumeStore> pair : CONTEXT.getVolStore().getVolumePairs().entrySet()) {
            if (pair.getValue() == null) {
                return pair.getKey();
            }
        }
        return null;
    }

    @Override
    public void beforeExecute() throws WizardException {
        volumeName7Mode = nextVolume();
        if (volumeName7Mode == null) {
            // Nothing is left to ask, so no valid answers are set and execute does not prompt.
            return;
        }
        final String vserver = CONTEXT.getInfoCMode().getVserver();
        try {
            List<String> aggregates = CONTEXT.getOutBoundCModeOps().fetchVserverInfo(vserver).getAggrList();
            if (aggregates == null || aggregates.isEmpty()) {
                // an SVM without its list of aggregates may use any aggregate of the cluster
                aggregates = new ArrayList<String>();
                // Builds a new ZAPI runner for the cluster host and collects the name of every
                // aggregate the cluster reports.
                for (final AggrAttributes aggregate : new OnTapWaflCModeOps(new ZapiRunnerCMode(CONTEXT
                        .getInfoCMode().getHostName())).fetchCModeAggrUUIDtoInfoMap().values()) {
                    aggregates.add(aggregate.getAggregateName());
                }
            }
            ConsoleUtil.printMessage(MsgKey.AGGREGATE_LIST.localize(vserver, StringUtils.join(aggregates, ", ")));
            setValidAnswers(aggregates);
        } catch (final TransitionException e) {
            // On failure the aggregate list is neither printed nor set as the valid answers. The
            // cluster-mode handler decides what follows.
            TransitionSetupWizardUtil.handleClusterModeException(CONTEXT.getInfoCMode().getHostName(), e);
        }
    }

    @Override
    public void execute() throws WizardException {
        if (volumeName7Mode != null) {
            super.execute();
        }
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_AGGREGATE.localize(volumeName7Mode);
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_AGGREGATE_HELP.localize();
    }

    @Override
    public boolean validateAnswer(final String ans) throws WizardException {
        try {
            // The cluster volume gets the 7-Mode volume's own name, so the first two arguments are
            // the same; the answer is the aggregate.
            TransitionSession.getTransitionSession(CONTEXT.getSessionName()).modifyVolumePair(volumeName7Mode,
                    volumeName7Mode, ans);
        } catch (final TransitionException e) {
            TransitionSetupWizardUtil.handleTCException(e);
            // Returning false asks the question again for the same volume, because its store entry
            // stays null.
            return false;
        }
        // Saving a non-null store for the volume, with status NEW and operation ADD, lets
        // nextVolume move on. It runs only after the session accepted the pair.
        CONTEXT.getVolStore().setCModeVolume(volumeName7Mode, new CmodeVolumeStore(volumeName7Mode, ans, null,
                ResourceStatusEnum.NEW.getCliValue(), CmodeVolumeStore.OPERATION.ADD));
        ConsoleUtil.printMessage(MessageType.INFO, MsgKey.VOLUME_PAIR_SAVED.localize(volumeName7Mode,
                volumeName7Mode, ans, CONTEXT.getSessionName()));
        return true;
    }

    @Override
    public int suggestNextDisplayItem() {
        // For example, with entries vol1 and vol2 both null: once vol1 is saved, this returns the
        // question's own id so vol2 is asked. Once vol2 is saved, -1 ends the loop.
        return nextVolume() == null ? -1 : getDisplayItemId();
    }
}
