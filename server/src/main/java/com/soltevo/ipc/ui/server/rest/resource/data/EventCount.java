/*
 * Holds four int event counts: new, obsolete, critical and warning. They are set through the full
 * constructor or one at a time through setters.
 */
package com.soltevo.ipc.ui.server.rest.resource.data;

public class EventCount {

    private int newEventCount;
    private int obsoleteEventcount;
    private int criticalEventCount;
    private int warningEventCount;

    public EventCount(int newEventCount, int obsoleteEventcount, int criticalEventCount, int warningEventCount) {
        this.newEventCount = newEventCount;
        this.obsoleteEventcount = obsoleteEventcount;
        this.criticalEventCount = criticalEventCount;
        this.warningEventCount = warningEventCount;
    }

    /**
     * Leaves every count at the int default of 0.
     */
    public EventCount() {

    }

    public int getNewEventCount() {
        return newEventCount;
    }

    public void setNewEventCount(int newEventCount) {
        this.newEventCount = newEventCount;
    }

    /**
     * The bean property name follows this spelling with a lowercase c, so renaming the getter or
     * setter changes the exposed property name.
     */
    public int getObsoleteEventcount() {
        return obsoleteEventcount;
    }

    public void setObsoleteEventcount(int obsoleteEventcount) {
        this.obsoleteEventcount = obsoleteEventcount;
    }

    public int getCriticalEventCount() {
        return criticalEventCount;
    }

    public void setCriticalEventCount(int criticalEventCount) {
        this.criticalEventCount = criticalEventCount;
    }

    public int getWarningEventCount() {
        return warningEventCount;
    }

    public void setWarningEventCount(int warningEventCount) {
        this.warningEventCount = warningEventCount;
    }

}
