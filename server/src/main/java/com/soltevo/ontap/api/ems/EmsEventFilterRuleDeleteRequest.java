package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-filter-rule-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_CANNOT_DELETE_DEFAULT_RULE",
    "E_EMS_INVALID_EVENT_FILTER_RULE_ID",
    "E_EMS_ONLY_DEFAULT_RULE_ID",
    "E_EMS_ONLY_DEFAULT_RULE_PRESENT",
    "E_EMS_UNKNOWN_FILTER"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRuleDeleteRequest implements APIRequest<EmsEventFilterRuleDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    private String filterName;
    private Long position;

    /**
     * <p>
     * Specifies the name of the filter from where the rule is
     * to be deleted.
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
     * Specifies the name of the filter from where the rule is
     * to be deleted.
     * </p>
     * @param filterName specify value
     */
    public EmsEventFilterRuleDeleteRequest withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    } // withFilterName



    /**
     * <p>
     * Position of the rule to be deleted. A value of *0* is invalid
     * for this parameter.
     * </p>
     * @param position specify value
     */
    @Input("position")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPosition(Long position) {
        // The @Range annotation allows 0 to 2^32-1, but the description calls 0 invalid, so the
        // smallest usable position is 1. No bound is enforced in this class, and null is accepted.
        this.position = position;
    } // setPosition

    public Long getPosition() {
        return this.position;
    } // getPosition

    /**
     * <p>
     * Position of the rule to be deleted. A value of *0* is invalid
     * for this parameter.
     * </p>
     * @param position specify value
     */
    public EmsEventFilterRuleDeleteRequest withPosition(Long position) {
        this.position = position;
        return this;
    } // withPosition




    // Requests are equal when both the filter name and the position match, with null equal to
    // null.
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmsEventFilterRuleDeleteRequest)) {
            return false;
        }

        EmsEventFilterRuleDeleteRequest that = (EmsEventFilterRuleDeleteRequest) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.filterName, that.filterName);
        builder.append(this.position, that.position);

        return builder.isEquals();
    } // equals


    @Override
    public int hashCode() {
        // Uses the same fields as equals and appends them in the same order.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.filterName);
        builder.append(this.position);

        return builder.toHashCode();
    } // hashCode
}
