/*
 * Carries the optional Autogenzapi3Info result of "autogenzapi3-create", is paired with
 * Autogenzapi3CreateRequest by APIResponse, and is marked UNSUPPORTED in family "ontap-cluster".
 * The annotated setter maps the field to the "result" output element. The getter, the with-method
 * and the equality methods all use that field.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "autogenzapi3-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("autogenzapi3-create")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class Autogenzapi3CreateResponse implements APIResponse<Autogenzapi3CreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, so getResult can return null.
	 */
	private Autogenzapi3Info result;

	@Output("result")
	@Type("autogenzapi3-info")
	@Optional
	public void setResult(Autogenzapi3Info result) {
		this.result = result;
	}

	public Autogenzapi3Info getResult() {
		return this.result;
	}

	public Autogenzapi3CreateResponse withResult(Autogenzapi3Info result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Autogenzapi3CreateResponse)) {
			return false;
		}
		Autogenzapi3CreateResponse that = (Autogenzapi3CreateResponse) obj;
		// With plain Autogenzapi3Info values, which all compare equal, this only tells a set
		// result from a null one.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 629, and a plain Autogenzapi3Info, hashing to 17, gives 629 + 17
		// = 646.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
