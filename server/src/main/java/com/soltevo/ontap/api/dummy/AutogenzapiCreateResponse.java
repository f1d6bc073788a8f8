/*
 * Holds the optional AutogenzapiInfo result of "autogenzapi-create", is tied to
 * AutogenzapiCreateRequest through APIResponse, and is marked UNSUPPORTED in family
 * "ontap-cluster". The setter's annotations map the field to the "result" output element. The
 * getter, the with-method, equals and hashCode all use it.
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
 * Response of "autogenzapi-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("autogenzapi-create")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
public class AutogenzapiCreateResponse implements APIResponse<AutogenzapiCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, so getResult can return null.
	 */
	private AutogenzapiInfo result;

	@Output("result")
	@Type("autogenzapi-info")
	@Optional
	public void setResult(AutogenzapiInfo result) {
		this.result = result;
	}

	public AutogenzapiInfo getResult() {
		return this.result;
	}

	public AutogenzapiCreateResponse withResult(AutogenzapiInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutogenzapiCreateResponse)) {
			return false;
		}
		AutogenzapiCreateResponse that = (AutogenzapiCreateResponse) obj;
		// With plain AutogenzapiInfo values, which all compare equal, this only separates a set
		// result from a null one.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 17 * 37 = 629, and a plain AutogenzapiInfo, hashing to 17, gives
		// 646.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
