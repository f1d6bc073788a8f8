/*
 * Builds a map from each 7-Mode volume UUID to the serial numbers of the LUNs on that volume,
 * across every vFiler cache of a CFT project. For each vFiler it reads the host name and vFiler
 * name from the session cache and collects SAN LUN data through SanCtaUtil. It then takes that
 * vFiler's volume-info map from the project's host-to-vFiler-to-UUID map and turns it into a
 * volume name to UUID lookup. Each LUN path is reduced to a volume name, and when that name is in
 * the lookup, the LUN serial is appended under the volume's UUID.
 */
package com.soltevo.transition.operations.cft.revert;

import com.soltevo.ontap.api.lun.LunInfo;
import com.soltevo.transition.common.container.CftContainerUtils;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.shared.containers.TransitionCFTVolumeInfo;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.operations.TransitionOperationsInfoCache;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.util.san.SanCtaUtil;
import com.soltevo.transition.operations.util.san.SanVolumeCollectPojo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

/**
 * The Class TransitionCftLunInfoFetcher.
 */
public final class TransitionCftLunInfoFetcher {

	/**
	 * Instantiates a new transition lun info fetcher.
	 */
	private TransitionCftLunInfoFetcher() {
	}

	/**
	 * Maps each 7-Mode volume UUID to the serial numbers of the LUNs that
	 * reside on that volume, across all vFilers of the project.
	 *
	 * @param transitionCFTOperationsInfoCache the transition cft operations info cache
	 * @return the volume UUID to LUN serial number list map
	 * @throws TransitionException the transition exception
	 */
	public static Map<String, List<String>> lunInfoFetchAndConsolidateUtilFunction7Mode(
			final TransitionCftOperationsInfoCache transitionCFTOperationsInfoCache)
			throws TransitionException {

		// Keys are added only when a LUN serial is appended, so volumes without LUNs have no
		// entry.
		Map<String, List<String>> vol7ModeUUIDtoLunSerialListMap7Mode = new HashMap<>();
		Map<String, Map<String, Map<String, TransitionCFTVolumeInfo>>> volumeMapInProject = transitionCFTOperationsInfoCache
				.getControllerToVfilerToVolUuidToVolInfoMap();
		for (TransitionOperationsInfoCache operationInfoCache : transitionCFTOperationsInfoCache
				.getVfilerOperationInfoCacheList()) {
			final String hostName = operationInfoCache.getSessionInfoCache()
					.getHostName7Mode();
			final String vFiler = operationInfoCache.getSessionInfoCache()
					.getVfiler();
			SanVolumeCollectPojo sanPojo = SanCtaUtil
					.retriveSanVolumeCollectConfig(operationInfoCache
							.getSessionInfoCache());

			Map<String, LunInfo> lunpathtoInfoMap = sanPojo.getLunInfMap();
			// Expects the project map to hold an entry for this host and, under it, for this
			// vFiler.
			Map<String, TransitionCFTVolumeInfo> volumeMap = volumeMapInProject
					.get(hostName).get(vFiler);
			Map<String, String> volNametoUUIDMap = CftContainerUtils
					.getVFilerVolumeNametoUUIDMap(volumeMap);

			// A null or empty LUN map skips this vFiler, and it contributes nothing.
			if (MapUtils.isNotEmpty(lunpathtoInfoMap)) {
				for (Map.Entry<String, LunInfo> entry : lunpathtoInfoMap.entrySet()) {

					// The volume is taken from the LunInfo's own path, not from the map key.
					String lunPath = entry.getValue().getPath();
					String volName7Mode = CommonUtil
							.getVolumeNameFromPath(lunPath);
												
					// LUNs whose volume name is not among this vFiler's volumes are skipped.
					if (volNametoUUIDMap
							.containsKey(volName7Mode)) {
						String volUUID = volNametoUUIDMap
								.get(volName7Mode);
						String lun7ModeSerialNumber = entry
								.getValue().getSerialNumber();

						// The list is created on first use and then reused. If two LUNs resolve to
						// the same volume with UUID U, U maps to a two-element list of their
						// serials in the order the LUN map yields them. Duplicate serials are
						// kept.
						if (!vol7ModeUUIDtoLunSerialListMap7Mode
								.containsKey(volUUID)) {
							vol7ModeUUIDtoLunSerialListMap7Mode
									.put(volUUID,
											new ArrayList<String>());
						}
						vol7ModeUUIDtoLunSerialListMap7Mode.get(volUUID)
								.add(lun7ModeSerialNumber);
					}

				}
			}
		}

		// Returns an empty map, never null, when no LUN matched.
		return vol7ModeUUIDtoLunSerialListMap7Mode;
	}

}
