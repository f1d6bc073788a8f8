/*
 * Gathers what is reported for one SAS adapter into a mutable bean: identity and revision strings,
 * a slot number, three boxed flags, enabled and disabled phy counts, two lists of nested state
 * objects, and one nested cable object. Every field follows the same pattern of an annotated
 * setter, a getter and a chaining with-method over a single private field. The two list fields
 * also get a varargs with-method that builds a fresh list. The equals and hashCode methods append
 * all twenty-two fields in the same order, so nested objects and list contents take part in both.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-sas-info")
public class AdapterSasInfo implements Serializable {
    /**
     * Held constant so that streams written before a field was added still deserialize; the added
     * field then reads as null.
     */
    private static final long serialVersionUID = 1L;

    private String                              adapterBoardRevision;
    private String                              adapterDateCode;
    private String                              adapterFamily;
    private String                              adapterManufacturer;
    private String                              adapterManufacturerPartNumber;
    private String                              adapterModel;
    private String                              adapterPartNumber;
    private String                              adapterSerialNumber;
    /**
     * Boxed so an unreported slot stays null rather than defaulting to 0.
     */
    private Integer                             adapterSlot;
    private String                              adapterState;
    private String                              adapterVendor;
    private String                              baseWwn;
    private String                              firmwareRev;
    private String                              hardwareRev;
    /**
     * These three flags are Boolean, not boolean, so each has three states: true, false, and null
     * for never set.
     */
    private Boolean                             enabled;
    private Boolean                             inUse;
    private Boolean                             redundant;
    /**
     * The two counts are stored independently; nothing in this class ties them to each other or to
     * the size of the sasPhy list.
     */
    private Integer                             sasAdapterDisabledPhyCount;
    private Integer                             sasAdapterEnabledPhyCount;
    /**
     * Equality of these lists is checked element by element in order, so two adapters holding the
     * same entries in a different order compare unequal.
     */
    private List<SasAdapterExpanderPhyStateInfo> sasAdapterExpanderPhyStates;
    private List<PhyStateInfo>                  sasPhy;
    private SasQsfpCableInfo                    sasQsfpCable;

    /**
     * Eight of the thirteen string setters carry the optional marker; a field that is never set
     * keeps Java's default of null, and equals still compares it.
     */
    @Element("adapter-board-revision")
    @Type("string")
    @Optional
    public void setAdapterBoardRevision(String adapterBoardRevision) {
        this.adapterBoardRevision = adapterBoardRevision;
    }

    public String getAdapterBoardRevision() {
        return this.adapterBoardRevision;
    }

    public AdapterSasInfo withAdapterBoardRevision(String adapterBoardRevision) {
        this.adapterBoardRevision = adapterBoardRevision;
        return this;
    }

    @Element("adapter-date-code")
    @Type("string")
    @Optional
    public void setAdapterDateCode(String adapterDateCode) {
        this.adapterDateCode = adapterDateCode;
    }

    public String getAdapterDateCode() {
        return this.adapterDateCode;
    }

    public AdapterSasInfo withAdapterDateCode(String adapterDateCode) {
        this.adapterDateCode = adapterDateCode;
        return this;
    }

    @Element("adapter-family")
    @Type("string")
    @Optional
    public void setAdapterFamily(String adapterFamily) {
        this.adapterFamily = adapterFamily;
    }

    public String getAdapterFamily() {
        return this.adapterFamily;
    }

    public AdapterSasInfo withAdapterFamily(String adapterFamily) {
        this.adapterFamily = adapterFamily;
        return this;
    }

    @Element("adapter-manufacturer")
    @Type("string")
    @Optional
    public void setAdapterManufacturer(String adapterManufacturer) {
        this.adapterManufacturer = adapterManufacturer;
    }

    public String getAdapterManufacturer() {
        return this.adapterManufacturer;
    }

    public AdapterSasInfo withAdapterManufacturer(String adapterManufacturer) {
        this.adapterManufacturer = adapterManufacturer;
        return this;
    }

    @Element("adapter-manufacturer-part-number")
    @Type("string")
    @Optional
    public void setAdapterManufacturerPartNumber(String adapterManufacturerPartNumber) {
        this.adapterManufacturerPartNumber = adapterManufacturerPartNumber;
    }

    public String getAdapterManufacturerPartNumber() {
        return this.adapterManufacturerPartNumber;
    }

    public AdapterSasInfo withAdapterManufacturerPartNumber(String adapterManufacturerPartNumber) {
        this.adapterManufacturerPartNumber = adapterManufacturerPartNumber;
        return this;
    }

    /**
     * Unlike most adapter identity strings, the model setter has no optional marker; neither do
     * the state, base WWN and two revision setters.
     */
    @Element("adapter-model")
    @Type("string")
    public void setAdapterModel(String adapterModel) {
        this.adapterModel = adapterModel;
    }

    public String getAdapterModel() {
        return this.adapterModel;
    }

    public AdapterSasInfo withAdapterModel(String adapterModel) {
        this.adapterModel = adapterModel;
        return this;
    }

    @Element("adapter-part-number")
    @Type("string")
    @Optional
    public void setAdapterPartNumber(String adapterPartNumber) {
        this.adapterPartNumber = adapterPartNumber;
    }

    public String getAdapterPartNumber() {
        return this.adapterPartNumber;
    }

    public AdapterSasInfo withAdapterPartNumber(String adapterPartNumber) {
        this.adapterPartNumber = adapterPartNumber;
        return this;
    }

    @Element("adapter-serial-number")
    @Type("string")
    @Optional
    public void setAdapterSerialNumber(String adapterSerialNumber) {
        this.adapterSerialNumber = adapterSerialNumber;
    }

    public String getAdapterSerialNumber() {
        return this.adapterSerialNumber;
    }

    public AdapterSasInfo withAdapterSerialNumber(String adapterSerialNumber) {
        this.adapterSerialNumber = adapterSerialNumber;
        return this;
    }

    /**
     * The annotation declares 0 to 20 inclusive, but the body stores any Integer unchecked, so 21
     * or null is kept as given.
     */
    @Element("adapter-slot")
    @Type("integer")
    @Range(min = "0", max = "20")
    public void setAdapterSlot(Integer adapterSlot) {
        this.adapterSlot = adapterSlot;
    }

    public Integer getAdapterSlot() {
        return this.adapterSlot;
    }

    public AdapterSasInfo withAdapterSlot(Integer adapterSlot) {
        this.adapterSlot = adapterSlot;
        return this;
    }

    /**
     * Of the twenty-two setters, this is the only one marked internable.
     */
    @Element("adapter-state")
    @Type("string")
    @Internable
    public void setAdapterState(String adapterState) {
        this.adapterState = adapterState;
    }

    public String getAdapterState() {
        return this.adapterState;
    }

    public AdapterSasInfo withAdapterState(String adapterState) {
        this.adapterState = adapterState;
        return this;
    }

    @Element("adapter-vendor")
    @Type("string")
    @Optional
    public void setAdapterVendor(String adapterVendor) {
        this.adapterVendor = adapterVendor;
    }

    public String getAdapterVendor() {
        return this.adapterVendor;
    }

    public AdapterSasInfo withAdapterVendor(String adapterVendor) {
        this.adapterVendor = adapterVendor;
        return this;
    }

    @Element("base-wwn")
    @Type("string")
    public void setBaseWwn(String baseWwn) {
        this.baseWwn = baseWwn;
    }

    public String getBaseWwn() {
        return this.baseWwn;
    }

    public AdapterSasInfo withBaseWwn(String baseWwn) {
        this.baseWwn = baseWwn;
        return this;
    }

    @Element("firmware-rev")
    @Type("string")
    public void setFirmwareRev(String firmwareRev) {
        this.firmwareRev = firmwareRev;
    }

    public String getFirmwareRev() {
        return this.firmwareRev;
    }

    public AdapterSasInfo withFirmwareRev(String firmwareRev) {
        this.firmwareRev = firmwareRev;
        return this;
    }

    @Element("hardware-rev")
    @Type("string")
    public void setHardwareRev(String hardwareRev) {
        this.hardwareRev = hardwareRev;
    }

    public String getHardwareRev() {
        return this.hardwareRev;
    }

    public AdapterSasInfo withHardwareRev(String hardwareRev) {
        this.hardwareRev = hardwareRev;
        return this;
    }

    @Element("is-enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        // Returns the boxed value; unboxing it in a condition throws NullPointerException when the
        // flag was never set, so compare it against Boolean.TRUE instead.
        return this.enabled;
    }

    public AdapterSasInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("is-in-use")
    @Type("boolean")
    public void setInUse(Boolean inUse) {
        this.inUse = inUse;
    }

    public Boolean isInUse() {
        return this.inUse;
    }

    public AdapterSasInfo withInUse(Boolean inUse) {
        this.inUse = inUse;
        return this;
    }

    @Element("is-redundant")
    @Type("boolean")
    public void setRedundant(Boolean redundant) {
        this.redundant = redundant;
    }

    public Boolean isRedundant() {
        return this.redundant;
    }

    public AdapterSasInfo withRedundant(Boolean redundant) {
        this.redundant = redundant;
        return this;
    }

    /**
     * Both phy counts declare 0 to 4. For example, 3 enabled and 1 disabled fit that range, but
     * the setter body stores 5 the same way, since it does no check of its own.
     */
    @Element("sas-adapter-disabled-phy-count")
    @Type("integer")
    @Range(min = "0", max = "4")
    public void setSasAdapterDisabledPhyCount(Integer sasAdapterDisabledPhyCount) {
        this.sasAdapterDisabledPhyCount = sasAdapterDisabledPhyCount;
    }

    public Integer getSasAdapterDisabledPhyCount() {
        return this.sasAdapterDisabledPhyCount;
    }

    public AdapterSasInfo withSasAdapterDisabledPhyCount(Integer sasAdapterDisabledPhyCount) {
        this.sasAdapterDisabledPhyCount = sasAdapterDisabledPhyCount;
        return this;
    }

    @Element("sas-adapter-enabled-phy-count")
    @Type("integer")
    @Range(min = "0", max = "4")
    public void setSasAdapterEnabledPhyCount(Integer sasAdapterEnabledPhyCount) {
        this.sasAdapterEnabledPhyCount = sasAdapterEnabledPhyCount;
    }

    public Integer getSasAdapterEnabledPhyCount() {
        return this.sasAdapterEnabledPhyCount;
    }

    public AdapterSasInfo withSasAdapterEnabledPhyCount(Integer sasAdapterEnabledPhyCount) {
        this.sasAdapterEnabledPhyCount = sasAdapterEnabledPhyCount;
        return this;
    }

    @Element("sas-adapter-expander-phy-states")
    @Type("sas-adapter-expander-phy-state-info[]")
    @Optional
    public void setSasAdapterExpanderPhyStates(List<SasAdapterExpanderPhyStateInfo> sasAdapterExpanderPhyStates) {
        // Stores the caller's list object itself, not a copy, so later adds or removes on that
        // list show up here and in equals and hashCode.
        this.sasAdapterExpanderPhyStates = sasAdapterExpanderPhyStates;
    }

    public List<SasAdapterExpanderPhyStateInfo> getSasAdapterExpanderPhyStates() {
        return this.sasAdapterExpanderPhyStates;
    }

    /**
     * Keeps the given reference, null included, unlike the varargs overload below, which always
     * builds a new list.
     */
    public AdapterSasInfo withSasAdapterExpanderPhyStates(List<SasAdapterExpanderPhyStateInfo> sasAdapterExpanderPhyStates) {
        this.sasAdapterExpanderPhyStates = sasAdapterExpanderPhyStates;
        return this;
    }

    public AdapterSasInfo withSasAdapterExpanderPhyStates(SasAdapterExpanderPhyStateInfo... sasAdapterExpanderPhyStates) {
        // Wrapping Arrays.asList in a new ArrayList makes the stored list resizable and detached
        // from the passed array. Calling with no arguments stores an empty list, not null, and
        // passing a null array throws NullPointerException.
        this.sasAdapterExpanderPhyStates = new ArrayList<SasAdapterExpanderPhyStateInfo>(Arrays.asList(sasAdapterExpanderPhyStates));
        return this;
    }

    @Element("sas-phy")
    @Type("phy-state-info[]")
    @Optional
    public void setSasPhy(List<PhyStateInfo> sasPhy) {
        this.sasPhy = sasPhy;
    }

    public List<PhyStateInfo> getSasPhy() {
        return this.sasPhy;
    }

    public AdapterSasInfo withSasPhy(List<PhyStateInfo> sasPhy) {
        this.sasPhy = sasPhy;
        return this;
    }

    public AdapterSasInfo withSasPhy(PhyStateInfo... sasPhy) {
        // Copies in the same way as the expander overload: withSasPhy(a, b) stores a new
        // two-element ArrayList holding a then b.
        this.sasPhy = new ArrayList<PhyStateInfo>(Arrays.asList(sasPhy));
        return this;
    }

    @Element("sas-qsfp-cable")
    @Type("sas-qsfp-cable-info")
    @Optional
    public void setSasQsfpCable(SasQsfpCableInfo sasQsfpCable) {
        // A single nested object rather than a list; its own equals and hashCode decide whether
        // two adapters with distinct cable instances match.
        this.sasQsfpCable = sasQsfpCable;
    }

    public SasQsfpCableInfo getSasQsfpCable() {
        return this.sasQsfpCable;
    }

    public AdapterSasInfo withSasQsfpCable(SasQsfpCableInfo sasQsfpCable) {
        this.sasQsfpCable = sasQsfpCable;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity check returns before any of the twenty-two comparisons; the instanceof test
        // below also returns false for null.
        if (obj == this) return true;
        if (!(obj instanceof AdapterSasInfo)) return false;

        AdapterSasInfo that = (AdapterSasInfo) obj;
        // Each append compares one pair with equals and is null-safe; after the first mismatch,
        // later appends do nothing, so the result is true only when all twenty-two pairs match.
        return new EqualsBuilder()
            .append(this.adapterBoardRevision, that.adapterBoardRevision)
            .append(this.adapterDateCode, that.adapterDateCode)
            .append(this.adapterFamily, that.adapterFamily)
            .append(this.adapterManufacturer, that.adapterManufacturer)
            .append(this.adapterManufacturerPartNumber, that.adapterManufacturerPartNumber)
            .append(this.adapterModel, that.adapterModel)
            .append(this.adapterPartNumber, that.adapterPartNumber)
            .append(this.adapterSerialNumber, that.adapterSerialNumber)
            .append(this.adapterSlot, that.adapterSlot)
            .append(this.adapterState, that.adapterState)
            .append(this.adapterVendor, that.adapterVendor)
            .append(this.baseWwn, that.baseWwn)
            .append(this.firmwareRev, that.firmwareRev)
            .append(this.hardwareRev, that.hardwareRev)
            .append(this.enabled, that.enabled)
            .append(this.inUse, that.inUse)
            .append(this.redundant, that.redundant)
            .append(this.sasAdapterDisabledPhyCount, that.sasAdapterDisabledPhyCount)
            .append(this.sasAdapterEnabledPhyCount, that.sasAdapterEnabledPhyCount)
            .append(this.sasAdapterExpanderPhyStates, that.sasAdapterExpanderPhyStates)
            .append(this.sasPhy, that.sasPhy)
            .append(this.sasQsfpCable, that.sasQsfpCable)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append exactly the fields equals uses; the running total starts at 17 and is
        // multiplied by 37 before each field's hash is added, with null adding 0, in int
        // arithmetic that wraps on overflow.
        return new HashCodeBuilder()
            .append(this.adapterBoardRevision)
            .append(this.adapterDateCode)
            .append(this.adapterFamily)
            .append(this.adapterManufacturer)
            .append(this.adapterManufacturerPartNumber)
            .append(this.adapterModel)
            .append(this.adapterPartNumber)
            .append(this.adapterSerialNumber)
            .append(this.adapterSlot)
            .append(this.adapterState)
            .append(this.adapterVendor)
            .append(this.baseWwn)
            .append(this.firmwareRev)
            .append(this.hardwareRev)
            .append(this.enabled)
            .append(this.inUse)
            .append(this.redundant)
            .append(this.sasAdapterDisabledPhyCount)
            .append(this.sasAdapterEnabledPhyCount)
            .append(this.sasAdapterExpanderPhyStates)
            .append(this.sasPhy)
            .append(this.sasQsfpCable)
            .toHashCode();
    }
}
