/*
 * Collects bookkeeping for one kind of entity during a refresh. Each update method appends the
 * entity's string form and a comma to its category buffer and increments that category's counter.
 * toString then folds the counters into a single debug line.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.fas.MccObjectAdapter;

public class MccRefreshUpdateLogger<T extends MccObjectAdapter> {

    private static final String ENTITY_SEPARATOR_LOG = ",";

    private int newCount;

    private int modifiedCount;

    private int deletedCount;

    private int deferredCount;
    
    private int unProcessedCount;

    private StringBuilder modifiedLog;

    private StringBuilder newLog;

    private StringBuilder deletedLog;
    
    private StringBuilder deferredLog;
    
    private StringBuilder unProcessedLog;
    
    private String logPrefix;

    /**
     * The prefix leads the final line, and each buffer starts with its own category label.
     */
    public MccRefreshUpdateLogger(String logPrefix) {
        this.logPrefix = logPrefix;
        modifiedLog = new StringBuilder("Modified : ");
        newLog = new StringBuilder("New : ");
        deletedLog = new StringBuilder("Deleted : ");
        deferredLog = new StringBuilder("Deferred: ");
        unProcessedLog = new StringBuilder("UnProcessed: ");
    }

    public void updateNewEntity(T mccObject) {
        newLog.append(mccObject).append(ENTITY_SEPARATOR_LOG);
        newCount++;
    }

    public void updateModifiedEntity(T mccObject) {
        modifiedLog.append(mccObject).append(ENTITY_SEPARATOR_LOG);
        modifiedCount++;
    }

    public void updateDeletedEntity(T mccObject) {
        deletedLog.append(mccObject).append(ENTITY_SEPARATOR_LOG);
        deletedCount++;
    }
    
    public void updateDeferredEntity(T mccObject) {
        deferredLog.append(mccObject).append(ENTITY_SEPARATOR_LOG);
        deferredCount++;
    }
    
    public void updateUnProcessedEntity(T mccObject) {
        unProcessedLog.append(mccObject).append(ENTITY_SEPARATOR_LOG);
        unProcessedCount++;
    }

    /**
     * Appends "Count = n" to each buffer, then joins the buffers in the order modified, deleted,
     * new, deferred, unprocessed. For example, with two new entities a and b the new part reads
     * "New : a,b,Count = 2".
     */
    @Override
    public String toString() {

        // add total count to the modified, new, deleted, deferred and unprocessed logs
        modifiedLog.append("Count = ").append(modifiedCount);
        newLog.append("Count = ").append(newCount);
        deletedLog.append("Count = ").append(deletedCount);
        deferredLog.append("Count = ").append(deferredCount);
        unProcessedLog.append("Count = ").append(unProcessedCount);

        return logPrefix + "(" + modifiedLog.toString() + "," + deletedLog.toString() + "," + newLog.toString() + "," + deferredLog.toString() + ","
                + unProcessedLog.toString() + ")";
    }
}
