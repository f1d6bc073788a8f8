package com.soltevo.nwf.client.core.databinding;

import com.google.gwt.user.client.TakesValue;
import com.soltevo.nwf.client.core.property.PropertyDef;

/**
 * Binds properties of the source bean of a binding context to targets: a target gets the property's
 * value when it is bound (if a source is set) and again each time the context's source is set.
 *
 * @param <B> the type of the source bean
 */
public class PropertyDefBinder<B> {

    /**
     * A property waiting for its target.
     *
     * @param <V> the type of the property's value
     */
    public interface Binding<V> {
        void to(TakesValue<? super V> target);
    }

    private final BeanBindingsContext<B> context;

    public PropertyDefBinder(BeanBindingsContext<B> context) {
        this.context = context;
    }

    /**
     * @param property the property of the source bean to bind
     * @return the binding, to be given its target
     */
    public <V> Binding<V> bind(final PropertyDef<B, V> property) {
        return new Binding<V>() {
            @Override
            public void to(final TakesValue<? super V> target) {
                if (context.getSource() != null) {
                    target.setValue(property.getValue(context.getSource()));
                }
                context.addSourceListener(new BeanBindingsContext.SourceListener<B>() {
                    @Override
                    public void onSourceChanged(B source) {
                        if (source != null) {
                            target.setValue(property.getValue(source));
                        }
                    }
                });
            }
        };
    }
}
