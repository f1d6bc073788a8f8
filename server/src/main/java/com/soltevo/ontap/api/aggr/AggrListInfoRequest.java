package com.soltevo.ontap.api.aggr;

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

/**
 * Request bean for aggr-list-info. The Errno list names the error codes this call can report, and
 * Family limits it to the listed platforms.
 */
@Api("aggr-list-info")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ELOWMEMORY","ENODENOTFOUND","EVOLUMEDOESNOTEXIST"})
public class AggrListInfoRequest implements APIRequest<AggrListInfoResponse>, Serializable  {

    private static final long serialVersionUID = 1L;

    // Null leaves the aggregate element out, so information about all aggregates owned by the
    // caller is returned.
    private String aggregate;
    // Null omits filter-attrs, and then every attribute is returned.
    private FilterAttrsInfo filterAttrs;
    // Boxed so that null can mean omitted, which the API treats as false.
    private Boolean verbose;

    /**
     * The name of the aggregate for which information is to be returned. If not specified, information about all aggregates owned by the caller is returned.
     * 
     * @return Input(aggregate), Type(string), Optional
     */
    @Input("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    public AggrListInfoRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * The attribute names to be returned in the response.  If not specified, all attributes are returned.
     * 
     * @return Input(filter-attrs), Type(filter-attrs-info), Optional
     */
    @Input("filter-attrs")
    @Type("filter-attrs-info")
    @Optional
    public void setFilterAttrs(FilterAttrsInfo filterAttrs) {
        this.filterAttrs = filterAttrs;
    }

    public FilterAttrsInfo getFilterAttrs() {
        return filterAttrs;
    }

    public AggrListInfoRequest withFilterAttrs(FilterAttrsInfo filterAttrs) {
        this.filterAttrs = filterAttrs;
        return this;
    }

    /**
     * If set to &lt;code&gt;true&lt;/code&gt;, returns the name of every volume and its node of origin and home. If set to &lt;code&gt;false&lt;/code&gt;, only returns the name of every volume. If omitted, this is assumed to be &lt;code&gt;false&lt;/code&gt;.
     * 
     * @return Input(verbose), Type(boolean), Optional
     */
    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    // Can return null, so unboxing it straight into a boolean throws NullPointerException. Use
    // Boolean.TRUE.equals(isVerbose()) when the default of false is wanted.
    public Boolean isVerbose() {
        return verbose;
    }

    public AggrListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    // Equality covers all three inputs, treating two nulls as equal, and filterAttrs is compared
    // through its own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrListInfoRequest))
            return false;
        AggrListInfoRequest that = (AggrListInfoRequest) obj;
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
                                  .append(this.filterAttrs, that.filterAttrs)
                                  .append(this.verbose, that.verbose)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregate)
                                    .append(this.filterAttrs)
                                    .append(this.verbose)
                                    .toHashCode();
    }

}
