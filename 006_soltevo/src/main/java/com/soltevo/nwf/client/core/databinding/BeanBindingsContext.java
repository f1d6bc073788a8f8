package com.soltevo.nwf.client.core.databinding;

/**
 * The source bean a view's bindings read their values from. The presenter sets the source once it
 * has built the model; the view's binders read it from here.
 *
 * @param <T> the type of the source bean
 */
public class BeanBindingsContext<T> {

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
    }
}
