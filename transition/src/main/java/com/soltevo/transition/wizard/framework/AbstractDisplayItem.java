package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.wizard.framework.exception.WizardException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Something the wizard shows: a question, a block of questions, a screen or the wizard itself.
 * It runs as beforeExecute, execute, afterExecute; then the list holding it goes on with the item
 * it suggests (-1: none in that list).
 */
public abstract class AbstractDisplayItem {

    protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractDisplayItem.class);

    private final AbstractDisplayItemList parent;
    private final int displayItemId;

    protected AbstractDisplayItem(final AbstractDisplayItemList parent, final int displayItemId) {
        this.parent = parent;
        this.displayItemId = displayItemId;
    }

    public int getDisplayItemId() {
        return displayItemId;
    }

    public AbstractDisplayItemList getParent() {
        return parent;
    }

    /**
     * @return whether the wizard was started verbose (more hints before the questions)
     */
    public boolean isVerbose() {
        return parent != null && parent.isVerbose();
    }

    /**
     * @return the wizard this item belongs to, or null when it is not in one
     */
    protected AbstractWizard getWizard() {
        AbstractDisplayItem item = this;
        while (item != null && !(item instanceof AbstractWizard)) {
            item = item.getParent();
        }
        return (AbstractWizard) item;
    }

    public void beforeExecute() throws WizardException {
    }

    public abstract void execute() throws WizardException;

    public void afterExecute() throws WizardException {
    }

    public int suggestNextDisplayItem() throws WizardException {
        return -1;
    }

    public String getHelp() throws WizardException {
        return null;
    }

    /**
     * Runs the item.
     *
     * @return the id the item leaves its list for (one its own list does not hold), or -1
     */
    int display() throws WizardException {
        beforeExecute();
        execute();
        afterExecute();
        return -1;
    }
}
