package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modifies logical ports that match the query specified in the input.
 */
@Api("net-port-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND"})
public class NetPortModifyIterResponse implements APIResponse<NetPortModifyIterRequest>, Serializable {

    /**
     * List of failed ports that could not be modified.
     */
    private List<NetPortModifyIterInfo> failureList;

    /**
     * Tag for fetching the next records.
     */
    private String nextTag;

    /**
     * Specifies the number of ports that could not be modified.
     * <p>Range : [<code>0</code>..<code>100</code>]<br>
     */
    private Integer numFailed;

    /**
     * Specifies the number of ports that have been successfully modified.
     * <p>Range : [<code>0</code>..<code>100</code>]<br>
     */
    private Integer numSucceeded;

    /**
     * List of ports that have been successfully modified.
     */
    private List<NetPortModifyIterInfo> successList;
    // Bump this only when the serialized field set changes, or old streams will fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * List of failed ports that could not be modified.
     */
    @Output("failure-list")
    @Type("net-port-modify-iter-info[]")
    @Optional
    public void setFailureList( List<NetPortModifyIterInfo> failureList ) {
        // The list is stored by reference, not copied, so later changes by the caller show through
        // this response.
        this.failureList = failureList;
    }
    public NetPortModifyIterResponse withFailureList( List<NetPortModifyIterInfo> failureList ) {
        this.failureList = failureList;
        return this;
    }
    // The varargs form copies into a new ArrayList, so the list can grow, unlike the fixed-size
    // view from Arrays.asList; a null array reference throws NullPointerException.
    public NetPortModifyIterResponse withFailureList( NetPortModifyIterInfo... failureList ) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }
    public List<NetPortModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
     * Tag for fetching the next records.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag( String nextTag ) {
        // Null means no further records; a non-null value is passed as the tag of the next
        // request.
        this.nextTag = nextTag;
    }
    public NetPortModifyIterResponse withNextTag( String nextTag ) {
        this.nextTag = nextTag;
        return this;
    }
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Specifies the number of ports that could not be modified.
     * <p>Range : [<code>0</code>..<code>100</code>]<br>
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed( Integer numFailed ) {
        // The range 0..100 matches the 1..100 limit on max-records in the request; null means the
        // count was not returned.
        this.numFailed = numFailed;
    }
    public NetPortModifyIterResponse withNumFailed( Integer numFailed ) {
        this.numFailed = numFailed;
        return this;
    }
    public Integer getNumFailed() {
        return this.numFailed;
    }

    /**
     * Specifies the number of ports that have been successfully modified.
     * <p>Range : [<code>0</code>..<code>100</code>]<br>
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded( Integer numSucceeded ) {
        this.numSucceeded = numSucceeded;
    }
    public NetPortModifyIterResponse withNumSucceeded( Integer numSucceeded ) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    public Integer getNumSucceeded() {
        return this.numSucceeded;
    }

    /**
     * List of ports that have been successfully modified.
     */
    @Output("success-list")
    @Type("net-port-modify-iter-info[]")
    @Optional
    public void setSuccessList( List<NetPortModifyIterInfo> successList ) {
        this.successList = successList;
    }
    public NetPortModifyIterResponse withSuccessList( List<NetPortModifyIterInfo> successList ) {
        this.successList = successList;
        return this;
    }
    // Copies into a new ArrayList so the result is resizable and independent of the argument
    // array.
    public NetPortModifyIterResponse withSuccessList( NetPortModifyIterInfo... successList ) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }
    public List<NetPortModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    // Lists are compared element by element in order, so the same entries in another order are not
    // equal.
    @Override
    public boolean equals( Object o ) {
        if( o == this ) {
            return true;
        }
        if( ! ( o instanceof NetPortModifyIterResponse ) ) {
            return false;
        }
        NetPortModifyIterResponse rhs = ((NetPortModifyIterResponse) o);
        return new EqualsBuilder()
            .append( failureList, rhs.failureList )
            .append( nextTag, rhs.nextTag )
            .append( numFailed, rhs.numFailed )
            .append( numSucceeded, rhs.numSucceeded )
            .append( successList, rhs.successList )
            .isEquals();
    }

    // Must append the same fields as equals so equal responses hash alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( failureList )
            .append( nextTag )
            .append( numFailed )
            .append( numSucceeded )
            .append( successList )
            .toHashCode();
    }

}
