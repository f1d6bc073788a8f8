/*
 * Groups the detail sections for one storage object (identity, capacity, protection and
 * configuration) into one JSON response. Each section is set through a plain setter or through a
 * withX method that returns this, so a response can be built in one chained expression. Sections
 * left unset stay null.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * With NON_NULL, Jackson leaves any null section out of the JSON instead of writing it as null, so
 * a client sees only the sections that were filled.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StorageObjectDetailsResponse {
  private IdentityDetails identity;
  private CapacityDetails capacity;
  private ProtectionDetails protection;
  private ConfigurationDetails configuration;

  public IdentityDetails getIdentity() {
    return identity;
  }

  public void setIdentity(IdentityDetails identity) {
    this.identity = identity;
  }

  public CapacityDetails getCapacity() {
    return capacity;
  }

  public void setCapacity(CapacityDetails capacity) {
    this.capacity = capacity;
  }

  public ProtectionDetails getProtection() {
    return protection;
  }

  public void setProtection(ProtectionDetails protection) {
    this.protection = protection;
  }

  public ConfigurationDetails getConfiguration() {
    return configuration;
  }

  public void setConfiguration(ConfigurationDetails configuration) {
    this.configuration = configuration;
  }

  public  StorageObjectDetailsResponse withIdentity(IdentityDetails identity) {
    setIdentity(identity);
    return this;
  }

  public  StorageObjectDetailsResponse withCapacity(CapacityDetails capacityDetails) {
    setCapacity(capacityDetails);
    return this;
  }

  public  StorageObjectDetailsResponse withProtection(ProtectionDetails protectionDetails) {
    setProtection(protectionDetails);
    return this;
  }

  public  StorageObjectDetailsResponse withConfiguration(ConfigurationDetails configurationDetails) {
    setConfiguration(configurationDetails);
    return this;
  }
}
