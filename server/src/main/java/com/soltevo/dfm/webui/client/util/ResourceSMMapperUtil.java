package com.soltevo.dfm.webui.client.util;

import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;

public class ResourceSMMapperUtil {

	// System Manager V1 URLs
	private static final String VOLUME_SM_V1_URL = "https://{0}/sysmgr/volume/{1}/overview";
	private static final String SVM_SM_V1_URL = "https://{0}/sysmgr/svmdashboard";
	private static final String AGGREGATE_SM_V1_URL = "https://{0}/sysmgr/clusteraggregate";
	private static final String NODE_SM_V1_URL = "https://{0}/sysmgr/controllerdashboard";
	private static final String CLUSTER_SM_V1_URL = "https://{0}";
	
	//System Manager V2 URL
	private static final String VOLUME_SM_V2_URL = "https://{0}/sysmgr/v4/storage/volumes/{1}";
	private static final String SVM_SM_V2_URL = "https://{0}/sysmgr/v4/storage/svms/{1}";
	private static final String AGGREGATE_SM_V2_URL = "https://{0}/sysmgr/v4/storage/tiers/{1}";
	private static final String NODE_SM_V2_URL = "https://{0}/sysmgr/v4/cluster/overview";
	private static final String CLUSTER_SM_V2_URL = "https://{0}";
	
	private ResourceSMMapperUtil() {

	}

	/**
	 * Method to check the type of the Source and if it is supported then we
	 * return the URL for corresponding system manager
	 * 
	 * @param objectType
	 *            : Type of the resource
	 * @param clusterSummaryDto
	 *            : Cluster whose ONTAP version and FQDN are used
	 * @param resourceKey
	 *            : Unique id for resource
	 * @return String : Corresponding system manager URL
	 */
	public static String createSMUrlIfAvailable(String objectType, ClusterSummaryDto clusterSummaryDto, String resourceKey) {
		String url = "";
		Boolean isOntapUpto93 = false;
		// Ontap versions equal to 9.3 (or) less get no V1 system manager URL
		if ((clusterSummaryDto.getOntapVersion().getSystemGeneration().intValue() <= 9)
				&& (clusterSummaryDto.getOntapVersion().getSystemMajorVersion().intValue() <= 3)) {
			isOntapUpto93 = true;
		}
		
		// Newer Ontap versions use the V2 system manager URLs
		Boolean isOntapVersionBpOrLater = clusterSummaryDto.getOntapVersion().isOntapVersionBpOrLater();
		String clusterIp = clusterSummaryDto.getFqdn();
		// The resource UUID is the third '='-separated part of the resource key
		String uuidValue = resourceKey.split("=")[2];
		
		// A null objectType throws NullPointerException. An unknown type matches no case and
		// leaves the empty string.
		switch (objectType) {
		case "volume":
			if (isOntapVersionBpOrLater) {
				url = getSMUrl(false, VOLUME_SM_V2_URL, clusterIp, uuidValue);
				break;
			}
			
			url = getSMUrl(isOntapUpto93, VOLUME_SM_V1_URL, clusterIp, uuidValue);

			break;

		case "svm":
			if (isOntapVersionBpOrLater) {
				url = getSMUrl(false, SVM_SM_V2_URL, clusterIp, uuidValue);
				break;
			}
			// The V1 SVM page takes only the host, so the UUID is not passed.
			url = getSMUrl(isOntapUpto93, SVM_SM_V1_URL, clusterIp);

			break;

		case "cluster":
			if (isOntapVersionBpOrLater) {
				url = getSMUrl(false, CLUSTER_SM_V2_URL, clusterIp);
				break;
			}

			// The cluster URL is always built, even for versions up to 9.3, because false is
			// passed here.
			url = getSMUrl(false, CLUSTER_SM_V1_URL, clusterIp);
			break;

		case "aggregate":
			if (isOntapVersionBpOrLater) {
				url = getSMUrl(false, AGGREGATE_SM_V2_URL, clusterIp, uuidValue);
				break;
			}
			url = getSMUrl(isOntapUpto93, AGGREGATE_SM_V1_URL, clusterIp);

			break;
			
		case "node":
			if (isOntapVersionBpOrLater) {
				url = getSMUrl(false, NODE_SM_V2_URL, clusterIp);
				break;
			}
			url = getSMUrl(isOntapUpto93, NODE_SM_V1_URL, clusterIp);

			break;
		}
		return url;
	}
	
	/**
	 * General method to return a message.
	 *
	 * @param isOntapUpto93
	 *            If true, an empty string is returned.
	 * @param pattern
	 *            Message string containing 0-n numbered arguments of the form
	 *            {n}.
	 * @param arguments
	 *            Arguments to replace placeholders in the pattern,
	 *            replaced in order 0-n.
	 * @return the pattern string with {n} values replaced by the corresponding
	 *         value in the arguments array.
	 */
	public static String getSMUrl(Boolean isOntapUpto93, String pattern, Object... arguments) {
		// Unboxing a null Boolean here throws NullPointerException.
		if (isOntapUpto93) {
			return "";
		}
		String msg = pattern;
		if (arguments != null) {
			for (int i = 0; i < arguments.length; i++) {
				// replaceAll reads each argument as a regex replacement, so a '$' or '\' in a
				// value is interpreted, not copied. Placeholders with no matching argument stay in
				// the output literally.
				msg = msg.replaceAll("\\{" + i + "\\}", String.valueOf(arguments[i]));
			}
		}
		return msg;
	}
}
