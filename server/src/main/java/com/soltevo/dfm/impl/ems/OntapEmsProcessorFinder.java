/*
 * Registers the available EMS notification processors and picks one by EMS message name.
 */
package com.soltevo.dfm.impl.ems;

import java.util.Set;

public interface OntapEmsProcessorFinder {
   void setAlertProcessors(Set<EmsNotificationProcessor> emsNotificationProcessors);

   EmsNotificationProcessor getOntapEmsProcessor(String emsMessageName);
}
