/*
 * Opening request of the transition-cft-volume-pair-info-iter-start iteration, marked unsupported.
 * Its type parameters tie it to its start response and to TransitionCftVolumePairInfo as the
 * record type that the iteration yields. It holds only the project-name input, set through the
 * annotated setter or through the chaining withProjectName. equals and hashCode compare that one
 * field.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of transition-cft-volume-pair-info-iter-start.
 */
@Api("transition-cft-volume-pair-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftVolumePairInfoIterStartRequest implements IterStartAPIRequest<TransitionCftVolumePairInfoIterStartResponse, TransitionCftVolumePairInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Project whose volume pairs the iteration lists; it is null until set.
     */
    private String projectName;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public TransitionCftVolumePairInfoIterStartRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftVolumePairInfoIterStartRequest)) {
            // A null argument also ends here, because instanceof is false for null.
            return false;
        }
        TransitionCftVolumePairInfoIterStartRequest rhs = (TransitionCftVolumePairInfoIterStartRequest) obj;
        // Two requests with null names are equal, because EqualsBuilder treats a pair of nulls as
        // a match.
        return new EqualsBuilder().append(this.projectName, rhs.projectName).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares.
        return new HashCodeBuilder().append(this.projectName).toHashCode();
    }
}
