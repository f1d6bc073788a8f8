/*
 * Identifies a snapshot through up to four fields: a name, a snapshot resource key, a version UUID
 * string, and the resource key of the volume that holds it. Every setter carries @Optional, so any
 * combination of fields, including none, may be present. Nothing here checks that enough fields
 * are set or that they agree with each other. Each field has a setter, a getter and a chaining
 * with-method, and equals and hashCode use all four fields.
 */
package com.soltevo.dfm.api.dataprotection;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef( value = "snapshot-identifier" )
public class SnapshotIdentifier implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String snapshotName;
  
  private ResourceKey snapshotResourceKey;
  
  /**
   * Kept as a String even though its element type is declared as uuid; no parsing or format check
   * happens here.
   */
  private String snapshotVersionUuid;
  
  private ResourceKey volumeResourceKey;
  
  @Element( value = "snapshot-name" )
  @Type( "string" )
  @Optional
  public void setSnapshotName( final String snapshotName ) {
    this.snapshotName = snapshotName;
  }
  
  /**
   * @return Name of the snapshot.
   */
  public String getSnapshotName() {
    return this.snapshotName;
  }
  
  /**
   * Name of the snapshot.
   */
  public SnapshotIdentifier withSnapshotName( final String snapshotName ) {
    this.snapshotName = snapshotName;
    return this;
  }
  
  @Element( value = "snapshot-resource-key" )
  @Type( "resource-key" )
  @Optional
  public void setSnapshotResourceKey( final ResourceKey snapshotResourceKey ) {
    this.snapshotResourceKey = snapshotResourceKey;
  }
  
  /**
   * @return Resource key of the snapshot.
   */
  public ResourceKey getSnapshotResourceKey() {
    return this.snapshotResourceKey;
  }
  
  /**
   * Resource key of the snapshot.
   */
  public SnapshotIdentifier withSnapshotResourceKey( final ResourceKey snapshotResourceKey ) {
    // Like every with-method here, it assigns the field and returns this, so an identifier can be
    // built in one chained expression.
    this.snapshotResourceKey = snapshotResourceKey;
    return this;
  }
  
  @Element( value = "snapshot-version-uuid" )
  @Type( "uuid" )
  @Optional
  public void setSnapshotVersionUuid( final String snapshotVersionUuid ) {
    this.snapshotVersionUuid = snapshotVersionUuid;
  }
  
  /**
   * @return Unique version id of the snapshot.
   */
  public String getSnapshotVersionUuid() {
    return this.snapshotVersionUuid;
  }
  
  /**
   * Unique version id of the snapshot.
   */
  public SnapshotIdentifier withSnapshotVersionUuid( final String snapshotVersionUuid ) {
    this.snapshotVersionUuid = snapshotVersionUuid;
    return this;
  }
  
  @Element( value = "volume-resource-key" )
  @Type( "resource-key" )
  @Optional
  public void setVolumeResourceKey( final ResourceKey volumeResourceKey ) {
    this.volumeResourceKey = volumeResourceKey;
  }
  
  /**
   * @return Resource key of the volume holding the snapshot.
   */
  public ResourceKey getVolumeResourceKey() {
    return this.volumeResourceKey;
  }
  
  /**
   * Resource key of the volume holding the snapshot.
   */
  public SnapshotIdentifier withVolumeResourceKey( final ResourceKey volumeResourceKey ) {
    this.volumeResourceKey = volumeResourceKey;
    return this;
  }
  
  @Override
  public boolean equals( final Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof SnapshotIdentifier ) ) {
      return false;
    }
    final SnapshotIdentifier rhs = ( ( SnapshotIdentifier )obj );
    // All four fields must match. Two identifiers that name the same snapshot through different
    // fields, such as one holding only a name and one holding only a resource key, are therefore
    // not equal.
    return new EqualsBuilder().append( this.snapshotName, rhs.snapshotName )
      .append( this.snapshotResourceKey, rhs.snapshotResourceKey )
      .append( this.snapshotVersionUuid, rhs.snapshotVersionUuid )
      .append( this.volumeResourceKey, rhs.volumeResourceKey )
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal identifiers get equal hash codes;
    // any field added to one method must be added to the other.
    return new HashCodeBuilder().append( this.snapshotName )
      .append( this.snapshotResourceKey )
      .append( this.snapshotVersionUuid )
      .append( this.volumeResourceKey )
      .toHashCode();
  }
}
