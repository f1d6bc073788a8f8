/*
 * Holds the values entered during initial setup: the maintenance email, the SMTP settings and the
 * enableAsup flag. Most string setters pass their input through nullSafeTrim before storing it, so
 * the Bean Validation constraints on the getters check the trimmed values. The class is abstract
 * and GWT-serializable, so platform subclasses can add their own fields and still travel between
 * client and server.
 */
package com.soltevo.dfm.webui.shared.service.setup.initial;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.validation.Host;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Range;

public abstract class InitialSetupOptions implements IsSerializable
{

    private String maintenanceUserEmail;
    private String smtpServerHostname;
    private String smtpUsername;
    private String smtpPassword;
    private Integer smtpPort;
    private Boolean smtpSSL;
    private Boolean enableAsup;

    @NotBlank
    @Email
    public String getMaintenanceUserEmail()
    {
        return maintenanceUserEmail;
    }

    public void setMaintenanceUserEmail(String maintenanceUserEmail)
    {
        this.maintenanceUserEmail = nullSafeTrim(maintenanceUserEmail);
    }

    @NotBlank
    @Host
    public String getSmtpServerHostname()
    {
        return smtpServerHostname;
    }

    public void setSmtpServerHostname(String smtpServerHostname)
    {
        this.smtpServerHostname = nullSafeTrim(smtpServerHostname);
    }

    public String getSmtpUsername()
    {
        return smtpUsername;
    }

    public void setSmtpUsername(String smtpUsername)
    {
        this.smtpUsername = nullSafeTrim(smtpUsername);
    }

    public String getSmtpPassword()
    {
        return smtpPassword;
    }

    public void setSmtpPassword(String smtpPassword)
    {
        // Unlike the other strings, the password is stored as given, so leading and trailing
        // spaces are kept.
        this.smtpPassword = smtpPassword;
    }

    /**
     * A null port passes Range, so the port can be left unset; when it is set, it must lie between
     * 1 and 65535.
     */
    @Range(min = 1, max = 65535)
    public Integer getSmtpPort()
    {
        return smtpPort;
    }

    public void setSmtpPort(Integer smtpPort)
    {
        this.smtpPort = smtpPort;
    }

    public Boolean getSmtpSSL()
    {
        return smtpSSL;
    }

    public void setSmtpSSL(Boolean smtpSSL)
    {
        this.smtpSSL = smtpSSL;
    }

    @NotNull
    public Boolean getEnableAsup()
    {
        return enableAsup;
    }

    public void setEnableAsup(Boolean enableAsup)
    {
        this.enableAsup = enableAsup;
    }

    /**
     * Null stays null, so an unset optional field is stored as null rather than as an empty
     * string.
     */
    protected String nullSafeTrim(String value)
    {
        return value == null ? null : value.trim();
    }

}
