/*
 * Sends alert notification emails and test emails, and works out the web page links that the alert
 * email templates show. For a real alert, execute collects recipients from the alert's plain
 * address list and from the email addresses of its admin authorization units. It then fills the
 * caller's AlertEventSourceContext with the alert description, server name, alert, event and
 * source URLs, annotations and groups, and renders the alert subject and content templates. After
 * a send that succeeds, it bumps a usage counter and stores one audit row per recipient; a mail
 * failure there is only logged. testAlert renders separate test templates and turns a mail failure
 * into a DfmServerException.
 */
package com.soltevo.dfm.impl.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.mail.TemplatedMailSender;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.protection.ProtectionSouceType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Alert;
import com.soltevo.dfm.entity.platform.event.AlertActionAudit;
import com.soltevo.dfm.entity.platform.event.AlertActionAuditEntityManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.group.GroupManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.springframework.mail.MailException;

/**
 * Request-scoped CDI bean; the injected managers below are used only while building template data,
 * sending mail and writing audit rows.
 */
@Named
@RequestScoped
class EmailAlertAction implements AlertAction {

    /**
     * Used only to load an EthernetLogicalInterface, whose owner decides between the cluster LIF
     * tab and the SVM LIF tab.
     */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    /**
     * Looks up SnapMirror relationships when the event source is a SnapMirrorRelationship, to
     * choose its destination page.
     */
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private GroupManager groupManager;

    @Inject
    private TemplatedMailSender mailSender;

    /**
     * Receives one audit row per recipient, and only after sendMail returned without a
     * MailException.
     */
    @Inject
    private AlertActionAuditEntityManager auditEntityManager;

    /**
     * The NUMBER_OF_ALERTS_SENT counter goes up by one per executed alert, not per recipient.
     */
    @Inject
    private CustomerUsageEntityManager customerManager;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms.
     */
    private static final long MILLI_SECONDS_IN_HOUR = 60 * 60 * 1000;

    /**
     * 60 * 1000 = 60,000 ms.
     */
    private static final long MILLI_SECONDS_IN_MINUTE = 60 * 1000;

    private static final SystemLogger logger = SystemLogger.getLogger(EmailAlertAction.class);

    private static final String EMPTY_STRING = "";

    /**
     * Day, abbreviated month name in the default format locale, four-digit year, 24-hour time and
     * a zone abbreviation; no zone is set on the formatter, so it uses the JVM default zone.
     */
    private static final String PATTERN = "dd-MMM-yyyy HH:mm:ss zzz";

    /**
     * For an event whose source is a cluster, these type names send the link to the cluster's
     * disks tab instead of the cluster summary.
     */
    @VisibleForTesting
    static final ImmutableSet<String> DISK_EVENT_TYPES =
        ImmutableSet.of("disk.failed", "cluster.unassigned.disks", "cluster.spares",
            "flash.disk.fewer.spare.block", "flash.disk.no.spare.block");

    /**
     * Freemarker data bean for populating the email templates.
     */
    public static class EmailTemplateData {

        private final Alert alert;
        private final Event event;
        private final String product;
        /**
         * Already formatted with PATTERN in getTemplateData, so templates get text, not a date.
         */
        private final String eventTimestamp;
        /**
         * Templates reach this through getSourceContextInfo, so the property name is
         * sourceContextInfo, not alertEventSourceContext.
         */
        private final AlertEventSourceContext alertEventSourceContext;

        /**
         * The timestamp comes before the product here, unlike the field order, so callers must
         * pass them in this order.
         */
        EmailTemplateData(Alert alert, Event event, String eventTimestamp, String product,
            AlertEventSourceContext eventSourceContext) {
            this.alert = alert;
            this.event = event;
            this.eventTimestamp = eventTimestamp;
            this.product = product;
            this.alertEventSourceContext = eventSourceContext;
        }

        public Alert getAlert() {
            return alert;
        }

        public Event getEvent() {
            return event;
        }

        public String getEventTimestamp() {
            return eventTimestamp;
        }

        public String getProduct() {
            return product;
        }

        public AlertEventSourceContext getSourceContextInfo() {
            return alertEventSourceContext;
        }
    }

