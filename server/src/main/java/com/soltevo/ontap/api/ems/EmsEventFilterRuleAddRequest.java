package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-filter-rule-add")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_FILTER",
    "E_EMS_CLUSTER_NOT_CAPABLE",
    "E_EMS_INVALID_EVENT_FILTER_RULE_ID",
    "E_EMS_INVALID_TRAP_TYPE",
    "E_EMS_MAX_FILTER_RULE_LIMIT_EXCEEDED",
    "E_EMS_NEW_RULE_FOR_UNKNOWN_FILTER",
    "E_EMS_NO_EVENT_MATCHED_THE_RULE",
    "E_EMS_NO_REQUIRED_VALUE",
    "E_EMS_ONLY_DEFAULT_RULE_ID",
    "E_EMS_SEVERITIES_NOT_SUPPORTED",
    "E_EMS_STAR_CANNOT_COEXIST"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventFilterRuleAddRequest implements APIRequest<EmsEventFilterRuleAddResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Plain mutable fields with no validation in this class. Values are checked only by the
    // receiving side, which reports them through the Errno codes above.
    private String filterName;
    private String messageName;
    private Long position;
    // The list is stored by reference, so later changes made by the caller to the same list object
    // change this request and its hash code.
    private List<String> severity;
    private List<String> snmpTrapType;
    private String type;

    /**
     * <p>
     * Specifies the name of the filter to add a rule to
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
     * Specifies the name of the filter to add a rule to
     * </p>
     * @param filterName specify value
     */
    public EmsEventFilterRuleAddRequest withFilterName(String filterName) {
        // Fluent form of setFilterName. It returns this so that calls can be chained, and it
        // carries no @Input, so the mapping comes only from the setter.
        this.filterName = filterName;
        return this;
    } // withFilterName



    /**
     * <p>
     * Returns the events that match the name-mask specified in
     * this rule. Omitting this parameter with the default rule-
     * type *exclude* implies that all events will become the candidate
     * for this filter rule or, to exclude an existing event(s)
     * for this rule the name-mask is mandatory and must specify
     * the event(s) to be excluded.The     name-mask can be
     * specified with wildcard *, to indicate one or more or none
     * occurrences of any character. The     name-mask specified
     * by comma-separated list with the wildcard support should
     * not exceed 512 bytes.
     * </p>
     * @param messageName specify value
     */
    @Input("message-name")
    @Type("string")
    @Optional
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    } // setMessageName

    public String getMessageName() {
        return this.messageName;
    } // getMessageName

    /**
     * <p>
     * Returns the events that match the name-mask specified in
     * this rule. Omitting this parameter with the default rule-
     * type *exclude* implies that all events will become the candidate
     * for this filter rule or, to exclude an existing event(s)
     * for this rule the name-mask is mandatory and must specify
     * the event(s) to be excluded.The     name-mask can be
     * specified with wildcard *, to indicate one or more or none
     * occurrences of any character. The     name-mask specified
     * by comma-separated list with the wildcard support should
     * not exceed 512 bytes.
     * </p>
     * @param messageName specify value
     */
    public EmsEventFilterRuleAddRequest withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    } // withMessageName



    /**
     * <p>
     * If this parameter is specified, this rule will take effect
     * from the specified position. If no position was specified,
     * then by default the rule is added at the end. For example,
     * if you specify position as 1 then this rule will be added
     * at the top of all the rules as 1st rule.
     * </p>
     * @param position specify value
     */
    @Input("position")
    @Type("integer")
    @Optional
    public void setPosition(Long position) {
        // A null position means the rule is appended at the end. The value 1 puts the rule first.
        // No range annotation is present here, unlike the delete and reorder requests.
        this.position = position;
    } // setPosition

    public Long getPosition() {
        return this.position;
    } // getPosition

    /**
     * <p>
     * If this parameter is specified, this rule will take effect
     * from the specified position. If no position was specified,
     * then by default the rule is added at the end. For example,
     * if you specify position as 1 then this rule will be added
     * at the top of all the rules as 1st rule.
     * </p>
     * @param position specify value
     */
    public EmsEventFilterRuleAddRequest withPosition(Long position) {
        this.position = position;
        return this;
    } // withPosition



    /**
     * <p>
     * The valid values are:
     * 	alert: error events, unknown events, events relating
     *          to node and service outage, or events
     *          requiring immediate corrective action
     * 	emergency: events that prevents system to do useful work
     * 	debug: debug-level events
     * 	information: informational events.
     * 	notice: events representing normal but significant
     *          condition.
     * 	error: error events requiring corrective action.
     * 	critical: critical events requiring immediate attention.
     * 	warning: events indicating potential future error if
     *          not attended to.
     * This parameter can take multiple severity values, if you
     * do not want to specify all severities explicitly, then
     * you can use the wild card (*). If the severity is not specified,
     * then the rule applies to all the events.
     * </p>
     * @param severity specify value
     */
    @Input("severity")
    @Type("string[]")
    @Optional
    @Internable
    public void setSeverity(List<String> severity) {
        // The list passed in is kept as given, without a copy. A null list leaves severity unset,
        // and the rule then applies to all events.
        this.severity = severity;
    } // setSeverity

    public List<String> getSeverity() {
        return this.severity;
    } // getSeverity

    /**
     * <p>
     * The valid values are:
     * 	alert: error events, unknown events, events relating
     *          to node and service outage, or events
     *          requiring immediate corrective action
     * 	emergency: events that prevents system to do useful work
     * 	debug: debug-level events
     * 	information: informational events.
     * 	notice: events representing normal but significant
     *          condition.
     * 	error: error events requiring corrective action.
     * 	critical: critical events requiring immediate attention.
     * 	warning: events indicating potential future error if
     *          not attended to.
     * This parameter can take multiple severity values, if you
     * do not want to specify all severities explicitly, then
     * you can use the wild card (*). If the severity is not specified,
     * then the rule applies to all the events.
     * </p>
     * @param severity specify value
     */
    public EmsEventFilterRuleAddRequest withSeverity(List<String> severity) {
        this.severity = severity;
        return this;
    } // withSeverity

    /**
     * <p>
     * The valid values are:
     * 	alert: error events, unknown events, events relating
     *          to node and service outage, or events
     *          requiring immediate corrective action
     * 	emergency: events that prevents system to do useful work
     * 	debug: debug-level events
     * 	information: informational events.
     * 	notice: events representing normal but significant
     *          condition.
     * 	error: error events requiring corrective action.
     * 	critical: critical events requiring immediate attention.
     * 	warning: events indicating potential future error if
     *          not attended to.
     * This parameter can take multiple severity values, if you
     * do not want to specify all severities explicitly, then
     * you can use the wild card (*). If the severity is not specified,
     * then the rule applies to all the events.
     * </p>
     * @param severity specify values
     */
    public EmsEventFilterRuleAddRequest withSeverity(String... severity) {
        // The varargs are copied into a new ArrayList, so the stored list can be resized and is
        // independent of the array. Calling it with no arguments stores an empty list, not null,
        // which differs from leaving the field unset. Passing a null array makes Arrays.asList
        // throw NullPointerException.
        this.severity = new ArrayList<>(Arrays.asList(severity));
        return this;
    } // withSeverity



    /**
     * <p>
     * This parameter can be specified with the rule-type *include*
     * only.* to represent all SNMP notifications.* to represent
     * all authentication trap and linkup/down SNMP notifications.
     * coldStart represents generic trap notification.warmStart
     * represents generic trap notification.linkDown represents
     * generic trap notification.linkUp represents generic trap
     * notification.authenticationFailure represents generic
     * trap notification.egpNeighborLoss represents generic trap
     * notification.enterpriseSpecificTrap represents generic
     * trap notification.availabilityDegraded specific trap which
     * indicates switching to the degraded mode.availabilityNormal
     * specific trap which indicates switching to the normal mode.physicalPathFailure
     * specific trap which indicates breach of path threshold.vfIsolationMail
     * specific trap which indicates automatic removal of data
     * connections.The SNMP trap notifications are generated only
     * for the severities specified in the *severity* field.
     * </p>
     * @param snmpTrapType specify value
     */
    @Input("snmp-trap-type")
    @Type("string[]")
    @Optional
    @Internable
    public void setSnmpTrapType(List<String> snmpTrapType) {
        // The list is stored by reference. The description says only include rules accept trap
        // types.
        this.snmpTrapType = snmpTrapType;
    } // setSnmpTrapType

    public List<String> getSnmpTrapType() {
        return this.snmpTrapType;
    } // getSnmpTrapType

    /**
     * <p>
     * This parameter can be specified with the rule-type *include*
     * only.* to represent all SNMP notifications.* to represent
     * all authentication trap and linkup/down SNMP notifications.
     * coldStart represents generic trap notification.warmStart
     * represents generic trap notification.linkDown represents
     * generic trap notification.linkUp represents generic trap
     * notification.authenticationFailure represents generic
     * trap notification.egpNeighborLoss represents generic trap
     * notification.enterpriseSpecificTrap represents generic
     * trap notification.availabilityDegraded specific trap which
     * indicates switching to the degraded mode.availabilityNormal
     * specific trap which indicates switching to the normal mode.physicalPathFailure
     * specific trap which indicates breach of path threshold.vfIsolationMail
     * specific trap which indicates automatic removal of data
     * connections.The SNMP trap notifications are generated only
     * for the severities specified in the *severity* field.
     * </p>
     * @param snmpTrapType specify value
     */
    public EmsEventFilterRuleAddRequest withSnmpTrapType(List<String> snmpTrapType) {
        this.snmpTrapType = snmpTrapType;
        return this;
    } // withSnmpTrapType

    /**
     * <p>
     * This parameter can be specified with the rule-type *include*
     * only.* to represent all SNMP notifications.* to represent
     * all authentication trap and linkup/down SNMP notifications.
     * coldStart represents generic trap notification.warmStart
     * represents generic trap notification.linkDown represents
     * generic trap notification.linkUp represents generic trap
     * notification.authenticationFailure represents generic
     * trap notification.egpNeighborLoss represents generic trap
     * notification.enterpriseSpecificTrap represents generic
     * trap notification.availabilityDegraded specific trap which
     * indicates switching to the degraded mode.availabilityNormal
     * specific trap which indicates switching to the normal mode.physicalPathFailure
     * specific trap which indicates breach of path threshold.vfIsolationMail
     * specific trap which indicates automatic removal of data
     * connections.The SNMP trap notifications are generated only
     * for the severities specified in the *severity* field.
     * </p>
     * @param snmpTrapType specify values
     */
    public EmsEventFilterRuleAddRequest withSnmpTrapType(String... snmpTrapType) {
        // Same copying as withSeverity(String...). For example, withSnmpTrapType("linkUp",
        // "linkDown") stores a mutable list of two items. A call with no arguments stores an empty
        // list.
        this.snmpTrapType = new ArrayList<>(Arrays.asList(snmpTrapType));
        return this;
    } // withSnmpTrapType



    /**
     * <p>
     * Type of the rule. Include events corresponding to the *name-mask*
     * based on severity, or exclude (not logged) events corresponding
     * to the *name-mask*. If an event does not match the *name-mask*
     * and severity filter of the filter it is dropped
     * Events matching the *name-mask* and severity filter are
     * excluded if the rule type is *exclude*.
     * </p>
     * @param type specify value
     */
    @Input("type")
    @Type("event-rule-type")
    public void setType(String type) {
        // The value is sent with the schema type event-rule-type. The description names include
        // and exclude, and it is not checked here.
        this.type = type;
    } // setType

    public String getType() {
        return this.type;
    } // getType

    /**
     * <p>
     * Type of the rule. Include events corresponding to the *name-mask*
     * based on severity, or exclude (not logged) events corresponding
     * to the *name-mask*. If an event does not match the *name-mask*
     * and severity filter of the filter it is dropped
     * Events matching the *name-mask* and severity filter are
     * excluded if the rule type is *exclude*.
     * </p>
     * @param type specify value
     */
    public EmsEventFilterRuleAddRequest withType(String type) {
        this.type = type;
        return this;
    } // withType




    // Compares all six inputs, and EqualsBuilder treats two nulls as equal. The lists are compared
    // with List.equals, so the order of the elements matters. If a field is added to this class,
    // it must be added here and in hashCode as well.
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmsEventFilterRuleAddRequest)) {
            return false;
        }

        EmsEventFilterRuleAddRequest that = (EmsEventFilterRuleAddRequest) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.filterName, that.filterName);
        builder.append(this.messageName, that.messageName);
        builder.append(this.position, that.position);
        builder.append(this.severity, that.severity);
        builder.append(this.snmpTrapType, that.snmpTrapType);
        builder.append(this.type, that.type);

        return builder.isEquals();
    } // equals


    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests hash alike.
        // Because the lists are hashed by content, changing a list after the request is put into a
        // hash set breaks the lookup.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.filterName);
        builder.append(this.messageName);
        builder.append(this.position);
        builder.append(this.severity);
        builder.append(this.snmpTrapType);
        builder.append(this.type);

        return builder.toHashCode();
    } // hashCode
}
