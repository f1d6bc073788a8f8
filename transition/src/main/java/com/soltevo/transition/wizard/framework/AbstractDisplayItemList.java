package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.wizard.framework.exception.WizardException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A display item made of display items. It starts at its home item (the first one added unless a
 * home navigator is set) and goes from item to item: the id an item leaves for, else the item's own
 * suggestion, else the navigator it was added with. An id the list does not hold ends the list and
 * goes up to the list holding it; -1 ends the list.
 */
public abstract class AbstractDisplayItemList extends AbstractDisplayItem {

    private final Map<Integer, AbstractDisplayItem> items = new LinkedHashMap<Integer, AbstractDisplayItem>();
    private final Map<Integer, AbstractNavigator> navigators = new LinkedHashMap<Integer, AbstractNavigator>();
    private AbstractNavigator homeNavigator;
    private int leavingTo = -1;

    protected AbstractDisplayItemList(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
    }

    public void addDisplayItem(final AbstractDisplayItem displayItem) {
        items.put(displayItem.getDisplayItemId(), displayItem);
    }

    public void addDisplayItem(final AbstractDisplayItem displayItem, final int nextDisplayItemId) {
        addDisplayItem(displayItem, new SimpleNavigator(nextDisplayItemId));
    }

    public void addDisplayItem(final AbstractDisplayItem displayItem, final AbstractNavigator navigator) {
        items.put(displayItem.getDisplayItemId(), displayItem);
        navigators.put(displayItem.getDisplayItemId(), navigator);
    }

    public void setHomeNavigator(final AbstractNavigator homeNavigator) {
        this.homeNavigator = homeNavigator;
    }

    public void setHomeDisplayItemId(final int displayItemId) {
        this.homeNavigator = new SimpleNavigator(displayItemId);
    }

    public String getTitle() {
        return null;
    }

    public String getGenericHelp() {
        return null;
    }

    /** Called before each item of this list runs. */
    public void beforeDisplayItemExecute(final AbstractDisplayItem displayItem) throws WizardException {
    }

    /** Called after each item of this list has run. */
    public void afterDisplayItemExecute(final AbstractDisplayItem displayItem) throws WizardException {
    }

    int homeDisplayItemId() throws WizardException {
        if (homeNavigator != null) {
            return homeNavigator.suggestNextDisplayItem();
        }
        return items.isEmpty() ? -1 : items.keySet().iterator().next();
    }

    boolean holds(final int displayItemId) {
        return items.containsKey(displayItemId);
    }

    @Override
    public void execute() throws WizardException {
        leavingTo = runFrom(homeDisplayItemId());
    }

    /**
     * Runs the items from the given one on.
     *
     * @return the id this list does not hold that an item went to, or -1
     */
    int runFrom(final int firstDisplayItemId) throws WizardException {
        int current = firstDisplayItemId;
        while (current != -1) {
            final AbstractDisplayItem item = items.get(current);
            if (item == null) {
                return current;
            }
            beforeDisplayItemExecute(item);
            int next = item.display();
            afterDisplayItemExecute(item);
            if (next == -1) {
                next = item.suggestNextDisplayItem();
            }
            if (next == -1 && navigators.containsKey(current)) {
                next = navigators.get(current).suggestNextDisplayItem();
            }
            current = next;
        }
        return -1;
    }

    @Override
    int display() throws WizardException {
        leavingTo = -1;
        final String title = getTitle();
        if (title != null && !title.isEmpty()) {
            ConsoleUtil.printHighlighted(true, title, true);
        }
        super.display();
        return leavingTo;
    }
}
