/*
 * Holds one ses-generic-info record of twelve nullable fields: chassis and midplane part and
 * serial numbers, product and vendor identity, contact state, logical id and a group of
 * config-access values. Each field has an annotated setter giving its element name and declared
 * type, a getter, and a with-method that assigns the same field and returns this for chaining.
 * Setters store values as given with no checks or conversion. equals and hashCode both walk all
 * twelve fields in declaration order, which keeps them consistent as long as they are edited
 * together.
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
public class SesGenericInfo implements Serializable {

	/**
	 * A fixed identifier keeps serialized instances readable after fields are added, as long as
	 * their types are compatible.
	 */
	private static final long serialVersionUID = 1L;

    private String sesChassisPartNumber;
    private String sesConfigAccess;
    private String sesConfigAccessControllerName;
    private String sesConfigAccessShelfId;
    private Long sesConfigAccessSourceId;
    private String sesContactState;
    private String sesLogicalId;
    private String sesMidplanePartNumber;
    private String sesMidplaneSerialNumber;
    private String sesProductId;
    private String sesProductRevision;
    private String sesVendorId;

    /**
     * Leaves all twelve fields null until setters or with-methods fill them.
     */
    public SesGenericInfo() {
    }

	@Element("ses-chassis-part-number")
	@Type("string")
	@Optional
    public void setSesChassisPartNumber(String sesChassisPartNumber) {
			this.sesChassisPartNumber = sesChassisPartNumber;
	}
	public String getSesChassisPartNumber() {
			return this.sesChassisPartNumber;
	}
	public SesGenericInfo withSesChassisPartNumber(String sesChassisPartNumber) {
			this.sesChassisPartNumber = sesChassisPartNumber;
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
			return this.sesConfigAccess;
	}
	public SesGenericInfo withSesConfigAccess(String sesConfigAccess) {
			this.sesConfigAccess = sesConfigAccess;
			return this;
	}

	/**
	 * The four config-access fields are set independently; nothing here links them, so setting one
	 * leaves the others as they were.
	 */
	@Element("ses-config-access-controller-name")
	@Type("string")
	@Optional
    public void setSesConfigAccessControllerName(String sesConfigAccessControllerName) {
			this.sesConfigAccessControllerName = sesConfigAccessControllerName;
	}
	public String getSesConfigAccessControllerName() {
			return this.sesConfigAccessControllerName;
	}
	public SesGenericInfo withSesConfigAccessControllerName(String sesConfigAccessControllerName) {
			this.sesConfigAccessControllerName = sesConfigAccessControllerName;
			return this;
	}

	@Element("ses-config-access-shelf-id")
	@Type("string")
	@Optional
    public void setSesConfigAccessShelfId(String sesConfigAccessShelfId) {
			this.sesConfigAccessShelfId = sesConfigAccessShelfId;
	}
	public String getSesConfigAccessShelfId() {
			return this.sesConfigAccessShelfId;
	}
	public SesGenericInfo withSesConfigAccessShelfId(String sesConfigAccessShelfId) {
			this.sesConfigAccessShelfId = sesConfigAccessShelfId;
			return this;
	}

	@Element("ses-config-access-source-id")
	@Type("integer")
	@Optional
    public void setSesConfigAccessSourceId(Long sesConfigAccessSourceId) {
			this.sesConfigAccessSourceId = sesConfigAccessSourceId;
	}
	/**
	 * Returns the boxed value or null; callers needing a primitive long must handle the unset case
	 * before unboxing.
	 */
	public Long getSesConfigAccessSourceId() {
			return this.sesConfigAccessSourceId;
	}
	public SesGenericInfo withSesConfigAccessSourceId(Long sesConfigAccessSourceId) {
			this.sesConfigAccessSourceId = sesConfigAccessSourceId;
			return this;
	}

	@Element("ses-contact-state")
	@Type("string")
	@Internable
    public void setSesContactState(String sesContactState) {
			this.sesContactState = sesContactState;
	}
	public String getSesContactState() {
			return this.sesContactState;
	}
	public SesGenericInfo withSesContactState(String sesContactState) {
			this.sesContactState = sesContactState;
			return this;
	}

	@Element("ses-logical-id")
	@Type("string")
    public void setSesLogicalId(String sesLogicalId) {
			this.sesLogicalId = sesLogicalId;
	}
	public String getSesLogicalId() {
			return this.sesLogicalId;
	}
	public SesGenericInfo withSesLogicalId(String sesLogicalId) {
			this.sesLogicalId = sesLogicalId;
			return this;
	}

	@Element("ses-midplane-part-number")
	@Type("string")
	@Optional
    public void setSesMidplanePartNumber(String sesMidplanePartNumber) {
			this.sesMidplanePartNumber = sesMidplanePartNumber;
	}
	public String getSesMidplanePartNumber() {
			return this.sesMidplanePartNumber;
	}
	public SesGenericInfo withSesMidplanePartNumber(String sesMidplanePartNumber) {
			this.sesMidplanePartNumber = sesMidplanePartNumber;
			return this;
	}
	@Element("ses-midplane-serial-number")
	@Type("string")
	@Optional
    public void setSesMidplaneSerialNumber(String sesMidplaneSerialNumber) {
			this.sesMidplaneSerialNumber = sesMidplaneSerialNumber;
	}
	public String getSesMidplaneSerialNumber() {
			return this.sesMidplaneSerialNumber;
	}
	public SesGenericInfo withSesMidplaneSerialNumber(String sesMidplaneSerialNumber) {
			this.sesMidplaneSerialNumber = sesMidplaneSerialNumber;
			return this;
	}
	@Element("ses-product-id")
	@Type("string")
	@Optional
    public void setSesProductId(String sesProductId) {
			this.sesProductId = sesProductId;
	}
	public String getSesProductId() {
			return this.sesProductId;
	}
	public SesGenericInfo withSesProductId(String sesProductId) {
			this.sesProductId = sesProductId;
			return this;
	}

	@Element("ses-product-revision")
	@Type("string")
    public void setSesProductRevision(String sesProductRevision) {
			this.sesProductRevision = sesProductRevision;
	}
	public String getSesProductRevision() {
			return this.sesProductRevision;
	}
	public SesGenericInfo withSesProductRevision(String sesProductRevision) {
			this.sesProductRevision = sesProductRevision;
			return this;
	}
	@Element("ses-vendor-id")
	@Type("string")
    public void setSesVendorId(String sesVendorId) {
			this.sesVendorId = sesVendorId;
	}
	public String getSesVendorId() {
			return this.sesVendorId;
	}
	public SesGenericInfo withSesVendorId(String sesVendorId) {
			this.sesVendorId = sesVendorId;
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
			SesGenericInfo that = (SesGenericInfo) obj;

			// Each pair goes through equals, so two distinct Long objects holding 5 match, and a
			// null on one side only makes the instances unequal.
			return new EqualsBuilder()
							.append(this.sesChassisPartNumber, that.sesChassisPartNumber)
							.append(this.sesConfigAccess, that.sesConfigAccess)
							.append(this.sesConfigAccessControllerName, that.sesConfigAccessControllerName)
							.append(this.sesConfigAccessShelfId, that.sesConfigAccessShelfId)
							.append(this.sesConfigAccessSourceId, that.sesConfigAccessSourceId)
							.append(this.sesContactState, that.sesContactState)
							.append(this.sesLogicalId, that.sesLogicalId)
							.append(this.sesMidplanePartNumber, that.sesMidplanePartNumber)
							.append(this.sesMidplaneSerialNumber, that.sesMidplaneSerialNumber)
							.append(this.sesProductId, that.sesProductId)
							.append(this.sesProductRevision, that.sesProductRevision)
							.append(this.sesVendorId, that.sesVendorId)
							.isEquals();
	}

	@Override
	public int hashCode() {

			// Long contributes (int)(value ^ (value >>> 32)), so a source id of 4294967296 adds 1,
			// the same as a source id of 1; equals still tells them apart.
			return new HashCodeBuilder()
							.append(sesChassisPartNumber)
							.append(sesConfigAccess)
							.append(sesConfigAccessControllerName)
							.append(sesConfigAccessShelfId)
							.append(sesConfigAccessSourceId)
							.append(sesContactState)
							.append(sesLogicalId)
							.append(sesMidplanePartNumber)
							.append(sesMidplaneSerialNumber)
							.append(sesProductId)
							.append(sesProductRevision)
							.append(sesVendorId)
							.toHashCode();
	}

}
