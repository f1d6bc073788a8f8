/*
 * Holds the inputs of the cluster-log-forward-statistics-get call, which picks out one statistics
 * record by destination, index, log, node and port and can also carry a desired-attributes
 * template. Annotations declare the call, its error codes and, for each input, its wire name, type
 * and range; of the six inputs only desired-attributes is marked optional. Setters and
 * with-methods store values without checks, the with-methods returning this for chaining, and
 * equals and hashCode compare all six fields.
 */
package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-log-forward-statistics-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
                           "EINTERNALERROR",
                           "EINVALIDINPUTERROR",
                           "EOBJECTNOTFOUND"
})
public class ClusterLogForwardStatisticsGetRequest
       implements APIRequest<ClusterLogForwardStatisticsGetResponse>, Serializable 
{

	private static final long serialVersionUID = 1L;
	private ClusterLogForwardStatistics desiredAttributes;
	private String destination;
	// Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, which is
	// above Integer.MAX_VALUE of 2147483647.
	private Long index;
	private String log;
	private String node;
	// Declared range 1 to 65535 is the span of 16-bit port numbers without 0, so an Integer is
	// wide enough.
	private Integer port;

    @Input("desired-attributes")
    @Type("cluster-log-forward-statistics")
    @Optional
    public void setDesiredAttributes(final ClusterLogForwardStatistics desiredAttributes)  {
		this.desiredAttributes = desiredAttributes;
	}

	public ClusterLogForwardStatistics getDesiredAttributes() {
		return this.desiredAttributes;
	}
    
    public ClusterLogForwardStatisticsGetRequest withDesiredAttributes(final ClusterLogForwardStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

    // Declared as the remote-inet-address type but held as a plain String; no parsing or format
    // check happens in this class.
    @Input("destination")
    @Type("remote-inet-address")
    public void setDestination(final String destination)  {
		this.destination = destination;
	}

	public String getDestination() {
		return this.destination;
	}
    
    public ClusterLogForwardStatisticsGetRequest withDestination(final String destination) {
		this.destination = destination;
		return this;
	}

    @Input("index")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setIndex(final Long index)  {
		this.index = index;
	}

	public Long getIndex() {
		return this.index;
	}
    
    public ClusterLogForwardStatisticsGetRequest withIndex(final Long index) {
		this.index = index;
		return this;
	}

    @Input("log")
    @Type("string")
    public void setLog(final String log)  {
		this.log = log;
	}

	public String getLog() {
		return this.log;
	}
    
    public ClusterLogForwardStatisticsGetRequest withLog(final String log) {
		this.log = log;
		return this;
	}

    @Input("node")
    @Type("node-name")
    public void setNode(final String node)  {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}
    
    public ClusterLogForwardStatisticsGetRequest withNode(final String node) {
		this.node = node;
		return this;
	}

    @Input("port")
    @Type("integer")
    @Range(min="1",max="65535")
    public void setPort(final Integer port)  {
		this.port = port;
	}

	public Integer getPort() {
		return this.port;
	}
    
    public ClusterLogForwardStatisticsGetRequest withPort(final Integer port) {
		this.port = port;
		return this;
	}


	/**
	 * @see java.lang.Object#equals(Object obj)
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if ( !(obj instanceof ClusterLogForwardStatisticsGetRequest) ) return false;
		ClusterLogForwardStatisticsGetRequest rhs = (ClusterLogForwardStatisticsGetRequest) obj;
		// Compared with equals, nulls matching nulls; two Long index values of 5 from separate
		// objects are equal because Long.equals compares values, not identity.
		return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
								  .append(this.destination, rhs.destination)
								  .append(this.index, rhs.index)
								  .append(this.log, rhs.log)
								  .append(this.node, rhs.node)
								  .append(this.port, rhs.port)
								  .isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Appends the same six fields as equals, so equal requests give equal hashes when used as
		// map keys or set members.
		return new HashCodeBuilder().append(this.desiredAttributes)
								    .append(this.destination)
								    .append(this.index)
								    .append(this.log)
								    .append(this.node)
								    .append(this.port)
								    .toHashCode();
	}

}
