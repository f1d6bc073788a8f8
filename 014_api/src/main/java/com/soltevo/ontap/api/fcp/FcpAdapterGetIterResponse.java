package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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
 * FC 어댑터 구성 정보를 반복 조회하는 fcp-adapter-get-iter API 응답입니다.
 * 
 */
@Api("fcp-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterGetIterResponse implements GetIterAPIResponse<FcpAdapterGetIterRequest, FcpConfigAdapterInfo>, Serializable {

    /**
     * Left at 1L; the record list is serialized with the response.
     */
    private final static long serialVersionUID = 1L;

    private List<FcpConfigAdapterInfo> attributesList;

    /**
     * 조회된 FC 어댑터의 구성 정보 목록입니다. 선택 항목입니다.
     * 
     * @param attributesList
     *     The configuration information of the retrieved FC
     *     adapters. Optional.
     */
    @Output("attributes-list")
    @Type("fcp-config-adapter-info[]")
    @Optional
    public void setAttributesList(List<FcpConfigAdapterInfo> attributesList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show through
        // this response.
        this.attributesList = attributesList;
    }

    /**
     * 조회된 FC 어댑터의 구성 정보 목록입니다. 선택 항목입니다.
     * 
     * @return
     *     The configuration information of the retrieved FC
     *     adapters. Optional.
     */
    public List<FcpConfigAdapterInfo> getAttributesList() {
        // Returns the stored list directly; changes made through it alter this response. It may be
        // null when no records were set.
        return attributesList;
    }

    /**
     * 조회된 FC 어댑터의 구성 정보 목록을 설정합니다.
     * 
     * @param attributesList
     *     The configuration information of the retrieved FC
     *     adapters.
     * 
     */
    public FcpAdapterGetIterResponse withAttributesList(List<FcpConfigAdapterInfo> attributesList) {
        // Stores the given list reference without copying it and returns this response.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * 주어진 항목들을 새 ArrayList에 담아 구성 정보 목록으로 설정합니다.
     * 
     * @param attributesList
     *     The configuration information of the retrieved FC
     *     adapters, copied into a new ArrayList.
     * 
     */
    public FcpAdapterGetIterResponse withAttributesList(FcpConfigAdapterInfo... attributesList) {
        // Copies the varargs into a new mutable ArrayList, so it does not share storage with the
        // caller's array. A null array passed as the argument makes Arrays.asList throw.
        this.attributesList = new ArrayList<FcpConfigAdapterInfo>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    /**
     * 다음 레코드 집합을 가져오기 위한 태그입니다. 선택 항목입니다.
     * 
     * @param nextTag
     *     Tag for retrieving the next set of records. Optional.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Optional; when null, no tag is available for requesting a further page.
        this.nextTag = nextTag;
    }

    /**
     * 다음 레코드 집합을 가져오기 위한 태그입니다. 선택 항목입니다.
     * 
     * @return
     *     Tag for retrieving the next set of records. Optional.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * 다음 레코드 집합을 가져오기 위한 태그입니다. 선택 항목입니다.
     * 
     * @param nextTag
     *     Tag for retrieving the next set of records. Optional.
     * 
     */
    public FcpAdapterGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;

    /**
     * 응답에 포함된 레코드 개수입니다. 범위: 0...100
     * 
     * @param numRecords
     *     Number of records in the response. Range : 0...100
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // The annotated range is 0 to 100, but nothing checks it or matches it against the list
        // size.
        this.numRecords = numRecords;
    }

    /**
     * 응답에 포함된 레코드 개수입니다. 범위: 0...100
     * 
     * @return
     *     Number of records in the response.
     *     Range : 0...100
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * 응답에 포함된 레코드 개수입니다. 범위: 0...100
     * 
     * @param numRecords
     *     Number of records in the response. Range : 0...100
     * 
     */
    public FcpAdapterGetIterResponse withNumRecords(Integer numRecords) {
        // Unchecked store, returned for chaining.
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FcpAdapterGetIterResponse) == false) {
            return false;
        }
        FcpAdapterGetIterResponse rhs = ((FcpAdapterGetIterResponse) obj);
        // Lists compare element by element, in order, so the same records in a different order
        // make responses unequal.
        return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals; the list hash depends on element order too.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
