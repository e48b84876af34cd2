/*
 * In-process stand-in written for this app: how the call client hands the app a call that invites
 * the connected user.
 */
package io.rong.calllib;

public interface IRongReceivedCallListener {
    void onReceivedCall(RongCallSession callSession);

    void onCheckPermission(RongCallSession callSession);
}
