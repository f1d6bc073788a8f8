/*
 * Describes an object by name, resource key, type and object id, with an optional parent of the
 * same type. A chain of parents can therefore express nesting of any depth. Setters and chaining
 * with-methods write the same fields, since each with-method calls its setter.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * NON_NULL makes Jackson omit every null field. An object with no parent has no parent key, and an
 * unset objectId, being a boxed Long, is left out instead of printing 0.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class IdentityDetails {

	private String name;
	private String resourceKey;
	private String resourceType;
	private Long objectId;
	/**
	 * parent is stored by reference, not copied; when serialized, each parent is written as a
	 * nested object inside its child's JSON.
	 */
	private IdentityDetails parent;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResourceKey() {
		return resourceKey;
	}

	public void setResourceKey(String resourceKey) {
		this.resourceKey = resourceKey;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public IdentityDetails getParent() {
		return parent;
	}

	public void setParent(IdentityDetails parent) {
		this.parent = parent;
	}

	public IdentityDetails withName(String name) {
		setName(name);
		return this;
	}

	public IdentityDetails withResourceKey(String resourceKey) {
		setResourceKey(resourceKey);
		return this;
	}

	public IdentityDetails withResourceType(String resourceType) {
		setResourceType(resourceType);
		return this;
	}

	public IdentityDetails withObjectId(Long objectId) {
		setObjectId(objectId);
		return this;
	}

	public IdentityDetails withParent(IdentityDetails parentDetails) {
		setParent(parentDetails);
		return this;
	}
}
