/*
 * Shows one driving-test question as a page. It builds the option rows from the question's fields,
 * shows its picture and explanation, grades the user's taps and reads text aloud with
 * TextToSpeech. initViews lays out the page according to practiceMode: modes 0 and 1 hide the
 * answer and explanation until the question is graded, and mode 2 shows the explanation from the
 * start and ignores taps. initViews then wires taps to onItemClick and the confirm button. Grading
 * writes the choice back into the question object, posts EventBus events and, on a wrong answer,
 * merges the question into the wrong-question list stored for the current car type and learning
 * stage.
 */
package com.lorrato.drivertestapp.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrato.drivertestapp.Application;
import com.lorrato.drivertestapp.adapter.ExamSelectAdapter;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.base.BaseFragment;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.lorrato.drivertestapp.domian.OptionBean;
import com.lorrato.drivertestapp.view.ConfirmDialog;
import com.obvetro.drivertestapp.R;
import com.obvetro.drivertestapp.databinding.FragmentExamBinding;

import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Acts as the adapter's own item click listener, so each option tap arrives in onItemClick with
 * the tapped row's position in optionList.
 */
public class ExamFragment extends BaseFragment implements OnItemClickListener {
    private FragmentExamBinding binding;
    private ExamSelectAdapter selectAdapter;
    /**
     * Options A to D in display order, built only from non-empty option fields. Adapter positions
     * index into this list, and each isIscheck flag marks an option as picked or, after grading,
     * as correct.
     */
    private List<OptionBean> optionList;
    /**
     * Working copy of the stored wrong-question list, reloaded on each wrong answer before this
     * question is merged in.
     */
    private List<DriverTestBean.DataDTO> wrongQuests;
    /**
     * Grading calls setters on this object directly, writing the user's choice, the mode and the
     * checked flag into it.
     */
    private DriverTestBean.DataDTO question;
    /**
     * Set on the first tap of any option, or from the start for a restored question already
     * checked. A single-choice or true/false question then ignores later taps, so it can be graded
     * only once.
     */
    private boolean answered = false;
    /**
     * Set once the page is graded, here or, for a page restored by its own practice, before. A
     * multiple-choice confirm is then ignored.
     */
    private boolean graded;
    /**
     * Letters the user picked on a multiple-choice page, in option-list order; picking C and then
     * A gives "AC".
     */
    private String userSelection;
    private TextToSpeech textToSpeech;
    /**
     * Last text handed to the speech engine by any of the three read-aloud actions.
     */
    private String speechText;
    private DrivingTestTypeBean drivingTestType;
    /**
     * Holds 0, 1 or 2. It chooses what is visible before grading, and whether a wrong answer is
     * saved and the page advances. handleEvent codes 1 and 2 change it later.
     */
    private int practiceMode;
    /**
     * Created anew on each tap of the technique view; showSolutionDialog needs it assigned first.
     */
    private ConfirmDialog solutionDialog;

    /**
     * Callers that pass no flag get a restored page, so a question already checked is locked
     * against a second grading.
     */
    public ExamFragment(DriverTestBean.DataDTO question, int practiceMode) {
        this(question, practiceMode, true);
    }

    /**
     * restored is false for the wrong book and the collection: they keep a question as it was
     * graded elsewhere, so their page still takes one answer.
     */
    public ExamFragment(DriverTestBean.DataDTO question, int practiceMode, boolean restored) {
        this.question = question;
        this.practiceMode = practiceMode;
        // A question counts as graded only when it is both restored and checked. answered is set
        // from graded so that single-choice taps are locked as well.
        this.graded = restored && question.isIscheck();
        this.answered = graded;

    }


