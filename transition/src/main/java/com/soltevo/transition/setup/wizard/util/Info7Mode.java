/*
 * Holds the source 7-Mode system's host, admin user, vfiler and two addresses. The setters store
 * values exactly as given, with no checks, and reset returns every field to null.
 */
package com.soltevo.transition.setup.wizard.util;

/**
 * The source 7-Mode system of the session as the wizard collected it.
 */
public class Info7Mode {

    private String hostName;
    private String adminName;
    private String vfilerName;
    private String dataCopyIp;
    private String alternateIp;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(final String adminName) {
        this.adminName = adminName;
    }

    public String getVfilerName() {
        return vfilerName;
    }

    public void setVfilerName(final String vfilerName) {
        this.vfilerName = vfilerName;
    }

    public String getDataCopyIp() {
        return dataCopyIp;
    }

    public void setDataCopyIp(final String dataCopyIp) {
        this.dataCopyIp = dataCopyIp;
    }

    public String getAlternateIp() {
        return alternateIp;
    }

    public void setAlternateIp(final String alternateIp) {
        this.alternateIp = alternateIp;
    }

    /** Forgets the system (a new session starts from nothing). */
    public void reset() {
        // After reset, each getter returns null, the same as on a fresh instance.
        // WizardContext.resetContext relies on this because it resets its final instance in place.
        hostName = null;
        adminName = null;
        vfilerName = null;
        dataCopyIp = null;
        alternateIp = null;
    }
}
