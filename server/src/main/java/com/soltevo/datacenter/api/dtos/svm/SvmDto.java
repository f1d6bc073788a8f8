/*
 * Builds the JSON response for an SVM from its database model. SVMDtoBuilder.build hands a
 * non-null SVM to prepareDto. prepareDto copies identity fields and converts state and subtype to
 * enums through OntapEnumConversionUtil. It wraps references through toDto and builds one section
 * object per protocol, with split turning joined strings into lists. The nested Protocol, Cifs,
 * Nis and Dns classes each carry their own NON_NULL rule, so null parts inside a section are also
 * left out.
 */
package com.soltevo.datacenter.api.dtos.svm;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.datacenter.api.utils.SVMState;
import com.soltevo.datacenter.api.utils.SVMSubType;
import com.soltevo.datacenter.model.SVM;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Response DTO for an SVM. The protocol sections carry the enabled flags as read (null when not
 * reported); the server and domain lists are the stored comma-joined values split up.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SvmDto {

	private String key;
	private String uuid;
	private String name;
	private NestedObjectDTO cluster;
	/**
	 * An enum here, not the stored string; prepareDto converts it.
	 */
	private SVMState state;
	private SVMSubType subtype;
	private String language;
	private List<NestedObjectDTO> aggregates;
	private Protocol nfs;
	private Cifs cifs;
	private Protocol iscsi;
	private Protocol fcp;
	private Protocol nvme;
	private Nis nis;
	/**
	 * LDAP gets only the enabled flag, with no servers or domain.
	 */
	private Protocol ldap;
	private Dns dns;
	/**
	 * Written as "snapshot_policy" in JSON.
	 */
	@JsonProperty("snapshot_policy")
	private NestedObjectDTO snapshotPolicy;
	private NestedObjectDTO ipspace;
	private String nsswitch;

	public static class SVMDtoBuilder {
		/**
		 * Returns null for a null SVM.
		 */
		public static SvmDto build(SVM svm) {
			return svm != null ? SvmDto.prepareDto(svm) : null;
		}
	}

	private static SvmDto prepareDto(SVM svm) {
		SvmDto dto = new SvmDto();
		dto.setKey(svm.getKey());
		dto.setUuid(svm.getUuid());
		dto.setName(svm.getName());
		dto.setCluster(toDto(svm.getCluster()));
		// The stored ONTAP string is mapped onto the enum by OntapEnumConversionUtil; subtype
		// below is converted the same way.
		dto.setState(OntapEnumConversionUtil.fromOntapValue(SVMState.class, svm.getState()));
		dto.setSubtype(OntapEnumConversionUtil.fromOntapValue(SVMSubType.class, svm.getSubType()));
		dto.setLanguage(svm.getLanguage());
		// A null aggregate list leaves the field out; an empty one yields an empty array. Each
		// entry goes through toDto in the model's order.
		if (svm.getAggregateList() != null) {
			List<NestedObjectDTO> aggregates = new ArrayList<>();
			svm.getAggregateList().forEach(aggregate -> aggregates.add(toDto(aggregate)));
			dto.setAggregates(aggregates);
		}
		// Every protocol section is always created, so nfs, iscsi and the others appear even when
		// the flag is null; only their enabled field is then left out.
		dto.setNfs(new Protocol(svm.getNfsEnabled()));
		// The CIFS server and domain values are passed whole, not split: the first becomes the
		// name and the second the ad_domain fqdn.
		dto.setCifs(new Cifs(svm.getCifsEnabled(), svm.getCifsServers(), svm.getCifsDomainNames()));
		dto.setIscsi(new Protocol(svm.getIscsiEnabled()));
		dto.setFcp(new Protocol(svm.getFcpEnabled()));
		dto.setNvme(new Protocol(svm.getNvmeEnabled()));
		// The NIS domain is kept as one string while its servers are split into a list.
		dto.setNis(new Nis(svm.getNisEnabled(), svm.getActiveNisDomainNames(), split(svm.getActiveNisServers())));
		dto.setLdap(new Protocol(svm.getLdapEnabled()));
		dto.setDns(new Dns(svm.getDnsEnabled(), split(svm.getDnsDomainNames()), split(svm.getDnsServers())));
		dto.setSnapshotPolicy(toDto(svm.getSnapshotPolicy()));
		NestedObjectModel ipspace = svm.getIspace();
		// An ipspace whose resource key is null is dropped entirely, unlike other references,
		// which toDto keeps whenever the model is non-null.
		if (ipspace != null && ipspace.getResourceKey() != null) {
			dto.setIpspace(toDto(ipspace));
		}
		dto.setNsswitch(svm.getNsSwitch());
		return dto;
	}

	private static NestedObjectDTO toDto(NestedObjectModel model) {
		return model != null ? new NestedObjectDTO(model.getResourceKey(), model.getUuid(), model.getName()) : null;
	}

	/**
	 * Null or "" gives null, so the list is omitted. Otherwise it splits on commas with no
	 * trimming: "a,b" gives ["a","b"], "a, b" gives ["a"," b"], and a trailing comma as in "a,b,"
	 * adds no empty entry, since String.split drops trailing empty strings.
	 */
	private static List<String> split(String joined) {
		return joined == null || joined.isEmpty() ? null : Arrays.asList(joined.split(","));
	}

	/**
	 * A protocol section with only its enabled flag.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class Protocol {
		private Boolean enabled;

		public Protocol(Boolean enabled) {
			this.enabled = enabled;
		}

		public Boolean getEnabled() {
			return enabled;
		}
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class Cifs extends Protocol {
		private String name;
		@JsonProperty("ad_domain")
		private AdDomain adDomain;

		public Cifs(Boolean enabled, String name, String fqdn) {
			super(enabled);
			this.name = name;
			// A null fqdn leaves ad_domain out instead of writing an object with no fields.
			this.adDomain = fqdn != null ? new AdDomain(fqdn) : null;
		}

		public String getName() {
			return name;
		}

		public AdDomain getAdDomain() {
			return adDomain;
		}
	}

	/**
	 * Only built with a non-null fqdn, so it needs no NON_NULL rule of its own.
	 */
	public static class AdDomain {
		private String fqdn;

		public AdDomain(String fqdn) {
			this.fqdn = fqdn;
		}

		public String getFqdn() {
			return fqdn;
		}
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class Nis extends Protocol {
		private String domain;
		private List<String> servers;

		public Nis(Boolean enabled, String domain, List<String> servers) {
			super(enabled);
			this.domain = domain;
			this.servers = servers;
		}

		public String getDomain() {
			return domain;
		}

		public List<String> getServers() {
			return servers;
		}
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class Dns extends Protocol {
		private List<String> domains;
		private List<String> servers;

		public Dns(Boolean enabled, List<String> domains, List<String> servers) {
			super(enabled);
			this.domains = domains;
			this.servers = servers;
		}

		public List<String> getDomains() {
			return domains;
		}

		public List<String> getServers() {
			return servers;
		}
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public SVMState getState() {
		return state;
	}

	public void setState(SVMState state) {
		this.state = state;
	}

	public SVMSubType getSubtype() {
		return subtype;
	}

	public void setSubtype(SVMSubType subtype) {
		this.subtype = subtype;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public List<NestedObjectDTO> getAggregates() {
		return aggregates;
	}

	public void setAggregates(List<NestedObjectDTO> aggregates) {
		this.aggregates = aggregates;
	}

	public Protocol getNfs() {
		return nfs;
	}

	public void setNfs(Protocol nfs) {
		this.nfs = nfs;
	}

	public Cifs getCifs() {
		return cifs;
	}

	public void setCifs(Cifs cifs) {
		this.cifs = cifs;
	}

	public Protocol getIscsi() {
		return iscsi;
	}

	public void setIscsi(Protocol iscsi) {
		this.iscsi = iscsi;
	}

	public Protocol getFcp() {
		return fcp;
	}

	public void setFcp(Protocol fcp) {
		this.fcp = fcp;
	}

	public Protocol getNvme() {
		return nvme;
	}

	public void setNvme(Protocol nvme) {
		this.nvme = nvme;
	}

	public Nis getNis() {
		return nis;
	}

	public void setNis(Nis nis) {
		this.nis = nis;
	}

	public Protocol getLdap() {
		return ldap;
	}

	public void setLdap(Protocol ldap) {
		this.ldap = ldap;
	}

	public Dns getDns() {
		return dns;
	}

	public void setDns(Dns dns) {
		this.dns = dns;
	}

	public NestedObjectDTO getSnapshotPolicy() {
		return snapshotPolicy;
	}

	public void setSnapshotPolicy(NestedObjectDTO snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}

	public NestedObjectDTO getIpspace() {
		return ipspace;
	}

	public void setIpspace(NestedObjectDTO ipspace) {
		this.ipspace = ipspace;
	}

	public String getNsswitch() {
		return nsswitch;
	}

	public void setNsswitch(String nsswitch) {
		this.nsswitch = nsswitch;
	}
}
