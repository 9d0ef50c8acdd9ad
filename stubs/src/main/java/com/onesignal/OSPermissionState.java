package com.onesignal;

/**
 * Stand-in for OneSignal's OSPermissionState. The app reads nothing from it.
 */
public class OSPermissionState {
}
