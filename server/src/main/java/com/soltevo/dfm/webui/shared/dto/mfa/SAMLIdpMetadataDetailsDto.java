/*
 * Carries SAML identity-provider details to the web UI: four configuration flags, a public URL and
 * a metadata text. It implements GWT's IsSerializable so it can travel over GWT RPC, and its
 * setters store values without checks.
 */
package com.soltevo.dfm.webui.shared.dto.mfa;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class SAMLIdpMetadataDetailsDto implements IsSerializable {
    /**
     * On a new instance the flags start false and the strings start null.
     */
    private boolean isRemoteAuthnConfigured;
    private boolean isRemoteAdminUserConfigured;
    private boolean isRemoteAdminGroupConfigured;
    private boolean isMfaEnabled;
    private String publicUrl;
    private String metadata;

    /**
     * The getters use the getIs prefix rather than is, which keeps each property name equal to its
     * field name, such as isMfaEnabled, as the matching name constants spell it.
     */
    public boolean getIsRemoteAuthnConfigured() {
        return this.isRemoteAuthnConfigured;
    }

    public void setIsRemoteAuthnConfigured(boolean isRemoteAuthnConfigured) {
        this.isRemoteAuthnConfigured = isRemoteAuthnConfigured;
    }

    public boolean getIsRemoteAdminUserConfigured() {
        return this.isRemoteAdminUserConfigured;
    }

    public void setIsRemoteAdminUserConfigured(boolean isRemoteAdminUserConfigured) {
        this.isRemoteAdminUserConfigured = isRemoteAdminUserConfigured;
    }

    public boolean getIsRemoteAdminGroupConfigured() {
        return this.isRemoteAdminGroupConfigured;
    }

    public void setIsRemoteAdminGroupConfigured(boolean isRemoteAdminGroupConfigured) {
        this.isRemoteAdminGroupConfigured = isRemoteAdminGroupConfigured;
    }

    public boolean getIsMfaEnabled() {
        return this.isMfaEnabled;
    }

    public void setIsMfaEnabled(boolean isMfaEnabled) {
        this.isMfaEnabled = isMfaEnabled;
    }

    public String getPublicUrl() {
        return publicUrl;
    }

    public void setPublicUrl(String publicUrl) {
        this.publicUrl = publicUrl;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }
}
