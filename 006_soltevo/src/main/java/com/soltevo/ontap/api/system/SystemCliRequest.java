/*
 * Builds the input of the "system-cli" call: a mandatory list of argument strings and an optional
 * priv string. Its generic type ties it to SystemCliResponse, which carries the same @Api name and
 * @Errno value. Fields are filled by setters or chained with-methods, and equals and hashCode use
 * args first, then priv.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

/**
 * <p>SystemCliRequest class.</p>
 *
 */
@Api("system-cli")
@Family({"ontap-c","ontap-cluster","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDACCESS")
public class SystemCliRequest implements APIRequest<SystemCliResponse>,Serializable {
    private static final long serialVersionUID=1L;

    // As with any List, order matters: equality treats ["a","b"] and ["b","a"] as different
    // requests.
    private List<String> args; // Mandatory
    // Null means not supplied; the setter accepts any string without checking it.
    private String priv; // Optional

    /**
     * <p>Setter for the field <code>args</code>.</p>
     *
     */
    @Input("args")
    @Type("arg[]")
    public void setArgs(List<String> args) {
        this.args = args;
    }

    /**
     * <p>getArgs.</p>
     *
     */
    public List<String> getArgs() {
        return this.args;
    }

    /**
     * <p>Setter for the field <code>args</code>.</p>
     *
     */
    public SystemCliRequest withArgs(List<String> args) {
        // Stores the caller's list without copying it.
        this.args = args;
        return this;
    }

    /**
     * <p>Setter for the field <code>args</code>.</p>
     *
     */
    public  SystemCliRequest withArgs(String... args) {
        // Each argument becomes one list element in call order, so withArgs("x", "y") stores ["x",
        // "y"] in a new ArrayList.
        this.args = new ArrayList<String>(Arrays.asList(args));
        return this;
    }

    /**
     * <p>Setter for the field <code>priv</code>.</p>
     *
     */
    @Input("priv")
    @Type("string")
    @Optional
    @Internable
    public void setPriv(String priv) {
        this.priv = priv;
    }

    /**
     * <p>getPriv.</p>
     *
     */
    public String getPriv() {
        return this.priv;
    }

    /**
     * <p>Setter for the field <code>priv</code>.</p>
     *
     */
    public SystemCliRequest withPriv(String priv) {
        // Returns this, so it can follow withArgs in a single chained expression.
        this.priv = priv;
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemCliRequest))
            return false;
        SystemCliRequest that = (SystemCliRequest)obj;
        return new EqualsBuilder().
            append(this.args, that.args).
            append(this.priv, that.priv).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Worked example with args and priv both null: 17 × 37 = 629, then 629 × 37 = 23273.
        return new HashCodeBuilder().
            append(this.args).
            append(this.priv).
            toHashCode();
    }

}
