/*
 * Resolves the product's filesystem locations, external binary paths, database login settings and
 * host/URL details, mostly as static values computed once while the class initializes, by
 * branching on the CommonUtils OS checks and on DfmEnvironmentDefaults. Static fields are assigned
 * in declaration order, so each field can rely only on those above it, and the static block that
 * loads or creates the persistent product UUID runs after all of them. Host names are resolved in
 * a fixed order: a custom override first, then the name read by refreshHostname on vApp, then the
 * local canonical name, then a reachable local IP as a fallback. Each of these results then passes
 * through validatedHostAddress, and the URL builders and encloseIPV6InUrl add the HTTPS port.
 * Server properties are read from disk again on each lookup, and refreshHostname is also exposed
 * as a JMX operation.
 */
package com.soltevo.dfm.common;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.google.common.io.Files;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.util.Utils;
import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedResource;

/**
 * Class Description: All the constants and generic functions that will support the functionality of the product will be
 * placed in here
 */
@Named
@RequestScoped
@ManagedResource(objectName = "com.soltevo.dfm.app:name=DfmEnvironmentProperties")
@SuppressFBWarnings(value = {"DMI_HARDCODED_ABSOLUTE_FILENAME", "MS_SHOULD_BE_FINAL"},
                    justification = "The pid file needs to be hard-coded.  The product uuid field needs to be set in a static block.")
public class DfmEnvironmentProperties {

    // Declared first, so every static initializer and the static block below it can log.
    private static final SystemLogger logger = SystemLogger.getLogger(DfmEnvironmentProperties.class);

    private static final String SLASH_UM = "/um";
    private static final String TRUE = "true";
    // Used only by getQualifiedHostname when the product is not installed, giving host and port
    // joined by a colon.
    private static final String DEV_HOSTNAME_PATTERN = "%s:%s";


