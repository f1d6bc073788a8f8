/*
 * Declares a GWT ClientBundle in which each accessor returns an ImageResource for one PNG under
 * images/. GWT.create on this interface produces the implementation. At compile time GWT packs the
 * images and resolves each @Source path relative to this interface's package. The images cover
 * single mirror, vault and sync-mirror states, a primary volume with various destinations and
 * fanouts, and a volume that is a destination, alone or also acting as a source.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

public interface VolumeProtectionClientBundle extends ClientBundle {

    /**
     * The path is relative to this package; if a file is missing, GWT compilation of the bundle
     * fails.
     */
    @Source("images/Multiple_icon.png")
    ImageResource multipleIcon();

    @Source("images/normal_async_mirror.png")
    ImageResource asyncMirrorNormal();

    @Source("images/normal_sync_mirror.png")
    ImageResource syncMirrorNormal();

    @Source("images/normal_vault.png")
    ImageResource vaultNormal();

    /**
     * This image comes from a different file than syncMirrorNormal, so the two accessors are not
     * interchangeable.
     */
    @Source("images/normal_syncMirror.png")
    ImageResource synchronousNormal();

    @Source("images/Primary_Only.png")
    ImageResource primaryOnly();

    @Source("images/Primary_With_Mirror_Destination.png")
    ImageResource primaryWithMirrorDestination();

    @Source("images/Primary_With_Vault_Destination.png")
    ImageResource primaryWithVaultDestination();

    @Source("images/Primary_With_AsyncMirror_AsyncVault_Fanout.png")
    ImageResource primaryWithAsyncMirrorAsyncVaultFanout();

    @Source("images/Primary_With_SyncMirror_Destination.png")
    ImageResource primaryWithSyncMirrorDestination();

    @Source("images/Primary_With_SyncMirror_AsyncMirror_Fanout.png")
    ImageResource primaryWithSyncMirrorAsyncMirrorFanout();

    @Source("images/Primary_With_SyncMirror_AsyncVault_Fanout.png")
    ImageResource primaryWithSyncMirrorAsyncVaultFanout();

    @Source("images/Primary_With_SyncMirror_AsyncMirror_AsyncVault_Fanout.png")
    ImageResource primaryWithSyncMirrorAsyncMirrorAsyncVaultFanout();

    @Source("images/Destination_Of_Mirror.png")
    ImageResource destinationOfMirror();

    @Source("images/Destination_Of_Vault.png")
    ImageResource destinationOfVault();

    @Source("images/Destination_Of_Mirror_And_Mirror_Source.png")
    ImageResource destinationOfMirrorAndMirrorSource();

    @Source("images/Destination_Of_Mirror_And_Vault_Source.png")
    ImageResource destinationOfMirrorAndVaultSource();

    @Source("images/Destination_Of_Vault_And_Vault_Source.png")
    ImageResource destinationOfVaultAndVaultSource();

    @Source("images/Destination_Of_Vault_And_Mirror_Source.png")
    ImageResource destinationOfVaultAndMirrorSource();

    @Source("images/Destination_Of_Mirror_With_Fanout.png")
    ImageResource destinationOfMirrorWithFanout();

    @Source("images/Destination_Of_Vault_With_Fanout.png")
    ImageResource destinationOfVaultWithFanout();

    @Source("images/Destination_Of_SyncMirror.png")
    ImageResource destinationOfSyncMirror();

}
