// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): call invitations between
// the logged-in clients of this JVM; an invitation not answered in INVITATION_TIMEOUT_MS fails on
// both sides with INVITATION_EXPIRED, one to a uid nobody is logged in as fails with PEER_OFFLINE.
package io.agora.rtm;

import com.norlanix.hat.standin.InProcess;

public class RtmCallManager {
    public static final int INVITATION_PEER_OFFLINE = 1;
    public static final int INVITATION_EXPIRED = 2;
    public static final long INVITATION_TIMEOUT_MS = 60_000;

    private final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    private static void tell(RtmCallManager manager, java.util.function.Consumer<RtmCallEventListener> event) {
        RtmCallEventListener l = manager == null ? null : manager.listener;
        if (l != null) InProcess.post(() -> event.accept(l));
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        RtmClient callee;
        RemoteInvitation remote;
        synchronized (RtmClient.class) {
            if (!client.loggedIn()) {
                RtmClient.failure(callback, ErrorInfo.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (invitation == null || invitation.remote != null) {
                RtmClient.failure(callback, ErrorInfo.INVALID_ARGUMENT, "invitation is null or already sent");
                return;
            }
            invitation.caller = this;
            invitation.pending = true;
            callee = RtmClient.ONLINE.get(invitation.getCalleeId());
            remote = new RemoteInvitation(client.uid, invitation);
            invitation.remote = remote;
            remote.callee = callee == null ? null : callee.getRtmCallManager();
        }
        RtmClient.success(callback);
        if (callee == null) {
            end(remote);
            tell(this, l -> l.onLocalInvitationFailure(invitation, INVITATION_PEER_OFFLINE));
            return;
        }
        tell(this, l -> l.onLocalInvitationReceivedByPeer(invitation));
        tell(remote.callee, l -> l.onRemoteInvitationReceived(remote));
        InProcess.postDelayed(() -> {
            if (end(remote)) {
                tell(this, l -> l.onLocalInvitationFailure(invitation, INVITATION_EXPIRED));
                tell(remote.callee, l -> l.onRemoteInvitationFailure(remote, INVITATION_EXPIRED));
            }
        }, INVITATION_TIMEOUT_MS);
    }

    /** Ends a pending invitation; false when it was answered, cancelled or timed out already. */
    private static boolean end(RemoteInvitation remote) {
        synchronized (RtmClient.class) {
            if (remote == null) return false;
            boolean pending = remote.local.pending;
            remote.local.pending = false;
            return pending;
        }
    }

    public void cancelLocalInvitation(LocalInvitation invitation, ResultCallback<Void> callback) {
        RemoteInvitation remote = invitation == null ? null : invitation.remote;
        RtmCallManager caller = invitation == null ? null : invitation.caller;
        if (caller != this || !end(remote)) {
            RtmClient.failure(callback, ErrorInfo.INVITATION_NOT_PENDING, "no pending invitation");
            return;
        }
        RtmClient.success(callback);
        tell(this, l -> l.onLocalInvitationCanceled(invitation));
        tell(remote.callee, l -> l.onRemoteInvitationCanceled(remote));
    }

    public void acceptRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, true, callback);
    }

    public void refuseRemoteInvitation(RemoteInvitation invitation, ResultCallback<Void> callback) {
        answer(invitation, false, callback);
    }

    private void answer(RemoteInvitation invitation, boolean accept, ResultCallback<Void> callback) {
        RtmCallManager caller = invitation == null ? null : invitation.local.caller;
        if (invitation == null || invitation.callee != this || !end(invitation)) {
            RtmClient.failure(callback, ErrorInfo.INVITATION_NOT_PENDING, "no pending invitation");
            return;
        }
        LocalInvitation local = invitation.local;
        String response = invitation.getResponse() == null ? "" : invitation.getResponse();
        local.response = response;
        RtmClient.success(callback);
        if (accept) {
            tell(caller, l -> l.onLocalInvitationAccepted(local, response));
            tell(this, l -> l.onRemoteInvitationAccepted(invitation));
        } else {
            tell(caller, l -> l.onLocalInvitationRefused(local, response));
            tell(this, l -> l.onRemoteInvitationRefused(invitation));
        }
    }
}
