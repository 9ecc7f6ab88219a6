/*
 * Builds a fixed list of 19 Chapter entries, each pairing a heading string id with header and
 * content array ids from R. Callers read chapters by zero-based position, or read the whole array,
 * or read its length. TopicAdapter uses that length as its row count and indexes its image table
 * with the same positions.
 */
package com.synorio.chemistry.Model;

import com.synorio.chemistry.R;

public class Topics
{
    private Chapter[] mChapters;

    public Topics() {
        // The length of 19 must match TopicAdapter's topicImages array, because rows index both
        // arrays by the same position.
        mChapters = new Chapter[19];

        mChapters[0] = new Chapter(R.string.chapterHeading_0,R.array.header_0,R.array.content_0);
        mChapters[1] = new Chapter(R.string.chapterHeading_1,R.array.header_1,R.array.content_1);
        // Index 2 takes the resources numbered 3, and from here on each index n uses resources
        // numbered n + 1. So index 18 uses chapterHeading_19, and the resources numbered 2 are not
        // referenced in this list.
        mChapters[2] = new Chapter(R.string.chapterHeading_3,R.array.header_3,R.array.content_3);
        mChapters[3] = new Chapter(R.string.chapterHeading_4,R.array.header_4,R.array.content_4);
        mChapters[4] = new Chapter(R.string.chapterHeading_5,R.array.header_5,R.array.content_5);
        mChapters[5] = new Chapter(R.string.chapterHeading_6,R.array.header_6,R.array.content_6);

        mChapters[6] = new Chapter(R.string.chapterHeading_7,R.array.header_7,R.array.content_7);
        mChapters[7] = new Chapter(R.string.chapterHeading_8,R.array.header_8,R.array.content_8);
        mChapters[8] = new Chapter(R.string.chapterHeading_9,R.array.header_9,R.array.content_9);
        mChapters[9] = new Chapter(R.string.chapterHeading_10,R.array.header_10,R.array.content_10);
        mChapters[10] = new Chapter(R.string.chapterHeading_11,R.array.header_11,R.array.content_11);
        mChapters[11] = new Chapter(R.string.chapterHeading_12,R.array.header_12,R.array.content_12);
        mChapters[12] = new Chapter(R.string.chapterHeading_13,R.array.header_13,R.array.content_13);
        mChapters[13] = new Chapter(R.string.chapterHeading_14,R.array.header_14,R.array.content_14);
        mChapters[14] = new Chapter(R.string.chapterHeading_15,R.array.header_15,R.array.content_15);
        mChapters[15] = new Chapter(R.string.chapterHeading_16,R.array.header_16,R.array.content_16);
        mChapters[16] = new Chapter(R.string.chapterHeading_17,R.array.header_17,R.array.content_17);
        mChapters[17] = new Chapter(R.string.chapterHeading_18,R.array.header_18,R.array.content_18);
        mChapters[18] = new Chapter(R.string.chapterHeading_19,R.array.header_19,R.array.content_19);

    }

    /**
     * Positions outside 0 to 18 throw ArrayIndexOutOfBoundsException.
     */
    public Chapter getChapter(int pos) {
        return mChapters[pos];
    }

    public Chapter[] getChapterArray() {
        return mChapters;
    }

    public int getChapterLength()
    {
        // Returns 19, which TopicAdapter reports as its item count.
        return mChapters.length;
    }

}
