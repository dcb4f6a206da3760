package com.vallania.sdk.base.common.setting;

/**
 * The SDK's settings. They come from the ad server, which is not part of this program, so the
 * defaults below stay in force: no token prefix (no bid token is built, so no ad is asked for).
 */
public final class AppSetting {

    public volatile Config config = new Config();

    /**
     * Time of the last settings check, in ms.
     */
    public volatile long lastCheckTime = 0L;

    public static final class Config {
        public String tokenPrefix = "";
        public long webviewReadyTimeoutMs = 10_000L;
        /**
         * 1: components run on the shared SDK pool; otherwise on the executor's own thread.
         */
        public int componentExecutorMode = 0;
        /**
         * Delay before a banner's close button shows, in ms.
         */
        public long closeButtonDelay = 0L;
    }
}