    /**
     * Freemarker data bean for populating the test email templates.
     */
    public static class TestEmailTemplateData {

        private final Alert alert;
        private final String product;
        private final String resourceObjects;
        private final String eventNames;
        /**
         * Whole minutes as text from convertToMinutes, or null when the alert has no repeat
         * duration.
         */
        private final String repeatDuration;
        /**
         * "HH:MM" from convertToHoursAndMinutes, counted from midnight UTC, or null when unset.
         */
        private final String fromTime;
        private final String toTime;

        TestEmailTemplateData(Alert alert, String product, String resourceObjects, String eventNames,
            String repeatDuration, String fromTime, String toTime) {
            this.alert = alert;
            this.product = product;
            this.resourceObjects = resourceObjects;
            this.eventNames = eventNames;
            this.repeatDuration = repeatDuration;
            this.fromTime = fromTime;
            this.toTime = toTime;
        }

        public Alert getAlert() {
            return alert;
        }

        public String getProduct() {
            return product;
        }

        public String getEventNames() {
            return eventNames;
        }

        public String getResourceObjects() {
            return resourceObjects;
        }

        public String getRepeatDuration() {
            return repeatDuration;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getToTime() {
            return toTime;
        }
    }

    /**
     * True when at least one address comes from the plain list or from an admin unit that has a
     * non-null email address.
     */
    @Override
    public boolean shouldExecuteForAlert(Alert alert) {
        return !CollectionUtils.isEmpty(getEmailRecipients(alert));
    }

    @Override
    public void execute(Alert alert, Event event, AlertEventSourceContext eventSourceContext) {
        // Recipients are computed again here instead of being reused from shouldExecuteForAlert.
        Collection<String> recipients = getEmailRecipients(alert);
        logger.debug(MsgKey.ALERT_EMAIL_EXECUTE_START, recipients, alert.getName(), alert.getObjectId(),
            event.getValue().getUniqueName(), event.getSourceFullName(), event.getSource().getObjectId());
        try {
            mailSender.sendMail(recipients, "alertEmailSubject.ftl", "alertEmailContent.ftl",
                getTemplateData(alert, event, eventSourceContext));
            // Reached only when sendMail did not throw, so failed sends are neither counted nor
            // audited.
            customerManager.updateCustomerUsageCount("NUMBER_OF_ALERTS_SENT", 1);
            auditAlertEmail(recipients, event);
        } catch (MailException e) {
            logger.warn("Exception while sending mail.", e);
        }
    }

    /**
     * Writes one AlertActionAudit per recipient, all with the same trigger time; the recipient
     * list is not de-duplicated, so an address listed twice gives two rows.
     */
    private void auditAlertEmail(Collection<String> recipients, Event event) {
        String[] recipientArray = new String[recipients.size()];
        recipients.toArray(recipientArray);
        // Taken once before the loop, so every row from one send shares the same timestamp.
        DateTime date = new DateTime();
        for (int i = 0; i < recipientArray.length; i++) {
            AlertActionAudit alertAudit = new AlertActionAudit.Builder().withEvent(event)
                .withEmailAddress(recipientArray[i]).withTriggerTimestamp(date).build();
            auditEntityManager.saveAlertAction(alertAudit);
        }
    }

