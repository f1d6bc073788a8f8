/*
 * Turns EMS messages into platform events. init registers this listener with the registry, and
 * pullEvents asks the registry to fetch messages, which arrive in process as a batch. For each
 * message, process finds a mapper that may rename the event type and supply description and
 * corrective-action text. It then drops the message if it is filtered out or has no event type,
 * EMS configuration, source identifier or matching inventory object; otherwise it fills the
 * description template from the message parameters. Built events take three routes: sync
 * SnapMirror events and all other events are collected into two lists handed over after the loop,
 * while MCC IP port events go to their own controller one at a time. Mediator in-quorum messages
 * are held back until every node of the cluster has sent one, using two in-memory maps that
 * persist across calls and are reset by unreachable and removed messages.
 */
package com.soltevo.ipc.services.ems.listener;

import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.number.ByteMultiple;
import com.soltevo.dfm.common.number.NumberAbbreviationPrinters;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.ems.event.EmsEvent;
import com.soltevo.dfm.entity.ems.event.EmsEventMapper;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.MediatorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTargetEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.NamespaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventType;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.ActiveActiveSanStateEmsEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.EmsRestEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.MccIpPortEmsRestEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.SyncSnapMirrorEmsRestEventTypeController;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.VolumeLogicalSpaceModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.services.config.service.ConfigService;
import com.soltevo.ipc.services.ems.data.EmsEventValueOverride;
import com.soltevo.ipc.services.resource.service.IEmsConfigService;
import com.soltevo.oci.netapp.ems.shared.interfaces.EmsMsgListener;
import com.soltevo.oci.netapp.ems.shared.interfaces.data.NetappEmsEventParameter;
import com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig;
import com.soltevo.oci.netapp.interfaces.data.NetappEmsEventDto;
import com.soltevo.sanscreen.acquisition.sessions.rest.service.ems.NetAppEmsMsgListenerRegistryService;
import com.onaro.commons.exception.NetappInterfaceException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.format.Printer;
import org.springframework.stereotype.Service;

/**
 * A Spring bean of default singleton scope, so the eventDescription field and the two mediator
 * maps below are shared by every call to process on this instance.
 */
@Service
public class OcumEmsMsgListener implements EmsMsgListener {

    /**
     * Used only as an argument to mccEmsHelper.processMccEvents for port-offline events.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    private static final Logger LOG = LoggerFactory.getLogger(OcumEmsMsgListener.class);

    /**
     * Parameter whose value becomes the corrective action when the mapper gives none; see
     * findEmsCorrectiveAction.
     */
    private static final String EMS_CORRECTIVE_ACTION_KEY = "action";

    /**
     * Name this listener is registered under in init.
     */
    private static final String OCUM_EMS_REGISTRY_NAME = "OCUM";

    /**
     * Text returned by getAbbreviatedBytes for a null byte count.
     */
    private static final String ZERO_BYTES = "0 bytes";

    /**
     * Captured once when the class loads; getAbbreviatedBytes formats with this locale.
     */
    private static final Locale DEFAULT_LOCALE = Locale.getDefault();

    /**
     * Filled by the setter near the end of the class rather than by field injection; init and
     * pullEvents both dereference it, so the setter must have run first.
     */
    private NetAppEmsMsgListenerRegistryService registryService;

    /**
     * Not used here directly; it is passed through to mccEmsHelper.
     */
    @Inject
    private Session session;

    @Inject
    private OntapSystemHealthAlertBasedEventEntityManager ontapAlertEventEntityManager;
    @Inject
    private OntapAlertEntityManager ontapAlertEntityManager;
    @Inject
    private OptionValueStore optionValueStore;
    @Inject
    private OcumMonitoringStatusEntityManager ocumMonitoringEntityManager;

    @Inject
    private EmsRestEventTypeController emsRestEventTypeController;
    @Inject
    private SyncSnapMirrorEmsRestEventTypeController syncSnapMirrorEmsRestEventTypeController;
    @Inject
    private MccIpPortEmsRestEventTypeController mccIpPortEmsRestEventTypeController;
    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;
    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntitymanager;
    @Inject
    private ClusterNodeEntityManager nodeEntitymanager;
    @Inject
    private ClusterEntityManager clusterEntitymanager;
    @Inject
    private MediatorEntityManager mediatorEntityManager;
    @Inject
    private VolumeEntityManager volumeEntityManager;
    @Inject
    private FcpTargetEntityManager fcpTargetEntityManager;
    @Inject
    private VserverEntityManager vserverEntityManager;
    @Inject
    private LunEntityManager lunEntityManager;
    @Inject
    private ActiveActiveSanStateEmsEventTypeController activeActiveSanStateEmsEventTypeController;
    @Inject
    private LogicalInterfaceEntityManager logicalInterfaceEntityManager;
    @Inject
    private StorageShelfEntityManager storageShelfEntityManager;
    @Inject
    private NamespaceEntityManager namespaceEntityManager;
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private ConfigService configService;
    @Autowired
    private IEmsConfigService emsConfigService;

    @Autowired
    private MccEmsHelper mccEmsHelper;

    /**
     * Working description for the message currently being processed. It is reassigned near the top
     * of each loop iteration, formatted in the first switch, and copied into the EmsEvent. It is a
     * field rather than a local so that setEventDescriptionLogicalSpaceValues can overwrite it.
     */
    private String eventDescription;

