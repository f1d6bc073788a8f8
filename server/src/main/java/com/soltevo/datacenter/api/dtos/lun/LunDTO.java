/*
 * Turns a LUN read from the database into its JSON response. LunDTOBuilder.build hands a non-null
 * LUN to prepareDto, which copies the plain fields and passes each nested model reference through
 * toDto. It also fills the location, map, status and space objects from the LUN's own sub-models.
 * Class-level NON_NULL means any field left null is omitted from the output, and several fields
 * are written under snake_case names that differ from the Java names.
 */
package com.soltevo.datacenter.api.dtos.lun;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.model.Lun;
import com.soltevo.datacenter.model.LunLocation;
import com.soltevo.datacenter.model.LunMap;
import com.soltevo.datacenter.model.LunSpace;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;
import com.soltevo.ocf.rest.core.dto.NestedObjectDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Response DTO for a LUN. The location is always present (the controllers read it without a
 * check); its qtree and volume, the QoS policy and the LUN maps are null when the LUN has none.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LunDTO {

	private String key;
	private String uuid;
	private String name;
	private NestedObjectDTO cluster;
	private NestedObjectDTO svm;
	/**
	 * Written as "location" in JSON, whatever the Java field and accessor names are.
	 */
	@JsonProperty("location")
	private LunLocationDTO locaton;
	@JsonProperty("qos_policy")
	private NestedObjectDTO qos;
	@JsonProperty("lun_maps")
	private List<LunMapDTO> lunMap;
	private LunStatusDTO status;
	@JsonProperty("os_type")
	private String osType;
	@JsonProperty("class")
	private String lunClass;
	private String comment;
	@JsonProperty("serial_number")
	private String serialNumber;
	private Space space;

	/**
	 * Static entry point that keeps null handling out of prepareDto.
	 */
	public static class LunDTOBuilder {
		/**
		 * Returns null for a null LUN.
		 */
		public static LunDTO build(Lun lun) {
			return lun != null ? LunDTO.prepareDto(lun) : null;
		}
	}

	private static LunDTO prepareDto(Lun lun) {
		LunDTO dto = new LunDTO();
		dto.setKey(lun.getKey());
		dto.setUuid(lun.getUuid());
		dto.setName(lun.getName());
		// toDto gives null for a missing reference, so an absent cluster, svm or QoS policy drops
		// out of the output instead of appearing as an empty object.
		dto.setCluster(toDto(lun.getCluster()));
		dto.setSvm(toDto(lun.getSvm()));
		dto.setQos(toDto(lun.getQosPolicy()));

		// Built before the model is checked, so a LUN with no location still gets an empty
		// LunLocationDTO rather than null.
		LunLocationDTO location = new LunLocationDTO();
		LunLocation lunLocation = lun.getLocation();
		if (lunLocation != null) {
			NestedObjectModel qtree = lunLocation.getQtree();
			if (qtree != null) {
				// The qtree is wrapped as a LunIgroupDTO instead of going through toDto; it takes
				// the same key, uuid, name order.
				location.setQtree(new LunIgroupDTO(qtree.getResourceKey(), qtree.getUuid(), qtree.getName()));
			}
			location.setVolume(toDto(lunLocation.getVolume()));
		}
		dto.setLocaton(location);

		// A null map list leaves lun_maps out, while an empty list is kept and written as an empty
		// array.
		if (lun.getLunMaps() != null) {
			List<LunMapDTO> lunMaps = new ArrayList<>();
			for (LunMap lunMap : lun.getLunMaps()) {
				// Each map keeps its place in the model's order; a map with no igroup gets a null
				// igroup reference, and the logical unit number is copied as is.
				lunMaps.add(new LunMapDTO(toDto(lunMap.getIgroup()), lunMap.getLogicalUnitNumber()));
			}
			dto.setLunMap(lunMaps);
		}

		// Status is always set, even when both state and mapped are null.
		LunStatusDTO status = new LunStatusDTO();
		status.setState(lun.getState());
		status.setMapped(lun.getMapped());
		dto.setStatus(status);

		dto.setOsType(lun.getOsType());
		dto.setLunClass(lun.getLunClass());
		dto.setComment(lun.getComment());
		dto.setSerialNumber(lun.getSerialNumber());
		LunSpace lunSpace = lun.getLunSpace();
		// Space is built only when the model has one, but its size and used may still be null.
		if (lunSpace != null) {
			dto.setSpace(new Space(lunSpace.getSize(), lunSpace.getUsed()));
		}
		return dto;
	}

	/**
	 * Maps resource key, uuid and name into NestedObjectDTO's key, uuid, name constructor order;
	 * null in gives null out.
	 */
	private static NestedObjectDTO toDto(NestedObjectModel model) {
		return model != null ? new NestedObjectDTO(model.getResourceKey(), model.getUuid(), model.getName()) : null;
	}

	/**
	 * Size and used space of the LUN, in bytes.
	 */
	public static class Space {
		private Long size;
		private Long used;

		public Space(Long size, Long used) {
			this.size = size;
			this.used = used;
		}

		public Long getSize() {
			return size;
		}

		public Long getUsed() {
			return used;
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

	public NestedObjectDTO getSvm() {
		return svm;
	}

	public void setSvm(NestedObjectDTO svm) {
		this.svm = svm;
	}

	public LunLocationDTO getLocaton() {
		return locaton;
	}

	public void setLocaton(LunLocationDTO locaton) {
		this.locaton = locaton;
	}

	public NestedObjectDTO getQos() {
		return qos;
	}

	public void setQos(NestedObjectDTO qos) {
		this.qos = qos;
	}

	public List<LunMapDTO> getLunMap() {
		return lunMap;
	}

	public void setLunMap(List<LunMapDTO> lunMap) {
		this.lunMap = lunMap;
	}

	public LunStatusDTO getStatus() {
		return status;
	}

	public void setStatus(LunStatusDTO status) {
		this.status = status;
	}

	public String getOsType() {
		return osType;
	}

	public void setOsType(String osType) {
		this.osType = osType;
	}

	public String getLunClass() {
		return lunClass;
	}

	public void setLunClass(String lunClass) {
		this.lunClass = lunClass;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public Space getSpace() {
		return space;
	}

	public void setSpace(Space space) {
		this.space = space;
	}
}
