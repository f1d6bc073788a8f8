/*
 * Carries the single string result of ems-event-filter-test back for an EmsEventFilterTestRequest,
 * which names a filter and optionally a message name. The output is set through the annotated
 * setter or through the chaining withOutput. Both equality and hashing rest on that one field, so
 * two replies match exactly when their output strings match.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-filter-test")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterTestResponse implements APIResponse<EmsEventFilterTestRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    private String output;

    /**
     * <p>
     *  The result of the filtering test.
     * </p>
     * @param output specify value
     */
    @Output("output")
    @Type("string")
    public void setOutput(String output) {
        this.output = output;
    } // setOutput

    public String getOutput() {
        return this.output;
    } // getOutput

    /**
     * <p>
     *  The result of the filtering test.
     * </p>
     * @param output specify value
     */
    public EmsEventFilterTestResponse withOutput(String output) {
        this.output = output;
        // Returning this lets a reply be built in one expression, such as new
        // EmsEventFilterTestResponse().withOutput(text).
        return this;
    } // withOutput




    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmsEventFilterTestResponse)) {
            return false;
        }

        EmsEventFilterTestResponse that = (EmsEventFilterTestResponse) o;

        EqualsBuilder builder = new EqualsBuilder();
        // EqualsBuilder compares the strings null-safely: two null outputs are equal, while null
        // against any string is not.
        builder.append(this.output, that.output);

        return builder.isEquals();
    } // equals


    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Hashing the same single field that equals uses gives equal replies the same hash code.
        builder.append(this.output);

        return builder.toHashCode();
    } // hashCode
}
