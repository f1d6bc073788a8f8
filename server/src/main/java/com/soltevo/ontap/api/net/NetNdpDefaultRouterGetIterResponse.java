/*
 * Response object for net-ndp-default-router-get-iter, holding a list of NetNdpDefaultRouterInfo
 * records, a next-tag string and a record count. Each field has a plain setter carrying the output
 * annotations, a getter, and a chaining with method that returns this; the list also has a varargs
 * with method. Of the three outputs, only num-records lacks @Optional. equals and hashCode cover
 * all three fields.
 */
package com.soltevo.ontap.api.net;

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

@Api("net-ndp-default-router-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetNdpDefaultRouterGetIterResponse implements GetIterAPIResponse<NetNdpDefaultRouterGetIterRequest, NetNdpDefaultRouterInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds whatever list the caller passes in, without copying it, so later changes to that list
     * show through this response.
     */
    private List<NetNdpDefaultRouterInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("net-ndp-default-router-info[]")
    @Optional
    public void setAttributesList(List<NetNdpDefaultRouterInfo> attributesList) {
      this.attributesList = attributesList;
    }
    public List<NetNdpDefaultRouterInfo> getAttributesList() {
      return this.attributesList;
    }
    public NetNdpDefaultRouterGetIterResponse withAttributesList(List<NetNdpDefaultRouterInfo> attributesList) {
      this.attributesList = attributesList;
      return this;
    }
    /**
     * Copies the varargs array into a fresh ArrayList, so the result can grow or shrink and later
     * writes to the array do not reach it; calling it with no arguments yields an empty list
     * rather than null.
     */
    public NetNdpDefaultRouterGetIterResponse withAttributesList(NetNdpDefaultRouterInfo... attributesList) {
      this.attributesList = new ArrayList<NetNdpDefaultRouterInfo>(Arrays.asList(attributesList));
      return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
    }
    public String getNextTag() {
      return this.nextTag;
    }
    public NetNdpDefaultRouterGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
      return this.numRecords;
    }
    public NetNdpDefaultRouterGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
    }

    /**
     * EqualsBuilder compares the lists with List.equals, so two responses holding the same records
     * in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof NetNdpDefaultRouterGetIterResponse)) return false;
      NetNdpDefaultRouterGetIterResponse oth = (NetNdpDefaultRouterGetIterResponse) obj;
      return new EqualsBuilder()
        .append(this.attributesList, oth.attributesList)
        .append(this.nextTag, oth.nextTag)
        .append(this.numRecords, oth.numRecords)
        .isEquals();
    }

    @Override
    public int hashCode() {
      return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
    }
}
