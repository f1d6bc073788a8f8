package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 * FC 어댑터 구성 정보를 반복 조회하는 fcp-adapter-get-iter API 요청입니다.
 * 
 */
@Api("fcp-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpAdapterGetIterRequest implements GetIterAPIRequest<FcpAdapterGetIterResponse, FcpConfigAdapterInfo>, Serializable {

    /**
     * Left at 1L; paging state such as the tag is part of the serialized form.
     */
    private final static long serialVersionUID = 1L;

    private FcpConfigAdapterInfo desiredAttributes;

    /**
     * 응답에 포함할 속성을 지정합니다. 선택 항목입니다.
     * 
     * @param desiredAttributes
     *     Attributes to include in the returned records. Optional.
     */
    @Override
    @Input("desired-attributes")
    @Type("fcp-config-adapter-info")
    @Optional
    public void setDesiredAttributes(FcpConfigAdapterInfo desiredAttributes) {
        // Optional; null leaves the choice of returned attributes to the server side.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * 응답에 포함할 속성을 지정합니다. 선택 항목입니다.
     * 
     * @return
     *     Attributes to include in the returned records. Optional.
     */
    @Override
    public FcpConfigAdapterInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * 응답에 포함할 속성을 지정합니다. 선택 항목입니다.
     * 
     * @param desiredAttributes
     *     Attributes to include in the returned records. Optional.
     * 
     */
    @Override
    public FcpAdapterGetIterRequest withDesiredAttributes(FcpConfigAdapterInfo desiredAttributes) {
        // Fluent setter; it mutates this request and returns it, so a reused request object
        // carries these attributes into later pages.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    private Integer maxRecords;

    /**
     * 단일 API 호출에 반환할 최대 레코드 수입니다. 범위: 1...100
     * 
     * @param maxRecords
     *     The maximum number of records to be returned in a single
     *     API call. Range : 1...100
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // The annotated range is 1 to 100, but nothing here enforces it; 0, negatives or null are
        // stored unchanged.
        this.maxRecords = maxRecords;
    }

    /**
     * 단일 API 호출에 반환할 최대 레코드 수입니다. 범위: 1...100
     * 
     * @return
     *     The maximum number of records to be returned in a single
     *     API call. Range : 1...100
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * 단일 API 호출에 반환할 최대 레코드 수입니다. 범위: 1...100
     * 
     * @param maxRecords
     *     The maximum number of records to be returned in a single API
     *     call. Range : 1...100
     * 
     */
    @Override
    public FcpAdapterGetIterRequest withMaxRecords(Integer maxRecords) {
        // Same unchecked store as the setter, then returns this for chaining.
        this.maxRecords = maxRecords;
        return this;
    }

    private FcpConfigAdapterInfo query;

    /**
     * 레코드를 조회할 쿼리 조건입니다. 선택 항목입니다.
     * 
     * @param query
     *     Query that the returned records must match. Optional.
     */
    @Override
    @Input("query")
    @Type("fcp-config-adapter-info")
    @Optional
    public void setQuery(FcpConfigAdapterInfo query) {
        // Optional; null means no filter. The object is stored by reference, so later changes to
        // it also change this request.
        this.query = query;
    }

    /**
     * 레코드를 조회할 쿼리 조건입니다. 선택 항목입니다.
     * 
     * @return
     *     Query that the returned records must match. Optional.
     */
    @Override
    public FcpConfigAdapterInfo getQuery() {
        return query;
    }

    /**
     * 레코드를 조회할 쿼리 조건입니다. 선택 항목입니다.
     * 
     * @param query
     *     Query that the returned records must match. Optional.
     * 
     */
    @Override
    public FcpAdapterGetIterRequest withQuery(FcpConfigAdapterInfo query) {
        // Stores the reference and returns this request for chaining.
        this.query = query;
        return this;
    }

    private String tag;

    /**
     * 이전 호출이 반환한 다음 레코드 집합을 가져오기 위한 태그입니다. 선택 항목입니다.
     * 
     * @param tag
     *     Tag for retrieving the next set of records returned
     *     by the previous call. Optional.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null starts from the first page; for later pages pass the next tag from the previous
        // response.
        this.tag = tag;
    }

    /**
     * 이전 호출이 반환한 다음 레코드 집합을 가져오기 위한 태그입니다. 선택 항목입니다.
     * 
     * @return
     *     Tag for retrieving the next set of records returned
     *     by the previous call. Optional.
     */
    public String getTag() {
        return tag;
    }

    /**
     * 이전 호출이 반환한 다음 레코드 집합을 가져오기 위한 태그입니다. 선택 항목입니다.
     * 
     * @param tag
     *     Tag for retrieving the next set of records returned by the previous
     *     call. Optional.
     * 
     */
    @Override
    public FcpAdapterGetIterRequest withTag(String tag) {
        // Mutates this request, so when paging with one request object each new tag replaces the
        // last.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FcpAdapterGetIterRequest) == false) {
            return false;
        }
        FcpAdapterGetIterRequest rhs = ((FcpAdapterGetIterRequest) obj);
        // All four inputs take part, tag included, so the same query on different pages gives
        // unequal requests.
        return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Same four fields in the same order as equals.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
