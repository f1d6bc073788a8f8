/*
 * Static JPA metamodel for ObjectstoreConfig, used to build type-safe Criteria queries. The String
 * constants name each attribute for string-based lookups. The JPA provider fills the volatile
 * attribute fields when the persistence unit starts, so they are null before that.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.AbstractInventoryEventSource_;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA Metamodel for {@link ObjectstoreConfig}
 */
@StaticMetamodel(ObjectstoreConfig.class)
public abstract class ObjectstoreConfig_ extends AbstractInventoryEventSource_ {
  /**
   * Each constant must equal the entity's Java field name, not its column. For example,
   * PROVIDER_TYPE is "providerType" even though the column is providerTypeRaw.
   */
  public static final String SERVER = "server";
  public static final String IS_SSL_ENABLED = "isSslEnabled";
  public static final String PORT = "port";
  public static final String ACCESS_KEY = "accessKey";
  public static final String CONTAINER_NAME = "containerName";
  public static final String AZURE_ACCOUNT = "azureAccount";
  public static final String IPSPACE = "ipspace";
  public static final String AGGREGATES = "aggregates";
  public static final String AUTH_TYPE = "authType";
  public static final String PROVIDER_TYPE = "providerType";

  public static volatile SingularAttribute<ObjectstoreConfig, String> server;
  public static volatile SingularAttribute<ObjectstoreConfig, Boolean> isSslEnabled;
  public static volatile SingularAttribute<ObjectstoreConfig, Integer> port;
  public static volatile SingularAttribute<ObjectstoreConfig, String> accessKey;
  public static volatile SingularAttribute<ObjectstoreConfig, String> containerName;
  public static volatile SingularAttribute<ObjectstoreConfig, String> azureAccount;
  public static volatile SingularAttribute<ObjectstoreConfig, String> ipspace;
  /**
   * This is a SetAttribute because aggregates is a Set-valued many-to-many association, so it is
   * used with joins such as root.join(aggregates) rather than plain paths.
   */
  public static volatile SetAttribute<ObjectstoreConfig, Aggregate> aggregates;
  public static volatile SingularAttribute<ObjectstoreConfig, String> authType;
  /**
   * class_ is the EntityType of ObjectstoreConfig itself.
   */
  public static volatile EntityType<ObjectstoreConfig> class_;
  public static volatile SingularAttribute<ObjectstoreConfig, String> providerType;
}
