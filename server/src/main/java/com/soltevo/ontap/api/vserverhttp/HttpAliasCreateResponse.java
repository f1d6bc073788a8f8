/*
 * Response bean for http-alias-create holding one optional HttpAlias in result. The value is set
 * by the annotated setter or the chaining withResult and read by getResult. Equality and hashing
 * depend on that value alone.
 */
package com.soltevo.ontap.api.vserverhttp;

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
 * Response of "http-alias-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("http-alias-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class HttpAliasCreateResponse implements APIResponse<HttpAliasCreateRequest>, Serializable {

	/**
	 * Kept at 1L so that earlier serialized responses stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null whenever no record was supplied, and callers reading it must allow for that.
	 */
	private HttpAlias result;

	@Output("result")
	@Type("http-alias")
	@Optional
	public void setResult(HttpAlias result) {
		this.result = result;
	}

	public HttpAlias getResult() {
		return this.result;
	}

	/**
	 * Assigns result on this instance and returns it, for chained construction.
	 */
	public HttpAliasCreateResponse withResult(HttpAlias result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HttpAliasCreateResponse)) {
			return false;
		}
		HttpAliasCreateResponse that = (HttpAliasCreateResponse) obj;
		// A null result matches only null, and otherwise HttpAlias.equals decides.
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// A null result hashes to 17 * 37 = 629, and otherwise to 629 plus the alias's hashCode.
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
