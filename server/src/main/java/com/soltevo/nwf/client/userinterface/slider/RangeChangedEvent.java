package com.soltevo.nwf.client.userinterface.slider;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

/**
 * Fired by a {@link RangeSlider} when the user moved one of its thumbs.
 */
public class RangeChangedEvent extends GwtEvent<RangeChangedEvent.Handler> {

    /**
     * Told of the changes of a range.
     */
    public interface Handler extends EventHandler {

        /**
         * @param event the change
         */
        void onRangeChanged(RangeChangedEvent event);
    }

    /** The type of the event. */
    public static final Type<Handler> TYPE = new Type<Handler>();

    private final double newLowerValue;

    private final double newUpperValue;

    /**
     * @param newLowerValue the lower value of the range now
     * @param newUpperValue the upper value of the range now
     */
    public RangeChangedEvent(double newLowerValue, double newUpperValue) {
        this.newLowerValue = newLowerValue;
        this.newUpperValue = newUpperValue;
    }

    public double getNewLowerValue() {
        return newLowerValue;
    }

    public double getNewUpperValue() {
        return newUpperValue;
    }

    @Override
    public Type<Handler> getAssociatedType() {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler) {
        handler.onRangeChanged(this);
    }
}
