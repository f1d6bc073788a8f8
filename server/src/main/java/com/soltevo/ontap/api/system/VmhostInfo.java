/*
 * Carries a flat snapshot of a virtual machine's host: identifiers, BIOS and boot details, CPU
 * clock rate and core, socket and thread counts, memory size, network addresses, vendor and model
 * strings, and an error message, all tagged as elements of the vmhost-info type. Every element is
 * optional, so each field starts null, is set by a void setter or a chaining with-method, and is
 * read back by a getter with no parsing or checks in between. Counts use Long and memory uses
 * BigInteger so they fit their declared unsigned ranges. Equality and hashing cover all twenty-two
 * fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vmhost-info")
public class VmhostInfo implements Serializable {
    /**
     * The version is pinned so serialized copies stay readable after edits that would change the
     * computed default identifier.
     */
    private static final long serialVersionUID = 1L;
    private Long vmCustomMaxCapacity;
    /**
     * Identifies the VM itself, while vmhostUuid further down identifies the host; both are
     * free-form strings with no format check.
     */
    private String vmUuid;
    /**
     * Kept as the string received; no date format is parsed or enforced here.
     */
    private String vmhostBiosReleaseDate;
    private String vmhostBiosVersion;
    /**
     * Also a plain string, so comparing boot times means parsing them outside this class.
     */
    private String vmhostBootTime;
    /**
     * Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, which
     * is above Integer.MAX_VALUE of 2147483647.
     */
    private Long vmhostCpuClockRate;
    private Long vmhostCpuCoreCount;
    private Long vmhostCpuSocketCount;
    private Long vmhostCpuThreadCount;
    /**
     * The message is held next to the other fields, so an instance can carry partial data together
     * with an error; setting one does not clear the other.
     */
    private String vmhostError;
    private String vmhostGateway;
    private String vmhostHardwareVendor;
    private String vmhostHypervisor;
    /**
     * The IP address, gateway and netmask are separate strings, and nothing here checks that they
     * belong to the same network.
     */
    private String vmhostIpAddress;
    /**
     * BigInteger because 2^64-1 = 18446744073709551615 is larger than Long.MAX_VALUE of
     * 9223372036854775807, so the upper half of the unsigned range would not fit in a Long.
     */
    private BigInteger vmhostMemory;
    private String vmhostModel;
    /**
     * Compared with String.equals in equals, which is case-sensitive, so host names that differ
     * only in letter case make two records unequal.
     */
    private String vmhostName;
    private String vmhostNetmask;
    private String vmhostProcessorId;
    /**
     * The processor type and processor ID are stored as received, with no link to the CPU count
     * fields.
     */
    private String vmhostProcessorType;
    private String vmhostSoftwareVendor;
    private String vmhostUuid;

    /**
     * <p>
     * Custom maximum capacity
     * </p>
     */
    @Element("vm-custom-max-capacity")
    @Type("integer")
    @Optional
    public void setVmCustomMaxCapacity(Long vmCustomMaxCapacity) {
        // Any assignment, including null, overwrites the earlier value, so nothing here can tell
        // an explicit null from a value that was never set.
        this.vmCustomMaxCapacity = vmCustomMaxCapacity;
    }

    public Long getVmCustomMaxCapacity() {
        return vmCustomMaxCapacity;
    }

    /**
     * Like every with-method here, it assigns and returns this, so a full record can be assembled
     * in one chain such as new VmhostInfo().withVmhostName(n).withVmhostCpuCoreCount(8L).
     */
    public VmhostInfo withVmCustomMaxCapacity(Long vmCustomMaxCapacity) {
        this.vmCustomMaxCapacity = vmCustomMaxCapacity;
        return this;
    }

    /**
     * <p>
     * VM UUID
     * </p>
     */
    @Element("vm-uuid")
    @Type("string")
    @Optional
    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    public String getVmUuid() {
        return vmUuid;
    }

    public VmhostInfo withVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
        return this;
    }

    /**
     * <p>
     * ESXi Server Bios Release Date
     * </p>
     */
    @Element("vmhost-bios-release-date")
    @Type("string")
    @Optional
    public void setVmhostBiosReleaseDate(String vmhostBiosReleaseDate) {
        this.vmhostBiosReleaseDate = vmhostBiosReleaseDate;
    }

    public String getVmhostBiosReleaseDate() {
        return vmhostBiosReleaseDate;
    }

    public VmhostInfo withVmhostBiosReleaseDate(String vmhostBiosReleaseDate) {
        this.vmhostBiosReleaseDate = vmhostBiosReleaseDate;
        return this;
    }

    /**
     * <p>
     * ESXi Server BIOS Version
     * </p>
     */
    @Element("vmhost-bios-version")
    @Type("string")
    @Optional
    public void setVmhostBiosVersion(String vmhostBiosVersion) {
        this.vmhostBiosVersion = vmhostBiosVersion;
    }

    public String getVmhostBiosVersion() {
        return vmhostBiosVersion;
    }

    public VmhostInfo withVmhostBiosVersion(String vmhostBiosVersion) {
        this.vmhostBiosVersion = vmhostBiosVersion;
        return this;
    }

    /**
     * <p>
     * Time when ESXi was last booted up
     * </p>
     */
    @Element("vmhost-boot-time")
    @Type("string")
    @Optional
    public void setVmhostBootTime(String vmhostBootTime) {
        this.vmhostBootTime = vmhostBootTime;
    }

    public String getVmhostBootTime() {
        return vmhostBootTime;
    }

    public VmhostInfo withVmhostBootTime(String vmhostBootTime) {
        this.vmhostBootTime = vmhostBootTime;
        return this;
    }

    /**
     * <p>
     * Rated CPU Clock Rate
     * </p>
     */
    @Element("vmhost-cpu-clock-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVmhostCpuClockRate(Long vmhostCpuClockRate) {
        // Literals need the L suffix, since an int argument does not box to Long:
        // setVmhostCpuClockRate(2400L) compiles, while setVmhostCpuClockRate(2400) does not.
        this.vmhostCpuClockRate = vmhostCpuClockRate;
    }

    /**
     * Returns the stored reference itself; Long, String and BigInteger are immutable, so callers
     * cannot alter the record through what the getters return.
     */
    public Long getVmhostCpuClockRate() {
        return vmhostCpuClockRate;
    }

    public VmhostInfo withVmhostCpuClockRate(Long vmhostCpuClockRate) {
        this.vmhostCpuClockRate = vmhostCpuClockRate;
        return this;
    }

    /**
     * <p>
     * Total number of CPU cores in the host system
     * </p>
     * <p>
     * Range : [0..2^32-1]
     * </p>
     */
    @Element("vmhost-cpu-core-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVmhostCpuCoreCount(Long vmhostCpuCoreCount) {
        this.vmhostCpuCoreCount = vmhostCpuCoreCount;
    }

    public Long getVmhostCpuCoreCount() {
        // Returns null when the count was never set; unboxing that into a primitive, as in long c
        // = getVmhostCpuCoreCount(), throws NullPointerException.
        return vmhostCpuCoreCount;
    }

    public VmhostInfo withVmhostCpuCoreCount(Long vmhostCpuCoreCount) {
        this.vmhostCpuCoreCount = vmhostCpuCoreCount;
        return this;
    }

    /**
     * <p>
     * Total number of CPU sockets in the host system
     * </p>
     * <p>
     * Range : [0..2^32-1]
     * </p>
     */
    @Element("vmhost-cpu-socket-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVmhostCpuSocketCount(Long vmhostCpuSocketCount) {
        this.vmhostCpuSocketCount = vmhostCpuSocketCount;
    }

    public Long getVmhostCpuSocketCount() {
        return vmhostCpuSocketCount;
    }

    public VmhostInfo withVmhostCpuSocketCount(Long vmhostCpuSocketCount) {
        this.vmhostCpuSocketCount = vmhostCpuSocketCount;
        return this;
    }

    /**
     * <p>
     * Total number of CPU threads in the host system
     * </p>
     * <p>
     * Range : [0..2^32-1]
     * </p>
     */
    @Element("vmhost-cpu-thread-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVmhostCpuThreadCount(Long vmhostCpuThreadCount) {
        // Thread, core and socket counts are independent fields; no ratio between them, such as
        // threads per core, is derived or checked.
        this.vmhostCpuThreadCount = vmhostCpuThreadCount;
    }

    public Long getVmhostCpuThreadCount() {
        return vmhostCpuThreadCount;
    }

    public VmhostInfo withVmhostCpuThreadCount(Long vmhostCpuThreadCount) {
        this.vmhostCpuThreadCount = vmhostCpuThreadCount;
        return this;
    }

    /**
     * <p>
     * Reports an error message
     * </p>
     */
    @Element("vmhost-error")
    @Type("string")
    @Optional
    public void setVmhostError(String vmhostError) {
        this.vmhostError = vmhostError;
    }

    public String getVmhostError() {
        return vmhostError;
    }

    public VmhostInfo withVmhostError(String vmhostError) {
        this.vmhostError = vmhostError;
        return this;
    }

    /**
     * <p>
     * ESXi Server Gateway
     * </p>
     */
    @Element("vmhost-gateway")
    @Type("string")
    @Optional
    public void setVmhostGateway(String vmhostGateway) {
        this.vmhostGateway = vmhostGateway;
    }

    public String getVmhostGateway() {
        return vmhostGateway;
    }

    public VmhostInfo withVmhostGateway(String vmhostGateway) {
        this.vmhostGateway = vmhostGateway;
        return this;
    }

    /**
     * <p>
     * ESXi Server Hardware Vendor
     * </p>
     */
    @Element("vmhost-hardware-vendor")
    @Type("string")
    @Optional
    public void setVmhostHardwareVendor(String vmhostHardwareVendor) {
        this.vmhostHardwareVendor = vmhostHardwareVendor;
    }

    public String getVmhostHardwareVendor() {
        return vmhostHardwareVendor;
    }

    public VmhostInfo withVmhostHardwareVendor(String vmhostHardwareVendor) {
        this.vmhostHardwareVendor = vmhostHardwareVendor;
        return this;
    }

    /**
     * <p>
     * Identifies the VMhost Hypervisor
     * </p>
     */
    @Element("vmhost-hypervisor")
    @Type("string")
    @Optional
    public void setVmhostHypervisor(String vmhostHypervisor) {
        // The hypervisor is free text; nothing here restricts it to a fixed set of values.
        this.vmhostHypervisor = vmhostHypervisor;
    }

    public String getVmhostHypervisor() {
        return vmhostHypervisor;
    }

    public VmhostInfo withVmhostHypervisor(String vmhostHypervisor) {
        this.vmhostHypervisor = vmhostHypervisor;
        return this;
    }

    /**
     * <p>
     * ESXi Server IP Address
     * </p>
     */
    @Element("vmhost-ip-address")
    @Type("string")
    @Optional
    public void setVmhostIpAddress(String vmhostIpAddress) {
        this.vmhostIpAddress = vmhostIpAddress;
    }

    public String getVmhostIpAddress() {
        return vmhostIpAddress;
    }

    public VmhostInfo withVmhostIpAddress(String vmhostIpAddress) {
        this.vmhostIpAddress = vmhostIpAddress;
        return this;
    }

    /**
     * <p>
     * Total available memory on host system
     * </p>
     * <p>
     * Range : [0..2^64-1]
     * </p>
     */
    @Element("vmhost-memory")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVmhostMemory(BigInteger vmhostMemory) {
        this.vmhostMemory = vmhostMemory;
    }

    public BigInteger getVmhostMemory() {
        // Returns the stored BigInteger or null; compare amounts with compareTo or equals rather
        // than ==, since two equal amounts may be different objects.
        return vmhostMemory;
    }

    /**
     * Build values with BigInteger.valueOf for sizes up to Long.MAX_VALUE, or with new
     * BigInteger(String) for sizes above it.
     */
    public VmhostInfo withVmhostMemory(BigInteger vmhostMemory) {
        this.vmhostMemory = vmhostMemory;
        return this;
    }

    /**
     * <p>
     * ESXi Server Model
     * </p>
     */
    @Element("vmhost-model")
    @Type("string")
    @Optional
    public void setVmhostModel(String vmhostModel) {
        this.vmhostModel = vmhostModel;
    }

    public String getVmhostModel() {
        return vmhostModel;
    }

    public VmhostInfo withVmhostModel(String vmhostModel) {
        this.vmhostModel = vmhostModel;
        return this;
    }

    /**
     * <p>
     * ESXi Server Name
     * </p>
     */
    @Element("vmhost-name")
    @Type("string")
    @Optional
    public void setVmhostName(String vmhostName) {
        this.vmhostName = vmhostName;
    }

    public String getVmhostName() {
        return vmhostName;
    }

    public VmhostInfo withVmhostName(String vmhostName) {
        this.vmhostName = vmhostName;
        return this;
    }

    /**
     * <p>
     * ESXi Server Netmask
     * </p>
     */
    @Element("vmhost-netmask")
    @Type("string")
    @Optional
    public void setVmhostNetmask(String vmhostNetmask) {
        this.vmhostNetmask = vmhostNetmask;
    }

    public String getVmhostNetmask() {
        return vmhostNetmask;
    }

    public VmhostInfo withVmhostNetmask(String vmhostNetmask) {
        this.vmhostNetmask = vmhostNetmask;
        return this;
    }

    /**
     * <p>
     * ESXi Server Processor ID
     * </p>
     */
    @Element("vmhost-processor-id")
    @Type("string")
    @Optional
    public void setVmhostProcessorId(String vmhostProcessorId) {
        this.vmhostProcessorId = vmhostProcessorId;
    }

    public String getVmhostProcessorId() {
        return vmhostProcessorId;
    }

    public VmhostInfo withVmhostProcessorId(String vmhostProcessorId) {
        this.vmhostProcessorId = vmhostProcessorId;
        return this;
    }

    /**
     * <p>
     * ESXi Server Processor Type
     * </p>
     */
    @Element("vmhost-processor-type")
    @Type("string")
    @Optional
    public void setVmhostProcessorType(String vmhostProcessorType) {
        this.vmhostProcessorType = vmhostProcessorType;
    }

    public String getVmhostProcessorType() {
        return vmhostProcessorType;
    }

    public VmhostInfo withVmhostProcessorType(String vmhostProcessorType) {
        this.vmhostProcessorType = vmhostProcessorType;
        return this;
    }

    /**
     * <p>
     * ESXi Server Software Vendor
     * </p>
     */
    @Element("vmhost-software-vendor")
    @Type("string")
    @Optional
    public void setVmhostSoftwareVendor(String vmhostSoftwareVendor) {
        this.vmhostSoftwareVendor = vmhostSoftwareVendor;
    }

    public String getVmhostSoftwareVendor() {
        return vmhostSoftwareVendor;
    }

    public VmhostInfo withVmhostSoftwareVendor(String vmhostSoftwareVendor) {
        this.vmhostSoftwareVendor = vmhostSoftwareVendor;
        return this;
    }

    /**
     * <p>
     * ESXi Server UUID
     * </p>
     */
    @Element("vmhost-uuid")
    @Type("string")
    @Optional
    public void setVmhostUuid(String vmhostUuid) {
        this.vmhostUuid = vmhostUuid;
    }

    public String getVmhostUuid() {
        return vmhostUuid;
    }

    public VmhostInfo withVmhostUuid(String vmhostUuid) {
        this.vmhostUuid = vmhostUuid;
        return this;
    }

    /**
     * Overriding Object.equals makes HashSet members and HashMap keys compare records by content
     * rather than by identity.
     */
    @Override
    public boolean equals(Object obj) {
        // An instance always equals itself, and this shortcut returns before walking all
        // twenty-two fields.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VmhostInfo)) {
            // This branch also covers null, because null instanceof any type is false.
            return false;
        }
        VmhostInfo that = (VmhostInfo)obj;
        // Compares each field with its counterpart through equals, treating two nulls as equal;
        // Long values compare by value, so 8L boxed twice still matches.
        return new EqualsBuilder().append(this.vmCustomMaxCapacity, that.vmCustomMaxCapacity)
            .append(this.vmUuid, that.vmUuid).append(this.vmhostBiosReleaseDate, that.vmhostBiosReleaseDate)
            .append(this.vmhostBiosVersion, that.vmhostBiosVersion).append(this.vmhostBootTime, that.vmhostBootTime)
            .append(this.vmhostCpuClockRate, that.vmhostCpuClockRate)
            .append(this.vmhostCpuCoreCount, that.vmhostCpuCoreCount)
            .append(this.vmhostCpuSocketCount, that.vmhostCpuSocketCount)
            .append(this.vmhostCpuThreadCount, that.vmhostCpuThreadCount).append(this.vmhostError, that.vmhostError)
            .append(this.vmhostGateway, that.vmhostGateway)
            .append(this.vmhostHardwareVendor, that.vmhostHardwareVendor)
            .append(this.vmhostHypervisor, that.vmhostHypervisor).append(this.vmhostIpAddress, that.vmhostIpAddress)
            .append(this.vmhostMemory, that.vmhostMemory).append(this.vmhostModel, that.vmhostModel)
            .append(this.vmhostName, that.vmhostName).append(this.vmhostNetmask, that.vmhostNetmask)
            .append(this.vmhostProcessorId, that.vmhostProcessorId)
            .append(this.vmhostProcessorType, that.vmhostProcessorType)
            .append(this.vmhostSoftwareVendor, that.vmhostSoftwareVendor).append(this.vmhostUuid, that.vmhostUuid)
            .isEquals();
    }

    /**
     * The fields are mutable, so changing any of them after an instance is placed in a hash-based
     * collection changes its hash code, and the collection may then fail to find it.
     */
    @Override
    public int hashCode() {
        // Appends the same twenty-two fields as equals, so equal records always hash alike; a
        // field added to one method must be added to the other.
        return new HashCodeBuilder().append(this.vmCustomMaxCapacity).append(this.vmUuid)
            .append(this.vmhostBiosReleaseDate).append(this.vmhostBiosVersion).append(this.vmhostBootTime)
            .append(this.vmhostCpuClockRate).append(this.vmhostCpuCoreCount).append(this.vmhostCpuSocketCount)
            .append(this.vmhostCpuThreadCount).append(this.vmhostError).append(this.vmhostGateway)
            .append(this.vmhostHardwareVendor).append(this.vmhostHypervisor).append(this.vmhostIpAddress)
            .append(this.vmhostMemory).append(this.vmhostModel).append(this.vmhostName).append(this.vmhostNetmask)
            .append(this.vmhostProcessorId).append(this.vmhostProcessorType).append(this.vmhostSoftwareVendor)
            .append(this.vmhostUuid).toHashCode();
    }
}
