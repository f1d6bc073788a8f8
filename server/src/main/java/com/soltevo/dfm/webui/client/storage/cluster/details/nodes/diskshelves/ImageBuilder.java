/*
 * Renders one status image for a data object by asking an AbstractImageProvider for the image, an
 * optional caption and a tooltip, then choosing which widget becomes this composite's content.
 * updateImage does all the work. When the provider reports a preview for shelf data, the image is
 * wrapped in a DiskShelvePreviewPanel; otherwise the image column with its tooltip is shown. The
 * presenter and reference setters are optional. If a presenter is set before updateImage, a click
 * on the column hands the data and the current reference to it.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsLifsDialogPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.dfm.webui.shared.dto.network.PortSummaryDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Generic Widget to display images
 *
 * @param <T> The data POJO to decide the image type
 * */
public class ImageBuilder<T> extends Composite
{
    /**
     * Supplies the image, caption, tooltip, debug id and preview flag, and is kept for the
     * widget's whole lifetime.
     */
    private AbstractImageProvider<T> imageProvider;
    /**
     * Column holding the image and the optional caption; it is also the tooltip holder and the
     * click target.
     */
    private VerticalPanel imageContainer = new VerticalPanel();
    private PortsLifsDialogPresenter portsLifsDialogPresenter;
    /**
     * Read only when a click fires, so calling setReferenceDto after updateImage still takes
     * effect.
     */
    private ManagedObjectReferenceDto referenceDto;

    /**
     * Constructor
     *
     * @param imageProvider The provider to decide the images
     * */
    public ImageBuilder(final AbstractImageProvider<T> imageProvider)
    {
        this.imageProvider = imageProvider;
    }

    public void setPortsLifsDialogPresenter(PortsLifsDialogPresenter portsLifsDialogPresenter)
    {
        this.portsLifsDialogPresenter = portsLifsDialogPresenter;
    }

    public void updateImage(final T data)
    {
        // getImage must run first because the shelf providers set their preview flag inside it,
        // and isPreviewShown below reads that flag.
        Image image = new Image(imageProvider.getImage(data));
        imageContainer.add(image);

        if (null != imageProvider.getImageDescription(data))
        {
            // For a port provider a caption such as "e0a-100" is shown as "e0..", while the debug
            // id below keeps the full description.
            Label imageLabel = new Label (NwfSafeHtmlUtils.fromString(getDisplayString(imageProvider.getImageDescription(data), imageProvider.isPortProvider())).asString());
            imageLabel.ensureDebugId(imageProvider.getDebugId() + "_port_name_label_" + imageProvider.getImageDescription(data));
            imageContainer.add(imageLabel);
        }

        if (imageProvider.isPreviewShown())
        {
            if (data instanceof StorageShelfSummaryDto)
            {
                DiskShelvePreviewPanel diskShelvePreviewPanel = new DiskShelvePreviewPanel(image);
                diskShelvePreviewPanel.update((StorageShelfSummaryDto) data);
                // If the shelf has some errors, then the preview panel is showed instead of a simple image
                initComponent(diskShelvePreviewPanel);
            }
        }
        else
        {
            imageContainer.setToolTip(NwfSafeHtmlUtils.fromString(imageProvider.getTooltip(data)).asString());
            initComponent(imageContainer);
        }
        
        imageContainer.ensureDebugId(imageProvider.getDebugId());
        
        // The presenter must be set before updateImage is called, and a click casts data to
        // PortSummaryDto, so only port data should be passed while a presenter exists.
        if(portsLifsDialogPresenter != null)
        {            
            imageContainer.addListener(Events.OnClick, new Listener<BaseEvent>()
            {
                @Override
                public void handleEvent(BaseEvent be)
                {
                    portsLifsDialogPresenter.setPortSummaryDto((PortSummaryDto)data);
                    portsLifsDialogPresenter.displayAssociatedLifs(referenceDto);
                }
            });
            
            imageContainer.setStyleAttribute("cursor", "pointer");
        }
    }

    /**
     * Captions of three characters or fewer pass through unchanged, so "e0a" stays "e0a". Longer
     * port names keep their first two characters plus "..". Non-port providers never truncate.
     */
    private String getDisplayString(String displayName, boolean isPortProvider)
    {
        // for port names longer than 3 letters we are truncating the display name
        // after the first 2 letters and appending ellipses
        if (isPortProvider && displayName.length() > 3)
        {   
            return displayName.substring(0, 2) + ".."; 
        }
        return displayName;
    }
    
    public void setReferenceDto(ManagedObjectReferenceDto referenceDto)
    {
        this.referenceDto = referenceDto;
    }

}
