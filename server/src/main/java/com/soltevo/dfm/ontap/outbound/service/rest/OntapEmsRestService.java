package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.model.AlertModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.resource.Alert;
import com.soltevo.resource.Cli;
import com.soltevo.resource.EmsDestination;
import com.soltevo.resource.EmsEvent;
import com.soltevo.resource.EmsEventMessage1;
import com.soltevo.resource.EmsFilter;
import com.soltevo.resource.EmsFilterRule;
import com.soltevo.resource.EmsFilterRuleMessageCriteria;
import com.soltevo.resource.Node;

import jakarta.inject.Inject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("ems_rest")
public class OntapEmsRestService implements IOntapEmsService {
	
    private static final SystemLogger logger = SystemLogger.getLogger(OntapEmsRestService.class);
    private static final String FIELDS = "fields";
    private static final String MESSAGE_NAME = "message_name";
    
    private static final String EVENT_ROUTE_SHOW = "event route show";
    private static final String DESIRED_FIELDS = "message_name,severity,destinations,action,description,snmp_support,"
            + "destinations,frequencythreshold,timethreshold";

    private static final String MONITOR = "monitor";
    
    private static final String DESIRED_FIELDS_FOR_ALERTS = "node,monitor,alert-id,alerting-resource,subsystem,indication-time,"
    		+ "perceived-severity,probable-cause,probable-cause-description,corrective-actions,possible-effect,acknowledge,"
    		+ "suppress,policy,acknowledger,suppressor,additional-info,alerting-resource-name,tags";
    
    private static final String NAME = "name";
    private static final String SYSLOG_EMS_SUFFIX = "SysLog";
    
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;
    
