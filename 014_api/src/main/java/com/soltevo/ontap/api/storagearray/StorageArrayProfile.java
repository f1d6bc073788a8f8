/*
 * Describes one storage array as a plain data record of sixteen fields, from identity (name,
 * serial number, vendor, model, array ID) to queue-depth limits, policies and reported errors.
 * Each field has three members: a setter carrying the annotations that map it to an element of the
 * storage-array-profile typedef, a getter, and a with-method that assigns and returns this for
 * chaining. It serves as the payload of StorageArrayUpdateResponse. equals and hashCode walk all
 * sixteen fields in the same order, so two profiles match only when every field matches, nulls
 * included.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a typedef used in various storage array ZAPIs to display information
 *     about storage arrays.
 * 
 */
@Typedef("storage-array-profile")
public class StorageArrayProfile implements Serializable {
    private static final long serialVersionUID = 1L;
    private String affinity;
    /**
     * Uses BigInteger because the declared range reaches 2^64-1 = 18446744073709551615, which is
     * beyond Long.MAX_VALUE = 9223372036854775807.
     */
    private BigInteger arrayId;
    /**
     * The only field whose setter is marked optional, and a null list and an empty list compare
     * unequal.
     */
    private List<StorageArrayErrorInfo> errors;
    private String firmware;
    /**
     * A boxed Boolean, so an unset value stays null, and unboxing it in a test such as if
     * (p.isUpgradePending()) throws NullPointerException.
     */
    private Boolean upgradePending;
    private Integer lunQueueDepth;
    private Integer maxQueueDepth;
    private String model;
    private String name;
    private String networkAddress;
    private String optimizationPolicy;
    private String options;
    private String portFailoverType;
    private String prefix;
    private String serialNumber;
    private String vendor;


    /**
     * 
     * The storage array affinity type.
     * 
     */
    @Element("affinity")
    @Type("string")
    @Family("ontap-cluster")
    @Internable
    public void setAffinity(
        final String affinity
    ) {
        // This is one of six setters carrying their own family annotation. The others are errors,
        // the upgrade flag, both queue depths and the optimization policy, and the remaining ten
        // have none.
        this.affinity = affinity;
    }

    public String getAffinity(
    ) {
        return this.affinity;
    }

    public StorageArrayProfile withAffinity(
        final String affinity
    ) {
        this.affinity = affinity;
        return this;
    }

    /**
     * 
     * Array ID assigned to the system.
     * 
     */
    @Element("array-id")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setArrayId(
        final BigInteger arrayId
    ) {
        // Stored as given, and the declared 0 to 2^64-1 range is not checked here, so a negative
        // BigInteger is kept unchanged.
        this.arrayId = arrayId;
    }

    public BigInteger getArrayId(
    ) {
        return this.arrayId;
    }

    public StorageArrayProfile withArrayId(
        final BigInteger arrayId
    ) {
        this.arrayId = arrayId;
        return this;
    }

    /**
     * 
     * The list of errors reported for the storage array.
     * 
     */
    @Element("errors")
    @Type("storage-array-error-info[]")
    @Optional
    @Family("ontap-cluster")
    public void setErrors(
        final List<StorageArrayErrorInfo> errors
    ) {
        // Keeps the caller's list reference rather than a copy, so later additions to that list
        // change this profile's equals and hashCode results.
        this.errors = errors;
    }

    public List<StorageArrayErrorInfo> getErrors(
    ) {
        return this.errors;
    }

    public StorageArrayProfile withErrors(
        final List<StorageArrayErrorInfo> errors
    ) {
        this.errors = errors;
        return this;
    }

    public StorageArrayProfile withErrors(
        final StorageArrayErrorInfo... errors
    ) {
        // Copying the fixed-size Arrays.asList view into an ArrayList keeps the list growable, and
        // a call with no arguments gives an empty list rather than null.
        this.errors = new ArrayList < StorageArrayErrorInfo > (Arrays.asList(errors));
        return this;
    }

