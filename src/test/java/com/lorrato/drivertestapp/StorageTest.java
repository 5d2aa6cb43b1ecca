/*
 * Calls PrefsManager's save and get methods directly and checks that what comes back matches what
 * was saved, per data group and key. The question helper builds entries with the fields an
 * answered question carries, so the tests also show that those fields survive a save and a load.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.GradeBean;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import app.core.PrefsManager;

/** Stored data rules (ObjectPrefs behind PrefsManager), called as the screens call them. */
public class StorageTest extends AppTest {

    @Test
    public void storedQuestionsKeepAnswerStateAndEachGroupKeepsItsOwn() {
        // Error questions, collected questions, answer counts and grades are each saved under a
        // key; 10 is used for two groups, and 110 and 010 for the others.
        PrefsManager.saveErrorQuests(Collections.singletonList(question(7, "B")), "10");
        PrefsManager.saveCollectQuestions(Collections.singletonList(question(8, "C")), "10");
        AnswerNumBean answers = new AnswerNumBean();
        answers.setSuccessNum(3);
        answers.setErrorNum(2);
        PrefsManager.saveAnswerNum(answers, "110");
        GradeBean grade = new GradeBean();
        grade.setGrade(92);
        grade.setTimeMillis(1_234_000L);
        PrefsManager.saveGradeList(Collections.singletonList(grade), "010");

        DriverTestBean.DataDTO wrong = PrefsManager.getErrorQuests("10").get(0);
        assertEquals(7, wrong.getId());
        assertEquals("B", wrong.getOptionType());
        // The flags and collect time come back as the question helper set them, not reset on load.
        assertTrue(wrong.isCollect() && wrong.isIscheck());
        assertEquals("2024-05-01 10:00", wrong.getCollectTime());
        List<DriverTestBean.DataDTO> collected = PrefsManager.getCollectQuestions("10");
        assertEquals(1, collected.size());
        assertEquals("C", collected.get(0).getOptionType());
        assertEquals(3, PrefsManager.getAnswerNum("110").getSuccessNum());
        assertEquals(2, PrefsManager.getAnswerNum("110").getErrorNum());
        assertEquals(1_234_000L, PrefsManager.getGradeList("010").get(0).getTimeMillis());
        assertEquals(92, PrefsManager.getGradeList("010").get(0).getGrade());
        // same key, other group or other key: nothing
        assertNull(PrefsManager.getAnswerNum("010"));
        assertNull(PrefsManager.getErrorQuests("11"));
    }

    @Test
    public void savingNullClearsOnlyThatEntry() {
        PrefsManager.saveErrorQuests(Collections.singletonList(question(7, "B")), "10");
        PrefsManager.saveErrorQuests(Collections.singletonList(question(9, "A")), "11");
        PrefsManager.saveCollectQuestions(Collections.singletonList(question(8, "C")), "10");

        // Passing null as the list clears that group's entry for that key only: the 11 error list
        // and the 10 collected list survive.
        PrefsManager.saveErrorQuests(null, "10");

        assertNull(PrefsManager.getErrorQuests("10"));
        assertEquals(9, PrefsManager.getErrorQuests("11").get(0).getId());
        assertEquals(8, PrefsManager.getCollectQuestions("10").get(0).getId());
    }

    /** A question as ExamFragment leaves it after an answer: chosen option, checked, collected. */
    private static DriverTestBean.DataDTO question(int id, String chosen) {
        DriverTestBean.DataDTO q = new DriverTestBean.DataDTO();
        q.setId(id);
        q.setOptionType(chosen);
        q.setIscheck(true);
        q.setCollect(true);
        q.setCollectTime("2024-05-01 10:00");
        return q;
    }
}
