package com.soltevo.dfm.common;

import com.soltevo.dfm.common.lite.Constants;
import com.soltevo.dfm.common.lite.CredentialStoreUtil;
import com.soltevo.dfm.common.lite.ServerProperties;
import com.soltevo.dfm.common.net.UrlUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

/**
 * 
 * This class returns defaults specific to the particular environment.
 *
 */
public class DfmEnvironmentDefaults {

	/**
	 * The privileged ports are below 1024; the unprivileged ones are the alternatives for a
	 * process that cannot bind those.
	 */
	public static final int PRIVILEGED_DEFAULT_HTTPS_PORT = 443;
	public static final int UNPRIVILEGED_DEFAULT_HTTPS_PORT = 8443;
	public static final int PRIVILEGED_DEFAULT_HTTP_PORT = 80;
	public static final int PRIVILEGED_DEFAULT_SYSLOG_PORT = 514;
	public static final int UNPRIVILEGED_DEFAULT_SYSLOG_PORT = 1514;
	private static final String JBOSS_HTTPS_PORT = "jboss.https.port";
        
    private static final String REMEDIATION_SCRIPT_DIR = "remediations";
    
    private static final String EXCEL_FILE_DIR = "excel_report";

	private static final String WHEN_INSTALLED__CANONICAL_INSTALL_DIR = "/opt/netapp/ocum";
	private static final String WHEN_INSTALLED__LOG_DIR = "/var/log/ocum/";
	private static final String WHEN_INSTALLED__OCIE_LOG_DIR = "/var/log/ocie/";
	private static final String WHEN_INSTALLED__INDEX_DIR = "/var/lucene/ocum/";
	private static final String WHEN_INSTALLED__SOCKET_FILE = "/var/run/ocum/ocum.socket";
	private static final String WHEN_NOT_INSTALLED__SOCKET_FILE = "/opt/netapp/ocum/ocum.socket";
	private static final String CUSTOM_REPORTS_DIRECTORY = "/opt/netapp/ocum/reports/repository/custom/";
	private static final String WHEN_INSTALLED_UNIX__ONARO_DIR = "/opt/netapp/essentials";
	private static final String WHEN_INSTALLED_DATA_DIR = "/data";

	public static final String WHEN_INSTALLED_DATA_DIR_ON_RHEL = "/opt/netapp/data";
	public static final String WHEN_INSTALLED_DATA_DIR_ON_VAPP = "/data";
	private static final String WHEN_INSTALLED__CA_SECURE_INSTALL_DIR = "/opt/netapp/ocum/configadvisor";
	private static final String RECORDING_AIQ_CA_SECURE_DATA = "AIQCASecureData";
	private static final String RECORDING_COLLECTED_DATA = "collected_data";
	private static final String RECORDING_COLLECTED_LOG = "collected_log";

	/**
	 * This runs during static initialization and calls getInstallDir, so the install directory is
	 * fixed from the system properties present when the class loads. An IOException there fails
	 * class loading.
	 */
	private static final String WHEN_INSTALLED_WINDOWS__CANONICAL_INSTALL_DIR = getWindowsInstallDir();
	/**
	 * Built from the value above and captured once; later changes to the install dir property do
	 * not affect it.
	 */
	private static final String CUSTOM_REPORTS_DIRECTORY_WINDOWS = WHEN_INSTALLED_WINDOWS__CANONICAL_INSTALL_DIR
			+ "\\reports\\repository\\custom\\";

	public static final String DEFAULT_HOST_NAME = "localhost";
	public static final int DEFAULT_IS_REACHABLE_TIMEOUT = 10;
	public static final String DEFAULT_SCRIPT_PLUGIN_URL = "https://%s:%s/um/scriptplugin/";
	public static final String DEFAULT_DARKSITE_KB_ARTICLE_URL = "https://%s:%s/kb_articles/";
	public static final String DEFAULT_PERFORMANCE_OBJECT_EXPLORER_URL_TEMPLATE = "https://%s:%s/%%s/%%d/explorer";
	public static final String DEFAULT_ONCOMMAND_MYSQL_ROOT_USER = "root";
	/**
	 * An empty string means the root account is used with no password.
	 */
	public static final String DEFAULT_ONCOMMAND_MYSQL_ROOT_PASSWORD = "";

