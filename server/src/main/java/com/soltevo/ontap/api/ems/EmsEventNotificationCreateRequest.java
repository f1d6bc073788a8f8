package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-event-notification-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY",
    "EINTERNALERROR",
    "E_EMS_CLUSTER_NOT_CAPABLE",
    "E_EMS_DESTINATIONS_REQUIRED",
    "E_EMS_DESTINATION_NOT_PRESENT",
    "E_EMS_FILTER_DOESNT_EXIST",
    "E_EMS_MAX_NOTIFICATION_LIMIT_EXCEEDED"
})
@SuppressWarnings({"unused", "checkstyle:VisibilityModifier", "checkstyle:MemberName", "checkstyle:HiddenField"})
public class EmsEventNotificationCreateRequest implements APIRequest<EmsEventNotificationCreateResponse>,
    Serializable {
    private static final long serialVersionUID = 1L;
    private List<String> destinations;
    private String filterName;

    /**
     * <p>
     * The list of repository name(s) for this notification.The
     * valid values are:
     * 	mailhost: send notifications using SMTP mails. This
     *    is valid only if e-mail destinations are defined
     *    for the EMS events.
     * 	snmp: send notifications by SNMP traps. This is valid
     *    only if SNMP destinations are defined for the
     *    EMS events.
     * 	syslog: send notifications by writing in syslog file.
     *    This is valid only if syslog destinations are
     *    defined for the EMS events.You can combine the
     * 	destinations in a repository and create multiple notifications
     * 	for a filter.
     * The *destinations* field can take multiple values, if you
     * do not want to specify all destinations explicitly, you can use
     * the wild card (*).
     * </p>
     * @param destinations specify value
     */
    @Input("destinations")
    @Type("string[]")
    public void setDestinations(List<String> destinations) {
        // The list is stored by reference without a copy. The description allows mailhost, snmp,
        // syslog or the wildcard, and none of these values is checked here. The Errno list
        // includes E_EMS_DESTINATIONS_REQUIRED.
        this.destinations = destinations;
    } // setDestinations

    public List<String> getDestinations() {
        return this.destinations;
    } // getDestinations

    /**
     * <p>
     * The list of repository name(s) for this notification.The
     * valid values are:
     * 	mailhost: send notifications using SMTP mails. This
     *    is valid only if e-mail destinations are defined
     *    for the EMS events.
     * 	snmp: send notifications by SNMP traps. This is valid
     *    only if SNMP destinations are defined for the
     *    EMS events.
     * 	syslog: send notifications by writing in syslog file.
     *    This is valid only if syslog destinations are
     *    defined for the EMS events.You can combine the
     * 	destinations in a repository and create multiple notifications
     * 	for a filter.
     * The *destinations* field can take multiple values, if you
     * do not want to specify all destinations explicitly, you can use
     * the wild card (*).
     * </p>
     * @param destinations specify value
     */
    public EmsEventNotificationCreateRequest withDestinations(List<String> destinations) {
        this.destinations = destinations;
        return this;
    } // withDestinations

    /**
     * <p>
     * The list of repository name(s) for this notification.The
     * valid values are:
     * 	mailhost: send notifications using SMTP mails. This
     *    is valid only if e-mail destinations are defined
     *    for the EMS events.
     * 	snmp: send notifications by SNMP traps. This is valid
     *    only if SNMP destinations are defined for the
     *    EMS events.
     * 	syslog: send notifications by writing in syslog file.
     *    This is valid only if syslog destinations are
     *    defined for the EMS events.You can combine the
     * 	destinations in a repository and create multiple notifications
     * 	for a filter.
     * The *destinations* field can take multiple values, if you
     * do not want to specify all destinations explicitly, you can use
     * the wild card (*).
     * </p>
     * @param destinations specify values
     */
    public EmsEventNotificationCreateRequest withDestinations(String... destinations) {
        // The varargs are copied into a new mutable list. For example, withDestinations("snmp",
        // "syslog") stores two items. A call with no arguments stores an empty list, and a null
        // array throws NullPointerException.
        this.destinations = new ArrayList<>(Arrays.asList(destinations));
        return this;
    } // withDestinations



    /**
     * <p>
     * The filter associated with this notification.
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
     * The filter associated with this notification.
     * </p>
     * @param filterName specify value
     */
    public EmsEventNotificationCreateRequest withFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    } // withFilterName




    // Destinations are compared with List.equals, so the same names in a different order make the
    // requests unequal.
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmsEventNotificationCreateRequest)) {
            return false;
        }

        EmsEventNotificationCreateRequest that = (EmsEventNotificationCreateRequest) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.destinations, that.destinations);
        builder.append(this.filterName, that.filterName);

        return builder.isEquals();
    } // equals


    @Override
    public int hashCode() {
        // Hashes the destinations list by content, in the same field order as equals. Changing the
        // list after the request is used as a hash key breaks the lookup.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.destinations);
        builder.append(this.filterName);

        return builder.toHashCode();
    } // hashCode
}
