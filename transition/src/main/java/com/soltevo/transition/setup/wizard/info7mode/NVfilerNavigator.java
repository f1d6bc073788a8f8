/*
 * Chooses the item after the vfiler question: the data copy IP question when the parent block
 * wants it, otherwise -1.
 */
package com.soltevo.transition.setup.wizard.info7mode;

import com.soltevo.transition.setup.wizard.util.DisplayItemId;
import com.soltevo.transition.wizard.framework.AbstractNavigator;
import com.soltevo.transition.wizard.framework.exception.WizardException;

public class NVfilerNavigator implements AbstractNavigator
{
	private final transient BlockInfo7Mode blockInfo7Mode;


	public NVfilerNavigator(BlockInfo7Mode blockInfo7Mode)
	{
		this.blockInfo7Mode = blockInfo7Mode;
	}


	@Override
	public int suggestNextDisplayItem() throws WizardException
	{
		int nextQuestion = -1;

		// The flag is read at call time, so a later setDataCopyIpQuestionNeeded call takes effect
		// on the next navigation.
		if (this.blockInfo7Mode.isDataCopyIpQuestionNeeded())
		{
			nextQuestion = DisplayItemId.QUESTION_PRIMARY_DATA_COPY_IPADDRESS.getCode();
		}
		return nextQuestion;
	}

}
