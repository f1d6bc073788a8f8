/*
 * Holds the Windows domain and user name returned by the nameservice-map-unix-to-windows call,
 * paired with its request type through the APIResponse type parameter. Each part has its own
 * setter, getter and chaining with method. The two parts are independent, so one can be set while
 * the other stays null, and equality and hashing combine both in domain-then-user order.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resolves a UNIX user to a Windows account name.
 *
 * domain: Returns the Domain for the user
 * 
 * user: Returns the user name
 */

@Api("nameservice-map-unix-to-windows")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class NameserviceMapUnixToWindowsResponse implements APIResponse<NameserviceMapUnixToWindowsRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String domain;
    // These annotations apply to setDomain despite the blank line and bind it to the domain output
    // element as a string.
    @Output("domain")
    @Type("string")

    public void setDomain(String domain){
        this.domain = domain;
    }

    public String getDomain(){
        return this.domain;
    }

    public NameserviceMapUnixToWindowsResponse withDomain(String domain){
        this.domain = domain;
        return this;
    }
    private String user;
    // These annotations apply to setUser despite the blank line and bind it to the user output
    // element as a string.
    @Output("user")
    @Type("string")

    public void setUser(String user){
        this.user = user;
    }

    public String getUser(){
        return this.user;
    }

    public NameserviceMapUnixToWindowsResponse withUser(String user){
        this.user = user;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameserviceMapUnixToWindowsResponse)){
            return false;
        }
        final NameserviceMapUnixToWindowsResponse that = (NameserviceMapUnixToWindowsResponse)obj;
        return new EqualsBuilder().append(domain, that.domain).append(user, that.user).isEquals();
    }
    @Override
    public int hashCode() {
        // The order of appends affects the value: with the defaults, a null domain and a null user
        // give (17 * 37) * 37 = 23273.
        return  new HashCodeBuilder().append(domain).append(user).toHashCode();
    }
}
