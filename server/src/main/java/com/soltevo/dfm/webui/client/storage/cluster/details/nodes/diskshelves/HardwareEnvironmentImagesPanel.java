/*
 * Lays out one shelf's component status images in a horizontal row 25 pixels high. initUI must run
 * first: it stores the image builders and adds each builder's widget with a margin that depends on
 * its position. updateEnvironment then has every builder refresh its image from the shelf DTO and
 * lays the row out again. The disk shelf grid creates a new instance of this panel for each status
 * cell.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;

import java.util.List;

/**
 * Panel showing the status images of the shelf hardware components in a row.
 */
public class HardwareEnvironmentImagesPanel extends LayoutContainer
{
    private static final String DEFAULT_HEIGHT = "25px";
    private List<ImageBuilder<StorageShelfSummaryDto>> hardwareComponents;

    /**
     * To initialize object of {@link HardwareEnvironmentImagesPanel}
     */
    @Inject
    public HardwareEnvironmentImagesPanel()
    {
        setHeight(DEFAULT_HEIGHT);
        setLayout(new RowLayout(Style.Orientation.HORIZONTAL));
    }

    /**
     * To initialize UI.
     * 
     * @param hardwareComponents List of hardware components to be initialized.
     */
    public void initUI(List<ImageBuilder<StorageShelfSummaryDto>> hardwareComponents)
    {
        // The list is kept so that updateEnvironment refreshes the same builders whose widgets
        // were added here.
        this.hardwareComponents = hardwareComponents;
        for (int i = 0; i < hardwareComponents.size(); i++)
        {
            ImageBuilder<StorageShelfSummaryDto> imageBuilder = hardwareComponents.get(i);
            // The first image is 23x30 with a left margin of 3, the last is 22x35 with a right
            // margin of 2, and the rest are 24x35 with margins of 4. With six builders, index 0 is
            // first, index 5 is last and indexes 1 to 4 take the middle case. With a single
            // builder, only the first case applies.
            if (i == 0)
            {
                add(imageBuilder.asWidget(), new RowData(23, 30, new Margins(5, 4, 0, 3)));
            }
            else if (i + 1 == hardwareComponents.size())
            {
                add(imageBuilder.asWidget(), new RowData(22, 35, new Margins(5, 2, 0, 4)));
            }
            else
            {
                add(imageBuilder.asWidget(), new RowData(24, 35, new Margins(5, 4, 0, 4)));
            }
        }
    }

    /**
     * To update environment data.
     * 
     * @param data Disk shelf data.
     */
    public void updateEnvironment(StorageShelfSummaryDto data)
    {
        // hardwareComponents is null until initUI has run.
        for (int i = 0; i < hardwareComponents.size(); i++)
        {
            hardwareComponents.get(i).updateImage(data);
        }
        // Re-lays out the row after the images change.
        this.layout();
    }
}
