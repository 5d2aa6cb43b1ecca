/*
 * Runs one driving-test question session in one of five modes: a timed exam, practice, collected
 * questions, wrong questions or chapter practice, chosen by the "examType" extra. initViews
 * restores saved questions and counters from PrefsManager under keys built from the mode (or
 * chapter) and the stored driving-test type, or else fetches questions from the server through
 * loadQuestions. It then puts one ExamFragment per question into the ViewPager2 through
 * ExamAdapter. Answer results come back through handleEvent and update the right and wrong
 * counters, which the result popup, saveAndExit and the exam timer (startTimer, pauseTimer,
 * resumeTimer, cancelTimer, all sharing remainingMillis) read to score, save or resume the
 * session.
 */
package com.lorrato.drivertestapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.codingending.popuplayout.PopupLayout;
import com.lorrato.drivertestapp.adapter.ExamAdapter;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.AnswerNumBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.GradeBean;
import com.lorrato.drivertestapp.fragment.ExamFragment;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.ActivityExamBinding;

import org.greenrobot.eventbus.EventBus;

import app.core.ApiUrls;
import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Handlers share slideIndex, successCount, errorCount, fragments and testData. Each of them must
 * describe the page now showing, so any code that changes the question list has to rebuild
 * fragments in the same order.
 */
public class ExamActivity extends BaseActivity {
    private ActivityExamBinding binding;
    private DriverTestBean testData;
    /**
     * Holds one fragment per entry of testData.getData(), in the same order. Its size is the total
     * used for progress text, unanswered counts and the saved total.
     */
    private List<ExamFragment> fragments;
    private int examType; // 驾考类型：0-考试模式, 1-练习模式, 2-我的收藏, 3-我的错题, 4-章节练习
    private String chapterType; // 章节类型
    /**
     * After initViews this is 0 only in exam mode. It becomes 1 or 2 when the answer and recite
     * tabs are tapped, and it is posted to the pages on every page change.
     */
    private int answerMode = 0; // 答题模式
    private ExamAdapter adapter;
    /**
     * Always set by onPageSelected, so collecting, moving to the next question and saving all act
     * on the page now showing.
     */
    private int slideIndex; // 当前题目索引
    private int successCount = 0; // 正确答案数量
    private int errorCount = 0; // 错误答案数量
    private boolean isTest; // 请求题目时传给服务端的 isTest
    private boolean randomOrder; // 是否随机出题
    /**
     * 45 × 60 × 1000 = 2,700,000 ms. The time stored for a grade is this minus remainingMillis.
     */
    private long totalExamMillis = 45 * 60 * 1000; // 考试总时长45分钟
    /**
     * Written on every timer tick and read when the timer resumes, when time is formatted in the
     * popups, and when the exam is submitted or left.
     */
    private long remainingMillis; // 剩余时间
    private CountDownTimer countDownTimer; // 倒计时定时器
    /**
     * resumeTimer restarts only when this is true. It is cleared after a restart, so the continue
     * button and the popup's dismiss listener both calling resumeTimer start just one new timer.
     */
    private boolean timerPaused = false; // 定时器是否暂停
    private PopupLayout resultPopup; // 结果弹窗
    private TextView popTitleView; // 弹窗标题
    private TextView notAnsweredView; // 未答题数显示
    private TextView errorNumView; // 错误题数显示
    private TextView scoreView; // 分数显示
    private TextView continueView; // 继续答题按钮
    private TextView sureView; // 确定提交按钮
    private TextView examTimeView; // 考试时间显示
    private AnswerNumBean answerNum; // 答题统计数据
    private DrivingTestTypeBean testType; // 驾考类型信息
    private List<DriverTestBean.DataDTO> collectList; // 收藏的题目列表
    private TextView progressView; // 答题进度显示
    private TextView remainTimeView; // 剩余时间显示
    private TextView leaveView; // 退出答题按钮
    private TextView continueAnswerView; // 继续答题按钮
    private PopupLayout reminderPopup; // 提醒弹窗
    private List<GradeBean> gradeList; // 成绩列表
    /**
     * Once set, handleEvent still refreshes the score views after further wrong answers but no
     * longer pops up the result window.
     */
    private boolean errorLimitReached = false; // 错题超限后是否已选择继续答题

