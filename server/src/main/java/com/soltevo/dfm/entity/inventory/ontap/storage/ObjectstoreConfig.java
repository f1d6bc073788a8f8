/*
 * JPA entity for an object-store configuration, read from netapp_model_view.objectstore_config
 * with a required secondary row in Objectstore_config joined on id. The inherited healthStatus and
 * lastSync columns come from the secondary table, while the declared fields are read from the
 * primary table. The class exposes getters only; the raw provider string is returned as stored and
 * also converted to ProviderType on each call, and linked aggregates are loaded lazily through a
 * mapping table.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource;
import com.soltevo.dfm.entity.platform.event.AlertResourceObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.PrimaryKeyJoinColumn;
import jakarta.persistence.SecondaryTable;
import jakarta.persistence.Table;

import java.util.Set;

import org.hibernate.annotations.SecondaryRow;

/**
 * An entity representing a Objectstore_config object.
 */
@Entity
@Table(name = "objectstore_config", catalog = "netapp_model_view")
@SecondaryTable(name = "Objectstore_config", pkJoinColumns = @PrimaryKeyJoinColumn(name = "id"))
@SecondaryRow(table = "Objectstore_config", optional = false)
@AttributeOverrides({
  // healthStatus and lastSync are declared in the superclass, and these overrides read them from
  // the secondary table instead of the primary one.
  @AttributeOverride(
      name = "healthStatus",
      column = @Column(table = "Objectstore_config", name = "healthStatus")),
  @AttributeOverride(
      name = "lastSync",
      column = @Column(table = "Objectstore_config", name = "lastSync"))
})
public class ObjectstoreConfig extends AbstractInventoryEventSource
    implements AlertResourceObject {

  @Basic private String containerName;

  @Basic private Integer port;

  @Basic private String accessKey;

  @Basic private String server;

  // The Java field providerType maps to column providerTypeRaw; it holds the unconverted string
  // that getProviderTypeEnum parses.
  @Basic
  @Column(name = "providerTypeRaw")
  private String providerType;

  // Boxed, so it is null when the column is null, and callers of getIsSslEnabled must check before
  // unboxing.
  @Basic private Boolean isSslEnabled;

  @Basic private String ipspace;

  @Basic private String azureAccount;

  @Basic private String authType;

  public String getContainerName() {
    return containerName;
  }

  public Integer getPort() {
    return port;
  }

  public String getAccessKey() {
    return accessKey;
  }

  public String getProviderType() {
    return providerType;
  }

  public Boolean getIsSslEnabled()   {
    return isSslEnabled;
  }

  public String getIpspace() {
    return ipspace;
  }

  public String getServer() {
    return server;
  }

  public String getAzureAccount() {
    return azureAccount;
  }

  public String getAuthType() {
    return authType;
  }

  // Converts on every call through ProviderType.fromOntapValue, with NOT_MAPPED passed as the
  // fallback; nothing is cached, so the result always reflects the current raw string.
  public ProviderType getProviderTypeEnum() {
    return ProviderType.fromOntapValue(getProviderType());
  }

  // objectstoreId holds this entity's id and aggregateId the linked Aggregate's id; with LAZY
  // fetching, the set is loaded only when first accessed inside an open session.
  @ManyToMany(fetch = FetchType.LAZY)
  @JoinTable(
      catalog = "netapp_model_view",
      name = "aggregate_objectstore_config_mapping",
      joinColumns = @JoinColumn(name = "objectstoreId"),
      inverseJoinColumns = @JoinColumn(name = "aggregateId"))
  @SuppressFBWarnings(
      value = "WOC_WRITE_ONLY_COLLECTION_FIELD",
      justification = "Hibernate commented behavior")
  private Set<Aggregate> aggregates;

}
