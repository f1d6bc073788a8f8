/*
 * Debug ids for a SAML metadata dialog, its host URI and metadata fields, labels and buttons.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

import com.soltevo.dfm.webui.client.debugids.DebugId;

@DebugId
public enum SAMLMetadataDebugIds {
    SAML_METADATA_DIALOG,
    SAML_HOST_URI,
    SAML_HOST_METADATA,
    SAML_METADATA_OK_BUTTON,
    SAML_HOST_URI_LABEL,
    SAML_HOST_METADATA_LABEL,
    SAML_COPY_HOST_METADATA
}