    /**
     * 
     * Current firmware version on the storage array.
     * 
     */
    @Element("firmware")
    @Type("string")
    public void setFirmware(
        final String firmware
    ) {
        this.firmware = firmware;
    }

    public String getFirmware(
    ) {
        return this.firmware;
    }

    public StorageArrayProfile withFirmware(
        final String firmware
    ) {
        this.firmware = firmware;
        return this;
    }

    /**
     * 
     * Indicates whether a storage array upgrade is still in progress.
     * 
     */
    @Element("is-upgrade-pending")
    @Type("boolean")
    @Family("ontap-cluster")
    public void setUpgradePending(
        final Boolean upgradePending
    ) {
        this.upgradePending = upgradePending;
    }

    public Boolean isUpgradePending(
    ) {
        // Returns the boxed value, which is null whenever the setter was never called or was
        // passed null.
        return this.upgradePending;
    }

    public StorageArrayProfile withUpgradePending(
        final Boolean upgradePending
    ) {
        this.upgradePending = upgradePending;
        return this;
    }

    /**
     * 
     * The default LUN queue depth for the storage array.
     * 
     */
    @Element("lun-queue-depth")
    @Type("integer")
    @Family("ontap-cluster")
    @Range(min="3", max="32")
    public void setLunQueueDepth(
        final Integer lunQueueDepth
    ) {
        // The declared 3 to 32 range is not enforced by this setter, so 0, 64 or null are stored
        // unchanged.
        this.lunQueueDepth = lunQueueDepth;
    }

    public Integer getLunQueueDepth(
    ) {
        return this.lunQueueDepth;
    }

    public StorageArrayProfile withLunQueueDepth(
        final Integer lunQueueDepth
    ) {
        this.lunQueueDepth = lunQueueDepth;
        return this;
    }

    /**
     * 
     * The maximum queue depth for the storage array.
     * 
     */
    @Element("max-queue-depth")
    @Type("integer")
    @Family("ontap-cluster")
    @Range(min="8", max="2048")
    public void setMaxQueueDepth(
        final Integer maxQueueDepth
    ) {
        // The declared 8 to 2048 range is likewise not enforced here, and nothing ties this value
        // to lunQueueDepth.
        this.maxQueueDepth = maxQueueDepth;
    }

    public Integer getMaxQueueDepth(
    ) {
        return this.maxQueueDepth;
    }

    public StorageArrayProfile withMaxQueueDepth(
        final Integer maxQueueDepth
    ) {
        this.maxQueueDepth = maxQueueDepth;
        return this;
    }

    /**
     * 
     * Storage array model type.
     * 
     */
    @Element("model")
    @Type("string")
    public void setModel(
        final String model
    ) {
        this.model = model;
    }

    public String getModel(
    ) {
        return this.model;
    }

    public StorageArrayProfile withModel(
        final String model
    ) {
        this.model = model;
        return this;
    }

    /**
     * 
     * The name that identifies the storage array profile entry.
     * 
     */
    @Element("name")
    @Type("string")
    public void setName(
        final String name
    ) {
        this.name = name;
    }

    public String getName(
    ) {
        return this.name;
    }

    public StorageArrayProfile withName(
        final String name
    ) {
        this.name = name;
        return this;
    }

    /**
     * 
     * User specified address used to communicate with the storage array.
     * 
     */
    @Element("network-address")
    @Type("string")
    public void setNetworkAddress(
        final String networkAddress
    ) {
        this.networkAddress = networkAddress;
    }

    public String getNetworkAddress(
    ) {
        return this.networkAddress;
    }

    public StorageArrayProfile withNetworkAddress(
        final String networkAddress
    ) {
        this.networkAddress = networkAddress;
        return this;
    }

    /**
     * 
     * The storage array optimization policy.
     * 
     */
    @Element("optimization-policy")
    @Type("string")
    @Family("ontap-cluster")
    @Internable
    public void setOptimizationPolicy(
        final String optimizationPolicy
    ) {
        this.optimizationPolicy = optimizationPolicy;
    }

    public String getOptimizationPolicy(
    ) {
        return this.optimizationPolicy;
    }

