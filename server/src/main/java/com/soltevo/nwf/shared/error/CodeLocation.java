package com.soltevo.nwf.shared.error;

/**
 * CodeLocation is an object that should contain enough information to determine where an
 * exception has happened in the application.
 */
public interface CodeLocation
{
   /**
    * This method should return a string representation of the CodeLocation.
    * 
    * @return the string representation of this location.
    */
   @Override
   String toString();
}
