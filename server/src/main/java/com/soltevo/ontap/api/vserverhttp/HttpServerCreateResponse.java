/*
 * Holds the one output of http-server-create, an optional HttpServer record. A plain setter and a
 * chaining with-method both write the same field. Equality and hash code depend only on that
 * field. The output name, type and optional flag are annotated on the setter, not on the field.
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
 * Response of "http-server-create": the created record comes back in result
 * only when the request asked for it with return-record.
 */
@Api("http-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
public class HttpServerCreateResponse implements APIResponse<HttpServerCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setResult or withResult is called.
	 */
	private HttpServer result;

	@Output("result")
	@Type("http-server")
	@Optional
	public void setResult(HttpServer result) {
		this.result = result;
	}

	public HttpServer getResult() {
		return this.result;
	}

	/**
	 * Returns this object, not a copy, so calls can be chained.
	 */
	public HttpServerCreateResponse withResult(HttpServer result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HttpServerCreateResponse)) {
			return false;
		}
		HttpServerCreateResponse that = (HttpServerCreateResponse) obj;
		return new EqualsBuilder()
			.append(this.result, that.result)
			.isEquals();
	}

	/**
	 * With a null result this is 17 times 37, so 629: the builder's seed multiplied once by its
	 * constant.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.result)
			.toHashCode();
	}
}
