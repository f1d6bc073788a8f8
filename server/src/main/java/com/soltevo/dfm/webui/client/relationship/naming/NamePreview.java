/*
 * Row model for the multi-volume preview grid, pairing a source volume name with its rendered
 * destination name markup. NamePreviewWindow assigns ids from 0 on each rebuild, and getId
 * satisfies HasUniqueId so the grid can tell rows apart.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.nwf.shared.item.HasUniqueId;

public class NamePreview implements HasUniqueId
{
    private Long id;
    private String sourceVolumeName;
    /**
     * Markup that is already escaped and styled, which the grid renders as is.
     */
    private SafeHtml destinationNamePreview;

    public NamePreview(Long id, String sourceVolumeName, SafeHtml destinationNamePreview)
    {
        this.id = id;
        this.sourceVolumeName = sourceVolumeName;
        this.destinationNamePreview = destinationNamePreview;
    }

    @Override
    public Long getId()
    {
        return this.id;
    }

    public String getSourceVolumeName()
    {
        return this.sourceVolumeName;
    }

    public void setSourceVolumeName(String sourceVolumeName)
    {
        this.sourceVolumeName = sourceVolumeName;
    }

    public SafeHtml getDestinationNamePreview()
    {
        return this.destinationNamePreview;
    }

    public void setDestinationNamePreview(SafeHtml destinationNamePreview)
    {
        this.destinationNamePreview = destinationNamePreview;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

}
