/*
 * Builds one row of a cluster security grid from a ClusterSecurityGridData record, turning each
 * raw security setting into a SecurityGridParameter that pairs a display value with a compliance
 * status (NORMAL, INFO, WARNING or NA). Most getters pass a raw value and a parameter name to
 * getSecurityGridParameter, which maps the value through BooleanTypeEnum and checks it against the
 * expected value stored under that name in SecurityParameterComplianceValues. NTP and OCSP values
 * are turned into localized text first, and certificate issuer and expiry have their own
 * enum-based helpers. The OptionManager is read only for the minimum NTP server count. Jackson
 * serializes the getters with snake_case names, and each @GridExportFormatter names the formatter
 * used when the grid is exported.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.CertificateExpiryStatusEnum;
import com.soltevo.ipc.domain.resource.CertificateIssuerTypeEnum;
import com.soltevo.ipc.domain.resource.ComplianceStatusEnum;
import com.soltevo.ipc.inventory.dto.formatters.CompliantStatusFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.SecurityComplianceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.ClusterSecurityGridData;
import com.soltevo.ipc.ui.server.common.SecurityParameterComplianceValues;
import com.soltevo.ipc.ui.server.rest.resource.ClusterCertificateExpirySecurityGridParameter;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.ipc.ui.server.rest.resource.SecurityGridParameter;

import java.text.MessageFormat;
import java.util.Optional;

import org.springframework.hateoas.server.core.Relation;

/**
 * Instances are grouped under the clusterInventoryList relation when Spring HATEOAS wraps them in
 * a collection.
 */
