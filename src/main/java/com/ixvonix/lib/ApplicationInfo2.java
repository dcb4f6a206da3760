/*
 * Immutable value holding an app id, device model, OS version and Android app details, with
 * equality, hashing and text form written by hand. The session SDK version and the production log
 * environment are fixed constants that appear in the hash and the string but are not stored.
 */
package com.ixvonix.lib;

import com.google.firebase.sessions.AndroidApplicationInfo;
import com.google.firebase.sessions.LogEnvironment;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationInfo2 {

   public final String appId;
   public final AndroidApplicationInfo androidAppInfo;
   public final String deviceModel;
   public final String osVersion;


   public ApplicationInfo2(String appId, String deviceModel, String osVersion, AndroidApplicationInfo androidAppInfo) {
      // Only appId is checked here; the other three arguments are stored as given.
      Intrinsics.checkNotNullParameter(appId, "appId");
      this.appId = appId;
      this.deviceModel = deviceModel;
      this.osVersion = osVersion;
      this.androidAppInfo = androidAppInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ApplicationInfo2)) {
         return false;
      } else {
         ApplicationInfo2 info = (ApplicationInfo2)other;
         // appId is compared with a null-tolerant helper and the remaining fields with their own
         // equals, stopping at the first difference.
         if(!Intrinsics.areEqual(this.appId, info.appId)) {
            return false;
         } else if(!this.deviceModel.equals(info.deviceModel)) {
            return false;
         } else if(!this.osVersion.equals(info.osVersion)) {
            return false;
         } else {
            return this.androidAppInfo.equals(info.androidAppInfo);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Chains the fields with the usual multiply-by-31 pattern and mixes in the fixed version
      // string and log environment. The order of the terms is part of the value, so reordering
      // them changes every hash.
      return (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + HashHelper.combine(((this.deviceModel.hashCode() + this.appId.hashCode() * 31) * 31 + "2.0.4".hashCode()) * 31, 31, this.osVersion)) * 31 + this.androidAppInfo.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ApplicationInfo(appId=");
      builder.append(this.appId);
      builder.append(", deviceModel=");
      builder.append(this.deviceModel);
      builder.append(", sessionSdkVersion=2.0.4, osVersion=");
      builder.append(this.osVersion);
      builder.append(", logEnvironment=");
      builder.append(LogEnvironment.LOG_ENVIRONMENT_PROD);
      builder.append(", androidAppInfo=");
      builder.append(this.androidAppInfo);
      builder.append(")");
      return builder.toString();
   }
}
