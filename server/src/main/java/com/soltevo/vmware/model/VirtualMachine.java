/*
 * Mutable holder for one virtual machine: identifiers, direct links to its VcenterModel and
 * HostModel objects, guest and configuration figures, power, connection and management state,
 * capacity and usage, and performance figures for the VM, its host and its datastores. Boxed
 * fields (Long, Double, Boolean, enums, Strings) may be null, while primitive fields read zero or
 * false when unset. The class holds datastore links in four ways at once: a list of id strings,
 * one uuid, one numeric id and a type string. It does nothing to keep them consistent. The
 * accessors from uuid through powerState are final and cannot be overridden, while the rest are
 * not.
 */
package com.soltevo.vmware.model;

import java.util.List;

public class VirtualMachine {
    private String uuid;
    private String moId;
    /**
     * Holds the VcenterModel object itself, whereas Host refers to its vCenter only through a
     * numeric id.
     */
    private VcenterModel vcenter;
    /**
     * Typed as HostModel, a type other than the Host class in this package.
     */
    private HostModel host;
    private String instanceMoid;
    private ConnectionState connectionState;
    /**
     * CPU limit and reservation are doubles here, while Host keeps its CPU figures as longs.
     */
    private double cpuLimit;
    private double cpuReservation;
    private String guestAddress;
    private String guestFamily;
    private String guestState;
    /**
     * The accessors are isTemplate and setTemplate, so by JavaBeans naming the property is
     * template, not isTemplate.
     */
    private boolean isTemplate;
    private long memoryLimit;
    private long memoryInMb;
    private long memoryReservation;
    private String name;
    private long cpuNumber;
    private PowerState powerState;
    /**
     * A free-form String rather than a VMProtocols value, so nothing here limits it to NFS, VMFS
     * or NOT_SUPPORTED.
     */
    private String protocol;
    private double capacity;
    private double usedSize;
    /**
     * IOPS are held as Long for the VM and its host, while TopologyModel keeps IOPS as Double.
     */
    private Long iops;   //Can be null
    private Double latency;   //Can be null
    /**
     * Null until set. Integer codes become a status through ManagementStatus.from.
     */
    private ManagementStatus managementStatus;
    /**
     * Stored exactly as given. The class does not compute these maxima from dsIdList or any other
     * field.
     */
    private Long maxDsIops;
    private Double maxDsLatency;
    private Long hostIops;  //Can be null
    private Double hostLatency;  //Can be null
    /**
     * The setter keeps the caller's list and the getter returns that same list object, so a change
     * made through either side is seen by the other.
     */
    private List<String> dsIdList;
    private String dsUuid;
    /**
     * A single numeric datastore id, held next to the string ids in dsIdList and the single
     * dsUuid, with nothing checking that they agree.
     */
    private Long dsId;
    /**
     * Boolean with three states: null, true and false. The accessors are getAccesible and
     * setAccesible.
     */
    private Boolean isAccesible;
    private String dsType;

    public Long getIops() {
        return iops;
    }

    public void setIops(Long iops) {
        this.iops = iops;
    }

    public Double getLatency() {
        return latency;
    }

    public void setLatency(Double latency) {
        this.latency = latency;
    }

    /**
     * Final, like every accessor down to setPowerState. Subclasses cannot change how these
     * identity and configuration values are read or stored.
     */
    public final String getUuid() {
        return uuid;
    }

    public final void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public final String getMoId() {
        return moId;
    }

    public final void setMoId(final String moId) {
        this.moId = moId;
    }

    public final VcenterModel getVcenter() {
        return vcenter;
    }

    public final void setVcenter(final VcenterModel vcenter) {
        this.vcenter = vcenter;
    }

    public final HostModel getHost() {
        return host;
    }

    public final void setHost(final HostModel host) {
        this.host = host;
    }

    public final String getInstanceMoid() {
        return instanceMoid;
    }

    public final void setInstanceMoid(final String instanceMoid) {
        this.instanceMoid = instanceMoid;
    }

