package cn.mimilive.tim_lib;

/**
 * Which conversation is open in front: type "p2p" with the partner's id, or "none".
 */
public class ChatStatusManager {

    private static final ChatStatusManager instance = new ChatStatusManager();

    private String type = "none";
    private String id;

    public static ChatStatusManager getInstance() {
        return instance;
    }

    public void setChatStatus(String type, String id) {
        this.type = type;
        this.id = id;
    }

    /** The partner of the open p2p chat, or null. */
    public String getChatId() {
        return "p2p".equals(type) ? id : null;
    }
}
