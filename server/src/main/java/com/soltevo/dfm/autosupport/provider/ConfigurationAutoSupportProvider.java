/*
 * Adds a "configuration" XML fragment and a set of message headers to every AutoSupport. The
 * inputs are the product version, the product uuid (which also serves as the serial number and
 * system id), the short hostname, a formatted timestamp, the host OS name and a persisted sequence
 * number. Each successful call uses up one sequence number, because getSequenceNum stores the
 * incremented value. A checked exception from any step is rethrown wrapped in RuntimeException,
 * which aborts this provider's attachment. A static helper separately derives the domain part of
 * the hostname.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProperties;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.VersionInfo;
import com.soltevo.dfm.common.logging.SystemLogger;

import jakarta.inject.Inject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.configuration.ConfigurationException;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * This class inserts the configuration information into autosupport as well as record headers
 * 
 */
public class ConfigurationAutoSupportProvider implements AutoSupportProvider {
    private static final SystemLogger logger = SystemLogger.getLogger(ConfigurationAutoSupportProvider.class);
    /**
     * Sent as the asup-version header, separate from the product version.
     */
    private static final String ASUP_VERSION = "3";

    @Inject
    private OperatingSystem operatingSystem;
    @Inject
    private AutoSupportProperties properties;

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        try {

            // This one version string fills the fragment attribute and the os-version,
            // product-version and product-build-no headers.
            String version = new VersionInfo(
                    ).getVersion().toString();
            String uuid = DfmEnvironmentProperties.getProductUuid();

            message.attachXmlFragment(XMLBuilder.create("configuration")
                    .attribute("version", version)
                    .attribute("serialNumber", generateSerialNumber())
                    .attribute("administratorName", operatingSystem.getUsername()));
            String fqdn = DfmEnvironmentProperties.getHostName();
            // The short host name is the text before the first dot, so "node1.lab.local" gives
            // "node1" and a name with no dot is used whole.
            String hostname = fqdn.contains(".") ? fqdn.substring(0, fqdn.indexOf('.')) : fqdn;
            // The generated-on value uses English names and the form "day-of-week month day
            // hh:mm:ss offset year": the day is unpadded, the hour runs 1 to 24, and the offset
            // has no colon, such as "+0100". The map values are evaluated in order, so if
            // getHostOSName throws, getSequenceNum is never reached and no number is consumed. The
            // header keys must stay distinct because ImmutableMap's build rejects duplicates.
            message.addHeaders(ImmutableMap.<String, String>builder()
                    .put("User-Agent", BrandApplicationConstants.getAutoSupportUserAgent())
                    .put("X-Netapp-asup-hostname", hostname)
                    .put("X-Netapp-asup-serial-num", generateSerialNumber())
                    .put("X-Netapp-asup-system-id", uuid)
                    .put("X-Netapp-asup-generated-on", new DateTimeFormatterBuilder()
                            .appendDayOfWeekShortText()
                            .appendLiteral(" ")
                            .appendMonthOfYearShortText()
                            .appendLiteral(" ")
                            .appendDayOfMonth(1)
                            .appendLiteral(" ")
                            .appendClockhourOfDay(2)
                            .appendLiteral(":")
                            .appendMinuteOfHour(2)
                            .appendLiteral(":")
                            .appendSecondOfMinute(2)
                            .appendLiteral(" ")
                            .appendTimeZoneOffset(null, false, 2, 2)
                            .appendLiteral(" ")
                            .appendYear(4, 4)
                            .toFormatter()
                            .withLocale(Locale.US)
                            .print(new DateTime()))
                    .put("X-Netapp-asup-os-version", version)
                    .put("X-Netapp-asup-version", ASUP_VERSION)
                    .put("X-Netapp-asup-model-name", BrandApplicationConstants.getAutoSupportModelName())
                    .put("X-Netapp-asup-confidentiality", BrandApplicationConstants.getApplicationBrandName() + " Confidential")
                    .put("X-Netapp-asup-product-line", BrandApplicationConstants.getAutoSupportProductLine())
                    .put("X-Netapp-asup-product-version", version)
                    .put("X-Netapp-asup-host-os", getHostOSName())
                    .put("X-Netapp-asup-product-build-no", version)
                    .put("X-Netapp-asup-sequence", getSequenceNum())
                    .build());

        } catch (ParserConfigurationException e) {
            // throwIfUnchecked only rethrows unchecked exceptions, so a checked one reaches the
            // wrap on the next line; all three catch blocks behave the same way.
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } catch (ConfigurationException e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } catch (Exception e) {
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The method returns the stored value and stores that value plus one: a stored 7 returns "7"
     * and leaves 8 for the next message.
     */
    public String getSequenceNum() {
        int sequenceNum = properties.getSequenceNumber();
        properties.setSequenceNumber(sequenceNum + 1);
        return String.valueOf(sequenceNum);
    }

    /**
     * Returns the hostname's domain after the first dot, prefixed with the header name:
     * "node1.lab.local" gives "X-Netapp-asup-domain: lab.local". A null hostname, or one with no
     * dot, logs an error and returns the fallback text.
     */
    public static String getPersonallyIdentifiableInfo() {
        String personallyIdentifiableInfo = "Failed to find Personally Identifiable Info";
        String fqdn = DfmEnvironmentProperties.getHostName();
        if (fqdn == null) {
            logger.error("Failed to find local hostname");
            return personallyIdentifiableInfo;
        }
        String domain = null;
        domain = fqdn.contains(".") ? fqdn.substring(fqdn.indexOf('.') + 1) : null;
        if (domain != null) {
            personallyIdentifiableInfo = "X-Netapp-asup-domain: " + domain;
            return personallyIdentifiableInfo;
        }
        logger.error("Failed to find domain");
        return personallyIdentifiableInfo;
    }

    /**
     * Determines and returns the Host OS name
     * 
     * For Windows, the lowercased "os.name" system property is returned
     * 
     * For Linux, /etc/redhat-release is read; if it does not name Red Hat or CentOS,
     * /etc/os-release and /etc/debian_version are read to build the Debian release name
     * @throws IOException 
     */
    public String getHostOSName() throws IOException {
        String errorMsg = "Failed to find Host OS";
        String hostOSName = null;

        // The lowercased os.name is matched by substring; on the Windows path, that lowercased
        // name is itself the result.
        hostOSName = System.getProperty("os.name").toLowerCase();
        if (hostOSName.contains("win")) {
            return hostOSName;
        }
        if (hostOSName.contains("linux")) {
            Process process = null;
            BufferedReader bufferReader = null;
            String readLine;
            try {
                // Only the first line of each release file is read. A missing file gives empty
                // output, so readLine returns null and the next file is tried.
                process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/redhat-release").start();
            } catch (IOException e1) {
                logger.error("Failed to find linux host OS");
                return errorMsg;
            }

            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            //Linux Name is empty or not of expected name, Red Hat, then continue
            try {
                // A first line naming one of the two distributions checked here is returned
                // verbatim by the else branch below; anything else, including no line at all, goes
                // on to /etc/os-release.
                if (!((readLine = bufferReader.readLine()) != null && (readLine.contains("Red Hat") || readLine.contains("CentOS Linux")))) {
                    bufferReader.close();
                    try {
                        process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/os-release").start();
                    } catch (IOException e1) {
                        logger.error("Failed to find debian release info");
                        return errorMsg;
                    }
                    bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                    // The first line of os-release must contain the checked name. Its first quoted
                    // value then becomes the name, so PRETTY_NAME="Name 12 (code)" gives "Name 12
                    // (code)".
                    if ((readLine = bufferReader.readLine()) != null && readLine.contains("Debian")) {
                        bufferReader.close();
                        //hostOSName = the first quoted value of the "/etc/os-release" line naming Debian
                        hostOSName = readLine.substring(readLine.indexOf('"') + 1, readLine.indexOf('"', readLine.indexOf('"') + 1));

                        //Get the version!
                        String fullVersion = null;
                        try {
                            process = new ProcessBuilder("/bin/sh", "-c", "cat /etc/debian_version").start();
                        } catch (IOException e1) {
                            logger.error("Failed to find debian version");
                            return errorMsg;
                        }

                        bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                        // The major version from debian_version is found in the name and replaced,
                        // up to the next space, by the full version: "12.5" turns "Name 12 (code)"
                        // into "Name 12.5 (code)". An empty debian_version falls through to the
                        // failure text.
                        if ((readLine = bufferReader.readLine()) != null) {
                            fullVersion = readLine;
                            //Extract the major version from "/etc/debian_version"
                            String incompleteVersion = fullVersion.substring(0, fullVersion.indexOf('.'));

                            //Compare and substitute the /etc/debian_version version info with /etc/os-release os version info
                            hostOSName = hostOSName.replace(hostOSName.subSequence(hostOSName.indexOf(incompleteVersion), hostOSName.indexOf(' ', hostOSName.indexOf(incompleteVersion) + 1)), fullVersion);
                            bufferReader.close();
                            return hostOSName;
                        }
                        bufferReader.close();
                    } else {
                        bufferReader.close();
                        return errorMsg;
                    }
                } else {
                    bufferReader.close();
                    //Return readline here
                    hostOSName = readLine;
                    return hostOSName;
                }
            } finally {
                // This close runs on every exit from the try, even where a branch has already
                // closed the reader; a second close of a BufferedReader has no effect.
                bufferReader.close();
            }
        }
        // Hosts that are neither Windows nor Linux get the failure text, as does any Linux path
        // that does not return earlier.
        return errorMsg;
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // No AutoSupport type is excluded.
        return true;
    }

    /**
     * The serial number is the product uuid, so the serialNumber attribute and the serial-num and
     * system-id headers all carry the same value.
     */
    public String generateSerialNumber() {
        return DfmEnvironmentProperties.getProductUuid();
    }

}
