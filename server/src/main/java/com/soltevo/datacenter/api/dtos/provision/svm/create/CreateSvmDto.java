package com.soltevo.datacenter.api.dtos.provision.svm.create;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Set;

public class CreateSvmDto implements IProvisionDto {

	@Valid
	@NotNull
	private String name;

	@Valid
	@NotNull
	private Cluster cluster;

	/**
	 * A Set, so duplicate aggregate references collapse according to NestedObjectDTO equality.
	 */
	private Set<NestedObjectDTO> aggregates;

	private String language;

	@Valid
	@JsonProperty("ip_interfaces")
	private List<IPInterface> ipInterfaces;

	@Valid
	private List<Routes> routes;

	@Valid
	private Ldap ldap;

	@Valid
	private Protocol nfs;

	@Valid
	private Protocol iscsi;
	
	@Valid
	private Protocol nvme;

	@Valid
	private Protocol fcp;
	
	@Valid
	private CIFS cifs;

	@Valid
	private NIS nis;
	
	@Valid
	private DNS dns;

	/**
	 * Explicit JSON names map snake_case request keys onto these camelCase fields.
	 */
	@JsonProperty("snapshot_policy")
	private NestedObjectDTO snapshotPolicy;

	@JsonProperty("ipspace")
	private NestedObjectDTO ipSpace;

	private String state;

	private String subType;

	public CreateSvmDto() {
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the cluster
	 */
	public Cluster getCluster() {
		return this.cluster;
	}

	/**
	 * @param cluster the cluster to set
	 */
	public void setCluster(Cluster cluster) {
		this.cluster = cluster;
	}

	/**
	 * @return the language
	 */
	public String getLanguage() {
		return this.language;
	}

	/**
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * @return the ldap
	 */
	public Ldap getLdap() {
		return this.ldap;
	}

	/**
	 * @param ldap the ldap to set
	 */
	public void setLdap(Ldap ldap) {
		this.ldap = ldap;
	}

	/**
	 * @return the nfs
	 */
	public Protocol getNfs() {
		return this.nfs;
	}

	/**
	 * @param nfs the nfs to set
	 */
	public void setNfs(Protocol nfs) {
		this.nfs = nfs;
	}

	/**
	 * @return the iscsi
	 */
	public Protocol getIscsi() {
		return this.iscsi;
	}

	/**
	 * @param iscsi the iscsi to set
	 */
	public void setIscsi(Protocol iscsi) {
		this.iscsi = iscsi;
	}

	public Protocol getNvme() {
		return nvme;
	}

	public void setNvme(Protocol nvme) {
		this.nvme = nvme;
	}

	/**
	 * @return the fcp
	 */
	public Protocol getFcp() {
		return this.fcp;
	}

	/**
	 * @param fcp the fcp to set
	 */
	public void setFcp(Protocol fcp) {
		this.fcp = fcp;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the subType
	 */
	public String getSubType() {
		return this.subType;
	}

	/**
	 * @param subType the subType to set
	 */
	public void setSubType(String subType) {
		this.subType = subType;
	}

	/**
	 * @return the snapshotPolicy
	 */
	public NestedObjectDTO getSnapshotPolicy() {
		return this.snapshotPolicy;
	}

	/**
	 * @param snapshotPolicy the snapshotPolicy to set
	 */
	public void setSnapshotPolicy(NestedObjectDTO snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}

	/**
	 * @return the ipSpace
	 */
	public NestedObjectDTO getIpSpace() {
		return this.ipSpace;
	}

	/**
	 * @param ipSpace the ipSpace to set
	 */
	public void setIpSpace(NestedObjectDTO ipSpace) {
		this.ipSpace = ipSpace;
	}

	/**
	 * @return the ipInterfaces
	 */
	public List<IPInterface> getIpInterfaces() {
		return this.ipInterfaces;
	}

	/**
	 * @param ipInterfaces the ipInterfaces to set
	 */
	public void setIpInterfaces(List<IPInterface> ipInterfaces) {
		this.ipInterfaces = ipInterfaces;
	}

	/**
	 * @return the routes
	 */
	public List<Routes> getRoutes() {
		return this.routes;
	}

	/**
	 * @param routes the routes to set
	 */
	public void setRoutes(List<Routes> routes) {
		this.routes = routes;
	}

	/**
	 * @return the cifs
	 */
	public CIFS getCifs() {
		return this.cifs;
	}

	/**
	 * @param cifs the cifs to set
	 */
	public void setCifs(CIFS cifs) {
		this.cifs = cifs;
	}

	/**
	 * @return the aggregates
	 */
	public Set<NestedObjectDTO> getAggregates() {
		return this.aggregates;
	}

	/**
	 * @param aggregates the aggregates to set
	 */
	public void setAggregates(Set<NestedObjectDTO> aggregates) {
		this.aggregates = aggregates;
	}
	
	/**
	 * @return the nis
	 */
	public NIS getNis() {
		return this.nis;
	}

	/**
	 * @param nis the nis to set
	 */
	public void setNis(NIS nis) {
		this.nis = nis;
	}

	/**
	 * @return the dns
	 */
	public DNS getDns() {
		return this.dns;
	}

	/**
	 * @param dns the dns to set
	 */
	public void setDns(DNS dns) {
		this.dns = dns;
	}
	
	/**
	 * Reference to the target cluster by key only; the key must be present for validation to pass.
	 */
	public static class Cluster {
		@Valid
		@NotNull
		String key;

		/**
		 * Package-private constructors; Jackson can still use the no-arg one to deserialize.
		 */
		Cluster() {
		}

		Cluster(String key) {
			this.key = key;
		}

		/**
		 * @return the key
		 * @Example 974c2e63-e853-11e9-94bf-9c8ed8d3ec6b:type=cluster,uuid=974c2e63-e853-11e9-94bf-9c8ed8d3ec6b
		 */
		public String getKey() {
			return this.key;
		}

		/**
		 * @param key the key to set
		 */
		public void setKey(String key) {
			this.key = key;
		}

	}
}
