package com.soltevo.transition.setup.wizard.lif.includeexisting;

import com.soltevo.transition.api.transition.ClusterModeLifInformation;
import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.lif.MsgKey;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.setup.wizard.util.WizardContext;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * This block takes IP addresses of the 7-Mode system into the session as LIFs: the user selects
 * them, then confirms the selection ({@link QLifIncludeExistingConfirm}).
 */
public class BlockLIFIncludeExisting extends AbstractBlock {

    public BlockLIFIncludeExisting(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.BLOCK_LIF_INCLUDE_EXISTING.getCode());
        addDisplayItem(new QLifIncludeExisting(this), DisplayItemId.QUESTION_LIF_INCLUDE_EXISTING_CONFIRM.getCode());
        addDisplayItem(new QLifIncludeExistingConfirm(this));
    }

    /**
     * Lists the addresses of the 7-Mode system that the session does not move yet and takes the
     * ones answered (comma separated; Enter for none) as the selection. An address not listed is
     * asked again.
     */
    private static final class QLifIncludeExisting extends AbstractQuestion {

        private final List<String> candidates = new ArrayList<String>();

        QLifIncludeExisting(final BlockLIFIncludeExisting parent) {
            super(parent, DisplayItemId.QUESTION_LIF_INCLUDE_EXISTING.getCode());
            setEmptyAnswerAllowed(true);
        }

        @Override
        public String getQuestion() {
            return MsgKey.QUESTION_INCLUDE_EXISTING.localize();
        }

        @Override
        public String getHelp() {
            return MsgKey.HELP_INCLUDE_EXISTING.localize();
        }

        @Override
        public void beforeExecute() {
            candidates.clear();
            candidates.addAll(LifUtil.get7ModeIPAddresses());
            for (final ClusterModeLifInformation lif : LifUtil.getLifListFromSession()) {
                candidates.remove(lif.getIpAddress());
            }
            ConsoleUtil.printMessage(MsgKey.IP_LIST_7MODE.localize(WizardContext.getContext().getInfo7Mode()
                    .getHostName()));
            for (final String ip : candidates) {
                ConsoleUtil.printMessage("  " + ip);
            }
        }

        @Override
        public boolean validateAnswer(final String ans) {
            for (final String ip : LifUtil.splitIPAddresses(ans)) {
                if (!candidates.contains(ip)) {
                    ConsoleUtil.printErrorMessage(MsgKey.IP_NOT_LISTED.localize(ip));
                    return false;
                }
            }
            return true;
        }

        @Override
        public void afterExecute() {
            LifUtil.selectIPAddresses(getAnswer());
        }
    }
}
