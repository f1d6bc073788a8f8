package com.soltevo.nwf.client.userinterface.action;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.ComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MenuEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.Menu;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.core.action.resources.ActionStyle;
import com.soltevo.nwf.client.userinterface.action.builder.IconButtonBuilder;

/**
 * Base of the actions: gives an action a toolbar button and any number of menu items, which all do
 * {@link #onAction()} when clicked and follow {@link #setEnabled(boolean)}. An action with a context menu opens the
 * menu from its button instead. The icons (normal, under the mouse, disabled) are optional.
 */
public abstract class AbstractAction implements Action {

    /** The menu the button opens, or null: the button does the action. */
    protected Menu contextMenu;

    /** The icon of the button and menu items. */
    protected AbstractImagePrototype normalIcon;

    /** The icon of the button while the mouse is over it (null: the normal icon). */
    protected AbstractImagePrototype hoverIcon;

    /** The icon of the button while the action is disabled (null: the normal icon). */
    protected AbstractImagePrototype disabledIcon;

    /** The name shown (null: an icon only). */
    protected String name;

    /** The style names of the action buttons. */
    protected final ActionStyle style = ActionResources.INSTANCE.style();

    /** The id of the action (the debug id of its button and menu items). */
    protected final String actionId;

    private boolean enabled = true;

    /** The toolbar button, once built. */
    protected Button button;

    private final List<MenuItem> menuItems = new ArrayList<MenuItem>();

    /**
     * @param name the name shown (null: an icon only)
     * @param id the id of the action
     */
    public AbstractAction(String name, String id) {
        this(name, id, null, null, null, null);
    }

    /**
     * @param name the name shown (null: an icon only)
     * @param id the id of the action
     * @param normalIcon the icon
     * @param hoverIcon the icon under the mouse
     * @param disabledIcon the icon while disabled
     */
    public AbstractAction(String name, String id, AbstractImagePrototype normalIcon, AbstractImagePrototype hoverIcon,
            AbstractImagePrototype disabledIcon) {
        this(name, id, null, normalIcon, hoverIcon, disabledIcon);
    }

    /**
     * @param name the name shown (null: an icon only)
     * @param id the id of the action
     * @param contextMenu the menu the button opens (null: the button does the action)
     * @param normalIcon the icon
     * @param hoverIcon the icon under the mouse
     * @param disabledIcon the icon while disabled
     */
    public AbstractAction(String name, String id, Menu contextMenu, AbstractImagePrototype normalIcon,
            AbstractImagePrototype hoverIcon, AbstractImagePrototype disabledIcon) {
        style.ensureInjected();
        this.name = name;
        this.actionId = id;
        this.contextMenu = contextMenu;
        this.normalIcon = normalIcon;
        this.hoverIcon = hoverIcon;
        this.disabledIcon = disabledIcon;
    }

    @Override
    public String getActionId() {
        return actionId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (button != null) {
            button.setEnabled(enabled);
            button.setIcon(currentIcon(false));
        }
        for (MenuItem menuItem : menuItems) {
            menuItem.setEnabled(enabled);
        }
    }

    /**
     * @return the toolbar button of the action, with its name and icon (made on the first call)
     */
    public Button getButton() {
        if (button == null) {
            initButton(new Button(name));
        }
        return button;
    }

    /**
     * @param builder makes the button, if it is not made yet
     * @return the toolbar button of the action (made on the first call)
     */
    public Button getButton(IconButtonBuilder builder) {
        if (button == null) {
            initButton(builder.createButton(name));
        }
        return button;
    }

    private void initButton(Button newButton) {
        button = newButton;
        if (actionId != null) {
            button.ensureDebugId(actionId);
        }
        button.setIcon(currentIcon(false));
        button.setEnabled(enabled);
        if (contextMenu != null) {
            button.setMenu(contextMenu);
        } else {
            button.addSelectionListener(new SelectionListener<ButtonEvent>() {
                @Override
                public void componentSelected(ButtonEvent event) {
                    if (enabled) {
                        onAction();
                    }
                }
            });
        }
        button.addListener(Events.OnMouseOver, new Listener<ComponentEvent>() {
            @Override
            public void handleEvent(ComponentEvent event) {
                button.setIcon(currentIcon(true));
            }
        });
        button.addListener(Events.OnMouseOut, new Listener<ComponentEvent>() {
            @Override
            public void handleEvent(ComponentEvent event) {
                button.setIcon(currentIcon(false));
            }
        });
    }

    /**
     * @return a new menu item doing the action (it follows {@link #setEnabled(boolean)})
     */
    public MenuItem getNewMenuItem() {
        MenuItem menuItem = new MenuItem(name);
        if (normalIcon != null) {
            menuItem.setIcon(normalIcon);
        }
        if (actionId != null) {
            menuItem.ensureDebugId(actionId + "-menuItem-" + menuItems.size());
        }
        menuItem.setEnabled(enabled);
        menuItem.addSelectionListener(new SelectionListener<MenuEvent>() {
            @Override
            public void componentSelected(MenuEvent event) {
                if (enabled) {
                    onAction();
                }
            }
        });
        menuItems.add(menuItem);
        return menuItem;
    }

    private AbstractImagePrototype currentIcon(boolean mouseOver) {
        if (!enabled && disabledIcon != null) {
            return disabledIcon;
        }
        if (enabled && mouseOver && hoverIcon != null) {
            return hoverIcon;
        }
        return normalIcon;
    }
}
