/*
 * Holds the settings for one restore as a mutable bean: a source snapshot key with an optional
 * source path, a destination volume key with an optional destination path, and four nullable
 * Boolean switches. Each property has a setter that carries its element name and type annotations,
 * a getter, and a with-method that sets the same field and returns this so calls can be chained.
 * Values are stored exactly as passed, with no validation or copying. equals and hashCode are
 * built from all eight fields.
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

@Typedef( value = "dp-restore-request-info" )
public class DpRestoreRequestInfo implements Serializable {
  
  /**
   * Fixed serial version, so serialized instances stay readable across builds only while the field
   * layout stays compatible.
   */
  private static final long serialVersionUID = 1L;
  
  private String destinationPath;
  
  private ResourceKey destinationVolumeResourceKey;
  
  /**
   * Boolean wrappers rather than primitives give each switch three states: null when never set,
   * true, or false. A caller that unboxes a getter result into a boolean gets a
   * NullPointerException on null.
   */
  private Boolean networkCompressionEnabled;
  
  private Boolean useSnapmirrorRestore;
  
  private Boolean preserveDirectoryHierarchy;
  
  private String sourcePath;
  
  private ResourceKey sourceSnapshotResourceKey;
  
  private Boolean useSnapshotRestoreVolume;
  
  @Element( value = "destination-path" )
  @Type( "string" )
  @Optional
  public void setDestinationPath( final String destinationPath ) {
    this.destinationPath = destinationPath;
  }
  
  /**
   * @return Destination path.
   */
  public String getDestinationPath() {
    return this.destinationPath;
  }
  
  /**
   * Destination path.
   */
  public DpRestoreRequestInfo withDestinationPath( final String destinationPath ) {
    // Sets the same field as the setter and returns this, so a request can be built in one
    // expression, e.g. new DpRestoreRequestInfo().withSourcePath(a).withDestinationPath(b).
    this.destinationPath = destinationPath;
    return this;
  }
  
  @Element( value = "destination-volume-resource-key" )
  @Type( "resource-key" )
  public void setDestinationVolumeResourceKey( final ResourceKey destinationVolumeResourceKey ) {
    this.destinationVolumeResourceKey = destinationVolumeResourceKey;
  }
  
  /**
   * @return Resource key of the destination volume.
   */
  public ResourceKey getDestinationVolumeResourceKey() {
    return this.destinationVolumeResourceKey;
  }
  
  /**
   * Resource key of the destination volume.
   */
  public DpRestoreRequestInfo withDestinationVolumeResourceKey( final ResourceKey destinationVolumeResourceKey ) {
    this.destinationVolumeResourceKey = destinationVolumeResourceKey;
    return this;
  }
  
  @Element( value = "is-network-compression-enabled" )
  @Type( "boolean" )
  @Optional
  public void setNetworkCompressionEnabled( final Boolean networkCompressionEnabled ) {
    this.networkCompressionEnabled = networkCompressionEnabled;
  }
  
  /**
   * @return Whether network compression is enabled.
   */
  public Boolean isNetworkCompressionEnabled() {
    // Returns the stored wrapper unchanged, so it yields null rather than false when the value was
    // never set.
    return this.networkCompressionEnabled;
  }
  
  /**
   * Whether network compression is enabled.
   */
  public DpRestoreRequestInfo withNetworkCompressionEnabled( final Boolean networkCompressionEnabled ) {
    this.networkCompressionEnabled = networkCompressionEnabled;
    return this;
  }
  
  @Element( value = "is-use-snapmirror-restore" )
  @Type( "boolean" )
  @Optional
  public void setUseSnapmirrorRestore( final Boolean useSnapmirrorRestore ) {
    this.useSnapmirrorRestore = useSnapmirrorRestore;
  }
  
  /**
   * @return Whether snapmirror restore is used.
   */
  public Boolean isUseSnapmirrorRestore() {
    return this.useSnapmirrorRestore;
  }
  
  /**
   * Whether snapmirror restore is used.
   */
  public DpRestoreRequestInfo withUseSnapmirrorRestore( final Boolean useSnapmirrorRestore ) {
    this.useSnapmirrorRestore = useSnapmirrorRestore;
    return this;
  }
  
  @Element( value = "preserve-directory-hierarchy" )
  @Type( "boolean" )
  @Optional
  public void setPreserveDirectoryHierarchy( final Boolean preserveDirectoryHierarchy ) {
    this.preserveDirectoryHierarchy = preserveDirectoryHierarchy;
  }
  
  /**
   * @return Whether the directory hierarchy is preserved.
   */
  public Boolean isPreserveDirectoryHierarchy() {
    return this.preserveDirectoryHierarchy;
  }
  
  /**
   * Whether the directory hierarchy is preserved.
   */
  public DpRestoreRequestInfo withPreserveDirectoryHierarchy( final Boolean preserveDirectoryHierarchy ) {
    this.preserveDirectoryHierarchy = preserveDirectoryHierarchy;
    return this;
  }
  
  @Element( value = "source-path" )
  @Type( "string" )
  @Optional
  public void setSourcePath( final String sourcePath ) {
    this.sourcePath = sourcePath;
  }
  
  /**
   * @return Source path.
   */
  public String getSourcePath() {
    return this.sourcePath;
  }
  
  /**
   * Source path.
   */
  public DpRestoreRequestInfo withSourcePath( final String sourcePath ) {
    this.sourcePath = sourcePath;
    return this;
  }
  
  @Element( value = "source-snapshot-resource-key" )
  @Type( "resource-key" )
  public void setSourceSnapshotResourceKey( final ResourceKey sourceSnapshotResourceKey ) {
    this.sourceSnapshotResourceKey = sourceSnapshotResourceKey;
  }
  
  /**
   * @return The resource-key of the source snapshot.
   */
  public ResourceKey getSourceSnapshotResourceKey() {
    return this.sourceSnapshotResourceKey;
  }
  
  /**
   * The resource-key of the source snapshot.
   */
  public DpRestoreRequestInfo withSourceSnapshotResourceKey( final ResourceKey sourceSnapshotResourceKey ) {
    this.sourceSnapshotResourceKey = sourceSnapshotResourceKey;
    return this;
  }
  
  @Element( value = "use-snapshot-restore-volume" )
  @Type( "boolean" )
  @Optional
  public void setUseSnapshotRestoreVolume( final Boolean useSnapshotRestoreVolume ) {
    this.useSnapshotRestoreVolume = useSnapshotRestoreVolume;
  }
  
  /**
   * @return Whether the snapshot restore volume is used.
   */
  public Boolean isUseSnapshotRestoreVolume() {
    return this.useSnapshotRestoreVolume;
  }
  
  /**
   * Whether the snapshot restore volume is used.
   */
  public DpRestoreRequestInfo withUseSnapshotRestoreVolume( final Boolean useSnapshotRestoreVolume ) {
    this.useSnapshotRestoreVolume = useSnapshotRestoreVolume;
    return this;
  }
  
  @Override
  public boolean equals( final Object obj ) {
    // The identity check comes first; the instanceof test that follows also returns false for
    // null. EqualsBuilder then compares each pair with equals and treats two nulls as equal, so
    // two freshly constructed instances are equal.
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof DpRestoreRequestInfo ) ) {
      return false;
    }
    final DpRestoreRequestInfo rhs = ( ( DpRestoreRequestInfo )obj );
    // Any field added to the class must be appended both here and in hashCode, or equal objects
    // could produce different hash codes.
    return new EqualsBuilder().append( this.destinationPath, rhs.destinationPath )
      .append( this.destinationVolumeResourceKey, rhs.destinationVolumeResourceKey )
      .append( this.networkCompressionEnabled, rhs.networkCompressionEnabled )
      .append( this.useSnapmirrorRestore, rhs.useSnapmirrorRestore )
      .append( this.preserveDirectoryHierarchy, rhs.preserveDirectoryHierarchy )
      .append( this.sourcePath, rhs.sourcePath )
      .append( this.sourceSnapshotResourceKey, rhs.sourceSnapshotResourceKey )
      .append( this.useSnapshotRestoreVolume, rhs.useSnapshotRestoreVolume )
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // HashCodeBuilder folds the fields in this order and accepts null fields. Reordering the
    // appends changes the hash values but not equality.
    return new HashCodeBuilder().append( this.destinationPath )
      .append( this.destinationVolumeResourceKey )
      .append( this.networkCompressionEnabled )
      .append( this.useSnapmirrorRestore )
      .append( this.preserveDirectoryHierarchy )
      .append( this.sourcePath )
      .append( this.sourceSnapshotResourceKey )
      .append( this.useSnapshotRestoreVolume )
      .toHashCode();
  }
}
