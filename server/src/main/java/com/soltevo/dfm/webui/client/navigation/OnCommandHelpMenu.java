/*
 * Builds the help dropdown as a help item, a separator and a get-started item, all sharing one
 * selection listener that picks an action by item id. Choosing get-started fires
 * ACTIVATE_SUPPORT_PANE on the injected event bus; choosing help opens the online help on its
 * contents tab.
 */
package com.soltevo.dfm.webui.client.navigation;

import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.extjs.gxt.ui.client.widget.menu.SeparatorMenuItem;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.OnCommandEventBus;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;

/**
 * This class shows the OnCommand help menu.<br>
 * <br>
 *
 */
@Singleton
public class OnCommandHelpMenu extends Menu {

    /**
     * Separator string.
     */
    private static final String UNDERSCORE = "_"; //$NON-NLS-1$

    /**
     * The id for the Get Started menu item.
     */
    private static final String GET_STARTED_MENU_ID = "getStartedMenuItem"; //$NON-NLS-1$

    /**
     * The id for the Help menu item.
     */
    private static final String HELP_MENU_ID = "helpMenuItem"; //$NON-NLS-1$

    /**
     * The listener for menu clicks.
     */
    private SelectionListener<MenuEvent> menuItemSelectionListener = new SelectionListener<MenuEvent>() {

        @Override
        public void componentSelected(MenuEvent menuEvent) {

            Component item = menuEvent.getItem();

            // The separator never gets the listener, but this check still limits the actions to
            // real menu items.
            if (item instanceof MenuItem) {

                // Matches on the ids set in addMenuItem rather than on the labels, because the
                // labels come from localized constants.
                if (GET_STARTED_MENU_ID.equals(item.getItemId())) {

                    // The bus is field-injected after the constructor has run, so it must not be
                    // read during construction; reading it here, at click time, means it is
                    // already set.
                    onCommandEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.ACTIVATE_SUPPORT_PANE));
                } else if (HELP_MENU_ID.equals(item.getItemId())) {

                    Help.WEB_WORKS_HELP.displayHelp(true, Help.ONLINE_HELP_GUI_ID, Help.ONLINE_HELP_GUI_ID,
                                                    WebWorksHelp.Tab.CONTENTS);
                }
            }
        }
    };

    @Inject
    private OnCommandEventBus onCommandEventBus;

    @Inject
    public OnCommandHelpMenu(NavigationConstants navigationConstants) {

        // fromSafeConstant wraps the text as-is without escaping, and addMenuItem turns it
        // straight back into a plain string for the MenuItem label.
        addMenuItem(SafeHtmlUtils.fromSafeConstant(navigationConstants.helpMenuName()), HELP_MENU_ID);
        add(new SeparatorMenuItem());
        addMenuItem(SafeHtmlUtils.fromSafeConstant(navigationConstants.getStarted()), GET_STARTED_MENU_ID);

        ensureDebugId(NavigationDebugIds.ONCOMMAND_HELP_MENU.toString());
    }

    private void addMenuItem(SafeHtml menuName, String itemID) {

        MenuItem menuItem = new MenuItem(menuName.asString());
        menuItem.setItemId(itemID);
        menuItem.addSelectionListener(menuItemSelectionListener);
        // Gives each item the menu's debug id plus "_" plus its item id, so the help entry gets
        // the menu's debug id followed by "_helpMenuItem".
        menuItem.ensureDebugId(NavigationDebugIds.ONCOMMAND_HELP_MENU + UNDERSCORE + itemID);
        add(menuItem);
    }
}
