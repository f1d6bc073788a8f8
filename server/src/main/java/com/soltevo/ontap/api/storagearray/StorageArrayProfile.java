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
import org.joda.time.DateTime;

/**
 * Typedef for storage-array-profile. Every field is a nullable wrapper so that an element absent
 * from the reply stays distinguishable from zero or false.
 */
@Typedef("storage-array-profile")
public class StorageArrayProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String affinity;
    private Long allPathFailDelay;
    /**
     * BigInteger because the declared range goes up to 2^64-1, past the largest long value; for
     * example 2^64-1 = 18446744073709551615.
     */
    private BigInteger arrayId;
    /**
     * Null when no errors element was sent; this is separate from an empty list.
     */
    private List<StorageArrayErrorInfo> errors;
    private String firmware;
    /**
     * Boolean wrapper, so a missing is-upgrade-pending stays null instead of false.
     */
    private Boolean upgradePending;
    private Integer lunQueueDepth;
    private Integer maxQueueDepth;
    private String model;
    private String name;
    private String networkAddress;
    private String optimizationPolicy;
    /**
     * One raw string in the quoted name=value;... form; it is not parsed into separate options
     * here.
     */
    private String options;
    /**
     * Stored as given, with no conversion to or from deciseconds.
     */
    private DateTime pathFailoverTime;
    private String portFailoverType;
    private String prefix;
    private String serialNumber;
    private String vendor;

    /**
     * The affinity element represents LUN affinity on the low-level array. If this element is not present,
     * the low-level array does not support this functionality. 
     */

    @Element("affinity")
    @Type("string")
    @Family("ontap-cluster")
    @Internable
    public void setAffinity(String affinity) {
        this.affinity = affinity;
    }

    /**
     * The affinity element represents LUN affinity on the low-level array. If this element is not present,
     * the low-level array does not support this functionality. 
     */
    public String getAffinity() {
        return this.affinity;
    }

    /**
     * Wrapper to setAffinity with a this return
     */
    public StorageArrayProfile withAffinity(String affinity) {
        this.affinity = affinity;
        return this;
    }


    /**
     * The all-path-fail-delay element represents the duration in seconds that the low level array waits before 
     * declaring that a path to the storage on another controller is no longer usable. This element is present 
     * only for low-level arrays that support this functionality.
    */

    @Element("all-path-fail-delay")
    @Type("integer")
    @Family("ontap-cluster")
    public void setAllPathFailDelay(Long allPathFailDelay) {
        this.allPathFailDelay = allPathFailDelay;
    }

    /**
     * The all-path-fail-delay element represents the duration in seconds that the low level array waits before 
     * declaring that a path to the storage on another controller is no longer usable. This element is present 
     * only for low-level arrays that support this functionality.
    */
    public Long getAllPathFailDelay() {
        return this.allPathFailDelay;
    }

    /**
     * Wrapper to setAllPathFailDelay with a this return
     */
    public StorageArrayProfile withAllPathFailDelay(Long allPathFailDelay) {
        this.allPathFailDelay = allPathFailDelay;
        return this;
    }


    /**
     * The array-id element is the well-known unique identifier of the low-level array.
     * 
     * @param arrayId - Range: [0..2^64-1]
    */

    @Element("array-id")
    @Type("integer")
    @Range(min="0",max="2^64-1")
    public void setArrayId(BigInteger arrayId) {
        // The @Range bounds are annotation metadata only; this setter accepts any value, including
        // negatives.
        this.arrayId = arrayId;
    }

    /**
     * The array-id element is the well-known unique identifier of the low-level array.
     * 
     * Range: [0..2^64-1]
    */
    public BigInteger getArrayId() {
        return this.arrayId;
    }

    /**
     * Wrapper to setArrayId with a this return
     */
    public StorageArrayProfile withArrayId(BigInteger arrayId) {
        this.arrayId = arrayId;
        return this;
    }


    @Element("errors")
    @Type("storage-array-error-info[]")
    @Optional
    @Family("ontap-cluster")
    public void setErrors(List<StorageArrayErrorInfo> errors) {
        // Keeps the caller's list by reference.
        this.errors = errors;
    }

    public List<StorageArrayErrorInfo> getErrors() {
        return this.errors;
    }

    /**
     * Wrapper to setErrors with a this return
     */
    public StorageArrayProfile withErrors(List<StorageArrayErrorInfo> errors) {
        this.errors = errors;
        return this;
    }

    /**
     * Wrapper to setErrors with a this return
     */
    public StorageArrayProfile withErrors(StorageArrayErrorInfo... errors) {
        // Builds a fresh mutable list from the arguments; no arguments gives an empty list, and an
        // explicit null array throws NullPointerException.
        this.errors = new ArrayList<StorageArrayErrorInfo>(Arrays.asList(errors));
        return this;
    }

    /**
     * The firmware element is the version number of the firmware running on the low-level array.
     */

    @Element("firmware")
    @Type("string")
    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    /**
     * The firmware element is the version number of the firmware running on the low-level array.
     */
    public String getFirmware() {
        return this.firmware;
    }

    /**
     * Wrapper to setFirmware with a this return
     */
    public StorageArrayProfile withFirmware(String firmware) {
        this.firmware = firmware;
        return this;
    }


    @Element("is-upgrade-pending")
    @Type("boolean")
    @Family("ontap-cluster")
    public void setUpgradePending(Boolean upgradePending) {
        this.upgradePending = upgradePending;
    }

    /**
     * Returns null when the element was absent; unboxing the result directly into a boolean will
     * then throw NullPointerException.
     */
    public Boolean isUpgradePending() {
        return this.upgradePending;
    }

    /**
     * Wrapper to setUpgradePending with a this return
     */
    public StorageArrayProfile withUpgradePending(Boolean upgradePending) {
        this.upgradePending = upgradePending;
        return this;
    }


    /**
     * The lun-queue-depth element represents the number of concurrent I/O requests per LUN. This element is
     * present only for low-level arrays that support this functionality.
     * 
     * @param lunQueueDepth - Units: commands Range: [3..32]
    */

    @Element("lun-queue-depth")
    @Type("integer")
    @Family("ontap-cluster")
    @Range(min="3",max="32")
    public void setLunQueueDepth(Integer lunQueueDepth) {
        // Declared range is 3 to 32 commands; no check is made here.
        this.lunQueueDepth = lunQueueDepth;
    }

    /**
     * The lun-queue-depth element represents the number of concurrent I/O requests per LUN. This element is
     * present only for low-level arrays that support this functionality.
     * 
     * Units: commands Range: [3..32]
    */
    public Integer getLunQueueDepth() {
        return this.lunQueueDepth;
    }

    /**
     * Wrapper to setLunQueueDepth with a this return
     */
    public StorageArrayProfile withLunQueueDepth(Integer lunQueueDepth) {
        this.lunQueueDepth = lunQueueDepth;
        return this;
    }


    /**
     * The max-queue-depth element represents the maximum number of concurrent I/O requests the array.
     * This element is present only for low-level arrays that support this functionality.
     * 
     * @param maxQueueDepth - Units: commands Range: [8..2048]
    */

    @Element("max-queue-depth")
    @Type("integer")
    @Family("ontap-cluster")
    @Range(min="8",max="2048")
    public void setMaxQueueDepth(Integer maxQueueDepth) {
        // Declared range is 8 to 2048 commands; no check is made here.
        this.maxQueueDepth = maxQueueDepth;
    }

    /**
     * The max-queue-depth element represents the maximum number of concurrent I/O requests the array.
     * This element is present only for low-level arrays that support this functionality.
     * 
     * Units: commands Range: [8..2048]
    */
    public Integer getMaxQueueDepth() {
        return this.maxQueueDepth;
    }

    /**
     * Wrapper to setMaxQueueDepth with a this return
     */
    public StorageArrayProfile withMaxQueueDepth(Integer maxQueueDepth) {
        this.maxQueueDepth = maxQueueDepth;
        return this;
    }


    /**
     * The model element is the model name of the low-level array.
     */

    @Element("model")
    @Type("string")
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The model element is the model name of the low-level array.
     */
    public String getModel() {
        return this.model;
    }

    /**
     * Wrapper to setModel with a this return
     */
    public StorageArrayProfile withModel(String model) {
        this.model = model;
        return this;
    }


    /**
     * The name element represents the name of the low-level array as known by ONTAP.
     */

    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name element represents the name of the low-level array as known by ONTAP.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Wrapper to setName with a this return
     */
    public StorageArrayProfile withName(String name) {
        this.name = name;
        return this;
    }


    /**
     * This element holds a list of IP addresses of the low-level array.
     */

    @Element("network-address")
    @Type("string")
    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    /**
     * This element holds a list of IP addresses of the low-level array.
     */
    public String getNetworkAddress() {
        return this.networkAddress;
    }

    /**
     * Wrapper to setNetworkAddress with a this return
     */
    public StorageArrayProfile withNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
        return this;
    }


    /**
     * The optimization-policy element represents how LUN affinity is currently configured for the low-level array.
     * If this element is not present, the low-level array does not support this functionality.
     */

    @Element("optimization-policy")
    @Type("string")
    @Family("ontap-cluster")
    @Internable
    public void setOptimizationPolicy(String optimizationPolicy) {
        this.optimizationPolicy = optimizationPolicy;
    }

    /**
     * The optimization-policy element represents how LUN affinity is currently configured for the low-level array.
     * If this element is not present, the low-level array does not support this functionality.
     */
    public String getOptimizationPolicy() {
        return this.optimizationPolicy;
    }

    /**
     * Wrapper to setOptimizationPolicy with a this return
     */
    public StorageArrayProfile withOptimizationPolicy(String optimizationPolicy) {
        this.optimizationPolicy = optimizationPolicy;
        return this;
    }


    /**
     * The options element represents array specific options. Each option is separated by a semi-colon and each
     * name-value pair is separated by an '='. Option names and values that contain either of these characters
     * are enclosed in double quotes. Within each option name or value, a double quote is represented by 2 double quotes.
     */

    @Element("options")
    @Type("string")
    public void setOptions(String options) {
        this.options = options;
    }

    /**
     * The options element represents array specific options. Each option is separated by a semi-colon and each
     * name-value pair is separated by an '='. Option names and values that contain either of these characters
     * are enclosed in double quotes. Within each option name or value, a double quote is represented by 2 double quotes.
     */
    public String getOptions() {
        return this.options;
    }

    /**
     * Wrapper to setOptions with a this return
     */
    public StorageArrayProfile withOptions(String options) {
        this.options = options;
        return this;
    }


    /**
     * The path-failover-time element represents the maximum time path failover is allowed to take for this array.
     * Note that this value only takes effect when the portFailoverType is manualPreferredPortFailover, otherwise
     * it is ignored. When present the value represents the number of 10ths of a second this storage array is allowed
     * to take on a manual path failover.
     * This element is present only for low-level arrays that support this functionality.
     * 
     * @param pathFailoverTime - Units: deciseconds Range: [0..32]
    */

    @Element("path-failover-time")
    @Type("integer")
    @Family("ontap-cluster")
    @Range(min="0",max="32")
    public void setPathFailoverTime(DateTime pathFailoverTime) {
        // The declared range of 0 to 32 deciseconds means 0 to 3.2 seconds; for example 15 means
        // 1.5 s. The setter does not enforce it.
        this.pathFailoverTime = pathFailoverTime;
    }

    /**
     * The path-failover-time element represents the maximum time path failover is allowed to take for this array.
     * Note that this value only takes effect when the portFailoverType is manualPreferredPortFailover, otherwise
     * it is ignored. When present the value represents the number of 10ths of a second this storage array is allowed
     * to take on a manual path failover.
     * This element is present only for low-level arrays that support this functionality.
     * 
     * Units: deciseconds Range: [0..32]
    */
    public DateTime getPathFailoverTime() {
        return this.pathFailoverTime;
    }

    /**
     * Wrapper to setPathFailoverTime with a this return
     */
    public StorageArrayProfile withPathFailoverTime(DateTime pathFailoverTime) {
        this.pathFailoverTime = pathFailoverTime;
        return this;
    }


    /**
     * The port-failover-type element represents the current path failover policy of the low-level array.
     */

    @Element("port-failover-type")
    @Type("string")
    public void setPortFailoverType(String portFailoverType) {
        this.portFailoverType = portFailoverType;
    }

    /**
     * The port-failover-type element represents the current path failover policy of the low-level array.
     */
    public String getPortFailoverType() {
        return this.portFailoverType;
    }

    /**
     * Wrapper to setPortFailoverType with a this return
     */
    public StorageArrayProfile withPortFailoverType(String portFailoverType) {
        this.portFailoverType = portFailoverType;
        return this;
    }


    /**
     * The prefix element sets the prefix that will be used for creating the LUN name in ONTAP.
     */

    @Element("prefix")
    @Type("string")
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The prefix element sets the prefix that will be used for creating the LUN name in ONTAP.
     */
    public String getPrefix() {
        return this.prefix;
    }

    /**
     * Wrapper to setPrefix with a this return
     */
    public StorageArrayProfile withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }


    /**
     * The serial-number element is the well-known unique identifier of the low-level array.
     */

    @Element("serial-number")
    @Type("string")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * The serial-number element is the well-known unique identifier of the low-level array.
     */
    public String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * Wrapper to setSerialNumber with a this return
     */
    public StorageArrayProfile withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }


    /**
     * The vendor element is the vendor of the low-level array.
     */

    @Element("vendor")
    @Type("string")
    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * The vendor element is the vendor of the low-level array.
     */
    public String getVendor() {
        return this.vendor;
    }

    /**
     * Wrapper to setVendor with a this return
     */
    public StorageArrayProfile withVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof StorageArrayProfile)) {
            return false;
        }

        final StorageArrayProfile that = (StorageArrayProfile) obj;
        // Compares all eighteen fields. A field added to the class must also be added here and in
        // hashCode, or equal objects could hash differently.
        return new EqualsBuilder()
                .append(this.affinity, that.affinity)
                .append(this.allPathFailDelay, that.allPathFailDelay)
                .append(this.arrayId, that.arrayId)
                .append(this.errors, that.errors)
                .append(this.firmware, that.firmware)
                .append(this.upgradePending, that.upgradePending)
                .append(this.lunQueueDepth, that.lunQueueDepth)
                .append(this.maxQueueDepth, that.maxQueueDepth)
                .append(this.model, that.model)
                .append(this.name, that.name)
                .append(this.networkAddress, that.networkAddress)
                .append(this.optimizationPolicy, that.optimizationPolicy)
                .append(this.options, that.options)
                .append(this.pathFailoverTime, that.pathFailoverTime)
                .append(this.portFailoverType, that.portFailoverType)
                .append(this.prefix, that.prefix)
                .append(this.serialNumber, that.serialNumber)
                .append(this.vendor, that.vendor)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields that equals compares, so equal profiles always share a hash
        // code.
        return new HashCodeBuilder()
                .append(this.affinity)
                .append(this.allPathFailDelay)
                .append(this.arrayId)
                .append(this.errors)
                .append(this.firmware)
                .append(this.upgradePending)
                .append(this.lunQueueDepth)
                .append(this.maxQueueDepth)
                .append(this.model)
                .append(this.name)
                .append(this.networkAddress)
                .append(this.optimizationPolicy)
                .append(this.options)
                .append(this.pathFailoverTime)
                .append(this.portFailoverType)
                .append(this.prefix)
                .append(this.serialNumber)
                .append(this.vendor)
                .toHashCode();
    }
}
