package com.soltevo.ontap.api.net;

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
* Returns a list of filewall configurations.
*   NetFirewall configurations currently include network protocol and related services
*    which are active for each NetFirewall policy. If no query is provided, then this
*    routine will return all the NetFirewall configurations for all the node. To change any setting,
*     use net-firewall-config-modify.
*/
@Api("net-firewall-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ENODENOTFOUND", "EOBJECTNOTFOUND"})
public class NetFirewallConfigGetIterRequest implements GetIterAPIRequest<NetFirewallConfigGetIterResponse, NetFirewallConfigInfo>, Serializable {
  // This is one page request: send it without a tag first, then repeat it with the next-tag from
  // each response until no tag comes back.
  private static final long serialVersionUID = 1L;
  private NetFirewallConfigInfo desiredAttributes;
  // This is an Integer and not an int, so that null can mean the limit is left out. The declared
  // range goes up to 2^32-1, which is more than an Integer can hold, so values above
  // Integer.MAX_VALUE can't be expressed here.
  private Integer maxRecords;
  // The query is matched by pattern; only the fields set in it narrow the result, and leaving it
  // null asks for every configuration.
  private NetFirewallConfigInfo query;
  // This is an opaque value taken from a previous response's next-tag; null starts from the first
  // record.
  private String tag;

  /**
  * <b>(optional)</b><br>
  * If specified, the routine returns only the desired
  *   attributes.
  *   The desired attributes parameter is a net-firewall-config-info type.
  * <br/>
  *
  * @param desiredAttributes {@link NetFirewallConfigInfo} <b>XML key: desired-attributes.net-firewall-config-info</b>
  * @see #withDesiredAttributes(NetFirewallConfigInfo)
  */
  @Override
  @Input("desired-attributes") @Type("net-firewall-config-info") @Optional
  public void setDesiredAttributes(NetFirewallConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public NetFirewallConfigInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  @Override
  public NetFirewallConfigGetIterRequest withDesiredAttributes(NetFirewallConfigInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * The maximum number of records to return in this call.<br>
  * <br/>
  *
  * @param maxRecords {@link Integer} <b>XML key: max-records.integer</b>
  * @see #withMaxRecords(Integer)
  */
  @Input("max-records") @Type("integer") @Optional @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    // The @Range minimum of 1 means 0 is outside the declared range; null leaves the limit out.
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  @Override
  public NetFirewallConfigGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * A query that specifies which NetFirewall configurations
  *    to be returned.
  *   The query is a net-firewall-config-info type,
  *   where the elements of the input are used as a pattern to match
  *   all NetFirewall configurations having the same attributes
  *   and the same values as in the query.
  * <br/>
  *
  * @param query {@link NetFirewallConfigInfo} <b>XML key: query.net-firewall-config-info</b>
  * @see #withQuery(NetFirewallConfigInfo)
  */
  @Override
  @Input("query") @Type("net-firewall-config-info") @Optional
  public void setQuery(NetFirewallConfigInfo query) {
    this.query = query;
  }
  @Override
  public NetFirewallConfigInfo getQuery() {
    return this.query;
  }
  @Override
  public NetFirewallConfigGetIterRequest withQuery(NetFirewallConfigInfo query) {
    this.query = query;
    return this;
  }

  /**
  * <b>(optional)</b><br>
  * Tag from a previous net-firewall-config-get-iter
  *   call. Tags delimit record sets when returning a large number of records. Begin by
  *   not specifying a tag and continue by specifying the tag value returned in the previous response.
  * <br/>
  *
  * @param tag {@link String} <b>XML key: tag.string</b>
  * @see #withTag(String)
  */
  @Input("tag") @Type("string") @Optional
  public void setTag(String tag) {
    // Pass the tag back unchanged; don't make one up.
    this.tag = tag;
  }
  public String getTag() {
    return this.tag;
  }
  @Override
  public NetFirewallConfigGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // All four inputs take part, so a request with a different tag counts as a different page
  // request.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetFirewallConfigGetIterRequest)) {
      return false;
    }

    NetFirewallConfigGetIterRequest that = (NetFirewallConfigGetIterRequest)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(this.desiredAttributes, that.desiredAttributes);
    builder.append(this.maxRecords, that.maxRecords);
    builder.append(this.query, that.query);
    builder.append(this.tag, that.tag);
    return builder.isEquals();
  }

  // This hashes the same four fields that equals compares.
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.desiredAttributes);
    builder.append(this.maxRecords);
    builder.append(this.query);
    builder.append(this.tag);
    return builder.toHashCode();
  }
}
