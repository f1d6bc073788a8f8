/*
 * Models the "lm-config" typedef as a host string, a port held as a BigInteger, and a protocol
 * string typed as lm-urlprotocol. All three elements are optional. The with* methods set a field
 * and return this for chaining, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("lm-config")
public class LmConfig implements Serializable {
  private static final long serialVersionUID = 1L;

  @Element("host")
  @Type("string")
  @Optional
  public void setHost(String host) {
    this.host = host;
  }

  public String getHost() {
    return this.host;
  }

  public LmConfig withHost(String host) {
    this.host = host;
    return this;
  }

  private String host;

  @Element("port")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setPort(BigInteger port) {
    this.port = port;
  }

  public BigInteger getPort() {
    return this.port;
  }

  public LmConfig withPort(BigInteger port) {
    this.port = port;
    return this;
  }

  private BigInteger port;

  /**
   * The protocol is stored as a plain String under the lm-urlprotocol wire type, and this class
   * does not restrict its values.
   */
  @Element("protocol")
  @Type("lm-urlprotocol")
  @Optional
  @Internable
  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public String getProtocol() {
    return this.protocol;
  }

  public LmConfig withProtocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

  private String protocol;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LmConfig)) {
      return false;
    }
    LmConfig rhs = (LmConfig)obj;
    // BigInteger.equals compares numeric value, so two separately built ports of 8080 match.
    return new EqualsBuilder()
      .append(this.host, rhs.host)
      .append(this.port, rhs.port)
      .append(this.protocol, rhs.protocol)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, in the same order.
    return new HashCodeBuilder()
      .append(this.host)
      .append(this.port)
      .append(this.protocol)
      .toHashCode();
  }
}
