package com.soltevo.datacenter.api.dtos.igroup;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.datacenter.api.utils.IgroupUtils;
import com.soltevo.datacenter.model.Igroup;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.List;
import java.util.Map;

/**
 * An initiator group of the datacenter API: its identity, protocol and OS type, the cluster and svm
 * it is on and its initiators.
 */
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IgroupDTO implements IProvisionDto {

	private String key;
	private String uuid;
	private String name;
	private String protocol;
	@JsonProperty("os_type")
	private String osName;
	private NestedObjectDTO cluster;
	private NestedObjectDTO svm;
	private List<Initiator> initiators;

	/**
	 * One initiator of the group, by its name (IQN or WWPN).
	 */
	public static class Initiator {

		@JsonProperty("name")
		private String initiatorName;

		public String getInitiatorName() {
			return initiatorName;
		}

		public void setInitiatorName(String initiatorName) {
			this.initiatorName = initiatorName;
		}
	}

	public static class IgroupListDtoBuilder {

		/**
		 * The DTO of an igroup read from the database, with the initiators the read found for its
		 * object id (none when it found no map or no entry).
		 */
		public static IgroupDTO build(Igroup igroup) {
			IgroupDTO dto = new IgroupDTO();
			dto.setKey(igroup.getResourceKey());
			dto.setUuid(igroup.getUuid());
			dto.setName(igroup.getName());
			dto.setProtocol(igroup.getType());
			dto.setOsName(igroup.getOsType());
			dto.setCluster(new NestedObjectDTO(igroup.getClusterResourceKey(), igroup.getClusterUuid(),
					igroup.getClusterName()));
			dto.setSvm(new NestedObjectDTO(igroup.getVserverResourceKey(), igroup.getVserverUuid(),
					igroup.getVserverName()));
			Map<Long, List<String>> initiatorsMap = igroup.getInitiatorsMap();
			if (initiatorsMap != null) {
				dto.setInitiators(IgroupUtils.addInitiators(initiatorsMap.get(igroup.getObjid())));
			}
			return dto;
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

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public List<Initiator> getInitiators() {
		return initiators;
	}

	public void setInitiators(List<Initiator> initiators) {
		this.initiators = initiators;
	}
}
