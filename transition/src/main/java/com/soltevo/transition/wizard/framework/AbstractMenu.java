/*
 * A console menu question: execute prints each active item as a numbered line, limits the valid
 * answers to those numbers and then asks through AbstractQuestion, and suggestNextDisplayItem asks
 * the navigator stored under the chosen number. Items and navigators share their id as key, so
 * adding an item with an id already used replaces both.
 */
package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardMenuItemFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A question whose answer is the number of one of its active items; the chosen item's display
 * item or navigator comes next.
 */
public abstract class AbstractMenu extends AbstractQuestion {

    private final Map<Integer, MenuItem> menuItems = new LinkedHashMap<Integer, MenuItem>();
    private final Map<Integer, AbstractNavigator> navigators = new LinkedHashMap<Integer, AbstractNavigator>();

    protected AbstractMenu(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
        // The numbers are already printed as a list, so they are not repeated in the prompt or in
        // the invalid-answer message.
        setShowValidAnswers(false);
    }

    public void addMenuItem(final MenuItem menuItem, final int nextDisplayItemId) {
        addMenuItem(menuItem, new SimpleNavigator(nextDisplayItemId));
    }

    public void addMenuItem(final MenuItem menuItem, final AbstractNavigator navigator) {
        menuItems.put(menuItem.getId(), menuItem);
        navigators.put(menuItem.getId(), navigator);
    }

    public MenuItem findMenuItem(final int id) throws WizardMenuItemFoundException {
        final MenuItem menuItem = menuItems.get(id);
        if (menuItem == null) {
            throw new WizardMenuItemFoundException("The menu has no item " + id);
        }
        return menuItem;
    }

    public void setActive(final boolean active, final int id) throws WizardMenuItemFoundException {
        findMenuItem(id).setActive(active);
    }

    @Override
    public String getQuestion() throws WizardException {
        return "Enter your choice";
    }

    @Override
    public void execute() throws WizardException {
        final List<String> choices = new ArrayList<String>();
        ConsoleUtil.printNewLine();
        for (final MenuItem menuItem : menuItems.values()) {
            if (menuItem.isActive()) {
                choices.add(String.valueOf(menuItem.getId()));
                ConsoleUtil.printMessage(String.format("%3d) %s", menuItem.getId(), menuItem.getLabel()));
            }
        }
        ConsoleUtil.printNewLine();
        // Rebuilt on every run, so setActive changes take effect the next time the menu is shown.
        setValidAnswers(choices);
        super.execute();
    }

    @Override
    public int suggestNextDisplayItem() throws WizardException {
        // The answer is one of the printed ids, e.g. "3", so Integer.valueOf gives 3 and the
        // navigator registered with item 3 picks the next display item.
        return navigators.get(Integer.valueOf(getAnswer())).suggestNextDisplayItem();
    }
}