    /**
     * Keyed by "clusterUuid:peerClusterUuid", holding the node UUIDs that have sent an in-quorum
     * message so far. An entry is removed once the set is complete, or by clearExtraInQuourum and
     * clearNodeCount.
     */
    private Map<String, HashSet<String>> clusterNodeVisited = new HashMap<String, HashSet<String>>();
    /**
     * Node count per cluster UUID, loaded lazily by isAllNodeTriggered and dropped only by
     * clearNodeCount, so nodes added to a cluster are not counted until a mediator-removed message
     * clears the entry.
     */
    private Map<String, Integer> clusterNodeCount = new HashMap<String, Integer>();

    /**
     * Registers this listener and passes along three pending flags from ConfigService. If
     * registration throws, the JVM exits with status -1, so the service never keeps running
     * without registration.
     */
    @SuppressFBWarnings("DM_EXIT")
    public void init() {
        try {
            // All three flags are read before registering because register consumes them. They are
            // cleared only after register returns, so a flag stays set until a registration has
            // actually carried it.
            boolean certificateRegenerated = configService.isServerCertRegenerated();
            boolean clientCertificateRegenerated = configService.isClientCertRegenerated();
            boolean restoreTriggered = configService.isRestoreTriggered();
            registryService.register(OCUM_EMS_REGISTRY_NAME, this, certificateRegenerated, clientCertificateRegenerated,
                    restoreTriggered);
            // Registration succeeded, so reset the flags to keep the same logic from being triggered again
            if (certificateRegenerated == true) {
                configService.updateServerCertRegenerated(false);
            }
            if (clientCertificateRegenerated == true) {
                configService.updateClientCertRegenerated(false);
            }
            if (restoreTriggered == true) {
                configService.updateRestoreTriggered(false);
            }
        } catch (NetappInterfaceException e) {
            LOG.error(String.format("Fatal error: Unable to register %s to recieve EMS messages. Terminate!",
                    BrandApplicationConstants.getApplicationFullName()), e);
            // Ends the whole process, not just this bean; any code after init never runs on this
            // path.
            System.exit(-1);
        }
    }

    /**
     * Asks the registry to fetch pending messages. A failure is logged and swallowed, so the
     * caller sees no exception and can simply call again.
     */
    public void pullEvents() {
        try {
            registryService.pullEvents();
        } catch (NetappInterfaceException e) {
            LOG.error("Unable to pull EMS events", e);
        }
    }

    /**
     * Handles one batch. A null or empty list returns without invoking any controller; otherwise
     * both batch controllers are called once after the loop, even when their lists are empty.
     */
    public void process(List<NetappEmsEventDto> emsEvents) {
        if (emsEvents == null || emsEvents.isEmpty()) {
            return;
        }
        // The second list holds only the three sync SnapMirror event types; every other event that
        // is not an MCC IP port event goes into the first list.
        List<EmsEvent> emsEventlist = new ArrayList<EmsEvent>();
        List<EmsEvent> syncMirrorEmsEventlist = new ArrayList<EmsEvent>();
        // Declared outside the loop but written only in the MCC port case of the first switch, and
        // read in the matching case of the second switch in the same iteration.
        String mccAdapterPort = null;
        for (NetappEmsEventDto ems : emsEvents) {
            StringBuilder buf = new StringBuilder();
            // EMS time is in seconds and DateTime takes milliseconds, so a time of 5 becomes 5000.
            DateTime emsTime = new DateTime(ems.getTime() * 1000L);
            buf.append("\nname = ").append(ems.getMessageName()).append("\nevent = ").append(ems.getEvent())
                    .append("\nseverity = ").append(ems.getSeverity()).append("\nnode = ").append(ems.getNodeUuid())
                    .append("\ntime = ").append(ems.getTime()).append("\n");

            LOG.debug("Recieved EMS message: {}", buf.toString());

            EmsEvent emsEvent = null;

            // Active-active SAN state messages skip mapping, configuration and source lookup
            // entirely. The controller builds the event from the cluster, the node, the state and
            // the raw time. The parameter loop does not break, so if "state" appears twice the
            // last value wins.
            if ("scsiblade.san.config.active".equals(ems.getMessageName())) {
                String maxSanState = null;
                if (ems.getParameters() != null) {
                    for (NetappEmsEventParameter param : ems.getParameters()) {
                        if ("state".equals(param.getParameterName())) {
                            maxSanState = param.getParameterValue();
                        }
                    }
                }
                emsEvent = activeActiveSanStateEmsEventTypeController.createEmsEvent(ems.getClusterUuid(), ems.getNodeUuid(), maxSanState, ems.getTime());
                LOG.debug(String.format("Invoking EventTypeController to raise an %s event: {}", BrandApplicationConstants.getApplicationFullName()), emsEvent);
                emsEventlist.add(emsEvent);
                continue;
            }

            // May be null when the message name has no override. The fallbacks below check for
            // null, but the anti-ransomware and MCC helpers read the mapper's EMS name, so those
            // messages rely on a mapper being registered.
            EmsEventMapper emsEventOverride = EmsEventValueOverride.getEmsEventMapper(ems.getMessageName());

            String emsMsgName = ems.getMessageName();
            String operation = getEmsParameterValue(ems, "op");

            // These four analytics messages are always dropped here, before any mapping.
            if ("arw.analytics.ext.report".equals(emsMsgName) || "arw.analytics.high.entropy".equals(emsMsgName)
                    || "arw.analytics.probability".equals(emsMsgName)
                    || "arw.analytics.suspects".equals(emsMsgName) ) {
                LOG.warn("EMS {} is not configured for receiving EMS REST invocation.", emsMsgName);
                continue;
            }
            // An SVM state message whose op is "enabled" is dropped. Any other op continues to the
            // anti-ransomware mapper below.
            if ("arw.vserver.state".equals(ems.getMessageName()) && "enabled".equals(operation)) {
                LOG.warn("EMS {} is not configured for receiving EMS REST invocation.", emsMsgName);
                continue;
            }

            // For both state messages, the op parameter selects a more specific event type name
            // and description template on the mapper.
            if ("arw.vserver.state".equals(ems.getMessageName()) || "arw.volume.state".equals(ems.getMessageName())) {
                emsEventOverride = getAntiRansomwareEmsMapper(emsEventOverride, getEmsParameterValue(ems, "op"));
            }
            // Read from the option store for every message. A missing option counts as "true", and
            // because parseBoolean is used, any value other than "true" (ignoring case) disables
            // the option.
            Boolean isMccIpSupportEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get(OptionName.MCC_IP_SUPPORT_ENABLED.getName())).orElse("true"));
            // When the option is disabled, every hm.alert message is skipped. Otherwise alert_id
            // selects between the MCC port event names and the generic health-alert names.
            if ("hm.alert.raised".equals(ems.getMessageName()) || "hm.alert.cleared".equals(ems.getMessageName())) {
                if (!isMccIpSupportEnabled) {
                    LOG.info("MetroCluster-IP option is disabled, exiting now.");
                    continue;
                } else {
                    emsEventOverride = getMccEmsMapper(emsEventOverride, getEmsParameterValue(ems, "alert_id"));
                }
            }
            // Because of the short-circuit, isAllNodeTriggered runs only for in-quorum messages.
            // It records this node as a side effect, so every in-quorum message must pass through
            // it; the message goes on only for the node that completes the set.
            if (emsMsgName.equals("sm.mediator.in.quorum") && !isAllNodeTriggered(ems)) {
                continue;
            }
            // Clears the partial in-quorum tallies; the unreachable message itself still goes on
            // to become an event.
            if (emsMsgName.equals("sm.mediator.unreachable")) {
                clearExtraInQuourum(ems);
            }
            // Clears cached node counts and tallies for both cluster directions; the removed
            // message itself still continues.
            if (emsMsgName.equals("sm.mediator.removed")) {
                clearNodeCount(ems);
            }

