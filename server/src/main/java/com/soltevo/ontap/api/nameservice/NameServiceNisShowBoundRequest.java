/*
 * Holds the input for the name-service-nis-show-bound call: an optional desired-attributes
 * template and a NIS domain name. Its type parameter pairs it with
 * NameServiceNisShowBoundResponse. Callers fill it through the plain setters or through the with*
 * methods, which set the same field and return this so calls can be chained. Equality and hashing
 * use both fields, so two requests built with the same values compare equal.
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
 * Displays the NIS domain the SVM is bound to.
 */
@Api("name-service-nis-show-bound")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameServiceNisShowBoundRequest implements APIRequest<NameServiceNisShowBoundResponse>, Serializable {

    // Fixed so Java serialization does not compute an ID from the class shape; adding or removing
    // fields leaves it unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * Desired Attributes
     */
    private NisDomainShowBound desiredAttributes;

    @Input("desired-attributes")
    @Type("nis-domain-show-bound")
    @Optional
    public void setDesiredAttributes(NisDomainShowBound desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NisDomainShowBound getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public NameServiceNisShowBoundRequest withDesiredAttributes(NisDomainShowBound desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Vserver Domain Name
     */
    private String nisDomain;

    // Unlike desiredAttributes, this setter carries no @Optional marker.
    @Input("nis-domain")
    @Type("string")
    public void setNisDomain(String nisDomain) {
        this.nisDomain = nisDomain;
    }

    public String getNisDomain() {
        return this.nisDomain;
    }

    public NameServiceNisShowBoundRequest withNisDomain(String nisDomain) {
        this.nisDomain = nisDomain;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameServiceNisShowBoundRequest)) {
            return false;
        }
        NameServiceNisShowBoundRequest that = (NameServiceNisShowBoundRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
        // domain only matches another unset domain.
        return new EqualsBuilder()
                    .append(this.desiredAttributes, that.desiredAttributes)
                    .append(this.nisDomain, that.nisDomain)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in a fixed order; with both null the builder yields 17*37 = 629,
        // then 629*37 = 23273.
        return new HashCodeBuilder()
                    .append(this.desiredAttributes)
                    .append(this.nisDomain)
                    .toHashCode();
    }
}