    public final ConnectionState getConnectionState() {
        return connectionState;
    }

    public final void setConnectionState(final ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    public final double getCpuLimit() {
        return cpuLimit;
    }

    public final void setCpuLimit(final double cpuLimit) {
        this.cpuLimit = cpuLimit;
    }

    public final double getCpuReservation() {
        return cpuReservation;
    }

    public final void setCpuReservation(final double cpuReservation) {
        this.cpuReservation = cpuReservation;
    }

    public final String getGuestAddress() {
        return guestAddress;
    }

    public final void setGuestAddress(final String guestAddress) {
        this.guestAddress = guestAddress;
    }

    public final String getGuestFamily() {
        return guestFamily;
    }

    public final void setGuestFamily(final String guestFamily) {
        this.guestFamily = guestFamily;
    }

    public final boolean isTemplate() {
        return isTemplate;
    }

    public final void setTemplate(final boolean isTemplate) {
        this.isTemplate = isTemplate;
    }

    public final long getMemoryLimit() {
        return memoryLimit;
    }

    public final void setMemoryLimit(final long memoryLimit) {
        this.memoryLimit = memoryLimit;
    }

    public final long getMemoryInMb() {
        return memoryInMb;
    }

    public final void setMemoryInMb(final long memoryInMb) {
        this.memoryInMb = memoryInMb;
    }

    public final long getMemoryReservation() {
        return memoryReservation;
    }

    public final void setMemoryReservation(final long memoryReservation) {
        this.memoryReservation = memoryReservation;
    }

    public final String getName() {
        return name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final long getCpuNumber() {
        return cpuNumber;
    }

    public final void setCpuNumber(final long cpuNumber) {
        this.cpuNumber = cpuNumber;
    }

    public final PowerState getPowerState() {
        return powerState;
    }

    public final void setPowerState(final PowerState powerState) {
        this.powerState = powerState;
    }

    public String getGuestState() {
        return guestState;
    }

    public void setGuestState(String guestState) {
        this.guestState = guestState;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

    public void setUsedSize(double usedSize) {
        this.usedSize = usedSize;
    }

    public double getUsedSize() {
        return usedSize;
    }

    public ManagementStatus getManagementStatus() {
        return managementStatus;
    }

    public void setManagementStatus(ManagementStatus managementStatus) {
        this.managementStatus = managementStatus;
    }

    public Long getMaxDsIops() {
        return maxDsIops;
    }

    public void setMaxDsIops(Long maxDsIops) {
        this.maxDsIops = maxDsIops;
    }

    public Double getMaxDsLatency() {
        return maxDsLatency;
    }

    public void setMaxDsLatency(Double maxDsLatency) {
        this.maxDsLatency = maxDsLatency;
    }

    public Long getHostIops() {
        return hostIops;
    }

    public void setHostIops(Long hostIops) {
        this.hostIops = hostIops;
    }

    public Double getHostLatency() {
        return hostLatency;
    }

    public void setHostLatency(Double hostLatency) {
        this.hostLatency = hostLatency;
    }

    public List<String> getDsIdList() {
        return dsIdList;
    }

    public void setDsIdList(List<String> dsIdList) {
        this.dsIdList = dsIdList;
    }

    public String getDsUuid() {
        return dsUuid;
    }

    public void setDsUuid(String dsUuid) {
        this.dsUuid = dsUuid;
    }

    public Long getDsId() {
        return dsId;
    }

    public void setDsId(Long dsId) {
        this.dsId = dsId;
    }

    /**
     * Returns the boxed value. Unboxing it into a boolean when it is null throws
     * NullPointerException.
     */
    public Boolean getAccesible() {
        return isAccesible;
    }

    public void setAccesible(Boolean accesible) {
        isAccesible = accesible;
    }

    public String getDsType() {
        return dsType;
    }

    public void setDsType(String dsType) {
        this.dsType = dsType;
    }
}
