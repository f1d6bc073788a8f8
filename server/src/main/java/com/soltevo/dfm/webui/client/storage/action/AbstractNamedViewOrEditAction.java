/*
 * Adapts a view or edit action to a single abstract callback. The constructor picks an anonymous
 * subclass of the named view action or the named edit action according to the NamedAction value.
 * That subclass forwards its onAction to this object's onAction. Requests for a button or a menu
 * item are passed to the wrapped action.
 */
package com.soltevo.dfm.webui.client.storage.action;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.menu.MenuItem;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedEditAction;
import com.soltevo.dfm.webui.client.common.action.AbstractNamedViewAction;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

public abstract class AbstractNamedViewOrEditAction {

    public enum NamedAction {
        VIEW, EDIT
    }

    /**
     * The wrapped action stays null when namedAction is null, because neither branch of the
     * constructor matches; getActionClass then returns null.
     */
    private AbstractAction actionClass;

    public AbstractNamedViewOrEditAction(final String name,
                                         final String id,
                                         final NamedAction namedAction) {
        if (NamedAction.VIEW.equals(namedAction)) {
            this.actionClass = new AbstractNamedViewAction(name, id) {

                @Override
                public void onAction() {
                    AbstractNamedViewOrEditAction.this.onAction();
                }
            };
        } else if (NamedAction.EDIT.equals(namedAction)) {
            this.actionClass = new AbstractNamedEditAction(name, id) {

                @Override
                public void onAction() {
                    AbstractNamedViewOrEditAction.this.onAction();
                }
            };
        }
    }

    /**
     * The wrapped action calls this when it fires, so subclasses supply the actual behaviour here.
     */
    public abstract void onAction();

    public AbstractAction getActionClass() {
        return this.actionClass;
    }

    public Button getButton() {
        return actionClass.getButton();
    }

    public MenuItem getNewMenuItem() {
        return actionClass.getNewMenuItem();
    }
}
