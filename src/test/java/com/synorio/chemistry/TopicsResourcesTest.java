/*
 * Loads the app's real resources under Robolectric and checks that the chapter table in Topics
 * fits them: 19 chapters, each with a non-empty heading string and a non-empty header array whose
 * length equals its content array, so header i and content i pair up one to one.
 */
package com.synorio.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;


import com.synorio.chemistry.Model.Chapter;
import com.synorio.chemistry.Model.Topics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicsResourcesTest {

    @Test
    public void everyChapterResolvesToHeadingAndMatchingArrays() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Topics topics = new Topics();
        assertEquals(19, topics.getChapterLength());
        for (Chapter chapter : topics.getChapterArray()) {
            assertFalse(res.getString(chapter.getChapterHeadingId()).isEmpty());
            String[] headers = res.getStringArray(chapter.getHeaderId());
            assertFalse(headers.length == 0);
            assertEquals(headers.length, res.getStringArray(chapter.getContentId()).length);
        }
    }
}
