package com.soltevo.nwf.client.ui.action;

import com.google.gwt.user.client.Command;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.MenuBar;
import com.google.gwt.user.client.ui.MenuItem;
import com.soltevo.nwf.client.core.action.Action;

/**
 * A bar of actions: a single action is an item that performs it when chosen, a group is an item that
 * opens the menu of its actions, a text is an item that does nothing.
 */
public class ActionPanel extends Composite {

    private final MenuBar menuBar = new MenuBar(false);

    public ActionPanel() {
        initWidget(menuBar);
        menuBar.setAutoOpen(false);
        menuBar.setAnimationEnabled(true);
        addStyleName("nwf-action-panel");
    }

    /**
     * Adds an item that performs the action.
     */
    public void addAction(Action action) {
        MenuItem item = new MenuItem(action.getName(), false, performCommand(action));
        setDebugId(item, action.getId());
        menuBar.addItem(item);
    }

    /**
     * Adds an item named by the group action that opens the menu of the given actions.
     */
    public void addActionGroup(Action groupAction, Action... actions) {
        MenuBar groupMenu = new MenuBar(true);
        for (Action action : actions) {
            MenuItem child = new MenuItem(action.getName(), false, performCommand(action));
            setDebugId(child, action.getId());
            groupMenu.addItem(child);
        }
        MenuItem item = new MenuItem(groupAction.getName(), false, groupMenu);
        setDebugId(item, groupAction.getId());
        menuBar.addItem(item);
    }

    /**
     * Adds a text that is no action.
     */
    public void addText(String text, String debugId) {
        MenuItem item = new MenuItem(text, false, (Command) null);
        item.setEnabled(false);
        setDebugId(item, debugId);
        menuBar.addItem(item);
    }

    private static Command performCommand(final Action action) {
        return new Command() {
            @Override
            public void execute() {
                action.perform();
            }
        };
    }

    private static void setDebugId(MenuItem item, String id) {
        if (id != null) {
            item.ensureDebugId(id);
        }
    }
}
