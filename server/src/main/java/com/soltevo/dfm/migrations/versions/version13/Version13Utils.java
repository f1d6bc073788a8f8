/*
 * Holds string constants shared by the version 13 migration steps. These are resource type keys
 * that the event type steps use as source types, a display name for the snap mirror source, and
 * the entity type names that the built-in event type steps return.
 */
package com.soltevo.dfm.migrations.versions.version13;

public class Version13Utils
{
  public static final String RESOURCE_TYPE_CLUSTER = "cluster";
  public static final String RESOURCE_TYPE_VOLUME = "volume";
  public static final String RESOURCE_TYPE_QTREE = "qtree";
  public static final String RESOURCE_TYPE_SNAP_MIRROR = "snap_mirror";
  public static final String RESOURCE_TYPE_LUN = "lun";
  public static final String RESOURCE_TYPE_AGGREGATE = "aggregate";
  public static final String RESOURCE_TYPE_CLUSTER_NODE = "cluster_node";
  public static final String RESOURCE_TYPE_VSERVER = "vserver";
  
  public static final String SOURCE_TYPE_DISPLAY_NAME_SNAP_MIRROR = "SnapMirror Relationship";
  
  public static final String BUILT_IN_EVENT_TYPE_TYPE_NAME = "platform.event.BuiltInEventType";
  public static final String BUILT_IN_EVENT_TYPE_VALUE_TYPE_NAME = "platform.event.BuiltInEventTypeValue";

  /**
   * The private constructor stops instantiation, since the class has only static constants.
   */
  private Version13Utils()
  {
  }
}
