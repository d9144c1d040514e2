package cc.jallarel.zxwk;

/**
 * Custom push configuration.
 */
public final class PushConfig {

    /**
     * 极光推送
     */
    public static final class PushPermission {
        /**
         * 极光推送权限
         */
        public static final String JPUSH_PERMISSION = AppConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";
    }
}
