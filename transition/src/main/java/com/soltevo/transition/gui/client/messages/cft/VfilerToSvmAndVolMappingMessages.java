/*
 * Declares the localized strings for screens that map source vFilers and their volumes to target
 * SVMs. The strings are grouped as element ids, column headers, button and status labels, and
 * error or confirmation messages. GWT generates the implementation, and each call returns the text
 * for its key.
 */
package com.soltevo.transition.gui.client.messages.cft;

import com.google.gwt.i18n.client.Messages;

/**
 * GWT ties each method to the message key of the same name in the matching properties files.
 * Methods without parameters return fixed text, and methods with parameters format their pattern,
 * filling {0}, {1} and so on in argument order.
 */
public interface VfilerToSvmAndVolMappingMessages extends Messages {

    /*
     * Id's
     */
    String controllerNameId();

    String vFilerNameId();

    String svmMapId();

    String mappedSVMId();

    String selectedSVMId();

    String sourceVolNameId();

    String mappedVolumeNameCModeId();

    String currentVolumeNameCModeId();

    String transitionStatusId();

    String volumeUnitStatusId();

    String svmStatusInformationId();

    String vfilerUnitStatusId();

    String actionsId();

    String svmTypeId();

    String editRemoveId();

    String junctionPathId();

    String mappingEditableId();

    String selectedJunctionPathId();

    String junctionPathEditableId();

    String actionsHeader();

    String sourceVolumeNameId();

    String sourceVolumeUnitStatusId();

    String mappedSvmTypeId();

    String sourceVfilerId();

    String junctionPathSelectableListId();

    String currentJunctionPathId();

    String vServerExistingVolNamesId();

    String volumeMappedId();

    String mappedJunctionPath();

    String volumeUUID();

    String mappedSVMName();

    /**
     * vFilerName fills placeholder {0} of the pattern.
     */
    String vfilerUnmappedMessage(String vFilerName);

    String targetSVMId();

    /*
     * Header names
     */
    String controllerNameHeader();

    String storageSystemHeader();

    String targetVolNameHeader();

    String sourceVolNameHeader();

    String junctionPathHeader();

    String transitionStatusHeader();

    String targetSVMHeader();

    String createNewSVM();

    String svmComboBoxDefaultText();

    String newSvmName();

    String createSVM();

    String svmExisting();

    String svmNew();

    String svmTypeHeader();

    String junctionPathPolicy();

    /*
     * Other Strings
     */
    String saveButtonName();

    String cancelButtonName();

    String refreshButtonName();

    String deleteButtonName();

    String svmAlreadyCreated();

    String targetSvmSelected();

    String fetchingVolumes();

    String fetchingStorgeInfo();

    String savingVolumeMapping();

    /*
     * Error Messages
     */

    String correctiveAction();

    String message();

    String volumeAlreadyInUse();

    /**
     * volName fills {0} and targetSvmName fills {1}, so the properties pattern must use the
     * placeholders in that order.
     */
    String volMappedMessage(String volName, String targetSvmName);

    /**
     * Takes the same argument order as volMappedMessage: volName becomes {0} and targetSvmName
     * becomes {1}.
     */
    String vfilerMappedMessage(String volName, String targetSvmName);

    String targetVolNameEditableId();

    String volumeAlreadyExist();

    /**
     * sourceVfilerName fills {0} in the confirmation text.
     */
    String svmMappingChangeConfirmationMessage(String sourceVfilerName);

    String svmMappingDeleteConfirmationMessage(String sourceVfilerName);

    String volNameNotChanged();

    String sourceVolNameChangedId();

    String selectJunctionPathForAllvFilers();

    String apply();

    String noDataSVMs();

    /**
     * volName fills {0} of the pattern.
     */
    String volumeUnmappedMessage(String volName);

    String clearMapping();

    String unsavedMessageOnTabClose();

    String unsavedMessageOnNavigation();

    String junctionPathDesc();

    String getJunctionPathPolicyDesc();

}