@Relation(collectionRelation = "clusterInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class ClusterSecurityGridInventory {
    /**
     * Every getter reads this record, and only the constructor assigns it.
     */
    private ClusterSecurityGridData clusterSecurityGridData;
    /**
     * Only getNetworkTimeProtocol uses it, to read the MIN_NTP_SERVERS option.
     */
    private OptionManager optionManager;
    private static final String EMPTY_STRING = "";
    /**
     * Default threshold for the NTP check: a cluster with at least this many servers counts as
     * configured.
     */
    private static final Integer MIN_NTP_SERVER_COUNT = 3;
    /**
     * Compared case-insensitively with the display value, not the raw value. Any parameter whose
     * display text equals it is reported as INFO, whatever its expected value.
     */
    private static final String NO_PEER = "Not Peered";
    /**
     * Raw marker for a setting that does not apply. A raw value equal to it, in any case, gets the
     * NA status and is not compared with the expected value.
     */
    private static final String NA = "NA";

    public ClusterSecurityGridInventory(ClusterSecurityGridData clusterSecurityGridData,
            OptionManager optionManager) {
        this.clusterSecurityGridData = clusterSecurityGridData;
        this.optionManager = optionManager;
    }

    public Long getId() {
        return clusterSecurityGridData.getClusterId();
    }

    @GridExportFormatter(
            formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(clusterSecurityGridData.getClusterId(), clusterSecurityGridData.getName());
    }

    /**
     * A null FQDN becomes an empty string, so this getter never returns null.
     */
    public String getClusterFqdn() {
        return clusterSecurityGridData.getFqdn() != null ? clusterSecurityGridData.getFqdn() : EMPTY_STRING;
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getGlobalFips() {
        return getSecurityGridParameter(clusterSecurityGridData.getSslFips(),
                "sslFips", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getTelnet() {
        return getSecurityGridParameter(clusterSecurityGridData.getTelnet(),
                "telnet", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getInsecureSshSettings() {
        return getSecurityGridParameter(
                clusterSecurityGridData.getInsecureSshSettings(),
                "insecureSshSettings", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLoginBanner() {
        return getSecurityGridParameter(clusterSecurityGridData.getLoginBanner(),
                "loginBanner", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getNetworkTimeProtocol() {
        String formattedNtpConfigured = EMPTY_STRING;
        Long configuredNtpServerCount = clusterSecurityGridData
                .getNtpServerCount();
        // Falls back to the default minimum when the option has no value
        Integer minNtpServerCount = Optional
                .ofNullable((Integer) optionManager.getOptionValue(
                        optionManager.getOption(OptionName.MIN_NTP_SERVERS.getName())))
                .orElse(MIN_NTP_SERVER_COUNT);
        // A null or zero count is unconfigured. Otherwise the count is compared with the minimum:
        // 4 servers against a minimum of 3 is configured, while 2 against 3 falls through to the
        // partial message.
        if (configuredNtpServerCount == null || configuredNtpServerCount == 0L) {
            formattedNtpConfigured = BooleanTypeEnum.UNCONFIGURED
                    .getDisplayString();
        } else if (configuredNtpServerCount >= minNtpServerCount) {
            formattedNtpConfigured = BooleanTypeEnum.CONFIGURED.getDisplayString();
        } else {
            // The NTP_UI_VALUE pattern from the common bundle gets the configured count as {0} and
            // the minimum as {1}, so for 2 of 3 it is filled with 2 and then 3.
            String ntpUiValuePattern = LoadBundle
                    .getBundleValue("i18n/common/common",
                            "NTP_UI_VALUE");
            formattedNtpConfigured = MessageFormat.format(ntpUiValuePattern,
                    configuredNtpServerCount, minNtpServerCount);
        }
        // The formatted text is passed as the value. Because getSecurityGridParameter does not
        // remap ntpServerCount through BooleanTypeEnum, that same text is compared with the
        // expected value.
        return getSecurityGridParameter(formattedNtpConfigured,
                "ntpServerCount", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getAutosupportHttpsTransport() {
        return getSecurityGridParameter(clusterSecurityGridData.getAsup(),
                "asup", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getDefaultAdminUser() {
        return getSecurityGridParameter(clusterSecurityGridData.getDefaultAdmin(),
                "defaultAdmin", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getOcsp() {
        String ocspEnabled = clusterSecurityGridData.getOcspEnabled();
        // getFormattedOcspList treats null as enabled and anything else as a comma-separated app
        // list. Passing true turns a mismatch into INFO, and the compared value is the formatted
        // text, not the raw field.
        return getSecurityGridParameter(getFormattedOcspList(ocspEnabled),
                "ocspEnabled", true);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getSamlUsers() {
        // This parameter, like the other user-type parameters below, passes true, so a value that
        // differs from the expected one gives INFO instead of WARNING.
        return getSecurityGridParameter(clusterSecurityGridData.getSamlAdmin(),
                "samlAdmin", true);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getActiveDirectoryUsers() {
        return getSecurityGridParameter(clusterSecurityGridData.getDomainAdmin(),
                "domainAdmin", true);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLdapUsers() {
        return getSecurityGridParameter(clusterSecurityGridData.getLdapAdmin(),
                "ldapAdmin", true);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getCertificateUsers() {
        return getSecurityGridParameter(clusterSecurityGridData.getCertAdmin(),
                "certAdmin", true);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLocalUsers() {
        return getSecurityGridParameter(clusterSecurityGridData.getLocalAdmin(),
                "localAdmin", true);
    }

    @GridExportFormatter(
            formatterClass = CompliantStatusFieldFormatter.class)
    public String getCompliant() {
        // Returned unchanged. CompliantStatusFieldFormatter turns it into a status label at export
        // time.
        return clusterSecurityGridData.getCompliant();
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLogForward() {
        return getSecurityGridParameter(clusterSecurityGridData.getLogForward(),
                "logForward", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getClusterPeer() {
        // If BooleanTypeEnum maps this value to the text Not Peered, getSecurityGridParameter
        // reports INFO without checking the expected value.
        return getSecurityGridParameter(clusterSecurityGridData.getClusterPeer(),
                "clusterPeer", false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getRsh() {
        return getSecurityGridParameter(clusterSecurityGridData.getRsh(), "rsh",
                false);
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getCertificateIssuerType() {
        // Uses its own helper, which gives only NORMAL or INFO and never WARNING.
        return getCertificateIssuerTypeGridParameter(
                CertificateIssuerTypeEnum
                        .getByName(clusterSecurityGridData.getCertificateIssuerType()),
                "certificateIssuerType");
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public ClusterCertificateExpirySecurityGridParameter getCertificateExpiryStatus() {
        // The certificate URI is carried in the same cell object as the status.
        return getCertificateExpiryStatusGridParameter(
                CertificateExpiryStatusEnum
                        .getByName(clusterSecurityGridData.getCertificateExpiryStatus()),
                "certificateExpiryStatus",
                clusterSecurityGridData.getClusterCertificateURI());
    }

    @GridExportFormatter(
            formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getMd5InUse() {
        // The name differs from the getter because it is the key looked up in
        // SecurityParameterComplianceValues. It must match that key, or the expected value will
        // not be found.
        return getSecurityGridParameter(clusterSecurityGridData.getMd5InUse(),
                "isMd5PasswordHashUsed", false);
    }

    /**
     * Builds the OCSP display text. Null means no app has OCSP disabled. Otherwise each
     * comma-separated entry is turned into its display name, and the list, rejoined with a bare
     * comma, becomes argument {0} of the OCSP_UI_VALUE pattern.
     */
    private String getFormattedOcspList(String ocspDisabledApps) {
        String formattedResult = EMPTY_STRING;
        if (ocspDisabledApps == null) {
            formattedResult = BooleanTypeEnum.ENABLED.getDisplayString();
            return formattedResult;
        }
        // Entries are split on commas without trimming, so surrounding spaces stay part of an
        // entry. For example, "a,b" becomes two entries that are mapped separately.
        String[] ocspDisabledAppsList = ocspDisabledApps.split(",");
        for (int i = 0; i < ocspDisabledAppsList.length; i++) {
            ocspDisabledAppsList[i] = getDisplayValue(ocspDisabledAppsList[i]);
        }
        String ocspUiValuePattern = LoadBundle.getBundleValue(
                "i18n/common/common", "OCSP_UI_VALUE");
        formattedResult = MessageFormat.format(ocspUiValuePattern,
                String.join(",", ocspDisabledAppsList));
        return formattedResult;
    }

    /**
     * Returns the OcspApp display string for a recognized value, and the input itself when
     * OcspApp.fromValue returns null.
     */
    private String getDisplayValue(String input) {
        return OcspApp.fromValue(input) != null
                ? OcspApp.fromValue(input).getDisplayString()
                : input;
    }

    /**
     * Produces the value and status shown for one parameter. The name decides both how the value
     * is displayed and which expected value it is checked against, and isInfoType softens a
     * mismatch from WARNING to INFO.
     */
    private SecurityGridParameter getSecurityGridParameter(
            final String securityParameterValue,
            final String securityParameterName, Boolean isInfoType) {
        String securityParamUIValue;
        // These two names arrive already formatted as text, so they skip the BooleanTypeEnum
        // lookup that every other name goes through.
        if (securityParameterName.equalsIgnoreCase("ocspEnabled")
                || securityParameterName.equalsIgnoreCase("ntpServerCount")) {
            securityParamUIValue = securityParameterValue;
        } else {
            // A null raw value is shown as an empty string, so the Not Peered check below never
            // works on null.
            securityParamUIValue = securityParameterValue != null
                    ? BooleanTypeEnum.getByName(securityParameterValue)
                    .getDisplayString()
                    : EMPTY_STRING;
        }
        String compliant = null;
        // Parameters in the always-info set, and any whose display text is Not Peered, return INFO
        // at once and skip the expected-value lookup.
        if (SecurityParameterComplianceValues.SECURITY_PARAMETER_ALWAYS_INFO
                .contains(securityParameterName)
                || securityParamUIValue.equalsIgnoreCase(NO_PEER)) {
            compliant = ComplianceStatusEnum.INFO.getDisplayString();
            return new SecurityGridParameter(securityParamUIValue, compliant);
        }
        // The comparison below checks the raw value against this expected value, not the display
        // text.
        String compliantValue = SecurityParameterComplianceValues.CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES
                .get(securityParameterName);
        Boolean isCompliant = null;
        // A null raw value passes this check, and equalsIgnoreCase(null) returns false, so null
        // ends as INFO or WARNING depending on isInfoType.
        if (!NA.equalsIgnoreCase(securityParameterValue)) {
            isCompliant = compliantValue.equalsIgnoreCase(securityParameterValue)
                    ? true
                    : false;
            // A match is NORMAL, a mismatch on an info-type parameter is INFO, and any other
            // mismatch is WARNING.
            if (isCompliant) {
                compliant = ComplianceStatusEnum.NORMAL.getDisplayString();
            } else if (isInfoType) {
                compliant = ComplianceStatusEnum.INFO.getDisplayString();
            } else {
                compliant = ComplianceStatusEnum.WARNING.getDisplayString();
            }
        } else {
            // A raw NA value gets the NA status whatever isInfoType says.
            compliant = ComplianceStatusEnum.NA.getDisplayString();
        }
        return new SecurityGridParameter(securityParamUIValue, compliant);
    }

    /**
     * Compares the issuer enum's value with the expected value for the name: a match is NORMAL and
     * anything else is INFO. The shown text is the enum's display string.
     */
    private SecurityGridParameter getCertificateIssuerTypeGridParameter(
            final CertificateIssuerTypeEnum certIssuerTypeValue,
            final String securityParameterName) {
        String compliantValue = SecurityParameterComplianceValues.CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES
                .get(securityParameterName);
        String securityParamComplianceValue;
        if (compliantValue.equalsIgnoreCase(certIssuerTypeValue.getValue())) {
            securityParamComplianceValue = ComplianceStatusEnum.NORMAL
                    .getDisplayString();
        } else {
            securityParamComplianceValue = ComplianceStatusEnum.INFO
                    .getDisplayString();
        }
        return new SecurityGridParameter(certIssuerTypeValue.getDisplayString(),
                securityParamComplianceValue);
    }

    /**
     * Maps an expiry status to a compliance level: UNKNOWN is INFO, a value equal to the expected
     * one or to "expiring" is NORMAL, and anything else is WARNING.
     */
    private ClusterCertificateExpirySecurityGridParameter getCertificateExpiryStatusGridParameter(
            final CertificateExpiryStatusEnum certExpiryStatusValue,
            final String securityParameterName, final String url) {
        String compliantValue = SecurityParameterComplianceValues.CLUSTER_SECURITY_PARAMETER_COMPLIANT_VALUES
                .get(securityParameterName);
        String securityParamComplianceValue;
        if (CertificateExpiryStatusEnum.UNKNOWN == certExpiryStatusValue) {
            securityParamComplianceValue = ComplianceStatusEnum.INFO
                    .getDisplayString();
        } else if (compliantValue.equalsIgnoreCase(certExpiryStatusValue.getValue())
                || "expiring".equalsIgnoreCase(certExpiryStatusValue.getValue())) {
            securityParamComplianceValue = ComplianceStatusEnum.NORMAL
                    .getDisplayString();
        } else {
            securityParamComplianceValue = ComplianceStatusEnum.WARNING
                    .getDisplayString();
        }
        // Unlike the issuer helper, the cell holds the enum's raw value rather than its display
        // string, together with the certificate URI.
        return new ClusterCertificateExpirySecurityGridParameter(
                certExpiryStatusValue.getValue(), securityParamComplianceValue, url);
    }
}
