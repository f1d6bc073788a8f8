/*
 * Status record for one node in a session: a Boolean precommit flag, the node name and the session
 * UUID, each optional. It is the element type of the get-iter response list and the type of the
 * query and desired-attributes inputs on the get requests. equals and hashCode use all three
 * fields.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-precommit-status-info")
public class StorageTransitionPrecommitStatusInfo implements Serializable {


   private static final long serialVersionUID = 1L;
   /**
    * A boxed Boolean with three states: true, false, and null when never set.
    */
   private Boolean precommit;
   private String node;
   private String sessionId;

   @Element("is-precommit")
   @Type("boolean")
   @Optional
   public void setPrecommit(Boolean precommit) {
      this.precommit = precommit;
   }

   /**
    * Returns the boxed value, so writing if (info.isPrecommit()) throws NullPointerException when
    * the flag was never set.
    */
   public Boolean isPrecommit() {
      return precommit;
   }

   public StorageTransitionPrecommitStatusInfo withPrecommit(Boolean precommit) {
      this.precommit = precommit;
      return this;
   }

   @Element("node")
   @Type("node-name")
   @Optional
   public void setNode(String node) {
      this.node = node;
   }

   public String getNode() {
      return node;
   }

   public StorageTransitionPrecommitStatusInfo withNode(String node) {
      this.node = node;
      return this;
   }

   @Element("session-id")
   @Type("uuid")
   @Optional
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   public String getSessionId() {
      return sessionId;
   }

   public StorageTransitionPrecommitStatusInfo withSessionId(String sessionId) {
      this.sessionId = sessionId;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof StorageTransitionPrecommitStatusInfo)) {
         return false;
      }
      StorageTransitionPrecommitStatusInfo that = ((StorageTransitionPrecommitStatusInfo) obj);
      return new EqualsBuilder()
         .append(this.precommit, that.precommit)
         .append(this.node, that.node)
         .append(this.sessionId, that.sessionId)
         .isEquals();
   }

   /**
    * Each append of a null field multiplies the running total by 37. With all three fields null
    * the result is 17 × 37³ = 861101.
    */
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.precommit)
         .append(this.node)
         .append(this.sessionId)
         .toHashCode();
   }

}
