package com.evrilix.engine;

import java.util.List;

public interface SessionInterface {
      /**
       * The companion holds no state.
       */
      static final Companion companion = Companion.INSTANCE;
    /**
     * Several method names carry suffixes. Implementers and callers must use them exactly as
     * written, and the declaration order of the methods has no effect.
     */
    public String address(); public void admit(String m, String d); public void approveDevice(String d); public void askToJoin(String a, String secret); public List<String> asked(); public List<ChannelInfo> channels(); public String createChannel(String title, String topic, long maxAgeMs); public void deleteChannel(String c); public String device(); public List<DeviceInfo> devices(); public String fingerprint(); public String inviteToChannel(String c); public String inviteToServer(); public boolean isApproved(); public boolean isOperator(); public List<JoinRequestInfo> joinRequests(String c); public void leave(String c); public void leaveServer(); public void removeDevice(String d); public void removeMember(String c, String m); public void renameChannel(String c, String title); public String safetyNumber(String peer); public boolean send(String text, String replyTo); public String serverLink(); public void setMaxAge(String c, long maxAgeMs); public boolean setMyName(String channel, String name); public void setServerPassword(String p); public void setWaysIn(boolean phone, boolean lan, boolean server); public List<News> sync(); public int unsent(); public boolean waitForNews(int localCount); public List<String> waitingDevices(); public WaysInInfo waysIn();

  static final class Companion  {

    
 private Companion() {}
;
    static final Companion INSTANCE = new Companion();
  }
}
