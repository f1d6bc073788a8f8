/*
 * Mutable holder for one host's inventory and state: identifiers including the owning vCenter's
 * numeric id, CPU and memory figures, maintenance, power and connection state, and bookkeeping
 * values such as two checksums, create and update times and an object state from Element. It has
 * no logic beyond getters and setters. Numeric fields therefore read 0 and the boolean reads false
 * until set, while reference fields, including both enums and objState, stay null.
 */
package com.soltevo.vmware.model;

import com.soltevo.ipc.domain.resource.Element;

public class Host {
    private long objid;
    private long originid;
    /**
     * Refers to the vCenter only by numeric id. VirtualMachine instead holds the VcenterModel
     * object itself.
     */
    private long vcenterId;
    private String moid;
    private String uuid;
    private ConnectionState connectionState;
    /**
     * CPU and memory figures are primitive longs. An unset limit reads 0, the same as a real zero,
     * and this class gives no unit for any of them.
     */
    private long cpuHz;
    private long cpuLimit;
    private long cpuNumCores;
    private long cpuNumThreads;
    /**
     * Primitive boolean, so a host whose mode was never set reads as not in maintenance; there is
     * no unknown value.
     */
    private boolean inMaintenanceMode;
    private long memoryLimit;
    private long memorySize;
    private String name;
    /**
     * PowerState has its own UNKNOWN constant, separate from the null left when no power state was
     * ever set.
     */
    private PowerState powerState;
    private String version;
    /**
     * Two independent checksums, both primitive longs that default to 0. Code comparing them
     * cannot tell an unset checksum from one computed as 0.
     */
    private long checksum;
    private long changeDetailChecksum;
    /**
     * Plain longs with no unit fixed here; both read 0 until set.
     */
    private long createtime;
    private long updatetime;
    /**
     * Typed as the nested ObjState of Element from the resource domain package, so this model
     * depends on that package.
     */
    private Element.ObjState objState;

    public long getObjid() {
        return objid;
    }

    public void setObjid(long objid) {
        this.objid = objid;
    }

    public long getOriginid() {
        return originid;
    }

    public void setOriginid(long originid) {
        this.originid = originid;
    }

    public long getVcenterId() {
        return vcenterId;
    }

    public void setVcenterId(long vcenterId) {
        this.vcenterId = vcenterId;
    }

    public String getMoid() {
        return moid;
    }

    public void setMoid(String moid) {
        this.moid = moid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public long getCpuHz() {
        return cpuHz;
    }

    public void setCpuHz(long cpuHz) {
        this.cpuHz = cpuHz;
    }

    public long getCpuLimit() {
        return cpuLimit;
    }

    public void setCpuLimit(long cpuLimit) {
        this.cpuLimit = cpuLimit;
    }

    public long getCpuNumCores() {
        return cpuNumCores;
    }

    public void setCpuNumCores(long cpuNumCores) {
        this.cpuNumCores = cpuNumCores;
    }

    public long getCpuNumThreads() {
        return cpuNumThreads;
    }

    public void setCpuNumThreads(long cpuNumThreads) {
        this.cpuNumThreads = cpuNumThreads;
    }

    public boolean isInMaintenanceMode() {
        return inMaintenanceMode;
    }

    public void setInMaintenanceMode(boolean inMaintenanceMode) {
        this.inMaintenanceMode = inMaintenanceMode;
    }

    public long getMemoryLimit() {
        return memoryLimit;
    }

    public void setMemoryLimit(long memoryLimit) {
        this.memoryLimit = memoryLimit;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PowerState getPowerState() {
        return powerState;
    }

    public void setPowerState(PowerState powerState) {
        this.powerState = powerState;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getChecksum() {
        return checksum;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }

    public long getChangeDetailChecksum() {
        return changeDetailChecksum;
    }

    public void setChangeDetailChecksum(long changeDetailChecksum) {
        this.changeDetailChecksum = changeDetailChecksum;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public Element.ObjState getObjState() {
        return objState;
    }

    public void setObjState(Element.ObjState objState) {
        this.objState = objState;
    }
}