    /**
     * Changes the caller's eventSourceContext in place and also wraps that same object in the
     * returned bean.
     */
    protected EmailTemplateData getTemplateData(Alert alert, Event event, AlertEventSourceContext eventSourceContext) {
        // A new SimpleDateFormat per call, because that class is not thread-safe and must not be
        // shared.
        SimpleDateFormat dateFormat =
            new SimpleDateFormat(PATTERN, Locale.getDefault(Locale.Category.FORMAT));
        // The Joda DateTime is reduced to epoch millis, so its own zone is dropped and the
        // formatter's default zone applies.
        Date date = new Date(event.getTimestamp().getMillis());
        String eventTimestamp = dateFormat.format(date);

        eventSourceContext.setAlertDesc(alert.getDescription());
        eventSourceContext.setServerName(DfmEnvironmentProperties.getHostName());
        // The alert page path is "/alerting/" plus the alert id, e.g. alert 42 gives
        // "/alerting/42", which is turned into a full URL.
        eventSourceContext
            .setAlertURL(DfmEnvironmentProperties.getURLWithoutSlashUM("/alerting/" + alert.getObjectId()).toString());
        // The source page, annotations and groups are looked up for every event, even performance
        // ones whose annotations and groups are then not used.
        String eventSourceUrlPage = getEventSourceURLPage(event);
        String annotation = getAnnotation(event);
        String groups = getGroups(event);
        eventSourceContext
            .setEventDetailsURL(DfmEnvironmentProperties.getURLWithoutSlashUM("/events/" + event.getObjectId()).toString());
        // A null page leaves the source details URL in the context unchanged.
        if (eventSourceUrlPage != null) {
            eventSourceContext
                .setSourceDetailsURL(DfmEnvironmentProperties.getURLWithoutSlashUM(eventSourceUrlPage).toString());
        }

        // Annotations and groups are added only for events outside the PERFORMANCE impact area,
        // which includes a null impact area, and only when the text is not empty.
        if (event.getImpactArea() != EventImpactArea.PERFORMANCE && !annotation.equals(EMPTY_STRING)) {
            eventSourceContext.setAnnotation(annotation);
        }

        if (event.getImpactArea() != EventImpactArea.PERFORMANCE && !groups.equals(EMPTY_STRING)) {
            eventSourceContext.setGroups(groups);
        }

        return new EmailTemplateData(alert, event, eventTimestamp, BrandApplicationConstants.getApplicationFullName(),
            eventSourceContext);
    }

    /*
     * Builds the performance page URL of the event source
     * from its resource type and id
     */
    @VisibleForTesting
    String getEventSourceURLPerfPage(ResourceType resourceType, Long sourceId) {
        String resources;
        switch (resourceType) {
        case AGGREGATE:
        case CLUSTER:
        case VOLUME:
        case NAMESPACE:
        case LUN:
            resources = resourceType.toCanonicalForm() + 's';
            break;
        case NETWORK_LIF:
        case FCP_LIF:
        case NVMF_FC_LIF:
            resources = "lifs";
            break;
        case NETWORK_PORT:
        case FCP_PORT:
            resources = "ports";
            break;
        case CLUSTER_NODE:
            resources = "nodes";
            break;
        case VSERVER:
            resources = "svms";
            break;
        default:
            resources = null;
        }
        // Both parts are needed; without either one no URL can be built, so null is returned.
        if (resources != null && sourceId != null) {
            return "/" + resources + "/" + sourceId;
        }
        return null;

    }

