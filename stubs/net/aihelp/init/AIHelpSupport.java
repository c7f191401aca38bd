// Stand-in for the AIHelp support SDK (net.aihelp; the served 4.x lacks the project's calls): it sends
// nothing. init reports ready (posted to the main Looper) to the callback; the user info is kept;
// showConversation opens no chat.
package net.aihelp.init;

import android.content.Context;

import com.norlanix.hat.standin.InProcess;

import net.aihelp.config.ConversationConfig;
import net.aihelp.config.UserConfig;

public class AIHelpSupport {
    public interface OnInitializedCallback {
        void onAIHelpInitialized();
    }

    private static OnInitializedCallback callback;
    private static UserConfig user;

    /**
     * The keys are never checked; the AIHelp SDK validates them with its server before it reports
     * ready.
     */
    public static void init(Context context, String apiKey, String domainName, String appId) {
        InProcess.post(() -> {
            if (callback != null) callback.onAIHelpInitialized();
        });
    }

    public static void setOnAIHelpInitializedCallback(OnInitializedCallback initializedCallback) {
        callback = initializedCallback;
    }

    public static void updateUserInfo(UserConfig config) {
        user = config;
    }

    public static void resetUserInfo() {
        user = null;
    }

    public static void showConversation(ConversationConfig config) {
    }
}
