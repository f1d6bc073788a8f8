/*
 * Input for the application-delete-async call: just the name of the application to delete. It has
 * an annotated setter, a getter and a chaining with-method. Equality and hashing rest on that one
 * name.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <p>
* Deletes an application. This is an asynchronous API.
* </p>
* @param application The name of the application to be deleted.
*/
@Api("application-delete-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationDeleteAsyncRequest implements APIRequest<ApplicationDeleteAsyncResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Required input with a declared length range of 1 to 254.
	 */
	private String application;

	@Input("application")
	@Type("string")
	@Range(min="1", max="254") 
	public void setApplication(String application) {
		// Stores the value unchecked; a null, empty or over-long name is kept as given.
		this.application = application;
	}
	public String getApplication() {
		return this.application;
	}

	public ApplicationDeleteAsyncRequest withApplication(String application) {
		this.application = application;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if(o == this)
			return true;
		if (!(o instanceof ApplicationDeleteAsyncRequest)) {
		       return false;
		}
		ApplicationDeleteAsyncRequest other = (ApplicationDeleteAsyncRequest)o;
		EqualsBuilder equalsBuilder = new EqualsBuilder() ;
        // Two requests are equal when both names are equal or both are null.
        equalsBuilder.append(application, other.application);
        return equalsBuilder.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(application);
        return hashCodeBuilder.toHashCode();
	}
}
