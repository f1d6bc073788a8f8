/*
 * Renders the vservers affected by one issue category. The header line shows the category,
 * severity and vserver count with object type Vserver, followed by one clickable name line per
 * vserver. Everything is built in onRender, which ends with layout(). Busy state goes to a
 * decorator created during render, so setBusy and isBusy rely on the panel having rendered.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Collection;

public class VserverIssuesPanel extends LayoutContainer implements HealthSubcategoryView
{
    
    private LayoutContainer vserverListingPanel;
    
    /**
     * Iteration order sets both the display order and each line's counter in its debug id.
     */
    private Collection<ManagedObjectDto> vserverList;
    
    private EventSeverity severity;
    
    private EventTypeCategoryEnum vserverIssueCategory;
    
    private BusyPresenter capacityVserverBusyPresenter;

    /**
     * Holds the collection as given; onRender reads it later, so changes made before rendering
     * show up.
     */
    public VserverIssuesPanel(Collection<ManagedObjectDto> vserverDtoList, EventSeverity severity, EventTypeCategoryEnum vserverIssueCategory)
    {
        vserverList = vserverDtoList;
        this.severity = severity;
        this.vserverIssueCategory = vserverIssueCategory;
    }

  @Override
  protected void onRender(Element parent, int index)
  {
      super.onRender(parent, index);
      setLayout(new RowLayout());
      setScrollMode(Style.Scroll.NONE);
      setStyleName("health-pillar-category-gap");
      capacityVserverBusyPresenter = new BusyMessageDecorator(this);

      //appending vserver heading line to panel
      add(HealthPanelUtil.getEventCategoryLineWidget(vserverIssueCategory, severity, vserverList.size(), DomainObjectDiscriminator.Vserver));

      vserverListingPanel = new LayoutContainer(new RowLayout());
      vserverListingPanel.setStyleName("health-subcategory-eventlisting-container-style");
      vserverListingPanel.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_VSERVER_SUBCATEGORY_PANEL.toString());
      renderVserverList();

      add(vserverListingPanel);
      // Lays out the container so the children added during render are arranged.
      layout();
  }

    private void renderVserverList()
    {
        int vserverCounter = 0;
        for(ManagedObjectDto vserverDto : vserverList)
        {
            // The 0-based counter keeps each line's debug id distinct.
            vserverListingPanel.add(HealthPanelUtil.getVserverWidget(vserverDto, vserverCounter++));
        }
    }

    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

  @Override
  public void setBusy(boolean busy) {
      capacityVserverBusyPresenter.setBusy(busy);
  }

  @Override
  public boolean isBusy() {
      return capacityVserverBusyPresenter.isBusy();
  }

  @Override
  public Widget getView() {
      return this;
  }

}