    // Static finals are initialized top to bottom. Fields that read other fields (ETC_DIR reads
    // INSTALL_DIR, AUTOSUPPORT_DIR reads OCUM_APP_DATA_DIR, PID_FILE reads INSTALL_DIR) must stay
    // below them, or they would see null while the class initializes.
    public static final File INSTALL_DIR = DfmEnvironmentDefaults.getInstallDir();
    public static final File APP_DATA_DIR = DfmEnvironmentDefaults.getApplicationDataDir();
    public static final File MYSQL_DATA_DIR = DfmEnvironmentDefaults.getMySqlDataDir();
    public static final File OCUM_APP_DATA_DIR = DfmEnvironmentDefaults.getOcumApplicationDataDir();
    public static final File ETC_DIR = new File(INSTALL_DIR, "etc");
    public static final File ONARO_HOME_DIR = DfmEnvironmentDefaults.getOnaroHomeDir();
    public static final File SCRIPT_DIR = DfmEnvironmentDefaults.getScriptDir();
    public static final File CORE_DIR = new File(DfmEnvironmentDefaults.getInstallDir(), "core");
    public static final File ESSENTIAL_DATA_DIR = new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "data");
    public static final File ESSENTIAL_CONF_DIR = new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "conf");
    public static final File WINDOWS_MYSQL_CONF_DIR = new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "mysql");
    public static final File JBOSS_ONARO_CONF_DIR = getJbossOnaroConfDir();
    public static final File AU_CONF_CERT_DIR = getAuConfCertDir();
    public static final File AU_CONF_PREFERENCES_DIR = getAuConfPreferencesDir();
    public static final File CA_SECURE_APP_DIR = getCASecureAppDir();
    public static final File CA_SECURE_APP_AIDE_DIR = getCASecureAppAideDir();
    public static final String CA_SECURE_BINARY = DfmEnvironmentDefaults.getCASecureBinary();
    public static final String CA_SECURE_RESULT_RECORDING_DIR = DfmEnvironmentDefaults.getCASecureResultRecordingDir();
    // getEtcDirectoryPath turns an IOException into a RuntimeException, so a failure here aborts
    // class initialization.
    public static final String MYLOGIN_CNF_FILE = getEtcDirectoryPath() + File.separator + ".mylogin.cnf";

    public static final File AUDIT_LOG_ARCHIVE_DIR = DfmEnvironmentDefaults.getAuditArchiveDir();
    public static final String AUDIT_LOG_FILE = DfmEnvironmentDefaults.getLogDir().getAbsolutePath() + File.separator +
                                                "audit.log";
    public static final File LOG_DIR = DfmEnvironmentDefaults.getLogDir();
    public static final File OCIE_LOG_DIR = DfmEnvironmentDefaults.getOcieLogDir();
    public static final File OCIE_AU_LOG_DIR = DfmEnvironmentDefaults.getOcieAuLogDir();
    public static final File OCIE_RECORDING_DIR = DfmEnvironmentDefaults.getOcieRecordingDir();
    public static final File DATA_COLLECTOR_DIR = new File(ETC_DIR, "data-collector");
    public static final File AUTOSUPPORT_DIR = getAutoSupportDir();
    public static final File SUPPORT_DIR = getSupportDir();
    // On non-Windows hosts this path ends with a separator, while the Windows path does not, so
    // callers that append names see different joins.
    public static final String BACKUP_DIRECTORY_PATH = getBackupDirectoryPath();
    // TEMP_DIR and TMP_DIR differ only on an installed non-Windows host, where TEMP_DIR lies under
    // the database data directory instead of the system temp directory.
    public static final File TEMP_DIR = getTempDir();
    public static final File TMP_DIR = getTmpDir();
    public static final String JAIL_TEMP_DIR_PATH = getJailTempDirPath();
    public static final File PID_FILE = getPidFile();
    public static final File DIAG_USER_HOME_DIR = getDiagFile();
    public static final File CORE_DUMP_DIR = new File(LOG_DIR, "core-dumps");
    public static final File UUID_FILE = new File(ETC_DIR, "uuid");
    public static final File INDEX_DIR = DfmEnvironmentDefaults.getIndexDir();
    public static final String MYSQL_DUMP_BINARY = getMysqlDumpPath();
    public static final String MYSQL_BINLOG_PATH = getMysqlBinLogPath();

    // File(parent, child) resolves the child under ETC_DIR even though it starts with a separator,
    // so this is the ocum.conf file inside ETC_DIR.
    public static final File DFM_CONFIG = new File(ETC_DIR, File.separator + "ocum.conf");
    public static final File CUSTOM_REPORT_FILE_DIRECTORY = DfmEnvironmentDefaults.getCustomReportFileDirectory();

    public static final String CLI_ADMIN_USER_KEYSTORE_DIR = getCliAdminUserPasswordKeyStoreDirectoryPath();

    // To find the hostname in vApp
    public static final File HOSTNAME_FILE = new File("/var/run/ocum/hostname");

    public static final File EXCEL_REPORT_DIRECTORY = new File(DfmEnvironmentDefaults.getExcelDirPath());

    public static final String SEVENZIP_BINARY = getSevenZipPath();

    // Built from the same getIndexDir call as INDEX_DIR, so both point at the same location.
    public static final File LUCENE_DIR = DfmEnvironmentDefaults.getIndexDir();

    // LDAP CERT starts here
    public static final File ETC_SECURITY_DIR = new File(ETC_DIR, "security");
    public static final String LDAP_TRUSTSTORE_FILENAME = "ldap.truststore";
    public static final File LDAP_TRUSTSTORE = new File(ETC_SECURITY_DIR, LDAP_TRUSTSTORE_FILENAME);
    // LDAP CERT ends here

    // JBOSS CERT starts here
    public static final File JBOSS_ONARO_CERT_DIR = getJbossOnaroCertDir();
    // Directory of the credential store; JBOSS_CREDSTORE_FILE further down appends the store file
    // name to it.
    public static final File JBOSS_CREDSTORE = getJbossCredstore();
    // Server Properties
    public static final String SERVER_PROPERTIES_KEY_FOR_KEYSTORE_TOKEN = "keystore.token";
    // JBOSS CERT ends here

    // UM KEYSTORE FILE STARTS HERE
    public static final String JBOSS_DATABASE_USER_KEYSTORE_DIR = getJBossDatabaseUserPasswordKeyStoreDirectoryPath();
    public static final File NETAPP_KEYSTORE = getNetAppKeyStore();
    // Recomputes the same directory as JBOSS_DATABASE_USER_KEYSTORE_DIR and appends the keystore
    // file name.
    public static final String UM_KEYSTORE_FILE_NAME = getJBossDatabaseUserPasswordKeyStoreDirectoryPath() +
                                                       File.separator + "server.keystore";
    // The File is converted to its path string and joined with a separator, which gives the same
    // location as new File(JBOSS_ONARO_CERT_DIR, name).
    public static final File SERVER_KEYSTORE_FILE = new File(getJbossOnaroCertDir() + File.separator + "server.keystore");
    public static final File SERVER_TRUSTSTORE_FILE = new File(getJbossOnaroCertDir() + File.separator + "server.truststore");
    public static final File JBOSS_CREDSTORE_FILE = new File(getJbossCredstore() + File.separator + "jbossCredStore.cs");
    // getServerPropertyValue reads this file again on every call.
    public static final File SERVER_PROPERTIES_FILE =
        new File(DfmEnvironmentDefaults.getPathForServerPropertiesDir() + File.separator + "server.properties");
    // UM KEYSTORE FILE ENDS HERE



    public static final String VAPP = "VAPP";

    // Together with VAPP, WIN, CENTOS and EMPTY_STRING, this is one of the values that
    // getPlatformType can return.
    public static final String RHEL = "RHEL";

    public static final String WIN = "WIN";

    public static final String CENTOS = "CentOS";

    public static final String EMPTY_STRING = "";

    public static final String DOUBLE_QUOTE = "\"";

    public static final String COMMA = ",";

    public static final String DOT = ".";
    public static final String DEV = ".DEV";

    public static final String SNAPSHOT_BACKUP_STORAGE_TYPE_NFS = "nfs";
    public static final String SNAPSHOT_BACKUP_STORAGE_TYPE_LUN = "lun";

    public static final File SAML_SP_METADATA_FILE = new File(ETC_SECURITY_DIR + File.separator + "saml_sp_metadata.xml");
    public static final File SAML_IDP_METADATA_FILE = new File(ETC_SECURITY_DIR + File.separator + "saml_idp_metadata.xml");
    public static final File SAML_IDP_METADATA_FILE_MFA_ENABLED = new File(ETC_SECURITY_DIR + File.separator +
                                                                            "saml_idp_metadata.xml.mfa_enabled");


    public static final File APPLICATION_CONFIG_PROPERTIES_FILE =
        new File(ETC_DIR + File.separator + "applicationConfig.properties");

    // getRestartUMServiceScript picks one of these two names according to the OS.
    private static final String RESTART_UM_SERVICE_LINUX_SCRIPT = "restart_um_services.sh";
    private static final String RESTART_UM_SERVICE_WINDOWS_SCRIPT = "restart_um_services_wrapper.bat";
    private static final String RENEW_SSH_FINGERPRINT_SCRIPT = "renew_ssh_fingerprint.sh";


    public static final String UM_CERT_ALIAS = "keyEntry";

    public static final String IDP_CERT_ALIAS = "SamlSigningIdPEntry";


    // The static block overwrites this value. The placeholder stays only when the UUID file exists
    // but cannot be read.
    private static String productUUID = "product-uuid-not-set";

    public static final String DEFAULT_KEYSTORE_PASSWORD = "changeit";

    public static final File MONITOR_UM_CRON_DIR = new File(LOG_DIR, "monitor_um_cron");

    static {
        // Reuses the UUID stored on disk when there is one, so the product keeps the same identity
        // across restarts. Otherwise it generates a UUID and persists it.
        try {
            if (UUID_FILE.exists()) {
                // The file content is used as-is, without trimming.
                productUUID = FileUtils.readFileToString(UUID_FILE, "UTF-8");
            } else {
                // The value is assigned before the write. If writing then fails, the generated
                // UUID is still used for this run, but a new one is generated on the next start.
                productUUID = UUID.randomUUID().toString();
                FileUtils.writeStringToFile(UUID_FILE, productUUID, "UTF-8");
                // Preconditions.checkArgument throws IllegalArgumentException when setReadOnly
                // returns false. The IOException handler below does not catch it, so it would fail
                // class initialization.
                Preconditions.checkArgument(UUID_FILE.setReadOnly());
            }
        } catch (IOException e) {
            // Logged only at debug level; productUUID keeps whatever value it held at the moment
            // of failure.
            logger.debug(MsgKey.PRODUCT_UNABLE_TO_SET_UUID, e);
        }
    }

    // On Windows this is a temp folder under the application data directory; on other hosts it is
    // a fixed jail temp path.
    private static String getJailTempDirPath() {
        if (isWindowsOS()) {
            return DfmEnvironmentDefaults.getWindowsOcumApplicationDataDir() + File.separator + "temp";
        }
        return "/jail/tmp";
    }

    private static String getSevenZipPath() {
        if (isWindowsOS()) {
            // System.getProperty returns null when the property is unset, so SEVENZIP_BINARY can
            // be null on Windows.
            return System.getProperty("sevenzip.binary.path");
        }
        return "/usr/bin/7zz";
    }

    private static String getBackupDirectoryPath() {
        if (isWindowsOS()) {
            return DfmEnvironmentDefaults.getWindowsOcumApplicationDataDir() + File.separator + "backup";
        }
        return DfmEnvironmentDefaults.getMySqlDataDir() + File.separator + "ocum-backup" + File.separator;
    }

    private static String getJBossDatabaseUserPasswordKeyStoreDirectoryPath() {
        if (isWindowsOS()) {
            return DfmEnvironmentDefaults.getWindowsApplicationDataDir() + File.separator + "ocie";
        }
        // The base directory comes from getLinuxPasswordKeyStoreDirectoryBasePath, which differs
        // between RHEL and the other Linux hosts.
        return getLinuxPasswordKeyStoreDirectoryBasePath() + File.separator + "ocie";
    }

    private static String getCliAdminUserPasswordKeyStoreDirectoryPath() {
        if (isWindowsOS()) {
            return DfmEnvironmentDefaults.getWindowsOcumApplicationDataDir();
        }
        return getLinuxPasswordKeyStoreDirectoryBasePath() + File.separator + "ocum-conf";
    }

    private static String getLinuxPasswordKeyStoreDirectoryBasePath() {
        return isRHELOS() ? "/opt/netapp/data" : "/data";
    }

    public static String getDatabaseFilesDir() {

        // This is an optional override: an unset or empty property leads to the null result at the
        // end.
        String dbDir = System.getProperty("ocum.database.files.dir");

        if (null != dbDir && !dbDir.isEmpty()) {
            try {
                // The canonical path resolves relative segments and symbolic links; an IOException
                // is rethrown unchecked.
                return new File(dbDir).getCanonicalPath();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    public static String getOnCommandMysqlRootUser() {
        // Falls back to root only when the variable is absent. An empty value is returned
        // unchanged.
        String onCommandMysqlRootUser = System.getenv("ONCOMMAND_MYSQL_ROOT_USER");

        if (onCommandMysqlRootUser == null) {
            return "root";
        }

        return onCommandMysqlRootUser;
    }

    public static String getOnCommandMysqlRootPassword() {
        String onCommandMysqlRootPassword = null;

        if (isDocker()) {
            // In docker mode the password file path comes from an environment variable. If that
            // variable is unset, new File(null) throws NullPointerException.
            File onCommandMysqlRootPasswordFile = new File(System.getenv("ONCOMMAND_MYSQL_ROOT_PASSWORD_FILE"));
            try {
                // Trimmed so that a trailing newline in the mounted file does not become part of
                // the password.
                onCommandMysqlRootPassword = FileUtils.readFileToString(onCommandMysqlRootPasswordFile, "UTF-8").trim();
            } catch (IOException ex) {
                // A read failure is only logged, so the method then returns an empty string.
                logger.error("Unable to read Mysql root password file", ex);
            }
        } else {
            onCommandMysqlRootPassword = System.getenv("ONCOMMAND_MYSQL_ROOT_PASSWORD");
        }

        // Reached when the variable is unset or the file could not be read; callers get an empty
        // string, never null.
        if (onCommandMysqlRootPassword == null) {
            return "";
        }

        return onCommandMysqlRootPassword;
    }

    public static int getDatabaseConnectRetryCount() {
        // The system property must be set to an integer; otherwise Integer.parseInt throws
        // NumberFormatException. The same holds for the delay below.
        return Integer.parseInt(System.getProperty("jboss.mysql.connect.retry.count"));
    }

    public static int getDatabaseConnectDelaySeconds() {
        return Integer.parseInt(System.getProperty("jboss.mysql.connect.retry.delay.seconds"));
    }

    public static String getProductUuid() {
        return productUUID;
    }

    /**
     * @return Returns whether or not the product is installed
     */
    public boolean isInstalled() {
        return DfmEnvironmentDefaults.isInstalled();
    }

    public File getEtcDirectory() {
        return ETC_DIR;
    }

    public static String getEtcDirectoryPath() {
        try {
            // The canonical form resolves symbolic links. It is used to build MYLOGIN_CNF_FILE
            // during class initialization.
            return ETC_DIR.getCanonicalPath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isRedHatEnterpriseLinuxOS() {
        return CommonUtils.isRedHatEnterpriseLinuxOS();
    }

    public static boolean isCentOSLinuxOS() {
        return CommonUtils.isCentOSLinuxOS();
    }

    public static boolean isWindowsOS() {
        return CommonUtils.isWindowsOS();
    }

    public static boolean isRHELOS() {
        return CommonUtils.isRedHatEnterpriseLinuxOS();
    }

    public static boolean isVapp() {
        // This is true for every non-Windows host not reported as RHEL, so CentOS hosts also count
        // as vApp here.
        return !isWindowsOS() && !isRedHatEnterpriseLinuxOS();
    }

    public static boolean isDocker() {
        // The comparison ignores case and defaults to false, so only a docker system property
        // equal to "true" in any case enables docker mode.
        return System.getProperty("docker", "false").equalsIgnoreCase("true");
    }

    public String getPlatform() {
        // isVapp already covers every non-Windows host not reported as RHEL, so in practice this
        // branch returns WINDOWS only on Windows.
        if (!isCentOSLinuxOS() && !isRedHatEnterpriseLinuxOS() && !isVapp())
        {
            return DfmPlatformEnum.WINDOWS.getStatus();
        } else {
            return DfmPlatformEnum.UNIX.getStatus();
        }
    }

    /**
     * @return attribute to indicate platform
     */
    public String getPlatformType() {
        // The order of checks matters: isVapp is also true on CentOS hosts, so the CentOS check
        // must come before it for CENTOS ever to be returned.
        if (isWindowsOS()) {
            return WIN;
        } else if (isCentOSLinuxOS()) {
            return CENTOS;
        } else if (isRedHatEnterpriseLinuxOS()) {
            return RHEL;
        } else if (isVapp()) {
            return VAPP;
        } else {
            return EMPTY_STRING;
        }
    }

    private static File getPidFile() {
        if (isWindowsOS()) {
            return new File(INSTALL_DIR, "dfmserver.pid");
        } else {
            return new File("/var/run/OnCommand/dfmserver.pid");
        }
    }

    private static File getDiagFile() {
        if (isWindowsOS()) {
            return new File(INSTALL_DIR, "diag");
        } else {
            return new File("/home/diag");
        }
    }

    private static File getAutoSupportDir() {
        if (isWindowsOS()) {
            return new File(OCUM_APP_DATA_DIR, "asup");
        } else {
            return new File(DfmEnvironmentDefaults.getInstallDir(), "asup");
        }
    }

    private static File getSupportDir() {
        if (isWindowsOS()) {
            return new File(OCUM_APP_DATA_DIR, "support");
        } else {
            String supportDir = "/support";
            // RHEL hosts put the support directory under a data base directory; other Linux hosts
            // use it at the root.
            return CommonUtils.isRedHatEnterpriseLinuxOS() ? new File("/opt/netapp/data", supportDir)
                                                          : new File(supportDir);
        }
    }

    private static File getTempDir() {
        if (isWindowsOS()) {
            return new File(OCUM_APP_DATA_DIR, "temp");
        } else if (DfmEnvironmentDefaults.isInstalled()) {
            // The leading slash does not make this path absolute: File(parent, child) still places
            // tmp under the database data directory.
            return new File(DfmEnvironmentDefaults.getMySqlDataDir(), "/tmp");
        } else {
            return new File("/tmp");
        }
    }

    private static File getTmpDir() {
        if (isWindowsOS()) {
            return new File(OCUM_APP_DATA_DIR, "temp");
        } else {
            return new File("/tmp");
        }
    }

    private static File getNetAppKeyStore() {
        if (isWindowsOS()) {
            // Windows uses backslash child paths and other hosts use forward slashes. Both are
            // resolved under the server directory, and the helper methods below follow the same
            // pattern.
            return new File(DfmEnvironmentDefaults.getJbossDir(),
                        "\\server\\onaro\\cert\\originator\\netapp.keystore");
        } else {
            return new File(DfmEnvironmentDefaults.getJbossDir(),
                        "/server/onaro/cert/originator/netapp.keystore");
        }
    }

    private static File getCASecureAppAideDir() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getCASecureInstallDir(), "\\ConfigAdvisorCLI\\ConfigAdvisorAIDE");
        } else {
            return new File(DfmEnvironmentDefaults.getCASecureInstallDir(), "/ConfigAdvisorCLI/ConfigAdvisorAIDE");
        }
    }

    private static File getCASecureAppDir() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getCASecureInstallDir(), "\\ConfigAdvisorCLI");
        } else {
            return new File(DfmEnvironmentDefaults.getCASecureInstallDir(), "/ConfigAdvisorCLI");
        }
    }

    private static File getJbossOnaroCertDir() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getJbossDir(), "\\server\\onaro\\cert");
        } else {
            return new File(DfmEnvironmentDefaults.getJbossDir(), "/server/onaro/cert");
        }
    }

    private static File getJbossOnaroConfDir() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getJbossDir(), "\\server\\onaro\\conf");
        } else {
            return new File(DfmEnvironmentDefaults.getJbossDir(), "/server/onaro/conf");
        }
    }

    private static File getJbossCredstore() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getJbossDir(), "\\standalone\\data");
        } else {
            return new File(DfmEnvironmentDefaults.getJbossDir(), "/standalone/data");
        }
    }


    /**
     * @return the AU etc cert dir
     */
    private static File getAuConfCertDir() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "\\au\\conf\\cert");
        } else {
            return new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "/au/conf/cert");
        }
    }


    /**
     * @return the AU preferences dir
     */
    private static File getAuConfPreferencesDir() {
        if (isWindowsOS()) {
            return new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "\\au\\conf\\preferences");
        } else {
            return new File(DfmEnvironmentDefaults.getOnaroHomeDir(), "/au/conf/preferences");
        }
    }

    private static String getMysqlDumpPath() {
        if (isWindowsOS()) {
            // If the install directory property is unset, the concatenation produces a path that
            // starts with the text "null". The binlog and client paths below behave the same way.
            return System.getProperty("mysql.install.dir") + File.separator + "mysqldump.exe";
        } else {
            return "/usr/bin/mysqldump";
        }
    }

    private static String getMysqlBinLogPath() {
        if (isWindowsOS()) {
            return System.getProperty("mysql.install.dir") + File.separator + "mysqlbinlog.exe";
        } else {
            return "/usr/bin/mysqlbinlog";
        }
    }

    public static String getMysqlPath() {
        if (isWindowsOS()) {
            // A backslash is hard-coded here instead of File.separator; this branch runs only on
            // Windows.
            return System.getProperty("mysql.install.dir") + "\\mysql.exe";
        } else {
            return "/usr/bin/mysql";
        }
    }

    /**
     * This function is very Windows specific. Depending upon the OS the method will return a path with double quotes or
     * without it.
     * @param path location of the directory/file
     * @return a string containing a path with or without quotes
     */
    public static String getPlatformIndependentPath(String path) {
        // Both null and empty input give an empty string, even on Windows, so no empty quotes are
        // produced.
        if (Strings.isNullOrEmpty(path)) {
            return EMPTY_STRING;
        } else if (isWindowsOS()) {
            // Quoting keeps paths with spaces intact on the Windows command line; for example,
            // C:\Program Files\x becomes "C:\Program Files\x" with the quotes included.
            return DOUBLE_QUOTE + path + DOUBLE_QUOTE;
        } else {
            return path;
        }
    }

    /**
     * @return the vendor (brand) name
     */
    public static String getVendorName() {
        return BrandApplicationConstants.getApplicationBrandName();
    }

    /**
     * @return the full product name
     */
    public static String getProductName() {
        return BrandApplicationConstants.getApplicationFullName();
    }

    /**
     * @return the product version, or an empty string if it cannot be read
     */
    public static String getProductVersion() {
        try {
            // Only ConfigurationException is caught; any other exception from reading the version
            // reaches the caller.
            return new VersionInfo().getVersion().toString();
        } catch (ConfigurationException e) {
            logger.error("Exception while getting the UM version");
            return "";
        }
    }

    public static URL getURLWithSlashUM() {
        return getURLWithSlashUM(EMPTY_STRING);
    }

    public static URL getURLWithSlashUM(String pathToAppend) {
        String newPathToAppend = null;
        // Worked cases: null or empty gives "/um", "/api" gives "/um/api", and "/um/api" stays
        // unchanged. "api" without a leading slash gives "/umapi".
        if (Strings.isNullOrEmpty(pathToAppend)) {
            newPathToAppend = SLASH_UM;
        } else if (!pathToAppend.startsWith(SLASH_UM)) {
            newPathToAppend = SLASH_UM + pathToAppend;
        } else {
            newPathToAppend = pathToAppend;
        }
        return constructURLWithHostName(newPathToAppend);
    }

    public static URL getURLWithoutSlashUM() {
        return constructURLWithHostName(EMPTY_STRING);
    }

    public static URL getURLWithoutSlashUM(String pathToAppend) {
        return constructURLWithHostName(pathToAppend);
    }

    private static URL constructURLWithHostName(String pathToAppend) {
        try {
            // The host comes from getHostName and the port from the HTTPS inbound setting. A
            // MalformedURLException is rethrown unchecked.
            return new URL("https", getHostName(), DfmEnvironmentDefaults.getHttpsInboundPort(),
                        pathToAppend);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
    }

    // Appends the HTTPS port only when the product is installed and the port is not 443. For IPv6
    // hosts (those containing ':'), the port goes after the brackets, e.g. "fe80::1" with port
    // 8443 gives "[fe80::1]:8443". With needEscapeSequence set, the brackets are
    // backslash-escaped, e.g. for use in a regular expression.
    public static String encloseIPV6InUrl(String hostname, boolean needEscapeSequence) {
        int httpsPort = DfmEnvironmentDefaults.getHttpsInboundPort();
        String portInfo = EMPTY_STRING;
        if (DfmEnvironmentDefaults.isInstalled() && httpsPort != 443) {
            portInfo = String.format(":%s", String.valueOf(httpsPort));
        }
        if ((hostname != null) && hostname.contains(":")) {
            if (needEscapeSequence) {
                return "\\[" + hostname + "\\]" + portInfo;
            } else {
                return "[" + hostname + "]" + portInfo;
            }
        } else {
            // A null hostname is concatenated as the text "null", followed by any port suffix.
            return hostname + portInfo;
        }
    }

    public static String getQualifiedHostname() {
        if (!DfmEnvironmentDefaults.isInstalled()) {
            // An uninstalled (development) run always uses port 8443 without brackets; for
            // example, host dev1 gives "dev1:8443".
            return String.format(DEV_HOSTNAME_PATTERN, getHostName(), 8443);
        }
        return encloseIPV6InUrl(getHostName(), false);
    }

    /** This method to be used to set a custom hostname */
    public static void setHostName(String anotherHostName) {
        customHostname = anotherHostName;
    }

    public static String getHostName() {
        String hostName = null;
        try {
            // The custom name set through setHostName wins over the name read from the vApp
            // hostname file, which in turn wins over the local canonical host name.
            if (!Strings.isNullOrEmpty(customHostname)) {
                hostName = customHostname;
            } else if (!Strings.isNullOrEmpty(notifiedHostname)) {
                hostName = notifiedHostname;
            } else {
                hostName = InetAddress.getLocalHost().getCanonicalHostName();
            }
        } catch (Exception e) {
            logger.error("Error while fetching the canonical hostname : %s", e.getLocalizedMessage());
            // Any failure, including a host name lookup error, falls back to a reachable local IP,
            // or to "localhost" when none is found.
            hostName = getValidIpAddress("localhost");
        }

        // All three sources pass through this check, so a scoped IPv6 literal is replaced before
        // it is returned.
        return validatedHostAddress(hostName);
    }

    public static String getDockerHostName() {
        String hostName = System.getenv("DOCKER_HOST_FQDN");
        // Uses the host FQDN provided to the container when it is set; otherwise it falls back to
        // the normal host name resolution.
        if (StringUtils.isEmpty(hostName)) {
            hostName = getHostName();
        }
        return hostName;
    }

    // Volatile because refreshHostname writes this value, from the container or a JMX call, while
    // other threads read it in getHostName.
    private static volatile String notifiedHostname;
    private static String customHostname = EMPTY_STRING;

    @PostConstruct
    @ManagedOperation
    public static void refreshHostname() {
        // Read the hostname specified on vApp
        if (isVapp()) {
            try {
                // readFirstLine returns null for an empty file, which leaves notifiedHostname null
                // so that getHostName moves on to the local host name.
                notifiedHostname = Files.asCharSource(HOSTNAME_FILE, Charsets.UTF_8).readFirstLine();
            } catch (IOException e) {
                // A missing or unreadable hostname file on vApp fails the refresh; on other
                // platforms the stored value is left untouched.
                throw new RuntimeException(e);
            }
        }
        logger.info("Will use '%s' for hostname in generated URLs", notifiedHostname);
    }

    public static String getHostNameForAsup() {
        String hostName = getHostName();
        try {
            // On Windows an IPv6 literal (one containing ':') is replaced with the plain local
            // host name.
            if (isWindowsOS() && (hostName != null) && hostName.contains(":")) {
                hostName = InetAddress.getLocalHost().getHostName();
            }
            // On vApp the local host name always replaces the value from getHostName, including a
            // custom or notified one.
            if (isVapp())
                hostName = InetAddress.getLocalHost().getHostName();

        } catch (Exception e) {
            logger.error("Error while fetching the canonical hostname : %s", e.getLocalizedMessage());
            hostName = getValidIpAddress("localhost");
        }
        return validatedHostAddress(hostName);
    }

    /**
     * This method is added to ensure that hostname does not have any ipv6 prefixes ending with %
     * @param hostAddress
     * @return
     */
    public static String validatedHostAddress(String hostAddress) {
        // Only addresses containing '%' (an IPv6 zone suffix such as "fe80::1%eth0") are examined;
        // every other value is returned unchanged. A null argument throws NullPointerException
        // here.
        if (!hostAddress.matches(".*%.*")) {
            return hostAddress;
        }
        String validHostAddress = hostAddress;
        try {
            // A literal address is parsed without a name lookup; a host name is resolved.
            final InetAddress address = InetAddress.getByName(hostAddress);
            if (address instanceof Inet6Address) {
                final int ipv6ScopeId = ((Inet6Address) address).getScopeId();
                // A nonzero scope id marks a scoped address. It is replaced by a reachable global
                // address from getValidIpAddress, which may be null.
                if (ipv6ScopeId != 0) {
                    logger.debug("scope id present : looking for valid hostname now");
                    validHostAddress = getValidIpAddress();
                }
            } else {
                logger.debug("Not a ipv6 address, not proceeding for fetching global ipv6 : %s", hostAddress);
            }
        } catch (UnknownHostException e) {
            logger.error("Unable to resolve the host name : %s", e.getLocalizedMessage());
        } catch (SocketException e) {
            logger.error("Unable to fetch a valid ip address (%s): %s", hostAddress, e.getLocalizedMessage());
        } catch (Exception e) {
            logger.error("Unable to fetch a valid ip address (%s); : %s", hostAddress, e.getLocalizedMessage());
        }
        // Lookup errors keep the original value. A null result from getValidIpAddress becomes
        // "localhost".
        return validHostAddress != null ? validHostAddress : "localhost";
    }

    /**
     * returns the first route-able ip address after pinging the addresses returned by
     * <code>Utils.getLocalHostAddresses()</code>
     * @return the first ipv6 or ipv4 address or null, if not able to fetch one.
     * @throws SocketException
     */
    public static String getValidIpAddress() throws SocketException {
        // find the first pingable address.. and return the hostname
        String validIpAddress = null;

        // let's fall back to the an ipv4 address.
        Set<InetAddress> ipv4Addresses = Sets.newHashSet();
        // Addresses are checked in the order of this list, so that order decides which IPv6
        // address wins.
        List<InetAddress> localAddresses = Utils.getLocalHostAddresses();
        StringBuilder logBuilder = new StringBuilder("Ip Address resolution :");
        for (InetAddress address : localAddresses) {
            String hostAddress = address.getHostAddress();
            // Strips the zone suffix, so "fe80::1%2" becomes "fe80::1" in both the log and the
            // returned value.
            int percentIndex = hostAddress.indexOf('%');
            if (percentIndex > -1) {
                hostAddress = hostAddress.substring(0, percentIndex);
            }
            logBuilder.append("\n hostAddress :").append(hostAddress).append(", isLinkLocal :")
            .append(address.isLinkLocalAddress()).append(", isLoopBack : ")
            .append(address.isLoopbackAddress());
            try {
                // Loopback and link-local addresses are never candidates, even when they are the
                // only ones present.
                if ((address.isLinkLocalAddress()) || (address.isLoopbackAddress())) {
                    continue;
                }
                // The reachability probe waits at most 10 milliseconds, so slow interfaces may be
                // skipped.
                if (address.isReachable(10)) {
                    if (address instanceof Inet6Address) {
                        // The first reachable IPv6 address ends the search at once; IPv4 addresses
                        // are only collected.
                        validIpAddress = hostAddress;
                        logBuilder.append("Valid pingable IPv6 address");
                        break;
                    } else {
                        ipv4Addresses.add(address);
                        logBuilder.append("Valid pingable IPv4 address");
                    }
                }
            } catch (Exception e) {
                // A failed probe is logged and the loop moves on to the next address.
                logger.error("Error while tring to determine reachability for %s, reason : %s", address,
                            Throwables.getStackTraceAsString(e));
            }
        }
        if (validIpAddress == null && !ipv4Addresses.isEmpty()) {
            // IPv4 is used only when no IPv6 address qualified. HashSet iteration order is not
            // insertion order, so which of several reachable IPv4 addresses is picked is
            // unspecified.
            validIpAddress = ipv4Addresses.iterator().next().getHostAddress();
        }
        logger.info("Ip address resolution : %s", logBuilder.toString());
        // The result is null when no address was reachable.
        return validIpAddress;
    }

    public static String getValidIpAddress(String defaultValue) {
        String hostName = null;
        try {
            hostName = getValidIpAddress();
        } catch (Exception exception) {
            logger.error("Unable to find a valid global ip/fqdn configured : %s, stack : %s",
                        exception.getLocalizedMessage(), Throwables.getStackTraceAsString(exception));
        }
        // Any exception or a null result gives the caller's default, such as "localhost".
        return hostName == null ? defaultValue : hostName;
    }

    /**
     * @return location of restart services script
     */
    public static String getRestartUMServiceScript() {
        // The script directory path is joined with the Windows wrapper batch file on Windows and
        // with the shell script elsewhere.
        return DfmEnvironmentDefaults.getScriptDirPath() + File.separator +
                                  (isWindowsOS() ? RESTART_UM_SERVICE_WINDOWS_SCRIPT : RESTART_UM_SERVICE_LINUX_SCRIPT);
    }

    /**
     * @return location of the script renewing the SSH fingerprint
     */
    public static String getRenewSSHFingerprintScript() {
        return DfmEnvironmentDefaults.getScriptDirPath() + RENEW_SSH_FINGERPRINT_SCRIPT;
    }

    public static File getUploadDir() {
        if (isWindowsOS()) {
            // This follows the same layout as getSupportDir: under the application data directory
            // on Windows, under a data base directory on RHEL, and at the root on other Linux
            // hosts.
            return new File(OCUM_APP_DATA_DIR, "support-bundle-upload");
        } else {
            String supportDir = "/support-bundle-upload";
            return CommonUtils.isRedHatEnterpriseLinuxOS() ? new File("/opt/netapp/data", supportDir)
                                                          : new File(supportDir);
        }
    }

    /**
     * Reads a value from the server.properties file, so that it can be fetched from anywhere in the code.
     * @throws IllegalStateException if the server properties file does not exist
     */
    public static String getServerPropertyValue(String key, String defaultValue) {
        // A missing file is an error, not a reason to return the default.
        if (!SERVER_PROPERTIES_FILE.exists()) {
            throw new IllegalStateException("Server properties file does not exist");
        }
        Properties serverProperties = new Properties();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(SERVER_PROPERTIES_FILE);
            // The file is loaded again on each call, so edits to it are seen without a restart.
            // Any load failure is rethrown unchecked.
            serverProperties.load(fis);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // closeQuietly accepts null, so this is fine even when opening the stream failed.
            IOUtils.closeQuietly(fis);
        }
        // The default applies only when the key is absent from the file.
        return serverProperties.getProperty(key, defaultValue);
    }
}
