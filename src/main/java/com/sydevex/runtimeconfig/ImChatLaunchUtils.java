package com.sydevex.runtimeconfig;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

/**
 * Opens the chat with the user's health adviser.
 */
public class ImChatLaunchUtils {

    public static void toFastChatPage() {
        RTCModuleTool.launchNormal(ArchitectureApplication.getContext(), "/instantmessage/fast_chat");
    }
}
