/*
 * Carries the project name that opens an iteration over aggregate pair records. Its type arguments
 * tie it to TransitionCftAggregatePairInfoIterStartResponse, whose tag the next and end calls
 * quote, and to TransitionCftAggregatePairInfo as the record type. Equality and hashing use the
 * project name alone.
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
 * Request of transition-cft-aggregate-pair-info-iter-start.
 */
@Api("transition-cft-aggregate-pair-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftAggregatePairInfoIterStartRequest implements IterStartAPIRequest<TransitionCftAggregatePairInfoIterStartResponse, TransitionCftAggregatePairInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private String projectName;

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Assigns the name and returns this, so the request can be built in one line.
     */
    public TransitionCftAggregatePairInfoIterStartRequest withProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransitionCftAggregatePairInfoIterStartRequest)) {
            return false;
        }
        TransitionCftAggregatePairInfoIterStartRequest rhs = (TransitionCftAggregatePairInfoIterStartRequest) obj;
        // Both names null counts as equal; a null on only one side does not.
        return new EqualsBuilder().append(this.projectName, rhs.projectName).isEquals();
    }

    @Override
    public int hashCode() {
        // Project name "a" hashes to 17*37 + 97 = 726.
        return new HashCodeBuilder().append(this.projectName).toHashCode();
    }
}
