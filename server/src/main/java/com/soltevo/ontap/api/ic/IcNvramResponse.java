/*
 * Holds the ic-nvram output: a nested ic-port record, adapter revision, serial and type, NVRAM and
 * nvlog sizes, base addresses kept as strings, a PCI slot, battery and firmware sub-records, and
 * lists of bar and region entries. Each field is filled through an annotated setter that names its
 * XML element and type, or through a with-method that sets the same field and returns this. Every
 * field starts null, and nothing in this class derives or checks a value. equals and hashCode walk
 * all sixteen fields in one fixed order.
 */
package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ic-nvram")
@Family(value = {"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class IcNvramResponse implements APIResponse<IcNvramRequest>, Serializable {

    // Kept constant so the serialized class identity stays stable; changing the field set still
    // changes the serialized form.
    private static final long serialVersionUID = 1L;

    // Nested IcPortInfo record; it is compared through that class's own equals over its five port
    // fields.
    private IcPortInfo icPort;
    // Long rather than Integer because the declared ceiling 2^32-1 = 4294967295 is above
    // Integer.MAX_VALUE, which is 2^31-1.
    private Long nvramAdapterRevision;
    private Long nvramAdapterSerial;
    private String nvramAdapterType;
    // Null until set; the List setter keeps the caller's reference, while the varargs with-method
    // stores a fresh copy.
    private List<NvramBarInfo> nvramBar;
    private NvramBatteryInfo nvramBattery;
    // BigInteger because the declared ceiling 2^64-1 is above Long.MAX_VALUE (2^63-1); the local
    // nvlog and nvlog sizes use it for the same reason.
    private BigInteger nvramDbladeSize;
    private NvramFirmwareInfo nvramFirmware;
    private BigInteger nvramLocalNvlogSize;
    // Addresses are held as strings, and no code in this class parses them into numbers.
    private String nvramMinmapBase;
    private String nvramMinmapPartnerBase;
    private BigInteger nvramNvlogSize;
    // Long for the same 2^32-1 ceiling as the adapter revision and serial.
    private Long nvramPciSlot;
    // Same ownership rule as nvramBar: the List forms keep the caller's list and the varargs form
    // copies.
    private List<NvramRegionInfo> nvramRegion;
    private String nvramReservedBase;
    private String nvramStart;

    @Output("ic-port")
    @Type("ic-port-info")
    public void setIcPort(IcPortInfo icPort) {
        this.icPort = icPort;
    }

    public IcPortInfo getIcPort() {
        return this.icPort;
    }

    // Sets the same field as setIcPort and returns this, so new
    // IcNvramResponse().withIcPort(p).withNvramPciSlot(3L) builds one filled instance in one
    // expression.
    public IcNvramResponse withIcPort(IcPortInfo icPort) {
        this.icPort = icPort;
        return this;
    }

    // The @Range is declared on the annotation only; the setter itself stores any Long, including
    // null.
    @Output("nvram-adapter-revision")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNvramAdapterRevision(Long nvramAdapterRevision) {
        this.nvramAdapterRevision = nvramAdapterRevision;
    }

    public Long getNvramAdapterRevision() {
        return this.nvramAdapterRevision;
    }

    public IcNvramResponse withNvramAdapterRevision(Long nvramAdapterRevision) {
        this.nvramAdapterRevision = nvramAdapterRevision;
        return this;
    }

    @Output("nvram-adapter-serial")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNvramAdapterSerial(Long nvramAdapterSerial) {
        this.nvramAdapterSerial = nvramAdapterSerial;
    }

    public Long getNvramAdapterSerial() {
        return this.nvramAdapterSerial;
    }

    public IcNvramResponse withNvramAdapterSerial(Long nvramAdapterSerial) {
        this.nvramAdapterSerial = nvramAdapterSerial;
        return this;
    }

    // nvramAdapterType is the only field here marked @Internable; the address strings are not.
    @Output("nvram-adapter-type")
    @Type("string")
    @Internable
    public void setNvramAdapterType(String nvramAdapterType) {
        this.nvramAdapterType = nvramAdapterType;
    }

    public String getNvramAdapterType() {
        return this.nvramAdapterType;
    }

    public IcNvramResponse withNvramAdapterType(String nvramAdapterType) {
        this.nvramAdapterType = nvramAdapterType;
        return this;
    }

    @Output("nvram-bar")
    @Type("nvram-bar-info[]")
    public void setNvramBar(List<NvramBarInfo> nvramBar) {
        this.nvramBar = nvramBar;
    }

    public List<NvramBarInfo> getNvramBar() {
        return this.nvramBar;
    }

    public IcNvramResponse withNvramBar(List<NvramBarInfo> nvramBar) {
        this.nvramBar = nvramBar;
        return this;
    }

    /**
     * @param nvramBar {@link #getNvramBar() nvramBar}.
     * @see #setNvramBar(List)
     */
    public IcNvramResponse withNvramBar(NvramBarInfo... nvramBar) {
        // Copies the varargs into a new ArrayList, so an empty call stores an empty list rather
        // than null, and the list is not tied to the caller's array.
        this.nvramBar = new ArrayList<>(Arrays.asList(nvramBar));
        return this;
    }

    @Output("nvram-battery")
    @Type("nvram-battery-info")
    public void setNvramBattery(NvramBatteryInfo nvramBattery) {
        this.nvramBattery = nvramBattery;
    }

    public NvramBatteryInfo getNvramBattery() {
        return this.nvramBattery;
    }

    public IcNvramResponse withNvramBattery(NvramBatteryInfo nvramBattery) {
        this.nvramBattery = nvramBattery;
        return this;
    }

    // Like the other size setters, this stores the BigInteger as given; the 0 to 2^64-1 range is a
    // declaration here.
    @Output("nvram-dblade-size")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setNvramDbladeSize(BigInteger nvramDbladeSize) {
        this.nvramDbladeSize = nvramDbladeSize;
    }

    public BigInteger getNvramDbladeSize() {
        return this.nvramDbladeSize;
    }

    public IcNvramResponse withNvramDbladeSize(BigInteger nvramDbladeSize) {
        this.nvramDbladeSize = nvramDbladeSize;
        return this;
    }

    @Output("nvram-firmware")
    @Type("nvram-firmware-info")
    public void setNvramFirmware(NvramFirmwareInfo nvramFirmware) {
        this.nvramFirmware = nvramFirmware;
    }

    public NvramFirmwareInfo getNvramFirmware() {
        return this.nvramFirmware;
    }

    public IcNvramResponse withNvramFirmware(NvramFirmwareInfo nvramFirmware) {
        this.nvramFirmware = nvramFirmware;
        return this;
    }

    @Output("nvram-local-nvlog-size")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setNvramLocalNvlogSize(BigInteger nvramLocalNvlogSize) {
        this.nvramLocalNvlogSize = nvramLocalNvlogSize;
    }

    public BigInteger getNvramLocalNvlogSize() {
        return this.nvramLocalNvlogSize;
    }

    public IcNvramResponse withNvramLocalNvlogSize(BigInteger nvramLocalNvlogSize) {
        this.nvramLocalNvlogSize = nvramLocalNvlogSize;
        return this;
    }

    @Output("nvram-minmap-base")
    @Type("string")
    public void setNvramMinmapBase(String nvramMinmapBase) {
        this.nvramMinmapBase = nvramMinmapBase;
    }

    public String getNvramMinmapBase() {
        return this.nvramMinmapBase;
    }

    public IcNvramResponse withNvramMinmapBase(String nvramMinmapBase) {
        this.nvramMinmapBase = nvramMinmapBase;
        return this;
    }

    @Output("nvram-minmap-partner-base")
    @Type("string")
    public void setNvramMinmapPartnerBase(String nvramMinmapPartnerBase) {
        this.nvramMinmapPartnerBase = nvramMinmapPartnerBase;
    }

    public String getNvramMinmapPartnerBase() {
        return this.nvramMinmapPartnerBase;
    }

    public IcNvramResponse withNvramMinmapPartnerBase(String nvramMinmapPartnerBase) {
        this.nvramMinmapPartnerBase = nvramMinmapPartnerBase;
        return this;
    }

    @Output("nvram-nvlog-size")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setNvramNvlogSize(BigInteger nvramNvlogSize) {
        this.nvramNvlogSize = nvramNvlogSize;
    }

    public BigInteger getNvramNvlogSize() {
        return this.nvramNvlogSize;
    }

    public IcNvramResponse withNvramNvlogSize(BigInteger nvramNvlogSize) {
        this.nvramNvlogSize = nvramNvlogSize;
        return this;
    }

    @Output("nvram-pci-slot")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNvramPciSlot(Long nvramPciSlot) {
        this.nvramPciSlot = nvramPciSlot;
    }

    public Long getNvramPciSlot() {
        return this.nvramPciSlot;
    }

    public IcNvramResponse withNvramPciSlot(Long nvramPciSlot) {
        this.nvramPciSlot = nvramPciSlot;
        return this;
    }

    @Output("nvram-region")
    @Type("nvram-region-info[]")
    public void setNvramRegion(List<NvramRegionInfo> nvramRegion) {
        this.nvramRegion = nvramRegion;
    }

    public List<NvramRegionInfo> getNvramRegion() {
        return this.nvramRegion;
    }

    public IcNvramResponse withNvramRegion(List<NvramRegionInfo> nvramRegion) {
        this.nvramRegion = nvramRegion;
        return this;
    }

    /**
     * @param nvramRegion {@link #getNvramRegion() nvramRegion}.
     * @see #setNvramRegion(List)
     */
    public IcNvramResponse withNvramRegion(NvramRegionInfo... nvramRegion) {
        // Same copying as the nvramBar varargs form: three regions passed give a fresh
        // three-element list.
        this.nvramRegion = new ArrayList<>(Arrays.asList(nvramRegion));
        return this;
    }

    @Output("nvram-reserved-base")
    @Type("string")
    public void setNvramReservedBase(String nvramReservedBase) {
        this.nvramReservedBase = nvramReservedBase;
    }

    public String getNvramReservedBase() {
        return this.nvramReservedBase;
    }

    public IcNvramResponse withNvramReservedBase(String nvramReservedBase) {
        this.nvramReservedBase = nvramReservedBase;
        return this;
    }

    @Output("nvram-start")
    @Type("string")
    public void setNvramStart(String nvramStart) {
        this.nvramStart = nvramStart;
    }

    public String getNvramStart() {
        return this.nvramStart;
    }

    public IcNvramResponse withNvramStart(String nvramStart) {
        this.nvramStart = nvramStart;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof turns away null and other types but accepts subclasses of this response.
        if (!(obj instanceof IcNvramResponse)) {
            return false;
        }
        IcNvramResponse rhs = ((IcNvramResponse) obj);
        // Compares fields in declaration order with null-safe equals. Lists match element by
        // element, BigInteger values match by number, and nested records use their own equals, so
        // two responses differing only in one region entry are unequal.
        return new EqualsBuilder().append(this.icPort, rhs.icPort).append(this.nvramAdapterRevision, rhs.nvramAdapterRevision).append(this.nvramAdapterSerial, rhs.nvramAdapterSerial).append(this.nvramAdapterType, rhs.nvramAdapterType).append(this.nvramBar, rhs.nvramBar).append(this.nvramBattery, rhs.nvramBattery).append(this.nvramDbladeSize, rhs.nvramDbladeSize).append(this.nvramFirmware, rhs.nvramFirmware).append(this.nvramLocalNvlogSize, rhs.nvramLocalNvlogSize).append(this.nvramMinmapBase, rhs.nvramMinmapBase).append(this.nvramMinmapPartnerBase, rhs.nvramMinmapPartnerBase).append(this.nvramNvlogSize, rhs.nvramNvlogSize).append(this.nvramPciSlot, rhs.nvramPciSlot).append(this.nvramRegion, rhs.nvramRegion).append(this.nvramReservedBase, rhs.nvramReservedBase).append(this.nvramStart, rhs.nvramStart).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same sixteen fields in the same order as equals; a field added to one chain
        // but not the other would let equal responses hash differently.
        return new HashCodeBuilder().append(this.icPort).append(this.nvramAdapterRevision).append(this.nvramAdapterSerial).append(this.nvramAdapterType).append(this.nvramBar).append(this.nvramBattery).append(this.nvramDbladeSize).append(this.nvramFirmware).append(this.nvramLocalNvlogSize).append(this.nvramMinmapBase).append(this.nvramMinmapPartnerBase).append(this.nvramNvlogSize).append(this.nvramPciSlot).append(this.nvramRegion).append(this.nvramReservedBase).append(this.nvramStart).toHashCode();
    }

}
