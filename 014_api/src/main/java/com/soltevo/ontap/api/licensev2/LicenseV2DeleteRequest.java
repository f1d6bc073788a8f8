/*
 * Request for the license-v2-delete call, naming a licensed package and, optionally, a node serial
 * number. Each field has a plain setter, a getter and a chaining with-method that returns the same
 * instance. Both equals and hashCode compare the two fields in the same order.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("license-v2-delete")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class LicenseV2DeleteRequest implements APIRequest<LicenseV2DeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Holds the input named package, because package is a Java keyword and cannot be used as the
	// field's name.
	private String zapiPackage;
	private String serialNumber;

	@Input("package")
	@Type("licensed-package")
	@Internable
	public void setZapiPackage(String zapiPackage) {
		this.zapiPackage = zapiPackage;
	}

	public String getZapiPackage() {
		return this.zapiPackage;
	}

	public LicenseV2DeleteRequest withZapiPackage(String zapiPackage) {
		this.zapiPackage = zapiPackage;
		return this;
	}

	// Unlike the package, this input is marked optional, and its own Family annotation narrows it
	// to a single family, so it may be left null.
	@Input("serial-number")
	@Type("node-serial-number")
	@Optional
	@Family("ontap-cluster")
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public LicenseV2DeleteRequest withSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LicenseV2DeleteRequest))
			return false;
		LicenseV2DeleteRequest that = (LicenseV2DeleteRequest) obj;
		return new EqualsBuilder().append(this.zapiPackage, that.zapiPackage)
				.append(this.serialNumber, that.serialNumber).isEquals();
	}

	@Override
	public int hashCode() {
		// The field order here must match equals; with both fields null the hash is 17 multiplied
		// by 37 twice, giving 629 and then 23273.
		return new HashCodeBuilder().append(this.zapiPackage).append(this.serialNumber).toHashCode();
	}
}
