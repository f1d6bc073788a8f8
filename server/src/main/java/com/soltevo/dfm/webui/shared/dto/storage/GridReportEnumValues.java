/*
 * Lists the status and state values shown in grid reports and resolves each one to a localized
 * label. Each constant's display key is its own name, and getDisplayName looks that key up in the
 * i18n/report bundle through LoadBundle.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.soltevo.ipc.common.util.LoadBundle;

public enum GridReportEnumValues {
  ERROR("ERROR"),
  NORMAL("NORMAL"),
  WARNING("WARNING"),
  ABORTING("ABORTING"),
  CHECKING("CHECKING"),
  FINALIZING("FINALIZING"),
  IDLE("IDLE"),
  PREPARING("PREPARING"),
  QUEUED("QUEUED"),
  QUIESCED("QUIESCED"),
  QUIESCING("QUIESCING"),
  TRANSFERRING("TRANSFERRING"),
  WAITING("WAITING"),
  INSYNC("INSYNC"),
  OUTOFSYNC("OUTOFSYNC"),
  TRANSITIONING("TRANSITIONING"),
  SNAPMIRROR("SNAPMIRROR"),
  SNAPVAULT("SNAPVAULT"),
  GOOD("GOOD"),
  BAD("BAD"),
  UNINITIALIZED("UNINITIALIZED"),
  SNAPMIRRORED("SNAPMIRRORED"),
  BROKEN_OFF("BROKEN_OFF"),
  PAUSED("PAUSED"),
  SYNCHRONIZING("SYNCHRONIZING"),
  BARD_UNMAPPED("BARD_UNMAPPED"),
  LOW("LOW"),
  YES("YES"),
  YES_WITH_BACKUP("YES_WITH_BACKUP"),
  NONE("NONE"),
  ONLINE("ONLINE"),
  NOT_APPLICABLE("NOT_APPLICABLE");

  /**
   * Bundle base name passed to LoadBundle for every lookup.
   */
  private static final String COMMON_BUNDLE = "i18n/report";
  private static final String EMPTY = "";
  
  
  private final String displayNameKey;

  private GridReportEnumValues(String displayNameKey) {
    this.displayNameKey = displayNameKey;
  }
  
  /**
   * @return the displayNameKey
   */
  public String getDisplayNameKey() {
    return displayNameKey;
  }
  
  /**
   * Method to get the display name
   * @return the localized display name, or an empty string if there is no key
   */
  public String getDisplayName() {
    // Every constant here passes a non-null literal key, so this empty-string branch is reached
    // only by a constant added with a null key.
    if (displayNameKey == null) {
      return EMPTY;
    } else {
      return LoadBundle.getBundleValue(COMMON_BUNDLE, getDisplayNameKey());
    }
  }





}
