/*
 * Describes one vfiler as a nested value. It holds four strings (admin host, ipspace, name and
 * uuid), nested DnsInfo and NisInfo objects, and lists of VfnetInfo and VfstoreInfo entries;
 * VfilerListInfoResponse carries a list of these. Each property has an annotated setter naming its
 * element and type, a getter and a chaining with-method, and the two list properties also take
 * varargs. equals and hashCode cover all eight properties in the same order.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vfiler-info")
public class VfilerInfo implements Serializable
{

	private static final long serialVersionUID = 1L;
	private String adminHost;
	private DnsInfo dnsInfo;
	private String ipspace;
	private String name;
	private NisInfo nisInfo;
	private String uuid;
	private List<VfnetInfo> vfnets;
	private List<VfstoreInfo> vfstores;

	
	@Element("admin-host")
	@Type("string")
	@Optional
	public void setAdminHost(String adminHost) {
		this.adminHost = adminHost;
	}

	public String getAdminHost() {
		return this.adminHost;
	}

	public VfilerInfo withAdminHost(String adminHost) {
		this.adminHost = adminHost;
		return this;
	}

	
	@Element("dns-info")
	@Type("dns-info")
	public void setDnsInfo(DnsInfo dnsInfo) {
		this.dnsInfo = dnsInfo;
	}

	public DnsInfo getDnsInfo() {
		return this.dnsInfo;
	}

	public VfilerInfo withDnsInfo(DnsInfo dnsInfo) {
		this.dnsInfo = dnsInfo;
		return this;
	}

	
	@Element("ipspace")
	@Type("string")
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return this.ipspace;
	}

	public VfilerInfo withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	
	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public VfilerInfo withName(String name) {
		this.name = name;
		return this;
	}

	
	@Element("nis-info")
	@Type("nis-info")
	public void setNisInfo(NisInfo nisInfo) {
		this.nisInfo = nisInfo;
	}

	public NisInfo getNisInfo() {
		return this.nisInfo;
	}

	public VfilerInfo withNisInfo(NisInfo nisInfo) {
		this.nisInfo = nisInfo;
		return this;
	}

	
	@Element("uuid")
	@Type("string")
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUuid() {
		return this.uuid;
	}

	public VfilerInfo withUuid(String uuid) {
		this.uuid = uuid;
		return this;
	}

	
	@Element("vfnets")
	@Type("vfnet-info[]")
	public void setVfnets(List<VfnetInfo> vfnets) {
		this.vfnets = vfnets;
	}

	public List<VfnetInfo> getVfnets() {
		return this.vfnets;
	}

	/**
	 * Stores the given list by reference, so the caller's later edits to it show up here.
	 */
	public VfilerInfo withVfnets(List<VfnetInfo> vfnets) {
		this.vfnets = vfnets;
		return this;
	}

	
	/**
	 * Copies the varargs into a new ArrayList, so the list is resizable and independent of the
	 * array. No arguments gives an empty list.
	 */
	public VfilerInfo withVfnets(VfnetInfo... vfnets) {
		this.vfnets = new ArrayList<VfnetInfo>(Arrays.asList(vfnets));
		return this;
	}

	
	@Element("vfstores")
	@Type("vfstore-info[]")
	public void setVfstores(List<VfstoreInfo> vfstores) {
		this.vfstores = vfstores;
	}

	public List<VfstoreInfo> getVfstores() {
		return this.vfstores;
	}

	public VfilerInfo withVfstores(List<VfstoreInfo> vfstores) {
		this.vfstores = vfstores;
		return this;
	}

	
	/**
	 * Same copying rule as withVfnets(VfnetInfo...): a fresh, resizable list, and an empty one
	 * when called with no arguments.
	 */
	public VfilerInfo withVfstores(VfstoreInfo... vfstores) {
		this.vfstores = new ArrayList<VfstoreInfo>(Arrays.asList(vfstores));
		return this;
	}

	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof VfilerInfo)) return false;
	
		VfilerInfo rhs = (VfilerInfo) obj; 
		// Nested DnsInfo, NisInfo and list entries are compared through their own equals, so a
		// deep match depends on those classes. A null property matches only a null property on the
		// other side.
		return new EqualsBuilder()
				.append(this.adminHost, rhs.adminHost)
				.append(this.dnsInfo, rhs.dnsInfo)
				.append(this.ipspace, rhs.ipspace)
				.append(this.name, rhs.name)
				.append(this.nisInfo, rhs.nisInfo)
				.append(this.uuid, rhs.uuid)
				.append(this.vfnets, rhs.vfnets)
				.append(this.vfstores, rhs.vfstores)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Fields enter the hash in the same order as in equals. Reordering them changes every hash
		// value but still keeps equal objects hashing alike. With all eight fields null the result
		// is 17 multiplied by 37 eight times, wrapped in int arithmetic.
		return new HashCodeBuilder()
				.append(this.adminHost)
				.append(this.dnsInfo)
				.append(this.ipspace)
				.append(this.name)
				.append(this.nisInfo)
				.append(this.uuid)
				.append(this.vfnets)
				.append(this.vfstores)
				.toHashCode();
	}
}
