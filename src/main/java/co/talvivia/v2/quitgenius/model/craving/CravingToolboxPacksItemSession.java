/*
 * Mutable bean for one session in a craving toolbox pack. It holds an id, title, position, audio
 * URL, text content and completion flag, and each setter stores its value without validation.
 */
package co.talvivia.v2.quitgenius.model.craving;

public class CravingToolboxPacksItemSession {

    private int id;
    private String title;
    /**
     * Holds the session's position within its pack. This class does not keep positions unique or
     * sorted.
     */
    private int orderIndex;
    private String audioUrl;
    private String content;
    /**
     * Read through isComplete() and written through setComplete(), not through an
     * isIsComplete-style pair.
     */
    private boolean isComplete;

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getTitle() {
        return title;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
