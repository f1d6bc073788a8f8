/*
 * Holds the input of a flexcache-get call: a cache volume name and an optional FlexcacheInfo given
 * as desired-attributes. Each field can be set through an annotated setter or through a fluent
 * with* method that returns this, and equals and hashCode compare both fields by value. APIRequest
 * ties the request to FlexcacheGetResponse as its reply type.
 */
package com.soltevo.ontap.api.flexcache;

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

@Api("flexcache-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FlexcacheGetRequest
    implements APIRequest<FlexcacheGetResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    private String cacheVolume;
    private com.soltevo.ontap.api.flexcache.FlexcacheInfo desiredAttributes;

    public FlexcacheGetRequest() {}

    // Unlike desired-attributes, this setter has no @Optional marker, so cache-volume is the one
    // input declared as required; nothing in this class checks that it was set.
    @Input("cache-volume")
    @Type("string")
    public void setCacheVolume(String cacheVolume) {
        this.cacheVolume = cacheVolume;
    }

    public String getCacheVolume() {
        return cacheVolume;
    }

    public FlexcacheGetRequest withCacheVolume(String cacheVolume) {
        this.cacheVolume = cacheVolume;
        return this;
    }

    @Input("desired-attributes")
    @Type("flexcache-info")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.flexcache.FlexcacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public com.soltevo.ontap.api.flexcache.FlexcacheInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public FlexcacheGetRequest withDesiredAttributes(com.soltevo.ontap.api.flexcache.FlexcacheInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // null fails the instanceof test, so equals(null) returns false before any cast.
        if (!(obj instanceof FlexcacheGetRequest))
            return false;
        if (obj == this)
            return true;
        FlexcacheGetRequest rhs = (FlexcacheGetRequest) obj;
        return new EqualsBuilder().append(cacheVolume, rhs.cacheVolume).append(desiredAttributes, rhs.desiredAttributes).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes cacheVolume and then desiredAttributes, the same fields equals compares; the
        // desiredAttributes part comes from FlexcacheInfo.hashCode, which covers all eleven of its
        // fields.
        return new HashCodeBuilder().append(cacheVolume).append(desiredAttributes).toHashCode();
    }

}
