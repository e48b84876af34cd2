/*
 * In-process stand-in written for this app: the push channels a notification can come through.
 */
package io.rong.push;

public enum PushType {
    RONG,
    XIAOMI,
    HUAWEI,
    MEIZU,
    OPPO,
    VIVO,
    GOOGLE_FCM
}
