package com.soltevo.dfm.webui.client.navigation.places.protection;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.inject.Inject;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.navigation.places.storage.StatusFilterable;

/**
 * Place which identifies the volume relationship screen.
 */
public class VolumeRelationshipPlace extends ProtectionRelationshipPlace implements StatusFilterable {
    @Inject
    public VolumeRelationshipPlace(NavigationConstants navigationConstants) {
        super(navigationConstants.volumeRelationships(), NavigationTabIDs.MENU_PROTECTION_VOLUME.toString());
    }

    /**
     * Set to true if filter should be applied as snap vault.
     */
    public void setSnapVaultFilterActive(boolean snapVault) {
        // Like the other filter setters here, false clears the key rather than storing "false".
        setString("snap-vault", snapVault ? Boolean.toString(snapVault) : null);
    }

    /**
     * Return the status of whether filter should be applied as snap vault.
     */
    public boolean isSnapVaultFilterActive() {
        String snapVaultToken = getString("snap-vault");
        // Boolean.valueOf never returns null and maps a missing key to false, so the default given
        // to unbox is never used here.
        return Unboxer.unbox(Boolean.valueOf(snapVaultToken), false);
    }

    /**
     * Set to true if filter should be applied as synchronous replication.
     */
    public void setSyncSnapMirrorFilterActive(boolean syncSnapMirror) {
        setString("sync-snap-mirror", syncSnapMirror ? Boolean.toString(syncSnapMirror) : null);
    }

    /**
     * Return the status of whether filter should be applied as synchronous replication.
     */
    public boolean isSyncSnapMirrorFilterActive() {
        String syncSnapMirrorToken = getString("sync-snap-mirror");
        return Unboxer.unbox(Boolean.valueOf(syncSnapMirrorToken), false);
    }

    /**
     * Set to true if filter should be applied as asynchronous replication.
     */
    public void setAsyncSnapMirrorFilterActive(boolean asyncSnapMirror) {
        setString("async-snap-mirror", asyncSnapMirror ? Boolean.toString(asyncSnapMirror) : null);
    }

    /**
     * Return the status of whether filter should be applied as asynchronous replication.
     */
    public boolean isAsyncSnapMirrorFilterActive() {
        String asyncSnapMirrorToken = getString("async-snap-mirror");
        return Unboxer.unbox(Boolean.valueOf(asyncSnapMirrorToken), false);
    }

    /**
     * Set to true if filter should be applied as unified replication.
     */
    public void setAsyncMirrorVaultFilterActive(boolean asyncMirrorVault) {
        setString("async-mirror-vault", asyncMirrorVault ? Boolean.toString(asyncMirrorVault) : null);
    }

    /**
     * Return the status of whether filter should be applied as unified replication.
     */
    public boolean isAsyncMirrorVaultFilterActive() {
        String asyncMirrorVaultToken = getString("async-mirror-vault");
        return Unboxer.unbox(Boolean.valueOf(asyncMirrorVaultToken), false);
    }

    /**
     * Sets SVM id.
     * @param svmId SVM id
     */
    public void setSvmId(Long svmId) {
        // Long.toString on a null argument unboxes it and throws, so callers must pass a non-null
        // id.
        setString("svm-id", Long.toString(svmId));
    }

    /**
     * Gets SVM id.
     * @return SVM id
     */
    public Long getSvmId() {
        String svmId = getString("svm-id");
        // A non-numeric stored value makes Long.valueOf throw NumberFormatException; only a
        // missing key returns null.
        return svmId != null ? Long.valueOf(svmId) : null;
    }

    /**
     * Set the status of the relationship that must match during filter.
     * @param status Relationship status
     */
    @Override
    public void setStatus(String status) {
        setString("status", status);
    }

    /**
     * Return the status of the relationship that must match during filter.
     * @return The status to be filtered.
     */
    @Override
    public String getStatus() {
        return getString("status");
    }

    /**
     * Set the required config replication state to be used in filtering.
     * @param svmConfigReplication {@code null} if no config replication state is required;
     *                             {@code true} if config replication must be enabled;
     *                             {@code false} to require config replication be disabled.
     */
    public void setSvmConfigReplication(Boolean svmConfigReplication) {
        // Three states: null removes the key, true and false are stored as text, so a getter can
        // tell "no requirement" from "must be disabled".
        setString("svm-config-repl", svmConfigReplication == null ? null : svmConfigReplication.toString());
    }

    /**
     * Return the status of the config replication that must match during filter.
     * @return The status to be filtered.
     */
    public Boolean isSvmConfigReplication() {
        String svmConfigReplication = getString("svm-config-repl");
        // Returns null when the key is absent, which differs from the primitive false the other
        // filter getters return.
        return svmConfigReplication == null ? null : Boolean.valueOf(svmConfigReplication);
    }

    /**
     * Tokenizer responsible for generating tokens for a Place object.
     * 
     * @see com.google.gwt.place.shared.PlaceTokenizer#getPlace(java.lang.String)
     */
    @Prefix(value = "volume-relationships")
    public static class Tokenizer extends OnCommandNavigationTokenizer<VolumeRelationshipPlace>
            implements PlaceTokenizer<VolumeRelationshipPlace> {
    }
}
