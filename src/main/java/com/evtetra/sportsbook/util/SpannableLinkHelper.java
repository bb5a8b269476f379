/*
 * Turns text that contains HTML-style anchor tags into a SpannableString that shows only the link
 * text. The link text is underlined and clickable, and a click passes its URL to a listener. Tags
 * are stripped first, and spans are then placed by searching the stripped text.
 */
package com.evtetra.sportsbook.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpannableLinkHelper {

    /**
     * The groups are reluctant, so two links on one line match as separate links. Each match must fit
     * on one line because "." excludes line breaks.
     */
    private static final Pattern LINK_PATTERN = Pattern.compile("<a +href=['\"](.*?)['\"]>(.*?)</a>", Pattern.CASE_INSENSITIVE);

    private final SpannableString spannable;

    public SpannableLinkHelper(final String rawData, final OnClickListener listener) {
        // The matcher runs over rawData while replacements go into the separate clearedString
        // copy, so stripping tags does not disturb the matching.
        final Matcher matcher = LINK_PATTERN.matcher(rawData);
        final List<LinkInfo> linkInfos = new ArrayList<>();
        String clearedString = rawData;
        while (matcher.find()) {
            linkInfos.add(new LinkInfo(matcher.group(2), matcher.group(1)));
            // replace swaps every copy of this exact tag for its link text.
            clearedString = clearedString.replace(matcher.group(), matcher.group(2));
        }
        spannable = new SpannableString(clearedString);
        for (final LinkInfo linkInfo : linkInfos) {
            // The span goes on the first occurrence of the link text in the cleaned string. For
            // example, "Read <a href='x'>terms</a>" becomes "Read terms", with spans from 5 to 10.
            // Link text that the cleaned string lacks gets no span.
            final int start = spannable.toString().indexOf(linkInfo.text);
            if (start != -1) {
                spannable.setSpan(new UnderlineSpan(), start, start + linkInfo.text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new URLSpan(linkInfo.url) {
                    @Override
                    public final void onClick(View view) {
                        // The base onClick opens the URL with an ACTION_VIEW intent before the
                        // listener receives it.
                        super.onClick(view);
                        listener.onClick(this.getURL());
                    }
                }, start, start + linkInfo.text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    public final SpannableString getString() {
        return spannable;
    }

    public interface OnClickListener {
        void onClick(final String url);
    }

    private static final class LinkInfo {
        
        final String text;
        final String url;

        LinkInfo(final String text, final String url) {
            this.text = text;
            this.url = url;
        }
    }
}
