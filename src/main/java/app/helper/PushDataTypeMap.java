/*
 * Lookup table from PushData.Type ordinals to small ints. END maps to 1, MESSAGE to 2 and NOT_CHAT
 * to 3; every other type keeps the default 0.
 */
package app.helper;

import com.zopim.android.sdk.model.PushData;

public final class PushDataTypeMap {
    public static final int[] $SwitchMap$com$zopim$android$sdk$model$PushData$Type = new int[PushData.Type.values().length];

    static {
        $SwitchMap$com$zopim$android$sdk$model$PushData$Type[PushData.Type.END.ordinal()] = 1;
        $SwitchMap$com$zopim$android$sdk$model$PushData$Type[PushData.Type.MESSAGE.ordinal()] = 2;
        $SwitchMap$com$zopim$android$sdk$model$PushData$Type[PushData.Type.NOT_CHAT.ordinal()] = 3;
    }
}
