/*
 * Helpers for the NFS/CIFS share lists that size a text cell from its measured pixel width and
 * build a qtree link. The link is cut to a given width when the qtree name does not fit.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.util.TextMetrics;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Hyperlink;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.shared.dto.fas.NfsCifsLiveListDto;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;

public class VserverDetailsUtils {
	private VserverDetailsUtils() {

	}

	/**
	 * Returns the rendered width of the text plus some padding, capped at the given width.
	 */
	public static int getNfsCifsContainingObjectWidth(String text, final int width) {
		int textWidth = TextMetrics.get().getWidth(text);
		int finalWidth = 0;
		if (textWidth > 30) {
			finalWidth = textWidth + 6;
		} else {
			finalWidth = (int) (textWidth + (textWidth * 0.2));
		}
		if (finalWidth > width) {
			finalWidth = width;
		}
		return finalWidth;
	}

	/**
	 * The qtree name's measured width decides the widget: a TruncatedHyperlink fixed to textWidth
	 * if the name is wider, otherwise a plain Hyperlink. Both use the same history token, which
	 * points to the qtree inventory place for the object's vserver and qtree ids, and the same
	 * debug id. The object's qtree and vserver must be non-null.
	 */
	public static Widget getNfsCifsQtreeLink(NfsCifsLiveListDto object, int textWidth) {
		final String qtreeName = object.getQtree().getName();
		int qtreeOffSetWidth = TextMetrics.get().getWidth(qtreeName);
		String qtreeHistoryToken = HyperlinkBuilder.getHistoryToken(
				InventoryPageNavigationUtils.getQtreeInventoryPlace(object.getVserver().getObjectId(),
						StorageObjectTypeDiscriminator.Qtree, object.getQtree().getObjectId()));
		Widget qtreeLink = null;
		if (qtreeOffSetWidth > textWidth) {
			qtreeLink = new TruncatedHyperlink(SafeHtmlUtils.fromTrustedString(qtreeName).asString());
			((TruncatedHyperlink) qtreeLink).setHistoryToken(qtreeHistoryToken);
			((TruncatedHyperlink) qtreeLink).setWidth(textWidth);
		} else {
			qtreeLink = new Hyperlink(qtreeName, qtreeHistoryToken);
		}
		qtreeLink.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_NFS_CIFS_SHARE_CONTAINING_OBJECT_QTREE_LINK
				.toString());
		return qtreeLink;

	}
}
