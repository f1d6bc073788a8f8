/*
 * Holds the constants shared by the client GUI: string keys, text shown on screen, style names,
 * page names, size and length limits, and one number formatter. Fields of an interface are
 * implicitly public, static and final, so any class can read them through the interface name or by
 * implementing it. CftWizardEnum takes its step descriptions from the wizard labels near the end.
 */
package com.soltevo.transition.gui.client.helpers;

import com.google.gwt.i18n.client.NumberFormat;

public interface AntonovConstants {

  /**
   * The String and primitive constants here are compile-time constants, so Java copies their
   * values into each class that reads them; a changed value takes effect only once those classes
   * are compiled again.
   */
  public static final String NAME = "name";
  public static final String TYPE = "type";
  public static final String SIZE = "size";
  public static final String SELECTED_TRANSITION_VOLUME_TYPE = "selectedTransitionVolumeType";
  public static final String SELECTED_SNAP_MIRROR_VOLUME_TYPE = "selectedSnapMirrorVolumeType";
  public static final String SELECTED_SNAP_MIRROR_CONTROLLER = "selectedSnapMirrorController";
  /**
   * Field names and values do not always match, so use the value as written: PROTOCOL holds the
   * plural protocols, and VOL_TRANSITION_STATUS holds volumeTransionStatus exactly as spelled.
   */
  public static final String PROTOCOL = "protocols";
  public static final String STATUS = "status";
  public static final String VOL_TRANSITION_STATUS = "volumeTransionStatus";
  public static final String SNAPMIRRORTYPE = "snapMirrorType";
  public static final String SNAPMIRRORRELATIONS = "snapMirrorRelations";

  public static final String VOLTYPE = "volumeProtocolType";
  public static final String ISTRNSITIONABLE = "transitionable";
  public static final String QSMSTATUS = "QSMStatus";
  public static final String ISTRNSITIONABLE_VALUE = "transitionableValue";
  public static final String ISSECONDARYTRANSITIONABLE_VALUE =
      "secondaryTransitionableValue";
  public static final String ISSECONDARYTRANSITIONABLE = "secondaryTransitionable";
  public static final String USEDAMOUNT = "usedAmount";

  public static final String CONTROLLER = "controller";
  public static final String CLUSTER = "clusterName";
  public static final String METROCLUSTER = "metroCluster";
  public static final String OS = "os";
  public static final String VFILER = "vfiler";
  public static final String VSERVERNAME = "vServerName";
  public static final String VSERVERSTATUS = "vserverStatus";
  public static final String VSERVERPROTOCOLS = "vserverProtocols";
  /**
   * 1024 cubed, written as a double so dividing a long or int byte count by it gives a fractional
   * result: 2147483648 / GIGABYTE_DIVIDER = 2.0, and 1610612736 / GIGABYTE_DIVIDER = 1.5.
   */
  public static final double GIGABYTE_DIVIDER = 1024.0 * 1024.0 * 1024.0;
  public static final int VOLSIZE_TRIM_DIGIT_LENGTH = 3;
  public static final int AGGRSIZE_TRIM_DIGIT_LENGTH = 3;
  public static final String CONTROLLER_NEXT_BUTTON_STYLE = "controller-next-button";
  public static final String CONTROLLER_BACK_BUTTON_STYLE = "controller-back-button";

  public static final String HIDE_MESSAGE = "";

  public static final String PRECHECK_SKIP_BUTTON_STYLE = "precheck-skip-button";
  public static final String PRECHECK_NEXT_BUTTON_STYLE = "precheck-next-button";

  /* Snapmirror Scheduler related constants */
  public static final String SNAPMIRROR_SCHEDULE_NAME = "jobScheduleName";
  public static final String SNAPMIRROR_SCHEDULE_DESC = "jobDescription";

  /* Cluster Node related constants */
  public static final String CLUSTER_NODE_NAME = "nodeName";
  public static final String CLUSTER_NODE_HA_GRP = "haPairGrp";
  public static final String CLUSTER_NODE_VERSION = "version";
  public static final String CLUSTER_NODE_PLATFORM = "platform";

  // Project related constants.
  public static final String UNTITLEDPROJECT = "Untitled Project";
  /**
   * UNTITLEDPROJECT contains a space and DEFAULTPROJECTNAME does not, so the two strings are never
   * equal to each other.
   */
  public static final String DEFAULTPROJECTNAME = "UntitledProject";

  // COMMON label constants
  public static final String EDIT_PROJECT = "Edit Project";
  public static final String DASHBOARD = "Migration Dashboard";
  public static final String COLLECT_AND_ASSESS = "Collect & Assess";
  public static final String PLAN_AND_DESIGN_PROJECT = "Plan & Design";
  public static final String STORAGE_SYSTEMS = "Storage Systems";
  public static final String LOG_BUNDLE_VIEW = "Logs";

  public static final String HOME = "Home";
  /**
   * CLUSTER_NAME holds the display text Cluster, while CLUSTER above holds clusterName;
   * CLUSTER_VERSION below is clusterVersion, which differs from CLUSTER_NODE_VERSION's plain
   * version.
   */
  public static final String CLUSTER_NAME = "Cluster";
  public static final String SVM_NAME = "SVM";
  public static final String CLUSTER_VERSION = "clusterVersion";

  public static final String PRECHECK_NOTE_LABEL_STYLE = "precheck-note-label";
  public static final String PRECHECK_RUNNING_LABEL_STYLE =
      "precheck-running-label";



  public static final String ERROR = "Error";


