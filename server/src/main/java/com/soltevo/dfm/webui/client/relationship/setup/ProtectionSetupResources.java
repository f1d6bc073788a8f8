package com.soltevo.dfm.webui.client.relationship.setup;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;
import com.soltevo.dfm.webui.client.storage.StorageImages;

/**
 * Client resources for Protection Setup wizard
 */
public interface ProtectionSetupResources extends StorageImages {
    /**
     * The path is resolved relative to this interface's package; GWT compiles the stylesheet into
     * the bundle at build time.
     */
    @ClientBundle.Source("ProtectionSetup.css")
    ProtectionSetupStyle style();

    /**
     * Shares the bundle with the images inherited from StorageImages, so one GWT.create call
     * supplies both.
     */
    @ClientBundle.Source("images/QuestionMark_icon.png")
    ImageResource questionIcon();

    interface ProtectionSetupStyle extends CssResource {

        /**
         * Class name for form panel headers in the setup wizard.
         */
        String formPanelHeader();

        /** View all settings link style in Advanced Options page */
        String advancedOptionsLink();
        
        /** Information icon style */
        String informationIconImage();

        /** Question icon style */
        String questionIconImage();
        
        /** Naming attributes panel inside the destination page */
        String namingAttributesPanel();

        /** Header for the naming attributes panel */
        String namingAttributesPanelHeader();

        /** Style to display name preview */
        String namePreviewStyle();

        /** View attributes details link style */
        String attributesDetailsLinkStyle();

        /** Style to display name preview when the input is invalid ( i.e contains illegal characters or exceeds legal name length ) */
        String namePreviewInvalidStyle();

        /** Style for the name suffix ( used as a part of name preview ) */
        String namePreviewSuffixStyle();

        /** Style used to display the illegal character within the name ( to be used as a part of name preview ) */
        String namePreviewIllegalCharacterStyle();

        /** Style to display max length exceeded character ( used as part of the name preview ) */
        String namePreviewExceedMaxLengthStyle();

    }
}
