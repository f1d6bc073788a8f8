/*
 * Holds one shelf module record as a mutable bean. It has twenty-four optional fields, each a
 * boxed number, BigInteger, String or List, and all are null until set. Each field has three
 * methods: a setter that carries the element annotations, a plain getter, and a with method that
 * sets the same field and returns this so calls can be chained. No setter, getter or with method
 * checks or copies its argument, so the object holds exactly what the caller passed. equals and
 * hashCode both walk all twenty-four fields in the same order.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef( "storage-shelf-acp-module" )
public class StorageShelfAcpModule implements Serializable {

    /**
     * Fixed at 1. Java serialization therefore accepts streams written before a compatible field
     * change, and fields missing from the stream are left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long rather than Integer because the annotated range 0 to 2^32-1 reaches 4294967295, above
     * Integer.MAX_VALUE of 2147483647. The same reasoning holds for errorId and for every counter
     * field below.
     */
    private Long acpaId;
    private String adapterName;
    /**
     * null means unset and is distinct from an empty list. equals treats a null correctiveAction
     * and an empty one as different records.
     */
    private List< String > correctiveAction;
    private List< Long > errorId;
    private List< String > errorSeverity;
    private List< String > errorText;
    private List< String > errorType;
    private Long expanderPowerCycleCount;
    private Long expanderResetCount;
    private String firmwareVersion;
    private String iomType;
    /**
     * BigInteger because the annotated maximum 2^64-1, which is 18446744073709551615, exceeds
     * Long.MAX_VALUE of 9223372036854775807 (2^63-1).
     */
    private BigInteger lastContact;
    private String macAddress;
    private String moduleAddress;
    private String moduleName;
    private String nodeName;
    private Long powerCycleCount;
    private Long powerOffCount;
    private Long powerOnCount;
    private String protocolVersion;
    private String shelfId;
    private String shelfSerialNumber;
    /**
     * Kept as a String, not a number, even though its annotated type is numeric-like. No parsing
     * or checking happens anywhere in this class.
     */
    private String stackId;
    private String state;

    @com.soltevo.common.zapi.annotation.Element( "acpa-id" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setAcpaId(Long acpaId) {
        // The range annotation is not enforced here. A negative value, or one above 4294967295, is
        // stored unchanged, and so is null.
        this.acpaId = acpaId;
    }

    public Long getAcpaId() {
        return acpaId;
    }

    /**
     * Performs the same store as setAcpaId but returns this, so a record can be built in one
     * expression. For example, new StorageShelfAcpModule().withAcpaId(3L).withNodeName(name)
     * yields one object with two fields set and the rest null.
     */
    public StorageShelfAcpModule withAcpaId(Long acpaId) {
        this.acpaId = acpaId;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "adapter-name" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setAdapterName(String adapterName) {
        this.adapterName = adapterName;
    }

    public String getAdapterName() {
        return adapterName;
    }

    public StorageShelfAcpModule withAdapterName(String adapterName) {
        this.adapterName = adapterName;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "corrective-action" )
    @com.soltevo.common.zapi.annotation.Type( "string[]" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setCorrectiveAction(List< String > correctiveAction) {
        // Stores the caller's list itself, not a copy. Later adds or removes on that list show up
        // in this record and change its hashCode. The List-taking setters and with methods of the
        // other list fields behave the same way.
        this.correctiveAction = correctiveAction;
    }

    public List< String > getCorrectiveAction() {
        return correctiveAction;
    }

    public StorageShelfAcpModule withCorrectiveAction(List< String > correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }
    /**
     * Unlike the List overload, this copies the array into a new ArrayList, so the field can be
     * resized and is not tied to the array. Calling it with no arguments yields an empty list
     * rather than null. Passing a null array throws a NullPointerException from Arrays.asList.
     */
    public StorageShelfAcpModule withCorrectiveAction( String... correctiveAction) {
        this.correctiveAction = new ArrayList<>( Arrays.asList( correctiveAction ) );
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "error-id" )
    @com.soltevo.common.zapi.annotation.Type( "integer[]" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setErrorId(List< Long > errorId) {
        this.errorId = errorId;
    }

    public List< Long > getErrorId() {
        return errorId;
    }

    public StorageShelfAcpModule withErrorId(List< Long > errorId) {
        this.errorId = errorId;
        return this;
    }
    public StorageShelfAcpModule withErrorId( Long... errorId) {
        // The copy keeps element order and keeps null elements. For example, withErrorId(5L, null)
        // stores the list [5, null].
        this.errorId = new ArrayList<>( Arrays.asList( errorId ) );
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "error-severity" )
    @com.soltevo.common.zapi.annotation.Type( "storage-shelf-error-severity[]" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Internable
    public void setErrorSeverity(List< String > errorSeverity) {
        // Although the annotation names an enumerated element type, any String is stored without a
        // check. The same holds for errorType, iomType and state.
        this.errorSeverity = errorSeverity;
    }

    public List< String > getErrorSeverity() {
        return errorSeverity;
    }

    public StorageShelfAcpModule withErrorSeverity(List< String > errorSeverity) {
        this.errorSeverity = errorSeverity;
        return this;
    }
    public StorageShelfAcpModule withErrorSeverity( String... errorSeverity) {
        this.errorSeverity = new ArrayList<>( Arrays.asList( errorSeverity ) );
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "error-text" )
    @com.soltevo.common.zapi.annotation.Type( "string[]" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setErrorText(List< String > errorText) {
        this.errorText = errorText;
    }

    public List< String > getErrorText() {
        return errorText;
    }

    public StorageShelfAcpModule withErrorText(List< String > errorText) {
        this.errorText = errorText;
        return this;
    }
    public StorageShelfAcpModule withErrorText( String... errorText) {
        this.errorText = new ArrayList<>( Arrays.asList( errorText ) );
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "error-type" )
    @com.soltevo.common.zapi.annotation.Type( "acp-error-type-enum[]" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Internable
    public void setErrorType(List< String > errorType) {
        this.errorType = errorType;
    }

    public List< String > getErrorType() {
        return errorType;
    }

    public StorageShelfAcpModule withErrorType(List< String > errorType) {
        this.errorType = errorType;
        return this;
    }
    public StorageShelfAcpModule withErrorType( String... errorType) {
        this.errorType = new ArrayList<>( Arrays.asList( errorType ) );
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "expander-power-cycle-count" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setExpanderPowerCycleCount(Long expanderPowerCycleCount) {
        this.expanderPowerCycleCount = expanderPowerCycleCount;
    }

    public Long getExpanderPowerCycleCount() {
        return expanderPowerCycleCount;
    }

    public StorageShelfAcpModule withExpanderPowerCycleCount(Long expanderPowerCycleCount) {
        this.expanderPowerCycleCount = expanderPowerCycleCount;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "expander-reset-count" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setExpanderResetCount(Long expanderResetCount) {
        this.expanderResetCount = expanderResetCount;
    }

    public Long getExpanderResetCount() {
        return expanderResetCount;
    }

    public StorageShelfAcpModule withExpanderResetCount(Long expanderResetCount) {
        this.expanderResetCount = expanderResetCount;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "firmware-version" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public StorageShelfAcpModule withFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "iom-type" )
    @com.soltevo.common.zapi.annotation.Type( "iom-type-enum" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Internable
    public void setIomType(String iomType) {
        this.iomType = iomType;
    }

    public String getIomType() {
        return iomType;
    }

    public StorageShelfAcpModule withIomType(String iomType) {
        this.iomType = iomType;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "last-contact" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^64-1" )
    public void setLastContact(BigInteger lastContact) {
        this.lastContact = lastContact;
    }

    public BigInteger getLastContact() {
        return lastContact;
    }

    public StorageShelfAcpModule withLastContact(BigInteger lastContact) {
        this.lastContact = lastContact;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "mac-address" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public StorageShelfAcpModule withMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "module-address" )
    @com.soltevo.common.zapi.annotation.Type( "ip-address" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setModuleAddress(String moduleAddress) {
        // The annotated type is ip-address, but the value is stored as a plain String and is never
        // parsed or validated here.
        this.moduleAddress = moduleAddress;
    }

    public String getModuleAddress() {
        return moduleAddress;
    }

    public StorageShelfAcpModule withModuleAddress(String moduleAddress) {
        this.moduleAddress = moduleAddress;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "module-name" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }

    public StorageShelfAcpModule withModuleName(String moduleName) {
        this.moduleName = moduleName;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "node-name" )
    @com.soltevo.common.zapi.annotation.Type( "node-name" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public StorageShelfAcpModule withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "power-cycle-count" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setPowerCycleCount(Long powerCycleCount) {
        this.powerCycleCount = powerCycleCount;
    }

    public Long getPowerCycleCount() {
        return powerCycleCount;
    }

    public StorageShelfAcpModule withPowerCycleCount(Long powerCycleCount) {
        this.powerCycleCount = powerCycleCount;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "power-off-count" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setPowerOffCount(Long powerOffCount) {
        this.powerOffCount = powerOffCount;
    }

    public Long getPowerOffCount() {
        return powerOffCount;
    }

    public StorageShelfAcpModule withPowerOffCount(Long powerOffCount) {
        this.powerOffCount = powerOffCount;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "power-on-count" )
    @com.soltevo.common.zapi.annotation.Type( "integer" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Range( min = "0", max = "2^32-1" )
    public void setPowerOnCount(Long powerOnCount) {
        this.powerOnCount = powerOnCount;
    }

    public Long getPowerOnCount() {
        return powerOnCount;
    }

    public StorageShelfAcpModule withPowerOnCount(Long powerOnCount) {
        this.powerOnCount = powerOnCount;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "protocol-version" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public StorageShelfAcpModule withProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "shelf-id" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setShelfId(String shelfId) {
        this.shelfId = shelfId;
    }

    public String getShelfId() {
        return shelfId;
    }

    public StorageShelfAcpModule withShelfId(String shelfId) {
        this.shelfId = shelfId;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "shelf-serial-number" )
    @com.soltevo.common.zapi.annotation.Type( "string" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setShelfSerialNumber(String shelfSerialNumber) {
        this.shelfSerialNumber = shelfSerialNumber;
    }

    public String getShelfSerialNumber() {
        return shelfSerialNumber;
    }

    public StorageShelfAcpModule withShelfSerialNumber(String shelfSerialNumber) {
        this.shelfSerialNumber = shelfSerialNumber;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "stack-id" )
    @com.soltevo.common.zapi.annotation.Type( "unsigned64-or-dash" )
    @com.soltevo.common.zapi.annotation.Optional
    public void setStackId(String stackId) {
        this.stackId = stackId;
    }

    public String getStackId() {
        return stackId;
    }

    public StorageShelfAcpModule withStackId(String stackId) {
        this.stackId = stackId;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Element( "state" )
    @com.soltevo.common.zapi.annotation.Type( "acpp-state-enum" )
    @com.soltevo.common.zapi.annotation.Optional
    @com.soltevo.common.zapi.annotation.Internable
    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public StorageShelfAcpModule withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Compares all twenty-four fields with EqualsBuilder, which uses each value's own equals and
     * treats two nulls as equal. Lists therefore match only with equal elements in the same order.
     * For example, errorId [1, 2] against [2, 1] gives false.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal to itself without walking the fields.
        if ( obj == this ) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. An instance of a subclass
        // still passes this test.
        if ( ! ( obj instanceof StorageShelfAcpModule ) ) {
            return false;
        }
        StorageShelfAcpModule that = ( StorageShelfAcpModule ) obj;
        // A field added to the class must be appended both here and in hashCode. If it is missing
        // here, two records that differ only in that field compare equal.
        return new EqualsBuilder().append( this.acpaId, that.acpaId )
                .append( this.adapterName, that.adapterName )
                .append( this.correctiveAction, that.correctiveAction )
                .append( this.errorId, that.errorId )
                .append( this.errorSeverity, that.errorSeverity )
                .append( this.errorText, that.errorText )
                .append( this.errorType, that.errorType )
                .append( this.expanderPowerCycleCount, that.expanderPowerCycleCount )
                .append( this.expanderResetCount, that.expanderResetCount )
                .append( this.firmwareVersion, that.firmwareVersion )
                .append( this.iomType, that.iomType )
                .append( this.lastContact, that.lastContact )
                .append( this.macAddress, that.macAddress )
                .append( this.moduleAddress, that.moduleAddress )
                .append( this.moduleName, that.moduleName )
                .append( this.nodeName, that.nodeName )
                .append( this.powerCycleCount, that.powerCycleCount )
                .append( this.powerOffCount, that.powerOffCount )
                .append( this.powerOnCount, that.powerOnCount )
                .append( this.protocolVersion, that.protocolVersion )
                .append( this.shelfId, that.shelfId )
                .append( this.shelfSerialNumber, that.shelfSerialNumber )
                .append( this.stackId, that.stackId )
                .append( this.state, that.state )
                .isEquals();
    }

    /**
     * Built from the same fields in the same order as equals, so equal records hash equally.
     * Because every field is mutable, a record changed after being added to a HashSet, or used as
     * a HashMap key, is no longer found there.
     */
    @Override
    public int hashCode() {
        // Uses HashCodeBuilder's default seed and multiplier. The result depends on the order of
        // these appends, so reordering them changes every hash value but still keeps equal records
        // hashing alike.
        return new HashCodeBuilder().append( this.acpaId )
                .append( this.adapterName )
                .append( this.correctiveAction )
                .append( this.errorId )
                .append( this.errorSeverity )
                .append( this.errorText )
                .append( this.errorType )
                .append( this.expanderPowerCycleCount )
                .append( this.expanderResetCount )
                .append( this.firmwareVersion )
                .append( this.iomType )
                .append( this.lastContact )
                .append( this.macAddress )
                .append( this.moduleAddress )
                .append( this.moduleName )
                .append( this.nodeName )
                .append( this.powerCycleCount )
                .append( this.powerOffCount )
                .append( this.powerOnCount )
                .append( this.protocolVersion )
                .append( this.shelfId )
                .append( this.shelfSerialNumber )
                .append( this.stackId )
                .append( this.state )
                .toHashCode();
    }

}
