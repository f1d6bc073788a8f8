/*
 * Value type named license-v2-cleanup that describes one license entry through four optional
 * string elements: owner, package, reason and serial number. It is the element type of the list in
 * LicenseV2CleanupListInfoResponse. Each field has a setter carrying its element name and type, a
 * getter and a chaining with-method. Both equals and hashCode read all four fields in one fixed
 * order.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("license-v2-cleanup")
public class LicenseV2Cleanup implements Serializable {

	private static final long serialVersionUID = 1L;
	private String owner;
	/**
	 * Holds the element named package, because package is a Java keyword and cannot be the field's
	 * own name.
	 */
	private String zapiPackage;
	private String reason;
	private String serialNumber;

	@Element("owner")
	@Type("string")
	@Optional
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return this.owner;
	}

	public LicenseV2Cleanup withOwner(String owner) {
		this.owner = owner;
		return this;
	}

	@Element("package")
	@Type("licensed-package")
	@Optional
	@Internable
	public void setZapiPackage(String zapiPackage) {
		this.zapiPackage = zapiPackage;
	}

	public String getZapiPackage() {
		return this.zapiPackage;
	}

	public LicenseV2Cleanup withZapiPackage(String zapiPackage) {
		this.zapiPackage = zapiPackage;
		return this;
	}

	@Element("reason")
	@Type("string")
	@Optional
	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReason() {
		return this.reason;
	}

	public LicenseV2Cleanup withReason(String reason) {
		this.reason = reason;
		return this;
	}

	@Element("serial-number")
	@Type("node-serial-number")
	@Optional
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public LicenseV2Cleanup withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2Cleanup))
			return false;
		LicenseV2Cleanup that = (LicenseV2Cleanup) obj;
		// All four fields must match by String.equals, and a null only matches a null; any new
		// field must be added here and to hashCode in the same position.
		return new EqualsBuilder().append(this.owner, that.owner).append(this.zapiPackage, that.zapiPackage)
				.append(this.reason, that.reason).append(this.serialNumber, that.serialNumber).isEquals();
	}

	@Override
	public int hashCode() {
		// With every field null the result is 17 times 37 to the fourth power, which is 31860737.
		return new HashCodeBuilder().append(this.owner).append(this.zapiPackage).append(this.reason)
				.append(this.serialNumber).toHashCode();
	}
}
