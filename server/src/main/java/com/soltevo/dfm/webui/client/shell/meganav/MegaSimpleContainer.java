package com.soltevo.dfm.webui.client.shell.meganav;

import com.sencha.gxt.widget.core.client.container.SimpleContainer;

/**
 * The single-widget container of the mega navigation's layouts (the main content, the annotation
 * panels): it sizes its widget to itself and can be declared in UiBinder templates.
 */
public class MegaSimpleContainer extends SimpleContainer {

    public MegaSimpleContainer() {
        super();
        addStyleName("mega-simple-container");
    }
}
