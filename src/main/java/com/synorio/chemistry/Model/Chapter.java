/*
 * Holds three Android resource ids for one chapter: a string id for its heading, then array ids
 * for its headers and its content. TopicAdapter resolves the heading and header ids through
 * Resources.
 */
package com.synorio.chemistry.Model;

public class Chapter
{
    private int chapterHeadingId;
    private int headerId;
    private int contentId;

    /**
     * Topics passes the arguments in this order: heading, header, content.
     */
    public Chapter(int chapterHeadingId, int headerId,int contentId)
    {
        this.chapterHeadingId = chapterHeadingId;
        this.headerId = headerId;
        this.contentId = contentId;
    }

    public int getChapterHeadingId() {
        return chapterHeadingId;
    }

    public void setChapterHeadingId(int chapterHeadingId) {
        this.chapterHeadingId = chapterHeadingId;
    }

    public int getHeaderId() {
        return headerId;
    }

    public void setHeaderId(int headerId) {
        this.headerId = headerId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
