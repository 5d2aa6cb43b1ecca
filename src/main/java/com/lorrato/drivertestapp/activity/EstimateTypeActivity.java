/*
 * Judgement-question screen that splits the stored question bank into two groups by correct answer
 * A or B and shows each group's count. Each group is saved under a key made of a dtoList57 or
 * dtoList58 prefix plus the car-type and learning-stage numbers. Tapping a non-empty group opens
 * ExamActivity with examType 4 and that prefix. getTitleText loads the test type that initViews
 * needs for the keys, so it has to run first. loadQuestions fetches judgement questions from the
 * server and repeats the split, display and save from the network callback.
 */
package com.lorrato.drivertestapp.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrato.drivertestapp.base.BaseActivity;
import com.lorrato.drivertestapp.base.BaseEventBean;
import com.lorrato.drivertestapp.domian.DriverTestBean;
import com.lorrato.drivertestapp.domian.DrivingTestTypeBean;
import com.obvetro.drivertestapp.databinding.ActivityEstimateTypeBinding;

import app.core.ApiUrls;
import app.core.CommonUtils;
import app.core.PrefsManager;
import app.core.ToastUtil;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EstimateTypeActivity extends BaseActivity {

    private ActivityEstimateTypeBinding binding;
    /**
     * Judgement questions whose correct answer is A; shown in estimateCorrectTv and saved under
     * the dtoList57 key.
     */
    private List<DriverTestBean.DataDTO> trueList;
    /**
     * Same as above for answer B, shown in estimateErrorTv and saved under the dtoList58 key.
     */
    private List<DriverTestBean.DataDTO> falseList;
    private DriverTestBean testBean;
    /**
     * Assigned only in getTitleText; initViews and loadQuestions both read it to build storage
     * keys.
     */
    private DrivingTestTypeBean testType;
    private List<DriverTestBean.DataDTO> questionList;

    @Override
    protected View createContentView() {
        binding = ActivityEstimateTypeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    /**
     * Requires both the answer letter and the 判断题 type. A null answer or type would throw
     * NullPointerException, because equals is called on the field.
     */
    private static boolean isJudgementA(DriverTestBean.DataDTO dto) {
        return dto.getCorrectAnswer().equals("A") && dto.getQuestionType().equals("判断题");
    }

    private static boolean isJudgementB(DriverTestBean.DataDTO dto) {
        return dto.getCorrectAnswer().equals("B") && dto.getQuestionType().equals("判断题");
    }
    @Override
    protected void initViews() {
        testBean = PrefsManager.getDriverTest();
        // Each list is a new filtered copy of getData. A null testBean or null data would throw
        // here.
        trueList = testBean.getData().stream().filter(dto -> isJudgementA(dto)).collect(Collectors.toList());
        falseList = testBean.getData().stream().filter(dto -> isJudgementB(dto)).collect(Collectors.toList());
        binding.estimateCorrectTv.setText(trueList.size() + "题");
        binding.estimateErrorTv.setText(falseList.size() + "题");
        binding.estimateCorrectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty group shows a toast instead of opening ExamActivity.
                if (trueList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 4);
                    bundle.putString("chapterType", "dtoList57");
                    navigateToWithBundle(ExamActivity.class, bundle);
                }else{
                    ToastUtil.showToast("暂无题型");
                }
            }
        });
        binding.estimateErrorLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (falseList.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("examType", 4);
                    bundle.putString("chapterType", "dtoList58");
                    navigateToWithBundle(ExamActivity.class, bundle);
                }else{
                    ToastUtil.showToast("暂无题型");
                }
            }
        });
        if (trueList != null) {
            // Key example: car-type number 1 and stage number 2 give "dtoList5712", while
            // ExamActivity receives only the "dtoList57" prefix.
            PrefsManager.saveChaptTypes(trueList, "dtoList57"+testType.getCarTypeNum()+testType.getLearningStageNum());
        }
        if (falseList != null) {
            PrefsManager.saveChaptTypes(falseList, "dtoList58"+testType.getCarTypeNum()+testType.getLearningStageNum());
        }
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }

    @Override
    protected String getTitleText() {
        // Also caches the test type in testType, which initViews needs for its storage keys.
        testType = PrefsManager.getDrivingTestType();
        return "判断题"+"("+testType.getLearningStage()+")";
    }

    /**
     * Posts the car type, the learning stage, 判断题 and isTest=false as JSON to the question-list
     * URL. The random number and the epoch seconds are appended straight after that URL.
     */
    public void loadQuestions() {
        OkHttpClient okHttpClient = new OkHttpClient();
        String randomNum = CommonUtils.randomNumber() + "";
        String timeStamp = CommonUtils.currentEpochSeconds() + "";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("vehicleType", testType.getCarType());
        jsonObject.put("learningStage", testType.getLearningStage());
        jsonObject.put("questionType", "判断题");
        jsonObject.put("isTest", false);
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(ApiUrls.driverTestListUrl() + randomNum + timeStamp)
                .post(body)
                .build();
        //3.构造一个Call对象
        Call call = okHttpClient.newCall(request);
        //4.执行异步请求并解析数据
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back off the main thread, so the toast is posted to the UI thread.
                runOnUiThread(() -> ToastUtil.showToast("网络异常，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                // A non-success status, or a body that is not a JSON object, leaves the current
                // lists and counts untouched.
                if (!response.isSuccessful() || !JSON.isValidObject(json)) return;
                testBean = JSON.parseObject(json, DriverTestBean.class);
                if (testBean.getData() == null) return;
                // Unlike initViews, only the answer letter is checked here, not the question type;
                // the request itself asks for 判断题.
                trueList = testBean.getData().stream().filter(dto -> isAnswerA(dto)).collect(Collectors.toList());
                falseList = testBean.getData().stream().filter(dto -> isAnswerB(dto)).collect(Collectors.toList());
                // 回调在后台线程，界面更新需切回主线程
                runOnUiThread(() -> {
                    binding.estimateCorrectTv.setText(trueList.size() + "题");
                    binding.estimateErrorTv.setText(falseList.size() + "题");
                });
                // Saving runs on the callback thread, separately from the label update posted to
                // the UI thread.
                if (trueList != null) {
                    PrefsManager.saveChaptTypes(trueList, "dtoList57"+testType.getCarTypeNum()+testType.getLearningStageNum());
                }
                if (falseList != null) {
                    PrefsManager.saveChaptTypes(falseList, "dtoList58"+testType.getCarTypeNum()+testType.getLearningStageNum());
                }
            }

            private static boolean isAnswerA(DriverTestBean.DataDTO dto) {
                return dto.getCorrectAnswer().equals("A");
            }

            private static boolean isAnswerB(DriverTestBean.DataDTO dto) {
                return dto.getCorrectAnswer().equals("B");
            }
        });
    }
}
