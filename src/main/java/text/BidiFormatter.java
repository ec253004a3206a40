/*
 * Decides where text needs bidi marks or an embedding and builds the wrapped result.
 * getEntryDirection scans forward and getExitDirection scans backward with a
 * DirectionalityScanner, tracking how deep the text is nested in directional embeddings, to find
 * the direction of the first or last strong character. unicodeWrap combines those answers with
 * results from the BidiConstants instances and the formatter's base direction to choose a leading
 * mark, an optional embedding and a trailing mark.
 */
package text;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode directional marks and embeddings so that it is displayed correctly
 * inside text of the given base direction.
 */
public final class BidiFormatter {

    /**
     * Unicode "Left-To-Right Embedding" (LRE) character.
     */
    private static final char LRE = '\u202A';
    /**
     * Unicode "Right-To-Left Embedding" (RLE) character.
     */
    private static final char RLE = '\u202B';
    /**
     * Unicode "Pop Directional Formatting" (PDF) character.
     */
    private static final char PDF = '\u202C';
    /**
     * Unicode "Left-To-Right Mark" (LRM) character.
     */
    private static final char LRM_CHAR = '\u200E';
    /**
     * Unicode "Right-To-Left Mark" (RLM) character.
     */
    private static final char RLM_CHAR = '\u200F';
    /**
     * Unicode string containing "Left-To-Right Mark" (LRM) character.
     */
    public static final String LRM = Character.toString(LRM_CHAR);
    /**
     * Unicode string containing "Right-To-Left Mark" (RLM) character.
     */
    public static final String RLM = Character.toString(RLM_CHAR);
    /**
     * Instance which uses LTR as the base direction.
     */
    public static final BidiFormatter LTR_INSTANCE = new BidiFormatter(false);
    /**
     * Instance which uses RTL as the base direction.
     */
    public static final BidiFormatter RTL_INSTANCE = new BidiFormatter(true);
    /**
     * True for a right-to-left context; unicodeWrap uses it to choose RLM over LRM and to decide
     * whether the text needs an embedding.
     */
    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext) {
        this.isRtlContext = isRtlContext;
    }

    /**
     * Returns the direction of the first character with strong directionality in the text:
     * 1 for right-to-left, -1 for left-to-right, 0 if none is found.
     */
    public static int getEntryDirection(CharSequence str) {
        // embeddingLevel counts the embeddings currently open, and embeddingLevelDirection holds
        // the direction of the latest opener. firstNonEmptyEmbeddingLevel becomes non-zero at the
        // first content character found inside an embedding, and that ends the forward scan.
        DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.index = 0;
        int firstNonEmptyEmbeddingLevel = 0;
        int embeddingLevelDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = scanner.index;
            if (index < scanner.length && firstNonEmptyEmbeddingLevel == 0) {
                CharSequence text = scanner.text;
                byte directionality;
                // Read the next character, treating a surrogate pair as one code point.
                if (Character.isHighSurrogate(scanner.lastChar = text.charAt(index))) {
                    int codePoint = Character.codePointAt(text, scanner.index);
                    // charCount is 2 for a supplementary code point, so the index also skips the
                    // low surrogate.
                    scanner.index = Character.charCount(codePoint) + scanner.index;
                    directionality = Character.getDirectionality(codePoint);
                } else {
                    scanner.index++;
                    char lastChar = scanner.lastChar;
                    if (lastChar < '\u0700') {
                        directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                    } else {
                        directionality = Character.getDirectionality(lastChar);
                    }
                }
                // A strong character at level 0 settles the answer at once: RTL returns 1, and LTR
                // breaks out to the final return -1. Inside an embedding, a strong character only
                // records the level.
                if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                            && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                        if (directionality == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            // Boundary-neutral characters are skipped and never count as content.
                            continue;
                        }
                        switch (directionality) {
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                embeddingLevel++;
                                embeddingLevelDirection = -1;
                                continue;
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                embeddingLevel++;
                                embeddingLevelDirection = 1;
                                continue;
                            // Directionality 18 lowers the level and clears the direction, so the
                            // answer must then come from the backward walk.
                            case 18:
                                embeddingLevel--;
                                embeddingLevelDirection = 0;
                                continue;
                            default:
                                break;
                        }
                    } else if (embeddingLevel == 0) {
                        return 1;
                    }
                } else if (embeddingLevel == 0) {
                    break;
                }
                // At level 0 this stores 0 and scanning goes on; at a deeper level it stops the
                // loop.
                firstNonEmptyEmbeddingLevel = embeddingLevel;
                continue;
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            // Content followed an opener directly, so that opener's direction is the answer; for
            // example, RLE followed by 'x' returns 1.
            if (embeddingLevelDirection != 0) {
                return embeddingLevelDirection;
            }
            // Walk back to find the embedding that opened the first strong character's level.
            while (scanner.index > 0) {
                // Walks back to the opener of firstNonEmptyEmbeddingLevel. Example: RLE, LRE, a
                // character of directionality 18, then 'x' ends the forward scan at level 1 with
                // direction 0. Walking back, 18 raises the level to 2, LRE lowers it to 1, and RLE
                // matches level 1, so the method returns 1.
                switch (scanner.previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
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
            return 0;
        }
        return -1;
    }

    /**
     * Returns the direction of the last character with strong directionality in the text:
     * 1 for right-to-left, -1 for left-to-right, 0 if none is found.
     */
    public static int getExitDirection(CharSequence str) {
        // Scans backward from the end. Each restart of the outer loop copies the current level
        // into lastNonEmptyEmbeddingLevel. That happens when the first content inside an embedding
        // is met, so openers further back are matched against the level of the text's last
        // content.
        DirectionalityScanner scanner = new DirectionalityScanner(str);
        scanner.index = scanner.length;
        int direction = 0;
        int embeddingLevel = 0;
        outer:
        while (true) {
            int lastNonEmptyEmbeddingLevel = embeddingLevel;
            while (true) {
                if (scanner.index > 0) {
                    byte directionality = scanner.previousDirectionality();
                    if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                        if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                                || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                            // RTL at level 0 is the last strong character outside any embedding,
                            // so the method returns 1; inside an embedding, RTL only triggers
                            // recording the level if none is recorded yet.
                            if (embeddingLevel != 0) {
                                if (lastNonEmptyEmbeddingLevel == 0) {
                                    break;
                                }
                                continue;
                            }
                            return 1;
                        }
                        if (directionality == Character.DIRECTIONALITY_BOUNDARY_NEUTRAL) {
                            continue;
                        }
                        switch (directionality) {
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                            case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                                // An LTR opener at the recorded level leaves the switch and falls
                                // through to direction = -1; any other opener just closes one
                                // level while walking back.
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    break;
                                }
                                embeddingLevel--;
                                continue;
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                                if (lastNonEmptyEmbeddingLevel == embeddingLevel) {
                                    return 1;
                                }
                                embeddingLevel--;
                                continue;
                            // Going backward, the value 18 marks the end of an embedding, so the
                            // level rises.
                            case 18:
                                embeddingLevel++;
                                continue;
                            default:
                                if (lastNonEmptyEmbeddingLevel == 0) {
                                    continue outer;
                                }
                                continue;
                        }
                    } else if (embeddingLevel != 0) {
                        if (lastNonEmptyEmbeddingLevel == 0) {
                            break;
                        }
                        continue;
                    }
                    direction = -1;
                }
                // Example: RLE, 'x', then a character of directionality 18. Walking back, 18
                // raises the level to 1, 'x' restarts the outer loop with
                // lastNonEmptyEmbeddingLevel 1, and RLE matches that level, so the method returns
                // 1.
                return direction;
            }
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        // Null input gives null, not an empty builder.
        if (str == null) {
            return null;
        }

        // The result of o on LOCALE_LTR over the whole text decides isRtlText, which in turn picks
        // whether DEFAULT_RTL or DEFAULT_LTR computes defaultIsRtl.
        boolean isRtlText = BidiConstants.LOCALE_LTR.o(str, str.length());
        SpannableStringBuilder unicodeWrappedText = new SpannableStringBuilder();
        boolean defaultIsRtl = isRtlText ? BidiConstants.DEFAULT_RTL.o(str, str.length())
                : BidiConstants.DEFAULT_LTR.o(str, str.length());

        // start pushing dir
        String startMark = "";
        // In an LTR context, LRM leads when defaultIsRtl holds or the entry direction is 1; in an
        // RTL context, RLM leads when defaultIsRtl is false or the entry direction is -1.
        if (!isRtlContext && (defaultIsRtl || getEntryDirection(str) == 1)) {
            startMark = LRM;
        } else if (isRtlContext && (!defaultIsRtl || getEntryDirection(str) == -1)) {
            startMark = RLM;
        }
        unicodeWrappedText.append(startMark);

        // insert str
        if (isRtlText != isRtlContext) {
            // A direction that differs from the context's is enclosed as RLE or LRE, then the
            // text, then PDF; for example, RTL text in an LTR formatter becomes RLE, text, PDF.
            unicodeWrappedText.append(isRtlText ? RLE : LRE);
            unicodeWrappedText.append(str);
            unicodeWrappedText.append(PDF);
        } else {
            unicodeWrappedText.append(str);
        }


        defaultIsRtl = isRtlText ? BidiConstants.DEFAULT_RTL.o(str, str.length())
                : BidiConstants.DEFAULT_LTR.o(str, str.length());
        String endMark = "";
        // Mirrors the start mark but tests getExitDirection, so in an LTR context, text ending in
        // RTL gets a trailing LRM.
        if (!isRtlContext && (defaultIsRtl || getExitDirection(str) == 1)) {
            endMark = LRM;
        } else if (isRtlContext && (!defaultIsRtl || getExitDirection(str) == -1)) {
            endMark = RLM;
        }
        unicodeWrappedText.append(endMark);
        return unicodeWrappedText;
    }


}
