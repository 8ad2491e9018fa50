/*
 * Contract for checks run before creating, changing or deleting an object, each signalling failure
 * with ValidateException.
 */
package org.mivevio.core.hibernate.validators;

public interface Validator{
  public void validateCreation (Object obj) throws ValidateException;
  public void validateModification (Object obj) throws ValidateException;
  public void validateDeletion (Object obj) throws ValidateException;
}
