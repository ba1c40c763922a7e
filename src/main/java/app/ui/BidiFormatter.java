/*
 * Wraps text with Unicode direction marks and embeddings so that it keeps its own direction inside
 * a left-to-right or right-to-left context. wrap asks the default heuristic whether the whole text
 * is RTL. It uses entryDirection to choose a leading LRM or RLM, and puts the text inside an LRE
 * or RLE … PDF embedding when its direction differs from the context. It then uses exitDirection
 * to choose a trailing mark. Both scanners are static, build their own TextCursor and read
 * Character directionality classes, and a formatter's fields are final once built.
 */
package app.ui;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM;
    public static final String RLM;
    public static final BidiFormatter LTR_INSTANCE;
    public static final BidiFormatter RTL_INSTANCE;
    /**
     * True for a right-to-left surrounding context; it chooses RLM over LRM and decides whether
     * the text needs an embedding.
     */
    public final boolean rtlContext;
    public final int flags;
    public final DirectionHeuristic defaultHeuristic;

    static {
        LRM = Character.toString('\u200e');
        RLM = Character.toString('\u200f');
        LTR_INSTANCE = new BidiFormatter(false);
        RTL_INSTANCE = new BidiFormatter(true);
    }

    /**
     * flags is always 2, so wrap always emits the leading mark. rtlContext selects an RTL context.
     */
    public BidiFormatter(boolean rtlContext) {
        DirectionHeuristic directionHeuristic = TextDirections.DEFAULT;
        this.rtlContext = rtlContext;
        this.flags = 2;
        this.defaultHeuristic = directionHeuristic;
    }

    // Scans backwards from the end of the text: -1 for LTR, 1 for RTL, 0 if unknown.
    public static int exitDirection(CharSequence charSequence) {
        TextCursor textCursor = new TextCursor(charSequence);
        textCursor.position = textCursor.length;
        int direction = 0;
        // Because the scan runs backwards, a PDF raises embeddingLevel and an initiator lowers it.
        // lastNonEmptyLevel holds the level of the text's last non-boundary character, and 0 means
        // none has been found at a raised level.
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (textCursor.position > 0) {
            byte b = textCursor.previousDirectionality();
            // b is a Character.DIRECTIONALITY_* value: 0 strong LTR, 1 and 2 strong RTL, 9
            // boundary neutral (skipped), 14 and 15 LRE/LRO, 16 and 17 RLE/RLO, 18 PDF.
            if (b != 0) {
                if (b != 1 && b != 2) {
                    if (b == 9) {
                        continue;
                    }
                    switch (b) {
                        case 14:
                        case 15:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            continue;
                        case 16:
                        case 17:
                            // An initiator at the level of the last character encloses it, so the
                            // embedding decides. For text ending "RLE a PDF", the PDF lifts the
                            // level to 1 and 'a' records level 1, then the RLE at level 1 returns
                            // 1 even though 'a' is LTR.
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            continue;
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            if (lastNonEmptyLevel == 0) {
                                break;
                            }
                            continue;
                    }
                } else {
                    // A strong character at level 0 decides at once (RTL here, LTR in the branch
                    // below). Inside an embedding it only records its level, and only if none is
                    // recorded yet.
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel != 0) {
                    continue;
                }
            }
            // Reached only while lastNonEmptyLevel is 0. A character at level 0 leaves it at 0, so
            // scanning goes on past neutrals outside any embedding.
            lastNonEmptyLevel = embeddingLevel;
        }
        return direction;
    }

    // Scans forwards from the start of the text: -1 for LTR, 1 for RTL, 0 if unknown.
    public static int entryDirection(CharSequence charSequence) {
        TextCursor textCursor = new TextCursor(charSequence);
        int direction = 0;
        textCursor.position = 0;
        // firstNonEmptyLevel becomes non-zero at the first character inside an embedding.
        // embeddingDirection is the direction of the most recent initiator, and a PDF clears it to
        // 0.
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int position = textCursor.position;
            if (position < textCursor.length && firstNonEmptyLevel == 0) {
                CharSequence text = textCursor.text;
                byte b;
                // Reads the next code point inline and keeps its first char in lastChar. A high
                // surrogate steps over the whole pair, chars below U+0700 use TextCursor's table,
                // and other chars ask Character.getDirectionality.
                if (Character.isHighSurrogate(textCursor.lastChar = text.charAt(position))) {
                    int codePoint = Character.codePointAt(text, textCursor.position);
                    int start = textCursor.position;
                    textCursor.position = Character.charCount(codePoint) + start;
                    b = Character.getDirectionality(codePoint);
                } else {
                    textCursor.position++;
                    char c = textCursor.lastChar;
                    if (c < '\u0700') {
                        b = TextCursor.directionalityCache[c];
                    } else {
                        b = Character.getDirectionality(c);
                    }
                }
                if (b != 0) {
                    if (b != 1 && b != 2) {
                        if (b == 9) {
                            continue;
                        }
                        switch (b) {
                            case 14:
                            case 15:
                                embeddingLevel++;
                                embeddingDirection = -1;
                                continue;
                            case 16:
                            case 17:
                                embeddingLevel++;
                                embeddingDirection = 1;
                                continue;
                            case 18:
                                embeddingLevel--;
                                embeddingDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    // Strong LTR at level 0 breaks out of the outer loop to the final return -1.
                    break;
                }
                firstNonEmptyLevel = embeddingLevel;
                continue;
            }
            // No character lay inside an embedding and no strong one lay at level 0, e.g. empty or
            // all-neutral text, so the direction is unknown.
            if (firstNonEmptyLevel == 0) {
                return direction;
            }
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to find the direction of the embedding that holds the first strong character.
            while (textCursor.position > 0) {
                // For "LRE RLE PDF a", the forward scan ends at level 1 with embeddingDirection 0.
                // Going backwards, the PDF raises the level to 2, the RLE at 2 differs from 1 and
                // drops it to 1, then the LRE at level 1 returns -1.
                switch (textCursor.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
            return direction;
        }
        return -1;
    }

    /**
     * Returns null for null text. Otherwise it builds, in order: an optional leading mark, the
     * text (embedded when its direction differs from rtlContext), then an optional trailing mark.
     */
    public final SpannableStringBuilder wrap(CharSequence charSequence) {
        DirectionHeuristic directionHeuristic = this.defaultHeuristic;
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = directionHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if ((this.flags & 2) != 0) {
            boolean textIsRtl = (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
            // In an LTR context LRM is added when textIsRtl or the text starts RTL (entryDirection
            // 1). In an RTL context RLM is added unless textIsRtl and the start is not LTR.
            // Otherwise nothing is added.
            spannableStringBuilder.append(!this.rtlContext && (textIsRtl || BidiFormatter.entryDirection(charSequence) == 1) ? LRM : (!this.rtlContext || (textIsRtl && BidiFormatter.entryDirection(charSequence) != -1)) ? "" : RLM);
        }
        if (isRtl != this.rtlContext) {
            // 8235 is U+202B (RTL embedding) and 8234 is U+202A (LTR embedding), closed by U+202C.
            // For example, RTL text under LTR_INSTANCE becomes U+202B, the text, U+202C.
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean textIsRtl = (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
        // Same rule as the leading mark, using exitDirection. LTR_INSTANCE wrapping text that ends
        // in a strong RTL character therefore appends LRM.
        spannableStringBuilder.append(!this.rtlContext && (textIsRtl || BidiFormatter.exitDirection(charSequence) == 1) ? LRM : (!this.rtlContext || (textIsRtl && BidiFormatter.exitDirection(charSequence) != -1)) ? "" : RLM);
        return spannableStringBuilder;
    }
}
