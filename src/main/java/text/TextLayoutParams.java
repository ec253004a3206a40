/*
 * Value object for the text layout settings that PrecomputedText.Params carries: a TextPaint, a
 * direction heuristic, a break strategy and a hyphenation frequency. It is built from those parts
 * or copied out of an existing Params. equals, hashCode and toString read individual style values
 * from the paint rather than comparing paint objects. Each branches on API 24 to use the locale
 * list or the single locale.
 */
package text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

import util.ObjectUtils;

public final class TextLayoutParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;


    public TextLayoutParams(TextPaint paint,  TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        // On API 29 and above, the arguments are also applied to a Params builder obtained from
        // paint and built via ApiHelper.buildParams; the fields are assigned on every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ApiHelper.buildParams(com.google.android.gms.internal.consent_sdk.a_2.n(paint)
                    .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDirection));
        }
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * Copies the four settings out of an existing Params; the paint is whatever getTextPaint
     * returns.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams)obj;
        // From API 24 the whole locale lists must match through ObjectUtils.areEqual; below it,
        // the single locales are compared with equals.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24 && !ObjectUtils.areEqual(other.paint.getTextLocales(), this.paint.getTextLocales())) {
            return false;
        }
        if (sdkInt < 24) {
            if(!this.paint.getTextLocale().equals(other.paint.getTextLocale())) {
                        return false;
            }
        }
        // The remaining values are compared one by one: floats with ==, feature settings with
        // TextUtils.equals so two nulls match, the typeface with null-aware equals, and the
        // direction heuristic by identity. For example, two paints that differ only in color count
        // as equal, since color is not checked.
        return (this.paint.getTextSize() == other.paint.getTextSize()
                && this.paint.getTextScaleX() == other.paint.getTextScaleX()
                && this.paint.getTextSkewX() == other.paint.getTextSkewX()
                && this.paint.getLetterSpacing() == other.paint.getLetterSpacing()
                && TextUtils.equals(this.paint.getFontFeatureSettings(), other.paint.getFontFeatureSettings())
                && this.paint.getFlags() == other.paint.getFlags()
                && this.paint.isElegantTextHeight() == other.paint.isElegantTextHeight()
                && (this.paint.getTypeface() == null ? other.paint.getTypeface() == null : this.paint.getTypeface().equals(other.paint.getTypeface()))
                && this.textDirection == other.textDirection
                && this.breakStrategy == other.breakStrategy
                && this.hyphenationFrequency == other.hyphenationFrequency);
    }

    @Override
    public int hashCode() {
        final TextDirectionHeuristic textDir = this.textDirection;
        final int sdkInt;
        // Hashes the values equals compares, with the same API 24 locale split. Feature settings
        // are compared but left out of the hash, which still keeps equal objects hashing alike.
        if ((sdkInt = Build.VERSION.SDK_INT) >= 24) {
            return Objects.hash(
                    this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(),
                    this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(),
                    this.paint.getTypeface(), this.paint.isElegantTextHeight(), textDir,
                    this.breakStrategy, this.hyphenationFrequency);
        }
        else {
            return Objects.hash(
                    this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(),
                    this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocale(),
                    this.paint.getTypeface(), this.paint.isElegantTextHeight(), textDir,
                    this.breakStrategy, this.hyphenationFrequency);
        }
    }

    @Override
    public String toString() {
        // Builds a brace-wrapped summary such as {textSize=14.0, textScaleX=1.0, ...}.
        final StringBuilder sb3 = new StringBuilder("{");
        sb3.append("textSize=" + this.paint.getTextSize());
        sb3.append(", textScaleX=" + this.paint.getTextScaleX());
        sb3.append(", textSkewX=" + this.paint.getTextSkewX());
        final int sdkInt = Build.VERSION.SDK_INT;
        sb3.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb3.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        if (sdkInt >= 24) {
            sb3.append(", textLocale=" + this.paint.getTextLocales());
        }
        else {
            sb3.append(", textLocale=" + this.paint.getTextLocale());
        }
        sb3.append(", typeface=" + this.paint.getTypeface());
        // getFontVariationSettings exists only from API 26, so older devices omit that entry.
        if (sdkInt >= 26) {
            sb3.append(", variationSettings=" + this.paint.getFontVariationSettings());
        }
        sb3.append(", textDir=" + this.textDirection);
        sb3.append(", breakStrategy=" + this.breakStrategy);
        sb3.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb3.append("}");
        return sb3.toString();
    }

}
