package com.soltevo.dfm.webui.client.common.certificate;

import com.extjs.gxt.ui.client.data.BeanModelMarker;
import com.soltevo.dfm.webui.shared.dto.CertificateDto;

/**
 * BeanModel marker class
 */
@BeanModelMarker.BEAN(CertificateDto.class)
public interface CertificateDtoBeanModel extends BeanModelMarker {

}
