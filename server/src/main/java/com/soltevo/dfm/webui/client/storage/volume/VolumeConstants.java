/*
 * Declares the localized display strings for volume pages. These cover graph type names, labels
 * for capacity, space and status fields, protection and relationship operation names, and caching
 * policy and retention priority labels. As a GWT Constants interface, each method is bound by its
 * name to a key in a matching properties file, and GWT.create supplies the implementation. Adding
 * a method therefore needs a matching key, or a default, for every locale.
 */
package com.soltevo.dfm.webui.client.storage.volume;

import com.google.gwt.i18n.client.Constants;

public interface VolumeConstants extends Constants {

  // Graph type

  String graphTypeVolumeCapacityUsed();

  String graphTypeVolumeOverwriteRate();

  String graphTypeVolumeCapacityUsedVsTotal();

  String graphTypeVolumeSpaceReservedFileSize();

  String graphTypeVolumeCapacityUsedPercentage();

  String graphTypeVolumeSpaceReservationAvailable();

  String graphTypeVolumeFirstSnapshotSpace();

  String graphTypeVolumeEvents();

  String preview();

  String svm();

  String storgeVirtualMachine();

  String volume();

  String constituent();

  String aggregate();

  String aggregates();

  String quotaCommitted();

  String spaceGuarantee();

  String spaceBreakout();

  String data();

  String enabled();

  String disabled();

  String total();

  String autoGrow();

  String used();

  String available();

  String status();

  String availability();

  String volumeMoveAlertMessage();

  String volMovePreviewTitle();

  String volumesPageTitle();

  String volumesInAggreate();

  /**
   * protect, snapMirror and snapVault label the protect button and its two menu items, and
   * relationship labels the relationship button.
   */
  String protect();

  String setup();
  
  String relationship();

  String snapMirror();

  String snapVault();

  String restore();

  String edit();

  String abort();

  String quiesce();

  String breakRelationship();

  String remove();

  String resume();

  String resync();

  String initialize();

  String reverseResync();

  String junctionPath();

  String cachingPolicy();

  String auto();

  String none();

  String all();

  String allWithRandomWrite();

  String allRead();
  
  String allReadWithRandomWrite();

  String allReadRandomWrite();

  String allReadRandomWriteWithRandomWrite();

  String meta();

  String metaWithRandomWrite();

  String noReadWithRandomWrite();

  String randomRead();

  String randomReadWrite();
  
  String randomReadWriteWithRandomWrite();

  String cacheRetentionPriority();

  String low();

  String high();

  String normal();
  
}
