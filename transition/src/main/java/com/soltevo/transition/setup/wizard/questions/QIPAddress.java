/*
 * Prompts for the IP address of the host named by describeHost() and accepts only text that parses
 * as an IPv4 or IPv6 address literal.
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

import com.google.common.net.InetAddresses;

/**
 * Asks the IP address of the block's host; anything that is not an IP address is asked again.
 */
public class QIPAddress extends AbstractCredentialQuestion {

    public QIPAddress(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_HOST_IP_ADDRESS_ID.getCode());
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_IP_ADDRESS.localize(describeHost());
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_IP_ADDRESS_HELP.localize(describeHost());
    }

    @Override
    public boolean validateAnswer(final String ans) {
        if (InetAddresses.isInetAddress(ans)) {
            return true;
        }
        ConsoleUtil.printErrorMessage(MsgKey.INVALID_IP_ADDRESS.localize(ans));
        return false;
    }
}
