package com.soltevo.transition.setup.wizard.lif.includenew;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.lif.MsgKey;
import com.soltevo.transition.setup.wizard.lif.util.LifUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractBlock;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;
import com.soltevo.transition.wizard.framework.AbstractQuestion;


import com.google.common.net.InetAddresses;

/**
 * This block takes new IP addresses (not of the 7-Mode system) as LIFs of the session: the
 * addresses answered (comma separated; Enter for none) become the selection whose details are
 * asked next.
 */
public class BlockLIFIncludeNew extends AbstractBlock {

    public BlockLIFIncludeNew(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.BLOCK_LIF_INCLUDE_NEW.getCode());
        addDisplayItem(new QLifIncludeNew(this));
    }

    /** An answer that is not an address, or is one of the 7-Mode system, is asked again. */
    private static final class QLifIncludeNew extends AbstractQuestion {

        QLifIncludeNew(final BlockLIFIncludeNew parent) {
            super(parent, DisplayItemId.QUESTION_LIF_INCLUDE_NEW.getCode());
            setEmptyAnswerAllowed(true);
        }

        @Override
        public String getQuestion() {
            return MsgKey.QUESTION_INCLUDE_NEW.localize();
        }

        @Override
        public String getHelp() {
            return MsgKey.HELP_INCLUDE_NEW.localize();
        }

        @Override
        public boolean validateAnswer(final String ans) {
            for (final String ip : LifUtil.splitIPAddresses(ans)) {
                if (!InetAddresses.isInetAddress(ip)) {
                    ConsoleUtil.printErrorMessage(MsgKey.INVALID_IP.localize(ip));
                    return false;
                }
                if (LifUtil.doesIPExistsOn7ModeFiler(ip)) {
                    ConsoleUtil.printErrorMessage(MsgKey.IP_EXISTS_ON_7MODE.localize(ip));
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
