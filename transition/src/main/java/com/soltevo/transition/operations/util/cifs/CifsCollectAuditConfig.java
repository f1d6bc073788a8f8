/*
 * Holds CIFS audit settings gathered for one system: whether audit config was collected, the
 * save-as value, the autosave file limit and three event-enabled flags. It is a plain holder, and
 * fields that are never set keep the Java defaults of false, zero and null.
 */
package com.soltevo.transition.operations.util.cifs;

/**
 * CIFS collect AuditConfig.
 *
 */
public class CifsCollectAuditConfig {

    /**
     * Independent of the auditConfigCollected field on CifsSvmCollectPojo; setting one does not
     * change the other.
     */
    private boolean auditConfigCollected;

    private String cifsAuditSaveas;

    /**
     * A primitive long, so a limit that was never set reads as 0 and cannot be told apart from a
     * real limit of 0.
     */
    private long cifsAuditAutosaveFileLimit;

    private boolean cifsAuditFileAccessEventsEnabled;

    public void setCifsAuditAutosaveFileLimit(long cifsAuditAutosaveFileLimit) {
        this.cifsAuditAutosaveFileLimit = cifsAuditAutosaveFileLimit;
    }

    public long getCifsAuditAutosaveFileLimit() {
        return cifsAuditAutosaveFileLimit;
    }

    public boolean isAuditConfigCollected() {
        return auditConfigCollected;
    }

    public void setAuditConfigCollected(boolean auditConfigCollected) {
        this.auditConfigCollected = auditConfigCollected;
    }

    public void setCifsAuditSaveas(String cifsAuditSaveas) {
        this.cifsAuditSaveas = cifsAuditSaveas;
    }

    public String getCifsAuditSaveas() {
        return cifsAuditSaveas;
    }

    /**
     * Declared after the methods above, but like the other boolean fields it reads as false until
     * set.
     */
    private boolean cifsAuditLogonEventsEnabled;

    private boolean cifsAuditAccountMgmtEventsEnabled;

    public boolean isCifsAuditFileAccessEventsEnabled() {
        return cifsAuditFileAccessEventsEnabled;
    }

    public void setCifsAuditFileAccessEventsEnabled(boolean cifsAuditFileAccessEventsEnabled) {
        this.cifsAuditFileAccessEventsEnabled = cifsAuditFileAccessEventsEnabled;
    }

    public boolean isCifsAuditLogonEventsEnabled() {
        return cifsAuditLogonEventsEnabled;
    }

    public void setCifsAuditLogonEventsEnabled(boolean cifsAuditLogonEventsEnabled) {
        this.cifsAuditLogonEventsEnabled = cifsAuditLogonEventsEnabled;
    }

    public boolean isCifsAuditAccountMgmtEventsEnabled() {
        return cifsAuditAccountMgmtEventsEnabled;
    }

    public void setCifsAuditAccountMgmtEventsEnabled(boolean cifsAuditAccountMgmtEventsEnabled) {
        this.cifsAuditAccountMgmtEventsEnabled = cifsAuditAccountMgmtEventsEnabled;
    }
}
