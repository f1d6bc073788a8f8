/*
 * Carries the single optional category input for the metrocluster-tracelog-dump call, and its type
 * parameter pairs it with MetroclusterTracelogDumpResponse. The category can be set through the
 * plain setter or the chained with-method. Both equals and hashCode depend on that one field, so
 * two requests with the same category, including both null, are equal and hash alike.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** This command is used to dump the tracelogs for MetroCluster. **/

@Api("metrocluster-tracelog-dump")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR",
    "EOBJECTNOTFOUND"})

public class MetroclusterTracelogDumpRequest implements APIRequest<MetroclusterTracelogDumpResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null when the caller sets nothing; the javadoc lists all and nso as values, but
    // nothing in this class checks the string.
    private String category;

    /**  Category in the tracelog. One of the following can be specified: 
<ul> <li><i><b>all</b></i></li> 
    <li><i><b>nso</b></i></li> 
</ul>   **/
    @Input("category")
    @Type("string")
    @Optional
    public void setCategory(String category) {
        this.category = category;
    }
    public String getCategory() {
        return this.category;
    }
    public MetroclusterTracelogDumpRequest withCategory(String category) {
        this.category = category;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before reaching the cast.
        if (!(obj instanceof MetroclusterTracelogDumpRequest)) {
            return false;
        }
        MetroclusterTracelogDumpRequest that = (MetroclusterTracelogDumpRequest)obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.category, that.category);
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.category);
        return builder.toHashCode();
    }

}
