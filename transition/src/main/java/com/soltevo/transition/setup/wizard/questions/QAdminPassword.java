/*
 * Asks for the password of the block's user, which the secret flag marks as hidden. It stores the
 * answer in the credential info shared by the block's questions.
 */
package com.soltevo.transition.setup.wizard.questions;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractDisplayItemList;

/**
 * Asks the password of the block's user, without showing it; the last of the credential questions.
 */
public class QAdminPassword extends AbstractCredentialQuestion {

    public QAdminPassword(final AbstractDisplayItemList parent) {
        super(parent, DisplayItemId.QUESTION_ADMIN_PASSWORD_ID.getCode());
    }

    @Override
    protected boolean isSecret() {
        return true;
    }

    @Override
    public String getQuestion() {
        // setCredentialInfo must be called before the question is shown, because the prompt reads
        // the admin and host names from that object.
        return MsgKey.QUESTION_ADMIN_PASSWORD.localize(getCredentialInfo().getAdminName(),
                getCredentialInfo().getHostName());
    }

    @Override
    public String getHelp() {
        return MsgKey.QUESTION_ADMIN_PASSWORD_HELP.localize();
    }

    @Override
    public void afterExecute() {
        // Writes into the shared credential info object, so other holders of it see the password.
        getCredentialInfo().setPassword(getAnswer());
    }
}
