/*
 * Declares the images and stylesheet for the volume protection screens as a GWT ClientBundle, so
 * GWT generates the resource accessors from the @Source paths. Relationship icons come in three
 * statuses, normal, warning and error, for each of four relationship kinds, alongside legend,
 * selection and volume icons.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.resources.client.ImageResource;

public interface ProtectionClientBundle extends ClientBundle {

    /**
     * Method names combine the relationship kind with the status, matching the prefix of the image
     * file name, such as normal_vault.png for vaultNormal.
     */
    @Source("images/normal_async_mirror_vault.png")
    ImageResource asyncMirrorVaultNormal();

    @Source("images/normal_async_mirror.png")
    ImageResource asyncMirrorNormal();

    @Source("images/normal_vault.png")
    ImageResource vaultNormal();

    @Source("images/normal_sync_mirror.png")
    ImageResource syncMirrorNormal();

    @Source("images/warning_async_mirror_vault.png")
    ImageResource asyncMirrorVaultWarning();

    @Source("images/warning_async_mirror.png")
    ImageResource asyncMirrorWarning();

    @Source("images/warning_vault.png")
    ImageResource vaultWarning();

    @Source("images/warning_sync_mirror.png")
    ImageResource syncMirrorWarning();

    @Source("images/error_async_mirror_vault.png")
    ImageResource asyncMirrorVaultError();

    @Source("images/error_async_mirror.png")
    ImageResource asyncMirrorError();

    @Source("images/error_vault.png")
    ImageResource vaultError();

    @Source("images/error_sync_mirror.png")
    ImageResource syncMirrorError();

    @Source("images/warning_legend.png")
    ImageResource warningLegend();

    @Source("images/error_legend.png")
    ImageResource errorLegend();

    @Source("images/SelectedRelationship.png")
    ImageResource selectedEdgeIcon();

    @Source("images/QuestionMark_icon.png")
    ImageResource questionMarkIcon();

    /**
     * Binds the stylesheet to the VolumeProtectionStyle interface below.
     */
    @Source("VolumeProtection.css")
    VolumeProtectionStyle style();

    @Source("images/selected_volume.png")
    ImageResource selectedVolume();

    @Source("images/unselected_volume.png")
    ImageResource unselectedVolume();

    /**
     * Each method returns the name GWT assigns to the matching class in VolumeProtection.css.
     */
    interface VolumeProtectionStyle extends CssResource {
        String truncatedTextFormFieldStyle();
    }
}
