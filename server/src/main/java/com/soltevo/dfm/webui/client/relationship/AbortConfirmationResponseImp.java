package com.soltevo.dfm.webui.client.relationship;

/**
 * An implementation of the {@link ConfirmationResponse} to hold the operation information send to abort a relationship
 *
 */

public class AbortConfirmationResponseImp implements ConfirmationResponse
{

   /**
    * Defaults to false until the setter is called, so an abort leaves checkpoints in place unless
    * asked otherwise.
    */
   private boolean clearCheckPoints;
    /**
    * Setter method for the clearCheckPoints attribute.
    *
    */
   @Override
   public void setClearCheckPoints(boolean checkPoints)
   {
      clearCheckPoints = checkPoints;
   }
   
   /**
    * Getter method for the clearCheckPoints attribute.
    *
    */
   @Override
   public boolean getClearCheckPoints()
   {
      return clearCheckPoints;
   }
}
