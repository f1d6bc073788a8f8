/*
 * Input for the snapshot-exercise-query call, marked UNSUPPORTED and limited to the ontap-vserver
 * family. It carries a snapshot name and a volume name, each set through an annotated setter or a
 * chainable with-method. Both take part in equals and hashCode.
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

@Api("snapshot-exercise-query")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
    })
public class SnapshotExerciseQueryRequest implements APIRequest<SnapshotExerciseQueryResponse>,Serializable {

    private static final long serialVersionUID = 1L;
    // Declared with the snapshot-id type rather than string, but stored as a plain String with no
    // format check here.
    private String name;

    @Input("name")
    @Type("snapshot-id")
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public SnapshotExerciseQueryRequest withName(String name) {
        this.name = name;
        return this;
    }
    // Declared as volume-name. Like name it has no @Optional, yet the setter accepts null.
    private String volume;

    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public SnapshotExerciseQueryRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotExerciseQueryRequest)) {
            return false;
        }
        SnapshotExerciseQueryRequest rhs = ((SnapshotExerciseQueryRequest) obj);
        // Both fields must match, and null equals only null.
        return new EqualsBuilder().append(name, rhs.name).append(volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends in the same order as equals. Two null fields give (17*37+0)*37+0 = 23273.
        return new HashCodeBuilder().append(name).append(volume).toHashCode();
    }
}
