package com.soltevo.dfm.webui.client.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.dfm.webui.client.users.ChangePasswordPresenter;
import com.soltevo.nwf.client.core.action.DefaultAction;

/**
 * The action for changing the password. Add this action to the menu.
 * 
 */
public class ChangePasswordAction extends DefaultAction {

    private ChangePasswordPresenter changePasswordPresenter;

    /**
     * Constructor for the action. Set the action name
     * 
     * @param onCommandConstants The onCommand Constants object with all the constants needed
     * @param changePasswordPresenter The change password presenter that will launch the dialog
     */
    @Inject
    public ChangePasswordAction(OnCommandConstants onCommandConstants, ChangePasswordPresenter changePasswordPresenter) {
        this.changePasswordPresenter = changePasswordPresenter;
        // The displayed name comes from the localized change-password label and is fixed when the
        // action is built.
        setName(onCommandConstants.changePassword());
    }

    /**
     * Return the id of this action
     */
    @Override
    public String getId() {
        return NavigationDebugIds.LOGGED_IN_USER_CHANGE_PASSWORD.toString();
    }

    /**
     * Invoke the code when this action is done
     */
    @Override
    protected void onPerform() {
        // Each perform calls initialize again, so the presenter is reused across invocations
        // rather than recreated.
        changePasswordPresenter.initialize();
    }
}
