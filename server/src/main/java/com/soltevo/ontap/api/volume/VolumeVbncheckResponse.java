/*
 * Output of the volume-vbncheck call: one value, the path to the file holding the run's results,
 * bound from the wire element "output-file". The setter carries the binding; the with-method sets
 * the same field and returns this for chaining. Equality and hash code depend on that path alone,
 * so two responses naming the same file are equal.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-vbncheck")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "ELOWMEMORY", "ENOTSTARTED", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE"})
public class VolumeVbncheckResponse implements APIResponse<VolumeVbncheckRequest>, Serializable
{
    /**
     * The path to the file containing the results of the
     * vbncheck run.
     *
     */
    private String outputFile;
    @Output("output-file")
    @Type("string")
    public void setOutputFile(String outputFile) { this.outputFile = outputFile; }
    public String getOutputFile() { return outputFile; }
    public VolumeVbncheckResponse withOutputFile(String outputFile) {
        this.outputFile = outputFile;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVbncheckResponse)) { return false; }
        VolumeVbncheckResponse that = (VolumeVbncheckResponse) obj;
        // EqualsBuilder compares the paths with null-safe equals, so two responses with no path
        // set are equal.
        return new EqualsBuilder().
            append(this.outputFile, that.outputFile).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(outputFile).
            toHashCode();
    }
}
