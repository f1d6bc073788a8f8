/*
 * Anchored popup that renders destination volume name previews as styled HTML. updatePreview takes
 * a map from volume input to preview string: one entry shows a single text label, and several fill
 * a NamePreviewGrid sorted by source volume name. buildPreviewText escapes each preview, marks the
 * characters past the length limit and appends a styled suffix with a tooltip. It also highlights
 * each replacement character with a shared static span and wraps the whole name in an invalid
 * style when anything is wrong.
 */
package com.soltevo.dfm.webui.client.relationship.naming;

import com.extjs.gxt.ui.client.widget.Text;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.common.AnchoredWindow;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionDebugIds;
import com.soltevo.dfm.webui.client.relationship.setup.ProtectionSetupResources;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class NamePreviewWindow extends AnchoredWindow
{
    private static final String SPAN_HTML_START = "<span class='";
    private static final String HTML_START_TAG_END = "'>";
    private static final String SPAN_HTML_END = "</span>";
    private static final String SUFFIX_HTML_TITLE_START = "' title='";
    /**
     * Static, so the span markup is built once and shared by all windows; its class name comes
     * from the resources of the first window created.
     */
    private static SafeHtml illegalCharacterHtml;

    private Text namePreviewLabel;
    private NamingMessages namingMessages;
    private ProtectionSetupResources protectionSetupResources;
    private NamePreviewGrid namePreviewGrid;

    public NamePreviewWindow(NamePreviewGrid namePreviewGrid, AnchoredWindow.Position position, int width, int height,
            NamingMessages namingMessages, ProtectionSetupResources protectionSetupResources)
    {
        super(position, width, height);
        // The CSS must be injected before the style class names below are used in markup.
        protectionSetupResources.style().ensureInjected();

        this.namePreviewGrid = namePreviewGrid;
        this.namingMessages = namingMessages;
        this.protectionSetupResources = protectionSetupResources;
        this.namePreviewGrid.ensureDebugId(ProtectionDebugIds.NAME_PREVIEW_GRID.toString());

        namePreviewLabel = new Text();
        namePreviewLabel.ensureDebugId(ProtectionDebugIds.NAME_PREVIEW_TEXT.toString());
        namePreviewLabel.addStyleName(protectionSetupResources.style().namePreviewStyle());

        // Called after protectionSetupResources is assigned, because the markup is built from it.
        initIllegalCharacterHtml();

        addStyleName("naming-preview-window");
    }

    private void updatePreview(String namePreview)
    {
        namePreviewLabel.setText(buildPreviewText(namePreview).asString());
        // The reference check skips replacing the content when the label is already shown, so
        // repeated updates only change its text.
        if (getContent() != namePreviewLabel)
        {
            setContent(namePreviewLabel);
        }
    }

    public void updatePreview(final Map<ProtectionSetupVolumeInput, String> namePreviews)
    {
        // Expects at least one entry: an empty map reaches iterator().next() in the else branch,
        // which throws NoSuchElementException.
        if (namePreviews.size() > 1)
        {
            List<ProtectionSetupVolumeInput> volumeInputs = new ArrayList<ProtectionSetupVolumeInput>(
                    namePreviews.keySet());
            Collections.sort(volumeInputs, new Comparator<ProtectionSetupVolumeInput>() {

                @Override
                public int compare(ProtectionSetupVolumeInput o1, ProtectionSetupVolumeInput o2)
                {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            List<NamePreview> namePreviewList = new ArrayList<NamePreview>();
            // Ids restart at 0 on every call, so the rows get ids 0 to n-1 in name order.
            long namePreviewId = 0;
            for (ProtectionSetupVolumeInput volumeInput : volumeInputs)
            {
                namePreviewList.add(new NamePreview(namePreviewId++,
                        volumeInput.getName(), buildPreviewText(namePreviews.get(volumeInput))));
            }
            namePreviewGrid.setItems(namePreviewList);

            if (getContent() != namePreviewGrid)
            {
                setContent(namePreviewGrid);
            }
        }
        else
        {
            updatePreview(namePreviews.values().iterator().next());
        }
    }

    private void initIllegalCharacterHtml()
    {
        if (illegalCharacterHtml == null)
        {
            StringBuilder html = new StringBuilder();
            html.append(SPAN_HTML_START).append(protectionSetupResources.style().namePreviewIllegalCharacterStyle())
                    .append(HTML_START_TAG_END).append(NamingAttributesUtil.INVALID_CHAR_REPLACEMENT)
                    .append(SPAN_HTML_END);
            illegalCharacterHtml = NwfSafeHtmlUtils.fromTrustedString(html.toString());
        }
    }

    private SafeHtml buildPreviewText(String namePreview)
    {
        int nameLength = namePreview.length();
        int suffixLength = namingMessages.namePreviewSuffix().length();
        // Room left for the name once the suffix is counted; for example, a 5-character suffix
        // leaves 203 - 5 = 198.
        int nameMaxLength = NamingAttributesUtil.NAME_MAX_LENGTH - suffixLength;
        boolean invalidName = false;
        StringBuilder displayName = new StringBuilder(NwfSafeHtmlUtils.fromString(namePreview).asString());
        if (nameLength > nameMaxLength)
        {
            StringBuilder extraCharactersStyle = new StringBuilder();
            extraCharactersStyle.append(SPAN_HTML_START)
                    .append(protectionSetupResources.style().namePreviewExceedMaxLengthStyle())
                    .append(HTML_START_TAG_END);
            // Opens the exceed span at index nameMaxLength and closes it at the end; with a limit
            // of 198, a 200-character name has its last 2 characters styled as excess.
            displayName.insert(nameMaxLength, extraCharactersStyle);
            displayName.append(SPAN_HTML_END);
            invalidName = true;
        }

        // The suffix span is appended after the name in every case, and its tooltip text goes
        // inside a single-quoted title attribute.
        displayName.append(SPAN_HTML_START).append(protectionSetupResources.style().namePreviewSuffixStyle())
                .append(SUFFIX_HTML_TITLE_START)
                .append(namingMessages.namePreviewSuffixTooltip()).append(HTML_START_TAG_END)
                .append(namingMessages.namePreviewSuffix())
                .append(SPAN_HTML_END);

        // Each replacement character in the built markup is swapped for the shared
        // illegal-character span, and the whole name gets the invalid style even when its length
        // is within the limit.
        if (namePreview.contains(NamingAttributesUtil.INVALID_CHAR_REPLACEMENT))
        {
            displayName = addInvalidStyle(displayName);
            return NwfSafeHtmlUtils.fromTrustedString(
                    displayName.toString().replace(NamingAttributesUtil.INVALID_CHAR_REPLACEMENT,
                            illegalCharacterHtml.asString()));
        }
        else if (invalidName)
        {
            displayName = addInvalidStyle(displayName);
        }
        return NwfSafeHtmlUtils.fromTrustedString(displayName.toString());
    }

    private StringBuilder addInvalidStyle(StringBuilder displayName)
    {
        // Inserting at 0 in reverse order produces the opening span tag with the style name and
        // tag end in front; the matching closing tag is appended at the end.
        displayName.insert(0, HTML_START_TAG_END)
                .insert(0, protectionSetupResources.style().namePreviewInvalidStyle()).insert(0,
                        SPAN_HTML_START).append(SPAN_HTML_END);
        return displayName;
    }
}
