/*
 * Runs an external rules binary as a child process to install rule bundles, report installed
 * versions and run cluster collections, and records each outcome as a usage counter. Whether the
 * notification URL is reachable decides how rules arrive: by user upload when it is not, or by
 * download when it is. Both paths then validate, install and regenerate metadata through
 * invokeCASecureRules. That call goes through invokeCASecure, which starts a Worker thread to
 * drain the process output and polls it once a second until a timeout. The reachability probe and
 * the rule-to-PDF map are cached in fields for the life of this instance, and startup work runs on
 * its own thread.
 */
package com.soltevo.ipc.services.configadvisor;

import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.app.common.fbac.FeatureBasedAccessControlService;
import com.soltevo.dfm.app.common.fbac.FeatureBasedAccessDeniedException;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.app.common.option.Global;
import com.soltevo.dfm.app.common.option.OptionValueChangedEvent;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentDefaults;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.util.WebUtils;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.asup.CustomerUsageEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.json.Json;
import jakarta.json.JsonArray;
import jakarta.json.JsonObject;
import jakarta.json.JsonReader;
import jakarta.json.stream.JsonParsingException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ReadableByteChannel;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

@Named
@RequestScoped
public class CASecureManager {
	
	private static final SystemLogger LOGGER = SystemLogger.getLogger(CASecureManager.class);

	@Inject
	private FeatureBasedAccessControlService fbacService;

	@Inject
	private CustomerUsageEntityManager customerManager;

	private static final String UNIFIED_MANAGER_JSON = "unifiedmanager.json";
	private static final String RULES_ZIP = "rules.zip";
	private static final String SECURE_RULES_ZIP = "secure_rules.zip";
	/**
	 * The Worker compares this with the last whitespace-separated word of a chunk read from the
	 * process before writing credentials to its standard input.
	 */
	private static final String CA_PROMPT = "Ready";

	/**
	 * Directory under the aide directory that holds the rule-to-PDF mapping file read by
	 * generateUrlToPdfMapping.
	 */
	private static final String KB_ARTICLES = "kb_articles";
	private static final String RULE_PDF_MAPPING_JSON = "rule_pdf_mapping.json";
	
	/**
	 * These keys build the credentials document {"job_id": id, "skip_list": ["PERFORMANCE"],
	 * "devices": {"ontap_spi": [{cluster: {"username": u, "password": p}}]}}, produced both by the
	 * Worker and by buildCredentialsJson.
	 */
	private static final String JSON_KEY_ONTAP_SPI = "ontap_spi";
	private static final String JSON_KEY_USER = "username";
	private static final String JSON_KEY_PASS = "password";
	private static final String JSON_KEY_DEVICES = "devices";
	private static final String JSON_KEY_JOB_ID = "job_id";
	private static final String JSON_KEY_SKIP_LIST = "skip_list";
	private static final String JSON_VALUE_PERFORMANCE = "PERFORMANCE";
	
	/**
	 * Matches any character other than an ASCII letter, digit or hyphen; each match is replaced by
	 * an underscore to turn a cluster name into a job id.
	 */
	private static final String SPECIAL_CHARACTERS_REGEX = "[^a-zA-Z0-9-]";
	/*
	* Maps rule keys to PDF file names, as read from the rule_pdf_mapping.json
	* of the installed rules bundle.
	*/
	private Map<String, String> urlToJsonMapping;
	/**
	 * Used both as the reachability probe in isOpenSite and as the download source in
	 * getPublishedRulesVersion.
	 */
	private String urlWebNotifyJson;
	/**
	 * Null means not yet probed; once set, isOpenSite returns the cached value without another
	 * network check.
	 */
	private Boolean boolOpenSite;

	/**
	 * Passed to the collect run as --write_location.
	 */
	private String configDir = DfmEnvironmentDefaults.getCASecureResultRecordingDir();
	/**
	 * Exported to the child process as the LOG_DIR environment variable.
	 */
	private String logDir = DfmEnvironmentDefaults.getCASecureLogDir();
	
	/**
	 * The binary is resolved inside this directory, the child runs with it as working directory,
	 * and the temporary credentials file is created here.
	 */
	private File caSecureAppDir;
	private File caSecureAppAideDir;
	/**
	 * Download target for open-site rules.
	 */
	private File rulesZipFile;
	/**
	 * Upload target for dark-site rules; initCAasync deletes the same path on open sites.
	 */
	private File secureRulesZipFile;
	
	/**
	 * Timeouts count one-second polling rounds, so a collect run is given at least about 30
	 * minutes and a rules run at least about a minute.
	 */
	private Integer maxCaCollectTimeoutInSec = 1800;
	private Integer maxCaRulesTimeoutInSec = 60;

	/**
	 * Paths are fixed from environment settings at construction, so every method in an instance
	 * works on the same directories and bundle files.
	 */
	private CASecureManager() {
		caSecureAppDir = DfmEnvironmentProperties.CA_SECURE_APP_DIR;
		caSecureAppAideDir = DfmEnvironmentProperties.CA_SECURE_APP_AIDE_DIR;
		rulesZipFile = new File(caSecureAppAideDir, RULES_ZIP);
		secureRulesZipFile = new File(DfmEnvironmentDefaults.getCASecureInstallDir(), SECURE_RULES_ZIP);
		String brandName = BrandApplicationConstants.getApplicationBrandName();
		urlWebNotifyJson = BrandApplicationConstants.getAiqNotificationUrl();
		LOGGER.info(String.format("application coming up for %s as %s, using %s",
			brandName, BrandApplicationConstants.getApplicationFullName(), urlWebNotifyJson));
	}

