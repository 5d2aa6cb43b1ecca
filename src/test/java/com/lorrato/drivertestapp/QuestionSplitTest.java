/*
 * Checks the three screens that split the cached bank into groups: by question type, by true/false
 * answer, and by whether a question has an image. Each test first waits on the Home screen until
 * the index shows a total of 17, then opens a split screen and checks its counts and the first
 * page of the practice it starts.
 */
package com.lorrato.drivertestapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lorrato.drivertestapp.activity.HomeActivity;
import com.lorrato.drivertestapp.activity.ImageTextTypeActivity;
import com.lorrato.drivertestapp.activity.QuestionBankActivity;
import com.lorrato.drivertestapp.activity.QuestionTypeActivity;
import com.obvetro.drivertestapp.R;

import org.junit.Test;

/**
 * J9 question types, J10 true/false by answer, J11 text/image: each splits the bank the Index
 * cached (小车/科目一: 17 questions, 7 单选 + 10 判断, 6 of them true, 2 with an image).
 */
public class QuestionSplitTest extends PracticeSteps {

    /** The Home tab with the Index, once it has fetched and cached the bank. */
    private static Activity homeWithBank() {
        chooseBank("小车", "car", "科目一", 0);
        Activity home = launch(HomeActivity.class);
        // Waiting for the total of 17 ensures the bank has been fetched before a split screen
        // counts it.
        waitUntil(() -> text(home, R.id.index_total_tv).equals("17"));
        return home;
    }

    @Test
    public void questionTypesSplitSingleChoiceAndTrueFalse() {
        homeWithBank();
        Activity types = open(launch(QuestionBankActivity.class), R.id.question_type);
        assertEquals("7题", text(types, R.id.question_type_single_tv));
        assertEquals("10题", text(types, R.id.question_type_estimate_tv));
        // Opening the single-choice group starts practice over those 7 questions only, hence 1/7.
        Activity exam = open(types, R.id.question_type_single_ll);
        waitUntil(() -> page(exam, 0) != null);
        assertEquals("1/7", text(exam, R.id.topic_tv));
        assertEquals("单选题", text(page(exam, 0), R.id.exam_type_tv));
    }

    /** Refetching: a bank of one 单选题 with an image re-splits on screen; an error answer changes nothing. */
    @Test
    public void refetchedBanksSplitOnScreenAndErrorAnswersChangeNothing() throws Exception {
        homeWithBank();
        QuestionTypeActivity types = (QuestionTypeActivity) open(launch(QuestionBankActivity.class), R.id.question_type);
        ImageTextTypeActivity split = launch(ImageTextTypeActivity.class);
        // With every request answered 404, both refetches must keep the counts they had: 7
        // single-choice and 2 with an image.
        answerEvery(404, "not found", 0);
        types.requestQuestionList();
        split.loadTestsFromServer();
        settle(500);
        assertEquals("7题", text(types, R.id.question_type_single_tv));
        assertEquals("2题", text(split, R.id.imgtext_tv));
        // A one-question bank, single-choice with an image, replaces the split: 1 single-choice
        // and 0 true/false, 1 with an image and 0 without.
        answerEvery(200, "{\"data\":[{\"id\":1,\"questionType\":\"单选题\",\"imageExample\":\"/files/sign-red.png\"}]}", 0);
        types.requestQuestionList();
        split.loadTestsFromServer();
        waitUntil(() -> text(split, R.id.imgtext_tv).equals("1题"));
        waitUntil(() -> text(types, R.id.question_type_single_tv).equals("1题"));
        assertEquals("0题", text(types, R.id.question_type_estimate_tv));
        assertEquals("0题", text(split, R.id.img_tv));
    }

    @Test
    public void trueFalseSplitsByAnswer() {
        Activity split = open(homeWithBank(), R.id.index_estimate_tv);
        // Of the 10 true/false questions, 6 are true and 10 − 6 = 4 false; the false group's first
        // page shows answer B.
        assertEquals("6题", text(split, R.id.estimate_correct_tv));
        assertEquals("4题", text(split, R.id.estimate_error_tv));
        Activity exam = open(split, R.id.estimate_error_ll);
        waitUntil(() -> page(exam, 0) != null);
        assertEquals("1/4", text(exam, R.id.topic_tv));
        assertEquals("答案：B", text(page(exam, 0), R.id.correct_answer_tv));
    }

    @Test
    public void imageTextSplitsByImage() {
        Activity split = open(homeWithBank(), R.id.index_image_text_tv);
        // 15 without an image plus 2 with one make the 17 of the bank; the image group's page must
        // show its image area.
        assertEquals("15题", text(split, R.id.img_tv));
        assertEquals("2题", text(split, R.id.imgtext_tv));
        Activity exam = open(split, R.id.imgtext_ll);
        waitUntil(() -> page(exam, 0) != null);
        assertEquals("1/2", text(exam, R.id.topic_tv));
        assertEquals(View.VISIBLE, page(exam, 0).findViewById(R.id.exam_img_rl).getVisibility());
    }
}
