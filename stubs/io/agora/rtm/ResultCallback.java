// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): the answer to an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
