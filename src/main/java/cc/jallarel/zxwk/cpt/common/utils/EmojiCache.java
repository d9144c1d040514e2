/*
 * Holds the stored emoji map behind a soft reference, loading it from AppPreferences on first use
 * and again after the collector clears it.
 */
package cc.jallarel.zxwk.cpt.common.utils;

import java.lang.ref.SoftReference;
import java.util.Map;

public class EmojiCache {
    private static SoftReference<Map<String, String>> emojiMapRef;

    private EmojiCache() {
    }

    public static Map<String, String> getEmojiMap() {
        if (emojiMapRef == null || emojiMapRef.get() == null) {
            emojiMapRef = new SoftReference<>(AppPreferences.getEmojiMap());
        }
        return emojiMapRef.get();
    }
}
