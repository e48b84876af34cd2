/*
 * Declares an empty subclass of the push SDK's PushService, inheriting all its behavior.
 */
package com.lenovo.smb.smartoffice.service;

import com.coloros.mcssdk.PushService;

public class HUAWEIPushReceiver extends PushService {
}
