/*
 * Static JPA metamodel for PhysicalDisk that adds the shelf and bay attributes to those inherited
 * from WAFLDisk_; the JPA provider fills these fields.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

/**
 * JPA Metamodel for {@link PhysicalDisk}
 */
@StaticMetamodel(PhysicalDisk.class)
public abstract class PhysicalDisk_ extends WAFLDisk_ {
  /**
   * BAY names the Java field "bay", whose column is shelfBay.
   */
  public static final String BAY = "bay";
  public static final String SHELF = "shelf";

  public static volatile SingularAttribute<PhysicalDisk, String> bay;
  public static volatile EntityType<PhysicalDisk> class_;
  public static volatile SingularAttribute<PhysicalDisk, String> shelf;
}
