/*
 * Turns one EMS event into stored system health alerts. The event's parameters are read into a map
 * and checked. The event's cluster is then asked over its REST connection for alerts matching the
 * alert id, monitor, alerting resource and the given node UUID. Each returned record becomes an
 * OntapAlert, and only alerts not already stored for the same cluster, alert id and alerting
 * resource are saved through the given Hibernate session. Failures inside the fetch are logged and
 * produce an empty result instead of reaching the caller.
 */
package com.soltevo.ipc.services.ems.listener;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.Resource;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OcumMonitoringStatusEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.event.OntapSystemHealthAlertBasedEventEntityManager;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.oci.netapp.ems.shared.interfaces.data.NetappEmsEventParameter;
import com.soltevo.oci.netapp.interfaces.data.NetappEmsEventDto;

import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MccEmsHelper
{

	private static final Logger LOG = LoggerFactory.getLogger(MccEmsHelper.class);

	@Transactional
	public void processMccEvents(NetappEmsEventDto ems, OntapConnectionProviderFactory ontapConnectionProviderFactory,
			ClusterEntityManager clusterEntitymanager, OntapAlertEntityManager ontapAlertEntityManager,
			OntapSystemHealthAlertBasedEventEntityManager ontapAlertEventEntityManager, Session session,
			OcumMonitoringStatusEntityManager ocumMonitoringEntityManager, String nodeUuid)
	{

		// The result is never null; it is empty when validation drops the event, the REST call
		// fails or returns no records, or an exception is caught while fetching.
		Set<OntapAlert> ontapAlerts = getSystemHealthAlerts(ems, ontapConnectionProviderFactory, clusterEntitymanager, nodeUuid);
		if (!ontapAlerts.isEmpty())
		{
			// Saving is skipped when no alerts came back, so no duplicate lookups are made for
			// dropped events.
			checkAndSaveTheAlerts(ontapAlerts, ontapAlertEntityManager, session);
		}
	}

	/**
	 * Only the work inside the try is guarded. The cluster lookup and connection setup above it
	 * run first, so an exception there propagates to the caller rather than being logged here.
	 */
	private Set<OntapAlert> getSystemHealthAlerts(NetappEmsEventDto ems, OntapConnectionProviderFactory ontapConnectionProviderFactory,
			ClusterEntityManager clusterEntitymanager, String nodeUuid)
	{
		Set<OntapAlert> ontapAlerts = Sets.newHashSet();
		String clusterUuid = ems.getClusterUuid();
		Cluster cluster = clusterEntitymanager.findByUuid(clusterUuid);
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
		HostConnection hostConnection = restConnection.getHostConnection();

		try
		{
			Map<String, String> params = getEmsParameterMap(ems.getParameters());
			// Events lacking an alert id or alerting resource, or whose alert id maps to
			// BARD_UNMAPPED, stop here before any network call is made.
			if (!isEmsMessageValid(params))
			{
				LOG.debug("EMS is dropped as information is incomplete: %s(sanity check failed)", StringUtils.nullSafe(ems.getEvent()));
				return ontapAlerts;
			}

			String alertId = params.get("alert_id");
			String alertingResource = params.get("alerting_resource");
			String monitor = params.get("monitor");
			// The query filters on alert name, monitor, resource and the node UUID supplied by the
			// caller, and asks for all fields so that each record carries its cause, corrective
			// action and possible effect.
			String url = String.format("api/private/support/alerts?name=%s&monitor=%s&resource=%s&node.uuid=%s&fields=*", alertId, monitor,
					alertingResource, nodeUuid);

			// The cluster connection's own client checks the certificate with the outbound trust
			// settings instead of trusting every certificate.
			JSONObject alertsJson = null;
			Request request = Resource.naGetRequest(hostConnection, hostConnection.getOrigin() + "/" + url, "get", null);
			// Try-with-resources closes the response. A non-successful status leaves alertsJson
			// null, which leads to an empty result.
			try (Response response = hostConnection.getClient().newCall(request).execute())
			{
				if (response.isSuccessful())
				{
					alertsJson = (JSONObject) new JSONParser().parse(response.body().string());
				}
			}
			JSONArray alerts = null;
			if (alertsJson != null)
			{
				// Records are read from the records key; a missing key also ends in an empty
				// result.
				alerts = (JSONArray) alertsJson.get("records");
			}

			if (alerts != null && alerts.size() > 0)
			{
				for (int i = 0; i < alerts.size(); i++)
				{
					JSONObject alertDetail = (JSONObject) alerts.get(i);
					if (alertDetail != null)
					{
						// Each record is expected to hold cause, corrective_action and
						// possible_effect objects. If one is missing, the call on it throws, the
						// outer catch logs the error, and the alerts built from earlier records
						// are still returned.
						JSONObject causeObj = (JSONObject) alertDetail.get("cause");
						String cause = (String) causeObj.get("message");
						JSONObject correctiveActionObj = (JSONObject) alertDetail.get("corrective_action");
						String correctiveAction = (String) correctiveActionObj.get("message");
						JSONObject possibleEffectObj = (JSONObject) alertDetail.get("possible_effect");
						String possibleEffect = (String) possibleEffectObj.get("message");

						// The alerting resource fills two arguments and the cause fills two more.
						// Time and severity come from the EMS event itself, and nullSafe replaces
						// null strings.
						OntapAlert ontapAlert = OntapAlert.create(cluster, alertId, alertingResource, StringUtils.nullSafe(alertingResource), "",
								StringUtils.nullSafe(correctiveAction), new DateTime(ems.getTime()), StringUtils.nullSafe(ems.getSeverity()),
								StringUtils.nullSafe(possibleEffect), StringUtils.nullSafe(cause), StringUtils.nullSafe(cause),
								"SYSTEM_HEALTH_ALERT", true);
						ontapAlerts.add(ontapAlert);
					}
				}
			}

		} catch (Exception e)
		{
			// Parse errors, cast failures and I/O errors from the call all end here, so the caller
			// only sees fewer alerts.
			LOG.error("Error getting system health information ", e);
		}
		return ontapAlerts;
	}

	private void checkAndSaveTheAlerts(Set<OntapAlert> ontapAlerts, OntapAlertEntityManager ontapAlertEntityManager, Session session)
	{
		// Checking and saving the ontap alerts
		for (OntapAlert ontapAlert : ontapAlerts)
		{
			// Duplicates are judged per cluster, alert id and alerting resource, so an alert
			// already stored from an earlier event is not saved again.
			if (ontapAlertEntityManager.findAlertsByClusterAlertingResourceAndAlertId(ontapAlert.getCluster(), ontapAlert.getAlertId(),
					ontapAlert.getAlertingResource()).isEmpty())
				session.save(ontapAlert);

		}
	}

	private boolean isEmsMessageValid(Map<String, String> parameterMap)
	{
		// A missing alert_id short-circuits to false before fromOntapValue is called, so that
		// method only ever receives a non-null id.
		return (parameterMap.get("alert_id") != null
				&& !OntapAlertId.fromOntapValue(parameterMap.get("alert_id")).equals(OntapAlertId.BARD_UNMAPPED))
				&& parameterMap.get("alerting_resource") != null;
	}

	private Map<String, String> getEmsParameterMap(Set<NetappEmsEventParameter> parameters)
	{
		// The case-insensitive TreeMap lets lookups such as alert_id match any casing used in the
		// event. If two parameters differ only in case, the one iterated last wins. A null
		// parameter set yields an empty map, which then fails validation.
		Map<String, String> parameterMap = Maps.newTreeMap(String.CASE_INSENSITIVE_ORDER);
		if (parameters == null)
		{
			return parameterMap;
		}
		for (NetappEmsEventParameter parameter : parameters)
		{
			parameterMap.put(parameter.getParameterName(), parameter.getParameterValue());
		}
		return parameterMap;
	}

}