	/**
	 * Upload, validate and install a bundle of rules, then regenerate
	 * the rules metadata.
	 *
	 * @param fileStream - the input stream corresponding to the zip containing rules
	 * @return true if success, false otherwise
	 */
	public boolean darkSiteUploadAndInstallRulesFile(InputStream fileStream) {

		// Uploads are refused when the notification URL is reachable; the refusal still counts as
		// an unsuccessful upload.
		if (isOpenSite()) {
			LOGGER.info("user-driven rules upload is only supported on dark sites");
			customerManager.updateCustomerUsageCount(
				"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS", 1);
			return false;
		}

		// The stream is written to secure_rules.zip first, because the binary's validate and
		// install steps take a file path rather than a stream.
		if (!uploadFile(fileStream, secureRulesZipFile)) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS", 1);
			return false;
		}

		// Validation runs before install so a rejected bundle never replaces the installed rules;
		// any nonzero code stops the sequence with exactly one failure count.
		Result result = validateRules(secureRulesZipFile);
		int returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules validation failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS", 1);
			return false;
		}

		result = installRules(secureRulesZipFile);
		returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules update failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS", 1);
			return false;
		}

		// Metadata is regenerated only after a successful install, so it describes the rules just
		// installed.
		result = generateRulesMetaData();
		returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules metadata generation failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS", 1);
			return false;
		}

		// Reloads the rule-to-PDF map from the installed bundle so getUrlToPdfmapping reflects the
		// new rules; its outcome does not affect the return value.
		generateUrlToPdfMapping();

		LOGGER.info("rules successfully updated");
		customerManager.updateCustomerUsageCount(
				"NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_DARK_SITE_RULES_UPLOADS", 1);
		return true;
	}

	/**
	 * Downloads OpenRules from the cloud.
	 *
	 * @return true if success, false otherwise
	 */
	public boolean openSiteDownloadAndInstallRulesFile() {

		// The inverse of the dark-site check: downloads are attempted only when the notification
		// URL is reachable, and a refusal is not counted.
		if (!isOpenSite()) {
			LOGGER.info("automatic rules download is only supported on open sites");
			return false;
		}

		// The framework version selects which published entry applies, so nothing can be chosen
		// without it.
		String frameworkVersion = getInstalledFrameworkVersion();
		if (frameworkVersion == null) {
			LOGGER.error("error getting installed framework version");
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		LOGGER.info(String.format("installed framework version is %s", frameworkVersion));

		Version publishedRulesVersion = getPublishedRulesVersion();
		if (publishedRulesVersion == null) {
			LOGGER.error("error getting published rules version");
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		LOGGER.info(String.format("latest published rules version is %s", publishedRulesVersion));

		// Picks the first published entry whose inclusive framework range contains the installed
		// framework version.
		String latestRulesVersion = publishedRulesVersion.getRuleVersion(frameworkVersion);
		if (latestRulesVersion == null) {
			LOGGER.error("error getting latest rules version");
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		LOGGER.info(String.format("latest rules version is %s", latestRulesVersion));

		// getInstalledRulesVersion falls back to "0" rather than null, so a version that cannot be
		// read compares as older than any published version.
		String installedRulesVersion = getInstalledRulesVersion();
		if (installedRulesVersion == null) {
			LOGGER.error("error getting installed rules version");
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		LOGGER.info(String.format("installed rules version is %s", installedRulesVersion));

		// compare returns a positive value when its second argument is newer; for installed "3"
		// and latest "4" it returns 1 and the update proceeds, while equal versions return 0 and
		// end here without a failure count.
		if (compare(installedRulesVersion, latestRulesVersion) > 0) {
			LOGGER.info(String.format("latest version %s is newer than installed version %s",
				latestRulesVersion, installedRulesVersion));
		} else {
			LOGGER.info(String.format("latest version %s is not newer than installed version %s",
				latestRulesVersion, installedRulesVersion));
			return false;
		}

		// The URL comes from the same entry selection as the version above.
		String url = publishedRulesVersion.getRuleUrl(frameworkVersion);
		if (url != null) {
			// An unreachable URL returns false without bumping the failure counter, unlike the
			// other failure branches.
			if (WebUtils.isReachable(url)) {
				// A download returning -1 is counted as a failure and ends the update here.
				if (WebUtils.download(url, rulesZipFile) == -1) {
					LOGGER.error(String.format("failed to download %s", url));
					customerManager.updateCustomerUsageCount(
							"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
					return false;
				}
			} else {
				LOGGER.error(String.format("%s is not reachable", url));
				return false;
			}
		} else {
			LOGGER.error("failed to get rule URL for latest rules version");
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		// From here the sequence matches the dark-site path but works on the downloaded rules.zip,
		// and it does not reload the rule-to-PDF map.
		Result result = validateRules(rulesZipFile);
		int returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules validation failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		result = installRules(rulesZipFile);
		returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules update failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		result = generateRulesMetaData();
		returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules metadata generation failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
			return false;
		}

		LOGGER.info(String.format("rules successfully updated from %s to %s",
				installedRulesVersion, latestRulesVersion));
		customerManager.updateCustomerUsageCount(
				"NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_OPEN_SITE_RULES_DOWNLOADS", 1);
		return true;
	}

	/**
	 * File upload to the specified destination
	 *
	 * @param fileStream - the input stream containing the data to be uploaded
	 * @param fileToUpload - the destination file
	 * @return true if success, false otherwise
	 */
	private boolean uploadFile(InputStream fileStream, File fileToUpload) {

		try {
			// Commons IO creates missing parent directories and overwrites any existing file at
			// the destination.
			FileUtils.copyInputStreamToFile(fileStream, fileToUpload);
			LOGGER.info(String.format("successfully uploaded to %s", fileToUpload.getCanonicalPath()));
			return true;
		} catch (Exception e) {
			// Every failure, including I/O errors, is logged and turned into false so callers only
			// branch on the boolean.
			LOGGER.error(String.format("Error while uploading %s. %s", fileToUpload.getName(), e.getLocalizedMessage()));
			return false;
		}
	}

	/**
	 * Is this an open site?
	 *
	 * @return true if access to the cloud resources, false otherwise
	 */
	public boolean isOpenSite() {
		// The probe runs once per instance; because the bean is request scoped, each request makes
		// at most one reachability check.
		if (boolOpenSite == null) {
			boolOpenSite = WebUtils.isReachable(urlWebNotifyJson);
		}
		return boolOpenSite;
	}

	/**
	 * Generate URL to PDF mapping populated from what's provided in the
	 * rules bundle.
	 *
	 */
	private void generateUrlToPdfMapping() {

		// When updating KB rule PDFs the json may not be provided, and that's ok.

		File kbArticlesDir = new File(caSecureAppAideDir, KB_ARTICLES);
		File rulePdfMappingJson = new File(kbArticlesDir, RULE_PDF_MAPPING_JSON);
		// The map is built separately and assigned only on success, so a read error leaves the
		// previous mapping in place.
		Map<String, String> newUrlToJsonMapping = new HashMap<>();

		// If the mapping json is not there, the mapping is left empty
		if (!rulePdfMappingJson.exists()) {
			// An absent file installs an empty map; the read below then fails with an IOException
			// and returns, leaving the empty map set.
			urlToJsonMapping = newUrlToJsonMapping;
		}

		// The file must be a flat JSON object whose values are all strings; each key is a rule key
		// and each value a PDF file name.
		try (InputStream fis = new FileInputStream(rulePdfMappingJson);
			 JsonReader jsonReader = Json.createReader(fis)) {

			JsonObject o = jsonReader.readObject();
			for (String k: o.keySet()) {
				String v = o.getString(k);
				newUrlToJsonMapping.put(k, v);
			}
		} catch (IOException e) {
			// On an I/O error the field keeps its previous value, which may still be null on first
			// use.
			return;
		}

		urlToJsonMapping = newUrlToJsonMapping;
	}

	/**
	 * Given a rule key return a corresponding PDF filename.
	 *
	 * @param url - the rule key
	 * @return the corresponding PDF filename or null if none found
	 */
	public String getUrlToPdfmapping(String url) {
		// urlToJsonMapping starts out null, so it is loaded on first use in this instance.
		if (urlToJsonMapping == null) {
			generateUrlToPdfMapping();
		}
		// The null check covers the case where the load above failed before any map was assigned.
		return urlToJsonMapping == null ? null : urlToJsonMapping.get(url);
	}

	/**
	 * Represents rule and metadata versions.
	 *
	 */
	public class Version {

		/**
		 * Key for the rules section of the JSON.
		 */
		public static final String UM_NOTIFICATION = "umnotification";

		/**
		 * The version entries constituting a Version
		 */
		List<Entry> entries = new ArrayList<>();

		/**
		 * Represents a version entry.
		 */
		private class Entry {

			// Constants representing keys of a version entry

			private static final String FW_MIN = "configadvisor_framework_min";
			/**
			 * Entry keys in each element of the umnotification array; the framework bounds and
			 * URLs are read as JSON strings and the two rule versions as JSON numbers.
			 */
			private static final String FW_MAX = "configadvisor_framework_max";
			private static final String RULE_VERSION = "rule_version";
			private static final String RULE_URL = "rule_url";
			private static final String SECURE_RULE_VERSION = "secure_rule_version";
			private static final String SECURE_RULE_URL = "secure_rule_url";

			// Fields used to represent rules version entries

			private String fwMin;
			private String fwMax;
			private String ruleVersion;
			private String ruleUrl;
			private String secureRuleVersion;
			private String secureRuleUrl;

			public String getFWMin() {
				return fwMin;
			}

			public Entry withFWMin(String fwMin) {
				this.fwMin = fwMin;
				return this;
			}

			public String getFWMax() {
				return fwMax;
			}

			public Entry withFWMax(String fwMax) {
				this.fwMax = fwMax;
				return this;
			}

			public String getRuleVersion() {
				return ruleVersion;
			}

			public Entry withRuleVersion(String ruleVersion) {
				this.ruleVersion = ruleVersion;
				return this;
			}

			public String getRuleUrl() {
				return ruleUrl;
			}

			public Entry withRuleUrl(String ruleUrl) {
				this.ruleUrl = ruleUrl;
				return this;
			}

			public String getSecureRuleVersion() {
				return secureRuleVersion;
			}

			public Entry withSecureRuleVersion(String secureRuleVersion) {
				this.secureRuleVersion = secureRuleVersion;
				return this;
			}

			public String getSecureRuleUrl() {
				return secureRuleUrl;
			}

			public Entry withSecureRuleUrl(String secureRuleUrl) {
				this.secureRuleUrl = secureRuleUrl;
				return this;
			}
		}

		/**
		 * Instances are built only by getPublishedRulesVersion, which fills entries in the order
		 * they appear in the published JSON.
		 */
		private Version() {
		}

		private void add(Entry entry) {
			entries.add(entry);
		}

		/**
		 * The bounds are inclusive, and entries are checked in list order with the first match
		 * winning. For example, min "9.8", max "9.12" and framework "9.10": compare("9.8","9.10")
		 * is 1 and compare("9.10","9.12") is 1, so this entry's rule version is returned. A
		 * version that fails isWellFormed yields null.
		 */
		public String getRuleVersion(String fwVersion) {
			String version = null;
			if (isWellFormed(fwVersion)) {
				for (Entry entry : entries) {
					String fwMin = entry.getFWMin();
					String fwMax = entry.getFWMax();
					if (compare(fwMin, fwVersion) >= 0 && compare(fwVersion, fwMax) >= 0) {
						version = entry.getRuleVersion();
						break;
					}
				}
			}
			return version;
		}

		/**
		 * Uses the same range test and first-match order as getRuleVersion, so for one framework
		 * version the URL and the version come from the same entry.
		 */
		public String getRuleUrl(String fwVersion) {
			String url = null;
			if (isWellFormed(fwVersion)) {
				for (Entry entry : entries) {
					String fwMin = entry.getFWMin();
					String fwMax = entry.getFWMax();
					if (compare(fwMin, fwVersion) >= 0 && compare(fwVersion, fwMax) >= 0) {
						url = entry.getRuleUrl();
						break;
					}
				}
			}
			return url;
		}

		/**
		 * Same entry selection, returning the secure rule version instead.
		 */
		public String getSecureRuleVersion(String fwVersion) {
			String version = null;
			if (isWellFormed(fwVersion)) {
				for (Entry entry : entries) {
					String fwMin = entry.getFWMin();
					String fwMax = entry.getFWMax();
					if (compare(fwMin, fwVersion) >= 0 && compare(fwVersion, fwMax) >= 0) {
						version = entry.getSecureRuleVersion();
						break;
					}
				}
			}
			return version;
		}

		/**
		 * Same entry selection, returning the secure rule URL instead.
		 */
		public String getSecureRuleUrl(String fwVersion) {
			String url = null;
			if (isWellFormed(fwVersion)) {
				for (Entry entry : entries) {
					String fwMin = entry.getFWMin();
					String fwMax = entry.getFWMax();
					if (compare(fwMin, fwVersion) >= 0 && compare(fwVersion, fwMax) >= 0) {
						url = entry.getSecureRuleUrl();
						break;
					}
				}
			}
			return url;
		}
	}

	/**
	 * Download UM/AIQ JSON and cache it.
	 *
	 * @return the published rules and rules metadata version,
	 *         null if an error occurs
	 */
	public Version getPublishedRulesVersion() {

		// Without a reachable notification URL there is nothing to download, so null is returned
		// before touching the file.
		if (!isOpenSite()) {
			return null;
		}

		// The downloaded JSON is kept on disk in the aide directory and parsed from there.
		File versionFile = new File(caSecureAppAideDir, UNIFIED_MANAGER_JSON);

		// WebUtils.download signals failure with -1, which becomes a null result for the caller.
		if (WebUtils.download(urlWebNotifyJson, versionFile) == -1) {
			return null;
		}

		Version version = new Version();

		try (InputStream fis = new FileInputStream(versionFile);
			 JsonReader jsonReader = Json.createReader(fis)) {

			JsonObject o = jsonReader.readObject();
			// Only the umnotification key is read; all other top-level keys are ignored.
			for (String k: o.keySet()) {
				if (k.equals(Version.UM_NOTIFICATION)) {
					JsonArray a = o.getJsonArray(k);
					for (int i = 0; i < a.size(); i++) {
						JsonObject e = a.getJsonObject(i);
						String fwMin, fwMax, ruleVersion, ruleUrl, secureRuleVersion, secureRuleUrl;
						// Fields missing from an entry stay as empty strings, not null.
						fwMin = fwMax = ruleVersion = ruleUrl = secureRuleVersion = secureRuleUrl = "";
						for (String ek: e.keySet()) {
							if (ek.equals(Version.Entry.FW_MIN)) {
								fwMin = e.getString(Version.Entry.FW_MIN);
							} else if (ek.equals(Version.Entry.FW_MAX)) {
								fwMax = e.getString(Version.Entry.FW_MAX);
							} else if (ek.equals(Version.Entry.RULE_VERSION)) {
								// A JSON number is converted with toString, so a published 12
								// becomes "12", ready for compare.
								ruleVersion = e.getJsonNumber(Version.Entry.RULE_VERSION).toString();
							} else if (ek.equals(Version.Entry.RULE_URL)) {
								ruleUrl = e.getString(Version.Entry.RULE_URL);
							} else if (ek.equals(Version.Entry.SECURE_RULE_VERSION)) {
								secureRuleVersion = e.getJsonNumber(Version.Entry.SECURE_RULE_VERSION).toString();
							} else if (ek.equals(Version.Entry.SECURE_RULE_URL)) {
								secureRuleUrl = e.getString(Version.Entry.SECURE_RULE_URL);
							}
						}

						// Entry is an inner class of Version, so it is created through the version
						// instance that will hold it.
						version.add(version.new Entry()
							.withFWMin(fwMin)
							.withFWMax(fwMax)
							.withRuleVersion(ruleVersion)
							.withRuleUrl(ruleUrl)
							.withSecureRuleVersion(secureRuleVersion)
							.withSecureRuleUrl(secureRuleUrl)
						);
					}
				}
			}
		} catch (IOException e) {
			// Any parse or read failure, including a wrong JSON type for a key, makes the whole
			// result null rather than a partial Version.
			return null;
		} catch (Exception e) {
			return null;
		}

		return version;
	}

	/**
	 * Gets Framework Version directly from CA app
	 *
	 * @return the framework version, or null if it could not be determined
	 */
	public String getInstalledFrameworkVersion() {

		String version = null;

		List<String> parameters = new ArrayList<>();
		parameters.add("-v");
		// Passing false sends "-v" without the "rules" subcommand, so the command is just the
		// binary followed by -v.
		Result result = invokeCASecureRules(parameters, false);
		if (result.getReturnCode() == 0) {
			// The output is split by the platform line separator, and lines starting with the
			// binary's own prefix are dropped as non-JSON noise.
			List<String> output = Arrays.asList(result.getOutput().split(System.getProperty("line.separator")));
			List<String> lines = output.stream()
				.filter(line -> !line.startsWith("AIQCASecure"))
				.collect(Collectors.toList());
			for (String line: lines) {
				// Each remaining line is parsed as its own JSON object; lines that are not JSON or
				// lack the key are skipped, and the first line with a string "Framework Version"
				// wins.
				try (JsonReader jsonReader = Json.createReader(new StringReader(line))) {
					JsonObject object = jsonReader.readObject();
					try {
						version = object.getString("Framework Version");
						break;
					} catch(Exception e) {
						// try next line
					}
				} catch (JsonParsingException e) {
					// try next line
				}
			}
		}

		return version;
	}

	/**
	 * Gets Rules Version directly from CA app
	 *
	 * @return the rules version, or "0" if it could not be determined
	 */
	public String getInstalledRulesVersion() {

		// Defaults to "0" so a failed run or unparsable output still yields a comparable version,
		// which makes any published version look newer.
		String version = "0";

		List<String> parameters = new ArrayList<>();
		parameters.add("-rv");
		// Runs "rules -rv" and scans its output line by line for "Openrules Version", as
		// getInstalledFrameworkVersion does for its key.
		Result result = invokeCASecureRules(parameters, true);
		if (result.getReturnCode() == 0) {
			List<String> output = Arrays.asList(result.getOutput().split(System.getProperty("line.separator")));
			List<String> lines = output.stream()
					.filter(line -> !line.startsWith("AIQCASecure"))
					.collect(Collectors.toList());
			for (String line: lines) {
				try (JsonReader jsonReader = Json.createReader(new StringReader(line))) {
					JsonObject object = jsonReader.readObject();
					try {
						version = object.getString("Openrules Version");
						break;
					} catch(Exception e) {
						// try next line
					}
				} catch (JsonParsingException e) {
					// try next line
				}
			}
		}

		return version;
	}

	/**
	 * Verifies if a version is well-formed.
	 *
	 * @param version
	 * @return true if version is well formed, false otherwise
	 */
	public boolean isWellFormed(String version) {
		// Rejects null and empty input before the regex, which requires the string to start and
		// end with digits.
		return version != null && !version.isEmpty() && version.matches("^\\d+(?:.\\d+)*$");
	}

	/**
	 * Compares two version strings, used to compare framework and rules versions.
	 *
	 * @return -1 if v1 is greater(newer) than v2
	 *          1 if v2 is greater(newer) than v1
	 *          0 otherwise (they are equal)
	 */
	public int compare(String v1, String v2) {

		// quick check to see if versions are equal
		if (v1.equals(v2)) {
			// An exact string match is treated as equal without parsing, so "1.2" against "1.2"
			// never reaches Integer.parseInt.
			return 0;
		}

		// Each dot-separated part is compared as an integer, so "1.10" counts as newer than "1.9",
		// which plain string order would get wrong.
		String[] va1 = v1.split("\\.");
		String[] va2 = v2.split("\\.");

		// Shared leading parts are compared first; the first difference decides the result.
		int numTermsToCheck = Math.min(va1.length, va2.length);

		int i = 0;
		while (i < numTermsToCheck) {
			int a1 = Integer.parseInt(va1[i]);
			int a2 = Integer.parseInt(va2[i]);
			if (a1 < a2) {
				return 1;
			} else if (a1 > a2) {
				return -1;
			}
			i++;
		}

		// When v2 has more parts, any nonzero extra part makes v2 newer; "1.2" against "1.2.1"
		// returns 1, while "1.2" against "1.2.0" falls through to 0.
		if (va1.length < va2.length) {
			int j = numTermsToCheck;
			while (j < va2.length) {
				int a = Integer.parseInt(va2[j]);
				if (a != 0) {
					return 1;
				}
				j++;
			}
		} else if (va1.length > va2.length) {
			// The mirror case: nonzero extra parts in v1 make it newer and return -1.
			int j = numTermsToCheck;
			while (j < va1.length) {
				int a = Integer.parseInt(va1[j]);
				if (a != 0) {
					return -1;
				}
				j++;
			}
		}

		// Reached when all shared parts are equal and all extra parts are zero.
		return 0;
	}

	private Result validateRules(File rulesPackage) {

		List<String> parameters = new ArrayList<>();

		// "rules -vp <path>" asks the binary to validate the bundle at that path.
		parameters.add("-vp");

		try {
			// The canonical path is passed because the child runs in caSecureAppDir, where a
			// relative path would resolve differently; the bare name is a fallback when the path
			// cannot be resolved.
			parameters.add(rulesPackage.getCanonicalPath());
		} catch (IOException e) {
			parameters.add(rulesPackage.getName());
		}

		return invokeCASecureRules(parameters, true);
	}

	private Result installRules(File rulesFile) {

		List<String> parameters = new ArrayList<>();

		// "rules -ur <path>" installs the bundle, with the same path handling as validateRules.
		parameters.add("-ur");

		try {
			parameters.add(rulesFile.getCanonicalPath());
		} catch (IOException e) {
			parameters.add(rulesFile.getName());
		}

		return invokeCASecureRules(parameters, true);
	}

	public Result generateRulesMetaData() {

		List<String> parameters = new ArrayList<>();

		// "rules -rm" regenerates metadata for whatever rules are currently installed and takes no
		// file argument.
		parameters.add("-rm");

		return invokeCASecureRules(parameters, true);
	}

	/*
	 * Return code and output of an external process
	 */
	public class Result {

		/**
		 * A return code of -1 stands for a run that did not finish normally: the Worker starts
		 * from -1, and the invoke methods use -1 when no result came back.
		 */
		int returnCode;
		String output;

		private Result() {
		}

		public int getReturnCode() {
			return returnCode;
		}

		private Result withReturnCode(int returnCode) {
			this.returnCode = returnCode;
			return this;
		}

		public String getOutput() {
			return output;
		}

		private Result withOutput(String output) {
			this.output = output;
			return this;
		}
	}

	/**
	 * Credentials and job id passed to CA Secure.
	 *
	 */
	private static class AccessHandle {
		/**
		 * Built only in invokeCASecureCollect; jobId is the cluster name with special characters
		 * replaced.
		 */
		String jobId;
		String cluster;
		String username;
		String password;

		public String getCluster() {
			return cluster;
		}

		private AccessHandle withCluster(String cluster) {
			this.cluster = cluster;
			return this;
		}

		public String getUsername() {
			return username;
		}

		private AccessHandle withUsername(String username) {
			this.username = username;
			return this;
		}

		public String getPassword() {
			return password;
		}

		private AccessHandle withPassword(String password) {
			this.password = password;
			return this;
		}

		public String getJobId() {
			return jobId;
		}

		private AccessHandle withJobId(String jobId) {
			this.jobId = jobId;
			return this;
		}
	}

	/*
	 * A thread for running an external process as a job
	 */
	private class Worker extends Thread {
		/**
		 * The Worker only reads from the process and writes to its standard input; starting,
		 * waiting for and destroying it stay with invokeCASecure.
		 */
		private final Process process;
		private final AccessHandle accessHandle;
		private Result result;

		private Worker(Process process) {
			this.process = process;
			this.accessHandle = null;
		}

		/**
		 * The name becomes the thread name, which invokeCASecure sets to the job id or "rules".
		 */
		private Worker(String name, Process process, AccessHandle accessHandle) {
			super(name);
			this.process = process;
			this.accessHandle = accessHandle;
		}

		public Result getResult() {
			return result;
		}

		@Override
		public void run() {

			// Collects the whole merged stdout and stderr, since redirectErrorStream is set.
			StringBuilder sb = new StringBuilder(1024);
			// Stays -1 unless the process exits within the grace period after end of output.
			int rc = -1;

			try (
				ReadableByteChannel rbc = Channels.newChannel(process.getInputStream());
			) {

				// Reads arrive in chunks of at most 1024 bytes.
				ByteBuffer bb = ByteBuffer.allocate(1024);
				int len;

				// Feed the CA binary credentials, if needed
				if (accessHandle != null) {
					LOGGER.debug("Access handle provided, looking for 'Ready' prompt");

					while (true) {
						// The buffer is zeroed before each read so that decoding the whole array
						// below leaves only NUL padding after the new bytes, which trim then
						// removes.
						Arrays.fill(bb.array(), (byte)0);
						bb.clear();
						len = rbc.read(bb);

						if (len > 0) {
							String outputFromStream = new String(bb.array()).trim();
							String[] lines = outputFromStream.split("\\s+");
							// Only the last word of the current chunk is checked, so the prompt is
							// found when it ends a chunk.
							String lastWord = lines[lines.length - 1];
							if (lastWord.compareTo(CA_PROMPT) == 0) {
								// Closing this writer closes the process's standard input, so the
								// binary sees end of input right after the JSON.
								try (BufferedWriter writer =
									 new BufferedWriter(new OutputStreamWriter(process.getOutputStream()))) {

									// Write the JSON containing credentials to the pipe that the CA binary reads
									String jsonCredentials = Json.createObjectBuilder()
										.add(JSON_KEY_JOB_ID, accessHandle.getJobId())
										.add(JSON_KEY_SKIP_LIST, Json.createArrayBuilder()
											.add(JSON_VALUE_PERFORMANCE))
										.add(JSON_KEY_DEVICES, Json.createObjectBuilder()
											.add(JSON_KEY_ONTAP_SPI, Json.createArrayBuilder()
												.add(Json.createObjectBuilder()
													.add(accessHandle.getCluster(), Json.createObjectBuilder()
														.add(JSON_KEY_USER, accessHandle.getUsername())
														.add(JSON_KEY_PASS, accessHandle.getPassword())))))
										.build().toString();
									writer.write(jsonCredentials, 0, jsonCredentials.length());
									// Exits the prompt loop once the credentials are written;
									// output read while waiting for the prompt is not added to the
									// collected text.
									break;
								} catch (Exception ex) {
									LOGGER.error("Unexpected exception", ex.toString());
								}
							}
						}
					}
				}

				// Drains output until end of stream so the child cannot block on a full pipe.
				while (true) {
					Arrays.fill(bb.array(), (byte)0);
					bb.clear();
					len = rbc.read(bb);
					if (len == -1) {
						// End of output usually means the process is exiting; waiting up to 2
						// seconds turns that into a real exit code, and rc stays -1 if it has not
						// exited by then.
						if (process.waitFor(2, TimeUnit.SECONDS)) {
							rc = process.exitValue();
						}
						break;
					}
					// Only the bytes actually read are decoded, unlike the prompt check above.
					String line = new String(bb.array(), 0, len);
					LOGGER.debug("Worker read this line: " + line.trim());
					sb.append(line);
				}

			} catch (ClosedByInterruptException ni) {
				// An interrupt from invokeCASecure's timeout closes the channel during a read and
				// lands here; the text read so far is kept.
				LOGGER.warn("received interrupt, returning partial results");
			} catch (InterruptedException | IOException e) {
				LOGGER.error("Unexpected exception", e.toString());
			} catch (Exception e) {
				LOGGER.error("Unexpected exception", e);
			} finally {
				// Set in finally so that after run ends getResult is never null, even after an
				// exception.
				result = new Result().withReturnCode(rc).withOutput(sb.toString());
			}
		}
	}

	private void oneSecondDelay() {
		try {
			// An interrupt during the sleep is swallowed, so the caller's loop still counts this
			// round.
			Thread.sleep(1000);
		} catch (InterruptedException ignored) {
		}
	}

	/**
	 * Returns true if the process is still alive after up to five one-second waits; since the
	 * sleep comes before each check, even an already-exited process costs one second.
	 */
	private boolean processCleanup(Process process, boolean forceful) {
		if (forceful) {
			process.destroyForcibly();
		} else {
			process.destroy();
		}

		// Give it time to go away
		int numLoops = 5;
		while (numLoops-- > 0) {
			oneSecondDelay();
			if (!process.isAlive()) { // process is completed now.
				break;
			}
		}

		return process.isAlive();
	}

	/**
	 * Returns null when the binary cannot be started or the Worker does not finish within
	 * timeoutInSec polling rounds; otherwise returns the Worker's Result, whose code may be
	 * nonzero.
	 */
	private Result invokeCASecure(String name, List<String> parameters, int timeoutInSec, AccessHandle accessHandle) {

		Result result = null;
		Process process = null;
		List<String> commandLine = new ArrayList<>();

		try {
			// The binary path is made canonical so the command line logged below shows an absolute
			// path.
			String app = new File(caSecureAppDir, DfmEnvironmentProperties.CA_SECURE_BINARY).getCanonicalPath();
			commandLine.add(app);
			commandLine.addAll(parameters);

			ProcessBuilder pb = new ProcessBuilder(commandLine);
			Map<String, String> env = pb.environment();
			env.put("LOG_DIR", logDir);

			pb.directory(caSecureAppDir);
			// Merging stderr into stdout lets one Worker drain both streams, so neither pipe can
			// fill and stall the child.
			pb.redirectErrorStream(true);

			LOGGER.info("Executing CASecure for: '" + name + "' actual command:"
				+ String.join(" ", pb.command().toArray(new String[0])));

			// From here on the finally block cleans up the process whatever happens.
			process = pb.start();

			Worker worker = new Worker(name, process, accessHandle);
			worker.start();

			// Wait for the worker to complete, or time out
			int numLoops = timeoutInSec;
			// Polls once per second, so the timeout has one-second resolution and a fast command
			// still takes at least a second to return.
			while (numLoops-- > 0) {
				oneSecondDelay();
				if (!worker.isAlive()) { // worker is completed now.
					result = worker.getResult();
					break;
				}
			}

			// On timeout the Worker is interrupted and its partial result is not read; the caller
			// gets null.
			if (result == null) {
				LOGGER.error("worker thread not responsive, interrupting...");
				worker.interrupt();
			}

			// A nonzero code is only logged here; the result is still returned to the caller.
			if (result != null && result.getReturnCode() != 0) {
				LOGGER.error("worker thread returned with returnCode " + result.getReturnCode());
				worker.interrupt();
			}
		} catch (IOException e) {
			LOGGER.error("Unexpected exception", e);
		} finally {
			// Cleanup runs even after a normal exit; a graceful destroy comes first, with a forced
			// destroy only if the process survives it.
			if (process != null && processCleanup(process, false)) {
				LOGGER.warn("worker process still running, forcibly terminating it; commandLine: [" + commandLine.toString() + "]");
				if (processCleanup(process, true)) {
					LOGGER.error("worker process still running after forceful termintation; commandLine: [" + commandLine.toString() + "]");
				}
			}
		}

		return result;
	}

	/**
	 * Builds the same document the Worker writes to the process's standard input, here for writing
	 * to the credentials file.
	 */
	private String buildCredentialsJson(AccessHandle accessHandle) {
		String jsonCredentials = Json.createObjectBuilder()
				.add(JSON_KEY_JOB_ID, accessHandle.getJobId())
				.add(JSON_KEY_SKIP_LIST, Json.createArrayBuilder()
						.add(JSON_VALUE_PERFORMANCE))
				.add(JSON_KEY_DEVICES, Json.createObjectBuilder()
						.add(JSON_KEY_ONTAP_SPI, Json.createArrayBuilder()
								.add(Json.createObjectBuilder()
										.add(accessHandle.getCluster(), Json.createObjectBuilder()
												.add(JSON_KEY_USER, accessHandle.getUsername())
												.add(JSON_KEY_PASS, accessHandle.getPassword())))))
				.build().toString();
		return jsonCredentials;
	}

	public Result invokeCASecureCollect(String cluster, String username, String password) {
		
		List<String> collectParameters = new ArrayList<>();

		collectParameters.add("collect_evaluate");

		collectParameters.add("--write_location");
		collectParameters.add(configDir);

		collectParameters.add("--mask_log");

		// For example, the cluster "cl.01 east" gives the job id "cl_01_east", which also names
		// the worker thread.
		String jobId = cluster.replaceAll(SPECIAL_CHARACTERS_REGEX, "_");
		AccessHandle accessHandle = new AccessHandle()
			.withCluster(cluster)
			.withUsername(username)
			.withPassword(password)
			.withJobId(jobId);

		File jsonCredsFile = null;
		try {
			// The file is created inside caSecureAppDir with a random name between the "creds"
			// prefix and ".json" suffix.
			jsonCredsFile = File.createTempFile("creds", ".json", caSecureAppDir);
			// Read and write permission is removed for everyone and then granted back to the owner
			// only, before any credentials are written.
			jsonCredsFile.setReadable(false, false);
			jsonCredsFile.setWritable(false, false);
			jsonCredsFile.setReadable(true, true);
			jsonCredsFile.setWritable(true, true);
			Files.writeString(jsonCredsFile.toPath(), buildCredentialsJson(accessHandle));
		} catch (IOException ie) {
			LOGGER.error("Failed to create the temporary credentials json file, aborting CASecure Collect", ie);
			return null;
		}
		// The binary gets the credentials by file path, so the Worker is given no AccessHandle and
		// does not wait for a prompt.
		collectParameters.add("--json_path");
		collectParameters.add(jsonCredsFile.toString());

		LOGGER.info("INVOKING CA_SECURE collect_evaluate");
		// The job id is used as the run name, so logs and the thread name identify the cluster.
		Result result = invokeCASecure(jobId, collectParameters, maxCaCollectTimeoutInSec, null);
		try {
			// The credentials file is removed as soon as the run returns, whether or not it
			// succeeded.
			Files.deleteIfExists(jsonCredsFile.toPath());
		} catch (IOException e) {
			// If immediate deletion fails, the JVM is asked to delete the file at shutdown
			// instead.
			jsonCredsFile.deleteOnExit();
		}

		// A null from invokeCASecure, meaning a start failure or timeout, becomes return code -1
		// with empty output, so callers always get a Result.
		if (result == null) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS", 1);
			result = new Result().withReturnCode(-1).withOutput("");
		} else if (result.getReturnCode() == 0) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS", 1);
		} else {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_COLLECT_RUNS", 1);
		}

		return result;
	}

	public Result invokeCASecureRules(List<String> parameters, boolean hasRulesInCommand) {

		List<String> rulesParameters = new ArrayList<>();

		// Callers pass true for commands that belong to the binary's rules subcommand;
		// getInstalledFrameworkVersion passes false because -v is a top-level option.
		if (hasRulesInCommand) {
			rulesParameters.add("rules");
		}
		rulesParameters.addAll(parameters);

		// All rules calls share the name "rules" and the shorter rules timeout.
		Result result = invokeCASecure("rules", rulesParameters, maxCaRulesTimeoutInSec, null);
		
		// Same null-to-(-1) mapping as invokeCASecureCollect, so rules callers can read
		// getReturnCode without a null check.
		if (result == null) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS", 1);
			result = new Result().withReturnCode(-1).withOutput("");
		} else if (result.getReturnCode() == 0) {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_SUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS", 1);
		} else {
			customerManager.updateCustomerUsageCount(
					"NUMBER_OF_UNSUCCESSFUL_AIQ_CA_SECURE_RULES_RUNS", 1);
		}

		return result;
	}


	@OnStartup
	public void initCA() {
		// Startup work calls the external binary and possibly the network, so it runs on a
		// separate thread instead of blocking startup.
		Runnable caInit = () -> initCAasync();
		new Thread(caInit, "ca-init-thread").start();
	}

	private void initCAasync() {
		StopWatch stopWatch = new StopWatch()
			.withCategory("um.startup")
			.withTag("startup.%s", "CASecureManager.initCA")
			.start();
		/*
		 * At startup the rule metadata of the installed rules is regenerated,
		 * then, if an open site is detected, the latest rules are downloaded
		 * and installed.
		 */
		LOGGER.info("Application started, install default bundled rules and generate CA rule metadata");

		// Generate rule-to-pdf json and start supporting the already installed rules...
		String installedRulesVersion = getInstalledRulesVersion();

		// Metadata is regenerated for the rules already installed before any download, so rule
		// data is available even if the site is dark or the update fails; a failure here is only
		// logged.
		Result result = generateRulesMetaData();
		int returnCode = result.getReturnCode();
		if (returnCode != 0) {
			LOGGER.error(String.format("rules metadata generation failed, return code = %d, output = %s",
				returnCode, result.getOutput()));
		}

		// Loads the rule-to-PDF map from the installed bundle right after its metadata is
		// regenerated.
		generateUrlToPdfMapping();

		LOGGER.info(String.format("application startup, installed rules version is %s", installedRulesVersion));

		// On an open site the dark-site upload bundle is removed and the update runs; on a dark
		// site startup ends after the steps above.
		if (isOpenSite()) {
			// Try to remove the secure bundle
			File bundledSecureRulesZipFile = new File(DfmEnvironmentDefaults.getCASecureInstallDir(), SECURE_RULES_ZIP);
			try {
				if (bundledSecureRulesZipFile.exists()) {
					// The boolean returned by delete is not checked; only a SecurityException is
					// reported.
					bundledSecureRulesZipFile.delete();
				}
			} catch (SecurityException se) {
				try {
					LOGGER.error(String.format("cannot stat or delete dark site secure rules bundle %s",
						bundledSecureRulesZipFile.getCanonicalPath()));
				} catch (IOException ignored) {
				}
			}

			// Update rules over the Internet if possible...
			openSiteDownloadAndInstallRulesFile();
			// Logs the elapsed startup time once the download attempt has finished.
			stopWatch.stopAndLog();
		}
	}

	public boolean isAiqEventsEnabled() {
		try {
			// checkAccess signals denial by throwing FeatureBasedAccessDeniedException, which
			// becomes false here; a normal return means access is granted.
			fbacService.checkAccess(OptionName.AIQ_EVENTS_ENABLED);
			return true;
		} catch (FeatureBasedAccessDeniedException ignored) {
		}
		return false;
	}

	/**
	 * Receives global option-change events and reacts only to the AIQ events flag, and only by
	 * logging its new value; nothing else in this class changes.
	 */
	public void optionValueChanged(@Observes @Global OptionValueChangedEvent<?> event) {
		if (event.getOptionName().equals(OptionName.AIQ_EVENTS_ENABLED.getName())) {
			// The new value is cast to Boolean because this option carries a boolean value.
			Boolean enabled = (Boolean)event.getNewValue();
			LOGGER.info(String.format("AIQ events enabled flag is now set to %s", String.valueOf(enabled)));
		}
	}
}
