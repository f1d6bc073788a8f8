package com.soltevo.ontap.api.ems;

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
 * Request for ems-event-filter-test. filter-name is required. message-name is optional, and
 * leaving it null tests every predefined event against the filter.
 */
@Api("ems-event-filter-test")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterTestRequest implements APIRequest<EmsEventFilterTestResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String filterName;
    private String messageName;

    /**
     * <p>
     * Name of the filter to be used to test the events for filtering
     * logic.The valid values are: all existing filters in the
     * system.
     * </p>
     * @param filterName specify value
     */
    @Input("filter-name")
    @Type("string")
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    } // setFilterName

    public String getFilterName() {
        return this.filterName;
    } // getFilterName

    /**
     * <p>
     * Name of the filter to be used to test the events for filtering
     * logic.The valid values are: all existing filters in the
     * system.
     * </p>
     * @param filterName specify value
     */
    public EmsEventFilterTestRequest withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    } // withFilterName



    /**
     * <p>
     * Message name of the event  to be tested for filtering logic.
     * This should be pre-defined in the system.To get a list
     * of the pre-defined events known to the system, use the
     * CLI command *event catalog show*.If this parameter is skipped,
     * then every pre-defined events in the system is considered
     * for testing.
     * </p>
     * @param messageName specify value
     */
    @Input("message-name")
    @Type("ems-id")
    @Optional
    public void setMessageName(String messageName) {
        // Typed as ems-id rather than string, unlike message-name in the rule-add request. The
        // description says the value should be a predefined event name.
        this.messageName = messageName;
    } // setMessageName

    public String getMessageName() {
        return this.messageName;
    } // getMessageName

    /**
     * <p>
     * Message name of the event  to be tested for filtering logic.
     * This should be pre-defined in the system.To get a list
     * of the pre-defined events known to the system, use the
     * CLI command *event catalog show*.If this parameter is skipped,
     * then every pre-defined events in the system is considered
     * for testing.
     * </p>
     * @param messageName specify value
     */
    public EmsEventFilterTestRequest withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    } // withMessageName




    // Compares the filter name and the message name, with null equal to null, so a request without
    // a message name equals only another request without one.
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmsEventFilterTestRequest)) {
            return false;
        }

        EmsEventFilterTestRequest that = (EmsEventFilterTestRequest) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.filterName, that.filterName);
        builder.append(this.messageName, that.messageName);

        return builder.isEquals();
    } // equals


    @Override
    public int hashCode() {
        // Uses the same two fields as equals, appended in the same order.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.filterName);
        builder.append(this.messageName);

        return builder.toHashCode();
    } // hashCode
}
