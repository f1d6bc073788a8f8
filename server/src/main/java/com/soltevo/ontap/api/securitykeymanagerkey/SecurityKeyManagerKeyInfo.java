/*
 * Describes one key-manager key record as a mutable bean with seven optional fields: six strings
 * and one Boolean. Each setter's annotations bind its field to an element name and type under the
 * typedef name. The get-iter request uses this class as the type of its query and
 * desired-attributes inputs, and the response uses it for each returned record. Every field has a
 * setter, a getter and a chained with method that writes the same field. equals and hashCode cover
 * all seven fields, so two records are equal only when every field matches, nulls included.
 */
package com.soltevo.ontap.api.securitykeymanagerkey;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "security-key-manager-key-info")
public class SecurityKeyManagerKeyInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null, and no setter checks, trims or rejects its value.
   */
  private String keyId;
  private String keyLocation;
  /**
   * keyStore and usedBy are the two fields whose setters carry the Internable annotation.
   */
  private String keyStore;
  private String keyTag;
  private String node;
  /**
   * Boxed Boolean rather than boolean, so it has three states: true, false and unset (null).
   */
  private Boolean restored;
  private String usedBy;

  // Field accessors.
  // keyId
  @Element(value = "key-id")
  @Type("string")
  @Optional
  public void setKeyId(String keyId) {
    this.keyId = keyId;
  }
  
  public String getKeyId() {
    return this.keyId;
  }
  
  /**
   * Each with method stores the value and returns this, so a record can be built in one chain,
   * e.g. new SecurityKeyManagerKeyInfo().withNode(n).withKeyId(k).
   */
  public SecurityKeyManagerKeyInfo withKeyId(String keyId) {
    this.keyId = keyId;
    return this;
  }

  // keyLocation
  @Element(value = "key-location")
  @Type("string")
  @Optional
  public void setKeyLocation(String keyLocation) {
    this.keyLocation = keyLocation;
  }
  
  public String getKeyLocation() {
    return this.keyLocation;
  }
  
  public SecurityKeyManagerKeyInfo withKeyLocation(String keyLocation) {
    this.keyLocation = keyLocation;
    return this;
  }

  // keyStore
  @Element(value = "key-store")
  @Type("string")
  @Optional
  @Internable
  public void setKeyStore(String keyStore) {
    this.keyStore = keyStore;
  }
  
  public String getKeyStore() {
    return this.keyStore;
  }
  
  public SecurityKeyManagerKeyInfo withKeyStore(String keyStore) {
    this.keyStore = keyStore;
    return this;
  }

  // keyTag
  @Element(value = "key-tag")
  @Type("string")
  @Optional
  public void setKeyTag(String keyTag) {
    this.keyTag = keyTag;
  }
  
  public String getKeyTag() {
    return this.keyTag;
  }
  
  public SecurityKeyManagerKeyInfo withKeyTag(String keyTag) {
    this.keyTag = keyTag;
    return this;
  }

  // node
  @Element(value = "node")
  @Type("string")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }
  
  public String getNode() {
    return this.node;
  }
  
  public SecurityKeyManagerKeyInfo withNode(String node) {
    this.node = node;
    return this;
  }

  // restored
  @Element(value = "restored")
  @Type("boolean")
  @Optional
  public void setRestored(Boolean restored) {
    this.restored = restored;
  }
  
  /**
   * Returns the boxed value, which may be null; unboxing it directly, as in if
   * (info.isRestored()), throws NullPointerException when the field is unset.
   */
  public Boolean isRestored() {
    return this.restored;
  }
  
  public SecurityKeyManagerKeyInfo withRestored(Boolean restored) {
    this.restored = restored;
    return this;
  }

  // usedBy
  @Element(value = "used-by")
  @Type("string")
  @Optional
  @Internable
  public void setUsedBy(String usedBy) {
    this.usedBy = usedBy;
  }
  
  public String getUsedBy() {
    return this.usedBy;
  }
  
  public SecurityKeyManagerKeyInfo withUsedBy(String usedBy) {
    this.usedBy = usedBy;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !(obj instanceof SecurityKeyManagerKeyInfo) ) {
      return false;
    }
    SecurityKeyManagerKeyInfo that = (SecurityKeyManagerKeyInfo)obj;
    // The result depends on all seven fields: two nulls count as equal, but a null and a value do
    // not.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.keyId, that.keyId);
    eb.append(this.keyLocation, that.keyLocation);
    eb.append(this.keyStore, that.keyStore);
    eb.append(this.keyTag, that.keyTag);
    eb.append(this.node, that.node);
    eb.append(this.restored, that.restored);
    eb.append(this.usedBy, that.usedBy);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so equal records hash alike; editing any field
    // changes the hash, so a record kept in a hash-based collection must not be edited while it is
    // there.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.keyId);
    hcb.append(this.keyLocation);
    hcb.append(this.keyStore);
    hcb.append(this.keyTag);
    hcb.append(this.node);
    hcb.append(this.restored);
    hcb.append(this.usedBy);
    return hcb.toHashCode();
  }

}
