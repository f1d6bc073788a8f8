package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.ocf.rest.core.services.impl.OptionProperty;
import com.soltevo.ocf.rest.core.validator.constraints.Required;

import jakarta.validation.constraints.Email;

import java.util.Properties;

/**
 * SMTP settings plus the recipient and debug flag used for a test send.
 */
public class SmtpTestDto extends SmtpSettingsDto {
  private Boolean debug;
  private String  toAddress;

  /**
   * Named isDebug but returns a Boolean, so bean introspection that expects getDebug for a wrapper
   * type may not list it as a property.
   */
  @OptionProperty(optionName = "mail.smtp.debug", valueType = Boolean.class)
  public Boolean isDebug() {
    return debug;
  }

  public void setDebug(final Boolean value) {
    this.debug = value;
  }

  public <T extends SmtpTestDto> T withDebug(final Boolean value) {
    setDebug(value);

    return (T) this;
  }

  @Required
  @Email
  public String getToAddress() {
    return this.toAddress;
  }

  public void setToAddress(final String value) {
    this.toAddress = value;
  }

  public <T extends SmtpTestDto> T withToAddress(final String value) {
    setToAddress(value);

    return (T) this;
  }

  /**
   * Adds the concrete class name under "__dto" so whatever reads the properties can tell the DTO
   * type. A null debug or toAddress is left out of the properties.
   */
  @Override
  public Properties asProperties() {
    Properties p = super.asProperties();
    p.put("__dto", getClass().getName());
    if (debug != null) {
      p.put("debug", debug);
    }
    if (toAddress != null) {
      p.put("toAddress", toAddress);
    }
    return p;
  }
}
