/*
 * Collects the host's administrator user name into the block's shared CredentialInfo.
 * beforeExecute offers the name already stored there as the default answer. afterExecute writes
 * the accepted answer back over it, and the password question comes next. The prompt and the help
 * both name the host through host().
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

/**
 * Asks the administrator user of the host into the block's credentials (the one given before is
 * offered); the password follows.
 */
public class QAdminUserName extends AbstractCredentialQuestion {

    public QAdminUserName(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_ADMIN_USERNAME_ID.getCode());
    }

    @Override
    public void beforeExecute() {
        setDefaultAnswer(getCredentialInfo().getAdminName());
    }

    @Override
    public String getQuestion() {
        return MsgKey.QUESTION_ADMIN_USERNAME.localize(host());
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_ADMIN_USERNAME_HELP.localize(host());
    }

    private String host() {
        // Uses the stored host name once one is set; while it is still null, describeHost() names
        // the host instead.
        return getCredentialInfo().getHostName() == null ? describeHost() : getCredentialInfo().getHostName();
    }

    @Override
    public void afterExecute() {
        getCredentialInfo().setAdminName(getAnswer());
    }

    @Override
    public int suggestNextDisplayItem() {
        return DisplayItemId.QUESTION_ADMIN_PASSWORD_ID.getCode();
    }
}
