/*
 * Carries the inputs of the vfiler-create call: the vfiler name, an ipspace, and lists of IP
 * addresses and storage units. Each value is set through a plain setter or a chainable with-method
 * that returns this. Annotations on the setters give each value its input name and type, and the
 * generic parameter pairs the class with VfilerCreateResponse. Equality and hash code use all four
 * fields, so two requests built from the same values compare equal.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-create")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVFILERNOTFOUND","EVFILEROPNOTALLOWED"})
public class VfilerCreateRequest implements APIRequest<VfilerCreateResponse>, Serializable {
	private static final long serialVersionUID = 1L;

    // Holds whatever list was passed in; the List overloads keep the caller's reference, so later
    // changes to that list show through here.
    private List<String> ipAddresses;
	private String ipspace;
	private List<String> storageUnits;
	private String vfiler;

	@Input("ip-addresses")
	@Type("ip-address[]")
	public void setIpAddresses(List<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
	}

	public List<String> getIpAddresses() {
		return this.ipAddresses;
	}

	public VfilerCreateRequest withIpAddresses(List<String> ipAddresses) {
		this.ipAddresses = ipAddresses;
		return this;
	}

	// Copies the varargs into a new ArrayList, so the stored list can grow and no longer tracks
	// the array; called with no arguments it stores an empty list, not null.
	public VfilerCreateRequest withIpAddresses(String... ipAddresses) {
		this.ipAddresses = new ArrayList<String>(Arrays.asList(ipAddresses));
		return this;
	}

	// Of the four inputs, only ipspace is tagged @Optional.
	@Input("ipspace")
	@Optional
	@Type("string")
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return this.ipspace;
	}

	public VfilerCreateRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	@Input("storage-units")
	@Type("storage-unit[]")
	public void setStorageUnits(List<String> storageUnits) {
		this.storageUnits = storageUnits;
	}

	public List<String> getStorageUnits() {
		return this.storageUnits;
	}

	public VfilerCreateRequest withStorageUnits(List<String> storageUnits) {
		this.storageUnits = storageUnits;
		return this;
	}

	public VfilerCreateRequest withStorageUnits(String... storageUnits) {
		this.storageUnits = new ArrayList<String>(Arrays.asList(storageUnits));
		return this;
	}

	@Input("vfiler")
	@Type("string")
	public void setVfiler(String vfiler) {
		this.vfiler = vfiler;
	}

	public String getVfiler() {
		return this.vfiler;
	}

	public VfilerCreateRequest withVfiler(String vfiler) {
		this.vfiler = vfiler;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VfilerCreateRequest)) {
			return false;
		}
		VfilerCreateRequest that = (VfilerCreateRequest)obj;
		// Lists compare by List.equals, so order counts: [a, b] and [b, a] make the requests
		// unequal, while fields that are null on both sides match.
		return new EqualsBuilder()
			.append(this.ipAddresses, that.ipAddresses)
			.append(this.ipspace, that.ipspace)
			.append(this.storageUnits, that.storageUnits)
			.append(this.vfiler, that.vfiler).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.ipAddresses)
			.append(this.ipspace)
			.append(this.storageUnits)
			.append(this.vfiler).toHashCode();
	}
}
