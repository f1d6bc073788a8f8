package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Renames the given Vserver
 *
 * <p><strong>Input parameters:</strong></p>
 * <ul>
 * <li><strong>new-name:</strong> <em>Specifies the new name of the
 * Vserver.</em>
 * <li><strong>vserver-name:</strong> <em>Specifies the name of the virtual
 * server that needs to be renamed.</em>
 * </ul>
 * <p><strong>Possible error codes:</strong></p>
 * <ul>
 * <li><strong>EINTERNALERROR:</strong> <em>Internal error</em>
 * <li><strong>EINVALIDINPUTERROR:</strong> <em>Invalid input</em>
 * <li><strong>EOPNOTSUPPORTED:</strong> <em>Operation not supported</em>
 * <li><strong>EVSERVERNAMEEXISTS:</strong> <em>A Vserver with the same name
 * exists</em>
 * <li><strong>EVSERVERNOTFOUND:</strong> <em>Vserver not found</em>
 * <li><strong>E_CANNOT_RENAME_PEERED_VSERVER:</strong> <em>Cannot rename a
 * Vserver that is part of a Vserver peer relationship, please delete the
 * Vserver peer relationship before renaming this Vserver.</em>
 * </ul>
 */
@Api("vserver-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOPNOTSUPPORTED",
    "EVSERVERNAMEEXISTS",
    "EVSERVERNOTFOUND",
    "E_CANNOT_RENAME_PEERED_VSERVER"
    })
public class VserverRenameRequest implements APIRequest<VserverRenameResponse>, Serializable {

    // Fixed at 1; a change to the serialized fields without bumping this lets old streams
    // deserialize into the new shape unchecked.
    private static final long serialVersionUID = 1L;

    // Both names start null and nothing here rejects null or empty; any checking is left to the
    // server, which may answer EINVALIDINPUTERROR.
    private String newName;
    private String vserverName;

    /**
     * Specifies the new name of the Vserver.
     */
    @Input("new-name")
    @Type("string")
    public void setNewName(String newName) {
        this.newName = newName;
    }

    /**
     * Specifies the new name of the Vserver.
     */
    public String getNewName() {
        return this.newName;
    }

    /**
     * Specifies the new name of the Vserver.
     * @param newName
     */
    public VserverRenameRequest withNewName(String newName) {
        // Same assignment as setNewName, but returns this so calls can chain; the setter carries
        // the @Input mapping, this method does not.
        this.newName = newName;
        return this;
    }

    /**
     * Specifies the name of the virtual server that needs to be renamed.
     */
    @Input("vserver-name")
    @Type("string")
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    /**
     * Specifies the name of the virtual server that needs to be renamed.
     */
    public String getVserverName() {
        return this.vserverName;
    }

    /**
     * Specifies the name of the virtual server that needs to be renamed.
     * @param vserverName
     */
    public VserverRenameRequest withVserverName(String vserverName) {
        // Chaining twin of setVserverName; calling it again simply overwrites the earlier value.
        this.vserverName = vserverName;
        return this;
    }

    // Two requests are equal when both names match, nulls included; two fresh requests with
    // nothing set are equal.
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VserverRenameRequest)) { return false; }
        VserverRenameRequest rhs = (VserverRenameRequest)obj;
        // Fields must be appended in the same set as hashCode, or equal requests could hash
        // differently.
        return new EqualsBuilder()
            .append(this.newName, rhs.newName)
            .append(this.vserverName, rhs.vserverName)
                .isEquals();
    }

    // Built from the same two fields as equals, so the equals and hashCode contract holds while
    // fields are unchanged; the object is mutable, so changing a name after insertion into a hash
    // set strands it.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.newName)
            .append(this.vserverName)
                .toHashCode();
    }

}
