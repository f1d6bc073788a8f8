/*
 * Turns each subscribed EMS message into stored OntapEms records and raised events. The received
 * message is expanded into event models. Each model that passes the per-severity switch becomes a
 * record with its parameters, is saved, and is then handed on so an event is raised. The
 * description and corrective action text for each record are fetched from the cluster's EMS
 * service. A global switch, checked once per message, can stop all of this before any lookup.
 * Supported message names are read from the subscription table on each call, and every cluster and
 * every event model is accepted.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEms;
import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEmsEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.ems.OntapEmsParameter;
import com.soltevo.dfm.entity.inventory.ontap.ems.SubscribedEms;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.event.SubscribeEmsEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.resource.EmsEventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.springframework.transaction.annotation.Transactional;

/**
 * GenericOntapEmsProcessor stores ONTAP generated EMS message and creates an event.
 */
@Named
@RequestScoped
public class GenericOntapEmsProcessor extends AbstractEmsProcessor {
    private static final SystemLogger logger = SystemLogger.getLogger(GenericOntapEmsProcessor
            .class);

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private OntapEmsEntityManager ontapEmsEntityManager;

    @Inject
    private SubscribeEmsEntityManager subscribeEmsEntityManager;

    /**
     * Supplies both switches consulted before a record is built: the global one per message and
     * the severity one per event model.
     */
    @Inject
    private OntapEmsConfiguration ontapEmsConfiguration;

    @Inject
    private OntapEmsEventProcessor ontapEmsEventProcessor;

    @Override
    @Transactional
    public void onMessageReceived(final EMSInterruptMessage emsMessage, Cluster cluster) {
        // Returns before any conversion or outbound call, so with processing disabled nothing is
        // saved and no event is raised.
        if (isEmsProcessingDisabled(emsMessage)) {
            return;
        }

        logger.debug("Starting processing of EMS: %s.", emsMessage.getMessageName());

        List<OntapEms> ontapEmsObjects = convertEmsMessageToOntapEmsObjects(emsMessage, cluster);

        // Each record is saved before its event is raised, all in the one transaction opened for
        // this call. For example, a message yielding three models, one of whose severity is
        // disabled, saves two records and raises two events.
        for (OntapEms ontapEms : ontapEmsObjects) {
            ontapEmsEntityManager.saveOntapEms(ontapEms);
            generateEvent(ontapEms);
        }

        logger.debug("Finished processing of EMS:  %s", emsMessage.getMessageName());
    }

    /**
     * Convert ONTAP EMS message to OntapEms objects.
     */
    protected List<OntapEms> convertEmsMessageToOntapEmsObjects(final EMSInterruptMessage
                                                                        emsMessage, Cluster cluster) {
        // Obtains from the base class the event models carried by this message for this cluster.
        List<EmsEventModel> filteredEmsMessages = processMessageAndGetEmsMessageInfo(emsMessage,
                cluster);

        List<OntapEms> ontapEmsObjects = Lists.newArrayList();
        for (EmsEventModel emsMessageInfo : filteredEmsMessages) {
            // A skipped model produces no record, so the returned list can be shorter than the
            // model list, or empty.
            if (isEmsProcessingBySeverityTypeDisabled(emsMessageInfo)) {
                continue;
            }

            OntapEms ontapEms = constructOntapEmsObject(emsMessage, emsMessageInfo, cluster);

            ontapEmsObjects.add(ontapEms);
        }

        return ontapEmsObjects;
    }

    /**
     * Protected, so a subclass may override how a saved record becomes an event.
     */
    protected void generateEvent(OntapEms ontapEms) {
        ontapEmsEventProcessor.raiseEmsEvent(ontapEms);
    }

    private OntapEms constructOntapEmsObject(EMSInterruptMessage
                                                     emsMessage, EmsEventModel emsMessageInfo, Cluster cluster) {
        // Both stay null when the cluster returns no routing data, and are then stored through
        // nullSafe.
        String correctiveActions = null;
        String genericTriggerCondition = null;

        logger.debug("Processing filtered EMS message: %s of severity: %s", emsMessageInfo
                .getMessage().getName(), emsMessageInfo.getMessage().getSeverity().toString());

        // A service instance is obtained for every event model, and the routing lookup is keyed
        // only by the event's message name.
        IOntapEmsService ontapEmsService = (IOntapEmsService) ontapOutboundServiceFactory
                .getServiceByType(ServiceType.EMS_SERVICE, new ClusterInfo(cluster));
        EmsRouteModel emsStaticInformation = ontapEmsService.getEmsRoutingInformation(cluster,
                emsMessageInfo.getMessage().getName());
        if (emsStaticInformation != null) {
            correctiveActions = emsStaticInformation.getAction();
            genericTriggerCondition = emsStaticInformation.getDescription();
        } else {
            logger.debug("No static action is recieved from ontap for EMS: %s.", emsMessageInfo
                    .getMessage().getName());
        }

        OntapEms ontapEms = constructOntapEmsInstance(cluster, emsMessage, emsMessageInfo,
                genericTriggerCondition, correctiveActions);

        Set<OntapEmsParameter> emsParams = constructOntapEmsParameters(emsMessageInfo, ontapEms);
        ontapEms.setParameters(emsParams);

        return ontapEms;
    }

