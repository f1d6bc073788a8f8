/*
 * CertificateDialog passes each constant's toString() name to ensureDebugId, so renaming a
 * constant changes the debug id its widget receives.
 */
package com.soltevo.dfm.webui.client.common.certificate;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * Enum to hold all DebugIds for Certificate Management
 */
@DebugId
public enum CertificateDebugIds {


    CERTIFICATE_DIALOG_PANEL,
    CERTIFICAT_INFO_TEXT,
    ISSUED_BY_CATEGORY,
    VALIDITY_CATEGORY,
    FINGERPRINT_CATEGORY,
    ISSUED_BY_BUILDER,
    ISSUED_TO_BUILDER,
    VALIDITY_BUILDER,
    FINGERPRINT_BUILDER,
    HOST_INFORMATION,
    HOST_VALIDITY_BUILDER,
    CONFIRMATION_SELF_SIGNED_TEXT,
    CONFIRMATION_TRUST_CERTIFICATE_LABEL,
    CONFIRMATION_DIALOG,
    CONFIRMATION_IMAGE;
}
