/*
 * Holds the inputs of the transition-cft-import call: a required project name and two optional
 * lists of ignorable error strings, one for aggregates and one for volumes. Each list can be set
 * from a List, which is stored as given, or from varargs, which are copied into a new ArrayList.
 * All three fields feed equals and hashCode, so both the contents and the order of each list
 * decide whether two requests are equal.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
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

@Api("transition-cft-import")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_7_MODE_HOST_BUSY", "E_CLUSTER_BUSY", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY"
       })
public class TransitionCftImportRequest
    implements APIRequest<TransitionCftImportResponse>, Serializable
{

    private static final long serialVersionUID = 1L;

    private List<String>      aggregateIgnorableErrors;

    private String            projectName;

    private List<String>      volumeIgnorableErrors;

    // Marked Optional. If no setter or with-method is called, the field stays null, and equals and
    // hashCode treat null as different from an empty list.
    @Input("aggregate-ignorable-errors")
    @Type("string[]")
    @Optional
    public void setAggregateIgnorableErrors(List<String> aggregateIgnorableErrors)
    {
        this.aggregateIgnorableErrors = aggregateIgnorableErrors;
    }

    public List<String> getAggregateIgnorableErrors()
    {
        return aggregateIgnorableErrors;
    }

    // Stores the caller's list itself, so later changes the caller makes to it show up in this
    // request and in its hash code.
    public TransitionCftImportRequest withAggregateIgnorableErrors(List<String> aggregateIgnorableErrors)
    {
        this.aggregateIgnorableErrors = aggregateIgnorableErrors;
        return this;
    }

    public TransitionCftImportRequest withAggregateIgnorableErrors(String... aggregateIgnorableErrors)
    {
        // Copies the arguments into a new ArrayList, so editing the argument array afterwards has
        // no effect. Calling with no arguments gives an empty list rather than null.
        this.aggregateIgnorableErrors = new ArrayList<String>(Arrays.asList(aggregateIgnorableErrors));
        return this;
    }

    // Project name is the one input here without Optional.
    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public TransitionCftImportRequest withProjectName(String projectName)
    {
        this.projectName = projectName;
        return this;
    }

    @Input("volume-ignorable-errors")
    @Type("string[]")
    @Optional
    public void setVolumeIgnorableErrors(List<String> volumeIgnorableErrors)
    {
        this.volumeIgnorableErrors = volumeIgnorableErrors;
    }

    public List<String> getVolumeIgnorableErrors()
    {
        return volumeIgnorableErrors;
    }

    // Keeps the passed list by reference, in the same way as the aggregate List form.
    public TransitionCftImportRequest withVolumeIgnorableErrors(List<String> volumeIgnorableErrors)
    {
        this.volumeIgnorableErrors = volumeIgnorableErrors;
        return this;
    }

    public TransitionCftImportRequest withVolumeIgnorableErrors(String... volumeIgnorableErrors)
    {
        // Uses the same copy as the aggregate varargs form: withVolumeIgnorableErrors("E1", "E2")
        // stores a new two-element list in that order.
        this.volumeIgnorableErrors = new ArrayList<String>(Arrays.asList(volumeIgnorableErrors));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof TransitionCftImportRequest))
        {
            return false;
        }

        TransitionCftImportRequest that = (TransitionCftImportRequest) obj;

        // List fields are compared through List.equals, element by element and in order, so ["A",
        // "B"] and ["B", "A"] make two requests unequal.
        return new EqualsBuilder().append(aggregateIgnorableErrors, that.aggregateIgnorableErrors)
                                  .append(projectName, that.projectName)
                                  .append(volumeIgnorableErrors, that.volumeIgnorableErrors)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Appends the same three fields in the same order as equals. A list's hash also depends on
        // element order, so reordering a list changes the result.
        return new HashCodeBuilder().append(aggregateIgnorableErrors)
                                    .append(projectName)
                                    .append(volumeIgnorableErrors)
                                    .toHashCode();
    }

}
