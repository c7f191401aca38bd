// Stand-in for the AIHelp support SDK (net.aihelp; the served 4.x lacks the project's calls): how the
// support chat opens.
package net.aihelp.config;

public class ConversationConfig {
    public final boolean alwaysShowHumanSupportButtonInBotPage;

    private ConversationConfig(boolean alwaysShowHumanSupportButtonInBotPage) {
        this.alwaysShowHumanSupportButtonInBotPage = alwaysShowHumanSupportButtonInBotPage;
    }

    public static class Builder {
        private boolean alwaysShowHumanSupportButtonInBotPage;

        public Builder setAlwaysShowHumanSupportButtonInBotPage(boolean show) {
            alwaysShowHumanSupportButtonInBotPage = show;
            return this;
        }

        public ConversationConfig build() {
            return new ConversationConfig(alwaysShowHumanSupportButtonInBotPage);
        }
    }
}
