package com.soltevo.ontap.api.ems;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for ems-config-get, used only in the "ontap-cluster" family.
 */
@Api("ems-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class EmsConfigGetRequest implements APIRequest<EmsConfigGetResponse>, Serializable {

	// Private data
	private static final long serialVersionUID = 1L;
	// An EmsConfigInfo whose set fields pick which attributes come back; null leaves the element
	// out.
	private EmsConfigInfo desiredAttributes;  // 0..1

	// Public instance methods

	/**
	* <p>
	* Provides a desired ems-config-info.
	* </p>
	 */
	@Input("desired-attributes")
	@Type("ems-config-info")
	@Optional
	public void setDesiredAttributes(final EmsConfigInfo desiredAttributes) {
		// Stores the caller's object by reference, so changing it later also changes this request.
		this.desiredAttributes = desiredAttributes;
	}

	public EmsConfigInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	public EmsConfigGetRequest withDesiredAttributes(final EmsConfigInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	* Compares two EmsConfigGetRequest objects for equality.
	*
	* @param	obj 	the object to compare
	* 					against for equality
	*
	* @return	true if the two EmsConfigGetRequest objects are
	* 			equal in value, 
	*			false otherwise.
	 */
	@Override
	@SuppressWarnings("PMD.CyclomaticComplexity")
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		// A null argument fails instanceof and returns false.
		if (!(obj instanceof EmsConfigGetRequest)) {
			return false;
		}

		final EmsConfigGetRequest that = (EmsConfigGetRequest)obj;
		final EqualsBuilder builder = new EqualsBuilder();

		// Equality depends on EmsConfigInfo.equals, so two requests with equal templates are
		// equal.
		builder.append(this.desiredAttributes, that.desiredAttributes);

		return builder.isEquals();
	}

	/**
	* Returns an int representing this EmsConfigGetRequest
	* object.
	*
	* @return	int representing this object.
	 */
	@Override
	public int hashCode() {
		// Uses EmsConfigInfo.hashCode, which keeps this consistent with equals above.
		final HashCodeBuilder builder = new HashCodeBuilder();

		builder.append(this.desiredAttributes);

		return builder.toHashCode();
	}

}