    public StorageArrayProfile withOptimizationPolicy(
        final String optimizationPolicy
    ) {
        this.optimizationPolicy = optimizationPolicy;
        return this;
    }

    /**
     * 
     * The options for a particular storage array.
     * 
     */
    @Element("options")
    @Type("string")
    public void setOptions(
        final String options
    ) {
        this.options = options;
    }

    public String getOptions(
    ) {
        return this.options;
    }

    public StorageArrayProfile withOptions(
        final String options
    ) {
        this.options = options;
        return this;
    }

    /**
     * 
     * The storage array port failover type.
     * 
     */
    @Element("port-failover-type")
    @Type("string")
    public void setPortFailoverType(
        final String portFailoverType
    ) {
        this.portFailoverType = portFailoverType;
    }

    public String getPortFailoverType(
    ) {
        return this.portFailoverType;
    }

    public StorageArrayProfile withPortFailoverType(
        final String portFailoverType
    ) {
        this.portFailoverType = portFailoverType;
        return this;
    }

    /**
     * 
     * User supplied prefix for the storage array.
     * 
     */
    @Element("prefix")
    @Type("string")
    public void setPrefix(
        final String prefix
    ) {
        this.prefix = prefix;
    }

    public String getPrefix(
    ) {
        return this.prefix;
    }

    public StorageArrayProfile withPrefix(
        final String prefix
    ) {
        this.prefix = prefix;
        return this;
    }

    /**
     * 
     * Storage array-assigned serial number.
     * 
     */
    @Element("serial-number")
    @Type("string")
    public void setSerialNumber(
        final String serialNumber
    ) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber(
    ) {
        return this.serialNumber;
    }

    public StorageArrayProfile withSerialNumber(
        final String serialNumber
    ) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * 
     * Storage array vendor name.
     * 
     */
    @Element("vendor")
    @Type("string")
    public void setVendor(
        final String vendor
    ) {
        this.vendor = vendor;
    }

    public String getVendor(
    ) {
        return this.vendor;
    }

    public StorageArrayProfile withVendor(
        final String vendor
    ) {
        this.vendor = vendor;
        return this;
    }

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayProfile)) {
            return false;
        }
        final StorageArrayProfile that = ((StorageArrayProfile) obj);
        // EqualsBuilder stops comparing once a field differs and counts null against null as
        // equal. The list and the BigInteger use their own equals, so two distinct BigInteger
        // instances holding 5 match.
        return new EqualsBuilder().
            append(this.affinity, that.affinity).
            append(this.arrayId, that.arrayId).
            append(this.errors, that.errors).
            append(this.firmware, that.firmware).
            append(this.upgradePending, that.upgradePending).
            append(this.lunQueueDepth, that.lunQueueDepth).
            append(this.maxQueueDepth, that.maxQueueDepth).
            append(this.model, that.model).
            append(this.name, that.name).
            append(this.networkAddress, that.networkAddress).
            append(this.optimizationPolicy, that.optimizationPolicy).
            append(this.options, that.options).
            append(this.portFailoverType, that.portFailoverType).
            append(this.prefix, that.prefix).
            append(this.serialNumber, that.serialNumber).
            append(this.vendor, that.vendor).isEquals();
    }

    public int hashCode() {
        // Each append computes total*37 plus the field's hash, adding 0 for null, starting from
        // 17, with int overflow wrapping silently. It uses the same sixteen fields as equals, so
        // equal profiles always get equal hashes. A field added to one method but not the other
        // would break that pairing.
        return new HashCodeBuilder().
            append(this.affinity).
            append(this.arrayId).
            append(this.errors).
            append(this.firmware).
            append(this.upgradePending).
            append(this.lunQueueDepth).
            append(this.maxQueueDepth).
            append(this.model).
            append(this.name).
            append(this.networkAddress).
            append(this.optimizationPolicy).
            append(this.options).
            append(this.portFailoverType).
            append(this.prefix).
            append(this.serialNumber).
            append(this.vendor).toHashCode();
    }

}
