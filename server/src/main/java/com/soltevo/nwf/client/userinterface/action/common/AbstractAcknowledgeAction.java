package com.soltevo.nwf.client.userinterface.action.common;

import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.soltevo.nwf.client.core.action.resources.ActionResources;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;

/**
 * The common "Acknowledge" action of a grid or panel, with its standard name and icons; subclasses say what it does.
 */
public abstract class AbstractAcknowledgeAction extends AbstractAction {

    /**
     * @param id the id of the action
     */
    public AbstractAcknowledgeAction(String id) {
        super(CommonActions.getConstants().acknowledgeActionName(), id,
                AbstractImagePrototype.create(ActionResources.INSTANCE.acknowledge()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.acknowledgeHover()),
                AbstractImagePrototype.create(ActionResources.INSTANCE.acknowledgeDisabled()));
    }
}
