package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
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
 * <code>FcpAdapterNameserverListIterNextResponse</code> object
 *
 * @see FcpAdapterNameserverListIterNextRequest
 */
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-nameserver-list-iter-next")
public class FcpAdapterNameserverListIterNextResponse implements IterNextAPIResponse<FcpAdapterNameserverListIterNextRequest, FcpAdapterNameserverObjectInfo>, Serializable {
    // Changing this breaks reading responses serialized under the current value.
    private static final long serialVersionUID = 1L;

    // Null until set; setRecordList reads and writes this same list.
    private List<FcpAdapterNameserverObjectInfo> fcpAdapterNameserverObjects;
    // Set on its own and never checked against the list size, so the two can differ.
    private Integer records;

    /**
     * Sets the fcpAdapterNameserverObjects.
     * <p>
     * Information about one FCP name server object.
     *
     * <p>
     * Required: true
     *
     * @param fcpAdapterNameserverObjects Information about one name server object.
     */
    @Output(value="fcp-adapter-nameserver-objects")
    @Type(value="fcp-adapter-nameserver-object-info[]")
    public void setFcpAdapterNameserverObjects(List<FcpAdapterNameserverObjectInfo> fcpAdapterNameserverObjects) {
        // The caller's list is stored by reference.
        this.fcpAdapterNameserverObjects = fcpAdapterNameserverObjects;
    }

    /**
     * Retrieves the fcpAdapterNameserverObjects.
     * <p>
     * Information about one FCP name server object.
     *
     * <p>
     * Required: true
     *
     * @return Information about one name server object.
     */
    public List<FcpAdapterNameserverObjectInfo> getFcpAdapterNameserverObjects() {
        return fcpAdapterNameserverObjects;
    }

    /**
     * Sets the fcpAdapterNameserverObjects.
     * <p>
     * Information about one FCP name server object.
     *
     * <p>
     * Required: true
     *
     * @param fcpAdapterNameserverObjects Information about one name server object.
     * @return Updated <code>FcpAdapterNameserverListIterNextResponse</code> object
     */
    public FcpAdapterNameserverListIterNextResponse withFcpAdapterNameserverObjects(List<FcpAdapterNameserverObjectInfo> fcpAdapterNameserverObjects) {
        this.fcpAdapterNameserverObjects = fcpAdapterNameserverObjects;
        return this;
    }

    /**
     * Sets the fcpAdapterNameserverObjects.
     * <p>
     * Information about one FCP name server object.
     *
     * <p>
     * Required: true
     *
     * @param fcpAdapterNameserverObjects Information about one name server object.
     * @return Updated <code>FcpAdapterNameserverListIterNextResponse</code> object
     */
    public FcpAdapterNameserverListIterNextResponse withFcpAdapterNameserverObjects(FcpAdapterNameserverObjectInfo... fcpAdapterNameserverObjects) {
        // Copied into a resizable ArrayList; a null array throws NullPointerException.
        this.fcpAdapterNameserverObjects = new ArrayList<>(Arrays.asList(fcpAdapterNameserverObjects));
        return this;
    }

    /**
     * Sets the records.
     * <p>
     * The number of records returned in this iteration.
     *
     *
     * <p>
     * Required: true
     *
     * @param records The number of records returned in this iteration. 
     */
    @Output(value="records")
    @Type(value="integer")
    public void setRecords(Integer records) {
        // Boxed; null when the element was absent, so unboxing can throw NullPointerException.
        this.records = records;
    }

    /**
     * Retrieves the records.
     * <p>
     * The number of records returned in this iteration.
     *
     *
     * <p>
     * Required: true
     *
     * @return The number of records returned in this iteration. 
     */
    public Integer getRecords() {
        return records;
    }

    /**
     * Sets the records.
     * <p>
     * The number of records returned in this iteration.
     *
     *
     * <p>
     * Required: true
     *
     * @param records The number of records returned in this iteration. 
     * @return Updated <code>FcpAdapterNameserverListIterNextResponse</code> object
     */
    public FcpAdapterNameserverListIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    // Compares both the list and the record count, so they must match as a pair.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterNameserverListIterNextResponse)) {
            return false;
        }
        FcpAdapterNameserverListIterNextResponse that = (FcpAdapterNameserverListIterNextResponse) obj;
        return new EqualsBuilder()
            .append(this.fcpAdapterNameserverObjects, that.fcpAdapterNameserverObjects)
            .append(this.records, that.records)
        .isEquals();
    }

    // Hashes the same two fields equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.fcpAdapterNameserverObjects)
            .append(this.records)
        .toHashCode();
    }

    /* Generic access to the returned name server objects */
    public List<FcpAdapterNameserverObjectInfo> getRecordList() {
        // Returns the same list as getFcpAdapterNameserverObjects, not a copy, so changes to it
        // show in this response.
        return getFcpAdapterNameserverObjects();
    }

    /* Generic access to the returned name server objects */
    public void setRecordList(List<FcpAdapterNameserverObjectInfo> records) {
        // Replaces the stored list only; the records count is left as it was.
        setFcpAdapterNameserverObjects(records);
    }
}
