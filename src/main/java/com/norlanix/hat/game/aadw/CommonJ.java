/*
 * Ends a PermissionX permission request early when a builder is given, ignoring any exception the
 * ending call throws.
 */
package com.norlanix.hat.game.aadw;

import com.permissionx.guolindev.request.PermissionBuilder;

public class CommonJ {

  /**
   * 取消权限请求
   */
  public static void cancelBiePermissionRequest(PermissionBuilder permissionBuilder) {
    if (permissionBuilder != null) {
      try {
        permissionBuilder.endRequest$permissionx_release();
      } catch (Exception ignored) {

      }
    }
  }
}
