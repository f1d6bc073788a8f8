/*
 * Helpers that settle EMS event details for CFT operations. One decides whether the 7-Mode
 * controllers count as up for a given operation; the other lists the operations that carry
 * aggregate state events.
 */
package com.soltevo.transition.operations.ems.cft;

import com.soltevo.transition.cft.project.util.ProgressCftUtils;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.ControllerStatus;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.ArrayList;
import java.util.List;

public class CftOperationEventUtils 
{
	private CftOperationEventUtils() {
	}
	
	public static ControllerStatus get7ModeControllerStatus(TransitionOperation operation, String projectName) 
			throws TransitionSessionException, TransitionOperationException 
	{
		ControllerStatus status = ControllerStatus.DOWN;
		
			// These four operations always report UP. EXPORT reports UP only while the project's
			// 7-Mode controllers are not halted, and any other operation reports DOWN.
			if (TransitionOperation.PRECHECK == operation 
					|| TransitionOperation.APPLY_SVM_CONFIG == operation
					|| TransitionOperation.CUTOVER_READINESS_CHECK == operation
					|| TransitionOperation.REVERT_VERIFY == operation
					) 
			{
				status = ControllerStatus.UP;
			}
			else if (TransitionOperation.EXPORT == operation 
					&& !ProgressCftUtils.are7ModeControllersHalted(projectName))
			{
				status = ControllerStatus.UP;
			}
			
		  return status;
	}
	
	public static List<TransitionOperation> getAggrStatesEmsOperations() 
	{
		// A new list on each call, in the order IMPORT, COMMIT, REVERT_VERIFY, so callers may
		// change it freely.
		List<TransitionOperation> aggrStateEmsOperations = new ArrayList<TransitionOperation>();
			
		aggrStateEmsOperations.add(TransitionOperation.IMPORT);
		aggrStateEmsOperations.add(TransitionOperation.COMMIT);
	    aggrStateEmsOperations.add(TransitionOperation.REVERT_VERIFY);
	    
	    return aggrStateEmsOperations;
	}
}
