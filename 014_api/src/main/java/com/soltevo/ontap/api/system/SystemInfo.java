/*
 * Holds one system's backplane, CPU, memory, partner-system and size-limit values as a mutable
 * bean of 31 nullable fields, with no constructor, so every field starts null. Each field has a
 * setter that carries its element name, wire type and any @Optional, @Range or @Internable mark, a
 * plain getter, and a with-method that sets the same field and returns this so calls can be
 * chained. Setters and with-methods store whatever they are given without checks, so null and
 * out-of-range values are kept as passed. equals and hashCode both walk all 31 fields in the same
 * order, so equal instances always hash alike.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-info")
public class SystemInfo implements Serializable {
    
    /**
     * Fixed at 1, so Java serialization treats streams written before and after a field change as
     * compatible. A field missing from an older stream is read back as null.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * A null String here cannot tell "never set" apart from "set to null". The string fields are
     * held exactly as passed, with no trimming or format checks.
     */
    private String backplanePartNumber;
    private String backplaneRevision;
    private String backplaneSerialNumber;
    private Long boardSpeed;
    private String boardType;
    private String controllerAddress;
    private String cpuCiobRevisionId;
    private String cpuFirmwareRelease;
    private String cpuMicrocodeVersion;
    private String cpuPartNumber;
    private String cpuProcessorId;
    private String cpuProcessorType;
    private String cpuRevision;
    private String cpuSerialNumber;
    /**
     * BigInteger because the setter's declared range reaches 2^64-1 = 18446744073709551615, above
     * Long's top of 2^63-1 = 9223372036854775807. A value such as 2^64-1 fits here but would
     * overflow a long.
     */
    private BigInteger maximumAggregateSize;
    /**
     * Long rather than Integer because the declared range ends at 2^32-1 = 4294967295, which is
     * above Integer's maximum of 2147483647.
     */
    private Long maximumFlexibleVolumeCount;
    private BigInteger maximumFlexibleVolumeSize;
    private Long memorySize;
    private Long numberOfProcessors;
    /**
     * The three partner fields are set independently, and nothing links id, name and serial
     * number, so any subset of them may be null.
     */
    private String partnerSystemId;
    private String partnerSystemName;
    private String partnerSystemSerialNumber;
    private String prodType;
    /**
     * Three-valued: TRUE, FALSE, or null when unset.
     */
    private Boolean supportsRaidArray;
    private String systemId;
    private String systemMachineType;
    private String systemModel;
    private String systemName;
    private String systemRevision;
    private String systemSerialNumber;
    private String vendorId;
    
    /**
     * The annotations only describe the element. The body does no validation, so null or an empty
     * string is stored like any other value.
     */
    @Element("backplane-part-number")
    @Type("string")
    @Optional
    public void setBackplanePartNumber(String backplanePartNumber) {
        this.backplanePartNumber = backplanePartNumber;
    }
    
    public String getBackplanePartNumber() {
        return this.backplanePartNumber;
    }
    
    /**
     * Changes this same instance and returns it rather than a copy. So new
     * SystemInfo().withSystemName(a).withSystemId(b) fills one object, and every other reference
     * to it sees the change.
     */
    public SystemInfo withBackplanePartNumber(String backplanePartNumber) {
        this.backplanePartNumber = backplanePartNumber;
        return this;
    }
    
    @Element("backplane-revision")
    @Type("string")
    @Optional
    public void setBackplaneRevision(String backplaneRevision) {
        this.backplaneRevision = backplaneRevision;
    }
    
    public String getBackplaneRevision() {
        return this.backplaneRevision;
    }
    
    public SystemInfo withBackplaneRevision(String backplaneRevision) {
        this.backplaneRevision = backplaneRevision;
        return this;
    }
    
    @Element("backplane-serial-number")
    @Type("string")
    @Optional
    public void setBackplaneSerialNumber(String backplaneSerialNumber) {
        this.backplaneSerialNumber = backplaneSerialNumber;
    }
    
    public String getBackplaneSerialNumber() {
        return this.backplaneSerialNumber;
    }
    
    public SystemInfo withBackplaneSerialNumber(String backplaneSerialNumber) {
        this.backplaneSerialNumber = backplaneSerialNumber;
        return this;
    }
    
    @Element("board-speed")
    @Type("integer")
    public void setBoardSpeed(Long boardSpeed) {
        this.boardSpeed = boardSpeed;
    }
    
    public Long getBoardSpeed() {
        return this.boardSpeed;
    }
    
    public SystemInfo withBoardSpeed(Long boardSpeed) {
        this.boardSpeed = boardSpeed;
        return this;
    }
    
    @Element("board-type")
    @Type("string")
    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }
    
    public String getBoardType() {
        return this.boardType;
    }
    
    public SystemInfo withBoardType(String boardType) {
        this.boardType = boardType;
        return this;
    }
    
    @Element("controller-address")
    @Type("string")
    @Optional
    @Internable
    public void setControllerAddress(String controllerAddress) {
        this.controllerAddress = controllerAddress;
    }
    
    public String getControllerAddress() {
        return this.controllerAddress;
    }
    
    public SystemInfo withControllerAddress(String controllerAddress) {
        this.controllerAddress = controllerAddress;
        return this;
    }
    
    @Element("cpu-ciob-revision-id")
    @Type("string")
    @Optional
    public void setCpuCiobRevisionId(String cpuCiobRevisionId) {
        this.cpuCiobRevisionId = cpuCiobRevisionId;
    }
    
    public String getCpuCiobRevisionId() {
        return this.cpuCiobRevisionId;
    }
    
    public SystemInfo withCpuCiobRevisionId(String cpuCiobRevisionId) {
        this.cpuCiobRevisionId = cpuCiobRevisionId;
        return this;
    }
    
    @Element("cpu-firmware-release")
    @Type("string")
    @Optional
    public void setCpuFirmwareRelease(String cpuFirmwareRelease) {
        this.cpuFirmwareRelease = cpuFirmwareRelease;
    }
    
    public String getCpuFirmwareRelease() {
        return this.cpuFirmwareRelease;
    }
    
    public SystemInfo withCpuFirmwareRelease(String cpuFirmwareRelease) {
        this.cpuFirmwareRelease = cpuFirmwareRelease;
        return this;
    }
    
    @Element("cpu-microcode-version")
    @Type("string")
    public void setCpuMicrocodeVersion(String cpuMicrocodeVersion) {
        this.cpuMicrocodeVersion = cpuMicrocodeVersion;
    }
    
    public String getCpuMicrocodeVersion() {
        return this.cpuMicrocodeVersion;
    }
    
    public SystemInfo withCpuMicrocodeVersion(String cpuMicrocodeVersion) {
        this.cpuMicrocodeVersion = cpuMicrocodeVersion;
        return this;
    }
    
    @Element("cpu-part-number")
    @Type("string")
    @Optional
    public void setCpuPartNumber(String cpuPartNumber) {
        this.cpuPartNumber = cpuPartNumber;
    }
    
    public String getCpuPartNumber() {
        return this.cpuPartNumber;
    }
    
    public SystemInfo withCpuPartNumber(String cpuPartNumber) {
        this.cpuPartNumber = cpuPartNumber;
        return this;
    }
    
    @Element("cpu-processor-id")
    @Type("string")
    @Optional
    public void setCpuProcessorId(String cpuProcessorId) {
        this.cpuProcessorId = cpuProcessorId;
    }
    
    public String getCpuProcessorId() {
        return this.cpuProcessorId;
    }
    
    public SystemInfo withCpuProcessorId(String cpuProcessorId) {
        this.cpuProcessorId = cpuProcessorId;
        return this;
    }
    
    @Element("cpu-processor-type")
    @Type("string")
    @Optional
    public void setCpuProcessorType(String cpuProcessorType) {
        this.cpuProcessorType = cpuProcessorType;
    }
    
    public String getCpuProcessorType() {
        return this.cpuProcessorType;
    }
    
    public SystemInfo withCpuProcessorType(String cpuProcessorType) {
        this.cpuProcessorType = cpuProcessorType;
        return this;
    }
    
    @Element("cpu-revision")
    @Type("string")
    @Optional
    public void setCpuRevision(String cpuRevision) {
        this.cpuRevision = cpuRevision;
    }
    
    public String getCpuRevision() {
        return this.cpuRevision;
    }
    
    public SystemInfo withCpuRevision(String cpuRevision) {
        this.cpuRevision = cpuRevision;
        return this;
    }
    
    @Element("cpu-serial-number")
    @Type("string")
    @Optional
    public void setCpuSerialNumber(String cpuSerialNumber) {
        this.cpuSerialNumber = cpuSerialNumber;
    }
    
    public String getCpuSerialNumber() {
        return this.cpuSerialNumber;
    }
    
    public SystemInfo withCpuSerialNumber(String cpuSerialNumber) {
        this.cpuSerialNumber = cpuSerialNumber;
        return this;
    }
    
    /**
     * The declared range 0 to 2^64-1 is not enforced here. BigInteger.valueOf(-1), or a value of
     * 2^64, is stored unchanged.
     */
    @Element("maximum-aggregate-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMaximumAggregateSize(BigInteger maximumAggregateSize) {
        this.maximumAggregateSize = maximumAggregateSize;
    }
    
    public BigInteger getMaximumAggregateSize() {
        return this.maximumAggregateSize;
    }
    
    public SystemInfo withMaximumAggregateSize(BigInteger maximumAggregateSize) {
        this.maximumAggregateSize = maximumAggregateSize;
        return this;
    }
    
    /**
     * Declared range 0 to 2^32-1, not enforced. A Long of -5 or 5000000000 is stored as given,
     * since both fit a long.
     */
    @Element("maximum-flexible-volume-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaximumFlexibleVolumeCount(Long maximumFlexibleVolumeCount) {
        this.maximumFlexibleVolumeCount = maximumFlexibleVolumeCount;
    }
    
    public Long getMaximumFlexibleVolumeCount() {
        return this.maximumFlexibleVolumeCount;
    }
    
    public SystemInfo withMaximumFlexibleVolumeCount(Long maximumFlexibleVolumeCount) {
        this.maximumFlexibleVolumeCount = maximumFlexibleVolumeCount;
        return this;
    }
    
    /**
     * Same unchecked 0 to 2^64-1 declaration as maximum-aggregate-size, and held as BigInteger for
     * the same reason.
     */
    @Element("maximum-flexible-volume-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setMaximumFlexibleVolumeSize(BigInteger maximumFlexibleVolumeSize) {
        this.maximumFlexibleVolumeSize = maximumFlexibleVolumeSize;
    }
    
    public BigInteger getMaximumFlexibleVolumeSize() {
        return this.maximumFlexibleVolumeSize;
    }
    
    public SystemInfo withMaximumFlexibleVolumeSize(BigInteger maximumFlexibleVolumeSize) {
        this.maximumFlexibleVolumeSize = maximumFlexibleVolumeSize;
        return this;
    }
    
    @Element("memory-size")
    @Type("integer")
    public void setMemorySize(Long memorySize) {
        this.memorySize = memorySize;
    }
    
    public Long getMemorySize() {
        return this.memorySize;
    }
    
    public SystemInfo withMemorySize(Long memorySize) {
        this.memorySize = memorySize;
        return this;
    }
    
    @Element("number-of-processors")
    @Type("integer")
    public void setNumberOfProcessors(Long numberOfProcessors) {
        this.numberOfProcessors = numberOfProcessors;
    }
    
    public Long getNumberOfProcessors() {
        return this.numberOfProcessors;
    }
    
    public SystemInfo withNumberOfProcessors(Long numberOfProcessors) {
        this.numberOfProcessors = numberOfProcessors;
        return this;
    }
    
    @Element("partner-system-id")
    @Type("string")
    @Optional
    public void setPartnerSystemId(String partnerSystemId) {
        this.partnerSystemId = partnerSystemId;
    }
    
    public String getPartnerSystemId() {
        return this.partnerSystemId;
    }
    
    public SystemInfo withPartnerSystemId(String partnerSystemId) {
        this.partnerSystemId = partnerSystemId;
        return this;
    }
    
    @Element("partner-system-name")
    @Type("string")
    @Optional
    public void setPartnerSystemName(String partnerSystemName) {
        this.partnerSystemName = partnerSystemName;
    }
    
    public String getPartnerSystemName() {
        return this.partnerSystemName;
    }
    
    public SystemInfo withPartnerSystemName(String partnerSystemName) {
        this.partnerSystemName = partnerSystemName;
        return this;
    }
    
    @Element("partner-system-serial-number")
    @Type("string")
    @Optional
    public void setPartnerSystemSerialNumber(String partnerSystemSerialNumber) {
        this.partnerSystemSerialNumber = partnerSystemSerialNumber;
    }
    
    public String getPartnerSystemSerialNumber() {
        return this.partnerSystemSerialNumber;
    }
    
    public SystemInfo withPartnerSystemSerialNumber(String partnerSystemSerialNumber) {
        this.partnerSystemSerialNumber = partnerSystemSerialNumber;
        return this;
    }
    
    /**
     * Optional string, stored without any check against a fixed set of values.
     */
    @Element("prod-type")
    @Type("string")
    @Optional
    public void setProdType(String prodType) {
        this.prodType = prodType;
    }
    
    public String getProdType() {
        return this.prodType;
    }
    
    public SystemInfo withProdType(String prodType) {
        this.prodType = prodType;
        return this;
    }
    
    /**
     * Wire type boolean maps to the boxed Boolean field, so null stays possible.
     */
    @Element("supports-raid-array")
    @Type("boolean")
    public void setSupportsRaidArray(Boolean supportsRaidArray) {
        this.supportsRaidArray = supportsRaidArray;
    }
    
    /**
     * Uses the is prefix of a boolean getter but returns a boxed Boolean, so it yields null when
     * unset. In that case, code such as if (info.isSupportsRaidArray()) throws
     * NullPointerException through auto-unboxing.
     */
    public Boolean isSupportsRaidArray() {
        return this.supportsRaidArray;
    }
    
    public SystemInfo withSupportsRaidArray(Boolean supportsRaidArray) {
        this.supportsRaidArray = supportsRaidArray;
        return this;
    }
    
    @Element("system-id")
    @Type("string")
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }
    
    public String getSystemId() {
        return this.systemId;
    }
    
    public SystemInfo withSystemId(String systemId) {
        this.systemId = systemId;
        return this;
    }
    
    @Element("system-machine-type")
    @Type("string")
    public void setSystemMachineType(String systemMachineType) {
        this.systemMachineType = systemMachineType;
    }
    
    public String getSystemMachineType() {
        return this.systemMachineType;
    }
    
    public SystemInfo withSystemMachineType(String systemMachineType) {
        this.systemMachineType = systemMachineType;
        return this;
    }
    
    @Element("system-model")
    @Type("string")
    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }
    
    public String getSystemModel() {
        return this.systemModel;
    }
    
    public SystemInfo withSystemModel(String systemModel) {
        this.systemModel = systemModel;
        return this;
    }
    
    @Element("system-name")
    @Type("string")
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }
    
    public String getSystemName() {
        return this.systemName;
    }
    
    public SystemInfo withSystemName(String systemName) {
        this.systemName = systemName;
        return this;
    }
    
    @Element("system-revision")
    @Type("string")
    @Optional
    public void setSystemRevision(String systemRevision) {
        this.systemRevision = systemRevision;
    }
    
    public String getSystemRevision() {
        return this.systemRevision;
    }
    
    public SystemInfo withSystemRevision(String systemRevision) {
        this.systemRevision = systemRevision;
        return this;
    }
    
    @Element("system-serial-number")
    @Type("string")
    @Optional
    public void setSystemSerialNumber(String systemSerialNumber) {
        this.systemSerialNumber = systemSerialNumber;
    }
    
    public String getSystemSerialNumber() {
        return this.systemSerialNumber;
    }
    
    public SystemInfo withSystemSerialNumber(String systemSerialNumber) {
        this.systemSerialNumber = systemSerialNumber;
        return this;
    }
    
    /**
     * Last field in declaration order, and also last in both equals and hashCode, which follow
     * that same order.
     */
    @Element("vendor-id")
    @Type("string")
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
    
    public String getVendorId() {
        return this.vendorId;
    }
    
    public SystemInfo withVendorId(String vendorId) {
        this.vendorId = vendorId;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut that skips comparing all 31 fields.
        if(obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast below.
        // Subclass instances pass this test.
        if(obj instanceof SystemInfo == false) {
            return false;
        }
        SystemInfo that = (SystemInfo) obj;
        // Compares each field with a null-safe equals, so two nulls match and a null never matches
        // a set value. BigInteger and Long compare by numeric value. A field added to the class
        // must be added here and in hashCode, or equal objects could hash differently.
        return new EqualsBuilder()
            .append(this.backplanePartNumber, that.backplanePartNumber)
            .append(this.backplaneRevision, that.backplaneRevision)
            .append(this.backplaneSerialNumber, that.backplaneSerialNumber)
            .append(this.boardSpeed, that.boardSpeed)
            .append(this.boardType, that.boardType)
            .append(this.controllerAddress, that.controllerAddress)
            .append(this.cpuCiobRevisionId, that.cpuCiobRevisionId)
            .append(this.cpuFirmwareRelease, that.cpuFirmwareRelease)
            .append(this.cpuMicrocodeVersion, that.cpuMicrocodeVersion)
            .append(this.cpuPartNumber, that.cpuPartNumber)
            .append(this.cpuProcessorId, that.cpuProcessorId)
            .append(this.cpuProcessorType, that.cpuProcessorType)
            .append(this.cpuRevision, that.cpuRevision)
            .append(this.cpuSerialNumber, that.cpuSerialNumber)
            .append(this.maximumAggregateSize, that.maximumAggregateSize)
            .append(this.maximumFlexibleVolumeCount, that.maximumFlexibleVolumeCount)
            .append(this.maximumFlexibleVolumeSize, that.maximumFlexibleVolumeSize)
            .append(this.memorySize, that.memorySize)
            .append(this.numberOfProcessors, that.numberOfProcessors)
            .append(this.partnerSystemId, that.partnerSystemId)
            .append(this.partnerSystemName, that.partnerSystemName)
            .append(this.partnerSystemSerialNumber, that.partnerSystemSerialNumber)
            .append(this.prodType, that.prodType)
            .append(this.supportsRaidArray, that.supportsRaidArray)
            .append(this.systemId, that.systemId)
            .append(this.systemMachineType, that.systemMachineType)
            .append(this.systemModel, that.systemModel)
            .append(this.systemName, that.systemName)
            .append(this.systemRevision, that.systemRevision)
            .append(this.systemSerialNumber, that.systemSerialNumber)
            .append(this.vendorId, that.vendorId)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Folds the same 31 fields as equals, so instances that are equal always share a hash
        // code. Because every field is mutable, changing one after the instance is put in a
        // HashSet or used as a HashMap key leaves it stored under its old hash.
        return new HashCodeBuilder()
            .append(this.backplanePartNumber)
            .append(this.backplaneRevision)
            .append(this.backplaneSerialNumber)
            .append(this.boardSpeed)
            .append(this.boardType)
            .append(this.controllerAddress)
            .append(this.cpuCiobRevisionId)
            .append(this.cpuFirmwareRelease)
            .append(this.cpuMicrocodeVersion)
            .append(this.cpuPartNumber)
            .append(this.cpuProcessorId)
            .append(this.cpuProcessorType)
            .append(this.cpuRevision)
            .append(this.cpuSerialNumber)
            .append(this.maximumAggregateSize)
            .append(this.maximumFlexibleVolumeCount)
            .append(this.maximumFlexibleVolumeSize)
            .append(this.memorySize)
            .append(this.numberOfProcessors)
            .append(this.partnerSystemId)
            .append(this.partnerSystemName)
            .append(this.partnerSystemSerialNumber)
            .append(this.prodType)
            .append(this.supportsRaidArray)
            .append(this.systemId)
            .append(this.systemMachineType)
            .append(this.systemModel)
            .append(this.systemName)
            .append(this.systemRevision)
            .append(this.systemSerialNumber)
            .append(this.vendorId)
            .toHashCode();
    }
    
}
