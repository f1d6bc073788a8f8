/*
 * Holds the details reported for one storage port as a mutable bean. It carries string attributes
 * for identity, part and serial numbers, speed, state and errors, plus two lists of nested
 * records. Each attribute has a plain getter, an annotated setter that records the element name
 * and type name it is bound to, and a with-method that sets the same field and returns this so
 * calls can be chained. No method checks or copies what it is given, except the varargs list
 * variants, which copy the array's elements into a fresh ArrayList. equals and hashCode both cover
 * all thirty fields in the same order.
 */
package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef value names this record type; other setters refer to such names with a trailing []
 * to mean a list of records, as in phy-info[].
 */
@Typedef(value = "storage-port-info")
public class StoragePortInfo implements Serializable {
    /**
     * Pinned to 1 so the serialized form keeps the same version id while fields are added or
     * removed; Java serialization then fills fields missing from the stream with defaults instead
     * of rejecting it.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Leaves all thirty fields null, and both lists absent rather than empty, so callers of
     * getPhys or getSfpCapabilitiesArray must handle null until a setter or with-method has run.
     */
    public StoragePortInfo() {}

    /**
     * Every scalar attribute is a String, even where the annotation names a type other than
     * string, such as storage-port-speed, node-name or enable; values are stored as given, without
     * checking them against that type.
     */
    private String boardName;
    private String connectionMode;
    private String correctiveAction;
    private String dateCode;
    private String description;
    private String errorSeverity;
    private String errorText;
    private String errorType;
    private String firmwareRev;
    private String mfgPartNumber;
    private String node;
    private String partNumber;
    /**
     * Nested phy-info records; null until set, and a list passed to setPhys or withPhys(List) is
     * kept by reference, so later changes the caller makes to it show through here.
     */
    private List<PhyInfo> phys;
    private String port;
    private String portSpeed;
    private String portType;
    private String qsfpPartNumber;
    private String qsfpSerialNumber;
    private String qsfpType;
    private String qsfpVendor;
    private String serialNumber;
    /**
     * Despite the Array suffix this is a List, and each element wraps one sfp-capabilities number.
     */
    private List<SfpCapabilitiesInfo> sfpCapabilitiesArray;
    private String sfpPartNumber;
    private String sfpSerialNumber;
    private String sfpVendor;
    private String state;
    private String status;
    private String wwn;
    private String wwnn;
    private String wwpn;

    @Element("board-name")
    @Type("string")
    @Optional
    public void setBoardName(String boardName){
        this.boardName = boardName;
    }
    public String getBoardName() {
        return this.boardName;
    }
    /**
     * Fluent twin of the setter: assigns the same field and returns this, so a value can be built
     * in one expression, e.g. new StoragePortInfo().withNode(n).withPort(p).
     */
    public StoragePortInfo withBoardName(String boardName){
        this.boardName = boardName;
        return this;
    }

    @Element("connection-mode")
    @Type("storage-port-connection-mode")
    @Optional
    @Internable
    public void setConnectionMode(String connectionMode){
        this.connectionMode = connectionMode;
    }
    public String getConnectionMode() {
        return this.connectionMode;
    }
    public StoragePortInfo withConnectionMode(String connectionMode){
        this.connectionMode = connectionMode;
        return this;
    }

    @Element("corrective-action")
    @Type("string")
    @Optional
    public void setCorrectiveAction(String correctiveAction){
        this.correctiveAction = correctiveAction;
    }
    public String getCorrectiveAction() {
        return this.correctiveAction;
    }
    public StoragePortInfo withCorrectiveAction(String correctiveAction){
        this.correctiveAction = correctiveAction;
        return this;
    }

    @Element("date-code")
    @Type("string")
    @Optional
    public void setDateCode(String dateCode){
        this.dateCode = dateCode;
    }
    public String getDateCode() {
        return this.dateCode;
    }
    public StoragePortInfo withDateCode(String dateCode){
        this.dateCode = dateCode;
        return this;
    }

    @Element("description")
    @Type("string")
    @Optional
    public void setDescription(String description){
        this.description = description;
    }
    public String getDescription() {
        return this.description;
    }
    public StoragePortInfo withDescription(String description){
        this.description = description;
        return this;
    }

    /**
     * The declared type is storage-shelf-error-severity, a shelf type rather than a port type,
     * used here unchanged.
     */
    @Element("error-severity")
    @Type("storage-shelf-error-severity")
    @Optional
    @Internable
    public void setErrorSeverity(String errorSeverity){
        this.errorSeverity = errorSeverity;
    }
    public String getErrorSeverity() {
        return this.errorSeverity;
    }
    public StoragePortInfo withErrorSeverity(String errorSeverity){
        this.errorSeverity = errorSeverity;
        return this;
    }

