/*
 * Describes one component that uses a storage service element type: the component's name, the
 * storage service name and UUID it was created with, the element type, and a list of per-element
 * details. Every field is optional, so any of them may be null. Each field has an annotated setter
 * for the framework, a getter, and a chaining with-method. The list field also has a varargs
 * with-method that builds a fresh list. Equality and hashing cover all five fields, and the list
 * is compared in order.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <p>
* Information about the elements which use this storage service element type.
* </p>
* @param component The component using this storage service element.
@Optional
* @param componentStorageService The name of the storage service the component used when it was created.
@Optional
* @param componentUuid The UUID of the storage service the component used when it was created.
@Optional
* @param elementDetailInfo The list of elements of this type used by the component.
@Optional
* @param elementType The name of this type of element used by the component.
@Optional
*/
@Typedef("application-component-info")
public class ApplicationComponentInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String component;
	private String componentStorageService;
	private String componentUuid;
	/**
	 * Null until set; the list-taking setter and with-method keep the caller's list itself, so
	 * later changes the caller makes to that list show up here.
	 */
	private List<ApplicationElementDetailInfo> elementDetailInfo;
	private String elementType;

	/**
	 * The 1 to 254 range is only declared in the annotation; the setter stores any string,
	 * including null or empty.
	 */
	@Element("component")
	@Type("string")
	@Optional
	@Range(min="1", max="254") 
	public void setComponent(String component) {
		this.component = component;
	}

	public String getComponent() {
		return this.component;
	}

	public ApplicationComponentInfo withComponent(String component) {
		this.component = component;
		return this;
	}

	@Element("component-storage-service")
	@Type("string")
	@Optional
	public void setComponentStorageService(String componentStorageService) {
		this.componentStorageService = componentStorageService;
	}

	public String getComponentStorageService() {
		return this.componentStorageService;
	}

	public ApplicationComponentInfo withComponentStorageService(String componentStorageService) {
		this.componentStorageService = componentStorageService;
		return this;
	}

	/**
	 * Declared as a uuid on the wire but held as a plain String; nothing here parses or checks its
	 * format.
	 */
	@Element("component-uuid")
	@Type("uuid")
	@Optional
	public void setComponentUuid(String componentUuid) {
		this.componentUuid = componentUuid;
	}

	public String getComponentUuid() {
		return this.componentUuid;
	}

	public ApplicationComponentInfo withComponentUuid(String componentUuid) {
		this.componentUuid = componentUuid;
		return this;
	}

	@Element("element-detail-info")
	@Type("application-element-detail-info[]")
	@Optional
	public void setElementDetailInfo(List<ApplicationElementDetailInfo> elementDetailInfo) {
		// Stores the reference as given, with no copy and no null check.
		this.elementDetailInfo = elementDetailInfo;
	}

	public List<ApplicationElementDetailInfo> getElementDetailInfo() {
		return this.elementDetailInfo;
	}

	public ApplicationComponentInfo withElementDetailInfo(List<ApplicationElementDetailInfo> elementDetailInfo) {
		this.elementDetailInfo = elementDetailInfo;
		return this;
	}

	public ApplicationComponentInfo withElementDetailInfo(ApplicationElementDetailInfo ...elementDetailInfo) {
		// Copies the arguments into a new ArrayList, so the result can be resized and does not
		// track the array. For example, passing a and b gives a two-element list [a, b]. Calling
		// it with no arguments gives an empty list rather than null.
		this.elementDetailInfo = new ArrayList<ApplicationElementDetailInfo>(Arrays.asList(elementDetailInfo));
		return this;
	}

	@Element("element-type")
	@Type("appobjecttype")
	@Optional
	@Internable
	public void setElementType(String elementType) {
		this.elementType = elementType;
	}

	public String getElementType() {
		return this.elementType;
	}

	public ApplicationComponentInfo withElementType(String elementType) {
		this.elementType = elementType;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationComponentInfo)) {
		       return false;
		}
		ApplicationComponentInfo other = (ApplicationComponentInfo)o;
		EqualsBuilder equalsBuilder = new EqualsBuilder() ;
        equalsBuilder.append(component, other.component);
        equalsBuilder.append(componentStorageService, other.componentStorageService);
        equalsBuilder.append(componentUuid, other.componentUuid);
        // List equality is element by element in order, so [a, b] and [b, a] are not equal, and a
        // null list differs from an empty one.
        equalsBuilder.append(elementDetailInfo, other.elementDetailInfo);
        equalsBuilder.append(elementType, other.elementType);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(component);
        hashCodeBuilder.append(componentStorageService);
        hashCodeBuilder.append(componentUuid);
        // Uses the same fields in the same order as equals, so equal instances hash alike.
        hashCodeBuilder.append(elementDetailInfo);
        hashCodeBuilder.append(elementType);
        return hashCodeBuilder.toHashCode();
	}
}
