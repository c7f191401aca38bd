// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): the reason of a failed call.
package io.agora.rtm;

public class ErrorInfo {
    public static final int LOGIN_ERR_TIMEOUT = 9;
    public static final int NOT_LOGGED_IN = 101;
    public static final int INVALID_ARGUMENT = 102;
    public static final int PEER_UNREACHABLE = 103;
    public static final int NOT_IN_CHANNEL = 104;
    public static final int INVITATION_NOT_PENDING = 105;

    private final int errorCode;
    private final String errorDescription;

    public ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + errorCode + ", " + errorDescription + "}";
    }
}
