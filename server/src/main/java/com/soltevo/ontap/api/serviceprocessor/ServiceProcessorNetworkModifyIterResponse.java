package com.soltevo.ontap.api.serviceprocessor;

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
 * Response for the service-processor-network-modify-iter call. Fields are null when the reply left
 * them out, so callers must handle null counts and lists.
 */
@Api(value = "service-processor-network-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ServiceProcessorNetworkModifyIterResponse implements APIResponse<ServiceProcessorNetworkModifyIterRequest>, Serializable {
    /**
     * Bump this if the serialized field set changes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * Information about all failed service processor network modification operations.
     * </p>
     * 
     * @param failureList
     *            <code>failureList</code> for the response object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterResponse</code> object.
     */
    public ServiceProcessorNetworkModifyIterResponse withFailureList(final List<ServiceProcessorNetworkModifyIterInfo> failureList) {
        // Keeps the caller's list itself; later edits to that list change this response.
        this.failureList = failureList;
        
        return this;
    }

    /**
     * <p>
     * Information about all failed service processor network modification operations.
     * </p>
     * 
     * @param failureList
     *            <code>failureList</code> for the response object.
     */
    public ServiceProcessorNetworkModifyIterResponse withFailureList(final ServiceProcessorNetworkModifyIterInfo... failureList) {
        // Copies the varargs into a fresh ArrayList so the list can grow or shrink, which the
        // fixed-size list from Arrays.asList would not allow. Passing no arguments gives an empty
        // list, not null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        
        return this;
    }

    /**
     * <p>
     * Information about all failed service processor network modification operations.
     * </p>
     * 
     * @param failureList
     *            <code>failureList</code> for the response object.
     */
    @Output("failure-list")
    @Type("service-processor-network-modify-iter-info[]")
    @Optional
    public void setFailureList(final List<ServiceProcessorNetworkModifyIterInfo> failureList) {
        // Optional element, so this stays null when the reply holds no failure list.
        this.failureList = failureList;
    }

    /**
     * <p>
     * Information about all failed service processor network modification operations.
     * </p>
     * 
     * @return <code>failureList</code> for the response object.
     */
    public List<ServiceProcessorNetworkModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    private List<ServiceProcessorNetworkModifyIterInfo> failureList;
    
    /**
     * <p>
     * The tag to include in the next call to this API.
     * </p>
     * 
     * @param nextTag
     *            <code>nextTag</code> for the response object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterResponse</code> object.
     */
    public ServiceProcessorNetworkModifyIterResponse withNextTag(final String nextTag) {
        // A null next-tag means the reply gave no tag to continue with.
        this.nextTag = nextTag;
        
        return this;
    }

    /**
     * <p>
     * The tag to include in the next call to this API.
     * </p>
     * 
     * @param nextTag
     *            <code>nextTag</code> for the response object.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(final String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * <p>
     * The tag to include in the next call to this API.
     * </p>
     * 
     * @return <code>nextTag</code> for the response object.
     */
    public String getNextTag() {
        return this.nextTag;
    }

    private String nextTag;
    
    /**
     * <p>
     * The number of service processor network modification operations that failed.
     * </p>
     * 
     * @param numFailed
     *            <code>numFailed</code> for the response object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterResponse</code> object.
     */
    public ServiceProcessorNetworkModifyIterResponse withNumFailed(final Long numFailed) {
        // Long because counts range from 0 to 2^32-1, beyond the reach of a signed int.
        this.numFailed = numFailed;
        
        return this;
    }

    /**
     * <p>
     * The number of service processor network modification operations that failed.
     * </p>
     * 
     * @param numFailed
     *            <code>numFailed</code> for the response object.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(final Long numFailed) {
        // The 0 to 2^32-1 range is declared but not enforced here.
        this.numFailed = numFailed;
    }

    /**
     * <p>
     * The number of service processor network modification operations that failed.
     * </p>
     * 
     * @return <code>numFailed</code> for the response object.
     */
    public Long getNumFailed() {
        return this.numFailed;
    }

    private Long numFailed;
    
    /**
     * <p>
     * The number of service processor network modification operations that succeeded.
     * </p>
     * 
     * @param numSucceeded
     *            <code>numSucceeded</code> for the response object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterResponse</code> object.
     */
    public ServiceProcessorNetworkModifyIterResponse withNumSucceeded(final Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        
        return this;
    }

    /**
     * <p>
     * The number of service processor network modification operations that succeeded.
     * </p>
     * 
     * @param numSucceeded
     *            <code>numSucceeded</code> for the response object.
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(final Long numSucceeded) {
        // Same declared range as the failure count, also not enforced here.
        this.numSucceeded = numSucceeded;
    }

    /**
     * <p>
     * The number of service processor network modification operations that succeeded.
     * </p>
     * 
     * @return <code>numSucceeded</code> for the response object.
     */
    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    private Long numSucceeded;
    
    /**
     * <p>
     * Information about all successful service processor network modification operations.
     * </p>
     * 
     * @param successList
     *            <code>successList</code> for the response object.
     * 
     * @return <code>ServiceProcessorNetworkModifyIterResponse</code> object.
     */
    public ServiceProcessorNetworkModifyIterResponse withSuccessList(final List<ServiceProcessorNetworkModifyIterInfo> successList) {
        // Keeps the caller's list rather than a copy.
        this.successList = successList;
        
        return this;
    }

    /**
     * <p>
     * Information about all successful service processor network modification operations.
     * </p>
     * 
     * @param successList
     *            <code>successList</code> for the response object.
     */
    public ServiceProcessorNetworkModifyIterResponse withSuccessList(final ServiceProcessorNetworkModifyIterInfo... successList) {
        // Copies into a mutable ArrayList; an empty varargs call yields an empty list.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        
        return this;
    }

    /**
     * <p>
     * Information about all successful service processor network modification operations.
     * </p>
     * 
     * @param successList
     *            <code>successList</code> for the response object.
     */
    @Output("success-list")
    @Type("service-processor-network-modify-iter-info[]")
    @Optional
    public void setSuccessList(final List<ServiceProcessorNetworkModifyIterInfo> successList) {
        this.successList = successList;
    }

    /**
     * <p>
     * Information about all successful service processor network modification operations.
     * </p>
     * 
     * @return <code>successList</code> for the response object.
     */
    public List<ServiceProcessorNetworkModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    private List<ServiceProcessorNetworkModifyIterInfo> successList;
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceProcessorNetworkModifyIterResponse)) {
            return false;
        }
        
        final ServiceProcessorNetworkModifyIterResponse that = (ServiceProcessorNetworkModifyIterResponse)obj;
        
        // Lists are compared by element order and content, so the same records in a different
        // order are not equal.
        return new EqualsBuilder().append(this.failureList, that.failureList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numFailed, that.numFailed)
                                  .append(this.numSucceeded, that.numSucceeded)
                                  .append(this.successList, that.successList)
                                  .isEquals();
    }
    
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Must use the same fields as equals.
        return new HashCodeBuilder().append(this.failureList)
                                    .append(this.nextTag)
                                    .append(this.numFailed)
                                    .append(this.numSucceeded)
                                    .append(this.successList)
                                    .toHashCode();
    }
}