    @VisibleForTesting
    String getEventSourceURLPage(Event event) {
        String eventSourceUrlPage = null;
        Long sourceId = event.getSource().getObjectId();
        // The discriminator comes from the source object's entity type and also supplies the
        // resource type used for the performance mapping.
        EventSourceDiscriminator eventSourceType =
            EventSourceDiscriminator.fromEntityType(event.getSource().getObjectType());

        if (event.getImpactArea() != null && event.getImpactArea() == EventImpactArea.PERFORMANCE) {
            eventSourceUrlPage = getEventSourceURLPerfPage(eventSourceType.getResourceType(), sourceId);
            if (null == eventSourceUrlPage) {
                logger.error("Unable to determine source object url for performance event %d", event.getObjectId());
            }
            return eventSourceUrlPage;
        }

        switch (eventSourceType) {
        case FlexVol:
        case InfiniteVol:
        case FlexGroup:
            eventSourceUrlPage = "/health/volumes/" + sourceId;
            break;
        case Cluster:
            // E.g. "disk.failed" on cluster source 12 gives "/health/clusters/12?tabid=disks".
            if (DISK_EVENT_TYPES.contains(event.getValue().getType().getName())) {
                eventSourceUrlPage = String.format("/health/clusters/%s?tabid=disks", sourceId);
            } else if ("cluster.fabricpool.license.capacity.limits.exceeded"
                .equals(event.getValue().getType().getName())) {
                // The FabricPool license event links to the capacity tab using the event's cluster
                // id instead of the source id.
                eventSourceUrlPage = String.format("/health/clusters/=%s?tabid=capacity", event.getClusterId());
            } else {
                eventSourceUrlPage = "/health/clusters/" + sourceId;
            }
            break;
        case Mediator:
            // A mediator has no page of its own here; it links to the configuration tab of the
            // event's cluster.
            eventSourceUrlPage = String.format("/health/clusters/=%s?tabid=configuration", event.getClusterId());
            break;
        case Aggregate:
            eventSourceUrlPage = "/health/aggregates/" + sourceId;
            break;
        case Vserver:
            eventSourceUrlPage = "/health/svms/" + sourceId;
            break;
        case StorageClass:
            // A storage class links to the page of the SVM recorded on the event, not to its own
            // id.
            eventSourceUrlPage = "/health/svms/" + event.getVserverId();
            break;
        case ClusterNode:
            // Node events use three targets: port.status goes to the node's PORTS subtab,
            // mcc.ip.port.status goes to the cluster protection inventory, and any other type goes
            // to HA_PAIRS.
            if ("port.status".equals(event.getValue().getType().getName())) {
                eventSourceUrlPage = String.format(
                    "/health/clusters/%s?tabid=nodes&tabtype=node&tabtypeid=%s&subtabtype=node&subtabid=PORTS",
                    event.getClusterId(), sourceId);
            } else if ("mcc.ip.port.status"
                .equals(event.getValue().getType().getName())) {
                eventSourceUrlPage = String.format("/clusters?viewName=CLUSTER_PROTECTION_INVENTORY&clusterId=%s",
                    event.getClusterId());
            } else {
                eventSourceUrlPage = String.format(
                    "/health/clusters/%s?tabid=nodes&tabtype=node&tabtypeid=%s&subtabtype=node&subtabid=HA_PAIRS",
                    event.getClusterId(), sourceId);
            }
            break;
        case QTree:
            // E.g. SVM 5 and qtree 9 give "/health/svms/5?tabid=qtrees&tabtype=qtree&tabtypeid=9".
            eventSourceUrlPage = String.format("/health/svms/" + event.getVserverId()
                + "?tabid=qtrees&tabtype=qtree&tabtypeid=" + sourceId);
            break;
        case UserQuota:
            eventSourceUrlPage = String.format("/health/svms/" + event.getVserverId()
                + "?tabid=userGroupQuotas&tabtype=quota&tabtypeid=" + sourceId);
            break;
        case EthernetLogicalInterface:
            // The LIF is loaded to check its owner: a cluster or node owner selects the cluster
            // LIF tab, and any other owner selects the SVM LIF tab.
            EthernetLogicalInterface ethernetLogicalInterface = domainObjectEntityManager
                .findObjectById(EthernetLogicalInterface.class, sourceId);
            if (ethernetLogicalInterface.getOwner() instanceof Cluster
                || ethernetLogicalInterface.getOwner() instanceof ClusterNode) {
                eventSourceUrlPage = String.format("/health/clusters/%s?tabid=lifs&tabtype=lif&tabtypeid=%s",
                    event.getClusterId(), sourceId);
            } else {
                eventSourceUrlPage = String.format("/health/svms/%s?tabid=lifs&tabtype=lif&tabtypeid=%s",
                    event.getVserverId(), sourceId);
            }
            break;
        case FibreChannelLogicalInterface:
            // FC LIFs, like NVMf FC LIFs below, always go to the SVM LIF tab without an owner
            // check.
            eventSourceUrlPage = String.format("/health/svms/%s?tabid=lifs&tabtype=lif&tabtypeid=%s",
                event.getVserverId(), sourceId);
            break;
        case NVMfFCLogicalInterface:
            eventSourceUrlPage = String.format("/health/svms/%s?tabid=lifs&tabtype=lif&tabtypeid=%s",
                event.getVserverId(), sourceId);
            break;
        case LUN:
            eventSourceUrlPage = String.format(
                "/health/svms/" + event.getVserverId() + "?&tabid=san&tabtype=lun&tabtypeid=" + sourceId
                    + "&subtabtype=san&subtabid=0");
            break;
        case StorageShelf:
            // The shelf is shown under the event's cluster node, so its own source id is not used.
            eventSourceUrlPage = String.format(
                "/health/clusters/%s?&tabid=nodes&tabtype=node&tabtypeid=%s&subtabtype=node&subtabid=DISK_SHELVES",
                event.getClusterId(), event.getClusterNodeId());
            break;
        case Namespace:
            eventSourceUrlPage = String.format("/namespaces/" + sourceId + "/summary");
            break;
        case Switch:
        case Bridge:
        case NodeSwitchConnection:
        case SwitchBridgeConnection:
        case BridgeStackConnection:
        case InterSwitchConnection:
        case InterNodeConnection:
        case NodeBridgeConnection:
        case NodeStackConnection:
            // Every MetroCluster switch, bridge and connection type links to the same
            // mcConnectivity tab of the event's cluster.
            eventSourceUrlPage = String.format("/health/clusters/=%s?tabid=mcConnectivity", event.getClusterId());
            break;
        case MetroClusterRelationship:
            // Here the type name is read from event.getType() and compared ignoring case; a match
            // links to the protection inventory filtered by the relationship's source id.
            if ("mcc.ip.intersite.connectivity.status".equalsIgnoreCase(event.getType().getName())) {
                eventSourceUrlPage = String.format("/clusters?viewName=CLUSTER_PROTECTION_INVENTORY&relationshipId=%s",
                    event.getSource().getObjectId());
            } else {
                eventSourceUrlPage = String.format("/health/clusters/=%s?tabid=mcConnectivity", event.getClusterId());
            }
            break;
        case ObjectstoreConfig:
            eventSourceUrlPage = String.format("/health/clusters/=%s?tabid=configuration", event.getClusterId());
            break;
        case SnapMirrorRelationship:
            // This path returns an empty string, not null, when no page can be found.
            eventSourceUrlPage = generateURLByEventSourceType(sourceId);
            break;
        default:
            break;
        }

        return eventSourceUrlPage;
    }

