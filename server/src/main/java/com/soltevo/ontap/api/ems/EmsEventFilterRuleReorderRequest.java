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

/**
 * Request for ems-event-filter-rule-reorder. All three inputs are required. The rule at position
 * moves to to-position, and the rule that was there shifts one place further along.
 */
@Api("ems-event-filter-rule-reorder")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_INVALID_EVENT_FILTER_RULE_ID",
    "E_EMS_ONLY_DEFAULT_RULE_ID",
    "E_EMS_UNKNOWN_FILTER"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRuleReorderRequest implements APIRequest<EmsEventFilterRuleReorderResponse>,
    Serializable {
    private static final long serialVersionUID = 1L;
    private String filterName;
    private Long position;
    private Long toPosition;

    /**
     * <p>
     * Specifies the name of the filter for which the rules are
     * to be reordered.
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
     * Specifies the name of the filter for which the rules are
     * to be reordered.
     * </p>
     * @param filterName specify value
     */
    public EmsEventFilterRuleReorderRequest withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    } // withFilterName



    /**
     * <p>
     * Position of the rule to be moved to a new position using
     * the *to-position* parameter. A value of *0* is invalid
     * for this parameter.
     * </p>
     * @param position specify value
     */
    @Input("position")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPosition(Long position) {
        // Same limits as to-position: the range is 0 to 2^32-1, and 0 is described as invalid.
        // Neither the range nor null is checked here.
        this.position = position;
    } // setPosition

    public Long getPosition() {
        return this.position;
    } // getPosition

    /**
     * <p>
     * Position of the rule to be moved to a new position using
     * the *to-position* parameter. A value of *0* is invalid
     * for this parameter.
     * </p>
     * @param position specify value
     */
    public EmsEventFilterRuleReorderRequest withPosition(Long position) {
        this.position = position;
        return this;
    } // withPosition



    /**
     * <p>
     * Position of the rule to which this rule identified by the
     * *position* parameter is to be moved. The rule which was
     * previously available at this position is moved one position
     * further with this rule being moved to this position. A
     * value of *0* is invalid for this parameter.
     * </p>
     * @param toPosition specify value
     */
    @Input("to-position")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setToPosition(Long toPosition) {
        // For example, with position 3 and to-position 1, rule 3 becomes the first rule and the
        // old rules 1 and 2 become 2 and 3. The value 0 is invalid even though @Range allows it.
        this.toPosition = toPosition;
    } // setToPosition

    public Long getToPosition() {
        return this.toPosition;
    } // getToPosition

    /**
     * <p>
     * Position of the rule to which this rule identified by the
     * *position* parameter is to be moved. The rule which was
     * previously available at this position is moved one position
     * further with this rule being moved to this position. A
     * value of *0* is invalid for this parameter.
     * </p>
     * @param toPosition specify value
     */
    public EmsEventFilterRuleReorderRequest withToPosition(Long toPosition) {
        this.toPosition = toPosition;
        return this;
    } // withToPosition




    // All three fields take part, so two requests that differ only in direction are not equal. For
    // example, moving 1 to 3 is not equal to moving 3 to 1.
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmsEventFilterRuleReorderRequest)) {
            return false;
        }

        EmsEventFilterRuleReorderRequest that = (EmsEventFilterRuleReorderRequest) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.filterName, that.filterName);
        builder.append(this.position, that.position);
        builder.append(this.toPosition, that.toPosition);

        return builder.isEquals();
    } // equals


    @Override
    public int hashCode() {
        // Appends the fields in the same order as equals, to keep equal objects hashing alike.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.filterName);
        builder.append(this.position);
        builder.append(this.toPosition);

        return builder.toHashCode();
    } // hashCode
}