    /**
     * Fills the dialog made by the technique tap with the solution text and two buttons. It must
     * run after solutionDialog is assigned, or the first call throws NullPointerException.
     */
    public void showSolutionDialog() {
        solutionDialog.setMessage(question.getSolutionTechnique());

        // Replays the solution text, flushing anything still being spoken.
        solutionDialog.setNegativeButton("重听", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speechText = question.getSolutionTechnique();
                textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, null);

            }
        });

        solutionDialog.setPositiveButton("下一题", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 9 goes to whoever subscribes; this page's handleEvent reacts only to codes
                // 1 and 2.
                EventBus.getDefault().post(new BaseEventBean<>(9));
            }
        });
    }


    @Override
    protected View createContentView() {
        // Kept in a field because every later step reaches its views through it.
        binding = FragmentExamBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(View view) {
        // Read once per page. Its car type and learning stage form the key of the wrong-question
        // list.
        drivingTestType = PrefsManager.getDrivingTestType();
        // The engine starts asynchronously, so the language, rate and pitch are set inside onInit
        // once it reports success.
        textToSpeech = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // 设置朗读语言为中文
                    int result = textToSpeech.setLanguage(Locale.CHINESE);
                    // A missing or unsupported language only logs and shows a toast; the rate and
                    // pitch are still set and the engine stays in use.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "中文语言包缺失或不支持");
                        ToastUtil.showToast("中文语言包缺失或不支持");
                    }
                    textToSpeech.setSpeechRate(1f); // 设置语速
                    textToSpeech.setPitch(1f); // 设置音调
                } else {
                    Log.e("TTS", "TTS初始化失败");
                    ToastUtil.showToast("TTS初始化失败");
                }
            }
        });
        // Modes 0 and 1 hide the answer and explanation until the question is checked, so a fresh
        // page shows only the stem and options.
        if (practiceMode == 0 || practiceMode == 1) {
            if (question.isIscheck()) {
                binding.answerLayout.setVisibility(View.VISIBLE);
                binding.questionLayout.setVisibility(View.VISIBLE);
            } else {
                binding.answerLayout.setVisibility(View.GONE);
                binding.questionLayout.setVisibility(View.GONE);
            }
        } else {
            // Other modes always show the explanation. For an unchecked question they keep the
            // answer layout visible but hide the user's choice and the right/wrong mark.
            if (question.isIscheck()) {
                binding.answerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.answerLayout.setVisibility(View.VISIBLE);
                binding.answerText.setVisibility(View.GONE);
                binding.estimateImage.setVisibility(View.GONE);
                binding.estimateText.setVisibility(View.GONE);
            }
            binding.questionLayout.setVisibility(View.VISIBLE);
        }

        // Only multiple-choice questions get the confirm button, because single-choice and
        // true/false questions are graded on the first tap.
        if (question.getQuestionType().equals("多选题")) {
            binding.examSureTv.setVisibility(View.VISIBLE);
        } else {
            binding.examSureTv.setVisibility(View.GONE);
        }
        binding.examTypeTv.setText(question.getQuestionType());
        binding.questionStemTv.setText(question.getQuestionStem());
        binding.solutiontechniqueTv.setText(question.getSolutionTechnique());
        // answerText starts from the stored choice, and grading overwrites it.
        binding.answerText.setText("您选择：" + question.getOptionType());
        binding.questionDetailTv.setText(question.getQuestionDetail());
        binding.correctAnswerTv.setText("答案：" + question.getCorrectAnswer());

        // A question without a picture removes the image row entirely.
        if (TextUtils.isEmpty(question.getImageExample())) {
            binding.examImgRl.setVisibility(View.GONE);
        } else {
            // Loads the picture as a Bitmap so its pixel size is known before the view is sized.
            Glide.with(getContext())
                    .asBitmap()
                    .load(question.getImageExample())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.examImgIv.setImageBitmap(resource);
                            // 获取图片宽度
                            int imageWidth = resource.getWidth();
                            float imagePercent = 0;
                            int imageWidthPx;
                            // 获取图片高度
                            int imageHeightPx;
                            // Pictures wider than 300 px are scaled to the screen width minus 100,
                            // and smaller ones to a quarter of the screen width, keeping the
                            // aspect ratio. With a screen width of 1080, a 600x400 picture gets a
                            // factor of 980/600 ≈ 1.633 and becomes 980x653. A 200x100 picture
                            // gets 270/200 = 1.35 and becomes 270x135.
                            if (imageWidth > 300) {
                                imagePercent = (Application.screenWidth - 100) / (float) imageWidth;
                                imageWidthPx = (int) (imageWidth * imagePercent);
                                imageHeightPx = (int) (resource.getHeight() * imagePercent);
                            } else {
                                imagePercent = Application.screenWidth / 4 / (float) imageWidth;
                                imageWidthPx = (int) (imageWidth * imagePercent);
                                imageHeightPx = (int) (resource.getHeight() * imagePercent);
                            }
                            // The new size is written into the view's layout params and applied
                            // with setLayoutParams.
                            ViewGroup.LayoutParams layoutParams = binding.examImgIv.getLayoutParams();
                            layoutParams.width = imageWidthPx;
                            layoutParams.height = imageHeightPx;
                            binding.examImgIv.setLayoutParams(layoutParams);
                        }
                    });
        }

        // Adds one OptionBean per non-empty option field, so a question with only two options
        // yields two rows.
        optionList = new ArrayList<>();
        if (!TextUtils.isEmpty(question.getOptionA())) {
            OptionBean optionBean = new OptionBean();
            optionBean.setOptionType("A");
            optionBean.setOptionName(question.getOptionA());
            // && binds tighter than ||. The option starts ticked when it is the correct answer of
            // a checked question, or whenever it equals the stored choice.
            if (question.isIscheck() && question.getCorrectAnswer().equals("A") || "A".equals(question.getOptionType())) {
                optionBean.setIscheck(true);
            } else {
                optionBean.setIscheck(false);
            }
            optionList.add(optionBean);
        }
        if (!TextUtils.isEmpty(question.getOptionB())) {
            OptionBean optionBean = new OptionBean();
            optionBean.setOptionType("B");
            optionBean.setOptionName(question.getOptionB());
            if (question.isIscheck() && question.getCorrectAnswer().equals("B") || "B".equals(question.getOptionType())) {
                optionBean.setIscheck(true);
            } else {
                optionBean.setIscheck(false);
            }
            optionList.add(optionBean);
        }
        if (!TextUtils.isEmpty(question.getOptionC())) {
            OptionBean optionBean = new OptionBean();
            optionBean.setOptionType("C");
            optionBean.setOptionName(question.getOptionC());
            if (question.isIscheck() && question.getCorrectAnswer().equals("C") || "C".equals(question.getOptionType())) {
                optionBean.setIscheck(true);
            } else {
                optionBean.setIscheck(false);
            }
            optionList.add(optionBean);
        }
        if (!TextUtils.isEmpty(question.getOptionD())) {
            OptionBean optionBean = new OptionBean();
            optionBean.setOptionType("D");
            optionBean.setOptionName(question.getOptionD());
            // This first false is overwritten by the if just below.
            optionBean.setIscheck(false);
            if (question.isIscheck() && question.getCorrectAnswer().equals("D") || "D".equals(question.getOptionType())) {
                optionBean.setIscheck(true);
            } else {
                optionBean.setIscheck(false);
            }
            optionList.add(optionBean);
        }

        // Prepares the right/wrong mark from the stored choice; it stays hidden until the layouts
        // are shown. With no stored choice the comparison fails and the wrong mark is set, and
        // grading later replaces it in either branch.
        if (question.getCorrectAnswer().equals(question.getOptionType())) {
            binding.estimateImage.setBackgroundResource(R.mipmap.image39);
            binding.estimateText.setText("回答正确");
            binding.estimateText.setTextColor(getResources().getColor(R.color.green_6EEF77));
        } else {
            binding.estimateImage.setBackgroundResource(R.mipmap.image40);
            binding.estimateText.setText("回答错误");
            binding.estimateText.setTextColor(getResources().getColor(R.color.red));
        }

        // For a checked question, every letter of the correct answer ticks its option, so "ABD"
        // ticks A, B and D. Letters with no matching option are skipped.
        if (question.isIscheck()) {
            // 将字符串中的每个字符转换为列表对象
            List<Character> result = question.getCorrectAnswer().chars().mapToObj(e -> (char) e).collect(Collectors.toList());
            for (int i = 0; i < result.size(); i++) {
                for (int j = 0; j < optionList.size(); j++) {
                    if (result.get(i).toString().equals(optionList.get(j).getOptionType())) {
                        optionList.get(j).setIscheck(true);
                    }
                }
            }
        }

        // The adapter gets the correct answer, the question type and the checked flag, which it
        // uses to decide how each row looks.
        selectAdapter = new ExamSelectAdapter();
        selectAdapter.setExamConfig(question.getCorrectAnswer(), question.getQuestionType(), question.isIscheck());
        binding.examRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.examRv.setAdapter(selectAdapter);
        selectAdapter.setNewData(optionList);
        // Taps on rows go to onItemClick below.
        selectAdapter.setOnItemClickListener(this);

        binding.examSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A question already graded is not graded again.
                if (graded) {
                    return;
                }
                // At least two ticked options are needed before grading. With fewer, a toast is
                // shown and the page stays ungraded.
                if (optionList.stream().filter(OptionBean::isIscheck).count() < 2) {
                    ToastUtil.showToast("请至少选择两项");
                    return;
                }
                graded = true;
                binding.answerLayout.setVisibility(View.VISIBLE);
                binding.questionLayout.setVisibility(View.VISIBLE);
                binding.answerText.setVisibility(View.VISIBLE);
                binding.estimateImage.setVisibility(View.VISIBLE);
                binding.estimateText.setVisibility(View.VISIBLE);
                // Marks the question checked and passes the new flag to the adapter before the
                // list is shown again in graded form.
                question.setIscheck(true);
                selectAdapter.setExamConfig(question.getCorrectAnswer(), question.getQuestionType(), question.isIscheck());
                // The picks are collected before the correct letters are ticked below, so
                // userSelection holds only what the user chose, in option order.
                StringBuilder optionType = new StringBuilder();
                for (int i = 0; i < optionList.size(); i++) {
                    if (optionList.get(i).isIscheck()) {
                        optionType.append(optionList.get(i).getOptionType());
                    }
                }

                // 将字符串中的每个字符转换为列表对象
                List<Character> result = question.getCorrectAnswer().chars().mapToObj(e -> (char) e).collect(Collectors.toList());
                // After this loop the ticked rows are the user's picks plus the correct answer, so
                // a correct option the user missed is shown too.
                for (int i = 0; i < result.size(); i++) {
                    for (int j = 0; j < optionList.size(); j++) {
                        if (result.get(i).toString().equals(optionList.get(j).getOptionType())) {
                            optionList.get(j).setIscheck(true);
                        }
                    }
                }
                userSelection = optionType.toString();

                binding.answerText.setText("您选择：" + userSelection);
                // The adapter is attached again and given the list, so the rows redraw under the
                // new config.
                binding.examRv.setAdapter(selectAdapter);
                selectAdapter.setNewData(optionList);
                question.setIscheck(answered);
                question.setType(practiceMode);
                question.setOptionType(userSelection);
                // Exact string match. With correct answer "AC", picking A and C is right; picking
                // A, B and C gives "ABC" and is wrong.
                if (question.getCorrectAnswer().equals(userSelection)) {
                    binding.estimateImage.setBackgroundResource(R.mipmap.image39);
                    binding.estimateText.setText("回答正确");
                    binding.estimateText.setTextColor(getResources().getColor(R.color.green_6EEF77));
                    // Code 4 carries the result. Code 3 is posted 300 ms later through a Handler
                    // on the main thread.
                    EventBus.getDefault().post(new BaseEventBean<>(4, true));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new BaseEventBean<>(3));
                        }
                    }, 300);
                } else {
                    // The stored list is keyed by car type plus learning stage, so each
                    // combination keeps its own wrong questions. When nothing is stored, the list
                    // starts empty.
                    if (PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
                        wrongQuests = PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    } else {
                        wrongQuests = new ArrayList<>();
                    }

                    // Any older entry with the same id is dropped, so the question appears once,
                    // with its newest error time. The break is required: removing inside a
                    // for-each loop and then continuing would throw
                    // ConcurrentModificationException.
                    for (DriverTestBean.DataDTO item : wrongQuests) {
                        if (item.getId() == question.getId()) {
                            wrongQuests.remove(item);
                            break;
                        }
                    }

                    question.setErrorTime(CommonUtils.getCurrentDate());
                    wrongQuests.add(question);
                    // In mode 0 the merged list is built but not saved, and the page moves on
                    // after 300 ms even on a wrong answer. Other modes save the list and stay on
                    // the page.
                    if (practiceMode != 0) {
                        PrefsManager.saveErrorQuests(wrongQuests, drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                    }
                    EventBus.getDefault().post(new BaseEventBean<>(4, false));
                    binding.estimateImage.setBackgroundResource(R.mipmap.image40);
                    binding.estimateText.setText("回答错误");
                    binding.estimateText.setTextColor(getResources().getColor(R.color.red));
                    if (practiceMode == 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new BaseEventBean<>(3));
                            }
                        }, 300);
                    }
                }
            }
        });

        binding.techniqueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is made on each tap. It is shown first and then filled by
                // showSolutionDialog, which reads the field just set.
                solutionDialog = new ConfirmDialog(
                        getContext(),
                        R.style.CustomDialog
                );
                solutionDialog.show();
                showSolutionDialog();
                // Speaking starts together with the dialog and flushes any earlier speech.
                speechText = question.getSolutionTechnique();
                textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });

        binding.readAloudTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty option C is taken to mean four options. Otherwise only the stem, A
                // and B are read.
                if (!TextUtils.isEmpty(question.getOptionC())) {
                    speechText = question.getQuestionStem() + "A" + question.getOptionA() + "B" + question.getOptionB() + "C" + question.getOptionC() + "D" + question.getOptionD();
                } else {
                    speechText = question.getQuestionStem() + "A" + question.getOptionA() + "B" + question.getOptionB();
                }
                textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        });

    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Code 1 switches to mode 1 and shows the answer and explanation only if answered is set,
        // either by a tap on this page or from a restored, graded question.
        if (event.code == 1) {
            practiceMode = 1;
            if (answered) {
                binding.answerLayout.setVisibility(View.VISIBLE);
                binding.questionLayout.setVisibility(View.VISIBLE);
            } else {
                binding.answerLayout.setVisibility(View.GONE);
                binding.questionLayout.setVisibility(View.GONE);
            }
        }
        // Code 2 applies the same visibility as mode 2 in initViews, based on the question's
        // checked flag.
        if (event.code == 2) {
            practiceMode = 2;
            if (question.isIscheck()) {
                binding.answerLayout.setVisibility(View.VISIBLE);
            } else {
                binding.answerLayout.setVisibility(View.VISIBLE);
                binding.answerText.setVisibility(View.GONE);
                binding.estimateImage.setVisibility(View.GONE);
                binding.estimateText.setVisibility(View.GONE);
            }
            binding.questionLayout.setVisibility(View.VISIBLE);
        }
        // Returns false for every code, including the two it handles.
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops speech and releases the engine. The null check covers a page destroyed before
        // initViews ran.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Mode 2 pages show the explanation from the start and take no answers.
        if (practiceMode == 2) {
            return;
        }

        // Single-choice and true/false questions are graded on the first tap; later taps return
        // early.
        if (question.getQuestionType().equals("单选题") || question.getQuestionType().equals("判断题")) {
            if (answered) {
                return;
            }
            answered = true;
            binding.answerLayout.setVisibility(View.VISIBLE);
            binding.questionLayout.setVisibility(View.VISIBLE);
            binding.answerText.setVisibility(View.VISIBLE);
            binding.estimateImage.setVisibility(View.VISIBLE);
            binding.estimateText.setVisibility(View.VISIBLE);
            binding.answerText.setText("您选择：" + optionList.get(position).getOptionType());
            // Both the tapped option and the correct one are ticked. With correct answer B,
            // tapping A ticks A and B and grades the page wrong.
            optionList.get(position).setIscheck(true);
            for (OptionBean optionBean : optionList) {
                if (question.getCorrectAnswer().equals(optionBean.getOptionType())) {
                    optionBean.setIscheck(true);
                }
            }
            selectAdapter.notifyDataSetChanged();
            // The choice, mode and checked flag are written into the question before any event is
            // posted.
            question.setIscheck(answered);
            question.setType(practiceMode);
            question.setOptionType(optionList.get(position).getOptionType());
            if (question.getCorrectAnswer().equals(optionList.get(position).getOptionType())) {
                binding.estimateImage.setBackgroundResource(R.mipmap.image39);
                binding.estimateText.setText("回答正确");
                binding.estimateText.setTextColor(getResources().getColor(R.color.green_6EEF77));
                EventBus.getDefault().post(new BaseEventBean<>(4, true));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BaseEventBean<>(3));
                    }
                }, 300);
            } else {
                // Same wrong-list merge as the multiple-choice confirm: reload the list, drop the
                // old entry by id, stamp the error time, append, and save outside mode 0.
                if (PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum()) != null) {
                    wrongQuests = PrefsManager.getErrorQuests(drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                } else {
                    wrongQuests = new ArrayList<>();
                }

                for (DriverTestBean.DataDTO item : wrongQuests) {
                    if (item.getId() == question.getId()) {
                        wrongQuests.remove(item);
                        break;
                    }
                }

                question.setErrorTime(CommonUtils.getCurrentDate());
                wrongQuests.add(question);
                if (practiceMode != 0) {
                    PrefsManager.saveErrorQuests(wrongQuests, drivingTestType.getCarTypeNum() + drivingTestType.getLearningStageNum());
                }
                EventBus.getDefault().post(new BaseEventBean<>(4, false));
                binding.estimateImage.setBackgroundResource(R.mipmap.image40);
                binding.estimateText.setText("回答错误");
                binding.estimateText.setTextColor(getResources().getColor(R.color.red));
                if (practiceMode == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new BaseEventBean<>(3));
                        }
                    }, 300);
                }
            }

        } else {
            // Other types only toggle the tapped option, and nothing is graded until the confirm
            // button. answered is still set, and handleEvent code 1 reads it.
            answered = true;
            if (!optionList.get(position).isIscheck()) {
                optionList.get(position).setIscheck(true);
            } else {
                optionList.get(position).setIscheck(false);
            }
            selectAdapter.notifyDataSetChanged();
        }


    }


}