    /**
     * Get EMS information for a given EMS name from the cluster.
     *
     * @param cluster the cluster
     * @param emsName the EMS Name
     * @return the EMS information
     */
    @Override
    public List<EmsEventModel> getEMSInformation(final Cluster cluster, final String emsName, final long emsTime, final String nodeName){
    	HostConnection hostConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getRESTConnection().getHostConnection();
    	DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.ENGLISH);
    	// emsTime is in epoch seconds and Date takes milliseconds, so 1700000000 becomes
    	// 1700000000000 ms. The pattern has no zone, so the text is in the JVM's default time
    	// zone, and any fraction of a second is dropped.
    	String date = df.format( new Date(emsTime * 1000l));
    	List<EmsEvent> emsEventModelList = EmsEvent.getCollection(hostConnection, new EmsEvent().withMessage(new EmsEventMessage1().withName(emsName))
				.withNode(new Node().withName(nodeName))
				.withTime(date), null);
		// A null or empty result from the cluster gives an empty list rather than null.
		if(emsEventModelList == null || emsEventModelList.isEmpty()) {
			return Collections.emptyList();
		}
		return emsEventModelList.stream().map(emsEvent -> EmsEventModel.fromRest(emsEvent))
				.collect(Collectors.toList());
    }

    /**
     * Get EMS Routing information for a given EMS name from the cluster.
     *
     * @param cluster the cluster
     * @param emsName the EMS Name
     * @return the EMS Routing information
     */
    @Override
    public EmsRouteModel getEmsRoutingInformation(final Cluster cluster, final String emsName){
    	HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getRESTConnection().getHostConnection();
    	final Cli cli = new Cli();
        final HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put(FIELDS, DESIRED_FIELDS);
        queryMap.put(MESSAGE_NAME, emsName);
        // The CLI command is run through the REST connection with the field list and message name
        // as query parameters. The response text is parsed as a single JSON object.
        String response = cli.executeCommand(EVENT_ROUTE_SHOW, connection, queryMap, null);
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
        return EmsRouteModel.fromRest(jsonObject);
    }
    
    /**
     * Gets the system health alert information.
     *
     * @param cluster the cluster
     * @param alertId the alert id
     * @return the system health alert information
     */
    @Override
    public AlertModel getSystemHealthAlertInformation(final Cluster cluster, final String alertId, final String alertingResource, 
    		final String nodeName, final String monitorName){
    	HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getRESTConnection().getHostConnection();
    	final HashMap<String, String> queryMap = new HashMap<>();
    	queryMap.put(FIELDS, DESIRED_FIELDS_FOR_ALERTS);
        queryMap.put(NAME, alertId);
        queryMap.put(MONITOR, monitorName);
        queryMap.put("node.name", nodeName);
        queryMap.put("resource", alertingResource);
        List<Alert> alertList = Alert.getCollection(connection, queryMap, null);
        // When several alerts match the query, only the first is used; when none match, the result
        // is null.
        if(alertList != null && !alertList.isEmpty()) {
        	return AlertModel.fromRest(alertList.get(0));
        }
        return null;
    }
    
    /**
     * Create the SysLog EMS Destination for Cluster.
     *
     * @param cluster         the cluster
     * @param destinationName the destination
     * @return true, if successful
     */
    @Override
    public boolean createEMSDestinationForCluster(final Cluster cluster, final String destinationName) {
        // Only EMS_DESTINATION_NOT_EXISTS goes on to create the destination. An existing
        // destination counts as success, and a lookup error or any other state counts as failure.
        switch (isEMSConfiguredForDestinationOnCluster(cluster,destinationName)) {
            case EMS_DESTINATION_EXISTS:
                return true;
            case EMS_CONFIG_ERROR:
                return false;
            case EMS_DESTINATION_NOT_EXISTS:
                break;
            default:
                return false;
        }
        HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getRESTConnection().getHostConnection();
        // The destination name is derived from destinationName by turning dots into dashes and
        // adding "_serverSysLog", so "a.b.c" gives "a-b-c_serverSysLog".
        // isEMSConfiguredForDestinationOnCluster and configureEMSRoutingForCluster look it up
        // under this same derived name.
        EmsDestination emsDestination = new EmsDestination()
                .withName(destinationName.replace('.', '-') + "_server" + SYSLOG_EMS_SUFFIX).withDestination(destinationName)
                .withType(EmsDestination.TypeEnum.SYSLOG);
        emsDestination.setConnection(connection);
        try {
            // A failed post is logged and reported as false rather than thrown.
            emsDestination.post();
            logger.info("Added EMS Desitnation %s for cluster %s ", destinationName, cluster.getName());
            return true;
        } catch (OntapRestException e) {
            logger.error("Failed to create EMS Destination %s on %s. Error: %s", destinationName, cluster.getName(),
                    e.getMessage());
            return false;
        }
    }

    /**
     * Destroy SysLog EMS Destination for Cluster.
     *
     * @param cluster         the cluster
     * @param destinationName the destination
     */
    @Override
    public void destroyEMSDestinationForCluster(Cluster cluster, final String destinationName) {
    	HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getRESTConnection().getHostConnection();
    	EmsDestination emsDestination = new EmsDestination()
                .withName(destinationName.replace('.', '-') + "_server" + SYSLOG_EMS_SUFFIX);
        emsDestination.setConnection(connection);
        try {
        	// A failed delete is only logged; the caller gets no indication of failure.
        	emsDestination.delete();
            logger.info("Removed EMS Desitnation %s for cluster %s", destinationName, cluster.getName());
        } catch (OntapRestException e) {
            logger.error("Failed to destroy EMS Destination %s on %s. Error: %s", destinationName, cluster.getName(),
                    e.getMessage());
        }
    }

    
    /**
     * Unconfigure the specified EMS routing
     *
     * @param cluster the cluster
     * @param destinationName the EMS Name
     * @param supportedMessages the set of EMS names that need to be unsubscribed explicitly
     * @return true, if successful
     */
    @Override
    public boolean unConfigureEMSRoutingForCluster(Cluster cluster, String destinationName, final Set<String> supportedMessages) {
        try {
            HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                    .getRESTConnection().getHostConnection();
            // The filter name is derived as in configureEMSRoutingForCluster, so "a.b.c" gives
            // "a-b-c_filterSysLog".
            EmsFilter emsFilter = new EmsFilter().withName(destinationName.replace('.', '-') + "_filter" + SYSLOG_EMS_SUFFIX);
            emsFilter.setConnection(connection);
            
            //get the filter object from the system
            emsFilter.get();
            
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put(NAME, destinationName.replace('.', '-') + "_filter" + SYSLOG_EMS_SUFFIX);
            List<EmsFilter> filterList = EmsFilter.getCollection(connection, queryMap, null);


            //create a new EMSFilter object for required rules, basically all the existing rules other than the supported ones
            EmsFilter emsFilterNew = new EmsFilter().withName(destinationName.replace('.', '-') + "_filter" + SYSLOG_EMS_SUFFIX);

            // When no filter with this name exists, nothing is patched and the method still
            // returns true.
            if(filterList !=null && !filterList.isEmpty()) {
            
            	List<EmsFilterRule> rules =emsFilter.getRules();
            	
            	for(EmsFilterRule rule :rules)
            	{
                    String namePattern = rule.getMessageCriteria().getNamePattern();

            		// A rule is kept only when its pattern is not one of supportedMessages and is
            		// not the "*" wildcard. Each kept rule is rebuilt as a plain INCLUDE rule with
            		// only its name pattern.
            		if(!supportedMessages.contains(namePattern) && !rule.getMessageCriteria().getNamePattern().equals("*"))
            		{
                	    logger.debug("Remaining valid  rule: %s",namePattern);

            			emsFilterNew.addRulesItem(new EmsFilterRule()
            					.withType(EmsFilterRule.TypeEnum.INCLUDE)
            					.withMessageCriteria(new EmsFilterRuleMessageCriteria()
            							.withNamePattern(namePattern)));
            		}
            		else {
            			logger.info("Unsubscribing rule: %s for %s", namePattern, destinationName);
            		}
            	}
            	
            	// Rules stays null when nothing was kept. A single INCLUDE rule with an empty
            	// pattern is then added, so the patch below still sends a rule list.
            	if(null == emsFilterNew.getRules()) {
            		//add an empty rule as no valid route exists.
        	        logger.debug("No more valid rules, creating an empty rule");
        	        
        	        emsFilterNew.addRulesItem(new EmsFilterRule()
        	        .withType(EmsFilterRule.TypeEnum.INCLUDE)
        	        .withMessageCriteria(new EmsFilterRuleMessageCriteria()
        	        .withNamePattern("")));
            	}
            	
            	//set the filter rules with the one which has all the valid rules left
            	emsFilter.setRules(null);
            	// The whole rule list on the cluster is replaced by the rebuilt one, not merged
            	// with it.
            	emsFilter.setRules(emsFilterNew.getRules());
            	emsFilter.patch();
            }
            else {
            	logger.error("EMS filter does not exist");
            }
            
        } catch (OntapRestException e) {
            // Any REST failure while reading or patching the filter returns false; an earlier
            // successful step is not undone.
            logger.error("Failed to fetch unconfigure Ems Filter for %s. Error:%s", destinationName, e.getMessage());
            return false;
        }

        return true;
    }
    
    /**
     * Configure the specified EMS routing
     *
     * @param cluster the cluster
     * @param destinationName the EMS Name
     * @param emsMessageStatusMap the map with EMS messages that are either subscribed or need to be subscribed
     * @return true, if successful
     */
    @Override
    public boolean configureEMSRoutingForCluster(final Cluster cluster, final String destinationName, final Map<String, Integer> emsMessageStatusMap) {
        try {
            logger.debug("ConfigureEMSRouting for: %s",destinationName);
            HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                    .getRESTConnection().getHostConnection();

            /**
             Create or patch the destination with the filter
             */
            EmsDestination emsDestination = new EmsDestination().withName(destinationName.replace('.', '-') + "_server" + SYSLOG_EMS_SUFFIX);
            emsDestination.setConnection(connection);
            // The destination must already exist. A failed get goes to the catch block and the
            // method returns false before any filter is touched.
            emsDestination.get();

            String filterName = destinationName.replace('.', '-') + "_filter" + SYSLOG_EMS_SUFFIX;

            EmsFilter emsFilter = new EmsFilter().withName(filterName);
            emsFilter.setConnection(connection);

            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put(NAME, filterName);
            List<EmsFilter> filterList = EmsFilter.getCollection(connection, queryMap, null);

            if(filterList !=null && !filterList.isEmpty()) {
                //Filter already exists, we have to patch the existing filter with the new supported names instead of creating new one

                logger.info("Patching the filter %s", filterName);
                emsFilter.get();
                Set<String> existingPatterns = new HashSet<>();
                for(EmsFilterRule rule : emsFilter.getRules()) {
                    existingPatterns.add(rule.getMessageCriteria().getNamePattern());
                    //cleaning up the links
                    rule.setLinks(null);
                    rule.getMessageCriteria().setLinks(null);
                }

                // Each key of emsMessageStatusMap not already present as a rule pattern is appended
                // after the existing rules, and the Integer values are not used.
                for (String emsMessage : emsMessageStatusMap.keySet()) {
                    if (existingPatterns.contains(emsMessage)) {
                        continue;
                    }
                    emsFilter.addRulesItem(new EmsFilterRule()
                            .withType(EmsFilterRule.TypeEnum.INCLUDE)
                            .withMessageCriteria(new EmsFilterRuleMessageCriteria()
                                    .withNamePattern(emsMessage)));
                }
                emsFilter.patch();
            } else {

                for (String emsMessage : emsMessageStatusMap.keySet()) {
                    emsFilter.addRulesItem(new EmsFilterRule()
                            .withType(EmsFilterRule.TypeEnum.INCLUDE)
                            .withMessageCriteria(new EmsFilterRuleMessageCriteria()
                                    .withNamePattern(emsMessage)));
                }
                logger.info("Creating new filter: %s", filterName);
                emsFilter.post();
            }

            // The destination's filter list is set to this one filter, referenced by name only, so
            // any other filters on the destination are replaced.
            emsDestination.setFilters(Arrays.asList(new EmsFilter().withName(filterName)));
            emsDestination.patch();
            logger.info("ConfigureEMSRouting for %s:",destinationName);
        } catch (OntapRestException e) {
            // A failure after the filter was posted or patched leaves that filter change on the
            // cluster while the method returns false.
            logger.error("Failed to fetch configured Ems Filter for %s. Error:%s", destinationName, e.getMessage());
            return false;
        }

        return true;
    }
    
    /**
     * Configure the specified EMS routing
     *
     * @param cluster the cluster
     * @param destinationName the EMS Name
     * @param emsMessageNames the set of EMS names that need to be subscribed explicitly
     * @return true, if successful
     */
    @Override
    public boolean configureEMSRoutingForCluster(Cluster cluster, String destinationName, Set<String> emsMessageNames) {

    	logger.debug("ConfigureEMSRouting for %s", destinationName);
        HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                .getRESTConnection().getHostConnection();

        try {
            
            /**
            Create or patch the destination with the filter
            */
            String filterName = destinationName.replace('.', '-') + "_filter" + SYSLOG_EMS_SUFFIX;
            
            EmsFilter emsFilter = new EmsFilter().withName(filterName);
            emsFilter.setConnection(connection);
            
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put(NAME, filterName);
            List<EmsFilter> filterList = EmsFilter.getCollection(connection, queryMap, null);

            if(filterList !=null && !filterList.isEmpty()) {
            	//Filter already exists, therefore we have keep the same name and patch it with the request message
            	
	            emsFilter.get();
	            
	            // Names already present as rule patterns are removed from emsMessageNames, so the
	            // caller's set is changed. The set must therefore be mutable, and afterwards it
	            // holds only the names that were newly added.
	            for(EmsFilterRule rule : emsFilter.getRules()) {
	            	//getting the existing rules,  no need of reinstilling them again
	            	if(emsMessageNames.contains(rule.getMessageCriteria().getNamePattern()))
	            		emsMessageNames.remove(rule.getMessageCriteria().getNamePattern());
	            	
	            	//clearing up the links
	            	rule.setLinks(null);
	            	rule.getMessageCriteria().setLinks(null);
	            }
	            
	            // Existing rules stay in place and only the missing names are appended, so
	            // repeated calls do not create duplicate rules.
	            for (String emsMessage : emsMessageNames) {
	                emsFilter.addRulesItem(new EmsFilterRule()
	                		.withType(EmsFilterRule.TypeEnum.INCLUDE)
	                		.withMessageCriteria(new EmsFilterRuleMessageCriteria()
            						.withNamePattern(emsMessage)));
	            }
	            emsFilter.patch();
            }else {
            	//Filter is yet to be created, so we just set the current rules
            	
            	for (String emsMessage : emsMessageNames) {
                    emsFilter.addRulesItem(new EmsFilterRule()
                    		.withType(EmsFilterRule.TypeEnum.INCLUDE)
                    		.withMessageCriteria(new EmsFilterRuleMessageCriteria()
    								.withNamePattern(emsMessage)));
                }
                emsFilter.post();
            }
            
            // The destination is patched by its derived name without reading it first, so it must
            // already exist for the patch to succeed.
            EmsDestination emsDestination = new EmsDestination()
                    .withName(destinationName.replace('.', '-') + "_server"+ SYSLOG_EMS_SUFFIX);
            emsDestination.setConnection(connection);
            emsDestination.setFilters(Arrays.asList(new EmsFilter().withName(filterName)));
            emsDestination.patch();
            
        } catch (OntapRestException e) {
        	// HTTP 409 (conflict) is only told apart in the log message; both paths return false.
        	if(e.getHttpStatusCode() != 409)
        		logger.error("Failed to fetch configured Ems Filter for %s. Error:%s", destinationName, e.getMessage());
        	else
        		logger.error("Failed to create Ems Filter for %s. Error:%s", destinationName, e.getMessage());	
            return false;
        }
        return true;
    }
    

    /**
     * Checks if EMS is configured
     *
     * @param destinationName the destination
     * @return the EMS configuration state of the specified destination on the cluster
     */
    @Override
    public EmsConfigState isEMSConfiguredForDestinationOnCluster(Cluster cluster, String destinationName) {
        try {
            HostConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster)
                    .getRESTConnection().getHostConnection();
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put(NAME, destinationName.replace('.', '-') + "_server"+ SYSLOG_EMS_SUFFIX);
            List<EmsDestination> emsDestinationList = EmsDestination.getCollection(connection, queryMap, null);
            // Existence is decided by a name query on the derived destination name. Any REST error
            // is reported as EMS_CONFIG_ERROR rather than thrown.
            if (emsDestinationList != null && !emsDestinationList.isEmpty()){
                return EmsConfigState.EMS_DESTINATION_EXISTS;
            }
            return EmsConfigState.EMS_DESTINATION_NOT_EXISTS;
        } catch (OntapRestException e) {
            return EmsConfigState.EMS_CONFIG_ERROR;
        }
    }
    
    @Override
    public ClientType getClientType() {
        return ClientType.REST;
    }
}
