/*
 * Names one NIS binding for the name-service-nis-binding-detail-get call by two key inputs, the
 * bound server and the NIS domain. An optional desired-attributes template selects which fields of
 * the reply are returned. The two keys lack @Optional, unlike desired-attributes, yet nothing in
 * the class checks that they are set before use. Each input has a setter and a chaining
 * with-method, and equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.nameservice;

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
 * Get the details of the NIS binding.
 */
@Api("name-service-nis-binding-detail-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameServiceNisBindingDetailGetRequest implements APIRequest<NameServiceNisBindingDetailGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Stored without any check, so the setter accepts null or empty strings as they are.
	private String boundServer;

    /**
     * Address of the server bound to the NIS domain. This is an
     * input key.

     *
     * @param boundServer the boundServer
     */
	@Input("bound-server")
    @Type("string")
	public void setBoundServer(String boundServer) {
	    this.boundServer = boundServer;
	}

	public String getBoundServer() {
	    return this.boundServer;
	}
	public NameServiceNisBindingDetailGetRequest withBoundServer(String boundServer) {
	    this.boundServer = boundServer;
	    return this;
	}
	// A NisBindingDetail used as a template for the fields to return rather than as a record; null
	// means no selection was given.
	private NisBindingDetail desiredAttributes;

    /**
     * Fields to include in the response.

     *
     * @param desiredAttributes the desiredAttributes
     */
	@Input("desired-attributes")
    @Type("nis-binding-detail")
    @Optional
	public void setDesiredAttributes(NisBindingDetail desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	}

	public NisBindingDetail getDesiredAttributes() {
	    return this.desiredAttributes;
	}
	public NameServiceNisBindingDetailGetRequest withDesiredAttributes(NisBindingDetail desiredAttributes) {
	    this.desiredAttributes = desiredAttributes;
	    return this;
	}
	// The other half of the key alongside boundServer; the request identifies a binding only when
	// both are set.
	private String nisDomain;

    /**
     * The NIS domain to which this server is bound. This is an
     * input key.

     *
     * @param nisDomain the nisDomain
     */
	@Input("nis-domain")
    @Type("string")
	public void setNisDomain(String nisDomain) {
	    this.nisDomain = nisDomain;
	}

	public String getNisDomain() {
	    return this.nisDomain;
	}
	public NameServiceNisBindingDetailGetRequest withNisDomain(String nisDomain) {
	    this.nisDomain = nisDomain;
	    return this;
	}

    // Compares both keys and the template; the template comparison relies on
    // NisBindingDetail.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NameServiceNisBindingDetailGetRequest)) return false;
        NameServiceNisBindingDetailGetRequest other = (NameServiceNisBindingDetailGetRequest) obj;
        return new EqualsBuilder()
                .append(this.boundServer, other.boundServer)
                .append(this.desiredAttributes, other.desiredAttributes)
                .append(this.nisDomain, other.nisDomain)
                .isEquals();
    }

    // Uses the same three fields as equals, so two requests with the same key and template hash
    // alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.boundServer)
                .append(this.desiredAttributes)
                .append(this.nisDomain)
                .toHashCode();
    }

}
