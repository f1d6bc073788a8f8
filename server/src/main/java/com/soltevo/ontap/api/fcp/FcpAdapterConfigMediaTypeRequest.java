package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 어댑터 포트의 매체 유형을 구성하는 fcp-adapter-config-media-type API 요청입니다.
 * 
 */
@Api("fcp-adapter-config-media-type")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({ "EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EADAPTERPARTNER", "ECLUSTERED", "EINTERNALERROR", "ENOTSTARTED", "EONTAPI_EINVAL" })
public class FcpAdapterConfigMediaTypeRequest implements APIRequest<FcpAdapterConfigMediaTypeResponse>, Serializable {

    // Left at 1L; update on incompatible field changes.
    private final static long serialVersionUID = 1L;

    private String fcpAdapter;

    /**
     * 어댑터 포트의 이름입니다.
     * 
     * @param fcpAdapter
     *     Name of the adapter port.
     */
    @Input("fcp-adapter")
    @Type("string")
    public void setFcpAdapter(String fcpAdapter) {
        // No validation; the port name is stored as given, null included.
        this.fcpAdapter = fcpAdapter;
    }

    /**
     * 어댑터 포트의 이름입니다.
     * 
     * @return
     *     Name of the adapter port.
     */
    public String getFcpAdapter() {
        return fcpAdapter;
    }

    /**
     * 어댑터 포트의 이름입니다.
     * 
     * @param fcpAdapter
     *     Name of the adapter port.
     * 
     */
    public FcpAdapterConfigMediaTypeRequest withFcpAdapter(String fcpAdapter) {
        // Fluent setter; changes this request and returns it.
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    private String mediaType;

    /**
     * 어댑터 포트에 설정할 매체 유형입니다.
     * 
     * @param mediaType
     *     Media type to set on the adapter port.
     */
    @Input("media-type")
    @Type("string")
    public void setMediaType(String mediaType) {
        // Taken as a free-form string; no set of allowed values is checked here.
        this.mediaType = mediaType;
    }

    /**
     * 어댑터 포트에 설정할 매체 유형입니다.
     * 
     * @return
     *     Media type to set on the adapter port.
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Media type to set on the adapter port.
     * 
     * @param mediaType
     *     Media type to set on the adapter port.
     * 
     */
    public FcpAdapterConfigMediaTypeRequest withMediaType(String mediaType) {
        // Mutates this request and returns it, so chained calls act on one object.
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FcpAdapterConfigMediaTypeRequest) == false) {
            return false;
        }
        FcpAdapterConfigMediaTypeRequest rhs = ((FcpAdapterConfigMediaTypeRequest) obj);
        // Port name and media type both decide equality; the same port with a different media type
        // is a different request.
        return new EqualsBuilder().append(fcpAdapter, rhs.fcpAdapter).append(mediaType, rhs.mediaType).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash uses the same fields in the same order as equals.
        return new HashCodeBuilder().append(fcpAdapter).append(mediaType).toHashCode();
    }

}