    @Override
    protected View createContentView() {
        // Kept in a field because every listener and callback reaches its views through it.
        binding = ActivityExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        // 获取传入的考试类型
        Intent intent = getIntent();
        // A missing extra falls back to 0, the exam mode.
        examType = intent.getIntExtra("examType", 0);

        // 非收藏模式时获取 isTest
        if (examType != 2) {
            // In collection mode isTest stays false. That mode never calls loadQuestions, which is
            // the only reader.
            isTest = getIntent().getBooleanExtra("isTest", false);
        }

        // 获取驾考类型信息
        testType = PrefsManager.getDrivingTestType();
        // answerMode starts equal to examType, so a value of 0 later stands for exam mode in the
        // error-limit check. Collection practice (2) starts in 答题 (1), as its tab shows.
        answerMode = examType == 2 ? 1 : examType;

        // 初始化数据
        testData = new DriverTestBean();
        // Filled below in the same order as testData's questions; each branch ends by handing it
        // to a new ExamAdapter.
        fragments = new ArrayList<>();

        // 根据不同考试类型配置UI和数据
        if (examType == 0) {
            // 考试模式配置
            binding.nextTv.setText("交卷");
            // Hiding the answer and recite tabs keeps answerMode at 0 for the whole exam, which
            // handleEvent relies on for its error-limit popup.
            binding.modeLayout.setVisibility(View.GONE);

            // 检查是否有已保存的考试数据
            if (PrefsManager.getDriverTests(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                if (PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    // Counters and the page index come back from the saved bean. Without one, the
                    // counters stay 0 and the first question shows.
                    answerNum = PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                    successCount = answerNum.getSuccessNum();
                    errorCount = answerNum.getErrorNum();
                    slideIndex = answerNum.getSlideNum();
                } else {
                    answerNum = new AnswerNumBean();
                }
                // Resumes with the remaining time that the leave button stored as a string.
                // Long.valueOf throws NumberFormatException if that string is not a number.
                startTimer(Long.valueOf(PrefsManager.getInstance().getExamTime()));
                binding.successNumTv.setText("" + successCount);
                binding.errorNumTv.setText("" + errorCount);
                testData.setData(PrefsManager.getDriverTests(examType + testType.getCarTypeNum() + testType.getLearningStageNum()));
                for (int i = 0; i < testData.getData().size(); i++) {
                    fragments.add(new ExamFragment(testData.getData().get(i), examType));
                }
                adapter = new ExamAdapter(this, fragments);
                binding.viewPager.setAdapter(adapter);
                // The progress text is 1-based: slideIndex 4 out of 100 questions shows "5/100".
                binding.progressTv.setText((slideIndex + 1) + "/" + fragments.size());
                // false jumps straight to the restored page without a scroll animation.
                binding.viewPager.setCurrentItem(slideIndex, false);

                // 检查题目是否已收藏
                if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    collectList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
                } else {
                    collectList = new ArrayList<>();
                }
                // The label breaks out of both loops once the current question is found in the
                // collection. Without it, later mismatches would overwrite "已收藏".
                collectCheck:
                for (DriverTestBean.DataDTO datum : testData.getData()) {
                    for (DriverTestBean.DataDTO collect : collectList) {
                        if (testData.getData().indexOf(datum) == slideIndex && datum.getId() == collect.getId()) {
                            binding.collectTv.setText("已收藏");
                            break collectCheck;
                        } else {
                            binding.collectTv.setText("收藏");
                        }
                    }
                }
                // With an empty collection the inner loop never runs, so the label is set here
                // instead.
                if (collectList.size() == 0) {
                    binding.collectTv.setText("收藏");
                }
            } else {
                // 加载新考试数据
                startTimer(totalExamMillis);
                loadQuestions(isTest);
            }
        } else if (examType == 1) {
            // 练习模式配置
            randomOrder = getIntent().getBooleanExtra("israndom", false);
            binding.nextTv.setText("下一题");
            binding.modeLayout.setVisibility(View.VISIBLE);

            // 检查是否有已保存的练习数据
            if (PrefsManager.getDriverTests(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                if (PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    answerNum = PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                    successCount = answerNum.getSuccessNum();
                    errorCount = answerNum.getErrorNum();
                    slideIndex = answerNum.getSlideNum();
                } else {
                    answerNum = new AnswerNumBean();
                }
                binding.successNumTv.setText("" + successCount);
                binding.errorNumTv.setText("" + errorCount);
                testData.setData(PrefsManager.getDriverTests(examType + testType.getCarTypeNum() + testType.getLearningStageNum()));

                // 随机打乱顺序
                if (randomOrder) Collections.shuffle(testData.getData());

                for (int i = 0; i < testData.getData().size(); i++) {
                    fragments.add(new ExamFragment(testData.getData().get(i), examType));
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new ExamAdapter(ExamActivity.this, fragments);
                        binding.viewPager.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        binding.progressTv.setText((slideIndex + 1) + "/" + fragments.size());
                        binding.viewPager.setCurrentItem(slideIndex, false);

                        // 检查当前题目是否已收藏
                        if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                            collectList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
                        } else {
                            collectList = new ArrayList<>();
                        }
                        for (DriverTestBean.DataDTO collect : collectList) {
                            // Compares only the question at slideIndex with each collected id; a
                            // match stops the loop so "已收藏" is not overwritten.
                            if (testData.getData().get(slideIndex).getId() == collect.getId()) {
                                binding.collectTv.setText("已收藏");
                                break;
                            } else {
                                binding.collectTv.setText("收藏");
                            }
                        }
                        if (collectList.size() == 0) {
                            binding.collectTv.setText("收藏");
                        }
                    }
                });
            } else {
                // 加载新练习数据
                loadQuestions(isTest);
            }
        } else {
            // 章节练习、收藏或错题模式配置
            chapterType = getIntent().getStringExtra("chapterType");
            binding.nextTv.setText("下一题");
            binding.modeLayout.setVisibility(View.VISIBLE);
            // The counters are shown at zero first; each branch below overwrites them after
            // restoring its saved bean.
            binding.successNumTv.setText("" + successCount);
            binding.errorNumTv.setText("" + errorCount);

            // 根据不同类型获取数据
            if (examType == 2) {
                // 收藏模式
                if (PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    answerNum = PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                    successCount = answerNum.getSuccessNum();
                    errorCount = answerNum.getErrorNum();
                    slideIndex = answerNum.getSlideNum();
                } else {
                    answerNum = new AnswerNumBean();
                }
                binding.successNumTv.setText("" + successCount);
                binding.errorNumTv.setText("" + errorCount);
                // The collected questions themselves become the question list for this session.
                testData.setData(PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()));
                // Today's entry passes "today": only the questions collected today, from the first.
                if (getIntent().getBooleanExtra("today", false)) {
                    // Keeps only the entries whose collect date string equals today's date.
                    // slideIndex is reset because the saved index refers to the unfiltered list.
                    testData.setData(testData.getData().stream().filter(dto -> CommonUtils.getCurrentDate().equals(dto.getCollectTime())).collect(Collectors.toList()));
                    slideIndex = 0;
                }
            } else if (examType == 3) {
                // 错题模式
                if (PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    answerNum = PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                    successCount = answerNum.getSuccessNum();
                    errorCount = answerNum.getErrorNum();
                    slideIndex = answerNum.getSlideNum();
                } else {
                    answerNum = new AnswerNumBean();
                }
                binding.successNumTv.setText("" + successCount);
                binding.errorNumTv.setText("" + errorCount);
                testData.setData(PrefsManager.getErrorQuests(testType.getCarTypeNum() + testType.getLearningStageNum()));
                // Today's entry passes "today": only the questions answered wrong today, from the first.
                if (getIntent().getBooleanExtra("today", false)) {
                    testData.setData(testData.getData().stream().filter(dto -> CommonUtils.getCurrentDate().equals(dto.getErrorTime())).collect(Collectors.toList()));
                    slideIndex = 0;
                }
            } else {
                // 章节练习模式
                if (PrefsManager.getAnswerNum(chapterType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    answerNum = PrefsManager.getAnswerNum(chapterType + testType.getCarTypeNum() + testType.getLearningStageNum());
                    successCount = answerNum.getSuccessNum();
                    errorCount = answerNum.getErrorNum();
                    slideIndex = answerNum.getSlideNum();
                } else {
                    answerNum = new AnswerNumBean();
                }
                binding.successNumTv.setText("" + successCount);
                binding.errorNumTv.setText("" + errorCount);
                // Chapter questions come from the chapter store under the same key that
                // saveAndExit writes back for mode 4.
                testData.setData(PrefsManager.getChaptTypes(chapterType + testType.getCarTypeNum() + testType.getLearningStageNum()));
            }

            for (int i = 0; i < testData.getData().size(); i++) {
                // Fragments in the collection, wrong-answer and chapter modes are always created
                // with mode 1, whatever examType is. Only chapter practice restores its own answers.
                fragments.add(new ExamFragment(testData.getData().get(i), 1, examType == 4));
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter = new ExamAdapter(ExamActivity.this, fragments);
                    binding.viewPager.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    binding.progressTv.setText((slideIndex + 1) + "/" + fragments.size());
                    binding.viewPager.setCurrentItem(slideIndex, false);

                    // 检查题目是否已收藏
                    if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                        collectList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
                    } else {
                        collectList = new ArrayList<>();
                    }
                    for (DriverTestBean.DataDTO datum : testData.getData()) {
                        for (DriverTestBean.DataDTO collect : collectList) {
                            // indexOf finds the position of each question so that only the entry
                            // at slideIndex can set "已收藏".
                            if (testData.getData().indexOf(datum) == slideIndex && datum.getId() == collect.getId()) {
                                binding.collectTv.setText("已收藏");
                                // Returning leaves the run method entirely once the current
                                // question is found in the collection.
                                return;
                            } else {
                                binding.collectTv.setText("收藏");
                            }
                        }
                    }
                    if (collectList.size() == 0) {
                        binding.collectTv.setText("收藏");
                    }
                }
            });
        }

        // 初始化弹窗
        initResultPopup();
        initReminderPopup();

        // 设置按钮点击事件
        binding.answerModeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to answer mode, swaps the two tabs' colours and backgrounds, and posts
                // an event built with 1 for the pages to react to.
                answerMode = 1;
                binding.answerModeTv.setTextColor(getResources().getColor(R.color.black_0303));
                binding.reciteModeTv.setTextColor(getResources().getColor(R.color.white));
                binding.answerModeTv.setBackgroundResource(R.drawable.shape_com_write_top_16);
                binding.reciteModeTv.setBackgroundResource(R.color.blue);
                EventBus.getDefault().post(new BaseEventBean<>(1));
            }
        });

        binding.reciteModeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mirror of the answer tab: recite mode, the opposite colours and an event
                // built with 2.
                answerMode = 2;
                binding.reciteModeTv.setTextColor(getResources().getColor(R.color.black_0303));
                binding.answerModeTv.setTextColor(getResources().getColor(R.color.white));
                binding.answerModeTv.setBackgroundResource(R.color.blue);
                binding.reciteModeTv.setBackgroundResource(R.drawable.shape_com_write_top_16);
                EventBus.getDefault().post(new BaseEventBean<>(2));
            }
        });

        binding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In exam mode this button submits. It pauses the clock and fills the result popup
                // with the current statistics.
                if (examType == 0) {
                    // 考试模式下显示成绩
                    pauseTimer();
                    // Unanswered = total − right − wrong. For example, 100 questions with 80 right
                    // and 5 wrong gives 15.
                    notAnsweredView.setText(String.valueOf(fragments.size() - successCount - errorCount));
                    errorNumView.setText(String.valueOf(errorCount));
                    // For "科目四" each right answer counts two points, so 45 right scores 90; in
                    // other stages it counts one point.
                    if (testType.getLearningStage().equals("科目四")) {
                        scoreView.setText(String.valueOf(successCount * 2));
                    } else {
                        scoreView.setText(String.valueOf(successCount));
                    }
                    // Formats as mm:ss. For example, 1,234,000 ms is 20 minutes (20 % 60 = 20) and
                    // 1234 seconds (1234 % 60 = 34), which gives "20:34".
                    examTimeView.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % TimeUnit.HOURS.toMinutes(1),
                            TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % TimeUnit.MINUTES.toSeconds(1)));
                    resultPopup.show(PopupLayout.POSITION_CENTER);
                } else {
                    // 非考试模式跳转下一题
                    if (slideIndex + 1 != testData.getData().size()) {
                        binding.viewPager.setCurrentItem(slideIndex + 1);
                    }
                }
            }
        });

        // 页面滚动监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // An idle state means scrolling has settled. The current mode is posted again so
                // the page now showing applies it.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (answerMode == 1) {
                        EventBus.getDefault().post(new BaseEventBean<>(1));
                    } else if (answerMode == 2) {
                        EventBus.getDefault().post(new BaseEventBean<>(2));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The page index is updated before the collect check so the label matches the new
                // page.
                slideIndex = position;
                binding.progressTv.setText((slideIndex + 1) + "/" + fragments.size());

                // 检查当前题目是否已收藏
                if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    collectList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
                } else {
                    collectList = new ArrayList<>();
                }
                for (DriverTestBean.DataDTO collect : collectList) {
                    if (testData.getData().get(slideIndex).getId() == collect.getId()) {
                        binding.collectTv.setText("已收藏");
                        return;
                    } else {
                        binding.collectTv.setText("收藏");
                    }
                }
                // An empty collection leaves the loop without running, so the label is reset here.
                if (collectList.size() == 0) {
                    binding.collectTv.setText("收藏");
                }

                // Exam mode (0) posts nothing here.
                if (answerMode == 1) {
                    EventBus.getDefault().post(new BaseEventBean<>(1));
                } else if (answerMode == 2) {
                    EventBus.getDefault().post(new BaseEventBean<>(2));
                }
            }
        });

        // 收藏按钮点击事件
        binding.collectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored collection is reloaded at each click, so the add-or-remove decision
                // uses the latest saved state.
                if (PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    collectList = PrefsManager.getCollectQuestions(testType.getCarTypeNum() + testType.getLearningStageNum());
                } else {
                    collectList = new ArrayList<>();
                }
                // dataDTO is the same object as the list entry at slideIndex, so setting the flag
                // through either one changes both.
                DriverTestBean.DataDTO dataDTO = testData.getData().get(slideIndex);
                // The flag follows the stored collection, so a question collected elsewhere is not
                // added again by the entries before its own.
                dataDTO.setCollect(collectList.stream().anyMatch(collect -> collect.getId() == dataDTO.getId()));
                if (!TextUtils.isEmpty(chapterType)) {
                    dataDTO.setChapterType(chapterType);
                }
                // Changes go into a copy because adding to or removing from collectList while the
                // for-each below iterates it would throw ConcurrentModificationException.
                List<DriverTestBean.DataDTO> totalList = new ArrayList<>();
                totalList.addAll(collectList);

                // 收藏/取消收藏逻辑
                for (DriverTestBean.DataDTO collect : collectList) {
                    // A match means the question is already in the collection, so this click
                    // removes it and ends the loop. Each non-matching entry instead tries to add it
                    // once, guarded by isCollect.
                    if (collect.getId() == dataDTO.getId()) {
                        for (int i = 0; i < totalList.size(); i++) {
                            if (collect.getId() == totalList.get(i).getId()) {
                                totalList.remove(i);
                            }
                        }
                        testData.getData().get(slideIndex).setCollect(false);
                        PrefsManager.saveCollectQuestions(totalList, testType.getCarTypeNum() + testType.getLearningStageNum());
                        binding.collectTv.setText("收藏");
                        EventBus.getDefault().post(new BaseEventBean<>(8));
                        break;
                    } else {
                        // Worked case: with collection [A, B] and current question C, the flag
                        // starts false, so at A the question C is added and the flag becomes true,
                        // and at B nothing happens. The saved list is [A, B, C].
                        if (!testData.getData().get(slideIndex).isCollect()) {
                            dataDTO.setCollectTime(CommonUtils.getCurrentDate());
                            dataDTO.setExamType(examType);
                            testData.getData().get(slideIndex).setCollect(true);
                            totalList.add(dataDTO);
                            PrefsManager.saveCollectQuestions(totalList, testType.getCarTypeNum() + testType.getLearningStageNum());
                            binding.collectTv.setText("已收藏");
                        }
                    }
                }
                // With no stored collection the loop above never runs, so the first collected
                // question is added here.
                if (collectList.size() == 0) {
                    dataDTO.setCollectTime(CommonUtils.getCurrentDate());
                    testData.getData().get(slideIndex).setCollect(true);
                    dataDTO.setExamType(examType);
                    collectList.add(dataDTO);
                    PrefsManager.saveCollectQuestions(collectList, testType.getCarTypeNum() + testType.getLearningStageNum());
                    binding.collectTv.setText("已收藏");
                }
                EventBus.getDefault().post(new BaseEventBean<>(8));
            }
        });

        // 关闭考试按钮点击事件
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button and the system back button both go through saveAndExit.
                saveAndExit();
            }
        });
    }

    /**
     * 保存当前进度并退出，考试中已作答时先弹出提醒
     */
    public void saveAndExit() {
        // A new bean is built from the live counters, replacing whatever was restored at startup.
        answerNum = new AnswerNumBean();
        answerNum.setSuccessNum(successCount);
        answerNum.setErrorNum(errorCount);
        answerNum.setTotalAnswerNum(fragments.size());
        // For example, 20 questions with 7 right and 3 wrong gives 10 unanswered.
        answerNum.setUnAnswerNum(fragments.size() - successCount - errorCount);
        answerNum.setSlideNum(slideIndex);

        // Chapter practice writes the questions to both the question store and the chapter store,
        // along with the counters, all under the chapter key.
        if (examType == 4) { // 章节练习
            PrefsManager.saveDriverTests(testData.getData(), chapterType + testType.getCarTypeNum() + testType.getLearningStageNum());
            PrefsManager.saveChaptTypes(testData.getData(), chapterType + testType.getCarTypeNum() + testType.getLearningStageNum());
            PrefsManager.saveAnswerNum(answerNum, chapterType + testType.getCarTypeNum() + testType.getLearningStageNum());
            finish();
        } else if (examType == 0) { // 考试模式
            // An exam with at least one answer asks before leaving. An exam with no answers closes
            // without saving anything here.
            if (successCount + errorCount > 0) {
                pauseTimer();
                // The denominator is the number of loaded questions.
                progressView.setText("当前做题进度" + (answerNum.getSuccessNum() + answerNum.getErrorNum()) + "/" + fragments.size());
                remainTimeView.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % TimeUnit.MINUTES.toSeconds(1)));
                // Dismissing this popup in any way resumes the paused timer through its dismiss
                // listener.
                reminderPopup.show(PopupLayout.POSITION_CENTER);
            } else {
                finish();
            }
        } else { // 其他模式
            // Practice, collection and wrong-question sessions are saved under a key built from
            // examType, then an event built with 8 is posted before closing.
            PrefsManager.saveDriverTests(testData.getData(), examType + testType.getCarTypeNum() + testType.getLearningStageNum());
            PrefsManager.saveAnswerNum(answerNum, examType + testType.getCarTypeNum() + testType.getLearningStageNum());
            EventBus.getDefault().post(new BaseEventBean<>(8));
            finish();
        }
    }

    /**
     * 加载题目数据
     */
    public void loadQuestions(boolean isTest) {
        // A new client is created for each load.
        OkHttpClient client = new OkHttpClient();
        // A random number and the current epoch seconds are each turned into strings and appended
        // straight onto the list URL.
        String token = CommonUtils.randomNumber() + "";
        String time = CommonUtils.currentEpochSeconds() + "";
        JSONObject jsonobject = new JSONObject();
        // The request body carries the car type, the learning stage and the isTest flag passed in.
        jsonobject.put("vehicleType", testType.getCarType());
        jsonobject.put("learningStage", testType.getLearningStage());
        jsonobject.put("isTest", isTest);

        RequestBody requestBody = RequestBody.create(jsonobject.toString(), MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(ApiUrls.driverTestListUrl() + token + time)
                .post(requestBody)
                .build();

        // 发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No questions came: the user is told and taken back, where a tap tries again.
                runOnUiThread(() -> {
                    ToastUtil.showToast("网络异常，请稍后重试");
                    finish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so its string is kept for the checks, the
                // parse and the log.
                String resdata = response.body().string();
                // An error status, or a body without questions, is handled as a failed request.
                if (!response.isSuccessful() || !JSON.isValidObject(resdata)
                        || JSON.parseObject(resdata, DriverTestBean.class).getData() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                testData = JSON.parseObject(resdata, DriverTestBean.class);

                // Only practice mode can set randomOrder, so only practice questions fetched from
                // the server are shuffled.
                if (randomOrder) Collections.shuffle(testData.getData());

                for (int i = 0; i < testData.getData().size(); i++) {
                    // loadQuestions runs only in exam and practice modes, so pages are built with
                    // answerMode 0 for an exam and 1 for practice.
                    fragments.add(new ExamFragment(testData.getData().get(i), answerMode));
                }

                // 更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new ExamAdapter(ExamActivity.this, fragments);
                        binding.viewPager.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // A freshly loaded session always starts on the first question.
                        binding.progressTv.setText(1 + "/" + fragments.size());
                    }
                });
                Log.i("返回结果：", resdata);
            }
        });
    }

    /**
     * 初始化结果弹窗
     */
    public void initResultPopup() {
        // The result popup's views are inflated once and kept in fields, because the next button,
        // the timer and handleEvent all fill them.
        View resultView = View.inflate(this, R.layout.layout_pop, null);
        examTimeView = resultView.findViewById(R.id.exam_time_tv);
        popTitleView = resultView.findViewById(R.id.pop_exam_tv);
        notAnsweredView = resultView.findViewById(R.id.pop_exam_not_num);
        errorNumView = resultView.findViewById(R.id.pop_exam_error_num);
        scoreView = resultView.findViewById(R.id.pop_exam_score);
        continueView = resultView.findViewById(R.id.continue_tv);
        sureView = resultView.findViewById(R.id.sure_tv);

        resultPopup = PopupLayout.init(this, resultView);
        // Any dismissal resumes the timer, but only when it was paused, thanks to timerPaused.
        resultPopup.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
                resumeTimer();
            }
        });

        // 确定提交按钮点击事件
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is cancelled first, which clears timerPaused, so the dismiss below
                // does not restart the clock.
                cancelTimer();
                if (PrefsManager.getGradeList(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    gradeList = PrefsManager.getGradeList(examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                } else {
                    gradeList = new ArrayList<>();
                }
                GradeBean gradeBean = new GradeBean();
                gradeBean.setDate(CommonUtils.getCurrentDate());
                // Time used = total − remaining. For example, with 600,000 ms left, 2,100,000 ms
                // (35 minutes) is stored.
                gradeBean.setTimeMillis(totalExamMillis - remainingMillis);
                // The grade is parsed back from the score text, so the stored grade matches the
                // number shown in the popup.
                gradeBean.setGrade(Integer.valueOf(scoreView.getText().toString()));
                gradeList.add(gradeBean);

                // initViews resumes an exam only when saved questions are found, so the saved
                // questions are overwritten, the counters reset and the stored exam time set to 0
                // after submitting.
                if (PrefsManager.getDriverTests(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    PrefsManager.saveDriverTests(null, examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                }
                if (PrefsManager.getAnswerNum(examType + testType.getCarTypeNum() + testType.getLearningStageNum()) != null) {
                    PrefsManager.saveAnswerNum(new AnswerNumBean(), examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                }
                PrefsManager.saveGradeList(gradeList, examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                PrefsManager.getInstance().setExamTime(String.valueOf(0));
                Bundle bundle = new Bundle();
                bundle.putInt("successNum", successCount);
                bundle.putLong("time", totalExamMillis - remainingMillis);
                // The results screen receives the right-answer count and the elapsed milliseconds.
                navigateToWithBundle(ExamResultsActivity.class, bundle);
                resultPopup.dismiss();
                EventBus.getDefault().post(new BaseEventBean<>(7));
                finish();
            }
        });

        // 继续答题按钮点击事件
        continueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeTimer();
                resultPopup.dismiss();
                // Continuing after more than 10 wrong answers sets the flag, so handleEvent stops
                // reopening this popup for later mistakes.
                if (errorCount > 10) {
                    errorLimitReached = true;
                }
            }
        });
    }

    /**
     * 初始化提醒弹窗
     */
    public void initReminderPopup() {
        // The reminder popup's views are kept in fields that saveAndExit fills before showing it.
        View reminderView = View.inflate(this, R.layout.layout_warm_reminder_pop, null);
        progressView = reminderView.findViewById(R.id.pop_exam_progress_tv);
        remainTimeView = reminderView.findViewById(R.id.exam_remain_time_tv);
        leaveView = reminderView.findViewById(R.id.sure_leave_tv);
        continueAnswerView = reminderView.findViewById(R.id.continue_answer_tv);

        reminderPopup = PopupLayout.init(this, reminderView);
        reminderPopup.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
                resumeTimer();
            }
        });

        // 退出答题按钮点击事件
        leaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remaining time is stored as a string, which initViews parses back with
                // Long.valueOf when the exam is resumed.
                PrefsManager.getInstance().setExamTime(String.valueOf(remainingMillis));
                PrefsManager.saveDriverTests(testData.getData(), examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                // answerNum is the bean built in saveAndExit, the only place this popup is shown
                // from.
                PrefsManager.saveAnswerNum(answerNum, examType + testType.getCarTypeNum() + testType.getLearningStageNum());
                reminderPopup.dismiss();
                finish();
            }
        });

        // 继续答题按钮点击事件
        continueAnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resumes the clock; the dismiss listener's second resume call does nothing
                // because timerPaused is already cleared.
                resumeTimer();
                reminderPopup.dismiss();
            }
        });
    }

    /**
     * 跳转到下一题
     */
    public void nextQuestion() {
        // On the last question nothing happens, so the index never goes past the end of the list.
        if (slideIndex + 1 != testData.getData().size()) {
            binding.viewPager.setCurrentItem(slideIndex + 1);
        }
    }

    /**
     * 暂停定时器
     */
    public void pauseTimer() {
        // Only exam mode starts a timer, so in every other mode this does nothing and timerPaused
        // stays false.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerPaused = true;
        }
    }

    /**
     * 启动定时器
     */
    private void startTimer(long timeInMillis) {
        // Ticks once a second. Every start or resume creates a new timer counting down from the
        // given time.
        countDownTimer = new CountDownTimer(timeInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.timeTv.setText(String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)));
                // remainingMillis keeps the value of the latest tick, which is what pausing,
                // leaving and submitting use.
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // When time runs out the same result popup is shown as for submitting, with the
                // clock shown as zero.
                binding.timeTv.setText("00:00");
                pauseTimer();
                notAnsweredView.setText(String.valueOf(fragments.size() - successCount - errorCount));
                errorNumView.setText(String.valueOf(errorCount));
                if (testType.getLearningStage().equals("科目四")) {
                    scoreView.setText(String.valueOf(successCount * 2));
                } else {
                    scoreView.setText(String.valueOf(successCount));
                }
                resultPopup.show(PopupLayout.POSITION_CENTER);
            }
        }.start();
    }

    /**
     * 恢复定时器
     */
    public void resumeTimer() {
        // For example, pausing with 1,200,000 ms left and then resuming starts a new 1,200,000 ms
        // countdown.
        if (timerPaused) {
            startTimer(remainingMillis);
            timerPaused = false;
        }
    }

    /**
     * 取消定时器
     */
    public void cancelTimer() {
        // Clearing the flag makes any later resumeTimer call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerPaused = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The countdown goes with the screen; a left exam keeps the remaining time it saved.
        cancelTimer();
        super.onDestroy();
    }

    /**
     * 处理事件总线消息
     */
    @Override
    public boolean handleEvent(BaseEventBean event) {
        // An event with code 3 moves one page forward with an animation.
        if (event.code == 3) {
            binding.viewPager.setCurrentItem(slideIndex + 1, true);
        }
        if (event.code == 4) {
            // The event data is cast to Boolean: true counts a right answer and false counts a
            // wrong one.
            if ((Boolean) event.data) {
                successCount++;
                binding.successNumTv.setText("" + successCount);
            } else {
                errorCount++;
                binding.errorNumTv.setText("" + errorCount);
                // 答错超过10题提醒
                if (errorCount > 10) {
                    notAnsweredView.setText(String.valueOf(fragments.size() - successCount - errorCount));
                    errorNumView.setText(String.valueOf(errorCount));
                    if (testType.getLearningStage().equals("科目四")) {
                        scoreView.setText(String.valueOf(successCount * 2));
                    } else {
                        scoreView.setText(String.valueOf(successCount));
                    }
                    examTimeView.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(remainingMillis) % TimeUnit.HOURS.toMinutes(1),
                            TimeUnit.MILLISECONDS.toSeconds(remainingMillis) % TimeUnit.MINUTES.toSeconds(1)));
                    if (!errorLimitReached && answerMode == 0) {
                        pauseTimer();
                        resultPopup.show(PopupLayout.POSITION_CENTER);
                    }
                }
            }
        }
        // An event with code 9 goes to the next question, doing nothing on the last one.
        if (event.code == 9) {
            nextQuestion();
        }
        return false;
    }

    @Override
    protected String getTitleText() {
        // No title text is supplied, since showHeader hides the header.
        return null;
    }

    @Override
    public boolean showHeader() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly: it saves, asks or
        // finishes exactly as the close button does.
        saveAndExit();
    }
}
