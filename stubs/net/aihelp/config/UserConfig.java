// Stand-in for the AIHelp support SDK (net.aihelp; the served 4.x lacks the project's calls): the user
// handed to the support chat.
package net.aihelp.config;

public class UserConfig {
    public final String userId;
    public final String userName;
    public final String userTags;
    public final String customData;

    private UserConfig(Builder b) {
        userId = b.userId;
        userName = b.userName;
        userTags = b.userTags;
        customData = b.customData;
    }

    public static class Builder {
        private String userId;
        private String userName;
        private String userTags;
        private String customData;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setUserTags(String userTags) {
            this.userTags = userTags;
            return this;
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
