/*
 * Request for the "snmp-trap-delete" call, holding the name of one trap; its APIRequest type
 * parameter ties it to SnmpTrapDeleteResponse. The name is stored as given, with no check on its
 * content.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *         SNMP trap delete deletes an SNMP trap given its name.
 * 
 */
@Api("snmp-trap-delete")
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_EINVAL")
public class SnmpTrapDeleteRequest implements APIRequest<SnmpTrapDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The name stays null until it is set. equals and hashCode both handle null.
     */
    private String trapName;

    @Input("trap-name")
    @Type("string")
    public void setTrapName(String trapName) {
        this.trapName = trapName;
    }

    public String getTrapName() {
        return trapName;
    }

    public SnmpTrapDeleteRequest withTrapName(String trapName) {
        this.trapName = trapName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnmpTrapDeleteRequest)) {
            return false;
        }

        SnmpTrapDeleteRequest that = (SnmpTrapDeleteRequest) obj;
        // Requests match only when their trap names are equal strings. Two null names count as
        // equal, and one null name against a set name does not.
        return new EqualsBuilder().append(this.trapName, that.trapName).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17 × 37 plus the name's String hash, or 629 when the name is null, so equal
        // requests always hash alike.
        return new HashCodeBuilder().append(trapName).toHashCode();
    }
}
