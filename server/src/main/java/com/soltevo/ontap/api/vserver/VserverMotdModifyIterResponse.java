package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of the vserver-motd-modify-iter API, which modifies the message of the day of multiple vservers.
 * 
 * <p>Attributes:</p>
 * <ul>
 * <li>failureList: Returns the list of failed vservers with their respective error codes.</li>
 * <li>nextTag: Tag for retrieving the next set of records.</li>
 * <li>numFailed: Returns the count of failed vservers.</li>
 * <li>numSucceeded: Returns the count of successful vservers.</li>
 * <li>successList: Returns the list of vservers for which the operation has succeeded.</li>
 * </ul>
 * 
 * @see VserverMotdModifyIterRequest
 */
@Api("vserver-motd-modify-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND", "E_MOTD_CANNOT_UPDATE_IS_CLUSTER_MESSAGE_ENABLED"})
public class VserverMotdModifyIterResponse implements APIResponse<VserverMotdModifyIterRequest>, Serializable {

	// The version stays fixed while the serialized form is unchanged; changing it breaks
	// deserialization of instances written earlier.
	private static final long serialVersionUID = 1L;

	// Both lists stay null when the reply omits them, so callers must tell a missing list from an
	// empty one.
	private List<VserverMotdModifyIterInfo> failureList;
	private String nextTag;
	// Boxed so an absent count reads as null rather than zero; values lie between 0 and 2^32-1,
	// which needs a long.
	private Long numFailed;
	private Long numSucceeded;
	private List<VserverMotdModifyIterInfo> successList;

	/**
	 * Returns the list of failed vservers with their respective error codes.
	 * 
	 * @return failureList
	 */
	public List<VserverMotdModifyIterInfo> getFailureList() {
		// The stored list itself is returned, so changes made by the caller show up in this
		// response and in its equality.
		return failureList;
	}

	/**
	 * Returns the list of failed vservers with their respective error codes.
	 * 
	 * @param failureList
	 */
	@Output("failure-list")
	@Type("vserver-motd-modify-iter-info[]")
	@Optional
	public void setFailureList(List<VserverMotdModifyIterInfo> failureList) {
		// The list is kept by reference, not copied.
		this.failureList = failureList;
	}

	/**
	 * Sets the value of failureList. Returns the list of failed vservers with their respective error codes.
	 * 
	 * @param failureList 
	 * @see #getFailureList
	 */
	public VserverMotdModifyIterResponse withFailureList(List<VserverMotdModifyIterInfo> failureList) {
		this.failureList = failureList;
		return this;
	}

	/**
	 * Sets the value of failureList. Returns the list of failed vservers with their respective error codes.
	 * 
	 * @param failureList 
	 * @see #getFailureList
	 */
	public VserverMotdModifyIterResponse withFailureList(VserverMotdModifyIterInfo... failureList) {
		// A fresh ArrayList is built so the result can grow, unlike the fixed-size view from
		// Arrays.asList; calling with no arguments gives an empty list, not null.
		this.failureList = new ArrayList<>(Arrays.asList(failureList));
		return this;
	}

	/**
	 * Tag for retrieving the next set of records.
	 * 
	 * @return nextTag
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * Tag for retrieving the next set of records.
	 * 
	 * @param nextTag
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		// A null tag means the reply carried no tag for fetching further records.
		this.nextTag = nextTag;
	}

	/**
	 * Sets the value of nextTag. Tag for retrieving the next set of records.
	 * 
	 * @param nextTag 
	 * @see #getNextTag
	 */
	public VserverMotdModifyIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Returns the count of failed vservers.
	 * 
	 * @return numFailed
	 */
	public Long getNumFailed() {
		return numFailed;
	}

	/**
	 * Returns the count of failed vservers.
	 * 
	 * @param numFailed
	 */
	@Output("num-failed")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumFailed(Long numFailed) {
		// The range annotation documents the wire limits; this setter itself stores any value,
		// including negatives.
		this.numFailed = numFailed;
	}

	/**
	 * Sets the value of numFailed. Returns the count of failed vservers.
	 * 
	 * @param numFailed 
	 * @see #getNumFailed
	 */
	public VserverMotdModifyIterResponse withNumFailed(Long numFailed) {
		this.numFailed = numFailed;
		return this;
	}

	/**
	 * Returns the count of successful vservers.
	 * 
	 * @return numSucceeded
	 */
	public Long getNumSucceeded() {
		return numSucceeded;
	}

	/**
	 * Returns the count of successful vservers.
	 * 
	 * @param numSucceeded
	 */
	@Output("num-succeeded")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
	}

	/**
	 * Sets the value of numSucceeded. Returns the count of successful vservers.
	 * 
	 * @param numSucceeded 
	 * @see #getNumSucceeded
	 */
	public VserverMotdModifyIterResponse withNumSucceeded(Long numSucceeded) {
		this.numSucceeded = numSucceeded;
		return this;
	}

	/**
	 * Returns the list of vservers for which the operation has succeeded.
	 * 
	 * @return successList
	 */
	public List<VserverMotdModifyIterInfo> getSuccessList() {
		return successList;
	}

	/**
	 * Returns the list of vservers for which the operation has succeeded.
	 * 
	 * @param successList
	 */
	@Output("success-list")
	@Type("vserver-motd-modify-iter-info[]")
	@Optional
	public void setSuccessList(List<VserverMotdModifyIterInfo> successList) {
		this.successList = successList;
	}

	/**
	 * Sets the value of successList. Returns the list of vservers for which the operation has succeeded.
	 * 
	 * @param successList 
	 * @see #getSuccessList
	 */
	public VserverMotdModifyIterResponse withSuccessList(List<VserverMotdModifyIterInfo> successList) {
		this.successList = successList;
		return this;
	}

	/**
	 * Sets the value of successList. Returns the list of vservers for which the operation has succeeded.
	 * 
	 * @param successList 
	 * @see #getSuccessList
	 */
	public VserverMotdModifyIterResponse withSuccessList(VserverMotdModifyIterInfo... successList) {
		// The list is copied into a growable ArrayList; an empty varargs call leaves an empty list
		// rather than null.
		this.successList = new ArrayList<>(Arrays.asList(successList));
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		// instanceof also rejects null, so no separate null check is needed.
		if (!(obj instanceof VserverMotdModifyIterResponse)) {
			return false;
		}
		
		VserverMotdModifyIterResponse that = (VserverMotdModifyIterResponse) obj;
		// Every field takes part, and lists compare element by element, so equal responses need
		// the same order in both lists.
		return new EqualsBuilder()
			.append(this.failureList, that.failureList)
			.append(this.nextTag, that.nextTag)
			.append(this.numFailed, that.numFailed)
			.append(this.numSucceeded, that.numSucceeded)
			.append(this.successList, that.successList)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// The same fields as in equals are hashed, keeping equal objects' hashes equal; mutating a
		// list after insertion into a hash set changes the hash.
		return new HashCodeBuilder()
			.append(this.failureList)
			.append(this.nextTag)
			.append(this.numFailed)
			.append(this.numSucceeded)
			.append(this.successList)
			.toHashCode();
	}
}
