/*
 * Holds the optional Autogenzapi2Info result of "autogenzapi2-create", is linked to
 * Autogenzapi2CreateRequest through APIResponse, and is marked UNSUPPORTED for family
 * "ontap-vserver". The annotated setter maps the field to the "result" output element. The getter,
 * the with-method and the equality methods share it.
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
 * Response of "autogenzapi2-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("autogenzapi2-create")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
public class Autogenzapi2CreateResponse implements APIResponse<Autogenzapi2CreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, so getResult can return null.
	 */
	private Autogenzapi2Info result;

	@Output("result")
	@Type("autogenzapi2-info")
	@Optional
	public void setResult(Autogenzapi2Info result) {
		this.result = result;
	}

	public Autogenzapi2Info getResult() {
		return this.result;
	}

	public Autogenzapi2CreateResponse withResult(Autogenzapi2Info result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Autogenzapi2CreateResponse)) {
			return false;
		}
		Autogenzapi2CreateResponse that = (Autogenzapi2CreateResponse) obj;
		// Compares only result: both null is equal, one null is unequal, and otherwise
		// Autogenzapi2Info.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 629, and a set result adds its own hash to 629.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
