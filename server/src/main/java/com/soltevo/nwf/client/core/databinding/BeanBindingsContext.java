package com.soltevo.nwf.client.core.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The source bean a view's bindings read their values from. The presenter sets the source once it
 * has built the model; the view's binders read it from here.
 *
 * @param <T> the type of the source bean
 */
public class BeanBindingsContext<T> {

    /**
     * Told each time the source is set.
     *
     * @param <T> the type of the source bean
     */
    public interface SourceListener<T> {
        void onSourceChanged(T source);
    }

    private final List<SourceListener<T>> sourceListeners = new ArrayList<SourceListener<T>>();

    private T source;

    /**
     * @param source the source bean, or null until it is set
     */
    public BeanBindingsContext(T source) {
        this.source = source;
    }

    public T getSource() {
        return source;
    }

    public void setSource(T source) {
        this.source = source;
        for (SourceListener<T> listener : new ArrayList<SourceListener<T>>(sourceListeners)) {
            listener.onSourceChanged(source);
        }
    }

    /**
     * @param listener told each time the source is set from now on
     */
    public void addSourceListener(SourceListener<T> listener) {
        sourceListeners.add(listener);
    }
}
