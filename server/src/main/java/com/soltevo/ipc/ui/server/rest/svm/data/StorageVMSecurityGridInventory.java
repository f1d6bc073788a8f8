/*
 * Wraps one StorageVMSecurityGridData row for the storage VM security grid. Its getters are
 * serialised by Jackson with snake_case names and are read by grid export through their
 * GridExportFormatter annotations. Most security getters pass the raw setting value, a parameter
 * name and an info flag to a shared helper. The helper turns that value into a display label plus
 * a compliance state by comparing it with the expected value stored in
 * SecurityParameterComplianceValues under that name. Every getter reads the wrapped row on each
 * call, and nothing is cached.
 */
package com.soltevo.ipc.ui.server.rest.svm.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.domain.resource.BooleanTypeEnum;
import com.soltevo.ipc.domain.resource.ComplianceStatusEnum;
import com.soltevo.ipc.inventory.dto.formatters.CompliantStatusFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.inventory.dto.formatters.SecurityComplianceExportFieldFormatter;
import com.soltevo.ipc.services.aggregation.domain.StorageVMSecurityGridData;
import com.soltevo.ipc.ui.server.common.SecurityParameterComplianceValues;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;
import com.soltevo.ipc.ui.server.rest.resource.SecurityGridParameter;

import org.springframework.hateoas.server.core.Relation;

/**
 * In HAL output, a collection of these objects is embedded under the relation name
 * svmInventoryList.
 */
@Relation(collectionRelation = "svmInventoryList")
@JsonNaming(value = PropertyNamingStrategies.SnakeCaseStrategy.class)
public class StorageVMSecurityGridInventory {
    /**
     * EMPTY_STRING replaces a null FQDN. NA is the raw value the helper treats as not applicable,
     * compared case-insensitively.
     */
    private static final String EMPTY_STRING = "";
    private static final String NA = "NA";

    private StorageVMSecurityGridData storageVMSecurityGridData;

    public StorageVMSecurityGridInventory(StorageVMSecurityGridData storageVMSecurityGridData) {
        this.storageVMSecurityGridData = storageVMSecurityGridData;
    }


    public Long getId() {
        return storageVMSecurityGridData.getId();
    }

    /**
     * Pairs the row's id with its name, and ResourceObjectExportFieldFormatter decides how that
     * pair appears in exports.
     */
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSvm() {
        return new ResourceObject(storageVMSecurityGridData.getId(), storageVMSecurityGridData.getName());
    }

    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getCluster() {
        return new ResourceObject(storageVMSecurityGridData.getClusterId(),
                                  storageVMSecurityGridData.getClusterName());
    }

    /**
     * A null FQDN becomes an empty string, so the JSON field is never null.
     */
    public String getClusterFqdn() {
        return  storageVMSecurityGridData.getClusterFqdn() != null ?
                storageVMSecurityGridData.getClusterFqdn() : EMPTY_STRING;
    }

    /**
     * The stored status is lower-cased, so "Compliant" becomes "compliant" before
     * CompliantStatusFieldFormatter sees it.
     */
    @GridExportFormatter(formatterClass = CompliantStatusFieldFormatter.class)
    public String getCompliant() {
        return storageVMSecurityGridData.getCompliant().toLowerCase();
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getAuditLog() {
        // auditLog passes false, so a non-compliant value is reported as WARNING. The same holds
        // for loginBanner and insecureSshSettings, while every other parameter passes true and
        // gets INFO.
        return getSecurityGridParameter(storageVMSecurityGridData.getAuditLog(), "auditLog", false);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLoginBanner() {
        return getSecurityGridParameter(storageVMSecurityGridData.getLoginBanner(), "loginBanner", false);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getNtlmAuthentication() {
        return getSecurityGridParameter(storageVMSecurityGridData.getNtlmAuthentication(), "ntlmAuthentication", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLdapPayloadSigning() {
        // The row getter here is getLdapPayloadSigned, but the name passed is
        // "ldapPayloadSigning", and that name is the key the helper looks up in the compliance
        // map.
        return getSecurityGridParameter(storageVMSecurityGridData.getLdapPayloadSigned(), "ldapPayloadSigning", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getLdapEncryption() {
        return getSecurityGridParameter(storageVMSecurityGridData.getLdapEncryption(), "ldapEncryption", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getInsecureSshSettings() {
        // Passes false, so a mismatch with the expected value is reported as WARNING rather than
        // INFO.
        return getSecurityGridParameter(storageVMSecurityGridData.getInsecureSshSettings(),
                "insecureSshSettings", false);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getSmbEncryptionRequired() {
        return getSecurityGridParameter(storageVMSecurityGridData.getSmbEncryptionRequired(),
                "smbEncryptionRequired", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getSmbSigningRequired() {
        return getSecurityGridParameter(storageVMSecurityGridData.getSmbSigningRequired(), "smbSigningRequired", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getChapSettings() {
        return getSecurityGridParameter(storageVMSecurityGridData.getChapSettings(), "chapSettings", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getKerberos() {
        return getSecurityGridParameter(storageVMSecurityGridData.getKerberos(), "kerberos", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getNisAuthentication() {
        return getSecurityGridParameter(storageVMSecurityGridData.getNisAuthentication(), "nisAuthentication", true);
    }

    @GridExportFormatter(formatterClass = SecurityComplianceExportFieldFormatter.class)
    public SecurityGridParameter getFpolicyStatusActive() {
        return getSecurityGridParameter(storageVMSecurityGridData.getFpolicyStatusActive(),
                "fpolicyStatusActive", true);
    }

    /**
     * Returns a label and a compliance state for one setting. For example, if the map holds "true"
     * for a name and the value is "TRUE", the case-insensitive match gives NORMAL; a value of
     * "false" gives INFO when isInfoType is true and WARNING when it is false.
     */
    private SecurityGridParameter getSecurityGridParameter(String securityParameterValue,
                                                           String securityParameterName, Boolean isInfoType) {
        String label = null;
        String complianceState;
        // A null or NA value (in any case) is handled first, so neither BooleanTypeEnum.getByName
        // nor the map lookup ever sees it, and both label and state become NA.
        if (securityParameterValue == null  || securityParameterValue.equalsIgnoreCase(NA)) {
            label = BooleanTypeEnum.NA.getDisplayString();
            complianceState = ComplianceStatusEnum.NA.getDisplayString();
        } else {
            label = BooleanTypeEnum.getByName(securityParameterValue).getDisplayString();
            // The literal name each getter passes must exist as a key in
            // STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES for this lookup to find an expected
            // value.
            String compliantValue = SecurityParameterComplianceValues
                    .STORAGE_VM_SECURITY_PARAMETER_COMPLIANT_VALUES.get(securityParameterName);
            Boolean isCompliant = compliantValue.equalsIgnoreCase(securityParameterValue);
            if (isCompliant) {
                complianceState = ComplianceStatusEnum.NORMAL.getDisplayString();
            } else {
                // isInfoType is a boxed Boolean that is unboxed here, and it decides only the
                // non-compliant case.
                complianceState = isInfoType ? ComplianceStatusEnum.INFO.getDisplayString() :
                        ComplianceStatusEnum.WARNING.getDisplayString();
            }
        }
        return new SecurityGridParameter(label, complianceState);
    }
}
