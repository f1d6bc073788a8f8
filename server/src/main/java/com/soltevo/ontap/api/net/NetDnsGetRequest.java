/*
 * Holds the single optional input of net-dns-get, a NetDnsInfo given as desired-attributes, and is
 * paired with NetDnsGetResponse by its type parameter. Unlike the get-iter request, it has no
 * query, tag or record limit. equals and hashCode depend only on that one field.
 */
package com.soltevo.ontap.api.net;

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

@Api(value = "net-dns-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value =  {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetDnsGetRequest implements APIRequest<NetDnsGetResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private NetDnsInfo desiredAttributes;

  @Input("desired-attributes")
  @Type("net-dns-info")
  @Optional
  public void setDesiredAttributes(NetDnsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  public NetDnsInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  public NetDnsGetRequest withDesiredAttributes(NetDnsInfo desiredAttributes) {
    this.desiredAttributes =  desiredAttributes;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetDnsGetRequest)) {
      return false;
    }
    NetDnsGetRequest that = (NetDnsGetRequest) obj;
    // Two requests are equal when both desired-attributes are null or are equal by
    // NetDnsInfo.equals.
    return new EqualsBuilder()
      .append(desiredAttributes, that.desiredAttributes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // With desired-attributes null, the hash is 17 times 37 plus 0, which is 629.
    return new HashCodeBuilder()
      .append(desiredAttributes)
      .toHashCode();
  }
}
