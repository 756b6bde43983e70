/*
 * Models sync results as a closed family of three cases. A caller tells them apart with
 * instanceof. Message carries the full text and sender details, Unreadable carries only where a
 * message came from, and ChannelsChanged carries no data.
 */
package com.evrilix.engine;

/** What a sync brings: a message, a message that cannot be read, or changed channel data. */
public abstract class News {
    /**
     * The constructor is private, so only the nested classes can extend News, and these three are
     * every case a caller must handle.
     */
    private News() {
    }

    public static final class Message extends News {
        private final String channel;
        private final String sender;
        private final String senderName;
        private final String text;
        private final long sent;

        public Message(String channel, String sender, String senderName, String text, long sent) {
            this.channel = channel;
            this.sender = sender;
            this.senderName = senderName;
            this.text = text;
            this.sent = sent;
        }

        public String getChannel() {
            return channel;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getText() {
            return text;
        }

        public long getSent() {
            return sent;
        }
    }

    /**
     * Only channel and sender are kept, with no text, because the content could not be read.
     */
    public static final class Unreadable extends News {
        private final String channel;
        private final String sender;

        public Unreadable(String channel, String sender) {
            this.channel = channel;
            this.sender = sender;
        }

        public String getChannel() {
            return channel;
        }

        public String getSender() {
            return sender;
        }
    }

    public static final class ChannelsChanged extends News {
        /**
         * ChannelsChanged holds no data, so every occurrence uses this one instance and it can be
         * compared by identity.
         */
        public static final ChannelsChanged INSTANCE = new ChannelsChanged();

        private ChannelsChanged() {
        }
    }
}
