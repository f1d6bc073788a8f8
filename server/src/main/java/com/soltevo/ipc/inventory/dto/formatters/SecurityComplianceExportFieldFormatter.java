/*
 * Builds a security compliance cell for CSV export from a grid parameter by taking a display
 * string and a compliance state from it, combining them in fetchFormattedString and escaping the
 * result through ReportExportUtils. Certificate expiry parameters hold a raw status name that is
 * first mapped to its display string, while plain security parameters supply a label directly.
 */
package com.soltevo.ipc.inventory.dto.formatters;

import com.soltevo.dfm.impl.report.ReportExportUtils;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.CertificateExpiryStatusEnum;
import com.soltevo.ipc.domain.resource.ComplianceStatusEnum;
import com.soltevo.ipc.ui.server.rest.resource.ClusterCertificateExpirySecurityGridParameter;
import com.soltevo.ipc.ui.server.rest.resource.SecurityGridParameter;

import java.text.MessageFormat;

/**
 * Transform SecurityGridParameter and ClusterCertificateExpirySecurityGridParameter
 * label to the format label (compliance status) 
 *
 */
public class SecurityComplianceExportFieldFormatter implements IGridColumnFieldExportFormatter {

	@Override
	public String format(final Object parameter, final Object rowObject) {

		final StringBuilder fieldValue = new StringBuilder();
		String paramValue = null;
		String paramDisplayString = null;
		String complianceState = null;
		// The certificate parameter is tested first, so a value that is of both types takes this
		// branch.
		if (parameter instanceof ClusterCertificateExpirySecurityGridParameter) {
			paramValue = ((ClusterCertificateExpirySecurityGridParameter) parameter).getRawValue();
			paramDisplayString = CertificateExpiryStatusEnum.getByName(paramValue).getDisplayString();
			complianceState = ((ClusterCertificateExpirySecurityGridParameter) parameter).getCompliance();
		} else if (parameter instanceof SecurityGridParameter) {
			paramDisplayString=((SecurityGridParameter) parameter).getLabel();
			complianceState=((SecurityGridParameter) parameter).getCompliance();
		}
		// A missing display string or compliance state, or a parameter of another type, yields an
		// empty cell.
		if (paramDisplayString != null && complianceState != null) {
			final String formattedResult = fetchFormattedString(paramDisplayString, complianceState);
			fieldValue.append(ReportExportUtils.getEscapedExportedFieldValue(formattedResult));
		}

		return fieldValue.toString();
	}

	private String fetchFormattedString(final String paramDisplayString, final String complianceState) {
		String formattedResult;
		// INFO and NA, in any case, export the bare display string; every other state fills the
		// bundle's SECURITY_COMPLIANCE_EXPORT_FORMAT pattern with the display string as argument 0
		// and the compliance report string as argument 1.
		if (complianceState.equalsIgnoreCase("INFO") || complianceState.equalsIgnoreCase("NA")) {
			formattedResult = paramDisplayString;
		} else {
        	String resultPattern = LoadBundle.getBundleValue("i18n/common/common", "SECURITY_COMPLIANCE_EXPORT_FORMAT");
        	formattedResult= MessageFormat.format(resultPattern,
					paramDisplayString,
					ComplianceStatusEnum.fromDisplayString(complianceState).getReportDisplayString());
    	}
		return formattedResult;
	}
}
