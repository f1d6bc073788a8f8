/*
 * Base for places that remember a selected tab and a map of URL parameters. The tab id and every
 * parameter are written through the inherited setString and read back with getString. Subclasses
 * decide what counts as the same place.
 */
package com.soltevo.dfm.webui.client.navigation.places;

import com.extjs.gxt.ui.client.core.FastMap;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public abstract class AbstractTabbedPlace extends ApplicationPlace
{
	/**
	 * Package-private and null until setUrlParams runs. getUrlParams swaps a null value for a new
	 * empty map.
	 */
	FastMap<String> urlParams;
	
	public AbstractTabbedPlace(final String name, final String menuId)
	{
		super(name, menuId);
	}

	public void selectTab(String selectedTabId)
	{
		setString("tab-id", selectedTabId);
	}
	
	public String getSelectedTab()
	{
		return getString("tab-id");
	}

	public abstract boolean isSamePlace(AbstractTabbedPlace place);

	public void setUrlParams(FastMap<String> urlParams)
	{
	    this.urlParams = urlParams;
	    // A null map is stored as is, so the next getUrlParams call creates an empty one. Each
	    // entry is also copied in with setString, so a key named tab-id would replace the selected
	    // tab.
	    if(urlParams != null)
	    {
			for (String key : urlParams.keySet())
			{
				setString(key, urlParams.get(key));
			}
	    }
	}

    public FastMap<String> getUrlParams()
    {
        if(urlParams == null)
        {
            urlParams = new FastMap<String>();
        }
        return urlParams;
    }
}
