/*
 * Returns the single alias output of ssl-ldap-trust-add, paired with SslLdapTrustAddRequest
 * through its generic type and marked unsupported. The @Output-annotated setter binds the output.
 */
package com.soltevo.dfm.api.ssl;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Response to ssl-ldap-trust-add: the alias under which the certificate was added to the trust store.
 */
@Api("ssl-ldap-trust-add")
@Status(StatusEnum.UNSUPPORTED)
public class SslLdapTrustAddResponse implements APIResponse<SslLdapTrustAddRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	private String alias;

	@Output("alias")
	@Type("string")
	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getAlias() {
		return this.alias;
	}

	/**
	 * Performs the same assignment as setAlias but returns this, so a handler can set the alias
	 * and return the response in one expression.
	 */
	public SslLdapTrustAddResponse withAlias(String alias) {
		this.alias = alias;
		return this;
	}
}
