/*
 * Defines the message keys for transition-session errors and notices; each constant carries the
 * dotted property string that identifies its text in the bundle named by the annotation. A
 * constant produces its message through localize, which passes the constant itself and its
 * arguments to MessageBundle. parseKey maps a property string back to its constant by searching
 * the constants in declaration order.
 */
package com.soltevo.transition.session;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The annotation's value is the resource path of the message bundle that holds the texts for these
 * keys.
 */
@Bundle("com/soltevo/transition/session/transition-session-messages")
public enum MsgKey implements MessageKey {

  /**
   * Each constant's string is the lower-case, dot-separated form of its own name, and the strings
   * must stay distinct: parseKey returns the first match, so a second constant with the same
   * string could never be parsed.
   */
  APIHANDLER_7MODE_PRIMARY_STORAGESYSTEMINFO_DOES_NOT_EXIST("apihandler.7mode.primary.storagesysteminfo.does.not.exist"),
  APIHANDLER_CMODE_SECONDARY_STORAGESYSTEMINFO_DOES_NOT_EXIST("apihandler.cmode.secondary.storagesysteminfo.does.not.exist"),
  APIHANDLER_SEVEN_MODE_VOLUME_NOT_EXIST_IN_FILER("apihandler.seven.mode.volume.not.exist.in.filer"),
  CANNOT_DELETE_PREPARATION_PROJECT("cannot.delete.preparation.project"),
  CANNOT_DELETE_STAGGERED_PROJECT("cannot.delete.staggered.project"),
  CMODE_VOLUME_NOT_FOUND("cmode.volume.not.found"),
  DATA_COPY_IP_DOES_NOT_EXIST("data.copy.ip.does.not.exist"),
  DATA_COPY_IP_OWNED_BY_DIFFERENT_IP("data.copy.ip.owned.by.different.ip"),
  FAILED_TO_FETCH_CLUSTER_UUID("failed.to.fetch.cluster.uuid"),
  FAILED_TO_FETCH_SEVENMODE_SERIAL_NUMBER("failed.to.fetch.sevenmode.serial.number"),
  FAILED_TO_SET_CLUSTER_INFO("failed.to.set.cluster.info"),
  MULTIPATHING_IP_SAME_AS_DATA_COPY_IP("multipathing.ip.same.as.data.copy.ip"),
  NO_SNAPMIRROR_RELATIONS_WITH_SOURCE("no.snapmirror.relations.with.source"),
  SESSION_7MODE_PRIMARY_INFO_ALREADY_ADDED_TO_SESSION("session.7mode.primary.info.already.added.to.session"),
  SESSION_7MODE_VOLUME_NAME_LENGHT_MORE_THAN_ALLOWED("session.7mode.volume.name.lenght.more.than.allowed"),
  SESSION_AGGR_NAME_NOT_PROVIDED("session.aggr.name.not.provided"),
  SESSION_AGGR_NAME_PROVIDED_WITHOUT_VOL_NAME("session.aggr.name.provided.without.vol.name"),
  SESSION_CANNOT_CHANGE_AGGR_NAME_WITH_OUT_VSERVER_NAME("session.cannot.change.aggr.name.with.out.vserver.name"),
  SESSION_CANNOT_CHANGE_CLUSTER_INFO("session.cannot.change.cluster.info"),
  SESSION_CANNOT_CHANGE_HOST_NAME_WITH_OUT_VSERVER_NAME("session.cannot.change.host.name.with.out.vserver.name"),
  SESSION_CANNOT_CHANGE_IPSPACE_WITH_OUT_VSERVER_NAME("session.cannot.change.ipspace.with.out.vserver.name"),
  SESSION_CANNOT_CHANGE_WITH_OUT_HOST_NAME_WITH_VSERVER_NAME("session.cannot.change.with.out.host.name.with.vserver.name"),
  SESSION_CMODE_SECONDARY_INFO_ALREADY_ADDED_TO_SESSION("session.cmode.secondary.info.already.added.to.session"),
  SESSION_CMODE_VOLUME_NAME_LENGHT_MORE_THAN_ALLOWED("session.cmode.volume.name.lenght.more.than.allowed"),
  SESSION_CORRUPTED("session.corrupted"),
  SESSION_DIR_CREATION_FAILED("session.dir.creation.failed"),
  SESSION_DUPLICATE_NAME("session.duplicate.name"),
  SESSION_INTERNAL_ERROR("session.internal.error"),
  SESSION_INTERNAL_ERROR_WHILE_CREATING_SESSION("session.internal.error.while.creating.session"),
  SESSION_INTERNAL_ERROR_WHILE_DELETE_SESSION("session.internal.error.while.delete.session"),
  SESSION_INTERNAL_ERROR_WHILE_READING_SESSION("session.internal.error.while.reading.session"),
  SESSION_INTERNAL_ERROR_WHILE_SAVING_SESSION("session.internal.error.while.saving.session"),
  SESSION_INTERNAL_SECURITY_ERROR_WHILE_CREATING_SESSION("session.internal.security.error.while.creating.session"),
  SESSION_INVALID_DAL("session.invalid.dal"),
  SESSION_INVALID_NAME("session.invalid.name"),
  SESSION_MAX_LIMIT_REACHED("session.max.limit.reached"),
  SESSION_MAX_VOLUMES("session.max.volumes"),
  SESSION_NOT_IN_CORRET_STATUS_TO_DELETE("session.not.in.corret.status.to.delete"),
  SESSION_SAVE_INFO("session.save.info"),
  SESSION_TYPE_CAN_NOT_CHANGE("session.type.can.not.change"),
  SESSION_UNSUPPORTED_DAL("session.unsupported.dal"),
  SESSION_UUID_CAN_NOT_CHANGE("session.uuid.can.not.change"),
  SOURCE_HOST_DOES_NOT_EXIST("source.host.does.not.exist"),
  /**
   * Constants from here on follow the alphabetical block, and parseKey searches in this declared
   * order; inserting a new constant earlier in the list shifts the ordinal of every constant after
   * it.
   */
  SESSION_DOES_NOT_EXIST("session.does.not.exist"),
  SESSION_FILER_INFO_ALREADY_SET("session.filer.info.already.set"),
  SESSION_LIF_EMPTY("session.lif.empty"),
  SESSION_LIF_IP_ADDRESS_INVALID("session.lif.ip.address.invalid"),
  SESSION_LIF_NETMASK_INVALID("session.lif.netmask.invalid"),
  SESSION_LIF_GATEWAY_INVALID("session.lif.gateway.invalid"),
  SESSION_DUPLICATE_LIF("session.duplicate.lif"),
  SESSION_LIF_DOES_NOT_EXIST("session.lif.does.not.exist"),
  SESSION_7MODE_VOLUME_NAME_EMPTY("session.7mode.volume.name.empty"),
  SESSION_DUPLICATE_VOLUME_PAIR("session.duplicate.volume.pair"),
  SESSION_CMODE_VOLUME_ALREADY_MAPPED("session.cmode.volume.already.mapped"),
  SESSION_VOLUME_PAIR_DOES_NOT_EXIST("session.volume.pair.does.not.exist"),
  SESSION_HOST_NAME_EMPTY("session.host.name.empty"),
  SESSION_SCHEDULE_NAME_EMPTY("session.schedule.name.empty"),
  SESSION_DUPLICATE_SCHEDULE("session.duplicate.schedule"),
  SESSION_SCHEDULE_DOES_NOT_EXIST("session.schedule.does.not.exist"),
  SESSION_PROPERTY_INVALID("session.property.invalid"),
  SESSION_PROPERTY_VALUE_NOT_BOOLEAN("session.property.value.not.boolean"),
  SOURCE_IS_NOT_REACHABLE_FROM_DEST("source.is.not.reachable.from.dest");

  /**
   * Set once by the constructor; this is the only value getPropertyName returns and the only one
   * parseKey compares.
   */
  private final String propertyName;

  private MsgKey(String propertyName) {
    this.propertyName = propertyName;
  }

  @Override
  public String getPropertyName() {
    return propertyName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String localize(Object... params) {
    // The key passes itself, so MessageBundle can read both the property name and the bundle
    // annotation from it; params are forwarded unchanged.
    return MessageBundle.localizeMessage(this, params);
  }

  /**
   * Scans all 62 constants linearly and compares property strings, not constant names:
   * "session.corrupted" yields SESSION_CORRUPTED, while "SESSION_CORRUPTED" matches nothing.
   */
  public static MsgKey parseKey(String propertyName) {
    for (MsgKey testKey : MsgKey.values()) {
      if (testKey.propertyName.equals(propertyName)) {
        return testKey;
      }
    }
    // Reached when no string matches, including for a null argument, because equals(null) is false
    // for every constant; the message then ends in "null".
    throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() +
          " for property name " + propertyName);
  }

}
