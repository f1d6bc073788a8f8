/*
 * Holds the result of the aggr-mirror call: two optional lists, one of disks and one of warning
 * codes, each reachable through a setter, a getter and two chaining with-methods. The annotations
 * on the setters give the output element name and element type each list maps to. Both fields
 * start null and stay null until a setter or with-method assigns them. equals and hashCode read
 * the same two lists in the same order, so two responses holding equal lists are equal and hash
 * alike.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * Mirrors an aggregate to form an aggregate mirror.
 * 
 * @see AggrMirrorRequest
 *
 */

@Api("aggr-mirror")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFAILED_DISK_IN_CARRIER","EINTERNALERROR","EINVALIDINPUTERROR","ENOTDISKOWNER","ESAME_DISK_CARRIER","ESYNCMIRROR_BAD_CONFIG","ESYNCMIRROR_JOIN_CKSUMTYPE_MISMATCH","ESYNCMIRROR_JOIN_DISKTYPE_MISMATCH","ESYNCMIRROR_JOIN_RAIDTYPE_MISMATCH","ESYNCMIRROR_NO_PLATFORM","EVOLUMEDISKSIZEINVALID","EVOLUMENAMEINVALID"})
public class AggrMirrorResponse implements APIResponse<AggrMirrorRequest>,Serializable {
	private static final long serialVersionUID=1L;
	// Null until assigned; the getter returns the same list object that was stored, not a copy.
	private List<DiskInfo> badDisks;
	private List<WarningCode> preCheckResults;
	
	/**
	 * Bad disks found during the mirror pre-check.
	 */
	@Output("bad-disks")
	@Type("disk-info[]")
	@Optional
	public void setBadDisks(List<DiskInfo> badDisks) {
		this.badDisks=badDisks;
	}
	/**
	 * @see #setBadDisks(List<DiskInfo> badDisks)
	 */
	public List<DiskInfo> getBadDisks(){
		return badDisks;
	}
	
	/**
	 * @see #setBadDisks(List<DiskInfo> badDisks)
	 */
	public AggrMirrorResponse withBadDisks(List<DiskInfo> badDisks){
		// Stores the caller's list by reference, so later changes to that list are seen through
		// this response; returns this so calls can be chained.
		this.badDisks=badDisks;
		return this;
	}
	
	/**
	 * @see #setBadDisks(List<DiskInfo> badDisks)
	 */
	public AggrMirrorResponse withBadDisks(DiskInfo... badDisks){
		// Copies the varargs array into a new ArrayList, because Arrays.asList alone gives a
		// fixed-size view backed by the array; calling with no arguments yields an empty, growable
		// list rather than null.
		this.badDisks=new ArrayList<DiskInfo>(Arrays.asList(badDisks));
		return this;
	}
	
	/**
	 * Results from the mirror pre-check.
	 */
	@Output("pre-check-results")
	@Type("warning-code[]")
	@Optional
	public void setPreCheckResults(List<WarningCode> preCheckResults) {
		this.preCheckResults=preCheckResults;
	}
	/**
	 * @see #setPreCheckResults(List<WarningCode> preCheckResults)
	 */
	public List<WarningCode> getPreCheckResults(){
		return preCheckResults;
	}
	
	/**
	 * @see #setPreCheckResults(List<WarningCode> preCheckResults)
	 */
	public AggrMirrorResponse withPreCheckResults(List<WarningCode> preCheckResults){
		this.preCheckResults=preCheckResults;
		return this;
	}
	
	/**
	 * @see #setPreCheckResults(List<WarningCode> preCheckResults)
	 */
	public AggrMirrorResponse withPreCheckResults(WarningCode... preCheckResults){
		this.preCheckResults=new ArrayList<WarningCode>(Arrays.asList(preCheckResults));
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj){
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrMirrorResponse)){
			return false;
		}
		AggrMirrorResponse that=(AggrMirrorResponse)obj;
		// EqualsBuilder compares each pair with equals, treating two nulls as equal and one null
		// as unequal, so a null list and an empty list make the responses differ.
		return new EqualsBuilder()
			.append(this.badDisks,that.badDisks)
			.append(this.preCheckResults,that.preCheckResults)
			.isEquals();
	}
	@Override
	public int hashCode(){
		// HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
		// hashCode, or 0 for null, using the same fields as equals.
		return new HashCodeBuilder()
			.append(badDisks)
			.append(preCheckResults)
			.toHashCode();
	}
	
	
	
	
}
