/*
 * Holds one set of DNS query counters (average round-trip time, errors, queries) tagged with the
 * name server, node and vserver they belong to. Each property has three methods: a plain setter
 * that carries the element name and type annotations, a getter, and a with-method that sets the
 * same field and returns this instance so calls can be chained. equals and hashCode both cover all
 * six fields, so two instances match exactly when every field matches.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nameservice-dns-statistics")
public class NameserviceDnsStatistics implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Long rather than long, so an unset counter reads back as null instead of 0; the same
	 * holds for errors and queries.
	 */
	private Long avgRtt;
	
	private Long errors;
	
	private String nameServer;
	
	private String node;
	
	private Long queries;
	
	private String vserver;

	@Element("avg-rtt")
	@Type("counter64")
	@Optional
	public void setAvgRtt(Long avgRtt) {
		this.avgRtt = avgRtt;
	}
	
	public Long getAvgRtt() {
		return this.avgRtt;
	}
	
	/**
	 * Mutates this object rather than building a copy, so a chained call also changes what any
	 * other holder of this reference sees.
	 */
	public NameserviceDnsStatistics withAvgRtt(Long avgRtt) {
		this.avgRtt = avgRtt;
		return this;
	}

	@Element("errors")
	@Type("counter64")
	@Optional
	public void setErrors(Long errors) {
		this.errors = errors;
	}
	
	public Long getErrors() {
		return this.errors;
	}
	
	public NameserviceDnsStatistics withErrors(Long errors) {
		this.errors = errors;
		return this;
	}

	@Element("name-server")
	@Type("ip-address")
	@Optional
	public void setNameServer(String nameServer) {
		this.nameServer = nameServer;
	}
	
	public String getNameServer() {
		return this.nameServer;
	}
	
	public NameserviceDnsStatistics withNameServer(String nameServer) {
		this.nameServer = nameServer;
		return this;
	}

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return this.node;
	}
	
	public NameserviceDnsStatistics withNode(String node) {
		this.node = node;
		return this;
	}

	@Element("queries")
	@Type("counter64")
	@Optional
	public void setQueries(Long queries) {
		this.queries = queries;
	}
	
	public Long getQueries() {
		return this.queries;
	}
	
	public NameserviceDnsStatistics withQueries(Long queries) {
		this.queries = queries;
		return this;
	}

	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}
	
	public NameserviceDnsStatistics withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		// A null argument fails this instanceof test and yields false, while an instance of a
		// subclass passes it.
		if(!(obj instanceof NameserviceDnsStatistics)) return false;
		
		NameserviceDnsStatistics rhs = (NameserviceDnsStatistics)obj;
		// EqualsBuilder treats two null fields as equal, so two freshly built objects with nothing
		// set compare equal.
		return new EqualsBuilder()
			.append(this.avgRtt, rhs.avgRtt)
			.append(this.errors, rhs.errors)
			.append(this.nameServer, rhs.nameServer)
			.append(this.node, rhs.node)
			.append(this.queries, rhs.queries)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fields as equals in the same order, which keeps equal objects on equal
		// hash codes; changing one list without the other breaks hashed collections.
		return new HashCodeBuilder()
			.append(this.avgRtt)
			.append(this.errors)
			.append(this.nameServer)
			.append(this.node)
			.append(this.queries)
			.append(this.vserver)
			.toHashCode();
	}
}
