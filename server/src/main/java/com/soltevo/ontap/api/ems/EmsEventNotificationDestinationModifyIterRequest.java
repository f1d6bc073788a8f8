/*
 * Describes a modify-iter request in which query selects the EMS Event Notification Destinations
 * to change and attributes holds the new values, both of the same EventNotificationDestination
 * type. The remaining fields steer the iteration. They cover whether to keep going after failures,
 * how many failures to tolerate, how many records to consider, which result lists to return and a
 * tag. The class is paired with EmsEventNotificationDestinationModifyIterResponse through
 * APIRequest's type parameter. Each field has a setter, a getter and a chained with-method, and
 * equals and hashCode cover all eight fields.
 */
package com.soltevo.ontap.api.ems;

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
 * Modify EMS Event Notification Destinations described by the "query" with the given "attributes".
 */
@Api("ems-event-notification-destination-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_CANNOT_ALTER_DEFAULT_SNMP_DESTINATION", "E_EMS_CANNOT_MODIFY_DESTINATION_TYPE", "E_EMS_CERT_INFO_INCOMPLETE", "E_EMS_CLIENT_CERT_DOES_NOT_EXIST", "E_EMS_CLIENT_KEY_DOES_NOT_EXIST", "E_EMS_HTTP_WITH_CERT", "E_EMS_INVALID_SYSLOG_DEST"})

public class EmsEventNotificationDestinationModifyIterRequest implements
		APIRequest<EmsEventNotificationDestinationModifyIterResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Like query, it is not marked @Optional. It is held by reference, so later changes to the
	// passed object are seen here.
	private EventNotificationDestination attributes;

	
        @Input("attributes")
        @Type("event-notification-destination")

        public void setAttributes(EventNotificationDestination attributes) {
                this.attributes = attributes;
        }
        public EventNotificationDestination getAttributes() {
                return this.attributes;
        }   
        public EmsEventNotificationDestinationModifyIterRequest withAttributes(EventNotificationDestination attributes) {
                this.attributes = attributes;
                return this;
        }
	


	// Uses the Boolean wrapper, so null is a third state beside true and false. Testing
	// isContinueOnFailure() directly in a condition throws NullPointerException on unboxing when
	// it is null.
	private Boolean continueOnFailure;

/**
 * If "true", the API will continue modifying EMS Event Notification Destinations on the system after one or more have failed. The failure information can be obtained from the response. If "false", the API will stop modifying EMS Event Notification Destinations after the first failure.
 */
        @Input("continue-on-failure")
        @Type("boolean")
        @Optional
        public void setContinueOnFailure(Boolean continueOnFailure) {
                this.continueOnFailure = continueOnFailure;
        }

        public Boolean isContinueOnFailure() {
                return this.continueOnFailure;
        }

        public EmsEventNotificationDestinationModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
                this.continueOnFailure = continueOnFailure;
                return this;
        }



	// Long because the declared range reaches 2^32-1. The setter does not enforce the lower bound
	// of 1, so 0, negatives or null are stored as given.
	private Long maxFailureCount;

/**
 * The maximum number of failures before the system discontinues the processing of the request list.
 */
        @Input("max-failure-count")
        @Type("integer")
        @Optional
        @Range(min="1",max="2^32-1")
        public void setMaxFailureCount(Long maxFailureCount) {
                this.maxFailureCount = maxFailureCount;
        }

        public Long getMaxFailureCount() {
                return this.maxFailureCount;
        }

        public EmsEventNotificationDestinationModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
                this.maxFailureCount = maxFailureCount;
                return this;
        }



	// Limits how many records are considered, separately from maxFailureCount, which limits
	// failures. Like that field, it is stored without a range check.
	private Integer maxRecords;

/**
 * The maximum number of records to consider in the request list in the iteration.
 */
        @Input("max-records")
        @Type("integer")
        @Optional
        @Range(min="1",max="2^32-1")
        public void setMaxRecords(Integer maxRecords) {
                this.maxRecords = maxRecords;
        }

        public Integer getMaxRecords() {
                return this.maxRecords;
        }

        public EmsEventNotificationDestinationModifyIterRequest withMaxRecords(Integer maxRecords) {
                this.maxRecords = maxRecords;
                return this;
        }



	// Selects which destinations are modified, while attributes supplies the new values. The two
	// are separate objects of the same type.
	private EventNotificationDestination query;

/**
 * Filter identifying the EMS Event Notification Destinations for the request.
 */
        @Input("query")
        @Type("event-notification-destination")

        public void setQuery(EventNotificationDestination query) {
                this.query = query;
        }
        public EventNotificationDestination getQuery() {
                return this.query;
        }   
        public EmsEventNotificationDestinationModifyIterRequest withQuery(EventNotificationDestination query) {
                this.query = query;
                return this;
        }
	


	// A wrapper type, so null, true and false are three distinct states. The getter returns the
	// wrapper, so unboxing a null value throws.
	private Boolean returnFailureList;

/**
 * If "true", the API will return a list of EMS Event Notification Destinations that failed the modify request along with the reason for failure.
 */
        @Input("return-failure-list")
        @Type("boolean")
        @Optional
        public void setReturnFailureList(Boolean returnFailureList) {
                this.returnFailureList = returnFailureList;
        }

        public Boolean isReturnFailureList() {
                return this.returnFailureList;
        }

        public EmsEventNotificationDestinationModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
                this.returnFailureList = returnFailureList;
                return this;
        }



	// Set independently of returnFailureList, so either list, both or neither can be requested.
	private Boolean returnSuccessList;

/**
 * If "true", the API will return a list of EMS Event Notification Destinations successfully modified.
 */
        @Input("return-success-list")
        @Type("boolean")
        @Optional
        public void setReturnSuccessList(Boolean returnSuccessList) {
                this.returnSuccessList = returnSuccessList;
        }

        public Boolean isReturnSuccessList() {
                return this.returnSuccessList;
        }

        public EmsEventNotificationDestinationModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
                this.returnSuccessList = returnSuccessList;
                return this;
        }



	// An optional string stored as given. Like every other field, it takes part in equals and
	// hashCode.
	private String tag;

        @Input("tag")
        @Type("string")
        @Optional

        public void setTag(String tag) {
                this.tag = tag;
        }
        public String getTag() {
                return this.tag;
        }
        public EmsEventNotificationDestinationModifyIterRequest withTag(String tag) {
                this.tag = tag;
                return this;
        }


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsEventNotificationDestinationModifyIterRequest)) {
			return false;
		}
		EmsEventNotificationDestinationModifyIterRequest rhs = (EmsEventNotificationDestinationModifyIterRequest) obj;
		// Compares all eight fields null-safely. Two requests that differ only in a flag, such as
		// returnSuccessList being null in one and false in the other, are unequal.
		return new EqualsBuilder().append(this.attributes, rhs.attributes)

		.append(this.continueOnFailure, rhs.continueOnFailure)

		.append(this.maxFailureCount, rhs.maxFailureCount)

		.append(this.maxRecords, rhs.maxRecords)

		.append(this.query, rhs.query)

		.append(this.returnFailureList, rhs.returnFailureList)

		.append(this.returnSuccessList, rhs.returnSuccessList)

		.append(this.tag, rhs.tag)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals, so equal requests always hash alike.
		return new HashCodeBuilder()
		.append(attributes)
		.append(continueOnFailure)
		.append(maxFailureCount)
		.append(maxRecords)
		.append(query)
		.append(returnFailureList)
		.append(returnSuccessList)
		.append(tag)
		.toHashCode();
	}
}
