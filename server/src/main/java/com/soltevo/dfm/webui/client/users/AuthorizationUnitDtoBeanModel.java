/*
 * Marks AuthorizationUnitDto so GXT can wrap its instances as bean models for grids and stores.
 */
package com.soltevo.dfm.webui.client.users;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;

@BeanModelMarker.BEAN(AuthorizationUnitDto.class)
public interface AuthorizationUnitDtoBeanModel extends BeanModelMarker {}
