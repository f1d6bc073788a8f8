/*
 * Maps each user-facing GUI message to the key string it has in a properties bundle, and lets
 * callers go both ways between constant and key. A constant stores its key at construction, and
 * getPropertyName hands it back. localize passes the constant and any arguments to MessageBundle
 * to build the text. parseKey goes the other way, from a key string back to its constant. No state
 * is shared beyond the fixed strings, and the methods can be called in any order.
 */
package com.soltevo.transition.gui;

import com.soltevo.common.logging.Bundle;
import com.soltevo.common.logging.MessageBundle;
import com.soltevo.common.logging.MessageKey;

/**
 * The annotation names the bundle path where the keys below are expected to be defined; nothing in
 * this enum checks that a key is actually present there.
 */
@Bundle("com/soltevo/transition/gui/transition-gui-messages")
public enum MsgKey
  implements MessageKey
{
  /**
   * Constant names mostly follow the key uppercased, with dots and camelCase breaks turned into
   * underscores, but not strictly: gui.abort.JobFail becomes GUI_ABORT__JOB_FAIL while
   * gui.addSystemFailed becomes GUI_ADD_SYSTEM_FAILED. Only the string argument is used for
   * lookup, so renaming a constant does not change which bundle entry it reads. Keys do not all
   * share the gui. prefix; this one and the last constant use others.
   */
  APIHANDLER_SESSION_DUPLICATE_TARGET_VOL("apihandler.session.duplicate.target.vol"),
  /**
   * Keys keep their mixed case, and parseKey compares case-sensitively, so "gui.abort.jobfail"
   * would not match this constant.
   */
  GUI_ABORT__JOB_FAIL("gui.abort.JobFail"),
  GUI_ADD_SYSTEM_FAILED("gui.addSystemFailed"),
  GUI_ADDVALIDCREDENTIALS("gui.addvalidcredentials"),
  GUI_AGGR_SPACENOTENOUGH("gui.aggr.spacenotenough"),
  GUI_API_RETRY("gui.api.retry"),
  GUI_ASSOCIATED_SUB_PROJECT("gui.associated.subProject"),
  GUI_CANNOT_ABORT_PREPARATION_PROJECT("gui.cannot.abort.preparation.project"),
  GUI_CANNOT_CUTOVER_PRIMARY("gui.cannot.cutover.primary"),
  GUI_CANNOT_DELETE_ASSOCIATED_PROJECT("gui.cannot.delete.associated.project"),
  GUI_CANNOT_DELETE_ASSOCIATED_PROJECT_INPREPARATION("gui.cannot.delete.associated.project.inpreparation"),
  GUI_CANNOT_DELETE_PROJECT_MESSAGE("gui.cannot.delete.project.message"),
  GUI_CANNOT_START_SUBPROJECT("gui.cannot.start.subproject"),
  GUI_CLICK_SAVE_MAPPING("gui.click.save.mapping"),
  GUI_CLUSTER_EMPTY("gui.cluster.empty"),
  GUI_CLUSTER_EXIST("gui.cluster.exist"),
  GUI_CLUSTER_MGMTIPNOTFOUND("gui.cluster.mgmtipnotfound"),
  GUI_CLUSTER_MISSING_CREDENTIALS("gui.cluster.missing.credentials"),
  GUI_CLUSTER_NOT_ADDED("gui.cluster.not.added"),
  GUI_CLUSTER_NOT_ADDED_TO_PROJECT("gui.cluster.not.added.to.project"),
  GUI_CLUSTER_SM_INVALID("gui.cluster.sm.invalid"),
  GUI_CLUSTER_STANDALONE_NODE("gui.cluster.standalone.node"),
  GUI_CLUSTER_UNSUPPORTEDVERSION("gui.cluster.unsupportedversion"),
  GUI_CLUSTER_VSERVER_DOESNOTEXIST("gui.cluster.vserver.doesnotexist"),
  GUI_COMPLETE__JOB_FAIL("gui.complete.JobFail"),
  GUI_CONTROLLER_ADDED_SM_INVALID("gui.controller.added.sm.invalid"),
  GUI_CONTROLLER_EXIST("gui.controller.exist"),
  GUI_CONTROLLER_HOSTNAME_INVALID("gui.controller.hostname.invalid"),
  GUI_CONTROLLER_IP_INVALID("gui.controller.ip.invalid"),
  GUI_CONTROLLER_SM_INVALID_FILER("gui.controller.sm.invalid.filer"),
  GUI_CONTROLLER_SM_INVALID_RELATION("gui.controller.sm.invalid.relation"),
  GUI_CONTROLLER_SM_INVALID_SECONDARY_CTRL("gui.controller.sm.invalid.secondary.ctrl"),
  GUI_CONTROLLER_SM_INVALID_VALIDATION("gui.controller.sm.invalid.validation"),
  GUI_CONTROLLER_SM_VOLUME_INVALID("gui.controller.sm.volume.invalid"),
  GUI_CONTROLLER_SMRELATION_INVALID("gui.controller.smrelation.invalid"),
  GUI_COTMROLLER_SM_ADDED_INVALID("gui.cotmroller.sm.added.invalid"),
  GUI_CREATE_ANOTHER_SVM("gui.create.another.svm"),
  GUI_CREDENTIALSMISSING("gui.credentialsmissing"),
  GUI_CUTOVER__UNEXPECTED_ERROR("gui.cutover.UnexpectedError"),
  GUI_DATA__MISSING("gui.data.Missing"),
  GUI_DATAFILE_INVALID_LINE("gui.datafile.invalid.line"),
  GUI_DATAFILE_READ_ERROR("gui.datafile.read.error"),
  GUI_DEVICEALREADYADDED("gui.devicealreadyadded"),
  GUI_DISKSPACE_FULL("gui.diskspace.full"),
  GUI_EDIT_TARGET_VOL("gui.edit.target.vol"),
  GUI_FAILED_TRANSITION("gui.failedTransition"),
  GUI_FLEX_VOLUME("gui.flex.volume"),
  GUI_HOST_ADDED_INVALID("gui.host.added.invalid"),
  GUI_HOST_INVALID("gui.host.invalid"),
  GUI_INVALID__SUB_PRJ_NAME("gui.invalid.SubPrjName"),
  GUI_INVALID_FILE("gui.invalid.file"),
  GUI_IP_ALREADY_EXISTS("gui.ip.already.exists"),
  GUI_MAX_ACTIVE_PROJECTLIMIT_REACHED("gui.max.active.projectlimit.reached"),
  GUI_MAX_PROJECTLIMIT_COUNT("gui.max.projectlimit.count"),
  GUI_MAX_PROJECTLIMIT_REACHED("gui.max.projectlimit.reached"),
  GUI_MAX_VOL_SELECTED("gui.max.vol.selected"),
  GUI_OPERATION_DID_NOTFINISH_ONTIME("gui.operation.did.notfinish.ontime"),
  GUI_OPERATION_NOT_AVAILABLE("gui.operation.not.available"),
  GUI_OPERATION_RUNNING("gui.operation.running"),
  GUI_PRJ__NOT_EXIST("gui.prj.NotExist"),
  GUI_PROJECT_ACTIVE_ERRMSG("gui.project.active.errmsg"),
  GUI_PROJECT_EXIST("gui.project.exist"),
  GUI_PROJECT_GROUP_EXIST("gui.project.group.exist"),
  GUI_PROJECT_GROUP_NOT_EXIST("gui.project.group.not.exist"),
  GUI_REMOVE_VFILER_MAPPING("gui.remove.vfiler.mapping"),
  GUI_REMOVE_VOLMAPPING("gui.remove.volmapping"),
  GUI_RESUME__JOB_FAIL("gui.resume.JobFail"),
  GUI_SECONDARY_VOLUME_QSM_DESTINATION("gui.secondary.volume.qsm.destination"),
  GUI_SELECT_ANOTHER_SVM("gui.select.another.svm"),
  GUI_SESSION_CREATION("gui.session.creation"),
  GUI_SESSION_EXIST("gui.session.exist"),
  GUI_SESSION_RENAME("gui.session.rename"),
  GUI_SESSION_SAVE("gui.session.save"),
  GUI_SESSION_TIMEOUT("gui.session.timeout"),
  GUI_SHEDULE_NEXT_ACTIVE("gui.shedule.nextActive"),
  GUI_SHEDULE_NEXT_ACTIVE_EMPTY("gui.shedule.nextActive.empty"),
  GUI_SHEDULE_STREAMS_NOT_REPORTED("gui.shedule.streamsNotReported"),
  GUI_SNAPLOCK_VOL("gui.snaplock.vol"),
  GUI_SNAPLOCK_VOL_TRASNITION_NOT_SUPPORTED_BY_CFT("gui.snaplock.vol.trasnition.not.supported.by.cft"),
  GUI_SOURCE_SYSTEM_NOT_ADDED("gui.source.system.not.added"),
  GUI_START__JOB_FAIL("gui.start.JobFail"),
  GUI_START__UNEXPECTED_ERROR("gui.start.UnexpectedError"),
  GUI_START_VFILER_CORRECTIVEACTION("gui.start.vfiler.correctiveaction"),
  GUI_SUB_PRJ__EXIST("gui.subPrj.Exist"),
  GUI_SUB_PRJ__NOT_PRESENT("gui.subPrj.NotPresent"),
  GUI_SUBPROJECT_EXIST("gui.subproject.exist"),
  GUI_SVM_ALREADY_EXIST("gui.svm.already.exist"),
  GUI_SVM_DELETED("gui.svm.deleted"),
  GUI_SVM_MAPPING_NOT_DONE("gui.svm.mapping.not.done"),
  GUI_SVM_REPOSITORY("gui.svm.repository"),
  GUI_SVM_ROOTVOLUME_DELETED("gui.svm.rootvolume.deleted"),
  GUI_SVM_START("gui.svm.start"),
  GUI_SVM_STATE("gui.svm.state"),
  GUI_SVM_STOPPED("gui.svm.stopped"),
  GUI_SVM_SUBTYPE("gui.svm.subtype"),
  GUI_SVM_TYPE("gui.svm.type"),
  GUI_SYSTEM_TYPE_AIX("gui.system.type.aix"),
  GUI_SYSTEM_TYPE_BROCADE("gui.system.type.brocade"),
  GUI_SYSTEM_TYPE_CISCO("gui.system.type.cisco"),
  GUI_SYSTEM_TYPE_LINUX("gui.system.type.linux"),
  GUI_SYSTEM_TYPE_ONTAP("gui.system.type.ontap"),
  GUI_SYSTEM_TYPE_POWERVM("gui.system.type.powervm"),
  GUI_SYSTEM_TYPE_VMWARE("gui.system.type.vmware"),
  GUI_SYSTEM_TYPE_WINDOWS("gui.system.type.windows"),
  GUI_TARGET_CLUSTER_CREDENTIALS_MISSING("gui.target.cluster.credentials.missing"),
  GUI_TARGET_CLUSTER_NOT_ADDED("gui.target.cluster.not.added"),
  GUI_TARGET_VOL_EXIST("gui.target.vol.exist"),
  GUI_TARGET_VOLUME_NOT_FOUND("gui.target.volume.not.found"),
  GUI_TRAD_VOLUME("gui.trad.volume"),
  GUI_TRANSFER_INVALID("gui.transfer.invalid"),
  GUI_UNABLE_TO_CREATE_DIR("gui.unable.to.create.dir"),
  GUI_UNABLE_TO_FETCH("gui.unableToFetch"),
  GUI_VFILER_DELETED("gui.vfiler.deleted"),
  GUI_VFILER_DRBACKUP("gui.vfiler.drbackup"),
  GUI_VFILER_INCONSISTENT("gui.vfiler.inconsistent"),
  GUI_VFILER_INCONSISTENT_CORRECTIVEACTION("gui.vfiler.inconsistent.correctiveaction"),
  GUI_VFILER_OTHER_STATE("gui.vfiler.other.state"),
  GUI_VFILER_STOPPED("gui.vfiler.stopped"),
  GUI_VOL_OFFLINE_CORRECTIVEACTION("gui.vol.offline.correctiveaction"),
  GUI_VOL_RESTRICTED("gui.vol.restricted"),
  GUI_VOL_UNKNOWN_STATE("gui.vol.unknown.state"),
  GUI_VOLUME_BUSY("gui.volume.busy"),
  GUI_VOLUME_DELETED("gui.volume.deleted"),
  GUI_VOLUME_DOES_NOT_BELONG_TO_SAME_VFILER("gui.volume.does_not_belong_to_same_vfiler"),
  GUI_VOLUME_EXISTS("gui.volume.exists"),
  GUI_VOLUME_FLEXCACHE("gui.volume.flexcache"),
  GUI_VOLUME_INVALID_STATE("gui.volume.invalid.state"),
  GUI_VOLUME_IS_QSM_DESTINATION("gui.volume.is.qsm.destination"),
  GUI_VOLUME_MULTIPLE_DESTINATION_SNAPMIRROR("gui.volume.multiple.destination.snapmirror"),
  GUI_VOLUME_MULTIPLE_SOURCE_SNAPMIRROR("gui.volume.multiple.source.snapmirror"),
  GUI_VOLUME_NO_SNAPMIRROR_RELATIONSHIP("gui.volume.no.snapmirror.relationship"),
  GUI_VOLUME_NOTINSAMEVFILER("gui.volume.notinsamevfiler"),
  GUI_VOLUME_OFFLINE("gui.volume.offline"),
  GUI_VOLUME_PART_OF_ANOTHER_ACTIVE_SUBPROJECT("gui.volume.part.of.another.active.subproject"),
  GUI_VOLUME_RENAMED("gui.volume.renamed"),
  GUI_VOLUME_RETREIVAL_FAILURE("gui.volume.retreival_failure"),
  GUI_VOLUME_SNAPLOCK("gui.volume.snaplock"),
  GUI_VOLUME_TERTIARY("gui.volume.tertiary"),
  GUI_VOLUME_TRAD("gui.volume.trad"),
  GUI_VSERVER_NOTSET("gui.vserver.notset"),
  GUI_XML_INVALID_COLLECTXML_FILE("gui.xml.invalid.collectxml.file"),
  GUI_XMLFILE_PARSE_ERROR("gui.xmlfile.parse.error"),
  VOLUME_TYPE_IS_SECONDARY_REASON("volume.type.is.secondary.reason");
  
  /**
   * Holds the exact key string given in the constant's declaration; it is final, so it never
   * changes after the enum is initialised.
   */
  private final String propertyName;
  
  /**
   * Every constant above passes a non-null string literal, which lets parseKey call equals on this
   * field without a null check.
   */
  private MsgKey(String propertyName)
  {
    this.propertyName = propertyName;
  }
  
  /**
   * Returns the stored key unchanged, so GUI_CLUSTER_EMPTY yields "gui.cluster.empty".
   */
  public String getPropertyName()
  {
    return this.propertyName;
  }
  
  /**
   * Passes this constant and the arguments straight to MessageBundle.localizeMessage, which
   * produces the text. How placeholders are filled is decided there. Called with no arguments,
   * params is an empty array rather than null.
   */
  public String localize(Object... params)
  {
    return MessageBundle.localizeMessage(this, params);
  }
  
  /**
   * Reverse lookup from key string to constant by a linear scan in declaration order. If two
   * constants ever shared a key, the earlier one would be returned. An unknown, differently cased,
   * or null key throws IllegalArgumentException instead of returning null, so callers must catch
   * it or pass only known keys. For example, parseKey("gui.cluster.empty") returns
   * GUI_CLUSTER_EMPTY, and parseKey("gui.cluster.Empty") throws.
   */
  public static MsgKey parseKey(String propertyName)
  {
    // values() returns a fresh copy of the constants array on each call, so every lookup allocates
    // and walks all constants before failing on a miss.
    for (MsgKey testKey : values()) {
      // The comparison is called on the stored key, not on the argument, so a null argument just
      // fails to match each constant rather than raising NullPointerException.
      if (testKey.propertyName.equals(propertyName)) {
        return testKey;
      }
    }
    // The message includes this enum's fully qualified class name and the rejected key, printed as
    // "null" when the argument was null.
    throw new IllegalArgumentException("No enum found in " + MsgKey.class.getName() + " for property name " + propertyName);
  }
}
