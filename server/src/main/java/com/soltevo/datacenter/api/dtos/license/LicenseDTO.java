/*
 * Maps a License model into a response object with key, uuid, name, scope, optional cluster and
 * node references, and a licenses list. The nested builder returns null for a null model and
 * otherwise delegates to prepareDto. Scope is translated from the model's string through
 * OntapEnumConversionUtil into a LicenseScope constant. Expiry, owner and serial number go into
 * one LicenseOtherInformation entry, so the list built here always holds exactly one element.
 */
package com.soltevo.datacenter.api.dtos.license;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.utils.OntapEnumConversionUtil;
import com.soltevo.datacenter.model.License;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class LicenseDTO {
	private String key;
	private String uuid;
	private String name;
	private LicenseScope scope;
	private NestedObjectDTO cluster;
	private NestedObjectDTO node;
	private List<LicenseOtherInformation> licenses;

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

	public LicenseScope getScope() {
		return scope;
	}

	public void setScope(LicenseScope scope) {
		this.scope = scope;
	}

	public NestedObjectDTO getCluster() {
		return cluster;
	}

	public void setCluster(NestedObjectDTO cluster) {
		this.cluster = cluster;
	}

	public NestedObjectDTO getNode() {
		return node;
	}

	public void setNode(NestedObjectDTO node) {
		this.node = node;
	}

	public List<LicenseOtherInformation> getLicenses() {
		return licenses;
	}

	public void setLicenses(List<LicenseOtherInformation> licenses) {
		this.licenses = licenses;
	}

	public static class LicenseListDtoBuilder {
		/**
		 * Null in gives null out, so callers must handle a null DTO.
		 */
		public static LicenseDTO build(License licenseModel) {
			LicenseDTO licenseDTO = null;
			if (licenseModel != null) {
				licenseDTO = prepareDto(licenseModel);
			}
			return licenseDTO;
		}

	}

	private static LicenseDTO prepareDto(License licenseModel) {
		LicenseDTO licenseDTO = new LicenseDTO();
		// The DTO key comes from the model's resource key.
		licenseDTO.setKey(licenseModel.getResourceKey());
		licenseDTO.setUuid(licenseModel.getUuid());
		licenseDTO.setName(licenseModel.getName());
		// Resolved by OntapEnumConversionUtil against LicenseScope, whose constants each carry a
		// lowercase ONTAP value such as "cluster".
		licenseDTO.setScope(OntapEnumConversionUtil.fromOntapValue(LicenseScope.class, licenseModel.getScope()));
		NestedObjectModel clusterModel = licenseModel.getCluster();
		NestedObjectModel nodeModel = licenseModel.getNode();
		// Cluster and node are optional, and when absent the DTO field stays null. The getter is
		// called again inside the block, so it must keep returning the same object that was
		// null-checked as clusterModel.
		if (Objects.nonNull(clusterModel)) {
			licenseDTO.setCluster(new NestedObjectDTO(licenseModel.getCluster().getResourceKey(),
					licenseModel.getCluster().getUuid(), licenseModel.getCluster().getName()));
		}

		if (Objects.nonNull(nodeModel)) {
			licenseDTO.setNode(new NestedObjectDTO(licenseModel.getNode().getResourceKey(),
					licenseModel.getNode().getUuid(), licenseModel.getNode().getName()));
		}
		// Builds the single per-license entry from the model's expiration time, owner and serial
		// number.
		LicenseOtherInformation licenseOtherInformation = new LicenseOtherInformation();
		licenseOtherInformation.setExpiryTime(licenseModel.getExpirationTime());
		licenseOtherInformation.setOwner(licenseModel.getOwner());
		licenseOtherInformation.setSerialNumber(licenseModel.getSerialNumber());
		List<LicenseOtherInformation> licensesList = new ArrayList<>();
		licensesList.add(licenseOtherInformation);
		licenseDTO.setLicenses(licensesList);
		return licenseDTO;
	}

	/**
	 * Serialized with expiry_time and serial_number as JSON names, while owner keeps its Java
	 * name.
	 */
	public static class LicenseOtherInformation {
		@JsonProperty("expiry_time")
		private Date expiryTime;
		private String owner;
		@JsonProperty("serial_number")
		private String serialNumber;

		public Date getExpiryTime() {
			return expiryTime;
		}

		public void setExpiryTime(Date expiryTime) {
			this.expiryTime = expiryTime;
		}

		public String getOwner() {
			return owner;
		}

		public void setOwner(String owner) {
			this.owner = owner;
		}

		public String getSerialNumber() {
			return serialNumber;
		}

		public void setSerialNumber(String serialNumber) {
			this.serialNumber = serialNumber;
		}

	}
}
