package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;

/**
 * A renderer for quota limit.
 */
public abstract class QuotaLimitRenderer<T> extends SafeStringItemModelRenderer<T> {

    /** string representation of unlimited. */
    String unlimitedString;

    /**
     * The constructor.
     * 
     * @param unlimitedStr
     *            string representation of unlimited.
     */
    public QuotaLimitRenderer(String unlimitedStr) {
        super();
        unlimitedString = unlimitedStr;
    }

    /**
     * Returns true if model is unlimited.
     * 
     * @param model
     *            The qtree live list dto model.
     * @return true if the quota is unlimited.
     */
    public abstract boolean isUnlimited(T model);

    /**
     * Returns quota limit string representation.
     * 
     * @param model
     *            The qtree live list dto model.
     * @return quota limit string representation.
     */
    public abstract String getLimitString(T model);

    @Override
    public String renderAsString(T qtreeLiveListDto) {
        // A null model yields an empty string and neither abstract method is called.
        String limitString = "";
        if (qtreeLiveListDto != null) {
            if (this.isUnlimited(qtreeLiveListDto)) {
                // The unlimited text is returned without escaping, so it has to be markup that is
                // fine to show as given.
                limitString = this.unlimitedString;
            }
            else {
                // The limit text is HTML escaped because it comes from the model.
                limitString = SafeHtmlUtils.fromString(this.getLimitString(qtreeLiveListDto)).asString();
            }
        }
        return limitString;
    }
}
