/*
 * Mutable holder for one remediation's settings: the script name, the description and solution
 * texts, the event name it applies to, whether a precheck runs, its action type, and upgrade
 * state. The constructor fills all nine fields at once, and each field can later be read or
 * replaced on its own. The class does no validation, so null strings and any timestamp value are
 * stored as given.
 */
package com.soltevo.ipc.domain.config;

import com.soltevo.ipc.domain.event.EventRemediation.ActionType;

public class RemediationConfiguration {
    
    private String scriptName;
    private String remediationDescription;
    private String fixItSolution;
    private String fixAllSolution;
    private String eventUniqueName;
    private boolean runPrecheck;
    /**
     * Action type taken from EventRemediation, stored unchecked and possibly null.
     */
    private ActionType remediationType;
    /**
     * Stored exactly as passed. This class neither interprets nor compares the timestamp.
     */
    private long upgradeTimeStamp;
    private boolean upgradeCompleted;
    
    /**
     * Parameter order must match the field list. The three adjacent String parameters
     * (fixItSolution, fixAllSolution, eventUniqueName) can be swapped by a caller without any
     * compile error.
     */
    public RemediationConfiguration(String scriptName, String remediationDescription, String fixItSolution,
            String fixAllSolution, String eventUniqueName, boolean runPrecheck, ActionType remediationType,
            long upgradeTimeStamp, boolean upgradeCompleted) {
        super();
        this.scriptName = scriptName;
        this.remediationDescription = remediationDescription;
        this.fixItSolution = fixItSolution;
        this.fixAllSolution = fixAllSolution;
        this.eventUniqueName = eventUniqueName;
        this.runPrecheck = runPrecheck;
        this.remediationType = remediationType;
        this.upgradeTimeStamp = upgradeTimeStamp;
        this.upgradeCompleted = upgradeCompleted;
    }
    
    public String getScriptName() {
        return scriptName;
    }
    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getRemediationDescription() {
        return remediationDescription;
    }
    public void setRemediationDescription(String remediationDescription) {
        this.remediationDescription = remediationDescription;
    }

    public String getFixItSolution() {
        return fixItSolution;
    }
    public void setFixItSolution(String fixItSolution) {
        this.fixItSolution = fixItSolution;
    }

    public String getFixAllSolution() {
        return fixAllSolution;
    }
    public void setFixAllSolution(String fixAllSolution) {
        this.fixAllSolution = fixAllSolution;
    }

    public String getEventUniqueName() {
        return eventUniqueName;
    }
    /**
     * Writes eventUniqueName, the value that getEventUniqueName returns, even though the setter is
     * named after an event type value.
     */
    public void setEventTypeValue(String eventUniqueName) {
        this.eventUniqueName = eventUniqueName;
    }

    /**
     * Boolean getters here use the get prefix rather than is, both for runPrecheck and for
     * upgradeCompleted.
     */
    public boolean getRunPrecheck() {
        return runPrecheck;
    }
    public void setRunPrecheck(boolean runPrecheck) {
        this.runPrecheck = runPrecheck;
    }

    public ActionType getRemediationType() {
        return remediationType;
    }
    public void setRemediationType(ActionType remediationType) {
        this.remediationType = remediationType;
    }

    public long getUpgradeTimeStamp() {
        return upgradeTimeStamp;
    }
    public void setUpgradeTimeStamp(long upgradeTimeStamp){
        this.upgradeTimeStamp = upgradeTimeStamp;
    }

    public boolean getUpgradeCompleted() {
        return upgradeCompleted;
    }
    public void setUpgradeCompleted(boolean upgradeCompleted){
        this.upgradeCompleted = upgradeCompleted;
    }

}