    @Element("error-text")
    @Type("string")
    @Optional
    public void setErrorText(String errorText){
        this.errorText = errorText;
    }
    public String getErrorText() {
        return this.errorText;
    }
    public StoragePortInfo withErrorText(String errorText){
        this.errorText = errorText;
        return this;
    }

    /**
     * errorType shares the declared type storage-port-status with status, yet the two are separate
     * fields that are set, compared and hashed independently.
     */
    @Element("error-type")
    @Type("storage-port-status")
    @Optional
    @Internable
    public void setErrorType(String errorType){
        this.errorType = errorType;
    }
    public String getErrorType() {
        return this.errorType;
    }
    public StoragePortInfo withErrorType(String errorType){
        this.errorType = errorType;
        return this;
    }

    @Element("firmware-rev")
    @Type("string")
    @Optional
    public void setFirmwareRev(String firmwareRev){
        this.firmwareRev = firmwareRev;
    }
    public String getFirmwareRev() {
        return this.firmwareRev;
    }
    public StoragePortInfo withFirmwareRev(String firmwareRev){
        this.firmwareRev = firmwareRev;
        return this;
    }

    @Element("mfg-part-number")
    @Type("string")
    @Optional
    public void setMfgPartNumber(String mfgPartNumber){
        this.mfgPartNumber = mfgPartNumber;
    }
    public String getMfgPartNumber() {
        return this.mfgPartNumber;
    }
    public StoragePortInfo withMfgPartNumber(String mfgPartNumber){
        this.mfgPartNumber = mfgPartNumber;
        return this;
    }

    /**
     * Declared as node-name, the same type as the node input of StoragePortResetDeviceRequest.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node){
        this.node = node;
    }
    public String getNode() {
        return this.node;
    }
    public StoragePortInfo withNode(String node){
        this.node = node;
        return this;
    }

    @Element("part-number")
    @Type("string")
    @Optional
    public void setPartNumber(String partNumber){
        this.partNumber = partNumber;
    }
    public String getPartNumber() {
        return this.partNumber;
    }
    public StoragePortInfo withPartNumber(String partNumber){
        this.partNumber = partNumber;
        return this;
    }

    /**
     * The type phy-info[] marks a list of phy-info records, held on the Java side as
     * List<PhyInfo>.
     */
    @Element("phys")
    @Type("phy-info[]")
    @Optional
    public void setPhys(List<PhyInfo> phys){
        this.phys = phys;
    }
    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object and its
     * hashCode.
     */
    public List<PhyInfo> getPhys() {
        return this.phys;
    }
    public StoragePortInfo withPhys(List<PhyInfo> phys){
        this.phys = phys;
        return this;
    }
    /**
     * Varargs form: withPhys() with no arguments yields an empty list rather than null, and
     * withPhys(a, b) yields a two-element list in argument order.
     */
    public StoragePortInfo withPhys(PhyInfo... phys){
        // Arrays.asList only wraps the array as a fixed-size view; copying that view into a new
        // ArrayList makes the stored list resizable and detached from the array, so later writes
        // to the array do not reach this object.
        this.phys = new ArrayList<PhyInfo>(Arrays.asList(phys));
        return this;
    }

    @Element("port")
    @Type("string")
    @Optional
    public void setPort(String port){
        this.port = port;
    }
    public String getPort() {
        return this.port;
    }
    public StoragePortInfo withPort(String port){
        this.port = port;
        return this;
    }

    @Element("port-speed")
    @Type("storage-port-speed")
    @Optional
    @Internable
    public void setPortSpeed(String portSpeed){
        this.portSpeed = portSpeed;
    }
    public String getPortSpeed() {
        return this.portSpeed;
    }
    public StoragePortInfo withPortSpeed(String portSpeed){
        this.portSpeed = portSpeed;
        return this;
    }

    @Element("port-type")
    @Type("storage-port-type")
    @Optional
    @Internable
    public void setPortType(String portType){
        this.portType = portType;
    }
    public String getPortType() {
        return this.portType;
    }
    public StoragePortInfo withPortType(String portType){
        this.portType = portType;
        return this;
    }

    @Element("qsfp-part-number")
    @Type("string")
    @Optional
    public void setQsfpPartNumber(String qsfpPartNumber){
        this.qsfpPartNumber = qsfpPartNumber;
    }
    public String getQsfpPartNumber() {
        return this.qsfpPartNumber;
    }
    public StoragePortInfo withQsfpPartNumber(String qsfpPartNumber){
        this.qsfpPartNumber = qsfpPartNumber;
        return this;
    }