  public static final int MAX_VOLUME_SIZE = 20;
  public static final String ISSELECTABLE = "selectable";
  public static final String ISSELECTED = "selected";

  public static final int SESSION_NAME_MAX_LENGTH = 40;
  public static final int PRJOECT_INITIAL_MAX_LENGTH = 25;

  /** Volume related constants. */

  public static final String ILLEGAL_VOLUME_NAME_CHARACTERS = "[$&+,:;=?@#|]";
  public static final int VOLUME_NAME_MAX_LENGTH = 15;

  public static final String REFRESH_ICON_STYLE = "refreshIconStyle";
  public static final long DEFAULT_SPLASH_SCREEN_DURATION = 3000;
  public static final int SPLASH_SCREEN_WIDTH = 450;
  public static final int SPLASH_SCREEN_CROPPED_WIDTH = 77;
  public static final int SPLASH_SEPARATOR_WIDTH = 53;
  public static final int SPLASH_SCREEN_VERTICAL_OFFSET = 192;

  public static final String PRECHECK_CORRECTIVE_ACTION_MESSAGES =
      "precheckCorrectiveMessages.properties";

  /**
   * Declared as a boxed Integer rather than an int, so it is not a compile-time constant and is
   * unboxed wherever an int is expected.
   */
  public static final Integer ERROR_DIALOG_WIDTH = 370;

  /**
   * Page names are plain strings, so the compiler does not tie them to any class; a comparison
   * matches only on the exact text.
   */
  public static final String HOME_PAGE_NAME = "HomeViewImpl";
  public static final String DASHBOARD_PAGE_NAME = "TransitionDashboardView";
  public static final String STORAGE_SYSTEMS_PAGE_NAME = "StorageSystemsView";
  public static final String DEVICE_PAGE_NAME = "StorageDeviceLoginView";
  public static final String VOLUME_PAGE_NAME = "SevenModeTransitionView";
  public static final String PRECHECK_PAGE_NAME = "SevenModePreCheckView";
  public static final String VSERVER_PAGE_NAME = "VServerSelectView";

  public static final String VOLUME_NAME = "volumeName";
  public static final String VOLUME_SIZE = "volumeSize";
  public static final String VOLUME_USE = "volumeUse";
  public static final String VSERVER_SYNC_SUBTYPE = "sync_destination";
  public static final String VSERVER_DP_SUBTYPE = "dp_destination";
  public static final String LICENSE_NFS = "nfs";

  // Schedule related constants
  public static final String SCHEDULE_NAME = "scheduleName";
  public static final String SCHEDULE_RECURRING_DAYS = "recurringDays";
  public static final String SCHEDULE_START_TIME = "startTime";
  public static final String SCHEDULE_DURATION = "duration";
  public static final String SCHEDULE_END_TIME = "endTimeLabel";
  public static final String SCHEDULE_UPDATE_FREQUENCY = "updateFrequency";
  public static final String SCHEDULE_NUMBER_OF_STREAMS = "numberOfStreams";
  public static final String SCHEDULE_THROTTLE_LIMIT = "throttleLimit";
  public static final String SCHEDULE_ACTIONS = "scheduleActions";
  public static final String SCHEDULE_CURRENTLY_USED_STREAMS =
      "currentlyUsedStreams";
  public static final String SCHEDULE_RUNNING = "isScheduleRunning";

  /**
   * Regular expression for one or more ASCII digits; as a whole-string match, 42 and 007 match,
   * while an empty string, -1 and 4.2 do not.
   */
  public static final String INTEGER_PATTERN_STRING = "[0-9]+";
  /**
   * GWT pattern 00 pads to at least two digits, so 5 formats as 05 and 12 as 12. The formatter is
   * built once when the interface is initialised and then shared.
   */
  public static final NumberFormat TWO_DIGIT_FORMATTER = NumberFormat
      .getFormat("00");


  // CFT Planning Wiz Steps

  public static final String SELECT_SOURCE_SYSTEMS = "Select Source Systems";
  /**
   * SELECT_SOURCE_SYSTEMS, SELECT_TARGET_CLUSTER, SOURCE_TO_SVM_MAPPING, LIF_CONFIGURATION and
   * CONFIG_PLANNING are the step descriptions that CftWizardEnum passes to its five steps.
   */
  public static final String SELECT_TARGET_CLUSTER = "Select Cluster & Map Nodes";
  public static final String SOURCE_TO_SVM_MAPPING = "Map SVMs and Volumes";
  public static final String LIF_CONFIGURATION = "Configure Networking";
  public static final String RUN_PRECHECK = "Run Prechecks";
  public static final String PROJECT_SUMMARY = "Project Summary";
  public static final String CONFIG_PLANNING = "Plan Configuration";

  /**
   * NETWORK_CONFIGURATION has the same text as LIF_CONFIGURATION, so code that compares these
   * labels by value cannot tell the two apart.
   */
  public static final String SELECT_SOURCE_VOLUMES = "Select Source Volumes";
  public static final String SELECT_DATA_COPY_IP = "Select Data Copy IP";
  public static final String SELECT_CLUSTER_SVM = "Select Cluster and SVM";
  public static final String MAP_VOLUMES = "Map Volumes";
  public static final String NETWORK_CONFIGURATION = "Configure Networking";
  public static final String SCHEDULE_CONFIGURATION = "Configure Schedule";

  /**
   * Equal in text to CONFIG_PLANNING above.
   */
  public static final String PLAN_CONFIGURATION = "Plan Configuration";
}