	private static final String LINUX_MYSQL_SERVICE_NAME = "mysqld";
	private static final String WINDOWS_MYSQL_SERVICE_NAME = "MYSQL";
	private static final String LINUX_OCIE_SERVICE_NAME = "ocie";
	private static final String WINDOWS_OCIE_SERVICE_NAME = "ONCOMMANDSVC";
	private static final String LINUX_OCIEAU_SERVICE_NAME = "ocieau";
	private static final String WINDOWS_OCIEAU_SERVICE_NAME = "ocie-au";

	private static final String KEYSTORE_TOKEN_KEY = "keystore.token";
	private static final String MYSQL_USER_JBOSS_TOKEN_KEY = "jboss.token";
	public static final String AUDIT_LOG_FILE_NAME = "audit.log";
	public static final String AUDIT_LOG_ARCHIVE_DIR_NAME = "audit-archive";

	/**
	 * The expiry warning thresholds are plain counts; the comparison and its unit are handled by
	 * the callers.
	 */
	public static final Long THRESHOLD_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE = 60L;
	public static final String CLUSTER_CERTIFICATE_EXPIRING = "expiring";
	public static final String CLUSTER_CERTIFICATE_EXPIRED = "expired";

    public static final Long THRESHOLD_MTLS_CLUSTER_CERTIFICATE_ABOUT_TO_EXPIRE = 30L;
    public static final String MTLS_CLUSTER_CERTIFICATE_EXPIRING = "expiring";
    public static final String MTLS_CLUSTER_CERTIFICATE_EXPIRED = "expired";

	private static final char DEFAULT_MYSQL_USER_JBOSS_PASSWORD_VALUE[] = new char[] { 'P', 'L', 'A', 'C', 'E',
			'H', 'O', 'L', 'D', 'E', 'R' };

	private static final char DEFAULT_KEYSTORE_PASSWORD_VALUE[] = new char[] { 'c', 'h', 'a', 'n', 'g', 'e', 'i', 't' };
	private DfmEnvironmentDefaults() {
	}

	/**
	 * Arguments: host name, HTTPS port
	 *
	 * @return the script plugin url
	 */
	public static String getDefaultScriptPluginUrl(String hostName, int httpsPort) {
		// The host name and port fill the two %s placeholders in order.
		return UrlUtils.encodeAndFormat(DEFAULT_SCRIPT_PLUGIN_URL, hostName, httpsPort);
	}

	/**
	 * Function to fetch the url for dark site kb articles. Function uses
	 * properties from the server properties file.
	 * 
	 * @return the kb article url
	 */
	public static String getDefaultKbArticleUrl() {
		// Unlike the two overloads beside it, this takes the host and port from the server
		// settings, not from arguments.
		return UrlUtils.encodeAndFormat(DEFAULT_DARKSITE_KB_ARTICLE_URL, DfmEnvironmentProperties.getHostName(),
				getHttpsInboundPort());
	}

	/**
	 * Arguments: host name, HTTPS port
	 *
	 * @return the explorer url template
	 */
	public static String getPerformanceObjectExploreUrlTemplate(String hostName, int httpsPort) {
		return UrlUtils.encodeAndFormat(DEFAULT_PERFORMANCE_OBJECT_EXPLORER_URL_TEMPLATE, hostName,
				httpsPort);
	}

	/**
	 * The path to the alert script dir.
	 *
	 * @return the path
	 */
	public static String getAlertScriptDirPath() {
		if (CommonUtils.isWindowsOS()) {
			// On Windows the path is built from the install dir captured at class load, and it
			// ends with a separator.
			return WHEN_INSTALLED_WINDOWS__CANONICAL_INSTALL_DIR + "\\scriptPlugin\\";
		}
		return "/opt/netapp/ocum/scriptPlugin/";
	}

