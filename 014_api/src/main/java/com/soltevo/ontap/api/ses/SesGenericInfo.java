/*
 * Holds generic SES enclosure data as a mutable bean of ten fields. These are a chassis part
 * number, four configuration-access values (an access string, a controller name, a shelf id and a
 * numeric source id), a contact state, a logical id, a product id and revision, and a vendor id.
 * Each field is written by an annotated setter that binds it to a hyphenated element name, read by
 * a getter, and also written by a with-method that returns the same instance for chaining. equals
 * and hashCode cover all ten fields in the same order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ses-generic-info")
public class SesGenericInfo implements Serializable{
    /**
     * The serialVersionUID is fixed, so a serialized instance stays readable only while field
     * changes remain stream-compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All fields default to null, and getters return them unchanged, so callers must expect null
     * for anything never set.
     */
    private String sesChassisPartNumber;
    private String sesConfigAccess;
    private String sesConfigAccessControllerName;
    private String sesConfigAccessShelfId;
    /**
     * Declared as Long although its element type is "integer", so values wider than an int are
     * held without overflow. A null means the value was never supplied.
     */
    private Long sesConfigAccessSourceId;
    private String sesContactState;
    private String sesLogicalId;
    private String sesProductId;
    private String sesProductRevision;
    private String sesVendorId;

    @Element("ses-chassis-part-number")
    @Type("string")
    @Optional
    public void setSesChassisPartNumber(String sesChassisPartNumber) {
        this.sesChassisPartNumber = sesChassisPartNumber;
    }

    public String getSesChassisPartNumber() {
        return sesChassisPartNumber;
    }

    /**
     * Mutates and returns this instance. Chained calls such as
     * withSesVendorId(v).withSesProductId(p) all act on one object, and no copy is made.
     */
    public SesGenericInfo withSesChassisPartNumber(String val) {
        sesChassisPartNumber = val;
        return this;
    }

    @Element("ses-config-access")
    @Type("string")
    @Optional
    @Internable
    public void setSesConfigAccess(String sesConfigAccess) {
        this.sesConfigAccess = sesConfigAccess;
    }

    public String getSesConfigAccess() {
        return sesConfigAccess;
    }

    public SesGenericInfo withSesConfigAccess(String val) {
        sesConfigAccess = val;
        return this;
    }

    @Element("ses-config-access-controller-name")
    @Type("string")
    @Optional
    public void setSesConfigAccessControllerName(String sesConfigAccessControllerName) {
        this.sesConfigAccessControllerName = sesConfigAccessControllerName;
    }

    public String getSesConfigAccessControllerName() {
        return sesConfigAccessControllerName;
    }

    public SesGenericInfo withSesConfigAccessControllerName(String val) {
        sesConfigAccessControllerName = val;
        return this;
    }

    @Element("ses-config-access-shelf-id")
    @Type("string")
    @Optional
    public void setSesConfigAccessShelfId(String sesConfigAccessShelfId) {
        this.sesConfigAccessShelfId = sesConfigAccessShelfId;
    }

    public String getSesConfigAccessShelfId() {
        return sesConfigAccessShelfId;
    }

    public SesGenericInfo withSesConfigAccessShelfId(String val) {
        sesConfigAccessShelfId = val;
        return this;
    }

    @Element("ses-config-access-source-id")
    @Type("integer")
    @Optional
    public void setSesConfigAccessSourceId(Long sesConfigAccessSourceId) {
        this.sesConfigAccessSourceId = sesConfigAccessSourceId;
    }

    public Long getSesConfigAccessSourceId() {
        return sesConfigAccessSourceId;
    }

    public SesGenericInfo withSesConfigAccessSourceId(Long val) {
        sesConfigAccessSourceId = val;
        return this;
    }

    /**
     * Contact state, logical id, product revision and vendor id carry no optional marker, unlike
     * the other six fields. Nothing in this class forces them to be non-null, so a new instance
     * still returns null from their getters.
     */
    @Element("ses-contact-state")
    @Type("string")
    @Internable
    public void setSesContactState(String sesContactState) {
        this.sesContactState = sesContactState;
    }

    public String getSesContactState() {
        return sesContactState;
    }

    public SesGenericInfo withSesContactState(String val) {
        sesContactState = val;
        return this;
    }

    @Element("ses-logical-id")
    @Type("string")
    public void setSesLogicalId(String sesLogicalId) {
        this.sesLogicalId = sesLogicalId;
    }

    public String getSesLogicalId() {
        return sesLogicalId;
    }

    public SesGenericInfo withSesLogicalId(String val) {
        sesLogicalId = val;
        return this;
    }

    @Element("ses-product-id")
    @Type("string")
    @Optional
    public void setSesProductId(String sesProductId) {
        this.sesProductId = sesProductId;
    }

    public String getSesProductId() {
        return sesProductId;
    }

    public SesGenericInfo withSesProductId(String val) {
        sesProductId = val;
        return this;
    }

    @Element("ses-product-revision")
    @Type("string")
    public void setSesProductRevision(String sesProductRevision) {
        this.sesProductRevision = sesProductRevision;
    }

    public String getSesProductRevision() {
        return sesProductRevision;
    }

    public SesGenericInfo withSesProductRevision(String val) {
        sesProductRevision = val;
        return this;
    }

    @Element("ses-vendor-id")
    @Type("string")
    public void setSesVendorId(String sesVendorId) {
        this.sesVendorId = sesVendorId;
    }

    public String getSesVendorId() {
        return sesVendorId;
    }

    public SesGenericInfo withSesVendorId(String val) {
        sesVendorId = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SesGenericInfo)) {
            return false;
        }
        SesGenericInfo rhs = ((SesGenericInfo) obj);
        // Each field pair is compared with null-safe equality, so null equals null but not an
        // empty string.
        return
            new EqualsBuilder()
                .append(sesChassisPartNumber, rhs.sesChassisPartNumber)
                .append(sesConfigAccess, rhs.sesConfigAccess)
                .append(sesConfigAccessControllerName, rhs.sesConfigAccessControllerName)
                .append(sesConfigAccessShelfId, rhs.sesConfigAccessShelfId)
                .append(sesConfigAccessSourceId, rhs.sesConfigAccessSourceId)
                .append(sesContactState, rhs.sesContactState)
                .append(sesLogicalId, rhs.sesLogicalId)
                .append(sesProductId, rhs.sesProductId)
                .append(sesProductRevision, rhs.sesProductRevision)
                .append(sesVendorId, rhs.sesVendorId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The fields are appended in declaration order, and sesVendorId comes last. With only
        // sesVendorId set to a string s and the rest null, the result is 17·37^10 plus
        // s.hashCode(), computed in wrapping int arithmetic.
        return
            new HashCodeBuilder()
                .append(sesChassisPartNumber)
                .append(sesConfigAccess)
                .append(sesConfigAccessControllerName)
                .append(sesConfigAccessShelfId)
                .append(sesConfigAccessSourceId)
                .append(sesContactState)
                .append(sesLogicalId)
                .append(sesProductId)
                .append(sesProductRevision)
                .append(sesVendorId)
                .toHashCode();
    }
}
