/*
 * Holds the single response output of api-proxy, paired with ApiProxyRequest through its generic
 * type and marked unsupported. The @Output-annotated setter is what binds the output.
 */
package com.soltevo.dfm.api.api;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Response to api-proxy: the answer of the target to the proxied request.
 */
@Api("api-proxy")
@Status(StatusEnum.UNSUPPORTED)
public class ApiProxyResponse implements APIResponse<ApiProxyRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private Response response;

	@Output("response")
	@Type("response")
	public void setResponse(Response response) {
		this.response = response;
	}

	public Response getResponse() {
		return response;
	}

	/**
	 * Performs the same assignment as setResponse but returns this, so a handler can fill and
	 * return the response in one expression.
	 */
	public ApiProxyResponse withResponse(Response response) {
		this.response = response;
		return this;
	}
}
