package com.soltevo.dfm.webui.client.action;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.navigation.NavigationDebugIds;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;

/**
 * This is the action that displays the help contents.
 * 
 */
public class HelpAction extends DefaultAction {

    /**
     * Constructor for the action. Set the action name
     * 
     * @param onCommandConstants the labels for the onCommand
     */
    @Inject
    public HelpAction(OnCommandConstants onCommandConstants) {
        // Name taken from the localized help-contents label.
        setName(onCommandConstants.helpContents());
    }

    /**
     * Return the id of this action
     */
    @Override
    public String getId() {
        return NavigationDebugIds.HELP_CONTENTS_MENU.toString();
    }

    /**
     * Invoke the code when this action is done
     */
    @Override
    protected void onPerform() {
        // Opens the help on the CONTENTS tab, passing the same GUI id for both id arguments.
        Help.WEB_WORKS_HELP.displayHelp(true, Help.ONLINE_HELP_GUI_ID, Help.ONLINE_HELP_GUI_ID, WebWorksHelp.Tab.CONTENTS);
    }

}
