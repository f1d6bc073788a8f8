/*
 * Holds the optional outcome of creating a UNIX group as a single UnixGroupInfo, paired through
 * its generic parameter with NameMappingUnixGroupCreateRequest. The result is set through
 * setResult or the chaining withResult, and equality and hashing rest on that one field alone.
 */
package com.soltevo.ontap.api.namemapping;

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

/*
 * Create a UNIX group in the specified vserver.
 */
@Api("name-mapping-unix-group-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameMappingUnixGroupCreateResponse implements APIResponse<NameMappingUnixGroupCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stays null until a value is set, so readers of getResult must handle null.
    private UnixGroupInfo result;

    /*
     * When using the -return-record parameter, the command creates a unix
     * group instance and returns a copy of the created object.
     */
    @Output("result")
    @Type("unix-group-info")
    @Optional
    public void setResult(UnixGroupInfo val) {
        this.result = val;
    }

    public UnixGroupInfo getResult() {
        return result;
    }

    // Stores the reference as given and returns this for chaining.
    public NameMappingUnixGroupCreateResponse withResult(UnixGroupInfo val) {
        this.result = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingUnixGroupCreateResponse)) {
            return false;
        }
        NameMappingUnixGroupCreateResponse rhs = ((NameMappingUnixGroupCreateResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // Delegates to UnixGroupInfo's own equals through a null-safe compare, so two responses
        // that both lack a result are equal.
        eb.append(result, rhs.result);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // The hash follows the result's hashCode, matching the single field that equals compares.
        hcb.append(result);
        return hcb.toHashCode();
    }

}
