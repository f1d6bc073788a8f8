/*
 * Holds one application's details as a mutable, serializable bean: name, component list,
 * protection info, template name and version, UUID and vserver. Each of the seven fields has three
 * members: a setter annotated with its element name, type and allowed range, a plain getter, and a
 * with-method that assigns the same field and returns this for chaining. Setters and with-methods
 * assign the field directly, so they can be mixed and the last call wins. equals and hashCode read
 * all seven fields in the same order, which keeps the two consistent.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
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

@Typedef("application-detail-info")
public class ApplicationDetailInfo implements Serializable {
	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The application name.
	 */
	private String application;
	/**
	 * Application Component name and attributes.
	 */
	private List<ApplicationComponentInfo> applicationComponents;
	/**
	 * applicaton protection related attributes
	 */
	private ApplicationProtectionInfo applicationProtectionInfo;
	/**
	 * The application template from which the application was created. Not all applications have a template specified.
	 */
	private String applicationTemplate;
	/**
	 * Application Template version.
	 */
	private Long applicationTemplateVersion;
	/**
	 * The application's UUID.
	 */
	private String applicationUuid;
	/**
	 * Name of the vserver associated with the application.
	 */
	private String vserver;
	
	/**
	 * @param application the application to set
	 */
	@Element("application")
	@Type("string")
	@Optional
	@Range(min = "1", max = "254")
	public void setApplication(String application) {
		// The range annotation is only metadata here; the assignment itself accepts null, empty or
		// longer strings unchanged.
		this.application = application;
	}
	/**
	 * @return the application
	 */
	public String getApplication() {
		return this.application;
	}
	/**
	 * Mutates this instance rather than building a copy, so new
	 * ApplicationDetailInfo().withApplication("a").withVserver("v") leaves both fields set on one
	 * object.
	 */
	public ApplicationDetailInfo withApplication(String application) {
		this.application = application;
		return this;
	}
	
	/**
	 * @param applicationComponents the applicationComponents to set
	 */
	@Element("application-components")
	@Type("application-component-info[]")
	@Optional
	public void setApplicationComponents(List<ApplicationComponentInfo> applicationComponents) {
		// Stores the caller's list reference, so later changes to that list show through the
		// getter and change equals and hashCode results.
		this.applicationComponents = applicationComponents;
	}
	/**
	 * @return the applicationComponents
	 */
	public List<ApplicationComponentInfo> getApplicationComponents() {
		return this.applicationComponents;
	}
	public ApplicationDetailInfo withApplicationComponents(List<ApplicationComponentInfo> applicationComponents) {
		this.applicationComponents = applicationComponents;
		return this;
	}
	/**
	 * Unlike the List overload, copies the arguments into a new ArrayList, giving a resizable list
	 * detached from the array; calling it with no arguments yields an empty list rather than null,
	 * while passing a null array throws NullPointerException from Arrays.asList.
	 */
	public ApplicationDetailInfo withApplicationComponents(ApplicationComponentInfo ... applicationComponents) {
		this.applicationComponents = new ArrayList<ApplicationComponentInfo>(Arrays.asList(applicationComponents));
		return this;
	}
	
	/**
	 * @param applicationProtectionInfo the applicationProtectionInfo to set
	 */
	@Element("application-protection-info")
	@Type("application-protection-info")
	@Optional
	public void setApplicationProtectionInfo(ApplicationProtectionInfo applicationProtectionInfo) {
		this.applicationProtectionInfo = applicationProtectionInfo;
	}
	/**
	 * @return the applicationProtectionInfo
	 */
	public ApplicationProtectionInfo getApplicationProtectionInfo() {
		return this.applicationProtectionInfo;
	}
	public ApplicationDetailInfo withApplicationProtectionInfo(ApplicationProtectionInfo applicationProtectionInfo) {
		this.applicationProtectionInfo = applicationProtectionInfo;
		return this;
	}
	
	/**
	 * @param applicationTemplate the applicationTemplate to set
	 */
	@Element("application-template")
	@Type("string")
	@Optional
	@Range(min = "1", max = "254")
	public void setApplicationTemplate(String applicationTemplate) {
		this.applicationTemplate = applicationTemplate;
	}
	/**
	 * @return the applicationTemplate
	 */
	public String getApplicationTemplate() {
		return this.applicationTemplate;
	}
	public ApplicationDetailInfo withApplicationTemplate(String applicationTemplate) {
		this.applicationTemplate = applicationTemplate;
		return this;
	}
	
	/**
	 * @param applicationTemplateVersion the applicationTemplateVersion to set
	 */
	@Element("application-template-version")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setApplicationTemplateVersion(Long applicationTemplateVersion) {
		// A Long is used because the annotated upper bound 2^32-1 (4294967295) is larger than the
		// largest int; null means the version was never set.
		this.applicationTemplateVersion = applicationTemplateVersion;
	}
	/**
	 * @return the applicationTemplateVersion
	 */
	public Long getApplicationTemplateVersion() {
		return this.applicationTemplateVersion;
	}
	public ApplicationDetailInfo withApplicationTemplateVersion(Long applicationTemplateVersion) {
		this.applicationTemplateVersion = applicationTemplateVersion;
		return this;
	}
	
	/**
	 * @param applicationUuid the applicationUuid to set
	 */
	@Element("application-uuid")
	@Type("uuid")
	@Optional
	public void setApplicationUuid(String applicationUuid) {
		this.applicationUuid = applicationUuid;
	}
	/**
	 * @return the applicationUuid
	 */
	public String getApplicationUuid() {
		return this.applicationUuid;
	}
	public ApplicationDetailInfo withApplicationUuid(String applicationUuid) {
		this.applicationUuid = applicationUuid;
		return this;
	}
	
	/**
	 * @param vserver the vserver to set
	 */
	@Element("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	/**
	 * @return the vserver
	 */
	public String getVserver() {
		return this.vserver;
	}
	public ApplicationDetailInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		// The identity check returns early, and instanceof is false for null, so equals(null)
		// returns false without reaching the casts.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof ApplicationDetailInfo)) {
			return false;
		}
		ApplicationDetailInfo rhs = ((ApplicationDetailInfo) obj);
		// Two null fields count as equal, and list fields are compared with List.equals, element
		// by element and in order, so the same components in another order are not equal.
		return new EqualsBuilder().append(application, rhs.application).append(applicationComponents, rhs.applicationComponents).append(applicationProtectionInfo, rhs.applicationProtectionInfo).append(applicationTemplate, rhs.applicationTemplate).append(applicationTemplateVersion, rhs.applicationTemplateVersion).append(applicationUuid, rhs.applicationUuid).append(vserver, rhs.vserver).isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same seven fields as equals; since they are mutable, changing one after
		// storing the object in a HashSet or as a HashMap key makes it unfindable there.
		return new HashCodeBuilder().append(application).append(applicationComponents).append(applicationProtectionInfo).append(applicationTemplate).append(applicationTemplateVersion).append(applicationUuid).append(vserver).toHashCode();
	}
	
}
