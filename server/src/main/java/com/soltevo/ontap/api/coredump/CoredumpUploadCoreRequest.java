/*
 * Models the input of the coredump-upload-core call as a mutable bean. It holds the node and core
 * names plus an optional case number, core ID and upload location, filled through setters or
 * chaining with-methods. Its type parameter binds it to CoredumpUploadCoreResponse, and the
 * annotations map each setter to its wire element name, type and optionality. equals and hashCode
 * walk the same five fields in the same order; a field added to one must be added to the other, or
 * equal requests could hash differently.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * coredump-upload-core 请求：上传指定节点上的核心转储。
 */
@Api("coredump-upload-core")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CoredumpUploadCoreRequest implements APIRequest<CoredumpUploadCoreResponse>, Serializable {

    // Fixed serialization version; changing it stops instances serialized earlier from being read
    // back.
    private static final long serialVersionUID = 1L;

    // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above the
    // int maximum of 2147483647; null means the optional case-number was not set.
    private Long caseNumber;
    private Long coreId;
    private String coreName;
    private String nodeName;
    // Optional destination for the upload; it stays null when not supplied.
    private String uploadLocation;

    /**
     * @param caseNumber
     *        与上传关联的支持案例编号（可选）。
     */
    @Input("case-number")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCaseNumber( Long caseNumber ){
        // No range check happens here, so a negative or oversized value is stored as is.
        this.caseNumber = caseNumber;
    }
    public Long getCaseNumber(){
        return caseNumber;
    }
    public CoredumpUploadCoreRequest withCaseNumber( Long caseNumber ){
        this.caseNumber = caseNumber;
        return this;
    }

    /**
     * @param coreId
     *        核心转储文件的核心 ID（可选）。
     */
    @Input("core-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setCoreId( Long coreId ){
        this.coreId = coreId;
    }
    public Long getCoreId(){
        return coreId;
    }
    public CoredumpUploadCoreRequest withCoreId( Long coreId ){
        this.coreId = coreId;
        return this;
    }

    /**
     * @param coreName
     *        核心转储文件的名称。
     */
    @Input("core-name")
    @Type("string")
    public void setCoreName( String coreName ){
        this.coreName = coreName;
    }
    public String getCoreName(){
        return coreName;
    }
    public CoredumpUploadCoreRequest withCoreName( String coreName ){
        this.coreName = coreName;
        return this;
    }

    /**
     * @param nodeName
     *        核心转储所属节点的名称。
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName( String nodeName ){
        this.nodeName = nodeName;
    }
    public String getNodeName(){
        return nodeName;
    }
    public CoredumpUploadCoreRequest withNodeName( String nodeName ){
        this.nodeName = nodeName;
        return this;
    }

    /**
     * @param uploadLocation
     *        核心转储上传的目标位置（可选）。
     */
    @Input("upload-location")
    @Type("string")
    @Optional
    public void setUploadLocation( String uploadLocation ){
        this.uploadLocation = uploadLocation;
    }
    public String getUploadLocation(){
        return uploadLocation;
    }
    public CoredumpUploadCoreRequest withUploadLocation( String uploadLocation ){
        this.uploadLocation = uploadLocation;
        return this;
    }

    @Override
    public boolean equals( Object obj ){
        if( obj == this )
            return true;
        if( !(obj instanceof CoredumpUploadCoreRequest) )
            return false;

        CoredumpUploadCoreRequest that = (CoredumpUploadCoreRequest) obj;
        // Field-by-field comparison; EqualsBuilder treats two nulls as equal and a null against a
        // value as unequal, so an unset optional field only matches another unset one.
        return new EqualsBuilder().append( this.caseNumber, that.caseNumber )
                                  .append( this.coreId, that.coreId )
                                  .append( this.coreName, that.coreName )
                                  .append( this.nodeName, that.nodeName )
                                  .append( this.uploadLocation, that.uploadLocation )
                                  .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the fields in the same order as equals. Every field is mutable, so changing one
        // after the request is placed in a hash-based collection leaves it filed under its old
        // hash.
        return new HashCodeBuilder().append( caseNumber )
                                    .append( coreId )
                                    .append( coreName )
                                    .append( nodeName )
                                    .append( uploadLocation )
                                    .toHashCode();
    }
}