            // This name, not the raw message name, drives the event type lookup, the source
            // lookup, both switches and the event itself.
            String eventTypeValueUniqueName = (emsEventOverride == null || emsEventOverride.getEventTypeValueName() == null)
                    ? ems.getMessageName() : emsEventOverride.getEventTypeValueName();
            // Often a format template whose placeholders are filled in the first switch below.
            eventDescription = (emsEventOverride == null || emsEventOverride.getEventDesc() == null)
                    ? ems.getEvent() : emsEventOverride.getEventDesc();
            // findEmsCorrectiveAction returns "None" when the message carries no parameter list.
            String eventCorrectiveAction = (emsEventOverride == null || emsEventOverride.getCorrectiveAction() == null)
                    ? findEmsCorrectiveAction(ems) : emsEventOverride.getCorrectiveAction();

            // check if we are interested in this event
            EventTypeValue<?> typeValue = getEventTypeValue(eventTypeValueUniqueName);
            // No event type value under this name means the message is ignored.
            if (typeValue == null) {
                LOG.debug(String.format("%s doesn't have interest in EMS - %s", BrandApplicationConstants.getApplicationFullName(),
                        ems.getMessageName()));
                continue;
            }

            // look up the EMS configuration
            NetAppEmsConfig emsConfig = emsConfigService.getEmsConfig(ems.getMessageName());

            // The configuration is keyed by the raw message name, not the unique name. It supplies
            // the parameter tag that names the source identifier and the object type used by
            // findEventSource.
            if (emsConfig == null) {
                LOG.error("EMS {} is not configured for receiving EMS REST invocation.", ems.getMessageName());
                continue;
            }
            EventSource eventSource = null;
            // The value of the parameter named by the configuration's object access tag, or null
            // when the message lacks it.
            String eventSourceId = getEmsParameterValue(ems, emsConfig);
            // Mediator events are exempt because findEventSource locates them through the cluster
            // UUID and the ipAddress and peerCluster parameters rather than this identifier.
            if (eventSourceId == null && !isMediatorEventUniqueName(eventTypeValueUniqueName)) {
                LOG.warn("Unable to find Event Source Identifer from the EMS message: {}", ems);
                continue;
            }

            // find the associated object
            eventSource = findEventSource(ems.getNodeUuid(), eventSourceId, emsConfig, ems.getClusterUuid(),eventTypeValueUniqueName,ems);
            if (eventSource == null) {
                LOG.warn("Unable to find Event Source object based on the EMS message: {}", ems);
                continue;
            }

            // Runs before the event is built so the system health alert information is gathered first
            if ("mcc-ip-port-status-offline".equals(eventTypeValueUniqueName)) {
                LOG.debug("Processing MCC related activites to get the system health alert information");
                // The cast relies on findEventSource having returned a ClusterNode, which its
                // MCC_COMPONENT branch does for this event name when the configuration has that
                // object type.
                mccEmsHelper.processMccEvents(ems, ontapConnectionProviderFactory, clusterEntitymanager, ontapAlertEntityManager,
                        ontapAlertEventEntityManager, session, ocumMonitoringEntityManager, ((ClusterNode) eventSource).getUuid());
            }

