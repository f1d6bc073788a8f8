/*
 * Carries the three string inputs of the snapshot-rename call and names SnapshotRenameResponse as
 * its reply type. Each field has a setter marked with its input name, a getter and a with-method
 * that returns the same object. A request can therefore be built in one chained expression, such
 * as new SnapshotRenameRequest().withVolume(v).withCurrentName(a).withNewName(b). Equality and
 * hashing use all three fields.
 */
package com.soltevo.ontap.api.snapshot;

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

// snapshot-rename
@Api("snapshot-rename")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED","ESNAPSHOTACSLOCKED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTEXISTS","EVOLUMEBUSY","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRenameRequest implements APIRequest<SnapshotRenameResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    // All fields start null, and no setter checks for null or empty input.
    private String currentName;
    private String newName;
    private String volume;

    @Input("current-name")
    @Type("string")
    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }
    
    public String getCurrentName() {
        return this.currentName;
    }

    // Mutates this instance rather than copying it, so any code holding the same request sees the
    // change.
    public SnapshotRenameRequest withCurrentName(String currentName) {
        this.currentName = currentName;
        return this;
    }

    @Input("new-name")
    @Type("string")
    public void setNewName(String newName) {
        this.newName = newName;
    }
    
    public String getNewName() {
        return this.newName;
    }

    public SnapshotRenameRequest withNewName(String newName) {
        this.newName = newName;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return this.volume;
    }

    public SnapshotRenameRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotRenameRequest)) return false;
        SnapshotRenameRequest that = (SnapshotRenameRequest)obj;

        // Compares the fields in turn with null-safe equals. Two requests whose fields are all
        // null are equal, but swapping the current and new names makes two requests unequal.
        return new EqualsBuilder()
                .append(currentName, that.currentName)
                .append(newName, that.newName)
                .append(volume, that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal requests hashing alike. Adding a
        // field to one of the two methods without the other would break hash-based collections.
        return new HashCodeBuilder()
                .append(currentName)
                .append(newName)
                .append(volume)
                .toHashCode();
    }
}
