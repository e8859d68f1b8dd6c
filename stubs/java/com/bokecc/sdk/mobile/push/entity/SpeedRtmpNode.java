/*
 * Plain stand-in for the live streaming SDK's speed-test node, which can't be had here and is not
 * rebuilt; the app only names the type.
 */
package com.bokecc.sdk.mobile.push.entity;

public class SpeedRtmpNode {
}
