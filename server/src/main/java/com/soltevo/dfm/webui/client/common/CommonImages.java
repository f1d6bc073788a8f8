/*
 * Declares a GWT client bundle of small status, file and step icons. Each method returns the image
 * packed from the file named in its Source annotation, and GWT generates the implementation, so
 * adding an icon needs only a new annotated method and its image file.
 */
package com.soltevo.dfm.webui.client.common;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

public interface CommonImages extends ClientBundle {

    @Source("images/remove_x_icon.png")
    ImageResource remove16();

    @Source("images/emergency-16.png")
    ImageResource emergency16();

    @Source("images/critical-16.png")
    ImageResource critical16();

    @Source("images/error-16.png")
    ImageResource error16();

    @Source("images/warning-16.png")
    ImageResource warning16();

    @Source("images/normal-16.png")
    ImageResource normal16();

    @Source("images/information-16.png")
    ImageResource information16();

    @Source("images/unknown-16.png")
    ImageResource unknown16();

    @Source("images/skipped-16.png")
    ImageResource skipped16();

    /**
     * This icon, like the file, folder and move icons below, has no size suffix in either its
     * method or its file name.
     */
    @Source("images/not_applicable.png")
    ImageResource notApplicable();

    @Source("images/inprogress-16.png")
    ImageResource inprogress16();

    @Source("images/file.png")
    ImageResource file();
    
    @Source("images/folder.png")
    ImageResource folder();
    
    @Source("images/Move.png")
    ImageResource move();
    
    /**
     * The four step icons map in order to numbered files, so step1 reads icon_step1 through step4
     * and icon_step4.
     */
    @Source("images/icon_step1.png")
    ImageResource step1();
    
    @Source("images/icon_step2.png")
    ImageResource step2();
    
    @Source("images/icon_step3.png")
    ImageResource step3();
    
    @Source("images/icon_step4.png")
    ImageResource step4();
}
