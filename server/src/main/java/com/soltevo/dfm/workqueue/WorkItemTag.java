package com.soltevo.dfm.workqueue;

import java.io.Serializable;

/**
 * Base interface of a tag on a work item.
 * 
 **/
public interface WorkItemTag extends Serializable {

    /** Null tag, default tag if no tag specified. */
    static final WorkItemTag NULL_TAG = new WorkItemTag() {
        // Shared sentinel; identity equality makes all untagged items land in one queue.
        @Override
        public String toString() {
            return "NULL WorkItemTag";
        }
    };

}
