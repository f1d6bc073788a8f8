/*
 * Checks host and switch configurations against a remote IMT compatibility service and builds a
 * JSON conformance report. validateConformance expands the request into one group per ONTAP
 * version, each holding SAN and switch solutions, then skips solutions already found compliant in
 * a static cache. It sends the rest to IMT through ImtRestExecutor, caches the new compliant ones
 * and assembles the report. A background thread started with each instance removes cache entries
 * older than one day, so the map is shared between request threads and that thread.
 */
package com.soltevo.solutions.service;

import com.soltevo.solutions.common.Adaptor;
import com.soltevo.solutions.common.AdaptorConfig;
import com.soltevo.solutions.common.BaseSwitch;
import com.soltevo.solutions.common.CompliantState;
import com.soltevo.solutions.common.Component;
import com.soltevo.solutions.common.ConformanceCheck;
import com.soltevo.solutions.common.ConformanceData;
import com.soltevo.solutions.common.Host;
import com.soltevo.solutions.common.InterconnectSwitch;
import com.soltevo.solutions.common.MdsSwitch;
import com.soltevo.solutions.common.NexusSwitch;
import com.soltevo.solutions.common.exception.ImtServiceException;
import com.soltevo.solutions.common.imt.FlexPodSanComponents;
import com.soltevo.solutions.common.imt.FlexPodSwitchComponents;
import com.soltevo.solutions.common.imt.HostImtGroup;
import com.soltevo.solutions.common.imt.ImtSolution;
import com.soltevo.solutions.rest.data.ConformanceResponse;
import com.soltevo.solutions.util.Util;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImtCloudService {
	private static final Logger LOG = LoggerFactory.getLogger(ImtCloudService.class);

	/**
	 * Fallback endpoint, used only when the server property named by IMT_SERVER_URL_TAG is absent.
	 */
	private static final String IMT_COMPLIANCE_URL = "https://api-gateway.example/imt/api/compatibility";
	private static final String IMT_SERVER_URL_TAG = "imt.server.url";
	/**
	 * Joined with the product UUID as "AIQUM:<uuid>" to identify the caller in every ImtSolution.
	 */
	private static final String PRODUCT_STRING = "AIQUM";

	/**
	 * Running totals across all calls, increased in buildSolutions and read by the usage
	 * accessors.
	 */
	private Long numberOfImtSanRequests = 0L;
	private Long numberOfImtSwitchRequests = 0L;

	@Autowired
	private RestService restService;

	/**
	 * Loops forever, scanning the cache, dropping stale entries and then sleeping.
	 */
	private static class ImtCachePurgeThread extends Thread {
		@Override
		public void run() {
			while(true) {
				// The map is a ConcurrentHashMap, so its iterator tolerates concurrent puts from
				// request threads, and iterator.remove deletes the entry from the map itself.
				Set<Map.Entry<Long, ImtSolution>> crEntries = imtCacheCompliance.entrySet();
				Iterator<Map.Entry<Long, ImtSolution>> iterator = crEntries.iterator();
				while(iterator.hasNext()) {
					Map.Entry<Long, ImtSolution> entry = iterator.next();
					ImtSolution sol = entry.getValue();
					if(isResponseOld(sol.getTimeSolutionPassed())) {
						LOG.info("Removing Imt Solution: {}", sol);
						iterator.remove();
					}
				}
				// Pauses 18000 ms, so stale entries live at most about 18 seconds past their
				// one-day limit; an interrupt is logged and the loop goes on.
				try { Thread.sleep(18000); } catch (InterruptedException ie) { LOG.error("Thread was interrupted", ie); }
			}
		}

		/**
		 * Adds one calendar day to the pass time and compares with now: a solution passed at 10:00
		 * is old from just after 10:00 the next day.
		 */
		private boolean isResponseOld(Date responseTime) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(responseTime);
			cal.add(Calendar.DATE, 1);
			if(cal.getTime().compareTo(new Date()) < 0) {
				return true;
			}
			return false;
		}
	}

	// Shared between request threads and the purge thread
	public static Map<Long, ImtSolution> imtCacheCompliance = new ConcurrentHashMap<>();
	/**
	 * The thread is created and started in the instance initializer, so each construction of this
	 * class starts another purge thread.
	 */
	private ImtCachePurgeThread purgeThread = new ImtCachePurgeThread();
	{
		purgeThread.start();
	}

	//===================================================================================================
	// Public Methods

	public String getImtUrl() {
		// A configured server property overrides the built-in URL.
		String fileImtUrl = Util.getServerProperty(IMT_SERVER_URL_TAG);
		return fileImtUrl != null ? fileImtUrl : IMT_COMPLIANCE_URL;
	}

	/**
	 * Reachable means a connection was made and any HTTP status came back within the 5-second
	 * connect and read timeouts; only an IOException counts as unreachable.
	 */
	public boolean isImtReachable() {
		String imtUrl = getImtUrl();
		boolean reachable = false;
		try {
			restService.setupProxy();
			URL url = new URL(imtUrl);
			HttpsURLConnection conn = (HttpsURLConnection)url.openConnection();
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			conn.setRequestMethod("GET");
			// The status value is ignored; the call is made only to force the request through.
			conn.getResponseCode();
			reachable = true;
			restService.unsetProxy();
		} catch(IOException e) {
			reachable = false;
		}
		LOG.info(String.format("%s reachable: %s", imtUrl, reachable));
		return reachable;
	}

	//===================================================================================================
	// General Accessor Methods

	public ConformanceResponse validateConformance(ConformanceCheck conformanceCheck) throws ImtServiceException {
		// The cache key is each solution's CRC, so identical component sets from different hosts
		// share one cache entry.
		List<HostImtGroup> hostGroups = buildSolutions(conformanceCheck.getRequestData());
		LOG.info("Number of Host Groups: {}", hostGroups.size());

		List<ImtSolution> inCacheSolutions = new ArrayList<>();
		List<ImtSolution> solutionsToImt = new ArrayList<>();
		for(HostImtGroup hig: hostGroups) {
			for(List<ImtSolution> solutionGroup: hig.getSolutionGroups()) {
				for(ImtSolution sol: solutionGroup) {
					if(imtCacheCompliance.containsKey(sol.getCrc())) {
						// A cache hit is marked compliant without asking IMT again.
						sol.markAllCompliant();
						inCacheSolutions.add(sol);
					} else if(!sol.checkIncomplete() && sol.needToCallImt()) {
						solutionsToImt.add(sol);
					} else { inCacheSolutions.add(sol); }
				}
			}
		}
		LOG.info("Total number of cached solutions: {}", inCacheSolutions.size());
		LOG.info("Total number of solutions to call IMT: {}", solutionsToImt.size());

		String imtUrl = getImtUrl();
		// A new executor, with its own thread pool, is built for every validation call.
		ImtRestExecutor ire = new ImtRestExecutor(imtUrl, restService);
		try {
			ire.execute(solutionsToImt);
		} catch(Exception e) {
			LOG.error("Processing Exception", e);
			// Failures during the IMT calls surface as ImtServiceException, and the cache update
			// below is then skipped.
			throw new ImtServiceException("Generic failure when processing IMT calls", e);
		}
		// Runs after execute has waited for all calls, so compliance results are final when
		// cached.
		updateCache(solutionsToImt);

		// hostGroups still holds the same solution objects that were marked above, so the report
		// reflects both cached and freshly checked results.
		return buildConformanceResponse(conformanceCheck.getRequestData(), hostGroups);
	}

	//===================================================================================================
	// Private Methods

	private ConformanceResponse buildConformanceResponse(ConformanceData requestData, List<HostImtGroup> hostGroups) {
		// Builds name, configurations and compatible at the top level; each configuration holds a
		// host's notes and one detail per solution group, and each detail holds SAN fields plus a
		// switches array.
		LOG.info(requestData.toString());
		JSONObject response = new JSONObject();
		JSONArray configurations = new JSONArray();
		response.put("name", requestData.getName());
		response.put("configurations", configurations);
		// Three levels start as SUPPORTED and only ever fall to NOT_SUPPORTED: overall, per host
		// and per group.
		CompliantState allCompatible = CompliantState.SUPPORTED;
		for(HostImtGroup hig: hostGroups) {
			JSONObject configuration = new JSONObject();
			Host host = hig.getHost();
			configuration.put("name", host.getName());
			JSONArray notes = new JSONArray();
			JSONArray imtCompatabilityDetails = new JSONArray();
			configuration.put("imt_compatibility_details", imtCompatabilityDetails);
			CompliantState hostCompatible = CompliantState.SUPPORTED;
			for(List<ImtSolution> solutionGroup: hig.getSolutionGroups()) {
				JSONObject detail = new JSONObject();
				JSONArray switches = new JSONArray();
				CompliantState groupCompliant = CompliantState.SUPPORTED;
				// These are set by the SAN solution and reused by the switch entries after it;
				// buildSolutions adds the SAN solution first in each group, and if that order
				// changed, switch entries would report null values.
				String originalOntapValue = null;
				String originalProtocolValue = null;
				for(ImtSolution solution: solutionGroup) {
					if(solution.didSolutionFail()) {
						// Failure messages are deduplicated per host, so the same message from
						// several groups appears once in notes.
						if(!notes.contains(solution.getFailureMessage())) {
							notes.add(solution.getFailureMessage());
						}
					}
					LOG.info("\n_______________________\n" + solution.getDisplayString());
					if(solution.getSolution().equals("FlexPod SAN")) {
						Host solutionHost = solution.getHost();
						Adaptor adaptor = solution.getAdaptor();
						AdaptorConfig adaptorConfig = solution.getAdaptorConfig();
						FlexPodSanComponents fpsc = (FlexPodSanComponents)solution.getComponents();
						if(solution.isCompliant()) {
							detail.put("host_compatible", CompliantState.SUPPORTED.getValue());
						} else {
							detail.put("host_compatible", CompliantState.NOT_SUPPORTED.getValue());
						}
						originalOntapValue = adaptorConfig.getOntapOs(fpsc.getOntapOS()).getOriginalValue();
						detail.put("ontap_os", getComponentResult(originalOntapValue, fpsc.getOntapOSCompliant()));
						originalProtocolValue = adaptorConfig.getProtocol().getOriginalValue();
						detail.put("protocol", getComponentResult(originalProtocolValue, fpsc.getProtocolCompliant()));
						detail.put("os_version", getComponentResult(solutionHost.getOsVersion().getOriginalValue(), fpsc.getHostOSCompliant()));
						detail.put("platform", getComponentResult(solutionHost.getPlatform().getOriginalValue(), fpsc.getHostPlatformCompliant()));
						detail.put("adaptor_model", getComponentResult(adaptor.getModel().getOriginalValue(), fpsc.getHostHbaCompliant()));
						// Driver status is compliant only when the original value is exactly the
						// string "true"; it is listed against the protocol's original value.
						detail.put("firmware_driver_ok", getComponentResult(originalProtocolValue, adaptorConfig.getDriverOk().getOriginalValue().equals("true") ?
								CompliantState.SUPPORTED : CompliantState.NOT_SUPPORTED));
					} else {
						JSONObject jSwitch = new JSONObject();
						BaseSwitch baseSwitch = solution.getSwitch();
						FlexPodSwitchComponents fpsc = (FlexPodSwitchComponents)solution.getComponents();
						jSwitch.put("type", baseSwitch.getType());
						if(solution.isCompliant()) {
							// This per-switch value is overwritten by the group result when the
							// group loop ends.
							detail.put("compatible", CompliantState.SUPPORTED.getValue());
						} else {
							detail.put("compatible", CompliantState.NOT_SUPPORTED.getValue());
						}
						jSwitch.put("ontap_os", getComponentResult(originalOntapValue, fpsc.getOntapOSCompliant()));
						jSwitch.put("protocol", getComponentResult(originalProtocolValue, fpsc.getProtocolCompliant()));
						jSwitch.put("model", getComponentResult(baseSwitch.getModel().getOriginalValue(), fpsc.getSwitchModelCompliant()));
						jSwitch.put("firmware", getComponentResult(baseSwitch.getFirmware().getOriginalValue(), fpsc.getFirmwareCompliant()));
						if(baseSwitch.getMode() != null && baseSwitch.getMode().getOriginalValue() != null) {
							// Mode is reported with the firmware compliance state, since no
							// separate mode state is read.
							jSwitch.put("mode", getComponentResult(baseSwitch.getMode().getOriginalValue(), fpsc.getFirmwareCompliant()));
						}
						switches.add(jSwitch);
					}
					// One non-compliant solution marks its group, its host and the whole response
					// as not supported.
					if(!solution.isCompliant()) {
						groupCompliant = CompliantState.NOT_SUPPORTED;
						hostCompatible = CompliantState.NOT_SUPPORTED;
						allCompatible = CompliantState.NOT_SUPPORTED;
					}
				}
				// Replaces any compatible value written earlier for this group, so the group
				// result wins.
				detail.put("compatible", groupCompliant.getValue());
				detail.put("switches", switches);
				imtCompatabilityDetails.add(detail);
			}
			configuration.put("compatible", hostCompatible.getValue());
			configuration.put("notes", notes);
			configurations.add(configuration);
		}
		response.put("compatible", allCompatible.getValue());
		ConformanceResponse cr = new ConformanceResponse();
		cr.setResultSet(response);
		return cr;
	}

	/**
	 * Returns a two-element array [name, state value], the shape used for every component field in
	 * the report.
	 */
	private JSONArray getComponentResult(String componentName, CompliantState compliantState) {
		JSONArray ja = new JSONArray();
		ja.add(componentName);
		ja.add(compliantState.getValue());
		return ja;
	}

	/**
	 * Only compliant results are stored, so failing combinations are always sent to IMT again on
	 * later calls.
	 */
	private synchronized void updateCache(List<ImtSolution> solutions) {
		solutions.forEach(sol -> { if(sol.isCompliant()) { imtCacheCompliance.put(sol.getCrc(), sol); }});
	}

	/**
	 * For each host, adaptor, adaptor configuration and ONTAP version, builds one group: a SAN
	 * solution, the host's UCS switch solution, and one solution per MDS and Nexus switch. For
	 * example, one configuration with two ONTAP versions and one MDS switch gives 2 groups of 3,
	 * counting 2 SAN and 4 switch solutions. Translated values go to IMT, while the report later
	 * shows original values.
	 */
	private List<HostImtGroup> buildSolutions(ConformanceData requestData) {
		List<HostImtGroup> hostGroups = new ArrayList<>();
		String productId = PRODUCT_STRING + ":" + Util.getProductUUID();
		int numberOfSanSolutions = 0;
		int numberOfSwitchSolutions = 0;
		for(Host host: requestData.getHosts().values()) {
			HostImtGroup hig = new HostImtGroup();
			hig.setHost(host);
			InterconnectSwitch ucs = host.getUcsSwitch();
			for(Adaptor adaptor: host.getAdaptors()) {
				for(AdaptorConfig adaptorConfig: adaptor.getAdaptorConfigurations()) {
					Component protocol = adaptorConfig.getProtocol();
					for(Component ontapOs: adaptorConfig.getOntapOss()) {
						ArrayList<ImtSolution> solutionGroup = new ArrayList<>();
						ImtSolution sanSol = new ImtSolution("FlexPod SAN", productId);
						FlexPodSanComponents sanComps = new FlexPodSanComponents(protocol.getTranslatedValue(), ontapOs.getTranslatedValue());
						sanComps.setHostHba(adaptor.getModel().getTranslatedValue());
						sanComps.setHostOS(host.getOsVersion().getTranslatedValue());
						sanComps.setHostPlatform(host.getPlatform().getTranslatedValue());
						sanSol.setComponents(sanComps);
						solutionGroup.add(sanSol);
						sanSol.setHost(host);
						sanSol.setAdaptor(adaptor);
						sanSol.setAdaptorConfig(adaptorConfig);
						++numberOfSanSolutions;

						ImtSolution ucsSwitchSol = new ImtSolution("FlexPod Switch", productId);
						FlexPodSwitchComponents ucsSwitchComps = new FlexPodSwitchComponents(protocol.getTranslatedValue(), ontapOs.getTranslatedValue());
						// Every group includes the host's UCS switch, so a host is expected to
						// have one.
						ucsSwitchComps.setSwitchModel(ucs.getModel().getTranslatedValue());
						ucsSwitchComps.setFirmware(ucs.getFirmware().getTranslatedValue());
						ucsSwitchSol.setComponents(ucsSwitchComps);
						ucsSwitchSol.setSwitch(ucs);
						solutionGroup.add(ucsSwitchSol);
						ucsSwitchSol.setSwitch(ucs);
						++numberOfSwitchSolutions;

						List<MdsSwitch> mdsSwitches = adaptorConfig.getMdsSwitches();
						// MDS and Nexus lists may be null, in which case the group has only the
						// SAN and UCS entries.
						if(mdsSwitches != null) {
							for(MdsSwitch mdsSwitch: mdsSwitches) {
								ImtSolution switchSol = new ImtSolution("FlexPod Switch", productId);
								FlexPodSwitchComponents switchComps = new FlexPodSwitchComponents(protocol.getTranslatedValue(), ontapOs.getTranslatedValue());
								switchComps.setSwitchModel(mdsSwitch.getModel().getTranslatedValue());
								switchComps.setFirmware(mdsSwitch.getFirmware().getTranslatedValue());
								switchSol.setComponents(switchComps);
								solutionGroup.add(switchSol);
								switchSol.setSwitch(mdsSwitch);
								++numberOfSwitchSolutions;
							}
						}

						List<NexusSwitch> nexusSwitches = adaptorConfig.getNexusSwitches();
						if(nexusSwitches != null) {
							for(NexusSwitch nexusSwitch: nexusSwitches) {
								ImtSolution switchSol = new ImtSolution("FlexPod Switch", productId);
								FlexPodSwitchComponents switchComps = new FlexPodSwitchComponents(protocol.getTranslatedValue(), ontapOs.getTranslatedValue());
								switchComps.setSwitchModel(nexusSwitch.getModel().getTranslatedValue());
								switchComps.setFirmware(nexusSwitch.getFirmware().getTranslatedValue());
								switchSol.setComponents(switchComps);
								solutionGroup.add(switchSol);
								switchSol.setSwitch(nexusSwitch);
								++numberOfSwitchSolutions;
							}
						}
						hig.addSolutionGroup(solutionGroup);
					}
				}
			}
			hostGroups.add(hig);
		}
		// Added once per call after all loops finish.
		numberOfImtSanRequests = numberOfImtSanRequests + numberOfSanSolutions;
		numberOfImtSwitchRequests = numberOfImtSwitchRequests + numberOfSwitchSolutions;
		LOG.info("Number of FlexPod SAN Solutions: {}", numberOfSanSolutions);
		LOG.info("Number of FlexPod Switch Solutions: {}", numberOfSwitchSolutions);
		return hostGroups;
	}

	//===================================================================================================
	// Usage counts accessor methods

	public Long getNumberOfImtSanRequests() {
		return numberOfImtSanRequests;
	}

	public Long getNumberOfImtSwitchRequests() {
		return numberOfImtSwitchRequests;
	}

}
