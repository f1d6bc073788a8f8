/*
 * Lets GXT generate BeanModel wrappers for TransitionProjectHighLevelInfo, so widgets can bind to
 * its properties by name.
 */
package com.soltevo.transition.gui.client.modal;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.transition.common.shared.session.TransitionProjectHighLevelInfo;

@BeanModelMarker.BEAN (TransitionProjectHighLevelInfo.class)
public interface TransitionProjectHighLevelInfoBeanModel extends BeanModelMarker {

}
