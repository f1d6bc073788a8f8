package com.soltevo.dfm.persist.hibernate;

import java.util.Collections;
import java.util.List;

import org.hibernate.integrator.spi.Integrator;
import org.hibernate.jpa.boot.spi.IntegratorProvider;

/**
 * A {@link IntegratorProvider} provider that supplies us with a {@link EventListenerIntegrator} to
 * link hibernate with Spring on the startup of the {@code SessionFactory}.
 *
 */
public class EventListenerIntegratorProvider implements IntegratorProvider {

  /**
   * Returns the integrator to use.
   *
   * {@inheritDoc}
   */
  @Override
  public List<Integrator> getIntegrators() {
    // A new integrator is created on each call and holds no state; all of its wiring happens in
    // integrate.
    return Collections.<Integrator>singletonList(new EventListenerIntegrator());
  }
}
