package com.soltevo.dfm.entity.collector;

import com.google.common.collect.Maps;
import com.soltevo.common.exception.DfmCoreServerException;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;

import java.util.EnumSet;
import java.util.Map;

/**
 * A list of data source types supported by this management product.
 */
public enum DataSourceType {
  /**
   * dsTypeID values must be unique; if two constants shared an ID, Maps.uniqueIndex would throw
   * while the class initializes, and the enum would become unusable.
   */
  ONTAP(ResourceType.CLUSTER, 91, "cluster_uuid", "NetApp OCI Essentials", "NetApp OCI Essentials"),
  VCENTER(ResourceType.VCENTER, 101, "vcenter_uuid", "VMWare", "VMWare vCenter");

  /**
   * The logger for this class.
   */
  private static final SystemLogger LOGGER = SystemLogger.getLogger(DataSourceType.class);

  /**
   * Provides an efficient mapping of ID to the actual data source.
   */
  private static final Map<Integer, DataSourceType> ENUM_BY_DS_TYPE_ID =
          Maps.uniqueIndex(EnumSet.allOf(DataSourceType.class),
              DataSourceType::getDsTypeID);

  /**
   * Retrieves the {@code DataSourceType} enum by its ID.
   *
   * @param dsTypeID
   *            the data source type ID
   * @return the instance of DataSourceType enum corresponding to the given ID
   */
  public static final DataSourceType fromID(final int dsTypeID) {
    // Unknown IDs are logged and rejected with DfmCoreServerException rather than returned as
    // null; for example, fromID(91) returns ONTAP, while fromID(0) throws.
    final DataSourceType dataSourceType = ENUM_BY_DS_TYPE_ID.get(dsTypeID);
    if (dataSourceType == null) {
      LOGGER.error("DataSourceType: " + dsTypeID + " , not supported.");
      throw new DfmCoreServerException("DataSourceType: " + dsTypeID + " , not supported.");
    }
    return ENUM_BY_DS_TYPE_ID.get(dsTypeID);
  }

  /**
   * @return the ID of this data source type.
   */
  public int getDsTypeID() {
    return this.dsTypeID;
  }

  /**
   * @return the uuid property name for this data source type.
   */
  public String getUuidHeader() {
    return this.uuidHeader;
  }

  /**
   * @return resourceType - resource type
   */
  public ResourceType getResourceType() {
    return resourceType;
  }

  /**
   * @return vendor - vendor
   */
  public String getVendor() {
    return vendor;
  }

  /**
   * @return model - model
   */
  public String getModel() {
    return model;
  }

  /**
   * @return the name of this data source type.
   */
  public String getName() {
    // Derived from the resource type, not from the constant name, so the result tracks
    // ResourceType.toCanonicalForm.
    return this.resourceType.toCanonicalForm();
  }

  DataSourceType(ResourceType resourceType, int dsTypeID, String uuidHeader, String vendor, String model) {
    this.resourceType = resourceType;
    this.dsTypeID = dsTypeID;
    this.uuidHeader = uuidHeader;
    this.vendor = vendor;
    this.model = model;
  }

  private final ResourceType resourceType;
  private final int dsTypeID;
  private final String vendor;
  private final String model;
  private final String uuidHeader;
}
