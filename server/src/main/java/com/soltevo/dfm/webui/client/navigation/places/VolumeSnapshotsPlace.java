/*
 * Navigation place for the volume snapshots tab that carries a volume id and name in its token.
 * Setters HTML-escape each value before storing it, and getters read back through
 * UmPlace.getString, which maps an empty value to null and applies StorageUtils.unescapeString.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;

public class VolumeSnapshotsPlace extends UmPlace {

    @Inject
    public VolumeSnapshotsPlace(NavigationConstants constants) {
        super(constants.volumeSnapshots(), NavigationTabIDs.VOLUME_SNAPSHOTS.name());
    }

    @Prefix(value = "volume-snapshots")
    public static class Tokenizer extends OnCommandNavigationTokenizer<VolumeSnapshotsPlace>
            implements PlaceTokenizer<VolumeSnapshotsPlace> {
    }

    public void setVolumeId(String volumeId) {
        SafeHtmlBuilder volumeIdBuilder = new SafeHtmlBuilder();
        // appendEscaped turns characters such as < and & into entities, so "a<b" is stored as
        // "a&lt;b".
        volumeIdBuilder.appendEscaped(volumeId);
        setString("volume-id", volumeIdBuilder.toSafeHtml().asString());
    }

    public String getVolumeId() {
        return getString("volume-id");
    }

    public void setVolumeName(String volumeName) {
        SafeHtmlBuilder volumeNameBuilder = new SafeHtmlBuilder();
        volumeNameBuilder.appendEscaped(volumeName);
        // Same escaping as setVolumeId, applied to the name under the volume-name key.
        setString("volume-name", volumeNameBuilder.toSafeHtml().asString());
    }

    public String getVolumeName() {
        return getString("volume-name");
    }
}
