/*
 * Stores the answer as the host name in the block's shared CredentialInfo, where QAdminUserName
 * later reads it for its own prompt, and then leads to the administrator user name question;
 * prompt and help are built from describeHost() alone.
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

/**
 * Asks the host name of a system into the block's credentials; the user name follows.
 */
public class QHostName extends AbstractCredentialQuestion {

    public QHostName(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_HOST_NAME_ID.getCode());
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_HOST_NAME.localize(describeHost());
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_HOST_NAME_HELP.localize(describeHost());
    }

    @Override
    public void afterExecute() {
        // Overwrites any host name stored earlier in the same CredentialInfo.
        getCredentialInfo().setHostName(getAnswer());
    }

    @Override
    public int suggestNextDisplayItem() {
        return DisplayItemId.QUESTION_ADMIN_USERNAME_ID.getCode();
    }
}
