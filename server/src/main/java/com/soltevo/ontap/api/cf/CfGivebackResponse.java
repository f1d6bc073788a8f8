package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 Initiate a giveback to a partner node that is in a waiting for giveback state. An error is returned if there are no aggregates to give back. boolean cfo: Allow only CFO aggregates to be given-back. (default: false) boolean force: Allow forced giveback. (default: false) boolean override-vetoes: hidden option to override vetoes boolean require-partner-waiting: hidden option to require that partner is waiting prior to giveback, which ensures that giveback starts quickly and no double takeover occurs. (default: true) 
 @see com.soltevo.ontap.api.cf.CfGivebackRequest
*/
@Api("cf-giveback")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EHALTING","EINTERNALERROR","ENOAGGRS","ENODENOTFOUND","ENOPARTNERINVENTORY","EPARTNERMISSINGDISKS","EPARTNERNOTWAITING","EPARTNERTRYINGTAKEOVER","ESENDHOMEINPROGRESS","ETAKEOVERINPROGRESS","E_ARL_IN_PROGRESS"})
public class CfGivebackResponse implements APIResponse<CfGivebackRequest>,Serializable {
// The class has no fields, so any two instances carry the same content and serialize alike.
private static final long serialVersionUID=1L;

@Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // With no state, every CfGivebackResponse equals every other one; instanceof also returns
      // false for null.
      return obj instanceof CfGivebackResponse;
}


@Override
   public int hashCode() {
      // An empty builder yields one fixed value, which keeps the hash consistent with the equals
      // above that treats all instances as equal.
      return new HashCodeBuilder().toHashCode();
}


}
