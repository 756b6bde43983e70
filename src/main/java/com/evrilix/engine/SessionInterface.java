/*
 * Declares the operations a client performs on a session. These cover the device's address,
 * fingerprint and safety numbers, device approval and removal, channels and their members, invites
 * and join requests, and server links, passwords and ways in. They also cover sending text,
 * syncing news, counting unsent items and waiting for news with a timeout.
 */
package com.evrilix.engine;

import java.util.List;

public interface SessionInterface {
      /**
       * Interface fields are implicitly public static final, so companion is the same
       * Companion.INSTANCE for every implementation.
       */
      static final Companion companion = Companion.INSTANCE;
    /**
     * No method declares a checked exception. Implementations can signal failure only through
     * unchecked exceptions or return values such as the booleans from send and setMyName.
     */
    public String address(); public void admit(String channel, String device); public void approveDevice(String device); public void askToJoin(String invite, String myName); public List<String> asked(); public List<ChannelInfo> channels(); public String createChannel(String name, String myName, long maxAgeSecs); public void deleteChannel(String channel); public String device(); public List<DeviceInfo> devices(); public String fingerprint(); public String inviteToChannel(String channel); public String inviteToServer(); public boolean isApproved(); public boolean isOperator(); public List<JoinRequestInfo> joinRequests(String channel); public void leave(String channel); public void leaveServer(); public void removeDevice(String device); public void removeMember(String channel, String member); public void renameChannel(String channel, String name); public String safetyNumber(String device); public boolean send(String channel, String text); public String serverLink(); public void setMaxAge(String channel, long maxAgeSecs); public boolean setMyName(String channel, String name); public void setServerPassword(String password); public void setWaysIn(boolean open, boolean tokens, boolean approval); public List<News> sync(); public int unsent(); public boolean waitForNews(int timeoutSecs); public List<String> waitingDevices(); public WaysInInfo waysIn();

  static final class Companion  {

    
 /**
  * The private constructor makes INSTANCE the only Companion.
  */
 private Companion() {}
;
    static final Companion INSTANCE = new Companion();
  }
}
