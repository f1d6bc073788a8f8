/*
 * Pairs an affected element with the element taken as its cause; both references are set once in
 * the constructor and only read back through the getters.
 */
package com.soltevo.ipc.domain.analysis.correlation;

import com.soltevo.ipc.domain.resource.IElement;

public class ElementCorrelation {
   
   private IElement affectedElement;
   private IElement causeElement;   

   public ElementCorrelation(IElement affectedElement, IElement causeElement) {
      this.affectedElement = affectedElement;
      this.causeElement = causeElement;
   }
   
   public IElement getAffectedElement() {
      return affectedElement;
   }
   public IElement getCauseElement() {
      return causeElement;
   }
   
}
