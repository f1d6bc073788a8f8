/*
 * Reply to the "snmp-trap-list" call, holding a list of TrapInfo entries; it is tied to
 * SnmpTrapListRequest through its APIResponse type parameter. The list can be supplied as a List,
 * which is kept by reference, or as varargs, which are copied. equals and hashCode both depend
 * only on that list.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snmp-trap-list")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_EINVAL", "EONTAPI_ENOMEM" })
public class SnmpTrapListResponse implements APIResponse<SnmpTrapListRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // This field is null until it is set. Unlike the lists in the status reply, its setter has no
    // @Optional tag.
    private List<TrapInfo> trapList;

    @Output("trap-list")
    @Type("trap-info[]")
    public void setTrapList(List<TrapInfo> trapList) {
        this.trapList = trapList;
    }

    public List<TrapInfo> getTrapList() {
        return trapList;
    }

    public SnmpTrapListResponse withTrapList(List<TrapInfo> trapList) {
        // This stores the caller's list itself, so later additions or removals by the caller show
        // up in this reply.
        this.trapList = trapList;
        return this;
    }

    public SnmpTrapListResponse withTrapList(TrapInfo... trapList) {
        // This copies the arguments into a new, resizable ArrayList, so the stored list is
        // separate from the caller's array. A call with no arguments gives an empty list, not
        // null.
        this.trapList = new ArrayList<>(Arrays.asList(trapList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnmpTrapListResponse)) {
            return false;
        }

        SnmpTrapListResponse that = (SnmpTrapListResponse) obj;
        // The lists are compared with List.equals, element by element in order, so this relies on
        // TrapInfo's own equals. The same traps in a different order make two replies unequal.
        return new EqualsBuilder().append(this.trapList, that.trapList).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17 × 37 plus the list's hash, or 629 when the list is null. This matches
        // equals, since equal lists have equal hashes.
        return new HashCodeBuilder().append(trapList).toHashCode();
    }
}
