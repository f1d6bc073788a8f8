/*
 * Column ids for the volume relationship grid, read through GWT's Messages interface so each id
 * comes from a resource.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.relationship;

import com.google.gwt.i18n.client.Messages;

public interface VolumeRelationshipGridIds
    extends
    Messages
{
    public String relationshipId();

    public String derivedRelationshipId();

    public String sourceVolumeId();

    public String destinationVolumeId();

    public String lagColumnId();

    public String lastsuccessfulTransferId();

}