    @Element("qsfp-serial-number")
    @Type("string")
    @Optional
    public void setQsfpSerialNumber(String qsfpSerialNumber){
        this.qsfpSerialNumber = qsfpSerialNumber;
    }
    public String getQsfpSerialNumber() {
        return this.qsfpSerialNumber;
    }
    public StoragePortInfo withQsfpSerialNumber(String qsfpSerialNumber){
        this.qsfpSerialNumber = qsfpSerialNumber;
        return this;
    }

    @Element("qsfp-type")
    @Type("string")
    @Optional
    public void setQsfpType(String qsfpType){
        this.qsfpType = qsfpType;
    }
    public String getQsfpType() {
        return this.qsfpType;
    }
    public StoragePortInfo withQsfpType(String qsfpType){
        this.qsfpType = qsfpType;
        return this;
    }

    @Element("qsfp-vendor")
    @Type("string")
    @Optional
    public void setQsfpVendor(String qsfpVendor){
        this.qsfpVendor = qsfpVendor;
    }
    public String getQsfpVendor() {
        return this.qsfpVendor;
    }
    public StoragePortInfo withQsfpVendor(String qsfpVendor){
        this.qsfpVendor = qsfpVendor;
        return this;
    }

    @Element("serial-number")
    @Type("string")
    @Optional
    public void setSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
    }
    public String getSerialNumber() {
        return this.serialNumber;
    }
    public StoragePortInfo withSerialNumber(String serialNumber){
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * Declared as sfp-capabilities-info[], the typedef name that SfpCapabilitiesInfo carries, with
     * [] marking a list of those records.
     */
    @Element("sfp-capabilities-array")
    @Type("sfp-capabilities-info[]")
    @Optional
    public void setSfpCapabilitiesArray(List<SfpCapabilitiesInfo> sfpCapabilitiesArray){
        this.sfpCapabilitiesArray = sfpCapabilitiesArray;
    }
    public List<SfpCapabilitiesInfo> getSfpCapabilitiesArray() {
        return this.sfpCapabilitiesArray;
    }
    /**
     * Stores the given list by reference, unlike the varargs overload below, which copies the
     * elements into a new ArrayList.
     */
    public StoragePortInfo withSfpCapabilitiesArray(List<SfpCapabilitiesInfo> sfpCapabilitiesArray){
        this.sfpCapabilitiesArray = sfpCapabilitiesArray;
        return this;
    }
    public StoragePortInfo withSfpCapabilitiesArray(SfpCapabilitiesInfo... sfpCapabilitiesArray){
        this.sfpCapabilitiesArray = new ArrayList<SfpCapabilitiesInfo>(Arrays.asList(sfpCapabilitiesArray));
        return this;
    }

    @Element("sfp-part-number")
    @Type("string")
    @Optional
    public void setSfpPartNumber(String sfpPartNumber){
        this.sfpPartNumber = sfpPartNumber;
    }
    public String getSfpPartNumber() {
        return this.sfpPartNumber;
    }
    public StoragePortInfo withSfpPartNumber(String sfpPartNumber){
        this.sfpPartNumber = sfpPartNumber;
        return this;
    }

    @Element("sfp-serial-number")
    @Type("string")
    @Optional
    public void setSfpSerialNumber(String sfpSerialNumber){
        this.sfpSerialNumber = sfpSerialNumber;
    }
    public String getSfpSerialNumber() {
        return this.sfpSerialNumber;
    }
    public StoragePortInfo withSfpSerialNumber(String sfpSerialNumber){
        this.sfpSerialNumber = sfpSerialNumber;
        return this;
    }

    @Element("sfp-vendor")
    @Type("string")
    @Optional
    public void setSfpVendor(String sfpVendor){
        this.sfpVendor = sfpVendor;
    }
    public String getSfpVendor() {
        return this.sfpVendor;
    }
    public StoragePortInfo withSfpVendor(String sfpVendor){
        this.sfpVendor = sfpVendor;
        return this;
    }

    /**
     * Declared with type enable but held as a String; no conversion to boolean happens here.
     */
    @Element("state")
    @Type("enable")
    @Optional
    public void setState(String state){
        this.state = state;
    }
    public String getState() {
        return this.state;
    }
    public StoragePortInfo withState(String state){
        this.state = state;
        return this;
    }

    @Element("status")
    @Type("storage-port-status")
    @Optional
    @Internable
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus() {
        return this.status;
    }
    public StoragePortInfo withStatus(String status){
        this.status = status;
        return this;
    }

    @Element("wwn")
    @Type("string")
    @Optional
    public void setWwn(String wwn){
        this.wwn = wwn;
    }
    public String getWwn() {
        return this.wwn;
    }
    public StoragePortInfo withWwn(String wwn){
        this.wwn = wwn;
        return this;
    }

    @Element("wwnn")
    @Type("string")
    @Optional
    public void setWwnn(String wwnn){
        this.wwnn = wwnn;
    }
    public String getWwnn() {
        return this.wwnn;
    }
    public StoragePortInfo withWwnn(String wwnn){
        this.wwnn = wwnn;
        return this;
    }

    @Element("wwpn")
    @Type("string")
    @Optional
    public void setWwpn(String wwpn){
        this.wwpn = wwpn;
    }
    public String getWwpn() {
        return this.wwpn;
    }
    public StoragePortInfo withWwpn(String wwpn){
        this.wwpn = wwpn;
        return this;
    }

    /**
     * Equality is value-based across all thirty fields. A null argument fails the instanceof test
     * and returns false, and because instanceof is used rather than getClass, a subclass instance
     * can compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut skips the field-by-field comparison when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StoragePortInfo)) {
            return false;
        }
        StoragePortInfo that = (StoragePortInfo)obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and one null
        // as unequal. The lists compare by List.equals, so the same elements in a different order
        // make the objects unequal. Once a pair differs, later appends no longer change the
        // result.
        return new EqualsBuilder()
            .append(this.boardName, that.boardName)
            .append(this.connectionMode, that.connectionMode)
            .append(this.correctiveAction, that.correctiveAction)
            .append(this.dateCode, that.dateCode)
            .append(this.description, that.description)
            .append(this.errorSeverity, that.errorSeverity)
            .append(this.errorText, that.errorText)
            .append(this.errorType, that.errorType)
            .append(this.firmwareRev, that.firmwareRev)
            .append(this.mfgPartNumber, that.mfgPartNumber)
            .append(this.node, that.node)
            .append(this.partNumber, that.partNumber)
            .append(this.phys, that.phys)
            .append(this.port, that.port)
            .append(this.portSpeed, that.portSpeed)
            .append(this.portType, that.portType)
            .append(this.qsfpPartNumber, that.qsfpPartNumber)
            .append(this.qsfpSerialNumber, that.qsfpSerialNumber)
            .append(this.qsfpType, that.qsfpType)
            .append(this.qsfpVendor, that.qsfpVendor)
            .append(this.serialNumber, that.serialNumber)
            .append(this.sfpCapabilitiesArray, that.sfpCapabilitiesArray)
            .append(this.sfpPartNumber, that.sfpPartNumber)
            .append(this.sfpSerialNumber, that.sfpSerialNumber)
            .append(this.sfpVendor, that.sfpVendor)
            .append(this.state, that.state)
            .append(this.status, that.status)
            .append(this.wwn, that.wwn)
            .append(this.wwnn, that.wwnn)
            .append(this.wwpn, that.wwpn)
            .isEquals();
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects hash alike; a field added to one
     * method must be added to the other. Every field is mutable, so changing one after the object
     * goes into a HashSet, or after it is used as a HashMap key, leaves it filed under the old
     * hash.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each value, multiplies the running total by 37 and
        // adds the value's hashCode, adding nothing for null. With all fields null the result is
        // 17 times 37 to the thirtieth power, wrapped to an int.
        return new HashCodeBuilder()
            .append(this.boardName)
            .append(this.connectionMode)
            .append(this.correctiveAction)
            .append(this.dateCode)
            .append(this.description)
            .append(this.errorSeverity)
            .append(this.errorText)
            .append(this.errorType)
            .append(this.firmwareRev)
            .append(this.mfgPartNumber)
            .append(this.node)
            .append(this.partNumber)
            .append(this.phys)
            .append(this.port)
            .append(this.portSpeed)
            .append(this.portType)
            .append(this.qsfpPartNumber)
            .append(this.qsfpSerialNumber)
            .append(this.qsfpType)
            .append(this.qsfpVendor)
            .append(this.serialNumber)
            .append(this.sfpCapabilitiesArray)
            .append(this.sfpPartNumber)
            .append(this.sfpSerialNumber)
            .append(this.sfpVendor)
            .append(this.state)
            .append(this.status)
            .append(this.wwn)
            .append(this.wwnn)
            .append(this.wwpn)
            .toHashCode();
    }
}
