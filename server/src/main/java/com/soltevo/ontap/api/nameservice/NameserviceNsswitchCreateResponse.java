/*
 * Wraps the outcome of the nsswitch create call in one optional result of type
 * NamserviceNsswitchConfigInfo, which may stay null. It is set through setResult, tagged as the
 * 'result' output, or through the chaining withResult. equals and hashCode depend only on that one
 * field.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * 
 * Creates the nsswitch source order database entry.
 * 
 * 
 */
@Api("nameservice-nsswitch-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NameserviceNsswitchCreateResponse implements APIResponse<NameserviceNsswitchCreateRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null unless set; as this is the only field, two responses whose results are both null are
    // equal.
    private NamserviceNsswitchConfigInfo result;

    /**
     * 
     *
     * Gets the result value for this NameserviceNsswitchCreateResponse.
     * 
     * 
     */
    public NamserviceNsswitchConfigInfo getResult()
    {
        return this.result;
    }

    /**
     * Sets the result value for this NameserviceNsswitchCreateResponse.
     * 
     * 
     */
    @Output("result")
    @Type("namservice-nsswitch-config-info")
    @Optional
    public void setResult(NamserviceNsswitchConfigInfo result)
    {
        // Stores the reference passed in, without copying it.
        this.result = result;
    }

    /**
     * Sets the result value for this NameserviceNsswitchCreateResponse.
     * 
     * 
     */
    public NameserviceNsswitchCreateResponse withResult(NamserviceNsswitchConfigInfo result)
    {
        this.result = result;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof NameserviceNsswitchCreateResponse))
        {
            return false;
        }
        NameserviceNsswitchCreateResponse that = (NameserviceNsswitchCreateResponse) obj;
        // When both results are non-null, this delegates to NamserviceNsswitchConfigInfo's own
        // equals.
        return new EqualsBuilder().append(this.result, that.result).isEquals();

    }

    @Override
    public int hashCode()
    {
        // With a null result this gives 17*37 = 629; otherwise it mixes in the result's own
        // hashCode.
        return new HashCodeBuilder().append(this.result).toHashCode();

    }
}
