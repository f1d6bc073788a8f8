/*
 * Holds outgoing mail server settings on top of the username and password kept by
 * UsernamePasswordDto, and moves them between three forms. The first is a map of stored options,
 * read by the second constructor. The second is the bean getters and setters, which carry
 * validation and OptionProperty annotations. The third is a Properties object built by
 * asProperties, using the same OptionName keys for the sender, host, port, SSL, STARTTLS and
 * username entries. The withX methods set a field and return this cast to the caller's chosen
 * subtype, so calls can chain on subclasses.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.ocf.rest.core.services.impl.OptionProperty;
import com.soltevo.ocf.rest.core.validator.constraints.Required;
import com.soltevo.ocf.rest.core.validator.constraints.ValidIpv4Port;

import jakarta.validation.constraints.Email;
import jakarta.validation.constraints.NotBlank;

import java.util.Map;
import java.util.Properties;

public class SmtpSettingsDto extends UsernamePasswordDto {
    private String fromAddress;
    private String host;
    private Integer port;
    private Boolean useTLS;
    private Boolean useSTARTTLS;
    /**
     * Neither certificate field is filled by the map constructor or written by asProperties; they
     * change only through their setters.
     */
    private String serverCertificates;
    private String serverCertificatesDetails;

    public SmtpSettingsDto() {
    }

    /**
     * Reads stored options by name. A missing SSL or STARTTLS entry leaves its field null, and a
     * value of the wrong type throws ClassCastException.
     */
    public SmtpSettingsDto(Map<String, Object> options) {
        this.fromAddress = (String)options.get(OptionName.MAIL_FROM_ADDRESS.getName());
        this.host = (String)options.get(OptionName.MAIL_SMTP_HOST.getName());
        // The port is boxed, so a missing entry stays null instead of becoming 0.
        this.port = (Integer)options.get(OptionName.MAIL_SMTP_PORT.getName());
        this.useTLS = (Boolean)options.get(OptionName.MAIL_SMTP_SSL.getName());
        this.useSTARTTLS = (Boolean)options.get(OptionName.MAIL_SMTP_STARTTLS.getName());
        // Username and password go through the superclass setters, so they live in
        // UsernamePasswordDto rather than in fields of this class.
        super.setUsername((String)options.get(OptionName.MAIL_SMTP_USERNAME.getName()));
        super.setPassword((String)options.get(OptionName.MAIL_SMTP_PASSWORD.getName()));
    }

    @Required
    @Email
    @OptionProperty(optionName = "email.fromAddress", valueType = String.class)
    public String getFromAddress() {
        return this.fromAddress;
    }

    public void setFromAddress(String value) {
        this.fromAddress = value;
    }

    public <T extends SmtpSettingsDto> T withFromAddress(String value) {
        setFromAddress(value);

        // This is an unchecked cast where the caller picks T. For example, SmtpTestDto t =
        // settings.withFromAddress(a) compiles even when settings is a plain SmtpSettingsDto, and
        // then throws ClassCastException at that assignment.
        return (T)this;
    }

    @NotBlank
    @OptionProperty(optionName = "mail.smtp.host", valueType = String.class)
    public String getHost() {
        return this.host;
    }

    public void setHost(String value) {
        this.host = value;
    }

    public <T extends SmtpSettingsDto> T withHost(String value) {
        setHost(value);

        return (T)this;
    }

    @ValidIpv4Port
    @OptionProperty(optionName = "mail.smtp.port", valueType = Integer.class)
    public Integer getPort() {
        return this.port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public <T extends SmtpSettingsDto> T withPort(Integer value) {
        setPort(value);

        return (T)this;
    }

    @OptionProperty(optionName = "mail.smtp.ssl", valueType = Boolean.class)
    public Boolean getUseTLS() {
        return useTLS;
    }

    public void setUseTLS(Boolean useTLS) {
        this.useTLS = useTLS;
    }

    public <T extends SmtpSettingsDto> T withUseTLS(Boolean value) {
        setUseTLS(value);

        return (T) this;
    }

    @OptionProperty(optionName = "mail.smtp.starttls", valueType = Boolean.class)
    public Boolean getUseSTARTTLS() {
        return useSTARTTLS;
    }

    public void setUseSTARTTLS(Boolean useSTARTTLS) {
        this.useSTARTTLS = useSTARTTLS;
    }

    public <T extends SmtpSettingsDto> T withUseSTARTTLS(Boolean value) {
        setUseSTARTTLS(value);

        return (T) this;
    }

    @Override
    @OptionProperty(optionName = "mail.smtp.username" , valueType = String.class)
    public String getUsername() {
        return super.getUsername();
    }

    @Override
    @OptionProperty(optionName = "mail.smtp.password" , valueType = String.class)
    public String getPassword() {
        return super.getPassword();
    }

    public String getServerCertificates() {
        return serverCertificates;
    }

    public void setServerCertificates(String serverCertificates) {
        this.serverCertificates = serverCertificates;
    }

    public String getServerCertificatesDetails() {
        return serverCertificatesDetails;
    }

    public void setServerCertificatesDetails(String serverCertificatesDetails) {
        this.serverCertificatesDetails = serverCertificatesDetails;
    }

    @Override
    public Properties asProperties() {
        // Each put below throws NullPointerException on a null value, because Properties is a
        // Hashtable. So every field written here, the username included, must be set before this
        // call.
        Properties properties = super.asProperties();

        properties.put(OptionName.MAIL_FROM_ADDRESS.getName(), fromAddress);
        properties.put(OptionName.MAIL_SMTP_HOST.getName(), host);
        properties.put(OptionName.MAIL_SMTP_PORT.getName(), port);
        properties.put(OptionName.MAIL_SMTP_SSL.getName(), useTLS);
        properties.put(OptionName.MAIL_SMTP_STARTTLS.getName(), useSTARTTLS);
        properties.put(OptionName.MAIL_SMTP_USERNAME.getName(), getUsername());

        return properties;
    }
}