    /**
     * Provides URL of the event source based on protection source type for SnapMirrorRelationship type alerts
     * @param sourceId
     * @return returns a string to represent an URL of the alert source
     */
    @VisibleForTesting
    String generateURLByEventSourceType(Long sourceId) {
        if (Objects.isNull(sourceId)) {
            logger.error("Unable to form the event source URL");
            return EMPTY_STRING;
        }
        SnapMirrorRelationship snapMirrorRelationship =
            snapMirrorEntityManager.findSnapMirrorRelationshipById(sourceId);
        // Returns early when the id does not resolve to a relationship, so the type checks below
        // never see null.
        if (Objects.isNull(snapMirrorRelationship)) {
            logger.error(
                "Unable to form URL for alert source since "
                    + "the source object is not available for source id : {} ",
                sourceId);
            return EMPTY_STRING;
        }
        if (ProtectionSouceType.CONSISTENCY_GROUP.toOntapValue()
            .equals(snapMirrorRelationship.getProtectionSourceType())) {
            return String.format("/relationships?id=%s", snapMirrorRelationship.getObjectId());
        } else if (ProtectionSouceType.STORAGE_VM.toOntapValue()
            .equals(snapMirrorRelationship.getProtectionSourceType())
            && !Objects.isNull(snapMirrorRelationship.getDestinationVserver())) {
            return String.format("/health/svms/%s?tabid=configuration",
                snapMirrorRelationship.getDestinationVserver().getObjectId());
        } else if (ProtectionSouceType.VOLUME.toOntapValue().equals(snapMirrorRelationship.getProtectionSourceType())
            && !Objects.isNull(snapMirrorRelationship.getDestinationVolume())) {
            return String.format("/health/volumes/=%s?tabid=protection",
                snapMirrorRelationship.getDestinationVolume().getObjectId());
        }
        // Reached for other protection source types, or when the matching destination is missing.
        logger.error(
            " Error while forming the URL for SnapMirror event source : {}."
                + " Either ProtectionSourceType is not supported or destination is not available",
            sourceId);
        return EMPTY_STRING;
    }

