/*
 * Gives each work item an identifier made once in the constructor, so getID returns the same value
 * for the object's lifetime.
 */
package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Identifier;

/**
 * Base class for work items.
 * 
 **/
public abstract class AbstractWorkItem implements WorkItem {

    private Identifier<WorkItem> id;

    /**
     * Constructor.
     */
    protected AbstractWorkItem() {
        id = Identifier.create();
    }

    public Identifier<WorkItem> getID() {
        return id;
    }

}
