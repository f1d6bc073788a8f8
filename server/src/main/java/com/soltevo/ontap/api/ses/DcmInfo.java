/*
 * Describes one drive canister module under the "dcm-info" typedef. It holds a required module
 * number, four optional descriptive strings (firmware version, part number, serial number, type
 * and vendor) and two optional status flags. Each property has an annotated setter, a getter and a
 * with-method that assigns in place and returns this. equals and hashCode read all eight fields in
 * one fixed order, so any property change has to be applied to both.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Describes Drive canister module information related to attributes corresponding to a controller
 */
@Typedef("dcm-info")
public class DcmInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stored as plain text; no version parsing happens here, so "1.0" and "1.00" are different
     * values to equals.
     */
    private String dcmFirmwareVersion;

    @Element("dcm-firmware-version")
    @Type("string")
    @Optional
    public void setDcmFirmwareVersion(String dcmFirmwareVersion) {
        this.dcmFirmwareVersion = dcmFirmwareVersion;
    }

    
    /**
     *  The firmware version of this dcm module
     */
    public String getDcmFirmwareVersion() {
        return this.dcmFirmwareVersion;
    }

    /**
     * Mutates this object and returns it, so chains such as withDcmNumber(0).withDcmVendor(v)
     * build one instance; no copy is made.
     */
    public DcmInfo withDcmFirmwareVersion(String dcmFirmwareVersion) {
        this.dcmFirmwareVersion = dcmFirmwareVersion; return this;
    }

    private Integer dcmNumber;

    @Element("dcm-number")
    @Type("integer")
    @Range(min = "0", max = "254")
    public void setDcmNumber(Integer dcmNumber) {
        this.dcmNumber = dcmNumber;
    }

    
    /**
     *  DCM number for this drive canister module
     */
    public Integer getDcmNumber() {
        return this.dcmNumber;
    }

    public DcmInfo withDcmNumber(Integer dcmNumber) {
        this.dcmNumber = dcmNumber; return this;
    }

    private String dcmPartNumber;

    @Element("dcm-part-number")
    @Type("string")
    @Optional
    public void setDcmPartNumber(String dcmPartNumber) {
        this.dcmPartNumber = dcmPartNumber;
    }

    
    /**
     *  The part number for this drive canister module
     */
    public String getDcmPartNumber() {
        return this.dcmPartNumber;
    }

    public DcmInfo withDcmPartNumber(String dcmPartNumber) {
        this.dcmPartNumber = dcmPartNumber; return this;
    }

    /**
     * Compared exactly in equals, so two records for the same module differ if their serial
     * strings differ in case or spacing.
     */
    private String dcmSerialNumber;

    @Element("dcm-serial-number")
    @Type("string")
    @Optional
    public void setDcmSerialNumber(String dcmSerialNumber) {
        this.dcmSerialNumber = dcmSerialNumber;
    }

    
    /**
     *  The serial number for this drive canister module
     */
    public String getDcmSerialNumber() {
        return this.dcmSerialNumber;
    }

    public DcmInfo withDcmSerialNumber(String dcmSerialNumber) {
        this.dcmSerialNumber = dcmSerialNumber; return this;
    }

    private String dcmType;

    @Element("dcm-type")
    @Type("string")
    @Optional
    public void setDcmType(String dcmType) {
        this.dcmType = dcmType;
    }

    
    /**
     *  The type of this drive canister module
     */
    public String getDcmType() {
        return this.dcmType;
    }

    public DcmInfo withDcmType(String dcmType) {
        this.dcmType = dcmType; return this;
    }

    private String dcmVendor;

    @Element("dcm-vendor")
    @Type("string")
    @Optional
    public void setDcmVendor(String dcmVendor) {
        this.dcmVendor = dcmVendor;
    }

    
    /**
     *  The vendor for this drive canister module
     */
    public String getDcmVendor() {
        return this.dcmVendor;
    }

    public DcmInfo withDcmVendor(String dcmVendor) {
        this.dcmVendor = dcmVendor; return this;
    }

    /**
     * Tri-state Boolean: the is-getter returns null when the flag was never set. Unboxing it
     * directly, as in if (dcm.isDcmError()), throws NullPointerException in that case.
     */
    private Boolean dcmError;

    @Element("is-dcm-error")
    @Type("boolean")
    @Optional
    public void setDcmError(Boolean dcmError) {
        this.dcmError = dcmError;
    }

    
    /**
     *  Indicates whether there is an error in this drive canister module
     */
    public Boolean isDcmError() {
        return this.dcmError;
    }

    public DcmInfo withDcmError(Boolean dcmError) {
        this.dcmError = dcmError; return this;
    }

    /**
     * Independent of dcmError; the class stores any pairing, such as an error flag set while
     * installed is false or null, without checking them against each other.
     */
    private Boolean dcmInstalled;

    @Element("is-dcm-installed")
    @Type("boolean")
    @Optional
    public void setDcmInstalled(Boolean dcmInstalled) {
        this.dcmInstalled = dcmInstalled;
    }

    
    /**
     *  Indicates whether this drive canister module is installed or not
     */
    public Boolean isDcmInstalled() {
        return this.dcmInstalled;
    }

    public DcmInfo withDcmInstalled(Boolean dcmInstalled) {
        this.dcmInstalled = dcmInstalled; return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof DcmInfo)) {
          return false;
        }

        DcmInfo that = (DcmInfo) obj;
        // EqualsBuilder compares each of the eight pairs with null handling: null equals null, and
        // null against a value is unequal. Strings are case-sensitive and boxed values are
        // compared by value. All eight fields must match for the result to be true.
        return new EqualsBuilder()
                        .append(this.dcmFirmwareVersion, that.dcmFirmwareVersion)
                        .append(this.dcmNumber, that.dcmNumber)
                        .append(this.dcmPartNumber, that.dcmPartNumber)
                        .append(this.dcmSerialNumber, that.dcmSerialNumber)
                        .append(this.dcmType, that.dcmType)
                        .append(this.dcmVendor, that.dcmVendor)
                        .append(this.dcmError, that.dcmError)
                        .append(this.dcmInstalled, that.dcmInstalled)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the same eight fields in the same order as equals so equal modules hash alike;
        // changing any field after storing the object in a hash-based collection moves its hash.
        return new HashCodeBuilder()
                        .append(this.dcmFirmwareVersion)
                        .append(this.dcmNumber)
                        .append(this.dcmPartNumber)
                        .append(this.dcmSerialNumber)
                        .append(this.dcmType)
                        .append(this.dcmVendor)
                        .append(this.dcmError)
                        .append(this.dcmInstalled)
                        .toHashCode();
    }

}
