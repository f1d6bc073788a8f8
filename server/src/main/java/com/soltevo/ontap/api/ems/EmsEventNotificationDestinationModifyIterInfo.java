/*
 * Records the outcome for one destination in a modify-iter call: the key identifying the
 * destination, plus an optional numeric error code and message. It is a plain value type with a
 * setter, a getter and a chained with-method for each field. equals and hashCode are built from
 * all three fields, so instances can be compared or placed in hash-based collections.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Per-instance result information of a modify-iter call on EMS Event Notification Destinations.
 */
@Typedef("ems-event-notification-destination-modify-iter-info")

public class EmsEventNotificationDestinationModifyIterInfo implements Serializable {

        private static final long serialVersionUID = 1L;

	private EventNotificationDestination emsEventNotificationDestinationKey;

	/**
 	 * Key of the EMS Event Notification Destination this information applies to.
 	 */
        @Element("ems-event-notification-destination-key")
        @Type("event-notification-destination")
        public void setEmsEventNotificationDestinationKey(EventNotificationDestination emsEventNotificationDestinationKey) {
                this.emsEventNotificationDestinationKey = emsEventNotificationDestinationKey;
        }
        public EventNotificationDestination getEmsEventNotificationDestinationKey() {
                return this.emsEventNotificationDestinationKey;
        }

        public EmsEventNotificationDestinationModifyIterInfo
                withEmsEventNotificationDestinationKey(EventNotificationDestination emsEventNotificationDestinationKey) {
                this.emsEventNotificationDestinationKey = emsEventNotificationDestinationKey;
                return this;
        }



	/**
	 * Long because the declared range runs to 2^32-1, above Integer.MAX_VALUE. Null leaves the
	 * code unset, which is separate from a code of 0.
	 */
	private Long errorCode;

	/**
	 * error code
	 */
        @Element("error-code")
        @Type("integer")
        @Optional
        @Range(min="0",max="2^32-1")
        public void setErrorCode(Long errorCode) {
                this.errorCode = errorCode;
        }
        public Long getErrorCode() {
                return this.errorCode;
        }

        public EmsEventNotificationDestinationModifyIterInfo withErrorCode(Long errorCode) {
                this.errorCode = errorCode;
                return this;
        }



	/**
	 * Independent of errorCode: either, both or neither may be set, since no code here links them.
	 */
	private String errorMessage;

	/**
	 * error message or error reason
	 */
        @Element("error-message")
        @Type("string")
        @Optional
        public void setErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
        }
        public String getErrorMessage() {
                return this.errorMessage;
        }

        public EmsEventNotificationDestinationModifyIterInfo
                withErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
                return this;
        }



        @Override
        public boolean equals(Object obj) {
                if (obj == this) {
                        return true;
                }
                if (!(obj instanceof EmsEventNotificationDestinationModifyIterInfo)) {
                        return false;
                }
                EmsEventNotificationDestinationModifyIterInfo rhs = (EmsEventNotificationDestinationModifyIterInfo) obj;
                // Null-safe comparison of key, code and message. Two infos for the same key with
                // different messages are unequal.
                return new EqualsBuilder()
                                .append(this.emsEventNotificationDestinationKey, rhs.emsEventNotificationDestinationKey)
				.append(this.errorCode, rhs.errorCode)
				.append(this.errorMessage, rhs.errorMessage)
                                .isEquals();
        }

        @Override
        public int hashCode() {

                // Hashes the same three fields in the same order as equals, which keeps the
                // equals/hashCode contract.
                return new HashCodeBuilder().append(emsEventNotificationDestinationKey)
                                .append(errorCode).append(errorMessage)
                                .toHashCode();

        }
}
