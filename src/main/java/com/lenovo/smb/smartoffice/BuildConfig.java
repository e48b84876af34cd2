package com.lenovo.smb.smartoffice;

/**
 * 配置环境切换
 */

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.lenovo.smb.smartoffice";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "product";
    public static final int VERSION_CODE = 1058;
    public static final String VERSION_NAME = "1.0.58";
    public static final boolean LOG_DEBUG = false;
    public static final boolean GOOGLEPLAY = false;
    public static final int ENV_TYPE = 3;
}
