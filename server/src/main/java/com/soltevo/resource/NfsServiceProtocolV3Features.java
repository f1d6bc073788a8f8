/*
 * Carries the NFSv3 settings of an NFS service as a Gson-mapped value object. It has five on/off
 * flags (connection drop, EJUKEBOX, fsid change, snapshot hiding and mount-root-only) and four
 * port numbers, for the mount, lock manager, status monitor and rquota daemons. Every field is a
 * boxed Boolean or Long, so null stands for a value that was not supplied. The fluent with methods
 * let a caller set several fields in one chained expression. The three protected lists name all
 * nine Java fields as readable, creatable and patchable. copyFields, equals, hashCode and toString
 * each walk the same nine fields in the same order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceProtocolV3Features implements Serializable 
{
    /**
     * Public static handle on this class's Class object; because it is static, Gson's default
     * settings leave it out of the JSON.
     */
    public static Class naSchema = NfsServiceProtocolV3Features.class;

    /**
     * Boxed, so a JSON object without this key leaves the field null, which stays distinct from an
     * explicit false.
     */
    @Expose
    @SerializedName("connection_drop")
    private Boolean connectionDrop;

    @Expose
    @SerializedName("ejukebox_enabled")
    private Boolean ejukeboxEnabled;

    @Expose
    @SerializedName("fsid_change")
    private Boolean fsidChange;

    @Expose
    @SerializedName("hide_snapshot_enabled")
    private Boolean hideSnapshotEnabled;

    /**
     * Port numbers are kept as Long with no range check in this class; whatever number Gson parses
     * is stored as given.
     */
    @Expose
    @SerializedName("mount_daemon_port")
    private Long mountDaemonPort;

    @Expose
    @SerializedName("mount_root_only")
    private Boolean mountRootOnly;

    @Expose
    @SerializedName("network_lock_manager_port")
    private Long networkLockManagerPort;

    @Expose
    @SerializedName("network_status_monitor_port")
    private Long networkStatusMonitorPort;

    @Expose
    @SerializedName("rquota_daemon_port")
    private Long rquotaDaemonPort;


    /**
     * Returns a new list of the nine Java field names in declaration order, using names such as
     * "mountDaemonPort" rather than the JSON key "mount_daemon_port".
     */
    protected List<String> getGettableField() {

        ArrayList<String> mGetter = new ArrayList<String>();
        mGetter.add("connectionDrop");
        mGetter.add("ejukeboxEnabled");
        mGetter.add("fsidChange");
        mGetter.add("hideSnapshotEnabled");
        mGetter.add("mountDaemonPort");
        mGetter.add("mountRootOnly");
        mGetter.add("networkLockManagerPort");
        mGetter.add("networkStatusMonitorPort");
        mGetter.add("rquotaDaemonPort");
        return mGetter;
    }

    /**
     * Holds the same nine names as the readable list, so every field may be supplied when an
     * object is created.
     */
    protected List<String> getPostableField() {

        ArrayList<String> mPoster = new ArrayList<String>();
        mPoster.add("connectionDrop");
        mPoster.add("ejukeboxEnabled");
        mPoster.add("fsidChange");
        mPoster.add("hideSnapshotEnabled");
        mPoster.add("mountDaemonPort");
        mPoster.add("mountRootOnly");
        mPoster.add("networkLockManagerPort");
        mPoster.add("networkStatusMonitorPort");
        mPoster.add("rquotaDaemonPort");
        return mPoster;
    }

    /**
     * Holds the same nine names again, so a patch may change any field; narrowing one of the three
     * lists means editing only that method.
     */
    protected List<String> getPatchableField() {

        ArrayList<String> mPatcher = new ArrayList<String>();
        mPatcher.add("connectionDrop");
        mPatcher.add("ejukeboxEnabled");
        mPatcher.add("fsidChange");
        mPatcher.add("hideSnapshotEnabled");
        mPatcher.add("mountDaemonPort");
        mPatcher.add("mountRootOnly");
        mPatcher.add("networkLockManagerPort");
        mPatcher.add("networkStatusMonitorPort");
        mPatcher.add("rquotaDaemonPort");
        return mPatcher;
    }
    public NfsServiceProtocolV3Features withConnectionDrop(Boolean connectionDrop) {
        this.connectionDrop = connectionDrop;
        return this;
    }

    /**
     * Follows the boolean getter naming but returns a Boolean, so unboxing a null result into a
     * boolean throws NullPointerException; check for null first.
     */
    public Boolean isConnectionDrop() {
        return connectionDrop;
    }

    public void setConnectionDrop(Boolean connectionDrop) {
        this.connectionDrop = connectionDrop;
    }

    public NfsServiceProtocolV3Features withEjukeboxEnabled(Boolean ejukeboxEnabled) {
        this.ejukeboxEnabled = ejukeboxEnabled;
        return this;
    }

    public Boolean isEjukeboxEnabled() {
        return ejukeboxEnabled;
    }

    public void setEjukeboxEnabled(Boolean ejukeboxEnabled) {
        this.ejukeboxEnabled = ejukeboxEnabled;
    }

    public NfsServiceProtocolV3Features withFsidChange(Boolean fsidChange) {
        this.fsidChange = fsidChange;
        return this;
    }

    public Boolean isFsidChange() {
        return fsidChange;
    }

    public void setFsidChange(Boolean fsidChange) {
        this.fsidChange = fsidChange;
    }

    public NfsServiceProtocolV3Features withHideSnapshotEnabled(Boolean hideSnapshotEnabled) {
        this.hideSnapshotEnabled = hideSnapshotEnabled;
        return this;
    }

    public Boolean isHideSnapshotEnabled() {
        return hideSnapshotEnabled;
    }

    public void setHideSnapshotEnabled(Boolean hideSnapshotEnabled) {
        this.hideSnapshotEnabled = hideSnapshotEnabled;
    }

    /**
     * Returns this after setting the field, so calls chain. For example, new
     * NfsServiceProtocolV3Features().withMountDaemonPort(635L).withMountRootOnly(true) yields an
     * object with those two fields set and the other seven null.
     */
    public NfsServiceProtocolV3Features withMountDaemonPort(Long mountDaemonPort) {
        this.mountDaemonPort = mountDaemonPort;
        return this;
    }

    public Long getMountDaemonPort() {
        return mountDaemonPort;
    }

    public void setMountDaemonPort(Long mountDaemonPort) {
        this.mountDaemonPort = mountDaemonPort;
    }

    public NfsServiceProtocolV3Features withMountRootOnly(Boolean mountRootOnly) {
        this.mountRootOnly = mountRootOnly;
        return this;
    }

    public Boolean isMountRootOnly() {
        return mountRootOnly;
    }

    public void setMountRootOnly(Boolean mountRootOnly) {
        this.mountRootOnly = mountRootOnly;
    }

    public NfsServiceProtocolV3Features withNetworkLockManagerPort(Long networkLockManagerPort) {
        this.networkLockManagerPort = networkLockManagerPort;
        return this;
    }

    public Long getNetworkLockManagerPort() {
        return networkLockManagerPort;
    }

    public void setNetworkLockManagerPort(Long networkLockManagerPort) {
        this.networkLockManagerPort = networkLockManagerPort;
    }

    public NfsServiceProtocolV3Features withNetworkStatusMonitorPort(Long networkStatusMonitorPort) {
        this.networkStatusMonitorPort = networkStatusMonitorPort;
        return this;
    }

    public Long getNetworkStatusMonitorPort() {
        return networkStatusMonitorPort;
    }

    public void setNetworkStatusMonitorPort(Long networkStatusMonitorPort) {
        this.networkStatusMonitorPort = networkStatusMonitorPort;
    }

    public NfsServiceProtocolV3Features withRquotaDaemonPort(Long rquotaDaemonPort) {
        this.rquotaDaemonPort = rquotaDaemonPort;
        return this;
    }

    public Long getRquotaDaemonPort() {
        return rquotaDaemonPort;
    }

    public void setRquotaDaemonPort(Long rquotaDaemonPort) {
        this.rquotaDaemonPort = rquotaDaemonPort;
    }

    /**
     * Copy matching top-level fields from srcObj to targetObj
     */
    public static void copyFields(NfsServiceProtocolV3Features targetObj, NfsServiceProtocolV3Features srcObj) {
        if (targetObj == null)
            targetObj = new NfsServiceProtocolV3Features();
        // A null srcObj fails the instanceof test, so the method returns before any getter is
        // called.
        if (!(targetObj instanceof NfsServiceProtocolV3Features && srcObj instanceof NfsServiceProtocolV3Features))
            return;

        // All nine values are copied as is, null included, so a source field left unset clears the
        // matching target field instead of keeping its old value.
        targetObj.setConnectionDrop(srcObj.isConnectionDrop());
        targetObj.setEjukeboxEnabled(srcObj.isEjukeboxEnabled());
        targetObj.setFsidChange(srcObj.isFsidChange());
        targetObj.setHideSnapshotEnabled(srcObj.isHideSnapshotEnabled());
        targetObj.setMountDaemonPort(srcObj.getMountDaemonPort());
        targetObj.setMountRootOnly(srcObj.isMountRootOnly());
        targetObj.setNetworkLockManagerPort(srcObj.getNetworkLockManagerPort());
        targetObj.setNetworkStatusMonitorPort(srcObj.getNetworkStatusMonitorPort());
        targetObj.setRquotaDaemonPort(srcObj.getRquotaDaemonPort());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass must match exactly, a subclass instance is never equal to an instance
        // of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NfsServiceProtocolV3Features nfsServiceProtocolV3Features = (NfsServiceProtocolV3Features)o;
        // Objects.equals treats two nulls as equal, so two new objects with nothing set compare
        // equal. Long and Boolean fields compare by value, not by reference, so two separately
        // boxed 635L ports still match.
        return Objects.equals(connectionDrop, nfsServiceProtocolV3Features.connectionDrop) &&
                Objects.equals(ejukeboxEnabled, nfsServiceProtocolV3Features.ejukeboxEnabled) &&
                Objects.equals(fsidChange, nfsServiceProtocolV3Features.fsidChange) &&
                Objects.equals(hideSnapshotEnabled, nfsServiceProtocolV3Features.hideSnapshotEnabled) &&
                Objects.equals(mountDaemonPort, nfsServiceProtocolV3Features.mountDaemonPort) &&
                Objects.equals(mountRootOnly, nfsServiceProtocolV3Features.mountRootOnly) &&
                Objects.equals(networkLockManagerPort, nfsServiceProtocolV3Features.networkLockManagerPort) &&
                Objects.equals(networkStatusMonitorPort, nfsServiceProtocolV3Features.networkStatusMonitorPort) &&
                Objects.equals(rquotaDaemonPort, nfsServiceProtocolV3Features.rquotaDaemonPort);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects always produce the
        // same hash code.
        return Objects.hash(connectionDrop, ejukeboxEnabled, fsidChange, hideSnapshotEnabled, mountDaemonPort, mountRootOnly, networkLockManagerPort, networkStatusMonitorPort, rquotaDaemonPort);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceProtocolV3Features {\n");
        
        // A null field prints as "null" through toIndentedString, and a set one prints its own
        // toString, so a port of 635 shows as "mountDaemonPort: 635".
        sb.append("    connectionDrop: ").append(toIndentedString(connectionDrop)).append("\n");
        sb.append("    ejukeboxEnabled: ").append(toIndentedString(ejukeboxEnabled)).append("\n");
        sb.append("    fsidChange: ").append(toIndentedString(fsidChange)).append("\n");
        sb.append("    hideSnapshotEnabled: ").append(toIndentedString(hideSnapshotEnabled)).append("\n");
        sb.append("    mountDaemonPort: ").append(toIndentedString(mountDaemonPort)).append("\n");
        sb.append("    mountRootOnly: ").append(toIndentedString(mountRootOnly)).append("\n");
        sb.append("    networkLockManagerPort: ").append(toIndentedString(networkLockManagerPort)).append("\n");
        sb.append("    networkStatusMonitorPort: ").append(toIndentedString(networkStatusMonitorPort)).append("\n");
        sb.append("    rquotaDaemonPort: ").append(toIndentedString(rquotaDaemonPort)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces so that a nested multi-line value stays
        // under its label. Boolean and Long values contain no line breaks, so this step changes
        // nothing for the current field types.
        return o.toString().replace("\n", "\n    ");
    }
    
}