    /**
     * Provides List of the annotatations for event source
     * @param event
     * @return if the event source has annotation values then returns them joined by commas else returns an empty string.
     */
    @VisibleForTesting
    String getAnnotation(Event event) {
        // The resource type is derived from the source object's entity class name. E.g. the values
        // "gold" and "dev" become "gold, dev".
        List<String> annotationTypeValue = annotationEntityManager.getAnnotationTypeValueMapByResourceIdAndType(
            event.getSource().getObjectId(), ResourceTypeUtils.fromEntityClassTypeName(event.getSource().getObjectType()));
        if (!annotationTypeValue.isEmpty()) {
            return Joiner.on(", ").join(annotationTypeValue);
        }
        return EMPTY_STRING;
    }

    /**
     * Get Groups accociated to event source
     * @param event
     * @return the names of the groups the event source belongs to.
     */
    @VisibleForTesting
    private String getGroups(Event event) {
        // Uses the same resource type derivation as getAnnotation; getTemplateData treats an empty
        // string as no groups.
        return groupManager.getGroupNamesForObject(event.getSource().getObjectId(),
            ResourceTypeUtils.fromEntityClassTypeName(event.getSource().getObjectType()));
    }

    /**
     * Builds a new list on each call: plain addresses first, then admin unit emails. Null lists
     * and units without an email are skipped, and duplicates are kept.
     */
    protected Collection<String> getEmailRecipients(Alert alert) {
        Collection<String> emailRecipients = Lists.newArrayList();
        if (alert.getEmailAddressRecipients() != null) {
            emailRecipients.addAll(alert.getEmailAddressRecipients());
        }
        if (alert.getEmailAdminRecipients() != null) {
            for (AuthorizationUnit authorizationUnit : alert.getEmailAdminRecipients()) {
                if (authorizationUnit.getEmailAddress() != null) {
                    emailRecipients.add(authorizationUnit.getEmailAddress());
                }
            }
        }
        return emailRecipients;
    }

    @VisibleForTesting
    String convertToHoursAndMinutes(Duration duration) {
        if (duration == null) {
            return null;
        }
        Long timeStamp = duration.getMillis();
        int hour = (int) (timeStamp / MILLI_SECONDS_IN_HOUR);
        int minute = (int) ((timeStamp % MILLI_SECONDS_IN_HOUR) / MILLI_SECONDS_IN_MINUTE);
        StringBuilder timeString = new StringBuilder();
        if (hour < 10) {
            timeString.append(0);
        }
        timeString.append(hour);
        timeString.append(':');
        if (minute < 10) {
            timeString.append(0);
        }
        timeString.append(minute);
        return timeString.toString();
    }

    @VisibleForTesting
    String convertToMinutes(Duration duration) {
        if (duration == null) {
            return null;
        }
        Long timeStamp = duration.getMillis();
        int minute = (int) (timeStamp / MILLI_SECONDS_IN_MINUTE);
        return String.valueOf(minute);
    }

    @Override
    public void testAlert(Alert alert, String resourceObjects, String eventNames) {
        Collection<String> recipients = getEmailRecipients(alert);
        logger.debug("Testing alert %s %s(%d)", recipients, alert.getName(), alert.getObjectId());
        try {
            mailSender.sendMail(recipients, "testAlertEmailSubject.ftl", "testAlertEmailContent.ftl",
                new TestEmailTemplateData(alert, BrandApplicationConstants.getApplicationFullName(), resourceObjects,
                    eventNames, convertToMinutes(alert.getRepeatDuration()),
                    convertToHoursAndMinutes((alert.getTimeFromDurationSinceMidnightUTC())),
                    convertToHoursAndMinutes((alert.getTimeToDurationSinceMidnightUTC()))));
        } catch (MailException e) {
            logger.warn("Exception while sending mail.", e);
            // The cause's message is put into the error text only when a cause exists and its
            // message is not blank; otherwise the generic SMTP failure text is used.
            if (e.getCause() != null && !StringUtils.isBlank(e.getCause().getLocalizedMessage())) {
                throw new DfmServerException(ErrorEnum.E_ALERT_EMAIL_FAILED,
                    MsgKey.ALERT_SMTP_FAILED_TO_SEND_DETAILS.localize(e.getCause().getLocalizedMessage()), e);
            } else {
                throw new DfmServerException(ErrorEnum.E_ALERT_EMAIL_FAILED,
                    MsgKey.ALERT_SMTP_FAILED_TO_SEND.localize(), e);
            }
        }
    }
}
