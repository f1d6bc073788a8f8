/*
 * Describes the invoke-api call, which names another call to run on a given host and gives the
 * login to use there; it is paired with InvokeApiResponse. The api name, host, username and
 * password carry no Optional annotation, while the timeout, the SSL flag and the vfiler context
 * do. Each field has an annotated setter, a chaining with-method and a getter; the Boolean flag's
 * getter is named isUseSsl.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("invoke-api")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class InvokeApiRequest implements APIRequest<InvokeApiResponse>, Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    // No field is checked or given a default here, and all of them start as null, including the
    // ones that carry no Optional annotation.
    private String apiName;
    private String host;
    // Held as a plain String and, like every other field, included in equals and hashCode.
    private String password;
    // Held as a Long although the element is declared integer; null means no override is sent.
    private Long timeout;
    // Boxed, so it has three states: true, false, or null when not given.
    private Boolean useSsl;
    private String username;
    private String vfiler;

    public InvokeApiRequest()
    {
        super();
    }

    /**
     * Name of API to be invoked.
     *
     */
    @Input("api-name")
    @Type("string")
    public void setApiName(String apiName)
    {
        this.apiName = apiName;
    }
    public InvokeApiRequest withApiName(String apiName)
    {
        this.apiName = apiName;
        return this;
    }
    public String getApiName()
    {
        return apiName;
    }

    /**
     * Hostname or IP address of target node/vserver.
     *
     */
    @Input("host")
    @Type("string")
    public void setHost(String host)
    {
        this.host = host;
    }
    public InvokeApiRequest withHost(String host)
    {
        this.host = host;
        return this;
    }
    public String getHost()
    {
        return host;
    }

    /**
     * Password for above username.
     *
     */
    @Input("password")
    @Type("string")
    public void setPassword(String password)
    {
        this.password = password;
    }
    public InvokeApiRequest withPassword(String password)
    {
        this.password = password;
        return this;
    }
    public String getPassword()
    {
        return password;
    }

    /**
     * Timeout override for the API connection.
     *
     */
    @Input("timeout")
    @Type("integer")
    @Optional
    public void setTimeout(Long timeout)
    {
        this.timeout = timeout;
    }
    public InvokeApiRequest withTimeout(Long timeout)
    {
        this.timeout = timeout;
        return this;
    }
    public Long getTimeout()
    {
        return timeout;
    }

    /**
     * Use SSL encryption?
     *
     */
    @Input("use-SSL")
    @Type("boolean")
    @Optional
    public void setUseSsl(Boolean useSsl)
    {
        // Unlike the other element names, the annotation spells this one use-SSL with capital
        // letters.
        this.useSsl = useSsl;
    }
    public InvokeApiRequest withUseSsl(Boolean useSsl)
    {
        this.useSsl = useSsl;
        return this;
    }
    // Returns the boxed value, so an unset flag gives null, and unboxing that null into a boolean
    // throws NullPointerException.
    public Boolean isUseSsl()
    {
        return useSsl;
    }

    /**
     * Username to be used to connect over the network.
     *
     */
    @Input("username")
    @Type("string")
    public void setUsername(String username)
    {
        this.username = username;
    }
    public InvokeApiRequest withUsername(String username)
    {
        this.username = username;
        return this;
    }
    public String getUsername()
    {
        return username;
    }

    /**
     * The optional vfiler context in which to execute this operation.
     *
     */
    @Input("vfiler")
    @Type("string")
    @Optional
    public void setVfiler(String vfiler)
    {
        this.vfiler = vfiler;
    }
    public InvokeApiRequest withVfiler(String vfiler)
    {
        this.vfiler = vfiler;
        return this;
    }
    public String getVfiler()
    {
        return vfiler;
    }

    // All seven fields must match, password included. For example, two requests that differ only
    // in a null timeout against a timeout of 30 are unequal.
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof InvokeApiRequest))
            return false;
        InvokeApiRequest rhs = (InvokeApiRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.apiName, rhs.apiName);
        equalsBuilder.append(this.host, rhs.host);
        equalsBuilder.append(this.password, rhs.password);
        equalsBuilder.append(this.timeout, rhs.timeout);
        equalsBuilder.append(this.useSsl, rhs.useSsl);
        equalsBuilder.append(this.username, rhs.username);
        equalsBuilder.append(this.vfiler, rhs.vfiler);
        return equalsBuilder.isEquals();
    }

    // Hashes the same seven fields as equals, in the same order, so equal requests give equal hash
    // codes.
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.apiName);
        hashCodeBuilder.append(this.host);
        hashCodeBuilder.append(this.password);
        hashCodeBuilder.append(this.timeout);
        hashCodeBuilder.append(this.useSsl);
        hashCodeBuilder.append(this.username);
        hashCodeBuilder.append(this.vfiler);
        return hashCodeBuilder.toHashCode();
    }


}

/* End of InvokeApiRequest.java */
