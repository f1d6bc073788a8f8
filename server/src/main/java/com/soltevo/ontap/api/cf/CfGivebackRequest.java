package com.soltevo.ontap.api.cf;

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

/**
 Initiate a giveback to a partner node that is in a waiting for giveback state. An error is returned if there are no aggregates to give back. boolean cfo: Allow only CFO aggregates to be given-back. (default: false) boolean force: Allow forced giveback. (default: false) boolean override-vetoes: hidden option to override vetoes boolean require-partner-waiting: hidden option to require that partner is waiting prior to giveback, which ensures that giveback starts quickly and no double takeover occurs. (default: true) 
 @see com.soltevo.ontap.api.cf.CfGivebackResponse
*/
@Api("cf-giveback")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EHALTING","EINTERNALERROR","ENOAGGRS","ENODENOTFOUND","ENOPARTNERINVENTORY","EPARTNERMISSINGDISKS","EPARTNERNOTWAITING","EPARTNERTRYINGTAKEOVER","ESENDHOMEINPROGRESS","ETAKEOVERINPROGRESS","E_ARL_IN_PROGRESS"})
public class CfGivebackRequest implements APIRequest<CfGivebackResponse>,Serializable {
// Every option is a boxed Boolean or a String left null until set, so an unset option stays
// distinguishable from an explicit false.
private static final long serialVersionUID=1L;
// Null here means the caller never set force; the false default named in the documentation is not
// applied by this class.
private Boolean force;
private String node;
// Like the other optional flags, a null value is kept as null rather than turned into the
// documented default.
private Boolean onlyCfoAggregates;
private Boolean overrideVetoes;
// Null is not the same as false here: this class leaves it unset, and the documented default for
// this flag is true.
private Boolean requirePartnerWaiting;


/**
 if \'true\', give back the root aggregate(s) forcibly. This can be used to force giveback of root aggregates of partner(s) when their host(s) are in waiting_for_giveback state. Default value is \'false\'.
*/
@Input("force")
@Type("boolean")
@Optional
public void  setForce(Boolean force)
{this.force = force;}


/**
 if \'true\', give back the root aggregate(s) forcibly. This can be used to force giveback of root aggregates of partner(s) when their host(s) are in waiting_for_giveback state. Default value is \'false\'.
*/
public Boolean isForce() {
return force;}


/**
 if \'true\', give back the root aggregate(s) forcibly. This can be used to force giveback of root aggregates of partner(s) when their host(s) are in waiting_for_giveback state. Default value is \'false\'.
*/
public CfGivebackRequest withForce(Boolean force) {
this.force = force;
 return this;}


/**
 Specific node name
*/
@Input("node")
@Type("string")
@Family("ontap-cluster")
public void  setNode(String node)
{this.node = node;}


/**
 Specific node name
*/
public String getNode() {
return node;}


/**
 Specific node name
*/
public CfGivebackRequest withNode(String node) {
this.node = node;
 return this;}


/**
 if true only cfo aggregates are given back. Default value is 'false'
*/
@Input("only-cfo-aggregates")
@Type("boolean")
@Optional
@Family("ontap-cluster")
public void  setOnlyCfoAggregates(Boolean onlyCfoAggregates)
{this.onlyCfoAggregates = onlyCfoAggregates;}


/**
 if true only cfo aggregates are given back. Default value is 'false'
*/
public Boolean isOnlyCfoAggregates() {
return onlyCfoAggregates;}


/**
 if true only cfo aggregates are given back. Default value is 'false'
*/
public CfGivebackRequest withOnlyCfoAggregates(Boolean onlyCfoAggregates) {
this.onlyCfoAggregates = onlyCfoAggregates;
 return this;}


/**
 for testing only
*/
@Input("override-vetoes")
@Type("boolean")
@Optional
@Family("ontap-cluster")
public void  setOverrideVetoes(Boolean overrideVetoes)
{this.overrideVetoes = overrideVetoes;}


/**
 for testing only
*/
public Boolean isOverrideVetoes() {
return overrideVetoes;}


/**
 for testing only
*/
public CfGivebackRequest withOverrideVetoes(Boolean overrideVetoes) {
this.overrideVetoes = overrideVetoes;
 return this;}


/**
 Flag indicating that the local node needs to check for a waiting partner before initiating the giveback. If a partner is not present, it is necessary to interrupt this giveback operation to prevent the partner performing a double takeover. Default value is 'true'
*/
@Input("require-partner-waiting")
@Type("boolean")
@Optional
@Family("ontap-cluster")
public void  setRequirePartnerWaiting(Boolean requirePartnerWaiting)
{this.requirePartnerWaiting = requirePartnerWaiting;}


/**
 Flag indicating that the local node needs to check for a waiting partner before initiating the giveback. If a partner is not present, it is necessary to interrupt this giveback operation to prevent the partner performing a double takeover. Default value is 'true'
*/
public Boolean isRequirePartnerWaiting() {
return requirePartnerWaiting;}


/**
 Flag indicating that the local node needs to check for a waiting partner before initiating the giveback. If a partner is not present, it is necessary to interrupt this giveback operation to prevent the partner performing a double takeover. Default value is 'true'
*/
public CfGivebackRequest withRequirePartnerWaiting(Boolean requirePartnerWaiting) {
this.requirePartnerWaiting = requirePartnerWaiting;
 return this;}


@Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof CfGivebackRequest)) {
         return false;
      }
CfGivebackRequest rhs = (CfGivebackRequest) obj;
      // Compares all five fields in declaration order; it must list the same fields as hashCode or
      // equal requests could hash differently.
      return new EqualsBuilder().append(this.force, rhs.force).append(this.node, rhs.node).append(this.onlyCfoAggregates, rhs.onlyCfoAggregates).append(this.overrideVetoes, rhs.overrideVetoes).append(this.requirePartnerWaiting, rhs.requirePartnerWaiting).isEquals();
}


@Override
   public int hashCode() {
      // Field order matches equals; HashCodeBuilder hashes the fields in order, so moving one
      // changes every hash value.
      return new HashCodeBuilder().append(this.force).append(this.node).append(this.onlyCfoAggregates).append(this.overrideVetoes).append(this.requirePartnerWaiting).toHashCode();
}


}
