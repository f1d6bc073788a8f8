/*
 * Base class for EMS notification processors that gives them helpers to fetch and sanity-check EMS
 * event details from a cluster. processMessageAndGetEmsMessageInfo obtains the cluster's EMS
 * service from the outbound service factory and queries it with the interrupt message's name, time
 * in seconds and host. It then keeps only the events that pass isEmsMessageValid.
 * getEmsParameterMap turns an event parameter list into a map keyed by parameter name, ignoring
 * case.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.resource.EmsEventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

@Named
@RequestScoped
public abstract class AbstractEmsProcessor implements EmsNotificationProcessor {

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    private static final SystemLogger logger = SystemLogger.getLogger(AbstractEmsProcessor.class);

    /**
     * Process message and get EMS message info
     *
     * @param emsMessage Message to be parsed
     * @param cluster cluster
     * @return List of EMS Messages received from cluster
     */
    @SuppressWarnings("serial")
    List<EmsEventModel> processMessageAndGetEmsMessageInfo(EMSInterruptMessage emsMessage, Cluster cluster) {
        IOntapEmsService ontapEmsService = (IOntapEmsService) ontapOutboundServiceFactory.getServiceByType(
                ServiceType.EMS_SERVICE,
                new ClusterInfo(cluster));
        List<EmsEventModel> emsMessages = ontapEmsService.getEMSInformation(cluster, emsMessage.getMessageName(),
                emsMessage.getTimeInSeconds(), emsMessage.getMessageHost());
        // A null result from the service counts as no events and yields an empty, modifiable list
        // rather than null, so callers can iterate without a null check.
        if (emsMessages == null) {
            logger.info("No information available for the EMS with messagename : %s from host : %s",
                    emsMessage.getMessageName(), emsMessage.getMessageHost());
            return Lists.newArrayList();
        }
        List<EmsEventModel> filteredEmsMessages = Lists.newArrayList();
        // Entries that fail the sanity check are logged at debug level with their log message,
        // made null-safe, and left out of the returned list.
        CollectionUtils.filter(emsMessages, filteredEmsMessages, new Predicate<EmsEventModel>() {

            @Override
            public boolean apply(EmsEventModel emsMessageInfo) {

                if (isEmsMessageValid(emsMessageInfo)) {
                    return true;
                }
                logger.debug("EMS is dropped as information is incomplete: %s(sanity check failed)",
                        StringUtils.nullSafe(emsMessageInfo.getLogMessage()));
                return false;
            }
        });

        return filteredEmsMessages;
    }

    public boolean isEmsMessageValid(EmsEventModel emsMessageInfo) {
        // An event counts as valid when the event and its parameter list are both non-null; an
        // empty parameter list still passes.
        if (emsMessageInfo == null || emsMessageInfo.getParameters() == null) {
            return false;
        }
        else {
            return true;
        }

    }

    /**
     * Get EMS Parameters map
     *
     * @param parameters EMS event parameters
     * @return Map<String, String>
     */
    public Map<String, String> getEmsParameterMap(List<EmsEventParameter> parameters) {
        // A case-insensitive TreeMap makes lookups such as "Node" and "node" reach the same entry;
        // if two parameters share a name ignoring case, the later one's value replaces the earlier
        // one.
        Map<String, String> parameterMap = Maps.newTreeMap(String.CASE_INSENSITIVE_ORDER);
        // A null list gives an empty map instead of null.
        if (parameters == null) {
            return parameterMap;
        }
        for (EmsEventParameter parameter : parameters) {
            parameterMap.put(parameter.getName(), parameter.getValue());
        }
        return parameterMap;
    }
}
