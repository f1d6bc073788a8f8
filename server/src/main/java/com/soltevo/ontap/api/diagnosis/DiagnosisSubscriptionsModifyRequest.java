/*
 * Holds the inputs of the diagnosis-subscriptions-modify call as a plain mutable bean. It
 * implements APIRequest typed to DiagnosisSubscriptionsModifyResponse, so the request names its
 * reply type. Each of the thirteen fields has three members: a setter that carries the wire name,
 * type and constraint annotations, a getter, and a with-method that assigns the same field and
 * returns this. No method body checks or converts anything, so values are stored exactly as
 * passed. equals and hashCode cover all thirteen fields in the same order, so two requests built
 * with the same values compare equal.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * This API is used to modify a health monitor alert subscription.
 * 
 * 
 */
@Api("diagnosis-subscriptions-modify")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class DiagnosisSubscriptionsModifyRequest implements APIRequest<DiagnosisSubscriptionsModifyResponse>, Serializable {

   // Fixed serialization id; if the reading side has a different value, Java deserialization
   // rejects streams written with this one.
   private static final long serialVersionUID = 1L;
   // Every field is a boxed or reference type that starts as null, so an unset field stays
   // distinct from zero or false; equals and hashCode treat two nulls as a match.
   private String className;
   private String eventType;
   // Long rather than Integer because the declared range on setFailThresh reaches 2^32-1, which is
   // above Integer.MAX_VALUE (2^31-1); for example, 3000000000 fits here but would overflow an
   // int.
   private Long failThresh;
   private String instanceName;
   private Integer maxNotifyPeriod;
   private String monitor;
   private String node;
   private String notifyDestHm;
   private String notifyDestNode;
   private String notifyTable;
   private Boolean pscOption;
   private String subscriptionId;
   private Integer timeGapNotify;

   // As with every setter here, the body does no checking. The annotations name the wire element
   // and its type, and withClassName writes the same field.
   @Input("class-name")
   @Type("string")
   public void setClassName(String className) {
      this.className = className;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setClassName(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns className
    */
   public String getClassName() {
      return this.className;
   }
   /**
    * see {@link #setClassName}
    */
   public DiagnosisSubscriptionsModifyRequest withClassName(String className) {
      this.className = className;
      return this;
   }

   @Input("event-type")
   @Type("hm-event-type")
   public void setEventType(String eventType) {
      this.eventType = eventType;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setEventType(@com.soltevo.common.zapi.annotation.Type("hm-event-type") String)
    * @return returns eventType
    */
   public String getEventType() {
      return this.eventType;
   }
   /**
    * see {@link #setEventType}
    */
   public DiagnosisSubscriptionsModifyRequest withEventType(String eventType) {
      this.eventType = eventType;
      return this;
   }

   // The annotated range of 0 to 2^32-1 is not checked in the body, so a negative or null Long is
   // stored as given.
   @Input("fail-thresh")
   @Type("integer")
   @Optional
   @Range(min="0", max="2^32-1")
   public void setFailThresh(Long failThresh) {
      this.failThresh = failThresh;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setFailThresh(@com.soltevo.common.zapi.annotation.Type("integer") Long)
    * @return returns failThresh
    */
   public Long getFailThresh() {
      return this.failThresh;
   }
   /**
    * see {@link #setFailThresh}
    */
   public DiagnosisSubscriptionsModifyRequest withFailThresh(Long failThresh) {
      this.failThresh = failThresh;
      return this;
   }

   @Input("instance-name")
   @Type("string")
   @Optional
   public void setInstanceName(String instanceName) {
      this.instanceName = instanceName;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setInstanceName(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns instanceName
    */
   public String getInstanceName() {
      return this.instanceName;
   }
   /**
    * see {@link #setInstanceName}
    */
   public DiagnosisSubscriptionsModifyRequest withInstanceName(String instanceName) {
      this.instanceName = instanceName;
      return this;
   }

   // The declared range of 0 to 65535 fits in an Integer, but the body stores any Integer,
   // including null or values outside that range.
   @Input("max-notify-period")
   @Type("integer")
   @Optional
   @Range(min="0", max="65535")
   public void setMaxNotifyPeriod(Integer maxNotifyPeriod) {
      this.maxNotifyPeriod = maxNotifyPeriod;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setMaxNotifyPeriod(@com.soltevo.common.zapi.annotation.Type("integer") Integer)
    * @return returns maxNotifyPeriod
    */
   public Integer getMaxNotifyPeriod() {
      return this.maxNotifyPeriod;
   }
   /**
    * see {@link #setMaxNotifyPeriod}
    */
   public DiagnosisSubscriptionsModifyRequest withMaxNotifyPeriod(Integer maxNotifyPeriod) {
      this.maxNotifyPeriod = maxNotifyPeriod;
      return this;
   }

   // Shares the hm-type type annotation with setNotifyDestHm; both are plain strings here, and
   // nothing in this class ties their values together.
   @Input("monitor")
   @Type("hm-type")
   public void setMonitor(String monitor) {
      this.monitor = monitor;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setMonitor(@com.soltevo.common.zapi.annotation.Type("hm-type") String)
    * @return returns monitor
    */
   public String getMonitor() {
      return this.monitor;
   }
   /**
    * see {@link #setMonitor}
    */
   public DiagnosisSubscriptionsModifyRequest withMonitor(String monitor) {
      this.monitor = monitor;
      return this;
   }

   @Input("node")
   @Type("string")
   public void setNode(String node) {
      this.node = node;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setNode(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns node
    */
   public String getNode() {
      return this.node;
   }
   /**
    * see {@link #setNode}
    */
   public DiagnosisSubscriptionsModifyRequest withNode(String node) {
      this.node = node;
      return this;
   }

   @Input("notify-dest-hm")
   @Type("hm-type")
   public void setNotifyDestHm(String notifyDestHm) {
      this.notifyDestHm = notifyDestHm;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setNotifyDestHm(@com.soltevo.common.zapi.annotation.Type("hm-type") String)
    * @return returns notifyDestHm
    */
   public String getNotifyDestHm() {
      return this.notifyDestHm;
   }
   /**
    * see {@link #setNotifyDestHm}
    */
   public DiagnosisSubscriptionsModifyRequest withNotifyDestHm(String notifyDestHm) {
      this.notifyDestHm = notifyDestHm;
      return this;
   }

   @Input("notify-dest-node")
   @Type("node-name")
   public void setNotifyDestNode(String notifyDestNode) {
      this.notifyDestNode = notifyDestNode;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setNotifyDestNode(@com.soltevo.common.zapi.annotation.Type("node-name") String)
    * @return returns notifyDestNode
    */
   public String getNotifyDestNode() {
      return this.notifyDestNode;
   }
   /**
    * see {@link #setNotifyDestNode}
    */
   public DiagnosisSubscriptionsModifyRequest withNotifyDestNode(String notifyDestNode) {
      this.notifyDestNode = notifyDestNode;
      return this;
   }

   @Input("notify-table")
   @Type("string")
   @Optional
   public void setNotifyTable(String notifyTable) {
      this.notifyTable = notifyTable;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setNotifyTable(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns notifyTable
    */
   public String getNotifyTable() {
      return this.notifyTable;
   }
   /**
    * see {@link #setNotifyTable}
    */
   public DiagnosisSubscriptionsModifyRequest withNotifyTable(String notifyTable) {
      this.notifyTable = notifyTable;
      return this;
   }

   @Input("psc-option")
   @Type("boolean")
   @Optional
   public void setPscOption(Boolean pscOption) {
      this.pscOption = pscOption;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setPscOption(@com.soltevo.common.zapi.annotation.Type("boolean") Boolean)
    * @return returns pscOption
    */
   public Boolean isPscOption() {
      // Returns the boxed Boolean, which is null when the field was never set; unboxing that
      // result into a boolean would then throw NullPointerException.
      return this.pscOption;
   }
   /**
    * see {@link #setPscOption}
    */
   public DiagnosisSubscriptionsModifyRequest withPscOption(Boolean pscOption) {
      this.pscOption = pscOption;
      return this;
   }

   @Input("subscription-id")
   @Type("string")
   public void setSubscriptionId(String subscriptionId) {
      this.subscriptionId = subscriptionId;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setSubscriptionId(@com.soltevo.common.zapi.annotation.Type("string") String)
    * @return returns subscriptionId
    */
   public String getSubscriptionId() {
      return this.subscriptionId;
   }
   /**
    * see {@link #setSubscriptionId}
    */
   public DiagnosisSubscriptionsModifyRequest withSubscriptionId(String subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
   }

   // Has the same declared range of 0 to 65535 as maxNotifyPeriod, and the same lack of checking
   // in the body.
   @Input("time-gap-notify")
   @Type("integer")
   @Optional
   @Range(min="0", max="65535")
   public void setTimeGapNotify(Integer timeGapNotify) {
      this.timeGapNotify = timeGapNotify;
   }
   /**
    * @see DiagnosisSubscriptionsModifyRequest#setTimeGapNotify(@com.soltevo.common.zapi.annotation.Type("integer") Integer)
    * @return returns timeGapNotify
    */
   public Integer getTimeGapNotify() {
      return this.timeGapNotify;
   }
   /**
    * see {@link #setTimeGapNotify}
    */
   public DiagnosisSubscriptionsModifyRequest withTimeGapNotify(Integer timeGapNotify) {
      this.timeGapNotify = timeGapNotify;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      // Identity shortcut: an object equals itself without any field comparison.
      if (obj == this) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false; an instance of a subclass
      // passes this check.
      if (!(obj instanceof DiagnosisSubscriptionsModifyRequest)) {
         return false;
      }
      DiagnosisSubscriptionsModifyRequest that = (DiagnosisSubscriptionsModifyRequest)obj;
      // EqualsBuilder compares each pair with equals and treats two nulls as equal but a null and
      // a value as unequal. Once a pair differs, the remaining pairs are skipped. For example, two
      // requests that differ only in pscOption (TRUE versus null) are unequal.
      return new EqualsBuilder()
      	.append(this.className, that.className)
      	.append(this.eventType, that.eventType)
      	.append(this.failThresh, that.failThresh)
      	.append(this.instanceName, that.instanceName)
      	.append(this.maxNotifyPeriod, that.maxNotifyPeriod)
      	.append(this.monitor, that.monitor)
      	.append(this.node, that.node)
      	.append(this.notifyDestHm, that.notifyDestHm)
      	.append(this.notifyDestNode, that.notifyDestNode)
      	.append(this.notifyTable, that.notifyTable)
      	.append(this.pscOption, that.pscOption)
      	.append(this.subscriptionId, that.subscriptionId)
      	.append(this.timeGapNotify, that.timeGapNotify)
      	 .isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the same thirteen fields as equals, so equal requests get equal hash codes.
      // HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's hash; a null
      // field adds 0.
      return new HashCodeBuilder()
      	.append(className)
      	.append(eventType)
      	.append(failThresh)
      	.append(instanceName)
      	.append(maxNotifyPeriod)
      	.append(monitor)
      	.append(node)
      	.append(notifyDestHm)
      	.append(notifyDestNode)
      	.append(notifyTable)
      	.append(pscOption)
      	.append(subscriptionId)
      	.append(timeGapNotify)
      	.toHashCode();
   }

}