            // Fills the template with String.format. The argument order in each case must match
            // the placeholder order of that template. A missing parameter is passed as null, which
            // %s prints as "null".
            switch (eventTypeValueUniqueName) {
                case "sync.snapmirror.relationship.out.of.sync":
                    // Two message names share this unique name; the consistency-group variant
                    // carries its paths and identifier under different parameter names.
                    if (ems.getMessageName()
                            .equals("sms.status.out.of.sync")) {
                        eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "srcpath"), getEmsParameterValue(ems, "dstpath"),
                                getEmsParameterValue(ems, "relationship_id"), getEmsParameterValue(ems, "error_msg"));
                    } else {
                        eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "srccgpath"), getEmsParameterValue(ems, "dstcgpath"),
                                getEmsParameterValue(ems, "cg_relationship_id"), getEmsParameterValue(ems, "error_msg"));
                    }
                    break;

                case "sync.snapmirror.relationship.in.sync":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "srcpath"), getEmsParameterValue(ems, "dstpath"),
                            getEmsParameterValue(ems, "relationship_id"));
                    break;

                // The switch is case-sensitive, so this name with its capital M must match the
                // event type name exactly.
                case "sync.snapMirror.relationship.auto.sync.retry.failed":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "srcpath"), getEmsParameterValue(ems, "dstpath"),
                            getEmsParameterValue(ems, "relationship_id"), getEmsParameterValue(ems, "next_resync_interval"));
                    break;

                case "cluster-passwd-changed":
                    // the event source identifier carries the user name
                    String username = eventSourceId;
                    eventDescription = String.format(eventDescription, username);
                    break;
                case "volume.logical.space.nearly.full":
                case "volume.logical.space.full":
                    // The cast relies on the configuration's object type being VOLUME for these
                    // names.
                    Volume srcVolume = (Volume) eventSource;
                    // The helper overwrites eventDescription itself, and leaves the template
                    // unformatted if it cannot get the space values.
                    setEventDescriptionLogicalSpaceValues(srcVolume, eventTypeValueUniqueName);
                    break;
                case "anti-ransomware-volume-state-enabled":
                case "anti-ransomware-volume-state-disabled":
                case "anti-ransomware-volume-state-disable-in-progress":
                case "anti-ransomware-volume-state-dryrun":
                case "anti-ransomware-volume-state-dryrun-paused":
                case "anti-ransomware-volume-state-enable-paused":
                case "anti-ransomware-analytics-high-entropy":
                case "anti-ransomware-analytics-probability":
                case "anti-ransomware-analytics-suspect":
                    // Each of these templates takes the volume name and then the SVM name.
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "volumeName"), getEmsParameterValue(ems, "vserverName"));
                    break;
                case "anti-ransomware-analytics-ext-report":
                    // Argument order here: file extension, volume name, SVM name, then the
                    // extension report.
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "fileextension"), getEmsParameterValue(ems, "volumeName"), getEmsParameterValue(ems, "vserverName"), getEmsParameterValue(ems, "fileextensionreport"));
                    break;
                case "anti-ransomware-svm-state-enabled":
                case "anti-ransomware-svm-state-disabled":
                case "anti-ransomware-svm-state-dryrun":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "vserverName"));
                    break;
                case "callhome-arw-activity-seen":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "volName"), getEmsParameterValue(ems, "vserverName"));
                    break;
                case "snapmirror-mediator-added":
                case "snapmirror-mediator-removed":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "cluster"),getEmsParameterValue(ems, "peerCluster"), getEmsParameterValue(ems, "ipAddress"));
                    break;
                case "snapmirror-mediator-in-quorum":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "ipAddress"),getEmsParameterValue(ems, "peerCluster"));
                    break;
                case "snapmirror-mediator-misconfigured":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "cluster"),getEmsParameterValue(ems, "ipAddress"));
                    break;
                case "snapmirror-mediator-unreachable":
                    eventDescription = String.format(eventDescription, getEmsParameterValue(ems, "ipAddress"),getEmsParameterValue(ems, "cluster"));
                    break;
                case "mcc-ip-port-status-offline":
                case "mcc-ip-port-status-online":
                    // The full alerting_resource is kept for the controller call; only the
                    // description uses the trimmed form.
                    mccAdapterPort = getEmsParameterValue(ems, "alerting_resource");
                    String mccPort = mccAdapterPort;
                    if(null != mccAdapterPort) {
                        // Keeps the text after the last underscore, so "x_y_e5a" becomes "e5a". A
                        // value without an underscore is used whole, and a null value stays null.
                        int index = mccAdapterPort.lastIndexOf('_');
                        if(index >= 0) {
                            mccPort = mccAdapterPort.substring(index+1);
                        }
                    }
                    eventDescription = String.format(eventDescription, mccPort);
                    // Replaces the corrective action from the mapper or the "action" parameter
                    // with this parameter's value, which may be null.
                    eventCorrectiveAction = getEmsParameterValue(ems, "alert_corrective_action");

                // The MCC case has no break and falls into default, which only breaks.
                default:
                    break;
            }

            // Every event starts in state NEW. Severity is converted from the EMS severity word,
            // and the description is whatever eventDescription holds at this point.
            emsEvent = new EmsEvent()
                    .setClusterUUID(ems.getClusterUuid())
                    .setEventSeverity(convertEventSeverity(ems.getSeverity())).setEventSource(eventSource)
                    .setEventState(EventState.NEW)
                    .setEventTime(emsTime)
                    .setEventTypeValue(typeValue)
                    .setEventTypeValueUniqueName(eventTypeValueUniqueName)
                    .setEventDesc(eventDescription).setNodeUUID(ems.getNodeUuid())
                    .setCorrectiveAction(eventCorrectiveAction);

            LOG.debug(String.format("Invoking EventTypeController to raise an %s event: {}", BrandApplicationConstants.getApplicationFullName()), emsEvent);

            // Routes the finished event by unique name into one of three paths.
            switch (eventTypeValueUniqueName) {
                case "sync.snapmirror.relationship.out.of.sync":
                case "sync.snapmirror.relationship.in.sync":
                case "sync.snapMirror.relationship.auto.sync.retry.failed":
                    syncMirrorEmsEventlist.add(emsEvent);
                    break;

                case "mcc-ip-port-status-offline":
                case "mcc-ip-port-status-online":
                    // these events are handled one at a time instead of in a batch
                    mccIpPortEmsRestEventTypeController.handleEvents(emsEvent, mccAdapterPort);
                    break;
                default:
                    emsEventlist.add(emsEvent);
            }
        }
        // Sync SnapMirror events go to a separate controller so they are handled as their own
        // batch.
        emsRestEventTypeController.handleEvents(emsEventlist);

        syncSnapMirrorEmsRestEventTypeController.handleEvents(syncMirrorEmsEventlist);
    }

    /**
     * Maps EMS severity words onto four levels: "alert" becomes warning and "emergency" becomes
     * critical, while "notice", "informational" and any unlisted word become information. A null
     * severity throws NullPointerException from the String switch.
     */
    private EventSeverity convertEventSeverity(final String severity) {
        switch (severity) {
            case "notice":
            case "informational":
                return EventSeverity.information;
            case "error":
                return EventSeverity.error;
            case "alert":
                return EventSeverity.warning;
            case "emergency":
                return EventSeverity.critical;
            default:
                return EventSeverity.information;
        }
    }

    /**
     * The parameter read is the one named by the configuration's object access tag.
     */
    private String getEmsParameterValue(NetappEmsEventDto ems, NetAppEmsConfig emsConfig) {
        return getEmsParameterValue(ems, emsConfig.getObjectAccessTag());
    }

    /**
     * Returns the first parameter whose name matches the tag, or null when there is no parameter
     * list or no match.
     */
    private String getEmsParameterValue(NetappEmsEventDto ems, String paramTag) {
        if (ems.getParameters() != null) {
            for (NetappEmsEventParameter param : ems.getParameters()) {
                if (param.getParameterName().equals(paramTag)) {
                    return param.getParameterValue();
                }
            }
        }
        return null;
    }

    /**
     * Resolves the inventory object by the configuration's object type, using a different lookup
     * key per type and, within some types, per event name. It returns null when nothing matches or
     * when the type has no branch, and process then skips the message.
     */
    private EventSource findEventSource(String nodeUUID, String eventSourceId, NetAppEmsConfig emsConfig, String clusterUUID,
                                        String eventTypeValueUniqueName,NetappEmsEventDto ems) {
        Cluster cluster = null;
        EventSource eventSource_iterator = null;

        switch (emsConfig.getObjectType()) {
            case CLUSTER_NODE:
                // This event names its node by the message's node UUID rather than by a parameter;
                // the comparison ignores case.
                if ("nblade.nfsv4PoolEXhaust".equalsIgnoreCase(eventTypeValueUniqueName)) {
                    eventSource_iterator = nodeEntitymanager.findClusterNodeByUUID(nodeUUID);
                } else {
                    eventSource_iterator = nodeEntitymanager.findClusterNodeByUUID(eventSourceId);
                }
                break;
            case CLUSTER:
                 // Password-changed and mediator events use the message's cluster UUID, because
                 // their identifier parameter is absent or names a user rather than a cluster.
                 String id = eventSourceId;
                 if ("cluster-passwd-changed".equals(eventTypeValueUniqueName) || isMediatorEventUniqueName(eventTypeValueUniqueName) ) {
                     id = clusterUUID;
                     }
                 eventSource_iterator = clusterEntitymanager.findByUuid(id);
                break;
            case AGGREGATE:
                // Aggregate UUIDs are looked up only within the message's cluster.
                cluster = clusterEntitymanager.findByUuid(clusterUUID);
                eventSource_iterator = aggregateEntitymanager.findAggregateInClusterByUuid(eventSourceId, cluster);
                break;
            case VOLUME:
                // Anti-ransomware volume events carry the volume name, not a UUID, so the volume
                // is found by volume name, the vserverName parameter and the cluster name. The
                // cluster must exist, because its name is read directly.
                if ("anti-ransomware-volume-state-enabled".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-volume-state-disabled".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-analytics-ext-report".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-volume-state-disable-in-progress".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-analytics-high-entropy".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-analytics-probability".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-analytics-suspect".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-volume-state-dryrun".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-volume-state-dryrun-paused".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-volume-state-enable-paused".equals(eventTypeValueUniqueName) ) {
                    
                    cluster = clusterEntitymanager.findByUuid(clusterUUID);
					String svmName = getEmsParameterValue(ems, "vserverName");
                    eventSource_iterator = volumeEntityManager.findVolumeByNameOnVserverAndCluster(eventSourceId, svmName, cluster.getName());
                }else if("callhome-arw-activity-seen".equals(eventTypeValueUniqueName)){
                	cluster = clusterEntitymanager.findByUuid(clusterUUID);
					String svmName = getEmsParameterValue(ems, "vserverName");
                    eventSource_iterator = volumeEntityManager.findVolumeByNameOnVserverAndCluster(eventSourceId, svmName, cluster.getName());
                }
                else {
                    // All other volume events pass the identifier as either a UUID or an instance
                    // UUID.
                    eventSource_iterator = volumeEntityManager.findVolumeByUuidOrInstanceUuid(eventSourceId);
                }
                break;
            case SVM:
                // Anti-ransomware SVM events identify the SVM by name within the cluster name;
                // other events use the cluster UUID and the SVM UUID.
                if ("anti-ransomware-svm-state-enabled".equals(eventTypeValueUniqueName)
                        || "anti-ransomware-svm-state-disabled".equals(eventTypeValueUniqueName) || "anti-ransomware-svm-state-dryrun".equals(eventTypeValueUniqueName)) {
                    cluster = clusterEntitymanager.findByUuid(clusterUUID);
                    eventSource_iterator = vserverEntityManager.findVserverByClusterAndName(cluster.getName(), eventSourceId);
                } else {
                    eventSource_iterator = vserverEntityManager.findVserverByClusterAndUuid(clusterUUID, eventSourceId);
                }
                break;
            case FCP_LIF:
            case NETWORK_LIF:
                eventSource_iterator = logicalInterfaceEntityManager.findLogicalInterfaceByUuid(eventSourceId);
                break;
            case LUN:
                // This breach event identifies the LUN by serial number; every other LUN event
                // uses the LUN UUID.
                if ("san.access.scsi.command.maximum.transfer.length.breach".equals(eventTypeValueUniqueName)) {
                    eventSource_iterator = lunEntityManager.findLUNBySerialNumber(eventSourceId);
                } else {
                    eventSource_iterator = lunEntityManager.findLUNByUuid(eventSourceId);
                }
                    break;
            case MEDIATOR_RELATIONSHIP:
    			// Both values come from the message parameters, which is why mediator events may
    			// arrive with no source identifier.
    			String peerClusterName = getEmsParameterValue(ems,"peerCluster") ;
    			String mediatorIp = getEmsParameterValue(ems,"ipAddress");
    			// In-quorum events also match on the peer cluster, found by its full name; the
    			// other mediator events match on the local cluster and mediator IP only.
    			if("snapmirror-mediator-in-quorum".equals(eventTypeValueUniqueName)){
    				cluster = clusterEntitymanager.findByUuid(clusterUUID);
    				eventSource_iterator = mediatorEntityManager.findByClusterMediatorIpPeerCluster(cluster,clusterEntitymanager.findByFullName(peerClusterName),mediatorIp);
    			} else {
    				eventSource_iterator = mediatorEntityManager.findByClusterMediatorIp(clusterEntitymanager.findByUuid(clusterUUID),mediatorIp);
    			}
    			break;
            case STORAGE_SHELF:
                eventSource_iterator = storageShelfEntityManager.findStorageShelfByUuid(eventSourceId);
                break;
            case NAMESPACE:
                eventSource_iterator = namespaceEntityManager.findNamespaceByUuid(eventSourceId);
                break;
            case NETWORK_PORT:
            case FCP_PORT:
                // Only these two event names resolve a source for port object types; any other
                // name leaves the result null and the message is skipped.
                if( "fcp.port.command.error.threshold.breach".equals(eventTypeValueUniqueName) ||
                    "fcp.port.command.warning.threshold.breach".equals(eventTypeValueUniqueName)) {
                    ClusterNode clusterNode = nodeEntitymanager.findClusterNodeByUUID(nodeUUID);
                    // The FCP target is matched by the identifier on the node given by the
                    // message's node UUID.
                    eventSource_iterator = fcpTargetEntityManager.findFcpTargetByClusterNode(clusterNode, eventSourceId);
                }
                break;
            case MCC_COMPONENT:
                if("mcc-ip-port-status-offline".equals(eventTypeValueUniqueName) ||
                    "mcc-ip-port-status-online".equals(eventTypeValueUniqueName)) {
                    //Check for node available for clusternode uuid
                    eventSource_iterator = nodeEntitymanager.findClusterNodeByUUID(nodeUUID);
                    if(eventSource_iterator == null) {
                        //Check for node available for cluster uuid and node_name
                        cluster = clusterEntitymanager.findByUuid(clusterUUID);
                        if (cluster != null){
                            eventSource_iterator = nodeEntitymanager.findClusterNodeByNameAndCluster(nodeUUID, cluster);
                        }
                    }
                }
                break;
            case QTREE:
            case STORAGE_SERVICE:
            case SNAP_MIRROR:
                // These three object types all resolve to a mirror relationship found by
                // relationship identifier.
                eventSource_iterator = snapMirrorEntityManager.findSnapMirrorRelationshipByRelationshipIdentifier(eventSourceId);
                break;
            default:
                // do nothing
        }

        if (eventSource_iterator == null) {
            return null;
        }
        return eventSource_iterator;
    }

    /**
     * Unlike getEmsParameterValue, the loop does not stop at the first match, so the last "action"
     * parameter wins. Returns "None" when there is no list or no such parameter.
     */
    private String findEmsCorrectiveAction(NetappEmsEventDto ems) {
        String action = "None";
        if (ems.getParameters() == null) {
            return action;
        }
        for (NetappEmsEventParameter param : ems.getParameters()) {
            if (param.getParameterName().equals(EMS_CORRECTIVE_ACTION_KEY)) {
                action = param.getParameterValue();
            }
        }
        return action;
    }

    /**
     * process passes the unique name, which may already be a mapped name; it is looked up in the
     * override table again and replaced if a mapper exists under it. Returns null when no event
     * type value has the final name, and process then drops the message.
     */
    protected EventTypeValue<? extends EventType> getEventTypeValue(String emsName) {
        EmsEventMapper emsEventMapper = EmsEventValueOverride.getEmsEventMapper(emsName);
        String uniqueNameOfEventTypeValue;
        if (emsEventMapper != null && emsEventMapper.getEventTypeValueName() != null) {
            uniqueNameOfEventTypeValue = emsEventMapper.getEventTypeValueName();
        }else {
            uniqueNameOfEventTypeValue = emsName;
        }
        return eventEntityManager.findEventTypeValueByUniqueName(uniqueNameOfEventTypeValue);
    }

    /**
     * Setter injection for the registry; init and pullEvents need this call to have happened.
     */
    @Autowired
    public void setNetappEmsMsgListenerRegistry(NetAppEmsMsgListenerRegistryService netAppEmsMsgListenerRegistryService) {
        this.registryService = netAppEmsMsgListenerRegistryService;
    }

    /**
     * Formats eventDescription with live logical space figures for the volume. Any exception or
     * missing value is logged and the method returns, leaving the template as it was.
     */
    private void setEventDescriptionLogicalSpaceValues(Volume srcVolume, String eventTypeValueUniqueName) {
        VolumeLogicalSpaceModel volumeLogicalSpaceInfo;

        try {
            // The volume service is obtained for the volume's own cluster.
            IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.VOLUME_SERVICE, new ClusterInfo(srcVolume.getCluster()));
            volumeLogicalSpaceInfo = ontapVolumeService.getVolumeLogicalSpaceInfoByVolume(srcVolume, eventTypeValueUniqueName);
        } catch (Exception exp) {
            LOG.error("Unable to run 'volume-get-iter' zapi to find the volume logical space values", exp);
            return;
        }

        if (volumeLogicalSpaceInfo == null || volumeLogicalSpaceInfo.getUsed() == null || volumeLogicalSpaceInfo.getAvailable() == null
                || volumeLogicalSpaceInfo.getUsedPercent() == null) {
            LOG.error("Unable to find the data for the volume logical fullness event description");
            return;
        }

        // Arguments, in order: the threshold percent, the used bytes, the used percent and the
        // total bytes. The total is used plus available, so 600 used and 400 available bytes give
        // a total of 1000 bytes before abbreviation.
        eventDescription = String.format(eventDescription, volumeLogicalSpaceInfo.getThresholdPercentValue(),
                getAbbreviatedBytes(volumeLogicalSpaceInfo.getUsed()), volumeLogicalSpaceInfo.getUsedPercent(),
                getAbbreviatedBytes(volumeLogicalSpaceInfo.getUsed() + volumeLogicalSpaceInfo.getAvailable()));
        return;
    }

    /**
     * Sets the event type name and description template on the mapper it is given, based on op,
     * and returns that same object. A status not listed leaves the mapper unchanged. The mapper
     * must be non-null because its EMS name is read first.
     */
    private EmsEventMapper getAntiRansomwareEmsMapper(EmsEventMapper defaultEmsMapper, String status) {

        // Branches on the mapper's EMS name rather than the message name.
        if ("arw.vserver.state".equals(defaultEmsMapper.getEmsName())) {
            if ("enabled".equals(status)) {
            	defaultEmsMapper.setEventTypeValueName("anti-ransomware-svm-state-enabled");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_SVM_STATE_ENABLED_DESC);
            } else if("dry-run".equals(status)) {
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-svm-state-dryrun");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_SVM_STATE_DRYRUN_DESC);
            } else if("disabled".equals(status)){
            	defaultEmsMapper.setEventTypeValueName("anti-ransomware-svm-state-disabled");
            	defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_SVM_STATE_DISABLED_DESC);
            }
        } else if ("arw.volume.state".equals(defaultEmsMapper.getEmsName())) {
            if ("enabled".equals(status)) {
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-volume-state-enabled");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_VOLUME_STATE_ENABLED_DESC);
            } else if ("disabled".equals(status)) {
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-volume-state-disabled");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_VOLUME_STATE_DISABLED_DESC);
            } else if("disable-in-progress".equals(status)){
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-volume-state-disable-in-progress");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_VOLUME_STATE_DISABLE_IN_PROGRESS_DESC);
            } else if("enable-paused".equals(status))
            {
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-volume-state-enable-paused");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_VOLUME_STATE_ENABLE_PAUSED_DESC);
            } else if("dry-run-paused".equals(status))
            {
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-volume-state-dryrun-paused");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_VOLUME_STATE_DRYRUN_PAUSED_DESC);
            } else if ("dry-run".equals(status)) {
                defaultEmsMapper.setEventTypeValueName("anti-ransomware-volume-state-dryrun");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.ANTI_RANSOMWARE_VOLUME_STATE_DRYRUN_DESC);
            } 
        
        }

        return defaultEmsMapper;

    }

    /**
     * The port-offline alert id maps to the MCC port offline event when the alert is raised and to
     * the port online event when it is cleared. Any other alert id maps to the generic raised or
     * cleared health-alert event. The mapper is modified in place and returned, and must be
     * non-null.
     */
    private EmsEventMapper getMccEmsMapper(EmsEventMapper defaultEmsMapper, String alertId) {
        if ("hm.alert.raised".equals(defaultEmsMapper.getEmsName())) {
            if ("MccIp_PortOfflineAlert".equals(alertId)) {
                defaultEmsMapper.setEventTypeValueName("mcc-ip-port-status-offline");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.MCC_IP_PORT_STATUS_OFFLINE_DESC);
            } else {
                defaultEmsMapper.setEventTypeValueName("hm-alert-raised");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.HM_ALERT_RAISED_DESC);
            }
        } else if ("hm.alert.cleared".equals(defaultEmsMapper.getEmsName())) {
            if ("MccIp_PortOfflineAlert".equals(alertId)) {
                defaultEmsMapper.setEventTypeValueName("mcc-ip-port-status-online");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.MCC_IP_PORT_STATUS_ONLINE_DESC);
            } else {
                defaultEmsMapper.setEventTypeValueName("hm-alert-cleared");
                defaultEmsMapper.setEventDesc(EmsEventValueOverride.HM_ALERT_CLEARED_DESC);
            }
        }

        return defaultEmsMapper;
    }
    /**
     * Null yields "0 bytes"; otherwise the value is abbreviated by the byte printer using the
     * default locale captured at class load.
     */
    protected String getAbbreviatedBytes(final Long value) {
        final Printer<Long> stringPrinter = NumberAbbreviationPrinters.abbreviateBytesPrinter(ByteMultiple.BYTES);
        return (value != null) ? stringPrinter.print(value, DEFAULT_LOCALE) : ZERO_BYTES;
    }
    /**
     * Lists the five mediator event names. Matching ones skip the source-identifier check in
     * process, and, where the configuration type is CLUSTER, they are resolved by the message's
     * cluster UUID.
     */
    private boolean isMediatorEventUniqueName(String eventTypeValueUniqueName){
    	if("snapmirror-mediator-added".equals(eventTypeValueUniqueName)
    			|| "snapmirror-mediator-removed".equals(eventTypeValueUniqueName)
    			|| "snapmirror-mediator-in-quorum".equals(eventTypeValueUniqueName)
    			|| "snapmirror-mediator-unreachable".equals(eventTypeValueUniqueName)
    			|| "snapmirror-mediator-misconfigured".equals(eventTypeValueUniqueName)){
    		return true;
    	}
    	return false;
    }
    /**
     * Records the sending node and reports whether every node of the cluster has now sent an
     * in-quorum message for this peer. For a 3-node cluster, the first two distinct nodes return
     * false and the third makes the set size 3, which removes the entry and returns true. A repeat
     * from the same node does not grow the set.
     */
    private boolean isAllNodeTriggered(NetappEmsEventDto ems){
		String clusterUuid = ems.getClusterUuid();
		String peerClusterName = getEmsParameterValue(ems,"peerCluster");
		// If the name matches no cluster and this returns null, string concatenation puts "null"
		// into the key.
		String peerClusterUuid=clusterEntitymanager.getUuidByClusterName(peerClusterName);
		String key =  clusterUuid+":"+peerClusterUuid;
		if(clusterNodeCount.get(clusterUuid)==null){
			// Loaded only when absent, so the count stays cached until clearNodeCount removes it.
			int clusterNodeSize = nodeEntitymanager.nodeCount(clusterUuid);
			clusterNodeCount.put(clusterUuid,clusterNodeSize);
		}
		if(clusterNodeVisited.get(key)==null){
			clusterNodeVisited.put(key,new HashSet<String>());
		}
		clusterNodeVisited.get(key).add(ems.getNodeUuid());
		// The cached Integer is unboxed for the comparison with the int size.
		if(clusterNodeVisited.get(key).size() == clusterNodeCount.get(clusterUuid)){
			clusterNodeVisited.remove(key);
			return true;
		}
		return false;
	}
    private void clearExtraInQuourum(NetappEmsEventDto ems){
    	// Drop the nodes already seen for every peer sharing this mediator, so an unreachable
    	// event does not leave stale entries that complete the in-quorum count too early
    	String mediatorIp = getEmsParameterValue(ems,"ipAddress");
    	// Peers are looked up by this cluster UUID and the mediator IP; only the tallies are
    	// removed, and the cached node counts stay.
    	List<String> peerClusterUuid = clusterEntitymanager.getPeerUuidByClusterUuid(ems.getClusterUuid(),mediatorIp);
    	for(String peerUuid : peerClusterUuid){
    		String key =  ems.getClusterUuid()+":"+peerUuid;
    		clusterNodeVisited.remove(key);
    	}
    }
    /**
     * Removes the cached counts for both clusters and the tallies for both key directions, so the
     * next in-quorum message from either side reloads the node count and starts a fresh tally.
     */
    private void clearNodeCount(NetappEmsEventDto ems){
    	String clusterUuid = ems.getClusterUuid();
		String peerClusterName = getEmsParameterValue(ems,"peerCluster");
		String peerClusterUuid=clusterEntitymanager.getUuidByClusterName(peerClusterName);
		String clusterUuidPeerUuid =  clusterUuid+":"+peerClusterUuid;
		String peerUuidClusterUuid =  peerClusterUuid+":"+clusterUuid;
		clusterNodeCount.remove(clusterUuid);
		clusterNodeCount.remove(peerClusterUuid);
    	clusterNodeVisited.remove(clusterUuidPeerUuid);
    	clusterNodeVisited.remove(peerUuidClusterUuid);
    }
}