	/**
	 * Gets the custom report file directory.
	 *
	 * @return the custom report file directory
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getCustomReportFileDirectory() {
		if (CommonUtils.isWindowsOS()) {
			return new File(CUSTOM_REPORTS_DIRECTORY_WINDOWS);
		}
		return new File(CUSTOM_REPORTS_DIRECTORY);
	}

	/**
	 * Returns the windows JBoss dir.
	 *
	 * @return the path
	 */
	private static String getWindowsJbossDirPath() {
		// Takes its base from the onaro.home system property, so that property has to be set.
		try {
			return new File(getWindowsOnaroHomeDir(), "jboss").getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the script {@link File} directory inside the install directory.
	 *
	 * @return the script dir
	 */
	public static File getScriptDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getInstallDir(), "bin");
		} else {
			return new File(getInstallDir(), "scripts");
		}
	}

	/**
	 * Returns the installation's script directory as a path.
	 * 
	 * @return the script path
	 */
	public static String getScriptDirPath() {
		try {
			// The trailing separator lets callers append a file name straight onto the result.
			return getScriptDir().getCanonicalPath() + File.separator;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of mysql data dir.
	 *
	 * @return the windows path of mysql data dir
	 */
	public static String getWindowsMySqlDataDir() {
		try {
			// new File(null) throws a NullPointerException, so this fails that way when the
			// property is not set. The same holds for the other property-based Windows getters.
			return new File(System.getProperty("mysql.data.dir")).getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of the application data dir.
	 *
	 * @return the windows path of the application data dir
	 */
	public static String getWindowsApplicationDataDir() {
		try {
			return new File(System.getProperty("app.data.dir")).getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of OCUM application data dir.
	 *
	 * @return the path
	 */
	public static String getWindowsOcumApplicationDataDir() {
		try {
			// Resolves to "ocum" under the Windows application data dir.
			return new File(getWindowsApplicationDataDir() + File.separator + "ocum").getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of onaro home directory.
	 *
	 * @return the windows path of onaro home directory
	 */
	private static String getWindowsOnaroHomeDir() {
		try {
			return new File(System.getProperty("onaro.home")).getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of OCIE AU data directory.
	 *
	 * @return the path
	 */
	private static String getWindowsOcieAuDataDir() {
		try {
			// Resolves to "au" under the Windows application data dir.
			return new File(getWindowsApplicationDataDir() + File.separator + "au").getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of OCIE log directory.
	 *
	 * @return the path
	 */
	private static String getWindowsOcieLogDir() {
		try {
			return new File(System.getProperty("jboss.server.log.dir")).getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of dfm log directory.
	 *
	 * @return windows path of dfm log directory
	 */
	private static String getWindowsLogDir() {
		try {
			return new File(System.getProperty("dfm.log.dir")).getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the windows path of dfm Install directory.
	 *
	 * @return windows path of dfm Install directory
	 */
	public static String getWindowsInstallDir() {
		try {
			return getInstallDir().getCanonicalPath();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Whether the application runs as an installed environment, as opposed to
	 * a "dev" environment type.
	 *
	 * @return true if installed.
	 */
	public static boolean isInstalled() {

		// Windows always counts as installed. Elsewhere a host counts as installed unless
		// dfm.environment.type is "dev", ignoring case; an unset property counts as installed.
		if (CommonUtils.isWindowsOS()) {
			return true;
		}
		return !System.getProperty("dfm.environment.type", "customer").equalsIgnoreCase("dev");
	}

	/**
	 * The install dir.
	 *
	 * @return the install dir
	 */
	public static File getInstallDir() {
		// With no install dir property, the JVM temp dir is used instead and is not canonicalized.
		String installDir = System.getProperty("dfm.install.dir");

		if (installDir == null) {
			return new File(System.getProperty("java.io.tmpdir"));
		}

		try {
			// The property is read a second time here, rather than reusing the value checked
			// above.
			return new File(System.getProperty("dfm.install.dir")).getCanonicalFile();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the mysql data dir. The mysql data dir has the mysql databases in it.
	 *
	 * @return the mysql data dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getMySqlDataDir() {
		try {
			if (CommonUtils.isWindowsOS()) {
				return new File(getWindowsMySqlDataDir()).getCanonicalFile();
			} else {
				// Red Hat is detected through its release file. Every other non-Windows host falls
				// through to the appliance data dir.
				if (CommonUtils.isRedHatEnterpriseLinuxOS()) {
					return new File(WHEN_INSTALLED_DATA_DIR_ON_RHEL).getCanonicalFile();
				} else
					return new File(WHEN_INSTALLED_DATA_DIR_ON_VAPP).getCanonicalFile();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the application data dir.
	 *
	 * @return the application data dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getApplicationDataDir() {
		try {
			if (CommonUtils.isWindowsOS()) {
				return new File(getWindowsApplicationDataDir()).getCanonicalFile();
			} else {
				// On non-Windows hosts this and the OCUM data dir both resolve to the same fixed
				// install dir.
				return new File(WHEN_INSTALLED__CANONICAL_INSTALL_DIR).getCanonicalFile();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Gets the ocum application data dir.
	 *
	 * @return the OCUM application data dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getOcumApplicationDataDir() {
		try {
			if (CommonUtils.isWindowsOS()) {
				return new File(getWindowsOcumApplicationDataDir()).getCanonicalFile();
			} else {
				return new File(WHEN_INSTALLED__CANONICAL_INSTALL_DIR).getCanonicalFile();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The onaro home dir.
	 *
	 * @return the onaro home dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getOnaroHomeDir() {
		try {
			if (CommonUtils.isWindowsOS()) {
				return new File(getWindowsOnaroHomeDir()).getCanonicalFile();
			} else {
				return new File(WHEN_INSTALLED_UNIX__ONARO_DIR).getCanonicalFile();
			}

		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the OCIE recording directory.
	 * 
	 * @return the OCIE recording directory.
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getOcieRecordingDir() {
		// Installed Unix hosts put this under the fixed OCIE log dir. Dev hosts put it under log
		// in the install dir, which may be the temp dir.
		String recordingDirName = "recording";

		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsOcieAuDataDir() + File.separator + recordingDirName);
		} else {
			return isInstalled() ? new File(WHEN_INSTALLED__OCIE_LOG_DIR + File.separator + recordingDirName)
					: new File(getInstallDir(), "log" + File.separator + recordingDirName);
		}
	}

	/**
	 * Returns the directory used by OCIE AU to store logs.
	 * 
	 * @return the directory used by OCIE AU to store logs.
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getOcieAuLogDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsOcieAuDataDir() + File.separator + "log");
		} else {
			// On non-Windows hosts the AU log dir and the OCIE log dir resolve to the same
			// location.
			return isInstalled() ? new File(WHEN_INSTALLED__OCIE_LOG_DIR)
					: new File(getInstallDir(), "log");
		}
	}

	/**
	 * Returns the directory used by OCIE to store logs.
	 * 
	 * @return the directory used by OCIE to store logs.
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getOcieLogDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsOcieLogDir());
		} else {
			return isInstalled() ? new File(WHEN_INSTALLED__OCIE_LOG_DIR)
					: new File(getInstallDir(), "log");
		}
	}

	/**
	 * The log dir.
	 *
	 * @return the log dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getLogDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsLogDir());
		} else {
			// In dev mode, logs go under log in the install dir; installed Unix hosts use the
			// fixed log path.
			return isInstalled() ? new File(WHEN_INSTALLED__LOG_DIR)
					: new File(getInstallDir(), "log");
		}

	}

	/**
	 * The audit archive dir.
	 *
	 * @return the audit archive dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getAuditArchiveDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsLogDir() + File.separator + AUDIT_LOG_ARCHIVE_DIR_NAME);
		} else {
			// The archive sits beside the audit log, inside whichever log dir applies.
			return isInstalled() ? new File(WHEN_INSTALLED__LOG_DIR + File.separator + AUDIT_LOG_ARCHIVE_DIR_NAME)
					: new File(getInstallDir(), "log" + File.separator + AUDIT_LOG_ARCHIVE_DIR_NAME);
		}

	}

	/**
	 * The index dir.
	 *
	 * @return the index dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static String getJbossDirPlaceholderUnused() {
		return null;
	}

	/**
	 * The application server's dir, under the onaro home dir.
	 *
	 * @return the JBoss dir
	 */
	public static File getJbossDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsJbossDirPath());
		}
		return new File(getOnaroHomeDir(), "jboss");
	}

	/**
	 * The HTTPS port the server listens on: the jboss.https.port system property, else the
	 * privileged default when installed and the unprivileged one in a dev environment.
	 *
	 * @return the HTTPS port
	 */
	public static int getHttpsInboundPort() {
		return Integer.getInteger(JBOSS_HTTPS_PORT,
				isInstalled() ? PRIVILEGED_DEFAULT_HTTPS_PORT : UNPRIVILEGED_DEFAULT_HTTPS_PORT);
	}

	/**
	 * The port this host's own clients use to reach the server: its HTTPS port.
	 *
	 * @return the port
	 */
	public static int getUmConnectionPort() {
		return getHttpsInboundPort();
	}

	/**
	 * The port the syslog listener takes by default: the privileged one when installed, the
	 * unprivileged one in a dev environment.
	 *
	 * @return the syslog port
	 */
	public static int getDefaultSyslogInboundPort() {
		return isInstalled() ? PRIVILEGED_DEFAULT_SYSLOG_PORT : UNPRIVILEGED_DEFAULT_SYSLOG_PORT;
	}

	/**
	 * The dir of the search index.
	 *
	 * @return the index dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getIndexDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getWindowsOcumApplicationDataDir(), "lucene");
		}
		return isInstalled() ? new File(WHEN_INSTALLED__INDEX_DIR) : new File(getInstallDir(), "lucene");
	}

	/**
	 * The dir the Excel reports are written to.
	 *
	 * @return the path of the dir
	 */
	public static String getExcelDirPath() {
		return new File(getOcumApplicationDataDir(), EXCEL_FILE_DIR).getPath();
	}

	/**
	 * The dir of the event remediation scripts, inside the script dir, ending with a separator.
	 *
	 * @return the path of the dir
	 */
	public static String getRemediationScriptDirPath() {
		return getScriptDirPath() + REMEDIATION_SCRIPT_DIR + File.separator;
	}

	/**
	 * The dir holding server.properties: the application server's configuration dir.
	 *
	 * @return the path of the dir
	 */
	public static String getPathForServerPropertiesDir() {
		return new File(getJbossDir(), "server" + File.separator + "onaro" + File.separator + "conf").getPath();
	}

	/**
	 * @return the password of the server keystore, as server.properties gives it
	 */
	public static String getKeystorePassword() {
		return ServerProperties.getDefaultInstance().getKeyStorePassword();
	}

	/**
	 * @return the password of the server's database user, as server.properties gives it
	 */
	public static String getJBossDatabaseUserPassword() {
		return ServerProperties.getDefaultInstance().getMySQLJBossUserPassword();
	}

	/**
	 * The dir Config Advisor is installed in.
	 *
	 * @return the dir
	 */
	@SuppressFBWarnings("DMI_HARDCODED_ABSOLUTE_FILENAME")
	public static File getCASecureInstallDir() {
		if (CommonUtils.isWindowsOS()) {
			return new File(getInstallDir(), "configadvisor");
		}
		return new File(WHEN_INSTALLED__CA_SECURE_INSTALL_DIR);
	}

	/**
	 * The file name of the Config Advisor command, in its application dir.
	 *
	 * @return the file name
	 */
	public static String getCASecureBinary() {
		return CommonUtils.isWindowsOS() ? "ConfigAdvisorCLI.exe" : "ConfigAdvisorCLI";
	}

	/**
	 * The dir Config Advisor records its collected data in, under the OCIE recording dir.
	 *
	 * @return the path of the dir
	 */
	public static String getCASecureResultRecordingDir() {
		return getCASecureRecordingDir(RECORDING_COLLECTED_DATA);
	}

	/**
	 * The dir Config Advisor writes its logs to, beside its collected data.
	 *
	 * @return the path of the dir
	 */
	public static String getCASecureLogDir() {
		return getCASecureRecordingDir(RECORDING_COLLECTED_LOG);
	}

	private static String getCASecureRecordingDir(String kind) {
		return new File(new File(getOcieRecordingDir(), RECORDING_AIQ_CA_SECURE_DATA), kind).getPath();
	}
}
