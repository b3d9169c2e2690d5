/*
 * Groups small static helpers with a MediaCodecSelector whose only behaviour is delegating decoder
 * lookup to MediaCodecUtil. The helpers do string building, a null-checked boolean read from a
 * value store and Compose layout shortcuts. The shared INSTANCE serves as the selector, and the
 * static helpers need no instance.
 */
package app.callbacks;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import store.ValueStore;

public final class ParserBridge implements MediaCodecSelector {
    public static final ParserBridge INSTANCE = new ParserBridge();

    /**
     * Always lays out with an empty alignment-line map; newAlignedLayout is the variant that
     * forwards caller-supplied lines.
     */
    public static MeasureResult newAlignedLayoutWithDefaults(MeasureScope scope, int width, int height, Map alignmentLines, Function1 placementBlock, int mask, Object marker) {
        return scope.layout(width, height, MapsKt.emptyMap(), placementBlock);
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Example: a builder holding "t=" with 42 and 's' returns "t=42s", and the builder itself
     * keeps the appended text.
     */
    public static String appendAndBuild(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static boolean checkValue(ValueStore.Accessor accessor, int key, String message) {
        // Throws, with message as its text, if the store returns null; otherwise the Boolean is
        // unboxed.
        Boolean value = accessor.getBoolean(key);
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    public static MeasureResult newAlignedLayout(MeasureScope scope, int width, int height, Map alignmentLines, Function1 placementBlock) {
        return scope.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, secure, tunneling);
    }
}