    /**
     * Only reads configuration and logs; true means the whole message is ignored.
     */
    public boolean isEmsProcessingDisabled(EMSInterruptMessage emsMessage) {
        if (!ontapEmsConfiguration.isOntapEmsProcessingEnabled()) {
            logger.debug("Ontap ems processing is disabled. Unable to process EMS: %s.",
                    emsMessage.getMessageName());
            return true;
        }

        return false;
    }

    /**
     * The ONTAP severity text is mapped to OntapEmsSeverity, and the configuration decides whether
     * that severity is switched off; true drops only this model.
     */
    public boolean isEmsProcessingBySeverityTypeDisabled(EmsEventModel emsMessageInfo) {
        if ((ontapEmsConfiguration.isOntapEmsBySeverityDisabled(
                OntapEmsSeverity.fromOntapValue(
                        emsMessageInfo.getMessage().getSeverity().toString())))) {
            logger.debug("Ontap ems processing for severity type %s is disabled. Unable to process " +
                            "EMS: %s.",
                    emsMessageInfo.getMessage().getSeverity().toString(),
                    emsMessageInfo.getMessage().getName());
            return true;
        }

        return false;
    }

    private OntapEms constructOntapEmsInstance(Cluster cluster,
                                               EMSInterruptMessage emsMessage,
                                               EmsEventModel emsMessageInfo,
                                               String genericTriggerCondition, String
                                                       correctiveActions) {
        // The event time is the message's epoch milliseconds placed in the cluster's own time
        // zone, and TimeZone falls back to GMT for an unrecognised zone ID. The last argument
        // records the current time of processing.
        OntapEms ontapEms = OntapEms.create(cluster,
                emsMessageInfo.getMessage().getName(),
                StringUtils.nullSafe(emsMessageInfo.getMessage().getSeverity().toString()),
                StringUtils.nullSafe(emsMessageInfo.getLogMessage()),
                StringUtils.nullSafe(emsMessageInfo.getNode().getName()),
                StringUtils.nullSafe(genericTriggerCondition),
                StringUtils.nullSafe(correctiveActions),
                new DateTime(emsMessage.getTimeInMilliSeconds(),
                DateTimeZone.forTimeZone(TimeZone.getTimeZone(cluster.getTimeZone()))),
                new DateTime());
        return ontapEms;
    }

    /**
     * Each parameter row is linked back to its owning OntapEms. A null parameter list yields an
     * empty set rather than null.
     */
    private Set<OntapEmsParameter> constructOntapEmsParameters(EmsEventModel emsMessageInfo, OntapEms ontapEms) {
        Set<OntapEmsParameter> emsParams = Sets.newHashSet();

        if (emsMessageInfo.getParameters() == null) {
            return emsParams;
        }

        for (EmsEventParameter param : emsMessageInfo.getParameters()) {
            emsParams.add(new OntapEmsParameter(param.getName(), param.getValue(), ontapEms));
        }
        return emsParams;
    }


    @Override
    public Set<String> getSupportedMessages() {
        // The subscription table is queried on every call, so the answer follows its current
        // content, and repeated names collapse in the set.
        Set<String> emsMessages = Sets.newHashSet();
        List<SubscribedEms> listOfEms = subscribeEmsEntityManager.getSubscribedEmsList();
        for (SubscribedEms subscribedEms : listOfEms) {
            emsMessages.add(subscribedEms.getMessageName());
        }

        return Sets.newHashSet(emsMessages);
    }

    @Override
    public boolean isSupportedOnCluster(Cluster cluster) {
        // Accepts any cluster, unlike the metrocluster processors, which check the cluster type
        // and its release.
        return true;
    }

    @Override
    public boolean isEmsMessageValid(EmsEventModel emsMessageInfo) {
        // Overrides the base check without calling it, so every event model counts as valid.
        return true;
    }
}
