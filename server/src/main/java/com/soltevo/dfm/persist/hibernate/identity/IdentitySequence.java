package com.soltevo.dfm.persist.hibernate.identity;

/**
 * Interface for identity sequence.
 *
 */
public interface IdentitySequence {

  /**
   * Return next ID for entity.
   * @return next identity value.
   */
  long next();

}
