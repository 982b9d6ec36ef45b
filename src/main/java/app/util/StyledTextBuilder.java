/*
 * Builds an Android SpannableStringBuilder from pieces of text that each carry their own character
 * styles. Each appended segment is recorded with its offset in the accumulated plain text. build
 * creates the spannable from that text and applies every segment's styles over its own range. The
 * constructor appends the first piece, so it always starts at offset 0.
 */
package app.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class StyledTextBuilder {

    /**
     * This class is internal object used to store
     * the styled {@link #text} and its position {@link #start}
     * in "plainText" of  {@link StyledTextBuilder}
     */
    public static final class StyledSegment {
        public int start;
        public String text;
        public CharacterStyle[] styles;

        public StyledSegment(String text, CharacterStyle... styles) {
            this(0, text, styles == null ? null : Arrays.copyOf(styles, styles.length));
        }

        public StyledSegment(int start, String text, CharacterStyle... styles) {
            if (text == null) {
                // Intrinsics.checkNotNullParameter throws a NullPointerException naming the
                // parameter when given null, so the following throw is not reached.
                Intrinsics.checkNotNullParameter(null, "text");
                throw null;
            }
            if (styles == null) {
                Intrinsics.checkNotNullParameter(null, "styles");
                throw null;
            }

            this.start = start;
            this.text = text;
            this.styles = styles;
        }

        public final void applySpans(SpannableStringBuilder sb) {
            if (sb == null) {
                return;
            }

            for (CharacterStyle style : styles) {
                // SPAN_INCLUSIVE_EXCLUSIVE gives the style to text inserted at the segment start
                // but not at its end. Setting one style object twice on a spannable moves it, so
                // an instance reused in two segments stays only on the later range.
                sb.setSpan(style, start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

    }


    public final List<StyledSegment> spans;
    public final StringBuilder plainText;

    public final StyledTextBuilder appendSpan(StyledSegment span) {
        if (span == null) {
            Intrinsics.checkNotNullParameter(null, "span");
            throw null;
        }

        // The passed segment's start is ignored, and the copy starts at the current plain-text
        // length. Appending "there" after "Hi" records start 2, covering offsets 2 to 7.
        this.spans.add(new StyledSegment(this.plainText.length(), span.text, Arrays.copyOf(span.styles, span.styles.length)));
        this.plainText.append(span.text);

        return this;
    }

    public final SpannableStringBuilder build() {
        SpannableStringBuilder sb = new SpannableStringBuilder(plainText.toString());

        Iterator iterator = this.spans.iterator();
        while (iterator.hasNext()) {
            StyledSegment s = (StyledSegment) iterator.next();
            s.applySpans(sb);
        }

        return sb;
    }

    @Override
    public String toString() {
        // Returns only the accumulated characters, without any of the styles.
        String text = this.plainText.toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "stringBuilder.toString()");

        return text ;

    }

    public StyledTextBuilder(String text, CharacterStyle... styles) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
        if (styles == null) {
            Intrinsics.checkNotNullParameter(null, "styles");
            throw null;
        }

        spans =new ArrayList<>();
        plainText =new StringBuilder();
        appendSpan(new StyledSegment(text, Arrays.copyOf(styles, styles.length)));
    }

}
