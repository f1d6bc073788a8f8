package com.soltevo.analytic.model;

/**
 * Identity of an inventory object as read with its samples or events: resource key, uuid, name,
 * and, where the query reads them, its object id and its cluster's id (else null).
 */
public class ReferenceModel {

	private String resourceKey;
	private String uuid;
	private String name;
	private Long objId;
	private Long clusterId;

	public ReferenceModel(String resourceKey, String uuid, String name, Long objId, Long clusterId) {
		this.resourceKey = resourceKey;
		this.uuid = uuid;
		this.name = name;
		this.objId = objId;
		this.clusterId = clusterId;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public String getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public Long getObjId() {
		return objId;
	}

	public Long getClusterId() {
		return clusterId;
	}
}
