/*
 * Groups seven string attributes of the typedef named on the class: application and kernel
 * versions, backplane byte, function and id, cabinet id and serial number, each bound to its
 * element by its setter's annotations. Only the serial number is marked @Optional, yet nothing in
 * the class forces the other six to be set, so any field may be null. Each field has a setter, a
 * getter and a with-method that writes the same field and returns this for chaining. equals and
 * hashCode fold in all seven fields in declaration order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("eurologic-specific-info")
public class EurologicSpecificInfo implements Serializable {
    /**
     * A stream written with a different value is rejected when read back into this class.
     */
    private static final long serialVersionUID = 1L;
    private String eurologicApplicationVersion;
    private String eurologicBackplaneByte;
    private String eurologicBackplaneFunction;
    private String eurologicBackplaneId;
    private String eurologicCabinetId;
    private String eurologicKernelVersion;
    private String eurologicSerialNo;

    @Element("eurologic-application-version")
    @Type("string")
    public void setEurologicApplicationVersion(String eurologicApplicationVersion) {
        // Setters only assign; they neither trim nor validate the text.
        this.eurologicApplicationVersion = eurologicApplicationVersion;
    }

    public String getEurologicApplicationVersion() {
        return eurologicApplicationVersion;
    }

    public EurologicSpecificInfo withEurologicApplicationVersion(String eurologicApplicationVersion) {
        this.eurologicApplicationVersion = eurologicApplicationVersion;
        return this;
    }

    /**
     * The backplane byte is carried as a String, not a numeric type, so it is stored and compared
     * exactly as given, with no parsing or range check.
     */
    @Element("eurologic-backplane-byte")
    @Type("string")
    public void setEurologicBackplaneByte(String eurologicBackplaneByte) {
        this.eurologicBackplaneByte = eurologicBackplaneByte;
    }

    public String getEurologicBackplaneByte() {
        return eurologicBackplaneByte;
    }

    public EurologicSpecificInfo withEurologicBackplaneByte(String eurologicBackplaneByte) {
        this.eurologicBackplaneByte = eurologicBackplaneByte;
        return this;
    }

    @Element("eurologic-backplane-function")
    @Type("string")
    public void setEurologicBackplaneFunction(String eurologicBackplaneFunction) {
        this.eurologicBackplaneFunction = eurologicBackplaneFunction;
    }

    public String getEurologicBackplaneFunction() {
        return eurologicBackplaneFunction;
    }

    public EurologicSpecificInfo withEurologicBackplaneFunction(String eurologicBackplaneFunction) {
        this.eurologicBackplaneFunction = eurologicBackplaneFunction;
        return this;
    }

    /**
     * Backplane id and cabinet id are separate fields; equality needs both to match, so swapping
     * their values makes two instances unequal.
     */
    @Element("eurologic-backplane-id")
    @Type("string")
    public void setEurologicBackplaneId(String eurologicBackplaneId) {
        this.eurologicBackplaneId = eurologicBackplaneId;
    }

    public String getEurologicBackplaneId() {
        return eurologicBackplaneId;
    }

    public EurologicSpecificInfo withEurologicBackplaneId(String eurologicBackplaneId) {
        this.eurologicBackplaneId = eurologicBackplaneId;
        return this;
    }

    @Element("eurologic-cabinet-id")
    @Type("string")
    public void setEurologicCabinetId(String eurologicCabinetId) {
        this.eurologicCabinetId = eurologicCabinetId;
    }

    public String getEurologicCabinetId() {
        return eurologicCabinetId;
    }

    public EurologicSpecificInfo withEurologicCabinetId(String eurologicCabinetId) {
        this.eurologicCabinetId = eurologicCabinetId;
        return this;
    }

    @Element("eurologic-kernel-version")
    @Type("string")
    public void setEurologicKernelVersion(String eurologicKernelVersion) {
        this.eurologicKernelVersion = eurologicKernelVersion;
    }

    public String getEurologicKernelVersion() {
        return eurologicKernelVersion;
    }

    public EurologicSpecificInfo withEurologicKernelVersion(String eurologicKernelVersion) {
        this.eurologicKernelVersion = eurologicKernelVersion;
        return this;
    }

    @Element("eurologic-serial-no")
    @Type("string")    @Optional
    public void setEurologicSerialNo(String eurologicSerialNo) {
        this.eurologicSerialNo = eurologicSerialNo;
    }

    public String getEurologicSerialNo() {
        return eurologicSerialNo;
    }

    /**
     * Returns this same instance, so a chain of with-calls fills one object in place.
     */
    public EurologicSpecificInfo withEurologicSerialNo(String eurologicSerialNo) {
        this.eurologicSerialNo = eurologicSerialNo;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EurologicSpecificInfo)) {
            return false;
        }
        EurologicSpecificInfo that = (EurologicSpecificInfo) obj;
        // Compares field by field with String.equals and stops at the first mismatch; two nulls
        // count as equal, a null against any string does not.
        return new EqualsBuilder()
                .append(this.eurologicApplicationVersion, that.eurologicApplicationVersion)
                .append(this.eurologicBackplaneByte, that.eurologicBackplaneByte)
                .append(this.eurologicBackplaneFunction, that.eurologicBackplaneFunction)
                .append(this.eurologicBackplaneId, that.eurologicBackplaneId)
                .append(this.eurologicCabinetId, that.eurologicCabinetId)
                .append(this.eurologicKernelVersion, that.eurologicKernelVersion)
                .append(this.eurologicSerialNo, that.eurologicSerialNo)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Each field is folded in at its own step, the total times 37 plus the field's hash,
        // starting from 17. So the same strings placed in different fields generally give a
        // different hash.
        return new HashCodeBuilder()
                .append(eurologicApplicationVersion)
                .append(eurologicBackplaneByte)
                .append(eurologicBackplaneFunction)
                .append(eurologicBackplaneId)
                .append(eurologicCabinetId)
                .append(eurologicKernelVersion)
                .append(eurologicSerialNo)
                .toHashCode();
    }
}
