package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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
 * Get the list of network interfaces for which ARP holds active ARP entries.
 */
@Api("net-arp-active-entry-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetArpActiveEntryGetIterResponse implements GetIterAPIResponse<NetArpActiveEntryGetIterRequest,NetArpOperationalInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This may be null when the element is absent, for example when no entries match; callers
	 * should check before iterating.
	 */
	private List<NetArpOperationalInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

    /**
     * The list of attributes for objects found.
     * 
* @return The list of net-arp-operational-info attributes. 
     * 
     */
    @Output("attributes-list")
    @Type("net-arp-operational-info[]")
    @Optional
	public void setAttributesList(List<NetArpOperationalInfo> attributesList) {
			// The caller's list is stored as given, so later changes to that list show up in this
			// response.
			this.attributesList = attributesList;
	}

	public List<NetArpOperationalInfo> getAttributesList() {
		return this.attributesList;
	}

    /**
     * An opaque tag that can be used by the caller in subsequent requests to continue
     *             a query after the current iteration is completed.
     * 
* @return If present, indicates an opaque tag that is to be passed to
     * subsequent iterations. 
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

    /**
     * The 'num-records' field contains the number of entries returned
     *             within a single iteration.
     * 
* @return Number of records returned in this iteration. 
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}
  /**
   * Lists compare element by element in order, so the same entries in a different order are not
   * equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof NetArpActiveEntryGetIterResponse)) { return false; }
    NetArpActiveEntryGetIterResponse that = (NetArpActiveEntryGetIterResponse)obj;
	
    return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }

	/**
	 * Stores the given list without copying it, unlike the varargs form below.
	 */
	public NetArpActiveEntryGetIterResponse withAttributesList(List<NetArpOperationalInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the varargs into a new ArrayList because Arrays.asList is fixed-size; e.g. two
	 * entries give a list that can still be appended to. A null array makes Arrays.asList throw.
	 */
	public NetArpActiveEntryGetIterResponse withAttributesList(NetArpOperationalInfo... arpInfo) {
		this.attributesList = new ArrayList<NetArpOperationalInfo>(Arrays.asList(arpInfo));
		return this;
	}
	public NetArpActiveEntryGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	public NetArpActiveEntryGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
}
