package com.soltevo.dfm.core.event.multicast;

import java.io.Serializable;

/**
 * Marker interface used to denote classes that are modeled to act as qualifiers
 * for instances of multicast event classes. Of course, equals() and hashCode()
 * must be implemented.
 * <p>
 * Methods of multicast event observers indicate their relevant set of
 * multicast event qualifiers by including them in the method parameter
 * list. Methods of multicast event producers indicate their set of
 * multicast event qualifiers by constructing them and passing them
 * as parameters to one of the methods available on the multicast event
 * manager interface.
 */
public interface MulticastEventQualifier extends Serializable {
}
