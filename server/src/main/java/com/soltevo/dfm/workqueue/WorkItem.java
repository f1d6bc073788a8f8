package com.soltevo.dfm.workqueue;

import com.soltevo.dfm.common.Identifier;

import java.io.Serializable;

/**
 * Interface to be extended by work item implementing classes. Work items are composed of data, and optionally
 * functionality, including tags that can be associated with any work item.
 * 
 * 
 **/
public interface WorkItem extends Serializable {

    /**
     * Returns the ID of the work item.
     * 
     * @return work item ID
     */
    Identifier<WorkItem> getID();

}
