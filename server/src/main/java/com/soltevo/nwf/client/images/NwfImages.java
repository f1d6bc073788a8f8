package com.soltevo.nwf.client.images;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

/**
 * The icons of the web UI framework.
 */
public interface NwfImages extends ClientBundle {

    /** The "greater than" sign of a range filter. */
    @Source("greater.png")
    ImageResource greater();

    /** The "less than" sign of a range filter. */
    @Source("less.png")
    ImageResource less();

    /** The "equals" sign of a range filter. */
    @Source("equals.png")
    ImageResource equals();
}
