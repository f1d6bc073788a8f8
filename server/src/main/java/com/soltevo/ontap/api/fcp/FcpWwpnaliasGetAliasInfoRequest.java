/*
 * Request object for fcp-wwpnalias-get-alias-info, carrying two optional string inputs, alias and
 * wwpn. The annotations on the setters map each one to its input name. Because both are optional,
 * the class accepts either one, both or neither, and it does no validation or cross-checking
 * between them. Each field has a getter and a chaining with-method writing the same field. It is
 * paired with FcpWwpnaliasGetAliasInfoResponse, and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api(value = "fcp-wwpnalias-get-alias-info")
@Family(value={"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EVDISK_ERROR_NOT_VALID_FC_WWN","EVDISK_ERROR_WWPN_ALIASES_NOT_SET","EVDISK_ERROR_WWPN_ALIAS_INVALID","EVDISK_ERROR_WWPN_ALIAS_NOT_FOUND","EVDISK_ERROR_WWPN_ALIAS_REMOVE_INVALID_NUM_ARGS"})
public class FcpWwpnaliasGetAliasInfoRequest implements APIRequest<FcpWwpnaliasGetAliasInfoResponse>,Serializable {

  private static final long serialVersionUID = 1L;

  // Stored as given; null means the alias input was not set.
  private String alias;
  // A plain string stored as given. The class does not check its format.
  private String wwpn;
  /*Responsible for alias */
  @Input(value="alias")
  @Type(value="string")
  @Optional()
  public void setAlias(String alias){
    this.alias = alias;
  }

  public String getAlias(){
    return this.alias;
  }

  public FcpWwpnaliasGetAliasInfoRequest withAlias(String alias){
    this.alias = alias;
    return this;
  }

  /*Responsible for wwpn */
  @Input(value="wwpn")
  @Type(value="string")
  @Optional()
  public void setWwpn(String wwpn){
    this.wwpn = wwpn;
  }

  public String getWwpn(){
    return this.wwpn;
  }

  // Returns this, so both inputs can be set in one chain, such as new
  // FcpWwpnaliasGetAliasInfoRequest().withAlias(a).withWwpn(w).
  public FcpWwpnaliasGetAliasInfoRequest withWwpn(String wwpn){
    this.wwpn = wwpn;
    return this;
  }

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	if ( !(obj instanceof FcpWwpnaliasGetAliasInfoRequest) ) return false;
	FcpWwpnaliasGetAliasInfoRequest that = (FcpWwpnaliasGetAliasInfoRequest)obj;
	EqualsBuilder equalsBuilder = new EqualsBuilder();
    // Both fields must match, and null equals only null. So a request with just alias set differs
    // from one that has the same alias plus a wwpn.
    equalsBuilder.append(this.alias, that.alias);
    equalsBuilder.append(this.wwpn, that.wwpn);
  return equalsBuilder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
    // Hashes the same two fields that equals compares, so equal requests hash alike.
    hashcodeBuilder.append(alias);
    hashcodeBuilder.append(wwpn);
  return hashcodeBuilder.toHashCode();
}
}
