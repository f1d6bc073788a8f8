package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the list of network interfaces for which ARP holds active ARP entries.
 */
@Api("net-arp-active-entry-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetArpActiveEntryGetIterRequest implements GetIterAPIRequest<NetArpActiveEntryGetIterResponse,NetArpOperationalInfo>, Serializable {

	/**
	 * The desired-attributes and query fields are NetArpOperationalInfo, which ties this request
	 * to the record type it iterates over.
	 */
	private static final long serialVersionUID = 1L;

	private NetArpOperationalInfo desiredAttributes;
	/**
	 * Integer holds values only up to 2^31-1, so the upper half of the declared 1 to 2^32-1 range
	 * cannot be set here.
	 */
	private Integer maxRecords;
	private NetArpOperationalInfo query;
	/**
	 * Null starts an iteration from the beginning; the next-tag from a previous response is passed
	 * here to continue it.
	 */
	private String tag;

    /**
     * Specify the attributes that should be returned.
     *             If not present, all attributes for which information is available
     *             will be returned.
     *         
* @return If present, specifies the attributes that should be
     * returned. If not present, all attributes for which information is available will
     * be returned. 
     * 
     */
    @Override
    @Input("desired-attributes")
    @Type("net-arp-operational-info")
    @Optional
	public void setDesiredAttributes(NetArpOperationalInfo desiredAttributes) {
		// A null template asks for every attribute that has information available.
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NetArpOperationalInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

    /**
     * The maximum number of entries to return in a single iteration.
     *         
* @return If present, indicates the maximum number of entries to return in a
     * single iteration. 
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

    /**
     * An optional query to restrict the scope of the list operation.
     *             If not present, the list will not be filtered.
     *         
* @return If present, query to restrict the scope of the list operation. If not
     * present, the list will not be filtered. 
     * 
     */
    @Override
    @Input("query")
    @Type("net-arp-operational-info")
    @Optional
	public void setQuery(NetArpOperationalInfo query) {
		// A null query returns the list unfiltered.
		this.query = query;
	}

	@Override
	public NetArpOperationalInfo getQuery() {
		return this.query;
	}

    /**
     * An opaque tag used to continue an iteration over a list of entries.
     * 
* @return If present, indicates an opaque tag used to continue an
     * iteration over a list of net-arp-operational-info entries. 
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
  /**
   * Equality covers the paging tag, so the same query on different pages gives unequal requests.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof NetArpActiveEntryGetIterRequest)) { return false; }
    NetArpActiveEntryGetIterRequest that = (NetArpActiveEntryGetIterRequest)obj;
	
    return new EqualsBuilder()
        .append(this.desiredAttributes, that.desiredAttributes)
        .append(this.maxRecords, that.maxRecords)
        .append(this.query, that.query)
        .append(this.tag, that.tag)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.desiredAttributes)
        .append(this.maxRecords)
        .append(this.query)
        .append(this.tag)
        .toHashCode();
  }

	/**
	 * The with-methods override the GetIterAPIRequest interface, so paging code can build requests
	 * without knowing this type.
	 */
	@Override
	public NetArpActiveEntryGetIterRequest withDesiredAttributes(NetArpOperationalInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	@Override
	public NetArpActiveEntryGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}
	@Override
	public NetArpActiveEntryGetIterRequest withQuery(NetArpOperationalInfo query) {
		this.query = query;
		return this;
	}
	@Override
	public NetArpActiveEntryGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}
}
