/*
 * Input for the application-create-async call, which provisions an application and, as its paired
 * response shows, hands back a job id. The application name and template are required inputs, and
 * the name-value parameters are optional. Setters carry the framework's input-name and type
 * annotations, and the with-methods return this for chaining. Parameters can be supplied as an
 * existing list, which is kept as is, or as varargs, which are copied into a new list.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <p>
* Provisions an application. This is an asynchronous API.
* </p>
* @param application Name of application to be provisioned.
* @param applicationTemplate Template which describes the application being provisioned.
* @param parameters Input parameters to the application. These are used to provision and describe the application.
@Optional
*/
@Api("application-create-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB","EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","ERESOURCEINUSE","EVDISK_ERROR_SIZE_TOO_LARGE"})
public class ApplicationCreateAsyncRequest implements APIRequest<ApplicationCreateAsyncResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	// Required input (no Optional annotation), but nothing here rejects a null value.
	private String application;
	private String applicationTemplate;
	// Optional; stays null when never set, which differs from an empty list in equals.
	private List<NameValuePair> parameters;

	@Input("application")
	@Type("string")
	public void setApplication(String application) {
		this.application = application;
	}
	public String getApplication() {
		return this.application;
	}

	public ApplicationCreateAsyncRequest withApplication(String application) {
		this.application = application;
		return this;
	}

	@Input("application-template")
	@Type("string")
	public void setApplicationTemplate(String applicationTemplate) {
		this.applicationTemplate = applicationTemplate;
	}
	public String getApplicationTemplate() {
		return this.applicationTemplate;
	}

	public ApplicationCreateAsyncRequest withApplicationTemplate(String applicationTemplate) {
		this.applicationTemplate = applicationTemplate;
		return this;
	}

	@Input("parameters")
	@Type("name-value-pair[]")
	@Optional
	public void setParameters(List<NameValuePair> parameters) {
		this.parameters = parameters;
	}
	public List<NameValuePair> getParameters() {
		return this.parameters;
	}

	// Keeps the caller's list reference, so later edits to that list change this request.
	public ApplicationCreateAsyncRequest withParameters(List<NameValuePair> parameters) {
		this.parameters = parameters;
		return this;
	}

	public ApplicationCreateAsyncRequest withParameters(NameValuePair ...parameters) {
		// Wraps the varargs in a new ArrayList, so withParameters() with no arguments yields an
		// empty, growable list, and later changes to the array are not seen.
		this.parameters = new ArrayList<NameValuePair>(Arrays.asList(parameters));
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationCreateAsyncRequest)) {
		       return false;
		}
		ApplicationCreateAsyncRequest other = (ApplicationCreateAsyncRequest)o;
		EqualsBuilder equalsBuilder = new EqualsBuilder() ;
        equalsBuilder.append(application, other.application);
        equalsBuilder.append(applicationTemplate, other.applicationTemplate);
        // Parameter lists match only if they hold equal pairs in the same order.
        equalsBuilder.append(parameters, other.parameters);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(application);
        hashCodeBuilder.append(applicationTemplate);
        // Same fields and order as equals, which keeps hash codes consistent with equality.
        hashCodeBuilder.append(parameters);
        return hashCodeBuilder.toHashCode();
	}
}
