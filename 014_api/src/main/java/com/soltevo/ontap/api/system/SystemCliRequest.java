/*
 * Models the input of the "system-cli" call as a mutable bean. It holds a list of argument strings
 * and an optional privilege string, and the annotations on each setter bind the field to its wire
 * element. Callers fill it through the plain setters or through the chained with methods, which
 * return this same instance. equals and hashCode both cover exactly args and priv, so two requests
 * built from equal values compare equal and hash alike.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-cli")
@Family({"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class SystemCliRequest implements APIRequest<SystemCliResponse>, Serializable {
    
    /**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
	// Held by reference: setArgs and withArgs(List) keep the caller's list itself, so later
	// changes the caller makes to that list show through here.
	private List<String> args;

    @Input("args")
    @Type("arg[]")
    public void setArgs(List<String> args) {
        this.args = args;
    }

    public List<String> getArgs() {
        return args;
    }

    public SystemCliRequest withArgs(List<String> args) {
        this.args = args;
        return this;
    }

    // Copies the varargs into a new resizable ArrayList, so later edits to the caller's array do
    // not reach this request. Calling it with no arguments gives an empty list, not null, and
    // passing a null array makes Arrays.asList throw NullPointerException.
    public SystemCliRequest withArgs(String... args) {
        this.args = new ArrayList<String>(Arrays.asList(args));
        return this;
    }
    
    private String priv;

    @Input("priv")
    @Type("string")
    @Optional
    @Internable
    public void setPriv(String priv) {
        this.priv = priv;
    }

    public String getPriv() {
        return priv;
    }

    public SystemCliRequest withPriv(String priv) {
        this.priv = priv;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemCliRequest)) {
            return false;
        }
        // The instanceof check above also turns null away, so this cast cannot fail.
        SystemCliRequest rhs = ((SystemCliRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.args, rhs.args);
        equalsBuilder.append(this.priv, rhs.priv);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the builder's default seed 17 and multiplier 37 in append order. With both fields
        // null the result is (17*37+0)*37+0 = 23273, so reordering the appends changes every hash.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.args);
        hashCodeBuilder.append(this.priv);
        return hashCodeBuilder.toHashCode();
    }

}
