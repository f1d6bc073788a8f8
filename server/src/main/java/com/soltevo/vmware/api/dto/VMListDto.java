/*
 * Flat view of one virtual machine for list responses. It holds identity, placement, CPU and
 * memory settings, guest details, power and management state, capacity and usage in bytes, and
 * performance figures for the VM, its datastores, its host and its network. Every field carries an
 * explicit snake_case JSON name. The Relation annotation makes Spring HATEOAS name the embedded
 * collection records when instances are returned in a collection model. Setters store values as
 * given and getters return them unchanged, with no computation or validation here.
 */
package com.soltevo.vmware.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.vmware.model.ConnectionState;
import com.soltevo.vmware.model.ManagementStatus;
import com.soltevo.vmware.model.PowerState;

import org.springframework.hateoas.server.core.Relation;

/**
 * VirtualMachineDTO.
 */
@Relation(collectionRelation = "records")
@JsonSerialize
public class VMListDto {

    /**
     * uuid and moid are plain strings with no format check.
     */
    @JsonProperty("uuid")
  private String uuid;

    @JsonProperty("moid")
  private String moId;

    /**
     * The vcenter and host entries are nested objects of their own DTO types, written as JSON
     * objects rather than flat identifiers.
     */
    @JsonProperty("vcenter")
  private VcenterDto vcenter;

    @JsonProperty("host")
  private HostVMDto host;

    /**
     * connection_state, power_state and management_status hold enum values from the model package.
     */
    @JsonProperty("connection_state")
  private ConnectionState connectionState;

    /**
     * The CPU limit and reservation are doubles, while the memory limit, size and reservation are
     * longs. All five are primitives and read 0 when never set.
     */
    @JsonProperty("cpu_limit")
  private double cpuLimit;

    @JsonProperty("cpu_reservation")
  private double cpuReservation;

    @JsonProperty("guest_address")
  private String guestAddress;

    @JsonProperty("guest_family")
  private String guestFamily;

    /**
     * guest_state is a free-form String, unlike the enum-typed state fields.
     */
    @JsonProperty("guest_state")
    private String guestState;

    /**
     * The accessors for this flag are isTemplate and setTemplate, not getIsTemplate.
     */
    @JsonProperty("is_template")
  private boolean isTemplate;

    @JsonProperty("memory_limit")
  private long memoryLimit;

    @JsonProperty("memory_mb")
  private long memoryInMb;

    @JsonProperty("memory_reservation")
  private long memoryReservation;

    @JsonProperty("name")
  private String name;

    @JsonProperty("cpu_number")
  private long cpuNumber;

    @JsonProperty("power_state")
  private PowerState powerState;

    /**
     * Capacity and used size are doubles holding byte counts, as their JSON names show, and they
     * default to 0.
     */
    @JsonProperty("capacity_in_bytes")
  private double capacity;

    /**
     * The VM's own IOPS and latency are boxed, so null can mark a missing figure where 0 would
     * look like a real measurement.
     */
    @JsonProperty("iops")
  private Long iops;

    @JsonProperty("latency")
  private Double latency;

    /**
     * A single String despite the plural Java name, with accessors getProtocols and setProtocols.
     */
    @JsonProperty("protocol")
  private String protocols;

    @JsonProperty("used_size_in_bytes")
  private double usedSize;

    @JsonProperty("management_status")
  private ManagementStatus managementStatus;

    /**
     * Nullable datastore maxima. Nothing in this class computes the maximum; it stores whatever
     * value the caller sets.
     */
    @JsonProperty("max_datastore_iops")
  private Long maxDsIops;

    @JsonProperty("max_datastore_latency")
  private Double maxDsLatency;

    @JsonProperty("host_iops")
  private Long hostIops;

    @JsonProperty("host_latency")
  private Double hostLatency;

    /**
     * A nullable Long, so an unset count differs from zero. The datastore_uuid field beside it
     * holds a single uuid string.
     */
    @JsonProperty("datastore_count")
  private Long datastoreCount;

    @JsonProperty("datastore_uuid")
  private String datastoreUuid;

    /**
     * Only latency is kept for the network, with no matching IOPS field.
     */
    @JsonProperty("network_latency")
  private Double networkLatency;


    /**
     * Accessors from getUuid through setPowerState are final, so subclasses cannot override them.
     * The accessors after them are not final.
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

  public final VcenterDto getVcenter() {
    return vcenter;
  }

  public final void setVcenter(final VcenterDto vcenter) {
    this.vcenter = vcenter;
  }

  public final HostVMDto getHost() {
    return host;
  }

  public final void setHost(final HostVMDto host) {
    this.host = host;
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

  public final void setTemplate(final boolean template) {
    isTemplate = template;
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

    public double getCapacity() {
        return capacity;
    }

    public void setCapacity(double capacity) {
        this.capacity = capacity;
    }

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

    public String getProtocols() {
        return this.protocols;
    }

    public void setProtocols(String protocols) {
        this.protocols = protocols;
    }

    public void setUsedSize(double usedSize) {
        this.usedSize = usedSize;
    }

    public double getUsedSize() {
        return this.usedSize;
    }

    public ManagementStatus getManagementStatus() {
        return this.managementStatus;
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

    public Long getDatastoreCount() {
        return datastoreCount;
    }

    public void setDatastoreCount(Long datastoreCount) {
        this.datastoreCount = datastoreCount;
    }

    public String getDatastoreUuid() {
        return datastoreUuid;
    }

    public void setDatastoreUuid(String datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    public Double getNetworkLatency() {
        return networkLatency;
    }

    public void setNetworkLatency(Double networkLatency) {
        this.networkLatency = networkLatency;
    }

}
